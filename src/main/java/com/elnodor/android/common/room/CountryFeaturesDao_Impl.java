/*
 * Reads and writes the CountryFeatures table, which is keyed by countryCode and stores the
 * features list as a single text column. CamelTypeConverters turns the list into that text on
 * insert and update, and turns it back on read. The write methods each run one adapter call in its
 * own transaction. query reads one row at once, while queryAsync and queryAsyncFeatures return
 * LiveData that runs the query again whenever Room's InvalidationTracker reports a change to
 * CountryFeatures.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.productasset.models.CountryFeatures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CountryFeaturesDao_Impl extends CountryFeaturesDao {
  private final RoomDatabase __db;

  /**
   * Each DAO instance has its own converter, which the bind methods and the readers share.
   */
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  private final EntityInsertionAdapter<CountryFeatures> __insertionAdapterOfCountryFeatures;

  private final EntityDeletionOrUpdateAdapter<CountryFeatures> __deletionAdapterOfCountryFeatures;

  private final EntityDeletionOrUpdateAdapter<CountryFeatures> __updateAdapterOfCountryFeatures;

  public CountryFeaturesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryFeatures = new EntityInsertionAdapter<CountryFeatures>(__db) {
      @Override
      public String createQuery() {
        // countryCode is the key here, so inserting the code AB twice leaves one row holding the
        // second insert's features.
        return "INSERT OR REPLACE INTO `CountryFeatures` (`countryCode`,`features`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryFeatures value) {
        if (value.getCountryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountryCode());
        }
        final String _tmp;
        // The converter's result decides the binding: null is stored as SQL NULL, and any other
        // value as text.
        _tmp = __camelTypeConverters.fromArrayList(value.getFeatures());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfCountryFeatures = new EntityDeletionOrUpdateAdapter<CountryFeatures>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CountryFeatures` WHERE `countryCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryFeatures value) {
        if (value.getCountryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountryCode());
        }
      }
    };
    this.__updateAdapterOfCountryFeatures = new EntityDeletionOrUpdateAdapter<CountryFeatures>(__db) {
      @Override
      public String createQuery() {
        // The third parameter gets the same countryCode as the first, so the key is matched but
        // never changed.
        return "UPDATE OR ABORT `CountryFeatures` SET `countryCode` = ?,`features` = ? WHERE `countryCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryFeatures value) {
        if (value.getCountryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountryCode());
        }
        final String _tmp;
        _tmp = __camelTypeConverters.fromArrayList(value.getFeatures());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryCode());
        }
      }
    };
  }

  @Override
  public long __insert(final CountryFeatures entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCountryFeatures.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends CountryFeatures> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCountryFeatures.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final CountryFeatures entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfCountryFeatures.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final List<? extends CountryFeatures> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfCountryFeatures.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final CountryFeatures entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCountryFeatures.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final List<? extends CountryFeatures> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCountryFeatures.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CountryFeatures query() {
    // With no ORDER BY, the row returned when there are several is whichever one SQLite yields
    // first.
    final String _sql = "SELECT * FROM CountryFeatures LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the table has no column of that name, for example after a schema change that
      // renamed it.
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final CountryFeatures _result;
      // An empty table gives null instead of an empty object.
      if(_cursor.moveToFirst()) {
        _result = new CountryFeatures();
        _result.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFeatures);
        _result.setFeatures(__camelTypeConverters.fromString(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CountryFeatures> queryAsync() {
    final String _sql = "select * from CountryFeatures LIMIT 1";
    // The statement is acquired once and reused for every recompute, so call() closes only its
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the tracker what to watch; false means the query is not wrapped in a
    // transaction. call() runs off the caller's thread whenever the LiveData is active and the
    // table has changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CountryFeatures"}, false, new Callable<CountryFeatures>() {
      @Override
      public CountryFeatures call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final CountryFeatures _result;
          if(_cursor.moveToFirst()) {
            _result = new CountryFeatures();
            _result.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFeatures);
            _result.setFeatures(__camelTypeConverters.fromString(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here, when the Callable is finalized, is the only place that returns this
      // statement to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<String>> queryAsyncFeatures() {
    // Each element is the raw stored features text, not converted by CamelTypeConverters. The list
    // holds one element per row, and it is empty rather than null when the table is empty.
    final String _sql = "SELECT features FROM CountryFeatures";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CountryFeatures"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized from the cursor row count.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, and none when
          // the table is empty.
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column; a NULL stored value becomes a null element.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
