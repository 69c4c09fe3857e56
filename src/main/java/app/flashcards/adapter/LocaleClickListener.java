/*
 * Handles a tap on a text-to-speech locale row. It builds a locale string from the chosen Locale,
 * stores it in shared preferences when the store is set up, marks the row selected, redraws rows
 * and passes the string to the adapter's callback. If PreferenceStore has no preferences yet, the
 * write is skipped, but the selection and the callback still happen.
 */
package app.flashcards.adapter;

import android.content.SharedPreferences;
import android.view.View;

import app.util.PreferenceStore;

import com.ralrotec.ralrotec.enums.Preferences;

public final class LocaleClickListener implements View.OnClickListener {

    public final LocaleAdapter adapter;
    public final int position;
    public final LocaleAdapter.LocaleViewHolder holder;

    public LocaleClickListener(LocaleAdapter adapter, int position, LocaleAdapter.LocaleViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The string joins the ISO3 language, the display name and the ISO3 country with hyphens.
        // For example, US English in an English default locale gives "eng-English (United
        // States)-USA".
        final String ttsLocale = adapter.localeList.get(position).getISO3Language() + '-' + adapter.localeList.get(position).getDisplayName() + '-' + adapter.localeList.get(position).getISO3Country();
        Preferences preferences = Preferences.SelectedTTSLocale;
        if (PreferenceStore.sharedPreferences != null) {
            // preference key of the enum constant
            int ordinal = preferences.ordinal();
            // The key is picked from the constant's ordinal, so reordering the Preferences enum
            // changes which key is written.
            String key = ordinal != 20 ? ordinal != 21 ? "" : "community_founder" : "selected_tts_locale";
            SharedPreferences sharedPreferences = PreferenceStore.sharedPreferences;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, ttsLocale);
            editor.apply();
            editor.apply();
        }
        adapter.selectedLocale = adapter.localeList.get(position).getDisplayName();
        holder.binding.setSelected(true);
        adapter.notifyItemChanged(position);
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.callback.onStringResult(ttsLocale);
    }
}
