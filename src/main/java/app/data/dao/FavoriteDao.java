/*
 * Room DAO interface with no declared methods, implemented by FavoriteDaoImpl.
 */
package app.data.dao;

import androidx.room.Dao;

@Dao
public interface FavoriteDao {
}
