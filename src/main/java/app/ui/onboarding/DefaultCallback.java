/*
 * Shared, stateless tab strategy for TabLayoutMediator that gives every tab no text and no icon;
 * use the single instance.
 */
package app.ui.onboarding;

public final class DefaultCallback implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public static final DefaultCallback instance = new DefaultCallback();

    // the pager's tabs are plain dots
    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
    }
}
