/*
 * Binds a quiz layout whose root is a FrameLayout. The static table maps view ids to slots in the
 * 28-entry array that mapBindings fills, and the private constructor hands those slots to
 * QuizLayoutBinding in its argument order. There are no variables, so the only binding work is
 * loading the category icon with a constant 0 after invalidateAll has run, which includes the call
 * from the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewUtilsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;
import com.robinhood.ticker.TickerView;

public class QuizBinding4 extends QuizLayoutBinding  {

    /**
     * Slots 2 to 27 are found by id; slot 0, the root, and slot 1, the category icon, are not
     * listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.life1, 2);
        sViewsWithIds.put(R.id.life2, 3);
        sViewsWithIds.put(R.id.life3, 4);
        sViewsWithIds.put(R.id.tickerViewCard, 5);
        sViewsWithIds.put(R.id.tickerView, 6);
        sViewsWithIds.put(R.id.quizCategoryImg, 7);
        sViewsWithIds.put(R.id.quizCategory, 8);
        sViewsWithIds.put(R.id.backArrow, 9);
        sViewsWithIds.put(R.id.quizProgressBar, 10);
        sViewsWithIds.put(R.id.answerMessage, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.quiz_questionCard, 13);
        sViewsWithIds.put(R.id.quiz_choose_correct_layout1, 14);
        sViewsWithIds.put(R.id.chooseTitle, 15);
        sViewsWithIds.put(R.id.correctFlashcard, 16);
        sViewsWithIds.put(R.id.optionsGrid, 17);
        sViewsWithIds.put(R.id.option1, 18);
        sViewsWithIds.put(R.id.option1Text, 19);
        sViewsWithIds.put(R.id.option2, 20);
        sViewsWithIds.put(R.id.option2Text, 21);
        sViewsWithIds.put(R.id.option3, 22);
        sViewsWithIds.put(R.id.option3Text, 23);
        sViewsWithIds.put(R.id.option4, 24);
        sViewsWithIds.put(R.id.option4Text, 25);
        sViewsWithIds.put(R.id.quizDoneMsg, 26);
        sViewsWithIds.put(R.id.quizDoneLottie, 27);
    }

    public final FrameLayout rootLayout;

    public long mDirtyFlags = -1L;

    public QuizBinding4(DataBindingComponent bindingComponent, View root) {
        // The includes argument is null because this layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private QuizBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.option1 is slot 18 and option1Text is slot 19, passed as option1 and
        // option1Text. Slot 7, quizCategoryImg, and slot 1, categoryIcon, are both ImageViews, so
        // swapping them would still compile. The divider argument gets null because no slot exists
        // for it.
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (ImageView) bindings[9]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[12]
                , (MaterialCardView) bindings[18]
                , (TextView) bindings[19]
                , (MaterialCardView) bindings[20]
                , (TextView) bindings[21]
                , (MaterialCardView) bindings[22]
                , (TextView) bindings[23]
                , (MaterialCardView) bindings[24]
                , (TextView) bindings[25]
                , (GridLayout) bindings[17]
                , (TextView) bindings[8]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[14]
                , (LottieAnimationView) bindings[27]
                , (TextView) bindings[26]
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[10]
                , (MaterialCardView) bindings[13]
                , null
                , (TickerView) bindings[6]
                , (MaterialCardView) bindings[5]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root and the icon have their tags cleared, then the root gets this binding under
        // R.id.dataBinding so the binding can be found from the view.
        this.rootLayout.setTag(null);
        this.categoryIcon.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing whatever was pending with bit 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0x3 also covers bit 0x1, which no method in this class sets, so the icon loads
        // after construction and after each invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // The level passed is the constant 0; nothing in this binding varies it.
            ViewUtilsKt.loadLevelIcon(this.categoryIcon, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unlike the card bindings, there are no included layouts to ask.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so generic setVariable calls on this binding change nothing.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
