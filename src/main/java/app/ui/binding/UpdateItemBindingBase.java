/*
 * Serves as the base for the list item binding, exposing each of its two text views under two
 * field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UpdateItemBindingBase extends ViewDataBinding {
    public final TextView tag;
    public final TextView updateDescription;

    public UpdateItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tag, TextView updateDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tag = tag;
        this.updateDescription = updateDescription;
        // tagView and descriptionView are set to the same TextView objects as tag and
        // updateDescription, so either name reaches the same view.
        this.tagView = tag;
        this.descriptionView = updateDescription;
    }

    // the names UpdatesAdapter reads them by
    public final TextView tagView;
    public final TextView descriptionView;
}
