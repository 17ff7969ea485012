/*
 * Maps ProductAsset objects to rows of the ProductAsset table and back. The constructor builds
 * three statement adapters, one each for insert-or-replace, delete by entityUuid and update by
 * entityUuid. Each write method wraps a single adapter call in a transaction on the shared
 * database. The uuid lookup binds its argument to a pooled query, copies the first row column by
 * column into a new ProductAsset, then closes and releases everything. Two other queries hand back
 * open cursors instead. Date fields pass through the converter as Long values, and boolean flags
 * are stored as 1 or 0.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.productasset.models.ProductAsset;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductAssetDao_Impl extends ProductAssetDao {
  // Converter used by the insert and update adapters and by query(): it turns each date field into
  // a Long for binding and each stored Long back into a date on read.
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  // Database that every adapter and query runs against; the write methods open and close their
  // transactions on it.
  private final RoomDatabase __db;

  // Writes one full row per object. Because the statement is INSERT OR REPLACE, a row that clashes
  // with an existing key overwrites that row instead of failing.
  private final EntityInsertionAdapter<ProductAsset> __insertionAdapterOfProductAsset;

  // Deletes rows by entityUuid alone; no other field of the passed object is bound.
  private final EntityDeletionOrUpdateAdapter<ProductAsset> __deletionAdapterOfProductAsset;

  // Rewrites every column of the row whose entityUuid equals the object's uuid.
  private final EntityDeletionOrUpdateAdapter<ProductAsset> __updateAdapterOfProductAsset;

  public ProductAssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductAsset = new EntityInsertionAdapter<ProductAsset>(__db) {
      @Override
      public String createQuery() {
        // The 31 column names and 31 placeholders line up one to one, and bind() must fill indices
        // 1 to 31 in this same order. A new column needs its name, a placeholder and a bind step
        // here, plus the matching changes in the update adapter and in query().
        return "INSERT OR REPLACE INTO `ProductAsset` (`entityType`,`entityUuid`,`productId`,`productVariant`,`productYear`,`expiresAt`,`createdAt`,`updatedAt`,`weather`,`rainfall`,`historicWeather`,`radar`,`hail`,`pendingWeather`,`nitrogenAdvisor`,`fieldHealthAdvisor`,`yieldAnalysis`,`manualScripting`,`advancedZone`,`advancedRate`,`clu`,`splitView`,`fieldRegionReport`,`remoteView`,`scouting`,`planting`,`currentConditions`,`forecast`,`cropWaterUseMap`,`dataManager`,`soilMap`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductAsset value) {
        // Nullable string fields are bound with bindNull explicitly, because bindString is only
        // called with a non-null value; the four string columns follow this pattern.
        if (value.getEntityType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntityType());
        }
        if (value.getEntityUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEntityUuid());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        if (value.getProductVariant() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductVariant());
        }
        // productYear is a primitive int, so it can never be null and is widened to a long for
        // binding.
        stmt.bindLong(5, value.getProductYear());
        // The converter yields a Long, or null when the field has no value. Null is stored as SQL
        // NULL, and query() turns that back into a null date rather than a zero.
        final Long _tmp = __camelTypeConverters.toLong(value.getExpiresAt());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1 = __camelTypeConverters.toLong(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Long _tmp_2 = __camelTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // Each flag is stored as 1 for true and 0 for false. query() reads any nonzero value as
        // true, so for example 1 gives true and 0 gives false.
        final int _tmp_3 = value.isWeather() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.isRainfall() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5 = value.isHistoricWeather() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        final int _tmp_6 = value.isRadar() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        final int _tmp_7 = value.isHail() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        final int _tmp_8 = value.isPendingWeather() ? 1 : 0;
        stmt.bindLong(14, _tmp_8);
        final int _tmp_9 = value.isNitrogenAdvisor() ? 1 : 0;
        stmt.bindLong(15, _tmp_9);
        final int _tmp_10 = value.isFieldHealthAdvisor() ? 1 : 0;
        stmt.bindLong(16, _tmp_10);
        final int _tmp_11 = value.isYieldAnalysis() ? 1 : 0;
        stmt.bindLong(17, _tmp_11);
        final int _tmp_12 = value.isManualScripting() ? 1 : 0;
        stmt.bindLong(18, _tmp_12);
        final int _tmp_13 = value.isAdvancedZone() ? 1 : 0;
        stmt.bindLong(19, _tmp_13);
        final int _tmp_14 = value.isAdvancedRate() ? 1 : 0;
        stmt.bindLong(20, _tmp_14);
        final int _tmp_15 = value.isClu() ? 1 : 0;
        stmt.bindLong(21, _tmp_15);
        final int _tmp_16 = value.isSplitView() ? 1 : 0;
        stmt.bindLong(22, _tmp_16);
        final int _tmp_17 = value.isFieldRegionReport() ? 1 : 0;
        stmt.bindLong(23, _tmp_17);
        final int _tmp_18 = value.isRemoteView() ? 1 : 0;
        stmt.bindLong(24, _tmp_18);
        final int _tmp_19 = value.isScouting() ? 1 : 0;
        stmt.bindLong(25, _tmp_19);
        final int _tmp_20 = value.isPlanting() ? 1 : 0;
        stmt.bindLong(26, _tmp_20);
        final int _tmp_21 = value.isCurrentConditions() ? 1 : 0;
        stmt.bindLong(27, _tmp_21);
        final int _tmp_22 = value.isForecast() ? 1 : 0;
        stmt.bindLong(28, _tmp_22);
        final int _tmp_23 = value.isCropWaterUseMap() ? 1 : 0;
        stmt.bindLong(29, _tmp_23);
        final int _tmp_24 = value.isDataManager() ? 1 : 0;
        stmt.bindLong(30, _tmp_24);
        // soilMap is the 31st and last column, matching the final placeholder in the INSERT.
        final int _tmp_25 = value.isSoilMap() ? 1 : 0;
        stmt.bindLong(31, _tmp_25);
      }
    };
    this.__deletionAdapterOfProductAsset = new EntityDeletionOrUpdateAdapter<ProductAsset>(__db) {
      @Override
      public String createQuery() {
        // A null uuid is bound as NULL. In SQL, `= NULL` matches no row, so such a delete removes
        // nothing and the delete methods return 0.
        return "DELETE FROM `ProductAsset` WHERE `entityUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductAsset value) {
        if (value.getEntityUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntityUuid());
        }
      }
    };
    this.__updateAdapterOfProductAsset = new EntityDeletionOrUpdateAdapter<ProductAsset>(__db) {
      @Override
      public String createQuery() {
        // There are 32 placeholders: 31 for the SET list, in the same order as the INSERT, and one
        // for the WHERE clause. With OR ABORT, a constraint violation stops this statement, undoes
        // its own changes and throws.
        return "UPDATE OR ABORT `ProductAsset` SET `entityType` = ?,`entityUuid` = ?,`productId` = ?,`productVariant` = ?,`productYear` = ?,`expiresAt` = ?,`createdAt` = ?,`updatedAt` = ?,`weather` = ?,`rainfall` = ?,`historicWeather` = ?,`radar` = ?,`hail` = ?,`pendingWeather` = ?,`nitrogenAdvisor` = ?,`fieldHealthAdvisor` = ?,`yieldAnalysis` = ?,`manualScripting` = ?,`advancedZone` = ?,`advancedRate` = ?,`clu` = ?,`splitView` = ?,`fieldRegionReport` = ?,`remoteView` = ?,`scouting` = ?,`planting` = ?,`currentConditions` = ?,`forecast` = ?,`cropWaterUseMap` = ?,`dataManager` = ?,`soilMap` = ? WHERE `entityUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductAsset value) {
        // Indices 1 to 31 are bound exactly as in the insert adapter, so the two must be edited
        // together.
        if (value.getEntityType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntityType());
        }
        if (value.getEntityUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEntityUuid());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        if (value.getProductVariant() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductVariant());
        }
        stmt.bindLong(5, value.getProductYear());
        final Long _tmp = __camelTypeConverters.toLong(value.getExpiresAt());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1 = __camelTypeConverters.toLong(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Long _tmp_2 = __camelTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final int _tmp_3 = value.isWeather() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.isRainfall() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5 = value.isHistoricWeather() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        final int _tmp_6 = value.isRadar() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        final int _tmp_7 = value.isHail() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        final int _tmp_8 = value.isPendingWeather() ? 1 : 0;
        stmt.bindLong(14, _tmp_8);
        final int _tmp_9 = value.isNitrogenAdvisor() ? 1 : 0;
        stmt.bindLong(15, _tmp_9);
        final int _tmp_10 = value.isFieldHealthAdvisor() ? 1 : 0;
        stmt.bindLong(16, _tmp_10);
        final int _tmp_11 = value.isYieldAnalysis() ? 1 : 0;
        stmt.bindLong(17, _tmp_11);
        final int _tmp_12 = value.isManualScripting() ? 1 : 0;
        stmt.bindLong(18, _tmp_12);
        final int _tmp_13 = value.isAdvancedZone() ? 1 : 0;
        stmt.bindLong(19, _tmp_13);
        final int _tmp_14 = value.isAdvancedRate() ? 1 : 0;
        stmt.bindLong(20, _tmp_14);
        final int _tmp_15 = value.isClu() ? 1 : 0;
        stmt.bindLong(21, _tmp_15);
        final int _tmp_16 = value.isSplitView() ? 1 : 0;
        stmt.bindLong(22, _tmp_16);
        final int _tmp_17 = value.isFieldRegionReport() ? 1 : 0;
        stmt.bindLong(23, _tmp_17);
        final int _tmp_18 = value.isRemoteView() ? 1 : 0;
        stmt.bindLong(24, _tmp_18);
        final int _tmp_19 = value.isScouting() ? 1 : 0;
        stmt.bindLong(25, _tmp_19);
        final int _tmp_20 = value.isPlanting() ? 1 : 0;
        stmt.bindLong(26, _tmp_20);
        final int _tmp_21 = value.isCurrentConditions() ? 1 : 0;
        stmt.bindLong(27, _tmp_21);
        final int _tmp_22 = value.isForecast() ? 1 : 0;
        stmt.bindLong(28, _tmp_22);
        final int _tmp_23 = value.isCropWaterUseMap() ? 1 : 0;
        stmt.bindLong(29, _tmp_23);
        final int _tmp_24 = value.isDataManager() ? 1 : 0;
        stmt.bindLong(30, _tmp_24);
        final int _tmp_25 = value.isSoilMap() ? 1 : 0;
        stmt.bindLong(31, _tmp_25);
        // Index 32 is the WHERE value. It uses the same uuid that was bound to SET index 2, so the
        // row is found by its current uuid and that uuid is written back unchanged. This adapter
        // therefore cannot move an asset to a new uuid.
        if (value.getEntityUuid() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getEntityUuid());
        }
      }
    };
  }

  // Returns the row id that the insertion adapter reports for the written row.
  @Override
  public long __insert(final ProductAsset productAsset) {
    // Refuses to run inside a suspending transaction, before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProductAsset.insertAndReturnId(productAsset);
      // The transaction is marked successful only after the adapter returns. If the adapter
      // throws, this line is skipped and endTransaction in the finally block rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so a failure on any element rolls back every row
  // written before it. The returned ids follow the order of the input list.
  @Override
  public List<Long> __insert(final List<? extends ProductAsset> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfProductAsset.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the DELETE removed, which is 0 when no row has the object's uuid.
  // _total starts at 0 and takes the adapter's count.
  @Override
  public int __delete(final ProductAsset productAsset) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfProductAsset.handle(productAsset);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once per object and sums the counts. For example, three objects
  // of which two have matching rows give 2. The whole batch succeeds or rolls back together.
  @Override
  public int __delete(final List<? extends ProductAsset> objects) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfProductAsset.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no row has the uuid. An update never
  // creates a missing asset; only the insert methods do that.
  @Override
  public int __update(final ProductAsset productAsset) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfProductAsset.handle(productAsset);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every object in one transaction and returns the summed row counts. One failing update,
  // such as an aborted constraint violation, undoes the whole batch.
  @Override
  public int __update(final List<? extends ProductAsset> objects) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfProductAsset.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one asset by uuid and returns a newly built ProductAsset for the first matching row,
  // or null when no row matches.
  @Override
  public ProductAsset query(final String uuid) {
    final String _sql = "SELECT * FROM ProductAsset where entityUuid = ?";
    // Takes a statement from a shared pool, sized for one argument. The finally block must release
    // it so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL. Since `entityUuid = NULL` is never true in SQL, the method then
    // returns null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first; null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the column order
      // of SELECT * does not matter. A column missing from the table makes getColumnIndexOrThrow
      // throw here, before any object is built.
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
      final int _cursorIndexOfEntityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUuid");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariant");
      final int _cursorIndexOfProductYear = CursorUtil.getColumnIndexOrThrow(_cursor, "productYear");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfRainfall = CursorUtil.getColumnIndexOrThrow(_cursor, "rainfall");
      final int _cursorIndexOfHistoricWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "historicWeather");
      final int _cursorIndexOfRadar = CursorUtil.getColumnIndexOrThrow(_cursor, "radar");
      final int _cursorIndexOfHail = CursorUtil.getColumnIndexOrThrow(_cursor, "hail");
      final int _cursorIndexOfPendingWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingWeather");
      final int _cursorIndexOfNitrogenAdvisor = CursorUtil.getColumnIndexOrThrow(_cursor, "nitrogenAdvisor");
      final int _cursorIndexOfFieldHealthAdvisor = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldHealthAdvisor");
      final int _cursorIndexOfYieldAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "yieldAnalysis");
      final int _cursorIndexOfManualScripting = CursorUtil.getColumnIndexOrThrow(_cursor, "manualScripting");
      final int _cursorIndexOfAdvancedZone = CursorUtil.getColumnIndexOrThrow(_cursor, "advancedZone");
      final int _cursorIndexOfAdvancedRate = CursorUtil.getColumnIndexOrThrow(_cursor, "advancedRate");
      final int _cursorIndexOfClu = CursorUtil.getColumnIndexOrThrow(_cursor, "clu");
      final int _cursorIndexOfSplitView = CursorUtil.getColumnIndexOrThrow(_cursor, "splitView");
      final int _cursorIndexOfFieldRegionReport = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldRegionReport");
      final int _cursorIndexOfRemoteView = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteView");
      final int _cursorIndexOfScouting = CursorUtil.getColumnIndexOrThrow(_cursor, "scouting");
      final int _cursorIndexOfPlanting = CursorUtil.getColumnIndexOrThrow(_cursor, "planting");
      final int _cursorIndexOfCurrentConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConditions");
      final int _cursorIndexOfForecast = CursorUtil.getColumnIndexOrThrow(_cursor, "forecast");
      final int _cursorIndexOfCropWaterUseMap = CursorUtil.getColumnIndexOrThrow(_cursor, "cropWaterUseMap");
      final int _cursorIndexOfDataManager = CursorUtil.getColumnIndexOrThrow(_cursor, "dataManager");
      final int _cursorIndexOfSoilMap = CursorUtil.getColumnIndexOrThrow(_cursor, "soilMap");
      final ProductAsset _result;
      // Only the first row is read. Any further rows with the same uuid are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ProductAsset();
        _result.setEntityType(_cursor.getString(_cursorIndexOfEntityType));
        _result.setEntityUuid(_cursor.getString(_cursorIndexOfEntityUuid));
        _result.setProductId(_cursor.getString(_cursorIndexOfProductId));
        _result.setProductVariant(_cursor.getString(_cursorIndexOfProductVariant));
        // The year is read back with getInt, the same int range it was written from.
        _result.setProductYear(_cursor.getInt(_cursorIndexOfProductYear));
        final Long _tmp;
        // The isNull check runs before getLong, so a NULL date reaches the converter as null and
        // is not first turned into a numeric value.
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfExpiresAt);
        }
        _result.setExpiresAt(__camelTypeConverters.toDate(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__camelTypeConverters.toDate(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__camelTypeConverters.toDate(_tmp_2));
        final boolean _tmp_3;
        // A flag is true for any nonzero stored value and false only for 0.
        _tmp_3 = _cursor.getInt(_cursorIndexOfWeather) != 0;
        _result.setWeather(_tmp_3);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRainfall) != 0;
        _result.setRainfall(_tmp_4);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHistoricWeather) != 0;
        _result.setHistoricWeather(_tmp_5);
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRadar) != 0;
        _result.setRadar(_tmp_6);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHail) != 0;
        _result.setHail(_tmp_7);
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfPendingWeather) != 0;
        _result.setPendingWeather(_tmp_8);
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfNitrogenAdvisor) != 0;
        _result.setNitrogenAdvisor(_tmp_9);
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfFieldHealthAdvisor) != 0;
        _result.setFieldHealthAdvisor(_tmp_10);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfYieldAnalysis) != 0;
        _result.setYieldAnalysis(_tmp_11);
        final boolean _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfManualScripting) != 0;
        _result.setManualScripting(_tmp_12);
        final boolean _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAdvancedZone) != 0;
        _result.setAdvancedZone(_tmp_13);
        final boolean _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAdvancedRate) != 0;
        _result.setAdvancedRate(_tmp_14);
        final boolean _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfClu) != 0;
        _result.setClu(_tmp_15);
        final boolean _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfSplitView) != 0;
        _result.setSplitView(_tmp_16);
        final boolean _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfFieldRegionReport) != 0;
        _result.setFieldRegionReport(_tmp_17);
        final boolean _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfRemoteView) != 0;
        _result.setRemoteView(_tmp_18);
        final boolean _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfScouting) != 0;
        _result.setScouting(_tmp_19);
        final boolean _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfPlanting) != 0;
        _result.setPlanting(_tmp_20);
        final boolean _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfCurrentConditions) != 0;
        _result.setCurrentConditions(_tmp_21);
        final boolean _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfForecast) != 0;
        _result.setForecast(_tmp_22);
        final boolean _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfCropWaterUseMap) != 0;
        _result.setCropWaterUseMap(_tmp_23);
        final boolean _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfDataManager) != 0;
        _result.setDataManager(_tmp_24);
        final boolean _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfSoilMap) != 0;
        _result.setSoilMap(_tmp_25);
      } else {
        // No matching row leaves the result null, and the cursor fields are never read.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool on every exit path, including
      // exceptions thrown while reading columns.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a live cursor over the join, with no transaction check and no mapping to objects. The
  // caller reads the columns itself and must close the cursor.
  @Override
  public Cursor featureByFieldId(final String fieldId) {
    // The LEFT OUTER JOIN keeps ProductAsset columns in every result row and adds EvaField columns
    // wherever entityUuid equals EvaField.uuid. SELECT * returns the columns of both tables.
    final String _sql = "SELECT * FROM ProductAsset LEFT OUTER JOIN EvaField ON ProductAsset.entityUuid=EvaField.uuid where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null fieldId binds NULL, which `id = NULL` never matches, so the cursor comes back empty.
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    return __db.query(_statement);
  }

  // Runs whatever query the caller built, unchanged. The caller chooses the SQL and arguments, and
  // must close the returned cursor.
  @Override
  public Cursor featureAvailableQuery(final SupportSQLiteQuery _internalQuery) {
    return __db.query(_internalQuery);
  }
}
