/*
 * Toggles one topic's selected flag on tap, then reports the tapped position to the adapter's
 * callback.
 */
package app.ui.onboarding;

import android.view.View;

public final class TopicClickListener implements View.OnClickListener {
    public final TopicAdapter owner;
    public final int position;

    public TopicClickListener(TopicAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public final void onClick(View view) {
        owner.topics.get(position).selected = !owner.topics.get(position).selected;
        // This runs after the flip, so the callback already sees the new selected state.
        owner.callback.onIndexChanged(position);
    }
}
