/*
 * Writes PlantingActual rows to a Room database, reads them back, and runs queries that return one
 * string column. The constructor builds three statement adapters that share the same two converter
 * instances. The insert adapter is an INSERT OR REPLACE with 28 placeholders. The delete adapter
 * is keyed on id, and the UPDATE OR ABORT adapter binds the same 28 columns plus id again for its
 * WHERE clause. Each write method checks that it is not inside a suspending transaction, opens a
 * transaction, runs one adapter, marks success and ends the transaction in finally, so an
 * exception mid-batch undoes the whole call. The three read methods copy column 0 of every cursor
 * row into a list and close the cursor on every path.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.common.room.converters.RoomTypeConverters;
import com.elnodor.android.planting.v3.pojos.PlantingActual;
import com.elnodor.android.planting.v3.pojos.Quantity;
import com.elnodor.android.planting.v3.pojos.RelativeMaturity;
import com.elnodor.android.planting.v3.pojos.SeedProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's implementation of ChunkDao for the PlantingActual table; the converter fields are created
 * once per instance and reused by both the insert and update bindings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChunkDao_Impl extends ChunkDao {
  // Every adapter and query runs against this database, and its transaction calls wrap each write
  // method.
  private final RoomDatabase __db;

  // On a key conflict the existing row is replaced rather than the insert failing.
  private final EntityInsertionAdapter<PlantingActual> __insertionAdapterOfPlantingActual;

  // Turns the four time fields (updatedAt, plantingEndTime, plantingStartTime, createdAt) into
  // nullable Long values through toLong.
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  // Turns treatments and geometry into strings for their TEXT-bound columns.
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  // Binds only the id, so a delete matches on primary key alone.
  private final EntityDeletionOrUpdateAdapter<PlantingActual> __deletionAdapterOfPlantingActual;

  // Binds all 28 columns and then the id once more for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<PlantingActual> __updateAdapterOfPlantingActual;

  public ChunkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlantingActual = new EntityInsertionAdapter<PlantingActual>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder indexes 1 to 28 used by bind, so adding or
        // moving a column means renumbering every later index in both insert and update bind
        // methods.
        return "INSERT OR REPLACE INTO `PlantingActual` (`parentId`,`updatedAt`,`deleted`,`fieldUuid`,`treatments`,`replant`,`sourceType`,`cropId`,`geometry`,`plantingEndTime`,`croppingYear`,`season`,`updatedBy`,`createdBy`,`id`,`sourceId`,`plantingStartTime`,`productYear`,`createdAt`,`seedProduct_id`,`seedProduct_brand`,`seedProduct_name`,`relativeMaturity_q`,`relativeMaturity_u`,`population_u`,`population_q`,`area_u`,`area_q`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlantingActual value) {
        // Each nullable string gets an explicit null branch because bindString is not handed null;
        // the null case stores SQL NULL instead.
        if (value.getParentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentId());
        }
        // When toLong returns null the column is NULL; otherwise the Long is unboxed into
        // bindLong.
        final Long _tmp = __camelTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Booleans are stored as integers, so deleted=true binds 1 and false binds 0.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getFieldUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFieldUuid());
        }
        // A null converter result becomes SQL NULL rather than an empty string.
        final String _tmp_2 = __roomTypeConverters.toTypedQuantity(value.getTreatments());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final int _tmp_3 = value.isReplant() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        if (value.getSourceType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSourceType());
        }
        // cropId, croppingYear, updatedBy, createdBy and productYear are bound with no null
        // branch.
        stmt.bindLong(8, value.getCropId());
        final String _tmp_4 = __roomTypeConverters.toGeometry(value.getGeometry());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final Long _tmp_5 = __camelTypeConverters.toLong(value.getPlantingEndTime());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        stmt.bindLong(11, value.getCroppingYear());
        if (value.getSeason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSeason());
        }
        stmt.bindLong(13, value.getUpdatedBy());
        stmt.bindLong(14, value.getCreatedBy());
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
        if (value.getSourceId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSourceId());
        }
        final Long _tmp_6 = __camelTypeConverters.toLong(value.getPlantingStartTime());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        stmt.bindLong(18, value.getProductYear());
        final Long _tmp_7 = __camelTypeConverters.toLong(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        // The embedded SeedProduct is flattened into the three seedProduct_ columns; when the
        // object is null, indexes 20 to 22 are still each bound NULL so every placeholder has a
        // value.
        final SeedProduct _tmpSeedProduct = value.getSeedProduct();
        if (_tmpSeedProduct != null) {
          // The product id has no null branch, unlike brand and name, which may each be NULL on
          // their own.
          stmt.bindLong(20, _tmpSeedProduct.getId());
          if (_tmpSeedProduct.getBrand() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpSeedProduct.getBrand());
          }
          if (_tmpSeedProduct.getName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpSeedProduct.getName());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // RelativeMaturity's q and u are both bound as strings, so either may be NULL
        // independently.
        final RelativeMaturity _tmpRelativeMaturity = value.getRelativeMaturity();
        if (_tmpRelativeMaturity != null) {
          if (_tmpRelativeMaturity.getQ() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpRelativeMaturity.getQ());
          }
          if (_tmpRelativeMaturity.getU() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpRelativeMaturity.getU());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // Population's unit is a nullable string while its amount goes through bindDouble; e.g. a
        // unit of "seeds/ac" and q of 32000.0 bind to 25 and 26, and a null population binds NULL
        // to both.
        final Quantity _tmpPopulation = value.getPopulation();
        if (_tmpPopulation != null) {
          if (_tmpPopulation.getU() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpPopulation.getU());
          }
          stmt.bindDouble(26, _tmpPopulation.getQ());
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // Area follows the same two-column layout as population at indexes 27 and 28.
        final Quantity _tmpArea = value.getArea();
        if (_tmpArea != null) {
          if (_tmpArea.getU() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpArea.getU());
          }
          stmt.bindDouble(28, _tmpArea.getQ());
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    // A null id binds NULL, and since `id = NULL` is never true in SQL, such a delete removes no
    // row.
    this.__deletionAdapterOfPlantingActual = new EntityDeletionOrUpdateAdapter<PlantingActual>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PlantingActual` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlantingActual value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPlantingActual = new EntityDeletionOrUpdateAdapter<PlantingActual>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, and the enclosing transaction
        // then undoes the call. id appears in SET and in WHERE, so the row is found by its id and
        // keeps it.
        return "UPDATE OR ABORT `PlantingActual` SET `parentId` = ?,`updatedAt` = ?,`deleted` = ?,`fieldUuid` = ?,`treatments` = ?,`replant` = ?,`sourceType` = ?,`cropId` = ?,`geometry` = ?,`plantingEndTime` = ?,`croppingYear` = ?,`season` = ?,`updatedBy` = ?,`createdBy` = ?,`id` = ?,`sourceId` = ?,`plantingStartTime` = ?,`productYear` = ?,`createdAt` = ?,`seedProduct_id` = ?,`seedProduct_brand` = ?,`seedProduct_name` = ?,`relativeMaturity_q` = ?,`relativeMaturity_u` = ?,`population_u` = ?,`population_q` = ?,`area_u` = ?,`area_q` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlantingActual value) {
        // Indexes 1 to 28 mirror the insert binding exactly; only index 29 is new.
        if (value.getParentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentId());
        }
        final Long _tmp = __camelTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getFieldUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFieldUuid());
        }
        final String _tmp_2 = __roomTypeConverters.toTypedQuantity(value.getTreatments());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final int _tmp_3 = value.isReplant() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        if (value.getSourceType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSourceType());
        }
        stmt.bindLong(8, value.getCropId());
        final String _tmp_4 = __roomTypeConverters.toGeometry(value.getGeometry());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final Long _tmp_5 = __camelTypeConverters.toLong(value.getPlantingEndTime());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        stmt.bindLong(11, value.getCroppingYear());
        if (value.getSeason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSeason());
        }
        stmt.bindLong(13, value.getUpdatedBy());
        stmt.bindLong(14, value.getCreatedBy());
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
        if (value.getSourceId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSourceId());
        }
        final Long _tmp_6 = __camelTypeConverters.toLong(value.getPlantingStartTime());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        stmt.bindLong(18, value.getProductYear());
        final Long _tmp_7 = __camelTypeConverters.toLong(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        final SeedProduct _tmpSeedProduct = value.getSeedProduct();
        if (_tmpSeedProduct != null) {
          stmt.bindLong(20, _tmpSeedProduct.getId());
          if (_tmpSeedProduct.getBrand() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpSeedProduct.getBrand());
          }
          if (_tmpSeedProduct.getName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpSeedProduct.getName());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        final RelativeMaturity _tmpRelativeMaturity = value.getRelativeMaturity();
        if (_tmpRelativeMaturity != null) {
          if (_tmpRelativeMaturity.getQ() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpRelativeMaturity.getQ());
          }
          if (_tmpRelativeMaturity.getU() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpRelativeMaturity.getU());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        final Quantity _tmpPopulation = value.getPopulation();
        if (_tmpPopulation != null) {
          if (_tmpPopulation.getU() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpPopulation.getU());
          }
          stmt.bindDouble(26, _tmpPopulation.getQ());
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        final Quantity _tmpArea = value.getArea();
        if (_tmpArea != null) {
          if (_tmpArea.getU() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpArea.getU());
          }
          stmt.bindDouble(28, _tmpArea.getQ());
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // Index 29 feeds the WHERE clause, so an entity with a null id updates no row.
        if (value.getId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getId());
        }
      }
    };
  }

  @Override
  public long __insert(final PlantingActual m) {
    // Fails fast when called inside a coroutine-suspending transaction, where this blocking call
    // would not belong.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row; under REPLACE that is the rowid of the new row that
      // took the old one's place.
      final long _result = __insertionAdapterOfPlantingActual.insertAndReturnId(m);
      // Without this call, endTransaction in finally rolls the insert back, which is what happens
      // when insertAndReturnId throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends PlantingActual> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result has one id per element, in list order, all written in the single transaction
      // opened above.
      final List<Long> _result = __insertionAdapterOfPlantingActual.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final PlantingActual m) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE affected, so 0 means no row had that id.
      _total +=__deletionAdapterOfPlantingActual.handle(m);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final List<? extends PlantingActual> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the statement once per element and sums the counts; e.g. deleting
      // three entities whose ids match only two rows returns 2.
      _total +=__deletionAdapterOfPlantingActual.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final PlantingActual m) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count is 0 when no row has the entity's id, because UPDATE changes nothing rather than
      // inserting.
      _total +=__updateAdapterOfPlantingActual.handle(m);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final List<? extends PlantingActual> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // As with batch delete, the total is the sum of per-element counts, and one aborting update
      // undoes the whole list.
      _total +=__updateAdapterOfPlantingActual.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> queryFarmIdDeltas(final int time, final int size) {
    // In SQLite, `LIMIT a, b` means skip a rows and then return up to b, so time is the offset and
    // size the page length. For example, time=40 and size=20 returns at most 20 distinct farm ids,
    // starting from the 41st.
    final String _sql = "SELECT DISTINCT eva.farmId as id FROM EvaField as eva LIMIT ?, ?";
    // The statement comes from Room's shared pool with two argument slots and goes back to the
    // pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    // Passing false keeps the cursor unbuffered instead of copying its rows into memory, and null
    // supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presizing to getCount avoids regrowth; an empty result gives an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL farmId comes back as a null entry in the list.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // reading throws.
      _statement.release();
    }
  }

  @Override
  public List<String> queryDeltas(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the query outside any transaction opened here, so it sees whatever is committed or in
    // the caller's transaction.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // No statement is released here because the caller owns the query object it passed in.
      _cursor.close();
    }
  }

  @Override
  public List<String> queryNotInTable(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // With no matching rows the loop never runs and the list comes back empty.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even when getString throws, so a failed read does not leak it.
      _cursor.close();
    }
  }
}
