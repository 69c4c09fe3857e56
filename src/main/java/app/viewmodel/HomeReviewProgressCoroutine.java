/*
 * Runs as a coroutine body that loads one topic's review progress rows for the past week and posts
 * a seven-point chart series. The constructor captures the view model, the topic and the target
 * MutableLiveData. create builds a fresh copy bound to a new continuation, and invoke runs that
 * copy's invokeSuspend. invokeSuspend queries through the DAO implementation's database and date
 * converter, maps each cursor row to a ReviewProgress, pads the list to seven entries and posts
 * the card review counts as pairs with empty labels.
 */
package app.viewmodel;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.db.dao.ReviewProgressDao;
import app.db.dao.ReviewProgressDaoImpl;
import app.repository.ReviewProgressRepository;
import app.util.ViewUtilsKt;

import com.ralrotec.ralrotec.entity.ReviewProgress;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.HomeViewModel$getReviewProgress$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class HomeReviewProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final HomeViewModel this$0;
   public final String $topic;
   // Receives the finished chart entries through postValue, so it may be filled from a background
   // thread.
   public final MutableLiveData $reviewProgressData;

   public HomeReviewProgressCoroutine(HomeViewModel homeViewModel, String topic, MutableLiveData reviewProgressData, Continuation completion) {
      // Arity 2 matches the Function2 interface, whose two arguments are the scope and the
      // continuation.
      super(2, completion);
      this.this$0 = homeViewModel;
      this.$topic = topic;
      this.$reviewProgressData = reviewProgressData;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each call yields a new instance carrying the same captured values, so one run shares no
      // continuation state with another.
      return (Continuation)(new HomeReviewProgressCoroutine(this.this$0, this.$topic, this.$reviewProgressData, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((HomeReviewProgressCoroutine) (Object) this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The window runs from the getDateDaysAgo(7) timestamp up to the getDateDaysAgo(0)
      // timestamp, both as Date.getTime milliseconds.
      long today = ViewUtilsKt.getDateDaysAgo(0).getTime();
      long weekAgo = ViewUtilsKt.getDateDaysAgo(7).getTime();
      ReviewProgressRepository repository = this.this$0.reviewRepository;
      String topic = this.$topic;
      ReviewProgressDao reviewProgressDao = repository.reviewProgressDao;
      ReviewProgressDaoImpl daoImpl = (ReviewProgressDaoImpl)reviewProgressDao;
      // The four placeholders are bound by 1-based index below. BETWEEN includes both ends of the
      // window, and rows come back oldest first.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reviewprogress WHERE topic = ? AND date BETWEEN ? AND ? ORDER BY date ASC LIMIT ?", 4);
      query.bindString(1, topic);
      query.bindLong(2, weekAgo);
      query.bindLong(3, today);
      // At most seven rows are returned, one per chart slot; the padding below fills any slots
      // left over.
      query.bindLong(4, 7);
      // Room throws here if this thread is inside a suspending transaction, since this read
      // blocks.
      daoImpl.__db.assertNotSuspendingTransaction();
      // Passing false leaves the cursor uncopied, and null passes no cancellation signal.
      Cursor cursor = DBUtil.query(daoImpl.__db, query, false, null);

      ArrayList<ReviewProgress> progressList;
      try {
         // getColumnIndexOrThrow throws if a column is absent, so a schema mismatch fails here
         // rather than yielding wrong values.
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
         progressList = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            int cardReviews = cursor.getInt(cardReviewsIndex);
            int uniqueCategories = cursor.getInt(uniqueCategoriesIndex);
            String totalReviewed = cursor.getString(totalReviewedIndex);
            String wrongReviewed = cursor.getString(wrongReviewedIndex);
            String rightReviewed = cursor.getString(rightReviewedIndex);
            String rowTopic = cursor.getString(topicIndex);
            int rightAnswers = cursor.getInt(rightAnswersIndex);
            int wrongAnswers = cursor.getInt(wrongAnswersIndex);
            int points = cursor.getInt(pointsIndex);
            Long timestamp;
            // A null date column stays null instead of being read as 0, and the converter decides
            // what Date it becomes.
            if(cursor.isNull(dateIndex)) {
               timestamp = null;
            } else {
               timestamp = cursor.getLong(dateIndex);
            }

            Date date = daoImpl.dateConverter.fromTimestamp(timestamp);
            ReviewProgress progress = new ReviewProgress(id, cardReviews, uniqueCategories, totalReviewed, wrongReviewed, rightReviewed, rowTopic, rightAnswers, wrongAnswers, points, date);
            progressList.add(progress);
         }
      } finally {
         cursor.close();
         query.release();
      }

      List<ReviewProgress> paddedList = CollectionsKt.toMutableList(progressList);
      List<Pair<String, Float>> chartEntries = new ArrayList<>();

      // Pad the list to seven entries
      while(paddedList.size() < 7) {
         // Blank ReviewProgress objects fill the missing slots. For example, three rows found
         // gives four blank entries after them, so the chart gets seven points.
         paddedList.add(new ReviewProgress());
      }

      for(ReviewProgress progress : paddedList) {
         // Only the card review count reaches the chart, widened from int to float.
         Float cardReviews = new Float((float)progress.getCardReviews());
         chartEntries.add(new Pair<>("", cardReviews));
      }

      // postValue hands the list to the main thread; if several posts arrive before it runs,
      // observers see only the last one.
      this.$reviewProgressData.postValue(chartEntries);
      return Unit.INSTANCE;
   }
}
