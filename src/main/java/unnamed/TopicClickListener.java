/*
 * Forwards a click on a topic to the listener of the stored TopicAdapter, passing the stored
 * Topic. Kind 0 calls onTopicClick and kind 1 calls onTopicLongClick.
 */
package unnamed;

import android.view.View;

import app.flashcards.adapter.TopicAdapter;

import com.ralrotec.ralrotec.entity.Topic;

public final class TopicClickListener implements View.OnClickListener {

    public final int kind;
    public final Object panel;
    public final Object topic;


    public TopicClickListener(int kind, Object panel, Object topic) {
        this.kind = kind;
        this.panel = panel;
        this.topic = topic;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
            }
            ((TopicAdapter) this.panel).listener.onTopicLongClick((Topic) this.topic);
            return;
        }
        ((TopicAdapter) this.panel).listener.onTopicClick((Topic) this.topic);
    }
}
