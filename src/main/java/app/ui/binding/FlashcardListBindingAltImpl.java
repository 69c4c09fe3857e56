/*
 * Concrete binding for the flashcard list layout. It maps the inflated view tree into an 18-slot
 * array, hands the views to FlashcardListBinding and nests the examples sheet binding inside
 * itself. setFilterMode and setVariable mark a dirty bit and request a rebind. executeBindings
 * then turns filterMode into visibilities for the add and edit buttons, the examples sheet and the
 * options row, and always runs the nested sheet's bindings after its own.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrotec.ralrotec.R;

public class FlashcardListBindingAltImpl extends FlashcardListBinding {

    /**
     * Slot 0, the root, includes bottomsheet_flashcard_examples, whose binding lands in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for slots 5 to 17. Slots 0 to 3 have no entry here; they are the views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 means filterMode changed and bit 4 means full invalidation. The initial -1 lasts only
     * until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"bottomsheet_flashcard_examples"}, new int[]{4}, new int[]{R.layout.bottomsheet_flashcard_examples});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optionsHorizontalScroll, 5);
        sViewsWithIds.put(R.id.optionsChipGroup, 6);
        sViewsWithIds.put(R.id.chipByPriority, 7);
        sViewsWithIds.put(R.id.chipByDate, 8);
        sViewsWithIds.put(R.id.chipByCategory, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
        sViewsWithIds.put(R.id.cardAltAdd, 11);
        sViewsWithIds.put(R.id.cardAltEdit, 12);
        sViewsWithIds.put(R.id.cardAltDelete, 13);
        sViewsWithIds.put(R.id.content_progressbar, 14);
        sViewsWithIds.put(R.id.flashcardExamplesArrowImg, 15);
        sViewsWithIds.put(R.id.flashcardExamplesHeader, 16);
        sViewsWithIds.put(R.id.viewDummy, 17);
    }

    public FlashcardListBindingAltImpl(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 18, sIncludes, sViewsWithIds));
    }

    private FlashcardListBindingAltImpl(final DataBindingComponent _bindingComponent, final View _root,
            final Object[] _bindings) {
        // Slot order follows the id map: slots 11, 13 and 12 become cardAdd, cardDelete and
        // cardEdit, and slots 9, 8 and 7 become the category, date and priority chips.
        super(_bindingComponent, _root, 1, (FloatingActionButton) _bindings[2],
                (FloatingActionButton) _bindings[3], (MaterialCardView) _bindings[11],
                (MaterialCardView) _bindings[13], (MaterialCardView) _bindings[12],
                (Chip) _bindings[9], (Chip) _bindings[8], (Chip) _bindings[7],
                (ProgressBar) _bindings[14], (ExampleBaseBinding) _bindings[4],
                (LinearLayout) _bindings[1], (ImageView) _bindings[15], (TextView) _bindings[16],
                (CoordinatorLayout) _bindings[0], (ChipGroup) _bindings[6],
                (HorizontalScrollView) _bindings[5], (RecyclerView) _bindings[10],
                (View) _bindings[17]);
        this.fabAdd.setTag(null);
        this.fabEdit.setTag(null);
        // Link the included bottom sheet binding to this one
        if (this.examplesBinding != null) {
            setContainedBinding(this.examplesBinding);
        }
        this.optionsLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Tagging the root with this binding lets it be found again from its root view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long _dirtyFlags;
        synchronized(this) {
            _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final int filterModeInt = this.filterMode;
        final int fabVisibility;
        final int optionsVisibility;
        // Mask 6 tests both dirty bits, so either a filterMode change or an invalidateAll
        // recomputes. With filterMode 0 the add button is VISIBLE (0), while the edit button,
        // sheet and options row are GONE (8). With 1 it is the reverse, and any other value hides
        // all four.
        if ((_dirtyFlags & 6) != 0) {
            final boolean isFilterListByCategory = filterModeInt == 0;
            boolean isFilterListByDate = filterModeInt == 1;
            if ((_dirtyFlags & 6) != 0) {
                if (isFilterListByCategory) {
                    _dirtyFlags |= 16;
                } else {
                    _dirtyFlags |= 8;
                }
            }
            if ((_dirtyFlags & 6) != 0) {
                if (isFilterListByDate) {
                    _dirtyFlags |= 64;
                } else {
                    _dirtyFlags |= 32;
                }
            }
            fabVisibility = isFilterListByCategory ? 0 : 8;
            optionsVisibility = isFilterListByDate ? 0 : 8;
        } else {
            // These zeros are never applied, because the block below checks the same mask that
            // failed here.
            fabVisibility = 0;
            optionsVisibility = 0;
        }
        if ((_dirtyFlags & 6) != 0) {
            this.fabAdd.setVisibility(fabVisibility);
            this.fabEdit.setVisibility(optionsVisibility);
            this.examplesBinding.getRoot().setVisibility(optionsVisibility);
            this.optionsLayout.setVisibility(optionsVisibility);
        }
        // Runs even when this binding had nothing dirty, so the nested sheet still binds its own
        // pending changes.
        executeBindingsOn(examplesBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the nested sheet counts as pending here too, matching the
        // executeBindingsOn call in executeBindings.
        if (examplesBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any earlier bits; bit 4 alone still passes the
            // mask-6 check in executeBindings.
            this.mDirtyFlags = 4L;
        }

        examplesBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFilterMode(int filterMode) {
        this.filterMode = filterMode;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        // Uses the same id that setVariable matches.
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            // The Integer is unboxed for the int parameter, so a null variable throws instead of
            // setting the mode.
            setFilterMode((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
