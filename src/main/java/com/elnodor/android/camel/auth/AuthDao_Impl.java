/*
 * Stores and reads Auth records through Room in a single table, where the token fields and the
 * seven fields of the nested user are flattened into thirteen columns. The constructor builds
 * three adapters and one shared statement from the given database, and every later call reuses
 * them: insert-or-replace, delete by username, update keyed by username, and delete-all. Each
 * write method refuses to run inside a suspending transaction, wraps its work in a database
 * transaction and ends it in finally, so a thrown error leaves no partial change. Reads go through
 * a coroutine-backed query that rebuilds at most one Auth, taken from the first row.
 */
package com.elnodor.android.camel.auth;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthDao_Impl extends AuthDao {
    // Database that every adapter and statement is bound to; each write starts and ends its own
    // transaction on it.
    private final RoomDatabase db;

    private final EntityInsertionAdapter<Auth> insertionAdapterOfAuth;

    private final EntityDeletionOrUpdateAdapter<Auth> deletionAdapterOfAuth;

    private final EntityDeletionOrUpdateAdapter<Auth> updateAdapterOfAuth;

    private final SharedSQLiteStatement preparedStmtOfDelete;

    public AuthDao_Impl(RoomDatabase __db) {
        this.db = __db;
        // Binds placeholders 1 to 13 in the order the column list names them; changing the column
        // list or the bind order without changing the other would put values into the wrong
        // columns.
        this.insertionAdapterOfAuth = new EntityInsertionAdapter<Auth>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with an existing row on a unique or primary
                // key replaces that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `Auth` (`username`,`accessToken`,`tokenType`,`refreshToken`,`expiresIn`,`scope`,`email`,`lastName`,`tosAcceptedAt`,`firstName`,`id`,`emailVerificationStatus`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Auth value) {
                // Null fields are stored as SQL NULL through bindNull; only non-null values go
                // through the typed bind.
                if (value.getUsername() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUsername());
                }
                if (value.getAccessToken() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAccessToken());
                }
                if (value.getTokenType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTokenType());
                }
                if (value.getRefreshToken() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRefreshToken());
                }
                if (value.getExpiresIn() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getExpiresIn());
                }
                if (value.getScope() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getScope());
                }

                // The user is embedded rather than kept in its own table: its fields fill columns
                // 7 to 13 of the same row.
                final AuthUser _authUser = value.getUser();
                if (_authUser != null) {
                    if (_authUser.getEmail() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _authUser.getEmail());
                    }
                    if (_authUser.getLastName() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _authUser.getLastName());
                    }
                    if (_authUser.getTosAcceptedAt() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _authUser.getTosAcceptedAt());
                    }
                    if (_authUser.getFirstName() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _authUser.getFirstName());
                    }
                    // id is a boxed Long here, so a missing id is stored as NULL rather than 0.
                    if (_authUser.getId() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindLong(11, _authUser.getId());
                    }
                    if (_authUser.getEmailVerificationStatus() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _authUser.getEmailVerificationStatus());
                    }
                    if (_authUser.getUuid() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _authUser.getUuid());
                    }
                } else {
                    // With no user, every user column is written as NULL; the query later turns an
                    // all-NULL user back into a null user.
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
        this.deletionAdapterOfAuth = new EntityDeletionOrUpdateAdapter<Auth>(__db) {
            @Override
            public String createQuery() {
                // Only the username is bound, so every row with a matching username is removed,
                // whatever its other fields hold; a null username binds NULL, and "= NULL" matches
                // no row in SQL.
                return "DELETE FROM `Auth` WHERE `username` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Auth value) {
                if (value.getUsername() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUsername());
                }
            }
        };
        this.updateAdapterOfAuth = new EntityDeletionOrUpdateAdapter<Auth>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation fails this statement and undoes its
                // changes. Placeholders 1 to 13 set the new values and 14 picks the row; 1 and 14
                // both take the same username, so the row is found and rewritten under the name it
                // already has.
                return "UPDATE OR ABORT `Auth` SET `username` = ?,`accessToken` = ?,`tokenType` = ?,`refreshToken` = ?,`expiresIn` = ?,`scope` = ?,`email` = ?,`lastName` = ?,`tosAcceptedAt` = ?,`firstName` = ?,`id` = ?,`emailVerificationStatus` = ?,`uuid` = ? WHERE `username` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Auth value) {
                if (value.getUsername() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUsername());
                }
                if (value.getAccessToken() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAccessToken());
                }
                if (value.getTokenType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTokenType());
                }
                if (value.getRefreshToken() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRefreshToken());
                }
                if (value.getExpiresIn() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getExpiresIn());
                }
                if (value.getScope() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getScope());
                }

                final AuthUser _authUser = value.getUser();
                if (_authUser != null) {
                    if (_authUser.getEmail() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _authUser.getEmail());
                    }
                    if (_authUser.getLastName() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _authUser.getLastName());
                    }
                    if (_authUser.getTosAcceptedAt() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _authUser.getTosAcceptedAt());
                    }
                    if (_authUser.getFirstName() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _authUser.getFirstName());
                    }
                    if (_authUser.getId() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindLong(11, _authUser.getId());
                    }
                    if (_authUser.getEmailVerificationStatus() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _authUser.getEmailVerificationStatus());
                    }
                    if (_authUser.getUuid() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _authUser.getUuid());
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
                // Placeholder 14 feeds the WHERE clause and repeats the username bound at position
                // 1.
                if (value.getUsername() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUsername());
                }
            }
        };
        // A compiled statement that can be reused: acquire hands it out and release returns it, so
        // every acquire in delete() needs a matching release.
        this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Auth";
                return _query;
            }
        };
    }

    @Override
    public long __insert(Auth auth) {
        // Throws when called inside a suspending transaction, where this blocking call is not
        // allowed.
        db.assertNotSuspendingTransaction();
        long result = 0L;
        db.beginTransaction();
        try {
            // Returns the new row id. If the insert throws, the finally ends the transaction
            // without marking it successful, so it rolls back and the exception reaches the caller
            // instead of a result.
            result = insertionAdapterOfAuth.insertAndReturnId(auth);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return result;
    }

    @Override
    public List<Long> __insert(List<? extends Auth> auths) {
        db.assertNotSuspendingTransaction();
        List<Long> result = null;
        db.beginTransaction();
        try {
            // One id per entry, in list order, all written in one transaction, so either every row
            // is saved or none is.
            result = insertionAdapterOfAuth.insertAndReturnIdsList(auths);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return result;
    }

    @Override
    public int __delete(Auth auth) {
        db.assertNotSuspendingTransaction();
        int total = 0;
        db.beginTransaction();
        try {
            // handle returns the number of rows removed, which is 0 when no stored username
            // matches.
            total += deletionAdapterOfAuth.handle(auth);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return total;
    }

    @Override
    public int __delete(List<? extends Auth> auths) {
        db.assertNotSuspendingTransaction();
        int total = 0;
        db.beginTransaction();
        try {
            // Adds up the rows removed for all entries, inside one transaction.
            total += deletionAdapterOfAuth.handleMultiple(auths);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return total;
    }

    @Override
    public int __update(Auth auth) {
        db.assertNotSuspendingTransaction();
        int total = 0;
        db.beginTransaction();
        try {
            // Counts the rows changed; 0 means no row had that username, and no new row is
            // inserted in that case.
            total += updateAdapterOfAuth.handle(auth);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return total;
    }

    @Override
    public int __update(List<? extends Auth> auths) {
        db.assertNotSuspendingTransaction();
        int total = 0;
        db.beginTransaction();
        try {
            // Adds up the rows changed for all entries; one failing entry rolls back the whole
            // batch.
            total += updateAdapterOfAuth.handleMultiple(auths);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return total;
    }

    @Override
    public void delete() {
        db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
        db.beginTransaction();
        try {
            // Runs with no condition, so the whole table is cleared.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public Object query(Continuation<? super Auth> continuation) {
        final String _sql = "SELECT * FROM Auth";
        // Zero bind arguments, since the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false argument runs the callable outside a transaction.
        return CoroutinesRoom.execute(db, false, new Callable<Auth>() {
            @Override
            public Auth call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before any value is read; a
                    // missing column throws instead of reading from the wrong position.
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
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
                    final Auth _result;
                    // Only the first row is read and any further rows are ignored; with no rows
                    // the result is null.
                    if(_cursor.moveToFirst()) {
                        final String _tmpUsername;
                        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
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
                        final AuthUser _tmpUser;
                        // A user is built when at least one of its seven columns holds a value. So
                        // an Auth saved with a null user, or with a user whose fields were all
                        // null, reads back with a null user.
                        if (!_cursor.isNull(_cursorIndexOfEmail) || !_cursor.isNull(_cursorIndexOfLastName) || !_cursor.isNull(_cursorIndexOfTosAcceptedAt) || !_cursor.isNull(_cursorIndexOfFirstName) || !_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfEmailVerificationStatus) || !_cursor.isNull(_cursorIndexOfUuid)) {
                            final String _tmpEmail;
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                            final String _tmpLastName;
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                            final String _tmpTosAcceptedAt;
                            _tmpTosAcceptedAt = _cursor.getString(_cursorIndexOfTosAcceptedAt);
                            final String _tmpFirstName;
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                            final Long _tmpId;
                            // Checking for NULL first keeps a missing id as null instead of a
                            // number read from a NULL column.
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                            }
                            final String _tmpEmailVerificationStatus;
                            _tmpEmailVerificationStatus = _cursor.getString(_cursorIndexOfEmailVerificationStatus);
                            final String _tmpUuid;
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                            _tmpUser = new AuthUser(_tmpEmail,_tmpLastName,_tmpTosAcceptedAt,_tmpFirstName,_tmpId,_tmpEmailVerificationStatus,_tmpUuid);
                        }  else  {
                            _tmpUser = null;
                        }
                        _result = new Auth(_tmpUsername,_tmpAccessToken,_tmpTokenType,_tmpRefreshToken,_tmpExpiresIn,_tmpScope,_tmpUser);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query happen after every run, including
                    // runs where reading throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
