/*
 * Holds the views of a list dialog (close icon, title, recycler and two empty-state texts), passed
 * in once through the constructor. The three getters return the title and the two empty-state
 * texts under second names, so both names refer to the same view objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListDialogBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final TextView emptyMessage;

  public final TextView emptyHowTo;

  public final RecyclerView recycler;

  public final TextView titleText;

  public ListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView emptyMessage, TextView emptyHowTo, RecyclerView recycler,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.emptyMessage = emptyMessage;
    this.emptyHowTo = emptyHowTo;
    this.recycler = recycler;
    this.titleText = titleText;
  }

    // names the list dialog's Kotlin code reads
    public TextView getTitle() { return titleText; }
    public TextView getEmptyMsg() { return emptyMessage; }
    public TextView getEmptyMsgHowTo() { return emptyHowTo; }
}
