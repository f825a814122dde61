package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class FavoriteDeleteByIdTask implements Callable<Void> {
  public final FavoriteDaoImpl __dbImpl;

  public final String itemId;

  public FavoriteDeleteByIdTask(FavoriteDaoImpl __dbImpl, String itemId) {
    this.__dbImpl = __dbImpl;
    this.itemId = itemId;
  }

  @Override
  public Void call() throws Exception {
    // The shared statement is acquired before binding and released in finally, so it returns for
    // reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __dbImpl.__preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches and deletes no row.
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    __dbImpl.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __dbImpl.__db.setTransactionSuccessful();
      return null;
    } finally {
      __dbImpl.__db.endTransaction();
      __dbImpl.__preparedStmtOfDeleteById.release(_stmt);
    }
  }
}
