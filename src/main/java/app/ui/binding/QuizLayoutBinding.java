/*
 * Holds typed references to the views of a quiz layout for subclasses such as QuizBinding4 to
 * fill: lives, four answer options in a grid, a progress bar, a ticker, a category label and icon,
 * and a done message with an animation. The constructor maps each parameter to a field, then
 * copies twelve of those fields into a second set of final fields under other names, so both names
 * refer to one view. No binding logic lives here.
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

public abstract class QuizLayoutBinding extends ViewDataBinding {

    public final TextView answerText;
    public final ImageView backButton;
    public final TextView correctFlashcard;
    public final ImageView life1Icon;
    public final ImageView life2Icon;
    public final ImageView life3Icon;
    public final LinearLayout linearLayout;
    public final MaterialCardView optionCard1;
    public final TextView optionText1;
    public final MaterialCardView optionCard2;
    public final TextView optionText2;
    public final MaterialCardView optionCard3;
    public final TextView optionText3;
    public final MaterialCardView optionCard4;
    public final TextView optionText4;
    public final GridLayout optionsGrid;
    public final TextView quizCategory;
    public final LottieAnimationView quizDoneLottie;
    public final TextView quizDoneMsg;
    public final ImageView categoryIcon;
    public final ProgressBar quizProgressBar;
    public final TickerView tickerView;

    /**
     * Parameters are renamed on storage: answerMessage becomes answerText, backArrow becomes
     * backButton, life1 to life3 become life1Icon to life3Icon, optionN becomes optionCardN and
     * optionNText becomes optionTextN.
     */
    public QuizLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , TextView answerMessage
            , ImageView backArrow
            , TextView chooseTitle
            , TextView correctFlashcard
            , ImageView life1
            , ImageView life2
            , ImageView life3
            , LinearLayout linearLayout
            , MaterialCardView option1
            , TextView option1Text
            , MaterialCardView option2
            , TextView option2Text
            , MaterialCardView option3
            , TextView option3Text
            , MaterialCardView option4
            , TextView option4Text
            , GridLayout optionsGrid
            , TextView quizCategory
            , ImageView quizCategoryImg
            , LinearLayout quizChooseCorrectLayout1
            , LottieAnimationView quizDoneLottie
            , TextView quizDoneMsg
            , ImageView categoryIcon
            , ProgressBar quizProgressBar
            , MaterialCardView quizQuestionCard
            , ImageView quizQuestionCardTextDivider
            , TickerView tickerView
            , MaterialCardView tickerViewCard
    ) {
        super(bindingComponent, root, localFieldCount);
        this.answerText = answerMessage;
        this.backButton = backArrow;
        this.correctFlashcard = correctFlashcard;
        this.life1Icon = life1;
        this.life2Icon = life2;
        this.life3Icon = life3;
        this.linearLayout = linearLayout;
        this.optionCard1 = option1;
        this.optionText1 = option1Text;
        this.optionCard2 = option2;
        this.optionText2 = option2Text;
        this.optionCard3 = option3;
        this.optionText3 = option3Text;
        this.optionCard4 = option4;
        this.optionText4 = option4Text;
        this.optionsGrid = optionsGrid;
        this.quizCategory = quizCategory;
        this.quizDoneLottie = quizDoneLottie;
        this.quizDoneMsg = quizDoneMsg;
        // Stored from the parameter of that name, not from quizCategoryImg; QuizBinding4 calls
        // loadLevelIcon on this view.
        this.categoryIcon = categoryIcon;
        this.quizProgressBar = quizProgressBar;
        this.tickerView = tickerView;
        // The alias copies read the fields assigned above, so they must stay after those
        // assignments; moved earlier, they would read blank finals and fail to compile.
        this.option1 = optionCard1;
        this.option2 = optionCard2;
        this.option3 = optionCard3;
        this.option4 = optionCard4;
        this.option1Text = optionText1;
        this.option2Text = optionText2;
        this.option3Text = optionText3;
        this.option4Text = optionText4;
        this.life1 = life1Icon;
        this.life2 = life2Icon;
        this.life3 = life3Icon;
        this.answerMessage = answerText;
    }

    // the views under the names the screen code uses
    public final MaterialCardView option1;
    public final MaterialCardView option2;
    public final MaterialCardView option3;
    public final MaterialCardView option4;
    public final TextView option1Text;
    public final TextView option2Text;
    public final TextView option3Text;
    public final TextView option4Text;
    public final ImageView life1;
    public final ImageView life2;
    public final ImageView life3;
    public final TextView answerMessage;
}
