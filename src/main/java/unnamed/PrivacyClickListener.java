/*
 * Serves every clickable view of the privacy screen with one class chosen by kind. The link kinds
 * open a web page in another app. The switch kinds save the new state in the preference store,
 * pass it to the matching Firebase SDK where there is one, and refresh the status line under the
 * switch.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import app.util.PreferenceStore;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.ui.PrivacyFragment;

// PrivacyFragment's clicks: 0-3 open the privacy policy (general, analytics, crash reports) and the
// terms; 4-6 store the analytics, crash-report and online-sync switches and apply them.
public final class PrivacyClickListener implements View.OnClickListener {
    public final int kind;
    public final PrivacyFragment fragment;

    public PrivacyClickListener(int kind, PrivacyFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PreferenceStore store = PreferenceStore.INSTANCE;
        switch (kind) {
            case 0:
            // Kinds 0 to 2 all open the same privacy page.
            case 1:
            case 2:
                open("https://ralrotec.example/privacy");
                return;
            case 3:
                open("https://ralrotec.example/terms");
                return;
            case 4: {
                // The view must be a CompoundButton; it has already toggled when onClick runs, so
                // isChecked is the new state.
                boolean on = ((CompoundButton) view).isChecked();
                store.setFlag(Preferences.FirebaseAnalytics, on);
                FirebaseAnalytics.getInstance(fragment.requireContext()).setAnalyticsCollectionEnabled(on);
                PrivacyFragment.requireBinding(fragment).analyticsEnabledMessage.setText(
                        fragment.getString(R.string.google_analytics_for_firebase_are) + " " + fragment.getEnabledText(on));
                return;
            }
            case 5: {
                boolean on = ((CompoundButton) view).isChecked();
                store.setFlag(Preferences.FirebaseCrashlytics, on);
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(on);
                PrivacyFragment.requireBinding(fragment).crashlyticsEnabledMessage.setText(
                        fragment.getString(R.string.firebase_crash_analytics_are) + " " + fragment.getEnabledText(on));
                return;
            }
            case 6:
                // Only stored here; nothing is switched at once.
                store.setFlag(Preferences.SyncUser, ((CompoundButton) view).isChecked());
                return;
            default:
                // A kind outside 0 to 6 throws a NullPointerException on click.
                throw null;
        }
    }

    private void open(String url) {
        // With no app to open the link, startActivity throws ActivityNotFoundException.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
