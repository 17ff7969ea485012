/*
 * Stores LocalizedCropName rows in SQLite through Room and reads them back. Writes go through
 * three statement adapters (insert, delete by uuid, update by uuid) or a shared DELETE statement,
 * and each one runs inside its own transaction. Inserts replace a conflicting row instead of
 * failing, and updates abort on a constraint conflict. Reads return a full list, a uuid looked up
 * by case-insensitive name, a row count (blocking, or as LiveData that re-queries when the table
 * changes) and a paged source of identity triples. The two private converters at the end map
 * cursor rows to objects by column name.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elnodor.android.seedproduct.pojos.localization.LocalizedCropName;
import com.elnodor.android.seedproduct.pojos.v3.CanonicalCropIdentity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of LocalizedCropNameDao. The table holds the crop names of the current locale;
 * the paged identities are sorted by that name, ignoring case.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalizedCropNameDao_Impl extends LocalizedCropNameDao {
  // Every adapter, query and transaction in this class runs against this one database.
  private final RoomDatabase __db;

  // Used by both __insert overloads; its bind order (uuid, legacyId, code, name) must match the
  // column list in its INSERT text, or values land in the wrong columns.
  private final EntityInsertionAdapter<LocalizedCropName> __insertionAdapterOfLocalizedCropName;

  private final EntityDeletionOrUpdateAdapter<LocalizedCropName> __deletionAdapterOfLocalizedCropName;

  private final EntityDeletionOrUpdateAdapter<LocalizedCropName> __updateAdapterOfLocalizedCropName;

  // Compiled once and reused by repeated deleteAll calls; it takes no parameters.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocalizedCropNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalizedCropName = new EntityInsertionAdapter<LocalizedCropName>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique constraint is removed before the new
        // row is written, so an insert never fails on such a conflict.
        return "INSERT OR REPLACE INTO `LocalizedCropName` (`uuid`,`legacyId`,`code`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalizedCropName value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // legacyId comes from a primitive getter, so it is always bound as a number; only the
        // three String columns have a NULL branch.
        stmt.bindLong(2, value.getLegacyId());
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    // Matches on uuid alone, so no other field of the passed object affects which row is removed;
    // a uuid that matches no row deletes nothing and adds 0 to the count.
    this.__deletionAdapterOfLocalizedCropName = new EntityDeletionOrUpdateAdapter<LocalizedCropName>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocalizedCropName` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalizedCropName value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfLocalizedCropName = new EntityDeletionOrUpdateAdapter<LocalizedCropName>(__db) {
      @Override
      public String createQuery() {
        // uuid is both set (slot 1) and matched (slot 5) from the same getter, so an update never
        // changes a row's uuid. OR ABORT makes a constraint conflict throw rather than skip the
        // row.
        return "UPDATE OR ABORT `LocalizedCropName` SET `uuid` = ?,`legacyId` = ?,`code` = ?,`name` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalizedCropName value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getLegacyId());
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // Slot 5 is the WHERE value; a null uuid binds NULL, and uuid = NULL is never true in SQL,
        // so nothing is updated.
        if (value.getUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM LocalizedCropName";
        return _query;
      }
    };
  }

  @Override
  public long __insert(final LocalizedCropName obj) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite rowid; with OR REPLACE a conflicting row is deleted
      // first, so the id belongs to the replacement row.
      long _result = __insertionAdapterOfLocalizedCropName.insertAndReturnId(obj);
      // Marked successful only after the insert returns; if the insert throws, endTransaction in
      // finally runs without this mark and rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends LocalizedCropName> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One rowid per item, in list order. All items share this transaction, so a failure on any
      // item also rolls back the items inserted before it.
      List<Long> _result = __insertionAdapterOfLocalizedCropName.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final LocalizedCropName obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE affected; because _total starts at 0, a uuid
      // with no matching row yields 0.
      _total +=__deletionAdapterOfLocalizedCropName.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __delete(final List<? extends LocalizedCropName> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per item and sums the counts; for example, three
      // objects whose uuids match one row each, one row each and no row return 2.
      _total +=__deletionAdapterOfLocalizedCropName.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __update(final LocalizedCropName obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If UPDATE OR ABORT hits a constraint, handle throws before setTransactionSuccessful, so
      // finally ends the transaction as a rollback and the exception reaches the caller.
      _total +=__updateAdapterOfLocalizedCropName.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __update(final List<? extends LocalizedCropName> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfLocalizedCropName.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public List<LocalizedCropName> getAll() {
    // There is no ORDER BY, so list order is whatever SQLite returns; an empty table yields an
    // empty list, not null.
    final String _sql = "SELECT * FROM LocalizedCropName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count up front.
      final List<LocalizedCropName> _result = new ArrayList<LocalizedCropName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalizedCropName _item;
        _item = __entityCursorConverter_com_elnodor_android_seedproduct_pojos_localization_LocalizedCropName(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, CanonicalCropIdentity> getIdentitiesPagedList(final String localeIdentifier) {
    // Only legacyId, uuid and code are selected, which is what the identity converter reads; name
    // serves only for ordering. NOCASE places "apple" before "Banana" although 'B' precedes 'a' in
    // binary order, and NULL names sort first in ascending order.
    final String _sql = "SELECT legacyId, uuid, code FROM LocalizedCropName ORDER BY name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CanonicalCropIdentity>() {
      @Override
      public LimitOffsetDataSource<CanonicalCropIdentity> create() {
        // Each create() builds a new source over the same query object. Room's
        // LimitOffsetDataSource pages it with LIMIT and OFFSET and invalidates itself when the
        // LocalizedCropName table changes; the paging library then asks this factory for a fresh
        // source.
        return new LimitOffsetDataSource<CanonicalCropIdentity>(__db, _statement, false, new String[]{"LocalizedCropName"}) {
          @Override
          protected List<CanonicalCropIdentity> convertRows(Cursor cursor) {
            final List<CanonicalCropIdentity> _res = new ArrayList<CanonicalCropIdentity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CanonicalCropIdentity _item;
              _item = __entityCursorConverter_com_elnodor_android_seedproduct_pojos_v3_CanonicalCropIdentity(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public String getUuid(final String localizedName) {
    // COLLATE NOCASE on the comparison lets "wheat" find a row named "Wheat"; SQLite's NOCASE
    // folds only ASCII letters, so other letters must match exactly.
    final String _sql = "SELECT uuid FROM LocalizedCropName WHERE name = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and name = NULL is never true, so the method then returns null.
    if (localizedName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localizedName);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. If several names match regardless of case, which uuid comes
      // back is not fixed, since the query has no ORDER BY. No match and a stored NULL uuid both
      // give null.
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in finally after it ends, so the shared
    // statement goes back for reuse even when the delete throws.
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
  public void reset(final List<LocalizedCropName> items) {
    // Whatever the inherited reset runs with items shares this one transaction: it commits only if
    // super.reset returns normally, and an exception rolls back all of its statements together.
    __db.beginTransaction();
    try {
      super.reset(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getSize() {
    final String _sql = "SELECT COUNT(*) from LocalizedCropName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, with the value 0.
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
  public LiveData<Integer> getSizeAsync() {
    final String _sql = "SELECT COUNT(*) FROM LocalizedCropName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData observes the LocalizedCropName table and re-runs call() after changes while it
    // has active observers; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LocalizedCropName"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object must outlive a single call() because the LiveData can re-run it many
      // times, so it goes back to Room's pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private LocalizedCropName __entityCursorConverter_com_elnodor_android_seedproduct_pojos_localization_LocalizedCropName(Cursor cursor) {
    final LocalizedCropName _entity;
    // getColumnIndex returns -1 when the cursor lacks a column; that field then defaults to null,
    // or to 0 for legacyId.
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndex(cursor, "legacyId");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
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
    final long _tmpLegacyId;
    if (_cursorIndexOfLegacyId == -1) {
      // legacyId is primitive, so a missing column gives 0 rather than null, and a present column
      // is read with no isNull check.
      _tmpLegacyId = 0;
    } else {
      _tmpLegacyId = cursor.getLong(_cursorIndexOfLegacyId);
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
    _entity = new LocalizedCropName(_tmpUuid,_tmpLegacyId,_tmpCode,_tmpName);
    return _entity;
  }

  private CanonicalCropIdentity __entityCursorConverter_com_elnodor_android_seedproduct_pojos_v3_CanonicalCropIdentity(Cursor cursor) {
    final CanonicalCropIdentity _entity;
    final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndex(cursor, "legacyId");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _tmpLegacyId;
    if (_cursorIndexOfLegacyId == -1) {
      _tmpLegacyId = 0;
    } else {
      // Read with getInt because CanonicalCropIdentity takes an int, while the entity converter
      // above reads the same column with getLong.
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
    _entity = new CanonicalCropIdentity(_tmpLegacyId,_tmpUuid,_tmpCode);
    return _entity;
  }
}
