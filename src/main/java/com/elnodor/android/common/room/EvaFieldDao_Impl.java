/*
 * Stores EvaField rows in a Room-managed SQLite table and maps query results back into EvaField,
 * EvaOperation, FieldSummary and RadarField objects. The constructor builds reusable insert,
 * delete, update and delete-all statements once over the shared RoomDatabase. Each write method
 * wraps its adapter call in a transaction that commits only when setTransactionSuccessful runs
 * before endTransaction in the finally block. Blocking reads take a pooled RoomSQLiteQuery, bind
 * arguments, map the cursor, then close and release both in a finally block. The LiveData reads
 * keep their bound query alive and run it again whenever the invalidation tracker reports a change
 * to the tables they join. The summary and radar queries join EvaField to Field on id, and the
 * summary queries also join it to Farm on farmId.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnodor.android.eva.models.EvaField;
import com.elnodor.android.eva.models.FieldSummary;
import com.elnodor.android.weather.pojos.v3.RadarField;
import com.elnodor.growers.android.models.EvaOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements EvaFieldDao against one RoomDatabase and keeps no per-call state in fields. The
 * statement objects built in the constructor are shared by every caller of this instance.
 */
@SuppressWarnings("unchecked")
public final class EvaFieldDao_Impl extends EvaFieldDao {
  /**
   * Database that every statement, query and transaction here runs against. It also supplies the
   * invalidation tracker that drives the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * The INSERT OR REPLACE behind this adapter removes any existing row that conflicts on a primary
   * or unique key before inserting. Re-inserting a field with a stored id therefore overwrites
   * that row instead of failing.
   */
  private final EntityInsertionAdapter<EvaField> __insertionAdapterOfEvaField;

  /**
   * Deletes by id alone, so every other property of the passed EvaField is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<EvaField> __deletionAdapterOfEvaField;

  /**
   * Updates are matched on the object's id. OR ABORT makes a constraint violation throw and undo
   * that statement instead of replacing other rows.
   */
  private final EntityDeletionOrUpdateAdapter<EvaField> __updateAdapterOfEvaField;

  /**
   * Holds the compiled unfiltered delete, which deleteAll reuses through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only constructs statement wrappers. No SQL is compiled or run until an adapter or the shared
   * statement is first used.
   */
  public EvaFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvaField = new EntityInsertionAdapter<EvaField>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 8 follow the column order listed here, and bind below must fill them
        // in exactly that order. Adding a column means changing both the query and bind.
        return "INSERT OR REPLACE INTO `EvaField` (`id`,`farmId`,`uuid`,`operationId`,`operationOwnerId`,`operationName`,`permission`,`sharingSource`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EvaField value) {
        // Each null property is written as SQL NULL through bindNull, because bindString does not
        // accept a null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFarmId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFarmId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getOperationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOperationId());
        }
        if (value.getOperationOwnerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOperationOwnerId());
        }
        if (value.getOperationName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOperationName());
        }
        if (value.getPermission() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPermission());
        }
        if (value.getSharingSource() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSharingSource());
        }
      }
    };
    this.__deletionAdapterOfEvaField = new EntityDeletionOrUpdateAdapter<EvaField>(__db) {
      @Override
      public String createQuery() {
        // With a null id the WHERE clause compares id = NULL, which is never true in SQL. Nothing
        // is deleted and handle counts 0.
        return "DELETE FROM `EvaField` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EvaField value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfEvaField = new EntityDeletionOrUpdateAdapter<EvaField>(__db) {
      @Override
      public String createQuery() {
        // Parameter 9 is the WHERE key and is bound from the same getId as parameter 1. The row is
        // found by the object's own id and its id is rewritten to the same value, so an update
        // cannot rename a row's id.
        return "UPDATE OR ABORT `EvaField` SET `id` = ?,`farmId` = ?,`uuid` = ?,`operationId` = ?,`operationOwnerId` = ?,`operationName` = ?,`permission` = ?,`sharingSource` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EvaField value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFarmId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFarmId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getOperationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOperationId());
        }
        if (value.getOperationOwnerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOperationOwnerId());
        }
        if (value.getOperationName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOperationName());
        }
        if (value.getPermission() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPermission());
        }
        if (value.getSharingSource() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSharingSource());
        }
        // The same id is bound again for the WHERE clause. For id "f1" this runs SET id = 'f1',
        // ... WHERE id = 'f1', which touches only rows already stored under "f1".
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every EvaField row but leaves the Field and Farm tables used by the summary
        // queries untouched.
        final String _query = "DELETE FROM EvaField";
        return _query;
      }
    };
  }

  /**
   * Runs a single insert in its own transaction and returns the SQLite rowid that
   * insertAndReturnId reports for the new row.
   */
  @Override
  public long __insert(final EvaField evaField) {
    // Fails fast when a suspending transaction is open on the database but this thread is not part
    // of it, rather than running outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEvaField.insertAndReturnId(evaField);
      // Marking success before endTransaction is what makes the insert commit. If the insert
      // throws, this line is skipped and endTransaction in finally rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list inside one transaction, so an exception on any element also rolls back
   * the elements before it. The returned list holds one rowid per element, in input order. An
   * empty input commits nothing and returns an empty list.
   */
  @Override
  public List<Long> __insert(final List<? extends EvaField> evaField) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEvaField.insertAndReturnIdsList(evaField);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, which is 0 when no stored row has the object's id.
   */
  @Override
  public int __delete(final EvaField evaField) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this object and returns its affected-row count, which is added
      // to the running total.
      _total +=__deletionAdapterOfEvaField.handle(evaField);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sums the affected rows across the list inside one transaction. Deleting three fields where one
   * id is not stored returns 2.
   */
  @Override
  public int __delete(final List<? extends EvaField> evaField) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfEvaField.handleMultiple(evaField);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns 0 and leaves the table unchanged when no stored row has this id. It never falls back
   * to inserting the row.
   */
  @Override
  public int __update(final EvaField evaField) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEvaField.handle(evaField);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies each update in list order within one transaction. A constraint failure on any element
   * aborts the call and rolls back every earlier update from the same call.
   */
  @Override
  public int __update(final List<? extends EvaField> evaField) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEvaField.handleMultiple(evaField);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a fresh one if another thread is using it.
    // Either way it must be handed back with release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement for reuse even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the first row whose uuid equals the argument, or null when none match. A null uuid
   * binds NULL, and uuid = NULL never matches, so that call also returns null.
   */
  @Override
  public EvaField queryByUuid(final String uuid) {
    final String _sql = "SELECT * FROM EvaField WHERE uuid = ?";
    // Pooled query with one argument slot. It goes back to the pool through release only after the
    // cursor is closed, as the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of copying it into memory first, and null means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once, before any row is read. A column missing from
      // the result throws IllegalArgumentException instead of silently reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationId");
      final int _cursorIndexOfOperationOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationOwnerId");
      final int _cursorIndexOfOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "operationName");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfSharingSource = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingSource");
      final EvaField _result;
      // Only the first row is mapped. An empty result yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new EvaField();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFarmId;
        _tmpFarmId = _cursor.getString(_cursorIndexOfFarmId);
        _result.setFarmId(_tmpFarmId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result.setUuid(_tmpUuid);
        final String _tmpOperationId;
        _tmpOperationId = _cursor.getString(_cursorIndexOfOperationId);
        _result.setOperationId(_tmpOperationId);
        final String _tmpOperationOwnerId;
        _tmpOperationOwnerId = _cursor.getString(_cursorIndexOfOperationOwnerId);
        _result.setOperationOwnerId(_tmpOperationOwnerId);
        final String _tmpOperationName;
        _tmpOperationName = _cursor.getString(_cursorIndexOfOperationName);
        _result.setOperationName(_tmpOperationName);
        final String _tmpPermission;
        _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        _result.setPermission(_tmpPermission);
        final String _tmpSharingSource;
        _tmpSharingSource = _cursor.getString(_cursorIndexOfSharingSource);
        _result.setSharingSource(_tmpSharingSource);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query returns to the pool, and both happen even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the field by uuid or id, then returns it only if operationId is null or exactly equals
   * the stored operationId. With a stored operation "op1", passing "op1" or null returns the
   * field, while passing "op2" returns null.
   */
  @Override
  public EvaField getByFieldId(final String operationId, final String fieldId) {
    final EvaField _field = queryByUuidOrId(fieldId);
    // The null check on _field comes first, so getOperationId is never called when no row was
    // found.
    return _field != null && (operationId == null || operationId.equals(_field.getOperationId())) ? _field : null;
  }

  @Override
  public EvaField queryByUuidOrId(final String idOrUuid) {
    // The same string is compared with both uuid and id, so a caller may pass either identifier.
    // There is no LIMIT, so if one row matches by uuid and another by id, only the one the cursor
    // yields first is mapped.
    final String _sql = "SELECT * FROM EvaField WHERE (uuid = ? OR id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (idOrUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idOrUuid);
    }
    // The second placeholder receives the same value as the first, this time for the id
    // comparison.
    _argIndex = 2;
    if (idOrUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idOrUuid);
    }
    // This check runs after binding and before the cursor opens, as in the other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationId");
      final int _cursorIndexOfOperationOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationOwnerId");
      final int _cursorIndexOfOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "operationName");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfSharingSource = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingSource");
      final EvaField _result;
      if(_cursor.moveToFirst()) {
        _result = new EvaField();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFarmId;
        _tmpFarmId = _cursor.getString(_cursorIndexOfFarmId);
        _result.setFarmId(_tmpFarmId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result.setUuid(_tmpUuid);
        final String _tmpOperationId;
        _tmpOperationId = _cursor.getString(_cursorIndexOfOperationId);
        _result.setOperationId(_tmpOperationId);
        final String _tmpOperationOwnerId;
        _tmpOperationOwnerId = _cursor.getString(_cursorIndexOfOperationOwnerId);
        _result.setOperationOwnerId(_tmpOperationOwnerId);
        final String _tmpOperationName;
        _tmpOperationName = _cursor.getString(_cursorIndexOfOperationName);
        _result.setOperationName(_tmpOperationName);
        final String _tmpPermission;
        _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        _result.setPermission(_tmpPermission);
        final String _tmpSharingSource;
        _tmpSharingSource = _cursor.getString(_cursorIndexOfSharingSource);
        _result.setSharingSource(_tmpSharingSource);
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
  public EvaField queryByOwnerId(final String id) {
    // LIMIT 1 returns a single field even when the owner has many. With no ORDER BY, which of the
    // owner's fields comes back is not fixed.
    final String _sql = "SELECT * FROM EvaField WHERE operationOwnerId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationId");
      final int _cursorIndexOfOperationOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationOwnerId");
      final int _cursorIndexOfOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "operationName");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfSharingSource = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingSource");
      final EvaField _result;
      if(_cursor.moveToFirst()) {
        _result = new EvaField();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFarmId;
        _tmpFarmId = _cursor.getString(_cursorIndexOfFarmId);
        _result.setFarmId(_tmpFarmId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result.setUuid(_tmpUuid);
        final String _tmpOperationId;
        _tmpOperationId = _cursor.getString(_cursorIndexOfOperationId);
        _result.setOperationId(_tmpOperationId);
        final String _tmpOperationOwnerId;
        _tmpOperationOwnerId = _cursor.getString(_cursorIndexOfOperationOwnerId);
        _result.setOperationOwnerId(_tmpOperationOwnerId);
        final String _tmpOperationName;
        _tmpOperationName = _cursor.getString(_cursorIndexOfOperationName);
        _result.setOperationName(_tmpOperationName);
        final String _tmpPermission;
        _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        _result.setPermission(_tmpPermission);
        final String _tmpSharingSource;
        _tmpSharingSource = _cursor.getString(_cursorIndexOfSharingSource);
        _result.setSharingSource(_tmpSharingSource);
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
  public EvaField getByOperationId(final String operationId) {
    // Uses LIKE rather than =, so % and _ in the argument act as wildcards, and ASCII letters
    // match regardless of case under SQLite's default. For example, "OP1" matches a stored "op1".
    final String _sql = "SELECT * FROM EvaField WHERE operationId LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (operationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, operationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationId");
      final int _cursorIndexOfOperationOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationOwnerId");
      final int _cursorIndexOfOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "operationName");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfSharingSource = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingSource");
      final EvaField _result;
      if(_cursor.moveToFirst()) {
        _result = new EvaField();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFarmId;
        _tmpFarmId = _cursor.getString(_cursorIndexOfFarmId);
        _result.setFarmId(_tmpFarmId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result.setUuid(_tmpUuid);
        final String _tmpOperationId;
        _tmpOperationId = _cursor.getString(_cursorIndexOfOperationId);
        _result.setOperationId(_tmpOperationId);
        final String _tmpOperationOwnerId;
        _tmpOperationOwnerId = _cursor.getString(_cursorIndexOfOperationOwnerId);
        _result.setOperationOwnerId(_tmpOperationOwnerId);
        final String _tmpOperationName;
        _tmpOperationName = _cursor.getString(_cursorIndexOfOperationName);
        _result.setOperationName(_tmpOperationName);
        final String _tmpPermission;
        _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        _result.setPermission(_tmpPermission);
        final String _tmpSharingSource;
        _tmpSharingSource = _cursor.getString(_cursorIndexOfSharingSource);
        _result.setSharingSource(_tmpSharingSource);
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
   * Returns the open cursor without reading it. The caller owns that cursor and must close it.
   */
  @Override
  public Cursor queryAll() {
    final String _sql = "SELECT * FROM EvaField";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  /**
   * Reads uuids one page at a time. SQLite treats LIMIT a, b as offset a and count b, so offset 20
   * with rowCount 10 yields at most the 21st through 30th rows. A negative rowCount removes the
   * limit.
   */
  @Override
  public List<String> queryFieldUuids(final int offset, final int rowCount) {
    final String _sql = "SELECT uuid FROM EvaField LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // offset fills the first placeholder, which this comma form of LIMIT treats as the offset.
    // Swapping the two binds would swap their meanings.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rowCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount only presizes the list; the rows are still read one at a time with moveToNext.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the only selected column, uuid, so no name lookup is needed.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getOperationOwnerIds() {
    // DISTINCT collapses repeated owner ids, so each owner appears once however many fields it
    // has. SQLite treats NULLs as equal here, so rows with no owner add at most one null entry.
    final String _sql = "SELECT DISTINCT operationOwnerId FROM EvaField";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EvaOperation> getDistinctOperations() {
    // The parentheses do not limit DISTINCT to operationOwnerId. DISTINCT applies to the whole
    // selected row, so one owner with two different operation names yields two EvaOperation
    // entries.
    final String _sql = "SELECT DISTINCT (operationOwnerId), operationName, sharingSource, operationId FROM EvaField";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOperationOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationOwnerId");
      final int _cursorIndexOfOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "operationName");
      final int _cursorIndexOfSharingSource = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingSource");
      final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationId");
      final List<EvaOperation> _result = new ArrayList<EvaOperation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EvaOperation _item;
        final String _tmpOperationOwnerId;
        _tmpOperationOwnerId = _cursor.getString(_cursorIndexOfOperationOwnerId);
        final String _tmpOperationName;
        _tmpOperationName = _cursor.getString(_cursorIndexOfOperationName);
        final String _tmpSharingSource;
        _tmpSharingSource = _cursor.getString(_cursorIndexOfSharingSource);
        final String _tmpOperationId;
        _tmpOperationId = _cursor.getString(_cursorIndexOfOperationId);
        // Arguments are passed as owner id, name, sharing source, operation id, and this order
        // must match EvaOperation's constructor.
        _item = new EvaOperation(_tmpOperationOwnerId,_tmpOperationName,_tmpSharingSource,_tmpOperationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    // COUNT(*) always produces exactly one row, even for an empty table, where the value is 0.
    final String _sql = "SELECT COUNT(*) FROM EvaField";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // This fallback only applies if the cursor has no row at all, and it gives the same 0 an
        // empty table reports.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that runs the join again whenever EvaField, Field or Farm changes. It emits
   * null when the field lacks a matching Field or Farm row.
   */
  @Override
  public LiveData<FieldSummary> getFieldSummary(final String fieldId) {
    // The inner joins drop the field entirely when either its Field row (same id) or its Farm row
    // (farmId) is missing. The column aliases must match the names looked up below.
    final String _sql = "SELECT EvaField.operationName as operationName, Farm.growerName as growerName, Farm.name as farmName, Field.area_q as area, Field.area_u as areaUnits FROM EvaField INNER JOIN Field ON (EvaField.id = Field.id) INNER JOIN FARM ON (EvaField.farmId = Farm.id) WHERE EvaField.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    // The listed tables decide which changes trigger a new query. FARM and Farm name the same
    // table because SQLite identifiers ignore case. false means the query is not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EvaField","Field","FARM"}, false, new Callable<FieldSummary>() {
      @Override
      public FieldSummary call() throws Exception {
        // Runs each time the LiveData refreshes and reuses the same bound statement, so the
        // arguments bound above stay fixed for this LiveData's lifetime.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "operationName");
          final int _cursorIndexOfGrowerName = CursorUtil.getColumnIndexOrThrow(_cursor, "growerName");
          final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmName");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "areaUnits");
          final FieldSummary _result;
          if(_cursor.moveToFirst()) {
            final String _tmpOperationName;
            _tmpOperationName = _cursor.getString(_cursorIndexOfOperationName);
            final String _tmpGrowerName;
            _tmpGrowerName = _cursor.getString(_cursorIndexOfGrowerName);
            final String _tmpFarmName;
            _tmpFarmName = _cursor.getString(_cursorIndexOfFarmName);
            final double _tmpArea;
            _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
            final String _tmpAreaUnits;
            _tmpAreaUnits = _cursor.getString(_cursorIndexOfAreaUnits);
            // FieldSummary takes farmName first, then operationName, growerName, area and
            // areaUnits. This differs from the order the columns are read above.
            _result = new FieldSummary(_tmpFarmName,_tmpOperationName,_tmpGrowerName,_tmpArea,_tmpAreaUnits);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound for the next refresh.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this Callable is garbage-collected, because
      // every refresh of the LiveData reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of the one-argument getFieldSummary: it runs the same join and mapping
   * once and returns the result directly. It returns null when the join yields no row.
   */
  @Override
  public FieldSummary queryFieldSummary(final String fieldId) {
    final String _sql = "SELECT EvaField.operationName as operationName, Farm.growerName as growerName, Farm.name as farmName, Field.area_q as area, Field.area_u as areaUnits FROM EvaField INNER JOIN Field ON (EvaField.id = Field.id) INNER JOIN FARM ON (EvaField.farmId = Farm.id) WHERE EvaField.id = ?";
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
      final int _cursorIndexOfOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "operationName");
      final int _cursorIndexOfGrowerName = CursorUtil.getColumnIndexOrThrow(_cursor, "growerName");
      final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmName");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "areaUnits");
      final FieldSummary _result;
      if(_cursor.moveToFirst()) {
        final String _tmpOperationName;
        _tmpOperationName = _cursor.getString(_cursorIndexOfOperationName);
        final String _tmpGrowerName;
        _tmpGrowerName = _cursor.getString(_cursorIndexOfGrowerName);
        final String _tmpFarmName;
        _tmpFarmName = _cursor.getString(_cursorIndexOfFarmName);
        final double _tmpArea;
        _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
        final String _tmpAreaUnits;
        _tmpAreaUnits = _cursor.getString(_cursorIndexOfAreaUnits);
        _result = new FieldSummary(_tmpFarmName,_tmpOperationName,_tmpGrowerName,_tmpArea,_tmpAreaUnits);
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
   * Works like the one-argument getFieldSummary but also requires the stored operationOwnerId to
   * equal the second argument exactly. A null owner id binds NULL, so that query never matches and
   * emits null.
   */
  @Override
  public LiveData<FieldSummary> getFieldSummary(final String fieldId, final String operationOwnerId) {
    final String _sql = "SELECT EvaField.operationName as operationName, Farm.growerName as growerName, Farm.name as farmName, Field.area_q as area, Field.area_u as areaUnits FROM EvaField INNER JOIN Field ON (EvaField.id = Field.id) INNER JOIN FARM ON (EvaField.farmId = Farm.id) WHERE EvaField.id = ? AND EvaField.operationOwnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    // The owner id fills the second placeholder, matching its position after EvaField.id in the
    // WHERE clause.
    _argIndex = 2;
    if (operationOwnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, operationOwnerId);
    }
    // Observes the same three tables as the one-argument version, because the join is identical
    // and only the filter differs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EvaField","Field","FARM"}, false, new Callable<FieldSummary>() {
      @Override
      public FieldSummary call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "operationName");
          final int _cursorIndexOfGrowerName = CursorUtil.getColumnIndexOrThrow(_cursor, "growerName");
          final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmName");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "areaUnits");
          final FieldSummary _result;
          if(_cursor.moveToFirst()) {
            final String _tmpOperationName;
            _tmpOperationName = _cursor.getString(_cursorIndexOfOperationName);
            final String _tmpGrowerName;
            _tmpGrowerName = _cursor.getString(_cursorIndexOfGrowerName);
            final String _tmpFarmName;
            _tmpFarmName = _cursor.getString(_cursorIndexOfFarmName);
            final double _tmpArea;
            _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
            final String _tmpAreaUnits;
            _tmpAreaUnits = _cursor.getString(_cursorIndexOfAreaUnits);
            _result = new FieldSummary(_tmpFarmName,_tmpOperationName,_tmpGrowerName,_tmpArea,_tmpAreaUnits);
          } else {
            // Null is emitted both when the field does not exist and when it belongs to a
            // different owner.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, for the same reuse reason as the
        // one-argument version.
        _statement.release();
      }
    });
  }

  /**
   * Lists the fields whose owner id matches, each with its centroid, and refreshes whenever
   * EvaField or Field changes.
   */
  @Override
  public LiveData<List<RadarField>> getRadarFields(final String operationOwnerId) {
    // The LEFT OUTER JOIN keeps fields that have no Field row, with NULL centroid columns. Because
    // of LIKE, wildcard characters in the owner id widen the match, and ASCII case is ignored.
    final String _sql = "SELECT EvaField.id as fieldId, EvaField.uuid as fieldUuid, Field.centroid_latitude as fieldCentroidLatitude, Field.centroid_longitude as fieldCentroidLongitude FROM EvaField LEFT OUTER JOIN Field ON (EvaField.id = Field.id)WHERE EvaField.operationOwnerId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (operationOwnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, operationOwnerId);
    }
    // Only EvaField and Field are observed, since Farm is not part of this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EvaField","Field"}, false, new Callable<List<RadarField>>() {
      @Override
      public List<RadarField> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
          final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
          final int _cursorIndexOfFieldCentroidLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCentroidLatitude");
          final int _cursorIndexOfFieldCentroidLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCentroidLongitude");
          // An empty list, never null, is emitted when no field matches.
          final List<RadarField> _result = new ArrayList<RadarField>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RadarField _item;
            final String _tmpFieldId;
            _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
            final String _tmpFieldUuid;
            _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
            final double _tmpFieldCentroidLatitude;
            _tmpFieldCentroidLatitude = _cursor.getDouble(_cursorIndexOfFieldCentroidLatitude);
            final double _tmpFieldCentroidLongitude;
            _tmpFieldCentroidLongitude = _cursor.getDouble(_cursorIndexOfFieldCentroidLongitude);
            // RadarField receives id, uuid, latitude and longitude in the same order as the
            // selected columns.
            _item = new RadarField(_tmpFieldId,_tmpFieldUuid,_tmpFieldCentroidLatitude,_tmpFieldCentroidLongitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only once this Callable is garbage-collected, since every
        // refresh reuses the bound owner id.
        _statement.release();
      }
    });
  }
}
