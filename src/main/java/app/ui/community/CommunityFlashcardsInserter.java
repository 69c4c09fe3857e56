/*
 * Converts a list of downloaded community flashcards into local Flashcard entities, stores them in
 * one batch through the view model's flashcard repository, and reports the outcome on a LiveData.
 * The constructor captures three values: the view model, the source list and the result LiveData.
 * create and invoke each build a fresh instance from those same three values, and invokeSuspend
 * does the conversion, the insert and the post. The body has no suspension point, so one call runs
 * it to completion.
 */
package app.ui.community;

import android.util.Log;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.firestore.BasicFlashcard;

import java.util.ArrayList;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.community.CommunityViewModel$insertAllFlashcards$1", f = "CommunityViewModel.kt", l = {}, m = "invokeSuspend")
public final class CommunityFlashcardsInserter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Supplies flashcardRepository, which receives the whole converted batch in a single call.
    public final /* synthetic */ CommunityViewModel viewModel;
    public final /* synthetic */ List<BasicFlashcard> basicFlashcards;
    public final /* synthetic */ androidx.lifecycle.MutableLiveData<Boolean> successLiveData;
    public CommunityFlashcardsInserter(CommunityViewModel communityViewModel, List<BasicFlashcard> list, androidx.lifecycle.MutableLiveData<Boolean> liveData, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = communityViewModel;
        this.basicFlashcards = list;
        this.successLiveData = liveData;
    }

    @Override // n0.p.a.p
    public final Object invoke(Object obj, Object completion) {
        // The first argument is ignored. The body runs at once on a new instance, and Unit is
        // returned rather than a suspension marker, so the insert and the post have already
        // happened when invoke returns.
        CommunityFlashcardsInserter flashcardsInserter = new CommunityFlashcardsInserter(this.viewModel, this.basicFlashcards, this.successLiveData, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        flashcardsInserter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CommunityFlashcardsInserter(this.viewModel, this.basicFlashcards, this.successLiveData, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value carries a failure. Unit, as passed by invoke, goes through
        // untouched.
        kotlin.ResultKt.throwOnFailure(result);
        // Because a List is a Collection, the capacity is the input size, so three cards give
        // capacity 3. The 10 applies only to non-collection iterables.
        List<Flashcard> flashcardList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(this.basicFlashcards, 10));
        for(BasicFlashcard basicFlashcard : this.basicFlashcards) {
            // Only the ID and the five content fields are taken from the source card. Two fixed
            // "Text" strings, three zero counters and three Date stamps set to the moment of
            // conversion fill the rest. Every downloaded card therefore starts with fresh local
            // state, whatever the source held.
            flashcardList.add(new Flashcard(
                    basicFlashcard.getUniqueID(),
                    basicFlashcard.getFront(),
                    basicFlashcard.getBack(),
                    basicFlashcard.getCategory(),
                    basicFlashcard.getSubcategory(),
                    basicFlashcard.getTopic(),
                    "Text",
                    "Text",
                    0,
                    0,
                    0,
                    new java.util.Date(),
                    new java.util.Date(),
                    new java.util.Date()
            ));
        }
        // This boolean is the only outcome carried forward. It is logged and then posted
        // unchanged.
        boolean success = this.viewModel.flashcardRepository.insertFlashcardsSafely(flashcardList);
        Log.d("CommunityFragment", "Flashcard download success? " + success);

        // postValue works from any thread. Observers receive the value later on the main thread,
        // and only the latest one if several are posted before dispatch.
        this.successLiveData.postValue(success);
        return kotlin.Unit.INSTANCE;
    }

}
