/*
 * Holds an empty-state icon and an item list for a layout's data binding; recyclerview is a second
 * name for the same list as itemList.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyStateBinding extends ViewDataBinding {

    public final ImageView emptyIcon;

    public final RecyclerView itemList;

    public EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView emptyIcon, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.itemList = itemList;
        this.recyclerview = itemList;
    }


    // the icon chooser reads its list under this name
    public final RecyclerView recyclerview;
}
