package app.ui.community;

import android.util.Log;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.firestore.BasicFlashcard;

import java.util.ArrayList;
import java.util.List;

@n0.n.j.a.e(c = "com.ralrotec.ralrotec.viewmodel.community.CommunityViewModel$insertAllFlashcards$1", f = "CommunityViewModel.kt", l = {}, m = "invokeSuspend")
public final class CommunityFlashcardsInserter extends n0.n.j.a.h implements n0.p.a.p {
    public final /* synthetic */ CommunityViewModel viewModel;
    public final /* synthetic */ List<BasicFlashcard> basicFlashcards;
    public final /* synthetic */ k0.q.d0<Boolean> successLiveData;
    public CommunityFlashcardsInserter(CommunityViewModel communityViewModel, List<BasicFlashcard> list, k0.q.d0<Boolean> liveData, n0.n.d completion) {
        super(2, completion);
        this.viewModel = communityViewModel;
        this.basicFlashcards = list;
        this.successLiveData = liveData;
    }

    @Override // n0.p.a.p
    public final Object j(Object obj, Object completion) {
        CommunityFlashcardsInserter flashcardsInserter = new CommunityFlashcardsInserter(this.viewModel, this.basicFlashcards, this.successLiveData, (n0.n.d) completion);
        n0.l unit = n0.l.a;
        flashcardsInserter.r(unit);
        return unit;
    }

    @Override
    public final n0.n.d<n0.l> m(Object obj, n0.n.d<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (n0.n.d<n0.l>) (n0.n.d) new CommunityFlashcardsInserter(this.viewModel, this.basicFlashcards, this.successLiveData, completion);
    }

    @Override
    public final Object r(Object result) {
        b.j.a.c.h0(result);
        List<Flashcard> flashcardList = new ArrayList<>(b.j.a.c.t(this.basicFlashcards, 10));
        for(BasicFlashcard basicFlashcard : this.basicFlashcards) {
            flashcardList.add(new Flashcard(
                    basicFlashcard.getUniqueID(),
                    basicFlashcard.getFront(),
                    basicFlashcard.getBack(),
                    basicFlashcard.getCategory(),
                    basicFlashcard.getSubcategory(),
                    basicFlashcard.getTopic(),
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    16320,
                    null
            ));
        }
        boolean success = this.viewModel.flashcardRepository.insertFlashcardsSafely(flashcardList);
        Log.d("CommunityFragment", "Flashcard download success? " + success);

        this.successLiveData.j(success);
        return n0.l.a;
    }

}
