/*
 * Binds the topic sheet layout. mapBindings collects the root and eight views found by id into a
 * nine-slot array, and the private constructor passes them to the base class. The layout has no
 * bound variables or expressions, so a rebind does nothing beyond clearing the dirty flag;
 * invalidateAll and hasPendingBindings only manage that flag.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.ui.helper.ScrollViewWithMaxHeight;

public class TopicSheetBinding extends TopicSheetBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 8 are found by id; slot 0 is the root, which is cast to LinearLayout below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sheetTitle, 1);
    sViewsWithIds.put(R.id.topicClose, 2);
    sViewsWithIds.put(R.id.scrollViewWithMaxHeight, 3);
    sViewsWithIds.put(R.id.topicRecycler, 4);
    sViewsWithIds.put(R.id.noTopic, 5);
    sViewsWithIds.put(R.id.topicLayout, 6);
    sViewsWithIds.put(R.id.topicInput, 7);
    sViewsWithIds.put(R.id.newTopicBtn, 8);
  }
  public final LinearLayout rootLayout;

  public TopicSheetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private TopicSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order: slot 8 (newTopicBtn) is
    // the first view argument and slot 4 (topicRecycler) the last.
    super(bindingComponent, root, 0
      , (MaterialButton) bindings[8]
      , (TextView) bindings[5]
      , (ScrollViewWithMaxHeight) bindings[3]
      , (TextView) bindings[1]
      , (ImageView) bindings[2]
      , (TextInputEditText) bindings[7]
      , (TextInputLayout) bindings[6]
      , (RecyclerView) bindings[4]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag in the mapping below; any nonzero value makes hasPendingBindings
        // return true.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    // No views depend on data, so clearing the flag is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as not handled, since the sheet declares no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
