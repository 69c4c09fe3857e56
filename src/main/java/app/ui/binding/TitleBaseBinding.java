/*
 * Holds a card view and its title text view for a subclass, which implements setTitle; the title
 * string sits in the public title field, which this class never writes itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final TextView titleTxt;
    public String title;

    public TitleBaseBinding(Object bindingComponent, View view, int localFieldCount, MaterialCardView cardView, TextView titleTxt) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
        this.titleTxt = titleTxt;
    }

    public abstract void setTitle(String str);
}
