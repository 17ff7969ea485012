/*
 * Implements the HarvestSlice DAO on Room. The constructor builds four statements that every write
 * method reuses: insert-or-replace, delete by sliceUuid, update by sliceUuid, and a bulk delete of
 * rows whose action is 'delete'. Each write runs one of them inside its own transaction on the
 * single RoomDatabase passed in. The nested CountrySeason is flattened into five season_ columns.
 * Reads either return a row count at once, or return a LiveData that re-runs an aggregate over
 * HarvestSlice and its slice-attribute table whenever either table changes.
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

import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.yieldanalysis.api.rogue.model.CountrySeason;
import com.elnodor.android.yieldanalysis.api.rogue.model.HarvestSlice;
import com.elnodor.android.yieldanalysis.models.FieldPreAdjustmentsReport;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class HarvestSliceDao_Impl extends HarvestSliceDao {
  /**
   * The database every statement and query below runs against; the adapters are bound to it in the
   * constructor, so it must be the same instance that owns the HarvestSlice tables.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HarvestSlice> __insertionAdapterOfHarvestSlice;

  /**
   * Shared converter that turns the lastModified value into the Long stored in column 6; the
   * insert and update adapters both use this one instance.
   */
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  private final EntityDeletionOrUpdateAdapter<HarvestSlice> __deletionAdapterOfHarvestSlice;

  private final EntityDeletionOrUpdateAdapter<HarvestSlice> __updateAdapterOfHarvestSlice;

  /**
   * Reusable compiled statement for the bulk delete; it must be acquired and released around each
   * use so that later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMarkedRecords;

  public HarvestSliceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHarvestSlice = new EntityInsertionAdapter<HarvestSlice>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict REPLACE removes the existing row and writes this one, so inserting a
        // slice whose sliceUuid already exists overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `HarvestSlice` (`sliceUuid`,`seasonCode`,`cropId`,`action`,`fieldId`,`lastModified`,`dirtyFlag`,`localModifiedDate`,`season_region`,`season_crop`,`season_year`,`season_position`,`season_seasonType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HarvestSlice value) {
        if (value.getSliceUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSliceUuid());
        }
        if (value.getSeasonCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeasonCode());
        }
        if (value.getCropId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCropId());
        }
        if (value.getAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAction());
        }
        if (value.getFieldId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFieldId());
        }
        // A null converter result is stored as SQL NULL rather than a number, so a slice with no
        // lastModified still inserts.
        final Long _tmp = __camelTypeConverters.toLong(value.getLastModified());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // dirtyFlag and localModifiedDate are bound as plain numbers with no null branch.
        stmt.bindLong(7, value.getDirtyFlag());
        stmt.bindLong(8, value.getLocalModifiedDate());
        // The embedded season fills placeholders 9 to 13 in the same order as the season_ columns
        // in the query text; reordering either side would store values in the wrong columns.
        final CountrySeason _tmpSeason = value.getSeason();
        if (_tmpSeason != null) {
          if (_tmpSeason.getRegion() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpSeason.getRegion());
          }
          if (_tmpSeason.getCrop() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpSeason.getCrop());
          }
          stmt.bindLong(11, _tmpSeason.getYear());
          stmt.bindLong(12, _tmpSeason.getPosition());
          if (_tmpSeason.getSeasonType() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpSeason.getSeasonType());
          }
        } else {
          // With no season, all five season columns become NULL, including year and position,
          // which are otherwise always written as numbers.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.__deletionAdapterOfHarvestSlice = new EntityDeletionOrUpdateAdapter<HarvestSlice>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HarvestSlice` WHERE `sliceUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HarvestSlice value) {
        if (value.getSliceUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSliceUuid());
        }
      }
    };
    this.__updateAdapterOfHarvestSlice = new EntityDeletionOrUpdateAdapter<HarvestSlice>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict cancel this statement, and the surrounding
        // transaction is then not marked successful. The 14th placeholder matches the row by key.
        return "UPDATE OR ABORT `HarvestSlice` SET `sliceUuid` = ?,`seasonCode` = ?,`cropId` = ?,`action` = ?,`fieldId` = ?,`lastModified` = ?,`dirtyFlag` = ?,`localModifiedDate` = ?,`season_region` = ?,`season_crop` = ?,`season_year` = ?,`season_position` = ?,`season_seasonType` = ? WHERE `sliceUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HarvestSlice value) {
        if (value.getSliceUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSliceUuid());
        }
        if (value.getSeasonCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeasonCode());
        }
        if (value.getCropId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCropId());
        }
        if (value.getAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAction());
        }
        if (value.getFieldId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFieldId());
        }
        final Long _tmp = __camelTypeConverters.toLong(value.getLastModified());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        stmt.bindLong(7, value.getDirtyFlag());
        stmt.bindLong(8, value.getLocalModifiedDate());
        final CountrySeason _tmpSeason = value.getSeason();
        if (_tmpSeason != null) {
          if (_tmpSeason.getRegion() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpSeason.getRegion());
          }
          if (_tmpSeason.getCrop() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpSeason.getCrop());
          }
          stmt.bindLong(11, _tmpSeason.getYear());
          stmt.bindLong(12, _tmpSeason.getPosition());
          if (_tmpSeason.getSeasonType() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpSeason.getSeasonType());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // The WHERE key comes from the same object as the SET value at position 1, so an update
        // only reaches the row that already has this sliceUuid; if no row has it, nothing changes
        // and the count is 0.
        if (value.getSliceUuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSliceUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteMarkedRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row tagged 'delete' in one statement, whatever its other columns hold.
        final String _query = "DELETE FROM HarvestSlice where `action` = 'delete'";
        return _query;
      }
    };
  }

  @Override
  public long __insert(final HarvestSlice rec) {
    // Guards against making this blocking call from inside a Room suspending transaction on the
    // wrong thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; with REPLACE that is the id of the new row
      // that took the old one's place.
      final long _result = __insertionAdapterOfHarvestSlice.insertAndReturnId(rec);
      // Only a transaction marked successful is committed by endTransaction; if the adapter
      // throws, this line is skipped and the work is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends HarvestSlice> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order, one per element, and the whole list commits or rolls back
      // together.
      final List<Long> _result = __insertionAdapterOfHarvestSlice.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final HarvestSlice rec) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the delete touched, so a slice with no matching sliceUuid
      // yields 0.
      _total += __deletionAdapterOfHarvestSlice.handle(rec);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final List<? extends HarvestSlice> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is summed over the list, so for example three slices of which one is not in the
      // table yield 2.
      _total += __deletionAdapterOfHarvestSlice.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final HarvestSlice rec) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the number of rows changed, 1 when the sliceUuid exists and 0 otherwise.
      _total += __updateAdapterOfHarvestSlice.handle(rec);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final List<? extends HarvestSlice> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfHarvestSlice.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the inherited deep insert in one transaction, so all the writes it makes commit together
   * or roll back together if any of them throws.
   */
  @Override
  public void insertDeep(final List<? extends HarvestSlice> recs) {
    __db.beginTransaction();
    try {
      super.insertDeep(recs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDeep(final HarvestSlice rec) {
    __db.beginTransaction();
    try {
      super.insertDeep(rec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteMarkedRecords() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and is handed back only after the
    // transaction ends, in the finally block, so it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMarkedRecords.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows the delete removed, 0 when none are tagged.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMarkedRecords.release(_stmt);
    }
  }

  @Override
  public int size() {
    final String _sql = "SELECT count(*) from HarvestSlice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal and without copying the cursor into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row; the 0 fallback only covers an empty cursor.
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
  public LiveData<FieldPreAdjustmentsReport> getFieldPreAdjustments(final String fieldId,
      final String seasonCode) {
    // Without GROUP BY the aggregate always returns exactly one row. If no slice matches, every
    // value in it is NULL. The LEFT JOIN keeps slices with no attribute rows, and SUM skips their
    // NULLs. Moisture is a ratio of sums, not an average of ratios: attribute rows with moisture 3
    // and 5 and wetMass 100 and 100 give 8/200 = 0.04. In SQLite a zero wetMass sum turns moisture
    // into NULL instead of raising an error.
    final String _sql = "\n    SELECT\n"
        + "        SUM(sa.total_moisture_quantity) / SUM(sa.total_wetMass_quantity) AS moisture,\n"
        + "        SUM(sa.total_wetMass_quantity) AS wetMass,\n"
        + "        SUM(sa.total_area_quantity) AS area\n"
        + "    FROM\n"
        + "        HarvestSlice AS hs\n"
        + "    LEFT JOIN\n"
        + "        HarvestSlice_sliceAttributes_List_SliceAttributeRS AS sa\n"
        + "    ON\n"
        + "        sa.parentId = hs.sliceUuid\n"
        + "    WHERE\n"
        + "        hs.fieldId = ? AND\n"
        + "        hs.seasonCode = ?\n"
        + "    ";
    // Two placeholders, field then season. A null argument binds NULL, and = NULL matches no row,
    // so that query returns the all-NULL row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    _argIndex = 2;
    if (seasonCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonCode);
    }
    // Lists both tables, so a write to either one re-runs the callable and pushes a new report.
    // The false flag means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"HarvestSlice", "HarvestSlice_sliceAttributes_List_SliceAttributeRS"}, false, new Callable<FieldPreAdjustmentsReport>() {
      @Override
      public FieldPreAdjustmentsReport call() throws Exception {
        // The query runs again on each invalidation, so the cursor is opened and closed per run
        // while the bound statement is kept.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
          final int _cursorIndexOfWetMass = CursorUtil.getColumnIndexOrThrow(_cursor, "wetMass");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final FieldPreAdjustmentsReport _result;
          // Each sum is read as a nullable Double so that NULL stays null instead of becoming 0.0;
          // the else branch only covers an empty cursor.
          if(_cursor.moveToFirst()) {
            final Double _tmpMoisture;
            if (_cursor.isNull(_cursorIndexOfMoisture)) {
              _tmpMoisture = null;
            } else {
              _tmpMoisture = _cursor.getDouble(_cursorIndexOfMoisture);
            }
            final Double _tmpWetMass;
            if (_cursor.isNull(_cursorIndexOfWetMass)) {
              _tmpWetMass = null;
            } else {
              _tmpWetMass = _cursor.getDouble(_cursorIndexOfWetMass);
            }
            final Double _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
            }
            _result = new FieldPreAdjustmentsReport(_tmpMoisture,_tmpWetMass,_tmpArea);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable itself is reclaimed, because the LiveData
      // may run the query many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
