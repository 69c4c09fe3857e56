/*
 * Abstract holder for a panel layout's button and three text views: the subclass resolves them
 * from the inflated root, and the constructor keeps each one in a public final field for callers
 * to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPanelBinding extends ViewDataBinding
{
    public final MaterialButton primaryButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    
    public ButtonPanelBinding(final Object o, final View view, final int n, final MaterialButton primaryButton, final TextView titleText, final TextView subtitleText, final TextView footerText) {
        // The first three arguments go to ViewDataBinding unchanged.
        super(o, view, n);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
