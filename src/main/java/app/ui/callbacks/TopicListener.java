package app.ui.callbacks;

import com.ralrotec.ralrotec.entity.Topic;

public interface TopicListener {
    void onTopicRemoved(final Topic topic);

    void onTopicSelected(Topic topic);

    // the topic row's click dispatcher: the delete button (0) and the row itself (1)
    default void onTopicClick(Topic topic) {
        onTopicRemoved(topic);
    }

    default void onTopicLongClick(Topic topic) {
        onTopicSelected(topic);
    }
}
