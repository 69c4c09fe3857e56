/*
 * Binds a notification card that takes no variables: setVariable refuses every id, so only
 * invalidateAll (bit 2) gives executeBindings work. Each such pass resolves an accent background
 * color and an outline cancel drawable, applies them to the card and the close icon, and clears
 * the message and action texts. The flags are copied and reset under a lock, and that links
 * invalidateAll, hasPendingBindings and the rebind.
 */
package app.ui.binding;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;

public class NotificationBinding2 extends NotificationBindingBase {
    // region # VIEW BINDING
    public long mDirtyFlags = -1L;
    /**
     * Maps the close icon's view id to binding slot 4, so mapBindings finds it by id rather than
     * by a layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notificationClose, 4);
    }

    public NotificationBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private NotificationBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // After the card in slot 0, the base constructor receives the close icon (slot 4), the
        // message text (slot 3), the icon (slot 1) and the action text (slot 2).
        super(bindingComponent, view, 0,
                (MaterialCardView) bindings[0],
                (ImageView) bindings[4],
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.cardView.setTag(null);
        this.messageView.setTag(null);
        this.closeIcon.setTag(null);
        this.actionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
// endregion

    // region # PUBLIC METHODS
    @Override
    public void executeBindings() {
        long dirtyFlags;
        int color;
        Drawable drawable;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // When neither bit 1 nor bit 2 is set, no resources are looked up and the apply step below
        // is skipped as well.
        if ((dirtyFlags & 0x3L) == 0L) {
            drawable = null;
            color = 0;
        } else {


            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }


            // The color is resolved through the card view and the drawable through the close
            // icon's context, so both follow those views' resources.
            color = ViewDataBinding.getColorFromResource(this.cardView, R.color.colorAccent10NoTransp);
            drawable = AppCompatResources.getDrawable(this.closeIcon.getContext(), R.drawable.ic_outline_cancel_24);
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            this.cardView.setCardBackgroundColor(color);
            // Message and action text are set to null on every applying pass, so a rebind erases
            // any text written to these views elsewhere.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, null);
            this.closeIcon.setImageDrawable(drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, null);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving exactly bit 2, which lies inside mask 3, so
            // the next executeBindings applies the color, the icon and the cleared texts.
            this.mDirtyFlags = 0x2L;
        }

        this.requestRebind();

    }
    // endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so this always reports false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
