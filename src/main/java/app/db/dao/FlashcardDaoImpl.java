/*
 * Maps Flashcard objects to and from rows of the flashcard table through Room, with one method for
 * each query the FlashcardDao interface declares. Writes use three adapters built once in the
 * constructor and a shared delete-by-topic statement, and each write runs in its own transaction.
 * Blocking reads acquire a RoomSQLiteQuery, bind it with bindStrings plus any numeric limit, and
 * pass it to queryFlashcards, which turns each row into a Flashcard and releases the query.
 * Observable reads hand the bound query to a query object and the invalidation tracker, which
 * reruns it whenever the flashcard table changes. Every date column goes through the one
 * DateConverter instance as a nullable Long.
 */
package app.db.dao;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.convert.DateConverter;
import com.ralrotec.ralrotec.entity.Flashcard;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlashcardDaoImpl implements FlashcardDao {
    // Every query and transaction in this class runs against this database, and
    // FlashcardQueryCallable also reads it through its dao reference.
    public final RoomDatabase database;

    // Used by insertAll; it binds all fourteen columns in the order the column list declares them.
    public final EntityInsertionAdapter<Flashcard> insertionAdapter;

    // One converter is shared by every adapter and every read here, and through the dao reference
    // by the query callables, so dates are encoded and decoded the same way everywhere.
    public final DateConverter dateConverter = new DateConverter();

    // Deletes by uniqueID alone, so the other fields of the card passed in are never read.
    public final EntityDeletionOrUpdateAdapter<Flashcard> deleteAdapter;

    // Rewrites every column of the row whose uniqueID matches the card passed in.
    public final EntityDeletionOrUpdateAdapter<Flashcard> updateAdapter;

    // Compiled once and reused across deleteByTopic calls, so every acquire must be paired with a
    // release.
    public final SharedSQLiteStatement deleteByTopicStatement;

    // This field and db below hold the same RoomDatabase instance as database.
    public final RoomDatabase __db;

    public final RoomDatabase db;

    // This field and converters refer to the dateConverter instance, so there is only one
    // converter.
    public final DateConverter __dateConverter = dateConverter;

    public final DateConverter converters = dateConverter;

    public final EntityDeletionOrUpdateAdapter<Flashcard> deletionAdapter;

    // Builds every adapter and the shared statement against the given database. Running the
    // constructor sends no SQL, because Room compiles each statement when it is first acquired.
    public FlashcardDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__db = database;
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<Flashcard>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a card that conflicts with an existing row on a unique or
                // primary-key constraint replaces that row instead of failing, so insertAll also
                // acts as an upsert.
                return "INSERT OR REPLACE INTO `Flashcard` (`uniqueID`,`front`,`back`,`category`,`subcategory`,`topic`,`frontType`,`backType`,`examples`,`errorNum`,`appearanceTimes`,`appearanceDate`,`dateAdded`,`updatedOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Flashcard entity) {
                if (entity.getUniqueID() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUniqueID());
                }
                if (entity.getFront() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFront());
                }
                if (entity.getBack() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBack());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCategory());
                }
                if (entity.getSubcategory() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSubcategory());
                }
                if (entity.getTopic() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTopic());
                }
                if (entity.getFrontType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getFrontType());
                }
                if (entity.getBackType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getBackType());
                }
                // The three counts are primitive ints, so they can never bind as NULL.
                statement.bindLong(9, entity.getExamples());
                statement.bindLong(10, entity.getErrorNum());
                statement.bindLong(11, entity.getAppearanceTimes());
                // A null Date, or any value the converter maps to null, is stored as NULL and not
                // as a number.
                final Long _tmp = dateConverter.toTimestamp(entity.getAppearanceDate());
                if (_tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp);
                }
                final Long _tmp_1 = dateConverter.toTimestamp(entity.getDateAdded());
                if (_tmp_1 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, _tmp_1);
                }
                final Long _tmp_2 = dateConverter.toTimestamp(entity.getUpdatedOn());
                if (_tmp_2 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, _tmp_2);
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Flashcard>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Flashcard` WHERE `uniqueID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Flashcard entity) {
                if (entity.getUniqueID() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUniqueID());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Flashcard>(database) {
            @Override
            public String createQuery() {
                // Placeholder 15 in the WHERE clause is the card's uniqueID again, so the row is
                // found by the id it already has, and positions 1 to 14 match the insert. With OR
                // ABORT, a constraint violation fails the statement and throws.
                return "UPDATE OR ABORT `Flashcard` SET `uniqueID` = ?,`front` = ?,`back` = ?,`category` = ?,`subcategory` = ?,`topic` = ?,`frontType` = ?,`backType` = ?,`examples` = ?,`errorNum` = ?,`appearanceTimes` = ?,`appearanceDate` = ?,`dateAdded` = ?,`updatedOn` = ? WHERE `uniqueID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Flashcard entity) {
                if (entity.getUniqueID() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUniqueID());
                }
                if (entity.getFront() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFront());
                }
                if (entity.getBack() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBack());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCategory());
                }
                if (entity.getSubcategory() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSubcategory());
                }
                if (entity.getTopic() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTopic());
                }
                if (entity.getFrontType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getFrontType());
                }
                if (entity.getBackType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getBackType());
                }
                statement.bindLong(9, entity.getExamples());
                statement.bindLong(10, entity.getErrorNum());
                statement.bindLong(11, entity.getAppearanceTimes());
                final Long _tmp = dateConverter.toTimestamp(entity.getAppearanceDate());
                if (_tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp);
                }
                final Long _tmp_1 = dateConverter.toTimestamp(entity.getDateAdded());
                if (_tmp_1 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, _tmp_1);
                }
                final Long _tmp_2 = dateConverter.toTimestamp(entity.getUpdatedOn());
                if (_tmp_2 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, _tmp_2);
                }
                if (entity.getUniqueID() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getUniqueID());
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteByTopicStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // SQLite table names are case-insensitive, so the lower-case flashcard names the
                // same table as `Flashcard` above.
                final String _query = "DELETE FROM flashcard WHERE topic = ?";
                return _query;
            }
        };
        // deletionAdapter and deleteAdapter are the same adapter object.
        this.deletionAdapter = deleteAdapter;
    }

    // All the cards go in through one transaction. If any insert throws, endTransaction runs
    // without the success mark and none of the batch is kept. An empty array commits an empty
    // transaction.
    @Override
    public void insertAll(Flashcard... flashcard) {
        // Room checks here that this blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(flashcard);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Flashcard> findByTopicBackFront(String back, String front, String topic) {
        final String _sql = "SELECT * FROM flashcard WHERE TOPIC = ? AND BACK = ? AND FRONT = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (topic == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, topic);
        }
        _argIndex = 2;
        if (back == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, back);
        }
        _argIndex = 3;
        if (front == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, front);
        }
        database.assertNotSuspendingTransaction();
        // False means the cursor is not copied into memory first, and no cancellation signal is
        // passed.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws if the result has no such column, so a schema mismatch
            // fails here instead of producing wrong data.
            int _cursorIndexOfUniqueID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueID");
            int _cursorIndexOfFront = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "front");
            int _cursorIndexOfBack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "back");
            int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            int _cursorIndexOfSubcategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory");
            int _cursorIndexOfTopic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
            int _cursorIndexOfFrontType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "frontType");
            int _cursorIndexOfBackType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backType");
            int _cursorIndexOfExamples = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "examples");
            int _cursorIndexOfErrorNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorNum");
            int _cursorIndexOfAppearanceTimes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "appearanceTimes");
            int _cursorIndexOfAppearanceDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "appearanceDate");
            int _cursorIndexOfDateAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
            int _cursorIndexOfUpdatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
            // The list is sized from getCount so it does not regrow. A query with no rows returns
            // an empty list, not null.
            final List<Flashcard> _result = new ArrayList<Flashcard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Flashcard _item;
                final String _tmpUniqueID;
                _tmpUniqueID = _cursor.getString(_cursorIndexOfUniqueID);
                final String _tmpFront;
                _tmpFront = _cursor.getString(_cursorIndexOfFront);
                final String _tmpBack;
                _tmpBack = _cursor.getString(_cursorIndexOfBack);
                final String _tmpCategory;
                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                final String _tmpSubcategory;
                _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
                final String _tmpTopic;
                _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
                final String _tmpFrontType;
                _tmpFrontType = _cursor.getString(_cursorIndexOfFrontType);
                final String _tmpBackType;
                _tmpBackType = _cursor.getString(_cursorIndexOfBackType);
                final int _tmpExamples;
                _tmpExamples = _cursor.getInt(_cursorIndexOfExamples);
                final int _tmpErrorNum;
                _tmpErrorNum = _cursor.getInt(_cursorIndexOfErrorNum);
                final int _tmpAppearanceTimes;
                _tmpAppearanceTimes = _cursor.getInt(_cursorIndexOfAppearanceTimes);
                final Date _tmpAppearanceDate;
                final Long _tmp;
                // isNull is checked first because getLong on a NULL column yields a number (0 in
                // SQLite) instead of null, which would turn a missing date into a real one.
                if (_cursor.isNull(_cursorIndexOfAppearanceDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAppearanceDate);
                }
                _tmpAppearanceDate = dateConverter.toDate(_tmp);
                final Date _tmpDateAdded;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDateAdded);
                }
                _tmpDateAdded = dateConverter.toDate(_tmp_1);
                final Date _tmpUpdatedOn;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpUpdatedOn = dateConverter.toDate(_tmp_2);
                // The constructor arguments follow the table's column order, from uniqueID first
                // to updatedOn last.
                _item = new Flashcard(_tmpUniqueID,_tmpFront,_tmpBack,_tmpCategory,_tmpSubcategory,_tmpTopic,_tmpFrontType,_tmpBackType,_tmpExamples,_tmpErrorNum,_tmpAppearanceTimes,_tmpAppearanceDate,_tmpDateAdded,_tmpUpdatedOn);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Runs in its own transaction. If no row has the card's uniqueID, nothing changes and no error
    // is raised. An OR ABORT failure throws out of handle, which skips setTransactionSuccessful
    // and so rolls the transaction back.
    @Override
    public void update(Flashcard flashcard) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(flashcard);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Uses the same transaction pattern as update. A card with no matching row leaves the table as
    // it was.
    @Override
    public void delete(Flashcard flashcard) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(flashcard);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Binds the topic before the transaction opens. The release sits in finally, so the shared
    // statement goes back for reuse even when the delete throws. A null topic deletes nothing.
    @Override
    public void deleteByTopic(String topic) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByTopicStatement.acquire();
        if (topic == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, topic);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByTopicStatement.release(_stmt);
        }
    }

    // Reads the whole table in no set order; rows come in whatever order SQLite returns.
    @Override
    public List<Flashcard> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcard", 0);
        return queryFlashcards(_statement);
    }

    // The invalidation tracker recomputes the returned LiveData whenever the flashcard table is
    // written. The false argument means the query does not run inside a transaction. The statement
    // is handed over still bound and is not released here.
    @Override
    public LiveData<Integer> countByTopic(String topic) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Count(*) FROM flashcard WHERE topic = ?", 1);
        bindStrings(_statement, topic);
        return database.getInvalidationTracker().createLiveData(new String[]{"flashcard"}, false, new FirstIntegerQuery(this, _statement));
    }

    // Counts distinct category values, with NULL counted as one value: categories A, A, B and NULL
    // within a topic give 3.
    @Override
    public LiveData<Integer> countCategoriesByTopic(String topic) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Count(*) FROM (SELECT DISTINCT category FROM flashcard WHERE topic = ?)", 1);
        bindStrings(_statement, topic);
        return database.getInvalidationTracker().createLiveData(new String[]{"flashcard"}, false, new FirstIntegerQuery4(this, _statement));
    }

    // Counts distinct uniqueIDs in one topic and category: rows with ids 1, 1 and 2 give 2.
    @Override
    public LiveData<Integer> countInCategory(String topic, String category) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Count(*) FROM (SELECT DISTINCT uniqueID FROM flashcard WHERE topic = ? AND CATEGORY = ?)", 2);
        bindStrings(_statement, topic, category);
        return database.getInvalidationTracker().createLiveData(new String[]{"flashcard"}, false, new FirstIntegerQuery3(this, _statement));
    }

    // Uses the same tracker pattern with no bindings, so it counts every row in the table.
    @Override
    public LiveData<Integer> countAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Count(*) FROM flashcard", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"flashcard"}, false, new FirstIntegerQuery2(this, _statement));
    }

    // Sorted in ascending order, and SQLite puts a NULL category, if there is one, first.
    @Override
    public LiveData<List<String>> observeCategories(String topic) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT category FROM flashcard WHERE TOPIC = ? ORDER BY category", 1);
        bindStrings(_statement, topic);
        return database.getInvalidationTracker().createLiveData(new String[]{"flashcard"}, false, new StringListQuery(this, _statement));
    }

    // Uses the same SQL as observeCategories, but returns a DataSource.Factory for paged loading
    // instead of a single list.
    @Override
    public DataSource.Factory<Integer, String> getCategoriesPaged(String topic) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT category FROM flashcard WHERE TOPIC = ? ORDER BY category", 1);
        bindStrings(_statement, topic);
        return new CategoryDataSourceFactory(this, _statement);
    }

    // Exact equality on front, not a substring match; searchByTopic does the substring search.
    @Override
    public LiveData<List<Flashcard>> observeByFront(String front) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcard WHERE front = ?", 1);
        bindStrings(_statement, front);
        return database.getInvalidationTracker().createLiveData(new String[]{"flashcard"}, false, new FlashcardListQuery(this, _statement));
    }

    // Exact equality on back, the counterpart of observeByFront.
    @Override
    public LiveData<List<Flashcard>> observeByBack(String back) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcard WHERE back = ?", 1);
        bindStrings(_statement, back);
        return database.getInvalidationTracker().createLiveData(new String[]{"flashcard"}, false, new FlashcardListQuery2(this, _statement));
    }

    // Highest errorNum comes first, and cards with equal counts come in no set order. SQLite
    // treats a negative limit as no limit, so -1 returns the whole topic. The SQL is the same as
    // getMostErroneousByTopic, but here the result is observed.
    @Override
    public LiveData<List<Flashcard>> weakest(String topic, int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcard WHERE topic = ? ORDER BY errorNum DESC LIMIT ?", 2);
        bindStrings(_statement, topic);
        _statement.bindLong(2, limit);
        return database.getInvalidationTracker().createLiveData(new String[]{"flashcard"}, false, new FlashcardListQuery3(this, _statement));
    }

    // Placeholders go topic, query, query. The search text is wrapped in % on both sides, so "cat"
    // matches "concatenate". Any % or _ in the text also acts as a wildcard, and SQLite's LIKE
    // ignores ASCII case by default. An empty query matches every card whose front or back is not
    // null, and a null query matches none.
    @Override
    public LiveData<List<Flashcard>> searchByTopic(String query, String topic) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcard WHERE topic = ? AND (front LIKE '%' || ? || '%' OR back LIKE '%' || ? || '%')", 3);
        bindStrings(_statement, topic, query, query);
        return database.getInvalidationTracker().createLiveData(new String[]{"flashcard"}, false, new FlashcardListQuery4(this, _statement));
    }

    // Four placeholders in the order topic, category, query, query, with the same substring rule
    // as searchByTopic.
    @Override
    public LiveData<List<Flashcard>> searchInCategory(String query, String topic, String category) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcard WHERE topic = ? AND category = ? AND (front LIKE '%' || ? || '%' OR back LIKE '%' || ? || '%')", 4);
        bindStrings(_statement, topic, category, query, query);
        return database.getInvalidationTracker().createLiveData(new String[]{"flashcard"}, false, new FlashcardListQuery5(this, _statement));
    }

    // Groups the topic's cards by category and keeps the groups with at least min cards: with min
    // 3, a category holding 2 cards is left out. A min of 1 or less returns every category
    // present, including a NULL group, in no set order.
    @Override
    public List<String> getCategoriesWithMinCount(String topic, int min) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT category FROM flashcard WHERE topic = ? GROUP BY category HAVING Count(*) >= ?", 2);
        bindStrings(_statement, topic);
        _statement.bindLong(2, min);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Only one column is selected, so index 0 is the category.
                _result.add(_cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The blocking counterpart of weakest, using the same SQL, ordering and limit rule.
    @Override
    public List<Flashcard> getMostErroneousByTopic(String topic, int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcard WHERE topic = ? ORDER BY errorNum DESC LIMIT ?", 2);
        bindStrings(_statement, topic);
        _statement.bindLong(2, limit);
        return queryFlashcards(_statement);
    }

    // category binds to 1 and topic to 2, matching the SQL, and the limit takes 3.
    @Override
    public List<Flashcard> getMostErroneousFlashcards(String category, String topic, int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcard WHERE category = ? AND topic = ? ORDER BY errorNum DESC LIMIT ?", 3);
        bindStrings(_statement, category, topic);
        _statement.bindLong(3, limit);
        return queryFlashcards(_statement);
    }

    // RANDOM() gives a fresh order on each call, so repeated calls return different samples of up
    // to limit cards.
    @Override
    public List<Flashcard> getRandomSampleByTopic(String topic, int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcard WHERE topic = ? ORDER BY RANDOM() LIMIT ?", 2);
        bindStrings(_statement, topic);
        _statement.bindLong(2, limit);
        return queryFlashcards(_statement);
    }

    // The least-shown cards come first, and cards with equal appearanceTimes come in no set order.
    @Override
    public List<Flashcard> getLeastPracticedFlashcards(String category, String topic, int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcard WHERE category = ? AND topic = ? ORDER BY appearanceTimes ASC LIMIT ?", 3);
        bindStrings(_statement, category, topic);
        _statement.bindLong(3, limit);
        return queryFlashcards(_statement);
    }

    // Leaves out the card with the given id. A null uniqueID makes "!= NULL" never true, so the
    // result is then empty.
    @Override
    public List<Flashcard> getRandomOtherFlashcards(String uniqueID, String topic, int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcard WHERE uniqueID != ? AND topic = ? ORDER BY RANDOM() LIMIT ?", 3);
        bindStrings(_statement, uniqueID, topic);
        _statement.bindLong(3, limit);
        return queryFlashcards(_statement);
    }

    // Binds in the order category, uniqueID, topic, then the limit at position 4.
    @Override
    public List<Flashcard> getRandomOtherFlashcardsInCategory(String category, String uniqueID, String topic, int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcard WHERE category = ? AND uniqueID != ? AND topic = ? ORDER BY RANDOM() LIMIT ?", 4);
        bindStrings(_statement, category, uniqueID, topic);
        _statement.bindLong(4, limit);
        return queryFlashcards(_statement);
    }

    // The oldest updatedOn comes first, and NULL values sort ahead of every date in SQLite's
    // ascending order.
    @Override
    public List<Flashcard> getFlashcardsByTopic(String topic) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcard WHERE topic = ? ORDER BY updatedOn", 1);
        bindStrings(_statement, topic);
        return queryFlashcards(_statement);
    }

    // LIMIT 1 keeps at most one row, and the method returns null instead of throwing when nothing
    // matches.
    @Override
    public Flashcard getFlashcardById(String uniqueID, String topic) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcard WHERE uniqueID = ? AND topic = ? LIMIT 1", 2);
        bindStrings(_statement, uniqueID, topic);
        final List<Flashcard> _result = queryFlashcards(_statement);
        return _result.isEmpty() ? null : _result.get(0);
    }

    // The comparison is strict: a card whose updatedOn equals the given date is excluded. Cards
    // with a NULL updatedOn never match, and a null argument returns nothing.
    @Override
    public List<Flashcard> getFlashcardsUpdatedAfter(Date updatedOn, String topic) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcard WHERE updatedOn > ? AND topic = ? ORDER BY updatedOn", 2);
        // The Date goes through the same converter used for storing, so both sides of the
        // comparison are encoded the same way.
        final Long _tmp = dateConverter.toTimestamp(updatedOn);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, _tmp);
        }
        if (topic == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, topic);
        }
        return queryFlashcards(_statement);
    }

    // Binds the arguments to positions 1 to n in order, with NULL for null entries. Callers with a
    // numeric parameter bind it afterwards at n+1, as weakest does at position 2.
    private static void bindStrings(RoomSQLiteQuery _statement, String... args) {
        for (int _argIndex = 1; _argIndex <= args.length; _argIndex++) {
            if (args[_argIndex - 1] == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, args[_argIndex - 1]);
            }
        }
    }

    // Runs a bound query, maps each row to a Flashcard and releases the query in finally, so a
    // statement passed here cannot be used again. Columns are looked up by name, so the SELECT's
    // column order does not matter, but each of the fourteen columns must be present.
    private List<Flashcard> queryFlashcards(RoomSQLiteQuery _statement) {
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueID");
            final int _cursorIndexOfFront = CursorUtil.getColumnIndexOrThrow(_cursor, "front");
            final int _cursorIndexOfBack = CursorUtil.getColumnIndexOrThrow(_cursor, "back");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory");
            final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
            final int _cursorIndexOfFrontType = CursorUtil.getColumnIndexOrThrow(_cursor, "frontType");
            final int _cursorIndexOfBackType = CursorUtil.getColumnIndexOrThrow(_cursor, "backType");
            final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "examples");
            final int _cursorIndexOfErrorNum = CursorUtil.getColumnIndexOrThrow(_cursor, "errorNum");
            final int _cursorIndexOfAppearanceTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "appearanceTimes");
            final int _cursorIndexOfAppearanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "appearanceDate");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
            final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
            final List<Flashcard> _result = new ArrayList<Flashcard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The isNull check keeps a NULL date as null instead of reading it as a number.
                final Date _tmpAppearanceDate = dateConverter.toDate(_cursor.isNull(_cursorIndexOfAppearanceDate) ? null : _cursor.getLong(_cursorIndexOfAppearanceDate));
                final Date _tmpDateAdded = dateConverter.toDate(_cursor.isNull(_cursorIndexOfDateAdded) ? null : _cursor.getLong(_cursorIndexOfDateAdded));
                final Date _tmpUpdatedOn = dateConverter.toDate(_cursor.isNull(_cursorIndexOfUpdatedOn) ? null : _cursor.getLong(_cursorIndexOfUpdatedOn));
                _result.add(new Flashcard(_cursor.getString(_cursorIndexOfUniqueID), _cursor.getString(_cursorIndexOfFront), _cursor.getString(_cursorIndexOfBack), _cursor.getString(_cursorIndexOfCategory), _cursor.getString(_cursorIndexOfSubcategory), _cursor.getString(_cursorIndexOfTopic), _cursor.getString(_cursorIndexOfFrontType), _cursor.getString(_cursorIndexOfBackType), _cursor.getInt(_cursorIndexOfExamples), _cursor.getInt(_cursorIndexOfErrorNum), _cursor.getInt(_cursorIndexOfAppearanceTimes), _tmpAppearanceDate, _tmpDateAdded, _tmpUpdatedOn));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
