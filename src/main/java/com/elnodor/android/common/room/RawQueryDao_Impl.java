/*
 * Runs SQL queries built by the caller against the database. One method returns the open cursor
 * for the caller to close; the other reads a single integer from its result and closes the cursor
 * itself.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RawQueryDao_Impl extends RawQueryDao {
  private final RoomDatabase __db;

  public RawQueryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Cursor query(final SupportSQLiteQuery query) {
    return __db.query(query);
  }

  // Returns the first column of the first row as an int, or 0 when the query yields no rows, so
  // the query must put the count in its first column.
  @Override
  public int queryNumDirtyRecords(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
