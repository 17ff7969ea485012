/*
 * Maps SeasonRuleResult objects to and from rows of the SeasonRuleResult table, whose columns hold
 * the object's own fields plus the fields of its Conditions and Outcome parts under conditions_
 * and outcome_ prefixes. The constructor builds three statement adapters once: an insert, a delete
 * by id and an update by id, each binding an object's values to positional parameters. Each write
 * method wraps one adapter call in its own transaction on the shared database. The three read
 * methods bind their arguments, run a select, and rebuild at most one object from the first row,
 * using the same null rules for the nested parts.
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

import com.elnodor.android.season.models.Conditions;
import com.elnodor.android.season.models.Outcome;
import com.elnodor.android.season.models.SeasonRuleResult;

import java.util.List;

/**
 * Every method runs synchronously on the calling thread and returns only after SQLite has finished
 * the statement.
 */
public final class SeasonRuleResultDao_Impl extends SeasonRuleResultDao {
  /**
   * Shared by all three adapters and every method: writes open and close their transactions on it,
   * and reads query it directly.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused for every insert call; its SQL comes from
   * createQuery and its parameters are rebound for each object.
   */
  private final EntityInsertionAdapter<SeasonRuleResult> __insertionAdapterOfSeasonRuleResult;

  /**
   * Deletes match on id alone, so an object whose id is null binds NULL, and because id = NULL is
   * never true in SQL, nothing is removed.
   */
  private final EntityDeletionOrUpdateAdapter<SeasonRuleResult> __deletionAdapterOfSeasonRuleResult;

  /**
   * Also selects the target row only by id; the object's other values are written over whatever
   * that row held.
   */
  private final EntityDeletionOrUpdateAdapter<SeasonRuleResult> __updateAdapterOfSeasonRuleResult;

  public SeasonRuleResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeasonRuleResult = new EntityInsertionAdapter<SeasonRuleResult>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that would break a uniqueness constraint replace the
        // existing row instead of failing. The thirteen placeholders follow the column list in
        // order, and the bind method below must match them position for position.
        return "INSERT OR REPLACE INTO `SeasonRuleResult` (`updatedAt`,`deleted`,`id`,`conditions_cropCode`,`conditions_activityGeopoliticalCode`,`conditions_activityTypeCode`,`conditions_start`,`conditions_end`,`outcome_season`,`outcome_year`,`outcome_regionCode`,`outcome_ordinalPosition`,`outcome_seasonTypeCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonRuleResult value) {
        // Parameter indexes start at 1. A null string is bound as SQL NULL, not as an empty
        // string, so the readers get null back.
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUpdatedAt());
        }
        final int _tmp;
        // SQLite has no boolean type, so deleted is stored as 1 for true and 0 for false; the
        // readers treat any non-zero value as true.
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        // Conditions fills columns 4 to 8. When the object has no Conditions, all five columns get
        // NULL, which the readers turn back into a null Conditions.
        final Conditions _tmpConditions = value.getConditions();
        if (_tmpConditions != null) {
          if (_tmpConditions.getCropCode() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpConditions.getCropCode());
          }
          if (_tmpConditions.getActivityGeopoliticalCode() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpConditions.getActivityGeopoliticalCode());
          }
          if (_tmpConditions.getActivityTypeCode() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpConditions.getActivityTypeCode());
          }
          if (_tmpConditions.getStart() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpConditions.getStart());
          }
          if (_tmpConditions.getEnd() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpConditions.getEnd());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // Outcome fills columns 9 to 13. ordinalPosition is bound as a number with no null check,
        // so a present Outcome always writes a value in column 12, even if its four strings are
        // null. Such a row later reads back as a non-null Outcome.
        final Outcome _tmpOutcome = value.getOutcome();
        if (_tmpOutcome != null) {
          if (_tmpOutcome.getSeason() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpOutcome.getSeason());
          }
          if (_tmpOutcome.getYear() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpOutcome.getYear());
          }
          if (_tmpOutcome.getRegionCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpOutcome.getRegionCode());
          }
          stmt.bindLong(12, _tmpOutcome.getOrdinalPosition());
          if (_tmpOutcome.getSeasonTypeCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpOutcome.getSeasonTypeCode());
          }
        } else {
          // Without an Outcome, the numeric column 12 also gets NULL. All five outcome columns are
          // then null, and that is the only state the readers map to a null Outcome.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    // Deletion binds only the id; every other field of the passed object is ignored.
    this.__deletionAdapterOfSeasonRuleResult = new EntityDeletionOrUpdateAdapter<SeasonRuleResult>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SeasonRuleResult` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonRuleResult value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Shares the bind layout of the insert adapter for parameters 1 to 13 and adds the id a second
    // time for the WHERE clause.
    this.__updateAdapterOfSeasonRuleResult = new EntityDeletionOrUpdateAdapter<SeasonRuleResult>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops and undoes this one statement on a constraint conflict. The SET
        // list rewrites every column, including id, and placeholder 14 chooses the row by id.
        return "UPDATE OR ABORT `SeasonRuleResult` SET `updatedAt` = ?,`deleted` = ?,`id` = ?,`conditions_cropCode` = ?,`conditions_activityGeopoliticalCode` = ?,`conditions_activityTypeCode` = ?,`conditions_start` = ?,`conditions_end` = ?,`outcome_season` = ?,`outcome_year` = ?,`outcome_regionCode` = ?,`outcome_ordinalPosition` = ?,`outcome_seasonTypeCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonRuleResult value) {
        // Parameters 1 to 13 must stay in the same order as the SET list above, which is the same
        // order the insert uses.
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUpdatedAt());
        }
        final int _tmp;
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        final Conditions _tmpConditions = value.getConditions();
        if (_tmpConditions != null) {
          if (_tmpConditions.getCropCode() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpConditions.getCropCode());
          }
          if (_tmpConditions.getActivityGeopoliticalCode() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpConditions.getActivityGeopoliticalCode());
          }
          if (_tmpConditions.getActivityTypeCode() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpConditions.getActivityTypeCode());
          }
          if (_tmpConditions.getStart() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpConditions.getStart());
          }
          if (_tmpConditions.getEnd() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpConditions.getEnd());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        final Outcome _tmpOutcome = value.getOutcome();
        if (_tmpOutcome != null) {
          if (_tmpOutcome.getSeason() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpOutcome.getSeason());
          }
          if (_tmpOutcome.getYear() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpOutcome.getYear());
          }
          if (_tmpOutcome.getRegionCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpOutcome.getRegionCode());
          }
          stmt.bindLong(12, _tmpOutcome.getOrdinalPosition());
          if (_tmpOutcome.getSeasonTypeCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpOutcome.getSeasonTypeCode());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // The same id is bound again as parameter 14. Because the SET of id writes the value the
        // row was found by, an update through this path never changes a row's id.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
  }

  /**
   * Returns the SQLite row id of the inserted row. If the insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls the work back, so no partial row remains.
   */
  @Override
  public long __insert(final SeasonRuleResult model) {
    // Room checks that this blocking call is not made while a suspending transaction is active.
    // The check runs before beginTransaction so that no transaction is left open when it fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSeasonRuleResult.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go in one transaction, so a failure on any element rolls back the whole list. The
   * returned ids follow the order of the input list.
   */
  @Override
  public List<Long> __insert(final List<? extends SeasonRuleResult> modelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfSeasonRuleResult.insertAndReturnIdsList(modelList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows deleted, which is 0 when no row has the object's id.
   */
  @Override
  public int __delete(final SeasonRuleResult model) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this single object and reports how many rows it affected.
      _total +=__deletionAdapterOfSeasonRuleResult.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete once per element and sums the affected rows. For example, three
   * objects of which two exist in the table give 2, and all three deletions commit or roll back
   * together.
   */
  @Override
  public int __delete(final List<? extends SeasonRuleResult> modelList) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfSeasonRuleResult.handleMultiple(modelList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the count of rows whose id matched. A result of 0 means no row had this id; an update
   * never inserts a missing row.
   */
  @Override
  public int __update(final SeasonRuleResult model) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSeasonRuleResult.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every element is updated inside one transaction, and the result is the sum of the rows
   * changed. A conflict that aborts one element's statement throws, and the whole batch is then
   * rolled back.
   */
  @Override
  public int __update(final List<? extends SeasonRuleResult> modelList) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSeasonRuleResult.handleMultiple(modelList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up a single row by id and returns it as an object, or null when none matches.
   */
  @Override
  public SeasonRuleResult queryById(final String id) {
    final String _sql = "SELECT * FROM SeasonRuleResult WHERE id=?";
    // acquire takes a pooled query object sized for one argument. It has to be released after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name before any value is read, so the column order of
      // SELECT * does not matter. A missing column throws here instead of reading the wrong field.
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConditionsCropCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_cropCode");
      final int _cursorIndexOfConditionsActivityGeopoliticalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_activityGeopoliticalCode");
      final int _cursorIndexOfConditionsActivityTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_activityTypeCode");
      final int _cursorIndexOfConditionsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_start");
      final int _cursorIndexOfConditionsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_end");
      final int _cursorIndexOfOutcomeSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome_season");
      final int _cursorIndexOfOutcomeYear = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome_year");
      final int _cursorIndexOfOutcomeRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome_regionCode");
      final int _cursorIndexOfOutcomeOrdinalPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome_ordinalPosition");
      final int _cursorIndexOfOutcomeSeasonTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome_seasonTypeCode");
      final SeasonRuleResult _result;
      // Only the first row is read; an empty result yields null.
      if(_cursor.moveToFirst()) {
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        // Any non-zero stored value counts as deleted, matching the 1 or 0 that the adapters
        // write.
        _tmpDeleted = _tmp != 0;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Conditions _tmpConditions;
        // Conditions is rebuilt only when at least one of its five columns holds a value. If all
        // five are NULL, the result gets a null Conditions, which is the same state the adapters
        // write for a missing one.
        if (! (_cursor.isNull(_cursorIndexOfConditionsCropCode) && _cursor.isNull(_cursorIndexOfConditionsActivityGeopoliticalCode) && _cursor.isNull(_cursorIndexOfConditionsActivityTypeCode) && _cursor.isNull(_cursorIndexOfConditionsStart) && _cursor.isNull(_cursorIndexOfConditionsEnd))) {
          final String _tmpCropCode;
          _tmpCropCode = _cursor.getString(_cursorIndexOfConditionsCropCode);
          final String _tmpActivityGeopoliticalCode;
          _tmpActivityGeopoliticalCode = _cursor.getString(_cursorIndexOfConditionsActivityGeopoliticalCode);
          final String _tmpActivityTypeCode;
          _tmpActivityTypeCode = _cursor.getString(_cursorIndexOfConditionsActivityTypeCode);
          final String _tmpStart;
          _tmpStart = _cursor.getString(_cursorIndexOfConditionsStart);
          final String _tmpEnd;
          _tmpEnd = _cursor.getString(_cursorIndexOfConditionsEnd);
          _tmpConditions = new Conditions(_tmpCropCode,_tmpActivityGeopoliticalCode,_tmpActivityTypeCode,_tmpStart,_tmpEnd);
        }  else  {
          _tmpConditions = null;
        }
        final Outcome _tmpOutcome;
        // The same rule applies to Outcome, and it includes the numeric column. A row whose four
        // outcome strings are null but whose ordinal position is 0 still produces an Outcome.
        if (! (_cursor.isNull(_cursorIndexOfOutcomeSeason) && _cursor.isNull(_cursorIndexOfOutcomeYear) && _cursor.isNull(_cursorIndexOfOutcomeRegionCode) && _cursor.isNull(_cursorIndexOfOutcomeOrdinalPosition) && _cursor.isNull(_cursorIndexOfOutcomeSeasonTypeCode))) {
          final String _tmpSeason;
          _tmpSeason = _cursor.getString(_cursorIndexOfOutcomeSeason);
          final String _tmpYear;
          _tmpYear = _cursor.getString(_cursorIndexOfOutcomeYear);
          final String _tmpRegionCode;
          _tmpRegionCode = _cursor.getString(_cursorIndexOfOutcomeRegionCode);
          final int _tmpOrdinalPosition;
          _tmpOrdinalPosition = _cursor.getInt(_cursorIndexOfOutcomeOrdinalPosition);
          final String _tmpSeasonTypeCode;
          _tmpSeasonTypeCode = _cursor.getString(_cursorIndexOfOutcomeSeasonTypeCode);
          _tmpOutcome = new Outcome(_tmpSeason,_tmpYear,_tmpRegionCode,_tmpOrdinalPosition,_tmpSeasonTypeCode);
        }  else  {
          _tmpOutcome = null;
        }
        // The constructor takes the nested parts first and id last, which is a different order
        // from the table's columns.
        _result = new SeasonRuleResult(_tmpConditions,_tmpOutcome,_tmpUpdatedAt,_tmpDeleted,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled query object is
      // reused only after its results are no longer read. Both steps run even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row for one crop and region with the smallest conditions_start, or null. Values
   * compare as they are stored, so text sorts character by character: for example, '2021-03-01'
   * comes before '2021-11-01'.
   */
  @Override
  public SeasonRuleResult getStartDateFromSeasonRule(String cropCode, String region) {
    // In ascending order SQLite sorts NULL before every value, so a matching row with no
    // conditions_start is the one returned.
    final String _sql = "\n"
            + "        select * from SeasonRuleResult where conditions_cropCode=? and\n"
            + "        outcome_regionCode=? ORDER BY conditions_start LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null crop code or region binds NULL, which no row can equal, so the method returns null.
    if (cropCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cropCode);
    }
    // The second placeholder is for outcome_regionCode, in the order the two conditions appear in
    // the SQL.
    _argIndex = 2;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor holds at most one row because of LIMIT 1.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name just as in queryById, so the same table columns must exist
      // here.
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConditionsCropCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_cropCode");
      final int _cursorIndexOfConditionsActivityGeopoliticalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_activityGeopoliticalCode");
      final int _cursorIndexOfConditionsActivityTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_activityTypeCode");
      final int _cursorIndexOfConditionsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_start");
      final int _cursorIndexOfConditionsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_end");
      final int _cursorIndexOfOutcomeSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome_season");
      final int _cursorIndexOfOutcomeYear = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome_year");
      final int _cursorIndexOfOutcomeRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome_regionCode");
      final int _cursorIndexOfOutcomeOrdinalPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome_ordinalPosition");
      final int _cursorIndexOfOutcomeSeasonTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome_seasonTypeCode");
      final SeasonRuleResult _result;
      // The single row left after ordering and LIMIT 1 becomes the result. It is still a full
      // object, not just the start value.
      if(_cursor.moveToFirst()) {
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Conditions _tmpConditions;
        // Null rules for the nested parts are the same as in queryById, so each reader returns the
        // same object for the same row.
        if (! (_cursor.isNull(_cursorIndexOfConditionsCropCode) && _cursor.isNull(_cursorIndexOfConditionsActivityGeopoliticalCode) && _cursor.isNull(_cursorIndexOfConditionsActivityTypeCode) && _cursor.isNull(_cursorIndexOfConditionsStart) && _cursor.isNull(_cursorIndexOfConditionsEnd))) {
          final String _tmpCropCode;
          _tmpCropCode = _cursor.getString(_cursorIndexOfConditionsCropCode);
          final String _tmpActivityGeopoliticalCode;
          _tmpActivityGeopoliticalCode = _cursor.getString(_cursorIndexOfConditionsActivityGeopoliticalCode);
          final String _tmpActivityTypeCode;
          _tmpActivityTypeCode = _cursor.getString(_cursorIndexOfConditionsActivityTypeCode);
          final String _tmpStart;
          _tmpStart = _cursor.getString(_cursorIndexOfConditionsStart);
          final String _tmpEnd;
          _tmpEnd = _cursor.getString(_cursorIndexOfConditionsEnd);
          _tmpConditions = new Conditions(_tmpCropCode,_tmpActivityGeopoliticalCode,_tmpActivityTypeCode,_tmpStart,_tmpEnd);
        }  else  {
          _tmpConditions = null;
        }
        final Outcome _tmpOutcome;
        if (! (_cursor.isNull(_cursorIndexOfOutcomeSeason) && _cursor.isNull(_cursorIndexOfOutcomeYear) && _cursor.isNull(_cursorIndexOfOutcomeRegionCode) && _cursor.isNull(_cursorIndexOfOutcomeOrdinalPosition) && _cursor.isNull(_cursorIndexOfOutcomeSeasonTypeCode))) {
          final String _tmpSeason;
          _tmpSeason = _cursor.getString(_cursorIndexOfOutcomeSeason);
          final String _tmpYear;
          _tmpYear = _cursor.getString(_cursorIndexOfOutcomeYear);
          final String _tmpRegionCode;
          _tmpRegionCode = _cursor.getString(_cursorIndexOfOutcomeRegionCode);
          final int _tmpOrdinalPosition;
          _tmpOrdinalPosition = _cursor.getInt(_cursorIndexOfOutcomeOrdinalPosition);
          final String _tmpSeasonTypeCode;
          _tmpSeasonTypeCode = _cursor.getString(_cursorIndexOfOutcomeSeasonTypeCode);
          _tmpOutcome = new Outcome(_tmpSeason,_tmpYear,_tmpRegionCode,_tmpOrdinalPosition,_tmpSeasonTypeCode);
        }  else  {
          _tmpOutcome = null;
        }
        // The row's deleted flag is passed through unchanged; rows marked deleted can still be
        // returned, because the query does not filter on that column.
        _result = new SeasonRuleResult(_tmpConditions,_tmpOutcome,_tmpUpdatedAt,_tmpDeleted,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are always freed, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Mirrors the start query, but DESC returns the matching row with the largest conditions_end.
   */
  @Override
  public SeasonRuleResult getEndDateFromSeasonRule(String cropCode, String region) {
    // In descending order SQLite puts NULL last, so a row without an end is returned only when no
    // matching row has an end.
    final String _sql = "\n"
            + "        select * from SeasonRuleResult where conditions_cropCode=? and\n"
            + "        outcome_regionCode=? ORDER BY conditions_end DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both arguments are bound in the same way as in the start query; a null in either one matches
    // nothing.
    if (cropCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cropCode);
    }
    _argIndex = 2;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction opened here, so it reads whatever the writers have last
    // committed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConditionsCropCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_cropCode");
      final int _cursorIndexOfConditionsActivityGeopoliticalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_activityGeopoliticalCode");
      final int _cursorIndexOfConditionsActivityTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_activityTypeCode");
      final int _cursorIndexOfConditionsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_start");
      final int _cursorIndexOfConditionsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions_end");
      final int _cursorIndexOfOutcomeSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome_season");
      final int _cursorIndexOfOutcomeYear = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome_year");
      final int _cursorIndexOfOutcomeRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome_regionCode");
      final int _cursorIndexOfOutcomeOrdinalPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome_ordinalPosition");
      final int _cursorIndexOfOutcomeSeasonTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome_seasonTypeCode");
      final SeasonRuleResult _result;
      // An empty result, such as an unknown crop or region, makes the method return null.
      if(_cursor.moveToFirst()) {
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Conditions _tmpConditions;
        if (! (_cursor.isNull(_cursorIndexOfConditionsCropCode) && _cursor.isNull(_cursorIndexOfConditionsActivityGeopoliticalCode) && _cursor.isNull(_cursorIndexOfConditionsActivityTypeCode) && _cursor.isNull(_cursorIndexOfConditionsStart) && _cursor.isNull(_cursorIndexOfConditionsEnd))) {
          final String _tmpCropCode;
          _tmpCropCode = _cursor.getString(_cursorIndexOfConditionsCropCode);
          final String _tmpActivityGeopoliticalCode;
          _tmpActivityGeopoliticalCode = _cursor.getString(_cursorIndexOfConditionsActivityGeopoliticalCode);
          final String _tmpActivityTypeCode;
          _tmpActivityTypeCode = _cursor.getString(_cursorIndexOfConditionsActivityTypeCode);
          final String _tmpStart;
          _tmpStart = _cursor.getString(_cursorIndexOfConditionsStart);
          final String _tmpEnd;
          _tmpEnd = _cursor.getString(_cursorIndexOfConditionsEnd);
          _tmpConditions = new Conditions(_tmpCropCode,_tmpActivityGeopoliticalCode,_tmpActivityTypeCode,_tmpStart,_tmpEnd);
        }  else  {
          _tmpConditions = null;
        }
        final Outcome _tmpOutcome;
        // Outcome is rebuilt from columns 9 to 13 whenever any of them is non-null, and
        // outcome_regionCode is always non-null here because the query matched on it.
        if (! (_cursor.isNull(_cursorIndexOfOutcomeSeason) && _cursor.isNull(_cursorIndexOfOutcomeYear) && _cursor.isNull(_cursorIndexOfOutcomeRegionCode) && _cursor.isNull(_cursorIndexOfOutcomeOrdinalPosition) && _cursor.isNull(_cursorIndexOfOutcomeSeasonTypeCode))) {
          final String _tmpSeason;
          _tmpSeason = _cursor.getString(_cursorIndexOfOutcomeSeason);
          final String _tmpYear;
          _tmpYear = _cursor.getString(_cursorIndexOfOutcomeYear);
          final String _tmpRegionCode;
          _tmpRegionCode = _cursor.getString(_cursorIndexOfOutcomeRegionCode);
          final int _tmpOrdinalPosition;
          _tmpOrdinalPosition = _cursor.getInt(_cursorIndexOfOutcomeOrdinalPosition);
          final String _tmpSeasonTypeCode;
          _tmpSeasonTypeCode = _cursor.getString(_cursorIndexOfOutcomeSeasonTypeCode);
          _tmpOutcome = new Outcome(_tmpSeason,_tmpYear,_tmpRegionCode,_tmpOrdinalPosition,_tmpSeasonTypeCode);
        }  else  {
          _tmpOutcome = null;
        }
        // The returned object always has a non-null Outcome, because the WHERE clause required
        // outcome_regionCode to equal the bound region.
        _result = new SeasonRuleResult(_tmpConditions,_tmpOutcome,_tmpUpdatedAt,_tmpDeleted,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement keeps the same order used by the other
      // two readers.
      _cursor.close();
      _statement.release();
    }
  }
}
