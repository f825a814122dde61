package com.garmevel.database.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.WordDao;
import app.data.entity.AbbreviationEntity;
import app.data.entity.ExpansionEntity;
import app.data.entity.VocabularyEntity;

/**
 * The dictionary shipped in assets/dictionary.db: words (TUVUNG), their extra content (MORONG) and
 * the abbreviations (TUVIETTAT). Room copies the asset on first use; the app only reads it.
 */
@Database(entities = {VocabularyEntity.class, ExpansionEntity.class, AbbreviationEntity.class}, version = 1, exportSchema = false)
public abstract class DictionaryDataBase extends RoomDatabase {
    public static DictionaryDataBase instance;

    public abstract WordDao wordDao();

    /**
     * Lazy singleton; Room's builder finds DictionaryDataBase_Impl by its name.
     */
    public static synchronized DictionaryDataBase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DictionaryDataBase.class, "dictionary.db")
                    .createFromAsset("dictionary.db")
                    .build();
        }
        return instance;
    }
}
