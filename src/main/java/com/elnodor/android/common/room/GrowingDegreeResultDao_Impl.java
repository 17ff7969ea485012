/*
 * Stores GrowingDegreeResult objects in a SQLite table through the Room library, one row per
 * fieldId. The nested GrowingDegreeValue is flattened into twelve columns: a u string and a q
 * number for each of six SingleValue parts. The constructor builds three statement adapters once,
 * and the insert, delete and update methods each wrap one adapter call in a database transaction.
 * query rebuilds the nested objects from a cursor row, and count reads one aggregate. Writes bind
 * by position and reads look columns up by name, so the SQL column lists, bind indices and column
 * names must change together.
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

import com.elnodor.android.weather.pojos.v3.GrowingDegreeResult;
import com.elnodor.android.weather.pojos.v3.GrowingDegreeValue;
import com.elnodor.android.weather.pojos.v3.SingleValue;

import java.util.List;

/**
 * The adapter fields are declared without type arguments, so calling their generic methods raises
 * unchecked warnings, which this suppresses.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GrowingDegreeResultDao_Impl extends GrowingDegreeResultDao {
  // The one database that every adapter and query here runs against; it is set once in the
  // constructor and shared by all methods.
  private final RoomDatabase __db;

  // Built on INSERT OR REPLACE, so a row that clashes with an existing one on a unique constraint
  // replaces it instead of making the insert fail.
  private final EntityInsertionAdapter __insertionAdapterOfGrowingDegreeResult;

  // Matches rows by fieldId alone; every other field of the object passed in is ignored when
  // deleting.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGrowingDegreeResult;

  // Rewrites all fifteen columns of the row whose fieldId matches; with OR ABORT, a constraint
  // conflict aborts the statement and raises an error.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGrowingDegreeResult;

  public GrowingDegreeResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGrowingDegreeResult = new EntityInsertionAdapter<GrowingDegreeResult>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions are fixed: 1 to 3 are fieldId, dirtyFlag and localModifiedDate,
        // then 4 to 15 are u/q pairs for threshold, base, median, mean, upper and lower, in that
        // order. bind below must use the same indices.
        return "INSERT OR REPLACE INTO `GrowingDegreeResult` (`fieldId`,`dirtyFlag`,`localModifiedDate`,`value_thresholdTemperature_u`,`value_thresholdTemperature_q`,`value_baseTemperature_u`,`value_baseTemperature_q`,`value_medianGdd_u`,`value_medianGdd_q`,`value_meanGdd_u`,`value_meanGdd_q`,`value_upperGdd_u`,`value_upperGdd_q`,`value_lowerGdd_u`,`value_lowerGdd_q`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GrowingDegreeResult value) {
        // bindString cannot take null, so a missing fieldId is bound as SQL NULL instead.
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
        // query reads this column back with getInt, so the stored value has to fit in an int to
        // round-trip.
        stmt.bindLong(2, value.getDirtyFlag());
        stmt.bindLong(3, value.getLocalModifiedDate());
        // When the whole value is null, the else branch binds NULL to all twelve columns 4 to 15.
        final GrowingDegreeValue _tmpValue = value.getValue();
        if (_tmpValue != null) {
          final SingleValue _tmpThresholdTemperature = _tmpValue.getThresholdTemperature();
          if (_tmpThresholdTemperature != null) {
            if (_tmpThresholdTemperature.getU() == null) {
              stmt.bindNull(4);
            } else {
              stmt.bindString(4, _tmpThresholdTemperature.getU());
            }
            // q is bound even when u is null, so a part with only a number still writes a non-NULL
            // column. query reads it back with getFloat.
            stmt.bindDouble(5, _tmpThresholdTemperature.getQ());
          } else {
            // A missing part writes NULL to both of its columns. That both-NULL pair is exactly
            // what query turns back into a null SingleValue.
            stmt.bindNull(4);
            stmt.bindNull(5);
          }
          final SingleValue _tmpBaseTemperature = _tmpValue.getBaseTemperature();
          if (_tmpBaseTemperature != null) {
            if (_tmpBaseTemperature.getU() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmpBaseTemperature.getU());
            }
            stmt.bindDouble(7, _tmpBaseTemperature.getQ());
          } else {
            stmt.bindNull(6);
            stmt.bindNull(7);
          }
          final SingleValue _tmpMedianGdd = _tmpValue.getMedianGdd();
          if (_tmpMedianGdd != null) {
            if (_tmpMedianGdd.getU() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpMedianGdd.getU());
            }
            stmt.bindDouble(9, _tmpMedianGdd.getQ());
          } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
          }
          final SingleValue _tmpMeanGdd = _tmpValue.getMeanGdd();
          if (_tmpMeanGdd != null) {
            if (_tmpMeanGdd.getU() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpMeanGdd.getU());
            }
            stmt.bindDouble(11, _tmpMeanGdd.getQ());
          } else {
            stmt.bindNull(10);
            stmt.bindNull(11);
          }
          final SingleValue _tmpUpperGdd = _tmpValue.getUpperGdd();
          if (_tmpUpperGdd != null) {
            if (_tmpUpperGdd.getU() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpUpperGdd.getU());
            }
            stmt.bindDouble(13, _tmpUpperGdd.getQ());
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
          final SingleValue _tmpLowerGdd = _tmpValue.getLowerGdd();
          if (_tmpLowerGdd != null) {
            if (_tmpLowerGdd.getU() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpLowerGdd.getU());
            }
            stmt.bindDouble(15, _tmpLowerGdd.getQ());
          } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
        } else {
          // Twelve NULLs here read back as a null value in query. A non-null value whose six parts
          // are all null writes the same twelve NULLs, so it also comes back as null.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__deletionAdapterOfGrowingDegreeResult = new EntityDeletionOrUpdateAdapter<GrowingDegreeResult>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound to fieldId in bind just below.
        return "DELETE FROM `GrowingDegreeResult` WHERE `fieldId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GrowingDegreeResult value) {
        // In SQL, fieldId = NULL never matches, so an object with a null fieldId deletes no row
        // and the adapter reports 0.
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
      }
    };
    this.__updateAdapterOfGrowingDegreeResult = new EntityDeletionOrUpdateAdapter<GrowingDegreeResult>(__db) {
      @Override
      public String createQuery() {
        // There are sixteen placeholders: 1 to 15 follow the same order as the insert, and 16 is
        // the key. Because the SET clause also writes fieldId from the same object, the row keeps
        // its key.
        return "UPDATE OR ABORT `GrowingDegreeResult` SET `fieldId` = ?,`dirtyFlag` = ?,`localModifiedDate` = ?,`value_thresholdTemperature_u` = ?,`value_thresholdTemperature_q` = ?,`value_baseTemperature_u` = ?,`value_baseTemperature_q` = ?,`value_medianGdd_u` = ?,`value_medianGdd_q` = ?,`value_meanGdd_u` = ?,`value_meanGdd_q` = ?,`value_upperGdd_u` = ?,`value_upperGdd_q` = ?,`value_lowerGdd_u` = ?,`value_lowerGdd_q` = ? WHERE `fieldId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GrowingDegreeResult value) {
        // Positions 1 to 15 are bound exactly as in the insertion adapter, so a column change must
        // be made in both places.
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
        stmt.bindLong(2, value.getDirtyFlag());
        stmt.bindLong(3, value.getLocalModifiedDate());
        final GrowingDegreeValue _tmpValue = value.getValue();
        if (_tmpValue != null) {
          final SingleValue _tmpThresholdTemperature = _tmpValue.getThresholdTemperature();
          if (_tmpThresholdTemperature != null) {
            if (_tmpThresholdTemperature.getU() == null) {
              stmt.bindNull(4);
            } else {
              stmt.bindString(4, _tmpThresholdTemperature.getU());
            }
            stmt.bindDouble(5, _tmpThresholdTemperature.getQ());
          } else {
            stmt.bindNull(4);
            stmt.bindNull(5);
          }
          final SingleValue _tmpBaseTemperature = _tmpValue.getBaseTemperature();
          if (_tmpBaseTemperature != null) {
            if (_tmpBaseTemperature.getU() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmpBaseTemperature.getU());
            }
            stmt.bindDouble(7, _tmpBaseTemperature.getQ());
          } else {
            stmt.bindNull(6);
            stmt.bindNull(7);
          }
          final SingleValue _tmpMedianGdd = _tmpValue.getMedianGdd();
          if (_tmpMedianGdd != null) {
            if (_tmpMedianGdd.getU() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpMedianGdd.getU());
            }
            stmt.bindDouble(9, _tmpMedianGdd.getQ());
          } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
          }
          final SingleValue _tmpMeanGdd = _tmpValue.getMeanGdd();
          if (_tmpMeanGdd != null) {
            if (_tmpMeanGdd.getU() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpMeanGdd.getU());
            }
            stmt.bindDouble(11, _tmpMeanGdd.getQ());
          } else {
            stmt.bindNull(10);
            stmt.bindNull(11);
          }
          final SingleValue _tmpUpperGdd = _tmpValue.getUpperGdd();
          if (_tmpUpperGdd != null) {
            if (_tmpUpperGdd.getU() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpUpperGdd.getU());
            }
            stmt.bindDouble(13, _tmpUpperGdd.getQ());
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
          final SingleValue _tmpLowerGdd = _tmpValue.getLowerGdd();
          if (_tmpLowerGdd != null) {
            if (_tmpLowerGdd.getU() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpLowerGdd.getU());
            }
            stmt.bindDouble(15, _tmpLowerGdd.getQ());
          } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Parameter 16 is the WHERE clause key
        if (value.getFieldId() == null) {
          // A NULL key never matches in SQL, so updating an object with a null fieldId changes no
          // row and counts 0.
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFieldId());
        }
      }
    };
  }

  // The insert runs inside a transaction. setTransactionSuccessful is reached only if the insert
  // returns, so when it throws, endTransaction in finally rolls the work back. Returns the row id
  // reported by the adapter.
  @Override
  public long __insert(final GrowingDegreeResult result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGrowingDegreeResult.insertAndReturnId(result);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every element in one transaction, so a failure on any element rolls back all of them.
  // Returns the adapter's ids in the list's order.
  @Override
  public List<Long> __insert(final List<? extends GrowingDegreeResult> results) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfGrowingDegreeResult.insertAndReturnIdsList(results);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, which is 0 when no row has this fieldId. _total starts at
  // 0 and takes the single adapter result.
  @Override
  public int __delete(final GrowingDegreeResult result) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfGrowingDegreeResult.handle(result);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once per element and sums the affected rows. For example, three
  // objects of which two match stored rows return 2, all inside one transaction.
  @Override
  public int __delete(final List<? extends GrowingDegreeResult> result) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfGrowingDegreeResult.handleMultiple(result);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the update changed, which is 0 when the fieldId is not stored. Nothing
  // is inserted in that case.
  @Override
  public int __update(final GrowingDegreeResult result) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfGrowingDegreeResult.handle(result);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each element by its fieldId inside one transaction and returns the summed row count.
  // An abort on any element rolls back the updates already made in this call.
  @Override
  public int __update(final List<? extends GrowingDegreeResult> result) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfGrowingDegreeResult.handleMultiple(result);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up the row for fieldId and rebuilds the object with its nested value. Returns null when
  // no row matches, including when fieldId is null, because fieldId = NULL matches nothing.
  @Override
  public GrowingDegreeResult query(final String fieldId) {
    final String _sql = "select * from GrowingDegreeResult where fieldId = ?";
    // Takes a statement from Room's pool sized for one argument. It is handed back by release in
    // the finally block so that it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    // Like the write methods, this runs on the calling thread after the same database check.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // select * leaves the column order to the table, so indices are looked up by name. A renamed
      // or missing column throws here instead of silently reading the wrong data.
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
      final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyFlag");
      final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localModifiedDate");
      final int _cursorIndexOfValueThresholdTemperatureU = CursorUtil.getColumnIndexOrThrow(_cursor, "value_thresholdTemperature_u");
      final int _cursorIndexOfValueThresholdTemperatureQ = CursorUtil.getColumnIndexOrThrow(_cursor, "value_thresholdTemperature_q");
      final int _cursorIndexOfValueBaseTemperatureU = CursorUtil.getColumnIndexOrThrow(_cursor, "value_baseTemperature_u");
      final int _cursorIndexOfValueBaseTemperatureQ = CursorUtil.getColumnIndexOrThrow(_cursor, "value_baseTemperature_q");
      final int _cursorIndexOfValueMedianGddU = CursorUtil.getColumnIndexOrThrow(_cursor, "value_medianGdd_u");
      final int _cursorIndexOfValueMedianGddQ = CursorUtil.getColumnIndexOrThrow(_cursor, "value_medianGdd_q");
      final int _cursorIndexOfValueMeanGddU = CursorUtil.getColumnIndexOrThrow(_cursor, "value_meanGdd_u");
      final int _cursorIndexOfValueMeanGddQ = CursorUtil.getColumnIndexOrThrow(_cursor, "value_meanGdd_q");
      final int _cursorIndexOfValueUpperGddU = CursorUtil.getColumnIndexOrThrow(_cursor, "value_upperGdd_u");
      final int _cursorIndexOfValueUpperGddQ = CursorUtil.getColumnIndexOrThrow(_cursor, "value_upperGdd_q");
      final int _cursorIndexOfValueLowerGddU = CursorUtil.getColumnIndexOrThrow(_cursor, "value_lowerGdd_u");
      final int _cursorIndexOfValueLowerGddQ = CursorUtil.getColumnIndexOrThrow(_cursor, "value_lowerGdd_q");
      final GrowingDegreeResult _result;
      // Only the first row is mapped. An empty cursor makes moveToFirst false and the method
      // returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpFieldId;
        _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
        final GrowingDegreeValue _tmpValue;
        // The embedded value is null only when all of its columns are null
        if (_cursor.isNull(_cursorIndexOfValueThresholdTemperatureU) && _cursor.isNull(_cursorIndexOfValueThresholdTemperatureQ) && _cursor.isNull(_cursorIndexOfValueBaseTemperatureU) && _cursor.isNull(_cursorIndexOfValueBaseTemperatureQ) && _cursor.isNull(_cursorIndexOfValueMedianGddU) && _cursor.isNull(_cursorIndexOfValueMedianGddQ) && _cursor.isNull(_cursorIndexOfValueMeanGddU) && _cursor.isNull(_cursorIndexOfValueMeanGddQ) && _cursor.isNull(_cursorIndexOfValueUpperGddU) && _cursor.isNull(_cursorIndexOfValueUpperGddQ) && _cursor.isNull(_cursorIndexOfValueLowerGddU) && _cursor.isNull(_cursorIndexOfValueLowerGddQ)) {
          _tmpValue = null;
        } else {
          final SingleValue _tmpThresholdTemperature;
          // A part is null only when both u and q are NULL. If just one is NULL the part is still
          // built, and a NULL u comes back as null from getString.
          if (_cursor.isNull(_cursorIndexOfValueThresholdTemperatureU) && _cursor.isNull(_cursorIndexOfValueThresholdTemperatureQ)) {
            _tmpThresholdTemperature = null;
          } else {
            final String _tmpU;
            _tmpU = _cursor.getString(_cursorIndexOfValueThresholdTemperatureU);
            final float _tmpQ;
            _tmpQ = _cursor.getFloat(_cursorIndexOfValueThresholdTemperatureQ);
            _tmpThresholdTemperature = new SingleValue(_tmpU,_tmpQ);
          }
          final SingleValue _tmpBaseTemperature;
          if (_cursor.isNull(_cursorIndexOfValueBaseTemperatureU) && _cursor.isNull(_cursorIndexOfValueBaseTemperatureQ)) {
            _tmpBaseTemperature = null;
          } else {
            final String _tmpU_1;
            _tmpU_1 = _cursor.getString(_cursorIndexOfValueBaseTemperatureU);
            final float _tmpQ_1;
            _tmpQ_1 = _cursor.getFloat(_cursorIndexOfValueBaseTemperatureQ);
            _tmpBaseTemperature = new SingleValue(_tmpU_1,_tmpQ_1);
          }
          final SingleValue _tmpMedianGdd;
          if (_cursor.isNull(_cursorIndexOfValueMedianGddU) && _cursor.isNull(_cursorIndexOfValueMedianGddQ)) {
            _tmpMedianGdd = null;
          } else {
            final String _tmpU_2;
            _tmpU_2 = _cursor.getString(_cursorIndexOfValueMedianGddU);
            final float _tmpQ_2;
            _tmpQ_2 = _cursor.getFloat(_cursorIndexOfValueMedianGddQ);
            _tmpMedianGdd = new SingleValue(_tmpU_2,_tmpQ_2);
          }
          final SingleValue _tmpMeanGdd;
          if (_cursor.isNull(_cursorIndexOfValueMeanGddU) && _cursor.isNull(_cursorIndexOfValueMeanGddQ)) {
            _tmpMeanGdd = null;
          } else {
            final String _tmpU_3;
            _tmpU_3 = _cursor.getString(_cursorIndexOfValueMeanGddU);
            final float _tmpQ_3;
            _tmpQ_3 = _cursor.getFloat(_cursorIndexOfValueMeanGddQ);
            _tmpMeanGdd = new SingleValue(_tmpU_3,_tmpQ_3);
          }
          final SingleValue _tmpUpperGdd;
          if (_cursor.isNull(_cursorIndexOfValueUpperGddU) && _cursor.isNull(_cursorIndexOfValueUpperGddQ)) {
            _tmpUpperGdd = null;
          } else {
            final String _tmpU_4;
            _tmpU_4 = _cursor.getString(_cursorIndexOfValueUpperGddU);
            final float _tmpQ_4;
            _tmpQ_4 = _cursor.getFloat(_cursorIndexOfValueUpperGddQ);
            _tmpUpperGdd = new SingleValue(_tmpU_4,_tmpQ_4);
          }
          final SingleValue _tmpLowerGdd;
          if (_cursor.isNull(_cursorIndexOfValueLowerGddU) && _cursor.isNull(_cursorIndexOfValueLowerGddQ)) {
            _tmpLowerGdd = null;
          } else {
            final String _tmpU_5;
            _tmpU_5 = _cursor.getString(_cursorIndexOfValueLowerGddU);
            final float _tmpQ_5;
            _tmpQ_5 = _cursor.getFloat(_cursorIndexOfValueLowerGddQ);
            _tmpLowerGdd = new SingleValue(_tmpU_5,_tmpQ_5);
          }
          // The constructor takes the six parts in the same order as the columns. For example, a
          // row with only the median pair set yields a non-null value holding one part and five
          // nulls.
          _tmpValue = new GrowingDegreeValue(_tmpThresholdTemperature,_tmpBaseTemperature,_tmpMedianGdd,_tmpMeanGdd,_tmpUpperGdd,_tmpLowerGdd);
        }
        // The constructor takes only the key and the value, so dirtyFlag and localModifiedDate are
        // set afterwards from their own columns.
        _result = new GrowingDegreeResult(_tmpFieldId,_tmpValue);
        _result.setDirtyFlag(_cursor.getInt(_cursorIndexOfDirtyFlag));
        _result.setLocalModifiedDate(_cursor.getLong(_cursorIndexOfLocalModifiedDate));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both calls sit in finally so that the cursor and the pooled statement are freed even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "select count(*) from GrowingDegreeResult";
    // The query has no placeholders, so the pooled statement is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns one row even for an empty table, so column 0 is read from that row. The 0
      // in the else branch covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
