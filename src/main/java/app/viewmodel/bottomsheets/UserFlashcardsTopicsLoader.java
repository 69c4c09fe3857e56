package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.Topic;
import com.ralrotec.ralrotec.entity.firestore.UserFlashcards;

import java.util.ArrayList;
import java.util.List;

// Topics: In order to group together the flashcards,
// it has to go through all the available Topics and collect their respective Flashcards.
@n0.n.j.a.e(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.LoginUsernameViewModel$getUserFlashcardsAndTopics$1",
        f = "LoginUsernameViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class UserFlashcardsTopicsLoader extends n0.n.j.a.h implements n0.p.a.p {
    public final /* synthetic */ LoginUsernameViewModel viewModel;
    public final /* synthetic */ k0.q.d0<List<UserFlashcards>> userFlashcardsLiveData;
    public UserFlashcardsTopicsLoader(LoginUsernameViewModel loginUsernameViewModel, k0.q.d0<List<UserFlashcards>> liveData, n0.n.d completion) {
        super(2, completion);
        this.viewModel = loginUsernameViewModel;
        this.userFlashcardsLiveData = liveData;
    }

    @Override // n0.p.a.p
    public final Object j(Object obj, Object completion) {
        UserFlashcardsTopicsLoader userFlashcardsTopicsLoader = new UserFlashcardsTopicsLoader(this.viewModel, this.userFlashcardsLiveData, (n0.n.d) completion);
        n0.l unit = n0.l.a;
        userFlashcardsTopicsLoader.r(unit);
        return unit;
    }

    @Override
    public final n0.n.d<n0.l> m(Object obj, n0.n.d<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (n0.n.d<n0.l>) (n0.n.d) new UserFlashcardsTopicsLoader(this.viewModel, this.userFlashcardsLiveData, completion);
    }

    @Override
    public final Object r(Object result) {
        b.j.a.c.h0(result);
        List<Topic> topics = this.viewModel.topicRepository.getTopics();
        List<UserFlashcards> userFlashcardsList = new ArrayList<UserFlashcards>();
        for(Topic topic : topics) {
            List<Flashcard> flashcards;
            String lastUpdatedFlashcard = topic.getLatestFlashcardUpdated();
            if(!(lastUpdatedFlashcard.length() == 0)) {
                Flashcard latestFlashcard = this.viewModel.flashcardRepository
                        .getFlashcardById(lastUpdatedFlashcard, topic.getTopicName());

                if(latestFlashcard != null) {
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
            if(!flashcards.isEmpty()) {
                userFlashcardsList.add(
                        new UserFlashcards(
                                topic.getTopicName(),
                                flashcards,
                                n0.m.c.h(flashcards).getUniqueID()
                        )
                );
            }
        }
        this.userFlashcardsLiveData.j(userFlashcardsList);

        return n0.l.a;
    }

}
