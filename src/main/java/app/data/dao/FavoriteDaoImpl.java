/*
 * Builds the three reusable statements that the favorite tasks run against the YEUTHICH table: an
 * insert adapter and two delete statements. The tasks reach them through these public fields and
 * wrap each use in their own transaction.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.FavoriteEntity;

public final class FavoriteDaoImpl implements FavoriteDao {
  public final RoomDatabase __db;

  /**
   * INSERT OR ABORT makes a constraint conflict fail the statement rather than replace the
   * existing row.
   */
  public final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavorite;

  /**
   * Shared statements are compiled once and lent out by acquire and release, so every acquire
   * needs a matching release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavoriteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `YEUTHICH` (`STT`,`ID`,`TENTU`,`DICTIONARY`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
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
        final String _query = "Delete from YEUTHICH WHERE ID = ? And DICTIONARY = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from YEUTHICH WHERE DICTIONARY = 1";
        return _query;
      }
    };
  }
}
