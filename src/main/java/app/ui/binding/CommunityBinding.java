/*
 * Binds a list screen's three visibility flags to its views. Each setter stores a boolean, sets a
 * dirty bit in pendingFlags and requests a rebind. executeBindings later takes and clears the bits
 * under the lock, and sets only the views whose bits were dirty. The constructors first resolve
 * every view from the inflated root through viewIdMap. They hand most of those views to
 * ListScreenBinding and keep the root and create layouts here. invalidateAll marks a full rebind,
 * so the first pass sets every bound view.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ralrotec.ralrotec.R;

public class CommunityBinding extends ListScreenBinding
{
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Slot 0; its visibility follows bit 0x1.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Slot 3; its visibility follows errorVisible through bit 0x2.
     */
    public final LinearLayout createLayout;
    // Dirty bits, one per bound variable plus one for a full rebind
    public long pendingFlags;

    static
    {
        viewIdMap.put(R.id.swipeToRefresh, 5);
        viewIdMap.put(R.id.mainScroll, 6);
        viewIdMap.put(R.id.communityCreateName, 7);
        viewIdMap.put(R.id.communityMsg, 8);
        viewIdMap.put(R.id.categoriesTitle, 9);
        viewIdMap.put(R.id.categoriesRecycler, 10);
        viewIdMap.put(R.id.packagesTitle, 11);
        viewIdMap.put(R.id.recyclerview, 12);
    }

    public CommunityBinding(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings fills a 13-slot array from root, one slot per index used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private CommunityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Each cast must match the inflated layout; a slot holding another view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (RecyclerView)bindings[10], (TextView)bindings[9], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[4], (ExtendedFloatingActionButton)bindings[1], (NestedScrollView)bindings[6], (TextView)bindings[11], (RecyclerView)bindings[12], (ExtendedFloatingActionButton)bindings[2], (SwipeRefreshLayout)bindings[5]);
        // Briefly all ones; invalidateAll below replaces it with 8, the full-rebind bit.
        this.pendingFlags = -1L;
        this.headerText.setTag(null);
        this.addFab.setTag(null);
        this.contentLayout = (ConstraintLayout)bindings[0];
        this.contentLayout.setTag(null);
        this.createLayout = (LinearLayout)bindings[3];
        this.createLayout.setTag(null);
        this.secondaryFab.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets data binding lookups on that
        // view return this instance.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        long n;
        synchronized (this) {
            n = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final boolean loadingVisible = this.loadingVisible;
        final boolean errorVisible = this.errorVisible;
        final boolean emptyVisible = this.emptyVisible;
        int n2 = 0;
        final int n3 = 0;
        int n5 = 0;
        final int n6 = 0;
        final int n7 = 0;
        // Mask 0x9 is bit 0x1 plus full rebind 0x8; contentLayout gets GONE (8) when
        // loadingVisible is true, VISIBLE (0) otherwise.
        final long n8 = n & 0x9L;
        int n9;
        if (n8 != 0L) {
            if (n8 != 0L) {
                // Bits 64 and up only record the branch taken; the view updates below test only
                // the low mask bits.
                n |= (loadingVisible ? 2048L : 1024L);
            }
            n9 = (loadingVisible ? 8 : 0);
        }
        else {
            n9 = n2;
        }
        // Mask 0xA is errorVisible's bit 0x2 plus 0x8; createLayout is shown only when
        // errorVisible is true, so false gives 8, GONE.
        final long n10 = n & 0xAL;
        int n11 = n3;
        if (n10 != 0L) {
            if (n10 != 0L) {
                n |= (errorVisible ? 512L : 256L);
            }
            n11 = (errorVisible ? 0 : 8);
        }
        // Mask 0xC is bit 0x4 plus 0x8; emptyVisible true gives headerText GONE, addFab VISIBLE
        // and secondaryFab GONE, while false flips all three.
        final long n12 = n & 0xCL;
        int n13 = n5;
        int n15 = n6;
        int secondaryFabVisibility = n7;
        if (n12 != 0L) {
            if (n12 != 0L) {
                long n16;
                if (emptyVisible) {
                    n |= 128L;
                    n16 = 8192L;
                }
                else {
                    n |= 64L;
                    n16 = 4096L;
                }
                n |= n16;
            }
            final boolean b = !emptyVisible;
            final byte b2 = (byte)(emptyVisible ? 0 : 8);
            n13 = (byte)(emptyVisible ? 8 : 0);
            if ((n & 0xCL) != 0x0L) {
                n |= (b ? 32L : 16L);
            }
            secondaryFabVisibility = (b ? 0 : 8);
            n15 = b2;
        }
        // Same test as above, now applying the computed values to the three views.
        if ((n & 0xCL) != 0x0L) {
            this.headerText.setVisibility(n13);
            this.addFab.setVisibility(n15);
            this.secondaryFab.setVisibility(secondaryFabVisibility);
        }
        if ((n & 0x9L) != 0x0L) {
            this.contentLayout.setVisibility(n9);
        }
        if ((n & 0xAL) != 0x0L) {
            this.createLayout.setVisibility(n11);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, leaving only 0x8, which every mask in executeBindings
        // includes, so all five views are reset on the next pass.
        synchronized (this) {
            this.pendingFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public void setEmptyVisible(final boolean emptyVisible) {
        this.loadingVisible = emptyVisible;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public void setLoadingVisible(final boolean loadingVisible) {
        this.emptyVisible = loadingVisible;
        synchronized (this) {
            this.pendingFlags |= 0x4L;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    @Override
    public void setErrorVisible(final boolean errorVisible) {
        this.errorVisible = errorVisible;
        synchronized (this) {
            this.pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setEmptyVisible((Boolean) variable);
        }
        else if (21 == variableId) {
            setLoadingVisible((Boolean) variable);
        }
        else if (28 == variableId) {
            setErrorVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
