package app.db.dao;

import com.ralrotec.ralrotec.entity.FlashcardExample;

import app.db.convert.DateConverter;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlashcardExampleDaoImpl implements FlashcardExampleDao {
  public final k0.y.j database;

  public final k0.y.e<FlashcardExample> insertionAdapter;

  public final k0.y.d<FlashcardExample> deletionAdapter;

  public final DateConverter converter = new DateConverter();

  public FlashcardExampleDaoImpl(k0.y.j database) {
    this.database = database;
    this.insertionAdapter = new k0.y.e<FlashcardExample>(database) {
      @Override
      public String b() {
        return "INSERT OR REPLACE INTO `FlashcardExample` (`uniqueID`,`parentFlashcard`,`front`,`back`,`category`,`subcategory`,`topic`,`errorNum`,`dateAdded`,`updatedOn`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(k0.a0.a.f.f stmt, FlashcardExample value) {
        if (value.getUniqueID() == null) {
          stmt.g.bindNull(1);
        } else {
          stmt.g.bindString(1, value.getUniqueID());
        }
        if (value.getParentFlashcard() == null) {
          stmt.g.bindNull(2);
        } else {
          stmt.g.bindString(2, value.getParentFlashcard());
        }
        if (value.getFront() == null) {
          stmt.g.bindNull(3);
        } else {
          stmt.g.bindString(3, value.getFront());
        }
        if (value.getBack() == null) {
          stmt.g.bindNull(4);
        } else {
          stmt.g.bindString(4, value.getBack());
        }
        if (value.getCategory() == null) {
          stmt.g.bindNull(5);
        } else {
          stmt.g.bindString(5, value.getCategory());
        }
        if (value.getSubcategory() == null) {
          stmt.g.bindNull(6);
        } else {
          stmt.g.bindString(6, value.getSubcategory());
        }
        if (value.getTopic() == null) {
          stmt.g.bindNull(7);
        } else {
          stmt.g.bindString(7, value.getTopic());
        }
        stmt.g.bindLong(8, value.getErrorNum());
        final Long _tmp = converter.toTimestamp(value.getDateAdded());
        if (_tmp == null) {
          stmt.g.bindNull(9);
        } else {
          stmt.g.bindLong(9, _tmp);
        }
        final Long _tmp_1 = converter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.g.bindNull(10);
        } else {
          stmt.g.bindLong(10, _tmp_1);
        }
      }
    };
    this.deletionAdapter = new k0.y.d<FlashcardExample>(database) {
      @Override
      public String b() {
        return "DELETE FROM `FlashcardExample` WHERE `uniqueID` = ?";
      }

      @Override
      public void d(k0.a0.a.f.f stmt, FlashcardExample value) {
        if (value.getUniqueID() == null) {
          stmt.g.bindNull(1);
        } else {
          stmt.g.bindString(1, value.getUniqueID());
        }
      }
    };
    // Flags created but never stored or read.
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

}
