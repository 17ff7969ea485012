/*
 * Stores ClimateAuth records in one Room table, with the nested ClimateAuthUser flattened into
 * seven columns (email through uuid) of the same row. The constructor builds insert, delete and
 * update adapters and a clear-table statement, all bound to the one database. Each write method
 * runs its adapter inside its own transaction, which commits only if setTransactionSuccessful runs
 * before endTransaction. query reads one row back and rebuilds the ClimateAuth, creating a
 * ClimateAuthUser only when any of its columns holds a value.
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

import com.elnodor.android.auth.pojos.ClimateAuth;
import com.elnodor.android.auth.pojos.ClimateAuthUser;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthDao_Impl extends AuthDao {
  // Shared by every adapter and method here, and used both to open transactions and to run the
  // read query.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so on a uniqueness conflict SQLite deletes the clashing row and
  // inserts the new one instead of failing.
  private final EntityInsertionAdapter<ClimateAuth> __insertionAdapterOfClimateAuth;

  // Matches rows by roomId only, so the other fields of the object passed in do not affect which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<ClimateAuth> __deletionAdapterOfClimateAuth;

  private final EntityDeletionOrUpdateAdapter<ClimateAuth> __updateAdapterOfClimateAuth;

  // Unlike the adapters, this statement carries no entity; it is acquired and released around each
  // call to delete().
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AuthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClimateAuth = new EntityInsertionAdapter<ClimateAuth>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: 1 is roomId, 2 is isEncrypted, 3 to
        // 7 are the token fields and 8 to 14 are the user fields.
        return "INSERT OR REPLACE INTO `ClimateAuth` (`roomId`,`isEncrypted`,`accessToken`,`tokenType`,`refreshToken`,`expiresIn`,`scope`,`email`,`lastName`,`tosAcceptedAt`,`firstName`,`id`,`emailVerificationStatus`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClimateAuth value) {
        stmt.bindLong(1, value.getRoomId());
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false. query turns any nonzero
        // value back into true.
        _tmp = value.isEncrypted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getAccessToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessToken());
        }
        if (value.getTokenType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTokenType());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRefreshToken());
        }
        if (value.getExpiresIn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExpiresIn());
        }
        if (value.getScope() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScope());
        }
        // The user object is read once and its fields are spread over columns 8 to 14 of the same
        // row.
        final ClimateAuthUser _tmpUser = value.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getEmail() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpUser.getEmail());
          }
          if (_tmpUser.getLastName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpUser.getLastName());
          }
          if (_tmpUser.getTosAcceptedAt() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpUser.getTosAcceptedAt());
          }
          if (_tmpUser.getFirstName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpUser.getFirstName());
          }
          // Bound with bindLong and no null branch, unlike the string columns around it.
          stmt.bindLong(12, _tmpUser.getId());
          if (_tmpUser.getEmailVerificationStatus() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpUser.getEmailVerificationStatus());
          }
          if (_tmpUser.getUuid() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpUser.getUuid());
          }
        } else {
          // A missing user writes NULL into all seven user columns. That all-NULL pattern is
          // exactly what query reads back as a null user.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__deletionAdapterOfClimateAuth = new EntityDeletionOrUpdateAdapter<ClimateAuth>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ClimateAuth` WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClimateAuth value) {
        // Only roomId is bound, matching the single placeholder in the DELETE statement.
        stmt.bindLong(1, value.getRoomId());
      }
    };
    this.__updateAdapterOfClimateAuth = new EntityDeletionOrUpdateAdapter<ClimateAuth>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict fail this statement and undo its changes.
        // There are 15 placeholders: 14 in SET and the roomId in WHERE.
        return "UPDATE OR ABORT `ClimateAuth` SET `roomId` = ?,`isEncrypted` = ?,`accessToken` = ?,`tokenType` = ?,`refreshToken` = ?,`expiresIn` = ?,`scope` = ?,`email` = ?,`lastName` = ?,`tosAcceptedAt` = ?,`firstName` = ?,`id` = ?,`emailVerificationStatus` = ?,`uuid` = ? WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClimateAuth value) {
        stmt.bindLong(1, value.getRoomId());
        final int _tmp;
        _tmp = value.isEncrypted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getAccessToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessToken());
        }
        if (value.getTokenType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTokenType());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRefreshToken());
        }
        if (value.getExpiresIn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExpiresIn());
        }
        if (value.getScope() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScope());
        }
        final ClimateAuthUser _tmpUser = value.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getEmail() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpUser.getEmail());
          }
          if (_tmpUser.getLastName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpUser.getLastName());
          }
          if (_tmpUser.getTosAcceptedAt() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpUser.getTosAcceptedAt());
          }
          if (_tmpUser.getFirstName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpUser.getFirstName());
          }
          stmt.bindLong(12, _tmpUser.getId());
          if (_tmpUser.getEmailVerificationStatus() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpUser.getEmailVerificationStatus());
          }
          if (_tmpUser.getUuid() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpUser.getUuid());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The WHERE roomId takes the object's own roomId, which is also written to column 1, so
        // the matched row keeps its key.
        stmt.bindLong(15, value.getRoomId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in ClimateAuth is removed.
        final String _query = "DELETE FROM ClimateAuth";
        return _query;
      }
    };
  }

  @Override
  public long __insert(ClimateAuth user) {
    // Room's guard against being called from inside a suspending transaction, checked before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfClimateAuth.insertAndReturnId(user);
      // Marked successful only after the insert returns. If the insert throws, endTransaction in
      // finally runs without this mark and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(List<? extends ClimateAuth> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure partway leaves none of the
      // rows. The ids come back in the order of the list.
      List<Long> _result = __insertionAdapterOfClimateAuth.insertAndReturnIdsList(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(ClimateAuth user) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, 0 when no row has that roomId. _total simply
      // carries this count out of the try block.
      _total += __deletionAdapterOfClimateAuth.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(List<? extends ClimateAuth> users) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete for each element and adds up the counts. For example, two
      // records of which one exists give 1.
      _total += __deletionAdapterOfClimateAuth.handleMultiple(users);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(ClimateAuth user) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is 0 when no row has the object's roomId, and in that case nothing is inserted.
      _total += __updateAdapterOfClimateAuth.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(List<? extends ClimateAuth> users) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfClimateAuth.handleMultiple(users);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it goes back to the pool even if the delete throws.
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
  public ClimateAuth query() {
    // LIMIT 1 with no ORDER BY returns at most one row. If the table holds several, SQLite does
    // not promise which one comes back.
    final String _sql = "SELECT * FROM ClimateAuth LIMIT 1";
    // Zero bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, and getColumnIndexOrThrow throws if a column is
      // missing from the result.
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfIsEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "isEncrypted");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresIn");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfTosAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tosAcceptedAt");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmailVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVerificationStatus");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final ClimateAuth _result;
      // An empty table leaves the cursor with no first row, so the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        final boolean _tmpIsEncrypted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEncrypted);
        // For example, a stored 1 gives true and a stored 0 gives false.
        _tmpIsEncrypted = _tmp != 0;
        final String _tmpAccessToken;
        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        final String _tmpTokenType;
        _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
        final String _tmpRefreshToken;
        _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        final String _tmpExpiresIn;
        _tmpExpiresIn = _cursor.getString(_cursorIndexOfExpiresIn);
        final String _tmpScope;
        _tmpScope = _cursor.getString(_cursorIndexOfScope);
        final ClimateAuthUser _tmpUser;
        // The user is null only when all seven user columns are NULL. For example, a row with only
        // email set still yields a ClimateAuthUser whose other string fields are null.
        if (! (_cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfTosAcceptedAt) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEmailVerificationStatus) && _cursor.isNull(_cursorIndexOfUuid))) {
          _tmpUser = new ClimateAuthUser();
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          _tmpUser.setEmail(_tmpEmail);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          _tmpUser.setLastName(_tmpLastName);
          final String _tmpTosAcceptedAt;
          _tmpTosAcceptedAt = _cursor.getString(_cursorIndexOfTosAcceptedAt);
          _tmpUser.setTosAcceptedAt(_tmpTosAcceptedAt);
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          _tmpUser.setFirstName(_tmpFirstName);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _tmpUser.setId(_tmpId);
          final String _tmpEmailVerificationStatus;
          _tmpEmailVerificationStatus = _cursor.getString(_cursorIndexOfEmailVerificationStatus);
          _tmpUser.setEmailVerificationStatus(_tmpEmailVerificationStatus);
          final String _tmpUuid;
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          _tmpUser.setUuid(_tmpUuid);
        }  else  {
          _tmpUser = null;
        }
        // The arguments must follow the constructor's parameter order: roomId, isEncrypted, the
        // five token strings, then the user.
        _result = new ClimateAuth(_tmpRoomId,_tmpIsEncrypted,_tmpAccessToken,_tmpTokenType,_tmpRefreshToken,_tmpExpiresIn,_tmpScope,_tmpUser);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query statement released even when reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
