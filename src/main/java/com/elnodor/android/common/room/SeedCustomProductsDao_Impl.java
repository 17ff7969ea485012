/*
 * Persists SeedCustomProducts rows in a Room database. The constructor builds three statement
 * adapters, for insert-or-replace, delete by uuid and update by uuid, and each turns an entity
 * into positional SQL parameters. Each public write method runs one adapter call inside its own
 * transaction. The two converter fields are shared by the insert and update binders: one turns
 * updatedAt into a long and the other turns the operations list into a string. insertDelete wraps
 * the parent class's logic in a single transaction, and getSize counts rows with a pooled query.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.common.room.converters.RoomTypeConverters;
import com.elnodor.android.seedproduct.pojos.v3.Rm;
import com.elnodor.android.seedproduct.pojos.v3.SeedCustomProducts;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeedCustomProductsDao_Impl extends SeedCustomProductsDao {
  // Database that owns every statement and transaction here; all three adapters are created
  // against it.
  private final RoomDatabase __db;

  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  // The bind order in its bind method must match the column list in its createQuery exactly,
  // position by position.
  private final androidx.room.EntityInsertionAdapter<SeedCustomProducts> __insertionAdapterOfSeedCustomProducts;

  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  private final androidx.room.EntityDeletionOrUpdateAdapter<SeedCustomProducts> __deletionAdapterOfSeedCustomProducts;

  private final androidx.room.EntityDeletionOrUpdateAdapter<SeedCustomProducts> __updateAdapterOfSeedCustomProducts;

  public SeedCustomProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeedCustomProducts = new androidx.room.EntityInsertionAdapter<SeedCustomProducts>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that breaks a uniqueness constraint removes the existing row
        // and takes its place, so the insert overwrites instead of failing.
        return "INSERT OR REPLACE INTO `SeedCustomProducts` (`updatedAt`,`deleted`,`cropUuid`,`name`,`updatedBy`,`generic`,`operations`,`brandUUid`,`brandName`,`uuid`,`rm_q`,`rm_u`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeedCustomProducts value) {
        // Positions are 1-based and follow the column list, from updatedAt at 1 to rm_u at 12; a
        // null from the converter is stored as SQL NULL.
        final Long _tmp;
        _tmp = __camelTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so flags are stored as 1 or 0; generic at position 6 uses
        // the same mapping.
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        if (value.getCropUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCropUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getUpdatedBy());
        final int _tmp_2;
        _tmp_2 = value.isGeneric() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final String _tmp_3;
        // The operations list is stored as one string column made by RoomTypeConverters; a null
        // result becomes NULL.
        _tmp_3 = __roomTypeConverters.fromListOperation(value.getOperations());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getBrandUUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrandUUid());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrandName());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUuid());
        }
        // Rm has no table of its own: its q and u fields are spread into rm_q and rm_u, and when
        // the whole Rm is null both columns get NULL.
        final Rm __rm;
        __rm = value.getRm();
        if (__rm != null) {
          if (__rm.getQ() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, __rm.getQ());
          }
          if (__rm.getU() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, __rm.getU());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__deletionAdapterOfSeedCustomProducts = new androidx.room.EntityDeletionOrUpdateAdapter<SeedCustomProducts>(__db) {
      @Override
      public String createQuery() {
        // Only uuid picks the row to remove; every other field of the passed entity is ignored.
        return "DELETE FROM `SeedCustomProducts` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeedCustomProducts value) {
        // A null uuid binds NULL, and `uuid = NULL` is never true in SQL, so such an entity
        // deletes nothing and counts 0.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfSeedCustomProducts = new androidx.room.EntityDeletionOrUpdateAdapter<SeedCustomProducts>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw; the caller then
        // skips setTransactionSuccessful, so the whole transaction is rolled back.
        return "UPDATE OR ABORT `SeedCustomProducts` SET `updatedAt` = ?,`deleted` = ?,`cropUuid` = ?,`name` = ?,`updatedBy` = ?,`generic` = ?,`operations` = ?,`brandUUid` = ?,`brandName` = ?,`uuid` = ?,`rm_q` = ?,`rm_u` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeedCustomProducts value) {
        final Long _tmp;
        _tmp = __camelTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        if (value.getCropUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCropUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getUpdatedBy());
        final int _tmp_2;
        _tmp_2 = value.isGeneric() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final String _tmp_3;
        _tmp_3 = __roomTypeConverters.fromListOperation(value.getOperations());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getBrandUUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrandUUid());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrandName());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUuid());
        }
        final Rm __rm;
        __rm = value.getRm();
        if (__rm != null) {
          if (__rm.getQ() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, __rm.getQ());
          }
          if (__rm.getU() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, __rm.getU());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // Parameter 13 is the WHERE key and is bound from the same uuid as the SET value at 10, so
        // an update only changes a row whose uuid already matches and never moves it to another
        // uuid.
        if (value.getUuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUuid());
        }
      }
    };
  }

  @Override
  public long __insert(final SeedCustomProducts seedProduct) {
    // Fails fast if the current thread is inside a suspending Room transaction, before a
    // transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; with OR REPLACE this is the id of the
      // replacement row.
      long _result = __insertionAdapterOfSeedCustomProducts.insertAndReturnId(seedProduct);
      // Marking success before endTransaction makes it commit; if the insert throws, this step is
      // skipped and endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends SeedCustomProducts> seedProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is written in one transaction, so a failure on any item discards the whole
      // batch; ids come back in list order.
      List<Long> _result = __insertionAdapterOfSeedCustomProducts.insertAndReturnIdsList(seedProducts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final SeedCustomProducts seedProduct) {
    // handle returns how many rows the DELETE changed for this entity, 0 when no uuid matched.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfSeedCustomProducts.handle(seedProduct);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final List<? extends SeedCustomProducts> seedProducts) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and adds up the counts; for example, three
      // entities where one uuid is absent give 2.
      _total +=__deletionAdapterOfSeedCustomProducts.handleMultiple(seedProducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final SeedCustomProducts seedProduct) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is the number of rows the UPDATE changed, so 0 means no row had this uuid;
      // unlike insert, update never creates a row.
      _total +=__updateAdapterOfSeedCustomProducts.handle(seedProduct);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final List<? extends SeedCustomProducts> seedProducts) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Counts are summed across the list in one transaction, so a throw on any entity rolls back
      // the updates already applied to earlier ones.
      _total +=__updateAdapterOfSeedCustomProducts.handleMultiple(seedProducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDelete(final List<? extends SeedCustomProducts> insert,
      final List<? extends SeedCustomProducts> delete) {
    // Wraps the parent implementation so all its writes commit together; transactions opened
    // inside it nest into this one, and this outer endTransaction decides between commit and
    // rollback.
    __db.beginTransaction();
    try {
      super.insertDelete(insert,delete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getSize() {
    // count(*) always yields exactly one row, which holds 0 for an empty table.
    final String _sql = "SELECT count(*) from SeedCustomProducts";
    // Takes a query object from a shared pool with zero bind arguments; it has to be released once
    // the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied into memory first, and no cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor with no rows, which count(*) does not produce.
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and finally makes both happen
      // even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
