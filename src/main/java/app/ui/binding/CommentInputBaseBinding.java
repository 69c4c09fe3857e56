/*
 * Abstract data-binding base for a comment input row: a send button, an avatar image, a text field
 * and its layout. It also holds loading and submitting flags that subclasses apply through the two
 * abstract setters. The constructor stores four of its view arguments and exposes them again under
 * alias names, so several fields point at one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CommentInputBaseBinding extends ViewDataBinding {
  public CommentInputBaseBinding(Object component, View root, int localFieldCount, MaterialButton postReply, ImageView singlePostCommentImage, ProgressBar commentProgressBar, TextInputEditText commentText, TextInputLayout commentInput, TextView progressBarText) {
    super(component, root, localFieldCount);
    this.postReply = postReply;
    this.singlePostCommentImage = singlePostCommentImage;
    this.commentText = commentText;
    this.commentInput = commentInput;
    // commentInput sits behind three fields (commentInput, commentLayout,
    // registerUsernameInputLayout) and commentText behind two, so any of these names edits the
    // same widget.
    this.submitButton = postReply;
    this.commentLayout = commentInput;
    this.registerUsernameInput = commentText;
    this.registerUsernameInputLayout = commentInput;
    this.avatarImage = singlePostCommentImage;
  }

  // the names the username dialog's listeners read them by
  public final TextInputEditText registerUsernameInput;
  public final TextInputLayout registerUsernameInputLayout;
  public final ImageView avatarImage;

  // the names the username dialog's binding reads them by
  public final MaterialButton submitButton;
  public final TextInputLayout commentLayout;

  public boolean isLoading;
  public boolean isSubmitting;
  public final MaterialButton postReply;
  public final ImageView singlePostCommentImage;
  public final TextInputEditText commentText;
  public final TextInputLayout commentInput;

  public abstract void setLoading(boolean isLoading);

  public abstract void setSubmitting(boolean submitting);
}
