/*
 * Abstract binding for one flashcard example row, holding an image, two text views and the example
 * variable that the subclass binds through setExample. A second constructor matches the item
 * layout's own set of views. setFlashcardExample forwards to setExample, so callers using either
 * name reach the same binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.entity.FlashcardExample;

public abstract class FlashcardExampleItemBinding extends ViewDataBinding {

    public FlashcardExample example;
    public final ImageView exampleImage;
    public final TextView exampleText;
    public final TextView exampleTranslation;

    public FlashcardExampleItemBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ImageView exampleImage, final TextView exampleText,
            final TextView exampleToTranslation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exampleImage = exampleImage;
        this.exampleText = exampleText;
        this.exampleTranslation = exampleToTranslation;
    }

    public abstract void setExample(final FlashcardExample example);

    // item_flashcard_example: the example's number, its two texts and the delete button
    public TextView flashcardExampleNumber;
    public ImageView deleteExampleButton;

    public FlashcardExampleItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView flashcardExampleNumber, TextView exampleText, TextView exampleTranslation,
            ImageView deleteExampleButton) {
        // Delegates with the delete button in the base constructor's image slot, so exampleImage
        // and deleteExampleButton refer to the same view. The number view is stored only by this
        // constructor and stays null when the first constructor is used.
        this(bindingComponent, root, localFieldCount, deleteExampleButton, exampleText, exampleTranslation);
        this.flashcardExampleNumber = flashcardExampleNumber;
        this.deleteExampleButton = deleteExampleButton;
    }

    // the name the examples adapter sets the variable by
    public void setFlashcardExample(FlashcardExample example) {
        setExample(example);
    }
}
