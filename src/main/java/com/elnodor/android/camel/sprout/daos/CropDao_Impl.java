/*
 * Writes Crop entities to the Crop table of a Room database. The constructor creates three
 * adapters that pair fixed SQL with binding code copying the six string fields, or NULL, into the
 * placeholders. Every public method opens a transaction, runs one adapter call, marks success and
 * ends the transaction in a finally block, so a failed call commits nothing. The single-entity and
 * list forms share the same adapters; lists are handled statement by statement inside one
 * transaction.
 */
package com.elnodor.android.camel.sprout.daos;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnodor.android.camel.sprout.entities.Crop;

import java.util.List;

@SuppressWarnings("unchecked")
public final class CropDao_Impl extends CropDao {
  /**
   * One database instance backs the three adapters and every transaction opened below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Crop> __insertionAdapterOfCrop;

  private final EntityDeletionOrUpdateAdapter<Crop> __deletionAdapterOfCrop;

  private final EntityDeletionOrUpdateAdapter<Crop> __updateAdapterOfCrop;

  public CropDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrop = new EntityInsertionAdapter<Crop>(__db) {
      @Override
      public String createQuery() {
        // All six columns are written as strings or NULL; with OR REPLACE, inserting a Crop whose
        // id already exists replaces the stored row with this one.
        return "INSERT OR REPLACE INTO `Crop` (`id`,`name`,`createdAt`,`updatedAt`,`itemStatus`,`dataLegitimacy`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Crop value) {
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
    this.__deletionAdapterOfCrop = new EntityDeletionOrUpdateAdapter<Crop>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Crop` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Crop value) {
        // A Crop with a null id binds NULL here, which no `id = ?` comparison matches, so the
        // delete reports 0 rows.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCrop = new EntityDeletionOrUpdateAdapter<Crop>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Crop` SET `id` = ?,`name` = ?,`createdAt` = ?,`updatedAt` = ?,`itemStatus` = ?,`dataLegitimacy` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Crop value) {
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
        // Slot 7 feeds the WHERE clause the same id as slot 1, so the update can change the other
        // five columns but never moves a row to a new id.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
  }

  @Override
  public long __insert(final Crop entity) {
    // Throws when called inside a suspending transaction, where this blocking begin and end pair
    // would not belong.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the written row, which is separate from the
      // Crop's string id.
      long _result = __insertionAdapterOfCrop.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception from the adapter
      // skips that call, and the transaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends Crop> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserting a list of three Crops returns three row ids in the same order, all committed
      // together or not at all.
      List<Long> _result = __insertionAdapterOfCrop.insertAndReturnIdsList(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final Crop entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfCrop.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final List<? extends Crop> entityList) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The sum over the list counts rows actually removed, so entities not in the table add
      // nothing; an empty list gives 0.
      _total +=__deletionAdapterOfCrop.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final Crop entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR ABORT fails this statement on a constraint clash; the exception then skips the success
      // mark, and the transaction rolls back.
      _total +=__updateAdapterOfCrop.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final List<? extends Crop> entityList) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the UPDATE for each entity and adds up the changed rows.
      _total +=__updateAdapterOfCrop.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
