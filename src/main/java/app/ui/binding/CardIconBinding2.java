/*
 * Binds a card layout holding one icon to a single string variable. setIconUrl stores the value in
 * the base field, sets dirty bit 1 and asks for a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock, then passes the stored string to
 * ViewUtilsKt.loadAvatarByName when either bit is set. As a result, the first pass after
 * construction loads the icon even if no URL was set yet.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;
import app.util.ViewUtilsKt;

public class CardIconBinding2 extends CardIconBindingBase {
    // region # VIEW BINDING
    public long mDirtyFlags = -1L;

    public CardIconBinding2(DataBindingComponent bindingComponent, View view) {
        // Two slots with no id table: slot 0 is the card root and slot 1 the icon.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private CardIconBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialCardView) bindings[0], (ImageView) bindings[1]);
        // Both views have their layout tags cleared before the root view is tagged with this
        // binding under R.id.dataBinding.
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
// endregion

    // region # PUBLIC METHODS

    @Override
    public void setIconUrl(String iconUrl) {
        this.mIconUrl = iconUrl;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }

        // 17 is the same id setVariable routes to this setter.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String btnIconStr = this.mIconUrl;
        // 3 is bit 1 (URL set) plus bit 2 (invalidateAll); after construction the flags are 2, 2 &
        // 3 is nonzero, so the icon loads with whatever mIconUrl holds, null if it was never set.
        if((dirtyFlags & 3L) != 0L) {
            ViewUtilsKt.loadAvatarByName(this.iconView, btnIconStr);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }

        requestRebind();

    }
// endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted; the value is cast to String, so a non-String argument throws
        // ClassCastException.
        if (17 == variableId) {
            setIconUrl((String) variable);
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
