/*
 * Gives typed access to the quiz results screen: the score letter, remaining, right and wrong
 * labels with their numbers, a ticker for the total score, a bonus text, a view-more text with a
 * wrong-content frame and recycler, a proceed button, an animation and an ad banner. Most views
 * are stored twice, once under each naming scheme, and both fields hold the same object, so either
 * name reaches the one widget. It declares no variables or setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.robinhood.ticker.TickerView;

// post_quiz_fragment: the results of a quiz. The views go by their layout ids; PostQuizFragment reads the
// same views under the second set of names.
public abstract class QuizPostResultsBaseBinding extends ViewDataBinding {
    public final TextView quizPostresultsScoreLetter;
    public final TextView quizPostresultsRemainingtxt;
    public final TextView quizPostresultsRemainingnum;
    public final TextView quizPostresultsRighttxt;
    public final TextView quizPostresultsRightnum;
    public final TextView quizPostresultsWrongtxt;
    public final TextView quizPostresultsWrongnum;
    /**
     * The total score is a TickerView, the only score view that is not a TextView, and its alias
     * totalScoreNum keeps that type.
     */
    public final TickerView quizPostresultsTotalscore;
    public final TextView quizPostresultBonusTxt2;
    public final TextView quizPostresultsWrongViewmore;
    public final FrameLayout quizPostresultsWrongcontentnested;
    public final RecyclerView quizPostresultsWrongcontentrecycler;
    public final MaterialButton quizPostresultsProceedBtn;
    /**
     * animationView and adView have only this one name; no alias refers to them.
     */
    public final LottieAnimationView animationView;
    public final AdView adView;

    /**
     * Each alias is final and holds the very view passed for its layout-id twin, so the two names
     * can never point at different widgets.
     */
    public final TextView scoreLetterText;
    public final TextView remainingText;
    public final TextView remainingNumText;
    public final TextView rightText;
    public final TextView rightNumText;
    public final TextView wrongText;
    public final TextView wrongNumText;
    public final TickerView totalScoreNum;
    public final TextView bonusText;
    public final TextView wrongViewMoreText;
    public final MaterialButton proceedButton;

    /**
     * Fifteen views are passed by position, nine of them TextViews, so two swapped arguments would
     * still compile and bind the wrong widgets; the order must follow the field list.
     */
    public QuizPostResultsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView quizPostresultsScoreLetter, TextView quizPostresultsRemainingtxt,
            TextView quizPostresultsRemainingnum, TextView quizPostresultsRighttxt,
            TextView quizPostresultsRightnum, TextView quizPostresultsWrongtxt, TextView quizPostresultsWrongnum,
            TickerView quizPostresultsTotalscore, TextView quizPostresultBonusTxt2,
            TextView quizPostresultsWrongViewmore, FrameLayout quizPostresultsWrongcontentnested,
            RecyclerView quizPostresultsWrongcontentrecycler, MaterialButton quizPostresultsProceedBtn,
            LottieAnimationView animationView, AdView adView) {
        super(bindingComponent, root, localFieldCount);
        this.quizPostresultsScoreLetter = quizPostresultsScoreLetter;
        this.quizPostresultsRemainingtxt = quizPostresultsRemainingtxt;
        this.quizPostresultsRemainingnum = quizPostresultsRemainingnum;
        this.quizPostresultsRighttxt = quizPostresultsRighttxt;
        this.quizPostresultsRightnum = quizPostresultsRightnum;
        this.quizPostresultsWrongtxt = quizPostresultsWrongtxt;
        this.quizPostresultsWrongnum = quizPostresultsWrongnum;
        this.quizPostresultsTotalscore = quizPostresultsTotalscore;
        this.quizPostresultBonusTxt2 = quizPostresultBonusTxt2;
        this.quizPostresultsWrongViewmore = quizPostresultsWrongViewmore;
        this.quizPostresultsWrongcontentnested = quizPostresultsWrongcontentnested;
        this.quizPostresultsWrongcontentrecycler = quizPostresultsWrongcontentrecycler;
        this.quizPostresultsProceedBtn = quizPostresultsProceedBtn;
        this.animationView = animationView;
        this.adView = adView;
        // The aliases are filled from the same parameters as the layout-id fields; a final field
        // must be assigned exactly once in the constructor, so each alias needs its own line here.
        this.scoreLetterText = quizPostresultsScoreLetter;
        this.remainingText = quizPostresultsRemainingtxt;
        this.remainingNumText = quizPostresultsRemainingnum;
        this.rightText = quizPostresultsRighttxt;
        this.rightNumText = quizPostresultsRightnum;
        this.wrongText = quizPostresultsWrongtxt;
        this.wrongNumText = quizPostresultsWrongnum;
        this.totalScoreNum = quizPostresultsTotalscore;
        this.bonusText = quizPostresultBonusTxt2;
        this.wrongViewMoreText = quizPostresultsWrongViewmore;
        this.proceedButton = quizPostresultsProceedBtn;
        // These two aliases are declared below the constructor, which Java allows, and because
        // they are final the compiler still requires them to be assigned here.
        this.wrongContentNested = quizPostresultsWrongcontentnested;
        this.wrongContentRecycler = quizPostresultsWrongcontentrecycler;
    }

    // the views under the names the screen code uses
    public final FrameLayout wrongContentNested;
    public final RecyclerView wrongContentRecycler;
}
