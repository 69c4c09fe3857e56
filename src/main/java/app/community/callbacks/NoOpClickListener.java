/*
 * Click listener that deliberately ignores every click.
 */
package app.community.callbacks;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Both fields refer to the same single object, so callers can share it.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();
    public static final NoOpClickListener instance = INSTANCE;

    public final void onClick(View view) {
    }
}
