/*
 * Holds the card, close icon, message and action text views that a notification binding subclass
 * supplies. It passes the binding component, root view and observable field count on to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class NotificationBindingBase extends ViewDataBinding {
    public final TextView actionText;
    public final MaterialCardView cardView;
    public final ImageView closeIcon;
    public final TextView messageView;

    /**
     * Arguments are stored by role: notificationClose becomes closeIcon and notificationMessage
     * becomes messageView.
     */
    public NotificationBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, ImageView notificationClose, TextView notificationMessage, ImageView notificationIcon, TextView notificationActionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.messageView = notificationMessage;
        this.closeIcon = notificationClose;
        this.actionText = notificationActionText;
    }
}
