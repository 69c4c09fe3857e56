/*
 * Serves as the base for the icon card binding, exposing the card and icon views and holding the
 * icon string that setIconUrl stores and executeBindings reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardIconBindingBase extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView iconView;

    /**
     * Written by setIconUrl and read on the next binding pass; null until first set.
     */
    public String mIconUrl;

    public CardIconBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
    }

    public abstract void setIconUrl(String iconUrl);
}
