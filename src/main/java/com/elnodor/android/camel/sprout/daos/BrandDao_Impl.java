/*
 * Writes Brand entities to the CamelBrand table of a Room database. The constructor builds three
 * adapters once; they hold the insert, delete and update SQL and bind an entity's string fields to
 * the placeholders. Each public method runs one adapter call in its own transaction on the shared
 * database and marks it successful only after the call returns, so a thrown error ends the
 * transaction without a commit. Insert replaces a conflicting row and returns row ids, while
 * delete and update return how many rows they changed.
 */
package com.elnodor.android.camel.sprout.daos;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnodor.android.camel.sprout.entities.Brand;

import java.util.List;

@SuppressWarnings("unchecked")
public final class BrandDao_Impl extends BrandDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

  private final EntityDeletionOrUpdateAdapter<Brand> __deletionAdapterOfBrand;

  private final EntityDeletionOrUpdateAdapter<Brand> __updateAdapterOfBrand;

  public BrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds slots 1–6 in the column order of the INSERT; a null getter result becomes SQL NULL
    // rather than an error.
    this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique key, such as an existing id, is removed
        // and the new row is written in its place.
        return "INSERT OR REPLACE INTO `CamelBrand` (`id`,`name`,`createdAt`,`updatedAt`,`itemStatus`,`dataLegitimacy`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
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
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdatedAt());
        }
        if (value.getItemStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemStatus());
        }
        if (value.getDataLegitimacy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDataLegitimacy());
        }
      }
    };
    this.__deletionAdapterOfBrand = new EntityDeletionOrUpdateAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone; a null id binds NULL, and `id = NULL` matches no row, so nothing is
        // deleted.
        return "DELETE FROM `CamelBrand` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfBrand = new EntityDeletionOrUpdateAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement instead of replacing rows.
        return "UPDATE OR ABORT `CamelBrand` SET `id` = ?,`name` = ?,`createdAt` = ?,`updatedAt` = ?,`itemStatus` = ?,`dataLegitimacy` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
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
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdatedAt());
        }
        if (value.getItemStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemStatus());
        }
        if (value.getDataLegitimacy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDataLegitimacy());
        }
        // The id is bound twice: slot 1 sets it to itself in SET and slot 7 selects the row in
        // WHERE, so a Brand with id b1 updates only the row whose id is b1.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
  }

  @Override
  public long __insert(final Brand entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the SQLite row id of the written row, not the Brand's string id.
      long _result = __insertionAdapterOfBrand.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // This runs even on error; if setTransactionSuccessful was never reached, the write is
      // rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends Brand> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so a single failure rolls back the whole list; ids
      // come back in list order.
      List<Long> _result = __insertionAdapterOfBrand.insertAndReturnIdsList(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final Brand entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE removed, so a Brand whose id is not in the
      // table gives 0.
      _total +=__deletionAdapterOfBrand.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final List<? extends Brand> entityList) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfBrand.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final Brand entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is the number of rows changed by the UPDATE; 0 means no row had this id.
      _total +=__updateAdapterOfBrand.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final List<? extends Brand> entityList) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is updated in the same transaction, so a constraint failure on any one undoes
      // the updates before it.
      _total +=__updateAdapterOfBrand.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
