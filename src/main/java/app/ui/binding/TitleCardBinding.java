/*
 * Binds a card holding an icon and a title to one label string, which both picks the icon through
 * setTopicIcon and becomes the title text. setLabel stores the value, marks bit 0x1 and requests a
 * rebind. executeBindings clears the flags under the lock and refreshes both views when the label
 * bit or the full-rebind bit 0x2 is set.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public class TitleCardBinding extends ItemCardBinding {

    public long mDirtyFlags;

    public TitleCardBinding(DataBindingComponent bindingComponent, View root) {
        // Three views, card, icon and title, fill slots 0 to 2; no id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        // invalidateAll overwrites this at once, leaving only the full-rebind bit.
        mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.label;
        // 0x3 covers a label change or a full rebind; a null label is passed on to both calls
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ralrotec.ralrotec.util.FlashcardViewUtils.setTopicIcon(this.iconImage, label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, label);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setLabel((String) variable);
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
