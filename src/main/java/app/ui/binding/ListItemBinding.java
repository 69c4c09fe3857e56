/*
 * Data-binding class for a layout with a root, an image and a title, and no bound variables.
 * invalidateAll marks it dirty, and executeBindings then sets the topic icon and the title text to
 * null, so each rebind just clears both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.R;

public class ListItemBinding extends ImageOnlyBinding {
    public final LinearLayout root;
    public final TextView title;
    public long dirtyFlags;

    public ListItemBinding(DataBindingComponent bindingComponent, View view) {
        // No id table is given, so the three slots (0 root, 1 image, 2 title) come from the
        // layout's binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // The views are mapped once and handed on to this constructor
    private ListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.root = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.title = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 3 covers both low bits: invalidateAll sets 2, and 2 & 3 = 2, so the views are
        // reset; flags of 0 skip the work.
        if ((flags & 3) != 0) {
            com.ralrotec.ralrotec.util.FlashcardViewUtils.setTopicIcon(this.imageView, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for every id, since this binding accepts no variable.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
