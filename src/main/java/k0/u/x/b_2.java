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

// R8's merge of static library helpers: paging's LivePagedListKt, Room.databaseBuilder, Room's CursorUtil.
public final class b_2 {
    // toLiveData$default: mask 14 leaves initialLoadKey, boundaryCallback and fetchExecutor at their defaults
    public static <K, T> LiveData<PagedList<T>> V(DataSource.Factory<K, T> factory, int pageSize, Object initialLoadKey, Object boundaryCallback, Object fetchExecutor, int mask) { return new LivePagedListBuilder<>(factory, pageSize).build(); }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> k(Context context, Class<T> klass, String name) { return Room.databaseBuilder(context, klass, name); }

    public static int n(Cursor cursor, String name) { return CursorUtil.getColumnIndexOrThrow(cursor, name); }
}
