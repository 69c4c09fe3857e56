/*
 * Concrete onboarding binding. It maps the inflated tree into a 10-slot array, passes slots 1 to 9
 * to OnboardingBinding and keeps slot 0 as its own root FrameLayout. With no variables or observed
 * fields, the dirty flags are its only state, and executeBindings just clears them.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrotec.ralrotec.R;

public class OnboardingBindingImpl extends OnboardingBinding {

    /**
     * Id-to-slot map for slots 1 to 9. The root in slot 0 needs no entry, and no layout is
     * included, hence the null passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and becomes 1 when the constructor calls invalidateAll, so a new binding
     * reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_background, 1);
        sViewsWithIds.put(R.id.onboardingViewPager, 2);
        sViewsWithIds.put(R.id.createYourTopicCard, 3);
        sViewsWithIds.put(R.id.createYourTopicLayout, 4);
        sViewsWithIds.put(R.id.createYourTopic, 5);
        sViewsWithIds.put(R.id.createTopicBtn, 6);
        sViewsWithIds.put(R.id.onboardingTabLayour, 7);
        sViewsWithIds.put(R.id.onboardingBtn, 8);
        sViewsWithIds.put(R.id.onboardingSkip, 9);
    }

    public OnboardingBindingImpl(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, sViewsWithIds));
    }

    private OnboardingBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
            final Object[] _bindings) {
        // A local field count of 0 means this binding observes no objects.
        super(_bindingComponent, _root, 0, (FloatingActionButton) _bindings[6],
                (TextInputEditText) _bindings[5], (CardView) _bindings[3],
                (TextInputLayout) _bindings[4], (ConstraintLayout) _bindings[1],
                (FloatingActionButton) _bindings[8], (TextView) _bindings[9],
                (TabLayout) _bindings[7], (ViewPager2) _bindings[2]);
        this.rootLayout = (FrameLayout) _bindings[0];
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into the views, so rebinding only clears the flags that
        // hasPendingBindings reads.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so every call returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
