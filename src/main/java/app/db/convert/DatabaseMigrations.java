/*
 * Defines Room schema migrations from version 1 up to 4. Each is a Migration constant whose
 * migrate method runs raw SQL on the open database. Room matches migrations by their start and end
 * versions, so the chain 1→2, 2→3, 3→4 can carry a version-1 database through to version 4 one
 * step at a time.
 */
package app.db.convert;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import n0.p.b.j;

public final class DatabaseMigrations {
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            j.e(database, "database");
            SupportSQLiteDatabase db = database;
            // Both tables use IF NOT EXISTS, so running this on a database that already holds them
            // leaves them untouched instead of failing. An existing table with a different shape
            // is not altered.
            String sql = "CREATE TABLE IF NOT EXISTS flashcardDeck("
                    + "uniqueID TEXT PRIMARY KEY NOT NULL, "
                    + "name TEXT NOT NULL, "
                    + "topic TEXT NOT NULL, "
                    + "category TEXT NOT NULL, "
                    + "dateAdded INTEGER NOT NULL, "
                    + "updatedOn INTEGER NOT NULL)";

            db.execSQL(sql);

            // parentFlashcard is plain TEXT with no foreign key declared, so SQLite does not tie
            // it to flashcardDeck.uniqueID.
            sql = "CREATE TABLE IF NOT EXISTS flashcardExample("
                    + "uniqueID TEXT PRIMARY KEY NOT NULL, "
                    + "parentFlashcard TEXT NOT NULL, "
                    + "front TEXT NOT NULL, "
                    + "back TEXT NOT NULL, "
                    + "category TEXT NOT NULL, "
                    + "subcategory TEXT NOT NULL, "
                    + "topic TEXT NOT NULL, "
                    + "errorNum INTEGER NOT NULL, "
                    + "dateAdded INTEGER NOT NULL, "
                    + "updatedOn INTEGER NOT NULL)";

            db.execSQL(sql);
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            j.e(database, "database");
            SupportSQLiteDatabase db = database;

            // ADD COLUMN has no IF NOT EXISTS form here, so SQLite raises a duplicate-column error
            // and the upgrade fails if the column is already there. The new TEXT columns are
            // nullable with no default, so existing rows read NULL.
            String sql = "ALTER TABLE ReviewProgress ADD COLUMN categoriesTotalReviewed TEXT";
            db.execSQL(sql);

            sql = "ALTER TABLE ReviewProgress ADD COLUMN categoriesWrongReviewed TEXT";
            db.execSQL(sql);

            sql = "ALTER TABLE ReviewProgress ADD COLUMN categoriesRightReviewed TEXT";
            db.execSQL(sql);
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            j.e(database, "database");
            SupportSQLiteDatabase db = database;

            // Existing ReviewProgress rows get NULL for topic, since the column is nullable with
            // no default.
            String sql = "ALTER TABLE ReviewProgress ADD COLUMN topic TEXT";

            db.execSQL(sql);
        }
    };
}
