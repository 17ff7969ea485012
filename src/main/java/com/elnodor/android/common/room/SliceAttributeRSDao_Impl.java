/*
 * Persists SliceAttributeRS records in one Room table, flattening the nested Attribute (with its
 * ExpandedDetails soils) and VariableTotals (wet mass, dry mass, moisture, area) objects into 27
 * columns. The constructor builds three statement adapters over the given database: an
 * insert-or-replace, a delete by id, and an update by id. Their bind methods write each field to a
 * fixed parameter position. The __insert, __delete and __update overloads each run one adapter
 * inside their own transaction, for one record or a list, and return row ids or affected-row
 * counts. A missing nested object is stored as NULL in every column it would fill.
 */
package com.elnodor.android.common.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.yieldanalysis.api.rogue.model.Attribute;
import com.elnodor.android.yieldanalysis.api.rogue.model.ExpandedDetails;
import com.elnodor.android.yieldanalysis.api.rogue.model.SliceAttributeRS;
import com.elnodor.android.yieldanalysis.api.rogue.model.Soil;
import com.elnodor.android.yieldanalysis.api.rogue.model.StatsTotal;
import com.elnodor.android.yieldanalysis.api.rogue.model.VariableTotals;

import java.util.List;

/**
 * Room-backed implementation of the abstract SliceAttributeRSDao; every write goes through the
 * shared __db and one of the three adapters below.
 */
public final class SliceAttributeRSDao_Impl extends SliceAttributeRSDao {
  /**
   * Database that compiles the adapters' statements and on which all six write methods begin and
   * end their transactions.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole records with INSERT OR REPLACE, so inserting a record whose key already exists
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<SliceAttributeRS> __insertionAdapterOfSliceAttributeRS;

  /**
   * Converts the planting and harvest dates to Long values before they are bound; this one
   * instance is used by both the insert and update adapters.
   */
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  /**
   * Removes rows matching only the record's id; no other field is consulted.
   */
  private final EntityDeletionOrUpdateAdapter<SliceAttributeRS> __deletionAdapterOfSliceAttributeRS;

  /**
   * Rewrites every column of the row whose id matches the record, binding the same 27 values as
   * the insert adapter plus the id once more for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<SliceAttributeRS> __updateAdapterOfSliceAttributeRS;

  public SliceAttributeRSDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSliceAttributeRS = new EntityInsertionAdapter<SliceAttributeRS>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes parameter positions 1 to 27 used in bind below. nullif(?, 0)
        // turns an id of 0 into NULL, so such a record is not stored under key 0; when id is an
        // integer primary key, SQLite then assigns a new rowid, which insertAndReturnId reports.
        return "INSERT OR REPLACE INTO `HarvestSlice_sliceAttributes_List_SliceAttributeRS` (`id`,`parentId`,`dirtyFlag`,`localModifiedDate`,`attributes_soil`,`attributes_population`,`attributes_combine`,`attributes_product`,`attributes_load`,`attributes_plantingDate`,`attributes_harvestDate`,`attributes_elevation`,`attributes_expandedDetails_soils_mukey`,`attributes_expandedDetails_soils_muname`,`attributes_expandedDetails_soils_petonName`,`total_wetMass_unit`,`total_wetMass_quantity`,`total_wetMass_totalType`,`total_dryMass_unit`,`total_dryMass_quantity`,`total_dryMass_totalType`,`total_moisture_unit`,`total_moisture_quantity`,`total_moisture_totalType`,`total_area_unit`,`total_area_quantity`,`total_area_totalType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one record's fields to positions 1 to 27; each position must match the column listed
      // at the same place in the INSERT above, or values land in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, SliceAttributeRS value) {
        // id, dirtyFlag and localModifiedDate are bound directly with no null branch, so these
        // columns never receive NULL from this method.
        stmt.bindLong(1, value.getId());
        // A null string is bound with bindNull rather than passed to bindString; every String
        // field below follows the same pattern.
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentId());
        }
        stmt.bindLong(3, value.getDirtyFlag());
        stmt.bindLong(4, value.getLocalModifiedDate());
        // The embedded Attribute fills positions 5 to 15; when it is null, the else branch binds
        // NULL to all eleven, including the numeric population and elevation.
        final Attribute _tmpAttributes = value.getAttributes();
        if (_tmpAttributes != null) {
          if (_tmpAttributes.getSoil() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpAttributes.getSoil());
          }
          // population is bound without a null check, so whenever Attribute is present this column
          // gets a number rather than NULL; elevation at position 12 works the same way.
          stmt.bindDouble(6, _tmpAttributes.getPopulation());
          if (_tmpAttributes.getCombine() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAttributes.getCombine());
          }
          if (_tmpAttributes.getProduct() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAttributes.getProduct());
          }
          if (_tmpAttributes.getLoad() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAttributes.getLoad());
          }
          // The converter reduces the planting date to a Long; a null result stores NULL at
          // position 10, and the harvest date below does the same at position 11.
          final Long _tmp = __camelTypeConverters.toLong(_tmpAttributes.getPlantingDate());
          if (_tmp == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp);
          }
          final Long _tmp_1 = __camelTypeConverters.toLong(_tmpAttributes.getHarvestDate());
          if (_tmp_1 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmp_1);
          }
          stmt.bindDouble(12, _tmpAttributes.getElevation());
          // Soil sits two levels down (Attribute, then ExpandedDetails, then Soil); if either link
          // is null, positions 13 to 15 are all NULL. Example: Attribute present but
          // ExpandedDetails null gives values at 5 to 12 and NULL at 13 to 15.
          final ExpandedDetails _tmpExpandedDetails = _tmpAttributes.getExpandedDetails();
          if (_tmpExpandedDetails != null) {
            final Soil _tmpSoils = _tmpExpandedDetails.getSoils();
            if (_tmpSoils != null) {
              if (_tmpSoils.getMukey() == null) {
                stmt.bindNull(13);
              } else {
                stmt.bindString(13, _tmpSoils.getMukey());
              }
              if (_tmpSoils.getMuname() == null) {
                stmt.bindNull(14);
              } else {
                stmt.bindString(14, _tmpSoils.getMuname());
              }
              if (_tmpSoils.getPetonName() == null) {
                stmt.bindNull(15);
              } else {
                stmt.bindString(15, _tmpSoils.getPetonName());
              }
            } else {
              stmt.bindNull(13);
              stmt.bindNull(14);
              stmt.bindNull(15);
            }
          } else {
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // VariableTotals fills positions 16 to 27 in four groups of three (unit, quantity,
        // totalType) for wet mass, dry mass, moisture and area, in that order.
        final VariableTotals _tmpTotal = value.getTotal();
        if (_tmpTotal != null) {
          // Each StatsTotal group is handled on its own: a totals object with only area set binds
          // NULL to 16 to 24 and real values to 25 to 27.
          final StatsTotal _tmpWetMass = _tmpTotal.getWetMass();
          if (_tmpWetMass != null) {
            if (_tmpWetMass.getUnit() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpWetMass.getUnit());
            }
            // Quantity is bound without a null check whenever its StatsTotal exists, so a NULL
            // quantity column only comes from a missing group or missing totals.
            stmt.bindDouble(17, _tmpWetMass.getQuantity());
            if (_tmpWetMass.getTotalType() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpWetMass.getTotalType());
            }
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
          final StatsTotal _tmpDryMass = _tmpTotal.getDryMass();
          if (_tmpDryMass != null) {
            if (_tmpDryMass.getUnit() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpDryMass.getUnit());
            }
            stmt.bindDouble(20, _tmpDryMass.getQuantity());
            if (_tmpDryMass.getTotalType() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpDryMass.getTotalType());
            }
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
          final StatsTotal _tmpMoisture = _tmpTotal.getMoisture();
          if (_tmpMoisture != null) {
            if (_tmpMoisture.getUnit() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpMoisture.getUnit());
            }
            stmt.bindDouble(23, _tmpMoisture.getQuantity());
            if (_tmpMoisture.getTotalType() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpMoisture.getTotalType());
            }
          } else {
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
          final StatsTotal _tmpArea = _tmpTotal.getArea();
          if (_tmpArea != null) {
            if (_tmpArea.getUnit() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpArea.getUnit());
            }
            stmt.bindDouble(26, _tmpArea.getQuantity());
            if (_tmpArea.getTotalType() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpArea.getTotalType());
            }
          } else {
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
          }
        } else {
          // With no totals object, all twelve columns 16 to 27 are NULL.
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
      }
    };
    this.__deletionAdapterOfSliceAttributeRS = new EntityDeletionOrUpdateAdapter<SliceAttributeRS>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; a record whose id matches no row deletes nothing and adds 0 to the
        // returned count.
        return "DELETE FROM `HarvestSlice_sliceAttributes_List_SliceAttributeRS` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SliceAttributeRS value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSliceAttributeRS = new EntityDeletionOrUpdateAdapter<SliceAttributeRS>(__db) {
      @Override
      public String createQuery() {
        // SET lists the same 27 columns in the same order as the INSERT, so positions 1 to 27 line
        // up with the insert binding and position 28 feeds the WHERE id. OR ABORT makes a
        // constraint violation cancel this statement with an exception, which skips
        // setTransactionSuccessful in the caller and so rolls back its transaction.
        return "UPDATE OR ABORT `HarvestSlice_sliceAttributes_List_SliceAttributeRS` SET `id` = ?,`parentId` = ?,`dirtyFlag` = ?,`localModifiedDate` = ?,`attributes_soil` = ?,`attributes_population` = ?,`attributes_combine` = ?,`attributes_product` = ?,`attributes_load` = ?,`attributes_plantingDate` = ?,`attributes_harvestDate` = ?,`attributes_elevation` = ?,`attributes_expandedDetails_soils_mukey` = ?,`attributes_expandedDetails_soils_muname` = ?,`attributes_expandedDetails_soils_petonName` = ?,`total_wetMass_unit` = ?,`total_wetMass_quantity` = ?,`total_wetMass_totalType` = ?,`total_dryMass_unit` = ?,`total_dryMass_quantity` = ?,`total_dryMass_totalType` = ?,`total_moisture_unit` = ?,`total_moisture_quantity` = ?,`total_moisture_totalType` = ?,`total_area_unit` = ?,`total_area_quantity` = ?,`total_area_totalType` = ? WHERE `id` = ?";
      }

      // Same field-to-position mapping as the insert bind; a column added or reordered must be
      // changed in both bind methods and both SQL strings together.
      @Override
      public void bind(SupportSQLiteStatement stmt, SliceAttributeRS value) {
        // Position 1 rewrites id with the same value that position 28 matches on, so the row keeps
        // its key.
        stmt.bindLong(1, value.getId());
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentId());
        }
        stmt.bindLong(3, value.getDirtyFlag());
        stmt.bindLong(4, value.getLocalModifiedDate());
        final Attribute _tmpAttributes = value.getAttributes();
        if (_tmpAttributes != null) {
          if (_tmpAttributes.getSoil() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpAttributes.getSoil());
          }
          stmt.bindDouble(6, _tmpAttributes.getPopulation());
          if (_tmpAttributes.getCombine() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAttributes.getCombine());
          }
          if (_tmpAttributes.getProduct() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAttributes.getProduct());
          }
          if (_tmpAttributes.getLoad() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAttributes.getLoad());
          }
          final Long _tmp = __camelTypeConverters.toLong(_tmpAttributes.getPlantingDate());
          if (_tmp == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp);
          }
          final Long _tmp_1 = __camelTypeConverters.toLong(_tmpAttributes.getHarvestDate());
          if (_tmp_1 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmp_1);
          }
          stmt.bindDouble(12, _tmpAttributes.getElevation());
          final ExpandedDetails _tmpExpandedDetails = _tmpAttributes.getExpandedDetails();
          if (_tmpExpandedDetails != null) {
            final Soil _tmpSoils = _tmpExpandedDetails.getSoils();
            if (_tmpSoils != null) {
              if (_tmpSoils.getMukey() == null) {
                stmt.bindNull(13);
              } else {
                stmt.bindString(13, _tmpSoils.getMukey());
              }
              if (_tmpSoils.getMuname() == null) {
                stmt.bindNull(14);
              } else {
                stmt.bindString(14, _tmpSoils.getMuname());
              }
              if (_tmpSoils.getPetonName() == null) {
                stmt.bindNull(15);
              } else {
                stmt.bindString(15, _tmpSoils.getPetonName());
              }
            } else {
              stmt.bindNull(13);
              stmt.bindNull(14);
              stmt.bindNull(15);
            }
          } else {
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final VariableTotals _tmpTotal = value.getTotal();
        if (_tmpTotal != null) {
          final StatsTotal _tmpWetMass = _tmpTotal.getWetMass();
          if (_tmpWetMass != null) {
            if (_tmpWetMass.getUnit() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpWetMass.getUnit());
            }
            stmt.bindDouble(17, _tmpWetMass.getQuantity());
            if (_tmpWetMass.getTotalType() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpWetMass.getTotalType());
            }
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
          final StatsTotal _tmpDryMass = _tmpTotal.getDryMass();
          if (_tmpDryMass != null) {
            if (_tmpDryMass.getUnit() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpDryMass.getUnit());
            }
            stmt.bindDouble(20, _tmpDryMass.getQuantity());
            if (_tmpDryMass.getTotalType() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpDryMass.getTotalType());
            }
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
          final StatsTotal _tmpMoisture = _tmpTotal.getMoisture();
          if (_tmpMoisture != null) {
            if (_tmpMoisture.getUnit() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpMoisture.getUnit());
            }
            stmt.bindDouble(23, _tmpMoisture.getQuantity());
            if (_tmpMoisture.getTotalType() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpMoisture.getTotalType());
            }
          } else {
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
          final StatsTotal _tmpArea = _tmpTotal.getArea();
          if (_tmpArea != null) {
            if (_tmpArea.getUnit() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpArea.getUnit());
            }
            stmt.bindDouble(26, _tmpArea.getQuantity());
            if (_tmpArea.getTotalType() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpArea.getTotalType());
            }
          } else {
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Position 28 selects the row to overwrite; a record with no matching row updates nothing
        // and counts 0.
        stmt.bindLong(28, value.getId());
      }
    };
  }

  /**
   * Inserts one record and returns the row id reported by the adapter.
   */
  @Override
  public long __insert(final SliceAttributeRS sliceAttributeRS) {
    // Room throws here if the calling thread is running a suspending transaction, before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSliceAttributeRS.insertAndReturnId(sliceAttributeRS);
      // Reached only if the insert did not throw, so endTransaction in the finally commits on
      // success and rolls back otherwise; the other five methods use the same sequence.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every record of the list in one transaction, so if one throws none are kept; the
   * returned ids follow the list order.
   */
  @Override
  public List<Long> __insert(final List<? extends SliceAttributeRS> sliceAttributeRS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSliceAttributeRS.insertAndReturnIdsList(sliceAttributeRS);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed for the given record's id.
   */
  @Override
  public int __delete(final SliceAttributeRS sliceAttributeRS) {
    // _total starts at 0 and receives the adapter's affected-row count; the same holds for the
    // other delete and update methods.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfSliceAttributeRS.handle(sliceAttributeRS);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all listed records in one transaction and returns the summed count of rows removed; an
   * empty list returns 0.
   */
  @Override
  public int __delete(final List<? extends SliceAttributeRS> sliceAttributeRS) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfSliceAttributeRS.handleMultiple(sliceAttributeRS);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row with the same id as the given record and returns how many rows changed.
   */
  @Override
  public int __update(final SliceAttributeRS harvestSliceRS) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSliceAttributeRS.handle(harvestSliceRS);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each listed record by id inside one transaction and returns the total rows changed; a
   * failure on any record rolls back the whole batch.
   */
  @Override
  public int __update(final List<? extends SliceAttributeRS> harvestSliceRS) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSliceAttributeRS.handleMultiple(harvestSliceRS);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
