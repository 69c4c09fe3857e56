/*
 * Binds the quiz screen. mapBindings fills a 29-slot array with the root frame, the category icon
 * and the 27 views listed by id, then the private constructor casts each slot and passes it to the
 * base class in that class's parameter order. The only data-driven step is calling loadLevelIcon
 * on the category icon with 0 during a rebind. invalidateAll marks the binding dirty and requests
 * a rebind; executeBindings then clears the flags and performs that call.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;
import com.robinhood.ticker.TickerView;

import app.util.ViewUtilsKt;

public class QuizBinding extends QuizLayoutBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed here, so
    // mapBindings locates the root and the category icon without an id lookup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.life1, 2);
    sViewsWithIds.put(R.id.life2, 3);
    sViewsWithIds.put(R.id.life3, 4);
    sViewsWithIds.put(R.id.tickerViewCard, 5);
    sViewsWithIds.put(R.id.tickerView, 6);
    sViewsWithIds.put(R.id.quizCategoryImg, 7);
    sViewsWithIds.put(R.id.quizCategory, 8);
    sViewsWithIds.put(R.id.quizTypeImg, 9);
    sViewsWithIds.put(R.id.backArrow, 10);
    sViewsWithIds.put(R.id.quizProgressBar, 11);
    sViewsWithIds.put(R.id.answerMessage, 12);
    sViewsWithIds.put(R.id.linearLayout, 13);
    sViewsWithIds.put(R.id.quiz_questionCard, 14);
    sViewsWithIds.put(R.id.quiz_choose_correct_layout1, 15);
    sViewsWithIds.put(R.id.chooseTitle, 16);
    sViewsWithIds.put(R.id.correctFlashcard, 17);
    sViewsWithIds.put(R.id.optionsGrid, 18);
    sViewsWithIds.put(R.id.option1, 19);
    sViewsWithIds.put(R.id.option1Text, 20);
    sViewsWithIds.put(R.id.option2, 21);
    sViewsWithIds.put(R.id.option2Text, 22);
    sViewsWithIds.put(R.id.option3, 23);
    sViewsWithIds.put(R.id.option3Text, 24);
    sViewsWithIds.put(R.id.option4, 25);
    sViewsWithIds.put(R.id.option4Text, 26);
    sViewsWithIds.put(R.id.quizDoneMsg, 27);
    sViewsWithIds.put(R.id.quizDoneLottie, 28);
  }
  public final FrameLayout rootLayout;

  public QuizBinding(DataBindingComponent bindingComponent, View root) {
    // The count 29 covers slots 0 through 28; no included layouts are passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
  }
  private QuizBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: the binding watches no observable fields, in line with onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
      , (TextView) bindings[12]
      , (ImageView) bindings[10]
      , (TextView) bindings[16]
      , (TextView) bindings[17]
      , (ImageView) bindings[2]
      , (ImageView) bindings[3]
      , (ImageView) bindings[4]
      , (LinearLayout) bindings[13]
      , (MaterialCardView) bindings[19]
      , (TextView) bindings[20]
      , (MaterialCardView) bindings[21]
      , (TextView) bindings[22]
      , (MaterialCardView) bindings[23]
      , (TextView) bindings[24]
      , (MaterialCardView) bindings[25]
      , (TextView) bindings[26]
      , (GridLayout) bindings[18]
      , (TextView) bindings[8]
      , (ImageView) bindings[7]
      , (LinearLayout) bindings[15]
      , (LottieAnimationView) bindings[28]
      , (TextView) bindings[27]
      , (ImageView) bindings[1]
      , (ProgressBar) bindings[11]
      , (MaterialCardView) bindings[14]
      , (ImageView) bindings[9]
      , (TickerView) bindings[6]
      , (MaterialCardView) bindings[5]
      );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clearing the tags of the root and the category icon leaves those view tags free once mapping
    // has read them.
    this.categoryIcon.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is a bit that executeBindings tests: 0x2 & 0x3 = 0x2, nonzero, so the next rebind
        // reloads the icon.
        mDirtyFlags = 0x2L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }



    // Matches both the initial all-ones value and the 0x2L that invalidateAll sets, so the first
    // bind and every full invalidation call loadLevelIcon.
    if ((dirtyFlags & 0x3L) != 0) {
        ViewUtilsKt.loadLevelIcon(this.categoryIcon, 0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is accepted, so any id passed here is reported as not handled.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
