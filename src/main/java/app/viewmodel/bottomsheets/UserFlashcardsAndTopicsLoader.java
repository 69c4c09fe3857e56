package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.Topic;
import com.ralrotec.ralrotec.entity.firestore.UserFlashcards;

import java.util.ArrayList;
import java.util.List;

@n0.n.j.a.e(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.RegisterViewModel$getUserFlashcardsAndTopics$1", f = "RegisterViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserFlashcardsAndTopicsLoader extends n0.n.j.a.h implements n0.p.a.p {
    public final RegisterViewModel viewModel;
    public final k0.q.d0 result;

    @Override
    public final Object r(Object value) {
        b.j.a.c.h0(value);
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
                    flashcards = viewModel.flashcardRepository.getFlashcardsUpdatedAfter(latestFlashcardUpdated.getUpdatedOn(), topic.getTopicName());
                }
            }
            if(!flashcards.isEmpty()) {
                arrayList.add(new UserFlashcards(topic.getTopicName(), flashcards, n0.m.c.h(flashcards).getUniqueID()));
            }
        }
        result.j(arrayList);
        return n0.l.a;
    }

    public UserFlashcardsAndTopicsLoader(RegisterViewModel registerViewModel, k0.q.d0 d0Var, n0.n.d dVar) {
        super(2, dVar);
        this.viewModel = registerViewModel;
        this.result = d0Var;
    }

    @Override
    public final n0.n.d<n0.l> m(Object value, n0.n.d<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (n0.n.d<n0.l>) (n0.n.d) new UserFlashcardsAndTopicsLoader(this.viewModel, this.result, completion);
    }

    @Override // n0.p.a.p
    public final Object j(Object obj, Object completion) {
        n0.n.d dVar = (n0.n.d) completion;
        n0.p.b.j.e(dVar, "completion");
        return new UserFlashcardsAndTopicsLoader(this.viewModel, this.result, dVar).r(n0.l.a);
    }

}
