/*
 * Holds the Room database that WordListTask and WordQueryTask query through their dao field.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

public final class WordDaoImpl implements WordDao {
  public final RoomDatabase __db;

  public WordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}
