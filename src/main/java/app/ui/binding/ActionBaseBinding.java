/*
 * Abstract data-binding base for an action button layout that keeps references to its left icon,
 * right icon, label and count text. The constructor receives every view of the layout but stores
 * only those four, each under two names. Code that reads either the flashcardActionButton names or
 * the short names reaches the same view objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionBaseBinding extends ViewDataBinding {
  public ActionBaseBinding(Object component, View root, int localFieldCount, ImageView flashcardActionButtonIcon, ImageView flashcardActionButtonIconLeft, LinearLayout flashcardActionButtonImgLayout, TextView flashcardActionButtonLabel, MaterialButton flashcardActionButton, ImageView flashcardActionButtonIconRight, TextView flashcardActionButtonCount, LinearLayout flashcardActionButtonImgRightLayout, LinearLayout flashcardActionButtonContainer) {
    super(component, root, localFieldCount);
    this.flashcardActionButtonIconLeft = flashcardActionButtonIconLeft;
    this.flashcardActionButtonLabel = flashcardActionButtonLabel;
    this.flashcardActionButtonIconRight = flashcardActionButtonIconRight;
    this.flashcardActionButtonCount = flashcardActionButtonCount;
    // The short-named fields alias the same four views assigned just above; they are not separate
    // views, so a change made through one name shows through the other.
    this.leftIcon = flashcardActionButtonIconLeft;
    this.labelText = flashcardActionButtonLabel;
    this.rightIcon = flashcardActionButtonIconRight;
    this.countText = flashcardActionButtonCount;
  }

  // the names the filter dialog's binding reads them by
  public final ImageView leftIcon;
  public final TextView labelText;
  public final ImageView rightIcon;
  public final TextView countText;

  public final ImageView flashcardActionButtonIconLeft;
  public final TextView flashcardActionButtonLabel;
  public final ImageView flashcardActionButtonIconRight;
  public final TextView flashcardActionButtonCount;
}
