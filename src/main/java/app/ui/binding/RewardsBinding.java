/*
 * Binds the quiz rewards layout, where the single bound variable is the reward name used to load
 * an image. The constructor maps the inflated tree into a 19-slot array and passes the typed views
 * to the QuizRewardsBinding constructor, with null for the positions this layout does not supply,
 * then registers itself on the root and requests a full rebind. setQuizReward stores the value and
 * marks bit 0x1; executeBindings takes and clears the bits under the lock and reloads imageOne
 * whenever the value bit or the full-rebind bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.util.ViewUtilsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.progressviews.ProgressLine;
import com.robinhood.ticker.TickerView;

public class RewardsBinding extends QuizRewardsBinding {

    /**
     * Slots 2 to 18 are found by id; slot 0 (the root FrameLayout) and slot 1 (the ImageView
     * passed to the superclass) stay outside the map.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    public final FrameLayout mboundView0;

    // 0x1 quizReward changed, 0x2 full rebind
    public long mDirtyFlags;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.quizRewardTxt, 2);
        VIEW_INDEX_MAP.put(R.id.allProgress, 3);
        VIEW_INDEX_MAP.put(R.id.claimBtn, 4);
        VIEW_INDEX_MAP.put(R.id.lottieView, 5);
        VIEW_INDEX_MAP.put(R.id.tickerView, 6);
        VIEW_INDEX_MAP.put(R.id.dailyCard, 7);
        VIEW_INDEX_MAP.put(R.id.normalCard, 8);
        VIEW_INDEX_MAP.put(R.id.viewAllImg, 9);
        VIEW_INDEX_MAP.put(R.id.viewAllTitle, 10);
        VIEW_INDEX_MAP.put(R.id.normalTicker, 11);
        VIEW_INDEX_MAP.put(R.id.normalProgress, 12);
        VIEW_INDEX_MAP.put(R.id.timerCard, 13);
        VIEW_INDEX_MAP.put(R.id.timerTicker, 14);
        VIEW_INDEX_MAP.put(R.id.timerProgress, 15);
        VIEW_INDEX_MAP.put(R.id.livesCard, 16);
        VIEW_INDEX_MAP.put(R.id.livesTicker, 17);
        VIEW_INDEX_MAP.put(R.id.livesProgress, 18);
    }

    public RewardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, VIEW_INDEX_MAP));
    }
    private RewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressLine) bindings[3]
            , (MaterialButton) bindings[4]
            , (MaterialCardView) bindings[7]
            , null
            , null
            , (MaterialCardView) bindings[16]
            , null
            , (ProgressLine) bindings[18]
            , (TickerView) bindings[17]
            , null
            , (LottieAnimationView) bindings[5]
            , (MaterialCardView) bindings[8]
            , (ProgressLine) bindings[12]
            , null
            , null
            , (TickerView) bindings[11]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TickerView) bindings[6]
            , (MaterialCardView) bindings[13]
            , null
            , (ProgressLine) bindings[15]
            , (TickerView) bindings[14]
            , null
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            );
        // Replaced at once by invalidateAll, which sets only the full-rebind bit 0x2.
        this.mDirtyFlags = -1L;
        this.imageOne.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 is the id that setQuizReward also passes to notifyPropertyChanged; other ids return
        // false.
        if (35 == variableId) {
            setQuizReward((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there are no field changes to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String quizReward = this.mQuizReward;
        // 0x3 covers a reward change (0x1) and a full rebind (0x2). Example: right after
        // construction the bits are 0x2, so the image is loaded with whatever mQuizReward holds; a
        // later setQuizReward sets 0x1 and the next pass loads it again with the new value.
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewUtilsKt.loadAvatarByName(imageOne, quizReward);
        }
    }

    @Override
    public void setQuizReward(String quizReward)
    {
        // The value is stored before the bit is set, so the rebind that sees 0x1 reads the new
        // string.
        this.mQuizReward = quizReward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

}
