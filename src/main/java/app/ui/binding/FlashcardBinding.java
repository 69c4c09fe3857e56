/*
 * Binds a BasicFlashcard to a layout with front, back and topic texts, an example view and a
 * ConstraintLayout root. setFlashcard, or setVariable with id 14, stores the card and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock, then
 * writes the card's front, back and category into the three text views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.firestore.BasicFlashcard;

public class FlashcardBinding extends FlashcardBaseBinding     {

    public static final SparseIntArray VIEW_INDEXES;

    static
    {
        VIEW_INDEXES = new SparseIntArray();
        // Slot 4 of the five-slot array is found by looking up this id; mapBindings fills the
        // other slots from the layout.
        VIEW_INDEXES.put(R.id.flashcardCommunityNumber, 4);
    }
    // views
    public final ConstraintLayout root;
    // the number of the card in the post, as CommunityFlashcardAdapter names it
    public final TextView exampleText;
    public long dirtyFlags = -1;

    public FlashcardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_INDEXES));
    }

    private FlashcardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.flashcardFront.setTag(null);
        this.flashcardBack.setTag(null);
        this.topicText.setTag(null);
        // exampleText is a second reference to the view the superclass holds as flashcardExample,
        // so it can only be read once super has run.
        this.exampleText = this.flashcardExample;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // root is the constructor's View parameter here, not the ConstraintLayout field assigned
        // above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ralrotec.ralrotec.entity.firestore.BasicFlashcard flashcard = this.flashcard;
        String topicTextStr = null;
        String flashcardBack = null;
        String flashcardFront = null;

        // A null card skips the getters, so all three texts are set to null below, which clears
        // whatever the views showed before.
        if ((dirtyFlags & 0x3) != 0 && flashcard != null) {
            flashcardBack = flashcard.getBack();
            topicTextStr = flashcard.getCategory();
            flashcardFront = flashcard.getFront();
        }
        // Either bit rewrites all three texts, so a new card and a full invalidation do the same
        // work.
        if ((dirtyFlags & 0x3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashcardFront, flashcardFront);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashcardBack, flashcardBack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicText, topicTextStr);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFlashcard(BasicFlashcard flashcard) {
        this.flashcard = flashcard;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 14 matches the id setFlashcard notifies with; other ids return false and leave the card
        // unchanged.
        if (14 == variableId) {
            setFlashcard((BasicFlashcard) variable);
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
