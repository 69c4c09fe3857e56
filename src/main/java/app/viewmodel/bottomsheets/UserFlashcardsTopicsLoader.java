/*
 * For each stored topic, selects either the flashcards updated since the topic's last recorded
 * card or all of its cards, and publishes them as one list of UserFlashcards. Topics come from the
 * topic repository, and every card lookup goes to the flashcard repository. Topics that yield no
 * cards are left out. The resulting list, possibly empty, is posted once, after every topic has
 * been processed. Everything runs synchronously inside invokeSuspend.
 */
package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.Topic;
import com.ralrotec.ralrotec.entity.firestore.UserFlashcards;

import java.util.ArrayList;
import java.util.List;

// Topics: In order to group together the flashcards,
// it has to go through all the available Topics and collect their respective Flashcards.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.LoginUsernameViewModel$getUserFlashcardsAndTopics$1",
        f = "LoginUsernameViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class UserFlashcardsTopicsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final /* synthetic */ LoginUsernameViewModel viewModel;
    public final /* synthetic */ androidx.lifecycle.MutableLiveData<List<UserFlashcards>> userFlashcardsLiveData;
    public UserFlashcardsTopicsLoader(LoginUsernameViewModel loginUsernameViewModel, androidx.lifecycle.MutableLiveData<List<UserFlashcards>> liveData, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = loginUsernameViewModel;
        this.userFlashcardsLiveData = liveData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        // Runs the whole topic loop and the post before returning Unit.
        UserFlashcardsTopicsLoader userFlashcardsTopicsLoader = new UserFlashcardsTopicsLoader(this.viewModel, this.userFlashcardsLiveData, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        userFlashcardsTopicsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UserFlashcardsTopicsLoader(this.viewModel, this.userFlashcardsLiveData, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        List<Topic> topics = this.viewModel.topicRepository.getTopics();
        List<UserFlashcards> userFlashcardsList = new ArrayList<UserFlashcards>();
        for(Topic topic : topics) {
            List<Flashcard> flashcards;
            // A non-empty ID means the topic has a recorded last-updated card. An empty string
            // means it has none, and the topic falls back to its full card list.
            String lastUpdatedFlashcard = topic.getLatestFlashcardUpdated();
            if(!(lastUpdatedFlashcard.length() == 0)) {
                Flashcard latestFlashcard = this.viewModel.flashcardRepository
                        .getFlashcardById(lastUpdatedFlashcard, topic.getTopicName());

                // If the recorded card can't be found in this topic, there is no timestamp to
                // compare against, so all of the topic's cards are taken instead.
                if(latestFlashcard != null) {
                    // Fetches only this topic's cards whose update time comes after the recorded
                    // card's updatedOn, using the repository's own comparison.
                    flashcards = this.viewModel.flashcardRepository
                            .getFlashcardsUpdatedAfter(latestFlashcard.getUpdatedOn(), topic.getTopicName());
                } else {
                    flashcards = this.viewModel.flashcardRepository
                            .getFlashcardsByTopic(topic.getTopicName());
                }
            } else {
                flashcards = this.viewModel.flashcardRepository
                        .getFlashcardsByTopic(topic.getTopicName());
            }
            // Leaves empty topics out of the result. It also guards last(), which would throw
            // NoSuchElementException on an empty list.
            if(!flashcards.isEmpty()) {
                // The third value is the unique ID of the last card in the order the repository
                // returned. For cards a, b, c, it is c's ID.
                userFlashcardsList.add(
                        new UserFlashcards(
                                topic.getTopicName(),
                                flashcards,
                                kotlin.collections.CollectionsKt.last(flashcards).getUniqueID()
                        )
                );
            }
        }
        // Posted even when the list is empty, so observers still receive a result when no topic
        // has cards.
        this.userFlashcardsLiveData.postValue(userFlashcardsList);

        return kotlin.Unit.INSTANCE;
    }

}
