/*
 * Stores DailyPrecipField rows in a Room database and reads them back, flattening the nested
 * DailyPrecipValue and its two Value parts into five prefixed columns beside the eleven top-level
 * ones. The constructor builds one insert, one delete and one update adapter over the shared
 * `__db`, and each write method runs one of them inside its own transaction. Reads come by three
 * routes: a single-row lookup by fieldId, a LiveData aggregate that buckets rows by precipitation
 * and re-runs when EvaField or DailyPrecipField changes, and three paging factories that run a
 * caller-built query. One RoomTypeConverters instance is shared by binding and reading to turn
 * float lists into strings and back.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnodor.android.common.room.converters.RoomTypeConverters;
import com.elnodor.android.weather.pojos.v3.DailyPrecipField;
import com.elnodor.android.weather.pojos.v3.DailyPrecipValue;
import com.elnodor.android.weather.pojos.v3.RainfallOverviewData;
import com.elnodor.android.weather.pojos.v3.Value;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO implementation whose statements all go through `__db`; the adapters are built once in the
 * constructor and reused for every write, so the column order written in their SQL must stay in
 * step with the positions their bind methods use.
 */
@SuppressWarnings("unchecked")
public final class DailyPrecipFieldDao_Impl extends DailyPrecipFieldDao {
  /**
   * Database that every statement runs against; it also supplies the transaction calls and the
   * invalidation tracker behind the LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row whose key conflicts with an existing row replaces it
   * instead of failing the insert.
   */
  private final EntityInsertionAdapter<DailyPrecipField> __insertionAdapterOfDailyPrecipField;

  /**
   * Shared by the bind methods (fromFloatList) and the row readers (toFloatList), so a list
   * written here reads back through the same conversion; a null string from the converter is
   * stored as SQL NULL.
   */
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  /**
   * Deletes match on fieldId alone; no other property of the passed entity affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<DailyPrecipField> __deletionAdapterOfDailyPrecipField;

  /**
   * Updates bind all sixteen columns plus the fieldId again for the WHERE clause, seventeen
   * parameters in all.
   */
  private final EntityDeletionOrUpdateAdapter<DailyPrecipField> __updateAdapterOfDailyPrecipField;

  /**
   * Each adapter keeps the database reference and supplies its SQL through createQuery and its
   * values through bind, which fills placeholders by 1-based position.
   */
  public DailyPrecipFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyPrecipField = new EntityInsertionAdapter<DailyPrecipField>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 16 follow this column list: 1 to 11 are the entity's own
        // properties, and 12 to 16 hold the flattened nested value, with its two Value parts at
        // 13–14 and 15–16.
        return "INSERT OR REPLACE INTO `DailyPrecipField` (`fieldId`,`precipSinceMidnightSum`,`precipYesterday`,`precipThreeDayTotal`,`precipSinceMidnightUnits`,`precipYesterdayUnits`,`precipThreeDayTotalUnits`,`uuid`,`fieldName`,`dirtyFlag`,`localModifiedDate`,`value_referenceTime`,`value_precipSinceMidnight_u`,`value_precipSinceMidnight_q`,`value_precipDaily_u`,`value_precipDaily_q`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyPrecipField value) {
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
        // The three sums are bound with bindDouble, so a float is widened first; for example 0.1f
        // is stored as 0.10000000149011612, and getFloat on read narrows it back to 0.1f.
        stmt.bindDouble(2, value.getPrecipSinceMidnightSum());
        stmt.bindDouble(3, value.getPrecipYesterday());
        stmt.bindDouble(4, value.getPrecipThreeDayTotal());
        if (value.getPrecipSinceMidnightUnits() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrecipSinceMidnightUnits());
        }
        if (value.getPrecipYesterdayUnits() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrecipYesterdayUnits());
        }
        if (value.getPrecipThreeDayTotalUnits() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrecipThreeDayTotalUnits());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUuid());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFieldName());
        }
        // dirtyFlag and localModifiedDate are both bound as 64-bit integers.
        stmt.bindLong(10, value.getDirtyFlag());
        stmt.bindLong(11, value.getLocalModifiedDate());
        // A null nested value writes NULL into all five value_ columns (the else branch below),
        // and the reader later turns five NULLs back into a null value.
        final DailyPrecipValue _tmpValue = value.getValue();
        if (_tmpValue != null) {
          if (_tmpValue.getReferenceTime() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpValue.getReferenceTime());
          }
          // Each Value part fills two columns; when the part is null both are set to NULL so the
          // reader rebuilds it as null.
          final Value _tmpPrecipSinceMidnight = _tmpValue.getPrecipSinceMidnight();
          if (_tmpPrecipSinceMidnight != null) {
            if (_tmpPrecipSinceMidnight.getU() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpPrecipSinceMidnight.getU());
            }
            // The list goes through the shared converter, and whatever string it returns is what
            // the reader will hand to toFloatList.
            final String _tmp = DailyPrecipFieldDao_Impl.this.__roomTypeConverters.fromFloatList(_tmpPrecipSinceMidnight.getQ());
            if (_tmp == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmp);
            }
          } else {
            // A Value whose string is null and whose list converts to null writes the same two
            // NULLs as a missing Value, so either one reads back as a null part.
            stmt.bindNull(13);
            stmt.bindNull(14);
          }
          final Value _tmpPrecipDaily = _tmpValue.getPrecipDaily();
          if (_tmpPrecipDaily != null) {
            if (_tmpPrecipDaily.getU() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpPrecipDaily.getU());
            }
            final String _tmp_1 = DailyPrecipFieldDao_Impl.this.__roomTypeConverters.fromFloatList(_tmpPrecipDaily.getQ());
            if (_tmp_1 == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmp_1);
            }
          } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          // All five nested columns are cleared here; a DailyPrecipValue whose three parts are all
          // null writes this same pattern and also reads back as null.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    this.__deletionAdapterOfDailyPrecipField = new EntityDeletionOrUpdateAdapter<DailyPrecipField>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound; if fieldId is null, `= NULL` matches no row in SQL and nothing is
        // deleted.
        return "DELETE FROM `DailyPrecipField` WHERE `fieldId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyPrecipField value) {
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
      }
    };
    this.__updateAdapterOfDailyPrecipField = new EntityDeletionOrUpdateAdapter<DailyPrecipField>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement, and the surrounding
        // transaction then rolls back; the SET list repeats the insert's column order so positions
        // 1 to 16 bind the same way.
        return "UPDATE OR ABORT `DailyPrecipField` SET `fieldId` = ?,`precipSinceMidnightSum` = ?,`precipYesterday` = ?,`precipThreeDayTotal` = ?,`precipSinceMidnightUnits` = ?,`precipYesterdayUnits` = ?,`precipThreeDayTotalUnits` = ?,`uuid` = ?,`fieldName` = ?,`dirtyFlag` = ?,`localModifiedDate` = ?,`value_referenceTime` = ?,`value_precipSinceMidnight_u` = ?,`value_precipSinceMidnight_q` = ?,`value_precipDaily_u` = ?,`value_precipDaily_q` = ? WHERE `fieldId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyPrecipField value) {
        // Positions 1 to 16 are bound exactly as in the insert adapter; a change to one bind
        // method has to be made in the other as well.
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
        stmt.bindDouble(2, value.getPrecipSinceMidnightSum());
        stmt.bindDouble(3, value.getPrecipYesterday());
        stmt.bindDouble(4, value.getPrecipThreeDayTotal());
        if (value.getPrecipSinceMidnightUnits() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrecipSinceMidnightUnits());
        }
        if (value.getPrecipYesterdayUnits() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrecipYesterdayUnits());
        }
        if (value.getPrecipThreeDayTotalUnits() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrecipThreeDayTotalUnits());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUuid());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFieldName());
        }
        stmt.bindLong(10, value.getDirtyFlag());
        stmt.bindLong(11, value.getLocalModifiedDate());
        // The nested value is flattened here just as in the insert adapter, so insert and update
        // store identical column patterns.
        final DailyPrecipValue _tmpValue = value.getValue();
        if (_tmpValue != null) {
          if (_tmpValue.getReferenceTime() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpValue.getReferenceTime());
          }
          final Value _tmpPrecipSinceMidnight = _tmpValue.getPrecipSinceMidnight();
          if (_tmpPrecipSinceMidnight != null) {
            if (_tmpPrecipSinceMidnight.getU() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpPrecipSinceMidnight.getU());
            }
            final String _tmp = DailyPrecipFieldDao_Impl.this.__roomTypeConverters.fromFloatList(_tmpPrecipSinceMidnight.getQ());
            if (_tmp == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmp);
            }
          } else {
            stmt.bindNull(13);
            stmt.bindNull(14);
          }
          final Value _tmpPrecipDaily = _tmpValue.getPrecipDaily();
          if (_tmpPrecipDaily != null) {
            if (_tmpPrecipDaily.getU() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpPrecipDaily.getU());
            }
            final String _tmp_1 = DailyPrecipFieldDao_Impl.this.__roomTypeConverters.fromFloatList(_tmpPrecipDaily.getQ());
            if (_tmp_1 == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmp_1);
            }
          } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // Position 17 is the WHERE key, taken from the same entity, so the row is found by its
        // current fieldId and that fieldId is also written back into it.
        if (value.getFieldId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFieldId());
        }
      }
    };
  }

  @Override
  public long __insert(final DailyPrecipField dailyPrecipField) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDailyPrecipField.insertAndReturnId(dailyPrecipField);
      // The transaction is marked successful only once the insert has returned; if the adapter
      // throws, endTransaction in finally rolls back instead of committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends DailyPrecipField> dailyPrecipField) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDailyPrecipField.insertAndReturnIdsList(dailyPrecipField);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final DailyPrecipField dailyPrecipField) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfDailyPrecipField.handle(dailyPrecipField);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final List<? extends DailyPrecipField> dailyPrecipField) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfDailyPrecipField.handleMultiple(dailyPrecipField);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final DailyPrecipField dailyPrecipField) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfDailyPrecipField.handle(dailyPrecipField);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final List<? extends DailyPrecipField> dailyPrecipField) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfDailyPrecipField.handleMultiple(dailyPrecipField);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DailyPrecipField query(final String fieldId) {
    final String _sql = "select * from DailyPrecipField where fieldId = ?";
    // The statement is taken from Room's pool with room for one argument and is handed back in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if a column is absent, which is acceptable here because `select *` on
      // this table returns every mapped column.
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
      final int _cursorIndexOfPrecipSinceMidnightSum = CursorUtil.getColumnIndexOrThrow(_cursor, "precipSinceMidnightSum");
      final int _cursorIndexOfPrecipYesterday = CursorUtil.getColumnIndexOrThrow(_cursor, "precipYesterday");
      final int _cursorIndexOfPrecipThreeDayTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "precipThreeDayTotal");
      final int _cursorIndexOfPrecipSinceMidnightUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "precipSinceMidnightUnits");
      final int _cursorIndexOfPrecipYesterdayUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "precipYesterdayUnits");
      final int _cursorIndexOfPrecipThreeDayTotalUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "precipThreeDayTotalUnits");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
      final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyFlag");
      final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localModifiedDate");
      final int _cursorIndexOfValueReferenceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "value_referenceTime");
      final int _cursorIndexOfValuePrecipSinceMidnightU = CursorUtil.getColumnIndexOrThrow(_cursor, "value_precipSinceMidnight_u");
      final int _cursorIndexOfValuePrecipSinceMidnightQ = CursorUtil.getColumnIndexOrThrow(_cursor, "value_precipSinceMidnight_q");
      final int _cursorIndexOfValuePrecipDailyU = CursorUtil.getColumnIndexOrThrow(_cursor, "value_precipDaily_u");
      final int _cursorIndexOfValuePrecipDailyQ = CursorUtil.getColumnIndexOrThrow(_cursor, "value_precipDaily_q");
      final DailyPrecipField _result;
      if(_cursor.moveToFirst()) {
        final DailyPrecipValue _tmpValue;
        // The nested value is built only if at least one of its five columns is non-null; if all
        // five are NULL the entity gets a null value.
        if (!(_cursor.isNull(_cursorIndexOfValueReferenceTime) && _cursor.isNull(_cursorIndexOfValuePrecipSinceMidnightU) && _cursor.isNull(_cursorIndexOfValuePrecipSinceMidnightQ) && _cursor.isNull(_cursorIndexOfValuePrecipDailyU) && _cursor.isNull(_cursorIndexOfValuePrecipDailyQ))) {
          final String _tmpReferenceTime;
          _tmpReferenceTime = _cursor.getString(_cursorIndexOfValueReferenceTime);
          final Value _tmpPrecipSinceMidnight;
          // A Value part is built when either of its two columns holds data; for example u NULL
          // with a stored list gives a Value with a null first argument and the converted list.
          if (!(_cursor.isNull(_cursorIndexOfValuePrecipSinceMidnightU) && _cursor.isNull(_cursorIndexOfValuePrecipSinceMidnightQ))) {
            final String _tmpU;
            _tmpU = _cursor.getString(_cursorIndexOfValuePrecipSinceMidnightU);
            final List<Float> _tmpQ;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfValuePrecipSinceMidnightQ);
            _tmpQ = __roomTypeConverters.toFloatList(_tmp);
            _tmpPrecipSinceMidnight = new Value(_tmpU,_tmpQ);
          }  else  {
            _tmpPrecipSinceMidnight = null;
          }
          final Value _tmpPrecipDaily;
          if (!(_cursor.isNull(_cursorIndexOfValuePrecipDailyU) && _cursor.isNull(_cursorIndexOfValuePrecipDailyQ))) {
            final String _tmpU_1;
            _tmpU_1 = _cursor.getString(_cursorIndexOfValuePrecipDailyU);
            final List<Float> _tmpQ_1;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfValuePrecipDailyQ);
            _tmpQ_1 = __roomTypeConverters.toFloatList(_tmp_1);
            _tmpPrecipDaily = new Value(_tmpU_1,_tmpQ_1);
          }  else  {
            _tmpPrecipDaily = null;
          }
          _tmpValue = new DailyPrecipValue(_tmpReferenceTime,_tmpPrecipSinceMidnight,_tmpPrecipDaily);
        }  else  {
          _tmpValue = null;
        }
        // The entity is made with its no-argument constructor and filled through setters, one
        // column at a time.
        _result = new DailyPrecipField();
        final String _tmpFieldId;
        _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
        _result.setFieldId(_tmpFieldId);
        final float _tmpPrecipSinceMidnightSum;
        _tmpPrecipSinceMidnightSum = _cursor.getFloat(_cursorIndexOfPrecipSinceMidnightSum);
        _result.setPrecipSinceMidnightSum(_tmpPrecipSinceMidnightSum);
        final float _tmpPrecipYesterday;
        _tmpPrecipYesterday = _cursor.getFloat(_cursorIndexOfPrecipYesterday);
        _result.setPrecipYesterday(_tmpPrecipYesterday);
        final float _tmpPrecipThreeDayTotal;
        _tmpPrecipThreeDayTotal = _cursor.getFloat(_cursorIndexOfPrecipThreeDayTotal);
        _result.setPrecipThreeDayTotal(_tmpPrecipThreeDayTotal);
        final String _tmpPrecipSinceMidnightUnits;
        _tmpPrecipSinceMidnightUnits = _cursor.getString(_cursorIndexOfPrecipSinceMidnightUnits);
        _result.setPrecipSinceMidnightUnits(_tmpPrecipSinceMidnightUnits);
        final String _tmpPrecipYesterdayUnits;
        _tmpPrecipYesterdayUnits = _cursor.getString(_cursorIndexOfPrecipYesterdayUnits);
        _result.setPrecipYesterdayUnits(_tmpPrecipYesterdayUnits);
        final String _tmpPrecipThreeDayTotalUnits;
        _tmpPrecipThreeDayTotalUnits = _cursor.getString(_cursorIndexOfPrecipThreeDayTotalUnits);
        _result.setPrecipThreeDayTotalUnits(_tmpPrecipThreeDayTotalUnits);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result.setUuid(_tmpUuid);
        final String _tmpFieldName;
        _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
        _result.setFieldName(_tmpFieldName);
        final int _tmpDirtyFlag;
        _tmpDirtyFlag = _cursor.getInt(_cursorIndexOfDirtyFlag);
        _result.setDirtyFlag(_tmpDirtyFlag);
        final long _tmpLocalModifiedDate;
        _tmpLocalModifiedDate = _cursor.getLong(_cursorIndexOfLocalModifiedDate);
        _result.setLocalModifiedDate(_tmpLocalModifiedDate);
        _result.setValue(_tmpValue);
      } else {
        // No matching row leaves the result null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled statement
      // even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<RainfallOverviewData> getRainfallOverviewData(final double value1,
      final double value2, final String operationOwnerId) {
    // The WHERE clause drops joined rows whose sum is NULL, which includes EvaField rows that have
    // no DailyPrecipField match; operationOwnerId is compared with LIKE, so % and _ in the
    // argument act as wildcards.
    final String _sql = "SELECT sum(case when precipSinceMidnightSum < ? THEN 1 else 0 END) as lowValSum,\n"
            + "            sum(case when precipSinceMidnightSum >= ? and precipSinceMidnightSum <= ? THEN 1 else 0 END) as midValSum,\n"
            + "            sum(case when precipSinceMidnightSum > ? THEN 1 else 0 END) as highValSum\n"
            + "            from EvaField left outer join DailyPrecipField on (EvaField.id = DailyPrecipField.fieldId)\n"
            + "            where precipSinceMidnightSum is not null AND operationOwnerId like ?";
    // Five placeholders: value1 fills the first two, value2 the next two, and the owner pattern
    // the last, matching their order in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, value1);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, value1);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, value2);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, value2);
    _argIndex = 5;
    // A null owner binds NULL, and `LIKE NULL` is never true, so no row passes the filter and each
    // SUM over zero rows comes back as NULL.
    if (operationOwnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, operationOwnerId);
    }
    // The LiveData re-runs the callable on Room's query executor whenever either named table is
    // invalidated while it has active observers; the false flag means the query is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EvaField",
      "DailyPrecipField"}, false, new Callable<RainfallOverviewData>() {
      @Override
      public RainfallOverviewData call() throws Exception {
        // The same bound statement is reused on every re-run, so it cannot be released at the end
        // of each call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLowValSum = CursorUtil.getColumnIndexOrThrow(_cursor, "lowValSum");
          final int _cursorIndexOfMidValSum = CursorUtil.getColumnIndexOrThrow(_cursor, "midValSum");
          final int _cursorIndexOfHighValSum = CursorUtil.getColumnIndexOrThrow(_cursor, "highValSum");
          final RainfallOverviewData _result;
          // An aggregate with no GROUP BY returns exactly one row, so for this SQL the cursor has
          // a first row and the null branch below is not reached.
          if(_cursor.moveToFirst()) {
            final int _tmpLowValSum;
            _tmpLowValSum = _cursor.getInt(_cursorIndexOfLowValSum);
            final int _tmpMidValSum;
            _tmpMidValSum = _cursor.getInt(_cursorIndexOfMidValSum);
            final int _tmpHighValSum;
            _tmpHighValSum = _cursor.getInt(_cursorIndexOfHighValSum);
            _result = new RainfallOverviewData(_tmpLowValSum,_tmpMidValSum,_tmpHighValSum);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is kept for re-queries and only released when this callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, DailyPrecipField> getRainfallSinceMidnight(
      final SupportSQLiteQuery internalQuery) {
    // Each create() returns a fresh LimitOffsetDataSource; it reads pages by adding LIMIT/OFFSET
    // to internalQuery and is invalidated when the DailyPrecipField table changes, after which the
    // paging library calls create() again.
    return new DataSource.Factory<Integer, DailyPrecipField>() {
      @Override
      public LimitOffsetDataSource<DailyPrecipField> create() {
        // Only DailyPrecipField is observed, so a change that only touches another table the
        // caller's query reads does not invalidate the pages.
        return new LimitOffsetDataSource<DailyPrecipField>(__db, internalQuery, false, "DailyPrecipField") {
          @Override
          protected List<DailyPrecipField> convertRows(Cursor cursor) {
            // The list is sized to the page's row count, and moveToNext from the starting position
            // visits each row of the page once.
            final List<DailyPrecipField> _result = new ArrayList<DailyPrecipField>(cursor.getCount());
            while(cursor.moveToNext()) {
              // The column-tolerant converter is used because an arbitrary caller query may select
              // only some of the entity's columns.
              final DailyPrecipField _item = __entityCursorConverter_comClimateAndroidWeatherPojosV3DailyPrecipField(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, DailyPrecipField> getRainfallYesterday(
      final SupportSQLiteQuery internalQuery) {
    return new DataSource.Factory<Integer, DailyPrecipField>() {
      @Override
      public LimitOffsetDataSource<DailyPrecipField> create() {
        return new LimitOffsetDataSource<DailyPrecipField>(__db, internalQuery, false, "DailyPrecipField") {
          @Override
          protected List<DailyPrecipField> convertRows(Cursor cursor) {
            final List<DailyPrecipField> _result = new ArrayList<DailyPrecipField>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DailyPrecipField _item = __entityCursorConverter_comClimateAndroidWeatherPojosV3DailyPrecipField(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, DailyPrecipField> getRainfallThreeDayTotal(
      final SupportSQLiteQuery internalQuery) {
    return new DataSource.Factory<Integer, DailyPrecipField>() {
      @Override
      public LimitOffsetDataSource<DailyPrecipField> create() {
        return new LimitOffsetDataSource<DailyPrecipField>(__db, internalQuery, false, "DailyPrecipField") {
          @Override
          protected List<DailyPrecipField> convertRows(Cursor cursor) {
            final List<DailyPrecipField> _result = new ArrayList<DailyPrecipField>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DailyPrecipField _item = __entityCursorConverter_comClimateAndroidWeatherPojosV3DailyPrecipField(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Columns missing from the cursor (index -1) are skipped and leave the entity's defaults
  private DailyPrecipField __entityCursorConverter_comClimateAndroidWeatherPojosV3DailyPrecipField(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column the cursor lacks instead of throwing, and every read
    // below checks for that value.
    final int _cursorIndexOfFieldId = cursor.getColumnIndex("fieldId");
    final int _cursorIndexOfPrecipSinceMidnightSum = cursor.getColumnIndex("precipSinceMidnightSum");
    final int _cursorIndexOfPrecipYesterday = cursor.getColumnIndex("precipYesterday");
    final int _cursorIndexOfPrecipThreeDayTotal = cursor.getColumnIndex("precipThreeDayTotal");
    final int _cursorIndexOfPrecipSinceMidnightUnits = cursor.getColumnIndex("precipSinceMidnightUnits");
    final int _cursorIndexOfPrecipYesterdayUnits = cursor.getColumnIndex("precipYesterdayUnits");
    final int _cursorIndexOfPrecipThreeDayTotalUnits = cursor.getColumnIndex("precipThreeDayTotalUnits");
    final int _cursorIndexOfUuid = cursor.getColumnIndex("uuid");
    final int _cursorIndexOfFieldName = cursor.getColumnIndex("fieldName");
    final int _cursorIndexOfDirtyFlag = cursor.getColumnIndex("dirtyFlag");
    final int _cursorIndexOfLocalModifiedDate = cursor.getColumnIndex("localModifiedDate");
    final int _cursorIndexOfValueReferenceTime = cursor.getColumnIndex("value_referenceTime");
    final int _cursorIndexOfValuePrecipSinceMidnightU = cursor.getColumnIndex("value_precipSinceMidnight_u");
    final int _cursorIndexOfValuePrecipSinceMidnightQ = cursor.getColumnIndex("value_precipSinceMidnight_q");
    final int _cursorIndexOfValuePrecipDailyU = cursor.getColumnIndex("value_precipDaily_u");
    final int _cursorIndexOfValuePrecipDailyQ = cursor.getColumnIndex("value_precipDaily_q");
    final DailyPrecipField _item;
    final DailyPrecipValue _tmpValue;
    // The nested value is built only if at least one of its five columns is both present and
    // non-null; missing and NULL columns count the same.
    if (!(((_cursorIndexOfValueReferenceTime == -1 || cursor.isNull(_cursorIndexOfValueReferenceTime))) && ((_cursorIndexOfValuePrecipSinceMidnightU == -1 || cursor.isNull(_cursorIndexOfValuePrecipSinceMidnightU))) && ((_cursorIndexOfValuePrecipSinceMidnightQ == -1 || cursor.isNull(_cursorIndexOfValuePrecipSinceMidnightQ))) && ((_cursorIndexOfValuePrecipDailyU == -1 || cursor.isNull(_cursorIndexOfValuePrecipDailyU))) && ((_cursorIndexOfValuePrecipDailyQ == -1 || cursor.isNull(_cursorIndexOfValuePrecipDailyQ))))) {
      final String _tmpReferenceTime;
      // A missing reference-time column gives a null string, the same as a stored NULL.
      if (_cursorIndexOfValueReferenceTime == -1) {
        _tmpReferenceTime = null;
      } else {
        _tmpReferenceTime = cursor.getString(_cursorIndexOfValueReferenceTime);
      }
      final Value _tmpPrecipSinceMidnight;
      // Example: a query that selects value_precipSinceMidnight_q but not its u column yields a
      // Value with a null first argument and the converted list.
      if (!(((_cursorIndexOfValuePrecipSinceMidnightU == -1 || cursor.isNull(_cursorIndexOfValuePrecipSinceMidnightU))) && ((_cursorIndexOfValuePrecipSinceMidnightQ == -1 || cursor.isNull(_cursorIndexOfValuePrecipSinceMidnightQ))))) {
        final String _tmpU;
        if (_cursorIndexOfValuePrecipSinceMidnightU == -1) {
          _tmpU = null;
        } else {
          _tmpU = cursor.getString(_cursorIndexOfValuePrecipSinceMidnightU);
        }
        final List<Float> _tmpQ;
        if (_cursorIndexOfValuePrecipSinceMidnightQ == -1) {
          _tmpQ = null;
        } else {
          final String _tmp;
          _tmp = cursor.getString(_cursorIndexOfValuePrecipSinceMidnightQ);
          // The stored string goes back through the shared converter, the reverse of fromFloatList
          // in the bind methods.
          _tmpQ = __roomTypeConverters.toFloatList(_tmp);
        }
        _tmpPrecipSinceMidnight = new Value(_tmpU,_tmpQ);
      }  else  {
        _tmpPrecipSinceMidnight = null;
      }
      final Value _tmpPrecipDaily;
      // Same rule for the daily part: it stays null unless one of its two columns is present and
      // non-null.
      if (!(((_cursorIndexOfValuePrecipDailyU == -1 || cursor.isNull(_cursorIndexOfValuePrecipDailyU))) && ((_cursorIndexOfValuePrecipDailyQ == -1 || cursor.isNull(_cursorIndexOfValuePrecipDailyQ))))) {
        final String _tmpU_1;
        if (_cursorIndexOfValuePrecipDailyU == -1) {
          _tmpU_1 = null;
        } else {
          _tmpU_1 = cursor.getString(_cursorIndexOfValuePrecipDailyU);
        }
        final List<Float> _tmpQ_1;
        if (_cursorIndexOfValuePrecipDailyQ == -1) {
          _tmpQ_1 = null;
        } else {
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfValuePrecipDailyQ);
          _tmpQ_1 = __roomTypeConverters.toFloatList(_tmp_1);
        }
        _tmpPrecipDaily = new Value(_tmpU_1,_tmpQ_1);
      }  else  {
        _tmpPrecipDaily = null;
      }
      _tmpValue = new DailyPrecipValue(_tmpReferenceTime,_tmpPrecipSinceMidnight,_tmpPrecipDaily);
    }  else  {
      _tmpValue = null;
    }
    // Fields whose column is absent keep whatever the no-argument constructor set; for example a
    // query selecting only fieldId and precipYesterday yields an entity with those two fields set.
    _item = new DailyPrecipField();
    if (_cursorIndexOfFieldId != -1) {
      final String _tmpFieldId;
      _tmpFieldId = cursor.getString(_cursorIndexOfFieldId);
      _item.setFieldId(_tmpFieldId);
    }
    if (_cursorIndexOfPrecipSinceMidnightSum != -1) {
      final float _tmpPrecipSinceMidnightSum;
      _tmpPrecipSinceMidnightSum = cursor.getFloat(_cursorIndexOfPrecipSinceMidnightSum);
      _item.setPrecipSinceMidnightSum(_tmpPrecipSinceMidnightSum);
    }
    if (_cursorIndexOfPrecipYesterday != -1) {
      final float _tmpPrecipYesterday;
      _tmpPrecipYesterday = cursor.getFloat(_cursorIndexOfPrecipYesterday);
      _item.setPrecipYesterday(_tmpPrecipYesterday);
    }
    if (_cursorIndexOfPrecipThreeDayTotal != -1) {
      final float _tmpPrecipThreeDayTotal;
      _tmpPrecipThreeDayTotal = cursor.getFloat(_cursorIndexOfPrecipThreeDayTotal);
      _item.setPrecipThreeDayTotal(_tmpPrecipThreeDayTotal);
    }
    if (_cursorIndexOfPrecipSinceMidnightUnits != -1) {
      final String _tmpPrecipSinceMidnightUnits;
      _tmpPrecipSinceMidnightUnits = cursor.getString(_cursorIndexOfPrecipSinceMidnightUnits);
      _item.setPrecipSinceMidnightUnits(_tmpPrecipSinceMidnightUnits);
    }
    if (_cursorIndexOfPrecipYesterdayUnits != -1) {
      final String _tmpPrecipYesterdayUnits;
      _tmpPrecipYesterdayUnits = cursor.getString(_cursorIndexOfPrecipYesterdayUnits);
      _item.setPrecipYesterdayUnits(_tmpPrecipYesterdayUnits);
    }
    if (_cursorIndexOfPrecipThreeDayTotalUnits != -1) {
      final String _tmpPrecipThreeDayTotalUnits;
      _tmpPrecipThreeDayTotalUnits = cursor.getString(_cursorIndexOfPrecipThreeDayTotalUnits);
      _item.setPrecipThreeDayTotalUnits(_tmpPrecipThreeDayTotalUnits);
    }
    if (_cursorIndexOfUuid != -1) {
      final String _tmpUuid;
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      _item.setUuid(_tmpUuid);
    }
    if (_cursorIndexOfFieldName != -1) {
      final String _tmpFieldName;
      _tmpFieldName = cursor.getString(_cursorIndexOfFieldName);
      _item.setFieldName(_tmpFieldName);
    }
    if (_cursorIndexOfDirtyFlag != -1) {
      final int _tmpDirtyFlag;
      _tmpDirtyFlag = cursor.getInt(_cursorIndexOfDirtyFlag);
      _item.setDirtyFlag(_tmpDirtyFlag);
    }
    if (_cursorIndexOfLocalModifiedDate != -1) {
      final long _tmpLocalModifiedDate;
      _tmpLocalModifiedDate = cursor.getLong(_cursorIndexOfLocalModifiedDate);
      _item.setLocalModifiedDate(_tmpLocalModifiedDate);
    }
    // Set on every row, so the value is null when none of its five columns are present or
    // non-null.
    _item.setValue(_tmpValue);
    return _item;
  }
}
