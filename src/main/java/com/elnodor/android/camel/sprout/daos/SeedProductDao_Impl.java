/*
 * Stores, deletes, changes and pages SeedProduct rows through Room. The constructor builds three
 * statement adapters on the one RoomDatabase: an insert that replaces a conflicting row, a delete
 * keyed on id, and an update that rewrites every column of the row with a matching id. Each write
 * method wraps one adapter call in its own transaction, so a list write that throws part way
 * commits none of its rows. Reads go through a paging factory whose data sources run a single
 * SELECT and turn each cursor row back into a SeedProduct.
 */
package com.elnodor.android.camel.sprout.daos;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnodor.android.camel.sprout.entities.SeedProduct;

import java.util.ArrayList;
import java.util.List;

public final class SeedProductDao_Impl extends SeedProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SeedProduct> __insertionAdapterOfSeedProduct;

  private final EntityDeletionOrUpdateAdapter<SeedProduct> __deletionAdapterOfSeedProduct;

  private final EntityDeletionOrUpdateAdapter<SeedProduct> __updateAdapterOfSeedProduct;

  public SeedProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeedProduct = new EntityInsertionAdapter<SeedProduct>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind, so position 1 is id
        // and position 11 is dataLegitimacy; adding or moving a column means renumbering every
        // bind call below.
        return "INSERT OR REPLACE INTO `SeedProduct` (`id`,`name`,`cropId`,`brandId`,`createdAt`,`updatedAt`,`tenantId`,`relativeMaturity`,`relativeMaturityMethod`,`itemStatus`,`dataLegitimacy`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeedProduct value) {
        // Each nullable getter is bound with bindNull when empty instead of passing null to
        // bindString, so an absent value is stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCropId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCropId());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrandId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTenantId());
        }
        if (value.getRelativeMaturity() == null) {
          stmt.bindNull(8);
        } else {
          // The value is bound as a double but read back with getFloat in convertRows, so 95.5
          // goes in as 95.5 and comes back as 95.5f.
          stmt.bindDouble(8, value.getRelativeMaturity());
        }
        if (value.getRelativeMaturityMethod() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRelativeMaturityMethod());
        }
        if (value.getItemStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemStatus());
        }
        if (value.getDataLegitimacy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDataLegitimacy());
        }
      }
    };
    this.__deletionAdapterOfSeedProduct = new EntityDeletionOrUpdateAdapter<SeedProduct>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound; an entity whose id is null binds NULL, and because id = NULL is
        // never true in SQL that delete removes 0 rows.
        return "DELETE FROM `SeedProduct` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeedProduct value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSeedProduct = new EntityDeletionOrUpdateAdapter<SeedProduct>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 11 set the new values and placeholder 12 picks the row; since both
        // come from the same entity, the id written is the id matched, and a constraint conflict
        // aborts the statement.
        return "UPDATE OR ABORT `SeedProduct` SET `id` = ?,`name` = ?,`cropId` = ?,`brandId` = ?,`createdAt` = ?,`updatedAt` = ?,`tenantId` = ?,`relativeMaturity` = ?,`relativeMaturityMethod` = ?,`itemStatus` = ?,`dataLegitimacy` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeedProduct value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCropId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCropId());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrandId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTenantId());
        }
        if (value.getRelativeMaturity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getRelativeMaturity());
        }
        if (value.getRelativeMaturityMethod() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRelativeMaturityMethod());
        }
        if (value.getItemStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemStatus());
        }
        if (value.getDataLegitimacy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDataLegitimacy());
        }
        // The id is bound a second time for the WHERE clause at position 12.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
  }

  @Override
  public long __insert(final SeedProduct entity) {
    // The check runs before beginTransaction, so a call it rejects fails before any transaction is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single insert returns the row id that SQLite reports for the inserted row.
      final long _result = __insertionAdapterOfSeedProduct.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction sits in finally, so if the insert throws before setTransactionSuccessful
      // the transaction is rolled back instead of left open.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends SeedProduct> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per entity in the list, all written under the one transaction opened above.
      List<Long> _result = __insertionAdapterOfSeedProduct.insertAndReturnIdsList(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final SeedProduct entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the delete touched, so the result is 1 when a row with
      // that id existed and 0 when none did.
      _total +=__deletionAdapterOfSeedProduct.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final List<? extends SeedProduct> entityList) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and adds up the affected rows; for three
      // entities where one id has no row the result is 2.
      _total +=__deletionAdapterOfSeedProduct.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final SeedProduct entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 when a row with the entity's id was rewritten and 0 when no such row exists; a
      // missing row is not inserted.
      _total +=__updateAdapterOfSeedProduct.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final List<? extends SeedProduct> entityList) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Counts are summed across the list as for deletes, so a partly matching list returns fewer
      // rows than its size without any error.
      _total +=__updateAdapterOfSeedProduct.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, SeedProduct> getAllDataSource() {
    final String _sql = "SELECT * FROM SeedProduct";
    // The query has no arguments, and the one acquired statement is shared by every data source
    // the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, SeedProduct>() {
      @Override
      public LimitOffsetDataSource<SeedProduct> create() {
        // LimitOffsetDataSource pages the query with LIMIT and OFFSET, and the table name lets it
        // mark itself invalid when SeedProduct changes; false runs the page queries outside a
        // transaction.
        return new LimitOffsetDataSource<SeedProduct>(__db, _statement, false, "SeedProduct") {
          @Override
          protected List<SeedProduct> convertRows(Cursor cursor) {
            // Column positions are looked up once per page rather than per row, and a missing
            // column throws here before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(cursor, "cropId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(cursor, "brandId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
            final int _cursorIndexOfRelativeMaturity = CursorUtil.getColumnIndexOrThrow(cursor, "relativeMaturity");
            final int _cursorIndexOfRelativeMaturityMethod = CursorUtil.getColumnIndexOrThrow(cursor, "relativeMaturityMethod");
            final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(cursor, "itemStatus");
            final int _cursorIndexOfDataLegitimacy = CursorUtil.getColumnIndexOrThrow(cursor, "dataLegitimacy");
            // The list is sized to the page's row count, so it does not grow while rows are added.
            final List<SeedProduct> _result = new ArrayList<SeedProduct>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SeedProduct _item;
              final String _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpCropId = cursor.getString(_cursorIndexOfCropId);
              final String _tmpBrandId = cursor.getString(_cursorIndexOfBrandId);
              final String _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              final String _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
              final Float _tmpRelativeMaturity;
              // relativeMaturity is the only column checked with isNull, so a NULL stays null in
              // the Float instead of being read as a number.
              if (cursor.isNull(_cursorIndexOfRelativeMaturity)) {
                _tmpRelativeMaturity = null;
              } else {
                _tmpRelativeMaturity = cursor.getFloat(_cursorIndexOfRelativeMaturity);
              }
              final String _tmpRelativeMaturityMethod = cursor.getString(_cursorIndexOfRelativeMaturityMethod);
              final String _tmpItemStatus = cursor.getString(_cursorIndexOfItemStatus);
              final String _tmpDataLegitimacy = cursor.getString(_cursorIndexOfDataLegitimacy);
              // Arguments follow the same order as the columns in the table, matching the
              // SeedProduct constructor's parameter order.
              _item = new SeedProduct(_tmpId,_tmpName,_tmpCropId,_tmpBrandId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTenantId,_tmpRelativeMaturity,_tmpRelativeMaturityMethod,_tmpItemStatus,_tmpDataLegitimacy);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
