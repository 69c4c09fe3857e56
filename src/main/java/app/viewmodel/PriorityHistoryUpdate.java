/*
 * Records the outcome of one quiz. It adjusts each answered flashcard's error count, then merges
 * the session into the single review progress row for today's date and topic. invokeSuspend first
 * saves every card, then looks the row up with a raw Room query and counts categories among the
 * wrong and correct cards. It then either updates the row it found or inserts a new one, each
 * write in its own transaction. countOf supplies the per-category tallies, and sneakyThrow lets
 * checked exceptions leave the body.
 */
package app.viewmodel;

import android.database.Cursor;
import android.util.Log;

import app.db.dao.ReviewProgressDaoImpl;
import app.repository.ReviewProgressRepository;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.ReviewProgress;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@kotlin.coroutines.jvm.internal.DebugMetadata(c="com.ralrotec.ralrotec.viewmodel.PostQuizViewModel$updatePriorityAndHistory$1",f="PostQuizViewModel.kt",l={},m="invokeSuspend")
public final class PriorityHistoryUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
  public PriorityHistoryUpdate(PostQuizViewModel viewModel, List list, List list2,
      String topic, int points, kotlin.coroutines.Continuation completion)
  {
    super(2, completion);
    this.viewModel = viewModel;
    correctCards = list;
    wrongCards = list2;
    this.topic = topic;
    this.points = points;
  }

  // topic selects which day's row is read or created, and points is added to pointsObtained.
  public final String topic;
  public final int points;

  @Override
  public final Object invokeSuspend(Object result)
  {
    try {
      kotlin.ResultKt.throwOnFailure(result);
      // A correct answer lowers a card's error count by one but never below zero. A card already
      // at 0 is still saved unchanged.
      for (Flashcard flashcard : correctCards) {
        if (flashcard.getErrorNum() >= 1) {
          flashcard.setErrorNum(flashcard.getErrorNum() - 1);
        }
        viewModel.flashcardRepository.updateFlashcard(flashcard);
      }
      // A wrong answer raises the count by two, so two later correct answers are needed to undo
      // one miss. Each card is saved in its own repository call.
      for (Flashcard flashcard : wrongCards) {
        flashcard.setErrorNum(flashcard.getErrorNum() + 2);
        viewModel.flashcardRepository.updateFlashcard(flashcard);
      }
      // Number of cards answered this session. It is added to cardReviews of the found row, or
      // becomes cardReviews of a new row.
      int totalAnsNum = correctCards.size() + wrongCards.size();
      ReviewProgressRepository reviewProgressRepository = viewModel.progressRepository;
      Locale locale = Locale.getDefault();
      // Formatting today with a date-only pattern and parsing it back drops the time of day, so
      // every run on one day yields the same midnight Date. For example, 14:35 becomes 00:00 of
      // that day. The converter then turns this Date into the timestamp that the date column is
      // matched against.
      SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM dd, yy", locale);
      String today = dateFormat.format(new java.util.Date());
      n0.p.b.j.d(today, "format.format(Date())");
      // parse throws a checked ParseException if the text does not match the pattern. That
      // exception reaches the outer catch and is rethrown unchanged.
      java.util.Date parsedDate = dateFormat.parse(today);
      if (parsedDate == null) {
        parsedDate = new java.util.Date();
      }
      ReviewProgressDaoImpl reviewProgressDao = (ReviewProgressDaoImpl) reviewProgressRepository.reviewProgressDao;
      // Takes two bind arguments: the date timestamp at index 1 and the topic at index 2. Because
      // of LIMIT 1, at most one row per date and topic is read even if more exist.
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM reviewprogress WHERE date = ? AND topic = ? LIMIT 1", 2);
      Long timestamp = reviewProgressDao.dateConverter.dateToTimestamp(parsedDate);
      if (timestamp == null) {
        query.bindNull(1);
      } else {
        query.bindLong(1, timestamp);
      }
      query.bindString(2, topic);
      reviewProgressDao.db.assertNotSuspendingTransaction();
      // This read runs outside any transaction; the write further down runs in a separate one.
      Cursor cursor = androidx.room.util.DBUtil.query(reviewProgressDao.db, query, false, null);
      ReviewProgress reviewProgress;
      try {
        // Column indexes are looked up by name, so a missing column throws before any row is read.
        int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int cardReviewsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cardReviews");
        int uniqueCategoriesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uniqueCategoriesReview");
        int totalReviewedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoriesTotalReviewed");
        int wrongReviewedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoriesWrongReviewed");
        int rightReviewedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoriesRightReviewed");
        int topicIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topic");
        int rightAnswersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rightAnswers");
        int wrongAnswersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wrongAnswers");
        int pointsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pointsObtained");
        int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
        if (cursor.moveToFirst()) {
          int id = cursor.getInt(idIndex);
          int cardReviews = cursor.getInt(cardReviewsIndex);
          int uniqueCategoriesReview = cursor.getInt(uniqueCategoriesIndex);
          String totalReviewed = cursor.getString(totalReviewedIndex);
          String wrongReviewed = cursor.getString(wrongReviewedIndex);
          String rightReviewed = cursor.getString(rightReviewedIndex);
          String storedTopic = cursor.getString(topicIndex);
          int rightAnswers = cursor.getInt(rightAnswersIndex);
          int wrongAnswers = cursor.getInt(wrongAnswersIndex);
          int pointsObtained = cursor.getInt(pointsIndex);
          // A null date column stays null instead of being read as 0 before it goes through the
          // converter.
          Long dateValue = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
          java.util.Date date = reviewProgressDao.dateConverter.fromTimestamp(dateValue);
          reviewProgress = new ReviewProgress(id, cardReviews, uniqueCategoriesReview, totalReviewed,
              wrongReviewed, rightReviewed, storedTopic, rightAnswers, wrongAnswers, pointsObtained, date);
        } else {
          // Having no row for today and this topic selects the insert branch below.
          reviewProgress = null;
        }
      } finally {
        // The cursor and query are released even when reading a column throws.
        cursor.close();
        query.release();
      }
      List<Flashcard> newWrong = wrongCards;
      // Holds the category of each wrong card, one entry per card, so repeated categories are
      // counted. The list is presized to the card count.
      final java.util.ArrayList categoriesList = new java.util.ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(newWrong, 10));
      for (Object item : newWrong) {
        Flashcard it = (Flashcard) item;
        categoriesList.add(it.getCategory());
      }
      List<Flashcard> newCorrect = correctCards;
      final java.util.ArrayList categoriesList2 = new java.util.ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(newCorrect, 10));
      for (Object item : newCorrect) {
        Flashcard it = (Flashcard) item;
        categoriesList2.add(it.getCategory());
      }
      Collection wrongCategories = categoriesList;
      Collection correctCategories = categoriesList2;
      n0.p.b.j.e(wrongCategories, "$this$plus");
      n0.p.b.j.e(correctCategories, "elements");
      // Wrong categories come first, then correct ones, so a category answered both ways appears
      // in both parts.
      final java.util.ArrayList totalCategories =
          new java.util.ArrayList(categoriesList.size() + categoriesList2.size());
      totalCategories.addAll(categoriesList);
      totalCategories.addAll(categoriesList2);
      // distinct keeps first-occurrence order, so the tallies are inserted in the order each
      // category first appears. Example: wrong [Math, Math, Art] and correct [Art] give wrong
      // tallies Math 2 and Art 1, right tally Art 1, and total tallies Math 2 and Art 2, with two
      // unique categories.
      java.util.List<String> distinctWrong = kotlin.collections.CollectionsKt.distinct(categoriesList);
      java.util.List<String> distinctRight = kotlin.collections.CollectionsKt.distinct(categoriesList2);
      java.util.List<String> distinctTotal = kotlin.collections.CollectionsKt.distinct(totalCategories);
      if (reviewProgress != null) {
        // Adds this session's points and answer counts to today's totals. The topic is written
        // back with the same value the row was queried by.
        reviewProgress.setPointsObtained(reviewProgress.getPointsObtained() + points);
        reviewProgress.setCardReviews(reviewProgress.getCardReviews() + totalAnsNum);
        reviewProgress.setWrongAnswers(reviewProgress.getWrongAnswers() + wrongCards.size());
        reviewProgress.setRightAnswers(reviewProgress.getRightAnswers() + correctCards.size());
        reviewProgress.setTopic(topic);
        Collection wrongIterable = distinctWrong;
        // The third argument of insertCategoryAndAmount selects which tally is updated: 2 for
        // wrong answers here, 1 for right answers and 0 for all answers in the loops below.
        for (Object element : wrongIterable) {
          int amount = countOf(categoriesList, (String) element);
          reviewProgress.insertCategoryAndAmount((String) element, amount,
              2);
        }
        Collection iterable = distinctRight;
        for (Object element : iterable) {
          int amount = countOf(categoriesList2, (String) element);
          reviewProgress.insertCategoryAndAmount((String) element, amount,
              1);
        }
        Collection iterable2 = distinctTotal;
        for (Object element : iterable2) {
          int amount = countOf(totalCategories, (String) element);
          reviewProgress.insertCategoryAndAmount((String) element, amount,
              0);
        }
        // Set to this session's distinct category count rather than added to the stored value.
        reviewProgress.setUniqueCategoriesReview(distinctTotal.size());
        ReviewProgressRepository updateRepository = viewModel.progressRepository;
        n0.p.b.j.e(reviewProgress, "reviewProgress");
        ReviewProgressDaoImpl updateDao = (ReviewProgressDaoImpl) updateRepository.reviewProgressDao;
        updateDao.db.assertNotSuspendingTransaction();
        // The update commits only if handle returns. An exception skips setTransactionSuccessful,
        // so endTransaction rolls the update back.
        updateDao.db.beginTransaction();
        try {
          updateDao.updateAdapter.handle(reviewProgress);
          updateDao.db.setTransactionSuccessful();
        } finally {
          updateDao.db.endTransaction();
        }
      }

      else {
        Log.d("PostQuizFragment", "First time reviewing for this day.");
        int uniqueCategories = distinctTotal.size();
        String topic = this.topic;
        int rightAnswers = correctCards.size();
        int wrongAnswers = wrongCards.size();
        int pointsObtained = points;
        Locale locale2 = Locale.getDefault();
        // Today is computed the same way as for the lookup, so later runs on the same day find the
        // stored date.
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("EEE, MMM dd, yy", locale2);
        String today2 = dateFormat2.format(new java.util.Date());
        n0.p.b.j.d(today2, "format.format(Date())");
        java.util.Date todayDate = dateFormat2.parse(today2);
        if (todayDate == null) {
          todayDate = new java.util.Date();
        }
        // The new row is built from this session alone. Its category strings start empty, and the
        // three loops below fill them using the same tally codes as the update branch.
        ReviewProgress reviewProgress2 = new ReviewProgress(0, totalAnsNum, uniqueCategories, "", "", "", topic, rightAnswers,
            wrongAnswers, pointsObtained,
            todayDate);
        Collection wrongIterable = distinctWrong;
        for (Object element : wrongIterable) {
          int amount = countOf(categoriesList, (String) element);
          reviewProgress2.insertCategoryAndAmount((String) element, amount,
              2);
        }
        Collection iterable2 = distinctRight;
        for (Object element : iterable2) {
          int amount = countOf(categoriesList2, (String) element);
          reviewProgress2.insertCategoryAndAmount((String) element, amount,
              1);
        }
        Collection iterable3 = distinctTotal;
        for (Object element : iterable3) {
          int amount = countOf(totalCategories, (String) element);
          reviewProgress2.insertCategoryAndAmount((String) element, amount,
              0);
        }
        ReviewProgressRepository reviewProgressRepository2 = viewModel.progressRepository;
        n0.p.b.j.e(reviewProgress2, "reviewProgress");
        ReviewProgressDaoImpl insertDao = (ReviewProgressDaoImpl) reviewProgressRepository2.reviewProgressDao;
        insertDao.db.assertNotSuspendingTransaction();
        insertDao.db.beginTransaction();
        try {
          // Inserted in its own transaction, with the same commit rule as the update above.
          insertDao.insertionAdapter.insert(reviewProgress2);
          insertDao.db.setTransactionSuccessful();
        } finally {
          insertDao.db.endTransaction();
        }
      }
      return kotlin.Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Counts how often the category occurs, failing on int overflow.
  private static int countOf(List<String> categories, String category)
  {
    int amount = 0;
    if (!categories.isEmpty()) {
      Iterator iterator = categories.iterator();
      while (iterator.hasNext()) {
        // Once matches push amount past Integer.MAX_VALUE, ++amount wraps to a negative value and
        // the overflow branch runs.
        if (n0.p.b.j.a((String) iterator.next(), category) && ++amount < 0) {
          kotlin.collections.CollectionsKt.throwCountOverflow();
          throw null;
        }
      }
    }
    return amount;
  }

  @Override
  public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion)
  {
    n0.p.b.j.e(completion, "completion");
    Object copy = new PriorityHistoryUpdate(viewModel, correctCards, wrongCards,
        topic, points, completion);
    return (kotlin.coroutines.Continuation<kotlin.Unit>) copy;
  }

  // Runs a new copy made by create, passing Unit as the prior result. Exceptions from the body
  // propagate to the caller.
  @Override
  public final Object invoke(Object receiver, Object continuation)
  {
    PriorityHistoryUpdate task = (PriorityHistoryUpdate) (Object) create(receiver, (kotlin.coroutines.Continuation) continuation);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    task.invokeSuspend(unit);
    return unit;
  }

  // Rethrows checked exceptions such as the date parse failure unchanged.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  // Its flashcardRepository saves the cards, and its progressRepository holds the review progress
  // DAO.
  public final PostQuizViewModel viewModel;
  // Cards answered correctly and wrongly. Their Flashcard objects are mutated in place before
  // being saved.
  public final List<Flashcard> correctCards;
  public final List<Flashcard> wrongCards;
}
