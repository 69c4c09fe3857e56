package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.convert.DateConverter;
import com.ralrotec.ralrotec.entity.QuizProgress;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizProgressDaoImpl implements QuizProgressDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<QuizProgress> insertionAdapter;

    public final DateConverter dateConverter = new DateConverter();

    public final EntityDeletionOrUpdateAdapter<QuizProgress> updateAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public final RoomDatabase db;

    public final DateConverter converters = dateConverter;

    public QuizProgressDaoImpl(RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<QuizProgress>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `QuizProgress` (`id`,`dailyProgress`,`livesProgress`,`timerProgress`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuizProgress entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getDailyProgress());
                statement.bindLong(3, entity.getLivesProgress());
                statement.bindLong(4, entity.getTimerProgress());
                final Long _tmp = dateConverter.toTimestamp(entity.getDate());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<QuizProgress>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `QuizProgress` SET `id` = ?,`dailyProgress` = ?,`livesProgress` = ?,`timerProgress` = ?,`date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuizProgress entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getDailyProgress());
                statement.bindLong(3, entity.getLivesProgress());
                statement.bindLong(4, entity.getTimerProgress());
                final Long _tmp = dateConverter.toTimestamp(entity.getDate());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                statement.bindLong(6, entity.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM quizprogress";
                return _query;
            }
        };
    }

}
