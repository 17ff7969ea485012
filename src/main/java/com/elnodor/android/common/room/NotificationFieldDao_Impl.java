/*
 * Stores NotificationField rows in a Room database table and reads them back. Each entity's nested
 * detail object is flattened into data_-prefixed columns. Its two nested Value objects are each
 * stored as a q/u column pair, and the hail size range list passes through RoomTypeConverters as a
 * string. The constructor builds three statement adapters holding the insert, delete and update
 * SQL, and each binds entity fields by parameter position. The insert, delete and update overrides
 * each wrap one adapter call in its own transaction. query rebuilds entities from a cursor, while
 * the two notificationFieldQuery overloads hand back a raw cursor over a join with field, farm and
 * crop tables.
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

import com.elnodor.android.common.room.converters.RoomTypeConverters;
import com.elnodor.android.notificationlib.model.v2.NotificationField;
import com.elnodor.android.notificationlib.model.v2.NotificationFieldDetail;
import com.elnodor.android.notificationlib.model.v2.Value;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the abstract DAO by binding entity properties to fixed SQL parameter positions, so
 * the column lists in the SQL strings and the index numbers in every bind method must stay in
 * step.
 */
@SuppressWarnings("unchecked")
public final class NotificationFieldDao_Impl extends NotificationFieldDao {
  /**
   * Shared by all three adapters and every method; each write method opens and ends its own
   * transaction on this handle.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting an entity whose notificationUuidAndFieldId already exists
   * replaces the stored row instead of failing with a constraint error.
   */
  private final EntityInsertionAdapter<NotificationField> __insertionAdapterOfNotificationField;

  /**
   * Deletes by notificationUuidAndFieldId alone; every other property of the passed entity is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<NotificationField> __deletionAdapterOfNotificationField;

  /**
   * Uses UPDATE OR ABORT keyed on notificationUuidAndFieldId, so it only changes an existing row
   * and never creates one.
   */
  private final EntityDeletionOrUpdateAdapter<NotificationField> __updateAdapterOfNotificationField;

  /**
   * Converts the hail size range list to a single string column on write and back to a list on
   * read.
   */
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  /**
   * Builds the adapters once against the given database; they are reused by every later call on
   * this instance.
   */
  public NotificationFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationField = new EntityInsertionAdapter<NotificationField>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes positions 1 to 18 used by bind; adding a column means
        // changing this list, the placeholder count, both bind methods, the update SQL and the
        // cursor mapping in query together.
        return "INSERT OR REPLACE INTO `NotificationField` (`notificationUuidAndFieldId`,`notificationUuid`,`id`,`data_hailSize`,`data_hailSizeRange`,`data_applications`,`data_projectionDescription`,`data_projectionColorCode`,`data_units`,`data_currentN`,`data_rankThumbnailUrl`,`data_absThumbnailUrl`,`data_referenceDate`,`data_sampleDate`,`data_precipAmount_q`,`data_precipAmount_u`,`data_projection_q`,`data_projection_u`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationField value) {
        // Each nullable string is tested first so that a null property is stored as SQL NULL; the
        // same pattern repeats for every string column below.
        if (value.getNotificationUuidAndFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotificationUuidAndFieldId());
        }
        if (value.getNotificationUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotificationUuid());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        // A present detail fills columns 4 to 18 and a null detail leaves all fifteen NULL, which
        // is exactly the case query reads back as a null detail.
        final NotificationFieldDetail _tmpData = value.getData();
        if (_tmpData != null) {
          // hailSize, applications and currentN are written as numbers with no null test, so
          // whenever a detail is present, columns 4, 6 and 10 hold values.
          stmt.bindDouble(4, _tmpData.getHailSize());
          // The converter's string form of the list goes into column 5; if the converter returns
          // null, the column is stored as NULL.
          final String _tmp = __roomTypeConverters.fromDoubleList(_tmpData.getHailSizeRange());
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp);
          }
          stmt.bindLong(6, _tmpData.getApplications());
          if (_tmpData.getProjectionDescription() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpData.getProjectionDescription());
          }
          if (_tmpData.getProjectionColorCode() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpData.getProjectionColorCode());
          }
          if (_tmpData.getUnits() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpData.getUnits());
          }
          stmt.bindDouble(10, _tmpData.getCurrentN());
          if (_tmpData.getRankThumbnailUrl() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpData.getRankThumbnailUrl());
          }
          if (_tmpData.getAbsThumbnailUrl() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpData.getAbsThumbnailUrl());
          }
          if (_tmpData.getReferenceDate() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpData.getReferenceDate());
          }
          if (_tmpData.getSampleDate() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpData.getSampleDate());
          }
          // precipAmount is split into its q part at position 15 and its u part at 16; a null
          // Value sets both to NULL.
          final Value _tmpPrecipAmount = _tmpData.getPrecipAmount();
          if (_tmpPrecipAmount != null) {
            stmt.bindDouble(15, _tmpPrecipAmount.getQ());
            if (_tmpPrecipAmount.getU() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpPrecipAmount.getU());
            }
          } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
          // projection is flattened the same way into positions 17 and 18.
          final Value _tmpProjection = _tmpData.getProjection();
          if (_tmpProjection != null) {
            stmt.bindDouble(17, _tmpProjection.getQ());
            if (_tmpProjection.getU() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpProjection.getU());
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
        } else {
          // No detail object, so all fifteen data columns are cleared, including the Value pairs.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // Binds only the key, because the DELETE statement has a single placeholder.
    this.__deletionAdapterOfNotificationField = new EntityDeletionOrUpdateAdapter<NotificationField>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NotificationField` WHERE `notificationUuidAndFieldId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationField value) {
        if (value.getNotificationUuidAndFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotificationUuidAndFieldId());
        }
      }
    };
    this.__updateAdapterOfNotificationField = new EntityDeletionOrUpdateAdapter<NotificationField>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 18 repeat the insert's column order, and position 19 is the key in the
        // WHERE clause; the key column is also rewritten with its own value.
        return "UPDATE OR ABORT `NotificationField` SET `notificationUuidAndFieldId` = ?,`notificationUuid` = ?,`id` = ?,`data_hailSize` = ?,`data_hailSizeRange` = ?,`data_applications` = ?,`data_projectionDescription` = ?,`data_projectionColorCode` = ?,`data_units` = ?,`data_currentN` = ?,`data_rankThumbnailUrl` = ?,`data_absThumbnailUrl` = ?,`data_referenceDate` = ?,`data_sampleDate` = ?,`data_precipAmount_q` = ?,`data_precipAmount_u` = ?,`data_projection_q` = ?,`data_projection_u` = ? WHERE `notificationUuidAndFieldId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationField value) {
        // Positions 1 to 18 are bound exactly as in the insert adapter, so any change to that
        // binding has to be mirrored here.
        if (value.getNotificationUuidAndFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotificationUuidAndFieldId());
        }
        if (value.getNotificationUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotificationUuid());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        final NotificationFieldDetail _tmpData = value.getData();
        if (_tmpData != null) {
          stmt.bindDouble(4, _tmpData.getHailSize());
          final String _tmp = __roomTypeConverters.fromDoubleList(_tmpData.getHailSizeRange());
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp);
          }
          stmt.bindLong(6, _tmpData.getApplications());
          if (_tmpData.getProjectionDescription() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpData.getProjectionDescription());
          }
          if (_tmpData.getProjectionColorCode() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpData.getProjectionColorCode());
          }
          if (_tmpData.getUnits() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpData.getUnits());
          }
          stmt.bindDouble(10, _tmpData.getCurrentN());
          if (_tmpData.getRankThumbnailUrl() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpData.getRankThumbnailUrl());
          }
          if (_tmpData.getAbsThumbnailUrl() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpData.getAbsThumbnailUrl());
          }
          if (_tmpData.getReferenceDate() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpData.getReferenceDate());
          }
          if (_tmpData.getSampleDate() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpData.getSampleDate());
          }
          final Value _tmpPrecipAmount = _tmpData.getPrecipAmount();
          if (_tmpPrecipAmount != null) {
            stmt.bindDouble(15, _tmpPrecipAmount.getQ());
            if (_tmpPrecipAmount.getU() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpPrecipAmount.getU());
            }
          } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
          final Value _tmpProjection = _tmpData.getProjection();
          if (_tmpProjection != null) {
            stmt.bindDouble(17, _tmpProjection.getQ());
            if (_tmpProjection.getU() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpProjection.getU());
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The WHERE key is taken from the same entity, so the row updated is the one whose stored
        // key equals the entity's current key.
        if (value.getNotificationUuidAndFieldId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNotificationUuidAndFieldId());
        }
      }
    };
  }

  /**
   * Inserts one entity in its own transaction and returns the row id reported for it; marking the
   * transaction successful before endTransaction commits it, while an exception skips that mark
   * and the transaction is rolled back.
   */
  @Override
  public long __insert(final NotificationField notificationField) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfNotificationField.insertAndReturnId(notificationField);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities are inserted in one transaction, so a failure on any row discards every row of
   * the batch; the returned ids follow the order of the input list.
   */
  @Override
  public List<Long> __insert(final List<? extends NotificationField> notificationFields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfNotificationField.insertAndReturnIdsList(notificationFields);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, which is 0 when no stored row has the entity's key.
   */
  @Override
  public int __delete(final NotificationField notificationField) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfNotificationField.handle(notificationField);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The batch is deleted in one transaction, and the result is the total number of rows removed
   * across the list.
   */
  @Override
  public int __delete(final List<? extends NotificationField> notificationFields) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfNotificationField.handleMultiple(notificationFields);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed; 0 means no row had the entity's key and nothing was
   * inserted.
   */
  @Override
  public int __update(final NotificationField notificationField) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfNotificationField.handle(notificationField);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The batch is updated in one transaction, and the result is the total number of rows changed
   * across the list.
   */
  @Override
  public int __update(final List<? extends NotificationField> notificationFields) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfNotificationField.handleMultiple(notificationFields);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row matching both notificationUuid and id, each rebuilt into an entity. A null
   * argument is bound as NULL, and since "= NULL" is never true in SQL, the result is then an
   * empty list.
   */
  @Override
  public List<NotificationField> query(final String notificationUuid, final String id) {
    final String _sql = "select * from NotificationField where notificationUuid = ? and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (notificationUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, notificationUuid);
    }
    if (id == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop; getColumnIndexOrThrow throws if the
      // result set lacks any named column.
      final int _cursorIndexOfNotificationUuidAndFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationUuidAndFieldId");
      final int _cursorIndexOfNotificationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationUuid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDataHailSize = CursorUtil.getColumnIndexOrThrow(_cursor, "data_hailSize");
      final int _cursorIndexOfDataHailSizeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "data_hailSizeRange");
      final int _cursorIndexOfDataApplications = CursorUtil.getColumnIndexOrThrow(_cursor, "data_applications");
      final int _cursorIndexOfDataProjectionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "data_projectionDescription");
      final int _cursorIndexOfDataProjectionColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "data_projectionColorCode");
      final int _cursorIndexOfDataUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "data_units");
      final int _cursorIndexOfDataCurrentN = CursorUtil.getColumnIndexOrThrow(_cursor, "data_currentN");
      final int _cursorIndexOfDataRankThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "data_rankThumbnailUrl");
      final int _cursorIndexOfDataAbsThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "data_absThumbnailUrl");
      final int _cursorIndexOfDataReferenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "data_referenceDate");
      final int _cursorIndexOfDataSampleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "data_sampleDate");
      final int _cursorIndexOfDataPrecipAmountQ = CursorUtil.getColumnIndexOrThrow(_cursor, "data_precipAmount_q");
      final int _cursorIndexOfDataPrecipAmountU = CursorUtil.getColumnIndexOrThrow(_cursor, "data_precipAmount_u");
      final int _cursorIndexOfDataProjectionQ = CursorUtil.getColumnIndexOrThrow(_cursor, "data_projection_q");
      final int _cursorIndexOfDataProjectionU = CursorUtil.getColumnIndexOrThrow(_cursor, "data_projection_u");
      // The list is presized to the cursor's row count, so it does not grow while rows are added.
      final List<NotificationField> _result = new ArrayList<NotificationField>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationField _item;
        final NotificationFieldDetail _tmpData;
        // A detail is built only when at least one of the fifteen data columns is non-NULL. A row
        // where all are NULL, as written for a null detail, yields a null detail.
        if (!(_cursor.isNull(_cursorIndexOfDataHailSize) && _cursor.isNull(_cursorIndexOfDataHailSizeRange) && _cursor.isNull(_cursorIndexOfDataApplications) && _cursor.isNull(_cursorIndexOfDataProjectionDescription) && _cursor.isNull(_cursorIndexOfDataProjectionColorCode) && _cursor.isNull(_cursorIndexOfDataUnits) && _cursor.isNull(_cursorIndexOfDataCurrentN) && _cursor.isNull(_cursorIndexOfDataRankThumbnailUrl) && _cursor.isNull(_cursorIndexOfDataAbsThumbnailUrl) && _cursor.isNull(_cursorIndexOfDataReferenceDate) && _cursor.isNull(_cursorIndexOfDataSampleDate) && _cursor.isNull(_cursorIndexOfDataPrecipAmountQ) && _cursor.isNull(_cursorIndexOfDataPrecipAmountU) && _cursor.isNull(_cursorIndexOfDataProjectionQ) && _cursor.isNull(_cursorIndexOfDataProjectionU))) {
          final Value _tmpPrecipAmount;
          // A Value is built when either q or u is non-NULL. For example, q 2.5 with u NULL gives
          // a Value with q 2.5 and a null u, while both NULL gives a null precipAmount.
          if (!(_cursor.isNull(_cursorIndexOfDataPrecipAmountQ) && _cursor.isNull(_cursorIndexOfDataPrecipAmountU))) {
            _tmpPrecipAmount = new Value();
            _tmpPrecipAmount.setQ(_cursor.getDouble(_cursorIndexOfDataPrecipAmountQ));
            _tmpPrecipAmount.setU(_cursor.getString(_cursorIndexOfDataPrecipAmountU));
          } else {
            _tmpPrecipAmount = null;
          }
          final Value _tmpProjection;
          // projection is rebuilt the same way from columns data_projection_q and
          // data_projection_u.
          if (!(_cursor.isNull(_cursorIndexOfDataProjectionQ) && _cursor.isNull(_cursorIndexOfDataProjectionU))) {
            _tmpProjection = new Value();
            _tmpProjection.setQ(_cursor.getDouble(_cursorIndexOfDataProjectionQ));
            _tmpProjection.setU(_cursor.getString(_cursorIndexOfDataProjectionU));
          } else {
            _tmpProjection = null;
          }
          _tmpData = new NotificationFieldDetail();
          // Numeric columns are read with no null test, in the same way the bind methods write
          // them with no null test.
          _tmpData.setHailSize(_cursor.getDouble(_cursorIndexOfDataHailSize));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfDataHailSizeRange);
          // Turns the stored string back into a list through the converter that produced it on
          // write.
          _tmpData.setHailSizeRange(__roomTypeConverters.toDoubleList(_tmp));
          _tmpData.setApplications(_cursor.getInt(_cursorIndexOfDataApplications));
          _tmpData.setProjectionDescription(_cursor.getString(_cursorIndexOfDataProjectionDescription));
          _tmpData.setProjectionColorCode(_cursor.getString(_cursorIndexOfDataProjectionColorCode));
          _tmpData.setUnits(_cursor.getString(_cursorIndexOfDataUnits));
          _tmpData.setCurrentN(_cursor.getDouble(_cursorIndexOfDataCurrentN));
          _tmpData.setRankThumbnailUrl(_cursor.getString(_cursorIndexOfDataRankThumbnailUrl));
          _tmpData.setAbsThumbnailUrl(_cursor.getString(_cursorIndexOfDataAbsThumbnailUrl));
          _tmpData.setReferenceDate(_cursor.getString(_cursorIndexOfDataReferenceDate));
          _tmpData.setSampleDate(_cursor.getString(_cursorIndexOfDataSampleDate));
          _tmpData.setPrecipAmount(_tmpPrecipAmount);
          _tmpData.setProjection(_tmpProjection);
        } else {
          _tmpData = null;
        }
        // Key columns are copied onto every entity whether or not a detail was built.
        _item = new NotificationField();
        _item.setNotificationUuidAndFieldId(_cursor.getString(_cursorIndexOfNotificationUuidAndFieldId));
        _item.setNotificationUuid(_cursor.getString(_cursorIndexOfNotificationUuid));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setData(_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally, so both are freed even
      // if mapping a row throws; the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an open cursor over the join instead of entities, so the caller owns it and must close
   * it. Rows come from NotificationField, and the LEFT OUTER JOINs attach field, farm, planting
   * and localized crop data where the ids match, leaving joined columns NULL where they don't. The
   * key column is aliased _id, the name Android cursor adapters look up.
   */
  @Override
  public Cursor notificationFieldQuery(final String notificationUuid, final String userId) {
    final String _sql = "SELECT field.name as field_name, field.area_u, EvaField.operationName, farm.name as farmName, farm.growerName, LocalizedCropName.name as cropName, LocalizedCropName.code as cropCode, field.uuid as field_uuid, NotificationField.data_precipAmount_q, NotificationField.data_precipAmount_u, NotificationField.notificationUuid, NotificationField.notificationUuidAndFieldId as _id, NotificationField.data_referenceDate as data_referenceDate, NotificationField.data_absThumbnailUrl as data_absThumbnailUrl, NotificationField.data_rankThumbnailUrl as data_rankThumbnailUrl, NotificationField.data_projection_u as data_projection_u, NotificationField.data_projection_q as data_projection_q, Field.id as field_fieldId, NotificationField.id as notificationId, NotificationField.data_sampleDate as data_sampleDate FROM NotificationField LEFT OUTER JOIN EvaField ON (NotificationField.id=EvaField.id)  LEFT OUTER JOIN Field ON (EvaField.id=Field.id)  LEFT OUTER JOIN PlantingResults ON (EvaField.id=PlantingResults.fieldId)  LEFT OUTER JOIN Farm ON (EvaField.farmId=Farm.id)   LEFT OUTER JOIN LocalizedCropName ON (PlantingResults.latestCropId=LocalizedCropName.legacyId)  WHERE notificationUuid = ? and operationOwnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (notificationUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, notificationUuid);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    // No mapping happens here; the cursor is returned as soon as the statement runs, filtered by
    // both notificationUuid and operationOwnerId.
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  /**
   * Same join and column list as the two-argument overload, but with no owner filter, so every row
   * for the notification is included. The returned cursor is likewise left open for the caller to
   * close.
   */
  @Override
  public Cursor notificationFieldQuery(final String notificationUuid) {
    final String _sql = "SELECT field.name as field_name, field.area_u, EvaField.operationName, farm.name as farmName, farm.growerName, LocalizedCropName.name as cropName, LocalizedCropName.code as cropCode, field.uuid as field_uuid, NotificationField.data_precipAmount_q, NotificationField.data_precipAmount_u, NotificationField.notificationUuid, NotificationField.notificationUuidAndFieldId as _id, NotificationField.data_referenceDate as data_referenceDate, NotificationField.data_absThumbnailUrl as data_absThumbnailUrl, NotificationField.data_rankThumbnailUrl as data_rankThumbnailUrl, NotificationField.data_projection_u as data_projection_u, NotificationField.data_projection_q as data_projection_q, Field.id as field_fieldId, NotificationField.id as notificationId, NotificationField.data_sampleDate as data_sampleDate  FROM NotificationField LEFT OUTER JOIN EvaField ON (NotificationField.id=EvaField.id)  LEFT OUTER JOIN Field ON (EvaField.id=Field.id)  LEFT OUTER JOIN PlantingResults ON (EvaField.id=PlantingResults.fieldId)  LEFT OUTER JOIN Farm ON (EvaField.farmId=Farm.id)    LEFT OUTER JOIN LocalizedCropName ON (PlantingResults.latestCropId=LocalizedCropName.legacyId)  WHERE notificationUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (notificationUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, notificationUuid);
    }
    // A null notificationUuid is bound as NULL, so the "= ?" filter matches no rows and the cursor
    // comes back empty.
    final Cursor _result = __db.query(_statement);
    return _result;
  }
}
