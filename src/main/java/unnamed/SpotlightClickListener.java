/*
 * Handles clicks for a QuizFragment's spotlight tour: id 0 advances the spotlight to its next
 * target, id 1 finishes it, and any other id throws at click time.
 */
package unnamed;

import android.view.View;

import com.ralrotec.ralrotec.ui.QuizFragment;

public final class SpotlightClickListener implements View.OnClickListener {
    public final int id;
    public final Object owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            // The fragment's spotlight field is read on each click, not at construction, so it
            // must be assigned before either button is tapped.
            com.takusemba.spotlight.Spotlight spotlight = ((QuizFragment) this.owner).spotlight;
            spotlight.next();
        } else if (i == 1) {
            com.takusemba.spotlight.Spotlight spotlight = ((QuizFragment) this.owner).spotlight;
            spotlight.finish();
        } else {
            throw null;
        }
    }

    public SpotlightClickListener(int i, Object owner) {
        this.id = i;
        this.owner = owner;
    }
}
