package app.db.dao;

import app.db.convert.DateConverter;

import com.ralrotec.ralrotec.entity.Milestone;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MilestoneDaoImpl implements MilestoneDao2 {
    public final k0.y.j database;

    public final DateConverter converter = new DateConverter();

    public final k0.y.e<Milestone> insertAdapter;

    public final k0.y.d<Milestone> updateAdapter;

    public MilestoneDaoImpl(k0.y.j database) {
        this.database = database;
        new AtomicBoolean(false);
        this.insertAdapter = new k0.y.e<Milestone>(database) {
            @Override
            public String b() {
                return "INSERT OR IGNORE INTO `Milestone` (`id`,`name`,`description`,`amount`,`byTopic`,`points`,`unlocked`,`dateUnlocked`,`claimed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(k0.a0.a.f.f statement, Milestone entity) {
                long id = entity.getId();
                statement.g.bindLong(1, id);
                if (entity.getName() == null) {
                    statement.g.bindNull(2);
                } else {
                    String name = entity.getName();
                    statement.g.bindString(2, name);
                }
                if (entity.getDescription() == null) {
                    statement.g.bindNull(3);
                } else {
                    String description = entity.getDescription();
                    statement.g.bindString(3, description);
                }
                long amount = (long) entity.getAmount();
                statement.g.bindLong(4, amount);
                long byTopic = entity.getByTopic() ? 1 : 0;
                statement.g.bindLong(5, byTopic);
                long points = (long) entity.getPoints();
                statement.g.bindLong(6, points);
                long unlocked = entity.getUnlocked() ? 1 : 0;
                statement.g.bindLong(7, unlocked);
                Long dateUnlockedTs = converter.toTimestamp(entity.getDateUnlocked());
                if (dateUnlockedTs == null) {
                    statement.g.bindNull(8);
                } else {
                    long dateUnlockedTs_ = dateUnlockedTs;
                    statement.g.bindLong(8, dateUnlockedTs_);
                }
                long claimed = entity.getClaimed() ? 1 : 0;
                statement.g.bindLong(9, claimed);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new k0.y.d<Milestone>(database) {
            @Override
            public String b() {
                return "UPDATE OR ABORT `Milestone` SET `id` = ?,`name` = ?,`description` = ?,`amount` = ?,`byTopic` = ?,`points` = ?,`unlocked` = ?,`dateUnlocked` = ?,`claimed` = ? WHERE `id` = ?";
            }

            @Override
            public void d(k0.a0.a.f.f statement, Milestone entity) {
                long id = entity.getId();
                statement.g.bindLong(1, id);
                if (entity.getName() == null) {
                    statement.g.bindNull(2);
                } else {
                    String name = entity.getName();
                    statement.g.bindString(2, name);
                }
                if (entity.getDescription() == null) {
                    statement.g.bindNull(3);
                } else {
                    String description = entity.getDescription();
                    statement.g.bindString(3, description);
                }
                long amount = (long) entity.getAmount();
                statement.g.bindLong(4, amount);
                long byTopic = entity.getByTopic() ? 1 : 0;
                statement.g.bindLong(5, byTopic);
                long points = (long) entity.getPoints();
                statement.g.bindLong(6, points);
                long unlocked = entity.getUnlocked() ? 1 : 0;
                statement.g.bindLong(7, unlocked);
                Long dateUnlockedTs = converter.toTimestamp(entity.getDateUnlocked());
                if (dateUnlockedTs == null) {
                    statement.g.bindNull(8);
                } else {
                    long dateUnlockedTs_ = dateUnlockedTs;
                    statement.g.bindLong(8, dateUnlockedTs_);
                }
                long claimed = entity.getClaimed() ? 1 : 0;
                statement.g.bindLong(9, claimed);
                long id_ = entity.getId();
                statement.g.bindLong(10, id_);
            }
        };
        new AtomicBoolean(false);
    }
}
