/*
 * Binds one example of a flashcard: the example's front goes to one text view and its back to the
 * translation view. setExample stores the example, sets bit 0x1 under the object lock and asks for
 * a rebind, while invalidateAll sets 0x2 instead. executeBindings takes and clears the bits and,
 * when either one is set, rewrites both texts. When the example is null, it writes null into them.
 * The example number and the delete button are only mapped and are never written here.
 */
package app.ui.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.FlashcardExampleItemBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.FlashcardExample;

public class FlashcardExampleItemBindingImpl extends FlashcardExampleItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flashcardExampleNumber, 3);
        sViewsWithIds.put(R.id.deleteExampleButton, 4);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FlashcardExampleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the two texts at 1 and 2, and the id-mapped number at 3 and
        // delete button at 4. The super call passes slots 3, 1, 2 and 4 in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FlashcardExampleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[4]
        );
        this.exampleText.setTag(null);
        this.exampleTranslation.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (12 == variableId) {
            setExample((FlashcardExample) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExample(FlashcardExample example) {
        this.example = example;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs after this point
        // sets its bit again for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlashcardExample example = this.example;
        String exampleFront = null;
        String exampleBack = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (example != null) {
                exampleFront = example.getFront();
                exampleBack = example.getBack();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exampleText, exampleFront);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exampleTranslation, exampleBack);
        }
    }
}
