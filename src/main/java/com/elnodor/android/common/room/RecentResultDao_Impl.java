/*
 * Stores RecentResult entities in a Room-backed SQLite table and reads them back. It flattens each
 * entity's nested value tree into thirteen columns for insert and update, deletes and updates rows
 * keyed by fieldIdAndType, and rebuilds the tree from a cursor on read. The constructor builds the
 * three write adapters once against the same RoomDatabase, and all of them share one converter
 * that maps Date to and from Long. Every write method runs in its own transaction, which is
 * committed only if the adapter call returns. Every read method acquires a pooled query, then
 * closes its cursor and releases the statement in finally.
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

import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.weather.pojos.v3.RecentAttributes;
import com.elnodor.android.weather.pojos.v3.RecentPrecip;
import com.elnodor.android.weather.pojos.v3.RecentResult;
import com.elnodor.android.weather.pojos.v3.RecentResultValue;
import com.elnodor.android.weather.pojos.v3.RecentResultVariables;
import com.elnodor.android.weather.pojos.v3.SingleValue;
import com.elnodor.android.weather.pojos.v3.Uncertainty;

import java.util.Date;
import java.util.List;

/**
 * Implements the abstract RecentResultDao operations with hand-written SQL and cursor mapping. It
 * keeps no per-call state beyond the database handle, the three adapters and the converter.
 */
@SuppressWarnings("unchecked")
public final class RecentResultDao_Impl extends RecentResultDao {
  /**
   * Database handle used for the transactions, the queries and the adapters' compiled statements;
   * it is supplied by the caller and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE; both __insert overloads use it.
   */
  private final EntityInsertionAdapter<RecentResult> __insertionAdapterOfRecentResult;

  /**
   * Converter shared by the write paths (Date to Long) and the read path (Long to Date), so a
   * reference time is stored and restored through the same mapping.
   */
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  /**
   * Deletes rows matched by fieldIdAndType alone; both __delete overloads use it.
   */
  private final EntityDeletionOrUpdateAdapter<RecentResult> __deletionAdapterOfRecentResult;

  /**
   * Rewrites every column of the row matched by fieldIdAndType; both __update overloads use it.
   */
  private final EntityDeletionOrUpdateAdapter<RecentResult> __updateAdapterOfRecentResult;

  /**
   * Creates the three adapters eagerly. Each captures __db and the converter field, which the
   * field initialiser has already set by the time bind first runs.
   */
  public RecentResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert statement's placeholders 1 to 13 follow the column list in createQuery, so bind
    // must use exactly that order.
    this.__insertionAdapterOfRecentResult = new EntityInsertionAdapter<RecentResult>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a conflict on a unique or primary key deletes the old row and inserts
        // this one, instead of failing the insert.
        return "INSERT OR REPLACE INTO `RecentResult` (`fieldId`,`fieldIdAndType`,`type`,`dirtyFlag`,`localModifiedDate`,`value_attributes_referenceTime`,`value_variables_recentPrecip_attributes_referenceTime`,`value_variables_recentPrecip_value_u`,`value_variables_recentPrecip_value_q`,`value_variables_uncertaintyLower_value_u`,`value_variables_uncertaintyLower_value_q`,`value_variables_uncertaintyUpper_value_u`,`value_variables_uncertaintyUpper_value_q`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentResult value) {
        // The three string key columns accept null and are bound as SQL NULL rather than passed to
        // bindString.
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
        if (value.getFieldIdAndType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFieldIdAndType());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // dirtyFlag and localModifiedDate are bound directly as integers, with no null branch.
        stmt.bindLong(4, value.getDirtyFlag());
        stmt.bindLong(5, value.getLocalModifiedDate());
        // The nested objects are walked top-down. A null parent sends every column beneath it to
        // NULL, which the read path later treats as "object absent".
        final RecentResultValue _tmpValue = value.getValue();
        if (_tmpValue != null) {
          final RecentAttributes _tmpValueAttributes = _tmpValue.getAttributes();
          if (_tmpValueAttributes != null) {
            final Long _tmp;
            // The reference Date is converted to Long by the shared converter, and a null result
            // from the converter becomes a NULL column.
            _tmp = __camelTypeConverters.toLong(_tmpValueAttributes.getReferenceTime());
            if (_tmp == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindLong(6, _tmp);
            }
          } else {
            stmt.bindNull(6);
          }
          final RecentResultVariables _tmpValueVariables = _tmpValue.getVariables();
          if (_tmpValueVariables != null) {
            // The recentPrecip group fills indexes 7 to 9: its reference time, then the value's u
            // and q.
            final RecentPrecip _tmpValueVariablesRecentPrecip = _tmpValueVariables.getRecentPrecip();
            if (_tmpValueVariablesRecentPrecip != null) {
              final RecentAttributes _tmpValueVariablesRecentPrecipAttributes = _tmpValueVariablesRecentPrecip.getAttributes();
              if (_tmpValueVariablesRecentPrecipAttributes != null) {
                final Long _tmp_1;
                _tmp_1 = __camelTypeConverters.toLong(_tmpValueVariablesRecentPrecipAttributes.getReferenceTime());
                if (_tmp_1 == null) {
                  stmt.bindNull(7);
                } else {
                  stmt.bindLong(7, _tmp_1);
                }
              } else {
                stmt.bindNull(7);
              }
              // A present SingleValue writes u as text (NULL if missing) and q as a REAL through
              // bindDouble.
              final SingleValue _tmpValueVariablesRecentPrecipValue = _tmpValueVariablesRecentPrecip.getValue();
              if (_tmpValueVariablesRecentPrecipValue != null) {
                if (_tmpValueVariablesRecentPrecipValue.getU() == null) {
                  stmt.bindNull(8);
                } else {
                  stmt.bindString(8, _tmpValueVariablesRecentPrecipValue.getU());
                }
                stmt.bindDouble(9, _tmpValueVariablesRecentPrecipValue.getQ());
              } else {
                // A missing SingleValue nulls both its u and q columns, so the pair is written as
                // a unit.
                stmt.bindNull(8);
                stmt.bindNull(9);
              }
            } else {
              stmt.bindNull(7);
              stmt.bindNull(8);
              stmt.bindNull(9);
            }
            // The lower uncertainty stores only its value's u and q at indexes 10 and 11; no
            // attributes are kept for it.
            final Uncertainty _tmpValueVariablesUncertaintyLower = _tmpValueVariables.getUncertaintyLower();
            if (_tmpValueVariablesUncertaintyLower != null) {
              final SingleValue _tmpValueVariablesUncertaintyLowerValue = _tmpValueVariablesUncertaintyLower.getValue();
              if (_tmpValueVariablesUncertaintyLowerValue != null) {
                if (_tmpValueVariablesUncertaintyLowerValue.getU() == null) {
                  stmt.bindNull(10);
                } else {
                  stmt.bindString(10, _tmpValueVariablesUncertaintyLowerValue.getU());
                }
                stmt.bindDouble(11, _tmpValueVariablesUncertaintyLowerValue.getQ());
              } else {
                stmt.bindNull(10);
                stmt.bindNull(11);
              }
            } else {
              stmt.bindNull(10);
              stmt.bindNull(11);
            }
            // The upper uncertainty mirrors the lower one at indexes 12 and 13.
            final Uncertainty _tmpValueVariablesUncertaintyUpper = _tmpValueVariables.getUncertaintyUpper();
            if (_tmpValueVariablesUncertaintyUpper != null) {
              final SingleValue _tmpValueVariablesUncertaintyUpperValue = _tmpValueVariablesUncertaintyUpper.getValue();
              if (_tmpValueVariablesUncertaintyUpperValue != null) {
                if (_tmpValueVariablesUncertaintyUpperValue.getU() == null) {
                  stmt.bindNull(12);
                } else {
                  stmt.bindString(12, _tmpValueVariablesUncertaintyUpperValue.getU());
                }
                stmt.bindDouble(13, _tmpValueVariablesUncertaintyUpperValue.getQ());
              } else {
                stmt.bindNull(12);
                stmt.bindNull(13);
              }
            } else {
              stmt.bindNull(12);
              stmt.bindNull(13);
            }
          } else {
            stmt.bindNull(7);
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    // Deletion reads only fieldIdAndType from the entity; all other fields are ignored, so a stale
    // copy still deletes the stored row.
    this.__deletionAdapterOfRecentResult = new EntityDeletionOrUpdateAdapter<RecentResult>(__db) {
      @Override
      public String createQuery() {
        // If fieldIdAndType is null, the comparison = NULL is never true in SQL, so nothing is
        // deleted and the count is 0.
        return "DELETE FROM `RecentResult` WHERE `fieldIdAndType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentResult value) {
        if (value.getFieldIdAndType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldIdAndType());
        }
      }
    };
    // The update statement has fourteen placeholders: 1 to 13 are the same columns as the insert,
    // and 14 is the WHERE key.
    this.__updateAdapterOfRecentResult = new EntityDeletionOrUpdateAdapter<RecentResult>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw. The surrounding
        // transaction is then ended without being marked successful.
        return "UPDATE OR ABORT `RecentResult` SET `fieldId` = ?,`fieldIdAndType` = ?,`type` = ?,`dirtyFlag` = ?,`localModifiedDate` = ?,`value_attributes_referenceTime` = ?,`value_variables_recentPrecip_attributes_referenceTime` = ?,`value_variables_recentPrecip_value_u` = ?,`value_variables_recentPrecip_value_q` = ?,`value_variables_uncertaintyLower_value_u` = ?,`value_variables_uncertaintyLower_value_q` = ?,`value_variables_uncertaintyUpper_value_u` = ?,`value_variables_uncertaintyUpper_value_q` = ? WHERE `fieldIdAndType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentResult value) {
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
        if (value.getFieldIdAndType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFieldIdAndType());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.getDirtyFlag());
        stmt.bindLong(5, value.getLocalModifiedDate());
        final RecentResultValue _tmpValue = value.getValue();
        if (_tmpValue != null) {
          final RecentAttributes _tmpValueAttributes = _tmpValue.getAttributes();
          if (_tmpValueAttributes != null) {
            final Long _tmp;
            _tmp = __camelTypeConverters.toLong(_tmpValueAttributes.getReferenceTime());
            if (_tmp == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindLong(6, _tmp);
            }
          } else {
            stmt.bindNull(6);
          }
          final RecentResultVariables _tmpValueVariables = _tmpValue.getVariables();
          if (_tmpValueVariables != null) {
            final RecentPrecip _tmpValueVariablesRecentPrecip = _tmpValueVariables.getRecentPrecip();
            if (_tmpValueVariablesRecentPrecip != null) {
              final RecentAttributes _tmpValueVariablesRecentPrecipAttributes = _tmpValueVariablesRecentPrecip.getAttributes();
              if (_tmpValueVariablesRecentPrecipAttributes != null) {
                final Long _tmp_1;
                _tmp_1 = __camelTypeConverters.toLong(_tmpValueVariablesRecentPrecipAttributes.getReferenceTime());
                if (_tmp_1 == null) {
                  stmt.bindNull(7);
                } else {
                  stmt.bindLong(7, _tmp_1);
                }
              } else {
                stmt.bindNull(7);
              }
              final SingleValue _tmpValueVariablesRecentPrecipValue = _tmpValueVariablesRecentPrecip.getValue();
              if (_tmpValueVariablesRecentPrecipValue != null) {
                if (_tmpValueVariablesRecentPrecipValue.getU() == null) {
                  stmt.bindNull(8);
                } else {
                  stmt.bindString(8, _tmpValueVariablesRecentPrecipValue.getU());
                }
                stmt.bindDouble(9, _tmpValueVariablesRecentPrecipValue.getQ());
              } else {
                stmt.bindNull(8);
                stmt.bindNull(9);
              }
            } else {
              stmt.bindNull(7);
              stmt.bindNull(8);
              stmt.bindNull(9);
            }
            final Uncertainty _tmpValueVariablesUncertaintyLower = _tmpValueVariables.getUncertaintyLower();
            if (_tmpValueVariablesUncertaintyLower != null) {
              final SingleValue _tmpValueVariablesUncertaintyLowerValue = _tmpValueVariablesUncertaintyLower.getValue();
              if (_tmpValueVariablesUncertaintyLowerValue != null) {
                if (_tmpValueVariablesUncertaintyLowerValue.getU() == null) {
                  stmt.bindNull(10);
                } else {
                  stmt.bindString(10, _tmpValueVariablesUncertaintyLowerValue.getU());
                }
                stmt.bindDouble(11, _tmpValueVariablesUncertaintyLowerValue.getQ());
              } else {
                stmt.bindNull(10);
                stmt.bindNull(11);
              }
            } else {
              stmt.bindNull(10);
              stmt.bindNull(11);
            }
            final Uncertainty _tmpValueVariablesUncertaintyUpper = _tmpValueVariables.getUncertaintyUpper();
            if (_tmpValueVariablesUncertaintyUpper != null) {
              final SingleValue _tmpValueVariablesUncertaintyUpperValue = _tmpValueVariablesUncertaintyUpper.getValue();
              if (_tmpValueVariablesUncertaintyUpperValue != null) {
                if (_tmpValueVariablesUncertaintyUpperValue.getU() == null) {
                  stmt.bindNull(12);
                } else {
                  stmt.bindString(12, _tmpValueVariablesUncertaintyUpperValue.getU());
                }
                stmt.bindDouble(13, _tmpValueVariablesUncertaintyUpperValue.getQ());
              } else {
                stmt.bindNull(12);
                stmt.bindNull(13);
              }
            } else {
              stmt.bindNull(12);
              stmt.bindNull(13);
            }
          } else {
            stmt.bindNull(7);
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // Index 14 comes from the same getter as index 2. The key column is therefore set to the
        // value it was matched on, and a key absent from the table updates 0 rows.
        if (value.getFieldIdAndType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFieldIdAndType());
        }
      }
    };
  }

  /**
   * The check rejects a call from inside a suspending (coroutine) transaction. The insert runs in
   * its own transaction, and setTransactionSuccessful is reached only after the insert returns the
   * new row id. An exception skips it, so endTransaction in finally rolls the write back.
   */
  @Override
  public long __insert(final RecentResult recentResult) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRecentResult.insertAndReturnId(recentResult);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows are inserted in one transaction, so one failure discards the whole batch. The
   * returned ids follow the list's order.
   */
  @Override
  public List<Long> __insert(final List<? extends RecentResult> recentResults) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfRecentResult.insertAndReturnIdsList(recentResults);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * _total starts at 0 and receives the number of rows the delete affected. That is 0 when no row
   * has this entity's fieldIdAndType.
   */
  @Override
  public int __delete(final RecentResult recentResult) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfRecentResult.handle(recentResult);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete once per entity and returns the summed row counts. Two entities
   * sharing a key therefore count 1 and then 0.
   */
  @Override
  public int __delete(final List<? extends RecentResult> recentResults) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfRecentResult.handleMultiple(recentResults);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed by the single UPDATE, which is 0 when the key is not
   * stored.
   */
  @Override
  public int __update(final RecentResult recentResult) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfRecentResult.handle(recentResult);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the whole list atomically and returns the summed counts. An OR ABORT failure on any
   * element rolls back every earlier element too.
   */
  @Override
  public int __update(final List<? extends RecentResult> recentResults) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfRecentResult.handleMultiple(recentResults);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks a row up by fieldId only. The SQL has no ORDER BY or type filter, so when several rows
   * share fieldId the result is the first row SQLite yields. The method returns null when no row
   * matches.
   */
  @Override
  public RecentResult query(final String fieldId) {
    final String _sql = "select * from RecentResult where fieldId = ?";
    // The second argument is the number of placeholders. The acquired statement must be released,
    // which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes "fieldId = ?" match nothing in SQL, so query(null) returns null.
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before any row is read. With select *, a
      // missing column throws here instead of mapping wrong data.
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
      final int _cursorIndexOfFieldIdAndType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldIdAndType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyFlag");
      final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localModifiedDate");
      final int _cursorIndexOfValueAttributesReferenceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "value_attributes_referenceTime");
      final int _cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "value_variables_recentPrecip_attributes_referenceTime");
      final int _cursorIndexOfValueVariablesRecentPrecipValueU = CursorUtil.getColumnIndexOrThrow(_cursor, "value_variables_recentPrecip_value_u");
      final int _cursorIndexOfValueVariablesRecentPrecipValueQ = CursorUtil.getColumnIndexOrThrow(_cursor, "value_variables_recentPrecip_value_q");
      final int _cursorIndexOfValueVariablesUncertaintyLowerValueU = CursorUtil.getColumnIndexOrThrow(_cursor, "value_variables_uncertaintyLower_value_u");
      final int _cursorIndexOfValueVariablesUncertaintyLowerValueQ = CursorUtil.getColumnIndexOrThrow(_cursor, "value_variables_uncertaintyLower_value_q");
      final int _cursorIndexOfValueVariablesUncertaintyUpperValueU = CursorUtil.getColumnIndexOrThrow(_cursor, "value_variables_uncertaintyUpper_value_u");
      final int _cursorIndexOfValueVariablesUncertaintyUpperValueQ = CursorUtil.getColumnIndexOrThrow(_cursor, "value_variables_uncertaintyUpper_value_q");
      final RecentResult _result;
      // Only the first row is read, and any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        final RecentResultValue _tmpValue;
        // The value object is rebuilt only if at least one of its eight embedded columns is
        // non-null. A stored value whose nested fields were all null therefore reads back as a
        // null value, not an empty one.
        if (!(_cursor.isNull(_cursorIndexOfValueAttributesReferenceTime) && _cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime) && _cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipValueU) && _cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipValueQ) && _cursor.isNull(_cursorIndexOfValueVariablesUncertaintyLowerValueU) && _cursor.isNull(_cursorIndexOfValueVariablesUncertaintyLowerValueQ) && _cursor.isNull(_cursorIndexOfValueVariablesUncertaintyUpperValueU) && _cursor.isNull(_cursorIndexOfValueVariablesUncertaintyUpperValueQ))) {
          final RecentAttributes _tmpValueAttributes;
          if (!_cursor.isNull(_cursorIndexOfValueAttributesReferenceTime)) {
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfValueAttributesReferenceTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfValueAttributesReferenceTime);
            }
            final Date _tmp_1;
            // The stored long is turned back into a Date by the same converter used when writing.
            _tmp_1 = __camelTypeConverters.toDate(_tmp);
            _tmpValueAttributes = new RecentAttributes(_tmp_1);
          }  else  {
            _tmpValueAttributes = null;
          }
          final RecentResultVariables _tmpValueVariables;
          // Variables exist if any of their seven columns is non-null. A row holding only
          // value_attributes_referenceTime yields a value with attributes and null variables.
          if (!(_cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime) && _cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipValueU) && _cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipValueQ) && _cursor.isNull(_cursorIndexOfValueVariablesUncertaintyLowerValueU) && _cursor.isNull(_cursorIndexOfValueVariablesUncertaintyLowerValueQ) && _cursor.isNull(_cursorIndexOfValueVariablesUncertaintyUpperValueU) && _cursor.isNull(_cursorIndexOfValueVariablesUncertaintyUpperValueQ))) {
            final RecentPrecip _tmpValueVariablesRecentPrecip;
            // recentPrecip is created when its reference time, u or q is non-null. Its attributes
            // and its SingleValue are each rebuilt or left null independently.
            if (!(_cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime) && _cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipValueU) && _cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipValueQ))) {
              final RecentAttributes _tmpValueVariablesRecentPrecipAttributes;
              if (!_cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime)) {
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime);
                }
                final Date _tmp_3;
                _tmp_3 = __camelTypeConverters.toDate(_tmp_2);
                _tmpValueVariablesRecentPrecipAttributes = new RecentAttributes(_tmp_3);
              }  else  {
                _tmpValueVariablesRecentPrecipAttributes = null;
              }
              final SingleValue _tmpValueVariablesRecentPrecipValue;
              // A SingleValue is created if either u or q is non-null, so u may come back null
              // inside a non-null SingleValue.
              if (!(_cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipValueU) && _cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipValueQ))) {
                final String _tmpU;
                _tmpU = _cursor.getString(_cursorIndexOfValueVariablesRecentPrecipValueU);
                final float _tmpQ;
                _tmpQ = _cursor.getFloat(_cursorIndexOfValueVariablesRecentPrecipValueQ);
                _tmpValueVariablesRecentPrecipValue = new SingleValue(_tmpU,_tmpQ);
              }  else  {
                _tmpValueVariablesRecentPrecipValue = null;
              }
              _tmpValueVariablesRecentPrecip = new RecentPrecip(_tmpValueVariablesRecentPrecipAttributes,_tmpValueVariablesRecentPrecipValue);
            }  else  {
              _tmpValueVariablesRecentPrecip = null;
            }
            final Uncertainty _tmpValueVariablesUncertaintyLower;
            // The guard here and the inner guard test the same two columns. Any Uncertainty
            // created therefore always carries a non-null SingleValue.
            if (!(_cursor.isNull(_cursorIndexOfValueVariablesUncertaintyLowerValueU) && _cursor.isNull(_cursorIndexOfValueVariablesUncertaintyLowerValueQ))) {
              final SingleValue _tmpValueVariablesUncertaintyLowerValue;
              if (!(_cursor.isNull(_cursorIndexOfValueVariablesUncertaintyLowerValueU) && _cursor.isNull(_cursorIndexOfValueVariablesUncertaintyLowerValueQ))) {
                final String _tmpU_1;
                _tmpU_1 = _cursor.getString(_cursorIndexOfValueVariablesUncertaintyLowerValueU);
                final float _tmpQ_1;
                _tmpQ_1 = _cursor.getFloat(_cursorIndexOfValueVariablesUncertaintyLowerValueQ);
                _tmpValueVariablesUncertaintyLowerValue = new SingleValue(_tmpU_1,_tmpQ_1);
              }  else  {
                _tmpValueVariablesUncertaintyLowerValue = null;
              }
              // Uncertainty is built with its no-argument constructor plus setValue, whereas
              // RecentPrecip and RecentResultValue take their parts through their constructors.
              _tmpValueVariablesUncertaintyLower = new Uncertainty();
              _tmpValueVariablesUncertaintyLower.setValue(_tmpValueVariablesUncertaintyLowerValue);
            }  else  {
              _tmpValueVariablesUncertaintyLower = null;
            }
            final Uncertainty _tmpValueVariablesUncertaintyUpper;
            if (!(_cursor.isNull(_cursorIndexOfValueVariablesUncertaintyUpperValueU) && _cursor.isNull(_cursorIndexOfValueVariablesUncertaintyUpperValueQ))) {
              final SingleValue _tmpValueVariablesUncertaintyUpperValue;
              if (!(_cursor.isNull(_cursorIndexOfValueVariablesUncertaintyUpperValueU) && _cursor.isNull(_cursorIndexOfValueVariablesUncertaintyUpperValueQ))) {
                final String _tmpU_2;
                _tmpU_2 = _cursor.getString(_cursorIndexOfValueVariablesUncertaintyUpperValueU);
                final float _tmpQ_2;
                _tmpQ_2 = _cursor.getFloat(_cursorIndexOfValueVariablesUncertaintyUpperValueQ);
                _tmpValueVariablesUncertaintyUpperValue = new SingleValue(_tmpU_2,_tmpQ_2);
              }  else  {
                _tmpValueVariablesUncertaintyUpperValue = null;
              }
              _tmpValueVariablesUncertaintyUpper = new Uncertainty();
              _tmpValueVariablesUncertaintyUpper.setValue(_tmpValueVariablesUncertaintyUpperValue);
            }  else  {
              _tmpValueVariablesUncertaintyUpper = null;
            }
            // Any of the three sub-objects set here may be null. The variables object is created
            // because at least one of their columns was non-null.
            _tmpValueVariables = new RecentResultVariables();
            _tmpValueVariables.setRecentPrecip(_tmpValueVariablesRecentPrecip);
            _tmpValueVariables.setUncertaintyLower(_tmpValueVariablesUncertaintyLower);
            _tmpValueVariables.setUncertaintyUpper(_tmpValueVariablesUncertaintyUpper);
          }  else  {
            _tmpValueVariables = null;
          }
          _tmpValue = new RecentResultValue(_tmpValueAttributes,_tmpValueVariables);
        }  else  {
          _tmpValue = null;
        }
        // The plain columns are copied after the nested value is assembled. dirtyFlag is read as
        // an int and localModifiedDate as a long.
        _result = new RecentResult();
        _result.setFieldId(_cursor.getString(_cursorIndexOfFieldId));
        _result.setFieldIdAndType(_cursor.getString(_cursorIndexOfFieldIdAndType));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setDirtyFlag(_cursor.getInt(_cursorIndexOfDirtyFlag));
        _result.setLocalModifiedDate(_cursor.getLong(_cursorIndexOfLocalModifiedDate));
        _result.setValue(_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the recentPrecip q column for the row matching both fieldId and type. The result is
   * null both when no row matches and when that column is NULL, and the caller cannot tell these
   * apart.
   */
  @Override
  public Float getRecentPrecip(final String fieldId, final String type) {
    // Only one column is selected, so the reads below use cursor index 0 instead of a lookup by
    // name.
    final String _sql = "SELECT value_variables_recentPrecip_value_q FROM RecentResult WHERE RecentResult.fieldId = ? and RecentResult.type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    // Placeholders are numbered from 1, so type is bound at the second position after fieldId.
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Float _result;
      if(_cursor.moveToFirst()) {
        final Float _tmp;
        // The isNull check lets a stored NULL surface as a null Float instead of being read
        // through getFloat.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getFloat(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows with the given type. For example, three rows of one type and two of another
   * give count of the first type as 3.
   */
  @Override
  public int count(final String type) {
    final String _sql = "SELECT COUNT(*) FROM RecentResult WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and "type = NULL" is never true in SQL, so count(null) returns 0.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the first row is present and carries the count.
      // The 0 branch only guards against an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
