package app.viewmodel.bottomsheets;

import app.db.dao.TopicDaoImpl;
import app.repository.TopicRepository;

import com.ralrotec.ralrotec.entity.Topic;

@n0.n.j.a.e(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.TopicListViewModel$insert$1", f = "TopicListViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertTopicAction extends n0.n.j.a.h implements n0.p.a.p {
    public final TopicListViewModel viewModel;
    public final Topic topic;

    @Override
    public final Object r(Object value) {
        b.j.a.c.h0(value);
        TopicRepository topicRepository = viewModel.topicRepository;
        TopicDaoImpl topicDao = (TopicDaoImpl) topicRepository.topicDao;
        topicDao.database.b();
        topicDao.database.c();
        try {
            topicDao.insertionAdapter.e(topic);
            topicDao.database.l();
        } finally {
            topicDao.database.g();
        }
        return n0.l.a;
    }

    public InsertTopicAction(TopicListViewModel topicListViewModel, Topic topic, n0.n.d dVar) {
        super(2, dVar);
        this.viewModel = topicListViewModel;
        this.topic = topic;
    }

    @Override
    public final n0.n.d<n0.l> m(Object value, n0.n.d<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (n0.n.d<n0.l>) (n0.n.d) new InsertTopicAction(this.viewModel, this.topic, completion);
    }

    @Override // n0.p.a.p
    public final Object j(Object obj, Object completion) {
        n0.n.d dVar = (n0.n.d) completion;
        n0.p.b.j.e(dVar, "completion");
        return new InsertTopicAction(this.viewModel, this.topic, dVar).r(n0.l.a);
    }
}
