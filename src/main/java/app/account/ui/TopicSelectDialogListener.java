/*
 * Handles a click in the dialog for one topic. It starts deletion of that topic in
 * TopicListViewModel, records the topic's name on TopicListFragment, and closes the dialog.
 */
package app.account.ui;

import android.content.DialogInterface;

import app.viewmodel.bottomsheets.DeleteTopicAction;
import app.viewmodel.bottomsheets.TopicListViewModel;

import com.ralrotec.ralrotec.entity.Topic;

public final class TopicSelectDialogListener implements DialogInterface.OnClickListener {
    public final TopicListFragment fragment;
    public final Topic topic;

    public TopicSelectDialogListener(TopicListFragment topicListFragment, Topic topic) {
        this.fragment = topicListFragment;
        this.topic = topic;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TopicListViewModel topicListViewModel = this.fragment.viewModel;
        if (topicListViewModel != null) {
            Topic topic = this.topic;
            n0.p.b.j.e(topic, "topic");
            // The delete runs on the IO dispatcher without waiting, so lastTopicName may be set
            // and the dialog dismissed before it finishes; the clicked button index is never read.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(topicListViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteTopicAction(topicListViewModel, topic, null));
            this.fragment.lastTopicName = this.topic.getTopicName();
            dialogInterface.dismiss();
            return;
        }
        n0.p.b.j.k("viewModel");
        throw null;
    }
}
