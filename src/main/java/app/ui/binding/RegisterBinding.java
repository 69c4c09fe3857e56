/*
 * Binds the registration form to two boolean flags, loading and submitting, and turns them into
 * view visibilities. Each setter stores its flag, marks its dirty bit (0x1 for submitting, 0x2 for
 * loading), notifies the property change and requests a rebind; invalidateAll sets 0x4 for
 * everything. executeBindings then takes and clears the bits and shows or hides three view groups.
 * The submit button, link and comment field follow loading alone, while the logo with the title
 * and the progress bar with the hint depend on both flags.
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

public class RegisterBinding extends CommentInputBaseBinding     {

    public static final SparseIntArray VIEW_INDEXES;

    static
    {
        // Only the four id-only views are mapped, to slots 8 to 11; slots 0 to 7 are read in the
        // constructor and have their tags cleared.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.register_progressBar, 8);
        VIEW_INDEXES.put(R.id.register_welcome_msg, 9);
        VIEW_INDEXES.put(R.id.registerClose, 10);
        VIEW_INDEXES.put(R.id.registerUsernameInput, 11);
    }
    // views
    public final ImageView logo;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final TextView hintText;
    public final ConstraintLayout root;
    public final TextView linkText;
    public long dirtyFlags = -1;

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: 0 to 7 plus the four mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_INDEXES));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets slots 7, 10, 8, 11, 6 and 9. Slot 8 is the register progress bar, a
        // different view from the progressBar field below, which is slot 3.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[7]
                , (ImageView) bindings[10]
                , (ProgressBar) bindings[8]
                , (TextInputEditText) bindings[11]
                , (TextInputLayout) bindings[6]
                , (TextView) bindings[9]
        );
        this.submitButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.logo = (ImageView) bindings[1];
        this.logo.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.hintText = (TextView) bindings[4];
        this.hintText.setTag(null);
        this.linkText = (TextView) bindings[5];
        this.linkText.setTag(null);
        this.commentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the bits under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isSubmittingGetValue = this.isSubmitting;
        boolean isLoadingGetValue = this.isLoading;
        int progressBarVisibility = View.GONE;
        int submitButtonVisibility;
        int logoVisibility;
        boolean notLoading;

        if ((dirtyFlags & 0x7) != 0) {
            if ((dirtyFlags & 0x6) != 0) {
                dirtyFlags |= isLoadingGetValue ? 0x40 : 0x20;
            }
            // Example: on the initial pass (0x4) with loading false, the submit button, link and
            // comment field get GONE; with loading true they get VISIBLE.
            if ((dirtyFlags & 0x6) != 0 && !isLoadingGetValue) {
                submitButtonVisibility = View.GONE;
            } else {
                submitButtonVisibility = View.VISIBLE;
            }
            notLoading = !isLoadingGetValue;
            if ((dirtyFlags & 0x7) != 0) {
                if (notLoading) {
                    // 0x1000 is the bit that lets the check below compute notSubmitting, and it is
                    // set only when not loading.
                    dirtyFlags = dirtyFlags | 0x10 | 0x1000;
                } else {
                    dirtyFlags = dirtyFlags | 0x8 | 0x800;
                }
            }
        } else {
            notLoading = false;
            submitButtonVisibility = View.VISIBLE;
        }
        boolean notSubmitting;
        // Example: with loading false and submitting false, notSubmitting becomes true; with
        // submitting true it becomes false.
        if ((dirtyFlags & 0x1010) != 0 && (dirtyFlags & 0x1000) != 0) {
            notSubmitting = !isSubmittingGetValue;
        } else {
            notSubmitting = false;
        }
        if ((dirtyFlags & 0x7) != 0) {
            // logo and title show while submitting and not loading, progress and hint while neither
            if (!notLoading) {
                // Loading overrides submitting: both derived flags are forced false, so the logo,
                // title, progress bar and hint all end up GONE.
                isSubmittingGetValue = false;
            }
            if (!notLoading) {
                notSubmitting = false;
            }
            if ((dirtyFlags & 0x7) != 0) {
                dirtyFlags |= isSubmittingGetValue ? 0x100 : 0x80;
            }
            if ((dirtyFlags & 0x7) != 0) {
                dirtyFlags |= notSubmitting ? 0x400 : 0x200;
            }
            if (isSubmittingGetValue) {
                logoVisibility = View.VISIBLE;
            } else {
                logoVisibility = View.GONE;
            }
            if (notSubmitting) {
                progressBarVisibility = View.VISIBLE;
            }
        } else {
            // Reached only when no dirty bits are set, in which case neither block below touches
            // the views.
            logoVisibility = View.VISIBLE;
            progressBarVisibility = View.VISIBLE;
        }
        // A change to submitting alone (0x1) skips this block, so these three views keep their
        // last visibility.
        if ((dirtyFlags & 0x6) != 0) {
            this.submitButton.setVisibility(submitButtonVisibility);
            this.linkText.setVisibility(submitButtonVisibility);
            this.commentLayout.setVisibility(submitButtonVisibility);
        }
        if ((dirtyFlags & 0x7) != 0) {
            this.logo.setVisibility(logoVisibility);
            this.titleText.setVisibility(logoVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            this.hintText.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending 0x1 and 0x2 bits are replaced. Because 0x4
            // passes every mask in executeBindings, all views are still recomputed.
            dirtyFlags = 0x4L;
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
    public void setSubmitting(boolean submitting) {
        this.isSubmitting = submitting;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        // 1 is the variable id that setVariable maps to submitting; loading uses 18.
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setLoading(boolean loading) {
        this.isLoading = loading;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast unboxes the value, so a null or non-Boolean variable throws instead of
            // returning false.
            setSubmitting((Boolean) variable);
        }
        else if (18 == variableId) {
            setLoading((Boolean) variable);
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
