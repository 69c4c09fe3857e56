/*
 * Shows the end-of-quiz results screen. It reads the quiz outcome from the navigation arguments,
 * grades it, adds any bonus, saves progress and lets the user open the wrong cards. onCreateView
 * fills the counts and card lists from the arguments, and onActivityCreated obtains the
 * PostQuizViewModel and wires the adapter, button and ad. onStart needs both of those: it computes
 * the grade and bonus and launches the save jobs on the view model's scope with the IO dispatcher.
 * The resultsSaved flag makes the saving and score changes in onStart happen once, so a later
 * onStart only redraws the screen.
 */
package com.ralrotec.ralrotec.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.callbacks.FlashcardListener;
import app.ui.binding.QuizPostResultsBaseBinding;
import app.quiz.nav.PostQuizClickListener;
import app.quiz.nav.PostQuizFragmentArgs;
import app.quiz.nav.ShowResultsCoroutine;
import app.quiz.nav.WrongContentClickListener;
import app.flashcards.adapter.WrongContentAdapter;
import app.util.ViewUtilsKt;
import app.viewmodel.InsertQuizProgressJob;
import app.viewmodel.PostQuizViewModel;
import app.viewmodel.PriorityHistoryUpdate;
import app.viewmodel.UpdateFlashcardJob;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.enums.FlashcardSide;
import com.ralrotec.ralrotec.enums.QuizLength;
import com.ralrotec.ralrotec.enums.QuizType;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

import androidx.lifecycle.ViewModelProvider;

import kotlin.collections.CollectionsKt;

/** A simple [Fragment] subclass. */
public final class PostQuizFragment extends Fragment implements FlashcardListener {
  /**
   * Both lists start empty from the constructor and are replaced by the cards from the navigation
   * arguments in onCreateView; their sizes give wrongCount and rightCount.
   */
  public List<Flashcard> rightFlashcards, wrongFlashcards;
  public QuizPostResultsBaseBinding binding;
  public WrongContentAdapter flashcardAdapter;
  /**
   * pointsPerCard comes from the gradingCriteria argument and scales both bonuses; totalScore
   * starts at the score argument and grows by the bonus once; counter backs the pending count.
   */
  public int pointsPerCard, rightCount, wrongCount, retryLimit, totalCount, totalScore, counter;
  /**
   * Set to 10 by the constructor; the full bonus is bonusBase times pointsPerCard, and the partial
   * bonus is half of it, by integer division, times pointsPerCard.
   */
  public final int bonusBase;
  public boolean showHints, practiceMode, animateResults;
  public QuizType quizType;
  public String topic;
  public double scorePercent, ratio;
  public final androidx.navigation.NavArgsLazy argsLazy;
  public final CoroutineScope scope;
  public PostQuizViewModel viewModel;
  /**
   * Set at the end of onStart, so later runs skip every insert, score change and launched job and
   * only rebuild the shown values.
   */
  private boolean resultsSaved;

  @Override
  public void onStart() {
    super.onStart();
    // With no cards at all this is 0/0, which gives NaN, so every grade comparison below fails and
    // the letter falls to "C".
    double score = (double) rightCount;
    double totalQuestion = (double) ((rightCount + wrongCount));
    scorePercent = score / totalQuestion;
    ratio = 0.0d / 0.0d;
    boolean rightCondition = false;
    // totalCount is set to this same sum in onCreateView, so this branch applies only if the
    // counts change in between.
    if ((totalCount > 0) && (rightCount + wrongCount) == 0) {
      rightCondition = true;
      binding.scoreLetterText.setText("C");
    }
    if (!rightCondition) {
      // Letter grade from the share of right answers
      if (scorePercent >= 1.0d) {
        // Thresholds are tested from the top and the first match wins: for 9 right and 1 wrong,
        // 0.9 fails the 1.0 test, passes the 0.9 one and shows "A" in green.
        binding.scoreLetterText.setText("A+");
        binding.scoreLetterText.setTextColor(androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.popYellow));
      } else if (scorePercent >= 0.9d) {
        binding.scoreLetterText.setText("A");
        binding.scoreLetterText.setTextColor(androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.green));
      } else if (scorePercent >= 0.8d) {
        binding.scoreLetterText.setText("B+");
        binding.scoreLetterText.setTextColor(androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.colorPrimary));
      } else if (scorePercent >= 0.7d) {
        binding.scoreLetterText.setText("B");
        binding.scoreLetterText.setTextColor(androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.softBlue));
      } else if (scorePercent >= 0.6d) {
        binding.scoreLetterText.setText("C+");
        binding.scoreLetterText.setTextColor(androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.softGray));
      } else {
        // Below 0.6, or NaN, the text color is left as the layout sets it.
        binding.scoreLetterText.setText("C");
      }
    }
    // Only Timer and Lives quizzes relabel this text; the number beside it is hidden either way.
    if (quizType == QuizType.Timer) {
      binding.remainingText.setText("Remaining time");
    }
    if (quizType == QuizType.Lives) {
      binding.remainingText.setText("Remaining lives");
    }
    binding.remainingNumText.setVisibility(View.GONE);
    binding.rightNumText.setText(String.valueOf(rightCount));
    binding.wrongNumText.setText(String.valueOf(wrongCount));
    binding.totalScoreNum.setText(String.valueOf(totalScore));
    PostQuizViewModel viewModel = this.viewModel;
    // The progress insert runs once, in the view model's scope, so it lasts as long as the view
    // model rather than the view.
    if (!resultsSaved) {
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InsertQuizProgressJob(viewModel, quizType, rightCount, null));
    }
    double score2 = scorePercent;
    int rightCount2 = this.rightCount;
    int wrongCount = this.wrongCount;
    int bonus;
    // Bonus points for a high score
    if (score2 >= 1.0d && (rightCount2 + wrongCount) > 0
                && (this.totalCount / (rightCount2 + wrongCount)) == 1) {
      // A perfect score gets the full bonus when the quiz total equals the answered count, which
      // holds when the integer quotient is 1; the greater-than-zero test keeps the division off
      // zero. With pointsPerCard 5 this adds 10 × 5 = 50 and shows "+50".
      bonus = this.bonusBase * this.pointsPerCard;
      if (!resultsSaved) {
        this.totalScore += bonus;
      }
      // The total is redrawn even when the bonus was added on an earlier onStart, so the view
      // shows the stored sum.
      binding.totalScoreNum.setText(String.valueOf(this.totalScore));
      binding.bonusText.setText(new StringBuilder().append('+').append(bonus).toString());
    } else if (scorePercent >= 0.8d
        && scorePercent < 1.0d
        && (rightCount + wrongCount) > 0
        && (totalCount / (rightCount + wrongCount)) == 1) {
      int diff = bonusBase;
      // Partial bonus for 0.8 up to just below 1.0: 10 / 2 = 5, so with pointsPerCard 5 the score
      // gains 25.
      bonus = (diff / 2) * pointsPerCard;
      if (!resultsSaved) {
        totalScore += bonus;
      }
      binding.totalScoreNum.setText(String.valueOf(totalScore));
      binding.bonusText.setText(new StringBuilder().append('+').append(bonus).toString());
    }
    // Card priorities and history get the topic and the final score, bonus included, only for
    // non-practice quizzes.
    if (!practiceMode && !resultsSaved) {
      String string = topic;
      int score1 = totalScore;
      PriorityHistoryUpdate priorityHistoryUpdate =
              new PriorityHistoryUpdate(viewModel, rightFlashcards, wrongFlashcards, string, score1, null);
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, priorityHistoryUpdate);
    }
    // On first display with animation on, ShowResultsCoroutine runs on this fragment's own scope
    // and no points are inserted here; otherwise the points are saved once and the counts, button
    // and link show at once.
    if (animateResults && !resultsSaved) {
      kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowResultsCoroutine(this, null));
    } else {
      if (!resultsSaved) {
        this.viewModel.insertPoints(this.totalScore);
      }
      binding.rightText.setVisibility(View.VISIBLE);
      binding.rightNumText.setVisibility(View.VISIBLE);
      binding.proceedButton.setVisibility(View.VISIBLE);
      binding.wrongText.setVisibility(View.VISIBLE);
      binding.wrongNumText.setVisibility(View.VISIBLE);
      // The link to review wrong cards appears only when at least one answer was wrong.
      if (!wrongFlashcards.isEmpty()) {
        binding.wrongViewMoreText.setOnClickListener(new WrongContentClickListener(this));
        binding.wrongViewMoreText.setVisibility(View.VISIBLE);
      }
    }
    resultsSaved = true;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onCreateView, so binding is already inflated; onStart later relies on the view
    // model fetched here.
    androidx.lifecycle.ViewModel model = new ViewModelProvider(this).get(PostQuizViewModel.class);
    viewModel = (PostQuizViewModel) model;
    // Gives the score view the ten digits as its character list before any score is set.
    binding.totalScoreNum.setCharacterLists("0123456789");
    List<Flashcard> list = wrongFlashcards;
    // The adapter gets this fragment as its listener and the wrong cards read in onCreateView.
    flashcardAdapter = new WrongContentAdapter(this, list);
    binding.proceedButton.setOnClickListener(new PostQuizClickListener(this));
    com.google.android.gms.ads.AdRequest.Builder quizBuilder = new com.google.android.gms.ads.AdRequest.Builder();
    com.google.android.gms.ads.AdRequest adRequest = quizBuilder.build();
    binding.adView.loadAd(adRequest);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without attaching to the container; the returned root is attached by the fragment
    // system.
    binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.post_quiz_fragment, container, false);
    quizType = this.getArgs().quizType;
    QuizLength quizLength = this.getArgs().quizLength;
    String string = this.getArgs().category;
    // The argument arrays become lists, and their sizes set the counts, so totalCount equals their
    // sum here.
    wrongFlashcards = kotlin.collections.ArraysKt.toList(this.getArgs().wrongFlashcards);
    rightFlashcards = kotlin.collections.ArraysKt.toList(this.getArgs().rightFlashcards);
    FlashcardSide side = this.getArgs().flashcardSide;
    pointsPerCard = this.getArgs().gradingCriteria;
    totalScore = this.getArgs().score;
    showHints = this.getArgs().isDaily;
    topic = this.getArgs().topic;
    wrongCount = this.wrongFlashcards.size();
    rightCount = this.rightFlashcards.size();
    totalCount = rightCount + wrongCount;
    practiceMode = this.getArgs().isLearnQuiz;
    return binding.getRoot();
  }

  @Override
  public void onFlashcardSelected(Flashcard flashcard) {
    // Practice quizzes leave the stored card as it is; otherwise the update runs on the IO
    // dispatcher in the view model's scope.
    if (!practiceMode) {
      PostQuizViewModel viewModel = this.viewModel;
      UpdateFlashcardJob job = new UpdateFlashcardJob(viewModel, flashcard, null);
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, job);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Logs a screen view under a fixed name on every resume.
    ViewUtilsKt.logScreenView(this.getContext(), "PostQuizFragment");
  }

  public static final QuizPostResultsBaseBinding getBinding(PostQuizFragment fragment) {
    return fragment.binding;
  }

  public PostQuizFragment() {
    rightFlashcards = CollectionsKt.emptyList();
    wrongFlashcards = CollectionsKt.emptyList();
    bonusBase = 10;
    // The scope uses the IO dispatcher with its own Job, separate from the view model's scope; the
    // results animation is launched on it.
    scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(kotlinx.coroutines.JobKt.Job(null)));
    topic = "";
    // Arguments are read lazily through NavArgsLazy, so getArgs only works once the fragment has
    // its arguments bundle.
    this.argsLazy = (new androidx.navigation.NavArgsLazy(kotlin.jvm.JvmClassMappingKt.getKotlinClass(PostQuizFragmentArgs.class), new FragmentArgumentsLazy(this)));
    // Results animate by default; with animateResults false, onStart shows the counts at once.
    animateResults = true;
    retryLimit = 2;
  }

  /**
   * onCreateView calls this many times, but the lazy holder builds the arguments object once for
   * the same bundle.
   */
  public final PostQuizFragmentArgs getArgs() {
    return (PostQuizFragmentArgs) this.argsLazy.getValue();
  }

  // the results animation (ShowResultsCoroutine.kt) counts its passes and shows the wrong cards under these names
  public final int getPendingCount() {
    return counter;
  }

  public final void setPendingCount(int pendingCount) {
    counter = pendingCount;
  }

  /**
   * The adapter is built in onActivityCreated and is null before then.
   */
  public final WrongContentAdapter getWrongFlashcardAdapter() {
    return flashcardAdapter;
  }
}
