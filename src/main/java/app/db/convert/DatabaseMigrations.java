package app.db.convert;

import n0.p.b.j;

public final class DatabaseMigrations {
    public static final k0.y.q.a MIGRATION_1_2 = new k0.y.q.a(1, 2) {

        @Override
        public void a(k0.a0.a.b_2 database) {
            j.e(database, "database");
            k0.a0.a.f.a db = (k0.a0.a.f.a) database;
            String sql = "CREATE TABLE IF NOT EXISTS flashcardDeck("
                    + "uniqueID TEXT PRIMARY KEY NOT NULL, "
                    + "name TEXT NOT NULL, "
                    + "topic TEXT NOT NULL, "
                    + "category TEXT NOT NULL, "
                    + "dateAdded INTEGER NOT NULL, "
                    + "updatedOn INTEGER NOT NULL)";

            db.g.execSQL(sql);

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

            db.g.execSQL(sql);
        }
    };

    public static final k0.y.q.a MIGRATION_2_3 = new k0.y.q.a(2, 3) {

        @Override
        public void a(k0.a0.a.b_2 database) {
            j.e(database, "database");
            k0.a0.a.f.a db = (k0.a0.a.f.a) database;

            String sql = "ALTER TABLE ReviewProgress ADD COLUMN categoriesTotalReviewed TEXT";
            db.g.execSQL(sql);

            sql = "ALTER TABLE ReviewProgress ADD COLUMN categoriesWrongReviewed TEXT";
            db.g.execSQL(sql);

            sql = "ALTER TABLE ReviewProgress ADD COLUMN categoriesRightReviewed TEXT";
            db.g.execSQL(sql);
        }
    };

    public static final k0.y.q.a MIGRATION_3_4 = new k0.y.q.a(3, 4) {

        @Override
        public void a(k0.a0.a.b_2 database) {
            j.e(database, "database");
            k0.a0.a.f.a db = (k0.a0.a.f.a) database;

            String sql = "ALTER TABLE ReviewProgress ADD COLUMN topic TEXT";

            db.g.execSQL(sql);
        }
    };
}
