/*
 * Declares one callback method that receives the View passed by its caller.
 */
package app.ui.callbacks;

import android.view.View;

public interface ViewClickListener {
    void onClick(View view);
}
