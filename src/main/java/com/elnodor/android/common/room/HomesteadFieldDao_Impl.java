/*
 * Stores Field records in one SQLite table and reads them back in three forms: whole Field
 * objects, single columns looked up by uuid or id, and uuid/latitude/longitude rows used as map
 * pins. Writes go through three statement adapters built once in the constructor, and each write
 * call runs inside its own transaction on the shared database. Reads take a pooled query, bind
 * arguments by position, walk a cursor and release both in a finally block. Two private converters
 * turn cursor rows into Field and Query objects, matching columns by name, so a missing column
 * falls back to null, zero or false. The blocking methods refuse to run inside a suspending
 * transaction, while the two queryFieldPins overloads hand their query to the coroutine executor.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elnodor.android.common.room.converters.RoomTypeConverters;
import com.elnodor.android.homestead.models.Area;
import com.elnodor.android.homestead.models.Boundary;
import com.elnodor.android.homestead.models.Centroid;
import com.elnodor.android.homestead.models.Field;
import com.elnodor.android.homestead.models.Query;
import com.elnodor.android.homestead.models.Source;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of HomesteadFieldDao. The boundary is stored as GeoJSON text; source, area and
 * centroid are flattened into their own columns. Field pins are the centroids of the fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomesteadFieldDao_Impl extends HomesteadFieldDao {
  // Database shared by every adapter and query below; all transactions and cursors are opened on
  // it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder. A row that would break a uniqueness
  // constraint of the table is deleted and the new row written in its place, rather than the
  // insert failing.
  private final EntityInsertionAdapter<Field> __insertionAdapterOfField;

  // Converts in both directions between Boundary objects and the text kept in the boundary column:
  // toBoundary when binding, fromBoundary when reading.
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  // Deletes by the id column only; no other Field value affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<Field> __deletionAdapterOfField;

  // Rewrites every column of the row whose id matches, and aborts the statement on a constraint
  // conflict instead of replacing rows.
  private final EntityDeletionOrUpdateAdapter<Field> __updateAdapterOfField;

  // Builds the three write adapters against the given database before any __insert, __delete or
  // __update can run; each adapter keeps its SQL and binder and is reused on every call.
  public HomesteadFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfField = new EntityInsertionAdapter<Field>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns in this order. The bind method below fills placeholders 1 to 18 by
        // position, so reordering a column here needs the same change there and in the update
        // statement.
        return "INSERT OR REPLACE INTO `Field` (`name`,`boundary`,`sourceMetadata`,`farmId`,`id`,`symmetricOverlapPercent`,`uuid`,`version`,`timestamp`,`enabled`,`status`,`source_boundary`,`source_attributes`,`area_u`,`area_q`,`centroid_longitude`,`centroid_latitude`,`centroid_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per Field to be written; positions 1 to 18 correspond one for one to the
      // column list in createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, Field value) {
        // Nullable strings bind SQL NULL rather than an empty string, so a null name reads back as
        // null.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp;
        // The boundary passes through the converter first; a null converter result binds NULL at
        // position 2.
        _tmp = __roomTypeConverters.toBoundary(value.getBoundary());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getSourceMetadata() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSourceMetadata());
        }
        if (value.getFarmId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFarmId());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        // Primitive values need no null check: symmetricOverlapPercent and version go in as
        // integers.
        stmt.bindLong(6, value.getSymmetricOverlapPercent());
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuid());
        }
        stmt.bindLong(8, value.getVersion());
        if (value.getTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimestamp());
        }
        final int _tmp_1;
        // SQLite has no boolean type, so enabled is stored as 1 for true and 0 for false; the
        // reader maps any non-zero value back to true.
        _tmp_1 = value.getEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        // A null Source writes NULL to both of its columns. On read this looks the same as a
        // Source whose two strings are both null, and either case gives back a null Source.
        final Source _tmpSource = value.getSource();
        if(_tmpSource != null) {
          if (_tmpSource.getBoundary() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpSource.getBoundary());
          }
          if (_tmpSource.getAttributes() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpSource.getAttributes());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // When Area is present, q is always bound as a double, so area_q is non-null and the
        // reader rebuilds a non-null Area even if u is null.
        final Area _tmpArea = value.getArea();
        if(_tmpArea != null) {
          if (_tmpArea.getU() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpArea.getU());
          }
          stmt.bindDouble(15, _tmpArea.getQ());
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Longitude goes to position 16 and latitude to 17, following the column list; a present
        // Centroid always writes both doubles, so it reads back as a non-null Centroid.
        final Centroid _tmpCentroid = value.getCentroid();
        if(_tmpCentroid != null) {
          stmt.bindDouble(16, _tmpCentroid.getLongitude());
          stmt.bindDouble(17, _tmpCentroid.getLatitude());
          if (_tmpCentroid.getType() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpCentroid.getType());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    this.__deletionAdapterOfField = new EntityDeletionOrUpdateAdapter<Field>(__db) {
      @Override
      public String createQuery() {
        // A Field with a null id binds NULL, and id = NULL matches no row in SQL, so such a delete
        // removes nothing and counts 0.
        return "DELETE FROM `Field` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Field value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfField = new EntityDeletionOrUpdateAdapter<Field>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: in the SET list at position 5 and in the WHERE clause at position
        // 19. Both come from the same getId, so an update never changes a row's id, and a null id
        // matches no row.
        return "UPDATE OR ABORT `Field` SET `name` = ?,`boundary` = ?,`sourceMetadata` = ?,`farmId` = ?,`id` = ?,`symmetricOverlapPercent` = ?,`uuid` = ?,`version` = ?,`timestamp` = ?,`enabled` = ?,`status` = ?,`source_boundary` = ?,`source_attributes` = ?,`area_u` = ?,`area_q` = ?,`centroid_longitude` = ?,`centroid_latitude` = ?,`centroid_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Field value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp;
        _tmp = __roomTypeConverters.toBoundary(value.getBoundary());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getSourceMetadata() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSourceMetadata());
        }
        if (value.getFarmId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFarmId());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        stmt.bindLong(6, value.getSymmetricOverlapPercent());
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuid());
        }
        stmt.bindLong(8, value.getVersion());
        if (value.getTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimestamp());
        }
        final int _tmp_1;
        _tmp_1 = value.getEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        final Source _tmpSource = value.getSource();
        if(_tmpSource != null) {
          if (_tmpSource.getBoundary() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpSource.getBoundary());
          }
          if (_tmpSource.getAttributes() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpSource.getAttributes());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final Area _tmpArea = value.getArea();
        if(_tmpArea != null) {
          if (_tmpArea.getU() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpArea.getU());
          }
          stmt.bindDouble(15, _tmpArea.getQ());
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final Centroid _tmpCentroid = value.getCentroid();
        if(_tmpCentroid != null) {
          stmt.bindDouble(16, _tmpCentroid.getLongitude());
          stmt.bindDouble(17, _tmpCentroid.getLatitude());
          if (_tmpCentroid.getType() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpCentroid.getType());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // Position 19 is the WHERE id; it must follow the eighteen SET values to line up with the
        // statement text.
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getId());
        }
      }
    };
  }

  @Override
  public long __insert(final Field obj) {
    // Fails fast if called inside a suspending transaction on this database, then runs the insert
    // in its own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row.
      long _result = __insertionAdapterOfField.insertAndReturnId(obj);
      // Reached only if the insert did not throw; endTransaction in the finally block then
      // commits, or rolls back when this flag was never set.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends Field> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each item in list order inside one transaction and returns their row ids in the
      // same order; if any insert throws, none of the rows are kept.
      List<Long> _result = __insertionAdapterOfField.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final Field obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE changed, so 0 means no stored row had this
      // Field's id.
      _total +=__deletionAdapterOfField.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __delete(final List<? extends Field> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per item and sums the changed-row counts; for example,
      // three Fields of which one has no stored row give 2.
      _total +=__deletionAdapterOfField.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __update(final Field obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns how many rows the UPDATE changed. A constraint conflict aborts the statement, the
      // exception skips setTransactionSuccessful, and the transaction rolls back.
      _total +=__updateAdapterOfField.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __update(final List<? extends Field> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so a failure on the third item also rolls back the
      // updates of the first two.
      _total +=__updateAdapterOfField.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public Field getField(final String uuid) {
    // LIMIT 1 stops after the first match; with no ORDER BY, which row comes first among rows
    // sharing a uuid is not defined.
    final String _sql = "SELECT * FROM Field WHERE uuid = ? LIMIT 1";
    // acquire takes a statement from a shared pool sized for one argument; release in the finally
    // block returns it, so the statement must not be used once this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, and uuid = NULL is never true in SQL, so the method then returns
    // null, just as it does for an unknown uuid.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy and null passes no cancellation signal; an empty cursor leads
    // to a null result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Field _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_com_elnodor_android_homestead_models_Field(_cursor);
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
  public List<String> getFieldIds(final List<String> fieldUuidList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM Field WHERE uuid IN (");
    final int _inputSizeFieldUuidList = fieldUuidList.size();
    // Adds one placeholder per element. For example, three uuids give SELECT id FROM Field WHERE
    // uuid IN (?,?,?) with arguments bound at 1, 2 and 3. The SQL is rebuilt on every call because
    // the count depends on the list size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeFieldUuidList);
    _stringBuilder.append(")");
    _stringBuilder.append("");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSizeFieldUuidList;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null elements bind NULL, which IN never matches, so they add no row to the result.
    for (String _item : fieldUuidList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count. The list follows cursor order, not input order; uuids with no row
      // are left out, so it can be shorter than the input, and a NULL id column adds a null entry.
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
  public List<String> getFieldUuids(final List<String> fieldIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Works like getFieldIds with the columns swapped: it matches on id and returns uuid, building
    // placeholders and handling nulls the same way.
    _stringBuilder.append("SELECT uuid FROM Field WHERE id IN (");
    final int _inputSizeFieldIdList = fieldIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeFieldIdList);
    _stringBuilder.append(")");
    _stringBuilder.append("");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSizeFieldIdList;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : fieldIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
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
  public Field query(final String fieldUuid) {
    // With no LIMIT several rows may match, but only the first row the cursor yields is converted.
    final String _sql = "SELECT * FROM Field WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fieldUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldUuid);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Field _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_com_elnodor_android_homestead_models_Field(_cursor);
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
  public Boundary queryBoundary(final String uuid) {
    // Reads only the boundary column, so the full Field converter is not needed; index 0 is that
    // single column.
    final String _sql = "SELECT boundary FROM Field WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boundary _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        // The stored text is turned back into a Boundary by the converter whose toBoundary
        // produced it on insert and update.
        _result = __roomTypeConverters.fromBoundary(_tmp);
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
  public Object queryFieldPins(final String ownerId, final Continuation<? super List<? extends Query>> continuation) {
    // The inner join on uuid keeps only fields that have an EvaField row for this owner, and a
    // field with several such rows appears once per row. The centroid columns are renamed latitude
    // and longitude so the Query converter finds them by name.
    final String _sql = "SELECT Field.uuid AS uuid, Field.centroid_latitude AS latitude, Field.centroid_longitude AS longitude FROM Field JOIN EvaField AS eva ON eva.uuid = Field.uuid WHERE eva.operationOwnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The owner argument is bound now, on the calling thread, while the cursor work runs later
    // inside the Callable.
    int _argIndex = 1;
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    _argIndex ++;
    // CoroutinesRoom.execute runs the Callable without opening a transaction (the false argument)
    // and resumes the continuation with its list. The Object return value is either that result or
    // Kotlin's marker that the call suspended.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Query>>() {
      @Override
      public List<Query> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Query> _result = new ArrayList<Query>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Query _item;
            _item = __entityCursorConverter_com_elnodor_android_homestead_models_Query(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

    }, continuation);
  }

  @Override
  public Object queryFieldPins(final Continuation<? super List<? extends Query>> continuation) {
    // Same pin query without the owner filter: every Field row yields one pin, and no arguments
    // are bound.
    final String _sql = "SELECT Field.uuid AS uuid, Field.centroid_latitude AS latitude, Field.centroid_longitude AS longitude FROM Field";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Query>>() {
      @Override
      public List<Query> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Query> _result = new ArrayList<Query>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Query _item;
            _item = __entityCursorConverter_com_elnodor_android_homestead_models_Query(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

    }, continuation);
  }

  @Override
  public String queryId(final String uuid) {
    // Returns null in two cases the caller can't tell apart: no row has this uuid, or the row's id
    // column is NULL.
    final String _sql = "SELECT id FROM Field WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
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
  public String getFieldId(final String fieldUuid) {
    // Runs the same SQL and the same null handling as queryId, so both give the same answer for
    // any uuid.
    final String _sql = "SELECT id FROM Field WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fieldUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldUuid);
    }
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
  public String queryName(final String uuid) {
    // Returns the name from the first matching row only; null when nothing matched or the name is
    // NULL.
    final String _sql = "SELECT name FROM Field WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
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
  public List<Query> queryLatLngs() {
    // Blocking counterpart of the parameterless queryFieldPins: identical SQL, read on the calling
    // thread after the suspending-transaction check.
    final String _sql = "SELECT Field.uuid AS uuid, Field.centroid_latitude AS latitude, Field.centroid_longitude AS longitude FROM Field";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Query> _result = new ArrayList<Query>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Query _item;
        _item = __entityCursorConverter_com_elnodor_android_homestead_models_Query(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Query> queryLatLngs(final String ownerId) {
    // Blocking counterpart of queryFieldPins(ownerId); the same join means only fields linked
    // through EvaField to this owner are returned.
    final String _sql = "SELECT Field.uuid AS uuid, Field.centroid_latitude AS latitude, Field.centroid_longitude AS longitude FROM Field JOIN EvaField AS eva ON eva.uuid = Field.uuid WHERE eva.operationOwnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Query> _result = new ArrayList<Query>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Query _item;
        _item = __entityCursorConverter_com_elnodor_android_homestead_models_Query(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String queryUuid(final String legacyId) {
    // Reverse of queryId: matches the id column against legacyId and returns the first matching
    // uuid, or null.
    final String _sql = "SELECT uuid FROM Field WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (legacyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, legacyId);
    }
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
  public int queryCount() {
    // COUNT(*) always yields one row, holding 0 for an empty table; the else branch only covers a
    // cursor with no rows at all.
    final String _sql = "SELECT COUNT(*) FROM Field";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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
      _statement.release();
    }
  }

  // Looks columns up by name, so it works for any SELECT that includes them; an absent column
  // gives -1 and the property falls back to null, 0 or false. Both callers here use SELECT *, so
  // all eighteen columns are present.
  private Field __entityCursorConverter_com_elnodor_android_homestead_models_Field(Cursor cursor) {
    final Field _entity;
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfBoundary = CursorUtil.getColumnIndex(cursor, "boundary");
    final int _cursorIndexOfSourceMetadata = CursorUtil.getColumnIndex(cursor, "sourceMetadata");
    final int _cursorIndexOfFarmId = CursorUtil.getColumnIndex(cursor, "farmId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSymmetricOverlapPercent = CursorUtil.getColumnIndex(cursor, "symmetricOverlapPercent");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(cursor, "timestamp");
    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(cursor, "enabled");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfSourceBoundary = CursorUtil.getColumnIndex(cursor, "source_boundary");
    final int _cursorIndexOfSourceAttributes = CursorUtil.getColumnIndex(cursor, "source_attributes");
    final int _cursorIndexOfAreaU = CursorUtil.getColumnIndex(cursor, "area_u");
    final int _cursorIndexOfAreaQ = CursorUtil.getColumnIndex(cursor, "area_q");
    final int _cursorIndexOfCentroidLongitude = CursorUtil.getColumnIndex(cursor, "centroid_longitude");
    final int _cursorIndexOfCentroidLatitude = CursorUtil.getColumnIndex(cursor, "centroid_latitude");
    final int _cursorIndexOfCentroidType = CursorUtil.getColumnIndex(cursor, "centroid_type");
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
    final Boundary _tmpBoundary;
    if (_cursorIndexOfBoundary == -1) {
      _tmpBoundary = null;
    } else {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfBoundary);
      _tmpBoundary = __roomTypeConverters.fromBoundary(_tmp);
    }
    final String _tmpSourceMetadata;
    if (_cursorIndexOfSourceMetadata == -1) {
      _tmpSourceMetadata = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSourceMetadata)) {
        _tmpSourceMetadata = null;
      } else {
        _tmpSourceMetadata = cursor.getString(_cursorIndexOfSourceMetadata);
      }
    }
    final String _tmpFarmId;
    if (_cursorIndexOfFarmId == -1) {
      _tmpFarmId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFarmId)) {
        _tmpFarmId = null;
      } else {
        _tmpFarmId = cursor.getString(_cursorIndexOfFarmId);
      }
    }
    final String _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
    }
    final long _tmpSymmetricOverlapPercent;
    if (_cursorIndexOfSymmetricOverlapPercent == -1) {
      _tmpSymmetricOverlapPercent = 0;
    } else {
      _tmpSymmetricOverlapPercent = cursor.getLong(_cursorIndexOfSymmetricOverlapPercent);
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
    final long _tmpVersion;
    if (_cursorIndexOfVersion == -1) {
      _tmpVersion = 0;
    } else {
      _tmpVersion = cursor.getLong(_cursorIndexOfVersion);
    }
    final String _tmpTimestamp;
    if (_cursorIndexOfTimestamp == -1) {
      _tmpTimestamp = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTimestamp)) {
        _tmpTimestamp = null;
      } else {
        _tmpTimestamp = cursor.getString(_cursorIndexOfTimestamp);
      }
    }
    final boolean _tmpEnabled;
    if (_cursorIndexOfEnabled == -1) {
      _tmpEnabled = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfEnabled);
      // Any non-zero integer counts as true; for example, 1 or 2 give true and 0 gives false.
      _tmpEnabled = _tmp_1 != 0;
    }
    final String _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
    }
    final Source _tmpSource;
    // A Source is built only if source_boundary or source_attributes exists and is non-null; when
    // both are NULL the Field gets a null Source.
    if (! ((_cursorIndexOfSourceBoundary == -1 || cursor.isNull(_cursorIndexOfSourceBoundary)) && (_cursorIndexOfSourceAttributes == -1 || cursor.isNull(_cursorIndexOfSourceAttributes)))) {
      final String _tmpSourceBoundary;
      if (_cursorIndexOfSourceBoundary == -1) {
        _tmpSourceBoundary = null;
      } else {
        if (cursor.isNull(_cursorIndexOfSourceBoundary)) {
          _tmpSourceBoundary = null;
        } else {
          _tmpSourceBoundary = cursor.getString(_cursorIndexOfSourceBoundary);
        }
      }
      final String _tmpSourceAttributes;
      if (_cursorIndexOfSourceAttributes == -1) {
        _tmpSourceAttributes = null;
      } else {
        if (cursor.isNull(_cursorIndexOfSourceAttributes)) {
          _tmpSourceAttributes = null;
        } else {
          _tmpSourceAttributes = cursor.getString(_cursorIndexOfSourceAttributes);
        }
      }
      _tmpSource = new Source();
      _tmpSource.setBoundary(_tmpSourceBoundary);
      _tmpSource.setAttributes(_tmpSourceAttributes);
    }  else {
      _tmpSource = null;
    }
    final Area _tmpArea;
    // Same rule for Area: it is null only when area_u and area_q are both absent or NULL. A row
    // with area_u NULL and area_q 2.5 gives an Area with u null and q 2.5.
    if (! ((_cursorIndexOfAreaU == -1 || cursor.isNull(_cursorIndexOfAreaU)) && (_cursorIndexOfAreaQ == -1 || cursor.isNull(_cursorIndexOfAreaQ)))) {
      final String _tmpAreaU;
      if (_cursorIndexOfAreaU == -1) {
        _tmpAreaU = null;
      } else {
        if (cursor.isNull(_cursorIndexOfAreaU)) {
          _tmpAreaU = null;
        } else {
          _tmpAreaU = cursor.getString(_cursorIndexOfAreaU);
        }
      }
      final double _tmpAreaQ;
      if (_cursorIndexOfAreaQ == -1) {
        // An absent area_q column gives q = 0, while u may still hold a value.
        _tmpAreaQ = 0;
      } else {
        _tmpAreaQ = cursor.getDouble(_cursorIndexOfAreaQ);
      }
      _tmpArea = new Area();
      _tmpArea.setU(_tmpAreaU);
      _tmpArea.setQ(_tmpAreaQ);
    }  else {
      _tmpArea = null;
    }
    final Centroid _tmpCentroid;
    // The Centroid is null only if longitude, latitude and type are all absent or NULL. If any one
    // is present a Centroid is built, with 0 for a missing coordinate column and null for a
    // missing type.
    if (! ((_cursorIndexOfCentroidLongitude == -1 || cursor.isNull(_cursorIndexOfCentroidLongitude)) && (_cursorIndexOfCentroidLatitude == -1 || cursor.isNull(_cursorIndexOfCentroidLatitude)) && (_cursorIndexOfCentroidType == -1 || cursor.isNull(_cursorIndexOfCentroidType)))) {
      final double _tmpCentroidLongitude;
      if (_cursorIndexOfCentroidLongitude == -1) {
        _tmpCentroidLongitude = 0;
      } else {
        _tmpCentroidLongitude = cursor.getDouble(_cursorIndexOfCentroidLongitude);
      }
      final double _tmpCentroidLatitude;
      if (_cursorIndexOfCentroidLatitude == -1) {
        _tmpCentroidLatitude = 0;
      } else {
        _tmpCentroidLatitude = cursor.getDouble(_cursorIndexOfCentroidLatitude);
      }
      final String _tmpCentroidType;
      if (_cursorIndexOfCentroidType == -1) {
        _tmpCentroidType = null;
      } else {
        if (cursor.isNull(_cursorIndexOfCentroidType)) {
          _tmpCentroidType = null;
        } else {
          _tmpCentroidType = cursor.getString(_cursorIndexOfCentroidType);
        }
      }
      _tmpCentroid = new Centroid();
      _tmpCentroid.setLongitude(_tmpCentroidLongitude);
      _tmpCentroid.setLatitude(_tmpCentroidLatitude);
      _tmpCentroid.setType(_tmpCentroidType);
    }  else {
      _tmpCentroid = null;
    }
    // The Field is made with its no-argument constructor and filled through setters, so this code
    // relies on Field offering both.
    _entity = new Field();
    _entity.setName(_tmpName);
    _entity.setBoundary(_tmpBoundary);
    _entity.setSourceMetadata(_tmpSourceMetadata);
    _entity.setFarmId(_tmpFarmId);
    _entity.setId(_tmpId);
    _entity.setSymmetricOverlapPercent(_tmpSymmetricOverlapPercent);
    _entity.setUuid(_tmpUuid);
    _entity.setVersion(_tmpVersion);
    _entity.setTimestamp(_tmpTimestamp);
    _entity.setEnabled(_tmpEnabled);
    _entity.setStatus(_tmpStatus);
    _entity.setSource(_tmpSource);
    _entity.setArea(_tmpArea);
    _entity.setCentroid(_tmpCentroid);
    return _entity;
  }

  // Reads the three aliased columns that the pin and lat/lng queries select; a missing column
  // gives a null uuid or a 0 coordinate.
  private Query __entityCursorConverter_com_elnodor_android_homestead_models_Query(Cursor cursor) {
    final Query _entity;
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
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
    final double _tmpLatitude;
    if (_cursorIndexOfLatitude == -1) {
      _tmpLatitude = 0;
    } else {
      _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
    }
    final double _tmpLongitude;
    if (_cursorIndexOfLongitude == -1) {
      _tmpLongitude = 0;
    } else {
      _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
    }
    // Query is filled through setters after construction, so its no-argument constructor and these
    // setters are required here.
    _entity = new Query();
    _entity.setUuid(_tmpUuid);
    _entity.setLatitude(_tmpLatitude);
    _entity.setLongitude(_tmpLongitude);
    return _entity;
  }
}
