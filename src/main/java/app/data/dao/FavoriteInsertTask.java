package app.data.dao;

import app.data.entity.FavoriteEntity;

import java.util.concurrent.Callable;

/**
 * Inserts one FavoriteEntity inside its own transaction.
 */
public class FavoriteInsertTask implements Callable<Void> {
  public final FavoriteDaoImpl __dbImpl;

  public final FavoriteEntity entity;

  public FavoriteInsertTask(FavoriteDaoImpl __dbImpl, FavoriteEntity entity) {
    this.__dbImpl = __dbImpl;
    this.entity = entity;
  }

  @Override
  public Void call() throws Exception {
    __dbImpl.__db.beginTransaction();
    try {
      __dbImpl.__insertionAdapterOfFavorite.insert(entity);
      // Skipped if insert throws, so endTransaction rolls the insert back.
      __dbImpl.__db.setTransactionSuccessful();
      return null;
    } finally {
      __dbImpl.__db.endTransaction();
    }
  }
}
