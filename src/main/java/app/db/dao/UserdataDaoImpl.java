/*
 * Implements FlashcardDao2 for a single-row Userdata table on top of Room. Two adapters hold the
 * SQL for writing: insert is an insert-or-replace, and update rewrites every column matched by id.
 * Both bind the entity's nine fields in the same column order. Reads use "SELECT * FROM userdata
 * LIMIT 1" in two forms: observeUserdata returns LiveData that re-runs the query whenever the
 * userdata table changes, and getUserdata runs it once on the calling thread. Both forms yield
 * null when the table is empty.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.ralrotec.ralrotec.entity.Userdata;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserdataDaoImpl implements FlashcardDao2 {
    /**
     * The same RoomDatabase as __db. The methods below use only this field.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<Userdata> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<Userdata> updateAdapter;

    public final RoomDatabase __db;

    public UserdataDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__db = database;
        // Room compiles the statement from createQuery and calls bind before each execution.
        // Placeholder positions 1 to 9 must match the column list order.
        this.insertAdapter = new EntityInsertionAdapter<Userdata>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL before it is stored. OR REPLACE means a
                // row whose key already exists is replaced instead of the insert failing.
                return "INSERT OR REPLACE INTO `Userdata` (`id`,`points`,`level`,`profileIcon`,`profileIconLink`,`currentTopic`,`currentTopicAbbreviation`,`challengeIcons`,`username`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Userdata entity) {
                long id = entity.getId();
                statement.bindLong(1, id);
                long points = entity.getPoints();
                statement.bindLong(2, points);
                long level = entity.getLevel();
                statement.bindLong(3, level);
                // Each nullable string field is bound as an explicit SQL NULL when absent, instead
                // of passing null to bindString.
                if (entity.getProfileIcon() == null) {
                    statement.bindNull(4);
                } else {
                    String profileIcon = entity.getProfileIcon();
                    statement.bindString(4, profileIcon);
                }
                if (entity.getProfileIconLink() == null) {
                    statement.bindNull(5);
                } else {
                    String profileIconLink = entity.getProfileIconLink();
                    statement.bindString(5, profileIconLink);
                }
                if (entity.getCurrentTopic() == null) {
                    statement.bindNull(6);
                } else {
                    String currentTopic = entity.getCurrentTopic();
                    statement.bindString(6, currentTopic);
                }
                if (entity.getCurrentTopicAbbreviation() == null) {
                    statement.bindNull(7);
                } else {
                    String currentTopicAbbreviation = entity.getCurrentTopicAbbreviation();
                    statement.bindString(7, currentTopicAbbreviation);
                }
                if (entity.getChallengeIcons() == null) {
                    statement.bindNull(8);
                } else {
                    String challengeIcons = entity.getChallengeIcons();
                    statement.bindString(8, challengeIcons);
                }
                if (entity.getUsername() == null) {
                    statement.bindNull(9);
                } else {
                    String username = entity.getUsername();
                    statement.bindString(9, username);
                }
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Userdata>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict abort this statement. The WHERE placeholder
                // is the tenth parameter, bound last from the entity's own id.
                return "UPDATE OR ABORT `Userdata` SET `id` = ?,`points` = ?,`level` = ?,`profileIcon` = ?,`profileIconLink` = ?,`currentTopic` = ?,`currentTopicAbbreviation` = ?,`challengeIcons` = ?,`username` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Userdata entity) {
                long id = entity.getId();
                statement.bindLong(1, id);
                long points = entity.getPoints();
                statement.bindLong(2, points);
                long level = entity.getLevel();
                statement.bindLong(3, level);
                if (entity.getProfileIcon() == null) {
                    statement.bindNull(4);
                } else {
                    String profileIcon = entity.getProfileIcon();
                    statement.bindString(4, profileIcon);
                }
                if (entity.getProfileIconLink() == null) {
                    statement.bindNull(5);
                } else {
                    String profileIconLink = entity.getProfileIconLink();
                    statement.bindString(5, profileIconLink);
                }
                if (entity.getCurrentTopic() == null) {
                    statement.bindNull(6);
                } else {
                    String currentTopic = entity.getCurrentTopic();
                    statement.bindString(6, currentTopic);
                }
                if (entity.getCurrentTopicAbbreviation() == null) {
                    statement.bindNull(7);
                } else {
                    String currentTopicAbbreviation = entity.getCurrentTopicAbbreviation();
                    statement.bindString(7, currentTopicAbbreviation);
                }
                if (entity.getChallengeIcons() == null) {
                    statement.bindNull(8);
                } else {
                    String challengeIcons = entity.getChallengeIcons();
                    statement.bindString(8, challengeIcons);
                }
                if (entity.getUsername() == null) {
                    statement.bindNull(9);
                } else {
                    String username = entity.getUsername();
                    statement.bindString(9, username);
                }
                // The same id fills both the SET and the WHERE slots, so an update never moves a
                // row to a different key. If no row has that id, nothing changes.
                long id_ = entity.getId();
                statement.bindLong(10, id_);
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public LiveData<Userdata> observeUserdata() {
        // The query object is acquired once and reused by every re-run of the callable below, so
        // it is not released after each call.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM userdata LIMIT 1", 0);
        RoomDatabase database = this.database;
        // The query re-runs on Room's background executor each time the userdata table is
        // invalidated, and the new result is posted to observers. The false argument means the
        // query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"userdata"}, false, new Callable<Userdata>() {
            @Override
            public void finalize() {
                query.release();
            }

            public Userdata call() {
                // Opens a cursor without a cancellation signal. The cursor is closed in the
                // finally block even if a column lookup throws.
                Cursor cursor = androidx.room.util.DBUtil.query(UserdataDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pointsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "points");
                    int levelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "level");
                    int profileIconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileIcon");
                    int profileIconLinkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileIconLink");
                    int currentTopicIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "currentTopic");
                    int currentTopicAbbreviationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "currentTopicAbbreviation");
                    int challengeIconsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "challengeIcons");
                    int usernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    Userdata userdata = null;
                    // moveToFirst returns false on an empty table, so the LiveData emits null
                    // until a row exists. With LIMIT 1, at most one row is read.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        int points = cursor.getInt(pointsIndex);
                        int level = cursor.getInt(levelIndex);
                        String profileIcon = cursor.getString(profileIconIndex);
                        String profileIconLink = cursor.getString(profileIconLinkIndex);
                        String currentTopic = cursor.getString(currentTopicIndex);
                        String currentTopicAbbreviation = cursor.getString(currentTopicAbbreviationIndex);
                        String challengeIcons = cursor.getString(challengeIconsIndex);
                        String username = cursor.getString(usernameIndex);
                        userdata = new Userdata(id, points, level, profileIcon, profileIconLink, currentTopic, currentTopicAbbreviation, challengeIcons, username);
                    }
                    return userdata;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Userdata getUserdata() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM userdata LIMIT 1", 0);
        // Room's guard that throws when this blocking call is made inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfProfileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "profileIcon");
            final int _cursorIndexOfProfileIconLink = CursorUtil.getColumnIndexOrThrow(_cursor, "profileIconLink");
            final int _cursorIndexOfCurrentTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTopic");
            final int _cursorIndexOfCurrentTopicAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTopicAbbreviation");
            final int _cursorIndexOfChallengeIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeIcons");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            Userdata _result = null;
            // Same mapping as the LiveData callable: column values pass straight to the Userdata
            // constructor, and an empty table leaves the result null.
            if (_cursor.moveToFirst()) {
                _result = new Userdata(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfPoints), _cursor.getInt(_cursorIndexOfLevel), _cursor.getString(_cursorIndexOfProfileIcon), _cursor.getString(_cursorIndexOfProfileIconLink), _cursor.getString(_cursorIndexOfCurrentTopic), _cursor.getString(_cursorIndexOfCurrentTopicAbbreviation), _cursor.getString(_cursorIndexOfChallengeIcons), _cursor.getString(_cursorIndexOfUsername));
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData path, this query is used once, so it goes back to Room's
            // statement pool right after the cursor is closed.
            _statement.release();
        }
    }

    @Override
    public void insert(Userdata value) {
        database.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if the insert returns normally. An exception
        // skips it, and endTransaction then rolls back.
        database.beginTransaction();
        try {
            insertAdapter.insert(value);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(Userdata value) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of rows updated, which is ignored here, so updating a
            // missing id completes silently.
            updateAdapter.handle(value);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
