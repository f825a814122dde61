/*
 * Converts every row of a caller-supplied Room query into a WordSummary, holding the ID and TENTU
 * columns as id and title. The cursor is closed inside call, and the query is released to Room's
 * pool in finalize.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.WordSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class WordListTask implements Callable<List<WordSummary>> {
  public final WordDaoImpl dao;

  public final RoomSQLiteQuery query;

  public WordListTask(WordDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<WordSummary> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // Throws before reading rows if the result lacks ID or TENTU.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TENTU");
      // An empty result gives an empty list rather than null.
      final List<WordSummary> _result = new ArrayList<WordSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WordSummary _item;
        _item = new WordSummary();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    query.release();
  }
}
