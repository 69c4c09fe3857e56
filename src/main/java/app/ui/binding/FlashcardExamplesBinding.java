/*
 * Binds the flashcard examples layout, which has no data variables. The constructor looks up five
 * views, hands four of them to the example base class and keeps the root. Each bind pass then only
 * clears the single dirty bit. setVariable and onFieldChange report nothing handled, so the screen
 * using this binding works with the views through the public fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.ui.helper.ScrollViewWithMaxHeight;

public class FlashcardExamplesBinding extends ExampleBaseBinding     {

    /**
     * Maps each layout id to its slot in the bindings array; slot 0 holds the root.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static
    {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.exampleBar, 1);
        VIEW_INDEXES.put(R.id.exampleBarNumber, 2);
        VIEW_INDEXES.put(R.id.exampleContainerScrollView, 3);
        VIEW_INDEXES.put(R.id.flashcardExamplesRecycler, 4);
    }
    // views
    public final LinearLayout root;
    /**
     * Bit 0x1 means a bind pass is pending: invalidateAll sets it, executeBindings resets it to 0,
     * and hasPendingBindings reports any nonzero value.
     */
    public long dirtyFlags = -1;

    public FlashcardExamplesBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_INDEXES));
    }

    private FlashcardExamplesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (ScrollViewWithMaxHeight) bindings[3]
                , (RecyclerView) bindings[4]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so the pending flag is set only once every field has been assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
