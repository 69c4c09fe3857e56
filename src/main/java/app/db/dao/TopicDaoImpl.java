/*
 * Implements TopicDao over a RoomDatabase using the same adapter-and-transaction pattern as the
 * flashcard example DAO. Inserts and updates both go through one INSERT OR REPLACE adapter, and
 * deletes are keyed on topicName. Reads come in three forms. Observable ones wrap a callable in
 * LiveData tied to the topic table. The paged one hands a prepared query to
 * TopicDataSourceFactory. The one-shot list runs TopicsCallable at once on the calling thread.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrotec.ralrotec.entity.Topic;

import app.db.convert.DateConverter;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicDaoImpl implements TopicDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Topic> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Topic> deletionAdapter;

  public final DateConverter converter = new DateConverter();

  // Aliases database; TopicDataSourceFactory reads the database field instead.
  public final RoomDatabase __db;

  public TopicDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__db = database;
    this.insertionAdapter = new EntityInsertionAdapter<Topic>(database) {
      @Override
      public String createQuery() {
        // Six placeholders bound in the listed column order. A topic whose conflicting row already
        // exists replaces it.
        return "INSERT OR REPLACE INTO `Topic` (`topicName`,`abbreviation`,`points`,`latestFlashcardUpdated`,`dateAdded`,`updatedOn`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        if (value.getTopicName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTopicName());
        }
        if (value.getAbbreviation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAbbreviation());
        }
        // points is bound as a long with no null branch; the other columns fall back to NULL.
        stmt.bindLong(3, value.getPoints());
        if (value.getLatestFlashcardUpdated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLatestFlashcardUpdated());
        }
        final Long _tmp = converter.toTimestamp(value.getDateAdded());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = converter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Topic>(database) {
      @Override
      public String createQuery() {
        // Rows are removed by topicName alone. A null name binds NULL and matches nothing.
        return "DELETE FROM `Topic` WHERE `topicName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        if (value.getTopicName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTopicName());
        }
      }
    };
    // Flags created but never stored or read.
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public LiveData<List<Topic>> getLiveTopics() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM topic ORDER BY topicName DESC", 0);
    // The LiveData reruns TopicsCallable whenever the topic table is invalidated. Names sort
    // descending, so "b" comes before "a".
    return database.getInvalidationTracker().createLiveData(new String[]{"topic"}, false, new TopicsCallable(this, _statement));
  }

  @Override
  public DataSource.Factory<Integer, Topic> getPagedTopics() {
    // Uses the same ordering as getLiveTopics, so the paged and live lists list topics in the same
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM topic ORDER BY topicName DESC", 0);
    return new TopicDataSourceFactory(this, _statement);
  }

  @Override
  public LiveData<Integer> getTopicCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Count(*) FROM topic", 0);
    // FirstIntCallable reads the single Count(*) value, and the count updates when the topic table
    // changes.
    return database.getInvalidationTracker().createLiveData(new String[]{"topic"}, false, new FirstIntCallable(this, _statement));
  }

  @Override
  public List<Topic> getAllTopics() {
    // Unlike the live and paged queries, this one has no ORDER BY, so the row order is left to
    // SQLite.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM topic", 0);
    database.assertNotSuspendingTransaction();
    // the callable releases the query when it is collected
    return (List<Topic>) new TopicsCallable(this, _statement).call();
  }

  @Override
  public void updateTopics(Topic... topics) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(topics);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(Topic value) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(value);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(Topic value) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Runs the topicName-keyed DELETE, and the enclosing transaction rolls it back if it throws.
      deletionAdapter.handle(value);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
