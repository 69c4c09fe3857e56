/*
 * Holds the views of a stats screen: a line chart, four progress lines, two tickers, four cards,
 * an action button, an icon, an image and two labels. Besides the m-prefixed variables that the
 * abstract setters are declared for, it keeps a second set of plain public fields and final
 * aliases pointing at the same views. Forwarding methods route the alternative names onto the
 * abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.db.williamchart.view.LineChartView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.progressviews.ProgressLine;
import com.robinhood.ticker.TickerView;

public abstract class StatsBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ImageView iconView;

  public final ProgressLine progressOne;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final LineChartView chartView;

  public final ImageView imageView;

  public final MaterialCardView cardOne;

  public final ProgressLine progressTwo;

  public final MaterialCardView cardTwo;

  public final ProgressLine progressThree;

  public final TickerView tickerOne;

  public final MaterialCardView cardThree;

  public final ProgressLine progressFour;

  public final TickerView tickerTwo;

  public final MaterialCardView cardFour;

  public int mCoins;

  public int mLevel;

  public int mLives;

  public int mStreakDays;

  public Userdata mUserData;

  /**
   * With this many parameters of repeated types, a swapped argument still compiles; the caller's
   * order alone decides, for example, which progress line becomes levelProgress.
   */
  public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelThree, MaterialButton actionButton, ImageView iconView,
      ConstraintLayout statsLayout, ProgressLine progressOne, TextView labelOne, TextView labelTwo,
      LineChartView chartView, ImageView imageView, MaterialCardView cardOne, ImageView iconThree,
      ProgressLine progressTwo, TextView labelFour, TextView labelFive, MaterialCardView cardTwo,
      ImageView iconFour, ProgressLine progressThree, TickerView tickerOne, TextView labelSix,
      MaterialCardView cardThree, ImageView iconFive, ProgressLine progressFour,
      TextView labelSeven, TickerView tickerTwo, TextView labelEight, MaterialCardView cardFour,
      ImageView iconSix, TextView labelNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.progressOne = progressOne;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.chartView = chartView;
    this.imageView = imageView;
    this.cardOne = cardOne;
    this.progressTwo = progressTwo;
    this.cardTwo = cardTwo;
    this.progressThree = progressThree;
    this.tickerOne = tickerOne;
    this.cardThree = cardThree;
    this.progressFour = progressFour;
    this.tickerTwo = tickerTwo;
    this.cardFour = cardFour;
    // The aliases share objects with the generic fields: reviewChart is chartView, levelProgress
    // is progressOne, quickQuizProgres is progressTwo, levelTextDetails is labelTwo, levelButton
    // is actionButton and clickTarget is cardFour. No alias exists for progressThree, progressFour
    // or the two tickers.
    this.reviewChart = chartView;
    this.quickQuizProgres = progressTwo;
    this.levelProgress = progressOne;
    this.levelTextDetails = labelTwo;
    this.levelButton = actionButton;
    this.clickTarget = cardFour;
  }

  public abstract void setCoins(int coins);

  public abstract void setLevel(int level);

  public abstract void setLives(int lives);

  public abstract void setStreakDays(int streakDays);

  public abstract void setUserData(Userdata userData);

  // the names the home screen's bindings keep the variables under
  public int coins;
  /**
   * These plain fields are separate from mCoins, mLevel, mLives, mStreakDays and mUserData;
   * nothing in this class keeps the two sets in step.
   */
  public int level;
  public int lives;
  public int streak;
  public int lastActiveDate;
  public Userdata userData;

  // the names HomeFragment and its observers read the home screen's views and variables by
  public final LineChartView reviewChart;
  public final ProgressLine quickQuizProgres;
  public final ProgressLine levelProgress;
  public final TextView levelTextDetails;
  public final MaterialButton levelButton;
  public final MaterialCardView clickTarget;
  /**
   * Forwards to setUserData, so a subclass that implements only setUserData also handles calls
   * made under this spelling.
   */
  public void setUserdata(Userdata userdata) { setUserData(userdata); }
  // the milestone amounts end the two counters' progress lines (variables 16 and 7 of both layouts)
  public void setFirstMilestoneAmount(Integer amount) { setStreakDays(amount); }
  /**
   * Like setFirstMilestoneAmount, this unboxes amount into an int, so a null amount throws
   * NullPointerException before setCoins runs; an amount of 50 reaches setCoins as 50.
   */
  public void setSecondMilestoneAmount(Integer amount) { setCoins(amount); }
}
