/*
 * Removes every YEUTHICH row whose DICTIONARY is 1 in one transaction, using the DAO's shared
 * delete-all statement.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class FavoriteDeleteAllTask implements Callable<Void> {
  public final FavoriteDaoImpl dao;

  public FavoriteDeleteAllTask(FavoriteDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Void call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteAll.acquire();
    dao.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return null;
    } finally {
      // If the delete throws, no success mark was set, so ending the transaction rolls it back;
      // the statement is released afterwards.
      dao.__db.endTransaction();
      dao.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
