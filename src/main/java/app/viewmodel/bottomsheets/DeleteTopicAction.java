package app.viewmodel.bottomsheets;

import app.db.dao.FlashcardDaoImpl;
import app.db.dao.TopicDaoImpl;
import app.repository.FlashcardRepository;
import app.repository.TopicRepository;

import com.ralrotec.ralrotec.entity.Topic;
import com.ralrotec.ralrotec.entity.Userdata;

@n0.n.j.a.e(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.TopicListViewModel$delete$1", f = "TopicListViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteTopicAction extends n0.n.j.a.h implements n0.p.a.p {
    public final TopicListViewModel viewModel;
    public final Topic topic;

    @Override
    public final Object r(Object value) {
        b.j.a.c.h0(value);
        // Delete the topic itself
        TopicRepository topicRepository = viewModel.topicRepository;
        TopicDaoImpl topicDao = (TopicDaoImpl) topicRepository.topicDao;
        topicDao.database.b();
        topicDao.database.c();
        try {
            topicDao.deletionAdapter.e(topic);
            topicDao.database.l();
        } finally {
            topicDao.database.g();
        }
        // Delete all flashcards of the topic
        FlashcardRepository flashcardRepository = viewModel.flashcardRepository;
        String topicName = topic.getTopicName();
        FlashcardDaoImpl flashcardDao = (FlashcardDaoImpl) flashcardRepository.flashcardDao;
        flashcardDao.database.b();
        k0.a0.a.f.f statement = flashcardDao.deleteByTopicStatement.a();
        statement.g.bindString(1, topicName);
        flashcardDao.database.c();
        try {
            statement.a();
            flashcardDao.database.l();
        } catch (Throwable e) {
            flashcardDao.database.g();
            flashcardDao.deleteByTopicStatement.c(statement);
            throw e;
        }
        flashcardDao.database.g();
        k0.y.o sharedStatement = flashcardDao.deleteByTopicStatement;
        if (statement == sharedStatement.c) {
            sharedStatement.a.set(false);
        }
        Topic next = n0.m.c.d(viewModel.topicRepository.getTopics());
        Userdata userdata = viewModel.userdataRepository.getUserdata();
        // The deleted topic was the current one: fall back to the first remaining topic
        if(userdata != null && n0.p.b.j.a(userdata.getCurrentTopic(), topic.getTopicName())) {
            String str;
            if(next == null) {
                userdata.setCurrentTopic("Default");
                str = "DE";
            } else {
                userdata.setCurrentTopic(next.getTopicName());
                str = next.getAbbreviation();
            }
            userdata.setCurrentTopicAbbreviation(str);
            viewModel.userdataRepository.updateUserdata(userdata);
        }
        return n0.l.a;
    }

    public DeleteTopicAction(TopicListViewModel topicListViewModel, Topic deck, n0.n.d dVar) {
        super(2, dVar);
        this.viewModel = topicListViewModel;
        this.topic = deck;
    }

    @Override
    public final n0.n.d<n0.l> m(Object value, n0.n.d<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (n0.n.d<n0.l>) (n0.n.d) new DeleteTopicAction(this.viewModel, this.topic, completion);
    }

    @Override // n0.p.a.p
    public final Object j(Object obj, Object completion) {
        n0.n.d dVar = (n0.n.d) completion;
        n0.p.b.j.e(dVar, "completion");
        return new DeleteTopicAction(this.viewModel, this.topic, dVar).r(n0.l.a);
    }

}
