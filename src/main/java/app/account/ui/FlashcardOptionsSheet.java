/*
 * Bottom sheet that shows and stores two flashcard settings as radio groups: which side to show
 * and which layout to use. onCreateView inflates the binding that every other method needs, so it
 * must run first. onViewCreated reads both saved values from PreferenceStore, checks the matching
 * buttons without notifying anyone, and wires each button to an ActionClickListener. The two
 * setters share one pattern: check the matching radio button, write the position to shared
 * preferences, and when asked, report the change to the IndexRangeListener with 0 for view type
 * and 1 for layout.
 */
package app.account.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import app.callback.IndexRangeListener;
import app.ui.binding.ViewModeDialogBaseBinding;
import app.util.PreferenceStore;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.enums.Preferences;

import unnamed.ActionClickListener;

public final class FlashcardOptionsSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Position 0 is the first button in each group: front side for view type, list for layout.
     */
    public static final int DEFAULT_POSITION;

    /**
     * Set by the owner; when it is null the setters still save but report to no one.
     */
    public IndexRangeListener listener;
    public ViewModeDialogBaseBinding binding;

    static {
        DEFAULT_POSITION = 0;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        n0.p.b.j.e(view, "view");
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        int flashcardInt = preferenceStore.getInt(Preferences.FlashcardViewType);
        int flashcardInt2 = preferenceStore.getInt(Preferences.FlashcardLayout);
        // dispatch is false so that restoring the saved state does not call the listener back; the
        // setters still rewrite the same values to preferences.
        setViewType(flashcardInt, false);
        setLayout(flashcardInt2, false);
        ViewModeDialogBaseBinding viewModeDialogBaseBinding = this.binding;
        if (viewModeDialogBaseBinding != null) {
            // Each button gets its own listener, tagged with an index from 0 to 6 and this sheet,
            // so one listener class can tell the clicks apart.
            viewModeDialogBaseBinding.closeBtn.setOnClickListener(new ActionClickListener(0, this));
            viewModeDialogBaseBinding.doneBtn.setOnClickListener(new ActionClickListener(1, this));
            viewModeDialogBaseBinding.frontBtn.setOnClickListener(new ActionClickListener(2, this));
            viewModeDialogBaseBinding.backBtn.setOnClickListener(new ActionClickListener(3, this));
            viewModeDialogBaseBinding.bothBtn.setOnClickListener(new ActionClickListener(4, this));
            viewModeDialogBaseBinding.listViewBtn.setOnClickListener(new ActionClickListener(5, this));
            viewModeDialogBaseBinding.singleViewBtn.setOnClickListener(new ActionClickListener(6, this));
            return;
        }
        // Reached only if onCreateView has not stored a binding; the method then ends in an
        // exception.
        n0.p.b.j.k("binding");
        throw null;
    }

    public final void setViewType(int position, boolean dispatch) {
        ViewModeDialogBaseBinding viewModeDialogBaseBinding = this.binding;
        if (viewModeDialogBaseBinding != null) {
            RadioButton radioButton = viewModeDialogBaseBinding.frontBtn;
            n0.p.b.j.d(radioButton, "frontBtn");
            // Exactly one of the three buttons is checked for positions 0, 1 or 2; any other
            // position leaves all three unchecked but is still saved.
            radioButton.setChecked(position == 0);
            RadioButton radioButton2 = viewModeDialogBaseBinding.backBtn;
            n0.p.b.j.d(radioButton2, "backBtn");
            radioButton2.setChecked(position == 1);
            RadioButton radioButton3 = viewModeDialogBaseBinding.bothBtn;
            n0.p.b.j.d(radioButton3, "bothBtn");
            radioButton3.setChecked(position == 2);
            Preferences preferences = Preferences.FlashcardViewType;
            n0.p.b.j.e(preferences, "$this$editInt");
            // If the preference store is not set up yet, the write is skipped, but the listener
            // below may still be called.
            if (PreferenceStore.sharedPreferences != null) {
                // Preference key is chosen by the enum constant's position
                int ordinal = preferences.ordinal();
                // Three ordinals map to named keys, and the key for FlashcardViewType is whichever
                // of them its ordinal matches; setLayout repeats the same lookup.
                String key = ordinal != 17 ? ordinal != 18 ? ordinal != 22 ? "" : "backup_reminder" : "flashcard_view_type"
                        : "flashcard_layout";
                SharedPreferences sharedPreferences = PreferenceStore.sharedPreferences;
                if (sharedPreferences == null) {
                    n0.p.b.j.k("sharedPreferences");
                    throw null;
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                n0.p.b.j.b(editor, "editor");
                // The position is stored as given, with no range check.
                editor.putInt(key, position);
                editor.apply();
                editor.apply();
            }
            if (dispatch) {
                IndexRangeListener indexRangeListener = this.listener;
                if (indexRangeListener != null) {
                    // A first argument of 0 marks a view-type change; for example, choosing the
                    // back side sends (0, 1).
                    indexRangeListener.onRangeChanged(0, position);
                    return;
                }
                return;
            }
            return;
        }
        n0.p.b.j.k("binding");
        throw null;
    }

    public final void setLayout(int position, boolean dispatch) {
        ViewModeDialogBaseBinding viewModeDialogBaseBinding = this.binding;
        if (viewModeDialogBaseBinding != null) {
            RadioButton radioButton = viewModeDialogBaseBinding.listViewBtn;
            n0.p.b.j.d(radioButton, "listViewBtn");
            // Position 0 checks list view and 1 checks single view; other values uncheck both.
            radioButton.setChecked(position == 0);
            RadioButton radioButton2 = viewModeDialogBaseBinding.singleViewBtn;
            n0.p.b.j.d(radioButton2, "singleViewBtn");
            radioButton2.setChecked(position == 1);
            Preferences preferences = Preferences.FlashcardLayout;
            n0.p.b.j.e(preferences, "$this$editInt");
            if (PreferenceStore.sharedPreferences != null) {
                // Preference key is chosen by the enum constant's position
                int ordinal = preferences.ordinal();
                String key = ordinal != 17 ? ordinal != 18 ? ordinal != 22 ? "" : "backup_reminder" : "flashcard_view_type"
                        : "flashcard_layout";
                SharedPreferences sharedPreferences = PreferenceStore.sharedPreferences;
                if (sharedPreferences == null) {
                    n0.p.b.j.k("sharedPreferences");
                    throw null;
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                n0.p.b.j.b(editor, "editor");
                editor.putInt(key, position);
                editor.apply();
                editor.apply();
            }
            if (dispatch) {
                IndexRangeListener indexRangeListener = this.listener;
                if (indexRangeListener != null) {
                    // A first argument of 1 marks a layout change; for example, single view sends
                    // (1, 1).
                    indexRangeListener.onRangeChanged(1, position);
                    return;
                }
                return;
            }
            return;
        }
        n0.p.b.j.k("binding");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the parent, because the fragment machinery adds the
        // returned root view itself.
        ViewModeDialogBaseBinding inflate = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.bottomsheet_flashcard_options, viewGroup, false);
        this.binding = inflate;
        if (inflate != null) {
            View view = inflate.getRoot();
            n0.p.b.j.d(view, "binding.root");
            return view;
        }
        n0.p.b.j.k("binding");
        throw null;
    }

    // Default-argument bridge: dispatch defaults to true when bit 2 of the mask is set
    public static void setViewType$default(FlashcardOptionsSheet sheet, int position, boolean dispatch, int mask) {
        // For example, mask 2 with dispatch false still dispatches, while mask 0 passes dispatch
        // through unchanged.
        sheet.setViewType(position, (mask & 2) != 0 ? true : dispatch);
    }

    // the name the options' click listener calls the default-argument bridge by
    public static void setViewTypeDefault(FlashcardOptionsSheet sheet, int position, boolean dispatch, int mask) {
        setViewType$default(sheet, position, dispatch, mask);
    }
}
