/*
 * Room DAO interface with no declared methods, implemented by ContentDaoImpl.
 */
package app.data.dao;

import androidx.room.Dao;

@Dao
public interface ContentDao {
}
