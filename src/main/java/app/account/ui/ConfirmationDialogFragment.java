/*
 * Builds a confirmation alert whose message and buttons depend on dialogType, and reports the
 * user's choice to the listener as a boolean. Types 0 and 2 get Yes and Cancel buttons, type 3
 * gets Accept and Cancel, and type 1 or any other value gets a single dismiss button. Each button
 * carries a ConfirmationDialogListener whose action code decides the value reported. The dialog is
 * then closed.
 */
package app.account.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.callback.BooleanCallback;

import com.ralrotec.ralrotec.R;

public final class ConfirmationDialogFragment extends DialogFragment {
  /**
   * Receives true from Yes or Accept and false from Cancel or dismiss; while null, a click only
   * closes the dialog.
   */
  public BooleanCallback listener;
  /**
   * Chooses the message: 0 overwrite, 1 compatible flashcards, 2 backup overwrite, 3 read
   * permission; other values keep the overwrite text.
   */
  public int dialogType;

  @Override // androidx.fragment.app.DialogFragment
  public Dialog onCreateDialog(Bundle bundle) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      int type = this.dialogType;
      // Default message, kept for type 0 and for any value outside 1 to 3, so type 7 shows this
      // text with only a dismiss button.
      int messageId = R.string.Dialogue_overwrite_confirmation;
      if (type != 0) {
        if (type == 1) {
          messageId = R.string.Dialogue_compatible_flashcards;
        } else if (type == 2) {
          messageId = R.string.Dialogue_backup_overwrite_confirmation;
        } else if (type == 3) {
          messageId = R.string.read_permission;
        }
      }
      if (type == 0 || type == 2) {
        builder.setMessage(messageId).setPositiveButton(R.string.Yes, new ConfirmationDialogListener(0, this)).setNegativeButton(R.string.Cancel, new ConfirmationDialogListener(1, this));
      } else if (type != 3) {
        builder.setMessage(messageId).setNeutralButton(R.string.dismiss, new ConfirmationDialogListener(4, this));
      } else {
        builder.setMessage(messageId).setPositiveButton(R.string.Accept, new ConfirmationDialogListener(2, this)).setNegativeButton(R.string.Cancel, new ConfirmationDialogListener(3, this));
      }
      AlertDialog create = builder.create();
      if (create != null) {
        return create;
      }
    }
    // Reached when the fragment has no host activity, so the dialog can't be built.
    throw new IllegalStateException("Activity cannot be null");
  }

  /**
   * Action codes 0 and 2 report true, while 1, 3 and 4 report false, and each of them dismisses
   * the dialog after reporting. Any other code throws a NullPointerException without notifying the
   * listener.
   */
  public static final class ConfirmationDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * Held as Object and cast to ConfirmationDialogFragment on each click, so passing another type
     * fails with ClassCastException.
     */
    public final Object fragment;

    public ConfirmationDialogListener(int action, Object fragment) {
      this.action = action;
      this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
      if (this.action != 0) {
        if (this.action != 1) {
          if (this.action != 2) {
            if (this.action != 3) {
              if (this.action == 4) {
                // The listener is read at click time, so a listener assigned after the dialog was
                // built still receives the result.
                BooleanCallback booleanCallback = ((ConfirmationDialogFragment) this.fragment).listener;
                if (booleanCallback != null) {
                  booleanCallback.onBooleanResult(false);
                }
                dialogInterface.dismiss();
                return;
              }
              throw null;
            }
            BooleanCallback booleanCallback2 = ((ConfirmationDialogFragment) this.fragment).listener;
            if (booleanCallback2 != null) {
              booleanCallback2.onBooleanResult(false);
            }
            dialogInterface.dismiss();
            return;
          }
          BooleanCallback booleanCallback3 = ((ConfirmationDialogFragment) this.fragment).listener;
          if (booleanCallback3 != null) {
            booleanCallback3.onBooleanResult(true);
          }
          dialogInterface.dismiss();
          return;
        }
        BooleanCallback booleanCallback4 = ((ConfirmationDialogFragment) this.fragment).listener;
        if (booleanCallback4 != null) {
          booleanCallback4.onBooleanResult(false);
        }
        dialogInterface.dismiss();
        return;
      }
      BooleanCallback booleanCallback5 = ((ConfirmationDialogFragment) this.fragment).listener;
      if (booleanCallback5 != null) {
        booleanCallback5.onBooleanResult(true);
      }
      dialogInterface.dismiss();
    }
  }
}
