/*
 * Abstract binding for a comment row. It holds six views of the layout and a Comment, and leaves
 * setComment to a subclass, which decides how the comment reaches those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.entity.firestore.Comment;

public abstract class CommentBinding extends ViewDataBinding {
  public final TextView authorName;

  public final TextView commentText;

  public final ConstraintLayout commentLayout;

  public final ImageView avatarImage;

  public final TextView likesCount;

  public final TextView repliesCount;

  /**
   * The comment for this row. This class never writes it, so it stays null unless a subclass
   * assigns it.
   */
  public Comment mComment;

  public CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorName, TextView commentText, ConstraintLayout commentLayout,
      ImageView avatarImage, TextView likesCount, TextView repliesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.commentText = commentText;
    this.commentLayout = commentLayout;
    this.avatarImage = avatarImage;
    this.likesCount = likesCount;
    this.repliesCount = repliesCount;
  }

  public abstract void setComment(Comment comment);
}
