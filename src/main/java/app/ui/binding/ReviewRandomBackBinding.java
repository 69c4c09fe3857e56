/*
 * Abstract data binding for the review back layout; the concrete binding that includes it receives
 * the shown flashcard and an image resource id through these two setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.entity.Flashcard;

// item_reviewrandom_back as item_reviewrandom_study includes it
public abstract class ReviewRandomBackBinding extends ViewDataBinding {

    public ReviewRandomBackBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFlashcard(Flashcard flashcard);

    public abstract void setImageRes(int imageRes);
}
