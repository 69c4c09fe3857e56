/*
 * Updates one flashcard through the card list view model's flashcard repository on a coroutine.
 * invoke makes a fresh instance with the same card and runs invokeSuspend at once.
 */
package app.viewmodel;

import com.ralrotec.ralrotec.entity.Flashcard;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.CardListViewModel$update$1", f = "CardListViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateCardCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CardListViewModel viewModel;
    // The card handed to updateFlashcard, fixed for the life of this instance.
    public final Flashcard $flashcard;

    public UpdateCardCoroutine(CardListViewModel cardListViewModel, Flashcard flashcard, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = cardListViewModel;
        this.$flashcard = flashcard;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        // Each run gets its own instance, carrying the same view model and card.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateCardCoroutine(this.viewModel, this.$flashcard, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UpdateCardCoroutine) (Object) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption value is rethrown before any write; otherwise the update runs within
        // this call and Unit is returned.
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.flashcardRepository.updateFlashcard(this.$flashcard);
        return kotlin.Unit.INSTANCE;
    }
}
