package app.db.dao;

import app.db.convert.DateConverter;
import com.ralrotec.ralrotec.entity.QuizProgress;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizProgressDaoImpl implements MilestoneDao {
    public final k0.y.j database;

    public final k0.y.e<QuizProgress> insertionAdapter;

    public final DateConverter dateConverter = new DateConverter();

    public final k0.y.d<QuizProgress> updateAdapter;

    public final k0.y.o deleteAllStatement;

    public QuizProgressDaoImpl(k0.y.j database) {
        this.database = database;
        this.insertionAdapter = new k0.y.e<QuizProgress>(database) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `QuizProgress` (`id`,`dailyProgress`,`livesProgress`,`timerProgress`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void d(k0.a0.a.f.f statement, QuizProgress entity) {
                statement.g.bindLong(1, entity.getId());
                statement.g.bindLong(2, entity.getDailyProgress());
                statement.g.bindLong(3, entity.getLivesProgress());
                statement.g.bindLong(4, entity.getTimerProgress());
                final Long _tmp = dateConverter.toTimestamp(entity.getDate());
                if (_tmp == null) {
                    statement.g.bindNull(5);
                } else {
                    statement.g.bindLong(5, _tmp);
                }
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new k0.y.d<QuizProgress>(database) {
            @Override
            public String b() {
                return "UPDATE OR ABORT `QuizProgress` SET `id` = ?,`dailyProgress` = ?,`livesProgress` = ?,`timerProgress` = ?,`date` = ? WHERE `id` = ?";
            }

            @Override
            public void d(k0.a0.a.f.f statement, QuizProgress entity) {
                statement.g.bindLong(1, entity.getId());
                statement.g.bindLong(2, entity.getDailyProgress());
                statement.g.bindLong(3, entity.getLivesProgress());
                statement.g.bindLong(4, entity.getTimerProgress());
                final Long _tmp = dateConverter.toTimestamp(entity.getDate());
                if (_tmp == null) {
                    statement.g.bindNull(5);
                } else {
                    statement.g.bindLong(5, _tmp);
                }
                statement.g.bindLong(6, entity.getId());
            }
        };
        this.deleteAllStatement = new k0.y.o(database) {
            @Override
            public String b() {
                final String _query = "DELETE FROM quizprogress";
                return _query;
            }
        };
    }

}
