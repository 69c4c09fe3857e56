/*
 * Shows a notification message in a card. It sets the title and description text and a status icon
 * whose drawable and background color depend on whether the message has a milestone and whether it
 * succeeded. setNotification stores the message, sets a dirty bit and requests a rebind.
 * executeBindings later takes the bits under the instance lock and writes all three views in one
 * pass. The constructor maps the views by index, clears their tags and marks everything dirty,
 * which schedules the first pass.
 */
package app.ui.binding;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.R;

public class NotificationBindingImpl extends NotificationBinding {

    /**
     * Only the close icon is listed by id; the card, status icon, message and title fill slots 0
     * to 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notificationClose, 4);
    }

    public NotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private NotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.notificationCard.setTag(null);
        this.notificationTitle.setTag(null);
        this.notificationStatus.setTag(null);
        this.notificationMessage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requests the first pass only after all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings checks, so it forces a full
                // update.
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
    public void setNotification(app.notification.NotificationMessage Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 31 is the same id that setVariable routes to this method.
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String notificationMessageTitle = null;
        java.lang.String notificationDescription = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock keeps a concurrent
            // setNotification from being lost.
            mDirtyFlags = 0;
        }
        app.notification.NotificationMessage notification = mNotification;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null notification both strings stay null, so both text views are
                    // cleared and the status icon is left as it was.
                    if (notification != null) {
                        // read notification.messageTitle
                        notificationMessageTitle = notification.title;
                        // read notification.description
                        notificationDescription = notification.description;
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationTitle, notificationMessageTitle);
            if (notification != null) {
                // star for an achievement, otherwise a check or an error icon
                int iconRes;
                // A milestone takes priority over success: a non-null milestone gives a green star
                // whatever success holds. Otherwise success true gives a green check and false
                // gives a red error icon.
                if (notification.milestone == null) {
                    if (notification.success) {
                        this.notificationStatus.setBackgroundColor(ContextCompat.getColor(this.notificationStatus.getContext(), R.color.green));
                        iconRes = R.drawable.ic_outline_check_circle_24;
                    }
                    else {
                        this.notificationStatus.setBackgroundColor(ContextCompat.getColor(this.notificationStatus.getContext(), R.color.red));
                        iconRes = R.drawable.ic_outline_error_outline_24;
                    }
                }
                else {
                    this.notificationStatus.setBackgroundColor(ContextCompat.getColor(this.notificationStatus.getContext(), R.color.green));
                    iconRes = R.drawable.ic_star;
                }
                app.util.ViewUtilsKt.loadImageResource(this.notificationStatus, iconRes);
                // The chosen icon is tinted white on either the green or the red background.
                this.notificationStatus.setImageTintList(ContextCompat.getColorStateList(this.notificationStatus.getContext(), R.color.white));
            }
            // Set after the icon, including when the description is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationMessage, notificationDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 31 is accepted; any other id returns false.
        if (31 == variableId) {
            setNotification((app.notification.NotificationMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
