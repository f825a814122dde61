/*
 * Room DAO interface with no declared methods, implemented by CategoryDaoImpl.
 */
package app.data.dao;

import androidx.room.Dao;

@Dao
public interface CategoryDao {
}
