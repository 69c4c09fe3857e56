/*
 * Declares the view handles of a topic picker sheet: a topic list, a text for when there are no
 * topics, a text input with its layout for a new topic, a create button and a close icon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrotec.ralrotec.ui.helper.ScrollViewWithMaxHeight;

public abstract class TopicSheetBaseBinding extends ViewDataBinding {
  public final MaterialButton newTopicButton;

  public final TextView noTopicText;

  public final ImageView closeButton;

  public final TextInputEditText topicInput;

  public final TextInputLayout topicLayout;

  public final RecyclerView topicRecycler;

  /**
   * Views arrive in the order the subclass passes them from its bindings array, so this parameter
   * list and that call must change together.
   */
  public TopicSheetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton newTopicButton, TextView noTopicText, ScrollViewWithMaxHeight scrollView,
      TextView sheetTitle, ImageView closeButton, TextInputEditText topicInput,
      TextInputLayout topicLayout, RecyclerView topicRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newTopicButton = newTopicButton;
    this.noTopicText = noTopicText;
    this.closeButton = closeButton;
    this.topicInput = topicInput;
    this.topicLayout = topicLayout;
    this.topicRecycler = topicRecycler;
  }
}
