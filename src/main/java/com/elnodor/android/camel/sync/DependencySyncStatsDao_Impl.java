/*
 * Maps `DependencySyncStats` rows to and from SQLite through a `RoomDatabase`. The constructor
 * builds one insertion adapter, a delete adapter, an update adapter and a shared prune statement,
 * and every later call reuses them. Blocking methods first assert they are not inside a suspending
 * transaction. They then wrap each write in begin, `setTransactionSuccessful` and end, so a thrown
 * exception rolls the write back. Suspending methods hand a `Callable` to
 * `CoroutinesRoom.execute`, and the two `Flow` queries hand one to `createFlow`. Whole-entity
 * reads all pass through one cursor converter at the end of the class.
 */
package com.elnodor.android.camel.sync;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of DependencySyncStatsDao. prune keeps the ten newest runs of a dependency;
 * the flows re-run their query whenever DependencySyncStats changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DependencySyncStatsDao_Impl extends DependencySyncStatsDao {
  // Every statement and transaction below runs on this database, and the adapters and shared
  // statement are bound to it as well.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DependencySyncStats> __insertionAdapterOfDependencySyncStats;

  private final EntityDeletionOrUpdateAdapter<DependencySyncStats> __deletionAdapterOfDependencySyncStats;

  private final EntityDeletionOrUpdateAdapter<DependencySyncStats> __updateAdapterOfDependencySyncStats;

  // The statement is compiled once and handed out by `acquire`. Each `prune` call must release it
  // so a later call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfPrune;

  public DependencySyncStatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDependencySyncStats = new EntityInsertionAdapter<DependencySyncStats>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that collides with a unique key replaces the existing row
        // rather than failing.
        return "INSERT OR REPLACE INTO `DependencySyncStats` (`name`,`startTime`,`endTime`,`success`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DependencySyncStats value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getStartTime());
        stmt.bindLong(3, value.getEndTime());
        final int _tmp;
        // SQLite has no boolean type, so success is stored as 1 or 0 and read back as true for any
        // nonzero value.
        _tmp = value.getSuccess() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__deletionAdapterOfDependencySyncStats = new EntityDeletionOrUpdateAdapter<DependencySyncStats>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone. An entity with a null id binds NULL, and id = NULL matches
        // no row, so nothing is deleted.
        return "DELETE FROM `DependencySyncStats` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DependencySyncStats value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfDependencySyncStats = new EntityDeletionOrUpdateAdapter<DependencySyncStats>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation fails this statement and undoes its changes. The
        // id is written through placeholder 5 and matched through placeholder 6.
        return "UPDATE OR ABORT `DependencySyncStats` SET `name` = ?,`startTime` = ?,`endTime` = ?,`success` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DependencySyncStats value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getStartTime());
        stmt.bindLong(3, value.getEndTime());
        final int _tmp;
        _tmp = value.getSuccess() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
        // Placeholder 6 is the WHERE id. Because it repeats the id bound at 5, an update rewrites
        // the other columns of the row with that id.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfPrune = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders get the same name. The subquery keeps that name's ten latest rows by
        // startTime, and every other row of that name is deleted. Example: 13 runs of one name
        // leave the 10 newest and delete 3; a name with 10 or fewer runs deletes 0.
        final String _query = "DELETE FROM DependencySyncStats WHERE name = ? AND id NOT IN (SELECT id FROM DependencySyncStats WHERE name = ? ORDER BY startTime DESC LIMIT 10)";
        return _query;
      }
    };
  }

  @Override
  public long __insert(final DependencySyncStats obj) {
    // This is Room's check that a blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `insertAndReturnId` yields SQLite's rowid for the inserted row.
      long _result = __insertionAdapterOfDependencySyncStats.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // `endTransaction` commits only if `setTransactionSuccessful` ran. An exception skips that
      // call, so the insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends DependencySyncStats> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result holds one id per item in input order, and the whole batch commits or rolls back
      // together.
      List<Long> _result = __insertionAdapterOfDependencySyncStats.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final DependencySyncStats obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns how many rows matched the entity's id; 0 means no row had it.
      _total +=__deletionAdapterOfDependencySyncStats.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __delete(final List<? extends DependencySyncStats> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` sums the affected rows over the whole list inside this single
      // transaction.
      _total +=__deletionAdapterOfDependencySyncStats.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __update(final DependencySyncStats obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows whose id matched; 0 if none did.
      _total +=__updateAdapterOfDependencySyncStats.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __update(final List<? extends DependencySyncStats> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfDependencySyncStats.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public Object insertUnrestricted(final DependencySyncStats t, final Continuation<? super Long> continuation) {
    // Passing true runs the `Callable` inside a transaction through `CoroutinesRoom`, so the
    // caller suspends instead of blocking. The id is returned only after commit.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfDependencySyncStats.insertAndReturnId(t);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertUnrestricted(final List<DependencySyncStats> ts, final Continuation<? super List<Long>> continuation) {
    // Works like the single insert, but all rows share one transaction and the ids follow the list
    // order.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDependencySyncStats.insertAndReturnIdsList(ts);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryWasLastRunSuccessful(final String name, final Continuation<? super Boolean> continuation) {
    // Only the newest run of the name by startTime decides. A name with no runs yields false, and
    // so does a null name, because name = NULL matches nothing.
    final String _sql = "SELECT success FROM DependencySyncStats WHERE name = ? ORDER BY startTime DESC LIMIT 1";
    // The query is taken from Room's pool with room for one argument. The finally block below
    // releases it after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex ++;
    // Passing false runs this plain read without opening a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final boolean _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the only selected column, success.
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

    }, continuation);
  }

  @Override
  public Object queryLastSuccess(final String name, final Continuation<? super Long> continuation) {
    // This aggregate returns a single row: the latest startTime among the name's successful runs.
    // Example: successes starting at 100 and 250 give 250.
    final String _sql = "SELECT MAX(startTime) FROM DependencySyncStats WHERE name = ? AND success = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex ++;
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final long _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getLong(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

    }, continuation);
  }

  @Override
  public Object querySyncsSince(final long since, final Continuation<? super List<String>> continuation) {
    // A run counts if its endTime is at or after `since`, whatever its start, and DISTINCT lists
    // each name once. Example: with `since` = 100, runs of a name ending at 50 and 120 give that
    // name once.
    final String _sql = "SELECT DISTINCT name FROM DependencySyncStats WHERE success = 1 AND endTime >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    _argIndex ++;
    return CoroutinesRoom.execute(__db, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // `getCount` sizes the list up front. A NULL name becomes a null entry rather than being
          // skipped.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

    }, continuation);
  }

  @Override
  public int prune(final String name) {
    // This is a blocking call, and it returns how many rows were deleted. A null name binds NULL
    // to both placeholders, which deletes nothing.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPrune.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex ++;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex ++;
    // The binding happens before the transaction starts; only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after `endTransaction`, so it returns to the shared slot on
      // success and on failure alike.
      __preparedStmtOfPrune.release(_stmt);
    }
  }

  @Override
  public Flow<List<DependencySyncStats>> queryAll(final String name) {
    // Only successful runs are listed, newest finish first. A write to any row of the table,
    // including another name's row, makes the query run again.
    final String _sql = "SELECT * FROM DependencySyncStats WHERE name = ? AND success = 1 ORDER BY endTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex ++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DependencySyncStats"}, new Callable<List<DependencySyncStats>>() {
      @Override
      public List<DependencySyncStats> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DependencySyncStats> _result = new ArrayList<DependencySyncStats>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DependencySyncStats _item;
            _item = __entityCursorConverter_com_elnodor_android_camel_sync_DependencySyncStats(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each emission closes only its cursor. The bound statement is reused by every re-run,
          // so it is released in `finalize` when the `Callable` is collected.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<DependencySyncStats> queryByName(final String name) {
    // This is a blocking read of every run of the name, failures included, newest start first. It
    // runs on the caller's thread.
    final String _sql = "SELECT * FROM DependencySyncStats WHERE name = ? ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DependencySyncStats> _result = new ArrayList<DependencySyncStats>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DependencySyncStats _item;
        _item = __entityCursorConverter_com_elnodor_android_camel_sync_DependencySyncStats(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<DependencySyncStats>> queryAllDependencies() {
    // Returns all rows of every dependency, newest start first. The query takes zero arguments, so
    // nothing is bound.
    final String _sql = "SELECT * FROM DependencySyncStats ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DependencySyncStats"}, new Callable<List<DependencySyncStats>>() {
      @Override
      public List<DependencySyncStats> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DependencySyncStats> _result = new ArrayList<DependencySyncStats>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DependencySyncStats _item;
            _item = __entityCursorConverter_com_elnodor_android_camel_sync_DependencySyncStats(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // `getColumnIndex` returns -1 when a column is absent from the cursor. The matching field then
  // falls back to null, 0 or false instead of throwing.
  private DependencySyncStats __entityCursorConverter_com_elnodor_android_camel_sync_DependencySyncStats(Cursor cursor) {
    final DependencySyncStats _entity;
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "startTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "endTime");
    final int _cursorIndexOfSuccess = CursorUtil.getColumnIndex(cursor, "success");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final long _tmpStartTime;
    if (_cursorIndexOfStartTime == -1) {
      _tmpStartTime = 0;
    } else {
      _tmpStartTime = cursor.getLong(_cursorIndexOfStartTime);
    }
    final long _tmpEndTime;
    if (_cursorIndexOfEndTime == -1) {
      _tmpEndTime = 0;
    } else {
      _tmpEndTime = cursor.getLong(_cursorIndexOfEndTime);
    }
    final boolean _tmpSuccess;
    if (_cursorIndexOfSuccess == -1) {
      _tmpSuccess = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfSuccess);
      _tmpSuccess = _tmp != 0;
    }
    final Integer _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      // A NULL id stays null rather than becoming 0, which mirrors the null checks the adapters
      // make before binding.
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getInt(_cursorIndexOfId);
      }
    }
    // The constructor arguments follow the column order: name, startTime, endTime, success, id.
    _entity = new DependencySyncStats(_tmpName,_tmpStartTime,_tmpEndTime,_tmpSuccess,_tmpId);
    return _entity;
  }
}
