/*
 * Holds fixed references to the views of a flashcard entry form: an add button, a close icon, two
 * title texts, a main layout, and front, back and category inputs, each with its wrapping input
 * layout. The views are handed in once through the constructor and never reassigned. Subclasses
 * implement setFlashcard and setNote to push data into those views, and mNote is the public slot
 * for the note value. The two getters return existing view fields under second names, so callers
 * reach the same view objects either way.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrotec.ralrotec.entity.Flashcard;

public abstract class AddFlashcardBinding extends ViewDataBinding {
  public final MaterialButton addButton;

  public final ImageView closeButton;

  public final TextView titleText;

  public final TextView addTitleText;

  public final LinearLayout mainLayout;

  public final TextInputEditText backInput;

  public final TextInputLayout backLayout;

  public final AutoCompleteTextView categoryInput;

  public final TextInputLayout categoryLayout;

  public final TextInputEditText frontInput;

  public final TextInputLayout frontLayout;

  public String mNote;

  /**
   * Passes the component, root and local field count straight to the ViewDataBinding base, then
   * stores each view argument as given, without null checks.
   */
  public AddFlashcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addButton, ImageView closeButton, TextView titleText, TextView addTitleText,
      LinearLayout mainLayout, TextInputEditText backInput, TextInputLayout backLayout,
      AutoCompleteTextView categoryInput, TextInputLayout categoryLayout,
      TextInputEditText frontInput, TextInputLayout frontLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.addTitleText = addTitleText;
    this.mainLayout = mainLayout;
    this.backInput = backInput;
    this.backLayout = backLayout;
    this.categoryInput = categoryInput;
    this.categoryLayout = categoryLayout;
    this.frontInput = frontInput;
    this.frontLayout = frontLayout;
  }

  public abstract void setFlashcard(Flashcard flashcard);

  public abstract void setNote(String note);

  // the names the add/edit sheet reads these by
  public MaterialButton getAddBtn() { return addButton; }
  public TextView getAddContentTitle() { return addTitleText; }
}
