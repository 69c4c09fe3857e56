package com.ralrotec.ralrotec.database;

import android.content.Context;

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
import app.db.dao.QuizProgressDaoImpl;
import app.db.dao.ReviewProgressDaoImpl;
import app.db.dao.TopicDaoImpl;
import app.db.dao.UserdataDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import k0.y.i;
import k0.y.j;
import k0.y.k;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile FlashcardDao flashcardDao;

    public volatile BaseDao topicDao;

    public volatile MilestoneDao2 milestoneDao;

    public volatile MilestoneDao quizProgressDao;

    public volatile FlashcardDao2 flashcardExampleDao;

    public volatile Dao flashcardDeckDao;

    public volatile FlashcardExampleDao userdataDao;

    @Override
    public k0.a0.a.c f(k0.y.c configuration) {
        k openHelper = new k(configuration, new k.a(4) {
            @Override
            public void a(k0.a0.a.b_2 db) {
                ((k0.a0.a.f.a)db).g.execSQL("CREATE TABLE IF NOT EXISTS `Flashcard` (`uniqueID` TEXT NOT NULL, `front` TEXT NOT NULL, `back` TEXT NOT NULL, `category` TEXT NOT NULL, `subcategory` TEXT NOT NULL, `topic` TEXT NOT NULL, `frontType` TEXT NOT NULL, `backType` TEXT NOT NULL, `examples` INTEGER NOT NULL, `errorNum` INTEGER NOT NULL, `appearanceTimes` INTEGER NOT NULL, `appearanceDate` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `updatedOn` INTEGER NOT NULL, PRIMARY KEY(`uniqueID`))");
                k0.a0.a.f.a frameworkDb = (k0.a0.a.f.a) db;
                frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `Userdata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `points` INTEGER NOT NULL, `level` INTEGER NOT NULL, `profileIcon` TEXT NOT NULL, `profileIconLink` TEXT NOT NULL, `currentTopic` TEXT NOT NULL, `currentTopicAbbreviation` TEXT NOT NULL, `challengeIcons` TEXT NOT NULL, `username` TEXT NOT NULL)");
                frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `ReviewProgress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardReviews` INTEGER NOT NULL, `uniqueCategoriesReview` INTEGER NOT NULL, `categoriesTotalReviewed` TEXT, `categoriesWrongReviewed` TEXT, `categoriesRightReviewed` TEXT, `topic` TEXT, `rightAnswers` INTEGER NOT NULL, `wrongAnswers` INTEGER NOT NULL, `pointsObtained` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
                frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `QuizProgress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dailyProgress` INTEGER NOT NULL, `livesProgress` INTEGER NOT NULL, `timerProgress` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
                frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `Milestone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `amount` INTEGER NOT NULL, `byTopic` INTEGER NOT NULL, `points` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, `dateUnlocked` INTEGER NOT NULL, `claimed` INTEGER NOT NULL)");
                frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `Topic` (`topicName` TEXT NOT NULL, `abbreviation` TEXT NOT NULL, `points` INTEGER NOT NULL, `latestFlashcardUpdated` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, `updatedOn` INTEGER NOT NULL, PRIMARY KEY(`topicName`))");
                frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `FlashcardExample` (`uniqueID` TEXT NOT NULL, `parentFlashcard` TEXT NOT NULL, `front` TEXT NOT NULL, `back` TEXT NOT NULL, `category` TEXT NOT NULL, `subcategory` TEXT NOT NULL, `topic` TEXT NOT NULL, `errorNum` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `updatedOn` INTEGER NOT NULL, PRIMARY KEY(`uniqueID`))");
                frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `FlashcardDeck` (`uniqueID` TEXT NOT NULL, `name` TEXT NOT NULL, `topic` TEXT NOT NULL, `category` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, `updatedOn` INTEGER NOT NULL, PRIMARY KEY(`uniqueID`))");
                frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                frameworkDb.g.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e9b47f67633fbea7bd06a5d87fcc8ad')");
            }

            @Override
            public void b(k0.a0.a.b_2 db) {
                k0.a0.a.f.a frameworkDb = (k0.a0.a.f.a) db;
                frameworkDb.g.execSQL("DROP TABLE IF EXISTS `Flashcard`");
                frameworkDb.g.execSQL("DROP TABLE IF EXISTS `Userdata`");
                frameworkDb.g.execSQL("DROP TABLE IF EXISTS `ReviewProgress`");
                frameworkDb.g.execSQL("DROP TABLE IF EXISTS `QuizProgress`");
                frameworkDb.g.execSQL("DROP TABLE IF EXISTS `Milestone`");
                frameworkDb.g.execSQL("DROP TABLE IF EXISTS `Topic`");
                frameworkDb.g.execSQL("DROP TABLE IF EXISTS `FlashcardExample`");
                frameworkDb.g.execSQL("DROP TABLE IF EXISTS `FlashcardDeck`");
                List<j.b_2> _callbacks = AppDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(_callbacks.get(_i));
                    }
                }
            }

            @Override
            public void c(k0.a0.a.b_2 db) {
                List<j.b_2> _callbacks = AppDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(_callbacks.get(_i));
                    }
                }
            }

            @Override
            public void d(k0.a0.a.b_2 db) {
                AppDatabase_Impl.this.a_4 = db;
                AppDatabase_Impl.this.i(db);
                List<j.b_2> _callbacks = AppDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).a(db);
                    }
                }
            }

            @Override
            public void e(k0.a0.a.b_2 db) {
            }

            @Override
            public void f(k0.a0.a.b_2 db) {
                k0.y.s.b_2.a(db);
            }

            @Override
            public k.b_2 g(k0.a0.a.b_2 db) {
                final HashMap<String, k0.y.s.c.a> _columnsFlashcard = new HashMap<String, k0.y.s.c.a>(14);
                _columnsFlashcard.put("uniqueID", new k0.y.s.c.a("uniqueID", "TEXT", true, 1, null, 1));
                _columnsFlashcard.put("front", new k0.y.s.c.a("front", "TEXT", true, 0, null, 1));
                _columnsFlashcard.put("back", new k0.y.s.c.a("back", "TEXT", true, 0, null, 1));
                _columnsFlashcard.put("category", new k0.y.s.c.a("category", "TEXT", true, 0, null, 1));
                _columnsFlashcard.put("subcategory", new k0.y.s.c.a("subcategory", "TEXT", true, 0, null, 1));
                _columnsFlashcard.put("topic", new k0.y.s.c.a("topic", "TEXT", true, 0, null, 1));
                _columnsFlashcard.put("frontType", new k0.y.s.c.a("frontType", "TEXT", true, 0, null, 1));
                _columnsFlashcard.put("backType", new k0.y.s.c.a("backType", "TEXT", true, 0, null, 1));
                _columnsFlashcard.put("examples", new k0.y.s.c.a("examples", "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("errorNum", new k0.y.s.c.a("errorNum", "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("appearanceTimes", new k0.y.s.c.a("appearanceTimes", "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("appearanceDate", new k0.y.s.c.a("appearanceDate", "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("dateAdded", new k0.y.s.c.a("dateAdded", "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("updatedOn", new k0.y.s.c.a("updatedOn", "INTEGER", true, 0, null, 1));
                final HashSet<k0.y.s.c.b_2> _foreignKeysFlashcard = new HashSet<k0.y.s.c.b_2>(0);
                final HashSet<k0.y.s.c.d> _indicesFlashcard = new HashSet<k0.y.s.c.d>(0);
                final k0.y.s.c _infoFlashcard = new k0.y.s.c("Flashcard", _columnsFlashcard, _foreignKeysFlashcard, _indicesFlashcard);
                final k0.y.s.c _existingFlashcard = k0.y.s.c.a(db, "Flashcard");
                if (!_infoFlashcard.equals(_existingFlashcard)) {
                    return new k.b_2(false, "Flashcard(com.ralrotec.ralrotec.entity.Flashcard).\n"
                            + " Expected:\n" + _infoFlashcard + "\n"
                            + " Found:\n" + _existingFlashcard);
                }
                final HashMap<String, k0.y.s.c.a> _columnsUserdata = new HashMap<String, k0.y.s.c.a>(9);
                _columnsUserdata.put("id", new k0.y.s.c.a("id", "INTEGER", true, 1, null, 1));
                _columnsUserdata.put("points", new k0.y.s.c.a("points", "INTEGER", true, 0, null, 1));
                _columnsUserdata.put("level", new k0.y.s.c.a("level", "INTEGER", true, 0, null, 1));
                _columnsUserdata.put("profileIcon", new k0.y.s.c.a("profileIcon", "TEXT", true, 0, null, 1));
                _columnsUserdata.put("profileIconLink", new k0.y.s.c.a("profileIconLink", "TEXT", true, 0, null, 1));
                _columnsUserdata.put("currentTopic", new k0.y.s.c.a("currentTopic", "TEXT", true, 0, null, 1));
                _columnsUserdata.put("currentTopicAbbreviation", new k0.y.s.c.a("currentTopicAbbreviation", "TEXT", true, 0, null, 1));
                _columnsUserdata.put("challengeIcons", new k0.y.s.c.a("challengeIcons", "TEXT", true, 0, null, 1));
                _columnsUserdata.put("username", new k0.y.s.c.a("username", "TEXT", true, 0, null, 1));
                final HashSet<k0.y.s.c.b_2> _foreignKeysUserdata = new HashSet<k0.y.s.c.b_2>(0);
                final HashSet<k0.y.s.c.d> _indicesUserdata = new HashSet<k0.y.s.c.d>(0);
                final k0.y.s.c _infoUserdata = new k0.y.s.c("Userdata", _columnsUserdata, _foreignKeysUserdata, _indicesUserdata);
                final k0.y.s.c _existingUserdata = k0.y.s.c.a(db, "Userdata");
                if (!_infoUserdata.equals(_existingUserdata)) {
                    return new k.b_2(false, "Userdata(com.ralrotec.ralrotec.entity.Userdata).\n"
                            + " Expected:\n" + _infoUserdata + "\n"
                            + " Found:\n" + _existingUserdata);
                }
                final HashMap<String, k0.y.s.c.a> _columnsReviewProgress = new HashMap<String, k0.y.s.c.a>(11);
                _columnsReviewProgress.put("id", new k0.y.s.c.a("id", "INTEGER", true, 1, null, 1));
                _columnsReviewProgress.put("cardReviews", new k0.y.s.c.a("cardReviews", "INTEGER", true, 0, null, 1));
                _columnsReviewProgress.put("uniqueCategoriesReview", new k0.y.s.c.a("uniqueCategoriesReview", "INTEGER", true, 0, null, 1));
                _columnsReviewProgress.put("categoriesTotalReviewed", new k0.y.s.c.a("categoriesTotalReviewed", "TEXT", false, 0, null, 1));
                _columnsReviewProgress.put("categoriesWrongReviewed", new k0.y.s.c.a("categoriesWrongReviewed", "TEXT", false, 0, null, 1));
                _columnsReviewProgress.put("categoriesRightReviewed", new k0.y.s.c.a("categoriesRightReviewed", "TEXT", false, 0, null, 1));
                _columnsReviewProgress.put("topic", new k0.y.s.c.a("topic", "TEXT", false, 0, null, 1));
                _columnsReviewProgress.put("rightAnswers", new k0.y.s.c.a("rightAnswers", "INTEGER", true, 0, null, 1));
                _columnsReviewProgress.put("wrongAnswers", new k0.y.s.c.a("wrongAnswers", "INTEGER", true, 0, null, 1));
                _columnsReviewProgress.put("pointsObtained", new k0.y.s.c.a("pointsObtained", "INTEGER", true, 0, null, 1));
                _columnsReviewProgress.put("date", new k0.y.s.c.a("date", "INTEGER", true, 0, null, 1));
                final HashSet<k0.y.s.c.b_2> _foreignKeysReviewProgress = new HashSet<k0.y.s.c.b_2>(0);
                final HashSet<k0.y.s.c.d> _indicesReviewProgress = new HashSet<k0.y.s.c.d>(0);
                final k0.y.s.c _infoReviewProgress = new k0.y.s.c("ReviewProgress", _columnsReviewProgress, _foreignKeysReviewProgress, _indicesReviewProgress);
                final k0.y.s.c _existingReviewProgress = k0.y.s.c.a(db, "ReviewProgress");
                if (!_infoReviewProgress.equals(_existingReviewProgress)) {
                    return new k.b_2(false, "ReviewProgress(com.ralrotec.ralrotec.entity.ReviewProgress).\n"
                            + " Expected:\n" + _infoReviewProgress + "\n"
                            + " Found:\n" + _existingReviewProgress);
                }
                final HashMap<String, k0.y.s.c.a> _columnsQuizProgress = new HashMap<String, k0.y.s.c.a>(5);
                _columnsQuizProgress.put("id", new k0.y.s.c.a("id", "INTEGER", true, 1, null, 1));
                _columnsQuizProgress.put("dailyProgress", new k0.y.s.c.a("dailyProgress", "INTEGER", true, 0, null, 1));
                _columnsQuizProgress.put("livesProgress", new k0.y.s.c.a("livesProgress", "INTEGER", true, 0, null, 1));
                _columnsQuizProgress.put("timerProgress", new k0.y.s.c.a("timerProgress", "INTEGER", true, 0, null, 1));
                _columnsQuizProgress.put("date", new k0.y.s.c.a("date", "INTEGER", true, 0, null, 1));
                final HashSet<k0.y.s.c.b_2> _foreignKeysQuizProgress = new HashSet<k0.y.s.c.b_2>(0);
                final HashSet<k0.y.s.c.d> _indicesQuizProgress = new HashSet<k0.y.s.c.d>(0);
                final k0.y.s.c _infoQuizProgress = new k0.y.s.c("QuizProgress", _columnsQuizProgress, _foreignKeysQuizProgress, _indicesQuizProgress);
                final k0.y.s.c _existingQuizProgress = k0.y.s.c.a(db, "QuizProgress");
                if (!_infoQuizProgress.equals(_existingQuizProgress)) {
                    return new k.b_2(false, "QuizProgress(com.ralrotec.ralrotec.entity.QuizProgress).\n"
                            + " Expected:\n" + _infoQuizProgress + "\n"
                            + " Found:\n" + _existingQuizProgress);
                }
                final HashMap<String, k0.y.s.c.a> _columnsMilestone = new HashMap<String, k0.y.s.c.a>(9);
                _columnsMilestone.put("id", new k0.y.s.c.a("id", "INTEGER", true, 1, null, 1));
                _columnsMilestone.put("name", new k0.y.s.c.a("name", "TEXT", true, 0, null, 1));
                _columnsMilestone.put("description", new k0.y.s.c.a("description", "TEXT", true, 0, null, 1));
                _columnsMilestone.put("amount", new k0.y.s.c.a("amount", "INTEGER", true, 0, null, 1));
                _columnsMilestone.put("byTopic", new k0.y.s.c.a("byTopic", "INTEGER", true, 0, null, 1));
                _columnsMilestone.put("points", new k0.y.s.c.a("points", "INTEGER", true, 0, null, 1));
                _columnsMilestone.put("unlocked", new k0.y.s.c.a("unlocked", "INTEGER", true, 0, null, 1));
                _columnsMilestone.put("dateUnlocked", new k0.y.s.c.a("dateUnlocked", "INTEGER", true, 0, null, 1));
                _columnsMilestone.put("claimed", new k0.y.s.c.a("claimed", "INTEGER", true, 0, null, 1));
                final HashSet<k0.y.s.c.b_2> _foreignKeysMilestone = new HashSet<k0.y.s.c.b_2>(0);
                final HashSet<k0.y.s.c.d> _indicesMilestone = new HashSet<k0.y.s.c.d>(0);
                final k0.y.s.c _infoMilestone = new k0.y.s.c("Milestone", _columnsMilestone, _foreignKeysMilestone, _indicesMilestone);
                final k0.y.s.c _existingMilestone = k0.y.s.c.a(db, "Milestone");
                if (!_infoMilestone.equals(_existingMilestone)) {
                    return new k.b_2(false, "Milestone(com.ralrotec.ralrotec.entity.Milestone).\n"
                            + " Expected:\n" + _infoMilestone + "\n"
                            + " Found:\n" + _existingMilestone);
                }
                final HashMap<String, k0.y.s.c.a> _columnsTopic = new HashMap<String, k0.y.s.c.a>(6);
                _columnsTopic.put("topicName", new k0.y.s.c.a("topicName", "TEXT", true, 1, null, 1));
                _columnsTopic.put("abbreviation", new k0.y.s.c.a("abbreviation", "TEXT", true, 0, null, 1));
                _columnsTopic.put("points", new k0.y.s.c.a("points", "INTEGER", true, 0, null, 1));
                _columnsTopic.put("latestFlashcardUpdated", new k0.y.s.c.a("latestFlashcardUpdated", "TEXT", true, 0, null, 1));
                _columnsTopic.put("dateAdded", new k0.y.s.c.a("dateAdded", "INTEGER", true, 0, null, 1));
                _columnsTopic.put("updatedOn", new k0.y.s.c.a("updatedOn", "INTEGER", true, 0, null, 1));
                final HashSet<k0.y.s.c.b_2> _foreignKeysTopic = new HashSet<k0.y.s.c.b_2>(0);
                final HashSet<k0.y.s.c.d> _indicesTopic = new HashSet<k0.y.s.c.d>(0);
                final k0.y.s.c _infoTopic = new k0.y.s.c("Topic", _columnsTopic, _foreignKeysTopic, _indicesTopic);
                final k0.y.s.c _existingTopic = k0.y.s.c.a(db, "Topic");
                if (!_infoTopic.equals(_existingTopic)) {
                    return new k.b_2(false, "Topic(com.ralrotec.ralrotec.entity.Topic).\n"
                            + " Expected:\n" + _infoTopic + "\n"
                            + " Found:\n" + _existingTopic);
                }
                final HashMap<String, k0.y.s.c.a> _columnsFlashcardExample = new HashMap<String, k0.y.s.c.a>(10);
                _columnsFlashcardExample.put("uniqueID", new k0.y.s.c.a("uniqueID", "TEXT", true, 1, null, 1));
                _columnsFlashcardExample.put("parentFlashcard", new k0.y.s.c.a("parentFlashcard", "TEXT", true, 0, null, 1));
                _columnsFlashcardExample.put("front", new k0.y.s.c.a("front", "TEXT", true, 0, null, 1));
                _columnsFlashcardExample.put("back", new k0.y.s.c.a("back", "TEXT", true, 0, null, 1));
                _columnsFlashcardExample.put("category", new k0.y.s.c.a("category", "TEXT", true, 0, null, 1));
                _columnsFlashcardExample.put("subcategory", new k0.y.s.c.a("subcategory", "TEXT", true, 0, null, 1));
                _columnsFlashcardExample.put("topic", new k0.y.s.c.a("topic", "TEXT", true, 0, null, 1));
                _columnsFlashcardExample.put("errorNum", new k0.y.s.c.a("errorNum", "INTEGER", true, 0, null, 1));
                _columnsFlashcardExample.put("dateAdded", new k0.y.s.c.a("dateAdded", "INTEGER", true, 0, null, 1));
                _columnsFlashcardExample.put("updatedOn", new k0.y.s.c.a("updatedOn", "INTEGER", true, 0, null, 1));
                final HashSet<k0.y.s.c.b_2> _foreignKeysFlashcardExample = new HashSet<k0.y.s.c.b_2>(0);
                final HashSet<k0.y.s.c.d> _indicesFlashcardExample = new HashSet<k0.y.s.c.d>(0);
                final k0.y.s.c _infoFlashcardExample = new k0.y.s.c("FlashcardExample", _columnsFlashcardExample, _foreignKeysFlashcardExample, _indicesFlashcardExample);
                final k0.y.s.c _existingFlashcardExample = k0.y.s.c.a(db, "FlashcardExample");
                if (!_infoFlashcardExample.equals(_existingFlashcardExample)) {
                    return new k.b_2(false, "FlashcardExample(com.ralrotec.ralrotec.entity.FlashcardExample).\n"
                            + " Expected:\n" + _infoFlashcardExample + "\n"
                            + " Found:\n" + _existingFlashcardExample);
                }
                final HashMap<String, k0.y.s.c.a> _columnsFlashcardDeck = new HashMap<String, k0.y.s.c.a>(6);
                _columnsFlashcardDeck.put("uniqueID", new k0.y.s.c.a("uniqueID", "TEXT", true, 1, null, 1));
                _columnsFlashcardDeck.put("name", new k0.y.s.c.a("name", "TEXT", true, 0, null, 1));
                _columnsFlashcardDeck.put("topic", new k0.y.s.c.a("topic", "TEXT", true, 0, null, 1));
                _columnsFlashcardDeck.put("category", new k0.y.s.c.a("category", "TEXT", true, 0, null, 1));
                _columnsFlashcardDeck.put("dateAdded", new k0.y.s.c.a("dateAdded", "INTEGER", true, 0, null, 1));
                _columnsFlashcardDeck.put("updatedOn", new k0.y.s.c.a("updatedOn", "INTEGER", true, 0, null, 1));
                final HashSet<k0.y.s.c.b_2> _foreignKeysFlashcardDeck = new HashSet<k0.y.s.c.b_2>(0);
                final HashSet<k0.y.s.c.d> _indicesFlashcardDeck = new HashSet<k0.y.s.c.d>(0);
                final k0.y.s.c _infoFlashcardDeck = new k0.y.s.c("FlashcardDeck", _columnsFlashcardDeck, _foreignKeysFlashcardDeck, _indicesFlashcardDeck);
                final k0.y.s.c _existingFlashcardDeck = k0.y.s.c.a(db, "FlashcardDeck");
                if (!_infoFlashcardDeck.equals(_existingFlashcardDeck)) {
                    return new k.b_2(false, "FlashcardDeck(com.ralrotec.ralrotec.entity.FlashcardDeck).\n"
                            + " Expected:\n" + _infoFlashcardDeck + "\n"
                            + " Found:\n" + _existingFlashcardDeck);
                }
                return new k.b_2(true, null);
            }
        }, "9e9b47f67633fbea7bd06a5d87fcc8ad", "dca4ff67984a7691c3ae02720b75ecb6");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final k0.a0.a.c.b_2 _sqliteConfig = new k0.a0.a.c.b_2(_context, _name, openHelper, false);
        final k0.a0.a.c _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public i e() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new i(this, shadowTablesMap, viewTables, "Flashcard", "Userdata", "ReviewProgress", "QuizProgress", "Milestone", "Topic", "FlashcardExample", "FlashcardDeck");
    }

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

    @Override
    public FlashcardExampleDao getUserdataDao() {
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

    @Override
    public MilestoneDao getQuizProgressDao() {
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

    @Override
    public BaseDao getTopicDao() {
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
