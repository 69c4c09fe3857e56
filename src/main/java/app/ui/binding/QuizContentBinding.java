/*
 * Abstract base for the quiz screen binding. It holds the quiz views the screen code reads and
 * declares the progress variable, which QuizFragmentBinding turns into a level icon. setLevel
 * gives callers a second name for setting that variable. The subclass resolves every view and
 * passes them all in one long constructor call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

public abstract class QuizContentBinding extends ViewDataBinding
{
    public final TextView answerMessage;
    public final ImageView backArrow;
    public final TextView correctFlashcard;
    public final LinearLayout linearLayout;
    public final MaterialCardView option1;
    public final TextView option1Text;
    public final MaterialCardView option2;
    public final TextView option2Text;
    public final MaterialCardView option3;
    public final TextView option3Text;
    public final MaterialCardView option4;
    public final TextView option4Text;
    public final GridLayout optionsGrid;
    public final ProgressBar progressBar;
    public final TextView quizCategory;
    public final LottieAnimationView quizDoneLottie;
    public final TextView quizDoneMsg;
    public final ImageView progressImage;
    public final TickerView tickerView;
    /**
     * An int field, so it reads 0 until a value is stored.
     */
    public int progress;
    
    /**
     * Many parameters share a type, such as the four option cards and many TextViews, so the
     * argument order in the subclass call alone decides which view each field holds.
     */
    public QuizContentBinding(final Object o, final View view, final int n, final TextView answerMessage, final ImageView backArrow, final TextView chooseTitle, final TextView correctFlashcard, final LinearLayout linearLayout, final MaterialCardView option1, final TextView option1Text, final MaterialCardView option2, final TextView option2Text, final MaterialCardView option3, final TextView option3Text, final MaterialCardView option4, final TextView option4Text, final GridLayout optionsGrid, final ProgressBar progressBar, final TextView quizCategory, final MaterialCardView materialCardView, final ImageView imageView, final LinearLayout linearLayout2, final LottieAnimationView quizDoneLottie, final TextView quizDoneMsg, final ImageView progressImage, final MaterialCardView materialCardView2, final TickerView tickerView, final MaterialCardView materialCardView3) {
        super(o, view, n);
        this.answerMessage = answerMessage;
        this.backArrow = backArrow;
        this.correctFlashcard = correctFlashcard;
        this.linearLayout = linearLayout;
        this.option1 = option1;
        this.option1Text = option1Text;
        this.option2 = option2;
        this.option2Text = option2Text;
        this.option3 = option3;
        this.option3Text = option3Text;
        this.option4 = option4;
        this.option4Text = option4Text;
        this.optionsGrid = optionsGrid;
        this.progressBar = progressBar;
        this.quizCategory = quizCategory;
        this.quizDoneLottie = quizDoneLottie;
        this.quizDoneMsg = quizDoneMsg;
        this.progressImage = progressImage;
        this.tickerView = tickerView;
        // progressBar is kept under both names; they are one object.
        this.progressBarQuiz = progressBar;
    }
    
    /**
     * In QuizFragmentBinding this stores the value, marks bit 0x1 and schedules the level icon
     * reload.
     */
    public abstract void setProgress(final int p0);

    // the views under the names the screen code uses
    public final ProgressBar progressBarQuiz;

    // TimerLevelObserver hands the user's level to the layout's level icon (the variable named progress)
    public void setLevel(final int level) {
        // Behaves exactly like setProgress, so the level goes through the same dirty bit and
        // rebind.
        setProgress(level);
    }
}
