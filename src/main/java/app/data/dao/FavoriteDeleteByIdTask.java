/*
 * Deletes the YEUTHICH row with the given ID and DICTIONARY 1 in one transaction, through the
 * DAO's shared delete-by-id statement.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class FavoriteDeleteByIdTask implements Callable<Void> {
  public final FavoriteDaoImpl dao;

  public final String itemId;

  public FavoriteDeleteByIdTask(FavoriteDaoImpl dao, String itemId) {
    this.dao = dao;
    this.itemId = itemId;
  }

  @Override
  public Void call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null itemId binds NULL, and ID = NULL matches no row in SQL, so nothing is deleted.
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    dao.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return null;
    } finally {
      dao.__db.endTransaction();
      dao.__preparedStmtOfDeleteById.release(_stmt);
    }
  }
}
