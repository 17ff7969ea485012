/*
 * Stores and reads WeatherGDUField rows through Room: the constructor builds three statement
 * adapters that bind an entity's getters to SQL parameters for insert-or-replace, delete and
 * update. Each write method wraps its adapter call in its own transaction. Delete and update find
 * the row by the fieldIdAndFirstDate column. The value and allGDUList properties pass through the
 * shared RoomTypeConverters as strings on write and are converted back when the two-argument query
 * builds an entity. That query closes its own cursor, while the date-only query hands its open
 * cursor to the caller.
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

import com.elnodor.android.common.room.converters.RoomTypeConverters;
import com.elnodor.android.weather.pojos.v3.WeatherGDUField;

import java.util.List;

@SuppressWarnings("unchecked")
public final class WeatherGDUFieldDao_Impl extends WeatherGDUFieldDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeatherGDUField> __insertionAdapterOfWeatherGDUField;

  /**
   * One instance serves both write adapters and the read mapping, so each to/from converter pair
   * must stay inverse: rows written with one string format must still parse when read back.
   */
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  private final EntityDeletionOrUpdateAdapter<WeatherGDUField> __deletionAdapterOfWeatherGDUField;

  private final EntityDeletionOrUpdateAdapter<WeatherGDUField> __updateAdapterOfWeatherGDUField;

  public WeatherGDUFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherGDUField = new EntityInsertionAdapter<WeatherGDUField>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on a unique or primary key is removed and the
        // new one inserted, so inserting an existing key overwrites that row instead of failing.
        // The nine placeholders follow the column order used in bind below.
        return "INSERT OR REPLACE INTO `WeatherGDUField` (`fieldId`,`value`,`currentWeatherGDU`,`allGDUList`,`firstDate`,`lastDate`,`fieldIdAndFirstDate`,`dirtyFlag`,`localModifiedDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherGDUField value) {
        // Each object column binds SQL NULL when its getter returns null, which keeps a null from
        // reaching bindString.
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
        final String _tmp = __roomTypeConverters.toWeatherGDUValue(value.getValue());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Primitive properties have no null case and are bound directly, this one as a double.
        stmt.bindDouble(3, value.getCurrentWeatherGDU());
        final String _tmp_1 = __roomTypeConverters.fromFloatList(value.getAllGDUList());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getFirstDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstDate());
        }
        if (value.getLastDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastDate());
        }
        if (value.getFieldIdAndFirstDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFieldIdAndFirstDate());
        }
        // dirtyFlag and localModifiedDate are stored as integers.
        stmt.bindLong(8, value.getDirtyFlag());
        stmt.bindLong(9, value.getLocalModifiedDate());
      }
    };
    this.__deletionAdapterOfWeatherGDUField = new EntityDeletionOrUpdateAdapter<WeatherGDUField>(__db) {
      @Override
      public String createQuery() {
        // Only fieldIdAndFirstDate is used to find the row, and the entity's other properties are
        // ignored. If the key is null, NULL is bound, and `= NULL` never matches in SQL, so no row
        // is deleted.
        return "DELETE FROM `WeatherGDUField` WHERE `fieldIdAndFirstDate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherGDUField value) {
        if (value.getFieldIdAndFirstDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldIdAndFirstDate());
        }
      }
    };
    this.__updateAdapterOfWeatherGDUField = new EntityDeletionOrUpdateAdapter<WeatherGDUField>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation roll back this statement and throw. Parameter 7
        // writes fieldIdAndFirstDate and parameter 10 matches it, so the row is found by the
        // entity's current key. If that key was changed in memory, the update targets the row
        // holding the new key, not the old one.
        return "UPDATE OR ABORT `WeatherGDUField` SET `fieldId` = ?,`value` = ?,`currentWeatherGDU` = ?,`allGDUList` = ?,`firstDate` = ?,`lastDate` = ?,`fieldIdAndFirstDate` = ?,`dirtyFlag` = ?,`localModifiedDate` = ? WHERE `fieldIdAndFirstDate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherGDUField value) {
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
        final String _tmp = __roomTypeConverters.toWeatherGDUValue(value.getValue());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindDouble(3, value.getCurrentWeatherGDU());
        final String _tmp_1 = __roomTypeConverters.fromFloatList(value.getAllGDUList());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getFirstDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstDate());
        }
        if (value.getLastDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastDate());
        }
        if (value.getFieldIdAndFirstDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFieldIdAndFirstDate());
        }
        stmt.bindLong(8, value.getDirtyFlag());
        stmt.bindLong(9, value.getLocalModifiedDate());
        // This uses the same getter as parameter 7, so the SET and WHERE values for the key are
        // always equal.
        if (value.getFieldIdAndFirstDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFieldIdAndFirstDate());
        }
      }
    };
  }

  @Override
  public long __insert(final WeatherGDUField obj) {
    // This is Room's check that the blocking call is not made while a suspending transaction is
    // open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert returns. If it throws,
      // endTransaction in finally rolls the work back. The returned id is the SQLite rowid of the
      // inserted row.
      final long _result = __insertionAdapterOfWeatherGDUField.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends WeatherGDUField> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any element rolls back the
      // elements already inserted. The ids come back in list order.
      final List<Long> _result = __insertionAdapterOfWeatherGDUField.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final WeatherGDUField obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, so 0 means no row had that key.
      _total += __deletionAdapterOfWeatherGDUField.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final List<? extends WeatherGDUField> obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element and sums the counts. For example, three
      // entities of which one matches no row give 2.
      _total += __deletionAdapterOfWeatherGDUField.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final WeatherGDUField obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is the number of rows changed, and 0 means no row had the entity's
      // fieldIdAndFirstDate.
      _total += __updateAdapterOfWeatherGDUField.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final List<? extends WeatherGDUField> obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Counts from every element are summed, and all updates commit or roll back together.
      _total += __updateAdapterOfWeatherGDUField.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public WeatherGDUField query(final String fieldId, final String date) {
    // firstDate is matched with LIKE, so % and _ in the date argument act as wildcards. For
    // example, "abc%" matches any firstDate starting with abc, while a plain string matches
    // exactly (ASCII letters case-insensitively). There is no ORDER BY, so when several rows
    // match, which one limit 1 returns is not defined.
    final String _sql = "select * from WeatherGDUField where fieldId = ? and firstDate like ? limit 1";
    // The statement is taken from Room's pool sized for two arguments and is returned to it in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow makes the read fail at once if select * lacks any entity column, for
      // example when the table schema and the entity disagree.
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCurrentWeatherGDU = CursorUtil.getColumnIndexOrThrow(_cursor, "currentWeatherGDU");
      final int _cursorIndexOfAllGDUList = CursorUtil.getColumnIndexOrThrow(_cursor, "allGDUList");
      final int _cursorIndexOfFirstDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDate");
      final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDate");
      final int _cursorIndexOfFieldIdAndFirstDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldIdAndFirstDate");
      final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyFlag");
      final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localModifiedDate");
      final WeatherGDUField _result;
      // When no row matched, moveToFirst is false and the method returns null, so callers must
      // handle a null result.
      if(_cursor.moveToFirst()) {
        _result = new WeatherGDUField();
        final String _tmpFieldId;
        _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
        _result.setFieldId(_tmpFieldId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfValue);
        // This turns the stored string back into the value object through the converter paired
        // with the write side.
        _result.setValue(__roomTypeConverters.fromWeatherGDUValue(_tmp));
        final float _tmpCurrentWeatherGDU;
        // A NULL in this column reads as 0 through getFloat.
        _tmpCurrentWeatherGDU = _cursor.getFloat(_cursorIndexOfCurrentWeatherGDU);
        _result.setCurrentWeatherGDU(_tmpCurrentWeatherGDU);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAllGDUList);
        _result.setAllGDUList(__roomTypeConverters.toFloatList(_tmp_1));
        final String _tmpFirstDate;
        _tmpFirstDate = _cursor.getString(_cursorIndexOfFirstDate);
        _result.setFirstDate(_tmpFirstDate);
        final String _tmpLastDate;
        _tmpLastDate = _cursor.getString(_cursorIndexOfLastDate);
        _result.setLastDate(_tmpLastDate);
        final String _tmpFieldIdAndFirstDate;
        _tmpFieldIdAndFirstDate = _cursor.getString(_cursorIndexOfFieldIdAndFirstDate);
        _result.setFieldIdAndFirstDate(_tmpFieldIdAndFirstDate);
        final int _tmpDirtyFlag;
        _tmpDirtyFlag = _cursor.getInt(_cursorIndexOfDirtyFlag);
        _result.setDirtyFlag(_tmpDirtyFlag);
        final long _tmpLocalModifiedDate;
        _tmpLocalModifiedDate = _cursor.getLong(_cursorIndexOfLocalModifiedDate);
        _result.setLocalModifiedDate(_tmpLocalModifiedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor query(final String date) {
    // The cursor is returned open and unmapped, so the caller owns it and must close it. LIKE
    // wildcards in date behave as in the query above.
    final String _sql = "select * from WeatherGDUField where firstDate like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return __db.query(_statement);
  }
}
