package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExampleBaseBinding extends ViewDataBinding     {

    // views
    public final android.widget.TextView title;
    public final RecyclerView recycler;

    public ExampleBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout leftIcon
            , android.widget.TextView title
            , com.ralrotec.ralrotec.ui.helper.ScrollViewWithMaxHeight dropdownLayout
            , RecyclerView recycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.recycler = recycler;
    }
}
