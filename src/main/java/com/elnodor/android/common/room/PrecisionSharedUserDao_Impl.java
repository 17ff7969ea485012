/*
 * Stores PrecisionSharedUser rows matched by climateUserId and reads them back in two ways: as
 * LiveData, or through a join with PrecisionSharedField as the user whose climateUserId equals a
 * field's parentId. The constructor builds insert, delete and update adapters over the shared
 * database. Each __insert, __delete and __update method runs one adapter call in a transaction
 * that commits only if the call returns, and insertDeep runs the superclass logic in one
 * transaction. The LiveData query keeps its bound statement for every rerun, while
 * findUserByFieldId releases its statement as soon as it has read the result.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnodor.android.mapbook.layers.pojos.precision.PrecisionSharedUser;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrecisionSharedUserDao_Impl extends PrecisionSharedUserDao {
  // Database used by every adapter, transaction and query in this class, including the
  // invalidation tracker behind the LiveData query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PrecisionSharedUser> __insertionAdapterOfPrecisionSharedUser;

  private final EntityDeletionOrUpdateAdapter<PrecisionSharedUser> __deletionAdapterOfPrecisionSharedUser;

  private final EntityDeletionOrUpdateAdapter<PrecisionSharedUser> __updateAdapterOfPrecisionSharedUser;

  public PrecisionSharedUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrecisionSharedUser = new EntityInsertionAdapter<PrecisionSharedUser>(__db) {
      @Override
      public String createQuery() {
        // Unlike the field insert, there is no nullif here. climateUserId is stored exactly as
        // given, 0 included, and OR REPLACE overwrites a conflicting row instead of failing.
        return "INSERT OR REPLACE INTO `PrecisionSharedUser` (`climateUserId`,`username`,`accessEmail`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrecisionSharedUser value) {
        stmt.bindLong(1, value.getClimateUserId());
        // username and accessEmail may be null; each is bound with bindNull or bindString so that
        // slots 2 and 3 are always set.
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getAccessEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessEmail());
        }
      }
    };
    this.__deletionAdapterOfPrecisionSharedUser = new EntityDeletionOrUpdateAdapter<PrecisionSharedUser>(__db) {
      @Override
      public String createQuery() {
        // Only climateUserId is bound, so the other fields of the passed object have no effect on
        // which row is deleted.
        return "DELETE FROM `PrecisionSharedUser` WHERE `climateUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrecisionSharedUser value) {
        stmt.bindLong(1, value.getClimateUserId());
      }
    };
    this.__updateAdapterOfPrecisionSharedUser = new EntityDeletionOrUpdateAdapter<PrecisionSharedUser>(__db) {
      @Override
      public String createQuery() {
        // climateUserId is bound twice: slot 1 sets the new value and slot 4 selects the row. An
        // object with id 42 therefore rewrites only row 42, and OR ABORT stops the statement on a
        // constraint failure.
        return "UPDATE OR ABORT `PrecisionSharedUser` SET `climateUserId` = ?,`username` = ?,`accessEmail` = ? WHERE `climateUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrecisionSharedUser value) {
        stmt.bindLong(1, value.getClimateUserId());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getAccessEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessEmail());
        }
        stmt.bindLong(4, value.getClimateUserId());
      }
    };
  }

  @Override
  public long __insert(PrecisionSharedUser sharedUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Marks the transaction successful only after the insert returns. An exception skips that
      // step, so endTransaction rolls the insert back.
      long _result = __insertionAdapterOfPrecisionSharedUser.insertAndReturnId(sharedUser);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(List<? extends PrecisionSharedUser> sharedUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per user, in list order, and all the inserts commit or roll back
      // together.
      List<Long> _result = __insertionAdapterOfPrecisionSharedUser.insertAndReturnIdsList(sharedUser);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(PrecisionSharedUser share) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows whose climateUserId matched, or 0 if the user was not stored.
      _total +=__deletionAdapterOfPrecisionSharedUser.handle(share);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(List<? extends PrecisionSharedUser> share) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds up the deletions across the list. For example, deleting users 1, 2 and 3 when only 2
      // exists returns 1.
      _total +=__deletionAdapterOfPrecisionSharedUser.handleMultiple(share);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(PrecisionSharedUser share) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows matched by climateUserId; 0 means no row was changed.
      _total +=__updateAdapterOfPrecisionSharedUser.handle(share);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(List<? extends PrecisionSharedUser> share) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds up the per-user counts in one transaction, so a constraint failure on any user
      // discards the updates already made.
      _total +=__updateAdapterOfPrecisionSharedUser.handleMultiple(share);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDeep(List<? extends PrecisionSharedUser> shares) {
    __db.beginTransaction();
    try {
      // All writes made by the superclass method share this transaction and are rolled back
      // together if it throws.
      PrecisionSharedUserDao_Impl.super.insertDeep(shares);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<PrecisionSharedUser> query(String climateUserId) {
    final String _sql = "SELECT * FROM PrecisionSharedUser WHERE climateUserId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. `climateUserId=NULL` never matches, so the LiveData then
    // emits null.
    if (climateUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, climateUserId);
    }
    // Because PrecisionSharedUser is passed as a tracked table, Room reruns the Callable off the
    // main thread while the LiveData is observed and again after each change to that table. The
    // false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PrecisionSharedUser"}, false, new Callable<PrecisionSharedUser>() {
      @Override
      public PrecisionSharedUser call() throws Exception {
        // Each rerun opens a fresh cursor on the same bound statement. Only the cursor is closed
        // here, because the statement must stay usable for the next rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClimateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "climateUserId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAccessEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "accessEmail");
          final PrecisionSharedUser _result;
          // Only the first row is mapped. When no row matches, the LiveData emits null rather than
          // holding on to its previous value.
          if(_cursor.moveToFirst()) {
            _result = new PrecisionSharedUser();
            final long _tmpClimateUserId;
            _tmpClimateUserId = _cursor.getLong(_cursorIndexOfClimateUserId);
            _result.setClimateUserId(_tmpClimateUserId);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _result.setUsername(_tmpUsername);
            final String _tmpAccessEmail;
            _tmpAccessEmail = _cursor.getString(_cursorIndexOfAccessEmail);
            _result.setAccessEmail(_tmpAccessEmail);
          } else {
            _result = null;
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

  @Override
  public PrecisionSharedUser findUserByFieldId(String fieldId) {
    // The join selects the user whose climateUserId equals the parentId of the field with the
    // given cloudUUID. For example, a field whose parentId is 42 yields user 42. The three
    // selected columns match the cursor lookups below.
    final String _sql = "SELECT user.climateUserId, user.username, user.accessEmail FROM PrecisionSharedUser user, PrecisionSharedField field  WHERE field.cloudUUID=? AND field.parentId=user.climateUserId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    // This is a single read on the calling thread. The finally block closes the cursor and
    // releases the statement right away, unlike in the LiveData query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClimateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "climateUserId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfAccessEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "accessEmail");
      final PrecisionSharedUser _result;
      // Only the first joined row is mapped. The result is null if no field has that cloudUUID or
      // if no user carries the field's parentId.
      if(_cursor.moveToFirst()) {
        _result = new PrecisionSharedUser();
        final long _tmpClimateUserId;
        _tmpClimateUserId = _cursor.getLong(_cursorIndexOfClimateUserId);
        _result.setClimateUserId(_tmpClimateUserId);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _result.setUsername(_tmpUsername);
        final String _tmpAccessEmail;
        _tmpAccessEmail = _cursor.getString(_cursorIndexOfAccessEmail);
        _result.setAccessEmail(_tmpAccessEmail);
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
