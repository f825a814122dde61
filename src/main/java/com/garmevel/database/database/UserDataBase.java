package com.garmevel.database.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.FavoriteDao;
import app.data.dao.HistoryDao;
import app.data.entity.FavoriteEntity;
import app.data.entity.HistoryEntity;

/**
 * The user's own data: looked-up words (LICHSU) and favourites (YEUTHICH).
 */
@Database(entities = {HistoryEntity.class, FavoriteEntity.class}, version = 1, exportSchema = false)
public abstract class UserDataBase extends RoomDatabase {
    public static UserDataBase instance;

    public abstract HistoryDao historyDao();

    public abstract FavoriteDao favoriteDao();

    /**
     * Lazy singleton; Room's builder finds UserDataBase_Impl by its name.
     */
    public static synchronized UserDataBase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), UserDataBase.class, "user.db").build();
        }
        return instance;
    }
}
