/*
 * Keeps the Room database that ContentQueryTask queries through its dao field.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

public final class ContentDaoImpl implements ContentDao {
  public final RoomDatabase __db;

  public ContentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}
