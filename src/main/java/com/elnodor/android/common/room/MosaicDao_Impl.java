/*
 * Stores and reads Mosaic rows in a Room database. The constructor builds three statement
 * adapters, for insert-or-replace, delete by uniqueId and update by uniqueId, and each write
 * method runs one adapter call inside its own transaction. Two read methods run fixed queries that
 * join mosaic to the field and EvaField tables, then map each cursor row back into a Mosaic. Dates
 * go through the CamelTypeConverters instance as longs, and meta and payload go through the
 * RoomTypeConverters instance as strings, so the write and read paths of each column must use
 * matching converter pairs.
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

import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.common.room.converters.RoomTypeConverters;
import com.elnodor.android.fha.models.Mosaic;
import com.elnodor.android.fha.models.MosaicMeta;
import com.elnodor.android.fha.models.MosaicPayLoad;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every field is assigned once, at construction, and is reused for every call made on the same
 * database.
 */
@SuppressWarnings("unchecked")
public final class MosaicDao_Impl extends MosaicDao {
  /**
   * Database that every adapter and query runs against; it also supplies the begin,
   * mark-successful and end transaction calls used by the write methods.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Mosaic> __insertionAdapterOfMosaic;

  /**
   * Shared by the bind methods (toLong) and the read methods (toDate), so both directions of each
   * date column pass through the same converter object.
   */
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  /**
   * Turns meta and payload into strings for binding and parses them back when reading.
   */
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  private final EntityDeletionOrUpdateAdapter<Mosaic> __deletionAdapterOfMosaic;

  private final EntityDeletionOrUpdateAdapter<Mosaic> __updateAdapterOfMosaic;

  /**
   * Each adapter pairs a SQL string with a bind method, and the bind order must match that
   * string's placeholders one for one.
   */
  public MosaicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMosaic = new EntityInsertionAdapter<Mosaic>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique constraint be replaced rather than
        // making the insert fail; bind fills placeholders 1 to 9 in column order.
        return "INSERT OR REPLACE INTO `Mosaic` (`uniqueId`,`fieldId`,`layer`,`eventDate`,`createdAt`,`updatedAt`,`deleted`,`meta`,`payload`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mosaic value) {
        // A null value is bound as SQL NULL instead of being passed to bindString.
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        if (value.getFieldId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFieldId());
        }
        if (value.getLayer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayer());
        }
        final Long _tmp;
        // The date is stored as the Long from the converter, and a null result leaves the column
        // NULL; the queries below divide eventDate by 1000 to get Unix seconds, so they read it as
        // milliseconds.
        _tmp = __camelTypeConverters.toLong(value.getEventDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __camelTypeConverters.toLong(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __camelTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final int _tmp_3;
        // The boolean is stored as 1 or 0; the read path treats any nonzero value as true.
        _tmp_3 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final String _tmp_4;
        // Meta is stored as the text the converter produces, or as NULL if the converter returns
        // null.
        _tmp_4 = __roomTypeConverters.toMosaicMeta(value.getMeta());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __roomTypeConverters.toMosaicPayLoad(value.getPayload());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfMosaic = new EntityDeletionOrUpdateAdapter<Mosaic>(__db) {
      @Override
      public String createQuery() {
        // Only uniqueId identifies the row, so the object's other fields have no effect on which
        // row is deleted.
        return "DELETE FROM `Mosaic` WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mosaic value) {
        // A null uniqueId binds NULL, and `uniqueId = NULL` never matches in SQL, so such a delete
        // affects 0 rows.
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
      }
    };
    this.__updateAdapterOfMosaic = new EntityDeletionOrUpdateAdapter<Mosaic>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement on a constraint violation. uniqueId is both set (parameter
        // 1) and matched (parameter 10), so the row keyed by the object's uniqueId is rewritten
        // with all nine values.
        return "UPDATE OR ABORT `Mosaic` SET `uniqueId` = ?,`fieldId` = ?,`layer` = ?,`eventDate` = ?,`createdAt` = ?,`updatedAt` = ?,`deleted` = ?,`meta` = ?,`payload` = ? WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mosaic value) {
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        if (value.getFieldId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFieldId());
        }
        if (value.getLayer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayer());
        }
        final Long _tmp;
        _tmp = __camelTypeConverters.toLong(value.getEventDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __camelTypeConverters.toLong(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __camelTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final String _tmp_4;
        _tmp_4 = __roomTypeConverters.toMosaicMeta(value.getMeta());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __roomTypeConverters.toMosaicPayLoad(value.getPayload());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        // Parameter 10 feeds the WHERE clause, so uniqueId is bound a second time.
        if (value.getUniqueId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUniqueId());
        }
      }
    };
  }

  @Override
  public long __insert(final Mosaic obj) {
    // This Room check runs before a blocking transaction is opened on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert does not throw; otherwise
      // endTransaction in the finally block ends the transaction without committing it.
      long _result = __insertionAdapterOfMosaic.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends Mosaic> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in item order. All items commit together, or none do if any insert
      // throws.
      List<Long> _result = __insertionAdapterOfMosaic.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final Mosaic obj) {
    // If handle throws, the exception propagates after endTransaction, so the zero is never
    // returned.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE affected, 0 when no row has that uniqueId.
      _total +=__deletionAdapterOfMosaic.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __delete(final List<? extends Mosaic> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the affected rows over all items; for example, 3 items of which 2
      // exist give 2.
      _total +=__deletionAdapterOfMosaic.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __update(final Mosaic obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the number of rows updated, 0 if no row has the object's uniqueId, and
      // nothing is inserted in that case.
      _total +=__updateAdapterOfMosaic.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __update(final List<? extends Mosaic> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The per-item counts are summed in one transaction, so a failure part way through commits
      // none of the updates.
      _total +=__updateAdapterOfMosaic.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public List<Mosaic> getAllFhaActivities(final String operationId, final String layer) {
    // field.name IS NOT NULL keeps only mosaics whose fieldId matches a field row, even though
    // that join is an outer join. eventDate/1000 turns stored milliseconds into seconds, so
    // 1700000000000 becomes 1700000000, and rows dated three months or more before now are
    // dropped. The rest are sorted newest first and capped at 30. LIKE treats % and _ inside
    // operationId as wildcards.
    final String _sql = "select * FROM mosaic\n        LEFT OUTER JOIN field ON mosaic.fieldId=field.id \n        LEFT OUTER JOIN EvaField ON mosaic.fieldId = EvaField.id\n        WHERE operationId LIKE ? \n        AND layer = ?\n        AND field.name IS NOT NULL\n        AND datetime(eventDate/1000,'unixepoch')>date('now','-3 months')\n        AND NOT deleted\n        ORDER BY eventDate DESC\n        LIMIT 30";
    // The pooled statement holds two arguments and is given back through release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null operationId binds NULL, and LIKE NULL is never true, so no rows come back.
    if (operationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, operationId);
    }
    _argIndex = 2;
    if (layer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layer);
    }
    __db.assertNotSuspendingTransaction();
    // assertNotSuspendingTransaction above guards this blocking read in the same way as the write
    // methods.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and getColumnIndexOrThrow
      // throws if a name is missing from the result set.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
      final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
      final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      // The list is sized to the cursor's row count, so it fills without growing.
      final List<Mosaic> _result = new ArrayList<Mosaic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mosaic _item;
        final String _tmpFieldId;
        _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
        final String _tmpLayer;
        _tmpLayer = _cursor.getString(_cursorIndexOfLayer);
        final Date _tmpEventDate;
        final Long _tmp;
        // NULL is checked before getLong, so a missing date reaches toDate as null rather than as
        // a number.
        if (_cursor.isNull(_cursorIndexOfEventDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfEventDate);
        }
        _tmpEventDate = __camelTypeConverters.toDate(_tmp);
        final Date _tmpCreatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __camelTypeConverters.toDate(_tmp_1);
        final Date _tmpUpdatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __camelTypeConverters.toDate(_tmp_2);
        final boolean _tmpDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_3 != 0;
        final MosaicMeta _tmpMeta;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfMeta);
        _tmpMeta = __roomTypeConverters.fromMosaicMeta(_tmp_4);
        final List<MosaicPayLoad> _tmpPayload;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfPayload);
        _tmpPayload = __roomTypeConverters.fromMosaicPayLoad(_tmp_5);
        // uniqueId is not a constructor argument, so it is set on the new object afterwards.
        _item = new Mosaic(_tmpFieldId,_tmpLayer,_tmpEventDate,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeleted,_tmpMeta,_tmpPayload);
        final String _tmpUniqueId;
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Mosaic> getOverviewFhaActivities(final String operationId) {
    // The filters are the same as in getAllFhaActivities, except that layer is fixed to fha.rank
    // and at most 3 rows are returned, newest first.
    final String _sql = "SELECT * FROM mosaic\n         LEFT OUTER JOIN field ON mosaic.fieldId=field.id \n         LEFT OUTER JOIN EvaField ON fieldId=EvaField.id\n         WHERE operationId like ?\n         AND layer=\"fha.rank\"\n         AND field.name IS NOT NULL\n         AND datetime(eventDate/1000,'unixepoch')>date('now','-3 months')\n         AND NOT deleted\n         ORDER BY eventDate DESC \n         LIMIT 3 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (operationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, operationId);
    }
    __db.assertNotSuspendingTransaction();
    // This query has one argument and no transaction; it reads directly like the other query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
      final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
      final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final List<Mosaic> _result = new ArrayList<Mosaic>(_cursor.getCount());
      // Row mapping is the same as in getAllFhaActivities, so a column change must be made in both
      // loops.
      while(_cursor.moveToNext()) {
        final Mosaic _item;
        final String _tmpFieldId;
        _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
        final String _tmpLayer;
        _tmpLayer = _cursor.getString(_cursorIndexOfLayer);
        final Date _tmpEventDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfEventDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfEventDate);
        }
        _tmpEventDate = __camelTypeConverters.toDate(_tmp);
        final Date _tmpCreatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __camelTypeConverters.toDate(_tmp_1);
        final Date _tmpUpdatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __camelTypeConverters.toDate(_tmp_2);
        final boolean _tmpDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_3 != 0;
        final MosaicMeta _tmpMeta;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfMeta);
        _tmpMeta = __roomTypeConverters.fromMosaicMeta(_tmp_4);
        final List<MosaicPayLoad> _tmpPayload;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfPayload);
        _tmpPayload = __roomTypeConverters.fromMosaicPayLoad(_tmp_5);
        _item = new Mosaic(_tmpFieldId,_tmpLayer,_tmpEventDate,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeleted,_tmpMeta,_tmpPayload);
        final String _tmpUniqueId;
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
