/*
 * Stores PrecisionSharedField rows in the Room database given to the constructor and reads one
 * back by its cloudUUID. The constructor builds three statement adapters that hold the insert,
 * delete and update SQL and copy entity getters into parameter slots. Each __insert, __delete and
 * __update method runs one adapter call inside its own transaction, and that transaction commits
 * only if the call returns. insertDeep runs the superclass logic in one transaction, and query
 * maps the first matching cursor row into a new entity.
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

import com.elnodor.android.mapbook.layers.pojos.precision.PrecisionSharedField;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrecisionSharedFieldDao_Impl extends PrecisionSharedFieldDao {
  // Database shared by all three adapters and by query; every transaction in this class is begun
  // and ended on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PrecisionSharedField> __insertionAdapterOfPrecisionSharedField;

  private final EntityDeletionOrUpdateAdapter<PrecisionSharedField> __deletionAdapterOfPrecisionSharedField;

  private final EntityDeletionOrUpdateAdapter<PrecisionSharedField> __updateAdapterOfPrecisionSharedField;

  public PrecisionSharedFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE replaces a conflicting row instead of failing the insert. nullif binds an id of 0
    // as NULL, so an entity whose id is still 0 is never written with key 0.
    this.__insertionAdapterOfPrecisionSharedField = new EntityInsertionAdapter<PrecisionSharedField>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PrecisionSharedField` (`id`,`parentId`,`cloudUUID`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrecisionSharedField value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        // Strings and nulls need separate bind calls, so a null cloudUUID goes through bindNull
        // and parameter 3 is always set.
        if (value.getCloudUUID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCloudUUID());
        }
      }
    };
    this.__deletionAdapterOfPrecisionSharedField = new EntityDeletionOrUpdateAdapter<PrecisionSharedField>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PrecisionSharedField` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrecisionSharedField value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Slot 1 binds the id as the new value and slot 4 binds it as the match key, so an entity with
    // id 7 rewrites only row 7. OR ABORT stops the statement on a constraint failure.
    this.__updateAdapterOfPrecisionSharedField = new EntityDeletionOrUpdateAdapter<PrecisionSharedField>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PrecisionSharedField` SET `id` = ?,`parentId` = ?,`cloudUUID` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrecisionSharedField value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        if (value.getCloudUUID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCloudUUID());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long __insert(PrecisionSharedField field) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction in the finally block rolls it back.
      long _result = __insertionAdapterOfPrecisionSharedField.insertAndReturnId(field);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(List<? extends PrecisionSharedField> fields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order. All inserts share one transaction, so either
      // the whole list is kept or none of it is.
      List<Long> _result = __insertionAdapterOfPrecisionSharedField.insertAndReturnIdsList(fields);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(PrecisionSharedField field) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows whose id matched, which is 0 when the entity was never
      // stored.
      _total +=__deletionAdapterOfPrecisionSharedField.handle(field);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(List<? extends PrecisionSharedField> fields) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the per-entity counts. For example, three entities of which two
      // exist return 2.
      _total +=__deletionAdapterOfPrecisionSharedField.handleMultiple(fields);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(PrecisionSharedField field) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows whose id matched the entity's id; 0 means nothing was written.
      _total +=__updateAdapterOfPrecisionSharedField.handle(field);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(List<? extends PrecisionSharedField> fields) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPrecisionSharedField.handleMultiple(fields);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDeep(List<? extends PrecisionSharedField> shares) {
    __db.beginTransaction();
    try {
      // Every write made by the superclass method joins this one transaction, so an exception
      // part-way through rolls back the earlier writes too.
      PrecisionSharedFieldDao_Impl.super.insertDeep(shares);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PrecisionSharedField query(String cloudUUID) {
    final String _sql = "SELECT * FROM PrecisionSharedField WHERE cloudUUID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. `cloudUUID=NULL` is never true in SQL, so a null
    // cloudUUID always returns null.
    if (cloudUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cloudUUID);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread with no cursor copy and no cancellation signal. The
    // finally block closes the cursor and returns the pooled statement even if mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once before any row is read, and the lookup throws if
      // the table lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfCloudUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudUUID");
      final PrecisionSharedField _result;
      // Only the first matching row is read and any later matches are ignored; an empty result
      // gives null.
      if(_cursor.moveToFirst()) {
        _result = new PrecisionSharedField();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final String _tmpCloudUUID;
        _tmpCloudUUID = _cursor.getString(_cursorIndexOfCloudUUID);
        _result.setCloudUUID(_tmpCloudUUID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
