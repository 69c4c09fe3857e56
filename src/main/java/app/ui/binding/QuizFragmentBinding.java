/*
 * Binds a quiz screen layout through a single expression: the level icon in progressImage, loaded
 * from the progress variable. setProgress stores the value, marks bit 0x1 and requests a rebind,
 * and invalidateAll marks bit 0x2. executeBindings takes both bits under the lock and reloads the
 * icon when either is set. The constructors resolve all 26 views from the root through viewIdMap
 * and pass them to QuizContentBinding.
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

import app.util.ViewUtilsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;
import com.robinhood.ticker.TickerView;

public class QuizFragmentBinding extends QuizContentBinding
{
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final FrameLayout rootLayout;
    public long pendingFlags;

    static
    {
        viewIdMap.put(R.id.backArrow, 2);
        viewIdMap.put(R.id.progressBarQuiz, 3);
        viewIdMap.put(R.id.answerMessage, 4);
        viewIdMap.put(R.id.quizCategoryCard, 5);
        viewIdMap.put(R.id.quizCategoryImg, 6);
        viewIdMap.put(R.id.quizCategory, 7);
        viewIdMap.put(R.id.tickerViewCard, 8);
        viewIdMap.put(R.id.tickerView, 9);
        viewIdMap.put(R.id.linearLayout, 10);
        viewIdMap.put(R.id.quizQuestionCard, 11);
        viewIdMap.put(R.id.quiz_choose_correct_layout1, 12);
        viewIdMap.put(R.id.chooseTitle, 13);
        viewIdMap.put(R.id.correctFlashcard, 14);
        viewIdMap.put(R.id.optionsGrid, 15);
        viewIdMap.put(R.id.option1, 16);
        viewIdMap.put(R.id.option1Text, 17);
        viewIdMap.put(R.id.option2, 18);
        viewIdMap.put(R.id.option2Text, 19);
        viewIdMap.put(R.id.option3, 20);
        viewIdMap.put(R.id.option3Text, 21);
        viewIdMap.put(R.id.option4, 22);
        viewIdMap.put(R.id.option4Text, 23);
        viewIdMap.put(R.id.quizDoneMsg, 24);
        viewIdMap.put(R.id.quizDoneLottie, 25);
    }

    public QuizFragmentBinding(DataBindingComponent bindingComponent, View root)
    {
        // 26 slots, one for each index from 0 to 25 used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdMap));
    }

    private QuizFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Argument order must match QuizContentBinding's constructor exactly; for instance slot 1
        // becomes progressImage and slot 3 the progress bar.
        super(bindingComponent, root, 0, (TextView)bindings[4], (ImageView)bindings[2], (TextView)bindings[13], (TextView)bindings[14], (LinearLayout)bindings[10], (MaterialCardView)bindings[16], (TextView)bindings[17], (MaterialCardView)bindings[18], (TextView)bindings[19], (MaterialCardView)bindings[20], (TextView)bindings[21], (MaterialCardView)bindings[22], (TextView)bindings[23], (GridLayout)bindings[15], (ProgressBar)bindings[3], (TextView)bindings[7], (MaterialCardView)bindings[5], (ImageView)bindings[6], (LinearLayout)bindings[12], (LottieAnimationView)bindings[25], (TextView)bindings[24], (ImageView)bindings[1], (MaterialCardView)bindings[11], (TickerView)bindings[9], (MaterialCardView)bindings[8]);
        this.pendingFlags = -1L;
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.progressImage.setTag(null);
        // Lets data binding lookups on the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Read after the flags are cleared, so a later setProgress starts its own pass.
        final int progress = this.progress;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ViewUtilsKt.loadLevelIcon(this.progressImage, progress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2, so the first pass loads the icon even before
            // setProgress, using whatever progress holds, 0 if never set.
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setProgress(final int progress) {
        // Stored before the dirty bit is set, so the pass that sees the bit reads this value.
        this.progress = progress;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted; the value must be a non-null Integer because of the
        // unboxing cast.
        if (25 == variableId) {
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
