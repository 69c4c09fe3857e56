/*
 * Picks the question flashcards for a quiz and, for each question, a set of other flashcards, then
 * posts both lists together. invokeSuspend reads the view model's LiveData values:
 * answerSubmitted, arguments as [topic, category], questionIndex and flashcardCount. It chooses
 * one of four repository queries, stores the result in flashcardsRef and may double it depending
 * on the quiz length. It then fills resultFlashcards and posts a Pair of the two lists to
 * resultLiveData.
 */
package app.viewmodel;

import android.util.Log;

import app.repository.FlashcardRepository;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.enums.QuizLength;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c="com.ralrotec.ralrotec.viewmodel.PreQuizViewModel$getQuizFlashcards$1",f="PreQuizViewModel.kt",l={},m="invokeSuspend")
public final class QuizFlashcardsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
  public final boolean includeExtra;
  // Holds the question list once the run ends. It is shared with the caller, so the caller sees
  // the same list that is posted in the Pair.
  public final kotlin.jvm.internal.Ref.ObjectRef flashcardsRef;
  public final QuizLength quizLength;
  public final androidx.lifecycle.MutableLiveData resultLiveData;

  // Receives the other flashcards. Entries are appended, so anything already in the list stays
  // ahead of them.
  public final List resultFlashcards;
  public final PreQuizViewModel viewModel;

  public QuizFlashcardsLoader(PreQuizViewModel viewModel, kotlin.jvm.internal.Ref.ObjectRef flashcardsRef,
      QuizLength quizLength, boolean includeExtra,
      List resultFlashcards, androidx.lifecycle.MutableLiveData resultLiveData,
      kotlin.coroutines.Continuation completion)
  {
    super(2, completion);
    this.viewModel = viewModel;
    this.flashcardsRef = flashcardsRef;
    this.quizLength = quizLength;
    this.includeExtra = includeExtra;
    this.resultFlashcards = resultFlashcards;
    this.resultLiveData = resultLiveData;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    kotlin.ResultKt.throwOnFailure(result);
    kotlin.jvm.internal.Ref.ObjectRef ref = flashcardsRef;
    Object submitted = viewModel.answerSubmitted.getValue();
    n0.p.b.j.c(submitted);
    List<Flashcard> baseFlashcards;
    // If true, the code calls getMostErroneousByTopic or getMostErroneousFlashcards; if false, it
    // calls getRandomSampleByTopic or getLeastPracticedFlashcards. The first method of each pair
    // is used when the category is empty. questionIndex is passed as each query's int argument and
    // must be set, or requireNonNull throws.
    if ((Boolean) submitted) {
      Object arguments = viewModel.arguments.getValue();
      n0.p.b.j.c(arguments);
      CharSequence categoryArg = (CharSequence) ((List) arguments).get(1);
      // arguments holds the topic at index 0 and the category at index 1. An empty category means
      // the whole topic is used.
      boolean noCategory = categoryArg.length() == 0;
      if (noCategory) {
        FlashcardRepository flashcardRepository = viewModel.flashcardRepository;
        Object topicArgs = viewModel.arguments.getValue();
        n0.p.b.j.c(topicArgs);
        String topic = (String) ((List) topicArgs).get(0);
        baseFlashcards = flashcardRepository.getMostErroneousByTopic(topic,
            ((Number) java.util.Objects.requireNonNull(viewModel.questionIndex.getValue())).intValue());
      } else {
        FlashcardRepository flashcardRepository = viewModel.flashcardRepository;
        Object categoryArgs = viewModel.arguments.getValue();
        n0.p.b.j.c(categoryArgs);
        String category = (String) ((List) categoryArgs).get(1);
        Object topicArgs = viewModel.arguments.getValue();
        n0.p.b.j.c(topicArgs);
        String topic = (String) ((List) topicArgs).get(0);
        baseFlashcards = flashcardRepository.getMostErroneousFlashcards(category, topic,
            ((Number) java.util.Objects.requireNonNull(viewModel.questionIndex.getValue())).intValue());
      }
    } else {
      Object arguments = viewModel.arguments.getValue();
      n0.p.b.j.c(arguments);
      CharSequence categoryArg = (CharSequence) ((List) arguments).get(1);
      boolean noCategory = categoryArg.length() == 0;
      if (noCategory) {
        FlashcardRepository flashcardRepository = viewModel.flashcardRepository;
        Object topicArgs = viewModel.arguments.getValue();
        n0.p.b.j.c(topicArgs);
        String topic = (String) ((List) topicArgs).get(0);
        baseFlashcards = flashcardRepository.getRandomSampleByTopic(topic,
            ((Number) java.util.Objects.requireNonNull(viewModel.questionIndex.getValue())).intValue());
      } else {
        FlashcardRepository flashcardRepository = viewModel.flashcardRepository;
        Object categoryArgs = viewModel.arguments.getValue();
        n0.p.b.j.c(categoryArgs);
        String category = (String) ((List) categoryArgs).get(1);
        Object topicArgs = viewModel.arguments.getValue();
        n0.p.b.j.c(topicArgs);
        String topic = (String) ((List) topicArgs).get(0);
        baseFlashcards = flashcardRepository.getLeastPracticedFlashcards(category, topic,
            ((Number) java.util.Objects.requireNonNull(viewModel.questionIndex.getValue())).intValue());
      }
    }

    ref.element = baseFlashcards;
    // Extends the base list from itself when the deck is large enough for the quiz length.
    int num = quizLength.ordinal();
    // Ordinal 0 checks flashcardCount against 4, ordinal 1 against 8 and ordinal 2 against 15. Any
    // other ordinal leaves the list as the repository returned it.
    if (num == 0) {
      Object count = viewModel.flashcardCount.getValue();
      n0.p.b.j.c(count);
      if (n0.p.b.j.g(((Number) count).intValue(), 4) >= 0 && includeExtra) {
        List flashcards = (List) flashcardsRef.element;
        // Appends a shuffled copy of the same cards, so 5 cards become 10 and each card is asked
        // twice. The list returned by the repository must be mutable for addAll to work.
        flashcards.addAll(kotlin.collections.CollectionsKt.shuffled(flashcards));
      }
    } else if (num != 1) {
      if (num == 2) {
        Object count = viewModel.flashcardCount.getValue();
        n0.p.b.j.c(count);
        if (n0.p.b.j.g(((Number) count).intValue(), 15) >= 0 && includeExtra) {
          List flashcards = (List) flashcardsRef.element;
          flashcards.addAll(kotlin.collections.CollectionsKt.shuffled(flashcards));
        }
      }
    } else {
      Object count = viewModel.flashcardCount.getValue();
      n0.p.b.j.c(count);
      if (n0.p.b.j.g(((Number) count).intValue(), 8) >= 0 && includeExtra) {
        List flashcards = (List) flashcardsRef.element;
        flashcards.addAll(kotlin.collections.CollectionsKt.shuffled(flashcards));
      }
    }

    // Logged after any doubling, so the message shows the final question list.
    StringBuilder message = new StringBuilder();
    message.append("Base flashcards (");
    message.append((List) flashcardsRef.element);
    message.append(')');
    Log.d("LivesQuizVM", message.toString());
    Object arguments = viewModel.arguments.getValue();
    n0.p.b.j.c(arguments);
    CharSequence categoryArg = (CharSequence) ((List) arguments).get(1);
    boolean noCategory = categoryArg.length() == 0;
    // For each question, including both copies of a doubled card, the code calls
    // getRandomOtherFlashcards, or getRandomOtherFlashcardsInCategory with the category. Each call
    // passes that card's uniqueID, the topic and 4. If every call returns 4 cards, 10 questions
    // yield 40 entries, and the entries for question i sit at positions 4i to 4i+3.
    if (noCategory) {
      for (Flashcard flashcard : (List<Flashcard>) flashcardsRef.element) {
        FlashcardRepository flashcardRepository = viewModel.flashcardRepository;
        String uniqueID = flashcard.getUniqueID();
        Object topicArgs = viewModel.arguments.getValue();
        n0.p.b.j.c(topicArgs);
        List<Flashcard> others = flashcardRepository.getRandomOtherFlashcards(uniqueID,
            (String) ((List) topicArgs).get(0), 4);
        resultFlashcards.addAll(others);
      }
    } else {
      for (Flashcard flashcard : (List<Flashcard>) flashcardsRef.element) {
        FlashcardRepository flashcardRepository = viewModel.flashcardRepository;
        Object categoryArgs = viewModel.arguments.getValue();
        n0.p.b.j.c(categoryArgs);
        String category = (String) ((List) categoryArgs).get(1);
        String uniqueID = flashcard.getUniqueID();
        Object topicArgs = viewModel.arguments.getValue();
        n0.p.b.j.c(topicArgs);
        List<Flashcard> others = flashcardRepository.getRandomOtherFlashcardsInCategory(category,
            uniqueID, (String) ((List) topicArgs).get(0), 4);
        resultFlashcards.addAll(others);
      }
    }
    // The Pair's first list is the question list, and its second is the accumulated other
    // flashcards. postValue delivers the Pair on the main thread, so observers may see it after
    // this method returns.
    resultLiveData.postValue(new kotlin.Pair<>((List) flashcardsRef.element, resultFlashcards));
    return kotlin.Unit.INSTANCE;
  }

  // The copy shares flashcardsRef, resultFlashcards and resultLiveData with this instance, so its
  // results land in the caller's objects.
  @Override
  public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion)
  {
    n0.p.b.j.e(completion, "completion");
    Object copy = new QuizFlashcardsLoader(viewModel, flashcardsRef, quizLength, includeExtra, resultFlashcards,
        resultLiveData, completion);
    return (kotlin.coroutines.Continuation<kotlin.Unit>) copy;
  }

  // Runs a new copy made by create, passing Unit as the prior result. The list doubling and all
  // lookups finish before this returns.
  @Override
  public final Object invoke(Object receiver, Object continuation)
  {
    QuizFlashcardsLoader task = (QuizFlashcardsLoader) (Object) create(receiver, (kotlin.coroutines.Continuation) continuation);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    task.invokeSuspend(unit);
    return unit;
  }
}
