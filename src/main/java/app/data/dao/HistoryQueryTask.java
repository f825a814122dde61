/*
 * Reads one WordRef from the first row of a caller-supplied Room query, with ID as id and TENTU as
 * title; further rows are ignored.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.WordRef;

import java.util.concurrent.Callable;

public class HistoryQueryTask implements Callable<WordRef> {
  public final HistoryDaoImpl dao;

  public final RoomSQLiteQuery query;

  public HistoryQueryTask(HistoryDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public WordRef call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // The result must include STT, ID and TENTU, or this throws before the cursor moves.
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "STT");
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "TENTU");
      final WordRef _result;
      // An empty cursor makes moveToFirst false, and call then returns null.
      if (_cursor.moveToFirst()) {
        _result = new WordRef();
        _cursor.getInt(_cursorIndexOfNum);
        _result.id = _cursor.getString(_cursorIndexOfEntryId);
        _result.title = _cursor.getString(_cursorIndexOfWord);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed in finally even when a lookup throws.
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    query.release();
  }
}
