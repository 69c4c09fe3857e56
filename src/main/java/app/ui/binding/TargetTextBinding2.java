/*
 * Binds a nullable Boolean to a dialog's two buttons so that exactly one of them is shown and
 * clickable at a time. setEnabled stores the value, marks bit 1 and requests a rebind.
 * executeBindings reads the value, treating null as false, and sets clickability and visibility on
 * both buttons. The constructor maps the container, both buttons and the target text, then forces
 * a first full bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralrotec.ralrotec.R;

public class TargetTextBinding2 extends DialogBinding {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  /**
   * Bit 1 marks a new value and bit 2 the full refresh from invalidateAll; mask 3 in
   * executeBindings covers both.
   */
  public long dirtyFlags = -1;

  public TargetTextBinding2(DataBindingComponent component, View root) {
    // the layout's views are looked up once and handed to the constructor below
    this(component, root, mapBindings(component, root, 4, null, viewIndexMap));
  }

  private TargetTextBinding2(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (ConstraintLayout) bindings[0], (MaterialButton) bindings[1], (MaterialButton) bindings[2], (TextView) bindings[3]);
    container.setTag((Object) null);
    positiveButton.setTag((Object) null);
    negativeButton.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    viewIndexMap.put(R.id.targetText, 3);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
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
    Boolean testCompleted = this.enabled;

    boolean isNotCompleted = false;
    boolean isCompleted = false;
    boolean positiveButtonClickable = false;
    int negativeButtonEnabled = 0;
    int positiveButtonShown = 0;

    if ((flags & 3) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset value behaves like not completed.
      isCompleted = ViewDataBinding.safeUnbox(testCompleted);
      if ((flags & 3) != 0) {
        if (isCompleted) {
          flags |= (long)32;
        } else {
          flags |= (long)16;
        }
      }
      isNotCompleted = !isCompleted;
      // 4 is View.INVISIBLE, which hides the button but keeps its space. Example: true makes the
      // positive button invisible and unclickable and the negative button visible and clickable;
      // false or null gives the reverse.
      negativeButtonEnabled = isCompleted ? 0 : 4;
      if ((flags & 3) != 0) {
        if (isNotCompleted) {
          flags |= (long)8;
        } else {
          flags |= (long)4;
        }
      }
      positiveButtonClickable = ViewDataBinding.safeUnbox(isNotCompleted);
      positiveButtonShown = isNotCompleted ? 0 : 4;
    }
    if ((flags & 3) != 0) {
      positiveButton.setClickable(positiveButtonClickable);
      positiveButton.setVisibility(positiveButtonShown);
      negativeButton.setClickable(isCompleted);
      negativeButton.setVisibility(negativeButtonEnabled);
    }
  }

  @Override
  public void setEnabled(Boolean enabled) {
    // Stored before the bit is set so the rebind reads it; 37 is the id setVariable routes here.
    this.enabled = enabled;
    synchronized (this) {
      dirtyFlags = dirtyFlags | 1;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A non-Boolean value throws ClassCastException; null is accepted and later unboxed as
        // false.
        if (37 == variableId) {
            setEnabled((Boolean) variable);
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
