/*
 * Runs caller-built SupportSQLiteQuery objects against the Room database for yield-analysis reads.
 * Most methods return the database cursor as it is, so column layout and closing are the caller's
 * job. The two list methods instead read every row into a list and close the cursor before
 * returning. SQL text and arguments come wholly from the caller.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.elnodor.growers.android.models.EvaOperation;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class YieldAnalysisDao_Impl extends YieldAnalysisDao {
  private final RoomDatabase __db;

  public YieldAnalysisDao_Impl(RoomDatabase __db) {
    this.__db = __db;

  }

  @Override
  public Cursor getYieldHybridList(final SupportSQLiteQuery sql) {
    // The returned cursor is still open, and whatever the query selects is what the caller gets.
    // The same holds for each cursor-returning method below.
    return __db.query(sql);
  }

  @Override
  public Cursor getYieldSoilList(final SupportSQLiteQuery sql) {
    return __db.query(sql);
  }

  @Override
  public Cursor getYieldFieldList(final SupportSQLiteQuery sql) {
    return __db.query(sql);
  }

  @Override
  public Cursor getYieldSummary(final SupportSQLiteQuery sql) {
    return __db.query(sql);
  }

  @Override
  public Cursor getYieldSummaryTempFieldAdjustments(final SupportSQLiteQuery sql) {
    return __db.query(sql);
  }

  @Override
  public Cursor getYieldSummaryTempCropAdjustments(final SupportSQLiteQuery sql) {
    return __db.query(sql);
  }

  @Override
  public Cursor getYieldOverview(final SupportSQLiteQuery sql) {
    return __db.query(sql);
  }

  @Override
  public Cursor getFieldsToSync(final SupportSQLiteQuery sql) {
    return __db.query(sql);
  }

  @Override
  public List<String> getAvailableSeasonCodes(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // With false the cursor is not copied into memory, and it is closed in finally whether or not
    // reading succeeds.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // The list is presized to the row count. Only the first column of each row is read, whatever
      // its name, so the query must select the season code first. Duplicates are kept: rows
      // "A","A","B" yield [A, A, B].
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL in the first column becomes a null list entry.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<EvaOperation> getAvailableOperations(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Unlike getColumnIndexOrThrow, getColumnIndex returns -1 for a missing column, so a query
      // may omit any of these four columns. Each omitted one becomes null in every EvaOperation
      // built, for example a select without sharingSource gives operations whose sharing source is
      // null.
      final int _cursorIndexOfOperationOwnerId = CursorUtil.getColumnIndex(_cursor, "operationOwnerId");
      final int _cursorIndexOfOperationName = CursorUtil.getColumnIndex(_cursor, "operationName");
      final int _cursorIndexOfSharingSource = CursorUtil.getColumnIndex(_cursor, "sharingSource");
      final int _cursorIndexOfOperationId = CursorUtil.getColumnIndex(_cursor, "operationId");
      final List<EvaOperation> _result = new ArrayList<EvaOperation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EvaOperation _item;
        final String _tmpOperationOwnerId;
        if (_cursorIndexOfOperationOwnerId == -1) {
          _tmpOperationOwnerId = null;
        } else {
          _tmpOperationOwnerId = _cursor.getString(_cursorIndexOfOperationOwnerId);
        }
        final String _tmpOperationName;
        if (_cursorIndexOfOperationName == -1) {
          _tmpOperationName = null;
        } else {
          _tmpOperationName = _cursor.getString(_cursorIndexOfOperationName);
        }
        final String _tmpSharingSource;
        if (_cursorIndexOfSharingSource == -1) {
          _tmpSharingSource = null;
        } else {
          _tmpSharingSource = _cursor.getString(_cursorIndexOfSharingSource);
        }
        final String _tmpOperationId;
        if (_cursorIndexOfOperationId == -1) {
          _tmpOperationId = null;
        } else {
          _tmpOperationId = _cursor.getString(_cursorIndexOfOperationId);
        }
        // Arguments are passed positionally, so this order must match EvaOperation's constructor.
        _item = new EvaOperation(_tmpOperationOwnerId,_tmpOperationName,_tmpSharingSource,_tmpOperationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Cursor getPHAOperationsToSync(final SupportSQLiteQuery query) {
    // As with the other cursor methods, the caller's query runs unchanged and the caller must
    // close the result.
    return __db.query(query);
  }
}
