/*
 * Implements the Farm DAO on Room. Three statement adapters built in the constructor turn a Farm
 * into bound SQL for insert-or-replace, delete by id and update by id. Each write method runs one
 * adapter inside its own transaction on the shared RoomDatabase. The reads run a query
 * synchronously and map the cursor back into Farm objects or a row count. The enabled flag is the
 * one field that changes form, stored as 1 or 0 and read back as true for any nonzero value.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnodor.android.homestead.models.Farm;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class HomesteadFarmDao_Impl extends HomesteadFarmDao {
  private final RoomDatabase __db;

  /**
   * Builds INSERT OR REPLACE, so inserting a Farm whose id already exists overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<Farm> __insertionAdapterOfFarm;

  private final EntityDeletionOrUpdateAdapter<Farm> __deletionAdapterOfFarm;

  private final EntityDeletionOrUpdateAdapter<Farm> __updateAdapterOfFarm;

  public HomesteadFarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFarm = new EntityInsertionAdapter<Farm>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders follow this column list; bind must fill them in the same order,
        // with the row's id at position 7 rather than first.
        return "INSERT OR REPLACE INTO `Farm` (`growerName`,`updatedAt`,`createdBy`,`name`,`createdAt`,`updatedBy`,`id`,`userId`,`enabled`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Farm value) {
        if (value.getGrowerName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGrowerName());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUpdatedAt());
        }
        // createdBy, updatedBy and userId are bound as plain numbers with no null branch, unlike
        // the string fields.
        stmt.bindLong(3, value.getCreatedBy());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        stmt.bindLong(6, value.getUpdatedBy());
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        stmt.bindLong(8, value.getUserId());
        final int _tmp;
        // SQLite has no boolean type, so enabled is stored as 1 for true and 0 for false;
        // selectAll reverses this.
        _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__deletionAdapterOfFarm = new EntityDeletionOrUpdateAdapter<Farm>(__db) {
      @Override
      public String createQuery() {
        // Delete matches on id only; the other fields of the passed Farm are ignored.
        return "DELETE FROM `Farm` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Farm value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfFarm = new EntityDeletionOrUpdateAdapter<Farm>(__db) {
      @Override
      public String createQuery() {
        // Position 10 matches the row by the object's own id, which is also written back at
        // position 7. An update therefore cannot move a row to a new id: a Farm whose id is not in
        // the table changes nothing.
        return "UPDATE OR ABORT `Farm` SET `growerName` = ?,`updatedAt` = ?,`createdBy` = ?,`name` = ?,`createdAt` = ?,`updatedBy` = ?,`id` = ?,`userId` = ?,`enabled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Farm value) {
        if (value.getGrowerName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGrowerName());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUpdatedAt());
        }
        stmt.bindLong(3, value.getCreatedBy());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        stmt.bindLong(6, value.getUpdatedBy());
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        stmt.bindLong(8, value.getUserId());
        final int _tmp;
        _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
  }

  @Override
  public long __insert(final Farm rec) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, not the Farm's string id.
      final long _result = __insertionAdapterOfFarm.insertAndReturnId(rec);
      // Only a transaction marked successful is committed; if the adapter throws, this is skipped
      // and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends Farm> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per Farm in list order, and the whole batch commits or rolls back as
      // one unit.
      final List<Long> _result = __insertionAdapterOfFarm.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final Farm rec) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result counts the rows deleted, 0 when no Farm has that id.
      _total += __deletionAdapterOfFarm.handle(rec);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final List<? extends Farm> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The counts are summed across the list, so for example four farms of which two exist yield
      // 2.
      _total += __deletionAdapterOfFarm.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final Farm rec) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the number of rows changed, 1 if the id exists and 0 otherwise.
      _total += __updateAdapterOfFarm.handle(rec);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final List<? extends Farm> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is updated inside the same transaction, so a conflict that aborts one
      // statement leaves the batch uncommitted.
      _total += __updateAdapterOfFarm.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Farm> selectAll() {
    final String _sql = "SELECT * from Farm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the column order in the table does not matter.
      // A missing column throws instead of reading wrong data.
      final int _cursorIndexOfGrowerName = CursorUtil.getColumnIndexOrThrow(_cursor, "growerName");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      // Presized to the cursor's row count; an empty table returns an empty list, not null.
      final List<Farm> _result = new ArrayList<Farm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Farm _item;
        // Each row builds a new Farm through the no-argument constructor and setters, so the field
        // mapping here must track the entity's setters.
        _item = new Farm();
        final String _tmpGrowerName;
        _tmpGrowerName = _cursor.getString(_cursorIndexOfGrowerName);
        _item.setGrowerName(_tmpGrowerName);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getLong(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        // Any nonzero stored value reads as enabled, not only 1.
        _tmpEnabled = _tmp != 0;
        _item.setEnabled(_tmpEnabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryCount() {
    final String _sql = "SELECT COUNT(*) FROM Farm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row; the 0 fallback only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query statement is released even if reading the cursor throws.
      _statement.release();
    }
  }
}
