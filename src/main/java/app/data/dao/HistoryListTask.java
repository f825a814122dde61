/*
 * Maps every row of a caller-supplied Room query to a WordRef, taking ID as id and TENTU as title.
 * The cursor is closed within call, and the query is released in finalize.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.WordRef;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class HistoryListTask implements Callable<List<WordRef>> {
  public final HistoryDaoImpl dao;

  public final RoomSQLiteQuery query;

  public HistoryListTask(HistoryDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<WordRef> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // STT, ID and TENTU must all be in the result, or the column lookup throws before any row is
      // read.
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "STT");
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "TENTU");
      // Presized to the row count; no rows gives an empty list, not null.
      final List<WordRef> _result = new ArrayList<WordRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WordRef _item;
        _item = new WordRef();
        _cursor.getInt(_cursorIndexOfNum);
        _item.id = _cursor.getString(_cursorIndexOfEntryId);
        _item.title = _cursor.getString(_cursorIndexOfWord);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    // The query goes back to Room's pool only when the task is finalized.
    query.release();
  }
}
