/*
 * Stores and loads ScoutingActivityDatum rows in the ScoutingActivityDatum SQLite table through
 * Room. The constructor builds the write statements once: an insert, a delete and an update
 * adapter plus a shared delete-by-id statement. Each of these binds entity fields to numbered
 * placeholders, and each write runs inside a transaction on the one shared database handle. Reads
 * run a query, map cursor columns back into new objects, and close the cursor and release the
 * statement in finally blocks. Dates, location, comments and assets pass through converter pairs
 * on the way in and out, so each write converter must be undone by its read partner for a row to
 * round-trip. The LiveData methods keep their bound query alive and re-run it whenever Room
 * reports a write to an observed table.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnodor.android.activities.ActivitiesDisplayData;
import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.common.room.converters.RoomTypeConverters;
import com.elnodor.android.scoutinglib.model.ScoutingActivityDatum;
import com.elnodor.android.scoutinglib.model.ScoutingActivityDatumAssets;
import com.elnodor.android.sync.ScoutingDependency;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the data-access methods declared by ScoutingActivityDatumDao. All of them share the
 * database handle and converter instances held in the fields below, so a change to the table
 * schema must be reflected in every SQL string, bind index and cursor mapping here.
 */
@SuppressWarnings("unchecked")
public final class ScoutingActivityDatumDao_Impl extends ScoutingActivityDatumDao {
  /**
   * The one database handle used by every adapter, statement and query below. Transactions are
   * begun and ended on it, so it decides commit or rollback for each write method.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE. When a row conflicts with a uniqueness
   * constraint, the old row is replaced instead of the insert failing.
   */
  private final EntityInsertionAdapter<ScoutingActivityDatum> __insertionAdapterOfScoutingActivityDatum;

  /**
   * Converts location to and from a string (toBoundary/fromBoundary), and converts the comment and
   * asset lists to and from strings. Both the write and the read paths use this single instance.
   */
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  /**
   * Converts Date fields to Long for storage and back to Date on read. It covers scoutedAt,
   * createdAt and updatedAt.
   */
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  /**
   * Deletes by id alone. Every other field of the passed object is ignored when matching the row.
   */
  private final EntityDeletionOrUpdateAdapter<ScoutingActivityDatum> __deletionAdapterOfScoutingActivityDatum;

  /**
   * Rewrites all eighteen columns of the row whose id equals the object's id, aborting the
   * statement on a constraint violation.
   */
  private final EntityDeletionOrUpdateAdapter<ScoutingActivityDatum> __updateAdapterOfScoutingActivityDatum;

  /**
   * Holds the plain delete-by-id SQL used by delete(String). It is acquired and released on each
   * call so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds every write statement holder once per DAO instance. In each holder, the placeholder
   * order in createQuery and the index passed to each bind call must stay in step column by
   * column.
   */
  public ScoutingActivityDatumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter. Its bind method fills the eighteen placeholders of the INSERT from one
    // entity.
    this.__insertionAdapterOfScoutingActivityDatum = new EntityInsertionAdapter<ScoutingActivityDatum>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the 1-based bind indices used below: id is 1, title 2,
        // location 3 and so on up to localModifiedDate at 18. A new column needs a name here, a
        // placeholder and a matching bind call.
        return "INSERT OR REPLACE INTO `ScoutingActivityDatum` (`id`,`title`,`location`,`locationType`,`fieldUuid`,`color`,`scoutedAt`,`permanent`,`deleted`,`createdAt`,`createdBy`,`updatedAt`,`updatedBy`,`comments`,`assets`,`area`,`dirtyFlag`,`localModifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScoutingActivityDatum value) {
        // Each nullable reference field gets an explicit bindNull when it is null, so the column
        // stores SQL NULL. The read methods later turn that back into null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final String _tmp;
        // Location is stored as the converter's string. If the converter returns null, the column
        // is NULL, and reads hand that NULL to fromBoundary.
        _tmp = __roomTypeConverters.toBoundary(value.getLocation());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getLocationType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocationType());
        }
        if (value.getFieldUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFieldUuid());
        }
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColor());
        }
        final Long _tmp_1;
        // A Date becomes a Long through the converter. A null result binds NULL, which the read
        // side detects with isNull before calling toDate.
        _tmp_1 = __camelTypeConverters.toLong(value.getScoutedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final int _tmp_2;
        // Booleans are stored as 1 or 0. Reads test the value with != 0, so any nonzero integer
        // found in the column reads back as true.
        _tmp_2 = value.isPermanent() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final Long _tmp_4;
        _tmp_4 = __camelTypeConverters.toLong(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedBy());
        }
        final Long _tmp_5;
        _tmp_5 = __camelTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedBy());
        }
        final String _tmp_6;
        _tmp_6 = __roomTypeConverters.fromCommentList(value.getComments());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __roomTypeConverters.fromAssetList(value.getAssets());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        // Area, dirtyFlag and localModifiedDate are bound directly, with no null branch. This path
        // therefore never writes NULL into these three columns.
        stmt.bindDouble(16, value.getArea());
        stmt.bindLong(17, value.getDirtyFlag());
        stmt.bindLong(18, value.getLocalModifiedDate());
      }
    };
    // Deletion adapter. Only the id is bound, so two objects that differ in every other field but
    // share an id delete the same row.
    this.__deletionAdapterOfScoutingActivityDatum = new EntityDeletionOrUpdateAdapter<ScoutingActivityDatum>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ScoutingActivityDatum` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScoutingActivityDatum value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL. Deleting an object without
        // an id therefore removes nothing and counts 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update adapter. It binds the full column list and then the id once more for the WHERE
    // clause.
    this.__updateAdapterOfScoutingActivityDatum = new EntityDeletionOrUpdateAdapter<ScoutingActivityDatum>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation and surfaces it as an
        // exception. The enclosing transaction in __update then rolls back.
        return "UPDATE OR ABORT `ScoutingActivityDatum` SET `id` = ?,`title` = ?,`location` = ?,`locationType` = ?,`fieldUuid` = ?,`color` = ?,`scoutedAt` = ?,`permanent` = ?,`deleted` = ?,`createdAt` = ?,`createdBy` = ?,`updatedAt` = ?,`updatedBy` = ?,`comments` = ?,`assets` = ?,`area` = ?,`dirtyFlag` = ?,`localModifiedDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScoutingActivityDatum value) {
        // Indices 1 to 18 mirror the insertion adapter's bind order exactly, so both adapters must
        // be changed together.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final String _tmp;
        _tmp = __roomTypeConverters.toBoundary(value.getLocation());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getLocationType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocationType());
        }
        if (value.getFieldUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFieldUuid());
        }
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColor());
        }
        final Long _tmp_1;
        _tmp_1 = __camelTypeConverters.toLong(value.getScoutedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isPermanent() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final Long _tmp_4;
        _tmp_4 = __camelTypeConverters.toLong(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedBy());
        }
        final Long _tmp_5;
        _tmp_5 = __camelTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedBy());
        }
        final String _tmp_6;
        _tmp_6 = __roomTypeConverters.fromCommentList(value.getComments());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __roomTypeConverters.fromAssetList(value.getAssets());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        stmt.bindDouble(16, value.getArea());
        stmt.bindLong(17, value.getDirtyFlag());
        stmt.bindLong(18, value.getLocalModifiedDate());
        // Index 19 fills WHERE id = ? with the same id bound at index 1. The matched row therefore
        // keeps its id, and an object whose id has no row changes nothing and yields a count of 0.
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getId());
        }
      }
    };
    // Shared statement for delete(String). It carries the same DELETE as the deletion adapter, but
    // is bound from a bare id string instead of an entity.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ScoutingActivityDatum where id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity and returns SQLite's row id for the written row. That is not the string id
   * of the entity.
   */
  @Override
  public long __insert(final ScoutingActivityDatum obj) {
    // Room's guard against calling this blocking method while a suspending transaction is open. It
    // runs before beginTransaction so the check happens before any work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfScoutingActivityDatum.insertAndReturnId(obj);
      // This line is reached only if the insert did not throw. endTransaction in the finally block
      // then commits; when an exception skips this line, the same endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends ScoutingActivityDatum> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfScoutingActivityDatum.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one entity by its id and returns the number of rows the DELETE removed. The result is
   * 0 when no row has that id.
   */
  @Override
  public int __delete(final ScoutingActivityDatum obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count starts at 0 and adds the adapter's result, so the return value is exactly the
      // number of rows the statement reported as changed.
      _total +=__deletionAdapterOfScoutingActivityDatum.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all entities in one transaction and sums the per-entity counts. For example, three
   * objects, one with no matching row and two matching one row each, return 2.
   */
  @Override
  public int __delete(final List<? extends ScoutingActivityDatum> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__deletionAdapterOfScoutingActivityDatum.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row matching the entity's id and returns the number of rows changed, which is 0
   * when no row has that id.
   */
  @Override
  public int __update(final ScoutingActivityDatum obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfScoutingActivityDatum.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every entity in one transaction and sums the counts. A constraint violation on any of
   * them aborts, and the earlier updates in the list roll back with it.
   */
  @Override
  public int __update(final List<? extends ScoutingActivityDatum> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfScoutingActivityDatum.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by a bare id without reading the row first. There is no return value, so the caller
   * cannot tell whether a row matched.
   */
  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. Binding touches no table
    // data, so only the execute needs the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction and inside finally, so the shared statement returns
      // for reuse even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Reads only the assets column and wraps each row in a new ScoutingActivityDatumAssets with just
   * the asset list set. Rows come newest updatedAt first; in SQLite NULL sorts lowest, so rows
   * without updatedAt appear last.
   */
  @Override
  public List<ScoutingActivityDatumAssets> getAllScoutingAssetsOrderedByUpdatedDate() {
    final String _sql = "SELECT assets FROM ScoutingActivityDatum ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
      // The list is sized from the row count. An empty table yields an empty list, never null.
      final List<ScoutingActivityDatumAssets> _result = new ArrayList<ScoutingActivityDatumAssets>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScoutingActivityDatumAssets _item;
        _item = new ScoutingActivityDatumAssets();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAssets);
        // A NULL assets column reaches toAssetList as a null string. What the list then holds is
        // decided by that converter.
        _item.setAssets(__roomTypeConverters.toAssetList(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every id in the table. The SQL has no ORDER BY, so callers must not rely on the order
   * of the result.
   */
  @Override
  public List<String> getAllScoutingIds() {
    final String _sql = "SELECT id FROM ScoutingActivityDatum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The query selects a single column, so index 0 is that column and no name lookup is
        // needed.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists rows whose dirtyFlag is set, with only id, flag and updatedAt loaded into
   * ScoutingSyncData. A row with NULL dirtyFlag is excluded, because `NULL != 0` evaluates to NULL
   * rather than true.
   */
  @Override
  public List<ScoutingDependency.ScoutingSyncData> getUnsynchronizedData() {
    final String _sql = "SELECT id, dirtyFlag, updatedAt FROM ScoutingActivityDatum WHERE dirtyFlag != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyFlag");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final List<ScoutingDependency.ScoutingSyncData> _result = new ArrayList<ScoutingDependency.ScoutingSyncData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScoutingDependency.ScoutingSyncData _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpDirtyFlag;
        _tmpDirtyFlag = _cursor.getInt(_cursorIndexOfDirtyFlag);
        final Date _tmpUpdatedAt;
        final Long _tmp;
        // getLong returns 0 for a NULL column. This isNull check keeps a missing updatedAt as a
        // null Long instead of 0 before it reaches toDate.
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __camelTypeConverters.toDate(_tmp);
        _item = new ScoutingDependency.ScoutingSyncData(_tmpId,_tmpDirtyFlag,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the row with the given id, or null when none exists. If several rows matched, only the
   * first the cursor returns would be read.
   */
  @Override
  public ScoutingActivityDatum query(final String id) {
    final String _sql = "select * from ScoutingActivityDatum where id = ?";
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
      // Column positions are resolved by name once, before any row is read. getColumnIndexOrThrow
      // throws if the table lacks a column, which surfaces a schema mismatch immediately.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfScoutedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scoutedAt");
      final int _cursorIndexOfPermanent = CursorUtil.getColumnIndexOrThrow(_cursor, "permanent");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyFlag");
      final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localModifiedDate");
      final ScoutingActivityDatum _result;
      // moveToFirst is false for an empty result, which is the only path that produces a null
      // return.
      if(_cursor.moveToFirst()) {
        _result = new ScoutingActivityDatum();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(__roomTypeConverters.fromBoundary(_tmp));
        final String _tmpLocationType;
        _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
        _result.setLocationType(_tmpLocationType);
        final String _tmpFieldUuid;
        _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
        _result.setFieldUuid(_tmpFieldUuid);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _result.setColor(_tmpColor);
        final Date _tmpScoutedAt;
        final Long _tmp_1;
        // The same NULL-to-null handling as the write side keeps an absent scoutedAt distinct from
        // a stored value of 0.
        if (_cursor.isNull(_cursorIndexOfScoutedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfScoutedAt);
        }
        _tmpScoutedAt = __camelTypeConverters.toDate(_tmp_1);
        _result.setScoutedAt(_tmpScoutedAt);
        final boolean _tmpPermanent;
        final int _tmp_2;
        // A NULL permanent column reads as 0 through getInt, so it becomes false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfPermanent);
        _tmpPermanent = _tmp_2 != 0;
        _result.setPermanent(_tmpPermanent);
        final boolean _tmpDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_3 != 0;
        _result.setDeleted(_tmpDeleted);
        final Date _tmpCreatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __camelTypeConverters.toDate(_tmp_4);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.setCreatedBy(_tmpCreatedBy);
        final Date _tmpUpdatedAt;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __camelTypeConverters.toDate(_tmp_5);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _result.setUpdatedBy(_tmpUpdatedBy);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfComments);
        _result.setComments(__roomTypeConverters.toCommentList(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfAssets);
        _result.setAssets(__roomTypeConverters.toAssetList(_tmp_7));
        final double _tmpArea;
        // Area, dirtyFlag and localModifiedDate are read as primitives. A NULL in any of them
        // reads back as 0 or 0.0 rather than failing.
        _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
        _result.setArea(_tmpArea);
        final int _tmpDirtyFlag;
        _tmpDirtyFlag = _cursor.getInt(_cursorIndexOfDirtyFlag);
        _result.setDirtyFlag(_tmpDirtyFlag);
        final long _tmpLocalModifiedDate;
        _tmpLocalModifiedDate = _cursor.getLong(_cursorIndexOfLocalModifiedDate);
        _result.setLocalModifiedDate(_tmpLocalModifiedDate);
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
   * Returns a LiveData that delivers the row with this id, or null while no such row exists. The
   * id is bound once, here, and reused on every re-run of the query.
   */
  @Override
  public LiveData<ScoutingActivityDatum> getLiveData(final String id) {
    final String _sql = "select * from ScoutingActivityDatum where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room re-runs the Callable whenever the ScoutingActivityDatum table is written while the
    // LiveData is active. The false flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ScoutingActivityDatum"}, false, new Callable<ScoutingActivityDatum>() {
      @Override
      public ScoutingActivityDatum call() throws Exception {
        // Each run opens a fresh cursor over the statement bound above. The mapping is the same as
        // in query(String).
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
          final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfScoutedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scoutedAt");
          final int _cursorIndexOfPermanent = CursorUtil.getColumnIndexOrThrow(_cursor, "permanent");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyFlag");
          final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localModifiedDate");
          final ScoutingActivityDatum _result;
          if(_cursor.moveToFirst()) {
            _result = new ScoutingActivityDatum();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLocation);
            _result.setLocation(__roomTypeConverters.fromBoundary(_tmp));
            final String _tmpLocationType;
            _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
            _result.setLocationType(_tmpLocationType);
            final String _tmpFieldUuid;
            _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
            _result.setFieldUuid(_tmpFieldUuid);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _result.setColor(_tmpColor);
            final Date _tmpScoutedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfScoutedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfScoutedAt);
            }
            _tmpScoutedAt = __camelTypeConverters.toDate(_tmp_1);
            _result.setScoutedAt(_tmpScoutedAt);
            final boolean _tmpPermanent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPermanent);
            _tmpPermanent = _tmp_2 != 0;
            _result.setPermanent(_tmpPermanent);
            final boolean _tmpDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_3 != 0;
            _result.setDeleted(_tmpDeleted);
            final Date _tmpCreatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __camelTypeConverters.toDate(_tmp_4);
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            _result.setCreatedBy(_tmpCreatedBy);
            final Date _tmpUpdatedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __camelTypeConverters.toDate(_tmp_5);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            _result.setUpdatedBy(_tmpUpdatedBy);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfComments);
            _result.setComments(__roomTypeConverters.toCommentList(_tmp_6));
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAssets);
            _result.setAssets(__roomTypeConverters.toAssetList(_tmp_7));
            final double _tmpArea;
            _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
            _result.setArea(_tmpArea);
            final int _tmpDirtyFlag;
            _tmpDirtyFlag = _cursor.getInt(_cursorIndexOfDirtyFlag);
            _result.setDirtyFlag(_tmpDirtyFlag);
            final long _tmpLocalModifiedDate;
            _tmpLocalModifiedDate = _cursor.getLong(_cursorIndexOfLocalModifiedDate);
            _result.setLocalModifiedDate(_tmpLocalModifiedDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must stay valid for later re-runs, so
          // it is not released here.
          _cursor.close();
        }
      }

      // The bound statement goes back to Room's pool only when this Callable is finalized. When
      // that happens is up to the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns full rows whose dirtyFlag equals any of the given values, using one placeholder per
   * value. For example, queryByDirty(1, 2) runs `IN (?,?)` with 1 bound at index 1 and 2 at index
   * 2.
   */
  @Override
  public List<ScoutingActivityDatum> queryByDirty(final int... dirtyFlag) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM ScoutingActivityDatum WHERE dirtyFlag IN (");
    final int _inputSize = dirtyFlag.length;
    // Appends exactly dirtyFlag.length comma-separated question marks. With no arguments the list
    // is empty, which SQLite accepts and matches no row, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement's argument count must equal the number of placeholders appended above, or
    // binding would run past the acquired size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Flags are bound in argument order starting at index 1. Rows with NULL dirtyFlag never match
    // an IN list of integers.
    for (int _item : dirtyFlag) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfScoutedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scoutedAt");
      final int _cursorIndexOfPermanent = CursorUtil.getColumnIndexOrThrow(_cursor, "permanent");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyFlag");
      final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localModifiedDate");
      // An empty result yields an empty list. Each matching row produces a new entity mapped the
      // same way as in query(String).
      final List<ScoutingActivityDatum> _result = new ArrayList<ScoutingActivityDatum>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScoutingActivityDatum _item_1;
        _item_1 = new ScoutingActivityDatum();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item_1.setTitle(_tmpTitle);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLocation);
        _item_1.setLocation(__roomTypeConverters.fromBoundary(_tmp));
        final String _tmpLocationType;
        _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
        _item_1.setLocationType(_tmpLocationType);
        final String _tmpFieldUuid;
        _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
        _item_1.setFieldUuid(_tmpFieldUuid);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item_1.setColor(_tmpColor);
        final Date _tmpScoutedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfScoutedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfScoutedAt);
        }
        _tmpScoutedAt = __camelTypeConverters.toDate(_tmp_1);
        _item_1.setScoutedAt(_tmpScoutedAt);
        final boolean _tmpPermanent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPermanent);
        _tmpPermanent = _tmp_2 != 0;
        _item_1.setPermanent(_tmpPermanent);
        final boolean _tmpDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_3 != 0;
        _item_1.setDeleted(_tmpDeleted);
        final Date _tmpCreatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __camelTypeConverters.toDate(_tmp_4);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item_1.setCreatedBy(_tmpCreatedBy);
        final Date _tmpUpdatedAt;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __camelTypeConverters.toDate(_tmp_5);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _item_1.setUpdatedBy(_tmpUpdatedBy);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfComments);
        _item_1.setComments(__roomTypeConverters.toCommentList(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfAssets);
        _item_1.setAssets(__roomTypeConverters.toAssetList(_tmp_7));
        final double _tmpArea;
        _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
        _item_1.setArea(_tmpArea);
        final int _tmpDirtyFlag;
        _tmpDirtyFlag = _cursor.getInt(_cursorIndexOfDirtyFlag);
        _item_1.setDirtyFlag(_tmpDirtyFlag);
        final long _tmpLocalModifiedDate;
        _tmpLocalModifiedDate = _cursor.getLong(_cursorIndexOfLocalModifiedDate);
        _item_1.setLocalModifiedDate(_tmpLocalModifiedDate);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observes rows of one field whose locationType matches a LIKE pattern, so a caller may pass %
   * or _ wildcards. Rows must have dirtyFlag different from the given value or NULL. They must
   * also be scouted within [scoutedFrom, scoutedTo) or be marked permanent. For example, with a
   * window of 1000 to 2000, scoutedAt 1999 is kept and 2000 is dropped unless permanent is 1.
   */
  @Override
  public LiveData<List<ScoutingActivityDatum>> query(final String fieldUuid, final long scoutedFrom,
      final long scoutedTo, final String locationType, final int dirtyFlag) {
    // The parentheses make permanent override only the date window. Field, location type and
    // dirty-flag filters still apply to permanent rows. NULL dirtyFlag is listed explicitly
    // because `NULL <> ?` alone would exclude such rows.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM ScoutingActivityDatum\n"
            + "        where\n"
            + "            fieldUuid = ? AND\n"
            + "            locationType LIKE ? AND\n"
            + "            ((dirtyFlag <> ?) or (dirtyFlag is null)) AND\n"
            + "            (((scoutedAt >= ?) AND (scoutedAt < ?)) OR permanent= 1)\n"
            + "        ORDER BY updatedAt DESC\n"
            + "        ";
    // Five placeholders are bound in the order they appear in the SQL, not in parameter order.
    // fieldUuid is 1, locationType 2, dirtyFlag 3, scoutedFrom 4 and scoutedTo 5.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null fieldUuid binds NULL. `fieldUuid = NULL` is never true, so the LiveData then always
    // holds an empty list.
    if (fieldUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldUuid);
    }
    _argIndex = 2;
    if (locationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, dirtyFlag);
    _argIndex = 4;
    _statement.bindLong(_argIndex, scoutedFrom);
    _argIndex = 5;
    _statement.bindLong(_argIndex, scoutedTo);
    // The query re-runs on every write to ScoutingActivityDatum while observed, and emits the
    // whole filtered list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ScoutingActivityDatum"}, false, new Callable<List<ScoutingActivityDatum>>() {
      @Override
      public List<ScoutingActivityDatum> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
          final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfScoutedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scoutedAt");
          final int _cursorIndexOfPermanent = CursorUtil.getColumnIndexOrThrow(_cursor, "permanent");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyFlag");
          final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localModifiedDate");
          // The list is sized from the cursor's row count. No matching rows gives an empty list
          // rather than null.
          final List<ScoutingActivityDatum> _result = new ArrayList<ScoutingActivityDatum>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScoutingActivityDatum _item;
            _item = new ScoutingActivityDatum();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(__roomTypeConverters.fromBoundary(_tmp));
            final String _tmpLocationType;
            _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
            _item.setLocationType(_tmpLocationType);
            final String _tmpFieldUuid;
            _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
            _item.setFieldUuid(_tmpFieldUuid);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _item.setColor(_tmpColor);
            final Date _tmpScoutedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfScoutedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfScoutedAt);
            }
            _tmpScoutedAt = __camelTypeConverters.toDate(_tmp_1);
            _item.setScoutedAt(_tmpScoutedAt);
            final boolean _tmpPermanent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPermanent);
            _tmpPermanent = _tmp_2 != 0;
            _item.setPermanent(_tmpPermanent);
            final boolean _tmpDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_3 != 0;
            _item.setDeleted(_tmpDeleted);
            final Date _tmpCreatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __camelTypeConverters.toDate(_tmp_4);
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            _item.setCreatedBy(_tmpCreatedBy);
            final Date _tmpUpdatedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __camelTypeConverters.toDate(_tmp_5);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            _item.setUpdatedBy(_tmpUpdatedBy);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfComments);
            _item.setComments(__roomTypeConverters.toCommentList(_tmp_6));
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAssets);
            _item.setAssets(__roomTypeConverters.toAssetList(_tmp_7));
            final double _tmpArea;
            _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
            _item.setArea(_tmpArea);
            final int _tmpDirtyFlag;
            _tmpDirtyFlag = _cursor.getInt(_cursorIndexOfDirtyFlag);
            _item.setDirtyFlag(_tmpDirtyFlag);
            final long _tmpLocalModifiedDate;
            _tmpLocalModifiedDate = _cursor.getLong(_cursorIndexOfLocalModifiedDate);
            _item.setLocalModifiedDate(_tmpLocalModifiedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the statement stays bound for the next
          // re-run.
          _cursor.close();
        }
      }

      // Releases the five-argument statement only when the Callable is collected, as in
      // getLiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs a caller-built query and hands back the open cursor. The caller owns that cursor and must
   * close it.
   */
  @Override
  public Cursor getActivitiesQuery(SupportSQLiteQuery query) {
    return __db.query(query);
  }

  /**
   * Maps a caller-built query onto ActivitiesDisplayData rows. The query re-runs when any of the
   * six listed tables is written, since the supplied SQL may read from any of them. The caller's
   * query object is never released here.
   */
  @Override
  public LiveData<List<ActivitiesDisplayData>> getActivitiesOverviewQuery(
      SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlantingActual","PlantingRecorded","PlantingResults","ScoutingActivityDatum","EvaField","Field"}, false, new Callable<List<ActivitiesDisplayData>>() {
      @SuppressWarnings("TryFinallyCanBeTryWithResources")
      @Override
      public List<ActivitiesDisplayData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // getColumnIndex returns -1 for a column the query does not select. Each field below
          // checks for -1, so a query may omit columns; missing strings become null and a missing
          // dt becomes 0.
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfOperationOwnerId = CursorUtil.getColumnIndex(_cursor, "operationOwnerId");
          final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndex(_cursor, "fieldUuid");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(_cursor, "fieldName");
          final int _cursorIndexOfFieldArea = CursorUtil.getColumnIndex(_cursor, "fieldArea");
          final int _cursorIndexOfFieldAreaUnits = CursorUtil.getColumnIndex(_cursor, "fieldAreaUnits");
          final int _cursorIndexOfFieldBoundary = CursorUtil.getColumnIndex(_cursor, "fieldBoundary");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndex(_cursor, "area");
          final int _cursorIndexOfDt = CursorUtil.getColumnIndex(_cursor, "dt");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndex(_cursor, "_id");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndex(_cursor, "comments");
          final int _cursorIndexOfScoutingLocation = CursorUtil.getColumnIndex(_cursor, "scoutingLocation");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "color");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndex(_cursor, "dirtyFlag");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
          final List<ActivitiesDisplayData> _result = new ArrayList<ActivitiesDisplayData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivitiesDisplayData _item;
            final String _tmpType;
            if (_cursorIndexOfType == -1) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpOperationOwnerId;
            if (_cursorIndexOfOperationOwnerId == -1) {
              _tmpOperationOwnerId = null;
            } else {
              _tmpOperationOwnerId = _cursor.getString(_cursorIndexOfOperationOwnerId);
            }
            final String _tmpFieldUuid;
            if (_cursorIndexOfFieldUuid == -1) {
              _tmpFieldUuid = null;
            } else {
              _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
            }
            final String _tmpFieldName;
            if (_cursorIndexOfFieldName == -1) {
              _tmpFieldName = null;
            } else {
              _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            }
            // Every field except dt is read as text. A numeric column comes back in its string
            // form, so a stored dirtyFlag of 1 arrives as "1".
            final String _tmpFieldArea;
            if (_cursorIndexOfFieldArea == -1) {
              _tmpFieldArea = null;
            } else {
              _tmpFieldArea = _cursor.getString(_cursorIndexOfFieldArea);
            }
            final String _tmpFieldAreaUnits;
            if (_cursorIndexOfFieldAreaUnits == -1) {
              _tmpFieldAreaUnits = null;
            } else {
              _tmpFieldAreaUnits = _cursor.getString(_cursorIndexOfFieldAreaUnits);
            }
            final String _tmpFieldBoundary;
            if (_cursorIndexOfFieldBoundary == -1) {
              _tmpFieldBoundary = null;
            } else {
              _tmpFieldBoundary = _cursor.getString(_cursorIndexOfFieldBoundary);
            }
            final String _tmpArea;
            if (_cursorIndexOfArea == -1) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            // dt is a primitive long. It is 0 both when the column is absent and when its value is
            // NULL.
            final long _tmpDt;
            if (_cursorIndexOfDt == -1) {
              _tmpDt = 0;
            } else {
              _tmpDt = _cursor.getLong(_cursorIndexOfDt);
            }
            final String _tmp_id;
            if (_cursorIndexOf_id == -1) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOf_id);
            }
            final String _tmpComments;
            if (_cursorIndexOfComments == -1) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpScoutingLocation;
            if (_cursorIndexOfScoutingLocation == -1) {
              _tmpScoutingLocation = null;
            } else {
              _tmpScoutingLocation = _cursor.getString(_cursorIndexOfScoutingLocation);
            }
            final String _tmpColor;
            if (_cursorIndexOfColor == -1) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDirtyFlag;
            if (_cursorIndexOfDirtyFlag == -1) {
              _tmpDirtyFlag = null;
            } else {
              _tmpDirtyFlag = _cursor.getString(_cursorIndexOfDirtyFlag);
            }
            final String _tmpDeleted;
            if (_cursorIndexOfDeleted == -1) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
            }
            // Arguments are passed by position, so this order must match ActivitiesDisplayData's
            // constructor parameter order exactly.
            _item = new ActivitiesDisplayData(_tmpType,_tmpOperationOwnerId,_tmpFieldUuid,_tmpFieldName,_tmpFieldArea,_tmpFieldAreaUnits,_tmpFieldBoundary,_tmpArea,_tmpDt,_tmp_id,_tmpComments,_tmpScoutingLocation,_tmpColor,_tmpTitle,_tmpDirtyFlag,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query object belongs to the caller and
          // is reused on every re-run.
          _cursor.close();
        }
      }
    });
  }
}
