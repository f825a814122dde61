/*
 * Builds the three reusable statements that the history tasks run against the LICHSU table: an
 * insert adapter and two delete statements. The tasks reach them through these public fields and
 * wrap each use in their own transaction.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.HistoryEntity;

public final class HistoryDaoImpl implements HistoryDao {
  public final RoomDatabase __db;

  /**
   * INSERT OR ABORT makes a constraint conflict fail the statement rather than replace the
   * existing row.
   */
  public final EntityInsertionAdapter<HistoryEntity> __insertionAdapterOfHistoryEntity;

  /**
   * Shared statements are compiled once and lent out by acquire and release, so every acquire
   * needs a matching release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `LICHSU` (`STT`,`ID`,`TENTU`,`DICTIONARY`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
        // STT is always bound as 0 so nullif() lets SQLite assign it
        stmt.bindLong(1, 0);
        if (value.entryId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.entryId);
        }
        if (value.word == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.word);
        }
        stmt.bindLong(4, value.dictionaryId);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The one placeholder is the entry ID, and only rows with DICTIONARY equal to 1 match.
        final String _query = "Delete From LICHSU Where ID = ? And DICTIONARY = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From LICHSU Where DICTIONARY = 1";
        return _query;
      }
    };
  }
}
