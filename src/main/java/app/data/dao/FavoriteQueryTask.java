/*
 * Builds a single FavoriteWord from the first row of a caller-supplied Room query, with ID as id
 * and TENTU as title. Extra rows are ignored, and an empty result gives null.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.FavoriteWord;

import java.util.concurrent.Callable;

public class FavoriteQueryTask implements Callable<FavoriteWord> {
  public final FavoriteDaoImpl dao;

  public final RoomSQLiteQuery query;

  public FavoriteQueryTask(FavoriteDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public FavoriteWord call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // All four columns must be present in the result, or this throws before any row is read.
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "STT");
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "TENTU");
      final int _cursorIndexOfDictionaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "DICTIONARY");
      final FavoriteWord _result;
      if (_cursor.moveToFirst()) {
        _result = new FavoriteWord();
        _cursor.getInt(_cursorIndexOfNum);
        _result.id = _cursor.getString(_cursorIndexOfEntryId);
        _result.title = _cursor.getString(_cursorIndexOfWord);
        _cursor.getInt(_cursorIndexOfDictionaryId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally covers the throwing lookups above as well as a normal return.
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    query.release();
  }
}
