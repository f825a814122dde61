/*
 * Holds the Room database that CategoryListTask queries through its dao field.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

public final class CategoryDaoImpl implements CategoryDao {
  public final RoomDatabase __db;

  public CategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}
