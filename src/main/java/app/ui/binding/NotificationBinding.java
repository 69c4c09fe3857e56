/*
 * Holds the views of a notification card (the card, a close icon, a title, a status icon and a
 * message text) plus mNotification, which setNotification implementations fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.notification.NotificationMessage;

public abstract class NotificationBinding extends ViewDataBinding {
  public final MaterialCardView notificationCard;

  public final ImageView notificationClose;

  public final TextView notificationTitle;

  public final ImageView notificationStatus;

  public final TextView notificationMessage;

  public NotificationMessage mNotification;

  public NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView notificationCard, ImageView notificationClose, TextView notificationTitle,
      ImageView notificationStatus, TextView notificationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationCard = notificationCard;
    this.notificationClose = notificationClose;
    this.notificationTitle = notificationTitle;
    this.notificationStatus = notificationStatus;
    this.notificationMessage = notificationMessage;
    // notificationIcon is a second final name for the close-icon view, so a listener set through
    // either name lands on the same ImageView. It is assigned here because final fields must be
    // set in the constructor, even when declared below it.
    this.notificationIcon = notificationClose;
  }

  // MainActivity puts the dismiss listener on the close icon under this name
  public final ImageView notificationIcon;

  public abstract void setNotification(NotificationMessage notification);
}
