/*
 * Abstract binding for a post detail screen. It holds the screen's views as final fields and
 * declares four abstract setters for a subclass to bind: the post, its image URL, the expanded
 * state and whether comments are enabled. The constructor stores each kept view once under its
 * layout name and then again under a second name, so code written against either set of names
 * reaches the same widget object. Three of those views get two extra names each, so a change made
 * through any of their names shows through the others.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ralrotec.ralrotec.entity.firestore.Post;

public abstract class PostDetailBinding extends ViewDataBinding {
  public final AdView adView;

  public final ImageView backgroundImage;

  public final TextInputEditText commentInput;

  public final ProgressBar communityPostCommentProgressBar;

  public final RecyclerView communityPostDetailRecycler;

  public final MaterialButton donwloadFlashcardsBtn;

  public final TextView flashcardSeparator;

  public final View flashcardViewLine;

  public final ConstraintLayout mainLayout;

  public final TextView authorText;

  public final TextView descriptionText;

  public final TextView likesText;

  public final ImageView postReport;

  public final TextView postReportIcon;

  public final TextView postReportTxt;

  public final LinearLayout secondaryLayout;

  public final TextView totalFlashcardsHome;

  public final TextView totalReviewsHome;

  public final LinearLayout topicLearnedLayout;

  public final ImageView topicLearnedProgress;

  public final TextView topicLearnedProgressTxt;

  public final RecyclerView updatesRecyclerView;

  public final TextView updatesSeparator;

  public final View updatesViewLine;

  /**
   * Holders for the variable values. This class only declares them and never assigns them; the
   * setters that would fill them are left to a subclass.
   */
  public boolean mExpanded;

  public String mImageUrl;

  public Post mPost;

  /**
   * Arguments are matched by position, not by name. Swapping two views of the same type still
   * compiles but wires the wrong widgets to the fields.
   */
  public PostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView backgroundImage,
      TextInputEditText commentInput, TextView commentSeparator,
      ProgressBar communityPostCommentProgressBar, RecyclerView communityPostCommentRecycler,
      RecyclerView communityPostDetailRecycler, MaterialButton donwloadFlashcardsBtn,
      TextView flashcardDescription, TextView flashcardSeparator, View flashcardViewLine,
      ConstraintLayout mainLayout, TextView authorText, TextView descriptionText, TextView likesText,
      ImageView postReport, TextView postReportIcon, TextView postReportTxt,
      LinearLayout secondaryLayout, ExtendedFloatingActionButton singlePostCommentBtn,
      TextView totalFlashcardsHome, TextView totalReviewsHome, LinearLayout topicLearnedLayout,
      ImageView topicLearnedProgress, TextView topicLearnedProgressTxt,
      RecyclerView updatesRecyclerView, TextView updatesSeparator, View updatesViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backgroundImage = backgroundImage;
    this.commentInput = commentInput;
    this.communityPostCommentProgressBar = communityPostCommentProgressBar;
    this.communityPostDetailRecycler = communityPostDetailRecycler;
    this.donwloadFlashcardsBtn = donwloadFlashcardsBtn;
    this.flashcardSeparator = flashcardSeparator;
    this.flashcardViewLine = flashcardViewLine;
    this.mainLayout = mainLayout;
    this.authorText = authorText;
    this.descriptionText = descriptionText;
    this.likesText = likesText;
    this.postReport = postReport;
    this.postReportIcon = postReportIcon;
    this.postReportTxt = postReportTxt;
    this.secondaryLayout = secondaryLayout;
    this.totalFlashcardsHome = totalFlashcardsHome;
    this.totalReviewsHome = totalReviewsHome;
    this.topicLearnedLayout = topicLearnedLayout;
    this.topicLearnedProgress = topicLearnedProgress;
    this.topicLearnedProgressTxt = topicLearnedProgressTxt;
    this.updatesRecyclerView = updatesRecyclerView;
    this.updatesSeparator = updatesSeparator;
    this.updatesViewLine = updatesViewLine;
    // From here on the same views are stored again under second names. These fields are declared
    // below the constructor, and Java still requires each final one to be assigned exactly once
    // before the constructor ends, so a new alias field must be set here.
    this.authorName = authorText;
    // description and postDescription both point to descriptionText, so hiding or editing the view
    // through either name changes that one TextView.
    this.description = descriptionText;
    this.likesCounter = likesText;
    // postReportIcon is shared by expandToggle and postShowMore.
    this.expandToggle = postReportIcon;
    this.title = postReportTxt;
    this.flashcardsCount = totalFlashcardsHome;
    this.categoriesCount = totalReviewsHome;
    // topicLearnedLayout is shared by categoryLayout and tagContainer.
    this.categoryLayout = topicLearnedLayout;
    this.topicIcon = topicLearnedProgress;
    this.categoryName = topicLearnedProgressTxt;
    this.downloadButton = donwloadFlashcardsBtn;
    this.postDescription = descriptionText;
    this.postShowMore = postReportIcon;
    this.tagContainer = topicLearnedLayout;
  }

  // the names the layout-sw361dp binding (PostDetailBinding2) reads the views and variables by
  // the names CommunityPostDetailFragment reads them by
  public final MaterialButton downloadButton;
  public final TextView postDescription;
  public final TextView postShowMore;
  public final LinearLayout tagContainer;
  public final TextView authorName;
  public final TextView description;
  public final TextView likesCounter;
  public final TextView expandToggle;
  public final TextView title;
  public final TextView flashcardsCount;
  public final TextView categoriesCount;
  public final LinearLayout categoryLayout;
  public final ImageView topicIcon;
  public final TextView categoryName;
  public String imageUrl;
  public Post post;
  public boolean expanded;

  /**
   * Has no backing field in this class; the subclass decides where the flag is kept.
   */
  public abstract void setCommentsEnabled(boolean commentsEnabled);

  public abstract void setExpanded(boolean expanded);

  public abstract void setImageUrl(String imageUrl);

  /**
   * All four setters are abstract, so every concrete subclass must implement each of them.
   */
  public abstract void setPost(Post post);
}
