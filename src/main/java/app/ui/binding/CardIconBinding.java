/*
 * Binds a card with an icon and a title: setTitle, or setVariable with id 5, stores the string,
 * sets dirty bit 1 and schedules a rebind. executeBindings then writes the title text and picks
 * the icon from that same string. mDirtyFlags, guarded by synchronized blocks, carries pending
 * work from setTitle and invalidateAll to the rebind and to hasPendingBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;

public class CardIconBinding extends TitleBaseBinding {

    // region # VIEW BINDING

    public long mDirtyFlags = -1L;

    public final ImageView authorIconView;

    public CardIconBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills three slots from the layout tags: slot 0 is the card, 1 the icon and 2
        // the title text.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private CardIconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialCardView) bindings[0], (TextView) bindings[2]);
        this.cardView.setTag(null);
        this.titleTxt.setTag(null);

        this.authorIconView = (ImageView) bindings[1];
        this.authorIconView.setTag(null);
        // Storing the binding on the root lets data binding retrieve it from the view;
        // invalidateAll then sets the flags to 2 so the first pass binds the current title.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
// endregion

    // region # PUBLIC METHODS

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }


    @Override
    public void executeBindings() {

        long dirtyFlags;
        String titleStr;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setTitle that arrives mid-pass
            // sets a fresh bit and causes another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        titleStr = this.title;
        // For example, after setTitle the flags are 1, and 1 & 3 = 1, so both the text and the
        // icon are refreshed; with no bits set, nothing is touched.
        if ((dirtyFlags & 3L) != 0L) {
            //  binding
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, titleStr);
            com.ralrotec.ralrotec.util.FlashcardViewUtils.setTopicIcon(this.authorIconView, titleStr);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();

    }
// endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setTitle((String) variable);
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
