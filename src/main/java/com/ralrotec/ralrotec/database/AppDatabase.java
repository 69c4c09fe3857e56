/*
 * Declares the Room database contract: abstract DAO getters that the concrete subclass implements,
 * plus alias methods that forward to those getters, so either name returns the same object.
 * getInstance builds the database once, with the migrations from schema version 1 up to 4. Every
 * later call returns that stored object.
 */
package com.ralrotec.ralrotec.database;

import android.content.Context;

import app.db.convert.DatabaseMigrations;
import app.db.dao.BaseDao;
import app.db.dao.Dao;
import app.db.dao.FlashcardDao;
import app.db.dao.FlashcardDao2;
import app.db.dao.FlashcardExampleDao;
import app.db.dao.MilestoneDao;
import app.db.dao.MilestoneDao2;

import androidx.room.RoomDatabase;

import app.db.dao.QuizProgressDao;
import app.db.dao.ReviewProgressDao;
import app.db.dao.UserdataDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Written only inside the synchronized block of getInstance. It is volatile so a thread that
     * skips the lock after the outer null check still sees a fully built database.
     */
    public static volatile AppDatabase instance = null;

    public abstract FlashcardDao getFlashcardDao();

    public abstract FlashcardExampleDao flashcardExampleDao();

    public abstract MilestoneDao2 getMilestoneDao();

    public abstract QuizProgressDao getQuizProgressDao();

    public abstract BaseDao reviewProgressDao();

    public abstract Dao getFlashcardDeckDao();

    public abstract FlashcardDao2 getFlashcardExampleDao();

    /**
     * Both userdata getters return whatever getFlashcardExampleDao() returns, so they share its
     * cached DAO.
     */
    public UserdataDao getUserdataDao() {
        return getFlashcardExampleDao();
    }

    public UserdataDao userdataDao() {
        return getFlashcardExampleDao();
    }

    public FlashcardDao flashcardDao() {
        return getFlashcardDao();
    }

    public MilestoneDao milestoneDao() {
        return getMilestoneDao();
    }

    public QuizProgressDao quizProgressDao() {
        return getQuizProgressDao();
    }

    /**
     * topicDao() and flashcardDeckDao() both forward to getFlashcardDeckDao(), so they hand out
     * one shared object.
     */
    public Dao topicDao() {
        return getFlashcardDeckDao();
    }

    public Dao flashcardDeckDao() {
        return getFlashcardDeckDao();
    }

    public FlashcardExampleDao exampleDao() {
        return flashcardExampleDao();
    }

    /**
     * Double-checked locking: the outer check avoids the class lock once the database is built,
     * and the inner check stops two racing threads from each building one. Passing the application
     * context keeps the singleton from holding the caller's Activity.
     */
    public static final AppDatabase getInstance(final Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                RoomDatabase.Builder<AppDatabase> builder =
                        androidx.room.Room.databaseBuilder(context.getApplicationContext(),
                                AppDatabase.class, "ralrotec.db");
                // Room chains these steps to reach the current version; for example, a version 2
                // file is upgraded by running 2→3 and then 3→4.
                builder.addMigrations(DatabaseMigrations.MIGRATION_1_2,
                        DatabaseMigrations.MIGRATION_2_3,
                        DatabaseMigrations.MIGRATION_3_4);
                instance = (AppDatabase) builder.build();
                }
            }
        }
        AppDatabase instance = AppDatabase.instance;
        return instance;
    }
}
