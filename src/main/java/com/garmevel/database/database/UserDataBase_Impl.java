package com.garmevel.database.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.FavoriteDao;
import app.data.dao.FavoriteDaoImpl;
import app.data.dao.HistoryDao;
import app.data.dao.HistoryDaoImpl;

/**
 * Room's implementation of UserDataBase.
 */
public final class UserDataBase_Impl extends UserDataBase {
    public volatile HistoryDao historyDao;
    public volatile FavoriteDao favoriteDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `LICHSU` (`STT` INTEGER PRIMARY KEY AUTOINCREMENT, `ID` TEXT NOT NULL, `TENTU` TEXT NOT NULL, `DICTIONARY` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `YEUTHICH` (`STT` INTEGER PRIMARY KEY AUTOINCREMENT, `ID` TEXT NOT NULL, `TENTU` TEXT NOT NULL, `DICTIONARY` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `LICHSU`");
                db.execSQL("DROP TABLE IF EXISTS `YEUTHICH`");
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
        }, "garmevel-user-1", "garmevel-user-1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "LICHSU", "YEUTHICH");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "LICHSU", "YEUTHICH");
    }

    @Override
    public HistoryDao historyDao() {
        if (historyDao == null) {
            synchronized (this) {
                if (historyDao == null) {
                    historyDao = new HistoryDaoImpl(this);
                }
            }
        }
        return historyDao;
    }

    @Override
    public FavoriteDao favoriteDao() {
        if (favoriteDao == null) {
            synchronized (this) {
                if (favoriteDao == null) {
                    favoriteDao = new FavoriteDaoImpl(this);
                }
            }
        }
        return favoriteDao;
    }
}
