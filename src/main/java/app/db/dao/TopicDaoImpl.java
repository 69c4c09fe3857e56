package app.db.dao;

import com.ralrotec.ralrotec.entity.Topic;

import app.db.convert.DateConverter;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicDaoImpl implements TopicDao {
  public final k0.y.j database;

  public final k0.y.e<Topic> insertionAdapter;

  public final k0.y.d<Topic> deletionAdapter;

  public final DateConverter converter = new DateConverter();

  public TopicDaoImpl(k0.y.j database) {
    this.database = database;
    this.insertionAdapter = new k0.y.e<Topic>(database) {
      @Override
      public String b() {
        return "INSERT OR REPLACE INTO `Topic` (`topicName`,`abbreviation`,`points`,`latestFlashcardUpdated`,`dateAdded`,`updatedOn`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void d(k0.a0.a.f.f stmt, Topic value) {
        if (value.getTopicName() == null) {
          stmt.g.bindNull(1);
        } else {
          stmt.g.bindString(1, value.getTopicName());
        }
        if (value.getAbbreviation() == null) {
          stmt.g.bindNull(2);
        } else {
          stmt.g.bindString(2, value.getAbbreviation());
        }
        stmt.g.bindLong(3, value.getPoints());
        if (value.getLatestFlashcardUpdated() == null) {
          stmt.g.bindNull(4);
        } else {
          stmt.g.bindString(4, value.getLatestFlashcardUpdated());
        }
        final Long _tmp = converter.toTimestamp(value.getDateAdded());
        if (_tmp == null) {
          stmt.g.bindNull(5);
        } else {
          stmt.g.bindLong(5, _tmp);
        }
        final Long _tmp_1 = converter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.g.bindNull(6);
        } else {
          stmt.g.bindLong(6, _tmp_1);
        }
      }
    };
    this.deletionAdapter = new k0.y.d<Topic>(database) {
      @Override
      public String b() {
        return "DELETE FROM `Topic` WHERE `topicName` = ?";
      }

      @Override
      public void d(k0.a0.a.f.f stmt, Topic value) {
        if (value.getTopicName() == null) {
          stmt.g.bindNull(1);
        } else {
          stmt.g.bindString(1, value.getTopicName());
        }
      }
    };
    // Flags created but never stored or read.
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }
}
