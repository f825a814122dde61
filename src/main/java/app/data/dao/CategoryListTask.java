/*
 * Turns the rows of a caller-supplied Room query into TermMeaning objects, copying the TEN column
 * to name and DIENGIAI to meaning. The cursor lives only inside call, and the query goes back to
 * Room's pool in finalize.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.TermMeaning;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CategoryListTask implements Callable<List<TermMeaning>> {
  public final CategoryDaoImpl dao;

  public final RoomSQLiteQuery query;

  public CategoryListTask(CategoryDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<TermMeaning> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // Throws before any row is read if either column is missing from the result.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "TEN");
      final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "DIENGIAI");
      // An empty result yields an empty list, not null.
      final List<TermMeaning> _result = new ArrayList<TermMeaning>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TermMeaning _item;
        _item = new TermMeaning();
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.meaning = _cursor.getString(_cursorIndexOfMeaning);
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
