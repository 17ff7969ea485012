/*
 * Stores Location rows in a Room database and reads them back as Location objects. The constructor
 * prepares three statement adapters: insert-or-replace, delete by id and update by id. All three
 * share one layout of ten columns: id, the converted form and geometry strings, four property
 * strings and three area columns. Each write method wraps its adapter call in its own transaction.
 * getAll and getAllDataSource run the same SELECT and map each cursor row back, rebuilding the
 * embedded properties and area only when their columns are not all NULL.
 */
package com.elnodor.android.camel.locations;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.camel.type.LocationForm;
import com.elnodor.android.camel.units.FloatValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LocationsDao_Impl extends LocationsDao {
  /**
   * Database that every adapter, transaction and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes one Location per statement run; when the id conflicts, the existing row is replaced
   * instead of the insert failing.
   */
  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  private final EntityDeletionOrUpdateAdapter<Location> __deletionAdapterOfLocation;

  /**
   * Its statement overwrites all ten columns and matches the row through the id bound again as an
   * eleventh parameter.
   */
  private final EntityDeletionOrUpdateAdapter<Location> __updateAdapterOfLocation;

  /**
   * Converts LocationForm and LocationGeometry values to the strings stored in their columns and
   * back; one instance serves both the writes and the reads.
   */
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  public LocationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 10 follow this column order, and bind must fill them in exactly that
        // order.
        return "INSERT OR REPLACE INTO `Location` (`id`,`locationForm`,`locationGeometry`,`properties_name`,`properties_taxon`,`properties_tenantId`,`properties_locationTypeId`,`properties_unit_p`,`properties_unit_v`,`properties_unit_u`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        // A null id is bound as NULL instead of being passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // The form is stored as the converter's string, and a null converter result becomes a NULL
        // column.
        _tmp = __camelTypeConverters.toLocationForm(value.getLocationForm());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __camelTypeConverters.toLocationGeometry(value.getLocationGeometry());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Properties and their area are flattened into columns. A null object writes NULL into all
        // of its columns, so a later read can tell that it was absent.
        final LocationProperties _tmpProperties = value.getProperties();
        if (_tmpProperties != null) {
          if (_tmpProperties.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpProperties.getName());
          }
          if (_tmpProperties.getTaxon() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpProperties.getTaxon());
          }
          if (_tmpProperties.getTenantId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpProperties.getTenantId());
          }
          if (_tmpProperties.getLocationTypeId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpProperties.getLocationTypeId());
          }
          // The area fills columns 8 to 10: p as text, v as a number and u as text.
          final FloatValue _tmpArea = _tmpProperties.getArea();
          if (_tmpArea != null) {
            if (_tmpArea.getP() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpArea.getP());
            }
            // v is bound even when p and u are null, so a present area always leaves a non-NULL
            // value in column 9 and is read back as a non-null FloatValue.
            stmt.bindDouble(9, _tmpArea.getV());
            if (_tmpArea.getU() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpArea.getU());
            }
          } else {
            // A missing area leaves all three area columns NULL, which the read code turns back
            // into a null area.
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
          }
        } else {
          // Without properties, columns 4 to 10 are all NULL. For example, a Location holding only
          // an id and a form reads back with null properties.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.__deletionAdapterOfLocation = new EntityDeletionOrUpdateAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row, so the other fields of the passed Location play no part in a
        // delete.
        return "DELETE FROM `Location` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLocation = new EntityDeletionOrUpdateAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement instead of replacing rows. The
        // id is both set and used in WHERE, so a row is changed only when its stored id equals the
        // Location's id.
        return "UPDATE OR ABORT `Location` SET `id` = ?,`locationForm` = ?,`locationGeometry` = ?,`properties_name` = ?,`properties_taxon` = ?,`properties_tenantId` = ?,`properties_locationTypeId` = ?,`properties_unit_p` = ?,`properties_unit_v` = ?,`properties_unit_u` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        // Parameters 1 to 10 are bound exactly as in the insert adapter; keep the two in step
        // whenever columns change.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        _tmp = __camelTypeConverters.toLocationForm(value.getLocationForm());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __camelTypeConverters.toLocationGeometry(value.getLocationGeometry());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final LocationProperties _tmpProperties = value.getProperties();
        if (_tmpProperties != null) {
          if (_tmpProperties.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpProperties.getName());
          }
          if (_tmpProperties.getTaxon() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpProperties.getTaxon());
          }
          if (_tmpProperties.getTenantId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpProperties.getTenantId());
          }
          if (_tmpProperties.getLocationTypeId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpProperties.getLocationTypeId());
          }
          final FloatValue _tmpArea = _tmpProperties.getArea();
          if (_tmpArea != null) {
            if (_tmpArea.getP() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpArea.getP());
            }
            stmt.bindDouble(9, _tmpArea.getV());
            if (_tmpArea.getU() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpArea.getU());
            }
          } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // Parameter 11 is the WHERE id. A Location whose id has no stored row updates nothing and
        // adds zero to the count.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
  }

  /**
   * Inserts or replaces one Location and returns the SQLite row id of the written row.
   */
  @Override
  public long __insert(Location location) {
    // Refuses to run inside a suspending Room transaction before opening this blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLocation.insertAndReturnId(location);
      // Marked successful only after the insert has returned. If the insert throws, endTransaction
      // in finally rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so a failure on any element discards all of them;
   * one row id is returned per element.
   */
  @Override
  public List<Long> __insert(List<? extends Location> locations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfLocation.insertAndReturnIdsList(locations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row matching location's id and returns the number of rows removed, which is 0 when
   * no row matched.
   */
  @Override
  public int __delete(Location location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfLocation.handle(location);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every listed Location in one transaction and returns the summed count of removed rows.
   * For example, three locations with distinct ids, one of which has no stored row, give 2.
   */
  @Override
  public int __delete(List<? extends Location> locations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfLocation.handleMultiple(locations);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row that has location's id and returns the number of rows changed.
   */
  @Override
  public int __update(Location location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfLocation.handle(location);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates all listed Locations in a single transaction and returns the total number of changed
   * rows.
   */
  @Override
  public int __update(List<? extends Location> locations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfLocation.handleMultiple(locations);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData that runs the query again each time Room's invalidation tracker reports a
   * change to the Location table.
   */
  @Override
  public LiveData<List<Location>> getAll() {
    final String _sql = "SELECT * FROM Location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Location"}, false, new Callable<List<Location>>() {
      @Override
      public List<Location> call() throws Exception {
        // The cursor is closed in finally, so it is released even when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop; a missing column throws
          // instead of yielding an unusable index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocationForm = CursorUtil.getColumnIndexOrThrow(_cursor, "locationForm");
          final int _cursorIndexOfLocationGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "locationGeometry");
          final int _cursorIndexOfPropertiesName = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_name");
          final int _cursorIndexOfPropertiesTaxon = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_taxon");
          final int _cursorIndexOfPropertiesTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_tenantId");
          final int _cursorIndexOfPropertiesLocationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_locationTypeId");
          final int _cursorIndexOfPropertiesAreaP = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_unit_p");
          final int _cursorIndexOfPropertiesAreaV = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_unit_v");
          final int _cursorIndexOfPropertiesAreaU = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_unit_u");
          // Sized to the row count so the list does not need to grow while it is filled.
          final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Location _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final LocationForm _tmpLocationForm;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLocationForm);
            // Form and geometry are rebuilt from their stored strings by the same converter that
            // wrote them.
            _tmpLocationForm = __camelTypeConverters.fromLocationForm(_tmp);
            final LocationGeometry _tmpLocationGeometry;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLocationGeometry);
            _tmpLocationGeometry = __camelTypeConverters.fromLocationGeometry(_tmp_1);
            final LocationProperties _tmpProperties;
            // Properties become null only when all seven embedded columns are NULL. A single
            // non-NULL column, such as properties_taxon, yields an object holding that taxon and
            // null for the other strings.
            if (((_cursor.isNull(_cursorIndexOfPropertiesName)) && (_cursor.isNull(_cursorIndexOfPropertiesTaxon)) && (_cursor.isNull(_cursorIndexOfPropertiesTenantId)) && (_cursor.isNull(_cursorIndexOfPropertiesLocationTypeId)) && (_cursor.isNull(_cursorIndexOfPropertiesAreaP)) && (_cursor.isNull(_cursorIndexOfPropertiesAreaV)) && (_cursor.isNull(_cursorIndexOfPropertiesAreaU)))) {
              _tmpProperties = null;
            } else {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfPropertiesName);
              final String _tmpTaxon;
              _tmpTaxon = _cursor.getString(_cursorIndexOfPropertiesTaxon);
              final String _tmpTenantId;
              _tmpTenantId = _cursor.getString(_cursorIndexOfPropertiesTenantId);
              final String _tmpLocationTypeId;
              _tmpLocationTypeId = _cursor.getString(_cursorIndexOfPropertiesLocationTypeId);
              final FloatValue _tmpArea;
              // The area is null only when all three area columns are NULL. Because writes always
              // bind v for a present area, an area with null p and u still reads back as an
              // object.
              if (((_cursor.isNull(_cursorIndexOfPropertiesAreaP)) && (_cursor.isNull(_cursorIndexOfPropertiesAreaV)) && (_cursor.isNull(_cursorIndexOfPropertiesAreaU)))) {
                _tmpArea = null;
              } else {
                final String _tmpP;
                _tmpP = _cursor.getString(_cursorIndexOfPropertiesAreaP);
                final float _tmpV;
                // v is read as a float to match the value FloatValue is built from.
                _tmpV = _cursor.getFloat(_cursorIndexOfPropertiesAreaV);
                final String _tmpU;
                _tmpU = _cursor.getString(_cursorIndexOfPropertiesAreaU);
                _tmpArea = new FloatValue(_tmpP,_tmpV,_tmpU);
              }
              _tmpProperties = new LocationProperties(_tmpName,_tmpTaxon,_tmpTenantId,_tmpLocationTypeId,_tmpArea);
            }
            // Each row becomes a new Location, and the rows are added in cursor order, which this
            // query leaves to SQLite.
            _item = new Location(_tmpId,_tmpLocationForm,_tmpLocationGeometry,_tmpProperties);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every run of this callable, so it is released only when the
      // callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Provides a paging source factory over the same SELECT. Each created LimitOffsetDataSource
   * loads pages of rows from it and watches the Location table for changes.
   */
  @Override
  public DataSource.Factory<Integer, Location> getAllDataSource() {
    final String _sql = "SELECT * FROM Location";
    // One statement is acquired here and shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Location>() {
      @Override
      public LimitOffsetDataSource<Location> create() {
        return new LimitOffsetDataSource<Location>(__db, _statement, false, "Location") {
          @Override
          protected List<Location> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLocationForm = CursorUtil.getColumnIndexOrThrow(cursor, "locationForm");
            final int _cursorIndexOfLocationGeometry = CursorUtil.getColumnIndexOrThrow(cursor, "locationGeometry");
            final int _cursorIndexOfPropertiesName = CursorUtil.getColumnIndexOrThrow(cursor, "properties_name");
            final int _cursorIndexOfPropertiesTaxon = CursorUtil.getColumnIndexOrThrow(cursor, "properties_taxon");
            final int _cursorIndexOfPropertiesTenantId = CursorUtil.getColumnIndexOrThrow(cursor, "properties_tenantId");
            final int _cursorIndexOfPropertiesLocationTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "properties_locationTypeId");
            final int _cursorIndexOfPropertiesAreaP = CursorUtil.getColumnIndexOrThrow(cursor, "properties_unit_p");
            final int _cursorIndexOfPropertiesAreaV = CursorUtil.getColumnIndexOrThrow(cursor, "properties_unit_v");
            final int _cursorIndexOfPropertiesAreaU = CursorUtil.getColumnIndexOrThrow(cursor, "properties_unit_u");
            final List<Location> _result = new ArrayList<Location>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Location _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final LocationForm _tmpLocationForm;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfLocationForm);
              _tmpLocationForm = __camelTypeConverters.fromLocationForm(_tmp);
              final LocationGeometry _tmpLocationGeometry;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfLocationGeometry);
              _tmpLocationGeometry = __camelTypeConverters.fromLocationGeometry(_tmp_1);
              final LocationProperties _tmpProperties;
              // Same all-NULL test as in getAll: properties are dropped only when none of their
              // seven columns holds a value.
              if (((cursor.isNull(_cursorIndexOfPropertiesName)) && (cursor.isNull(_cursorIndexOfPropertiesTaxon)) && (cursor.isNull(_cursorIndexOfPropertiesTenantId)) && (cursor.isNull(_cursorIndexOfPropertiesLocationTypeId)) && (cursor.isNull(_cursorIndexOfPropertiesAreaP)) && (cursor.isNull(_cursorIndexOfPropertiesAreaV)) && (cursor.isNull(_cursorIndexOfPropertiesAreaU)))) {
                _tmpProperties = null;
              } else {
                final String _tmpName;
                _tmpName = cursor.getString(_cursorIndexOfPropertiesName);
                final String _tmpTaxon;
                _tmpTaxon = cursor.getString(_cursorIndexOfPropertiesTaxon);
                final String _tmpTenantId;
                _tmpTenantId = cursor.getString(_cursorIndexOfPropertiesTenantId);
                final String _tmpLocationTypeId;
                _tmpLocationTypeId = cursor.getString(_cursorIndexOfPropertiesLocationTypeId);
                final FloatValue _tmpArea;
                // The area is rebuilt whenever any of p, v or u is stored, matching how the insert
                // and update adapters write it.
                if (((cursor.isNull(_cursorIndexOfPropertiesAreaP)) && (cursor.isNull(_cursorIndexOfPropertiesAreaV)) && (cursor.isNull(_cursorIndexOfPropertiesAreaU)))) {
                  _tmpArea = null;
                } else {
                  final String _tmpP;
                  _tmpP = cursor.getString(_cursorIndexOfPropertiesAreaP);
                  final float _tmpV;
                  _tmpV = cursor.getFloat(_cursorIndexOfPropertiesAreaV);
                  final String _tmpU;
                  _tmpU = cursor.getString(_cursorIndexOfPropertiesAreaU);
                  _tmpArea = new FloatValue(_tmpP,_tmpV,_tmpU);
                }
                _tmpProperties = new LocationProperties(_tmpName,_tmpTaxon,_tmpTenantId,_tmpLocationTypeId,_tmpArea);
              }
              // The Location is rebuilt from its id, converted form and geometry, and the possibly
              // null properties.
              _item = new Location(_tmpId,_tmpLocationForm,_tmpLocationGeometry,_tmpProperties);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
