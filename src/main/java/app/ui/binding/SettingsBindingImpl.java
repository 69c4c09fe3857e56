/*
 * Binds a settings screen that has no variables. Three switches, a status message for each of the
 * analytics and crash-reporting switches, and four link texts are mapped from the layout, handed
 * to the superclass and held there. The dirty flags only record that a rebind was requested;
 * executeBindings writes nothing to the views.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.R;

public class SettingsBindingImpl extends ToggleSettingsBinding {

    /**
     * Slots 1 to 9 come from ids and slot 0 is the root ScrollView, so mapBindings is asked for
     * ten slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goToPrivacyPolicy, 1);
        sViewsWithIds.put(R.id.googleAnalyticsSwitch, 2);
        sViewsWithIds.put(R.id.analyticsEnabledMessage, 3);
        sViewsWithIds.put(R.id.goToPrivacyPolicyAnalytics, 4);
        sViewsWithIds.put(R.id.crashAnalyticsSwitch, 5);
        sViewsWithIds.put(R.id.crashlyticsEnabledMessage, 6);
        sViewsWithIds.put(R.id.goToPrivacyPolicyCrashlytics, 7);
        sViewsWithIds.put(R.id.onlineSyncSwitch, 8);
        sViewsWithIds.put(R.id.goToTerms, 9);
    }
    // views
    public final android.widget.ScrollView rootScroll;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. First come the analytics message from
        // slot 3, the crash switch from slot 5 and its message from slot 6. Then come the three
        // privacy links from slots 1, 4 and 7 and the terms link from slot 9. Last are the
        // analytics switch from slot 2 and the sync switch from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            );
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) exists here and bit 0x1 is never set, yet any nonzero value
                // still counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setToggled(boolean state) {}

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
