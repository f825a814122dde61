/*
 * Room DAO interface with no declared methods, implemented by HistoryDaoImpl.
 */
package app.data.dao;

import androidx.room.Dao;

@Dao
public interface HistoryDao {
}
