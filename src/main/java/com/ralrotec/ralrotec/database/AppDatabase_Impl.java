/*
 * Supplies the concrete Room database. It describes the schema both as SQL and as expected
 * TableInfo, opens the SQLite file through Room's open helper, and hands out one lazily built DAO
 * per getter. createOpenHelper wires a RoomOpenHelper delegate whose callbacks create or drop the
 * eight tables, record the identity hash, validate the on-disk shape and link the invalidation
 * tracker when the file opens. The tracker from createInvalidationTracker watches the same eight
 * tables, so observers learn of changes to any of them. Each DAO getter caches its implementation
 * in a volatile field, guarded by this object's monitor.
 */
package com.ralrotec.ralrotec.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.BaseDao;
import app.db.dao.Dao;
import app.db.dao.FlashcardDao;
import app.db.dao.FlashcardDao2;
import app.db.dao.FlashcardDaoImpl;
import app.db.dao.FlashcardExampleDao;
import app.db.dao.FlashcardExampleDaoImpl;
import app.db.dao.MilestoneDao;
import app.db.dao.MilestoneDao2;
import app.db.dao.MilestoneDaoImpl;
import app.db.dao.QuizProgressDao;
import app.db.dao.QuizProgressDaoImpl;
import app.db.dao.ReviewProgressDaoImpl;
import app.db.dao.TopicDaoImpl;
import app.db.dao.UserdataDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cache for getFlashcardDao(). It is null until the first call creates a FlashcardDaoImpl, and
     * that object is reused afterwards.
     */
    public volatile FlashcardDao flashcardDao;

    /**
     * Read and written only by reviewProgressDao(), which stores a ReviewProgressDaoImpl here.
     */
    public volatile BaseDao topicDao;

    /**
     * Cache for getMilestoneDao(), holding a MilestoneDaoImpl once built.
     */
    public volatile MilestoneDao2 milestoneDao;

    /**
     * Cache for getQuizProgressDao(), holding a QuizProgressDaoImpl once built.
     */
    public volatile QuizProgressDao quizProgressDao;

    /**
     * Read and written only by getFlashcardExampleDao(), which stores a UserdataDaoImpl here.
     * AppDatabase's getUserdataDao() and userdataDao() reach this same object.
     */
    public volatile FlashcardDao2 flashcardExampleDao;

    /**
     * Read and written only by getFlashcardDeckDao(), which stores a TopicDaoImpl here. topicDao()
     * and flashcardDeckDao() in AppDatabase return it too.
     */
    public volatile Dao flashcardDeckDao;

    /**
     * Read and written only by flashcardExampleDao(), which stores a FlashcardExampleDaoImpl here.
     * AppDatabase.exampleDao() returns the same object.
     */
    public volatile FlashcardExampleDao userdataDao;

    /**
     * Room calls this while building the database. The returned helper routes create, upgrade and
     * open events from the SQLite file to the delegate defined below.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 4 is the schema version this code expects; a file at a lower version is upgraded
        // with the migrations registered in AppDatabase.getInstance. The two hash strings after
        // the delegate are compared with the one stored in room_master_table, to catch a schema
        // that changed without a version bump.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Runs only when the file has no schema yet, and IF NOT EXISTS makes each
                // statement harmless if its table is already present. Each column list must stay
                // identical to the TableInfo built in onValidateSchema, or validation fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Flashcard` (`uniqueID` TEXT NOT NULL, `front` TEXT NOT NULL, `back` TEXT NOT NULL, `category` TEXT NOT NULL, `subcategory` TEXT NOT NULL, `topic` TEXT NOT NULL, `frontType` TEXT NOT NULL, `backType` TEXT NOT NULL, `examples` INTEGER NOT NULL, `errorNum` INTEGER NOT NULL, `appearanceTimes` INTEGER NOT NULL, `appearanceDate` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `updatedOn` INTEGER NOT NULL, PRIMARY KEY(`uniqueID`))");
                SupportSQLiteDatabase frameworkDb = db;
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Userdata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `points` INTEGER NOT NULL, `level` INTEGER NOT NULL, `profileIcon` TEXT NOT NULL, `profileIconLink` TEXT NOT NULL, `currentTopic` TEXT NOT NULL, `currentTopicAbbreviation` TEXT NOT NULL, `challengeIcons` TEXT NOT NULL, `username` TEXT NOT NULL)");
                // categoriesTotalReviewed, categoriesWrongReviewed, categoriesRightReviewed and
                // topic are the only columns in the whole schema declared without NOT NULL. They
                // match the false not-null flags given for them in onValidateSchema.
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `ReviewProgress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardReviews` INTEGER NOT NULL, `uniqueCategoriesReview` INTEGER NOT NULL, `categoriesTotalReviewed` TEXT, `categoriesWrongReviewed` TEXT, `categoriesRightReviewed` TEXT, `topic` TEXT, `rightAnswers` INTEGER NOT NULL, `wrongAnswers` INTEGER NOT NULL, `pointsObtained` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `QuizProgress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dailyProgress` INTEGER NOT NULL, `livesProgress` INTEGER NOT NULL, `timerProgress` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Milestone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `amount` INTEGER NOT NULL, `byTopic` INTEGER NOT NULL, `points` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, `dateUnlocked` INTEGER NOT NULL, `claimed` INTEGER NOT NULL)");
                // Topic, FlashcardDeck, Flashcard and FlashcardExample use a TEXT primary key
                // supplied by the caller. The other four tables get AUTOINCREMENT integer ids.
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Topic` (`topicName` TEXT NOT NULL, `abbreviation` TEXT NOT NULL, `points` INTEGER NOT NULL, `latestFlashcardUpdated` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, `updatedOn` INTEGER NOT NULL, PRIMARY KEY(`topicName`))");
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `FlashcardExample` (`uniqueID` TEXT NOT NULL, `parentFlashcard` TEXT NOT NULL, `front` TEXT NOT NULL, `back` TEXT NOT NULL, `category` TEXT NOT NULL, `subcategory` TEXT NOT NULL, `topic` TEXT NOT NULL, `errorNum` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `updatedOn` INTEGER NOT NULL, PRIMARY KEY(`uniqueID`))");
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `FlashcardDeck` (`uniqueID` TEXT NOT NULL, `name` TEXT NOT NULL, `topic` TEXT NOT NULL, `category` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, `updatedOn` INTEGER NOT NULL, PRIMARY KEY(`uniqueID`))");
                // room_master_table holds one row with a fixed id. Room reads its identity_hash
                // when opening and compares it with the first hash passed to RoomOpenHelper, so
                // the literal inserted next must equal that argument.
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e9b47f67633fbea7bd06a5d87fcc8ad')");
            }

            // Room calls this when it recreates the database destructively. Every table created in
            // createAllTables is dropped here, so a table added there must also be added to this
            // list.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                SupportSQLiteDatabase frameworkDb = db;
                frameworkDb.execSQL("DROP TABLE IF EXISTS `Flashcard`");
                frameworkDb.execSQL("DROP TABLE IF EXISTS `Userdata`");
                frameworkDb.execSQL("DROP TABLE IF EXISTS `ReviewProgress`");
                frameworkDb.execSQL("DROP TABLE IF EXISTS `QuizProgress`");
                frameworkDb.execSQL("DROP TABLE IF EXISTS `Milestone`");
                frameworkDb.execSQL("DROP TABLE IF EXISTS `Topic`");
                frameworkDb.execSQL("DROP TABLE IF EXISTS `FlashcardExample`");
                frameworkDb.execSQL("DROP TABLE IF EXISTS `FlashcardDeck`");
                // Each registered callback is only checked for null here: a null entry throws
                // NullPointerException, and no callback method is invoked.
                List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(_callbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // As in dropAllTables, the callback list is only null-checked entry by entry, and
                // no callback hears of the creation.
                List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(_callbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase and the invalidation tracker are set up on this connection before any
                // registered callback's onOpen runs.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Here, unlike onCreate, each callback's onOpen is called, in registration
                        // order, with the open connection.
                        _callbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes the triggers Room uses to keep full-text-search tables in sync before a
                // migration changes the schema. The tracker's shadow-table map is empty, so this
                // schema has no such tables.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Room calls this after migrations to confirm that the file matches the entities.
            // Tables are checked in a fixed order, and the first mismatch returns at once, so
            // later tables are not examined. A false result makes Room refuse to open the
            // database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The map capacity equals the column count, 14 for Flashcard. Each Column gives
                // name, SQLite type, not-null flag, position in the primary key, default value and
                // a source marker. The key position is 1 for uniqueID and 0 for columns outside
                // the key.
                final HashMap<String, TableInfo.Column> _columnsFlashcard = new HashMap<String, TableInfo.Column>(14);
                _columnsFlashcard.put("uniqueID", new TableInfo.Column("uniqueID", "TEXT", true, 1, null, 1));
                _columnsFlashcard.put("front", new TableInfo.Column("front", "TEXT", true, 0, null, 1));
                _columnsFlashcard.put("back", new TableInfo.Column("back", "TEXT", true, 0, null, 1));
                _columnsFlashcard.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                _columnsFlashcard.put("subcategory", new TableInfo.Column("subcategory", "TEXT", true, 0, null, 1));
                _columnsFlashcard.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, 1));
                _columnsFlashcard.put("frontType", new TableInfo.Column("frontType", "TEXT", true, 0, null, 1));
                _columnsFlashcard.put("backType", new TableInfo.Column("backType", "TEXT", true, 0, null, 1));
                _columnsFlashcard.put("examples", new TableInfo.Column("examples", "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("errorNum", new TableInfo.Column("errorNum", "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("appearanceTimes", new TableInfo.Column("appearanceTimes", "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("appearanceDate", new TableInfo.Column("appearanceDate", "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("updatedOn", new TableInfo.Column("updatedOn", "INTEGER", true, 0, null, 1));
                // Empty sets mean the live table must also have no foreign keys and no indices.
                // Adding either to the SQL without listing it here makes the comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysFlashcard = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFlashcard = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFlashcard = new TableInfo("Flashcard", _columnsFlashcard, _foreignKeysFlashcard, _indicesFlashcard);
                // TableInfo.read reads the live schema of the named table. equals compares
                // columns, foreign keys and indices, so a wrong nullability or key position fails
                // just like a missing column.
                final TableInfo _existingFlashcard = TableInfo.read(db, "Flashcard");
                if (!_infoFlashcard.equals(_existingFlashcard)) {
                    // The message carries both descriptions, so a failed migration shows exactly
                    // which column differs.
                    return new RoomOpenHelper.ValidationResult(false, "Flashcard(com.ralrotec.ralrotec.entity.Flashcard).\n"
                            + " Expected:\n" + _infoFlashcard + "\n"
                            + " Found:\n" + _existingFlashcard);
                }
                final HashMap<String, TableInfo.Column> _columnsUserdata = new HashMap<String, TableInfo.Column>(9);
                // The integer id is primary key position 1, matching INTEGER PRIMARY KEY
                // AUTOINCREMENT in the SQL; the same holds for ReviewProgress, QuizProgress and
                // Milestone.
                _columnsUserdata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUserdata.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
                _columnsUserdata.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
                _columnsUserdata.put("profileIcon", new TableInfo.Column("profileIcon", "TEXT", true, 0, null, 1));
                _columnsUserdata.put("profileIconLink", new TableInfo.Column("profileIconLink", "TEXT", true, 0, null, 1));
                _columnsUserdata.put("currentTopic", new TableInfo.Column("currentTopic", "TEXT", true, 0, null, 1));
                _columnsUserdata.put("currentTopicAbbreviation", new TableInfo.Column("currentTopicAbbreviation", "TEXT", true, 0, null, 1));
                _columnsUserdata.put("challengeIcons", new TableInfo.Column("challengeIcons", "TEXT", true, 0, null, 1));
                _columnsUserdata.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserdata = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserdata = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserdata = new TableInfo("Userdata", _columnsUserdata, _foreignKeysUserdata, _indicesUserdata);
                final TableInfo _existingUserdata = TableInfo.read(db, "Userdata");
                if (!_infoUserdata.equals(_existingUserdata)) {
                    return new RoomOpenHelper.ValidationResult(false, "Userdata(com.ralrotec.ralrotec.entity.Userdata).\n"
                            + " Expected:\n" + _infoUserdata + "\n"
                            + " Found:\n" + _existingUserdata);
                }
                final HashMap<String, TableInfo.Column> _columnsReviewProgress = new HashMap<String, TableInfo.Column>(11);
                _columnsReviewProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsReviewProgress.put("cardReviews", new TableInfo.Column("cardReviews", "INTEGER", true, 0, null, 1));
                _columnsReviewProgress.put("uniqueCategoriesReview", new TableInfo.Column("uniqueCategoriesReview", "INTEGER", true, 0, null, 1));
                // The not-null flag is false for this column and the next three, matching the
                // columns declared without NOT NULL in createAllTables. Changing either side alone
                // breaks validation.
                _columnsReviewProgress.put("categoriesTotalReviewed", new TableInfo.Column("categoriesTotalReviewed", "TEXT", false, 0, null, 1));
                _columnsReviewProgress.put("categoriesWrongReviewed", new TableInfo.Column("categoriesWrongReviewed", "TEXT", false, 0, null, 1));
                _columnsReviewProgress.put("categoriesRightReviewed", new TableInfo.Column("categoriesRightReviewed", "TEXT", false, 0, null, 1));
                _columnsReviewProgress.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, 1));
                _columnsReviewProgress.put("rightAnswers", new TableInfo.Column("rightAnswers", "INTEGER", true, 0, null, 1));
                _columnsReviewProgress.put("wrongAnswers", new TableInfo.Column("wrongAnswers", "INTEGER", true, 0, null, 1));
                _columnsReviewProgress.put("pointsObtained", new TableInfo.Column("pointsObtained", "INTEGER", true, 0, null, 1));
                _columnsReviewProgress.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReviewProgress = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesReviewProgress = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReviewProgress = new TableInfo("ReviewProgress", _columnsReviewProgress, _foreignKeysReviewProgress, _indicesReviewProgress);
                final TableInfo _existingReviewProgress = TableInfo.read(db, "ReviewProgress");
                if (!_infoReviewProgress.equals(_existingReviewProgress)) {
                    return new RoomOpenHelper.ValidationResult(false, "ReviewProgress(com.ralrotec.ralrotec.entity.ReviewProgress).\n"
                            + " Expected:\n" + _infoReviewProgress + "\n"
                            + " Found:\n" + _existingReviewProgress);
                }
                final HashMap<String, TableInfo.Column> _columnsQuizProgress = new HashMap<String, TableInfo.Column>(5);
                _columnsQuizProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsQuizProgress.put("dailyProgress", new TableInfo.Column("dailyProgress", "INTEGER", true, 0, null, 1));
                _columnsQuizProgress.put("livesProgress", new TableInfo.Column("livesProgress", "INTEGER", true, 0, null, 1));
                _columnsQuizProgress.put("timerProgress", new TableInfo.Column("timerProgress", "INTEGER", true, 0, null, 1));
                _columnsQuizProgress.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuizProgress = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQuizProgress = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuizProgress = new TableInfo("QuizProgress", _columnsQuizProgress, _foreignKeysQuizProgress, _indicesQuizProgress);
                final TableInfo _existingQuizProgress = TableInfo.read(db, "QuizProgress");
                if (!_infoQuizProgress.equals(_existingQuizProgress)) {
                    return new RoomOpenHelper.ValidationResult(false, "QuizProgress(com.ralrotec.ralrotec.entity.QuizProgress).\n"
                            + " Expected:\n" + _infoQuizProgress + "\n"
                            + " Found:\n" + _existingQuizProgress);
                }
                final HashMap<String, TableInfo.Column> _columnsMilestone = new HashMap<String, TableInfo.Column>(9);
                _columnsMilestone.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMilestone.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsMilestone.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsMilestone.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
                _columnsMilestone.put("byTopic", new TableInfo.Column("byTopic", "INTEGER", true, 0, null, 1));
                _columnsMilestone.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
                _columnsMilestone.put("unlocked", new TableInfo.Column("unlocked", "INTEGER", true, 0, null, 1));
                _columnsMilestone.put("dateUnlocked", new TableInfo.Column("dateUnlocked", "INTEGER", true, 0, null, 1));
                _columnsMilestone.put("claimed", new TableInfo.Column("claimed", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMilestone = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMilestone = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMilestone = new TableInfo("Milestone", _columnsMilestone, _foreignKeysMilestone, _indicesMilestone);
                final TableInfo _existingMilestone = TableInfo.read(db, "Milestone");
                if (!_infoMilestone.equals(_existingMilestone)) {
                    return new RoomOpenHelper.ValidationResult(false, "Milestone(com.ralrotec.ralrotec.entity.Milestone).\n"
                            + " Expected:\n" + _infoMilestone + "\n"
                            + " Found:\n" + _existingMilestone);
                }
                final HashMap<String, TableInfo.Column> _columnsTopic = new HashMap<String, TableInfo.Column>(6);
                // topicName is Topic's only primary key column, so its position is 1, and every
                // other Topic column has 0.
                _columnsTopic.put("topicName", new TableInfo.Column("topicName", "TEXT", true, 1, null, 1));
                _columnsTopic.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", true, 0, null, 1));
                _columnsTopic.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
                _columnsTopic.put("latestFlashcardUpdated", new TableInfo.Column("latestFlashcardUpdated", "TEXT", true, 0, null, 1));
                _columnsTopic.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, 1));
                _columnsTopic.put("updatedOn", new TableInfo.Column("updatedOn", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTopic = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTopic = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTopic = new TableInfo("Topic", _columnsTopic, _foreignKeysTopic, _indicesTopic);
                final TableInfo _existingTopic = TableInfo.read(db, "Topic");
                if (!_infoTopic.equals(_existingTopic)) {
                    return new RoomOpenHelper.ValidationResult(false, "Topic(com.ralrotec.ralrotec.entity.Topic).\n"
                            + " Expected:\n" + _infoTopic + "\n"
                            + " Found:\n" + _existingTopic);
                }
                final HashMap<String, TableInfo.Column> _columnsFlashcardExample = new HashMap<String, TableInfo.Column>(10);
                _columnsFlashcardExample.put("uniqueID", new TableInfo.Column("uniqueID", "TEXT", true, 1, null, 1));
                _columnsFlashcardExample.put("parentFlashcard", new TableInfo.Column("parentFlashcard", "TEXT", true, 0, null, 1));
                _columnsFlashcardExample.put("front", new TableInfo.Column("front", "TEXT", true, 0, null, 1));
                _columnsFlashcardExample.put("back", new TableInfo.Column("back", "TEXT", true, 0, null, 1));
                _columnsFlashcardExample.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                _columnsFlashcardExample.put("subcategory", new TableInfo.Column("subcategory", "TEXT", true, 0, null, 1));
                _columnsFlashcardExample.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, 1));
                _columnsFlashcardExample.put("errorNum", new TableInfo.Column("errorNum", "INTEGER", true, 0, null, 1));
                _columnsFlashcardExample.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, 1));
                _columnsFlashcardExample.put("updatedOn", new TableInfo.Column("updatedOn", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFlashcardExample = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFlashcardExample = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFlashcardExample = new TableInfo("FlashcardExample", _columnsFlashcardExample, _foreignKeysFlashcardExample, _indicesFlashcardExample);
                final TableInfo _existingFlashcardExample = TableInfo.read(db, "FlashcardExample");
                if (!_infoFlashcardExample.equals(_existingFlashcardExample)) {
                    return new RoomOpenHelper.ValidationResult(false, "FlashcardExample(com.ralrotec.ralrotec.entity.FlashcardExample).\n"
                            + " Expected:\n" + _infoFlashcardExample + "\n"
                            + " Found:\n" + _existingFlashcardExample);
                }
                final HashMap<String, TableInfo.Column> _columnsFlashcardDeck = new HashMap<String, TableInfo.Column>(6);
                _columnsFlashcardDeck.put("uniqueID", new TableInfo.Column("uniqueID", "TEXT", true, 1, null, 1));
                _columnsFlashcardDeck.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsFlashcardDeck.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, 1));
                _columnsFlashcardDeck.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                _columnsFlashcardDeck.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, 1));
                _columnsFlashcardDeck.put("updatedOn", new TableInfo.Column("updatedOn", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFlashcardDeck = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFlashcardDeck = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFlashcardDeck = new TableInfo("FlashcardDeck", _columnsFlashcardDeck, _foreignKeysFlashcardDeck, _indicesFlashcardDeck);
                final TableInfo _existingFlashcardDeck = TableInfo.read(db, "FlashcardDeck");
                if (!_infoFlashcardDeck.equals(_existingFlashcardDeck)) {
                    return new RoomOpenHelper.ValidationResult(false, "FlashcardDeck(com.ralrotec.ralrotec.entity.FlashcardDeck).\n"
                            + " Expected:\n" + _infoFlashcardDeck + "\n"
                            + " Found:\n" + _existingFlashcardDeck);
                }
                // Reached only when all eight tables matched their expected description.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9e9b47f67633fbea7bd06a5d87fcc8ad", "dca4ff67984a7691c3ae02720b75ecb6");
        // The name comes from the configuration, which in this program is the file name passed to
        // databaseBuilder in AppDatabase.getInstance.
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // Without a context the helper cannot locate or create the file, so construction stops
        // here with IllegalArgumentException.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // openHelper is registered as the callback, so create, upgrade and open events from the
        // SQLite helper flow into the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(openHelper).build();
        // The factory is taken from the configuration, so a factory set on the builder replaces
        // the default helper without changes here.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty because the schema has no full-text tables or
        // views. The eight names must match the tables in createAllTables, since writes to an
        // unlisted table would not notify observers.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Flashcard", "Userdata", "ReviewProgress", "QuizProgress", "Milestone", "Topic", "FlashcardExample", "FlashcardDeck");
    }

    /**
     * Empties every table and keeps the schema.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // since the deletes, checkpoint and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All eight deletes share one transaction: either every table is emptied, or an
            // exception rolls all of them back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Flashcard`");
            _db.execSQL("DELETE FROM `Userdata`");
            _db.execSQL("DELETE FROM `ReviewProgress`");
            _db.execSQL("DELETE FROM `QuizProgress`");
            _db.execSQL("DELETE FROM `Milestone`");
            _db.execSQL("DELETE FROM `Topic`");
            _db.execSQL("DELETE FROM `FlashcardExample`");
            _db.execSQL("DELETE FROM `FlashcardDeck`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a delete failed, closing this transaction before the checkpoint. The
            // FULL checkpoint copies write-ahead log pages into the main file so VACUUM can shrink
            // it. The cursor is closed at once because only the side effect matters.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. If the caller already held an outer
            // transaction, it is still open after endTransaction, so the vacuum is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked lazy creation: the unsynchronized read returns quickly once the volatile
     * field is set, and the locked re-check stops two threads from each building a
     * FlashcardDaoImpl. Every getter locks this same database object, so DAO creation is
     * serialized across all getters.
     */
    @Override
    public FlashcardDao getFlashcardDao() {
        if (flashcardDao != null) {
            return flashcardDao;
        } else {
            synchronized(this) {
                if(flashcardDao == null) {
                    flashcardDao = new FlashcardDaoImpl(this);
                }
                return flashcardDao;
            }
        }
    }

    /**
     * Same pattern, caching a FlashcardExampleDaoImpl in the userdataDao field.
     */
    @Override
    public FlashcardExampleDao flashcardExampleDao() {
        if (userdataDao != null) {
            return userdataDao;
        } else {
            synchronized(this) {
                if(userdataDao == null) {
                    userdataDao = new FlashcardExampleDaoImpl(this);
                }
                return userdataDao;
            }
        }
    }

    /**
     * Same pattern, caching a MilestoneDaoImpl; AppDatabase.milestoneDao() returns this object.
     */
    @Override
    public MilestoneDao2 getMilestoneDao() {
        if (milestoneDao != null) {
            return milestoneDao;
        } else {
            synchronized(this) {
                if(milestoneDao == null) {
                    milestoneDao = new MilestoneDaoImpl(this);
                }
                return milestoneDao;
            }
        }
    }

    /**
     * Same pattern, caching a QuizProgressDaoImpl, which quizProgressDao() also returns.
     */
    @Override
    public QuizProgressDao getQuizProgressDao() {
        if (quizProgressDao != null) {
            return quizProgressDao;
        } else {
            synchronized(this) {
                if(quizProgressDao == null) {
                    quizProgressDao = new QuizProgressDaoImpl(this);
                }
                return quizProgressDao;
            }
        }
    }

    /**
     * Same pattern, storing a ReviewProgressDaoImpl in the topicDao field.
     */
    @Override
    public BaseDao reviewProgressDao() {
        if (topicDao != null) {
            return topicDao;
        } else {
            synchronized(this) {
                if(topicDao == null) {
                    topicDao = new ReviewProgressDaoImpl(this);
                }
                return topicDao;
            }
        }
    }

    /**
     * Same pattern, storing a TopicDaoImpl in flashcardDeckDao; topicDao() and flashcardDeckDao()
     * both route here.
     */
    @Override
    public Dao getFlashcardDeckDao() {
        if (flashcardDeckDao != null) {
            return flashcardDeckDao;
        } else {
            synchronized(this) {
                if(flashcardDeckDao == null) {
                    flashcardDeckDao = new TopicDaoImpl(this);
                }
                return flashcardDeckDao;
            }
        }
    }

    /**
     * Same pattern, storing a UserdataDaoImpl in flashcardExampleDao; getUserdataDao() and
     * userdataDao() both route here.
     */
    @Override
    public FlashcardDao2 getFlashcardExampleDao() {
        if (flashcardExampleDao != null) {
            return flashcardExampleDao;
        } else {
            synchronized(this) {
                if(flashcardExampleDao == null) {
                    flashcardExampleDao = new UserdataDaoImpl(this);
                }
                return flashcardExampleDao;
            }
        }
    }
}
