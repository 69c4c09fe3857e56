package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotec.ralrotec.R;

public class SheetRecyclerBinding extends EmptyStateBinding
{
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long pendingFlags;

    static
    {
        viewIdMap.put(R.id.close, 1);
        viewIdMap.put(R.id.recyclerview, 2);
    }
    
    public SheetRecyclerBinding(final k0.l.c bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, null, viewIdMap));
    }

    private SheetRecyclerBinding(final k0.l.c bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (RecyclerView)bindings[2]);
        this.pendingFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.h();
    }
    
    @Override
    public void b() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }
    
    @Override
    public boolean g() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }
    
    @Override
    public void h() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        this.m();
    }
}
