/*
 * Implements the AuthUser data access object on top of Room. Each write method opens a transaction
 * on the shared RoomDatabase and runs one of four things: an insert-or-replace adapter, a
 * delete-by-uuid adapter, an update-by-uuid adapter, or a shared statement that empties the table.
 * It then marks the transaction successful and ends it in finally. The adapters and the statement
 * are built once in the constructor against the same database and are reused by every call. The
 * single read, query, fetches the AuthUser row whose id is 0 and maps its six columns into an
 * AuthUser, or returns null when there is no such row.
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

import com.elnodor.android.auth.pojos.AuthUser;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthUserDao_Impl extends AuthUserDao {
  // Database that every adapter and statement is bound to; all transactions here begin and end on
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AuthUser> __insertionAdapterOfAuthUser;

  private final EntityDeletionOrUpdateAdapter<AuthUser> __deletionAdapterOfAuthUser;

  private final EntityDeletionOrUpdateAdapter<AuthUser> __updateAdapterOfAuthUser;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AuthUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthUser = new EntityInsertionAdapter<AuthUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting existing row be removed and replaced instead of failing
        // the insert; placeholders 1 to 6 must stay in the same order as the bind calls below.
        return "INSERT OR REPLACE INTO `AuthUser` (`email`,`lastName`,`firstName`,`id`,`emailVerificationStatus`,`uuid`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthUser value) {
        // bindString takes a non-null value, so each nullable string column gets an explicit
        // bindNull branch; id is a primitive long and is always bound as a number.
        if (value.getEmail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmail());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        stmt.bindLong(4, value.getId());
        if (value.getEmailVerificationStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmailVerificationStatus());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
      }
    };
    this.__deletionAdapterOfAuthUser = new EntityDeletionOrUpdateAdapter<AuthUser>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by uuid, so a user whose uuid is null binds NULL and, because uuid =
        // NULL is never true in SQL, deletes nothing.
        return "DELETE FROM `AuthUser` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthUser value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfAuthUser = new EntityDeletionOrUpdateAdapter<AuthUser>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a constraint conflict instead of replacing a row; the
        // seventh placeholder is the WHERE key.
        return "UPDATE OR ABORT `AuthUser` SET `email` = ?,`lastName` = ?,`firstName` = ?,`id` = ?,`emailVerificationStatus` = ?,`uuid` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthUser value) {
        if (value.getEmail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmail());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        stmt.bindLong(4, value.getId());
        if (value.getEmailVerificationStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmailVerificationStatus());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
        // The WHERE key is read from the same getUuid as the sixth placeholder, so an update can
        // rewrite every column but never move a row to a new uuid; an object whose uuid matches no
        // row changes 0 rows.
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: the statement empties the whole AuthUser table.
        final String _query = "DELETE FROM AuthUser";
        return _query;
      }
    };
  }

  @Override
  public long __insert(final AuthUser user) {
    // Refuses to run inside a suspending transaction, where this blocking call must not be made;
    // the insert then commits only if setTransactionSuccessful is reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // SQLite row id of the inserted or replacing row, or -1 when the insert fails without an
      // exception.
      final long _result = __insertionAdapterOfAuthUser.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends AuthUser> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input item, in list order; all rows are written in one transaction, so an
      // exception leaves none of them committed.
      final List<Long> _result = __insertionAdapterOfAuthUser.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final AuthUser user) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE touched, 0 or 1 for a single uuid.
      _total +=__deletionAdapterOfAuthUser.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final List<? extends AuthUser> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Runs the delete once per list element and sums the affected-row counts, e.g. three users
      // of which two exist gives 2.
      _total +=__deletionAdapterOfAuthUser.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final AuthUser user) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Count of rows changed by the UPDATE, 0 when no row has this uuid.
      _total +=__updateAdapterOfAuthUser.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final List<? extends AuthUser> items) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfAuthUser.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so the next call can reuse it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public AuthUser query() {
    // Fixed query for the row with id 0; nothing is bound, hence the argument count 0 passed to
    // acquire.
    final String _sql = "SELECT * FROM AuthUser WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once; a missing column throws rather than reading the
      // wrong field.
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmailVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVerificationStatus");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final AuthUser _result;
      // Only the first row is read; an empty result gives null, so callers must handle a missing
      // user.
      if(_cursor.moveToFirst()) {
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEmailVerificationStatus;
        _tmpEmailVerificationStatus = _cursor.getString(_cursorIndexOfEmailVerificationStatus);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result = new AuthUser(_tmpEmail,_tmpLastName,_tmpFirstName,_tmpId,_tmpEmailVerificationStatus,_tmpUuid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed and pooled query released in finally so both are freed even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
