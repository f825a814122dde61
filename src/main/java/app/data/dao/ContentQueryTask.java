/*
 * Runs a caller-supplied Room query and builds one ContentEntity from its first row, taking the
 * NOIDUNG column as content. Later rows are ignored, and an empty result returns null rather than
 * throwing.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.ContentEntity;

import java.util.concurrent.Callable;

public class ContentQueryTask implements Callable<ContentEntity> {
  public final ContentDaoImpl dao;

  public final RoomSQLiteQuery query;

  public ContentQueryTask(ContentDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public ContentEntity call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "NOIDUNG");
      final ContentEntity _result;
      // moveToFirst is false on an empty cursor, which leads to the null result.
      if (_cursor.moveToFirst()) {
        _result = new ContentEntity();
        _cursor.getString(_cursorIndexOfId);
        _result.content = _cursor.getString(_cursorIndexOfContent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed here, but the query itself is released only in finalize.
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    query.release();
  }
}
