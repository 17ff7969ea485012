/*
 * Stores CanonicalCropDatum rows in SQLite through Room. Statement adapters built in the
 * constructor bind an entity's fields to positional parameters for insert-or-replace, and for
 * delete and update matched by uuid. Query methods map cursor rows back through two private
 * converter methods. Every write runs in a transaction that is committed only if no exception
 * escapes first. Reads acquire a pooled RoomSQLiteQuery and release it together with the cursor in
 * finally. The two converter instances turn Dates into Longs and translations into text and back,
 * so writes and reads of a row rely on the same conversions.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.common.room.converters.RoomTypeConverters;
import com.elnodor.android.seedproduct.pojos.v3.CanonicalCropDatum;
import com.elnodor.android.seedproduct.pojos.v3.CanonicalCropIdentity;
import com.elnodor.android.seedproduct.pojos.v3.NameTranslations;
import com.elnodor.android.seedproduct.pojos.v3.Source;
import com.elnodor.android.seedproduct.pojos.v3.UnitQuantity;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of CanonicalCropDatumDao. The nominal weight and moisture and the source are
 * flattened into their own columns; a crop's identity is its legacy id, uuid and code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CanonicalCropDatumDao_Impl extends CanonicalCropDatumDao {
  // The database that every statement here is compiled against and every transaction is opened on.
  private final RoomDatabase __db;

  // Built once and reused for every insert, so the INSERT statement is not rebuilt per call.
  private final EntityInsertionAdapter<CanonicalCropDatum> __insertionAdapterOfCanonicalCropDatum;

  // Turns NameTranslations into the text stored in the translations column, and turns that text
  // back on read.
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  // Converts updatedAt, and the MAX(localModifiedDate) result, between Date and a nullable Long.
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  // Deletes match rows by uuid only; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<CanonicalCropDatum> __deletionAdapterOfCanonicalCropDatum;

  // Updates find the row by the entity's uuid and overwrite all seventeen columns with the
  // entity's current values.
  private final EntityDeletionOrUpdateAdapter<CanonicalCropDatum> __updateAdapterOfCanonicalCropDatum;

  // A table-wide delete with no parameters, shared so its compiled statement is reused across
  // deleteAll calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter and the shared delete statement up front; each later write only binds
  // values and runs.
  public CanonicalCropDatumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCanonicalCropDatum = new EntityInsertionAdapter<CanonicalCropDatum>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indexes used in bind below, from name at 1 to
        // localModifiedDate at 17, so adding or reordering a column means changing both. With OR
        // REPLACE, a row that collides on a unique key is replaced rather than making the insert
        // fail.
        return "INSERT OR REPLACE INTO `CanonicalCropDatum` (`name`,`updatedAt`,`nominalWeight_q`,`nominalWeight_u`,`nominalMoisture_q`,`nominalMoisture_u`,`shrinkFactor`,`deleted`,`legacyId`,`source_code`,`source_id`,`productType`,`code`,`uuid`,`translations`,`dirtyFlag`,`localModifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CanonicalCropDatum value) {
        // Nullable fields bind SQL NULL explicitly, because bindString does not accept a null
        // value.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final Long _tmp;
        // updatedAt is stored as the converter's Long, and a null Long is stored as NULL.
        _tmp = __camelTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // The nominal weight is split into two columns, q at index 3 and unit u at index 4. A
        // missing UnitQuantity writes NULL into both, which is how the reader later tells it is
        // absent.
        final UnitQuantity _tmpNominalWeight = value.getNominalWeight();
        if(_tmpNominalWeight != null) {
          // q is a primitive double, so an existing UnitQuantity always writes a number here, even
          // when its unit is null.
          stmt.bindDouble(3, _tmpNominalWeight.getQ());
          if (_tmpNominalWeight.getU() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpNominalWeight.getU());
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
        final UnitQuantity _tmpNominalMoisture = value.getNominalMoisture();
        if(_tmpNominalMoisture != null) {
          stmt.bindDouble(5, _tmpNominalMoisture.getQ());
          if (_tmpNominalMoisture.getU() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpNominalMoisture.getU());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // shrinkFactor is a primitive, so this column always gets a number and never NULL.
        stmt.bindDouble(7, value.getShrinkFactor());
        final int _tmp_1;
        // The boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getLegacyId());
        // Source is split into source_code and source_id the same way, and an absent Source writes
        // NULL into both.
        final Source _tmpSource = value.getSource();
        if(_tmpSource != null) {
          if (_tmpSource.getCode() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpSource.getCode());
          }
          if (_tmpSource.getId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpSource.getId());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        if (value.getProductType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductType());
        }
        if (value.getCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCode());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUuid());
        }
        final String _tmp_2;
        _tmp_2 = __roomTypeConverters.fromNameTranslations(value.getTranslations());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        // dirtyFlag and localModifiedDate are kept in their own columns and are restored through
        // setters when a row is read back.
        stmt.bindLong(16, value.getDirtyFlag());
        stmt.bindLong(17, value.getLocalModifiedDate());
      }
    };
    this.__deletionAdapterOfCanonicalCropDatum = new EntityDeletionOrUpdateAdapter<CanonicalCropDatum>(__db) {
      @Override
      public String createQuery() {
        // A null uuid binds NULL, and uuid = NULL is never true in SQL, so such an entity deletes
        // nothing and counts 0.
        return "DELETE FROM `CanonicalCropDatum` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CanonicalCropDatum value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfCanonicalCropDatum = new EntityDeletionOrUpdateAdapter<CanonicalCropDatum>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict stops the statement with an exception, which leaves
        // the surrounding transaction uncommitted. The row is found by the uuid at index 18, but
        // that same uuid is also written at index 14, so update cannot change a row's uuid.
        return "UPDATE OR ABORT `CanonicalCropDatum` SET `name` = ?,`updatedAt` = ?,`nominalWeight_q` = ?,`nominalWeight_u` = ?,`nominalMoisture_q` = ?,`nominalMoisture_u` = ?,`shrinkFactor` = ?,`deleted` = ?,`legacyId` = ?,`source_code` = ?,`source_id` = ?,`productType` = ?,`code` = ?,`uuid` = ?,`translations` = ?,`dirtyFlag` = ?,`localModifiedDate` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CanonicalCropDatum value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final Long _tmp;
        _tmp = __camelTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final UnitQuantity _tmpNominalWeight = value.getNominalWeight();
        if(_tmpNominalWeight != null) {
          stmt.bindDouble(3, _tmpNominalWeight.getQ());
          if (_tmpNominalWeight.getU() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpNominalWeight.getU());
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
        final UnitQuantity _tmpNominalMoisture = value.getNominalMoisture();
        if(_tmpNominalMoisture != null) {
          stmt.bindDouble(5, _tmpNominalMoisture.getQ());
          if (_tmpNominalMoisture.getU() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpNominalMoisture.getU());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        stmt.bindDouble(7, value.getShrinkFactor());
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getLegacyId());
        final Source _tmpSource = value.getSource();
        if(_tmpSource != null) {
          if (_tmpSource.getCode() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpSource.getCode());
          }
          if (_tmpSource.getId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpSource.getId());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        if (value.getProductType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductType());
        }
        if (value.getCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCode());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUuid());
        }
        final String _tmp_2;
        _tmp_2 = __roomTypeConverters.fromNameTranslations(value.getTranslations());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        stmt.bindLong(16, value.getDirtyFlag());
        stmt.bindLong(17, value.getLocalModifiedDate());
        // The same null rule as in delete applies: a null uuid matches no row and the update
        // counts zero.
        if (value.getUuid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row, including rows whose dirtyFlag is
        // set.
        final String _query = "DELETE FROM CanonicalCropDatum";
        return _query;
      }
    };
  }

  @Override
  public long __insert(final CanonicalCropDatum obj) {
    // This is Room's guard against running a blocking call inside a suspending transaction; it
    // throws in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row.
      long _result = __insertionAdapterOfCanonicalCropDatum.insertAndReturnId(obj);
      // Without this call, endTransaction in finally rolls the write back. An exception from the
      // insert skips this call, so nothing is committed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends CanonicalCropDatum> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction, so if one insert fails none are kept. The returned ids
      // follow the order of items.
      List<Long> _result = __insertionAdapterOfCanonicalCropDatum.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final CanonicalCropDatum obj) {
    // handle returns the number of rows affected, so _total stays 0 when the uuid matched nothing.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfCanonicalCropDatum.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __delete(final List<? extends CanonicalCropDatum> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the count for each item. A uuid listed twice counts once, because
      // its second delete finds no row.
      _total +=__deletionAdapterOfCanonicalCropDatum.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Changes the row whose uuid matches and returns how many rows changed; an entity whose uuid is
  // not in the table adds 0 and is not inserted.
  @Override
  public int __update(final CanonicalCropDatum obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCanonicalCropDatum.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __update(final List<? extends CanonicalCropDatum> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCanonicalCropDatum.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void insertDelete(final List<CanonicalCropDatum> inserts, final List<CanonicalCropDatum> deletes) {
    // Wraps the parent's insertDelete in one transaction. The transactions opened by the nested
    // __insert and __delete calls join this outer one, so the whole batch commits together or not
    // at all.
    __db.beginTransaction();
    try {
      super.insertDelete(inserts, deletes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CanonicalCropDatum> getAll() {
    // Reads every column of every row and builds the full entities, closing the cursor before it
    // returns.
    final String _sql = "SELECT * FROM CanonicalCropDatum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front, and an empty table gives an empty list, never null.
      final List<CanonicalCropDatum> _result = new ArrayList<CanonicalCropDatum>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CanonicalCropDatum _item;
        _item = __entityCursorConverter_com_elnodor_android_seedproduct_pojos_v3_CanonicalCropDatum(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts every row of the table, including rows marked deleted, since there is no WHERE clause
  // to exclude them.
  @Override
  public int getSize() {
    final String _sql = "SELECT COUNT(*) FROM CanonicalCropDatum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row; the else branch only covers an empty cursor.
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

  @Override
  public Date getLastSyncTime() {
    // On an empty table MAX still returns one row, but that row holds NULL, so the converter
    // receives null rather than a number.
    final String _sql = "SELECT MAX(localModifiedDate) FROM CanonicalCropDatum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = __camelTypeConverters.toDate(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the identity of every row, including rows marked deleted.
  @Override
  public List<CanonicalCropIdentity> getIdentities() {
    // Only three columns are selected, so the identity converter finds exactly these.
    final String _sql = "SELECT legacyId, uuid, code FROM CanonicalCropDatum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CanonicalCropIdentity> _result = new ArrayList<CanonicalCropIdentity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CanonicalCropIdentity _item;
        _item = __entityCursorConverter_com_elnodor_android_seedproduct_pojos_v3_CanonicalCropIdentity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getAllIds() {
    final String _sql = "SELECT * FROM CanonicalCropDatum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Selects every column of every row. The cursor is returned open, and the caller owns it and
    // must close it.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public CanonicalCropIdentity getIdentity(final int legacyId) {
    // Only the first matching row is read, and no match gives null.
    final String _sql = "SELECT legacyId, uuid, code FROM CanonicalCropDatum WHERE legacyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, legacyId);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CanonicalCropIdentity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_com_elnodor_android_seedproduct_pojos_v3_CanonicalCropIdentity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getProductType(final int legacyId) {
    // Returns null both when no row has this legacyId and when the row's productType is NULL, and
    // the two cases look the same to a caller.
    final String _sql = "SELECT productType FROM CanonicalCropDatum WHERE legacyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, legacyId);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getLegacyId(final String code) {
    // A null code binds NULL, and code = NULL is never true in SQL, so getLegacyId(null) returns
    // null.
    final String _sql = "SELECT legacyId FROM CanonicalCropDatum WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // The boxed Integer lets a missing row (null) be told apart from a stored legacyId of 0.
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getListOfIds() {
    // Returns the code of every row, and a NULL code becomes a null entry in the list.
    final String _sql = "SELECT code FROM CanonicalCropDatum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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

  @Override
  public Double getNominalWeight(final String code) {
    // Returns only the quantity and not its unit. The result is null when the code matches no row
    // or when the crop's nominal weight was stored as absent.
    final String _sql = "SELECT nominalWeight_q FROM CanonicalCropDatum WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the cursor's current row to a full entity. Each column index is looked up by name, and -1
  // means the column is not in the query, in which case the field gets null, 0 or false. This lets
  // the same converter read queries that select only some of the columns.
  private CanonicalCropDatum __entityCursorConverter_com_elnodor_android_seedproduct_pojos_v3_CanonicalCropDatum(Cursor cursor) {
    final CanonicalCropDatum _entity;
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfNominalWeightQ = CursorUtil.getColumnIndex(cursor, "nominalWeight_q");
    final int _cursorIndexOfNominalWeightU = CursorUtil.getColumnIndex(cursor, "nominalWeight_u");
    final int _cursorIndexOfNominalMoistureQ = CursorUtil.getColumnIndex(cursor, "nominalMoisture_q");
    final int _cursorIndexOfNominalMoistureU = CursorUtil.getColumnIndex(cursor, "nominalMoisture_u");
    final int _cursorIndexOfShrinkFactor = CursorUtil.getColumnIndex(cursor, "shrinkFactor");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndex(cursor, "legacyId");
    final int _cursorIndexOfSourceCode = CursorUtil.getColumnIndex(cursor, "source_code");
    final int _cursorIndexOfSourceId = CursorUtil.getColumnIndex(cursor, "source_id");
    final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(cursor, "productType");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfTranslations = CursorUtil.getColumnIndex(cursor, "translations");
    final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndex(cursor, "dirtyFlag");
    final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndex(cursor, "localModifiedDate");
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
    final Date _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __camelTypeConverters.toDate(_tmp);
    }
    final UnitQuantity _tmpNominalWeight;
    // A UnitQuantity is rebuilt unless both of its columns are missing or NULL. For example, q 0.0
    // with u NULL still gives a UnitQuantity with q 0 and a null unit, because a stored 0.0 is not
    // NULL, while a weight written as absent reads back as null.
    if (! ((_cursorIndexOfNominalWeightQ == -1 || cursor.isNull(_cursorIndexOfNominalWeightQ)) && (_cursorIndexOfNominalWeightU == -1 || cursor.isNull(_cursorIndexOfNominalWeightU)))) {
      final double _tmpNominalWeightQ;
      if (_cursorIndexOfNominalWeightQ == -1) {
        _tmpNominalWeightQ = 0;
      } else {
        _tmpNominalWeightQ = cursor.getDouble(_cursorIndexOfNominalWeightQ);
      }
      final String _tmpNominalWeightU;
      if (_cursorIndexOfNominalWeightU == -1) {
        _tmpNominalWeightU = null;
      } else {
        if (cursor.isNull(_cursorIndexOfNominalWeightU)) {
          _tmpNominalWeightU = null;
        } else {
          _tmpNominalWeightU = cursor.getString(_cursorIndexOfNominalWeightU);
        }
      }
      // Built through the no-argument constructor and its setters rather than through a
      // constructor that takes the values.
      _tmpNominalWeight = new UnitQuantity();
      _tmpNominalWeight.setQ(_tmpNominalWeightQ);
      _tmpNominalWeight.setU(_tmpNominalWeightU);
    }  else {
      _tmpNominalWeight = null;
    }
    final UnitQuantity _tmpNominalMoisture;
    if (! ((_cursorIndexOfNominalMoistureQ == -1 || cursor.isNull(_cursorIndexOfNominalMoistureQ)) && (_cursorIndexOfNominalMoistureU == -1 || cursor.isNull(_cursorIndexOfNominalMoistureU)))) {
      final double _tmpNominalMoistureQ;
      if (_cursorIndexOfNominalMoistureQ == -1) {
        _tmpNominalMoistureQ = 0;
      } else {
        _tmpNominalMoistureQ = cursor.getDouble(_cursorIndexOfNominalMoistureQ);
      }
      final String _tmpNominalMoistureU;
      if (_cursorIndexOfNominalMoistureU == -1) {
        _tmpNominalMoistureU = null;
      } else {
        if (cursor.isNull(_cursorIndexOfNominalMoistureU)) {
          _tmpNominalMoistureU = null;
        } else {
          _tmpNominalMoistureU = cursor.getString(_cursorIndexOfNominalMoistureU);
        }
      }
      _tmpNominalMoisture = new UnitQuantity();
      _tmpNominalMoisture.setQ(_tmpNominalMoistureQ);
      _tmpNominalMoisture.setU(_tmpNominalMoistureU);
    }  else {
      _tmpNominalMoisture = null;
    }
    final double _tmpShrinkFactor;
    if (_cursorIndexOfShrinkFactor == -1) {
      _tmpShrinkFactor = 0;
    } else {
      _tmpShrinkFactor = cursor.getDouble(_cursorIndexOfShrinkFactor);
    }
    final boolean _tmpIsDeleted;
    if (_cursorIndexOfDeleted == -1) {
      _tmpIsDeleted = false;
    } else {
      final int _tmp_1;
      // deleted is read as an int, and any non-zero value counts as true.
      _tmp_1 = cursor.getInt(_cursorIndexOfDeleted);
      _tmpIsDeleted = _tmp_1 != 0;
    }
    final int _tmpLegacyId;
    if (_cursorIndexOfLegacyId == -1) {
      _tmpLegacyId = 0;
    } else {
      _tmpLegacyId = cursor.getInt(_cursorIndexOfLegacyId);
    }
    final Source _tmpSource;
    // Source follows the same rule: it is null only when source_code and source_id are both
    // missing or NULL.
    if (! ((_cursorIndexOfSourceCode == -1 || cursor.isNull(_cursorIndexOfSourceCode)) && (_cursorIndexOfSourceId == -1 || cursor.isNull(_cursorIndexOfSourceId)))) {
      final String _tmpSourceCode;
      if (_cursorIndexOfSourceCode == -1) {
        _tmpSourceCode = null;
      } else {
        if (cursor.isNull(_cursorIndexOfSourceCode)) {
          _tmpSourceCode = null;
        } else {
          _tmpSourceCode = cursor.getString(_cursorIndexOfSourceCode);
        }
      }
      final String _tmpSourceId;
      if (_cursorIndexOfSourceId == -1) {
        _tmpSourceId = null;
      } else {
        if (cursor.isNull(_cursorIndexOfSourceId)) {
          _tmpSourceId = null;
        } else {
          _tmpSourceId = cursor.getString(_cursorIndexOfSourceId);
        }
      }
      _tmpSource = new Source();
      _tmpSource.setCode(_tmpSourceCode);
      _tmpSource.setId(_tmpSourceId);
    }  else {
      _tmpSource = null;
    }
    final String _tmpProductType;
    if (_cursorIndexOfProductType == -1) {
      _tmpProductType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfProductType)) {
        _tmpProductType = null;
      } else {
        _tmpProductType = cursor.getString(_cursorIndexOfProductType);
      }
    }
    final String _tmpCode;
    if (_cursorIndexOfCode == -1) {
      _tmpCode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCode)) {
        _tmpCode = null;
      } else {
        _tmpCode = cursor.getString(_cursorIndexOfCode);
      }
    }
    final String _tmpUuid;
    if (_cursorIndexOfUuid == -1) {
      _tmpUuid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      }
    }
    final NameTranslations _tmpTranslations;
    if (_cursorIndexOfTranslations == -1) {
      _tmpTranslations = null;
    } else {
      final String _tmp_2;
      // Unlike the other text columns, this has no isNull check, so the value read from a NULL
      // column goes straight to the converter.
      _tmp_2 = cursor.getString(_cursorIndexOfTranslations);
      _tmpTranslations = __roomTypeConverters.toNameTranslations(_tmp_2);
    }
    final int _tmpDirtyFlag;
    if (_cursorIndexOfDirtyFlag == -1) {
      _tmpDirtyFlag = 0;
    } else {
      _tmpDirtyFlag = cursor.getInt(_cursorIndexOfDirtyFlag);
    }
    final long _tmpLocalModifiedDate;
    if (_cursorIndexOfLocalModifiedDate == -1) {
      _tmpLocalModifiedDate = 0;
    } else {
      _tmpLocalModifiedDate = cursor.getLong(_cursorIndexOfLocalModifiedDate);
    }
    // The constructor takes the synced fields, while dirtyFlag and localModifiedDate have to be
    // set after construction.
    _entity = new CanonicalCropDatum(_tmpName,_tmpUpdatedAt,_tmpNominalWeight,_tmpNominalMoisture,_tmpShrinkFactor,_tmpIsDeleted,_tmpLegacyId,_tmpSource,_tmpProductType,_tmpCode,_tmpUuid,_tmpTranslations);
    _entity.setDirtyFlag(_tmpDirtyFlag);
    _entity.setLocalModifiedDate(_tmpLocalModifiedDate);
    return _entity;
  }

  // Reads legacyId, uuid and code from the current row. A missing legacyId column gives 0, and a
  // missing uuid or code column gives null.
  private CanonicalCropIdentity __entityCursorConverter_com_elnodor_android_seedproduct_pojos_v3_CanonicalCropIdentity(Cursor cursor) {
    final CanonicalCropIdentity _entity;
    final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndex(cursor, "legacyId");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _tmpLegacyId;
    if (_cursorIndexOfLegacyId == -1) {
      _tmpLegacyId = 0;
    } else {
      _tmpLegacyId = cursor.getInt(_cursorIndexOfLegacyId);
    }
    final String _tmpUuid;
    if (_cursorIndexOfUuid == -1) {
      _tmpUuid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      }
    }
    final String _tmpCode;
    if (_cursorIndexOfCode == -1) {
      _tmpCode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCode)) {
        _tmpCode = null;
      } else {
        _tmpCode = cursor.getString(_cursorIndexOfCode);
      }
    }
    // An identity holds just these three values; no other column is read.
    _entity = new CanonicalCropIdentity(_tmpLegacyId,_tmpUuid,_tmpCode);
    return _entity;
  }
}
