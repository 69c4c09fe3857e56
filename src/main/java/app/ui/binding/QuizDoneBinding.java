/*
 * Binding for a quiz-done layout that binds no variables: it only maps the layout's views into
 * ClaimButtonBinding's fields and tags the root view with itself. Its dirty flag is set by
 * invalidateAll and cleared by executeBindings, which updates no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.ralrotec.ralrotec.R;

public class QuizDoneBinding extends ClaimButtonBinding {
  /**
   * Gives each id-bearing view its slot in the bindings array; slots 1 to 11 must agree with the
   * casts passed to the superclass constructor.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public QuizDoneBinding(DataBindingComponent component, View root) {
    // the layout's views are looked up once and handed to the constructor below
    this(component, root, mapBindings(component, root, 12, null, viewIndexMap));
  }

  private QuizDoneBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order, so slot 3 comes first; slot
    // 0 is the root LinearLayout, kept here.
    super(component, root, 0, (TextView) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[4], (TextView) bindings[10], (LinearLayout) bindings[6], (ImageView) bindings[1], (MaterialButton) bindings[11], (LottieAnimationView) bindings[2], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[7]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    viewIndexMap.put(R.id.close, 1);
    viewIndexMap.put(R.id.quizDoneLottie, 2);
    viewIndexMap.put(R.id.backUpDataTitle, 3);
    viewIndexMap.put(R.id.backUpFlashcardsDataLayout, 4);
    viewIndexMap.put(R.id.totalFlashcards, 5);
    viewIndexMap.put(R.id.backUpTopicDataLayout, 6);
    viewIndexMap.put(R.id.totalTopics, 7);
    viewIndexMap.put(R.id.backUpFlashcardExamplesDataLayout, 8);
    viewIndexMap.put(R.id.totalExamples, 9);
    viewIndexMap.put(R.id.backUpResultMsg, 10);
    viewIndexMap.put(R.id.okayBtn, 11);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = (long)1;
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
    // With no variables there is nothing to write to the views; clearing the flag is what makes
    // hasPendingBindings return false afterwards.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so every call returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
