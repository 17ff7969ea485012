/*
 * Stores and reads SeasonCropInfo rows in a Room-managed SQLite table, and answers per-field
 * questions about which seasons have harvest, planting or liquid application activity. Writes go
 * through three statement adapters built once in the constructor. Each write method wraps one
 * adapter call in its own transaction and returns a row id or an affected-row count. Reads join
 * each season row to its parent field row, bind the field uuid and a season filter, walk the
 * cursor, and release the pooled statement in a finally block. Queries returning whole rows pass
 * each cursor position to one private converter, which falls back to 0 or null for columns the
 * result lacks.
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
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of SeasonCropInfoDao. Season rows hang off a PrecisionSharedField, whose
 * cloudUUID is the field uuid; a season given as a year matches every season code of that year.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeasonCropInfoDao_Impl extends SeasonCropInfoDao {
  // Database that opens and closes every transaction here and runs every query; the three adapters
  // below are bound to it as well.
  private final RoomDatabase __db;

  // Insert statement shared by both __insert overloads and reused across calls rather than rebuilt
  // per write.
  private final EntityInsertionAdapter<SeasonCropInfo> __insertionAdapterOfSeasonCropInfo;

  // Delete statement keyed only on id, so every other field of the object passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<SeasonCropInfo> __deletionAdapterOfSeasonCropInfo;

  // Full-row update statement keyed on id, used by both __update overloads.
  private final EntityDeletionOrUpdateAdapter<SeasonCropInfo> __updateAdapterOfSeasonCropInfo;

  public SeasonCropInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeasonCropInfo = new EntityInsertionAdapter<SeasonCropInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a clash on an existing key replace that row instead of failing.
        // nullif(?, 0) turns an id of 0 into NULL so the database generates the key. For example,
        // an object with id 0 gets a fresh key, while an object with id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `SeasonCropInfo` (`id`,`parentId`,`harvestStartDate`,`harvestEndDate`,`harvestLastModifiedDate`,`liquidStartDate`,`liquidEndDate`,`liquidLastModifiedDate`,`crop`,`cropId`,`plantingEndDate`,`plantingLastModifiedDate`,`plantingStartDate`,`seasonTag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonCropInfo value) {
        // The binding order must match the column list in createQuery one for one; a field added
        // to only one side shifts every later value into the wrong column.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getHarvestStartDate());
        stmt.bindLong(4, value.getHarvestEndDate());
        stmt.bindLong(5, value.getHarvestLastModifiedDate());
        stmt.bindLong(6, value.getLiquidStartDate());
        stmt.bindLong(7, value.getLiquidEndDate());
        stmt.bindLong(8, value.getLiquidLastModifiedDate());
        // crop and seasonTag are the only columns bound with a null check. Android's bindString
        // rejects null, so a null text value is bound explicitly as NULL.
        if (value.getCrop() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCrop());
        }
        // Dates are bound as plain longs, so an unset date is stored as 0, not NULL. The "> 0"
        // filters in the read queries treat 0 as "no event".
        stmt.bindLong(10, value.getCropId());
        stmt.bindLong(11, value.getPlantingEndDate());
        stmt.bindLong(12, value.getPlantingLastModifiedDate());
        stmt.bindLong(13, value.getPlantingStartDate());
        if (value.getSeasonTag() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSeasonTag());
        }
      }
    };
    this.__deletionAdapterOfSeasonCropInfo = new EntityDeletionOrUpdateAdapter<SeasonCropInfo>(__db) {
      @Override
      public String createQuery() {
        // An object whose id has no matching row deletes nothing and adds 0 to the caller's count.
        return "DELETE FROM `SeasonCropInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonCropInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSeasonCropInfo = new EntityDeletionOrUpdateAdapter<SeasonCropInfo>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation throws. setTransactionSuccessful in
        // __update is then skipped and endTransaction rolls the change back. id is set from the
        // same value used in the WHERE clause, so the key itself never changes.
        return "UPDATE OR ABORT `SeasonCropInfo` SET `id` = ?,`parentId` = ?,`harvestStartDate` = ?,`harvestEndDate` = ?,`harvestLastModifiedDate` = ?,`liquidStartDate` = ?,`liquidEndDate` = ?,`liquidLastModifiedDate` = ?,`crop` = ?,`cropId` = ?,`plantingEndDate` = ?,`plantingLastModifiedDate` = ?,`plantingStartDate` = ?,`seasonTag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonCropInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getHarvestStartDate());
        stmt.bindLong(4, value.getHarvestEndDate());
        stmt.bindLong(5, value.getHarvestLastModifiedDate());
        stmt.bindLong(6, value.getLiquidStartDate());
        stmt.bindLong(7, value.getLiquidEndDate());
        stmt.bindLong(8, value.getLiquidLastModifiedDate());
        if (value.getCrop() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCrop());
        }
        stmt.bindLong(10, value.getCropId());
        stmt.bindLong(11, value.getPlantingEndDate());
        stmt.bindLong(12, value.getPlantingLastModifiedDate());
        stmt.bindLong(13, value.getPlantingStartDate());
        if (value.getSeasonTag() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSeasonTag());
        }
        // Parameter 15 feeds the WHERE clause. It reuses getId(), so the row is found by the same
        // id it is rewritten with.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  @Override
  public long __insert(final SeasonCropInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSeasonCropInfo.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends SeasonCropInfo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSeasonCropInfo.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final SeasonCropInfo obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfSeasonCropInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __delete(final List<? extends SeasonCropInfo> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfSeasonCropInfo.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __update(final SeasonCropInfo obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSeasonCropInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __update(final List<? extends SeasonCropInfo> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSeasonCropInfo.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public List<SeasonCropInfo> query(final String fieldUuid, final String seasonCodeStr) {
    final String _sql = "SELECT sci.* FROM SeasonCropInfo AS sci JOIN PrecisionSharedField AS psf ON sci.parentId = psf.id WHERE psf.cloudUUID = ? AND sci.seasonTag = ?";
    // acquire takes a pooled statement sized for two arguments. release in the finally block
    // returns it to the pool, so every acquire must reach that release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL. In SQL, "= NULL" is never true, so a null uuid or season
    // yields an empty list here and a count of 0 in the count queries.
    if (fieldUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldUuid);
    }
    _argIndex ++;
    if (seasonCodeStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonCodeStr);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front, which makes the cursor count every matching row before
      // the loop starts.
      final List<SeasonCropInfo> _result = new ArrayList<SeasonCropInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeasonCropInfo _item;
        // The converter reads the current row and looks up the column indexes again on each call,
        // so the lookup runs once per row.
        _item = __entityCursorConverter_com_elnodor_android_mapbook_layers_pojos_precision_SeasonCropInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> findHarvestAndPlantingSeasons(final String fieldUuid) {
    final String _sql = "SELECT DISTINCT sci.seasonTag FROM SeasonCropInfo AS sci JOIN PrecisionSharedField AS psf ON sci.parentId = psf.id WHERE psf.cloudUUID = ? AND (sci.harvestStartDate > 0 OR sci.plantingStartDate > 0) ORDER BY sci.seasonTag DESC";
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
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // seasonTag can be NULL in a stored row, so the list may hold a null element. DISTINCT
        // folds all NULL tags into a single entry.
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
  public List<String> findApplications(final String fieldUuid) {
    final String _sql = "SELECT DISTINCT sci.seasonTag FROM SeasonCropInfo AS sci JOIN PrecisionSharedField AS psf ON sci.parentId = psf.id WHERE psf.cloudUUID = ? AND sci.liquidStartDate > 0 ORDER BY sci.seasonTag DESC";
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
  public List<SeasonCropInfo> findApplications(final String fieldUuid, final int year) {
    final String _sql = "SELECT sci.* FROM SeasonCropInfo AS sci JOIN PrecisionSharedField AS psf ON sci.parentId = psf.id WHERE psf.cloudUUID = ? AND sci.liquidStartDate > 0 AND CAST(substr(sci.seasonTag, 1, 4) AS INTEGER) = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fieldUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldUuid);
    }
    _argIndex ++;
    // The year is an int, so it needs no null branch and is bound directly as a long.
    _statement.bindLong(_argIndex, year);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SeasonCropInfo> _result = new ArrayList<SeasonCropInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeasonCropInfo _item;
        _item = __entityCursorConverter_com_elnodor_android_mapbook_layers_pojos_precision_SeasonCropInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countHarvestEvents(final String fieldUuid, final String season) {
    final String _sql = "SELECT COUNT(*) FROM SeasonCropInfo AS sci JOIN PrecisionSharedField AS psf ON sci.parentId = psf.id WHERE psf.cloudUUID = ? AND sci.seasonTag = ? AND sci.harvestStartDate > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fieldUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldUuid);
    }
    _argIndex ++;
    if (season == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, season);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row even when nothing matches, so the 0 normally comes from
      // the count itself. The else branch is only a fallback for an empty cursor.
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
  public int countHarvestEvents(final String fieldUuid, final int season) {
    final String _sql = "SELECT COUNT(*) FROM SeasonCropInfo AS sci JOIN PrecisionSharedField AS psf ON sci.parentId = psf.id WHERE psf.cloudUUID = ? AND CAST(substr(sci.seasonTag, 1, 4) AS INTEGER) = ? AND sci.harvestStartDate > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fieldUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldUuid);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, season);
    _argIndex ++;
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

  @Override
  public int countPlantingEvents(final String fieldUuid, final String season) {
    final String _sql = "SELECT COUNT(*) FROM SeasonCropInfo AS sci JOIN PrecisionSharedField AS psf ON sci.parentId = psf.id WHERE psf.cloudUUID = ? AND sci.seasonTag = ? AND sci.plantingStartDate > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fieldUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldUuid);
    }
    _argIndex ++;
    if (season == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, season);
    }
    _argIndex ++;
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

  @Override
  public int countPlantingEvents(final String fieldUuid, final int season) {
    final String _sql = "SELECT COUNT(*) FROM SeasonCropInfo AS sci JOIN PrecisionSharedField AS psf ON sci.parentId = psf.id WHERE psf.cloudUUID = ? AND CAST(substr(sci.seasonTag, 1, 4) AS INTEGER) = ? AND sci.plantingStartDate > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fieldUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldUuid);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, season);
    _argIndex ++;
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

  @Override
  public int countApplicationEvents(final String fieldUuid, final String season) {
    final String _sql = "SELECT COUNT(*) FROM SeasonCropInfo AS sci JOIN PrecisionSharedField AS psf ON sci.parentId = psf.id WHERE psf.cloudUUID = ? AND sci.seasonTag = ? AND sci.liquidStartDate > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fieldUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldUuid);
    }
    _argIndex ++;
    if (season == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, season);
    }
    _argIndex ++;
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

  @Override
  public int countApplicationEvents(final String fieldUuid, final int season) {
    final String _sql = "SELECT COUNT(*) FROM SeasonCropInfo AS sci JOIN PrecisionSharedField AS psf ON sci.parentId = psf.id WHERE psf.cloudUUID = ? AND CAST(substr(sci.seasonTag, 1, 4) AS INTEGER) = ? AND sci.liquidStartDate > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fieldUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldUuid);
    }
    _argIndex ++;
    _statement.bindLong(_argIndex, season);
    _argIndex ++;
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

  // Builds one entity from the row the cursor already points at and never moves the cursor itself.
  // Columns are looked up by name, so it works for any column set that sci.* produces.
  private SeasonCropInfo __entityCursorConverter_com_elnodor_android_mapbook_layers_pojos_precision_SeasonCropInfo(Cursor cursor) {
    final SeasonCropInfo _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parentId");
    final int _cursorIndexOfHarvestStartDate = CursorUtil.getColumnIndex(cursor, "harvestStartDate");
    final int _cursorIndexOfHarvestEndDate = CursorUtil.getColumnIndex(cursor, "harvestEndDate");
    final int _cursorIndexOfHarvestLastModifiedDate = CursorUtil.getColumnIndex(cursor, "harvestLastModifiedDate");
    final int _cursorIndexOfLiquidStartDate = CursorUtil.getColumnIndex(cursor, "liquidStartDate");
    final int _cursorIndexOfLiquidEndDate = CursorUtil.getColumnIndex(cursor, "liquidEndDate");
    final int _cursorIndexOfLiquidLastModifiedDate = CursorUtil.getColumnIndex(cursor, "liquidLastModifiedDate");
    final int _cursorIndexOfCrop = CursorUtil.getColumnIndex(cursor, "crop");
    final int _cursorIndexOfCropId = CursorUtil.getColumnIndex(cursor, "cropId");
    final int _cursorIndexOfPlantingEndDate = CursorUtil.getColumnIndex(cursor, "plantingEndDate");
    final int _cursorIndexOfPlantingLastModifiedDate = CursorUtil.getColumnIndex(cursor, "plantingLastModifiedDate");
    final int _cursorIndexOfPlantingStartDate = CursorUtil.getColumnIndex(cursor, "plantingStartDate");
    final int _cursorIndexOfSeasonTag = CursorUtil.getColumnIndex(cursor, "seasonTag");
    final long _tmpId;
    // An index of -1 means the column is absent from the result set. The field then keeps a
    // default of 0 for numbers and null for text.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final long _tmpParentId;
    if (_cursorIndexOfParentId == -1) {
      _tmpParentId = 0;
    } else {
      _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
    }
    final long _tmpHarvestStartDate;
    if (_cursorIndexOfHarvestStartDate == -1) {
      _tmpHarvestStartDate = 0;
    } else {
      _tmpHarvestStartDate = cursor.getLong(_cursorIndexOfHarvestStartDate);
    }
    final long _tmpHarvestEndDate;
    if (_cursorIndexOfHarvestEndDate == -1) {
      _tmpHarvestEndDate = 0;
    } else {
      _tmpHarvestEndDate = cursor.getLong(_cursorIndexOfHarvestEndDate);
    }
    final long _tmpHarvestLastModifiedDate;
    if (_cursorIndexOfHarvestLastModifiedDate == -1) {
      _tmpHarvestLastModifiedDate = 0;
    } else {
      _tmpHarvestLastModifiedDate = cursor.getLong(_cursorIndexOfHarvestLastModifiedDate);
    }
    final long _tmpLiquidStartDate;
    if (_cursorIndexOfLiquidStartDate == -1) {
      _tmpLiquidStartDate = 0;
    } else {
      _tmpLiquidStartDate = cursor.getLong(_cursorIndexOfLiquidStartDate);
    }
    final long _tmpLiquidEndDate;
    if (_cursorIndexOfLiquidEndDate == -1) {
      _tmpLiquidEndDate = 0;
    } else {
      _tmpLiquidEndDate = cursor.getLong(_cursorIndexOfLiquidEndDate);
    }
    final long _tmpLiquidLastModifiedDate;
    if (_cursorIndexOfLiquidLastModifiedDate == -1) {
      _tmpLiquidLastModifiedDate = 0;
    } else {
      _tmpLiquidLastModifiedDate = cursor.getLong(_cursorIndexOfLiquidLastModifiedDate);
    }
    final String _tmpCrop;
    if (_cursorIndexOfCrop == -1) {
      _tmpCrop = null;
    } else {
      // Only the two text columns, crop and seasonTag, get an isNull check, matching the only two
      // columns the adapters bind as nullable.
      if (cursor.isNull(_cursorIndexOfCrop)) {
        _tmpCrop = null;
      } else {
        _tmpCrop = cursor.getString(_cursorIndexOfCrop);
      }
    }
    final long _tmpCropId;
    if (_cursorIndexOfCropId == -1) {
      _tmpCropId = 0;
    } else {
      _tmpCropId = cursor.getLong(_cursorIndexOfCropId);
    }
    final long _tmpPlantingEndDate;
    if (_cursorIndexOfPlantingEndDate == -1) {
      _tmpPlantingEndDate = 0;
    } else {
      _tmpPlantingEndDate = cursor.getLong(_cursorIndexOfPlantingEndDate);
    }
    final long _tmpPlantingLastModifiedDate;
    if (_cursorIndexOfPlantingLastModifiedDate == -1) {
      _tmpPlantingLastModifiedDate = 0;
    } else {
      _tmpPlantingLastModifiedDate = cursor.getLong(_cursorIndexOfPlantingLastModifiedDate);
    }
    final long _tmpPlantingStartDate;
    if (_cursorIndexOfPlantingStartDate == -1) {
      _tmpPlantingStartDate = 0;
    } else {
      _tmpPlantingStartDate = cursor.getLong(_cursorIndexOfPlantingStartDate);
    }
    final String _tmpSeasonTag;
    if (_cursorIndexOfSeasonTag == -1) {
      _tmpSeasonTag = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSeasonTag)) {
        _tmpSeasonTag = null;
      } else {
        _tmpSeasonTag = cursor.getString(_cursorIndexOfSeasonTag);
      }
    }
    // The entity is created with its no-argument constructor and filled through setters after all
    // values are read. A new column must be added in matching order to both adapters' SQL and bind
    // methods and to this converter.
    _entity = new SeasonCropInfo();
    _entity.setId(_tmpId);
    _entity.setParentId(_tmpParentId);
    _entity.setHarvestStartDate(_tmpHarvestStartDate);
    _entity.setHarvestEndDate(_tmpHarvestEndDate);
    _entity.setHarvestLastModifiedDate(_tmpHarvestLastModifiedDate);
    _entity.setLiquidStartDate(_tmpLiquidStartDate);
    _entity.setLiquidEndDate(_tmpLiquidEndDate);
    _entity.setLiquidLastModifiedDate(_tmpLiquidLastModifiedDate);
    _entity.setCrop(_tmpCrop);
    _entity.setCropId(_tmpCropId);
    _entity.setPlantingEndDate(_tmpPlantingEndDate);
    _entity.setPlantingLastModifiedDate(_tmpPlantingLastModifiedDate);
    _entity.setPlantingStartDate(_tmpPlantingStartDate);
    _entity.setSeasonTag(_tmpSeasonTag);
    return _entity;
  }
}
