/*
 * Abstract binding for a card layout that holds a card view and its title text, plus an onboarding
 * topic item that concrete subclasses receive through setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding     {

    // views
    public final androidx.cardview.widget.CardView card;
    public final android.widget.TextView titleText;
    // variables
    public app.ui.onboarding.OnboardingTopic item;

    public AbstractCardBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView card
            , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.titleText = titleText;
    }

    public abstract void setItem(app.ui.onboarding.OnboardingTopic item);
}
