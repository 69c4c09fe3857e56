/*
 * Shows each given Locale as a row whose title is its display name and whose label is its ISO3
 * language code. It marks as selected the row whose display name matches the name held in the
 * stored text-to-speech locale string. That string is read once when the adapter is built, so each
 * bind compares against the selectedLocale field rather than rereading preferences. Taps on a row
 * go to a LocaleClickListener given this adapter, the row position and its holder.
 */
package app.flashcards.adapter;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.StringCallback;
import app.ui.binding.CardHeaderBinding;
import app.util.PreferenceStore;

import com.ralrotec.ralrotec.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Locale;

public final class LocaleAdapter extends RecyclerView.Adapter<LocaleAdapter.LocaleViewHolder> {

    public final StringCallback callback;
    public final List<Locale> localeList;
    /**
     * Stored locale string, left empty when no shared preferences exist; an empty value selects no
     * row unless some display name is itself empty.
     */
    public String selectedLocale;
    /**
     * Position of the last bound row found to be selected; it is only set during binding and is
     * never reset when a row turns unselected.
     */
    public int selectedPosition;

    public LocaleAdapter(StringCallback callback, List<Locale> localeList) {
        super();
        this.callback = callback;
        this.localeList = localeList;
        SharedPreferences preferences = PreferenceStore.sharedPreferences;
        String locale = "";
        if (preferences != null) {
            locale = preferences.getString("selected_tts_locale", "");
        }
        this.selectedLocale = locale;
    }

    @NotNull
    @Override
    public LocaleViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        final CardHeaderBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_locale,
                parent,
                false
        );
        return new LocaleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull LocaleViewHolder holder, int position) {
        String str = null;

        holder.binding.setTitle(localeList.get(position).getDisplayName());
        CardHeaderBinding cardHeaderBinding = holder.binding;
        String name = localeList.get(position).getDisplayName();
        String ttsLocal = this.selectedLocale;
        // Takes the text between the first and last '-', so "eng-English (United States)-USA"
        // gives "English (United States)". A string with no '-' passes through whole and is only
        // trimmed.
        if (ttsLocal != null) {
                // stored as "<ISO3 language>-<display name>-<ISO3 country>"
                String firstLang = StringsKt.substringAfter(ttsLocal, '-', ttsLocal);
                firstLang = StringsKt.substringBeforeLast(firstLang, '-', firstLang);
                str = kotlin.text.StringsKt.trim(firstLang).toString();
        }
        cardHeaderBinding.setSelected(Intrinsics.areEqual(name, str));
        TextView textView = holder.binding.labelView;
        textView.setText(localeList.get(position).getISO3Language());
        if(holder.binding.getSelected()) {
            selectedPosition = position;
        }
        holder.itemView.setOnClickListener(new LocaleClickListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        return localeList.size();
    }

    public static final class LocaleViewHolder extends RecyclerView.ViewHolder {
        public final CardHeaderBinding binding;
        public LocaleViewHolder(CardHeaderBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

}
