/*
 * Binds the quiz rewards layout and its one variable, a reward string. Setting the variable raises
 * a dirty bit and requests a rebind; executeBindings later hands the string to loadAvatarByName
 * for the image in slot 1. The constructor maps the layout into a 25-slot array, passes the views
 * to the superclass, clears the tags used for mapping and marks everything dirty so the first pass
 * runs. The other methods only read or reset mDirtyFlags under this object's lock.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.R;

public class QuizRewardsBindingImpl extends QuizRewardsBinding {

    /**
     * Slots 2 to 24 come from ids. Slot 0 is the root FrameLayout, and slot 1, absent here, is the
     * image the reward string binds to; mapBindings finds it through its tag rather than an id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quizRewardTxt, 2);
        sViewsWithIds.put(R.id.allProgress, 3);
        sViewsWithIds.put(R.id.claimBtn, 4);
        sViewsWithIds.put(R.id.lottieView, 5);
        sViewsWithIds.put(R.id.tickerView, 6);
        sViewsWithIds.put(R.id.dailyCard, 7);
        sViewsWithIds.put(R.id.dailyImg, 8);
        sViewsWithIds.put(R.id.dailyTitle, 9);
        sViewsWithIds.put(R.id.normalCard, 10);
        sViewsWithIds.put(R.id.normalQuizImg, 11);
        sViewsWithIds.put(R.id.normalQuizTitle, 12);
        sViewsWithIds.put(R.id.normalTicker, 13);
        sViewsWithIds.put(R.id.normalProgress, 14);
        sViewsWithIds.put(R.id.timerCard, 15);
        sViewsWithIds.put(R.id.timerImg, 16);
        sViewsWithIds.put(R.id.timerTitle, 17);
        sViewsWithIds.put(R.id.timerTicker, 18);
        sViewsWithIds.put(R.id.timerProgress, 19);
        sViewsWithIds.put(R.id.livesCard, 20);
        sViewsWithIds.put(R.id.livesImg, 21);
        sViewsWithIds.put(R.id.livesTitle, 22);
        sViewsWithIds.put(R.id.livesTicker, 23);
        sViewsWithIds.put(R.id.livesProgress, 24);
    }
    // views
    public final android.widget.FrameLayout rootLayout;

    public QuizRewardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private QuizRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, the lives
        // card views in slots 20 to 24 come before the Lottie view in slot 5.
        super(bindingComponent, root, 0
            , (com.ralrotec.ralrotec.progressviews.ProgressLine) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.ralrotec.ralrotec.progressviews.ProgressLine) bindings[24]
            , (com.robinhood.ticker.TickerView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.ralrotec.ralrotec.progressviews.ProgressLine) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.robinhood.ticker.TickerView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.robinhood.ticker.TickerView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.ralrotec.ralrotec.progressviews.ProgressLine) bindings[19]
            , (com.robinhood.ticker.TickerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , null
            , null
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageOne.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs after the field initializer has set mDirtyFlags to all ones, so the value left
        // is 0x2. The first executeBindings therefore loads the avatar even if setQuizReward was
        // never called, passing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setQuizReward(java.lang.String QuizReward) {
        this.mQuizReward = QuizReward;
        synchronized(this) {
            // The OR keeps any pending full-refresh bit: if invalidateAll left 0x2, the flags
            // become 0x3 and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String quizReward = null;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means a setter called during this
            // pass raises a fresh bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quizReward = mQuizReward;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            app.util.ViewUtilsKt.loadAvatarByName(this.imageOne, quizReward);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quizReward
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false without touching state; a value for id 35 that is not a
        // String makes the cast throw ClassCastException.
        if (35 == variableId) {
            setQuizReward((java.lang.String) variable);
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
