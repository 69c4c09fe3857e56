package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.enums.QuizType;

// The quiz hub's cards two to four (lives, normal, timer: quiz_fragment's livesCard, normalCard,
// timerCard) open the quiz setup for their quiz type.
public final class QuizCardClickListener implements View.OnClickListener {
    public static final QuizCardClickListener CARD_TWO = new QuizCardClickListener(QuizType.Lives);
    public static final QuizCardClickListener CARD_THREE = new QuizCardClickListener(QuizType.Normal);
    public static final QuizCardClickListener CARD_FOUR = new QuizCardClickListener(QuizType.Timer);

    public final QuizType quizType;

    public QuizCardClickListener(QuizType quizType) {
        this.quizType = quizType;
    }

    @Override
    public void onClick(View view) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("quizType", quizType);
        Navigation.findNavController(view).navigate(R.id.preQuizFragment, arguments);
    }
}
