/*
 * Maps PlantingRecorded objects to and from rows of the PlantingRecorded SQLite table using Room's
 * adapters, cursor helpers and the two type-converter instances. The constructor builds three
 * statement adapters: insert-or-replace, delete by id and update by id. All three bind the same
 * flattened column layout, where SeedProduct, RelativeMaturity and the two Quantity values become
 * prefixed columns. The __insert, __delete and __update overloads each run one adapter call inside
 * its own transaction. The list queries read every column by name, rebuild the nested objects, and
 * leave out rows whose deleted column is 1. queryEvent joins the crop table and returns LiveData
 * that re-runs whenever either table changes, while deleteByFieldIds removes rows outright by
 * parentId.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.common.room.converters.RoomTypeConverters;
import com.elnodor.android.planting.v3.pojos.PlantingEventDatum;
import com.elnodor.android.planting.v3.pojos.PlantingRecorded;
import com.elnodor.android.planting.v3.pojos.Quantity;
import com.elnodor.android.planting.v3.pojos.RelativeMaturity;
import com.elnodor.android.planting.v3.pojos.SeedProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Concrete DAO for PlantingRecorded. Every method except queryEvent runs synchronously on the
 * caller's thread and returns once its statement has finished. queryEvent only prepares a query
 * and hands it to Room's LiveData machinery.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlantingRecordedDao_Impl extends PlantingRecordedDao {
  // The single database that supplies every transaction, cursor, compiled statement and the
  // invalidation tracker. It is set once in the constructor and is shared by all three adapters.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the bind logic for all 29 columns. Both __insert
  // overloads go through it, so it is the only write path that can create new rows.
  private final EntityInsertionAdapter<PlantingRecorded> __insertionAdapterOfPlantingRecorded;

  // Converts updatedAt, date and createdAt to Long through toLong when binding, and back through
  // toDate when reading. The same instance serves the adapters and every query, including
  // queryEvent's eventDate column.
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  // Turns the treatments value into the single text column `treatments` through toTypedQuantity
  // when binding, and back through fromTypedQuantity when reading rows.
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  // Binds only the id. Both __delete overloads use it, so a delete matches on the id column alone
  // and ignores every other field of the passed object.
  private final EntityDeletionOrUpdateAdapter<PlantingRecorded> __deletionAdapterOfPlantingRecorded;

  // Binds all 29 SET values plus the id for the WHERE clause. Both __update overloads use it.
  private final EntityDeletionOrUpdateAdapter<PlantingRecorded> __updateAdapterOfPlantingRecorded;

  // Builds the three adapters as anonymous classes that capture __db and read the converter
  // fields. Java runs field initializers before the constructor body, so the converters already
  // exist when these adapters are created and later bound.
  public PlantingRecordedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlantingRecorded = new EntityInsertionAdapter<PlantingRecorded>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the parameter indexes 1 to 29 that bind uses below;
        // reordering a column here without reordering bind would write values into the wrong
        // columns. INSERT OR REPLACE means a conflict on a unique or primary key deletes the old
        // row and inserts this one. For example, inserting a record whose id already exists
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `PlantingRecorded` (`parentId`,`updatedAt`,`deleted`,`date`,`fieldUuid`,`treatments`,`name`,`cropId`,`croppingYear`,`fmzId`,`season`,`updatedBy`,`createdBy`,`id`,`notes`,`zoneId`,`productYear`,`createdAt`,`dirtyFlag`,`localModifiedDate`,`seedProduct_id`,`seedProduct_brand`,`seedProduct_name`,`relativeMaturity_q`,`relativeMaturity_u`,`population_u`,`population_q`,`area_u`,`area_q`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlantingRecorded value) {
        if (value.getParentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentId());
        }
        final Long _tmp;
        // The converter's result, not the raw getter, decides the NULL case. If toLong returns
        // null, the column gets NULL, and the read side turns that back into a null Long before
        // calling toDate.
        _tmp = __camelTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final int _tmp_1;
        // The boolean is stored as 1 or 0. Every read method in this class filters on deleted !=
        // 1, so a record saved with deleted true disappears from all of them while its row stays
        // in the table.
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = __camelTypeConverters.toLong(value.getDate());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        if (value.getFieldUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFieldUuid());
        }
        final String _tmp_3;
        // The whole treatments value is collapsed into one text column. It can only be read back
        // through fromTypedQuantity, and SQL cannot filter on its parts.
        _tmp_3 = __roomTypeConverters.toTypedQuantity(value.getTreatments());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        // cropId and croppingYear are bound with no null branch. queryEvent later joins cropId
        // against the crop table's legacyId.
        stmt.bindLong(8, value.getCropId());
        stmt.bindLong(9, value.getCroppingYear());
        if (value.getFmzId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFmzId());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSeason());
        }
        // updatedBy and createdBy go straight to bindLong, so these columns always hold a number
        // for rows written here.
        stmt.bindLong(12, value.getUpdatedBy());
        stmt.bindLong(13, value.getCreatedBy());
        // The id can be null here. A row stored with a NULL id can still be inserted, but the
        // delete and update adapters can never match it, because `id = NULL` is never true in SQL.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNotes());
        }
        if (value.getZoneId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getZoneId());
        }
        stmt.bindLong(17, value.getProductYear());
        final Long _tmp_4;
        _tmp_4 = __camelTypeConverters.toLong(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        // dirtyFlag is stored as a plain integer. queryByDirty selects rows by these values, so
        // any flag values the callers use must fit in a long.
        stmt.bindLong(19, value.getDirtyFlag());
        stmt.bindLong(20, value.getLocalModifiedDate());
        // The embedded SeedProduct is flattened into columns 21 to 23. When it is null, all three
        // are NULL, which is exactly the case the read side turns back into a null SeedProduct.
        final SeedProduct _tmpSeedProduct = value.getSeedProduct();
        if (_tmpSeedProduct != null) {
          // The id is bound with bindLong and no null branch, so a present SeedProduct always
          // writes a number. It therefore reads back as a non-null SeedProduct even when brand and
          // name are both null; for example, id 0 with null brand and name returns as a
          // SeedProduct with id 0.
          stmt.bindLong(21, _tmpSeedProduct.getId());
          if (_tmpSeedProduct.getBrand() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpSeedProduct.getBrand());
          }
          if (_tmpSeedProduct.getName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpSeedProduct.getName());
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // Both RelativeMaturity values are strings that may be null. A RelativeMaturity whose getQ
        // and getU are both null writes two NULLs, so it reads back as a null RelativeMaturity
        // rather than an empty object.
        final RelativeMaturity _tmpRelativeMaturity = value.getRelativeMaturity();
        if (_tmpRelativeMaturity != null) {
          if (_tmpRelativeMaturity.getQ() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpRelativeMaturity.getQ());
          }
          if (_tmpRelativeMaturity.getU() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpRelativeMaturity.getU());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // Here the unit column comes first: index 26 is population_u and 27 is population_q,
        // matching the column list. RelativeMaturity above puts _q before _u, so the two blocks
        // are not interchangeable when editing.
        final Quantity _tmpPopulation = value.getPopulation();
        if (_tmpPopulation != null) {
          if (_tmpPopulation.getU() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpPopulation.getU());
          }
          // getQ goes to bindDouble with no null branch, so a present population always stores a
          // non-null population_q. It therefore reads back as a non-null Quantity, even when its
          // unit is null.
          stmt.bindDouble(27, _tmpPopulation.getQ());
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // area follows the same layout as population at indexes 28 (area_u) and 29 (area_q), with
        // the same rule that a null area writes two NULLs.
        final Quantity _tmpArea = value.getArea();
        if (_tmpArea != null) {
          if (_tmpArea.getU() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpArea.getU());
          }
          stmt.bindDouble(29, _tmpArea.getQ());
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
    // The delete adapter binds one parameter. handle and handleMultiple run the compiled DELETE
    // once per object and return how many rows it removed.
    this.__deletionAdapterOfPlantingRecorded = new EntityDeletionOrUpdateAdapter<PlantingRecorded>(__db) {
      @Override
      public String createQuery() {
        // This is a hard delete by id. It removes the row whatever its deleted flag, unlike the
        // soft delete that setting deleted to true gives through an update.
        return "DELETE FROM `PlantingRecorded` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlantingRecorded value) {
        // A null id binds NULL. `id = NULL` matches no row, so deleting such a record removes
        // nothing and counts 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The update adapter shares bind indexes 1 to 29 with the insertion adapter and adds index 30
    // for the WHERE clause.
    this.__updateAdapterOfPlantingRecorded = new EntityDeletionOrUpdateAdapter<PlantingRecorded>(__db) {
      @Override
      public String createQuery() {
        // This has 30 placeholders: 29 SET values and then the id in WHERE. UPDATE OR ABORT means
        // a constraint conflict aborts this statement, undoes its changes and throws, so the
        // surrounding transaction in __update is not marked successful.
        return "UPDATE OR ABORT `PlantingRecorded` SET `parentId` = ?,`updatedAt` = ?,`deleted` = ?,`date` = ?,`fieldUuid` = ?,`treatments` = ?,`name` = ?,`cropId` = ?,`croppingYear` = ?,`fmzId` = ?,`season` = ?,`updatedBy` = ?,`createdBy` = ?,`id` = ?,`notes` = ?,`zoneId` = ?,`productYear` = ?,`createdAt` = ?,`dirtyFlag` = ?,`localModifiedDate` = ?,`seedProduct_id` = ?,`seedProduct_brand` = ?,`seedProduct_name` = ?,`relativeMaturity_q` = ?,`relativeMaturity_u` = ?,`population_u` = ?,`population_q` = ?,`area_u` = ?,`area_q` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlantingRecorded value) {
        // Indexes 1 to 29 must stay in the same order as the SET list. That order also matches the
        // insertion adapter's column list, so a column change has to be made in both SQL strings
        // and both bind methods.
        if (value.getParentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentId());
        }
        final Long _tmp;
        // updatedAt is converted exactly as on insert. An update therefore stores whatever value
        // the object currently carries, and nothing here refreshes it.
        _tmp = __camelTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final int _tmp_1;
        // Updating with deleted set to true is how a record can be hidden from every query in this
        // class without losing its row.
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = __camelTypeConverters.toLong(value.getDate());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        if (value.getFieldUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFieldUuid());
        }
        final String _tmp_3;
        _tmp_3 = __roomTypeConverters.toTypedQuantity(value.getTreatments());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        stmt.bindLong(8, value.getCropId());
        stmt.bindLong(9, value.getCroppingYear());
        if (value.getFmzId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFmzId());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSeason());
        }
        stmt.bindLong(12, value.getUpdatedBy());
        stmt.bindLong(13, value.getCreatedBy());
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNotes());
        }
        if (value.getZoneId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getZoneId());
        }
        stmt.bindLong(17, value.getProductYear());
        final Long _tmp_4;
        _tmp_4 = __camelTypeConverters.toLong(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        stmt.bindLong(19, value.getDirtyFlag());
        // localModifiedDate is read from the object and bound as it is. Like dirtyFlag, nothing in
        // this class changes it on update.
        stmt.bindLong(20, value.getLocalModifiedDate());
        final SeedProduct _tmpSeedProduct = value.getSeedProduct();
        if (_tmpSeedProduct != null) {
          stmt.bindLong(21, _tmpSeedProduct.getId());
          if (_tmpSeedProduct.getBrand() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpSeedProduct.getBrand());
          }
          if (_tmpSeedProduct.getName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpSeedProduct.getName());
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        final RelativeMaturity _tmpRelativeMaturity = value.getRelativeMaturity();
        if (_tmpRelativeMaturity != null) {
          if (_tmpRelativeMaturity.getQ() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpRelativeMaturity.getQ());
          }
          if (_tmpRelativeMaturity.getU() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpRelativeMaturity.getU());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        final Quantity _tmpPopulation = value.getPopulation();
        if (_tmpPopulation != null) {
          if (_tmpPopulation.getU() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpPopulation.getU());
          }
          stmt.bindDouble(27, _tmpPopulation.getQ());
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        final Quantity _tmpArea = value.getArea();
        if (_tmpArea != null) {
          if (_tmpArea.getU() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpArea.getU());
          }
          stmt.bindDouble(29, _tmpArea.getQ());
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // Index 30 is bound from the same getId as index 14, so the id column is rewritten with
        // its own value. For example, id "a" gives SET id = "a" WHERE id = "a". A record's id
        // therefore cannot be changed through update, and a null id updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getId());
        }
      }
    };
  }

  @Override
  public long __insert(final PlantingRecorded plantingRecorded) {
    // Room check that throws if the current thread is inside a suspending (coroutine) transaction,
    // where this blocking call is not meant to run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPlantingRecorded.insertAndReturnId(plantingRecorded);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends PlantingRecorded> plantingRecorded) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfPlantingRecorded.insertAndReturnIdsList(plantingRecorded);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final PlantingRecorded plantingRecorded) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id through the deletion adapter and runs the DELETE, adding the rows it
      // reports as changed to _total, which starts at 0.
      _total +=__deletionAdapterOfPlantingRecorded.handle(plantingRecorded);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // The count is returned after endTransaction, so the caller sees it only once the transaction
    // has closed.
    return _total;
  }

  @Override
  public int __delete(final List<? extends PlantingRecorded> plantingRecorded) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the same compiled DELETE once per element and sums the per-element
      // counts.
      _total +=__deletionAdapterOfPlantingRecorded.handleMultiple(plantingRecorded);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __update(final PlantingRecorded plantingRecorded) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE with all 30 bindings from the passed object, replacing every column
      // of the matched row.
      _total +=__updateAdapterOfPlantingRecorded.handle(plantingRecorded);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __update(final List<? extends PlantingRecorded> plantingRecorded) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The sum counts only records whose id exists. For example, a list of four with one unknown
      // id returns 3.
      _total +=__updateAdapterOfPlantingRecorded.handleMultiple(plantingRecorded);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public List<PlantingRecorded> query() {
    // The condition keeps rows whose deleted value is anything but 1. A NULL deleted value would
    // also be excluded, because NULL != 1 is not true in SQL.
    final String _sql = "SELECT * FROM PlantingRecorded WHERE deleted != 1";
    // Takes a statement with zero arguments from Room's shared pool. It must be handed back with
    // release in the finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil not to copy the cursor. The rows are read straight from it, and it
    // is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if any column is missing, so a table lacking one of these 29 columns fails the whole call
      // instead of returning partial objects.
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
      final int _cursorIndexOfTreatments = CursorUtil.getColumnIndexOrThrow(_cursor, "treatments");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfCroppingYear = CursorUtil.getColumnIndexOrThrow(_cursor, "croppingYear");
      final int _cursorIndexOfFmzId = CursorUtil.getColumnIndexOrThrow(_cursor, "fmzId");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
      final int _cursorIndexOfProductYear = CursorUtil.getColumnIndexOrThrow(_cursor, "productYear");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyFlag");
      final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localModifiedDate");
      final int _cursorIndexOfSeedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_id");
      final int _cursorIndexOfSeedProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_brand");
      final int _cursorIndexOfSeedProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_name");
      final int _cursorIndexOfRelativeMaturityQ = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_q");
      final int _cursorIndexOfRelativeMaturityU = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_u");
      final int _cursorIndexOfPopulationU = CursorUtil.getColumnIndexOrThrow(_cursor, "population_u");
      final int _cursorIndexOfPopulationQ = CursorUtil.getColumnIndexOrThrow(_cursor, "population_q");
      final int _cursorIndexOfAreaU = CursorUtil.getColumnIndexOrThrow(_cursor, "area_u");
      final int _cursorIndexOfAreaQ = CursorUtil.getColumnIndexOrThrow(_cursor, "area_q");
      // getCount sizes the list up front. The list holds exactly one object per row the cursor
      // returns.
      final List<PlantingRecorded> _result = new ArrayList<PlantingRecorded>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlantingRecorded _item;
        final SeedProduct _tmpSeedProduct;
        // A SeedProduct is built unless all three of its columns are NULL. For example,
        // seedProduct_id 12 with NULL brand and name yields a SeedProduct with id 12 and null
        // brand and name, while three NULLs yield a null SeedProduct.
        if (! (_cursor.isNull(_cursorIndexOfSeedProductId) && _cursor.isNull(_cursorIndexOfSeedProductBrand) && _cursor.isNull(_cursorIndexOfSeedProductName))) {
          _tmpSeedProduct = new SeedProduct();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfSeedProductId);
          _tmpSeedProduct.setId(_tmpId);
          final String _tmpBrand;
          _tmpBrand = _cursor.getString(_cursorIndexOfSeedProductBrand);
          _tmpSeedProduct.setBrand(_tmpBrand);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfSeedProductName);
          _tmpSeedProduct.setName(_tmpName);
        }  else  {
          _tmpSeedProduct = null;
        }
        final RelativeMaturity _tmpRelativeMaturity;
        // RelativeMaturity is rebuilt the same way. It becomes null only when both
        // relativeMaturity_q and relativeMaturity_u are NULL, which matches how the bind side
        // writes a null RelativeMaturity.
        if (! (_cursor.isNull(_cursorIndexOfRelativeMaturityQ) && _cursor.isNull(_cursorIndexOfRelativeMaturityU))) {
          _tmpRelativeMaturity = new RelativeMaturity();
          final String _tmpQ;
          _tmpQ = _cursor.getString(_cursorIndexOfRelativeMaturityQ);
          _tmpRelativeMaturity.setQ(_tmpQ);
          final String _tmpU;
          _tmpU = _cursor.getString(_cursorIndexOfRelativeMaturityU);
          _tmpRelativeMaturity.setU(_tmpU);
        }  else  {
          _tmpRelativeMaturity = null;
        }
        final Quantity _tmpPopulation;
        // population is non-null if either its unit or its number column has a value. Because the
        // bind side always writes population_q for a present Quantity, a stored population always
        // comes back non-null.
        if (! (_cursor.isNull(_cursorIndexOfPopulationU) && _cursor.isNull(_cursorIndexOfPopulationQ))) {
          _tmpPopulation = new Quantity();
          final String _tmpU_1;
          _tmpU_1 = _cursor.getString(_cursorIndexOfPopulationU);
          _tmpPopulation.setU(_tmpU_1);
          final double _tmpQ_1;
          _tmpQ_1 = _cursor.getDouble(_cursorIndexOfPopulationQ);
          _tmpPopulation.setQ(_tmpQ_1);
        }  else  {
          _tmpPopulation = null;
        }
        final Quantity _tmpArea;
        // area uses the same test on area_u and area_q. A NULL area_u alongside a stored area_q
        // gives an area with a null unit.
        if (! (_cursor.isNull(_cursorIndexOfAreaU) && _cursor.isNull(_cursorIndexOfAreaQ))) {
          _tmpArea = new Quantity();
          final String _tmpU_2;
          _tmpU_2 = _cursor.getString(_cursorIndexOfAreaU);
          _tmpArea.setU(_tmpU_2);
          final double _tmpQ_2;
          _tmpQ_2 = _cursor.getDouble(_cursorIndexOfAreaQ);
          _tmpArea.setQ(_tmpQ_2);
        }  else  {
          _tmpArea = null;
        }
        _item = new PlantingRecorded();
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Long _tmp;
        // The isNull check keeps a NULL column as a null Long, so toDate receives null rather than
        // a number read from a NULL cell.
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(__camelTypeConverters.toDate(_tmp));
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        // Any nonzero value maps to true. Since the WHERE clause dropped rows with 1, rows written
        // through this class always arrive here as false.
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(__camelTypeConverters.toDate(_tmp_2));
        final String _tmpFieldUuid;
        _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
        _item.setFieldUuid(_tmpFieldUuid);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTreatments);
        // The text column is handed back to fromTypedQuantity, the reverse of the toTypedQuantity
        // call used when binding.
        _item.setTreatments(__roomTypeConverters.fromTypedQuantity(_tmp_3));
        final String _tmpName_1;
        _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName_1);
        final long _tmpCropId;
        // Primitive columns such as cropId are read with no null check, relying on the bind side
        // always writing a number to them.
        _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
        _item.setCropId(_tmpCropId);
        final int _tmpCroppingYear;
        _tmpCroppingYear = _cursor.getInt(_cursorIndexOfCroppingYear);
        _item.setCroppingYear(_tmpCroppingYear);
        final String _tmpFmzId;
        _tmpFmzId = _cursor.getString(_cursorIndexOfFmzId);
        _item.setFmzId(_tmpFmzId);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        final long _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getLong(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final long _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpId_1;
        _tmpId_1 = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId_1);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final String _tmpZoneId;
        _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
        _item.setZoneId(_tmpZoneId);
        final int _tmpProductYear;
        _tmpProductYear = _cursor.getInt(_cursorIndexOfProductYear);
        _item.setProductYear(_tmpProductYear);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__camelTypeConverters.toDate(_tmp_4));
        final int _tmpDirtyFlag;
        _tmpDirtyFlag = _cursor.getInt(_cursorIndexOfDirtyFlag);
        _item.setDirtyFlag(_tmpDirtyFlag);
        final long _tmpLocalModifiedDate;
        _tmpLocalModifiedDate = _cursor.getLong(_cursorIndexOfLocalModifiedDate);
        _item.setLocalModifiedDate(_tmpLocalModifiedDate);
        // The nested objects built at the top of the loop are attached last, after every scalar
        // field has been set.
        _item.setSeedProduct(_tmpSeedProduct);
        _item.setRelativeMaturity(_tmpRelativeMaturity);
        _item.setPopulation(_tmpPopulation);
        _item.setArea(_tmpArea);
        _result.add(_item);
      }
      // The list is never null; a table with no matching rows gives an empty list.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled statement is not
      // reused while its results are still open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlantingRecorded> checkForData() {
    // LIMIT 1 lets SQLite stop after the first match instead of reading the whole table.
    final String _sql = "SELECT * FROM PlantingRecorded WHERE deleted != 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
      final int _cursorIndexOfTreatments = CursorUtil.getColumnIndexOrThrow(_cursor, "treatments");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfCroppingYear = CursorUtil.getColumnIndexOrThrow(_cursor, "croppingYear");
      final int _cursorIndexOfFmzId = CursorUtil.getColumnIndexOrThrow(_cursor, "fmzId");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
      final int _cursorIndexOfProductYear = CursorUtil.getColumnIndexOrThrow(_cursor, "productYear");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyFlag");
      final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localModifiedDate");
      final int _cursorIndexOfSeedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_id");
      final int _cursorIndexOfSeedProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_brand");
      final int _cursorIndexOfSeedProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_name");
      final int _cursorIndexOfRelativeMaturityQ = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_q");
      final int _cursorIndexOfRelativeMaturityU = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_u");
      final int _cursorIndexOfPopulationU = CursorUtil.getColumnIndexOrThrow(_cursor, "population_u");
      final int _cursorIndexOfPopulationQ = CursorUtil.getColumnIndexOrThrow(_cursor, "population_q");
      final int _cursorIndexOfAreaU = CursorUtil.getColumnIndexOrThrow(_cursor, "area_u");
      final int _cursorIndexOfAreaQ = CursorUtil.getColumnIndexOrThrow(_cursor, "area_q");
      // With LIMIT 1 the capacity is 0 or 1, and the loop below runs at most once.
      final List<PlantingRecorded> _result = new ArrayList<PlantingRecorded>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlantingRecorded _item;
        final SeedProduct _tmpSeedProduct;
        if (! (_cursor.isNull(_cursorIndexOfSeedProductId) && _cursor.isNull(_cursorIndexOfSeedProductBrand) && _cursor.isNull(_cursorIndexOfSeedProductName))) {
          _tmpSeedProduct = new SeedProduct();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfSeedProductId);
          _tmpSeedProduct.setId(_tmpId);
          final String _tmpBrand;
          _tmpBrand = _cursor.getString(_cursorIndexOfSeedProductBrand);
          _tmpSeedProduct.setBrand(_tmpBrand);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfSeedProductName);
          _tmpSeedProduct.setName(_tmpName);
        }  else  {
          _tmpSeedProduct = null;
        }
        final RelativeMaturity _tmpRelativeMaturity;
        if (! (_cursor.isNull(_cursorIndexOfRelativeMaturityQ) && _cursor.isNull(_cursorIndexOfRelativeMaturityU))) {
          _tmpRelativeMaturity = new RelativeMaturity();
          final String _tmpQ;
          _tmpQ = _cursor.getString(_cursorIndexOfRelativeMaturityQ);
          _tmpRelativeMaturity.setQ(_tmpQ);
          final String _tmpU;
          _tmpU = _cursor.getString(_cursorIndexOfRelativeMaturityU);
          _tmpRelativeMaturity.setU(_tmpU);
        }  else  {
          _tmpRelativeMaturity = null;
        }
        final Quantity _tmpPopulation;
        if (! (_cursor.isNull(_cursorIndexOfPopulationU) && _cursor.isNull(_cursorIndexOfPopulationQ))) {
          _tmpPopulation = new Quantity();
          final String _tmpU_1;
          _tmpU_1 = _cursor.getString(_cursorIndexOfPopulationU);
          _tmpPopulation.setU(_tmpU_1);
          final double _tmpQ_1;
          _tmpQ_1 = _cursor.getDouble(_cursorIndexOfPopulationQ);
          _tmpPopulation.setQ(_tmpQ_1);
        }  else  {
          _tmpPopulation = null;
        }
        final Quantity _tmpArea;
        if (! (_cursor.isNull(_cursorIndexOfAreaU) && _cursor.isNull(_cursorIndexOfAreaQ))) {
          _tmpArea = new Quantity();
          final String _tmpU_2;
          _tmpU_2 = _cursor.getString(_cursorIndexOfAreaU);
          _tmpArea.setU(_tmpU_2);
          final double _tmpQ_2;
          _tmpQ_2 = _cursor.getDouble(_cursorIndexOfAreaQ);
          _tmpArea.setQ(_tmpQ_2);
        }  else  {
          _tmpArea = null;
        }
        // The row is mapped field by field exactly as in query, so the returned object is a
        // complete record and not just a marker of presence.
        _item = new PlantingRecorded();
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(__camelTypeConverters.toDate(_tmp));
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(__camelTypeConverters.toDate(_tmp_2));
        final String _tmpFieldUuid;
        _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
        _item.setFieldUuid(_tmpFieldUuid);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTreatments);
        _item.setTreatments(__roomTypeConverters.fromTypedQuantity(_tmp_3));
        final String _tmpName_1;
        _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName_1);
        final long _tmpCropId;
        _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
        _item.setCropId(_tmpCropId);
        final int _tmpCroppingYear;
        _tmpCroppingYear = _cursor.getInt(_cursorIndexOfCroppingYear);
        _item.setCroppingYear(_tmpCroppingYear);
        final String _tmpFmzId;
        _tmpFmzId = _cursor.getString(_cursorIndexOfFmzId);
        _item.setFmzId(_tmpFmzId);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        final long _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getLong(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final long _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpId_1;
        _tmpId_1 = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId_1);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final String _tmpZoneId;
        _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
        _item.setZoneId(_tmpZoneId);
        final int _tmpProductYear;
        _tmpProductYear = _cursor.getInt(_cursorIndexOfProductYear);
        _item.setProductYear(_tmpProductYear);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__camelTypeConverters.toDate(_tmp_4));
        final int _tmpDirtyFlag;
        _tmpDirtyFlag = _cursor.getInt(_cursorIndexOfDirtyFlag);
        _item.setDirtyFlag(_tmpDirtyFlag);
        final long _tmpLocalModifiedDate;
        _tmpLocalModifiedDate = _cursor.getLong(_cursorIndexOfLocalModifiedDate);
        _item.setLocalModifiedDate(_tmpLocalModifiedDate);
        _item.setSeedProduct(_tmpSeedProduct);
        _item.setRelativeMaturity(_tmpRelativeMaturity);
        _item.setPopulation(_tmpPopulation);
        _item.setArea(_tmpArea);
        _result.add(_item);
      }
      // Returns an empty list, not null, when every row is soft-deleted or the table is empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlantingRecorded> queryByFieldId(final String fieldId) {
    final String _sql = "SELECT * FROM PlantingRecorded WHERE parentId=? AND deleted != 1";
    // Acquires a pooled statement sized for one argument, the parentId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null fieldId binds NULL. parentId = NULL is never true, so the result is an empty list
    // rather than rows with a NULL parentId.
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    // The check sits after the bindings because binding only fills the pooled statement; nothing
    // touches the database until DBUtil.query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
      final int _cursorIndexOfTreatments = CursorUtil.getColumnIndexOrThrow(_cursor, "treatments");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfCroppingYear = CursorUtil.getColumnIndexOrThrow(_cursor, "croppingYear");
      final int _cursorIndexOfFmzId = CursorUtil.getColumnIndexOrThrow(_cursor, "fmzId");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
      final int _cursorIndexOfProductYear = CursorUtil.getColumnIndexOrThrow(_cursor, "productYear");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyFlag");
      final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localModifiedDate");
      final int _cursorIndexOfSeedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_id");
      final int _cursorIndexOfSeedProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_brand");
      final int _cursorIndexOfSeedProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_name");
      final int _cursorIndexOfRelativeMaturityQ = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_q");
      final int _cursorIndexOfRelativeMaturityU = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_u");
      final int _cursorIndexOfPopulationU = CursorUtil.getColumnIndexOrThrow(_cursor, "population_u");
      final int _cursorIndexOfPopulationQ = CursorUtil.getColumnIndexOrThrow(_cursor, "population_q");
      final int _cursorIndexOfAreaU = CursorUtil.getColumnIndexOrThrow(_cursor, "area_u");
      final int _cursorIndexOfAreaQ = CursorUtil.getColumnIndexOrThrow(_cursor, "area_q");
      final List<PlantingRecorded> _result = new ArrayList<PlantingRecorded>(_cursor.getCount());
      // The row mapping in this loop repeats the one in query column for column. Adding or
      // renaming a column means changing every list query in this class as well as both adapters.
      while(_cursor.moveToNext()) {
        final PlantingRecorded _item;
        final SeedProduct _tmpSeedProduct;
        if (! (_cursor.isNull(_cursorIndexOfSeedProductId) && _cursor.isNull(_cursorIndexOfSeedProductBrand) && _cursor.isNull(_cursorIndexOfSeedProductName))) {
          _tmpSeedProduct = new SeedProduct();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfSeedProductId);
          _tmpSeedProduct.setId(_tmpId);
          final String _tmpBrand;
          _tmpBrand = _cursor.getString(_cursorIndexOfSeedProductBrand);
          _tmpSeedProduct.setBrand(_tmpBrand);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfSeedProductName);
          _tmpSeedProduct.setName(_tmpName);
        }  else  {
          _tmpSeedProduct = null;
        }
        final RelativeMaturity _tmpRelativeMaturity;
        if (! (_cursor.isNull(_cursorIndexOfRelativeMaturityQ) && _cursor.isNull(_cursorIndexOfRelativeMaturityU))) {
          _tmpRelativeMaturity = new RelativeMaturity();
          final String _tmpQ;
          _tmpQ = _cursor.getString(_cursorIndexOfRelativeMaturityQ);
          _tmpRelativeMaturity.setQ(_tmpQ);
          final String _tmpU;
          _tmpU = _cursor.getString(_cursorIndexOfRelativeMaturityU);
          _tmpRelativeMaturity.setU(_tmpU);
        }  else  {
          _tmpRelativeMaturity = null;
        }
        final Quantity _tmpPopulation;
        if (! (_cursor.isNull(_cursorIndexOfPopulationU) && _cursor.isNull(_cursorIndexOfPopulationQ))) {
          _tmpPopulation = new Quantity();
          final String _tmpU_1;
          _tmpU_1 = _cursor.getString(_cursorIndexOfPopulationU);
          _tmpPopulation.setU(_tmpU_1);
          final double _tmpQ_1;
          _tmpQ_1 = _cursor.getDouble(_cursorIndexOfPopulationQ);
          _tmpPopulation.setQ(_tmpQ_1);
        }  else  {
          _tmpPopulation = null;
        }
        final Quantity _tmpArea;
        if (! (_cursor.isNull(_cursorIndexOfAreaU) && _cursor.isNull(_cursorIndexOfAreaQ))) {
          _tmpArea = new Quantity();
          final String _tmpU_2;
          _tmpU_2 = _cursor.getString(_cursorIndexOfAreaU);
          _tmpArea.setU(_tmpU_2);
          final double _tmpQ_2;
          _tmpQ_2 = _cursor.getDouble(_cursorIndexOfAreaQ);
          _tmpArea.setQ(_tmpQ_2);
        }  else  {
          _tmpArea = null;
        }
        _item = new PlantingRecorded();
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(__camelTypeConverters.toDate(_tmp));
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(__camelTypeConverters.toDate(_tmp_2));
        final String _tmpFieldUuid;
        _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
        _item.setFieldUuid(_tmpFieldUuid);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTreatments);
        _item.setTreatments(__roomTypeConverters.fromTypedQuantity(_tmp_3));
        final String _tmpName_1;
        _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName_1);
        final long _tmpCropId;
        _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
        _item.setCropId(_tmpCropId);
        final int _tmpCroppingYear;
        _tmpCroppingYear = _cursor.getInt(_cursorIndexOfCroppingYear);
        _item.setCroppingYear(_tmpCroppingYear);
        final String _tmpFmzId;
        _tmpFmzId = _cursor.getString(_cursorIndexOfFmzId);
        _item.setFmzId(_tmpFmzId);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        final long _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getLong(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final long _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpId_1;
        _tmpId_1 = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId_1);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final String _tmpZoneId;
        _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
        _item.setZoneId(_tmpZoneId);
        final int _tmpProductYear;
        _tmpProductYear = _cursor.getInt(_cursorIndexOfProductYear);
        _item.setProductYear(_tmpProductYear);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__camelTypeConverters.toDate(_tmp_4));
        final int _tmpDirtyFlag;
        _tmpDirtyFlag = _cursor.getInt(_cursorIndexOfDirtyFlag);
        _item.setDirtyFlag(_tmpDirtyFlag);
        final long _tmpLocalModifiedDate;
        _tmpLocalModifiedDate = _cursor.getLong(_cursorIndexOfLocalModifiedDate);
        _item.setLocalModifiedDate(_tmpLocalModifiedDate);
        _item.setSeedProduct(_tmpSeedProduct);
        _item.setRelativeMaturity(_tmpRelativeMaturity);
        _item.setPopulation(_tmpPopulation);
        _item.setArea(_tmpArea);
        _result.add(_item);
      }
      // Each call returns new objects; nothing is cached between calls, so two calls give separate
      // instances for the same row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlantingRecorded> queryByFieldId(final String fieldId, final String season) {
    final String _sql = "SELECT * FROM PlantingRecorded WHERE parentId=? AND season=? AND deleted != 1";
    // Two arguments, bound in the order of the placeholders: parentId first, then season.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    // _argIndex is set to 2 explicitly rather than incremented, pinning season to the second
    // placeholder.
    _argIndex = 2;
    if (season == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, season);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
      final int _cursorIndexOfTreatments = CursorUtil.getColumnIndexOrThrow(_cursor, "treatments");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfCroppingYear = CursorUtil.getColumnIndexOrThrow(_cursor, "croppingYear");
      final int _cursorIndexOfFmzId = CursorUtil.getColumnIndexOrThrow(_cursor, "fmzId");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
      final int _cursorIndexOfProductYear = CursorUtil.getColumnIndexOrThrow(_cursor, "productYear");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyFlag");
      final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localModifiedDate");
      final int _cursorIndexOfSeedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_id");
      final int _cursorIndexOfSeedProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_brand");
      final int _cursorIndexOfSeedProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_name");
      final int _cursorIndexOfRelativeMaturityQ = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_q");
      final int _cursorIndexOfRelativeMaturityU = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_u");
      final int _cursorIndexOfPopulationU = CursorUtil.getColumnIndexOrThrow(_cursor, "population_u");
      final int _cursorIndexOfPopulationQ = CursorUtil.getColumnIndexOrThrow(_cursor, "population_q");
      final int _cursorIndexOfAreaU = CursorUtil.getColumnIndexOrThrow(_cursor, "area_u");
      final int _cursorIndexOfAreaQ = CursorUtil.getColumnIndexOrThrow(_cursor, "area_q");
      // The mapping below matches query. Only the WHERE clause and the bound values differ between
      // these list methods.
      final List<PlantingRecorded> _result = new ArrayList<PlantingRecorded>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlantingRecorded _item;
        final SeedProduct _tmpSeedProduct;
        if (! (_cursor.isNull(_cursorIndexOfSeedProductId) && _cursor.isNull(_cursorIndexOfSeedProductBrand) && _cursor.isNull(_cursorIndexOfSeedProductName))) {
          _tmpSeedProduct = new SeedProduct();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfSeedProductId);
          _tmpSeedProduct.setId(_tmpId);
          final String _tmpBrand;
          _tmpBrand = _cursor.getString(_cursorIndexOfSeedProductBrand);
          _tmpSeedProduct.setBrand(_tmpBrand);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfSeedProductName);
          _tmpSeedProduct.setName(_tmpName);
        }  else  {
          _tmpSeedProduct = null;
        }
        final RelativeMaturity _tmpRelativeMaturity;
        if (! (_cursor.isNull(_cursorIndexOfRelativeMaturityQ) && _cursor.isNull(_cursorIndexOfRelativeMaturityU))) {
          _tmpRelativeMaturity = new RelativeMaturity();
          final String _tmpQ;
          _tmpQ = _cursor.getString(_cursorIndexOfRelativeMaturityQ);
          _tmpRelativeMaturity.setQ(_tmpQ);
          final String _tmpU;
          _tmpU = _cursor.getString(_cursorIndexOfRelativeMaturityU);
          _tmpRelativeMaturity.setU(_tmpU);
        }  else  {
          _tmpRelativeMaturity = null;
        }
        final Quantity _tmpPopulation;
        if (! (_cursor.isNull(_cursorIndexOfPopulationU) && _cursor.isNull(_cursorIndexOfPopulationQ))) {
          _tmpPopulation = new Quantity();
          final String _tmpU_1;
          _tmpU_1 = _cursor.getString(_cursorIndexOfPopulationU);
          _tmpPopulation.setU(_tmpU_1);
          final double _tmpQ_1;
          _tmpQ_1 = _cursor.getDouble(_cursorIndexOfPopulationQ);
          _tmpPopulation.setQ(_tmpQ_1);
        }  else  {
          _tmpPopulation = null;
        }
        final Quantity _tmpArea;
        if (! (_cursor.isNull(_cursorIndexOfAreaU) && _cursor.isNull(_cursorIndexOfAreaQ))) {
          _tmpArea = new Quantity();
          final String _tmpU_2;
          _tmpU_2 = _cursor.getString(_cursorIndexOfAreaU);
          _tmpArea.setU(_tmpU_2);
          final double _tmpQ_2;
          _tmpQ_2 = _cursor.getDouble(_cursorIndexOfAreaQ);
          _tmpArea.setQ(_tmpQ_2);
        }  else  {
          _tmpArea = null;
        }
        _item = new PlantingRecorded();
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(__camelTypeConverters.toDate(_tmp));
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(__camelTypeConverters.toDate(_tmp_2));
        final String _tmpFieldUuid;
        _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
        _item.setFieldUuid(_tmpFieldUuid);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTreatments);
        _item.setTreatments(__roomTypeConverters.fromTypedQuantity(_tmp_3));
        final String _tmpName_1;
        _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName_1);
        final long _tmpCropId;
        _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
        _item.setCropId(_tmpCropId);
        final int _tmpCroppingYear;
        _tmpCroppingYear = _cursor.getInt(_cursorIndexOfCroppingYear);
        _item.setCroppingYear(_tmpCroppingYear);
        final String _tmpFmzId;
        _tmpFmzId = _cursor.getString(_cursorIndexOfFmzId);
        _item.setFmzId(_tmpFmzId);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        final long _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getLong(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final long _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpId_1;
        _tmpId_1 = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId_1);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final String _tmpZoneId;
        _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
        _item.setZoneId(_tmpZoneId);
        final int _tmpProductYear;
        _tmpProductYear = _cursor.getInt(_cursorIndexOfProductYear);
        _item.setProductYear(_tmpProductYear);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__camelTypeConverters.toDate(_tmp_4));
        final int _tmpDirtyFlag;
        _tmpDirtyFlag = _cursor.getInt(_cursorIndexOfDirtyFlag);
        _item.setDirtyFlag(_tmpDirtyFlag);
        final long _tmpLocalModifiedDate;
        _tmpLocalModifiedDate = _cursor.getLong(_cursorIndexOfLocalModifiedDate);
        _item.setLocalModifiedDate(_tmpLocalModifiedDate);
        _item.setSeedProduct(_tmpSeedProduct);
        _item.setRelativeMaturity(_tmpRelativeMaturity);
        _item.setPopulation(_tmpPopulation);
        _item.setArea(_tmpArea);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlantingRecorded> queryByFieldUuid(final String uuid, final String season) {
    // fieldUuid and parentId are separate columns. A row can be found by one of these methods and
    // not the other, depending on which column holds the caller's value.
    final String _sql = "SELECT * FROM PlantingRecorded WHERE fieldUuid=? AND season=? AND deleted != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null uuid or season binds NULL and leads to an empty result, for the same SQL reason as in
    // queryByFieldId.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (season == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, season);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
      final int _cursorIndexOfTreatments = CursorUtil.getColumnIndexOrThrow(_cursor, "treatments");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfCroppingYear = CursorUtil.getColumnIndexOrThrow(_cursor, "croppingYear");
      final int _cursorIndexOfFmzId = CursorUtil.getColumnIndexOrThrow(_cursor, "fmzId");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
      final int _cursorIndexOfProductYear = CursorUtil.getColumnIndexOrThrow(_cursor, "productYear");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyFlag");
      final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localModifiedDate");
      final int _cursorIndexOfSeedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_id");
      final int _cursorIndexOfSeedProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_brand");
      final int _cursorIndexOfSeedProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_name");
      final int _cursorIndexOfRelativeMaturityQ = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_q");
      final int _cursorIndexOfRelativeMaturityU = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_u");
      final int _cursorIndexOfPopulationU = CursorUtil.getColumnIndexOrThrow(_cursor, "population_u");
      final int _cursorIndexOfPopulationQ = CursorUtil.getColumnIndexOrThrow(_cursor, "population_q");
      final int _cursorIndexOfAreaU = CursorUtil.getColumnIndexOrThrow(_cursor, "area_u");
      final int _cursorIndexOfAreaQ = CursorUtil.getColumnIndexOrThrow(_cursor, "area_q");
      final List<PlantingRecorded> _result = new ArrayList<PlantingRecorded>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlantingRecorded _item;
        final SeedProduct _tmpSeedProduct;
        if (! (_cursor.isNull(_cursorIndexOfSeedProductId) && _cursor.isNull(_cursorIndexOfSeedProductBrand) && _cursor.isNull(_cursorIndexOfSeedProductName))) {
          _tmpSeedProduct = new SeedProduct();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfSeedProductId);
          _tmpSeedProduct.setId(_tmpId);
          final String _tmpBrand;
          _tmpBrand = _cursor.getString(_cursorIndexOfSeedProductBrand);
          _tmpSeedProduct.setBrand(_tmpBrand);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfSeedProductName);
          _tmpSeedProduct.setName(_tmpName);
        }  else  {
          _tmpSeedProduct = null;
        }
        final RelativeMaturity _tmpRelativeMaturity;
        if (! (_cursor.isNull(_cursorIndexOfRelativeMaturityQ) && _cursor.isNull(_cursorIndexOfRelativeMaturityU))) {
          _tmpRelativeMaturity = new RelativeMaturity();
          final String _tmpQ;
          _tmpQ = _cursor.getString(_cursorIndexOfRelativeMaturityQ);
          _tmpRelativeMaturity.setQ(_tmpQ);
          final String _tmpU;
          _tmpU = _cursor.getString(_cursorIndexOfRelativeMaturityU);
          _tmpRelativeMaturity.setU(_tmpU);
        }  else  {
          _tmpRelativeMaturity = null;
        }
        final Quantity _tmpPopulation;
        if (! (_cursor.isNull(_cursorIndexOfPopulationU) && _cursor.isNull(_cursorIndexOfPopulationQ))) {
          _tmpPopulation = new Quantity();
          final String _tmpU_1;
          _tmpU_1 = _cursor.getString(_cursorIndexOfPopulationU);
          _tmpPopulation.setU(_tmpU_1);
          final double _tmpQ_1;
          _tmpQ_1 = _cursor.getDouble(_cursorIndexOfPopulationQ);
          _tmpPopulation.setQ(_tmpQ_1);
        }  else  {
          _tmpPopulation = null;
        }
        final Quantity _tmpArea;
        if (! (_cursor.isNull(_cursorIndexOfAreaU) && _cursor.isNull(_cursorIndexOfAreaQ))) {
          _tmpArea = new Quantity();
          final String _tmpU_2;
          _tmpU_2 = _cursor.getString(_cursorIndexOfAreaU);
          _tmpArea.setU(_tmpU_2);
          final double _tmpQ_2;
          _tmpQ_2 = _cursor.getDouble(_cursorIndexOfAreaQ);
          _tmpArea.setQ(_tmpQ_2);
        }  else  {
          _tmpArea = null;
        }
        _item = new PlantingRecorded();
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(__camelTypeConverters.toDate(_tmp));
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(__camelTypeConverters.toDate(_tmp_2));
        final String _tmpFieldUuid;
        _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
        _item.setFieldUuid(_tmpFieldUuid);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTreatments);
        _item.setTreatments(__roomTypeConverters.fromTypedQuantity(_tmp_3));
        final String _tmpName_1;
        _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName_1);
        final long _tmpCropId;
        _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
        _item.setCropId(_tmpCropId);
        final int _tmpCroppingYear;
        _tmpCroppingYear = _cursor.getInt(_cursorIndexOfCroppingYear);
        _item.setCroppingYear(_tmpCroppingYear);
        final String _tmpFmzId;
        _tmpFmzId = _cursor.getString(_cursorIndexOfFmzId);
        _item.setFmzId(_tmpFmzId);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        final long _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getLong(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final long _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpId_1;
        _tmpId_1 = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId_1);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final String _tmpZoneId;
        _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
        _item.setZoneId(_tmpZoneId);
        final int _tmpProductYear;
        _tmpProductYear = _cursor.getInt(_cursorIndexOfProductYear);
        _item.setProductYear(_tmpProductYear);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__camelTypeConverters.toDate(_tmp_4));
        final int _tmpDirtyFlag;
        _tmpDirtyFlag = _cursor.getInt(_cursorIndexOfDirtyFlag);
        _item.setDirtyFlag(_tmpDirtyFlag);
        final long _tmpLocalModifiedDate;
        _tmpLocalModifiedDate = _cursor.getLong(_cursorIndexOfLocalModifiedDate);
        _item.setLocalModifiedDate(_tmpLocalModifiedDate);
        _item.setSeedProduct(_tmpSeedProduct);
        _item.setRelativeMaturity(_tmpRelativeMaturity);
        _item.setPopulation(_tmpPopulation);
        _item.setArea(_tmpArea);
        _result.add(_item);
      }
      // The returned list is a fresh ArrayList that the caller owns. Changing it does not affect
      // the table.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlantingRecorded> queryByFieldUuid(final String fieldUuid) {
    final String _sql = "SELECT * FROM PlantingRecorded WHERE fieldUuid=? AND deleted != 1";
    // One argument only. Unlike the two-argument overload, there is no season filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fieldUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
      final int _cursorIndexOfTreatments = CursorUtil.getColumnIndexOrThrow(_cursor, "treatments");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfCroppingYear = CursorUtil.getColumnIndexOrThrow(_cursor, "croppingYear");
      final int _cursorIndexOfFmzId = CursorUtil.getColumnIndexOrThrow(_cursor, "fmzId");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
      final int _cursorIndexOfProductYear = CursorUtil.getColumnIndexOrThrow(_cursor, "productYear");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyFlag");
      final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localModifiedDate");
      final int _cursorIndexOfSeedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_id");
      final int _cursorIndexOfSeedProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_brand");
      final int _cursorIndexOfSeedProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_name");
      final int _cursorIndexOfRelativeMaturityQ = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_q");
      final int _cursorIndexOfRelativeMaturityU = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_u");
      final int _cursorIndexOfPopulationU = CursorUtil.getColumnIndexOrThrow(_cursor, "population_u");
      final int _cursorIndexOfPopulationQ = CursorUtil.getColumnIndexOrThrow(_cursor, "population_q");
      final int _cursorIndexOfAreaU = CursorUtil.getColumnIndexOrThrow(_cursor, "area_u");
      final int _cursorIndexOfAreaQ = CursorUtil.getColumnIndexOrThrow(_cursor, "area_q");
      final List<PlantingRecorded> _result = new ArrayList<PlantingRecorded>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlantingRecorded _item;
        final SeedProduct _tmpSeedProduct;
        if (! (_cursor.isNull(_cursorIndexOfSeedProductId) && _cursor.isNull(_cursorIndexOfSeedProductBrand) && _cursor.isNull(_cursorIndexOfSeedProductName))) {
          _tmpSeedProduct = new SeedProduct();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfSeedProductId);
          _tmpSeedProduct.setId(_tmpId);
          final String _tmpBrand;
          _tmpBrand = _cursor.getString(_cursorIndexOfSeedProductBrand);
          _tmpSeedProduct.setBrand(_tmpBrand);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfSeedProductName);
          _tmpSeedProduct.setName(_tmpName);
        }  else  {
          _tmpSeedProduct = null;
        }
        final RelativeMaturity _tmpRelativeMaturity;
        if (! (_cursor.isNull(_cursorIndexOfRelativeMaturityQ) && _cursor.isNull(_cursorIndexOfRelativeMaturityU))) {
          _tmpRelativeMaturity = new RelativeMaturity();
          final String _tmpQ;
          _tmpQ = _cursor.getString(_cursorIndexOfRelativeMaturityQ);
          _tmpRelativeMaturity.setQ(_tmpQ);
          final String _tmpU;
          _tmpU = _cursor.getString(_cursorIndexOfRelativeMaturityU);
          _tmpRelativeMaturity.setU(_tmpU);
        }  else  {
          _tmpRelativeMaturity = null;
        }
        final Quantity _tmpPopulation;
        if (! (_cursor.isNull(_cursorIndexOfPopulationU) && _cursor.isNull(_cursorIndexOfPopulationQ))) {
          _tmpPopulation = new Quantity();
          final String _tmpU_1;
          _tmpU_1 = _cursor.getString(_cursorIndexOfPopulationU);
          _tmpPopulation.setU(_tmpU_1);
          final double _tmpQ_1;
          _tmpQ_1 = _cursor.getDouble(_cursorIndexOfPopulationQ);
          _tmpPopulation.setQ(_tmpQ_1);
        }  else  {
          _tmpPopulation = null;
        }
        final Quantity _tmpArea;
        if (! (_cursor.isNull(_cursorIndexOfAreaU) && _cursor.isNull(_cursorIndexOfAreaQ))) {
          _tmpArea = new Quantity();
          final String _tmpU_2;
          _tmpU_2 = _cursor.getString(_cursorIndexOfAreaU);
          _tmpArea.setU(_tmpU_2);
          final double _tmpQ_2;
          _tmpQ_2 = _cursor.getDouble(_cursorIndexOfAreaQ);
          _tmpArea.setQ(_tmpQ_2);
        }  else  {
          _tmpArea = null;
        }
        _item = new PlantingRecorded();
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(__camelTypeConverters.toDate(_tmp));
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(__camelTypeConverters.toDate(_tmp_2));
        final String _tmpFieldUuid;
        _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
        _item.setFieldUuid(_tmpFieldUuid);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTreatments);
        _item.setTreatments(__roomTypeConverters.fromTypedQuantity(_tmp_3));
        final String _tmpName_1;
        _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName_1);
        final long _tmpCropId;
        _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
        _item.setCropId(_tmpCropId);
        final int _tmpCroppingYear;
        _tmpCroppingYear = _cursor.getInt(_cursorIndexOfCroppingYear);
        _item.setCroppingYear(_tmpCroppingYear);
        final String _tmpFmzId;
        _tmpFmzId = _cursor.getString(_cursorIndexOfFmzId);
        _item.setFmzId(_tmpFmzId);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        final long _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getLong(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final long _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpId_1;
        _tmpId_1 = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId_1);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final String _tmpZoneId;
        _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
        _item.setZoneId(_tmpZoneId);
        final int _tmpProductYear;
        _tmpProductYear = _cursor.getInt(_cursorIndexOfProductYear);
        _item.setProductYear(_tmpProductYear);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__camelTypeConverters.toDate(_tmp_4));
        final int _tmpDirtyFlag;
        _tmpDirtyFlag = _cursor.getInt(_cursorIndexOfDirtyFlag);
        _item.setDirtyFlag(_tmpDirtyFlag);
        final long _tmpLocalModifiedDate;
        _tmpLocalModifiedDate = _cursor.getLong(_cursorIndexOfLocalModifiedDate);
        _item.setLocalModifiedDate(_tmpLocalModifiedDate);
        _item.setSeedProduct(_tmpSeedProduct);
        _item.setRelativeMaturity(_tmpRelativeMaturity);
        _item.setPopulation(_tmpPopulation);
        _item.setArea(_tmpArea);
        _result.add(_item);
      }
      // The list comes back empty when no row carries this fieldUuid or when all of them are
      // soft-deleted.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlantingRecorded> queryByDirty(final int... types) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // For example, types {1, 2} builds "SELECT * FROM PlantingRecorded WHERE dirtyFlag IN (?,?)
    // AND deleted != 1" with two arguments.
    _stringBuilder.append(" FROM PlantingRecorded WHERE dirtyFlag IN (");
    // A null array throws NullPointerException here. An empty array appends no placeholders and
    // gives "IN ()", which SQLite evaluates as false for every row, so the result is empty.
    final int _inputSize = types.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND deleted != 1");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of flags, because no other placeholder exists in this
    // SQL.
    final int _argCount = 0 + _inputSize;
    // The pooled statement is acquired with exactly _argCount slots, matching the placeholders
    // appended above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each flag binds to the next index, starting at 1. Repeated values only repeat a placeholder;
    // IN still returns each row at most once.
    for (int _item : types) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
      final int _cursorIndexOfTreatments = CursorUtil.getColumnIndexOrThrow(_cursor, "treatments");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfCroppingYear = CursorUtil.getColumnIndexOrThrow(_cursor, "croppingYear");
      final int _cursorIndexOfFmzId = CursorUtil.getColumnIndexOrThrow(_cursor, "fmzId");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
      final int _cursorIndexOfProductYear = CursorUtil.getColumnIndexOrThrow(_cursor, "productYear");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyFlag");
      final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localModifiedDate");
      final int _cursorIndexOfSeedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_id");
      final int _cursorIndexOfSeedProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_brand");
      final int _cursorIndexOfSeedProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_name");
      final int _cursorIndexOfRelativeMaturityQ = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_q");
      final int _cursorIndexOfRelativeMaturityU = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_u");
      final int _cursorIndexOfPopulationU = CursorUtil.getColumnIndexOrThrow(_cursor, "population_u");
      final int _cursorIndexOfPopulationQ = CursorUtil.getColumnIndexOrThrow(_cursor, "population_q");
      final int _cursorIndexOfAreaU = CursorUtil.getColumnIndexOrThrow(_cursor, "area_u");
      final int _cursorIndexOfAreaQ = CursorUtil.getColumnIndexOrThrow(_cursor, "area_q");
      final List<PlantingRecorded> _result = new ArrayList<PlantingRecorded>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The loop variable is _item_1 because _item already names the flag loop variable above.
        final PlantingRecorded _item_1;
        final SeedProduct _tmpSeedProduct;
        if (! (_cursor.isNull(_cursorIndexOfSeedProductId) && _cursor.isNull(_cursorIndexOfSeedProductBrand) && _cursor.isNull(_cursorIndexOfSeedProductName))) {
          _tmpSeedProduct = new SeedProduct();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfSeedProductId);
          _tmpSeedProduct.setId(_tmpId);
          final String _tmpBrand;
          _tmpBrand = _cursor.getString(_cursorIndexOfSeedProductBrand);
          _tmpSeedProduct.setBrand(_tmpBrand);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfSeedProductName);
          _tmpSeedProduct.setName(_tmpName);
        }  else  {
          _tmpSeedProduct = null;
        }
        final RelativeMaturity _tmpRelativeMaturity;
        if (! (_cursor.isNull(_cursorIndexOfRelativeMaturityQ) && _cursor.isNull(_cursorIndexOfRelativeMaturityU))) {
          _tmpRelativeMaturity = new RelativeMaturity();
          final String _tmpQ;
          _tmpQ = _cursor.getString(_cursorIndexOfRelativeMaturityQ);
          _tmpRelativeMaturity.setQ(_tmpQ);
          final String _tmpU;
          _tmpU = _cursor.getString(_cursorIndexOfRelativeMaturityU);
          _tmpRelativeMaturity.setU(_tmpU);
        }  else  {
          _tmpRelativeMaturity = null;
        }
        final Quantity _tmpPopulation;
        if (! (_cursor.isNull(_cursorIndexOfPopulationU) && _cursor.isNull(_cursorIndexOfPopulationQ))) {
          _tmpPopulation = new Quantity();
          final String _tmpU_1;
          _tmpU_1 = _cursor.getString(_cursorIndexOfPopulationU);
          _tmpPopulation.setU(_tmpU_1);
          final double _tmpQ_1;
          _tmpQ_1 = _cursor.getDouble(_cursorIndexOfPopulationQ);
          _tmpPopulation.setQ(_tmpQ_1);
        }  else  {
          _tmpPopulation = null;
        }
        final Quantity _tmpArea;
        if (! (_cursor.isNull(_cursorIndexOfAreaU) && _cursor.isNull(_cursorIndexOfAreaQ))) {
          _tmpArea = new Quantity();
          final String _tmpU_2;
          _tmpU_2 = _cursor.getString(_cursorIndexOfAreaU);
          _tmpArea.setU(_tmpU_2);
          final double _tmpQ_2;
          _tmpQ_2 = _cursor.getDouble(_cursorIndexOfAreaQ);
          _tmpArea.setQ(_tmpQ_2);
        }  else  {
          _tmpArea = null;
        }
        _item_1 = new PlantingRecorded();
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item_1.setParentId(_tmpParentId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(__camelTypeConverters.toDate(_tmp));
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item_1.setDeleted(_tmpDeleted);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        _item_1.setDate(__camelTypeConverters.toDate(_tmp_2));
        final String _tmpFieldUuid;
        _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
        _item_1.setFieldUuid(_tmpFieldUuid);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTreatments);
        _item_1.setTreatments(__roomTypeConverters.fromTypedQuantity(_tmp_3));
        final String _tmpName_1;
        _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName_1);
        final long _tmpCropId;
        _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
        _item_1.setCropId(_tmpCropId);
        final int _tmpCroppingYear;
        _tmpCroppingYear = _cursor.getInt(_cursorIndexOfCroppingYear);
        _item_1.setCroppingYear(_tmpCroppingYear);
        final String _tmpFmzId;
        _tmpFmzId = _cursor.getString(_cursorIndexOfFmzId);
        _item_1.setFmzId(_tmpFmzId);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item_1.setSeason(_tmpSeason);
        final long _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getLong(_cursorIndexOfUpdatedBy);
        _item_1.setUpdatedBy(_tmpUpdatedBy);
        final long _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        _item_1.setCreatedBy(_tmpCreatedBy);
        final String _tmpId_1;
        _tmpId_1 = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId_1);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item_1.setNotes(_tmpNotes);
        final String _tmpZoneId;
        _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
        _item_1.setZoneId(_tmpZoneId);
        final int _tmpProductYear;
        _tmpProductYear = _cursor.getInt(_cursorIndexOfProductYear);
        _item_1.setProductYear(_tmpProductYear);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(__camelTypeConverters.toDate(_tmp_4));
        final int _tmpDirtyFlag;
        _tmpDirtyFlag = _cursor.getInt(_cursorIndexOfDirtyFlag);
        _item_1.setDirtyFlag(_tmpDirtyFlag);
        final long _tmpLocalModifiedDate;
        _tmpLocalModifiedDate = _cursor.getLong(_cursorIndexOfLocalModifiedDate);
        _item_1.setLocalModifiedDate(_tmpLocalModifiedDate);
        _item_1.setSeedProduct(_tmpSeedProduct);
        _item_1.setRelativeMaturity(_tmpRelativeMaturity);
        _item_1.setPopulation(_tmpPopulation);
        _item_1.setArea(_tmpArea);
        _result.add(_item_1);
      }
      // Rows come back in no fixed order, whatever order the flags were given in.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<PlantingEventDatum> queryEvent(final String eventId) {
    // The LEFT OUTER JOIN keeps the event when no crop row has a matching legacyId; in that case
    // the crop columns cropId and cropName come back NULL. The aliases such as eventDate and
    // cropName must match the names looked up in the Callable below.
    final String _sql = "\n        SELECT\n            event.id as id,\n            event.fieldUuid as fieldUuid,\n            crop.legacyId as cropId,\n            event.productYear as productYear,\n            event.area_q as area_q,\n            event.area_u as area_u,\n            event.seedProduct_id as seedProduct_id,\n            event.seedProduct_brand as seedProduct_brand,\n            event.seedProduct_name as seedProduct_name,\n            event.relativeMaturity_q as relativeMaturity_q,\n            event.relativeMaturity_u as relativeMaturity_u,\n            event.population_q as population_q,\n            event.population_u as population_u,\n            event.date as eventDate,\n            crop.name as cropName,\n            event.notes as notes\n        FROM PlantingRecorded event LEFT OUTER JOIN CanonicalCropDatum crop\n        ON event.cropId = crop.legacyId\n        WHERE (id = ? AND event.deleted != 1)\n    ";
    // This statement is bound once, here, and then reused by every run of the Callable for as long
    // as the LiveData lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null eventId binds NULL, which matches nothing, so the LiveData emits null.
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    // The table names tell the invalidation tracker which tables to watch. false means the query
    // is not wrapped in a transaction on each run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlantingRecorded","CanonicalCropDatum"}, false, new Callable<PlantingEventDatum>() {
      @Override
      public PlantingEventDatum call() throws Exception {
        // Each run opens a new cursor on the same statement, so the eventId bound earlier still
        // applies.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
          final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
          final int _cursorIndexOfProductYear = CursorUtil.getColumnIndexOrThrow(_cursor, "productYear");
          final int _cursorIndexOfAreaQ = CursorUtil.getColumnIndexOrThrow(_cursor, "area_q");
          final int _cursorIndexOfAreaU = CursorUtil.getColumnIndexOrThrow(_cursor, "area_u");
          final int _cursorIndexOfSeedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_id");
          final int _cursorIndexOfSeedProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_brand");
          final int _cursorIndexOfSeedProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_name");
          final int _cursorIndexOfRelativeMaturityQ = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_q");
          final int _cursorIndexOfRelativeMaturityU = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_u");
          final int _cursorIndexOfPopulationQ = CursorUtil.getColumnIndexOrThrow(_cursor, "population_q");
          final int _cursorIndexOfPopulationU = CursorUtil.getColumnIndexOrThrow(_cursor, "population_u");
          final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
          final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final PlantingEventDatum _result;
          // Only the first row is used. When the event is missing or soft-deleted there is no row,
          // and the LiveData emits null rather than an empty object.
          if(_cursor.moveToFirst()) {
            final SeedProduct _tmpSeedProduct;
            if (! (_cursor.isNull(_cursorIndexOfSeedProductId) && _cursor.isNull(_cursorIndexOfSeedProductBrand) && _cursor.isNull(_cursorIndexOfSeedProductName))) {
              _tmpSeedProduct = new SeedProduct();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfSeedProductId);
              _tmpSeedProduct.setId(_tmpId);
              final String _tmpBrand;
              _tmpBrand = _cursor.getString(_cursorIndexOfSeedProductBrand);
              _tmpSeedProduct.setBrand(_tmpBrand);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfSeedProductName);
              _tmpSeedProduct.setName(_tmpName);
            }  else  {
              _tmpSeedProduct = null;
            }
            final RelativeMaturity _tmpRelativeMaturity;
            if (! (_cursor.isNull(_cursorIndexOfRelativeMaturityQ) && _cursor.isNull(_cursorIndexOfRelativeMaturityU))) {
              _tmpRelativeMaturity = new RelativeMaturity();
              final String _tmpQ;
              _tmpQ = _cursor.getString(_cursorIndexOfRelativeMaturityQ);
              _tmpRelativeMaturity.setQ(_tmpQ);
              final String _tmpU;
              _tmpU = _cursor.getString(_cursorIndexOfRelativeMaturityU);
              _tmpRelativeMaturity.setU(_tmpU);
            }  else  {
              _tmpRelativeMaturity = null;
            }
            final Quantity _tmpArea;
            // The area test reads area_q before area_u, but the rule is the same as in the list
            // queries: area is null only when both columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfAreaQ) && _cursor.isNull(_cursorIndexOfAreaU))) {
              _tmpArea = new Quantity();
              final double _tmpQ_1;
              _tmpQ_1 = _cursor.getDouble(_cursorIndexOfAreaQ);
              _tmpArea.setQ(_tmpQ_1);
              final String _tmpU_1;
              _tmpU_1 = _cursor.getString(_cursorIndexOfAreaU);
              _tmpArea.setU(_tmpU_1);
            }  else  {
              _tmpArea = null;
            }
            final Quantity _tmpPopulation;
            if (! (_cursor.isNull(_cursorIndexOfPopulationQ) && _cursor.isNull(_cursorIndexOfPopulationU))) {
              _tmpPopulation = new Quantity();
              final double _tmpQ_2;
              _tmpQ_2 = _cursor.getDouble(_cursorIndexOfPopulationQ);
              _tmpPopulation.setQ(_tmpQ_2);
              final String _tmpU_2;
              _tmpU_2 = _cursor.getString(_cursorIndexOfPopulationU);
              _tmpPopulation.setU(_tmpU_2);
            }  else  {
              _tmpPopulation = null;
            }
            _result = new PlantingEventDatum();
            final String _tmpId_1;
            _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId_1);
            final String _tmpFieldUuid;
            _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
            _result.setFieldUuid(_tmpFieldUuid);
            final long _tmpCropId;
            // cropId here is the crop table's legacyId, not the event's own cropId column. It
            // holds the same number when a crop matches and is NULL when none does.
            _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
            _result.setCropId(_tmpCropId);
            final int _tmpProductYear;
            _tmpProductYear = _cursor.getInt(_cursorIndexOfProductYear);
            _result.setProductYear(_tmpProductYear);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfEventDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfEventDate);
            }
            // eventDate is the event's date column, passed through the same toDate conversion used
            // for date in the list queries.
            _result.setEventDate(__camelTypeConverters.toDate(_tmp));
            final String _tmpCropName;
            _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
            _result.setCropName(_tmpCropName);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _result.setNotes(_tmpNotes);
            _result.setArea(_tmpArea);
            _result.setSeedProduct(_tmpSeedProduct);
            _result.setRelativeMaturity(_tmpRelativeMaturity);
            _result.setPopulation(_tmpPopulation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays acquired because later
          // invalidations re-run this same Callable.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByFieldIds(final Set<String> uuids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM PlantingRecorded WHERE parentId IN (");
    // A null set throws NullPointerException here. An empty set builds "IN ()", which deletes no
    // rows.
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call rather than taken from the pool, because its
    // text changes with the size of the set.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled in the set's iteration order, which does not matter for IN. A null
    // element binds NULL, and that never matches any parentId.
    for (String _item : uuids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The transaction covers only the execution. If the DELETE throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, but the count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
