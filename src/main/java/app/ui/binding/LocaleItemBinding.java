/*
 * Binds a selected flag and a title to a locale list item built on CardHeaderBinding, using dirty
 * bits: 0x1 selected, 0x2 title, 0x4 full rebind. Setters record their bit under the lock and
 * request a rebind. executeBindings then takes the mask, sets the icon's visibility and the root's
 * rounded green background from selected, and sets the subtitle text from title. setName forwards
 * to setTitle, so both write the same field.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.R;

public class LocaleItemBinding extends CardHeaderBinding
{
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    // Dirty bits, one per bound variable plus one for a full rebind
    public long pendingFlags;

    static
    {
        viewIdMap.put(R.id.localeFrame, 3);
        viewIdMap.put(R.id.localeAbbreviation, 4);
    }
    
    public LocaleItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: 0 to 2 are tagged views, and 3 and 4 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private LocaleItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // bindings[0] goes to the superclass and is also kept here as rootLayout, whose background
        // executeBindings changes.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[4], (FrameLayout)bindings[3], (TextView)bindings[1], (ConstraintLayout)bindings[0]);
        // The -1 is replaced by invalidateAll's 0x4 before any binding pass runs.
        this.pendingFlags = -1L;
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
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
        final boolean selected = this.selected;
        final String title = this.title;
        int n2 = 0;
        final long n3 = n & 0x5L;
        if (n3 != 0L) {
            if (n3 != 0L) {
                n |= (selected ? 16L : 8L);
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the icon shows only when selected and
            // takes no space otherwise.
            n2 = (selected ? 0 : 8);
        }
        final long n4 = n & 0x6L;
        // On selection bit or full rebind the root gets the green rounded drawable, and a null
        // drawable removes the highlight when selected is false.
        if ((n & 0x5L) != 0x0L) {
            this.iconView.setVisibility(n2);
            final View iconView = this.rootLayout;
            Drawable drawable;
            if (selected) {
                final Context context = iconView.getContext();
                drawable = context.getDrawable(R.drawable.rect_round_corners_green);
            }
            else {
                drawable = null;
            }
            iconView.setBackground(drawable);
        }
        // Title text updates on bit 0x2 or a full rebind.
        if (n4 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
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
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public void setSelected(final boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(23);
        this.requestRebind();
    }
    
    @Override
    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            // A null Boolean throws on unboxing. Ids other than 23 and 27 return false.
            setSelected((Boolean) variable);
        }
        else if (27 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means only the setters trigger rebinds.
        return false;
    }

    @Override
    public void setName(String name) {
        // Sets bit 0x2 and notifies id 27 through setTitle.
        setTitle(name);
    }
}
