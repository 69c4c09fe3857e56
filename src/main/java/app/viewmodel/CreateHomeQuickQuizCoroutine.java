/*
 * Builds a randomised quick-quiz package for the home view model's selected topic and posts it to
 * a LiveData. invokeSuspend turns the requested question count into a card count and a length
 * bound, then draws a length, type, side and sometimes a category. It loads cards from the
 * flashcard repository, may append a shuffled review copy, gathers four other cards per chosen
 * card and posts a QuizPackageHelper. The card count and length index live in IntRefs shared with
 * the caller, and create passes those same objects on, so every run writes the chosen tier back to
 * them.
 */
package app.viewmodel;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.enums.FlashcardSide;
import com.ralrotec.ralrotec.enums.QuizLength;
import com.ralrotec.ralrotec.enums.QuizType;
import com.ralrotec.ralrotec.ui.quizzes.QuizPackageHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.HomeViewModel$createQuickQuiz$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateHomeQuickQuizCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final int $questionCount;
    // invokeSuspend overwrites these in place when the question count is 4 or more. Below 4 they
    // keep the values they came in with, and those values then drive the query sizes.
    public final kotlin.jvm.internal.Ref.IntRef $cardCount;
    public final kotlin.jvm.internal.Ref.IntRef $lengthIndex;
    public final boolean $onlyMarked;
    public final boolean $includeReview;
    public final androidx.lifecycle.MutableLiveData $quizResult;

    public CreateHomeQuickQuizCoroutine(HomeViewModel homeViewModel, int questionCount, kotlin.jvm.internal.Ref.IntRef cardCount, kotlin.jvm.internal.Ref.IntRef lengthIndex, boolean onlyMarked, boolean includeReview, androidx.lifecycle.MutableLiveData quizResult, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = homeViewModel;
        this.$questionCount = questionCount;
        this.$cardCount = cardCount;
        this.$lengthIndex = lengthIndex;
        this.$onlyMarked = onlyMarked;
        this.$includeReview = includeReview;
        this.$quizResult = quizResult;
    }

    // the quiz screens (Kotlin) start the job with plain starting counters
    public CreateHomeQuickQuizCoroutine(HomeViewModel viewModel, int questionCount, int cardCount, int lengthIndex, boolean onlyMarked, boolean includeReview, androidx.lifecycle.MutableLiveData quizResult) {
        this(viewModel, questionCount, counter(cardCount), counter(lengthIndex), onlyMarked, includeReview, quizResult, null);
    }

    // Wraps a starting int in a new IntRef, so a caller that passes ints gets counters no other
    // code holds.
    private static kotlin.jvm.internal.Ref.IntRef counter(int start) {
        kotlin.jvm.internal.Ref.IntRef counter = new kotlin.jvm.internal.Ref.IntRef();
        counter.element = start;
        return counter;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CreateHomeQuickQuizCoroutine(this.viewModel, this.$questionCount, this.$cardCount, this.$lengthIndex, this.$onlyMarked, this.$includeReview, this.$quizResult, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Makes a fresh copy and runs its body at once, resuming with Unit.
        return ((CreateHomeQuickQuizCoroutine) (Object) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        int i = this.$questionCount;
        // The question count picks the tier: 4 to 7 gives 4 cards and index 0, 8 to 14 gives 8 and
        // 1, and 15 upward gives 15 and 2. For example, 10 questions give 8 cards and index 1.
        if (4 <= i && 7 >= i) {
            this.$cardCount.element = 4;
            this.$lengthIndex.element = 0;
        } else {
            i = this.$questionCount;
            if (8 <= i && 14 >= i) {
                this.$cardCount.element = 8;
                this.$lengthIndex.element = 1;
            } else {
                i = this.$questionCount;
                if (15 <= i && Integer.MAX_VALUE >= i) {
                    this.$cardCount.element = 15;
                    this.$lengthIndex.element = 2;
                }
            }
        }
        // nextInt draws from 0 to lengthIndex, so index 1 yields QuizLength ordinal 0 or 1. The
        // bound must be positive, so the counter may not be negative.
        QuizLength quizLength = QuizLength.values()[kotlin.random.Random.Default.nextInt(this.$lengthIndex.element + 1)];
        // A non-zero draw means a single category is tried; zero keeps the whole topic.
        int randomIndex = kotlin.random.Random.Default.nextInt(2);
        QuizType quizType = QuizType.values()[kotlin.random.Random.Default.nextInt(3)];
        FlashcardSide flashcardSide = FlashcardSide.values()[kotlin.random.Random.Default.nextInt(3)];
        String categoryName;
        if (randomIndex != 0) {
            // requireNonNull throws if topic holds no value, so topic must be set before launch.
            // cardCount is passed along with the topic.
            Collection categories = this.viewModel.flashcardRepository.getCategoriesWithMinCount((String) java.util.Objects.requireNonNull(this.viewModel.topic.getValue()), this.$cardCount.element);
            if (!categories.isEmpty()) {
                ArrayList categoryList = (ArrayList) categories;
                int categoryIndex = kotlin.random.Random.Default.nextInt(categoryList.size());
                categoryName = (String) (categoryIndex >= 0 ? categoryList.get(categoryIndex) : categoryList.get(0));
            } else {
                // An empty name stands for the whole topic, and each later branch tests for length
                // zero.
                categoryName = "";
            }
        } else {
            categoryName = "";
        }
        List<Flashcard> otherFlashcards = new ArrayList<>();
        List randomFlashcards;
        // Marked-only quizzes take the most erroneous cards; other quizzes take a random topic
        // sample or the category's least practiced cards. Each call asks for cardCount cards.
        if (this.$onlyMarked) {
            if (categoryName.length() == 0) {
                randomFlashcards = this.viewModel.flashcardRepository.getMostErroneousByTopic((String) java.util.Objects.requireNonNull(this.viewModel.topic.getValue()), this.$cardCount.element);
            } else {
                randomFlashcards = this.viewModel.flashcardRepository.getMostErroneousFlashcards(categoryName, (String) java.util.Objects.requireNonNull(this.viewModel.topic.getValue()), this.$cardCount.element);
            }
        } else if (categoryName.length() == 0) {
            randomFlashcards = this.viewModel.flashcardRepository.getRandomSampleByTopic((String) java.util.Objects.requireNonNull(this.viewModel.topic.getValue()), this.$cardCount.element);
        } else {
            randomFlashcards = this.viewModel.flashcardRepository.getLeastPracticedFlashcards(categoryName, (String) java.util.Objects.requireNonNull(this.viewModel.topic.getValue()), this.$cardCount.element);
        }
        // With includeReview set and the count at the case's threshold, a shuffled copy is
        // appended, so 8 cards become 16. A failing case falls into stricter cases that fail too,
        // so at most one copy is added.
        switch (quizLength.ordinal()) {
            case 0:
                if (this.$questionCount >= 4 && this.$includeReview) {
                    randomFlashcards.addAll(kotlin.collections.CollectionsKt.shuffled(randomFlashcards));
                    break;
                }
            case 1:
                if (this.$questionCount >= 8 && this.$includeReview) {
                    randomFlashcards.addAll(kotlin.collections.CollectionsKt.shuffled(randomFlashcards));
                    break;
                }
            case 2:
                if (this.$questionCount >= 15 && this.$includeReview) {
                    randomFlashcards.addAll(kotlin.collections.CollectionsKt.shuffled(randomFlashcards));
                    break;
                }
        }
        // This runs after the review copy, so each repeated card also asks for four others.
        // Results are appended in card order, so 16 cards ask for 64 in all.
        if (categoryName.length() == 0) {
            Iterator it = randomFlashcards.iterator();
            while (it.hasNext()) {
                otherFlashcards.addAll(this.viewModel.flashcardRepository.getRandomOtherFlashcards(((Flashcard) it.next()).getUniqueID(), (String) java.util.Objects.requireNonNull(this.viewModel.topic.getValue()), 4));
            }
        } else {
            Iterator it = randomFlashcards.iterator();
            while (it.hasNext()) {
                otherFlashcards.addAll(this.viewModel.flashcardRepository.getRandomOtherFlashcardsInCategory(categoryName, ((Flashcard) it.next()).getUniqueID(), (String) java.util.Objects.requireNonNull(this.viewModel.topic.getValue()), 4));
            }
        }
        // postValue lets this run off the main thread; observers receive the package on the main
        // thread.
        this.$quizResult.postValue(new QuizPackageHelper(randomFlashcards, otherFlashcards, categoryName, flashcardSide, quizLength, quizType));
        return kotlin.Unit.INSTANCE;
    }

    // Home's quick-quiz button hands over its shared counters
    public CreateHomeQuickQuizCoroutine(HomeViewModel viewModel, int questionCount, kotlin.jvm.internal.Ref.IntRef cardCount, kotlin.jvm.internal.Ref.IntRef lengthIndex, boolean onlyMarked, boolean includeReview, androidx.lifecycle.MutableLiveData quizResult) {
        this(viewModel, questionCount, cardCount, lengthIndex, onlyMarked, includeReview, quizResult, null);
    }
}
