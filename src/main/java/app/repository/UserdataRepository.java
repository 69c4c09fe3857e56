/*
 * Reads and writes the userdata record through UserdataDaoImpl. It offers a LiveData for observers
 * and a blocking read that maps one cursor row by hand. Insert and update each run in a
 * transaction and then mark user data as changed in PreferenceStore. insertUserdata and
 * getUserdataSync only forward to saveUserdata and getUserdata.
 */
package app.repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.db.dao.FlashcardDao2;
import app.db.dao.UserdataDao;
import app.db.dao.UserdataDaoImpl;
import app.util.PreferenceStore;

import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.enums.Preferences;

import java.util.Objects;

import androidx.room.RoomSQLiteQuery;

import n0.p.b.j;

public final class UserdataRepository {
    public final LiveData<Userdata> userdata;
    public final UserdataDao userdataDao;

    public UserdataRepository(UserdataDao userdataDao) {
        j.e(userdataDao, "userdataDao");
        this.userdataDao = userdataDao;
        // The LiveData is obtained once here, so every reader of the userdata field shares the
        // same instance.
        this.userdata = ((UserdataDaoImpl) userdataDao).observeUserdata();
    }

    public final Userdata getUserdata() {
        UserdataDaoImpl userdataDaoImpl = (UserdataDaoImpl) this.userdataDao;
        Objects.requireNonNull(userdataDaoImpl);
        // Runs synchronously on the calling thread; with no ORDER BY, LIMIT 1 just takes the first
        // row the table returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM userdata LIMIT 1", 0);
        userdataDaoImpl.database.assertNotSuspendingTransaction();
        Userdata userdata = null;
        Cursor cursor = androidx.room.util.DBUtil.query(userdataDaoImpl.__db, query, false, null);
        try {
            // Indexes are looked up by name, so the Userdata construction below does not depend on
            // the table's column order; a missing column throws IllegalArgumentException.
            int n = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int n2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "points");
            int n3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int n4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileIcon");
            int n5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileIconLink");
            int n6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "currentTopic");
            int n7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "currentTopicAbbreviation");
            int n8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "challengeIcons");
            int n9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
            // An empty table leaves moveToFirst false and the method returns null, so callers must
            // handle null.
            if (cursor.moveToFirst()) {
                userdata = new Userdata(cursor.getInt(n), cursor.getInt(n2), cursor.getInt(n3), cursor.getString(n4), cursor.getString(n5), cursor.getString(n6), cursor.getString(n7), cursor.getString(n8), cursor.getString(n9));
            }
            return userdata;
        } finally {
            // The cursor is closed and the query released back to Room even when mapping throws;
            // the released query must not be used again.
            cursor.close();
            query.release();
        }
    }

    public final void saveUserdata(Userdata userData) {
        j.e(userData, "userData");
        UserdataDaoImpl userdataDaoImpl = (UserdataDaoImpl) this.userdataDao;
        userdataDaoImpl.database.assertNotSuspendingTransaction();
        userdataDaoImpl.database.beginTransaction();
        try {
            userdataDaoImpl.insertAdapter.insert(userData);
            userdataDaoImpl.database.setTransactionSuccessful();
        } finally {
            userdataDaoImpl.database.endTransaction();
        }
        // This step is reached only after a committed insert. Each save sets ChangedUserdata to
        // true and adds 1 to the change count, so two saves add 2.
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        preferenceStore.setBoolean(Preferences.ChangedUserdata, true);
        preferenceStore.incrementFirebaseChangeCount(1);
    }

    public final void updateUserdata(Userdata userData) {
        j.e(userData, "userData");
        UserdataDaoImpl userdataDaoImpl = (UserdataDaoImpl) this.userdataDao;
        userdataDaoImpl.database.assertNotSuspendingTransaction();
        userdataDaoImpl.database.beginTransaction();
        try {
            // The update adapter's handle updates the row whose primary key matches the given
            // entity, unlike the insert adapter used by saveUserdata.
            userdataDaoImpl.updateAdapter.handle(userData);
            userdataDaoImpl.database.setTransactionSuccessful();
        } finally {
            userdataDaoImpl.database.endTransaction();
        }
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        preferenceStore.setBoolean(Preferences.ChangedUserdata, true);
        preferenceStore.incrementFirebaseChangeCount(1);
    }

    public final void insertUserdata(Userdata userData) {
        saveUserdata(userData);
    }

    public final Userdata getUserdataSync() {
        return getUserdata();
    }
}
