/*
 * Binds an OnboardingItem to a row with an icon, title and subtitle texts, a decor line and a
 * nested RecyclerView. setModel or setVariable stores the model and sets a dirty bit, and
 * requestRebind schedules executeBindings. That pass copies and clears the bits under the lock,
 * then writes the title, description, image and visibilities into the views. The constructor ends
 * with invalidateAll, so a first pass runs even when no model has been set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.onboarding.OnboardingItem;
import app.util.ViewUtilsKt;

import com.ralrotec.ralrotec.R;

public class CategoryItemBinding extends RecyclerItemBinding     {

    public static final SparseIntArray VIEW_INDEXES;

    static
    {
        VIEW_INDEXES = new SparseIntArray();
        // mapBindings fills slot 5 of its six slots by looking up this id, and that view is handed
        // to the superclass.
        VIEW_INDEXES.put(R.id.decorLine, 5);
    }
    // views
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * The -1 start value is replaced by 0x2 once the constructor calls invalidateAll; bit 0x1
     * marks a new model and 0x2 a full rebind.
     */
    public long dirtyFlags = -1;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_INDEXES));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (RecyclerView) bindings[4]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.recycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setModel call during the pass
        // sets 0x1 again and gets its own later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingItem model = this.mModel;
        String titleTextStr = null;
        int imageRes = 0;
        boolean isDecorLineVisible = false;
        String subtitleTextStr = null;
        int iconVisibility = View.VISIBLE;
        int recyclerVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x3) != 0) {

            // A null model leaves both texts null, image 0 and lastItem false, so the icon shows
            // and the recycler is hidden.
            if (model != null) {
                titleTextStr = model.title;
                imageRes = model.image;
                isDecorLineVisible = model.lastItem;
                subtitleTextStr = model.description;
            }

            dirtyFlags |= isDecorLineVisible ? 0x20 : 0x10;
            // the last item hides its icon and shows its recycler instead
            iconVisibility = isDecorLineVisible ?
                    View.GONE : View.VISIBLE;

            dirtyFlags |= !isDecorLineVisible ? 0x8 : 0x4;
            // For an item that is not last, lastItem false gives the recycler GONE and the icon
            // VISIBLE.
            recyclerVisibility = !isDecorLineVisible ?
                    View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3) != 0) {

            ViewUtilsKt.loadImage(this.icon, imageRes);
            this.icon.setVisibility(iconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextStr);
            this.recycler.setVisibility(recyclerVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(OnboardingItem model) {
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        // 32 is the id setVariable matches, so both entry points notify and rebind the same way.
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false and leave the model unchanged.
        if (32 == variableId) {
            setModel((OnboardingItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark bits dirty.
        return false;
    }
}
