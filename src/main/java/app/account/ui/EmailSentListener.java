package app.account.ui;

import android.content.Context;
import android.widget.Toast;

public final class EmailSentListener<TResult> implements b.g.b.b.k.e<Void> {
    public final ForgotPasswordFragment host;
    public final String email;

    public EmailSentListener(ForgotPasswordFragment forgotPasswordFragment, String str) {
        this.host = forgotPasswordFragment;
        this.email = str;
    }

    @Override
    public final void a(b.g.b.b.k.j<Void> task) {
        n0.p.b.j.e(task, "task");
        if (task.r()) {
            Context context = this.host.L0();
            StringBuilder message = b.e.a.a.a.w("Email sent to ");
            message.append(this.email);
            message.append('.');
            Toast.makeText(context, message.toString(), 1).show();
            return;
        }
        Toast.makeText(this.host.L0(), "Email  not sent. Verify your connection or email.", 1).show();
    }
}
