/*
 * Binds the quiz layout to QuizContentBinding and keeps one value in sync: the progress number,
 * whose change reloads the level icon through ViewUtilsKt.loadLevelIcon. setProgress and
 * setVariable record a change as dirty bit 0x1 and ask for a rebind, while invalidateAll records
 * bit 0x2. executeBindings takes and clears those bits under the lock, then redraws the icon when
 * either is set. The constructor hands 25 view slots to the superclass and keeps the root
 * FrameLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;
import com.robinhood.ticker.TickerView;

import app.util.ViewUtilsKt;

public class QuizBinding2 extends QuizContentBinding {

    /**
     * Slot 1 is not in this table, so mapBindings fills it from a tagged view rather than from an
     * id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.backArrow, 2);
        sViewsWithIds.put(R.id.progressBarQuiz, 3);
        sViewsWithIds.put(R.id.answerMessage, 4);
        sViewsWithIds.put(R.id.quizCategoryCard, 5);
        sViewsWithIds.put(R.id.quizCategoryImg, 6);
        sViewsWithIds.put(R.id.quizCategory, 7);
        sViewsWithIds.put(R.id.tickerViewCard, 8);
        sViewsWithIds.put(R.id.tickerView, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.quizQuestionCard, 11);
        sViewsWithIds.put(R.id.quiz_choose_correct_layout1, 12);
        sViewsWithIds.put(R.id.chooseTitle, 13);
        sViewsWithIds.put(R.id.correctFlashcard, 14);
        sViewsWithIds.put(R.id.optionsGrid, 15);
        sViewsWithIds.put(R.id.option1, 16);
        sViewsWithIds.put(R.id.option1Text, 17);
        sViewsWithIds.put(R.id.option2, 18);
        sViewsWithIds.put(R.id.option2Text, 19);
        sViewsWithIds.put(R.id.option3, 20);
        sViewsWithIds.put(R.id.option3Text, 21);
        sViewsWithIds.put(R.id.option4, 22);
        sViewsWithIds.put(R.id.option4Text, 23);
        sViewsWithIds.put(R.id.quizDoneMsg, 24);
        sViewsWithIds.put(R.id.quizDoneLottie, 25);
    }

    public QuizBinding2(DataBindingComponent bindingComponent, View root) {
        // 26 slots: the root at 0, the tagged view at 1 and the ids at 2 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private QuizBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[13], (TextView) bindings[14],
                (LinearLayout) bindings[10], (MaterialCardView) bindings[16], (TextView) bindings[17],
                (MaterialCardView) bindings[18], (TextView) bindings[19], (MaterialCardView) bindings[20],
                (TextView) bindings[21], (MaterialCardView) bindings[22], (TextView) bindings[23],
                (GridLayout) bindings[15], (ProgressBar) bindings[3], (TextView) bindings[7],
                (MaterialCardView) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[12],
                (LottieAnimationView) bindings[25], (TextView) bindings[24], (ImageView) bindings[1],
                (MaterialCardView) bindings[11], (TickerView) bindings[9], (MaterialCardView) bindings[8]);
        mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // progressImage is the view executeBindings writes to, so its tag is cleared along with
        // the root's.
        this.progressImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending 0x1, but nothing is lost, because executeBindings reacts
            // to 0x2 the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProgress(int Progress) {
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under id 25, the same id that setVariable routes here.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setProgress that arrives
            // during the pass sets a fresh bit and schedules another pass instead of being
            // swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progress = this.progress;
        // Example: setProgress(3) leaves the flags at 0x1; 0x1 & 0x3 is non-zero, so
        // loadLevelIcon(progressImage, 3) runs. After invalidateAll alone the flags are 0x2, and
        // the icon is reloaded with the current progress.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtilsKt.loadLevelIcon(this.progressImage, progress);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            // A non-Integer fails the cast with ClassCastException. A null fails with
            // NullPointerException when it is unboxed into the int parameter.
            setProgress((Integer) variable);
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
