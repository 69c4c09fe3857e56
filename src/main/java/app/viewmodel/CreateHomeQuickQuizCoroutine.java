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

@n0.n.j.a.e(c = "com.ralrotec.ralrotec.viewmodel.HomeViewModel$createQuickQuiz$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateHomeQuickQuizCoroutine extends n0.n.j.a.h implements n0.p.a.p {
    public final HomeViewModel viewModel;
    public final int $questionCount;
    public final n0.p.b.n $cardCount;
    public final n0.p.b.n $lengthIndex;
    public final boolean $onlyMarked;
    public final boolean $includeReview;
    public final k0.q.d0 $quizResult;

    public CreateHomeQuickQuizCoroutine(HomeViewModel homeViewModel, int questionCount, n0.p.b.n cardCount, n0.p.b.n lengthIndex, boolean onlyMarked, boolean includeReview, k0.q.d0 quizResult, n0.n.d completion) {
        super(2, completion);
        this.viewModel = homeViewModel;
        this.$questionCount = questionCount;
        this.$cardCount = cardCount;
        this.$lengthIndex = lengthIndex;
        this.$onlyMarked = onlyMarked;
        this.$includeReview = includeReview;
        this.$quizResult = quizResult;
    }

    @Override
    public final n0.n.d<n0.l> m(Object value, n0.n.d<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (n0.n.d<n0.l>) (n0.n.d) new CreateHomeQuickQuizCoroutine(this.viewModel, this.$questionCount, this.$cardCount, this.$lengthIndex, this.$onlyMarked, this.$includeReview, this.$quizResult, completion);
    }

    @Override
    public final Object j(Object value, Object completion) {
        return ((CreateHomeQuickQuizCoroutine) (Object) m(value, (n0.n.d) completion)).r(n0.l.a);
    }

    @Override
    public final Object r(Object result) {
        b.j.a.c.h0(result);
        int i = this.$questionCount;
        if (4 <= i && 7 >= i) {
            this.$cardCount.g = 4;
            this.$lengthIndex.g = 0;
        } else {
            i = this.$questionCount;
            if (8 <= i && 14 >= i) {
                this.$cardCount.g = 8;
                this.$lengthIndex.g = 1;
            } else {
                i = this.$questionCount;
                if (15 <= i && Integer.MAX_VALUE >= i) {
                    this.$cardCount.g = 15;
                    this.$lengthIndex.g = 2;
                }
            }
        }
        QuizLength quizLength = QuizLength.values()[n0.q.c.b.b(this.$lengthIndex.g + 1)];
        int randomIndex = n0.q.c.b.b(2);
        QuizType quizType = QuizType.values()[n0.q.c.b.b(3)];
        FlashcardSide flashcardSide = FlashcardSide.values()[n0.q.c.b.b(3)];
        String categoryName;
        if (randomIndex != 0) {
            Collection categories = this.viewModel.flashcardRepository.getCategoriesWithMinCount((String) b.e.a.a.a.G(this.viewModel.topic, "topic.value!!"), this.$cardCount.g);
            if (!categories.isEmpty()) {
                ArrayList categoryList = (ArrayList) categories;
                int categoryIndex = n0.q.c.b.b(categoryList.size());
                categoryName = (String) (categoryIndex >= 0 ? categoryList.get(categoryIndex) : categoryList.get(0));
            } else {
                categoryName = "";
            }
        } else {
            categoryName = "";
        }
        List<Flashcard> otherFlashcards = new ArrayList<>();
        List randomFlashcards;
        if (this.$onlyMarked) {
            if (categoryName.length() == 0) {
                randomFlashcards = this.viewModel.flashcardRepository.getMostErroneousByTopic((String) b.e.a.a.a.G(this.viewModel.topic, "topic.value!!"), this.$cardCount.g);
            } else {
                randomFlashcards = this.viewModel.flashcardRepository.getMostErroneousFlashcards(categoryName, (String) b.e.a.a.a.G(this.viewModel.topic, "topic.value!!"), this.$cardCount.g);
            }
        } else if (categoryName.length() == 0) {
            randomFlashcards = this.viewModel.flashcardRepository.getRandomSampleByTopic((String) b.e.a.a.a.G(this.viewModel.topic, "topic.value!!"), this.$cardCount.g);
        } else {
            randomFlashcards = this.viewModel.flashcardRepository.getLeastPracticedFlashcards(categoryName, (String) b.e.a.a.a.G(this.viewModel.topic, "topic.value!!"), this.$cardCount.g);
        }
        switch (quizLength.ordinal()) {
            case 0:
                if (this.$questionCount >= 4 && this.$includeReview) {
                    randomFlashcards.addAll(b.j.a.c.Y(randomFlashcards));
                    break;
                }
            case 1:
                if (this.$questionCount >= 8 && this.$includeReview) {
                    randomFlashcards.addAll(b.j.a.c.Y(randomFlashcards));
                    break;
                }
            case 2:
                if (this.$questionCount >= 15 && this.$includeReview) {
                    randomFlashcards.addAll(b.j.a.c.Y(randomFlashcards));
                    break;
                }
        }
        if (categoryName.length() == 0) {
            Iterator it = randomFlashcards.iterator();
            while (it.hasNext()) {
                otherFlashcards.addAll(this.viewModel.flashcardRepository.getRandomOtherFlashcards(((Flashcard) it.next()).getUniqueID(), (String) b.e.a.a.a.G(this.viewModel.topic, "topic.value!!"), 4));
            }
        } else {
            Iterator it = randomFlashcards.iterator();
            while (it.hasNext()) {
                otherFlashcards.addAll(this.viewModel.flashcardRepository.getRandomOtherFlashcardsInCategory(categoryName, ((Flashcard) it.next()).getUniqueID(), (String) b.e.a.a.a.G(this.viewModel.topic, "topic.value!!"), 4));
            }
        }
        this.$quizResult.j(new QuizPackageHelper(randomFlashcards, otherFlashcards, categoryName, flashcardSide, quizLength, quizType));
        return n0.l.a;
    }
}
