/*
 * Binds the analytics layout by finding every view once and then turning the two visibility flags
 * into View visibility changes. The constructor maps the inflated tree into a 15-slot array, hands
 * the typed views to the base class, registers itself on the root view and marks everything dirty.
 * Each setter stores its flag, sets its bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose flag
 * changed, or all four after invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.db.williamchart.view.HorizontalBarChartView;
import com.db.williamchart.view.LineChartView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.progressviews.ProgressWheel;

public class AnalyticsBinding extends AnalyticsBaseBinding {

    /**
     * Maps layout ids to slots 5 to 14 of the bindings array; slots 0 to 4 hold the root, the two
     * charts, the goal label and the review button, which this class binds and whose tags it
     * clears.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    public final FrameLayout rootLayout;

    public final TextView dailyGoalLabel;

    // 0x1 dailyCardVisible changed, 0x2 reviewVisible changed, 0x4 full rebind
    public long mDirtyFlags;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.dayChipGroup, 5);
        VIEW_INDEX_MAP.put(R.id.chipGroup, 6);
        VIEW_INDEX_MAP.put(R.id.analyticsActivityTitle, 7);
        VIEW_INDEX_MAP.put(R.id.analyticsGoalTitle, 8);
        VIEW_INDEX_MAP.put(R.id.dailyProgress, 9);
        VIEW_INDEX_MAP.put(R.id.analyticsDailyCardObjectiveInputLayout, 10);
        VIEW_INDEX_MAP.put(R.id.analyticsDailyCardObjectiveInput, 11);
        VIEW_INDEX_MAP.put(R.id.reviewFlashcardsTxt, 12);
        VIEW_INDEX_MAP.put(R.id.reviewCardsProgressBar, 13);
        VIEW_INDEX_MAP.put(R.id.reviewRecycler, 14);
    }

    public AnalyticsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_INDEX_MAP));
    }
    private AnalyticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[10]
            , (TextView) bindings[8]
            , (ChipGroup) bindings[6]
            , (ProgressWheel) bindings[9]
            , (ChipGroup) bindings[5]
            , (HorizontalBarChartView) bindings[3]
            , (LineChartView) bindings[1]
            , (ProgressBar) bindings[13]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[4]
            );
        // Placeholder only: invalidateAll below replaces it with 0x4, the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.monthlyStatBarChart.setTag(null);
        this.monthlyStatLineChart.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dailyGoalLabel = (TextView) bindings[2];
        this.dailyGoalLabel.setTag(null);
        this.reviewStartButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending single-flag bits, but 0x4 alone
                // makes both masks in executeBindings match, so no view update is lost.
                mDirtyFlags = 0x4L;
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
        // 29 and 30 are the same ids the setters pass to notifyPropertyChanged; any other id
        // leaves state untouched and returns false.
        if (29 == variableId) {
            setDailyCardVisible((Boolean) variable);
        }
        else if (30 == variableId) {
            setReviewVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there are
        // no field changes to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean dailyCardVisible = mDailyCardVisible;
        boolean reviewVisible = mReviewVisible;
        int reviewVisibility;
        int barChartVisibility = 0;
        // 0x5 matches a daily flag change (0x1) or a full rebind (0x4). Example: after
        // setDailyCardVisible(true) only 0x1 is set, so this is 1, the label becomes VISIBLE and
        // the line chart GONE, while 0x1 & 0x6 is 0 and the review views are left alone.
        long dailyDirty = dirtyFlags & 0x5L;
        int dailyGoalVisibility;
        int lineChartVisibility;
        if (dailyDirty != 0L) {
            if (dailyDirty != 0L) {
                if (dailyCardVisible) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
            }
            dailyGoalVisibility = dailyCardVisible ? View.VISIBLE : View.GONE;
            lineChartVisibility = dailyCardVisible ? View.GONE : View.VISIBLE;
        } else {
            lineChartVisibility = 0;
            dailyGoalVisibility = 0;
        }
        // 0x6 matches a review flag change (0x2) or a full rebind (0x4); true shows the review
        // start button and hides the bar chart, false does the reverse.
        long reviewDirty = dirtyFlags & 0x6L;
        if (reviewDirty != 0L) {
            if (reviewDirty != 0L) {
                if (reviewVisible) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }
            barChartVisibility = reviewVisible ? View.GONE : View.VISIBLE;
            reviewVisibility = reviewVisible ? View.VISIBLE : View.GONE;
        } else {
            reviewVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            monthlyStatBarChart.setVisibility(barChartVisibility);
            reviewStartButton.setVisibility(reviewVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            monthlyStatLineChart.setVisibility(lineChartVisibility);
            dailyGoalLabel.setVisibility(dailyGoalVisibility);
        }
    }

    @Override
    public void setDailyCardVisible(boolean dailyCardVisible) {
        this.mDailyCardVisible = dailyCardVisible;
        synchronized(this) {
            // The field is written before the bit is set, so a pass that sees the bit also reads
            // the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setReviewVisible(boolean reviewVisible) {
        this.mReviewVisible = reviewVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

}
