/*
 * Holds typed references to five views of one layout: an action button, a chip group, an icon, a
 * text input and a list. A subclass supplies them through the constructor, and no binding logic
 * lives here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FlashcardSearchBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ChipGroup chipGroup;
    public final ImageView iconView;
    public final TextInputEditText inputEditText;
    public final RecyclerView recyclerView;

    /**
     * Argument order, not type alone, decides which view lands in which field; emptyMessage and
     * titleText are both TextViews.
     */
    public FlashcardSearchBinding(Object bindingComponent, View root, int localFieldCount
            , TextView emptyMessage
            , ChipGroup chipGroup
            , ImageView iconView
            , RecyclerView recyclerView
            , TextInputEditText inputEditText
            , TextInputLayout inputLayout
            , MaterialButton actionButton
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.chipGroup = chipGroup;
        this.iconView = iconView;
        this.inputEditText = inputEditText;
        this.recyclerView = recyclerView;
    }
}
