package k0.u.x;

import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

/** R8's merged static holder (room CursorUtil, Room, paging LivePagedListKt): the members called, delegating. */
public final class b_2 {
    private b_2() {
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int n(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Room.databaseBuilder */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> k(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }

    /** DataSource.Factory.toLiveData(pageSize) with the other parameters defaulted (mask 14) */
    public static <K, V> LiveData<PagedList<V>> V(DataSource.Factory<K, V> factory, int pageSize, Object initialLoadKey,
            Object boundaryCallback, Object fetchExecutor, int mask) {
        return new LivePagedListBuilder<>(factory, pageSize).build();
    }
}
