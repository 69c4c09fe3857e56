/*
 * Turns each page of a Room paged query into Milestone objects. The Room superclass runs the query
 * with a limit and offset and hands back a cursor. convertRows maps each row's nine columns into a
 * Milestone, sending the nullable unlock time through the database's date converter.
 */
package app.db.dao;

import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.ralrotec.ralrotec.entity.Milestone;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MilestoneCursorList extends LimitOffsetDataSource<Milestone> {
    /**
     * Only used to reach converters.database.converter for turning stored epoch values into Date
     * objects.
     */
    public final MilestoneDataSourceFactory converters;

    @Override
    public List<Milestone> convertRows(Cursor cursor) {
        // Indexes are looked up by column name once per page, not once per row. Each lookup throws
        // if the query result lacks that column.
        int id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int name = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int description = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
        int amount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount");
        int byTopic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "byTopic");
        int points = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "points");
        int unlocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unlocked");
        int dateUnlocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateUnlocked");
        int claimed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "claimed");
        // Pre-sizes the list to the page's row count, so it never has to grow while filling.
        List<Milestone> result = new ArrayList<Milestone>(cursor.getCount());
        while (cursor.moveToNext()) {
            int id_ = cursor.getInt(id);
            String name_ = cursor.getString(name);
            String description_ = cursor.getString(description);
            int amount_ = cursor.getInt(amount);
            // SQLite has no boolean type. Any non-zero integer reads as true and 0 reads as false.
            boolean byTopic_ = cursor.getInt(byTopic) != 0;
            int points_ = cursor.getInt(points);
            boolean unlocked_ = cursor.getInt(unlocked) != 0;
            // getLong would return 0 for a SQL NULL, so the null check keeps a missing unlock time
            // as null instead of the epoch.
            Long dateUnlocked_ = cursor.isNull(dateUnlocked) ? null : cursor.getLong(dateUnlocked);
            Date date = converters.database.converter.toDate(dateUnlocked_);
            boolean claimed_ = cursor.getInt(claimed) != 0;
            result.add(new Milestone(id_, name_, description_, amount_, byTopic_, points_, unlocked_, date, claimed_));
        }
        return result;
    }

    /**
     * The table names are handed to the superclass, which watches them so the data source is
     * invalidated when those tables change.
     */
    public MilestoneCursorList(MilestoneDataSourceFactory converters, RoomDatabase database, RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        super(database, query, inTransaction, tables);
        this.converters = converters;
    }
}
