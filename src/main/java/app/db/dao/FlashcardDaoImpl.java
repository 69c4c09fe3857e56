package app.db.dao;

import android.database.Cursor;

import app.db.convert.DateConverter;
import com.ralrotec.ralrotec.entity.Flashcard;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlashcardDaoImpl implements FlashcardDao {
    public final k0.y.j database;

    public final k0.y.e<Flashcard> insertionAdapter;

    public final DateConverter dateConverter = new DateConverter();

    public final k0.y.d<Flashcard> deleteAdapter;

    public final k0.y.d<Flashcard> updateAdapter;

    public final k0.y.o deleteByTopicStatement;

    public FlashcardDaoImpl(k0.y.j database) {
        this.database = database;
        this.insertionAdapter = new k0.y.e<Flashcard>(database) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `Flashcard` (`uniqueID`,`front`,`back`,`category`,`subcategory`,`topic`,`frontType`,`backType`,`examples`,`errorNum`,`appearanceTimes`,`appearanceDate`,`dateAdded`,`updatedOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(k0.a0.a.f.f statement, Flashcard entity) {
                if (entity.getUniqueID() == null) {
                    statement.g.bindNull(1);
                } else {
                    statement.g.bindString(1, entity.getUniqueID());
                }
                if (entity.getFront() == null) {
                    statement.g.bindNull(2);
                } else {
                    statement.g.bindString(2, entity.getFront());
                }
                if (entity.getBack() == null) {
                    statement.g.bindNull(3);
                } else {
                    statement.g.bindString(3, entity.getBack());
                }
                if (entity.getCategory() == null) {
                    statement.g.bindNull(4);
                } else {
                    statement.g.bindString(4, entity.getCategory());
                }
                if (entity.getSubcategory() == null) {
                    statement.g.bindNull(5);
                } else {
                    statement.g.bindString(5, entity.getSubcategory());
                }
                if (entity.getTopic() == null) {
                    statement.g.bindNull(6);
                } else {
                    statement.g.bindString(6, entity.getTopic());
                }
                if (entity.getFrontType() == null) {
                    statement.g.bindNull(7);
                } else {
                    statement.g.bindString(7, entity.getFrontType());
                }
                if (entity.getBackType() == null) {
                    statement.g.bindNull(8);
                } else {
                    statement.g.bindString(8, entity.getBackType());
                }
                statement.g.bindLong(9, entity.getExamples());
                statement.g.bindLong(10, entity.getErrorNum());
                statement.g.bindLong(11, entity.getAppearanceTimes());
                final Long _tmp = dateConverter.toTimestamp(entity.getAppearanceDate());
                if (_tmp == null) {
                    statement.g.bindNull(12);
                } else {
                    statement.g.bindLong(12, _tmp);
                }
                final Long _tmp_1 = dateConverter.toTimestamp(entity.getDateAdded());
                if (_tmp_1 == null) {
                    statement.g.bindNull(13);
                } else {
                    statement.g.bindLong(13, _tmp_1);
                }
                final Long _tmp_2 = dateConverter.toTimestamp(entity.getUpdatedOn());
                if (_tmp_2 == null) {
                    statement.g.bindNull(14);
                } else {
                    statement.g.bindLong(14, _tmp_2);
                }
            }
        };
        this.deleteAdapter = new k0.y.d<Flashcard>(database) {
            @Override
            public String b() {
                return "DELETE FROM `Flashcard` WHERE `uniqueID` = ?";
            }

            @Override
            public void d(k0.a0.a.f.f statement, Flashcard entity) {
                if (entity.getUniqueID() == null) {
                    statement.g.bindNull(1);
                } else {
                    statement.g.bindString(1, entity.getUniqueID());
                }
            }
        };
        this.updateAdapter = new k0.y.d<Flashcard>(database) {
            @Override
            public String b() {
                return "UPDATE OR ABORT `Flashcard` SET `uniqueID` = ?,`front` = ?,`back` = ?,`category` = ?,`subcategory` = ?,`topic` = ?,`frontType` = ?,`backType` = ?,`examples` = ?,`errorNum` = ?,`appearanceTimes` = ?,`appearanceDate` = ?,`dateAdded` = ?,`updatedOn` = ? WHERE `uniqueID` = ?";
            }

            @Override
            public void d(k0.a0.a.f.f statement, Flashcard entity) {
                if (entity.getUniqueID() == null) {
                    statement.g.bindNull(1);
                } else {
                    statement.g.bindString(1, entity.getUniqueID());
                }
                if (entity.getFront() == null) {
                    statement.g.bindNull(2);
                } else {
                    statement.g.bindString(2, entity.getFront());
                }
                if (entity.getBack() == null) {
                    statement.g.bindNull(3);
                } else {
                    statement.g.bindString(3, entity.getBack());
                }
                if (entity.getCategory() == null) {
                    statement.g.bindNull(4);
                } else {
                    statement.g.bindString(4, entity.getCategory());
                }
                if (entity.getSubcategory() == null) {
                    statement.g.bindNull(5);
                } else {
                    statement.g.bindString(5, entity.getSubcategory());
                }
                if (entity.getTopic() == null) {
                    statement.g.bindNull(6);
                } else {
                    statement.g.bindString(6, entity.getTopic());
                }
                if (entity.getFrontType() == null) {
                    statement.g.bindNull(7);
                } else {
                    statement.g.bindString(7, entity.getFrontType());
                }
                if (entity.getBackType() == null) {
                    statement.g.bindNull(8);
                } else {
                    statement.g.bindString(8, entity.getBackType());
                }
                statement.g.bindLong(9, entity.getExamples());
                statement.g.bindLong(10, entity.getErrorNum());
                statement.g.bindLong(11, entity.getAppearanceTimes());
                final Long _tmp = dateConverter.toTimestamp(entity.getAppearanceDate());
                if (_tmp == null) {
                    statement.g.bindNull(12);
                } else {
                    statement.g.bindLong(12, _tmp);
                }
                final Long _tmp_1 = dateConverter.toTimestamp(entity.getDateAdded());
                if (_tmp_1 == null) {
                    statement.g.bindNull(13);
                } else {
                    statement.g.bindLong(13, _tmp_1);
                }
                final Long _tmp_2 = dateConverter.toTimestamp(entity.getUpdatedOn());
                if (_tmp_2 == null) {
                    statement.g.bindNull(14);
                } else {
                    statement.g.bindLong(14, _tmp_2);
                }
                if (entity.getUniqueID() == null) {
                    statement.g.bindNull(15);
                } else {
                    statement.g.bindString(15, entity.getUniqueID());
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteByTopicStatement = new k0.y.o(database) {
            @Override
            public String b() {
                final String _query = "DELETE FROM flashcard WHERE topic = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(Flashcard... flashcard) {
        database.b();
        database.c();
        try {
            insertionAdapter.f(flashcard);
            database.l();
        } finally {
            database.g();
        }
    }

    @Override
    public List<Flashcard> findByTopicBackFront(String back, String front, String topic) {
        final String _sql = "SELECT * FROM flashcard WHERE TOPIC = ? AND BACK = ? AND FRONT = ?";
        final k0.y.l _statement = k0.y.l.f(_sql, 3);
        int _argIndex = 1;
        if (topic == null) {
            _statement.q(_argIndex);
        } else {
            _statement.u(_argIndex, topic);
        }
        _argIndex = 2;
        if (back == null) {
            _statement.q(_argIndex);
        } else {
            _statement.u(_argIndex, back);
        }
        _argIndex = 3;
        if (front == null) {
            _statement.q(_argIndex);
        } else {
            _statement.u(_argIndex, front);
        }
        database.b();
        final Cursor _cursor = k0.y.s.b_2.b(database, _statement, false, null);
        try {
            int _cursorIndexOfUniqueID = k0.u.x.b_2.n(_cursor, "uniqueID");
            int _cursorIndexOfFront = k0.u.x.b_2.n(_cursor, "front");
            int _cursorIndexOfBack = k0.u.x.b_2.n(_cursor, "back");
            int _cursorIndexOfCategory = k0.u.x.b_2.n(_cursor, "category");
            int _cursorIndexOfSubcategory = k0.u.x.b_2.n(_cursor, "subcategory");
            int _cursorIndexOfTopic = k0.u.x.b_2.n(_cursor, "topic");
            int _cursorIndexOfFrontType = k0.u.x.b_2.n(_cursor, "frontType");
            int _cursorIndexOfBackType = k0.u.x.b_2.n(_cursor, "backType");
            int _cursorIndexOfExamples = k0.u.x.b_2.n(_cursor, "examples");
            int _cursorIndexOfErrorNum = k0.u.x.b_2.n(_cursor, "errorNum");
            int _cursorIndexOfAppearanceTimes = k0.u.x.b_2.n(_cursor, "appearanceTimes");
            int _cursorIndexOfAppearanceDate = k0.u.x.b_2.n(_cursor, "appearanceDate");
            int _cursorIndexOfDateAdded = k0.u.x.b_2.n(_cursor, "dateAdded");
            int _cursorIndexOfUpdatedOn = k0.u.x.b_2.n(_cursor, "updatedOn");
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
                _item = new Flashcard(_tmpUniqueID,_tmpFront,_tmpBack,_tmpCategory,_tmpSubcategory,_tmpTopic,_tmpFrontType,_tmpBackType,_tmpExamples,_tmpErrorNum,_tmpAppearanceTimes,_tmpAppearanceDate,_tmpDateAdded,_tmpUpdatedOn);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.x();
        }
    }
}
