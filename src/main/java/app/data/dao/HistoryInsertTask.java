/*
 * Inserts one HistoryEntity into LICHSU through the DAO's insertion adapter inside a transaction.
 */
package app.data.dao;

import app.data.entity.HistoryEntity;

import java.util.concurrent.Callable;

public class HistoryInsertTask implements Callable<Void> {
  public final HistoryDaoImpl dao;

  public final HistoryEntity entity;

  public HistoryInsertTask(HistoryDaoImpl dao, HistoryEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Void call() throws Exception {
    dao.__db.beginTransaction();
    try {
      // A conflict under INSERT OR ABORT throws here, which skips the success mark so the
      // transaction rolls back.
      dao.__insertionAdapterOfHistoryEntity.insert(entity);
      dao.__db.setTransactionSuccessful();
      return null;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
