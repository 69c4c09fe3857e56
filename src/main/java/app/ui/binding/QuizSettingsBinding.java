/*
 * Binds a single string to the title of a quiz settings screen; the other twenty-one views, mostly
 * chips, chip groups and images, are only located and handed to the superclass. setSettingsText
 * stores the text, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and writes the title when either bit
 * is set.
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

public class QuizSettingsBinding extends FilterChipsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 2 to 22; slot 0 is the root FrameLayout and slot 1 the title, which this
        // class keeps itself rather than passing to the superclass.
        sViewsWithIds.put(R.id.contentScrollView, 2);
        sViewsWithIds.put(R.id.totalContent, 3);
        sViewsWithIds.put(R.id.totalContentCategories, 4);
        sViewsWithIds.put(R.id.reviewModeChip, 5);
        sViewsWithIds.put(R.id.quizTypeImg, 6);
        sViewsWithIds.put(R.id.quizCategoryImg, 7);
        sViewsWithIds.put(R.id.chipGroupCategory, 8);
        sViewsWithIds.put(R.id.chipGroupByCategory, 9);
        sViewsWithIds.put(R.id.chipGroupByRandom, 10);
        sViewsWithIds.put(R.id.flashcardSideImg, 11);
        sViewsWithIds.put(R.id.flashcardChipGroup, 12);
        sViewsWithIds.put(R.id.chipGroupFront, 13);
        sViewsWithIds.put(R.id.chipGroupBack, 14);
        sViewsWithIds.put(R.id.chipGroupRandom, 15);
        sViewsWithIds.put(R.id.durationImg, 16);
        sViewsWithIds.put(R.id.durationChipGroup, 17);
        sViewsWithIds.put(R.id.chipGroupShort, 18);
        sViewsWithIds.put(R.id.chipGroupMedium, 19);
        sViewsWithIds.put(R.id.chipGroupLong, 20);
        sViewsWithIds.put(R.id.quizStartBtn, 21);
        sViewsWithIds.put(R.id.notEnoughCard, 22);
    }

    public final FrameLayout rootLayout;
    public final TextView titleText;

    /**
     * -1 marks all bits dirty until the constructor's invalidateAll resets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public QuizSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots cover indexes 0 to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private QuizSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the indexes here are not
        // sequential; reordering them would hand the wrong view to each parameter.
        super(bindingComponent, root, 0
                , (Chip) bindings[14]
                , (Chip) bindings[9]
                , (Chip) bindings[10]
                , (ChipGroup) bindings[8]
                , (Chip) bindings[13]
                , (Chip) bindings[20]
                , (Chip) bindings[19]
                , (Chip) bindings[15]
                , (Chip) bindings[18]
                , (HorizontalScrollView) bindings[2]
                , (ChipGroup) bindings[17]
                , (ImageView) bindings[16]
                , (ChipGroup) bindings[12]
                , (ImageView) bindings[11]
                , (CardView) bindings[22]
                , (ImageView) bindings[7]
                , (MaterialButton) bindings[21]
                , (ImageView) bindings[6]
                , (Chip) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);

        // Stores this binding on the root view so it can be fetched from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is inside the 0x3 mask, so the first pass writes the title even if
            // setSettingsText was never called, using whatever settingsText holds at that moment.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock keeps a setter call made
            // during this pass from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared, so it reflects the latest setter call
        // made before this point.
        String titleTextString = this.settingsText;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSettingsText(String settingsText) {
        this.settingsText = settingsText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 36 is the id setVariable routes to setSettingsText.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            // The cast means a non-String value for id 36 throws ClassCastException.
            setSettingsText((String) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the zero field count given to the superclass,
        // so field changes never cause a rebind.
        return false;
    }
}
