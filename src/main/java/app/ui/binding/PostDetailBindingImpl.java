/*
 * Binds a post detail layout to three variables (an image URL, a Post and an expanded flag),
 * writing their values into views that the constructor takes from the inflated layout. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those flags under the lock, then refreshes only the views whose inputs changed. Bit
 * 0x10 marks a full rebind and is set by invalidateAll, so the first pass after construction fills
 * every view. Bits above 0x10 exist only in the local copy and choose which Post values still need
 * reading.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.firestore.Post;

import java.util.Date;

import app.util.ViewUtilsKt;

public class PostDetailBindingImpl extends PostDetailBinding {

  /**
   * Maps layout ids to slots 12 to 28 of the array that mapBindings returns; the constructor casts
   * each slot to a view type, so an index here must agree with the cast there.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mainLayout, 12);
    sViewsWithIds.put(R.id.secondaryLayout, 13);
    sViewsWithIds.put(R.id.postReport, 14);
    sViewsWithIds.put(R.id.flashcardViewLine, 15);
    sViewsWithIds.put(R.id.updatesViewLine, 16);
    sViewsWithIds.put(R.id.updatesSeparator, 17);
    sViewsWithIds.put(R.id.updatesRecyclerView, 18);
    sViewsWithIds.put(R.id.donwloadFlashcardsBtn, 19);
    sViewsWithIds.put(R.id.flashcardSeparator, 20);
    sViewsWithIds.put(R.id.flashcardDescription, 21);
    sViewsWithIds.put(R.id.communityPostDetailRecycler, 22);
    sViewsWithIds.put(R.id.commentSeparator, 23);
    sViewsWithIds.put(R.id.communityPostCommentProgressBar, 24);
    sViewsWithIds.put(R.id.communityPostCommentRecycler, 25);
    sViewsWithIds.put(R.id.adView, 26);
    sViewsWithIds.put(R.id.commentInput, 27);
    sViewsWithIds.put(R.id.single_post_comment_btn, 28);
  }
  public final FrameLayout rootLayout;

  public PostDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 29 is the array size, one slot per view, slots 0 to 28.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
  }
  /**
   * Slot 0 is the root FrameLayout; the other slots go to the superclass in the order of its
   * constructor parameters.
   */
  private PostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AdView) bindings[26]
      , (ImageView) bindings[3]
      , (TextInputEditText) bindings[27]
      , (TextView) bindings[23]
      , (ProgressBar) bindings[24]
      , (RecyclerView) bindings[25]
      , (RecyclerView) bindings[22]
      , (MaterialButton) bindings[19]
      , (TextView) bindings[21]
      , (TextView) bindings[20]
      , (View) bindings[15]
      , (ConstraintLayout) bindings[12]
      , (TextView) bindings[4]
      , (TextView) bindings[6]
      , (TextView) bindings[7]
      , (ImageView) bindings[14]
      , (TextView) bindings[11]
      , (TextView) bindings[5]
      , (LinearLayout) bindings[13]
      , (ExtendedFloatingActionButton) bindings[28]
      , (TextView) bindings[9]
      , (TextView) bindings[10]
      , (LinearLayout) bindings[8]
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      , (RecyclerView) bindings[18]
      , (TextView) bindings[17]
      , (View) bindings[16]
      );
    // Clears the tags that mapBindings used to locate these views; invalidateAll then schedules
    // the first full bind.
    this.backgroundImage.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.authorText.setTag(null);
    this.descriptionText.setTag(null);
    this.likesText.setTag(null);
    this.postReportIcon.setTag(null);
    this.postReportTxt.setTag(null);
    this.totalFlashcardsHome.setTag(null);
    this.totalReviewsHome.setTag(null);
    this.topicLearnedLayout.setTag(null);
    this.topicLearnedProgress.setTag(null);
    this.topicLearnedProgressTxt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops pending bits, which loses nothing because 0x10 passes
        // every group test (0x12, 0x14, 0x18) in executeBindings.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, and again after any setter runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 3, 33 and 38 are the property ids that setVariable matches to these setters.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPost(Post Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCommentsEnabled(boolean CommentsEnabled) {
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and resetting under the lock means a setter running during the bind marks a fresh
        // bit and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Fields are read once; later branches use these locals even if a setter changes a field
    // meanwhile.
    String imageUrl = mImageUrl;
    Post post = mPost;
    boolean expanded = mExpanded;
    String postType = null;
    String postTitle = null;
    Date postDate = null;
    String postDescription = null;
    String postCategory = null;
    int totalCategories = 0;
    String postAuthor = null;
    int totalFlashcards = 0;
    int likesCounter = 0;
    boolean postTypeEqualsUpdate = false;
    boolean hasFlashcards = false;
    String likesCounterText = null;
    String totalCategoriesText = null;
    String totalFlashcardsText = null;
    String expandText = null;
    String postTopic = null;
    boolean hasFlashcardsAndCategories = false;
    String postIcon = null;
    int topicLearnedLayoutVisibility = 0;

    // 0x14 means post changed or full rebind. A null post leaves the defaults, so likes shows "0"
    // and the counts read "0 categories" and "0 flashcards".
    if ((dirtyFlags & 0x14L) != 0) {
        if (post != null) {
            postType = post.getPostType();
            postTitle = post.getTitle();
            postDate = post.getDate();
            postDescription = post.getDescription();
            postCategory = post.getCategory();
            totalCategories = post.getTotalCategories();
            postAuthor = post.getAuthorName();
            totalFlashcards = post.getTotalFlashcards();
            likesCounter = post.getLikesCounter();
        }
        if (postType != null) {
            postTypeEqualsUpdate = postType.equals("Update");
        }
        // Bit 0x400 marks an Update post and 0x200 any other type, a null type included.
        if ((dirtyFlags & 0x14L) != 0) {
            if (postTypeEqualsUpdate) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        // Example: 3 flashcards sets 0x1000, 0 flashcards sets 0x800.
        hasFlashcards = totalFlashcards > 0;
        likesCounterText = Integer.toString(likesCounter);
        if ((dirtyFlags & 0x14L) != 0) {
            if (hasFlashcards) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        totalCategoriesText = Integer.toString(totalCategories) + " categories";
        totalFlashcardsText = Integer.toString(totalFlashcards) + " flashcards";
    }
    // 0x18 means expanded changed or full rebind; bits 0x20 and 0x40 record the flag but nothing
    // reads them afterwards.
    if ((dirtyFlags & 0x18L) != 0) {
        if ((dirtyFlags & 0x18L) != 0) {
            if (expanded) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        // Expanded picks show_more and collapsed picks show_less, read from the postReportIcon
        // resources.
        expandText = expanded
                ? postReportIcon.getResources().getString(R.string.show_more)
                : postReportIcon.getResources().getString(R.string.show_less);
    }
    // the topic is only needed for posts that are not updates
    if ((dirtyFlags & 0x200L) != 0) {
        if (post != null) {
            postTopic = post.getTopic();
        }
    }
    // Reached only when the post has flashcards; the category count then decides.
    if ((dirtyFlags & 0x1000L) != 0) {
        hasFlashcardsAndCategories = totalCategories > 0;
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // Example: an "Update" post never reads its topic, so its category names the icon; other
        // posts use the topic.
        postIcon = postTypeEqualsUpdate ? postCategory : postTopic;
        // Forces false when there are no flashcards, so the layout shows only when both counts are
        // positive: 3 flashcards with 0 categories gives GONE, 3 with 2 gives VISIBLE.
        if (!hasFlashcards) {
            hasFlashcardsAndCategories = false;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (hasFlashcardsAndCategories) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        topicLearnedLayoutVisibility = hasFlashcardsAndCategories ? View.VISIBLE : View.GONE;
    }
    // Setting a post alone does not reload the image.
    if ((dirtyFlags & 0x12L) != 0) {
      ViewUtilsKt.loadAvatar(this.backgroundImage, imageUrl);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, postAuthor);
      // Both calls write to authorText, the author name first and then the time text from the
      // date, so this call runs last.
      ViewUtilsKt.setTimeAgoText(this.authorText, postDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, postDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesText, likesCounterText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postReportTxt, postTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalFlashcardsHome, totalFlashcardsText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalReviewsHome, totalCategoriesText);
      this.topicLearnedLayout.setVisibility(topicLearnedLayoutVisibility);
      // The icon goes to topicLearnedProgress while the category text goes to
      // topicLearnedProgressTxt.
      com.ralrotec.ralrotec.util.FlashcardViewUtils.setTopicIcon(this.topicLearnedProgress, postIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicLearnedProgressTxt, postCategory);
    }
    // postReportIcon text follows only the expanded flag, not the post.
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postReportIcon, expandText);
    }
  }
  // bits: 0x2 image url, 0x4 post, 0x8 expanded, 0x10 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;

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
