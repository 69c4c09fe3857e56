/*
 * Abstract binding for the flashcard list screen. The constructor takes the layout's views and
 * keeps them in final fields: the add and edit buttons, the action cards, the sort chips, the
 * progress bar, the options row, the list and the included examples sheet. Handling the filterMode
 * variable is left to the subclass's setFilterMode, which pushes it into those views.
 */
package app.ui.binding;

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

public abstract class FlashcardListBinding extends ViewDataBinding {

    /**
     * Last value passed to setFilterMode; the subclass reads it back when it rebinds.
     */
    public int filterMode;
    public final FloatingActionButton fabAdd;
    public final FloatingActionButton fabEdit;
    public final MaterialCardView cardAdd;
    public final MaterialCardView cardDelete;
    public final MaterialCardView cardEdit;
    public final Chip chipCategory;
    public final Chip chipDate;
    public final Chip chipPriority;
    public final ProgressBar contentProgress;
    /**
     * Binding of the included examples bottom sheet; exampleBottomSheet holds the same object.
     */
    public final ExampleBaseBinding examplesBinding;
    public final LinearLayout optionsLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final HorizontalScrollView optionsScroll;
    public final RecyclerView recyclerView;
    public final View viewDummy;
    // the names the card list screen reads these views by
    public final FloatingActionButton addContentFab;
    public final Chip chipByCategory;
    public final RecyclerView recyclerview;
    public final ExampleBaseBinding exampleBottomSheet;
    public final ProgressBar contentProgressbar;

    /**
     * Each stored argument goes into its own field and, for five of them, into the matching alias
     * as well. So fabAdd and addContentFab, chipCategory and chipByCategory, recyclerView and
     * recyclerview, examplesBinding and exampleBottomSheet, and contentProgress and
     * contentProgressbar are always the same objects.
     */
    public FlashcardListBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final FloatingActionButton fabAdd,
            final FloatingActionButton fabEdit, final MaterialCardView cardAdd,
            final MaterialCardView cardDelete, final MaterialCardView cardEdit, final Chip chipCategory,
            final Chip chipDate, final Chip chipPriority, final ProgressBar contentProgress,
            final ExampleBaseBinding examplesBinding, final LinearLayout optionsLayout,
            final ImageView flashcardExamplesArrowImg, final TextView flashcardExamplesHeader,
            final CoordinatorLayout coordinatorLayout, final ChipGroup optionsChipGroup,
            final HorizontalScrollView optionsHorizontalScroll, final RecyclerView recyclerview,
            final View viewDummy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAdd = fabAdd;
        this.fabEdit = fabEdit;
        this.cardAdd = cardAdd;
        this.cardDelete = cardDelete;
        this.cardEdit = cardEdit;
        this.chipCategory = chipCategory;
        this.chipDate = chipDate;
        this.chipPriority = chipPriority;
        this.contentProgress = contentProgress;
        this.examplesBinding = examplesBinding;
        this.optionsLayout = optionsLayout;
        this.coordinatorLayout = coordinatorLayout;
        // The horizontal scroll view arrives as optionsHorizontalScroll and is kept under the
        // shorter name optionsScroll.
        this.optionsScroll = optionsHorizontalScroll;
        this.recyclerView = recyclerview;
        this.viewDummy = viewDummy;
        this.addContentFab = fabAdd;
        this.chipByCategory = chipCategory;
        this.recyclerview = recyclerview;
        this.exampleBottomSheet = examplesBinding;
        this.contentProgressbar = contentProgress;
    }

    public abstract void setFilterMode(final int filterMode);
}
