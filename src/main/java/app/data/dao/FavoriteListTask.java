/*
 * Maps every row of a caller-supplied Room query to a FavoriteWord, copying ID to id and TENTU to
 * title. The cursor is opened and closed within call, and the query is returned to Room's pool in
 * finalize.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.FavoriteWord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FavoriteListTask implements Callable<List<FavoriteWord>> {
  public final FavoriteDaoImpl dao;

  public final RoomSQLiteQuery query;

  public FavoriteListTask(FavoriteDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<FavoriteWord> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // STT, ID, TENTU and DICTIONARY must all be selected or this throws, yet FavoriteWord keeps
      // only id and title.
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "STT");
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "TENTU");
      final int _cursorIndexOfDictionaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "DICTIONARY");
      // Presized to the row count; with no rows the result is an empty list.
      final List<FavoriteWord> _result = new ArrayList<FavoriteWord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteWord _item;
        _item = new FavoriteWord();
        _cursor.getInt(_cursorIndexOfNum);
        _item.id = _cursor.getString(_cursorIndexOfEntryId);
        _item.title = _cursor.getString(_cursorIndexOfWord);
        _cursor.getInt(_cursorIndexOfDictionaryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so a failing column lookup or read does not leak the cursor.
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    // This runs only when the garbage collector finalizes the task, so the query stays held until
    // then.
    query.release();
  }
}
