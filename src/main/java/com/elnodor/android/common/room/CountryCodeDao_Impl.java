/*
 * Implements CountryCodeDao's writes for CountryCode rows with columns id, parentId and code. The
 * constructor builds three entity adapters, each holding one SQL statement and a bind method that
 * copies entity fields into its positional parameters, plus one shared statement for deleteAll.
 * Each public method wraps a single adapter call in a transaction and marks it successful only if
 * that call returns, so an exception leaves the transaction to roll back when endTransaction runs
 * in finally.
 */
package com.elnodor.android.common.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnodor.android.seedproduct.pojos.v3.CountryCode;

import java.util.List;

@SuppressWarnings("unchecked")
public final class CountryCodeDao_Impl extends CountryCodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CountryCode> __insertionAdapterOfCountryCode;

  private final EntityDeletionOrUpdateAdapter<CountryCode> __deletionAdapterOfCountryCode;

  private final EntityDeletionOrUpdateAdapter<CountryCode> __updateAdapterOfCountryCode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CountryCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryCode = new EntityInsertionAdapter<CountryCode>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity that has not been saved yet lets SQLite
        // pick a new rowid for an integer key. OR REPLACE means an entity whose id already exists,
        // say 5, replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `CountryCode` (`id`,`parentId`,`code`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryCode value) {
        stmt.bindLong(1, value.getId());
        // A null value is bound as SQL NULL rather than passed to bindString.
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
      }
    };
    this.__deletionAdapterOfCountryCode = new EntityDeletionOrUpdateAdapter<CountryCode>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CountryCode` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryCode value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCountryCode = new EntityDeletionOrUpdateAdapter<CountryCode>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a constraint conflict. The WHERE id is bound from the
        // same getId() as the SET id, so an update can never move a row to a new id, and an entity
        // whose id has no row changes 0 rows.
        return "UPDATE OR ABORT `CountryCode` SET `id` = ?,`parentId` = ?,`code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryCode value) {
        stmt.bindLong(1, value.getId());
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every CountryCode row goes.
        final String _query = "DELETE FROM CountryCode";
        return _query;
      }
    };
  }

  @Override
  public long __insert(final CountryCode entity) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCountryCode.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends CountryCode> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids follow the order of the input list.
      List<Long> _result = __insertionAdapterOfCountryCode.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final CountryCode entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows it deleted, 0 when no row has that id.
      _total +=__deletionAdapterOfCountryCode.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final List<? extends CountryCode> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the statement once for each entity and adds up the affected rows, all
      // within this one transaction.
      _total +=__deletionAdapterOfCountryCode.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final CountryCode entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCountryCode.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final List<? extends CountryCode> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCountryCode.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
