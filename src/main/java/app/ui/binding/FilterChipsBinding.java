/*
 * Holds typed references to the chips, chip groups, button, card, image and text views of one
 * layout, each filled once by the constructor a subclass calls. The only behaviour is the abstract
 * setSettingsText, left to the subclass. Three further fields expose some of the chips again under
 * second names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class FilterChipsBinding extends ViewDataBinding {

    public final Chip chipBack;
    public final Chip chipByCategory;
    public final Chip chipByRandom;
    public final ChipGroup chipGroupCategory;
    public final Chip chipFront;
    public final Chip chipLong;
    public final Chip chipMedium;
    public final Chip chipRandom;
    public final Chip chipShort;
    public final ChipGroup durationChipGroup;
    public final ChipGroup flashcardChipGroup;
    public final CardView notEnoughCard;
    public final MaterialButton startButton;
    public final ImageView quizTypeImage;
    public final Chip reviewModeChip;
    public final TextView totalContent;
    public final TextView totalContentCategories;
    /**
     * Plain field with no change tracking; whether setSettingsText writes it is up to the
     * subclass.
     */
    public String settingsText;

    /**
     * Argument order decides which view lands in which field, and many arguments share the Chip
     * type, so a swapped pair still compiles and binds the wrong view.
     */
    public FilterChipsBinding(Object bindingComponent, View root, int localFieldCount
            , Chip chipBack
            , Chip chipByCategory
            , Chip chipByRandom
            , ChipGroup chipGroupCategory
            , Chip chipFront
            , Chip chipLong
            , Chip chipMedium
            , Chip chipRandom
            , Chip chipShort
            , HorizontalScrollView contentScrollView
            , ChipGroup durationChipGroup
            , ImageView durationImage
            , ChipGroup flashcardChipGroup
            , ImageView flashcardSideImage
            , CardView notEnoughCard
            , ImageView quizCategoryImage
            , MaterialButton startButton
            , ImageView quizTypeImage
            , Chip reviewModeChip
            , TextView totalContent
            , TextView totalContentCategories
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chipBack = chipBack;
        this.chipByCategory = chipByCategory;
        this.chipByRandom = chipByRandom;
        this.chipGroupCategory = chipGroupCategory;
        this.chipFront = chipFront;
        this.chipLong = chipLong;
        this.chipMedium = chipMedium;
        this.chipRandom = chipRandom;
        this.chipShort = chipShort;
        this.durationChipGroup = durationChipGroup;
        this.flashcardChipGroup = flashcardChipGroup;
        this.notEnoughCard = notEnoughCard;
        this.startButton = startButton;
        this.quizTypeImage = quizTypeImage;
        this.reviewModeChip = reviewModeChip;
        this.totalContent = totalContent;
        this.totalContentCategories = totalContentCategories;
        // Assigned from the parameters, so each alias is the very same Chip as chipByRandom,
        // chipShort and chipFront; checking or styling through either name changes one view.
        this.chipGroupByRandom = chipByRandom;
        this.chipGroupShort = chipShort;
        this.chipGroupFront = chipFront;
    }

    /**
     * Abstract: the subclass decides how the text reaches the views and whether it triggers a
     * rebind.
     */
    public abstract void setSettingsText(String settingsText);

    // the views under the names the screen code uses
    public final Chip chipGroupByRandom;
    public final Chip chipGroupShort;
    public final Chip chipGroupFront;
}
