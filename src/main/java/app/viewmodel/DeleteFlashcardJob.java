/*
 * Deletes one flashcard through the repository of the card list view model, as a coroutine body.
 * The view model and card are kept in fields so that create can build a fresh copy for a new
 * continuation. Both invoke and invokeSuspend run the same delete: Room's deletion adapter is
 * called inside a database transaction, which commits only if the delete returns normally.
 */
package app.viewmodel;

import app.db.dao.FlashcardDaoImpl;
import app.repository.FlashcardRepository;

import com.ralrotec.ralrotec.entity.Flashcard;

@kotlin.coroutines.jvm.internal.DebugMetadata(c="com.ralrotec.ralrotec.viewmodel.CardListViewModel$delete$1",f="CardListViewModel.kt",l={},m="invokeSuspend")
public final class DeleteFlashcardJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
  public final Flashcard flashcard;
  public final CardListViewModel viewModel;

  public DeleteFlashcardJob(CardListViewModel viewModel,
      Flashcard flashcard, kotlin.coroutines.Continuation completion)
  {
    super(2, completion);
    this.viewModel = viewModel;
    this.flashcard = flashcard;
  }

  // Runs the delete at once on this instance instead of going through create. The passed
  // continuation is used only to read its context, and the result of that read is discarded.
  @Override
  public final Object invoke(Object receiver, Object continuation)
  {
    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
    n0.p.b.j.e(completion, "completion");
    CardListViewModel viewModel = this.viewModel;
    Flashcard flashcard = this.flashcard;
    completion.getContext();
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    kotlin.ResultKt.throwOnFailure(unit);
    FlashcardRepository flashcardRepository = viewModel.flashcardRepository;
    n0.p.b.j.e(flashcard, "flashcard");
    FlashcardDaoImpl flashcardDao = (FlashcardDaoImpl) flashcardRepository.flashcardDao;
    flashcardDao.db.assertNotSuspendingTransaction();
    flashcardDao.db.beginTransaction();
    try {
      flashcardDao.deletionAdapter.handle(flashcard);
      // This line is reached only if handle returns. If handle throws, endTransaction in the
      // finally block rolls the delete back and the exception propagates to the caller.
      flashcardDao.db.setTransactionSuccessful();
    } finally {
      flashcardDao.db.endTransaction();
    }
    return unit;
  }

  @Override
  public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion)
  {
    n0.p.b.j.e(completion, "completion");
    Object copy = new DeleteFlashcardJob(viewModel, flashcard, completion);
    return (kotlin.coroutines.Continuation<kotlin.Unit>) copy;
  }

  // The coroutine machinery calls this with the result of the prior step. A failed result is
  // rethrown before anything is deleted.
  @Override
  public final Object invokeSuspend(Object result)
  {
    kotlin.ResultKt.throwOnFailure(result);
    FlashcardRepository flashcardRepository = viewModel.flashcardRepository;
    Flashcard flashcard = this.flashcard;
    n0.p.b.j.e(flashcard, "flashcard");
    FlashcardDaoImpl flashcardDao = (FlashcardDaoImpl) flashcardRepository.flashcardDao;
    flashcardDao.db.assertNotSuspendingTransaction();
    flashcardDao.db.beginTransaction();
    try {
      flashcardDao.deletionAdapter.handle(flashcard);
      flashcardDao.db.setTransactionSuccessful();
    } finally {
      flashcardDao.db.endTransaction();
    }
    return kotlin.Unit.INSTANCE;
  }
}
