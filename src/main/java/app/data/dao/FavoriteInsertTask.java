/*
 * Inserts one FavoriteEntity into YEUTHICH through the DAO's insertion adapter inside a
 * transaction.
 */
package app.data.dao;

import app.data.entity.FavoriteEntity;

import java.util.concurrent.Callable;

public class FavoriteInsertTask implements Callable<Void> {
  public final FavoriteDaoImpl dao;

  public final FavoriteEntity entity;

  public FavoriteInsertTask(FavoriteDaoImpl dao, FavoriteEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Void call() throws Exception {
    dao.__db.beginTransaction();
    try {
      // A conflict under INSERT OR ABORT throws here, which skips the success mark so the
      // transaction rolls back.
      dao.__insertionAdapterOfFavorite.insert(entity);
      dao.__db.setTransactionSuccessful();
      return null;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
