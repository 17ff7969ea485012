/*
 * Stores and reads CatalogProductDatum rows in a SQLite table through Room. Each write runs its
 * statement inside a database transaction, and each read binds its arguments into a pooled query
 * and copies cursor columns onto new entities. The insert and update adapters bind fifteen columns
 * in one fixed order, flattening the nested Source and Rm objects into source_code/source_id and
 * rm_q/rm_u, and the paging queries rebuild those objects from the same columns. updatedAt passes
 * through CamelTypeConverters on the way in and out, so writes and reads depend on that converter
 * agreeing with itself. The paging factories join CountryCode and watch both tables, so a change
 * to either can invalidate pages already loaded.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.seedproduct.pojos.v3.CatalogProductDatum;
import com.elnodor.android.seedproduct.pojos.v3.Rm;
import com.elnodor.android.seedproduct.pojos.v3.Source;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CatalogProductDatumDao_Impl extends CatalogProductDatumDao {
  // Shared by the insert and update binders and by every row mapper, turning the entity's Date
  // updatedAt into a Long for storage and the stored Long back into a Date.
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  // Every transaction, statement and cursor in this class goes through this database.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that clashes on a unique or primary key is deleted and the
  // new one inserted; re-inserting the same entity overwrites it instead of failing.
  private final EntityInsertionAdapter<CatalogProductDatum> __insertionAdapterOfCatalogProductDatum;

  // Matches rows by uuid alone; every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<CatalogProductDatum> __deletionAdapterOfCatalogProductDatum;

  // Uses UPDATE OR ABORT keyed on uuid, so a constraint violation aborts the statement and
  // surfaces as an exception.
  private final EntityDeletionOrUpdateAdapter<CatalogProductDatum> __updateAdapterOfCatalogProductDatum;

  // Reused statement for deleteAll, handed out by acquire and returned by release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CatalogProductDatumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalogProductDatum = new EntityInsertionAdapter<CatalogProductDatum>(__db) {
      @Override
      public String createQuery() {
        // The column order in this string fixes bind indexes 1 to 15 in bind below; adding or
        // moving a column means changing both, and the update adapter as well.
        return "INSERT OR REPLACE INTO `CatalogProductDatum` (`updatedAt`,`deleted`,`name`,`legacyId`,`cropUuid`,`brandUuid`,`uuid`,`brandName`,`generic`,`dirtyFlag`,`localModifiedDate`,`source_code`,`source_id`,`rm_q`,`rm_u`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogProductDatum entity) {
        // When the converter returns null the column gets SQL NULL instead of a number.
        final Long _tmp;
        _tmp = __camelTypeConverters.toLong(entity.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as the integers 1 and 0, and the readers treat any nonzero value as
        // true.
        _tmp_1 = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        if (entity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getName());
        }
        // legacyId, dirtyFlag and localModifiedDate are bound directly as longs, with no null
        // branch.
        stmt.bindLong(4, entity.getLegacyId());
        if (entity.getCropUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getCropUuid());
        }
        if (entity.getBrandUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getBrandUuid());
        }
        if (entity.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getUuid());
        }
        if (entity.getBrandName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getBrandName());
        }
        final int _tmp_2;
        _tmp_2 = entity.isGeneric() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, entity.getDirtyFlag());
        stmt.bindLong(11, entity.getLocalModifiedDate());
        // A null Source writes NULL into both embedded columns. The readers map two NULL columns
        // back to a null Source, so a Source whose code and id are both null also comes back as
        // null.
        final Source _tmp_3 = entity.getSource();
        if (_tmp_3 != null) {
          if (_tmp_3.getCode() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_3.getCode());
          }
          if (_tmp_3.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_3.getId());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // Rm is flattened the same way as Source: a null Rm, or one with both fields null, reads
        // back as null.
        final Rm _tmp_4 = entity.getRm();
        if (_tmp_4 != null) {
          if (_tmp_4.getQ() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_4.getQ());
          }
          if (_tmp_4.getU() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_4.getU());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__deletionAdapterOfCatalogProductDatum = new EntityDeletionOrUpdateAdapter<CatalogProductDatum>(__db) {
      @Override
      public String createQuery() {
        // With a null uuid this binds NULL, and uuid = NULL is never true in SQL, so no row is
        // deleted.
        return "DELETE FROM `CatalogProductDatum` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogProductDatum entity) {
        if (entity.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUuid());
        }
      }
    };
    this.__updateAdapterOfCatalogProductDatum = new EntityDeletionOrUpdateAdapter<CatalogProductDatum>(__db) {
      @Override
      public String createQuery() {
        // Sets all fifteen columns, uuid included, and the sixteenth placeholder is the WHERE key.
        // The row is found by the entity's current uuid, which is also written back unchanged.
        return "UPDATE OR ABORT `CatalogProductDatum` SET `updatedAt` = ?,`deleted` = ?,`name` = ?,`legacyId` = ?,`cropUuid` = ?,`brandUuid` = ?,`uuid` = ?,`brandName` = ?,`generic` = ?,`dirtyFlag` = ?,`localModifiedDate` = ?,`source_code` = ?,`source_id` = ?,`rm_q` = ?,`rm_u` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogProductDatum entity) {
        // Bindings 1 to 15 mirror the insertion adapter and must stay in step with the SET list
        // above.
        final Long _tmp;
        _tmp = __camelTypeConverters.toLong(entity.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        if (entity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getName());
        }
        stmt.bindLong(4, entity.getLegacyId());
        if (entity.getCropUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getCropUuid());
        }
        if (entity.getBrandUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getBrandUuid());
        }
        if (entity.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getUuid());
        }
        if (entity.getBrandName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getBrandName());
        }
        final int _tmp_2;
        _tmp_2 = entity.isGeneric() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, entity.getDirtyFlag());
        stmt.bindLong(11, entity.getLocalModifiedDate());
        final Source _tmp_3 = entity.getSource();
        if (_tmp_3 != null) {
          if (_tmp_3.getCode() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_3.getCode());
          }
          if (_tmp_3.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_3.getId());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final Rm _tmp_4 = entity.getRm();
        if (_tmp_4 != null) {
          if (_tmp_4.getQ() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_4.getQ());
          }
          if (_tmp_4.getU() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_4.getU());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Binds the key for the WHERE clause; a null uuid matches no row, so handle counts 0 for
        // this entity.
        if (entity.getUuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM CatalogProductDatum";
        return _query;
      }
    };
  }

  @Override
  public long __insert(final CatalogProductDatum obj) {
    // Stops this blocking call from running inside a coroutine transaction, where it could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    // The row is committed only if setTransactionSuccessful runs; if the insert throws,
    // endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      // The row id SQLite assigns to the inserted row.
      long _result = __insertionAdapterOfCatalogProductDatum.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends CatalogProductDatum> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order. The whole list shares one transaction, so a
      // failure partway through rolls back every insert in the call.
      List<Long> _result = __insertionAdapterOfCatalogProductDatum.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final CatalogProductDatum obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows the DELETE removed, 0 when no row has the entity's uuid.
      _total += __deletionAdapterOfCatalogProductDatum.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __delete(final List<? extends CatalogProductDatum> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple adds up the per-entity counts. For example, three entities where one uuid
      // is absent and the others each match one row gives 2.
      _total += __deletionAdapterOfCatalogProductDatum.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final CatalogProductDatum obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Rows changed for this uuid; 0 means nothing matched and nothing was written.
      _total += __updateAdapterOfCatalogProductDatum.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int __update(final List<? extends CatalogProductDatum> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sum of the rows changed for each entity, all inside one transaction, so an abort on any
      // entity rolls back the earlier ones.
      _total += __updateAdapterOfCatalogProductDatum.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDelete(final List<? extends CatalogProductDatum> entities,
      final List<? extends CatalogProductDatum> entities2) {
    // Wraps the superclass logic in one transaction so its inserts and deletes commit together or
    // not at all.
    __db.beginTransaction();
    try {
      super.insertDelete(entities, entities2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDeep(final List<? extends CatalogProductDatum> objList) {
    // The superclass's whole insertDeep runs inside this transaction and commits only if it
    // returns without throwing.
    __db.beginTransaction();
    try {
      super.insertDeep(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete fails.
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

  @Override
  public int getSize() {
    final String _sql = "SELECT count(*) from CatalogProductDatum";
    // A pooled query with zero bind arguments; release in finally hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, even on an empty table, so an empty table gives 0 from the
      // column itself; the else branch covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Date getLastSyncTimeForCropAndBrand(String cropUuid, String brandUuid) {
    // max() yields one row whose value is NULL when no row matches. For example, matching rows
    // whose stored updatedAt values are 100 and 250 give 250, which the converter turns into a
    // Date.
    final String _sql = "SELECT max(updatedAt) FROM CatalogProductDatum WHERE (cropUuid = ? AND brandUuid = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and cropUuid = NULL never matches, so the max is NULL.
    if (cropUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cropUuid);
    }
    _argIndex = 2;
    if (brandUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // A NULL max is passed to the converter as a null Long, and the converter decides what
        // Date, if any, that becomes.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = __camelTypeConverters.toDate(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, CatalogProductDatum> query(String cropUuid, String countryCode) {
    // The inner join drops products with no CountryCode row for the code, and lists a product once
    // per matching CountryCode row. COLLATE NOCASE applies only to name, so brandName still sorts
    // case-sensitively.
    final String _sql = "\n            SELECT * from CatalogProductDatum\n            INNER JOIN CountryCode ON CatalogProductDatum.uuid = CountryCode.parentId\n            WHERE cropUuid = ?\n            AND CountryCode.code = ?\n            ORDER BY brandName, name COLLATE NOCASE ASC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cropUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cropUuid);
    }
    _argIndex = 2;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    // The statement is bound once here and shared by every data source this factory creates, so
    // later invalidations re-run it with the same arguments.
    return new DataSource.Factory<Integer, CatalogProductDatum>() {
      @Override
      public LimitOffsetDataSource<CatalogProductDatum> create() {
        // Lists both joined tables so a write to either invalidates the source. false means page
        // loads do not run inside a transaction.
        return new LimitOffsetDataSource<CatalogProductDatum>(__db, _statement, false, new String[]{"CatalogProductDatum","CountryCode"}) {
          @Override
          protected List<CatalogProductDatum> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page, before the loop, and a missing
            // column throws instead of reading the wrong one.
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(cursor, "legacyId");
            final int _cursorIndexOfCropUuid = CursorUtil.getColumnIndexOrThrow(cursor, "cropUuid");
            final int _cursorIndexOfBrandUuid = CursorUtil.getColumnIndexOrThrow(cursor, "brandUuid");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(cursor, "brandName");
            final int _cursorIndexOfGeneric = CursorUtil.getColumnIndexOrThrow(cursor, "generic");
            final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(cursor, "dirtyFlag");
            final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "localModifiedDate");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "source_code");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "source_id");
            final int _cursorIndexOfQ = CursorUtil.getColumnIndexOrThrow(cursor, "rm_q");
            final int _cursorIndexOfU = CursorUtil.getColumnIndexOrThrow(cursor, "rm_u");
            // Sized from the page cursor's row count, which holds only the current limit/offset
            // slice.
            final List<CatalogProductDatum> _result = new ArrayList<CatalogProductDatum>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Source _tmpSource;
              // A Source is built when at least one of its two columns is non-null. For example,
              // code present and id NULL gives a Source with a null id, while both NULL gives a
              // null Source.
              if (! (cursor.isNull(_cursorIndexOfCode) && cursor.isNull(_cursorIndexOfId))) {
                _tmpSource = new Source();
                _tmpSource.setCode(cursor.getString(_cursorIndexOfCode));
                _tmpSource.setId(cursor.getString(_cursorIndexOfId));
              }  else  {
                _tmpSource = null;
              }
              final Rm _tmpRm;
              // Same rule for Rm: it is built unless both rm_q and rm_u are NULL.
              if (! (cursor.isNull(_cursorIndexOfQ) && cursor.isNull(_cursorIndexOfU))) {
                _tmpRm = new Rm();
                _tmpRm.setQ(cursor.getString(_cursorIndexOfQ));
                _tmpRm.setU(cursor.getString(_cursorIndexOfU));
              }  else  {
                _tmpRm = null;
              }
              final CatalogProductDatum _item;
              _item = new CatalogProductDatum();
              final Long _tmp;
              // A NULL updatedAt goes to the converter as null instead of 0.
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__camelTypeConverters.toDate(_tmp));
              final boolean _tmpDeleted;
              // Any nonzero stored integer reads as true, matching the 1/0 the binders write.
              _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted) != 0;
              _item.setDeleted(_tmpDeleted);
              _item.setName(cursor.getString(_cursorIndexOfName));
              _item.setLegacyId(cursor.getInt(_cursorIndexOfLegacyId));
              _item.setCropUuid(cursor.getString(_cursorIndexOfCropUuid));
              _item.setBrandUuid(cursor.getString(_cursorIndexOfBrandUuid));
              _item.setUuid(cursor.getString(_cursorIndexOfUuid));
              _item.setBrandName(cursor.getString(_cursorIndexOfBrandName));
              final boolean _tmpGeneric;
              _tmpGeneric = cursor.getInt(_cursorIndexOfGeneric) != 0;
              _item.setGeneric(_tmpGeneric);
              _item.setDirtyFlag(cursor.getInt(_cursorIndexOfDirtyFlag));
              _item.setLocalModifiedDate(cursor.getLong(_cursorIndexOfLocalModifiedDate));
              // Source and Rm are attached last, after the scalar fields are set.
              _item.setSource(_tmpSource);
              _item.setRm(_tmpRm);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, CatalogProductDatum> queryByName(String cropUuid, String countryCode,
      String searchText) {
    // The search text fills two placeholders, once for name and once for brandName, and the
    // surrounding '%' makes each a substring match. For example, "corn" matches a name
    // "Sweetcorn". Any % or _ inside searchText also acts as a wildcard, and a null searchText
    // makes both LIKE terms NULL, so no row matches.
    final String _sql = "\n            SELECT * from CatalogProductDatum\n            INNER JOIN CountryCode ON CatalogProductDatum.uuid = CountryCode.parentId\n            WHERE cropUuid = ?\n            AND CountryCode.code = ?\n            AND ((name like '%' || ? || '%') OR (brandName like '%' ||   ? || '%'))\n            ORDER BY brandName, name COLLATE NOCASE ASC\n    ";
    // Four bind arguments: crop, country code, and the search text twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (cropUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cropUuid);
    }
    _argIndex = 2;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The same searchText value again, for the brandName LIKE term.
    _argIndex = 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Pages are produced the same way as in query, with the same table watch list and the same row
    // mapping.
    return new DataSource.Factory<Integer, CatalogProductDatum>() {
      @Override
      public LimitOffsetDataSource<CatalogProductDatum> create() {
        return new LimitOffsetDataSource<CatalogProductDatum>(__db, _statement, false, new String[]{"CatalogProductDatum","CountryCode"}) {
          @Override
          protected List<CatalogProductDatum> convertRows(Cursor cursor) {
            // Column lookups match query's mapper; a change to the entity's columns must be made
            // in both mappers.
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(cursor, "legacyId");
            final int _cursorIndexOfCropUuid = CursorUtil.getColumnIndexOrThrow(cursor, "cropUuid");
            final int _cursorIndexOfBrandUuid = CursorUtil.getColumnIndexOrThrow(cursor, "brandUuid");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(cursor, "brandName");
            final int _cursorIndexOfGeneric = CursorUtil.getColumnIndexOrThrow(cursor, "generic");
            final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndexOrThrow(cursor, "dirtyFlag");
            final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "localModifiedDate");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "source_code");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "source_id");
            final int _cursorIndexOfQ = CursorUtil.getColumnIndexOrThrow(cursor, "rm_q");
            final int _cursorIndexOfU = CursorUtil.getColumnIndexOrThrow(cursor, "rm_u");
            final List<CatalogProductDatum> _result = new ArrayList<CatalogProductDatum>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Source _tmpSource;
              // Same Source rule as in query: it is null only when both embedded columns are NULL.
              if (! (cursor.isNull(_cursorIndexOfCode) && cursor.isNull(_cursorIndexOfId))) {
                _tmpSource = new Source();
                _tmpSource.setCode(cursor.getString(_cursorIndexOfCode));
                _tmpSource.setId(cursor.getString(_cursorIndexOfId));
              }  else  {
                _tmpSource = null;
              }
              final Rm _tmpRm;
              // Rm is likewise null only when rm_q and rm_u are both NULL.
              if (! (cursor.isNull(_cursorIndexOfQ) && cursor.isNull(_cursorIndexOfU))) {
                _tmpRm = new Rm();
                _tmpRm.setQ(cursor.getString(_cursorIndexOfQ));
                _tmpRm.setU(cursor.getString(_cursorIndexOfU));
              }  else  {
                _tmpRm = null;
              }
              final CatalogProductDatum _item;
              _item = new CatalogProductDatum();
              final Long _tmp;
              // A NULL updatedAt reaches the converter as null.
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__camelTypeConverters.toDate(_tmp));
              final boolean _tmpDeleted;
              // Nonzero means deleted, mirroring the 1/0 write.
              _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted) != 0;
              _item.setDeleted(_tmpDeleted);
              _item.setName(cursor.getString(_cursorIndexOfName));
              _item.setLegacyId(cursor.getInt(_cursorIndexOfLegacyId));
              _item.setCropUuid(cursor.getString(_cursorIndexOfCropUuid));
              _item.setBrandUuid(cursor.getString(_cursorIndexOfBrandUuid));
              _item.setUuid(cursor.getString(_cursorIndexOfUuid));
              _item.setBrandName(cursor.getString(_cursorIndexOfBrandName));
              final boolean _tmpGeneric;
              // Nonzero means generic.
              _tmpGeneric = cursor.getInt(_cursorIndexOfGeneric) != 0;
              _item.setGeneric(_tmpGeneric);
              _item.setDirtyFlag(cursor.getInt(_cursorIndexOfDirtyFlag));
              _item.setLocalModifiedDate(cursor.getLong(_cursorIndexOfLocalModifiedDate));
              _item.setSource(_tmpSource);
              _item.setRm(_tmpRm);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
