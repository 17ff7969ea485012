/*
 * Stores and loads PlantingActual records in the PlantingActual table through Room, flattening
 * each object's fields, converted values and four embedded parts (seed product, relative maturity,
 * population, area) into 28 columns and rebuilding them on read. The constructor builds three
 * statement adapters once, and every write method wraps its work in its own transaction on the
 * shared database handle, so a thrown error rolls the whole call back. Reads bind their filters,
 * walk a cursor and rebuild objects with the same two converter instances the writes use. Every
 * read skips rows whose deleted flag is 1, while deleteByFieldIds removes rows outright.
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
import com.elnodor.android.planting.v3.pojos.PlantingActual;
import com.elnodor.android.planting.v3.pojos.PlantingEventDatum;
import com.elnodor.android.planting.v3.pojos.Quantity;
import com.elnodor.android.planting.v3.pojos.RelativeMaturity;
import com.elnodor.android.planting.v3.pojos.SeedProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room data-access implementation of PlantingActualDao; it holds no per-call state beyond the
 * adapters and converters below, so one instance can serve every call made against the database it
 * was built with.
 */
public final class PlantingActualDao_Impl extends PlantingActualDao {
  /**
   * Database handle shared by every method: it opens and ends transactions, compiles statements,
   * runs cursor queries and supplies the invalidation tracker behind queryEvent's LiveData.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 28 columns of one object and runs the insert statement; the two __insert overloads
   * use it inside a transaction.
   */
  private final EntityInsertionAdapter<PlantingActual> __insertionAdapterOfPlantingActual;

  /**
   * Binds only the id of an object so the delete statement removes the row keyed by it; used by
   * both __delete overloads.
   */
  private final EntityDeletionOrUpdateAdapter<PlantingActual> __deletionAdapterOfPlantingActual;

  /**
   * Binds all 28 columns plus the id again for the WHERE clause; used by both __update overloads.
   */
  private final EntityDeletionOrUpdateAdapter<PlantingActual> __updateAdapterOfPlantingActual;

  /**
   * Converter for the four time-like fields: toLong turns updatedAt, plantingEndTime,
   * plantingStartTime and createdAt into integer columns, and toDate turns those integers back on
   * read; one instance serves writes and reads, so the pair decides whether a value survives a
   * round trip.
   */
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  /**
   * Converter that turns treatments and geometry into text columns (toTypedQuantity, toGeometry)
   * and back (fromTypedQuantity, fromGeometry); as with the other converter, writes and reads
   * share the instance.
   */
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  /**
   * Builds the three adapters against the given database; none of them touches the database until
   * a write method calls them, so construction does no I/O.
   */
  public PlantingActualDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlantingActual = new EntityInsertionAdapter<PlantingActual>(__db) {
      @Override
      public String createQuery() {
        // Column list and placeholder list must line up one to one with the bind indexes below: 28
        // columns, 28 question marks. OR REPLACE means a row clashing on a key or unique column is
        // deleted and the new one inserted, so inserting an object whose key already exists
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `PlantingActual` (`parentId`,`updatedAt`,`deleted`,`fieldUuid`,`treatments`,`replant`,`sourceType`,`cropId`,`geometry`,`plantingEndTime`,`croppingYear`,`season`,`updatedBy`,`createdBy`,`id`,`sourceId`,`plantingStartTime`,`productYear`,`createdAt`,`seedProduct_id`,`seedProduct_brand`,`seedProduct_name`,`relativeMaturity_q`,`relativeMaturity_u`,`population_u`,`population_q`,`area_u`,`area_q`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per object by the adapter; the index passed to each bind call is the position
      // of that column in the INSERT column list, so reordering columns there means renumbering
      // here.
      @Override
      public void bind(SupportSQLiteStatement stmt, PlantingActual value) {
        // Nullable text columns follow the same pattern throughout: a null field is written as SQL
        // NULL, anything else as text.
        if (value.getParentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentId());
        }
        // The time field first passes through the converter; a null Long from it is written as
        // NULL, otherwise as an integer.
        final Long _tmp = __camelTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Booleans become 0 or 1, so rows written here never hold NULL in deleted; the read filter
        // deleted != 1 therefore keeps exactly the rows written with false.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getFieldUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFieldUuid());
        }
        // Treatments are stored as one text value produced by the converter, and a null result
        // leaves the column NULL.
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
        // cropId is bound directly with bindLong, so the column always gets a number from this
        // adapter, never NULL.
        stmt.bindLong(8, value.getCropId());
        // Geometry is serialized to text by the converter; the read side feeds the same text back
        // through fromGeometry.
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
        // croppingYear, updatedBy, createdBy and productYear are bound straight as integers with
        // no null branch, unlike the nullable text and time columns.
        stmt.bindLong(11, value.getCroppingYear());
        if (value.getSeason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSeason());
        }
        stmt.bindLong(13, value.getUpdatedBy());
        stmt.bindLong(14, value.getCreatedBy());
        // id is nullable text here; the delete and update statements match rows on this same
        // column.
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
        // The embedded seed product spans columns 20 to 22. When present, its id is always bound
        // as a number, while brand and name may each be NULL.
        final SeedProduct _tmpseedProduct = value.getSeedProduct();
        if (_tmpseedProduct != null) {
          stmt.bindLong(20, _tmpseedProduct.getId());
          if (_tmpseedProduct.getBrand() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpseedProduct.getBrand());
          }
          if (_tmpseedProduct.getName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpseedProduct.getName());
          }
        } else {
          // A missing seed product writes all three columns as NULL; the read side treats "all
          // three NULL" as "no seed product", so null round-trips to null.
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // Both relative-maturity values are text (bound with bindString), unlike population and
        // area whose q part is numeric.
        final RelativeMaturity _tmprelativeMaturity = value.getRelativeMaturity();
        if (_tmprelativeMaturity != null) {
          if (_tmprelativeMaturity.getQ() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmprelativeMaturity.getQ());
          }
          if (_tmprelativeMaturity.getU() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmprelativeMaturity.getU());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // Population order in the column list is unit first (25) then amount (26), the reverse of
        // relativeMaturity's q-then-u; the bind indexes follow that order.
        final Quantity _tmppopulation = value.getPopulation();
        if (_tmppopulation != null) {
          if (_tmppopulation.getU() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmppopulation.getU());
          }
          // The amount is written with bindDouble, so a present population always has a non-NULL
          // population_q; on read that non-NULL column alone is enough to rebuild a Quantity, even
          // when the unit is NULL.
          stmt.bindDouble(26, _tmppopulation.getQ());
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // Area mirrors population: unit text at 27, amount as a double at 28, both NULL when the
        // object has no area.
        final Quantity _tmparea = value.getArea();
        if (_tmparea != null) {
          if (_tmparea.getU() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmparea.getU());
          }
          stmt.bindDouble(28, _tmparea.getQ());
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    // Deletion needs only the key column, so this adapter binds a single parameter.
    this.__deletionAdapterOfPlantingActual = new EntityDeletionOrUpdateAdapter<PlantingActual>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone; any other differences between the passed object and the stored row
        // are ignored.
        return "DELETE FROM `PlantingActual` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlantingActual value) {
        // In SQL, id = NULL is never true, so an object with a null id deletes nothing and the
        // caller gets a count of 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Same binding as the insertion adapter for the first 28 parameters, plus the key for the
    // WHERE clause as parameter 29.
    this.__updateAdapterOfPlantingActual = new EntityDeletionOrUpdateAdapter<PlantingActual>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an error; because the
        // __update methods only mark the transaction successful after the adapter returns, the
        // error also rolls back earlier rows of a list update. A row is only touched when its id
        // matches, so updating an object that was never inserted changes 0 rows rather than
        // creating one.
        return "UPDATE OR ABORT `PlantingActual` SET `parentId` = ?,`updatedAt` = ?,`deleted` = ?,`fieldUuid` = ?,`treatments` = ?,`replant` = ?,`sourceType` = ?,`cropId` = ?,`geometry` = ?,`plantingEndTime` = ?,`croppingYear` = ?,`season` = ?,`updatedBy` = ?,`createdBy` = ?,`id` = ?,`sourceId` = ?,`plantingStartTime` = ?,`productYear` = ?,`createdAt` = ?,`seedProduct_id` = ?,`seedProduct_brand` = ?,`seedProduct_name` = ?,`relativeMaturity_q` = ?,`relativeMaturity_u` = ?,`population_u` = ?,`population_q` = ?,`area_u` = ?,`area_q` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlantingActual value) {
        // Parameters 1 to 28 must follow the SET clause order exactly, which is the same order the
        // insert adapter uses; keep the two bind bodies in step when columns change.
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
        // The id is written back into its own column as parameter 15; since parameter 29 uses the
        // same getId() value, the id itself never changes through this statement.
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
        final SeedProduct _tmpseedProduct = value.getSeedProduct();
        if (_tmpseedProduct != null) {
          stmt.bindLong(20, _tmpseedProduct.getId());
          if (_tmpseedProduct.getBrand() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpseedProduct.getBrand());
          }
          if (_tmpseedProduct.getName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpseedProduct.getName());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        final RelativeMaturity _tmprelativeMaturity = value.getRelativeMaturity();
        if (_tmprelativeMaturity != null) {
          if (_tmprelativeMaturity.getQ() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmprelativeMaturity.getQ());
          }
          if (_tmprelativeMaturity.getU() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmprelativeMaturity.getU());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        final Quantity _tmppopulation = value.getPopulation();
        if (_tmppopulation != null) {
          if (_tmppopulation.getU() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmppopulation.getU());
          }
          stmt.bindDouble(26, _tmppopulation.getQ());
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        final Quantity _tmparea = value.getArea();
        if (_tmparea != null) {
          if (_tmparea.getU() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmparea.getU());
          }
          stmt.bindDouble(28, _tmparea.getQ());
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // Parameter 29 selects the row; a null id matches no row, so the update reports 0 changed
        // rows.
        if (value.getId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getId());
        }
      }
    };
  }

  /**
   * Inserts one object and returns the row id SQLite assigned; with OR REPLACE, overwriting an
   * existing row still yields the id of the newly written row.
   */
  @Override
  public long __insert(PlantingActual plantingActual) {
    // Room's guard against making this blocking call from inside a suspending (coroutine)
    // transaction, where it could deadlock; it throws instead of running.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the adapter runs means a failure inside the adapter leaves
    // nothing written once endTransaction runs.
    __db.beginTransaction();
    try {
      // Binds the object through the insertion adapter's bind method and executes the INSERT OR
      // REPLACE statement.
      long _result = __insertionAdapterOfPlantingActual.insertAndReturnId(plantingActual);
      // Marks the work to be committed; it must come after the adapter call so an exception skips
      // it and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if marked successful, otherwise rolls back; being in finally, it runs on both the
      // return path and the exception path.
      __db.endTransaction();
    }
  }

  /**
   * Inserts a whole list as one transaction: either every object is written or, on any exception,
   * none are.
   */
  @Override
  public List<Long> __insert(List<? extends PlantingActual> plantingActual) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input object, in the list's order; an empty list yields an empty
      // result and writes nothing.
      List<Long> _result = __insertionAdapterOfPlantingActual.insertAndReturnIdsList(plantingActual);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one object's row by id and returns how many rows went away: 1 for a match, 0 when the
   * id is absent or null.
   */
  @Override
  public int __delete(PlantingActual plantingActual) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the DELETE, returning the rows it affected; _total starts
      // at 0 so the sum equals that count.
      _total +=__deletionAdapterOfPlantingActual.handle(plantingActual);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every listed object's row in one transaction and returns the total removed; for
   * example, three objects of which one is already gone give 2.
   */
  @Override
  public int __delete(List<? extends PlantingActual> plantingActual) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element and sums the affected-row counts.
      _total +=__deletionAdapterOfPlantingActual.handleMultiple(plantingActual);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one stored row from the object and returns 1 when a row with its id exists, 0
   * otherwise.
   */
  @Override
  public int __update(PlantingActual plantingActual) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count comes from the adapter's executed UPDATE; a constraint error throws out of here
      // before the transaction is marked successful.
      _total +=__updateAdapterOfPlantingActual.handle(plantingActual);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each listed object in one transaction; the result is the sum of rows changed, and an
   * error on any element rolls back all of them.
   */
  @Override
  public int __update(List<? extends PlantingActual> plantingActual) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements whose id matches no row add 0 to the total without failing the call.
      _total +=__updateAdapterOfPlantingActual.handleMultiple(plantingActual);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row not flagged deleted, each rebuilt into a new PlantingActual; an empty table
   * gives an empty list, never null.
   */
  @Override
  public List<PlantingActual> query() {
    // deleted != 1 keeps rows with 0; a row holding NULL in deleted would also be dropped, because
    // NULL != 1 is not true in SQL.
    final String _sql = "SELECT * FROM PlantingActual WHERE deleted != 1";
    // Takes a query object from Room's pool with zero arguments; it must be released in finally so
    // the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database without copying the cursor and without a
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a renamed or missing column
      // throws here rather than silently reading the wrong data.
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
      final int _cursorIndexOfTreatments = CursorUtil.getColumnIndexOrThrow(_cursor, "treatments");
      final int _cursorIndexOfReplant = CursorUtil.getColumnIndexOrThrow(_cursor, "replant");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
      final int _cursorIndexOfPlantingEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "plantingEndTime");
      final int _cursorIndexOfCroppingYear = CursorUtil.getColumnIndexOrThrow(_cursor, "croppingYear");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
      final int _cursorIndexOfPlantingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "plantingStartTime");
      final int _cursorIndexOfProductYear = CursorUtil.getColumnIndexOrThrow(_cursor, "productYear");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfSeedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_id");
      final int _cursorIndexOfSeedProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_brand");
      final int _cursorIndexOfSeedProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_name");
      final int _cursorIndexOfRelativeMaturityQ = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_q");
      final int _cursorIndexOfRelativeMaturityU = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_u");
      final int _cursorIndexOfPopulationU = CursorUtil.getColumnIndexOrThrow(_cursor, "population_u");
      final int _cursorIndexOfPopulationQ = CursorUtil.getColumnIndexOrThrow(_cursor, "population_q");
      final int _cursorIndexOfAreaU = CursorUtil.getColumnIndexOrThrow(_cursor, "area_u");
      final int _cursorIndexOfAreaQ = CursorUtil.getColumnIndexOrThrow(_cursor, "area_q");
      // The list is sized to the row count up front so adding one item per row never reallocates.
      final List<PlantingActual> _result = new ArrayList<PlantingActual>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeedProduct _tmpseedProduct;
        // The seed product is rebuilt unless all three of its columns are NULL. For example,
        // columns (0, NULL, NULL) give a SeedProduct with id 0 and null brand and name, while
        // (NULL, NULL, NULL) give null, matching what the insert adapter writes for a missing seed
        // product.
        if (! (_cursor.isNull(_cursorIndexOfSeedProductId) && _cursor.isNull(_cursorIndexOfSeedProductBrand) && _cursor.isNull(_cursorIndexOfSeedProductName))) {
          _tmpseedProduct = new SeedProduct();
          _tmpseedProduct.setId(_cursor.getLong(_cursorIndexOfSeedProductId));
          _tmpseedProduct.setBrand(_cursor.getString(_cursorIndexOfSeedProductBrand));
          _tmpseedProduct.setName(_cursor.getString(_cursorIndexOfSeedProductName));
        }  else  {
          _tmpseedProduct = null;
        }
        final RelativeMaturity _tmprelativeMaturity;
        // Relative maturity is rebuilt when either of its two text columns is non-NULL; both are
        // read as strings.
        if (! (_cursor.isNull(_cursorIndexOfRelativeMaturityQ) && _cursor.isNull(_cursorIndexOfRelativeMaturityU))) {
          _tmprelativeMaturity = new RelativeMaturity();
          _tmprelativeMaturity.setQ(_cursor.getString(_cursorIndexOfRelativeMaturityQ));
          _tmprelativeMaturity.setU(_cursor.getString(_cursorIndexOfRelativeMaturityU));
        }  else  {
          _tmprelativeMaturity = null;
        }
        final Quantity _tmppopulation;
        // Because the writer stores population_q as a double whenever a population exists, a
        // stored pair (NULL, 250000.0) is read back as a Quantity with a null unit and amount
        // 250000.0, not as null.
        if (! (_cursor.isNull(_cursorIndexOfPopulationU) && _cursor.isNull(_cursorIndexOfPopulationQ))) {
          _tmppopulation = new Quantity();
          _tmppopulation.setU(_cursor.getString(_cursorIndexOfPopulationU));
          _tmppopulation.setQ(_cursor.getDouble(_cursorIndexOfPopulationQ));
        }  else  {
          _tmppopulation = null;
        }
        final Quantity _tmparea;
        // Area uses the same any-column-non-NULL test; a row written with no area has both columns
        // NULL and gets a null area.
        if (! (_cursor.isNull(_cursorIndexOfAreaU) && _cursor.isNull(_cursorIndexOfAreaQ))) {
          _tmparea = new Quantity();
          _tmparea.setU(_cursor.getString(_cursorIndexOfAreaU));
          _tmparea.setQ(_cursor.getDouble(_cursorIndexOfAreaQ));
        }  else  {
          _tmparea = null;
        }
        final PlantingActual _item;
        _item = new PlantingActual();
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Long _tmp;
        // An explicit NULL check is needed because getLong cannot report NULL; the converter then
        // receives a Java null instead of a number.
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        // The integer is handed to toDate, the inverse of the toLong used when writing updatedAt.
        _item.setUpdatedAt(__camelTypeConverters.toDate(_tmp));
        final boolean _tmpDeleted;
        final int _tmp_1;
        // Stored as an integer and read back as true for any non-zero value; the WHERE clause
        // already removed rows equal to 1, so other non-zero values are the only way true can
        // appear here.
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final String _tmpFieldUuid;
        _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
        _item.setFieldUuid(_tmpFieldUuid);
        final String _tmp_2;
        // The raw text, possibly null, is passed to fromTypedQuantity to rebuild the treatments
        // value.
        _tmp_2 = _cursor.getString(_cursorIndexOfTreatments);
        _item.setTreatments(__roomTypeConverters.fromTypedQuantity(_tmp_2));
        final boolean _tmpReplant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReplant);
        _tmpReplant = _tmp_3 != 0;
        _item.setReplant(_tmpReplant);
        final String _tmpSourceType;
        _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
        _item.setSourceType(_tmpSourceType);
        final long _tmpCropId;
        // Read without a NULL check, matching the writer that always binds a number into cropId.
        _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
        _item.setCropId(_tmpCropId);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfGeometry);
        // Geometry text goes back through fromGeometry, the inverse of the toGeometry call on
        // write.
        _item.setGeometry(__roomTypeConverters.fromGeometry(_tmp_4));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPlantingEndTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfPlantingEndTime);
        }
        _item.setPlantingEndTime(__camelTypeConverters.toDate(_tmp_5));
        final int _tmpCroppingYear;
        // croppingYear and productYear are read as int, while cropId, updatedBy and createdBy are
        // read as long, mirroring the field types the setters take.
        _tmpCroppingYear = _cursor.getInt(_cursorIndexOfCroppingYear);
        _item.setCroppingYear(_tmpCroppingYear);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        final long _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getLong(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final long _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSourceId;
        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        _item.setSourceId(_tmpSourceId);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlantingStartTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfPlantingStartTime);
        }
        _item.setPlantingStartTime(__camelTypeConverters.toDate(_tmp_6));
        final int _tmpProductYear;
        _tmpProductYear = _cursor.getInt(_cursorIndexOfProductYear);
        _item.setProductYear(_tmpProductYear);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__camelTypeConverters.toDate(_tmp_7));
        // The embedded parts, built before the item, are attached last; any of the four may be
        // null when all of its columns were NULL.
        _item.setSeedProduct(_tmpseedProduct);
        _item.setRelativeMaturity(_tmprelativeMaturity);
        _item.setPopulation(_tmppopulation);
        _item.setArea(_tmparea);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even if mapping a row throws, so
      // neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as query, but limited to at most one row; the returned list has size 0 or 1, so
   * callers can test for any non-deleted row without loading the whole table.
   */
  @Override
  public List<PlantingActual> checkForData() {
    // LIMIT 1 with no ORDER BY means whichever matching row SQLite reaches first is returned.
    final String _sql = "SELECT * FROM PlantingActual WHERE deleted != 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
      final int _cursorIndexOfTreatments = CursorUtil.getColumnIndexOrThrow(_cursor, "treatments");
      final int _cursorIndexOfReplant = CursorUtil.getColumnIndexOrThrow(_cursor, "replant");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
      final int _cursorIndexOfPlantingEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "plantingEndTime");
      final int _cursorIndexOfCroppingYear = CursorUtil.getColumnIndexOrThrow(_cursor, "croppingYear");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
      final int _cursorIndexOfPlantingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "plantingStartTime");
      final int _cursorIndexOfProductYear = CursorUtil.getColumnIndexOrThrow(_cursor, "productYear");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfSeedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_id");
      final int _cursorIndexOfSeedProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_brand");
      final int _cursorIndexOfSeedProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_name");
      final int _cursorIndexOfRelativeMaturityQ = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_q");
      final int _cursorIndexOfRelativeMaturityU = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_u");
      final int _cursorIndexOfPopulationU = CursorUtil.getColumnIndexOrThrow(_cursor, "population_u");
      final int _cursorIndexOfPopulationQ = CursorUtil.getColumnIndexOrThrow(_cursor, "population_q");
      final int _cursorIndexOfAreaU = CursorUtil.getColumnIndexOrThrow(_cursor, "area_u");
      final int _cursorIndexOfAreaQ = CursorUtil.getColumnIndexOrThrow(_cursor, "area_q");
      // With LIMIT 1 the presized list holds at most one element.
      final List<PlantingActual> _result = new ArrayList<PlantingActual>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeedProduct _tmpseedProduct;
        if (! (_cursor.isNull(_cursorIndexOfSeedProductId) && _cursor.isNull(_cursorIndexOfSeedProductBrand) && _cursor.isNull(_cursorIndexOfSeedProductName))) {
          _tmpseedProduct = new SeedProduct();
          _tmpseedProduct.setId(_cursor.getLong(_cursorIndexOfSeedProductId));
          _tmpseedProduct.setBrand(_cursor.getString(_cursorIndexOfSeedProductBrand));
          _tmpseedProduct.setName(_cursor.getString(_cursorIndexOfSeedProductName));
        }  else  {
          _tmpseedProduct = null;
        }
        final RelativeMaturity _tmprelativeMaturity;
        if (! (_cursor.isNull(_cursorIndexOfRelativeMaturityQ) && _cursor.isNull(_cursorIndexOfRelativeMaturityU))) {
          _tmprelativeMaturity = new RelativeMaturity();
          _tmprelativeMaturity.setQ(_cursor.getString(_cursorIndexOfRelativeMaturityQ));
          _tmprelativeMaturity.setU(_cursor.getString(_cursorIndexOfRelativeMaturityU));
        }  else  {
          _tmprelativeMaturity = null;
        }
        final Quantity _tmppopulation;
        if (! (_cursor.isNull(_cursorIndexOfPopulationU) && _cursor.isNull(_cursorIndexOfPopulationQ))) {
          _tmppopulation = new Quantity();
          _tmppopulation.setU(_cursor.getString(_cursorIndexOfPopulationU));
          _tmppopulation.setQ(_cursor.getDouble(_cursorIndexOfPopulationQ));
        }  else  {
          _tmppopulation = null;
        }
        final Quantity _tmparea;
        if (! (_cursor.isNull(_cursorIndexOfAreaU) && _cursor.isNull(_cursorIndexOfAreaQ))) {
          _tmparea = new Quantity();
          _tmparea.setU(_cursor.getString(_cursorIndexOfAreaU));
          _tmparea.setQ(_cursor.getDouble(_cursorIndexOfAreaQ));
        }  else  {
          _tmparea = null;
        }
        final PlantingActual _item;
        _item = new PlantingActual();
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
        final String _tmpFieldUuid;
        _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
        _item.setFieldUuid(_tmpFieldUuid);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTreatments);
        _item.setTreatments(__roomTypeConverters.fromTypedQuantity(_tmp_2));
        final boolean _tmpReplant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReplant);
        _tmpReplant = _tmp_3 != 0;
        _item.setReplant(_tmpReplant);
        final String _tmpSourceType;
        _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
        _item.setSourceType(_tmpSourceType);
        final long _tmpCropId;
        _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
        _item.setCropId(_tmpCropId);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfGeometry);
        _item.setGeometry(__roomTypeConverters.fromGeometry(_tmp_4));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPlantingEndTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfPlantingEndTime);
        }
        _item.setPlantingEndTime(__camelTypeConverters.toDate(_tmp_5));
        final int _tmpCroppingYear;
        _tmpCroppingYear = _cursor.getInt(_cursorIndexOfCroppingYear);
        _item.setCroppingYear(_tmpCroppingYear);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        final long _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getLong(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final long _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSourceId;
        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        _item.setSourceId(_tmpSourceId);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlantingStartTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfPlantingStartTime);
        }
        _item.setPlantingStartTime(__camelTypeConverters.toDate(_tmp_6));
        final int _tmpProductYear;
        _tmpProductYear = _cursor.getInt(_cursorIndexOfProductYear);
        _item.setProductYear(_tmpProductYear);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__camelTypeConverters.toDate(_tmp_7));
        _item.setSeedProduct(_tmpseedProduct);
        _item.setRelativeMaturity(_tmprelativeMaturity);
        _item.setPopulation(_tmppopulation);
        _item.setArea(_tmparea);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns non-deleted rows whose parentId equals the argument; the result list is empty, not
   * null, when nothing matches.
   */
  @Override
  public List<PlantingActual> queryByFieldId(String parentId) {
    // One placeholder, so the pooled query is acquired with one argument slot below.
    final String _sql = "SELECT * FROM PlantingActual WHERE parentId=? AND deleted != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and parentId = NULL is never true in SQL, so a null parentId
    // always yields an empty list.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
      final int _cursorIndexOfTreatments = CursorUtil.getColumnIndexOrThrow(_cursor, "treatments");
      final int _cursorIndexOfReplant = CursorUtil.getColumnIndexOrThrow(_cursor, "replant");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
      final int _cursorIndexOfPlantingEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "plantingEndTime");
      final int _cursorIndexOfCroppingYear = CursorUtil.getColumnIndexOrThrow(_cursor, "croppingYear");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
      final int _cursorIndexOfPlantingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "plantingStartTime");
      final int _cursorIndexOfProductYear = CursorUtil.getColumnIndexOrThrow(_cursor, "productYear");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfSeedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_id");
      final int _cursorIndexOfSeedProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_brand");
      final int _cursorIndexOfSeedProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_name");
      final int _cursorIndexOfRelativeMaturityQ = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_q");
      final int _cursorIndexOfRelativeMaturityU = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_u");
      final int _cursorIndexOfPopulationU = CursorUtil.getColumnIndexOrThrow(_cursor, "population_u");
      final int _cursorIndexOfPopulationQ = CursorUtil.getColumnIndexOrThrow(_cursor, "population_q");
      final int _cursorIndexOfAreaU = CursorUtil.getColumnIndexOrThrow(_cursor, "area_u");
      final int _cursorIndexOfAreaQ = CursorUtil.getColumnIndexOrThrow(_cursor, "area_q");
      final List<PlantingActual> _result = new ArrayList<PlantingActual>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeedProduct _tmpseedProduct;
        if (! (_cursor.isNull(_cursorIndexOfSeedProductId) && _cursor.isNull(_cursorIndexOfSeedProductBrand) && _cursor.isNull(_cursorIndexOfSeedProductName))) {
          _tmpseedProduct = new SeedProduct();
          _tmpseedProduct.setId(_cursor.getLong(_cursorIndexOfSeedProductId));
          _tmpseedProduct.setBrand(_cursor.getString(_cursorIndexOfSeedProductBrand));
          _tmpseedProduct.setName(_cursor.getString(_cursorIndexOfSeedProductName));
        }  else  {
          _tmpseedProduct = null;
        }
        final RelativeMaturity _tmprelativeMaturity;
        if (! (_cursor.isNull(_cursorIndexOfRelativeMaturityQ) && _cursor.isNull(_cursorIndexOfRelativeMaturityU))) {
          _tmprelativeMaturity = new RelativeMaturity();
          _tmprelativeMaturity.setQ(_cursor.getString(_cursorIndexOfRelativeMaturityQ));
          _tmprelativeMaturity.setU(_cursor.getString(_cursorIndexOfRelativeMaturityU));
        }  else  {
          _tmprelativeMaturity = null;
        }
        final Quantity _tmppopulation;
        if (! (_cursor.isNull(_cursorIndexOfPopulationU) && _cursor.isNull(_cursorIndexOfPopulationQ))) {
          _tmppopulation = new Quantity();
          _tmppopulation.setU(_cursor.getString(_cursorIndexOfPopulationU));
          _tmppopulation.setQ(_cursor.getDouble(_cursorIndexOfPopulationQ));
        }  else  {
          _tmppopulation = null;
        }
        final Quantity _tmparea;
        if (! (_cursor.isNull(_cursorIndexOfAreaU) && _cursor.isNull(_cursorIndexOfAreaQ))) {
          _tmparea = new Quantity();
          _tmparea.setU(_cursor.getString(_cursorIndexOfAreaU));
          _tmparea.setQ(_cursor.getDouble(_cursorIndexOfAreaQ));
        }  else  {
          _tmparea = null;
        }
        final PlantingActual _item;
        _item = new PlantingActual();
        final String _tmpParentId_1;
        _tmpParentId_1 = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId_1);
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
        final String _tmpFieldUuid;
        _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
        _item.setFieldUuid(_tmpFieldUuid);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTreatments);
        _item.setTreatments(__roomTypeConverters.fromTypedQuantity(_tmp_2));
        final boolean _tmpReplant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReplant);
        _tmpReplant = _tmp_3 != 0;
        _item.setReplant(_tmpReplant);
        final String _tmpSourceType;
        _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
        _item.setSourceType(_tmpSourceType);
        final long _tmpCropId;
        _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
        _item.setCropId(_tmpCropId);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfGeometry);
        _item.setGeometry(__roomTypeConverters.fromGeometry(_tmp_4));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPlantingEndTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfPlantingEndTime);
        }
        _item.setPlantingEndTime(__camelTypeConverters.toDate(_tmp_5));
        final int _tmpCroppingYear;
        _tmpCroppingYear = _cursor.getInt(_cursorIndexOfCroppingYear);
        _item.setCroppingYear(_tmpCroppingYear);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        final long _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getLong(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final long _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSourceId;
        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        _item.setSourceId(_tmpSourceId);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlantingStartTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfPlantingStartTime);
        }
        _item.setPlantingStartTime(__camelTypeConverters.toDate(_tmp_6));
        final int _tmpProductYear;
        _tmpProductYear = _cursor.getInt(_cursorIndexOfProductYear);
        _item.setProductYear(_tmpProductYear);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__camelTypeConverters.toDate(_tmp_7));
        _item.setSeedProduct(_tmpseedProduct);
        _item.setRelativeMaturity(_tmprelativeMaturity);
        _item.setPopulation(_tmppopulation);
        _item.setArea(_tmparea);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows the parentId lookup to one season; both values must match exactly, and either being
   * null yields no rows.
   */
  @Override
  public List<PlantingActual> queryByFieldId(String parentId, String season) {
    final String _sql = "SELECT * FROM PlantingActual WHERE parentId=? AND season=? AND deleted != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Argument slots are 1-based and follow the placeholder order in the SQL: parentId first,
    // season second.
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // Season fills the second placeholder; swapping these indexes would compare parentId against
    // the season text.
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
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
      final int _cursorIndexOfTreatments = CursorUtil.getColumnIndexOrThrow(_cursor, "treatments");
      final int _cursorIndexOfReplant = CursorUtil.getColumnIndexOrThrow(_cursor, "replant");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
      final int _cursorIndexOfPlantingEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "plantingEndTime");
      final int _cursorIndexOfCroppingYear = CursorUtil.getColumnIndexOrThrow(_cursor, "croppingYear");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
      final int _cursorIndexOfPlantingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "plantingStartTime");
      final int _cursorIndexOfProductYear = CursorUtil.getColumnIndexOrThrow(_cursor, "productYear");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfSeedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_id");
      final int _cursorIndexOfSeedProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_brand");
      final int _cursorIndexOfSeedProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_name");
      final int _cursorIndexOfRelativeMaturityQ = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_q");
      final int _cursorIndexOfRelativeMaturityU = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_u");
      final int _cursorIndexOfPopulationU = CursorUtil.getColumnIndexOrThrow(_cursor, "population_u");
      final int _cursorIndexOfPopulationQ = CursorUtil.getColumnIndexOrThrow(_cursor, "population_q");
      final int _cursorIndexOfAreaU = CursorUtil.getColumnIndexOrThrow(_cursor, "area_u");
      final int _cursorIndexOfAreaQ = CursorUtil.getColumnIndexOrThrow(_cursor, "area_q");
      final List<PlantingActual> _result = new ArrayList<PlantingActual>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeedProduct _tmpseedProduct;
        if (! (_cursor.isNull(_cursorIndexOfSeedProductId) && _cursor.isNull(_cursorIndexOfSeedProductBrand) && _cursor.isNull(_cursorIndexOfSeedProductName))) {
          _tmpseedProduct = new SeedProduct();
          _tmpseedProduct.setId(_cursor.getLong(_cursorIndexOfSeedProductId));
          _tmpseedProduct.setBrand(_cursor.getString(_cursorIndexOfSeedProductBrand));
          _tmpseedProduct.setName(_cursor.getString(_cursorIndexOfSeedProductName));
        }  else  {
          _tmpseedProduct = null;
        }
        final RelativeMaturity _tmprelativeMaturity;
        if (! (_cursor.isNull(_cursorIndexOfRelativeMaturityQ) && _cursor.isNull(_cursorIndexOfRelativeMaturityU))) {
          _tmprelativeMaturity = new RelativeMaturity();
          _tmprelativeMaturity.setQ(_cursor.getString(_cursorIndexOfRelativeMaturityQ));
          _tmprelativeMaturity.setU(_cursor.getString(_cursorIndexOfRelativeMaturityU));
        }  else  {
          _tmprelativeMaturity = null;
        }
        final Quantity _tmppopulation;
        if (! (_cursor.isNull(_cursorIndexOfPopulationU) && _cursor.isNull(_cursorIndexOfPopulationQ))) {
          _tmppopulation = new Quantity();
          _tmppopulation.setU(_cursor.getString(_cursorIndexOfPopulationU));
          _tmppopulation.setQ(_cursor.getDouble(_cursorIndexOfPopulationQ));
        }  else  {
          _tmppopulation = null;
        }
        final Quantity _tmparea;
        if (! (_cursor.isNull(_cursorIndexOfAreaU) && _cursor.isNull(_cursorIndexOfAreaQ))) {
          _tmparea = new Quantity();
          _tmparea.setU(_cursor.getString(_cursorIndexOfAreaU));
          _tmparea.setQ(_cursor.getDouble(_cursorIndexOfAreaQ));
        }  else  {
          _tmparea = null;
        }
        final PlantingActual _item;
        _item = new PlantingActual();
        final String _tmpParentId_1;
        _tmpParentId_1 = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId_1);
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
        final String _tmpFieldUuid;
        _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
        _item.setFieldUuid(_tmpFieldUuid);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTreatments);
        _item.setTreatments(__roomTypeConverters.fromTypedQuantity(_tmp_2));
        final boolean _tmpReplant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReplant);
        _tmpReplant = _tmp_3 != 0;
        _item.setReplant(_tmpReplant);
        final String _tmpSourceType;
        _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
        _item.setSourceType(_tmpSourceType);
        final long _tmpCropId;
        _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
        _item.setCropId(_tmpCropId);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfGeometry);
        _item.setGeometry(__roomTypeConverters.fromGeometry(_tmp_4));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPlantingEndTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfPlantingEndTime);
        }
        _item.setPlantingEndTime(__camelTypeConverters.toDate(_tmp_5));
        final int _tmpCroppingYear;
        _tmpCroppingYear = _cursor.getInt(_cursorIndexOfCroppingYear);
        _item.setCroppingYear(_tmpCroppingYear);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        final long _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getLong(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final long _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSourceId;
        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        _item.setSourceId(_tmpSourceId);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlantingStartTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfPlantingStartTime);
        }
        _item.setPlantingStartTime(__camelTypeConverters.toDate(_tmp_6));
        final int _tmpProductYear;
        _tmpProductYear = _cursor.getInt(_cursorIndexOfProductYear);
        _item.setProductYear(_tmpProductYear);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__camelTypeConverters.toDate(_tmp_7));
        _item.setSeedProduct(_tmpseedProduct);
        _item.setRelativeMaturity(_tmprelativeMaturity);
        _item.setPopulation(_tmppopulation);
        _item.setArea(_tmparea);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as the two-argument parentId lookup but filtering on the fieldUuid column instead of
   * parentId.
   */
  @Override
  public List<PlantingActual> queryByFieldUuid(String fieldUuid, String season) {
    // Filters on fieldUuid and season together; each row returned satisfies both equalities and is
    // not flagged deleted.
    final String _sql = "SELECT * FROM PlantingActual WHERE fieldUuid=? AND season=? AND deleted != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null fieldUuid or season binds NULL, which matches nothing under =, so the list comes back
    // empty.
    int _argIndex = 1;
    if (fieldUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldUuid);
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
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
      final int _cursorIndexOfTreatments = CursorUtil.getColumnIndexOrThrow(_cursor, "treatments");
      final int _cursorIndexOfReplant = CursorUtil.getColumnIndexOrThrow(_cursor, "replant");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
      final int _cursorIndexOfPlantingEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "plantingEndTime");
      final int _cursorIndexOfCroppingYear = CursorUtil.getColumnIndexOrThrow(_cursor, "croppingYear");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
      final int _cursorIndexOfPlantingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "plantingStartTime");
      final int _cursorIndexOfProductYear = CursorUtil.getColumnIndexOrThrow(_cursor, "productYear");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfSeedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_id");
      final int _cursorIndexOfSeedProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_brand");
      final int _cursorIndexOfSeedProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_name");
      final int _cursorIndexOfRelativeMaturityQ = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_q");
      final int _cursorIndexOfRelativeMaturityU = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_u");
      final int _cursorIndexOfPopulationU = CursorUtil.getColumnIndexOrThrow(_cursor, "population_u");
      final int _cursorIndexOfPopulationQ = CursorUtil.getColumnIndexOrThrow(_cursor, "population_q");
      final int _cursorIndexOfAreaU = CursorUtil.getColumnIndexOrThrow(_cursor, "area_u");
      final int _cursorIndexOfAreaQ = CursorUtil.getColumnIndexOrThrow(_cursor, "area_q");
      final List<PlantingActual> _result = new ArrayList<PlantingActual>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeedProduct _tmpseedProduct;
        if (! (_cursor.isNull(_cursorIndexOfSeedProductId) && _cursor.isNull(_cursorIndexOfSeedProductBrand) && _cursor.isNull(_cursorIndexOfSeedProductName))) {
          _tmpseedProduct = new SeedProduct();
          _tmpseedProduct.setId(_cursor.getLong(_cursorIndexOfSeedProductId));
          _tmpseedProduct.setBrand(_cursor.getString(_cursorIndexOfSeedProductBrand));
          _tmpseedProduct.setName(_cursor.getString(_cursorIndexOfSeedProductName));
        }  else  {
          _tmpseedProduct = null;
        }
        final RelativeMaturity _tmprelativeMaturity;
        if (! (_cursor.isNull(_cursorIndexOfRelativeMaturityQ) && _cursor.isNull(_cursorIndexOfRelativeMaturityU))) {
          _tmprelativeMaturity = new RelativeMaturity();
          _tmprelativeMaturity.setQ(_cursor.getString(_cursorIndexOfRelativeMaturityQ));
          _tmprelativeMaturity.setU(_cursor.getString(_cursorIndexOfRelativeMaturityU));
        }  else  {
          _tmprelativeMaturity = null;
        }
        final Quantity _tmppopulation;
        if (! (_cursor.isNull(_cursorIndexOfPopulationU) && _cursor.isNull(_cursorIndexOfPopulationQ))) {
          _tmppopulation = new Quantity();
          _tmppopulation.setU(_cursor.getString(_cursorIndexOfPopulationU));
          _tmppopulation.setQ(_cursor.getDouble(_cursorIndexOfPopulationQ));
        }  else  {
          _tmppopulation = null;
        }
        final Quantity _tmparea;
        if (! (_cursor.isNull(_cursorIndexOfAreaU) && _cursor.isNull(_cursorIndexOfAreaQ))) {
          _tmparea = new Quantity();
          _tmparea.setU(_cursor.getString(_cursorIndexOfAreaU));
          _tmparea.setQ(_cursor.getDouble(_cursorIndexOfAreaQ));
        }  else  {
          _tmparea = null;
        }
        final PlantingActual _item;
        _item = new PlantingActual();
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
        final String _tmpFieldUuid;
        _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
        _item.setFieldUuid(_tmpFieldUuid);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTreatments);
        _item.setTreatments(__roomTypeConverters.fromTypedQuantity(_tmp_2));
        final boolean _tmpReplant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReplant);
        _tmpReplant = _tmp_3 != 0;
        _item.setReplant(_tmpReplant);
        final String _tmpSourceType;
        _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
        _item.setSourceType(_tmpSourceType);
        final long _tmpCropId;
        _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
        _item.setCropId(_tmpCropId);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfGeometry);
        _item.setGeometry(__roomTypeConverters.fromGeometry(_tmp_4));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPlantingEndTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfPlantingEndTime);
        }
        _item.setPlantingEndTime(__camelTypeConverters.toDate(_tmp_5));
        final int _tmpCroppingYear;
        _tmpCroppingYear = _cursor.getInt(_cursorIndexOfCroppingYear);
        _item.setCroppingYear(_tmpCroppingYear);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        final long _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getLong(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final long _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSourceId;
        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        _item.setSourceId(_tmpSourceId);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlantingStartTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfPlantingStartTime);
        }
        _item.setPlantingStartTime(__camelTypeConverters.toDate(_tmp_6));
        final int _tmpProductYear;
        _tmpProductYear = _cursor.getInt(_cursorIndexOfProductYear);
        _item.setProductYear(_tmpProductYear);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__camelTypeConverters.toDate(_tmp_7));
        _item.setSeedProduct(_tmpseedProduct);
        _item.setRelativeMaturity(_tmprelativeMaturity);
        _item.setPopulation(_tmppopulation);
        _item.setArea(_tmparea);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all non-deleted rows for one fieldUuid across every season.
   */
  @Override
  public List<PlantingActual> queryByFieldUuid(String fieldUuid) {
    // Equality on fieldUuid plus the deleted filter; there is no ordering clause, so row order is
    // whatever SQLite produces.
    final String _sql = "SELECT * FROM PlantingActual WHERE fieldUuid=? AND deleted != 1";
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
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
      final int _cursorIndexOfTreatments = CursorUtil.getColumnIndexOrThrow(_cursor, "treatments");
      final int _cursorIndexOfReplant = CursorUtil.getColumnIndexOrThrow(_cursor, "replant");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
      final int _cursorIndexOfPlantingEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "plantingEndTime");
      final int _cursorIndexOfCroppingYear = CursorUtil.getColumnIndexOrThrow(_cursor, "croppingYear");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
      final int _cursorIndexOfPlantingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "plantingStartTime");
      final int _cursorIndexOfProductYear = CursorUtil.getColumnIndexOrThrow(_cursor, "productYear");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfSeedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_id");
      final int _cursorIndexOfSeedProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_brand");
      final int _cursorIndexOfSeedProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_name");
      final int _cursorIndexOfRelativeMaturityQ = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_q");
      final int _cursorIndexOfRelativeMaturityU = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_u");
      final int _cursorIndexOfPopulationU = CursorUtil.getColumnIndexOrThrow(_cursor, "population_u");
      final int _cursorIndexOfPopulationQ = CursorUtil.getColumnIndexOrThrow(_cursor, "population_q");
      final int _cursorIndexOfAreaU = CursorUtil.getColumnIndexOrThrow(_cursor, "area_u");
      final int _cursorIndexOfAreaQ = CursorUtil.getColumnIndexOrThrow(_cursor, "area_q");
      final List<PlantingActual> _result = new ArrayList<PlantingActual>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeedProduct _tmpseedProduct;
        if (! (_cursor.isNull(_cursorIndexOfSeedProductId) && _cursor.isNull(_cursorIndexOfSeedProductBrand) && _cursor.isNull(_cursorIndexOfSeedProductName))) {
          _tmpseedProduct = new SeedProduct();
          _tmpseedProduct.setId(_cursor.getLong(_cursorIndexOfSeedProductId));
          _tmpseedProduct.setBrand(_cursor.getString(_cursorIndexOfSeedProductBrand));
          _tmpseedProduct.setName(_cursor.getString(_cursorIndexOfSeedProductName));
        }  else  {
          _tmpseedProduct = null;
        }
        final RelativeMaturity _tmprelativeMaturity;
        if (! (_cursor.isNull(_cursorIndexOfRelativeMaturityQ) && _cursor.isNull(_cursorIndexOfRelativeMaturityU))) {
          _tmprelativeMaturity = new RelativeMaturity();
          _tmprelativeMaturity.setQ(_cursor.getString(_cursorIndexOfRelativeMaturityQ));
          _tmprelativeMaturity.setU(_cursor.getString(_cursorIndexOfRelativeMaturityU));
        }  else  {
          _tmprelativeMaturity = null;
        }
        final Quantity _tmppopulation;
        if (! (_cursor.isNull(_cursorIndexOfPopulationU) && _cursor.isNull(_cursorIndexOfPopulationQ))) {
          _tmppopulation = new Quantity();
          _tmppopulation.setU(_cursor.getString(_cursorIndexOfPopulationU));
          _tmppopulation.setQ(_cursor.getDouble(_cursorIndexOfPopulationQ));
        }  else  {
          _tmppopulation = null;
        }
        final Quantity _tmparea;
        if (! (_cursor.isNull(_cursorIndexOfAreaU) && _cursor.isNull(_cursorIndexOfAreaQ))) {
          _tmparea = new Quantity();
          _tmparea.setU(_cursor.getString(_cursorIndexOfAreaU));
          _tmparea.setQ(_cursor.getDouble(_cursorIndexOfAreaQ));
        }  else  {
          _tmparea = null;
        }
        final PlantingActual _item;
        _item = new PlantingActual();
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
        final String _tmpFieldUuid;
        _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
        _item.setFieldUuid(_tmpFieldUuid);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTreatments);
        _item.setTreatments(__roomTypeConverters.fromTypedQuantity(_tmp_2));
        final boolean _tmpReplant;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReplant);
        _tmpReplant = _tmp_3 != 0;
        _item.setReplant(_tmpReplant);
        final String _tmpSourceType;
        _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
        _item.setSourceType(_tmpSourceType);
        final long _tmpCropId;
        _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
        _item.setCropId(_tmpCropId);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfGeometry);
        _item.setGeometry(__roomTypeConverters.fromGeometry(_tmp_4));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPlantingEndTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfPlantingEndTime);
        }
        _item.setPlantingEndTime(__camelTypeConverters.toDate(_tmp_5));
        final int _tmpCroppingYear;
        _tmpCroppingYear = _cursor.getInt(_cursorIndexOfCroppingYear);
        _item.setCroppingYear(_tmpCroppingYear);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        final long _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getLong(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final long _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSourceId;
        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        _item.setSourceId(_tmpSourceId);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlantingStartTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfPlantingStartTime);
        }
        _item.setPlantingStartTime(__camelTypeConverters.toDate(_tmp_6));
        final int _tmpProductYear;
        _tmpProductYear = _cursor.getInt(_cursorIndexOfProductYear);
        _item.setProductYear(_tmpProductYear);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__camelTypeConverters.toDate(_tmp_7));
        _item.setSeedProduct(_tmpseedProduct);
        _item.setRelativeMaturity(_tmprelativeMaturity);
        _item.setPopulation(_tmppopulation);
        _item.setArea(_tmparea);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an observable single-event view combining the planting row with the crop's name;
   * observers receive a new value whenever either table changes, and null when no non-deleted row
   * has this id.
   */
  @Override
  public LiveData<PlantingEventDatum> queryEvent(String id) {
    // The LEFT OUTER JOIN keeps the planting row even when no crop row has a matching legacyId; in
    // that case every crop column, including cropId and cropName, comes back NULL. eventDate is
    // the planting row's createdAt under a new name, and the aliases must match the names looked
    // up below.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            event.id as id,\n"
            + "            event.fieldUuid as fieldUuid,\n"
            + "            crop.legacyId as cropId,\n"
            + "            event.productYear as productYear,\n"
            + "            event.area_q as area_q,\n"
            + "            event.area_u as area_u,\n"
            + "            event.seedProduct_id as seedProduct_id,\n"
            + "            event.seedProduct_brand as seedProduct_brand,\n"
            + "            event.seedProduct_name as seedProduct_name,\n"
            + "            event.relativeMaturity_q as relativeMaturity_q,\n"
            + "            event.relativeMaturity_u as relativeMaturity_u,\n"
            + "            event.population_q as population_q,\n"
            + "            event.population_u as population_u,\n"
            + "            event.createdAt as eventDate,\n"
            + "            crop.name as cropName\n"
            + "        FROM PlantingActual event LEFT OUTER JOIN CanonicalCropDatum crop\n"
            + "        ON event.cropId = crop.legacyId\n"
            + "        WHERE (id = ? AND event.deleted != 1)\n"
            + "    ";
    // The query is acquired and bound once here, outside the callable, so every re-run of the
    // LiveData reuses the same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room's invalidation tracker watches both named tables; when the LiveData is active it runs
    // the callable and re-runs it after either table is written, pushing each result to observers.
    // The false flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlantingActual","CanonicalCropDatum"}, false, new Callable<PlantingEventDatum>() {
      @Override
      public PlantingEventDatum call() throws Exception {
        // Runs on each refresh; unlike the list queries, it closes only the cursor in finally and
        // keeps the statement for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldUuid");
          final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
          final int _cursorIndexOfProductYear = CursorUtil.getColumnIndexOrThrow(_cursor, "productYear");
          // Column names here are the aliases from the SELECT, which happen to equal the table's
          // own column names for the embedded parts.
          final int _cursorIndexOfQ = CursorUtil.getColumnIndexOrThrow(_cursor, "area_q");
          final int _cursorIndexOfU = CursorUtil.getColumnIndexOrThrow(_cursor, "area_u");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_brand");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedProduct_name");
          final int _cursorIndexOfQ_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_q");
          final int _cursorIndexOfU_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeMaturity_u");
          final int _cursorIndexOfQ_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "population_q");
          final int _cursorIndexOfU_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "population_u");
          final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
          final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
          final PlantingEventDatum _result;
          // Only the first row is mapped; any further rows are ignored, and an empty result leaves
          // _result null.
          if(_cursor.moveToFirst()) {
            final Quantity _tmparea;
            // Area is rebuilt when either its amount or unit is non-NULL, reading the amount first
            // this time; the order of the two setters makes no difference.
            if (! (_cursor.isNull(_cursorIndexOfQ) && _cursor.isNull(_cursorIndexOfU))) {
              _tmparea = new Quantity();
              _tmparea.setQ(_cursor.getDouble(_cursorIndexOfQ));
              _tmparea.setU(_cursor.getString(_cursorIndexOfU));
            }  else  {
              _tmparea = null;
            }
            final SeedProduct _tmpseedProduct;
            // Same all-three-NULL rule as the list queries decides between a SeedProduct and null.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfBrand) && _cursor.isNull(_cursorIndexOfName))) {
              _tmpseedProduct = new SeedProduct();
              _tmpseedProduct.setId(_cursor.getLong(_cursorIndexOfId_1));
              _tmpseedProduct.setBrand(_cursor.getString(_cursorIndexOfBrand));
              _tmpseedProduct.setName(_cursor.getString(_cursorIndexOfName));
            }  else  {
              _tmpseedProduct = null;
            }
            final RelativeMaturity _tmprelativeMaturity;
            if (! (_cursor.isNull(_cursorIndexOfQ_1) && _cursor.isNull(_cursorIndexOfU_1))) {
              _tmprelativeMaturity = new RelativeMaturity();
              _tmprelativeMaturity.setQ(_cursor.getString(_cursorIndexOfQ_1));
              _tmprelativeMaturity.setU(_cursor.getString(_cursorIndexOfU_1));
            }  else  {
              _tmprelativeMaturity = null;
            }
            final Quantity _tmppopulation;
            if (! (_cursor.isNull(_cursorIndexOfQ_2) && _cursor.isNull(_cursorIndexOfU_2))) {
              _tmppopulation = new Quantity();
              _tmppopulation.setQ(_cursor.getDouble(_cursorIndexOfQ_2));
              _tmppopulation.setU(_cursor.getString(_cursorIndexOfU_2));
            }  else  {
              _tmppopulation = null;
            }
            _result = new PlantingEventDatum();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpFieldUuid;
            _tmpFieldUuid = _cursor.getString(_cursorIndexOfFieldUuid);
            _result.setFieldUuid(_tmpFieldUuid);
            final long _tmpCropId;
            // cropId comes from the crop table's legacyId, which equals the event's cropId
            // whenever the join found a crop.
            _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
            _result.setCropId(_tmpCropId);
            final int _tmpProductYear;
            _tmpProductYear = _cursor.getInt(_cursorIndexOfProductYear);
            _result.setProductYear(_tmpProductYear);
            final Long _tmp;
            // eventDate is the event's createdAt integer, converted with the same toDate used for
            // createdAt in the list queries.
            if (_cursor.isNull(_cursorIndexOfEventDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfEventDate);
            }
            _result.setEventDate(__camelTypeConverters.toDate(_tmp));
            final String _tmpCropName;
            // Null when the join found no crop row.
            _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
            _result.setCropName(_tmpCropName);
            _result.setArea(_tmparea);
            _result.setSeedProduct(_tmpseedProduct);
            _result.setRelativeMaturity(_tmprelativeMaturity);
            _result.setPopulation(_tmppopulation);
          } else {
            // No matching non-deleted row means the LiveData emits null rather than an empty
            // object.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the pooled query is tied to the callable being reclaimed, so the statement stays
      // bound for as long as the LiveData might re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Permanently removes every row whose parentId is in the set, regardless of its deleted flag,
   * inside one transaction; nothing is returned, so callers cannot tell how many rows went away.
   */
  @Override
  public void deleteByFieldIds(Set<String> parentIds) {
    // Same guard as the write methods: a blocking call from inside a suspending transaction throws
    // here before any SQL is built.
    __db.assertNotSuspendingTransaction();
    // The IN list is sized to the set: for a set of three ids the text becomes DELETE FROM
    // PlantingActual WHERE parentId IN (?,?,?), so the statement is built fresh on every call.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM PlantingActual WHERE parentId IN (");
    final int _inputSize = parentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiling happens before the transaction starts; only the execution is inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds each id to the next slot in the set's iteration order; order does not matter for IN,
    // and a null element binds NULL, which matches no row.
    for (String _item : parentIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex = _argIndex + 1;
    }
    // The single statement runs inside a transaction, so a failure rolls it back before
    // endTransaction returns.
    __db.beginTransaction();
    try {
      // The count of deleted rows it returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
