/*
 * Checks that the locale sheet saves a picked language to the preferences and to its listener, and
 * highlights the same row when it is shown again. The sheet is shown once, its second row is
 * clicked, and the stored preference string is compared with the value the callback received. Then
 * a new sheet is shown to check its adapter's selected position and the row's texts.
 */
package app.account.ui;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PreferenceStore;

import com.ralrotec.ralrotec.R;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The text-to-speech language sheet stores the picked locale and marks it as selected when shown again. */
@RunWith(RobolectricTestRunner.class)
public class LocaleListDialogFragmentTest {

    @Test
    public void pickedLocaleIsStoredAndShownAsSelected() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        PreferenceStore.init(activity);
        // A one-element array lets the lambda pass the callback value out, because a lambda may
        // only capture effectively final locals.
        String[] result = new String[1];
        LocaleListDialogFragment sheet = show(activity, value -> result[0] = value);

        RecyclerView recycler = sheet.binding.recycler;
        // Position 1 is France, because the LinkedHashSet built in show keeps the order Germany,
        // France.
        com.ralrotec.ralrotec.ui.OnboardingTest.assertShown(recycler.findViewHolderForAdapterPosition(1).itemView);
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();

        String stored = PreferenceStore.sharedPreferences.getString("selected_tts_locale", "");
        // The stored value joins the ISO3 language, the display name and the ISO3 country with
        // hyphens, for example fra-<display name>-FRA, so the display part depends on the default
        // locale.
        assertEquals(Locale.FRANCE.getISO3Language() + "-" + Locale.FRANCE.getDisplayName() + "-" + Locale.FRANCE.getISO3Country(), stored);
        assertEquals(stored, result[0]);

        sheet.dismiss();
        // The second sheet gets a no-op listener, because only the selection it restores from the
        // stored preference is under test.
        LocaleListDialogFragment again = show(activity, value -> { });
        assertEquals(1, again.adapter.selectedPosition);
        app.ui.binding.CardHeaderBinding row = androidx.databinding.DataBindingUtil.getBinding(
                again.binding.recycler.findViewHolderForAdapterPosition(1).itemView);
        // Applies the row's pending bindings now, so its text views hold the bound values before
        // they are read.
        row.executePendingBindings();
        assertEquals(Locale.FRANCE.getDisplayName(), row.subtitleView.getText().toString());
        assertEquals(Locale.FRANCE.getISO3Language(), row.labelView.getText().toString());
    }

    /**
     * Locales and listener are set before show, and the main looper is idled so the fragment
     * transaction commits and the recycler has view holders to look up.
     */
    private LocaleListDialogFragment show(AppCompatActivity activity, app.callback.StringCallback listener) {
        LocaleListDialogFragment sheet = new LocaleListDialogFragment();
        sheet.setLocales(new LinkedHashSet<>(Arrays.asList(Locale.GERMANY, Locale.FRANCE)));
        sheet.setListener(listener);
        sheet.show(activity.getSupportFragmentManager(), "AddCustomFragment");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }
}
