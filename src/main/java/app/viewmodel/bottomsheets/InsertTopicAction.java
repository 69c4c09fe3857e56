/*
 * Coroutine body that inserts one topic through the topic DAO's insertion adapter inside a Room
 * transaction, then returns Unit. TopicListViewModel.insertTopic launches it on the IO dispatcher
 * in the view-model scope; create and invoke each make a new instance carrying the same view model
 * and topic.
 */
package app.viewmodel.bottomsheets;

import app.db.dao.TopicDaoImpl;
import app.repository.TopicRepository;

import com.ralrotec.ralrotec.entity.Topic;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.TopicListViewModel$insert$1", f = "TopicListViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertTopicAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TopicListViewModel viewModel;
    public final Topic topic;

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        TopicRepository topicRepository = viewModel.topicRepository;
        // The cast relies on the repository holding the generated TopicDaoImpl, whose database and
        // adapter fields are used directly; any other DAO implementation throws ClassCastException
        // here.
        TopicDaoImpl topicDao = (TopicDaoImpl) topicRepository.topicDao;
        topicDao.database.assertNotSuspendingTransaction();
        topicDao.database.beginTransaction();
        // How a duplicate topic is handled is decided by the insertion adapter, not here; ending
        // the transaction in finally means a failed insert is rolled back.
        try {
            topicDao.insertionAdapter.insert(topic);
            topicDao.database.setTransactionSuccessful();
        } finally {
            topicDao.database.endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }

    public InsertTopicAction(TopicListViewModel topicListViewModel, Topic topic, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.viewModel = topicListViewModel;
        this.topic = topic;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new InsertTopicAction(this.viewModel, this.topic, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        kotlin.coroutines.Continuation dVar = (kotlin.coroutines.Continuation) completion;
        n0.p.b.j.e(dVar, "completion");
        return new InsertTopicAction(this.viewModel, this.topic, dVar).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
