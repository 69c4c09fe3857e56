/*
 * Reports the outcome of a password-reset email request with a long toast, using the host
 * fragment's context and the stored address for the success text.
 */
package app.account.ui;

import android.content.Context;
import android.widget.Toast;

public final class EmailSentListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public final ForgotPasswordFragment host;
    public final String email;

    public EmailSentListener(ForgotPasswordFragment forgotPasswordFragment, String str) {
        this.host = forgotPasswordFragment;
        this.email = str;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<Void> task) {
        n0.p.b.j.e(task, "task");
        // On success the message is "Email sent to " plus the stored address plus a period. Any
        // unsuccessful task shows one fixed message with no exception detail. requireContext
        // throws if the fragment is no longer attached.
        if (task.isSuccessful()) {
            Context context = this.host.requireContext();
            StringBuilder message = new StringBuilder("Email sent to ");
            message.append(this.email);
            message.append('.');
            Toast.makeText(context, message.toString(), Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(this.host.requireContext(), "Email  not sent. Verify your connection or email.", Toast.LENGTH_LONG).show();
    }
}
