/*
 * Keeps references to the views of a post-creation form: a container and a secondary layout, four
 * text inputs with their input layouts, four icons, several texts and labels, and a save button.
 * The constructor stores the views under generic names, then points a second set of final fields
 * at the same objects under the layout-id names, so either name reaches the same view. Subclasses
 * implement the three setters. The count and loading-state fields are plain public slots with no
 * logic here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrotec.ralrotec.enums.LoadingStates;

public abstract class CreateFormBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final TextView labelOne;

  public final TextInputEditText inputOne;

  public final TextInputLayout inputLayoutOne;

  public final TextView labelTwo;

  public final ExtendedFloatingActionButton saveButton;

  public final TextInputEditText inputTwo;

  public final TextInputLayout inputLayoutTwo;

  public final LinearLayout secondaryLayout;

  public final TextInputEditText inputThree;

  public final TextInputLayout inputLayoutThree;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextInputEditText inputFour;

  public final TextInputLayout inputLayoutFour;

  public final TextView textThree;

  public final ImageView iconFour;

  public final TextView textFour;

  public int mItemCount;

  public LoadingStates mLoadingState;

  /**
   * Several parameters share a type, so two swapped TextInputEditText or ImageView arguments still
   * compile and land in the wrong field; callers must follow this exact order.
   */
  public CreateFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView labelOne, TextView labelThree,
      TextInputEditText inputOne, TextInputLayout inputLayoutOne, TextView labelFour,
      TextView labelTwo, TextView labelFive, ExtendedFloatingActionButton saveButton,
      TextInputEditText inputTwo, TextInputLayout inputLayoutTwo, LinearLayout secondaryLayout,
      TextInputEditText inputThree, TextInputLayout inputLayoutThree, TextView labelSix,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, TextView textOne, TextView textTwo,
      TextInputEditText inputFour, TextInputLayout inputLayoutFour, TextView textThree,
      ImageView iconFour, TextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.labelOne = labelOne;
    this.inputOne = inputOne;
    this.inputLayoutOne = inputLayoutOne;
    this.labelTwo = labelTwo;
    this.saveButton = saveButton;
    this.inputTwo = inputTwo;
    this.inputLayoutTwo = inputLayoutTwo;
    this.secondaryLayout = secondaryLayout;
    this.inputThree = inputThree;
    this.inputLayoutThree = inputLayoutThree;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.inputFour = inputFour;
    this.inputLayoutFour = inputLayoutFour;
    this.textThree = textThree;
    this.iconFour = iconFour;
    this.textFour = textFour;
    // The alias assignments have to stay in the constructor because the aliases are final. Each
    // one copies a generic field's view: postTitleInput and inputThree both hold the third input,
    // postCategoryInput is inputOne, and postDescriptionInput is inputTwo.
    this.flashcardCountText = labelOne;
    this.uploadStatusIcon = iconFour;
    this.postTitleInputLayout = inputLayoutThree;
    this.postTitleInput = inputThree;
    this.postCategoryInputLayout = inputLayoutOne;
    this.postCategoryInput = inputOne;
    this.postDescriptionInputLayout = inputLayoutTwo;
    this.postDescriptionInput = inputTwo;
    this.postUpdatesTextInputLayout = inputLayoutFour;
    this.postUpdatesTextInput = inputFour;
    // The image aliases map in order: postTypePackage is iconOne, postTypeStandard is iconTwo,
    // postTypeUpdates is iconThree, and uploadStatusIcon, set above, is iconFour.
    this.postAddFlashcards = containerLayout;
    this.postTypePackage = iconOne;
    this.postTypeStandard = iconTwo;
    this.postTypeUpdates = iconThree;
    this.postUpdatesHowTo = textOne;
    this.postUpdatesLabel = textTwo;
    this.postUploadStatusMsg = textFour;
  }

  // the names the Impl class and the create-post screen read the views and variables by (the layout ids)
  public final TextView flashcardCountText;
  public final ImageView uploadStatusIcon;
  public final TextInputLayout postTitleInputLayout;
  public final TextInputEditText postTitleInput;
  public final TextInputLayout postCategoryInputLayout;
  public final TextInputEditText postCategoryInput;
  public final TextInputLayout postDescriptionInputLayout;
  public final TextInputEditText postDescriptionInput;
  public final TextInputLayout postUpdatesTextInputLayout;
  public final TextInputEditText postUpdatesTextInput;
  public final LinearLayout postAddFlashcards;
  public final ImageView postTypePackage;
  public final ImageView postTypeStandard;
  public final ImageView postTypeUpdates;
  public final TextView postUpdatesHowTo;
  public final TextView postUpdatesLabel;
  public final TextView postUploadStatusMsg;
  /**
   * postCount and loadingState are separate from mItemCount and mLoadingState. Nothing in this
   * class copies one pair into the other, so each subclass setter decides which field it writes.
   */
  public int postCount;
  public LoadingStates loadingState;

  public abstract void setPostCount(int postCount);

  public abstract void setItemCount(int itemCount);

  public abstract void setLoadingState(LoadingStates loadingState);
}
