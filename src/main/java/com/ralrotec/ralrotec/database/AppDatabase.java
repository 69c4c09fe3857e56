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

import k0.y.j;

import n0.p.b.p;

public abstract class AppDatabase extends j {

    public static volatile AppDatabase instance = null;

    public abstract FlashcardDao getFlashcardDao();

    public abstract FlashcardExampleDao getUserdataDao();

    public abstract MilestoneDao2 getMilestoneDao();

    public abstract MilestoneDao getQuizProgressDao();

    public abstract BaseDao getTopicDao();

    public abstract Dao getFlashcardDeckDao();

    public abstract FlashcardDao2 getFlashcardExampleDao();

    public static final AppDatabase getInstance(final Context context) {
        if (instance == null) {
            synchronized (p.a(AppDatabase.class)) {
                j.a builder =
                        k0.u.x.b_2.k(context.getApplicationContext(),
                                AppDatabase.class, "ralrotec.db");
                builder.a(DatabaseMigrations.MIGRATION_1_2,
                        DatabaseMigrations.MIGRATION_2_3,
                        DatabaseMigrations.MIGRATION_3_4);
                instance = (AppDatabase) builder.b();
            }
        }
        AppDatabase instance = AppDatabase.instance;
        return instance;
    }
}
