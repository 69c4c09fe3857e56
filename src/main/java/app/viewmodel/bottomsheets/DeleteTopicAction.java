/*
 * Coroutine body that deletes a topic, then every flashcard filed under its name, and finally
 * repoints the user's current topic if it was the one removed. Only the topic delete runs inside a
 * Room transaction on the DAO's database; the flashcard delete and the user-data update are
 * separate calls that follow it. create and invoke each build a fresh copy bound to the same view
 * model and topic.
 */
package app.viewmodel.bottomsheets;

import app.db.dao.FlashcardDaoImpl;
import app.db.dao.TopicDaoImpl;
import app.repository.FlashcardRepository;
import app.repository.TopicRepository;

import com.ralrotec.ralrotec.entity.Topic;
import com.ralrotec.ralrotec.entity.Userdata;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.TopicListViewModel$delete$1", f = "TopicListViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteTopicAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TopicListViewModel viewModel;
    public final Topic topic;

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        // Delete the topic itself
        TopicRepository topicRepository = viewModel.topicRepository;
        TopicDaoImpl topicDao = (TopicDaoImpl) topicRepository.topicDao;
        // assertNotSuspendingTransaction rejects a call made from inside a suspending transaction;
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached, so a throw from the deletion adapter rolls the delete back.
        topicDao.database.assertNotSuspendingTransaction();
        topicDao.database.beginTransaction();
        try {
            topicDao.deletionAdapter.handle(topic);
            topicDao.database.setTransactionSuccessful();
        } finally {
            topicDao.database.endTransaction();
        }
        // Delete all flashcards of the topic
        FlashcardRepository flashcardRepository = viewModel.flashcardRepository;
        String topicName = topic.getTopicName();
        flashcardRepository.flashcardDao.deleteByTopic(topicName);
        // The fallback topic is read after the delete has committed, so the removed topic cannot
        // be chosen; firstOrNull yields null when no topics remain.
        Topic next = kotlin.collections.CollectionsKt.firstOrNull(viewModel.topicRepository.getTopics());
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
        return kotlin.Unit.INSTANCE;
    }

    public DeleteTopicAction(TopicListViewModel topicListViewModel, Topic deck, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.viewModel = topicListViewModel;
        this.topic = deck;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeleteTopicAction(this.viewModel, this.topic, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        kotlin.coroutines.Continuation dVar = (kotlin.coroutines.Continuation) completion;
        n0.p.b.j.e(dVar, "completion");
        return new DeleteTopicAction(this.viewModel, this.topic, dVar).invokeSuspend(kotlin.Unit.INSTANCE);
    }

}
