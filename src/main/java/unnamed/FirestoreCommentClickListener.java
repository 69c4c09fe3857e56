/*
 * Handles a click on a comment view by kind. Kinds 0 and 1 cast the helper to
 * FirestoreCommentAdapterHelper and require it non-null; extra is stored but not read in this
 * class.
 */
package unnamed;

import android.view.View;

import com.ralrotec.ralrotec.ui.community.adapters.FirestoreCommentAdapterHelper;

import java.util.Objects;

public final class FirestoreCommentClickListener implements View.OnClickListener {

    public final int kind;
    public final Object helper;
    public final Object extra;

    public FirestoreCommentClickListener(int kind, Object helper, Object extra) {
        this.kind = kind;
        this.helper = helper;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Every kind checks the helper and then ends in a NullPointerException.
        if (this.kind == 0) {
            // A null helper fails here, and a helper of another type fails on the cast with
            // ClassCastException.
            Objects.requireNonNull((FirestoreCommentAdapterHelper) this.helper);
            throw null;
        } else if (this.kind != 1) {
            throw null;
        } else {
            Objects.requireNonNull((FirestoreCommentAdapterHelper) this.helper);
            throw null;
        }
    }
}
