/*
 * Holds the views of a quiz screen as public final fields, set once by the constructor from
 * arguments a subclass passes in a fixed order. The back arrow and the four option cards are also
 * stored under a second set of names, so both names refer to the same view object. There is no
 * bound variable; QuizScreenBinding fills these fields from a layout.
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

public abstract class QuizScreenBaseBinding extends ViewDataBinding {

    public final TextView answerMessage;
    public final ImageView backArrow;
    public final TextView categoryTxt;
    public final TextView correctFlashcard;
    public final LinearLayout linearLayout;
    public final MaterialCardView option1Card;
    public final TextView option1Text;
    public final MaterialCardView option2Card;
    public final TextView option2Text;
    public final MaterialCardView option3Card;
    public final TextView option3Text;
    public final MaterialCardView option4Card;
    public final TextView option4Text;
    public final GridLayout optionsGrid;
    public final LottieAnimationView quizDoneLottie;
    public final TextView quizDoneMsg;
    public final ProgressBar quizProgressBar;
    public final TickerView tickerView;

    /**
     * Arguments are positional, so a caller must keep this exact order. For example
     * QuizScreenBinding passes the view at binding slot 4 as backArrow, and that view then lands
     * in both backArrow and backButton.
     */
    public QuizScreenBaseBinding(Object bindingComponent, View view, int localFieldCount, TextView answerMessage, ImageView backArrow, TextView categoryTxt, TextView chooseTitle, TextView correctFlashcard, LinearLayout linearLayout, MaterialCardView option1Card, TextView option1Text, MaterialCardView option2Card, TextView option2Text, MaterialCardView option3Card, TextView option3Text, MaterialCardView option4Card, TextView option4Text, GridLayout optionsGrid, LinearLayout chooseCorrectLayout, LottieAnimationView quizDoneLottie, TextView quizDoneMsg, ProgressBar quizProgressBar, MaterialCardView questionCard, ImageView quizTypeImg, TickerView tickerView) {
        super(bindingComponent, view, localFieldCount);
        this.answerMessage = answerMessage;
        this.backArrow = backArrow;
        this.categoryTxt = categoryTxt;
        this.correctFlashcard = correctFlashcard;
        this.linearLayout = linearLayout;
        this.option1Card = option1Card;
        this.option1Text = option1Text;
        this.option2Card = option2Card;
        this.option2Text = option2Text;
        this.option3Card = option3Card;
        this.option3Text = option3Text;
        this.option4Card = option4Card;
        this.option4Text = option4Text;
        this.optionsGrid = optionsGrid;
        this.quizDoneLottie = quizDoneLottie;
        this.quizDoneMsg = quizDoneMsg;
        this.quizProgressBar = quizProgressBar;
        this.tickerView = tickerView;
        // These aliases are final, so they must be assigned here. backButton and option1 to
        // option4 point at the same objects as backArrow and option1Card to option4Card.
        this.backButton = backArrow;
        this.option1 = option1Card;
        this.option2 = option2Card;
        this.option3 = option3Card;
        this.option4 = option4Card;
    }

    // the views under the names the screen code uses
    public final ImageView backButton;
    public final MaterialCardView option1;
    public final MaterialCardView option2;
    public final MaterialCardView option3;
    public final MaterialCardView option4;
}
