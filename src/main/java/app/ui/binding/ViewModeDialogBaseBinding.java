/*
 * Holds the controls of a view-mode dialog as public final fields, filled once from constructor
 * arguments that a subclass passes in a fixed order. It adds no behaviour beyond storing them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ViewModeDialogBaseBinding extends ViewDataBinding {

    public final MaterialRadioButton backBtn;
    public final MaterialRadioButton bothBtn;
    public final ImageView closeBtn;
    public final MaterialButton doneBtn;
    public final MaterialRadioButton frontBtn;
    public final MaterialRadioButton listViewBtn;
    public final MaterialRadioButton singleViewBtn;

    /**
     * Order matters because the arguments are positional: ViewModeDialogBinding passes slot 5 as
     * backBtn and slot 1, the view with id close, as closeBtn.
     */
    public ViewModeDialogBaseBinding(Object bindingComponent, View view, int localFieldCount, MaterialRadioButton backBtn, MaterialRadioButton bothBtn, ImageView closeBtn, MaterialButton doneBtn, MaterialRadioButton frontBtn, MaterialRadioButton listViewBtn, MaterialRadioButton singleViewBtn) {
        super(bindingComponent, view, localFieldCount);
        this.backBtn = backBtn;
        this.bothBtn = bothBtn;
        this.closeBtn = closeBtn;
        this.doneBtn = doneBtn;
        this.frontBtn = frontBtn;
        this.listViewBtn = listViewBtn;
        this.singleViewBtn = singleViewBtn;
    }
}
