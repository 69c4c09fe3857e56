/*
 * Abstract holder for a stats card layout's views: the subclass resolves fifteen views and passes
 * them in, and the constructor keeps each one in a public final field. It declares no bound
 * variables of its own. iconImage is published a second time as closeButton.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class StatsCardBinding extends ViewDataBinding
{
    public final TextView headerText;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final TextView subtitleText;
    public final LinearLayout footerLayout;
    public final ImageView iconImage;
    public final ProgressBar loadingBar;
    public final MaterialCardView summaryCard;
    public final TextView summaryText;
    public final ProgressBar detailBar;
    public final MaterialCardView detailCard;
    public final MaterialCardView actionCard;
    public final TextView actionText;
    public final TextView labelText;
    public final TextView valueText;
    
    /**
     * Argument order must match the subclass call; two ProgressBars, three MaterialCardViews,
     * three LinearLayouts and six TextViews share types, so a swapped argument compiles but binds
     * the wrong view.
     */
    public StatsCardBinding(final Object o, final View view, final int n, final TextView headerText, final LinearLayout headerLayout, final LinearLayout contentLayout, final TextView subtitleText, final LinearLayout footerLayout, final ImageView iconImage, final ProgressBar loadingBar, final MaterialCardView summaryCard, final TextView summaryText, final ProgressBar detailBar, final MaterialCardView detailCard, final MaterialCardView actionCard, final TextView actionText, final TextView labelText, final TextView valueText) {
        super(o, view, n);
        this.headerText = headerText;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.loadingBar = loadingBar;
        this.summaryCard = summaryCard;
        this.summaryText = summaryText;
        this.detailBar = detailBar;
        this.detailCard = detailCard;
        this.actionCard = actionCard;
        this.actionText = actionText;
        this.labelText = labelText;
        this.valueText = valueText;
        // Same ImageView object as iconImage, not a copy, so a change made through either name
        // affects the one view.
        this.closeButton = iconImage;
    }

    // the backup sheet's close icon, under the name BackupBottomSheet reads
    public final ImageView closeButton;
}
