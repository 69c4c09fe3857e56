/*
 * Data-binding class that maps a layout with 23 view slots into fields and binds a single text
 * variable. setVariable or setSettingsText stores the text, flags it dirty and asks for a rebind;
 * executeBindings then copies the text into the description view. The static viewIds table and the
 * 23-slot array from the public constructor decide which view the private constructor hands to the
 * superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ralrotec.ralrotec.R;

public class QuizSetupBinding extends FilterChipsBinding {
    public static final SparseIntArray viewIds;
    public final TextView description;
    public final FrameLayout root;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 2 to 22 come from this table; slot 0 (root) and slot 1 (description) are absent
        // from it and are filled from the layout's binding tags instead.
        sparseIntArray.put(R.id.contentScrollView, 2);
        viewIds.put(R.id.totalContent, 3);
        viewIds.put(R.id.totalContentCategories, 4);
        viewIds.put(R.id.reviewModeChip, 5);
        viewIds.put(R.id.quizTypeImg, 6);
        viewIds.put(R.id.quizCategoryImg, 7);
        viewIds.put(R.id.chipGroupCategory, 8);
        viewIds.put(R.id.chipGroupByCategory, 9);
        viewIds.put(R.id.chipGroupByRandom, 10);
        viewIds.put(R.id.flashcardSideImg, 11);
        viewIds.put(R.id.flashcardChipGroup, 12);
        viewIds.put(R.id.chipGroupFront, 13);
        viewIds.put(R.id.chipGroupBack, 14);
        viewIds.put(R.id.chipGroupRandom, 15);
        viewIds.put(R.id.durationImg, 16);
        viewIds.put(R.id.durationChipGroup, 17);
        viewIds.put(R.id.chipGroupShort, 18);
        viewIds.put(R.id.chipGroupMedium, 19);
        viewIds.put(R.id.chipGroupLong, 20);
        viewIds.put(R.id.quizStartBtn, 21);
        viewIds.put(R.id.notEnoughCard, 22);
    }

    public QuizSetupBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, viewIds));
    }

    // The views are mapped once and handed on to this constructor
    private QuizSetupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order (slot 14 comes first,
        // for example), so each cast must match the view stored in that slot.
        super(bindingComponent, view, 0, (Chip) bindings[14], (Chip) bindings[9], (Chip) bindings[10], (ChipGroup) bindings[8], (Chip) bindings[13], (Chip) bindings[20], (Chip) bindings[19], (Chip) bindings[15], (Chip) bindings[18], (HorizontalScrollView) bindings[2], (ChipGroup) bindings[17], (ImageView) bindings[16], (ChipGroup) bindings[12], (ImageView) bindings[11], (CardView) bindings[22], (ImageView) bindings[7], (MaterialButton) bindings[21], (ImageView) bindings[6], (Chip) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.root = frameLayout;
        frameLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.description = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind and is kept apart from bit 1, which setSettingsText
            // sets.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 3 accepts either bit. After setSettingsText, flags are 1 and 1 & 3 = 1; after
        // invalidateAll, 2 & 3 = 2. The description is updated in both cases, and with flags 0 it
        // is left as is.
        String text = this.settingsText;
        if ((flags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, text);
        }
    }

    @Override
    public void setSettingsText(String settingsText) {
        // The text is stored before the dirty bit is set, so the rebind requested below reads the
        // new value.
        this.settingsText = settingsText;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers are notified under id 36, the same id setVariable routes to this setter.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 36 is accepted, and its value is cast to String, so a non-String argument throws
        // ClassCastException; any other id returns false.
        if (36 == variableId) {
            setSettingsText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
