/*
 * Binds a Post, a background image URL and an expanded flag to the post detail layout. Each setter
 * stores its value, sets one bit in dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the views whose inputs changed. Post
 * text, counters, category visibility and the topic icon follow the post bit, the background
 * follows the image bit, and the expand label follows the expanded bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtilsKt;
import com.ralrotec.ralrotec.util.FlashcardViewUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.firestore.Post;

import java.util.Date;

public class PostDetailBinding2 extends PostDetailBinding {
  /**
   * Maps layout view ids that carry no binding expression to their slot in the array mapBindings
   * fills; the slot numbers must match the casts in the private constructor.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  public final FrameLayout rootFrame;

  /**
   * Bit set of inputs awaiting a rebind, guarded by synchronized(this): 2 is imageUrl, 4 is post,
   * 8 is expanded, and 16 is the full-refresh bit set by invalidateAll.
   */
  public long dirtyFlags = -1L;

  public PostDetailBinding2(DataBindingComponent component, View root) {
    // the layout's views are looked up once and handed to the constructor below
    this(component, root, mapBindings(component, root, 29, null, viewIndexMap));
  }

  private PostDetailBinding2(DataBindingComponent component, View root, Object[] bindings) {
    // Slots are cast to each view's type in the order PostDetailBinding's constructor expects, not
    // in slot order; slot 0 is the root FrameLayout, taken separately below.
    super(component, root, 0, (AdView) bindings[26], (ImageView) bindings[3], (TextInputEditText) bindings[27], (TextView) bindings[23], (ProgressBar) bindings[24], (RecyclerView) bindings[25], (RecyclerView) bindings[22], (MaterialButton) bindings[19], (TextView) bindings[21], (TextView) bindings[20], (View) bindings[15], (ConstraintLayout) bindings[12], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (ImageView) bindings[14], (TextView) bindings[11], (TextView) bindings[5], (LinearLayout) bindings[13], (ExtendedFloatingActionButton) bindings[28], (TextView) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[8], (ImageView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[18], (TextView) bindings[17], (View) bindings[16]);
    backgroundImage.setTag((Object) null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag((Object) null);
    authorName.setTag((Object) null);
    description.setTag((Object) null);
    likesCounter.setTag((Object) null);
    expandToggle.setTag((Object) null);
    title.setTag((Object) null);
    flashcardsCount.setTag((Object) null);
    categoriesCount.setTag((Object) null);
    categoryLayout.setTag((Object) null);
    topicIcon.setTag((Object) null);
    categoryName.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    viewIndexMap.put(R.id.mainLayout, 12);
    viewIndexMap.put(R.id.secondaryLayout, 13);
    viewIndexMap.put(R.id.postReport, 14);
    viewIndexMap.put(R.id.flashcardViewLine, 15);
    viewIndexMap.put(R.id.updatesViewLine, 16);
    viewIndexMap.put(R.id.updatesSeparator, 17);
    viewIndexMap.put(R.id.updatesRecyclerView, 18);
    viewIndexMap.put(R.id.donwloadFlashcardsBtn, 19);
    viewIndexMap.put(R.id.flashcardSeparator, 20);
    viewIndexMap.put(R.id.flashcardDescription, 21);
    viewIndexMap.put(R.id.communityPostDetailRecycler, 22);
    viewIndexMap.put(R.id.commentSeparator, 23);
    viewIndexMap.put(R.id.communityPostCommentProgressBar, 24);
    viewIndexMap.put(R.id.communityPostCommentRecycler, 25);
    viewIndexMap.put(R.id.adView, 26);
    viewIndexMap.put(R.id.commentInput, 27);
    viewIndexMap.put(R.id.single_post_comment_btn, 28);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 16 is included in every group mask in executeBindings (18, 20 and 24), so the next pass
      // refreshes every view; the assignment replaces any pending bits rather than adding to them.
      dirtyFlags = (long)16;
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
      // Reading and zeroing the flags in one locked step means a setter that runs during this pass
      // sets a fresh bit and schedules another rebind.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    String imageURL = this.imageUrl;
    Post post = this.post;
    boolean expanded = this.expanded;

    String postTitle = null;
    String postDescription = null;
    String postCategory = null;
    String postAuthorName = null;
    String likesText = null;
    String categoriesText = null;
    String flashcardsText = null;
    String expandText = null;
    String postTopic = null;
    String iconName = null;
    Date postDate = null;

    boolean typeEqualsUpdate = false;
    boolean hasFlashcards = false;
    boolean hasCategories = false;

    int totalCategories = 0;
    int categoryLayoutVisibility = 0;

    // Mask 20 is the post bit (4) or the full-refresh bit (16); unless one is set, the post fields
    // stay null or zero and none of their views are touched below.
    if ((flags & 20) != 0) {
      String postType = null;
      int totalFlashcards = 0;
      int likes = 0;
      // A null post leaves every string null and every count zero, so the counters still read "0
      // categories" and "0 flashcards".
      if (post != null) {
        // read post.postType
        postType = post.getPostType();
        // read post.title
        postTitle = post.getTitle();
        // read post.date
        postDate = post.getDate();
        // read post.description
        postDescription = post.getDescription();
        // read post.category
        postCategory = post.getCategory();
        // read post.totalCategories
        totalCategories = post.getTotalCategories();
        // read post.authorName
        postAuthorName = post.getAuthorName();
        // read post.totalFlashcards
        totalFlashcards = post.getTotalFlashcards();
        // read post.likesCounter
        likes = post.getLikesCounter();
      }
      // Exact, case-sensitive match, so "update" or a null type counts as not an update.
      typeEqualsUpdate = postType != null && postType.equals("Update");

      if ((flags & 20) != 0) {
        if (typeEqualsUpdate) {
          // The bits set here and below (1024/512, 4096/2048, 256/128, 64/32) record which branch
          // was taken; 512 (read the topic) and 4096 (check categories) are tested later in this
          // same pass.
          flags |= (long)1024;
        } else {
          flags |= (long)512;
        }
      }

      String categoriesCountText = Integer.toString(totalCategories);
      String flashcardsCountText = Integer.toString(totalFlashcards);
      hasFlashcards = totalFlashcards > 0;
      likesText = Integer.toString(likes);

      if ((flags & 20) != 0) {
        if (hasFlashcards) {
          flags |= (long)4096;
        } else {
          flags |= (long)2048;
        }
      }

      // Example: 3 categories and 12 flashcards give "3 categories" and "12 flashcards".
      categoriesText = categoriesCountText + " categories";
      flashcardsText = flashcardsCountText + " flashcards";
    }

    // Mask 24 is the expanded bit (8) or the full-refresh bit; the label string is looked up
    // through the toggle view's own resources.
    if ((flags & 24) != 0) {
      if ((flags & 24) != 0) {
        if (expanded) {
          flags |= (long)64;
        } else {
          flags |= (long)32;
        }
      }
      if (expanded) {
        expandText = expandToggle.getResources().getString(R.string.show_more);
      } else {
        expandText = expandToggle.getResources().getString(R.string.show_less);
      }
    }

    // The topic is read only for non-update posts (bit 512), the only case that uses it as the
    // icon name.
    if ((flags & 512) != 0) {
      if (post != null) {
        // read post.topic
        postTopic = post.getTopic();
      }
    }

    // Categories are counted only when the post has flashcards (bit 4096); without flashcards
    // hasCategories stays false whatever the category count.
    if ((flags & 4096) != 0) {
      hasCategories = totalCategories > 0;
    }
    if ((flags & 20) != 0) {
      // updates show their category icon, other posts their topic icon
      if (typeEqualsUpdate) {
        iconName = postCategory;
      } else {
        iconName = postTopic;
      }
      if (!hasFlashcards) {
        hasCategories = false;
      }
      if ((flags & 20) != 0) {
        if (hasCategories) {
          flags |= (long)256;
        } else {
          flags |= (long)128;
        }
      }
      // 0 is View.VISIBLE and 8 is View.GONE. Example: 12 flashcards and 3 categories show the
      // category row; 0 flashcards and 3 categories hide it.
      if (hasCategories) {
        categoryLayoutVisibility = 0;
      } else {
        categoryLayoutVisibility = 8;
      }
    }

    if ((flags & 18) != 0) {
      // Runs for the image bit or a full refresh (mask 18); the URL goes to loadAvatarByName as
      // is, null included.
      ViewUtilsKt.loadAvatarByName(backgroundImage, imageURL);
    }
    if ((flags & 20) != 0) {
      // setTimeAgoText writes to the same authorName view right after its text is set, so the
      // order of these two calls decides what that view ends up with.
      TextViewBindingAdapter.setText(authorName, postAuthorName);
      ViewUtilsKt.setTimeAgoText(authorName, postDate);
      TextViewBindingAdapter.setText(description, postDescription);
      TextViewBindingAdapter.setText(likesCounter, likesText);
      TextViewBindingAdapter.setText(title, postTitle);
      TextViewBindingAdapter.setText(flashcardsCount, flashcardsText);
      TextViewBindingAdapter.setText(categoriesCount, categoriesText);
      this.categoryLayout.setVisibility(categoryLayoutVisibility);
      FlashcardViewUtils.setTopicIcon(topicIcon, iconName);
      TextViewBindingAdapter.setText(categoryName, postCategory);
    }
    if ((flags & 24) != 0) {
      TextViewBindingAdapter.setText(expandToggle, expandText);
    }
  }

  @Override
  public void setImageUrl(String imageURL) {
    // The value is stored before its bit is set, so the rebind that follows reads it; the id given
    // to notifyPropertyChanged is the one setVariable routes here.
    this.imageUrl = imageURL;
    synchronized (this) {
      dirtyFlags = dirtyFlags | 2;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setPost(Post post) {
    this.post = post;
    synchronized (this) {
      dirtyFlags = dirtyFlags | 4;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setCommentsEnabled(boolean enabled) {}

  @Override
  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
    synchronized (this) {
      dirtyFlags = dirtyFlags | 8;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setImageUrl((String) variable);
        }
        else if (33 == variableId) {
            setPost((Post) variable);
        }
        else if (38 == variableId) {
            setExpanded((Boolean) variable);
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
