/*
 * Shows the create-your-topic card only while the last onboarding page is selected, and mirrors
 * that state in the fragment's isNavigating flag.
 */
package app.ui.onboarding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.ralrotec.ralrotec.ui.onboarding.OnboardingFragment;

import n0.p.b.j;

public final class OnboardingPageListener extends ViewPager2.OnPageChangeCallback {
    public final OnboardingFragment fragment;

    public OnboardingPageListener(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // With 3 pages only position 2 matches. With no pages, size minus one is -1, so every call
        // takes the hiding branch.
        if (position == (fragment.pages.size() - 1)) {
            FrameLayout frameLayout = OnboardingFragment.getBinding(fragment).createYourTopicCard;
            j.d(frameLayout, "binding.createYourTopicCard");
            frameLayout.setVisibility(View.VISIBLE);
            fragment.isNavigating = true;
        } else {
            FrameLayout frameLayout = OnboardingFragment.getBinding(fragment).createYourTopicCard;
            j.d(frameLayout, "binding.createYourTopicCard");
            // GONE, not INVISIBLE, so the card also gives up its layout space on every earlier
            // page.
            frameLayout.setVisibility(View.GONE);
            fragment.isNavigating = false;
        }
    }
}
