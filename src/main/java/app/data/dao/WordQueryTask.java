/*
 * Loads one WordDetail from the first row of a caller-supplied Room query, copying ID, TENTU,
 * LOAITU, PHANTICH and NOIDUNG into id, title, type, analysis and content. Unlike the single-row
 * favorite, history and content tasks, a missing row is not returned as null but raised as an
 * EmptyResultSetException.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.WordDetail;

import java.util.concurrent.Callable;

public class WordQueryTask implements Callable<WordDetail> {
  public final WordDaoImpl dao;

  public final RoomSQLiteQuery query;

  public WordQueryTask(WordDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public WordDetail call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // All five columns must be in the result, or the lookup throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TENTU");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "LOAITU");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "PHANTICH");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "NOIDUNG");
      final WordDetail _result;
      if (_cursor.moveToFirst()) {
        _result = new WordDetail();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.analysis = _cursor.getString(_cursorIndexOfAnalysis);
        _result.content = _cursor.getString(_cursorIndexOfContent);
      } else {
        _result = null;
      }
      // Turns the no-row case into an EmptyResultSetException whose message carries the SQL text,
      // so callers never receive null; the finally block still closes the cursor.
      if(_result == null) {
        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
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
