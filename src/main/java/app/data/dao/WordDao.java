/*
 * Room DAO interface with no declared methods, implemented by WordDaoImpl.
 */
package app.data.dao;

import androidx.room.Dao;

@Dao
public interface WordDao {
}
