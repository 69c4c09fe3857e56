/*
 * Data-binding class that maps a layout's views into fields and has no bound variables. The static
 * viewIds table decides which slot each view lands in, the public constructor fills a 9-slot
 * array, and the private one passes the slots to the superclass. After that, binding work only
 * tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrotec.ralrotec.R;

public class FlashcardChooserBinding extends FlashcardSearchBinding {
    public static final SparseIntArray viewIds;
    public final LinearLayout root;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 1 to 8 index the bindings array, and slot 0 is the root. The superclass call
        // depends on these numbers, so changing one means changing the matching cast.
        sparseIntArray.put(R.id.add_content_title, 1);
        viewIds.put(R.id.flashcardChooserClose, 2);
        viewIds.put(R.id.flashcardSearchInputLayout, 3);
        viewIds.put(R.id.flashcardSearchInput, 4);
        viewIds.put(R.id.flashcardChipGroup, 5);
        viewIds.put(R.id.flashcardRecycler, 6);
        viewIds.put(R.id.noflashcard, 7);
        viewIds.put(R.id.newflashcardBtn, 8);
    }

    public FlashcardChooserBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    // The views are mapped once and handed on to this constructor
    private FlashcardChooserBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order, so each cast must
        // match both its slot and the view's type, or construction throws ClassCastException.
        super(bindingComponent, view, 0, (TextView) bindings[1], (ChipGroup) bindings[5], (ImageView) bindings[2], (RecyclerView) bindings[6], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (MaterialButton) bindings[8], (TextView) bindings[7]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.root = linearLayout;
        // Storing this binding under R.id.dataBinding on the view lets it be retrieved from that
        // view later.
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Construction sets the flags to 1 through invalidateAll, so this reports true until
        // executeBindings clears them to 0.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
