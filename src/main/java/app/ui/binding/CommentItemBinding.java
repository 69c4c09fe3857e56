/*
 * Binds a Comment onto a comment row layout. The constructor finds the row's views, tags the root
 * with this binding and schedules a first bind. setComment or setVariable stores the comment and
 * sets a dirty bit. executeBindings then copies the comment's author, date, text, avatar and likes
 * count into the views. The dirtyFlags bits are read and written only under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ViewUtilsKt;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.firestore.Comment;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class CommentItemBinding extends CommentBinding {
  /**
   * Gives mapBindings a view slot for ids found by view id rather than by tag; commentReply goes
   * to slot 5 of the six slots.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  /**
   * Bit 1 marks a new comment and bit 2 a full invalidation; the initial -1 has every bit set.
   */
  public long dirtyFlags = -1L;

  public CommentItemBinding(DataBindingComponent component, View root) {
    // the layout's views are looked up once and handed to the constructor below
    this(component, root, mapBindings(component, root, 6, null, viewIndexMap));
  }

  private CommentItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout; the other slots are cast to the view types the parent
    // constructor expects.
    super(component, root, 0, (TextView) bindings[2], (TextView) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
    authorName.setTag((Object) null);
    commentText.setTag((Object) null);
    commentLayout.setTag((Object) null);
    avatarImage.setTag((Object) null);
    repliesCount.setTag((Object) null);
    // Tags the root view with this binding under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty so the first pass fills the views even before any comment is set.
    invalidateAll();
  }

  static {
    viewIndexMap.put(R.id.commentReply, 5);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Writes only bit 2, which executeBindings treats the same as a comment change.
      dirtyFlags = (long)2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    long flags = 0;
    synchronized (this) {
      // Copies and clears the flags under the lock, so a setComment during the pass sets a new bit
      // and asks for another pass.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }

    String commentTextValue = null;
    String likesCountText = null;
    String authorImageURL = null;
    String authorNameText = null;

    Date commentDate = null;
    List<Map<String,Boolean>> commentLikes = null;

    Comment comment = this.mComment;

    // With a null comment every text is null and the likes count is "0"; a comment with 3 likes
    // gives "3".
    if ((flags & 3) != 0) {
      if (comment != null) {
        // read comment.text
        commentTextValue = comment.getText();
        // read comment.date
        commentDate = comment.getDate();
        // read comment.authorImage
        authorImageURL = comment.getAuthorImage();
        // read comment.likes
        commentLikes = comment.getLikes();
        // read comment.authorName
        authorNameText = comment.getAuthorName();
      }
      // read (comment.likes == null) ? 0 : comment.likes.size()
      int likesToInt = (commentLikes == null) ? 0 : commentLikes.size();
      // read Integer.toString((comment.likes == null) ? 0 : comment.likes.size())
      likesCountText = Integer.toString(likesToInt);
    }
    if ((flags & 3) != 0) {
      TextViewBindingAdapter.setText(authorName, authorNameText);
      // Passes the date to setTimeAgoText together with the authorName view, after that view's
      // text is set.
      ViewUtilsKt.setTimeAgoText(authorName, commentDate);
      TextViewBindingAdapter.setText(this.commentText, commentTextValue);
      ViewUtilsKt.loadAvatarByName(avatarImage, authorImageURL);
      TextViewBindingAdapter.setText(repliesCount, likesCountText);
    }
  }

  @Override
  public void setComment(Comment comment) {
    this.mComment = comment;
    synchronized (this) {
      dirtyFlags = dirtyFlags | 1;
    }
    // 9 is the comment variable id, the same id that setVariable checks.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setComment((Comment) variable);
        }
        else {
            // Returns false for unknown ids so the caller knows the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never calls for a rebind.
        return false;
    }
}
