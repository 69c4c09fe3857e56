package app.community.callbacks;

import android.view.View;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final b.b.a.d dialog;

    public DialogConfirmClickListener(b.b.a.d dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.a();
    }
}
