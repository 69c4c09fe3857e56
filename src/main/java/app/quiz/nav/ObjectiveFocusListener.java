/*
 * Saves the daily review-card objective typed into the analytics input whenever that input's focus
 * changes. It runs on both gaining and losing focus, because hasFocus is never read. A successful
 * save refreshes the fragment's step count and hides the keyboard.
 */
package app.quiz.nav;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.util.PreferenceStore;
import app.util.ViewUtilsKt;

import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.ui.AnalyticsFragment;

public final class ObjectiveFocusListener implements View.OnFocusChangeListener {
    public final AnalyticsFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        android.widget.EditText objectiveInput = AnalyticsFragment.getBinding(fragment).analyticsDailyCardObjectiveInput;
        CharSequence text = objectiveInput.getText();
        // Null or empty text skips parsing, saving and hiding the keyboard entirely.
        if ((text == null || text.length() == 0 ? 1 : 0) == 0) {
            try {
                android.widget.EditText objectiveInput2 = AnalyticsFragment.getBinding(fragment).analyticsDailyCardObjectiveInput;
                // Non-numeric text or a number outside the int range makes parseInt throw. The
                // catch below then only logs, so nothing is stored and the keyboard stays open.
                int objective = Integer.parseInt(String.valueOf(objectiveInput2.getText()));
                PreferenceStore preferenceStore = PreferenceStore.instance;
                Preferences preferences = Preferences.ReviewCardObjective;
                // when storing fails, load the preferences and store again
                if (!preferenceStore.setInt(preferences, objective)) {
                    Context context = fragment.requireContext();
                    preferenceStore.obtainPreferences(context);
                    preferenceStore.setInt(preferences, objective);
                    // Both branches refresh with the fragment's current stepCount and true, so the
                    // view reflects the new objective whichever way the save went.
                    fragment.updateStepCount(fragment.stepCount, true);
                } else {
                    fragment.updateStepCount(fragment.stepCount, true);
                }
                // The keyboard is hidden only after a successful parse.
                ViewUtilsKt.hideKeyboard(view);
            } catch (Exception e) {
                Log.e("AnalyticsFragment", "Error changing review card objective");
            }
        }
    }

    public ObjectiveFocusListener(AnalyticsFragment fragment) {
        this.fragment = fragment;
    }
}
