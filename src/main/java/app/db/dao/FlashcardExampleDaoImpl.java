/*
 * Implements FlashcardExampleDao against a RoomDatabase. The constructor builds two statement
 * adapters: one upserts all ten FlashcardExample columns, and one deletes a row by uniqueID. The
 * three write methods share one pattern: assert that the caller is not in a suspending
 * transaction, open a transaction, run the adapter, mark it successful, and always end it. The
 * paged read only prepares and binds a query. FlashcardExampleDataSourceFactory runs it later
 * through this object's database field.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrotec.ralrotec.entity.FlashcardExample;

import app.db.convert.DateConverter;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlashcardExampleDaoImpl implements FlashcardExampleDao {
  // The same RoomDatabase as db, stored under two names; the data source factory reads this one.
  public final RoomDatabase database;

  public final EntityInsertionAdapter<FlashcardExample> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<FlashcardExample> deletionAdapter;

  // Turns the entity's date values into nullable Long timestamps for binding; converters refers to
  // this same instance.
  public final DateConverter converter = new DateConverter();

  public final RoomDatabase db;

  public final DateConverter converters = converter;

  public FlashcardExampleDaoImpl(RoomDatabase database) {
    this.database = database;
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<FlashcardExample>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a key overwrite the old row instead of failing
        // the insert. The ten placeholders match bind indexes 1 to 10 in the order listed.
        return "INSERT OR REPLACE INTO `FlashcardExample` (`uniqueID`,`parentFlashcard`,`front`,`back`,`category`,`subcategory`,`topic`,`errorNum`,`dateAdded`,`updatedOn`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlashcardExample value) {
        // Each nullable string column is bound as NULL when its getter returns null, rather than
        // passing null to bindString.
        if (value.getUniqueID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueID());
        }
        if (value.getParentFlashcard() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentFlashcard());
        }
        if (value.getFront() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFront());
        }
        if (value.getBack() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBack());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory());
        }
        if (value.getSubcategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubcategory());
        }
        if (value.getTopic() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTopic());
        }
        // errorNum is bound directly as a long, with no null branch.
        stmt.bindLong(8, value.getErrorNum());
        // Dates are first converted to timestamps, and a null result is stored as SQL NULL in
        // column 9 here and column 10 below.
        final Long _tmp = converter.toTimestamp(value.getDateAdded());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Long _tmp_1 = converter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FlashcardExample>(database) {
      @Override
      public String createQuery() {
        // Deletion matches only on uniqueID. An example with a null uniqueID binds NULL, and since
        // `= NULL` is never true in SQL, no row is deleted.
        return "DELETE FROM `FlashcardExample` WHERE `uniqueID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlashcardExample value) {
        if (value.getUniqueID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueID());
        }
      }
    };
    // Flags created but never stored or read.
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public void saveExamples(FlashcardExample... examples) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so all
    // of the given examples are saved or none are.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(examples);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, FlashcardExample> getExamplesForFlashcard(String parentFlashcard) {
    // A null parentFlashcard binds NULL, which `=` never matches, so the paged list comes out
    // empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcardexample WHERE parentFlashcard = ?", 1);
    if (parentFlashcard == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, parentFlashcard);
    }
    // The query is not run here. The factory keeps this bound statement and hands it to every data
    // source it creates.
    return new FlashcardExampleDataSourceFactory(this, _statement);
  }

  @Override
  public void insert(FlashcardExample value) {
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
  public void delete(FlashcardExample value) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle runs the uniqueID-keyed DELETE inside the same begin/success/end pattern, so a
      // failure rolls back.
      deletionAdapter.handle(value);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
