/*
 * Abstract base for layouts that show a progress bar beside a recycler list. Subclasses such as
 * the milestones binding pass both views up from their own id mapping and handle the root and the
 * dirty flag themselves.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBinding extends ViewDataBinding     {

    // views
    public final android.widget.ProgressBar progressBar;
    public final RecyclerView recycler;

    public ProgressRecyclerBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ProgressBar progressBar
            , RecyclerView recycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.recycler = recycler;
    }
}
