package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.entity.Topic;
import com.ralrotec.ralrotec.entity.Userdata;

@n0.n.j.a.e(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.TopicListViewModel$updateCurrentTopic$1", f = "TopicListViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateCurrentTopicAction extends n0.n.j.a.h implements n0.p.a.p {
    public final TopicListViewModel viewModel;
    public final Topic topic;

    @Override
    public final Object r(Object value) {
        b.j.a.c.h0(value);
        Userdata userdata = viewModel.userdataRepository.getUserdata();
        if(userdata == null) {
            Userdata userdata2 = new Userdata(0, 0, 0, "default", "", topic.getTopicName(), topic.getAbbreviation(), "0,0,0,0,0,0,0,0,0,0,0,0", "debug");
            viewModel.userdataRepository.saveUserdata(userdata2);
            return n0.l.a;
        }
        userdata.setCurrentTopic(topic.getTopicName());
        userdata.setCurrentTopicAbbreviation(topic.getAbbreviation());
        viewModel.userdataRepository.updateUserdata(userdata);
        return n0.l.a;
    }

    public UpdateCurrentTopicAction(TopicListViewModel topicListViewModel, Topic deck, n0.n.d dVar) {
        super(2, dVar);
        this.viewModel = topicListViewModel;
        this.topic = deck;
    }

    @Override
    public final n0.n.d<n0.l> m(Object value, n0.n.d<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (n0.n.d<n0.l>) (n0.n.d) new UpdateCurrentTopicAction(this.viewModel, this.topic, completion);
    }

    @Override // n0.p.a.p
    public final Object j(Object obj, Object completion) {
        n0.n.d dVar = (n0.n.d) completion;
        n0.p.b.j.e(dVar, "completion");
        return new UpdateCurrentTopicAction(this.viewModel, this.topic, dVar).r(n0.l.a);
    }

}
