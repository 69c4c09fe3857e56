package app.viewmodel;

import app.db.dao.FlashcardDaoImpl;
import app.repository.FlashcardRepository;

import com.ralrotec.ralrotec.entity.Flashcard;

@n0.n.j.a.e(c="com.ralrotec.ralrotec.viewmodel.CardListViewModel$delete$1",f="CardListViewModel.kt",l={},m="invokeSuspend")
public final class DeleteFlashcardJob extends n0.n.j.a.h implements n0.p.a.p
{
  public final Flashcard flashcard;
  public final CardListViewModel viewModel;

  public DeleteFlashcardJob(CardListViewModel viewModel,
      Flashcard flashcard, n0.n.d completion)
  {
    super(2, completion);
    this.viewModel = viewModel;
    this.flashcard = flashcard;
  }

  @Override
  public final Object j(Object receiver, Object continuation)
  {
    n0.n.d completion = (n0.n.d) continuation;
    n0.p.b.j.e(completion, "completion");
    CardListViewModel viewModel = this.viewModel;
    Flashcard flashcard = this.flashcard;
    completion.getContext();
    n0.l unit = n0.l.a;
    b.j.a.c.h0(unit);
    FlashcardRepository flashcardRepository = viewModel.flashcardRepository;
    n0.p.b.j.e(flashcard, "flashcard");
    FlashcardDaoImpl flashcardDao = (FlashcardDaoImpl) flashcardRepository.flashcardDao;
    flashcardDao.db.b();
    flashcardDao.db.c();
    try {
      flashcardDao.deletionAdapter.e(flashcard);
      flashcardDao.db.l();
    } finally {
      flashcardDao.db.g();
    }
    return unit;
  }

  @Override
  public final n0.n.d<n0.l> m(Object value, n0.n.d<?> completion)
  {
    n0.p.b.j.e(completion, "completion");
    Object copy = new DeleteFlashcardJob(viewModel, flashcard, completion);
    return (n0.n.d<n0.l>) copy;
  }

  @Override
  public final Object r(Object result)
  {
    b.j.a.c.h0(result);
    FlashcardRepository flashcardRepository = viewModel.flashcardRepository;
    Flashcard flashcard = this.flashcard;
    n0.p.b.j.e(flashcard, "flashcard");
    FlashcardDaoImpl flashcardDao = (FlashcardDaoImpl) flashcardRepository.flashcardDao;
    flashcardDao.db.b();
    flashcardDao.db.c();
    try {
      flashcardDao.deletionAdapter.e(flashcard);
      flashcardDao.db.l();
    } finally {
      flashcardDao.db.g();
    }
    return n0.l.a;
  }
}
