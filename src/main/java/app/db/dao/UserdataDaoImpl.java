package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.ralrotec.ralrotec.entity.Userdata;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserdataDaoImpl implements FlashcardDao2 {
    public final k0.y.j database;

    public final k0.y.e<Userdata> insertAdapter;

    public final k0.y.d<Userdata> updateAdapter;

    public UserdataDaoImpl(k0.y.j database) {
        this.database = database;
        this.insertAdapter = new k0.y.e<Userdata>(database) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `Userdata` (`id`,`points`,`level`,`profileIcon`,`profileIconLink`,`currentTopic`,`currentTopicAbbreviation`,`challengeIcons`,`username`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(k0.a0.a.f.f statement, Userdata entity) {
                long id = entity.getId();
                statement.g.bindLong(1, id);
                long points = entity.getPoints();
                statement.g.bindLong(2, points);
                long level = entity.getLevel();
                statement.g.bindLong(3, level);
                if (entity.getProfileIcon() == null) {
                    statement.g.bindNull(4);
                } else {
                    String profileIcon = entity.getProfileIcon();
                    statement.g.bindString(4, profileIcon);
                }
                if (entity.getProfileIconLink() == null) {
                    statement.g.bindNull(5);
                } else {
                    String profileIconLink = entity.getProfileIconLink();
                    statement.g.bindString(5, profileIconLink);
                }
                if (entity.getCurrentTopic() == null) {
                    statement.g.bindNull(6);
                } else {
                    String currentTopic = entity.getCurrentTopic();
                    statement.g.bindString(6, currentTopic);
                }
                if (entity.getCurrentTopicAbbreviation() == null) {
                    statement.g.bindNull(7);
                } else {
                    String currentTopicAbbreviation = entity.getCurrentTopicAbbreviation();
                    statement.g.bindString(7, currentTopicAbbreviation);
                }
                if (entity.getChallengeIcons() == null) {
                    statement.g.bindNull(8);
                } else {
                    String challengeIcons = entity.getChallengeIcons();
                    statement.g.bindString(8, challengeIcons);
                }
                if (entity.getUsername() == null) {
                    statement.g.bindNull(9);
                } else {
                    String username = entity.getUsername();
                    statement.g.bindString(9, username);
                }
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new k0.y.d<Userdata>(database) {
            @Override
            public String b() {
                return "UPDATE OR ABORT `Userdata` SET `id` = ?,`points` = ?,`level` = ?,`profileIcon` = ?,`profileIconLink` = ?,`currentTopic` = ?,`currentTopicAbbreviation` = ?,`challengeIcons` = ?,`username` = ? WHERE `id` = ?";
            }

            @Override
            public void d(k0.a0.a.f.f statement, Userdata entity) {
                long id = entity.getId();
                statement.g.bindLong(1, id);
                long points = entity.getPoints();
                statement.g.bindLong(2, points);
                long level = entity.getLevel();
                statement.g.bindLong(3, level);
                if (entity.getProfileIcon() == null) {
                    statement.g.bindNull(4);
                } else {
                    String profileIcon = entity.getProfileIcon();
                    statement.g.bindString(4, profileIcon);
                }
                if (entity.getProfileIconLink() == null) {
                    statement.g.bindNull(5);
                } else {
                    String profileIconLink = entity.getProfileIconLink();
                    statement.g.bindString(5, profileIconLink);
                }
                if (entity.getCurrentTopic() == null) {
                    statement.g.bindNull(6);
                } else {
                    String currentTopic = entity.getCurrentTopic();
                    statement.g.bindString(6, currentTopic);
                }
                if (entity.getCurrentTopicAbbreviation() == null) {
                    statement.g.bindNull(7);
                } else {
                    String currentTopicAbbreviation = entity.getCurrentTopicAbbreviation();
                    statement.g.bindString(7, currentTopicAbbreviation);
                }
                if (entity.getChallengeIcons() == null) {
                    statement.g.bindNull(8);
                } else {
                    String challengeIcons = entity.getChallengeIcons();
                    statement.g.bindString(8, challengeIcons);
                }
                if (entity.getUsername() == null) {
                    statement.g.bindNull(9);
                } else {
                    String username = entity.getUsername();
                    statement.g.bindString(9, username);
                }
                long id_ = entity.getId();
                statement.g.bindLong(10, id_);
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public LiveData<Userdata> observeUserdata() {
        final k0.y.l query = k0.y.l.f("SELECT * FROM userdata LIMIT 1", 0);
        k0.y.j database = this.database;
        return database.e.b(new String[]{"userdata"}, false, new Callable<Userdata>() {
            @Override
            public void finalize() {
                query.x();
            }

            public Userdata call() {
                Cursor cursor = k0.y.s.b_2.b(UserdataDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = k0.u.x.b_2.n(cursor, "id");
                    int pointsIndex = k0.u.x.b_2.n(cursor, "points");
                    int levelIndex = k0.u.x.b_2.n(cursor, "level");
                    int profileIconIndex = k0.u.x.b_2.n(cursor, "profileIcon");
                    int profileIconLinkIndex = k0.u.x.b_2.n(cursor, "profileIconLink");
                    int currentTopicIndex = k0.u.x.b_2.n(cursor, "currentTopic");
                    int currentTopicAbbreviationIndex = k0.u.x.b_2.n(cursor, "currentTopicAbbreviation");
                    int challengeIconsIndex = k0.u.x.b_2.n(cursor, "challengeIcons");
                    int usernameIndex = k0.u.x.b_2.n(cursor, "username");
                    Userdata userdata = null;
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        int points = cursor.getInt(pointsIndex);
                        int level = cursor.getInt(levelIndex);
                        String profileIcon = cursor.getString(profileIconIndex);
                        String profileIconLink = cursor.getString(profileIconLinkIndex);
                        String currentTopic = cursor.getString(currentTopicIndex);
                        String currentTopicAbbreviation = cursor.getString(currentTopicAbbreviationIndex);
                        String challengeIcons = cursor.getString(challengeIconsIndex);
                        String username = cursor.getString(usernameIndex);
                        userdata = new Userdata(id, points, level, profileIcon, profileIconLink, currentTopic, currentTopicAbbreviation, challengeIcons, username);
                    }
                    return userdata;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
