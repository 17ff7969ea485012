/*
 * Implements the Brand data access object. Writes go through insert-or-replace, delete and update
 * adapters keyed on cropAndBrandUuids, or through a shared statement that empties the table, each
 * inside its own transaction on the shared RoomDatabase. The mappings list is stored as one string
 * column, converted by RoomTypeConverters when binding. Three reads filter Brand rows by cropUuid:
 * one returns the latest localModifiedDate, one a raw cursor of brandUuid and name, and one the
 * same two columns mapped into BrandSyncData objects. Adapters and statements are created once in
 * the constructor and reused by every call.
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

import com.elnodor.android.common.room.converters.RoomTypeConverters;
import com.elnodor.android.seedproduct.pojos.v3.Brand;
import com.elnodor.android.sync.SeedProductDependency;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDao_Impl extends BrandDao {
  private final RoomDatabase __db;

  // One converter instance shared by the insert and update adapters to turn the mappings list into
  // its stored string form.
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  private final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

  private final EntityDeletionOrUpdateAdapter<Brand> __deletionAdapterOfBrand;

  private final EntityDeletionOrUpdateAdapter<Brand> __updateAdapterOfBrand;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders bound in this column order; on a key conflict the old row is replaced
        // rather than the insert failing.
        return "INSERT OR REPLACE INTO `Brand` (`cropAndBrandUuids`,`brandUuid`,`name`,`cropUuid`,`mappings`,`dirtyFlag`,`localModifiedDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        if (value.getCropAndBrandUuids() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCropAndBrandUuids());
        }
        if (value.getBrandUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCropUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCropUuid());
        }
        // The mappings list is stored as the string fromListMapping produces; a null result
        // becomes SQL NULL.
        final String _tmp = __roomTypeConverters.fromListMapping(value.getMappings());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // dirtyFlag and localModifiedDate are bound as integers; localModifiedDate is the value
        // getLastSyncTimeForCrop later takes the maximum of.
        stmt.bindLong(6, value.getDirtyFlag());
        stmt.bindLong(7, value.getLocalModifiedDate());
      }
    };
    this.__deletionAdapterOfBrand = new EntityDeletionOrUpdateAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // Rows are identified by cropAndBrandUuids, so a brand whose cropAndBrandUuids is null
        // binds NULL and matches nothing.
        return "DELETE FROM `Brand` WHERE `cropAndBrandUuids` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        if (value.getCropAndBrandUuids() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCropAndBrandUuids());
        }
      }
    };
    this.__updateAdapterOfBrand = new EntityDeletionOrUpdateAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a constraint conflict instead of replacing; the eighth
        // placeholder is the WHERE key.
        return "UPDATE OR ABORT `Brand` SET `cropAndBrandUuids` = ?,`brandUuid` = ?,`name` = ?,`cropUuid` = ?,`mappings` = ?,`dirtyFlag` = ?,`localModifiedDate` = ? WHERE `cropAndBrandUuids` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        if (value.getCropAndBrandUuids() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCropAndBrandUuids());
        }
        if (value.getBrandUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCropUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCropUuid());
        }
        final String _tmp = __roomTypeConverters.fromListMapping(value.getMappings());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getDirtyFlag());
        stmt.bindLong(7, value.getLocalModifiedDate());
        // The key in position 8 comes from the same getter as position 1, so an update never
        // changes a row's cropAndBrandUuids; no match means 0 rows changed.
        if (value.getCropAndBrandUuids() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCropAndBrandUuids());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: deleteAll removes every brand of every crop.
        final String _query = "DELETE FROM Brand";
        return _query;
      }
    };
  }

  @Override
  public long __insert(final Brand brand) {
    // Blocking call, so it is refused inside a suspending transaction; the insert commits only
    // once setTransactionSuccessful runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row id of the written row, or -1 if SQLite reports the insert failed.
      final long _result = __insertionAdapterOfBrand.insertAndReturnId(brand);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends Brand> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are inserted in one transaction, and ids come back in list order; an exception
      // part-way commits none of them.
      final List<Long> _result = __insertionAdapterOfBrand.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final Brand brand) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfBrand.handle(brand);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final List<? extends Brand> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sum of rows removed across the list, e.g. four brands with two matching keys returns 2.
      _total +=__deletionAdapterOfBrand.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final Brand brand) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns rows changed, 0 when no row has this cropAndBrandUuids.
      _total +=__updateAdapterOfBrand.handle(brand);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final List<? extends Brand> items) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfBrand.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool first and given back in finally after the
    // transaction ends, so it stays reusable even if the delete throws.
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
  public long getLastSyncTimeForCrop(String cropUuid) {
    // An aggregate always returns one row, even when the crop has no brands, and in that case the
    // value is read from a NULL column; the 0L branch only covers a cursor with no rows.
    final String _sql = "SELECT max(localModifiedDate) FROM Brand WHERE cropUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cropUuid binds NULL, and cropUuid = NULL is never true in SQL, so null matches no
    // brand.
    if (cropUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cropUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getIdentity(String cropUuid) {
    final String _sql = "SELECT brandUuid, name FROM Brand WHERE cropUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cropUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cropUuid);
    }
    // The cursor is returned open and the query is not released here: the caller owns the cursor
    // and must close it; unlike the other reads there is no suspending-transaction check.
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  @Override
  public List<SeedProductDependency.BrandSyncData> getBrandsForCrop(String cropUuid) {
    final String _sql = "SELECT brandUuid, name FROM Brand WHERE cropUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cropUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cropUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBrandUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "brandUuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Capacity is sized to the row count so the list does not grow while filling; an empty
      // result returns an empty list, never null.
      final List<SeedProductDependency.BrandSyncData> _result = new ArrayList<SeedProductDependency.BrandSyncData>(_cursor.getCount());
      // moveToNext starts before the first row, so every matching row becomes one BrandSyncData of
      // uuid and name, in cursor order.
      while(_cursor.moveToNext()) {
        final SeedProductDependency.BrandSyncData _item;
        final String _tmpBrandUuid;
        _tmpBrandUuid = _cursor.getString(_cursorIndexOfBrandUuid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new SeedProductDependency.BrandSyncData(_tmpBrandUuid,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in finally, unlike getIdentity, whose cursor outlives the call.
      _cursor.close();
      _statement.release();
    }
  }
}
