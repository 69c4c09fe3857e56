/*
 * Binds a Topic's name and abbreviation to a topic row. setTopic stores the topic, marks dirty bit
 * 1 and requests a rebind. executeBindings reads both strings when that bit or the full-refresh
 * bit 2 is set and writes them to the two text views. The row's other views are only mapped, not
 * bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Topic;

public class TopicItemBinding extends TopicItemBaseBinding {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public TopicItemBinding(DataBindingComponent component, View root) {
    // the layout's views are looked up once and handed to the constructor below
    this(component, root, mapBindings(component, root, 6, null, viewIndexMap));
  }

  private TopicItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slots 0 to 2 hold the root and the bound text views, and 3 to 5 come from viewIndexMap; slot
    // 4 (topic_img) is passed as topicImgContainer and slot 3 as topicImage.
    super(component, root, 0, (TextView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4], (FrameLayout) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
    abbreviationText.setTag((Object) null);
    itemLayout.setTag((Object) null);
    topicName.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    viewIndexMap.put(R.id.topicImgContainer, 3);
    viewIndexMap.put(R.id.topic_img, 4);
    viewIndexMap.put(R.id.topicDelete, 5);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      flags = dirtyFlags;
      dirtyFlags = 0;
    }

    String abbreviation = null;
    String topicName = null;
    Topic topic = this.topic;

    if ((flags & 3) != 0) {
      // A null topic leaves both strings null, and null is what the two text views then receive.
      if (topic != null) {
        // read topic.topicName
        topicName = topic.getTopicName();
        // read topic.abbreviation
        abbreviation = topic.getAbbreviation();
      }
    }
    if ((flags & 3) != 0) {
      TextViewBindingAdapter.setText(this.abbreviationText, abbreviation);
      TextViewBindingAdapter.setText(this.topicName, topicName);
    }
  }

  @Override
  public void setTopic(Topic topic) {
    // Stored before bit 1 is marked, so the rebind reads the new topic; 40 is the id setVariable
    // routes here.
    this.topic = topic;
    synchronized (this) {
      dirtyFlags = dirtyFlags | 1;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false; a value that is not a Topic throws ClassCastException.
        if (40 == variableId) {
            setTopic((Topic) variable);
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
