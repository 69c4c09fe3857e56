/*
 * Binds the quiz screen layout, a ConstraintLayout root with 22 child views, without any data
 * variables. The static table gives each child id a slot from 1 to 22, mapBindings fills a 23-slot
 * array from the view tree, and the private constructor passes the child slots to
 * QuizScreenBaseBinding in that class's parameter order. Nothing is bound, so a binding pass only
 * clears the dirty flags that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;
import com.robinhood.ticker.TickerView;

public class QuizBinding3 extends QuizScreenBaseBinding{

    // region # VIEW BINDING
    public long mDirtyFlags = -1L;
    /**
     * Maps ids to slots 1 to 22; slot 0 holds the root, so the array passed to mapBindings needs
     * 23 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tickerView, 1);
        sViewsWithIds.put(R.id.categoryTxt, 2);
        sViewsWithIds.put(R.id.quizTypeImg, 3);
        sViewsWithIds.put(R.id.backArrow, 4);
        sViewsWithIds.put(R.id.quizProgressBar, 5);
        sViewsWithIds.put(R.id.answerMessage, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.quiz_questionCard, 8);
        sViewsWithIds.put(R.id.quiz_choose_correct_layout1, 9);
        sViewsWithIds.put(R.id.chooseTitle, 10);
        sViewsWithIds.put(R.id.correctFlashcard, 11);
        sViewsWithIds.put(R.id.optionsGrid, 12);
        sViewsWithIds.put(R.id.option1, 13);
        sViewsWithIds.put(R.id.option1Text, 14);
        sViewsWithIds.put(R.id.option2, 15);
        sViewsWithIds.put(R.id.option2Text, 16);
        sViewsWithIds.put(R.id.option3, 17);
        sViewsWithIds.put(R.id.option3Text, 18);
        sViewsWithIds.put(R.id.option4, 19);
        sViewsWithIds.put(R.id.option4Text, 20);
        sViewsWithIds.put(R.id.quizDoneMsg, 21);
        sViewsWithIds.put(R.id.quizDoneLottie, 22);
    }

    public QuizBinding3(DataBindingComponent bindingComponent, View view) {
        // 23 is the 22 mapped children plus the root at slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, sViewsWithIds));
    }

    private QuizBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: answerMessage
        // (slot 6) comes first and tickerView (slot 1) last, while the option cards and their
        // texts alternate through slots 13 to 20; each cast throws ClassCastException if the view
        // at that slot has another type.
        super(bindingComponent, view, 0,
                (TextView) bindings[6],
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (LinearLayout) bindings[7],
                (MaterialCardView) bindings[13],
                (TextView) bindings[14],
                (MaterialCardView) bindings[15],
                (TextView) bindings[16],
                (MaterialCardView) bindings[17],
                (TextView) bindings[18],
                (MaterialCardView) bindings[19],
                (TextView) bindings[20],
                (GridLayout) bindings[12],
                (LinearLayout) bindings[9],
                (LottieAnimationView) bindings[22],
                (TextView) bindings[21],
                (ProgressBar) bindings[5],
                (MaterialCardView) bindings[8],
                (ImageView) bindings[3],
                (TickerView) bindings[1]

        );
        // Only the root is kept in this class; its layout tag is cleared and the root view is
        // tagged with this binding under R.id.dataBinding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
// endregion

    // region # PUBLIC METHODS

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 and schedules a rebind; hasPendingBindings stays true until
            // executeBindings clears it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();

    }
// endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is rejected and false returned.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever requests a rebind.
        return false;
    }
}
