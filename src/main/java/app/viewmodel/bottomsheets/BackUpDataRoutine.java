/*
 * Coroutine body that takes a snapshot of the local database for a backup: it reads every
 * flashcard row, then the topic list, then every flashcard example row, and posts all three
 * together as one BackUpHelper to the captured live data. The flashcard and example DAOs come from
 * the view model's repositories and are cast to their Room implementation classes, so their
 * queries run directly on those database handles. create copies the captured view model and live
 * data into a fresh instance, and invoke runs that copy's body at once. All reads are blocking
 * calls, and the body runs from start to end in one pass.
 */
package app.viewmodel.bottomsheets;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.dao.FlashcardDaoImpl;
import app.db.dao.FlashcardExampleDaoImpl;

import com.ralrotec.ralrotec.entity.BackUpHelper;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.FlashcardExample;
import com.ralrotec.ralrotec.entity.Topic;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Auto-generated coroutine scope lambda for backUpData
public final class BackUpDataRoutine extends SuspendLambda
    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * Source of the repositories and DAOs that are read; create passes it on to every copy it
     * builds.
     */
    public final BackupViewModel viewModel;

    /**
     * Raw-typed holder that receives the finished BackUpHelper through postValue, so it can be
     * written from a background thread.
     */
    public final MutableLiveData liveData;

    public BackUpDataRoutine(BackupViewModel viewModel, final MutableLiveData liveData,
                             Continuation $completion) {
        // The arity of 2 matches Function2: a coroutine scope plus the continuation.
        super(2, $completion);
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(
        @Nullable Object value,
        @NotNull Continuation<?> $completion
    ) {
        // The scope argument is ignored; only the captured fields and the new completion carry
        // over, so each launch runs on its own instance.
        return (Continuation<Unit>) (Continuation) new BackUpDataRoutine(viewModel, liveData, $completion);
    }

    @Override
    @Nullable
    public final Object invoke(
        final CoroutineScope p1,
        @Nullable Continuation<? super Unit> p2
    ) {
        // The receiver itself never runs its body: a new instance is made through create and
        // resumed with Unit as its result.
        return ((BackUpDataRoutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(
        @NotNull
        final Object param1) {
        // A failed resume value is rethrown here, so no query runs when the coroutine starts in a
        // failed state.
        ResultKt.throwOnFailure(param1);

        // read all flashcards
        FlashcardDaoImpl flashcardDao = (FlashcardDaoImpl) viewModel.flashcardRepo.dao;
        // Pooled query with zero bind arguments; it must be released in the finally block below so
        // the pooled object is returned.
        RoomSQLiteQuery flashcardQuery = RoomSQLiteQuery.acquire("SELECT * FROM flashcard", 0);
        // Room check that this blocking read is not made from inside a suspending transaction.
        flashcardDao.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(flashcardDao.db, flashcardQuery, false, null);
        ArrayList<Flashcard> flashcards;
        try {
            // Indexes are resolved once by column name and throw if a column is absent, so a
            // schema mismatch fails before any row is read.
            int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uniqueID");
            int frontIndex = CursorUtil.getColumnIndexOrThrow(cursor, "front");
            int backIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int subcategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subcategory");
            int topicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topic");
            int frontTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "frontType");
            int backTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backType");
            int examplesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examples");
            int errorNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorNum");
            int appearanceTimesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appearanceTimes");
            int appearanceDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appearanceDate");
            int dateAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateAdded");
            int updatedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedOn");
            // Sized from the row count; an empty table yields an empty list rather than null.
            flashcards = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String uniqueId = cursor.getString(uniqueIdIndex);
                String front = cursor.getString(frontIndex);
                String back = cursor.getString(backIndex);
                String category = cursor.getString(categoryIndex);
                String subcategory = cursor.getString(subcategoryIndex);
                String topic = cursor.getString(topicIndex);
                String frontType = cursor.getString(frontTypeIndex);
                String backType = cursor.getString(backTypeIndex);
                int examples = cursor.getInt(examplesIndex);
                int errorNum = cursor.getInt(errorNumIndex);
                int appearanceTimes = cursor.getInt(appearanceTimesIndex);
                // isNull is checked first so a missing timestamp stays null instead of being read
                // as a number.
                Long appearanceDate = cursor.isNull(appearanceDateIndex) ? null
                    : Long.valueOf(cursor.getLong(appearanceDateIndex));
                Long dateAdded = cursor.isNull(dateAddedIndex) ? null
                    : Long.valueOf(cursor.getLong(dateAddedIndex));
                Long updatedOn = cursor.isNull(updatedOnIndex) ? null
                    : Long.valueOf(cursor.getLong(updatedOnIndex));
                // The three raw timestamps pass through the DAO's converters before they reach the
                // Flashcard constructor.
                flashcards.add(new Flashcard(uniqueId, front, back, category, subcategory, topic,
                    frontType, backType, examples, errorNum, appearanceTimes,
                    flashcardDao.converters.fromTimestamp(appearanceDate),
                    flashcardDao.converters.fromTimestamp(dateAdded),
                    flashcardDao.converters.fromTimestamp(updatedOn)));
            }
        } finally {
            // Runs even if a column lookup or row read throws; that exception still leaves
            // invokeSuspend and nothing is posted.
            cursor.close();
            flashcardQuery.release();
        }

        // Topics come through the repository call rather than a raw cursor, between the two table
        // reads.
        List<Topic> topics = viewModel.topicRepo.getTopics();

        // read all flashcard examples
        FlashcardExampleDaoImpl exampleDao = (FlashcardExampleDaoImpl) viewModel.exampleRepo.dao;
        // Same acquire, query, map and release sequence as the flashcard read, applied to the
        // example table.
        RoomSQLiteQuery exampleQuery = RoomSQLiteQuery.acquire("SELECT * FROM flashcardexample", 0);
        exampleDao.db.assertNotSuspendingTransaction();
        Cursor exampleCursor = DBUtil.query(exampleDao.db, exampleQuery, false, null);
        ArrayList<FlashcardExample> examples;
        try {
            int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(exampleCursor, "uniqueID");
            int parentFlashcardIndex = CursorUtil.getColumnIndexOrThrow(exampleCursor, "parentFlashcard");
            int frontIndex = CursorUtil.getColumnIndexOrThrow(exampleCursor, "front");
            int backIndex = CursorUtil.getColumnIndexOrThrow(exampleCursor, "back");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(exampleCursor, "category");
            int subcategoryIndex = CursorUtil.getColumnIndexOrThrow(exampleCursor, "subcategory");
            int topicIndex = CursorUtil.getColumnIndexOrThrow(exampleCursor, "topic");
            int errorNumIndex = CursorUtil.getColumnIndexOrThrow(exampleCursor, "errorNum");
            int dateAddedIndex = CursorUtil.getColumnIndexOrThrow(exampleCursor, "dateAdded");
            int updatedOnIndex = CursorUtil.getColumnIndexOrThrow(exampleCursor, "updatedOn");
            // With no example rows, the backup still carries an empty example list.
            examples = new ArrayList<>(exampleCursor.getCount());
            while (exampleCursor.moveToNext()) {
                String uniqueId = exampleCursor.getString(uniqueIdIndex);
                String parentFlashcard = exampleCursor.getString(parentFlashcardIndex);
                String front = exampleCursor.getString(frontIndex);
                String back = exampleCursor.getString(backIndex);
                String category = exampleCursor.getString(categoryIndex);
                String subcategory = exampleCursor.getString(subcategoryIndex);
                String topic = exampleCursor.getString(topicIndex);
                int errorNum = exampleCursor.getInt(errorNumIndex);
                // Examples carry only two nullable timestamps, each checked with isNull before
                // getLong.
                Long dateAdded = exampleCursor.isNull(dateAddedIndex) ? null
                    : Long.valueOf(exampleCursor.getLong(dateAddedIndex));
                Long updatedOn = exampleCursor.isNull(updatedOnIndex) ? null
                    : Long.valueOf(exampleCursor.getLong(updatedOnIndex));
                examples.add(new FlashcardExample(uniqueId, parentFlashcard, front, back, category,
                    subcategory, topic, errorNum,
                    exampleDao.converters.fromTimestamp(dateAdded),
                    exampleDao.converters.fromTimestamp(updatedOn)));
            }
        } finally {
            exampleCursor.close();
            exampleQuery.release();
        }

        // Posted once, after both cursors are closed, so observers get either the complete
        // snapshot or nothing.
        liveData.postValue(new BackUpHelper(flashcards, topics, examples));
        return Unit.INSTANCE;
    }
}
