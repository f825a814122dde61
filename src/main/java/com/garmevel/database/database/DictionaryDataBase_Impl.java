package com.garmevel.database.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.CategoryDao;
import app.data.dao.ContentDao;
import app.data.dao.WordDao;
import app.data.dao.WordDaoImpl;

/**
 * Room's implementation of DictionaryDataBase. categoryDao and contentDao are filled lazily by the
 * screens that use them.
 */
public final class DictionaryDataBase_Impl extends DictionaryDataBase {
    public volatile WordDao wordDao;
    public volatile CategoryDao categoryDao;
    public volatile ContentDao contentDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `TUVUNG` (`ID` TEXT NOT NULL PRIMARY KEY, `TENTU` TEXT NOT NULL, `LOAITU` TEXT NOT NULL, `PHANTICH` TEXT NOT NULL, `NOIDUNG` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `MORONG` (`ID` TEXT NOT NULL PRIMARY KEY, `NOIDUNG` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `TUVIETTAT` (`TEN` TEXT NOT NULL, `DIENGIAI` TEXT NOT NULL)");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `TUVUNG`");
                db.execSQL("DROP TABLE IF EXISTS `MORONG`");
                db.execSQL("DROP TABLE IF EXISTS `TUVIETTAT`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "garmevel-dictionary-1", "garmevel-dictionary-1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "TUVUNG", "MORONG", "TUVIETTAT");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "TUVUNG", "MORONG", "TUVIETTAT");
    }

    @Override
    public WordDao wordDao() {
        if (wordDao == null) {
            synchronized (this) {
                if (wordDao == null) {
                    wordDao = new WordDaoImpl(this);
                }
            }
        }
        return wordDao;
    }
}
