package app.data.dao;

import app.data.entity.HistoryEntity;

import java.util.concurrent.Callable;

/**
 * Inserts one HistoryEntity inside its own transaction.
 */
public class HistoryInsertTask implements Callable<Void> {
  public final HistoryDaoImpl __dbImpl;

  public final HistoryEntity entity;

  public HistoryInsertTask(HistoryDaoImpl __dbImpl, HistoryEntity entity) {
    this.__dbImpl = __dbImpl;
    this.entity = entity;
  }

  @Override
  public Void call() throws Exception {
    __dbImpl.__db.beginTransaction();
    try {
      __dbImpl.__insertionAdapterOfHistoryEntity.insert(entity);
      // Skipped if insert throws, so endTransaction rolls the insert back.
      __dbImpl.__db.setTransactionSuccessful();
      return null;
    } finally {
      __dbImpl.__db.endTransaction();
    }
  }
}
