/*
 * Abstract data-binding base for a topic row that holds the bound Topic and its views, with
 * setTopic left to subclasses. Some views are reachable under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.entity.Topic;

public abstract class TopicItemBaseBinding extends ViewDataBinding {
  public TopicItemBaseBinding(Object component, View root, int localFieldCount, TextView abbreviationText, ImageView deleteButton, ImageView topicImgContainer, FrameLayout topicImage, ConstraintLayout itemLayout, TextView name) {
    super(component, root, localFieldCount);
    this.abbreviationText = abbreviationText;
    this.deleteButton = deleteButton;
    // The two image arguments are crossed: the topicImgContainer field takes the topicImage
    // argument and the topicImage field takes the topicImgContainer argument. topicImageView,
    // copied from topicImage, is therefore the view passed as topicImgContainer, and rootLayout is
    // the same view as itemLayout.
    this.topicImgContainer = topicImage;
    this.topicImage = topicImgContainer;
    this.itemLayout = itemLayout;
    this.topicName = name;
    this.topicImageView = this.topicImage;
    this.rootLayout = itemLayout;
  }

  // the names TopicAdapter reads the topic's image and row by
  public final ImageView topicImageView;
  public final ConstraintLayout rootLayout;

  public Topic topic;
  public final TextView abbreviationText;
  public final ImageView deleteButton;
  public final ImageView topicImage;
  public final FrameLayout topicImgContainer;
  public final ConstraintLayout itemLayout;
  public final TextView topicName;

  public abstract void setTopic(Topic topic);
}
