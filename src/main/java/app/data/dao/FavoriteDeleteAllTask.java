package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class FavoriteDeleteAllTask implements Callable<Void> {
  public final FavoriteDaoImpl __dbImpl;

  public FavoriteDeleteAllTask(FavoriteDaoImpl __dbImpl) {
    this.__dbImpl = __dbImpl;
  }

  @Override
  public Void call() throws Exception {
    // Acquired outside the transaction but always released after endTransaction, so the shared
    // statement stays reusable.
    final SupportSQLiteStatement _stmt = __dbImpl.__preparedStmtOfDeleteAll.acquire();
    __dbImpl.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only if the delete succeeded; otherwise endTransaction rolls it back.
      __dbImpl.__db.setTransactionSuccessful();
      return null;
    } finally {
      __dbImpl.__db.endTransaction();
      __dbImpl.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
