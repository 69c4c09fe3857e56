/*
 * Coroutine body that makes the given topic the user's current one. It creates a user-data record
 * when none is stored, and otherwise changes only the stored topic name and abbreviation.
 */
package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.entity.Topic;
import com.ralrotec.ralrotec.entity.Userdata;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.TopicListViewModel$updateCurrentTopic$1", f = "TopicListViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateCurrentTopicAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TopicListViewModel viewModel;
    public final Topic topic;

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        Userdata userdata = viewModel.userdataRepository.getUserdata();
        // First run: a new Userdata is built from the constructor's fixed starting values plus
        // this topic's name and abbreviation and a twelve-entry comma-separated list, then passed
        // to saveUserdata because there is no row to update.
        if(userdata == null) {
            Userdata userdata2 = new Userdata(0, 0, 0, "default", "", topic.getTopicName(), topic.getAbbreviation(), "0,0,0,0,0,0,0,0,0,0,0,0", "debug");
            viewModel.userdataRepository.saveUserdata(userdata2);
            return kotlin.Unit.INSTANCE;
        }
        // Existing record: only the two topic fields change and every other field keeps its stored
        // value before updateUserdata writes it back; selecting "Spanish"/"ES" over "French"/"FR"
        // swaps just those two values.
        userdata.setCurrentTopic(topic.getTopicName());
        userdata.setCurrentTopicAbbreviation(topic.getAbbreviation());
        viewModel.userdataRepository.updateUserdata(userdata);
        return kotlin.Unit.INSTANCE;
    }

    public UpdateCurrentTopicAction(TopicListViewModel topicListViewModel, Topic deck, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.viewModel = topicListViewModel;
        this.topic = deck;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateCurrentTopicAction(this.viewModel, this.topic, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        kotlin.coroutines.Continuation dVar = (kotlin.coroutines.Continuation) completion;
        n0.p.b.j.e(dVar, "completion");
        return new UpdateCurrentTopicAction(this.viewModel, this.topic, dVar).invokeSuspend(kotlin.Unit.INSTANCE);
    }

}
