/*
 * Abstract holder for a card layout's card, icon and title views and the label variable, which the
 * subclass binds through setLabel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemCardBinding extends ViewDataBinding
{
    public final MaterialCardView cardView;
    public final ImageView iconImage;
    public final TextView titleText;
    /**
     * Null until a label is stored.
     */
    public String label;
    // the name the category adapter uses for the card
    public final MaterialCardView categoryItem;
    
    public ItemCardBinding(final Object o, final View view, final int n, final MaterialCardView cardView, final ImageView iconImage, final TextView titleText) {
        super(o, view, n);
        this.cardView = cardView;
        // Both names point to one MaterialCardView, not a copy.
        this.categoryItem = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
    
    public abstract void setLabel(final String p0);
}
