/*
 * Coroutine body that collects the flashcards to send for each stored topic. A topic contributes
 * all of its cards when it has no recorded latest card or that card is gone, and otherwise only
 * the cards updated since that card. Topics with nothing to send are skipped, and the list of
 * UserFlashcards is posted to the given LiveData.
 */
package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.Topic;
import com.ralrotec.ralrotec.entity.firestore.UserFlashcards;

import java.util.ArrayList;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.RegisterViewModel$getUserFlashcardsAndTopics$1", f = "RegisterViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserFlashcardsAndTopicsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RegisterViewModel viewModel;
    public final androidx.lifecycle.MutableLiveData result;

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        ArrayList arrayList = new ArrayList();
        for(Topic topic : viewModel.topicRepository.getTopics()) {
            Flashcard latestFlashcardUpdated = null;
            List<Flashcard> flashcards;
            // Without a known latest flashcard the whole topic is taken, otherwise only what was updated since
            if(topic.getLatestFlashcardUpdated().length() == 0) {
                flashcards = viewModel.flashcardRepository.getFlashcardsByTopic(topic.getTopicName());
            } else {
                latestFlashcardUpdated = viewModel.flashcardRepository.getFlashcardById(topic.getLatestFlashcardUpdated(), topic.getTopicName());
                if(latestFlashcardUpdated == null) {
                    flashcards = viewModel.flashcardRepository.getFlashcardsByTopic(topic.getTopicName());
                } else {
                    // The found card's updatedOn value is the cut-off passed to
                    // getFlashcardsUpdatedAfter, scoped to the topic's name; if no card changed,
                    // the list is empty and the topic is dropped.
                    flashcards = viewModel.flashcardRepository.getFlashcardsUpdatedAfter(latestFlashcardUpdated.getUpdatedOn(), topic.getTopicName());
                }
            }
            if(!flashcards.isEmpty()) {
                // The last card's unique id is stored with the batch; which card counts as last
                // depends on the order the repository returns.
                arrayList.add(new UserFlashcards(topic.getTopicName(), flashcards, kotlin.collections.CollectionsKt.last(flashcards).getUniqueID()));
            }
        }
        // Posted once after every topic is processed; an empty list is posted when no topic has
        // cards to send.
        result.postValue(arrayList);
        return kotlin.Unit.INSTANCE;
    }

    public UserFlashcardsAndTopicsLoader(RegisterViewModel registerViewModel, androidx.lifecycle.MutableLiveData d0Var, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.viewModel = registerViewModel;
        this.result = d0Var;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UserFlashcardsAndTopicsLoader(this.viewModel, this.result, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        kotlin.coroutines.Continuation dVar = (kotlin.coroutines.Continuation) completion;
        n0.p.b.j.e(dVar, "completion");
        return new UserFlashcardsAndTopicsLoader(this.viewModel, this.result, dVar).invokeSuspend(kotlin.Unit.INSTANCE);
    }

}
