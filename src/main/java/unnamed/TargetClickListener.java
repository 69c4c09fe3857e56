/*
 * Steps a spotlight tour of the quiz setup, moving to the next target or ending the tour.
 */
package unnamed;

import android.view.View;

import com.ralrotec.ralrotec.ui.PreQuizFragment;

// The quiz setup's spotlight dialog: 0 = positive button (next hint), 1 = container (close).
public final class TargetClickListener implements View.OnClickListener {
    public final int id;
    public final PreQuizFragment fragment;

    public TargetClickListener(int id, PreQuizFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Any id other than 0 ends the tour.
        if (id == 0) {
            fragment.spotlight.next();
        } else {
            fragment.spotlight.finish();
        }
    }
}
