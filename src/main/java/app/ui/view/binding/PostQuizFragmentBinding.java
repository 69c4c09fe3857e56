/*
 * Data binding for the post-quiz results screen that only locates views. mapBindings fills a
 * 16-slot array: slot 0 is the root FrameLayout and slots 1 to 15 are the views listed in
 * sViewsWithIds. The constructor hands those slots to the base class in order. With no variables,
 * invalidateAll and executeBindings only set and clear the one dirty bit.
 */
package app.ui.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.QuizPostResultsBaseBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.ralrotec.ralrotec.R;
import com.robinhood.ticker.TickerView;

public class PostQuizFragmentBinding extends QuizPostResultsBaseBinding {

    /**
     * Maps each view id to its slot; a slot number must match the position, and the cast, used for
     * it in the constructor's super call.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.quiz_postresults_score_letter, 1);
        sViewsWithIds.put(R.id.quiz_postresults_remainingtxt, 2);
        sViewsWithIds.put(R.id.quiz_postresults_remainingnum, 3);
        sViewsWithIds.put(R.id.quiz_postresults_righttxt, 4);
        sViewsWithIds.put(R.id.quiz_postresults_rightnum, 5);
        sViewsWithIds.put(R.id.quiz_postresults_wrongtxt, 6);
        sViewsWithIds.put(R.id.quiz_postresults_wrongnum, 7);
        sViewsWithIds.put(R.id.quiz_postresults_totalscore, 8);
        sViewsWithIds.put(R.id.quiz_postresult_bonus_txt2, 9);
        sViewsWithIds.put(R.id.quiz_postresults_wrong_viewmore, 10);
        sViewsWithIds.put(R.id.quiz_postresults_wrongcontentnested, 11);
        sViewsWithIds.put(R.id.quiz_postresults_wrongcontentrecycler, 12);
        sViewsWithIds.put(R.id.quiz_postresults_proceed_btn, 13);
        sViewsWithIds.put(R.id.animation_view, 14);
        sViewsWithIds.put(R.id.adView, 15);
    }

    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public PostQuizFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 16 covers the root plus the 15 views with ids; there are no included layouts, hence
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private PostQuizFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TickerView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (FrameLayout) bindings[11]
                , (RecyclerView) bindings[12]
                , (MaterialButton) bindings[13]
                , (LottieAnimationView) bindings[14]
                , (AdView) bindings[15]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag the root carried for lookup; the binding itself is then stored under
        // R.id.dataBinding on the next line.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit: there is nothing to bind, so it only makes hasPendingBindings report
            // true until the next executeBindings.
            mDirtyFlags = 0x1L;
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
        // There are no layout variables, so every id is refused and callers get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no view value is bound from here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
