/*
 * Holds the views of a quiz rewards panel: an overall progress line, a claim button, a Lottie
 * view, a reward text and ticker, and four cards, three of which carry their own progress line and
 * ticker. The constructor keeps the views under generic names, then points a second set of final
 * fields, named after the layout ids, at the same objects. setQuizReward is abstract;
 * QuizRewardsBindingImpl stores the value in mQuizReward.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.progressviews.ProgressLine;
import com.robinhood.ticker.TickerView;

public abstract class QuizRewardsBinding extends ViewDataBinding {
  public final ProgressLine allProgress;

  public final MaterialButton claimButton;

  public final MaterialCardView cardOne;

  public final MaterialCardView cardTwo;

  public final ProgressLine progressTwo;

  public final TickerView tickerOne;

  public final LottieAnimationView lottieView;

  public final MaterialCardView cardThree;

  public final ProgressLine progressThree;

  public final TickerView tickerTwo;

  public final ImageView imageOne;

  public final TextView textOne;

  public final TickerView tickerThree;

  public final MaterialCardView cardFour;

  public final ProgressLine progressFour;

  public final TickerView tickerFour;

  public String mQuizReward;

  /**
   * Many parameters share a type, so the caller's argument order alone decides which card each
   * progress line and ticker belongs to; a swap still compiles.
   */
  public QuizRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLine allProgress, MaterialButton claimButton, MaterialCardView cardOne,
      ImageView dailyImg, TextView dailyTitle, MaterialCardView cardTwo, ImageView livesImg,
      ProgressLine progressTwo, TickerView tickerOne, TextView livesTitle,
      LottieAnimationView lottieView, MaterialCardView cardThree, ProgressLine progressThree,
      ImageView normalQuizImg, TextView normalQuizTitle, TickerView tickerTwo,
      ImageView imageOne, TextView textOne, TickerView tickerThree, MaterialCardView cardFour,
      ImageView timerImg, ProgressLine progressFour, TickerView tickerFour, TextView timerTitle,
      ImageView imageTwo, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allProgress = allProgress;
    this.claimButton = claimButton;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.progressTwo = progressTwo;
    this.tickerOne = tickerOne;
    this.lottieView = lottieView;
    this.cardThree = cardThree;
    this.progressThree = progressThree;
    this.tickerTwo = tickerTwo;
    this.imageOne = imageOne;
    this.textOne = textOne;
    this.tickerThree = tickerThree;
    this.cardFour = cardFour;
    this.progressFour = progressFour;
    this.tickerFour = tickerFour;
    // Alias pairs by card: dailyCard is cardOne, livesProgress and livesTicker are progressTwo and
    // tickerOne, normalProgress and normalTicker are progressThree and tickerTwo, and
    // timerProgress and timerTicker are progressFour and tickerFour. claimBtn, tickerView and
    // quizRewardTxt are claimButton, tickerThree and textOne.
    this.claimBtn = claimButton;
    this.tickerView = tickerThree;
    this.quizRewardTxt = textOne;
    this.dailyCard = cardOne;
    this.normalProgress = progressThree;
    this.normalTicker = tickerTwo;
    this.timerProgress = progressFour;
    this.timerTicker = tickerFour;
    this.livesProgress = progressTwo;
    this.livesTicker = tickerOne;
  }

  public abstract void setQuizReward(String quizReward);

  // the views under the ids QuizFragment and its observers use (quiz_fragment)
  public final MaterialButton claimBtn;
  public final TickerView tickerView;
  public final TextView quizRewardTxt;
  public final MaterialCardView dailyCard;
  public final ProgressLine normalProgress;
  public final TickerView normalTicker;
  public final ProgressLine timerProgress;
  public final TickerView timerTicker;
  public final ProgressLine livesProgress;
  public final TickerView livesTicker;
}
