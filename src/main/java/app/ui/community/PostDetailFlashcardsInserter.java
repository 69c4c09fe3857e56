/*
 * Converts the flashcards attached to a community post into local Flashcard entities, inserts them
 * in one batch through the post-detail view model's flashcard repository, and posts the boolean
 * result to a LiveData. create and invoke each build a fresh instance from the captured view
 * model, card list and LiveData. invokeSuspend holds the whole body and runs synchronously, with
 * no suspension point.
 */
package app.ui.community;

import android.util.Log;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.firestore.BasicFlashcard;

import java.util.ArrayList;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.community.CommunityPostDetailViewModel$insertAllFlashcards$1", f = "CommunityPostDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class PostDetailFlashcardsInserter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final /* synthetic */ CommunityPostDetailViewModel viewModel;
    public final /* synthetic */ List<BasicFlashcard> basicFlashcards;
    public final /* synthetic */ androidx.lifecycle.MutableLiveData<Boolean> successLiveData;
    public PostDetailFlashcardsInserter(CommunityPostDetailViewModel communityPostDetailViewModel, List<BasicFlashcard> list, androidx.lifecycle.MutableLiveData<Boolean> liveData, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = communityPostDetailViewModel;
        this.basicFlashcards = list;
        this.successLiveData = liveData;
    }

    @Override // n0.p.a.p
    public final Object invoke(Object obj, Object completion) {
        // Runs the body immediately on a new instance and returns Unit, so the insert and the post
        // are complete before invoke returns.
        PostDetailFlashcardsInserter flashcardsInserter = new PostDetailFlashcardsInserter(this.viewModel, this.basicFlashcards, this.successLiveData, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        flashcardsInserter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PostDetailFlashcardsInserter(this.viewModel, this.basicFlashcards, this.successLiveData, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before anything is converted or inserted. The Unit
        // passed by invoke never triggers this.
        kotlin.ResultKt.throwOnFailure(result);
        // The capacity equals the number of source cards because the input is a Collection. The 10
        // is only the fallback for other iterables.
        List<Flashcard> flashcardList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(this.basicFlashcards, 10));
        for(BasicFlashcard basicFlashcard : this.basicFlashcards) {
            // Only the ID and the five content fields come from the downloaded card. Every other
            // slot gets null, zero or the fixed integer shown, so whatever those fields end up
            // holding is decided by the Flashcard constructor, not by the source card.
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
        // The repository returns a single boolean for the whole batch. There is no per-card
        // result.
        boolean success = this.viewModel.flashcardRepository.insertFlashcardsSafely(flashcardList);
        Log.d("CommunityFragment", "Flashcard download success? " + success);

        // Posted rather than set, so this can run off the main thread. Observers see the value
        // once the main thread dispatches it.
        this.successLiveData.postValue(success);
        return kotlin.Unit.INSTANCE;
    }
}
