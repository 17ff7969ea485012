/*
 * Reads merged field records from the Room database. Each public method runs either a query built
 * by the caller or a fixed SQL string with one bound argument, walks the cursor, and hands each
 * row to one of three private converter methods that build a model object. The converters find
 * columns by name, so a column missing from the result set gives null instead of an error. That
 * lets pageFieldList and queryFieldList accept any caller query whose aliases match. The blocking
 * reads check that no suspending transaction is active. The LiveData and paging results instead
 * run their query again when the tables they list change.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.elnodor.android.common.room.converters.RoomTypeConverters;
import com.elnodor.android.fha.cards.FhaDetailsActivity;
import com.elnodor.android.homestead.models.Boundary;
import com.elnodor.android.mergedfield.models.MergedFieldBoundary;
import com.elnodor.android.mergedfield.models.MergedFieldList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of MergedFieldDao. The field list reads Field joined with its EvaField, farm,
 * product asset and crop; the boundary joins a field with the operation that owns it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MergedFieldDao_Impl extends MergedFieldDao {
  // Database that every query in this class runs against. It also supplies the invalidation
  // tracker that queryBoundary uses.
  private final RoomDatabase __db;

  // Turns the stored boundary text into a Boundary object inside the MergedFieldBoundary
  // converter. One instance serves every row.
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  public MergedFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Wraps a caller-supplied query in a paging factory. Each create() call builds a fresh
  // LimitOffsetDataSource, which pages the query with LIMIT and OFFSET and invalidates itself when
  // any of the seven listed tables changes. The query's column aliases must match the names the
  // MergedFieldList converter looks up (id, uuid, fieldName and the rest). Any alias that is
  // missing leaves that field null.
  @Override
  public DataSource.Factory<Integer, MergedFieldList> pageFieldList(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return new DataSource.Factory<Integer, MergedFieldList>() {
      @Override
      public LimitOffsetDataSource<MergedFieldList> create() {
        // This table list decides what triggers invalidation: a query that reads a table not named
        // here will not refresh when that table changes. The false argument means the page query
        // is not wrapped in a transaction.
        return new LimitOffsetDataSource<MergedFieldList>(__db, _internalQuery, false, new String[]{"Field","EvaField","Farm","ProductAsset","PlantingResults","CanonicalCropDatum","LocalizedCropName"}) {
          @Override
          protected List<MergedFieldList> convertRows(Cursor cursor) {
            // The cursor holds only the current page of rows, so its count sizes the list exactly.
            final List<MergedFieldList> _res = new ArrayList<MergedFieldList>(cursor.getCount());
            while(cursor.moveToNext()) {
              final MergedFieldList _item;
              _item = __entityCursorConverter_com_elnodor_android_mergedfield_models_MergedFieldList(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Reads every row of a caller-built query at once, on the calling thread, using the same
  // converter as pageFieldList. It returns an empty list when nothing matches. The cursor is
  // closed in finally even if a converter throws.
  @Override
  public List<MergedFieldList> queryFieldList(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // Fails if called while a suspending transaction is active. Every blocking read in this class
    // makes the same check before querying.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<MergedFieldList> _result = new ArrayList<MergedFieldList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MergedFieldList _item;
        _item = __entityCursorConverter_com_elnodor_android_mergedfield_models_MergedFieldList(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Looks up one field by id together with the operation name from the EvaField row that shares
  // its uuid. The LEFT JOIN keeps the field when no such EvaField exists, and operationName is
  // then null. If no field has this id, the method returns null. If several EvaField rows share
  // the uuid, only the first row is mapped.
  @Override
  public FhaDetailsActivity.FhaFieldData queryFhaFieldData(final String fieldId) {
    final String _sql = "SELECT Field.id AS fieldId, Field.uuid AS fieldUuid, Field.name AS fieldName, eva.operationName AS operationName FROM Field LEFT JOIN EvaField AS eva ON eva.uuid = Field.uuid WHERE Field.id = ?";
    // Borrows a pooled statement with room for one argument. It is released in finally so the pool
    // can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Because Field.id = NULL is never true, the method then returns
    // null.
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FhaDetailsActivity.FhaFieldData _result;
      // moveToFirst is false on an empty result, and that is how a missing field becomes a null
      // return.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_com_elnodor_android_fha_cards_FhaDetailsActivity_FhaFieldData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Watches the field with this uuid and its owning operation. The inner JOIN means a field with
  // no EvaField row produces no row, and the LiveData then emits null. COALESCE turns a missing
  // uuid, name or owner id into an empty string, while id and boundary pass through as stored.
  @Override
  public LiveData<MergedFieldBoundary> queryBoundary(final String fieldUuid) {
    final String _sql = "SELECT field.id AS id, COALESCE(field.uuid, '') AS uuid, field.boundary AS boundary, COALESCE(field.name, '') AS name, COALESCE(eva.operationOwnerId, '') AS operationOwnerId FROM Field AS field JOIN EvaField AS eva ON eva.uuid = field.uuid WHERE field.uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fieldUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldUuid);
    }
    _argIndex ++;
    // While the LiveData has active observers, the callable runs again whenever Field or EvaField
    // changes, so the boundary stays current without polling.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Field","EvaField"}, false, new Callable<MergedFieldBoundary>() {
      @Override
      public MergedFieldBoundary call() throws Exception {
        // The same bound statement is reused on every rerun, so it is not released after each
        // query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MergedFieldBoundary _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_com_elnodor_android_mergedfield_models_MergedFieldBoundary(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this callable is garbage-collected, because
      // every refresh of the LiveData needs it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns true when every EvaField row has a Field row with the same uuid, and also when
  // EvaField is empty. Example: EvaField holds uuids a and b and Field holds only a. The inner
  // query finds b, NOT EXISTS yields 0, and the method returns false.
  @Override
  public boolean areAllEvaFieldsSynced() {
    final String _sql = "SELECT NOT EXISTS (SELECT 1 FROM EvaField AS eva WHERE NOT EXISTS (SELECT 1 FROM Field WHERE Field.uuid = eva.uuid))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // A SELECT with no FROM yields exactly one row, so this branch is the one expected to run.
      // The else branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds a MergedFieldList from the current cursor row. Each column index is looked up by name
  // on every call, and every value is read as a string. An absent column (index -1) and an SQL
  // NULL both end up as null.
  private MergedFieldList __entityCursorConverter_com_elnodor_android_mergedfield_models_MergedFieldList(Cursor cursor) {
    final MergedFieldList _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(cursor, "fieldName");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(cursor, "productId");
    final int _cursorIndexOfFarmName = CursorUtil.getColumnIndex(cursor, "farmName");
    final int _cursorIndexOfGrowerName = CursorUtil.getColumnIndex(cursor, "growerName");
    final int _cursorIndexOfCropName = CursorUtil.getColumnIndex(cursor, "cropName");
    final int _cursorIndexOfCropCode = CursorUtil.getColumnIndex(cursor, "cropCode");
    final int _cursorIndexOfOperationName = CursorUtil.getColumnIndex(cursor, "operationName");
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
    final String _tmpFieldName;
    if (_cursorIndexOfFieldName == -1) {
      _tmpFieldName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFieldName)) {
        _tmpFieldName = null;
      } else {
        _tmpFieldName = cursor.getString(_cursorIndexOfFieldName);
      }
    }
    final String _tmpProductId;
    if (_cursorIndexOfProductId == -1) {
      _tmpProductId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfProductId)) {
        _tmpProductId = null;
      } else {
        _tmpProductId = cursor.getString(_cursorIndexOfProductId);
      }
    }
    final String _tmpFarmName;
    if (_cursorIndexOfFarmName == -1) {
      _tmpFarmName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFarmName)) {
        _tmpFarmName = null;
      } else {
        _tmpFarmName = cursor.getString(_cursorIndexOfFarmName);
      }
    }
    final String _tmpGrowerName;
    if (_cursorIndexOfGrowerName == -1) {
      _tmpGrowerName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfGrowerName)) {
        _tmpGrowerName = null;
      } else {
        _tmpGrowerName = cursor.getString(_cursorIndexOfGrowerName);
      }
    }
    final String _tmpCropName;
    if (_cursorIndexOfCropName == -1) {
      _tmpCropName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCropName)) {
        _tmpCropName = null;
      } else {
        _tmpCropName = cursor.getString(_cursorIndexOfCropName);
      }
    }
    final String _tmpCropCode;
    if (_cursorIndexOfCropCode == -1) {
      _tmpCropCode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCropCode)) {
        _tmpCropCode = null;
      } else {
        _tmpCropCode = cursor.getString(_cursorIndexOfCropCode);
      }
    }
    final String _tmpOperationName;
    if (_cursorIndexOfOperationName == -1) {
      _tmpOperationName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOperationName)) {
        _tmpOperationName = null;
      } else {
        _tmpOperationName = cursor.getString(_cursorIndexOfOperationName);
      }
    }
    // Arguments follow the constructor's parameter order. A new column in the SELECT needs a
    // lookup above and a matching position here.
    _entity = new MergedFieldList(_tmpId,_tmpUuid,_tmpFieldName,_tmpProductId,_tmpFarmName,_tmpGrowerName,_tmpCropName,_tmpCropCode,_tmpOperationName);
    return _entity;
  }

  // Maps the four aliases that queryFhaFieldData selects. The names looked up here must stay in
  // step with the AS clauses in that SQL, or the fields come back null.
  private FhaDetailsActivity.FhaFieldData __entityCursorConverter_com_elnodor_android_fha_cards_FhaDetailsActivity_FhaFieldData(Cursor cursor) {
    final FhaDetailsActivity.FhaFieldData _entity;
    final int _cursorIndexOfFieldId = CursorUtil.getColumnIndex(cursor, "fieldId");
    final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndex(cursor, "fieldUuid");
    final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(cursor, "fieldName");
    final int _cursorIndexOfOperationName = CursorUtil.getColumnIndex(cursor, "operationName");
    final String _tmpFieldId;
    if (_cursorIndexOfFieldId == -1) {
      _tmpFieldId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFieldId)) {
        _tmpFieldId = null;
      } else {
        _tmpFieldId = cursor.getString(_cursorIndexOfFieldId);
      }
    }
    final String _tmpFieldUuid;
    if (_cursorIndexOfFieldUuid == -1) {
      _tmpFieldUuid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFieldUuid)) {
        _tmpFieldUuid = null;
      } else {
        _tmpFieldUuid = cursor.getString(_cursorIndexOfFieldUuid);
      }
    }
    final String _tmpFieldName;
    if (_cursorIndexOfFieldName == -1) {
      _tmpFieldName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFieldName)) {
        _tmpFieldName = null;
      } else {
        _tmpFieldName = cursor.getString(_cursorIndexOfFieldName);
      }
    }
    final String _tmpOperationName;
    if (_cursorIndexOfOperationName == -1) {
      _tmpOperationName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOperationName)) {
        _tmpOperationName = null;
      } else {
        _tmpOperationName = cursor.getString(_cursorIndexOfOperationName);
      }
    }
    _entity = new FhaDetailsActivity.FhaFieldData(_tmpFieldId,_tmpFieldUuid,_tmpFieldName,_tmpOperationName);
    return _entity;
  }

  // Maps one row of queryBoundary. The name and owner id are already non-null strings because of
  // COALESCE in the SQL.
  private MergedFieldBoundary __entityCursorConverter_com_elnodor_android_mergedfield_models_MergedFieldBoundary(Cursor cursor) {
    final MergedFieldBoundary _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfBoundary = CursorUtil.getColumnIndex(cursor, "boundary");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfOperationOwnerId = CursorUtil.getColumnIndex(cursor, "operationOwnerId");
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
    final Boundary _tmpBoundary;
    if (_cursorIndexOfBoundary == -1) {
      _tmpBoundary = null;
    } else {
      final String _tmp;
      // Unlike the string columns, boundary has no isNull check. The raw string, which an Android
      // cursor returns as null for a NULL column, goes straight to fromBoundary, so the converter
      // decides what a missing boundary becomes.
      _tmp = cursor.getString(_cursorIndexOfBoundary);
      _tmpBoundary = __roomTypeConverters.fromBoundary(_tmp);
    }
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
    final String _tmpOperationOwnerId;
    if (_cursorIndexOfOperationOwnerId == -1) {
      _tmpOperationOwnerId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOperationOwnerId)) {
        _tmpOperationOwnerId = null;
      } else {
        _tmpOperationOwnerId = cursor.getString(_cursorIndexOfOperationOwnerId);
      }
    }
    _entity = new MergedFieldBoundary(_tmpId,_tmpUuid,_tmpBoundary,_tmpName,_tmpOperationOwnerId);
    return _entity;
  }
}
