/*
 * Implements the milestone DAO over a RoomDatabase. Two statement adapters bind a Milestone's nine
 * fields to INSERT and UPDATE SQL, and getAllMilestones maps cursor rows back into Milestone
 * objects. In both directions, booleans are stored as 1 or 0, and dateUnlocked passes through the
 * shared DateConverter as epoch millis or NULL. Writes run inside a transaction. The LiveData
 * methods register their query with the invalidation tracker for the milestone table, so observers
 * get fresh results after that table changes.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.convert.DateConverter;

import com.ralrotec.ralrotec.entity.Milestone;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MilestoneDaoImpl implements MilestoneDao2 {
    /**
     * Every query and transaction in this class goes through this database, and both adapters are
     * bound to it at construction.
     */
    public final RoomDatabase database;

    /**
     * Shared by both adapters and getAllMilestones, so dateUnlocked converts the same way on write
     * and on read.
     */
    public final DateConverter converter = new DateConverter();

    public final EntityInsertionAdapter<Milestone> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<Milestone> updateAdapter;

    public final RoomDatabase __db;

    public final DateConverter __converter = converter;

    public MilestoneDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__db = database;
        new AtomicBoolean(false);
        this.insertAdapter = new EntityInsertionAdapter<Milestone>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row that breaks a constraint, such as a repeated id, without
                // throwing. nullif(?, 0) turns an id of 0 into NULL, so an unset id is not stored
                // as a literal 0.
                return "INSERT OR IGNORE INTO `Milestone` (`id`,`name`,`description`,`amount`,`byTopic`,`points`,`unlocked`,`dateUnlocked`,`claimed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Milestone entity) {
                // Parameter positions 1 to 9 follow the column list in createQuery, so reordering
                // either side misplaces values.
                long id = entity.getId();
                statement.bindLong(1, id);
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    String name = entity.getName();
                    statement.bindString(2, name);
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    String description = entity.getDescription();
                    statement.bindString(3, description);
                }
                // amount and points are widened to long for bindLong. Booleans become 1 or 0,
                // which is what the later "unlocked is 1" and "byTopic is 1" filters match.
                long amount = (long) entity.getAmount();
                statement.bindLong(4, amount);
                long byTopic = entity.getByTopic() ? 1 : 0;
                statement.bindLong(5, byTopic);
                long points = (long) entity.getPoints();
                statement.bindLong(6, points);
                long unlocked = entity.getUnlocked() ? 1 : 0;
                statement.bindLong(7, unlocked);
                // A null dateUnlocked converts to a null timestamp and is bound as SQL NULL;
                // otherwise its epoch millis are stored.
                Long dateUnlockedTs = converter.toTimestamp(entity.getDateUnlocked());
                if (dateUnlockedTs == null) {
                    statement.bindNull(8);
                } else {
                    long dateUnlockedTs_ = dateUnlockedTs;
                    statement.bindLong(8, dateUnlockedTs_);
                }
                long claimed = entity.getClaimed() ? 1 : 0;
                statement.bindLong(9, claimed);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Milestone>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation abort the statement and throw, unlike the
                // insert's OR IGNORE. A Milestone whose id has no row updates nothing.
                return "UPDATE OR ABORT `Milestone` SET `id` = ?,`name` = ?,`description` = ?,`amount` = ?,`byTopic` = ?,`points` = ?,`unlocked` = ?,`dateUnlocked` = ?,`claimed` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Milestone entity) {
                long id = entity.getId();
                statement.bindLong(1, id);
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    String name = entity.getName();
                    statement.bindString(2, name);
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    String description = entity.getDescription();
                    statement.bindString(3, description);
                }
                long amount = (long) entity.getAmount();
                statement.bindLong(4, amount);
                long byTopic = entity.getByTopic() ? 1 : 0;
                statement.bindLong(5, byTopic);
                long points = (long) entity.getPoints();
                statement.bindLong(6, points);
                long unlocked = entity.getUnlocked() ? 1 : 0;
                statement.bindLong(7, unlocked);
                Long dateUnlockedTs = converter.toTimestamp(entity.getDateUnlocked());
                if (dateUnlockedTs == null) {
                    statement.bindNull(8);
                } else {
                    long dateUnlockedTs_ = dateUnlockedTs;
                    statement.bindLong(8, dateUnlockedTs_);
                }
                long claimed = entity.getClaimed() ? 1 : 0;
                statement.bindLong(9, claimed);
                // Parameter 10 is the WHERE key, taken from the same id. The row is therefore
                // matched by its own id, and the id column is rewritten with the value it already
                // holds.
                long id_ = entity.getId();
                statement.bindLong(10, id_);
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public List<Milestone> getAllMilestones() {
        // The query takes no arguments, so the pooled statement is acquired with zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM milestone", 0);
        // Room throws here if a suspending transaction is active, since this blocking query must
        // not run inside one.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are resolved by name once before the loop; a missing column throws
            // rather than reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfByTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "byTopic");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
            final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
            final int _cursorIndexOfDateUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUnlocked");
            final int _cursorIndexOfClaimed = CursorUtil.getColumnIndexOrThrow(_cursor, "claimed");
            // Presized to the row count; an empty table yields an empty list.
            final List<Milestone> _result = new ArrayList<Milestone>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // isNull is checked first so a NULL dateUnlocked becomes a null Date rather than
                // whatever getLong returns for NULL.
                final Date _tmpDateUnlocked = converter.toDate(_cursor.isNull(_cursorIndexOfDateUnlocked) ? null : _cursor.getLong(_cursorIndexOfDateUnlocked));
                // Integer flag columns map to true for any non-zero value, and the argument order
                // follows the Milestone constructor.
                _result.add(new Milestone(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfDescription), _cursor.getInt(_cursorIndexOfAmount), _cursor.getInt(_cursorIndexOfByTopic) != 0, _cursor.getInt(_cursorIndexOfPoints), _cursor.getInt(_cursorIndexOfUnlocked) != 0, _tmpDateUnlocked, _cursor.getInt(_cursorIndexOfClaimed) != 0));
            }
            return _result;
        } finally {
            // Runs even when mapping throws, so the cursor is always closed and the statement
            // returned to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertMilestones(Milestone... milestones) {
        database.assertNotSuspendingTransaction();
        // All given milestones go in one transaction. setTransactionSuccessful before
        // endTransaction commits them together, while an exception skips that call so
        // endTransaction rolls the batch back. An empty array commits nothing.
        database.beginTransaction();
        try {
            insertAdapter.insert(milestones);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void saveMilestone(Milestone milestone) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds the entity and runs the UPDATE, using the same commit-or-rollback
            // pattern as insertMilestones.
            updateAdapter.handle(milestone);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public DataSource.Factory<Integer, Milestone> getUnlockedPaged() {
        // The statement is handed to MilestoneDataSourceFactory along with this DAO, and no query
        // runs here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM milestone WHERE unlocked is 1", 0);
        return new MilestoneDataSourceFactory(this, _statement);
    }

    @Override
    public LiveData<Integer> count() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Count(*) FROM milestone", 0);
        // The table array names milestone, so the tracker re-runs the IntegerQuery callable after
        // writes to that table. false means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"milestone"}, false, new IntegerQuery(this, _statement));
    }

    @Override
    public LiveData<Milestone> nextFlashcardMilestone() {
        // Matches locked, by-topic milestones named exactly Flashcard, ordered by id, so the
        // lowest-id remaining one comes first in the results.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM milestone WHERE name = 'Flashcard' AND byTopic is 1 AND unlocked is 0 ORDER BY id", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"milestone"}, false, new FlashcardMilestoneQuery(this, _statement));
    }

    @Override
    public LiveData<Milestone> nextCategoryMilestone() {
        // Same selection as nextFlashcardMilestone but for milestones named Category, re-evaluated
        // whenever the milestone table changes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM milestone WHERE name = 'Category' AND byTopic is 1 AND unlocked is 0 ORDER BY id", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"milestone"}, false, new CategoryMilestoneQuery(this, _statement));
    }
}
