package app.ui.callbacks;

import com.ralrotec.ralrotec.entity.Topic;

public interface TopicListener {
    void onTopicRemoved(final Topic topic);

    void onTopicSelected(Topic topic);
}
