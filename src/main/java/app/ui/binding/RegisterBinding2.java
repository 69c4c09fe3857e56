/*
 * Binds the registration layout to two booleans, showForm and showProgress, and turns them into
 * view visibilities. Each setter stores its value in the base class, sets its dirty bit (1 for
 * progress, 2 for form) and requests a rebind, while invalidateAll sets bit 4. executeBindings
 * takes and clears the flags under the lock, then derives three visibilities: one for the input
 * layouts and register button, one for the icon and title, and one shared by the spinner and
 * subtitle. The form views are touched only when bit 2 or 4 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrotec.ralrotec.R;

public class RegisterBinding2 extends RegisterBindingBase {

    // region # VIEW BINDING
    public long mDirtyFlags = -1L;

    /**
     * Maps ids to slots 10 to 16; slots 1 to 9 are not listed here but are read by the constructor
     * as the icon, title, spinner, subtitle, the four input layouts and the register button.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final ProgressBar spinnerView;
    public final TextView subtitleView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_progressBar, 10);
        sViewsWithIds.put(R.id.register_welcome_msg, 11);
        sViewsWithIds.put(R.id.registerClose, 12);
        sViewsWithIds.put(R.id.registerEmailInput, 13);
        sViewsWithIds.put(R.id.registerUsernameInput, 14);
        sViewsWithIds.put(R.id.registerPasswordInput, 15);
        sViewsWithIds.put(R.id.registerConfirmPasswordInput, 16);
    }

    public RegisterBinding2(DataBindingComponent bindingComponent, View view) {
        // 17 slots: the root at 0 plus the highest mapped slot, 16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private RegisterBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow RegisterBindingBase's parameter order, not slot order: slot 9 (register
        // button) comes first and slot 11 (welcome text) last.
        super(bindingComponent, view, 0,
                (MaterialButton) bindings[9],
                (ImageView) bindings[12],
                (TextInputEditText) bindings[16],
                (TextInputLayout) bindings[8],
                (TextInputEditText) bindings[13],
                (TextInputLayout) bindings[5],
                (TextInputEditText) bindings[15],
                (TextInputLayout) bindings[7],
                (ProgressBar) bindings[10],
                (TextInputEditText) bindings[14],
                (TextInputLayout) bindings[6],
                (TextView) bindings[11]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each view whose visibility executeBindings sets has its layout tag cleared; the root
        // view is then tagged with this binding under R.id.dataBinding.
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        spinnerView = (ProgressBar) bindings[3];
        spinnerView.setTag(null);
        subtitleView = (TextView) bindings[4];
        subtitleView.setTag(null);
        this.registerButton.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.usernameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
// endregion


    // region # OVERRIDE METHODS
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean hideView1;
        // Both values are read once per pass; a setter called after the flags were cleared sets
        // its bit again and requests another pass.
        boolean showProgress = this.mShowProgress;
        boolean showForm = this.mShowForm;

        int formVisibilityInt;
        int spinnerVisibility;
        // 0 and 8 are View.VISIBLE and View.GONE; visibilityOut, used for the icon and title,
        // starts as GONE.
        int visibilityOut = 8;

        if ((dirtyFlags & (7L)) != 0L) {

            if ((dirtyFlags & (6L)) != 0L) {
                if (showForm) {
                    dirtyFlags = dirtyFlags | 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // The form views go GONE only when showForm is false; after invalidateAll (flags 4)
            // with showForm false, 4 & 6 is nonzero, so formVisibilityInt becomes 8.
            if ((dirtyFlags & (6L)) != 0L && !showForm) {
                formVisibilityInt = 8;
            } else {
                formVisibilityInt = 0;
            }

            // hideView1 is true while the form is hidden; the 0x400 bit recorded for it below is
            // what the spinner check reads.
            hideView1 = !showForm;
            if ((dirtyFlags & (7L)) != 0L) {
                if (hideView1) {

                    dirtyFlags = dirtyFlags | 0x400L;
                    dirtyFlags = dirtyFlags | 0x1000L;

                } else {
                    dirtyFlags = dirtyFlags | 0x200L;
                    dirtyFlags = dirtyFlags | 0x800L;
                }
            }

        } else {
            hideView1 = false;
            formVisibilityInt = 0;
        }

        // spinner and subtitle show only while the form is hidden and no progress is shown
        boolean showSpinner;
        // 0x400 is set only when a low bit was dirty and hideView1 is true, so this amounts to
        // showSpinner = !showProgress while the form is hidden, and false otherwise.
        if ((dirtyFlags & (0x1400L)) != 0L && (dirtyFlags & (0x400L) ) != 0L) {
            showSpinner = !showProgress;
        } else {
            showSpinner = false;
        }

        boolean localShowProgress = showProgress;
        if ((dirtyFlags & (7L)) != 0L) {
            // With the form shown, both the spinner/subtitle and the icon/title are forced off,
            // leaving only the form visible.
            if (!hideView1) {
                showSpinner = false;
            }
            if (!hideView1) {
                localShowProgress = false;
            }

            if ((dirtyFlags & (7L)) != 0L) {
                if (showSpinner) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & (7L)) != 0L) {
                if (localShowProgress) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }

            }

            if(showSpinner) {

                spinnerVisibility = 0;
            } else {
                spinnerVisibility = 8;
            }

            // The icon and title become VISIBLE only when the form is hidden and showProgress is
            // true; showForm false with showProgress true gives icon/title 0 and spinner/subtitle
            // 8.
            if (localShowProgress) {
                visibilityOut = 0;
            }

        } else {
            spinnerVisibility = 0;
            visibilityOut = 0;
        }

        // Runs on any of bits 1, 2 or 4, so setShowProgress alone (flags 1) updates these four
        // views from the current mShowForm but leaves the form views as they were.
        if ((dirtyFlags & 7L) != 0L) {
            this.iconView.setVisibility(visibilityOut);
            this.titleView.setVisibility(visibilityOut);

            spinnerView.setVisibility(spinnerVisibility);

            this.subtitleView.setVisibility(spinnerVisibility);

        }

        // form fields
        if ((dirtyFlags & (6L)) != 0L) {
            this.registerButton.setVisibility(formVisibilityInt);
            this.confirmPasswordLayout.setVisibility(formVisibilityInt);
            this.emailLayout.setVisibility(formVisibilityInt);
            this.passwordLayout.setVisibility(formVisibilityInt);
            this.usernameLayout.setVisibility(formVisibilityInt);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls in both the 7 and 6 masks, so the first pass sets every view from the
            // current fields; with both at their default false, the spinner and subtitle show and
            // everything else is hidden.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
    // endregion

    @Override
    public void setShowProgress(boolean showProgress) {
        this.mShowProgress = showProgress;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }

        // Property id 1 matches the id setVariable routes to this setter; showForm is paired with
        // 18 the same way.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setShowForm(boolean showForm) {
        this.mShowForm = showForm;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Values are cast to Boolean and unboxed, so null throws NullPointerException and a
        // non-Boolean throws ClassCastException.
        if (1 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else if (18 == variableId) {
            setShowForm((Boolean) variable);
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
