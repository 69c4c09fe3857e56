/*
 * Checks how AppDatabase opens on a fresh install and on a file left at schema version 1. Each
 * test starts and ends by closing the shared instance through RoomTestSupport, so getInstance
 * builds a new one over the current file. The migration test writes version-1 tables and rows with
 * plain SQLiteDatabase, then reads them back through the repositories. It also checks that the
 * file ends at version 4 with the newer tables present.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.dao.FlashcardDaoImpl;
import app.repository.FlashcardRepository;
import app.repository.ReviewProgressRepository;
import app.repository.UserdataRepository;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.ReviewProgress;
import com.ralrotec.ralrotec.entity.Userdata;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private Context context;

    /**
     * Closes any instance left open by an earlier test, so that getInstance opens the database
     * file again.
     */
    @Before
    public void setUp() {
        RoomTestSupport.closeDatabase();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        RoomTestSupport.closeDatabase();
    }

    @Test
    public void newDatabaseHoldsTheVersion4Schema() throws Exception {
        AppDatabase db = AppDatabase.getInstance(context);
        // The writable database is opened on the IO thread, because Room by default rejects
        // database access from the main thread.
        SupportSQLiteDatabase sql = RoomTestSupport.onIo(() -> db.getOpenHelper().getWritableDatabase());
        assertEquals(4, sql.getVersion());
        // Room stores its schema identity hash in room_master_table, and the test compares it with
        // the expected value for version 4.
        assertEquals("9e9b47f67633fbea7bd06a5d87fcc8ad", single(sql, "SELECT identity_hash FROM room_master_table"));
        // The count comes back as the string "8" because single reads the column with getString;
        // each of the eight listed tables must exist.
        assertEquals("8", single(sql, "SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name IN ('Flashcard',"
                + " 'Userdata', 'ReviewProgress', 'QuizProgress', 'Milestone', 'Topic', 'FlashcardExample', 'FlashcardDeck')"));
        // While the instance stays open, getInstance returns the same object.
        assertEquals(db, AppDatabase.getInstance(context));
    }

    @Test
    public void version1DatabaseIsMigratedAndKeepsItsRows() throws Exception {
        // The version-1 file is written at the path ralrotec.db, which the test expects
        // AppDatabase to open.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("ralrotec.db"), null);
        v1.execSQL("CREATE TABLE `Flashcard` (`uniqueID` TEXT NOT NULL, `front` TEXT NOT NULL, `back` TEXT NOT NULL, `category` TEXT NOT NULL, `subcategory` TEXT NOT NULL, `topic` TEXT NOT NULL, `frontType` TEXT NOT NULL, `backType` TEXT NOT NULL, `examples` INTEGER NOT NULL, `errorNum` INTEGER NOT NULL, `appearanceTimes` INTEGER NOT NULL, `appearanceDate` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `updatedOn` INTEGER NOT NULL, PRIMARY KEY(`uniqueID`))");
        v1.execSQL("CREATE TABLE `Userdata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `points` INTEGER NOT NULL, `level` INTEGER NOT NULL, `profileIcon` TEXT NOT NULL, `profileIconLink` TEXT NOT NULL, `currentTopic` TEXT NOT NULL, `currentTopicAbbreviation` TEXT NOT NULL, `challengeIcons` TEXT NOT NULL, `username` TEXT NOT NULL)");
        // ReviewProgress has no topic column here; after the migration the test expects getTopic()
        // to read null for the old row.
        v1.execSQL("CREATE TABLE `ReviewProgress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardReviews` INTEGER NOT NULL, `uniqueCategoriesReview` INTEGER NOT NULL, `rightAnswers` INTEGER NOT NULL, `wrongAnswers` INTEGER NOT NULL, `pointsObtained` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        v1.execSQL("CREATE TABLE `QuizProgress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dailyProgress` INTEGER NOT NULL, `livesProgress` INTEGER NOT NULL, `timerProgress` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        v1.execSQL("CREATE TABLE `Milestone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `amount` INTEGER NOT NULL, `byTopic` INTEGER NOT NULL, `points` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, `dateUnlocked` INTEGER NOT NULL, `claimed` INTEGER NOT NULL)");
        v1.execSQL("CREATE TABLE `Topic` (`topicName` TEXT NOT NULL, `abbreviation` TEXT NOT NULL, `points` INTEGER NOT NULL, `latestFlashcardUpdated` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, `updatedOn` INTEGER NOT NULL, PRIMARY KEY(`topicName`))");
        // Values follow the column order above: errorNum 2, appearanceTimes 5, dateAdded 1000 and
        // updatedOn 2000 in milliseconds, which later reads back as a Date of 2000 ms.
        v1.execSQL("INSERT INTO Flashcard VALUES ('card1', 'hola', 'hello', 'Greetings', '', 'Spanish', 'Text', 'Text', 0, 2, 5, 1000, 1000, 2000)");
        v1.execSQL("INSERT INTO Userdata VALUES (1, 300, 2, 'default', '', 'Spanish', 'ES', '0,0,0,0,0,0,0,0,0,0,0,0', 'Ana')");
        // ContentValues leaves out id, so AUTOINCREMENT assigns it.
        ContentValues review = new ContentValues();
        review.put("cardReviews", 7);
        review.put("uniqueCategoriesReview", 1);
        review.put("rightAnswers", 5);
        review.put("wrongAnswers", 2);
        review.put("pointsObtained", 50);
        review.put("date", 3000L);
        v1.insert("ReviewProgress", null, review);
        // Setting user_version to 1 makes Room migrate the file from 1 to 4 when it opens it, and
        // close releases the file before Room takes it.
        v1.setVersion(1);
        v1.close();

        AppDatabase db = AppDatabase.getInstance(context);
        FlashcardRepository flashcards = new FlashcardRepository(db.getFlashcardDao());
        List<Flashcard> cards = RoomTestSupport.onIo(() -> flashcards.getFlashcardsByTopic("Spanish"));
        assertEquals(1, cards.size());
        assertEquals("hello", cards.get(0).getBack());
        assertEquals(2000L, cards.get(0).getUpdatedOn().getTime());
        Userdata user = RoomTestSupport.onIo(() -> new UserdataRepository(db.getUserdataDao()).getUserdata());
        assertEquals("Ana", user.getUsername());
        // Passing null to next takes the first value the LiveData emits, with no change applied.
        ReviewProgress progress = RoomTestSupport.next(new ReviewProgressRepository(db.reviewProgressDao()).reviewProgress, null);
        assertEquals(7, progress.getCardReviews());
        assertNull(progress.getTopic());
        // The open helper is reached through the generated DAO's database field, to check the
        // version of the file that was actually migrated.
        SupportSQLiteDatabase sql = ((FlashcardDaoImpl) db.getFlashcardDao()).database.getOpenHelper().getWritableDatabase();
        assertEquals(4, sql.getVersion());
        // FlashcardExample exists after the migration and starts empty.
        assertEquals("0", single(sql, "SELECT count(*) FROM FlashcardExample"));
    }

    /**
     * Returns the first column of the first row as text, so the query must yield at least one row;
     * try-with-resources closes the cursor.
     */
    private static String single(SupportSQLiteDatabase sql, String query) {
        try (Cursor cursor = sql.query(query)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
