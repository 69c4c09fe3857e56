/*
 * Holds the views of a card header row plus the title, name and selection state that concrete
 * bindings set through the three abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView labelView;

    public final FrameLayout container;

    public final TextView buttonView;

    public final ConstraintLayout rootLayout;

    public String name;
    public boolean selected;

    public CardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, TextView labelView, FrameLayout container,
            TextView buttonView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
        this.container = container;
        this.buttonView = buttonView;
        this.rootLayout = rootLayout;
        // subtitleView is a second name for buttonView, so text set through either name appears on
        // the same TextView.
        this.subtitleView = buttonView;
    }

    // the names the locale item's binding reads them by
    public final TextView subtitleView;
    public String title;

    public abstract void setTitle(String title);

    /**
     * getSelected returns the selected field directly, so it reflects this setter only if the
     * subclass writes that field.
     */
    public abstract void setSelected(boolean selected);

    public abstract void setName(String name);


    // the locale list reads back whether its row is the selected one
    public boolean getSelected() { return selected; }
}
