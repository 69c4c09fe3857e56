/*
 * Binds a quiz screen layout that has no bound variables: it looks up the views by id, hands them
 * to QuizScreenBaseBinding and tracks only whether a binding pass is still owed. The public
 * constructor calls mapBindings with VIEW_IDS to fill a 23-slot array, and the private constructor
 * casts each slot to its view type. dirtyFlags is the state the overrides share: invalidateAll
 * marks it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;
import com.robinhood.ticker.TickerView;

public class QuizScreenBinding extends QuizScreenBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 22 and slot 0 is
     * read as the root layout, which is why mapBindings is asked for 23 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 and becomes 2 as soon as the constructor calls invalidateAll, so it reads
     * non-zero until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.tickerView, 1);
        VIEW_IDS.put(R.id.categoryTxt, 2);
        VIEW_IDS.put(R.id.quizTypeImg, 3);
        VIEW_IDS.put(R.id.backArrow, 4);
        VIEW_IDS.put(R.id.quizProgressBar, 5);
        VIEW_IDS.put(R.id.answerMessage, 6);
        VIEW_IDS.put(R.id.linearLayout, 7);
        VIEW_IDS.put(R.id.quiz_questionCard, 8);
        VIEW_IDS.put(R.id.quiz_choose_correct_layout1, 9);
        VIEW_IDS.put(R.id.chooseTitle, 10);
        VIEW_IDS.put(R.id.correctFlashcard, 11);
        VIEW_IDS.put(R.id.optionsGrid, 12);
        VIEW_IDS.put(R.id.option1, 13);
        VIEW_IDS.put(R.id.option1Text, 14);
        VIEW_IDS.put(R.id.option2, 15);
        VIEW_IDS.put(R.id.option2Text, 16);
        VIEW_IDS.put(R.id.option3, 17);
        VIEW_IDS.put(R.id.option3Text, 18);
        VIEW_IDS.put(R.id.option4, 19);
        VIEW_IDS.put(R.id.option4Text, 20);
        VIEW_IDS.put(R.id.quizDoneMsg, 21);
        VIEW_IDS.put(R.id.quizDoneLottie, 22);
    }

    public QuizScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEW_IDS));
    }

    private QuizScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[7],
                (MaterialCardView) bindings[13], (TextView) bindings[14], (MaterialCardView) bindings[15],
                (TextView) bindings[16], (MaterialCardView) bindings[17], (TextView) bindings[18],
                (MaterialCardView) bindings[19], (TextView) bindings[20], (GridLayout) bindings[12],
                (LinearLayout) bindings[9], (LottieAnimationView) bindings[22], (TextView) bindings[21],
                (ProgressBar) bindings[5], (MaterialCardView) bindings[8], (ImageView) bindings[3],
                (TickerView) bindings[1]);
        // Once the views are handed up, the root layout is taken from slot 0 and its plain tag is
        // cleared. This binding is then stored on the root view under R.id.dataBinding, so the
        // library can find it from that view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so no variable can be set on this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
