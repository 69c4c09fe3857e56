/*
 * Declares the view references and the two visibility flags for the analytics screen's data
 * binding, and leaves the setters that react to those flags to a subclass such as
 * AnalyticsBinding. The constructor stores the views it is given. Several fields are second names
 * for a view already held: reviewCardsRecycler and reviewRecycler share one list,
 * topCategoriesChart is the monthly bar chart and topCategoriesMsg is the review start button.
 * setActivityEmpty and setCategoriesEmpty pass straight through to the abstract setters, so
 * callers using either pair of names drive the same rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.db.williamchart.view.HorizontalBarChartView;
import com.db.williamchart.view.LineChartView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrotec.ralrotec.progressviews.ProgressWheel;

public abstract class AnalyticsBaseBinding extends ViewDataBinding {

    public final TextView analyticsActivityTitle;

    public final TextInputEditText analyticsDailyCardObjectiveInput;

    public final TextView analyticsGoalTitle;

    public final ChipGroup chipGroup;

    public final ProgressWheel dailyProgress;

    public final ChipGroup dayChipGroup;

    public final HorizontalBarChartView monthlyStatBarChart;

    public final LineChartView monthlyStatLineChart;

    public final RecyclerView reviewCardsRecycler;

    public final TextView reviewStartButton;

    /**
     * Last value passed to setDailyCardVisible; AnalyticsBinding reads it in executeBindings to
     * choose the visibility of the daily goal label and the line chart.
     */
    public boolean mDailyCardVisible;

    // the names the review list and top categories observers use
    public final RecyclerView reviewRecycler;

    public final HorizontalBarChartView topCategoriesChart;

    public final TextView topCategoriesMsg;

    /**
     * Last value passed to setReviewVisible; AnalyticsBinding reads it to switch between the bar
     * chart and the review start button.
     */
    public boolean mReviewVisible;

    public AnalyticsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView analyticsActivityTitle, TextInputEditText analyticsDailyCardObjectiveInput,
            TextInputLayout analyticsDailyCardObjectiveInputLayout, TextView analyticsGoalTitle,
            ChipGroup chipGroup, ProgressWheel dailyProgress, ChipGroup dayChipGroup,
            HorizontalBarChartView monthlyStatBarChart, LineChartView monthlyStatLineChart,
            ProgressBar reviewCardsProgressBar, TextView reviewFlashcardsTxt,
            RecyclerView reviewRecycler, TextView reviewStartButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analyticsActivityTitle = analyticsActivityTitle;
        this.analyticsDailyCardObjectiveInput = analyticsDailyCardObjectiveInput;
        this.analyticsGoalTitle = analyticsGoalTitle;
        this.chipGroup = chipGroup;
        this.dailyProgress = dailyProgress;
        this.dayChipGroup = dayChipGroup;
        this.monthlyStatBarChart = monthlyStatBarChart;
        this.monthlyStatLineChart = monthlyStatLineChart;
        // Both list fields get the same RecyclerView argument, so code using either name works on
        // one view.
        this.reviewCardsRecycler = reviewRecycler;
        this.reviewRecycler = reviewRecycler;
        // Each of these aliases points at a view that is also stored under its own name, so the
        // bar chart and review button visibility set by AnalyticsBinding also applies to
        // topCategoriesChart and topCategoriesMsg.
        this.topCategoriesChart = monthlyStatBarChart;
        this.topCategoriesMsg = reviewStartButton;
        this.reviewStartButton = reviewStartButton;
    }

    public abstract void setDailyCardVisible(boolean dailyCardVisible);

    public abstract void setReviewVisible(boolean reviewVisible);

    // The day filter's observers name the same two flags: no activity shows the daily card, no categories the review card
    public void setActivityEmpty(boolean activityEmpty) {
        setDailyCardVisible(activityEmpty);
    }

    public void setCategoriesEmpty(boolean categoriesEmpty) {
        setReviewVisible(categoriesEmpty);
    }
}
