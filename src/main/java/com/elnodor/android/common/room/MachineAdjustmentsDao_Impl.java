/*
 * Persists MachineAdjustments objects in SQLite through Room by flattening each one into 51
 * columns: nine scalar columns, then six columns for each of the seven Attribute groups held in
 * its Attributes. The insert and update adapters bind the same 51 values in the same order, and
 * the update also binds the key as parameter 52 for its WHERE clause. Date fields pass through the
 * shared __camelTypeConverters instance on the way in and on the way out. Each write runs in its
 * own transaction, delete and update select rows by key, and the one query fetches a row by
 * operationId and cropId. The private converter at the end rebuilds the object, leaving a group,
 * or the whole Attributes, null when all of its columns are NULL or missing.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.yieldanalysis.api.cyclops.model.Attribute;
import com.elnodor.android.yieldanalysis.api.cyclops.model.Attributes;
import com.elnodor.android.yieldanalysis.api.cyclops.model.MachineAdjustments;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of MachineAdjustmentsDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MachineAdjustmentsDao_Impl extends MachineAdjustmentsDao {
  // The database that every adapter and query here uses; each public write method begins and ends
  // its own transaction on it.
  private final RoomDatabase __db;

  // Writes all 51 columns with INSERT OR REPLACE; both __insert overloads go through it.
  private final EntityInsertionAdapter<MachineAdjustments> __insertionAdapterOfMachineAdjustments;

  // One converter instance is shared by the insert binding, the update binding and the row
  // converter. It turns each Date field into a Long for storage and each stored Long back into a
  // Date, so a change to it affects reading and writing at once.
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  // Deletes by key alone; no other field of the passed object takes part.
  private final EntityDeletionOrUpdateAdapter<MachineAdjustments> __deletionAdapterOfMachineAdjustments;

  // Rewrites every one of the 51 columns of the row whose key equals the object's key.
  private final EntityDeletionOrUpdateAdapter<MachineAdjustments> __updateAdapterOfMachineAdjustments;

  public MachineAdjustmentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order here must follow the column list in the INSERT text exactly: slots 1 to 9 are
    // the scalar fields, followed by seven groups of six slots for the Attribute values.
    this.__insertionAdapterOfMachineAdjustments = new EntityInsertionAdapter<MachineAdjustments>(__db) {
      @Override
      public String createQuery() {
        // 51 placeholders: 9 scalar columns plus 7 groups × 6 columns. Each group's columns run
        // absolute_value, multiplier_value, source, lastSyncedAt, updatedAt, editedBy, so group g
        // (0 for nominalWeight up to 6 for moistureRatio) starts at slot 10 + 6g; area, with g =
        // 4, starts at 34.
        return "INSERT OR REPLACE INTO `MachineAdjustments` (`key`,`operationId`,`cropId`,`lastSyncedAt`,`fieldId`,`season`,`machineId`,`dirtyFlag`,`localModifiedDate`,`attributes_nominalWeight_absolute_value`,`attributes_nominalWeight_multiplier_value`,`attributes_nominalWeight_source`,`attributes_nominalWeight_lastSyncedAt`,`attributes_nominalWeight_updatedAt`,`attributes_nominalWeight_editedBy`,`attributes_nominalMoisture_absolute_value`,`attributes_nominalMoisture_multiplier_value`,`attributes_nominalMoisture_source`,`attributes_nominalMoisture_lastSyncedAt`,`attributes_nominalMoisture_updatedAt`,`attributes_nominalMoisture_editedBy`,`attributes_shrinkFactor_absolute_value`,`attributes_shrinkFactor_multiplier_value`,`attributes_shrinkFactor_source`,`attributes_shrinkFactor_lastSyncedAt`,`attributes_shrinkFactor_updatedAt`,`attributes_shrinkFactor_editedBy`,`attributes_wetMass_absolute_value`,`attributes_wetMass_multiplier_value`,`attributes_wetMass_source`,`attributes_wetMass_lastSyncedAt`,`attributes_wetMass_updatedAt`,`attributes_wetMass_editedBy`,`attributes_area_absolute_value`,`attributes_area_multiplier_value`,`attributes_area_source`,`attributes_area_lastSyncedAt`,`attributes_area_updatedAt`,`attributes_area_editedBy`,`attributes_trueup_absolute_value`,`attributes_trueup_multiplier_value`,`attributes_trueup_source`,`attributes_trueup_lastSyncedAt`,`attributes_trueup_updatedAt`,`attributes_trueup_editedBy`,`attributes_moistureRatio_absolute_value`,`attributes_moistureRatio_multiplier_value`,`attributes_moistureRatio_source`,`attributes_moistureRatio_lastSyncedAt`,`attributes_moistureRatio_updatedAt`,`attributes_moistureRatio_editedBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MachineAdjustments value) {
        // Each nullable String is bound as NULL or as text; the same two-way check repeats for
        // every string column below.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getOperationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOperationId());
        }
        if (value.getCropId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCropId());
        }
        final Long _tmp;
        // Dates are not bound directly: the converter first maps lastSyncedAt to a Long, and a
        // null result is written to slot 4 as NULL.
        _tmp = __camelTypeConverters.toLong(value.getLastSyncedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getFieldId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFieldId());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSeason());
        }
        if (value.getMachineId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMachineId());
        }
        // dirtyFlag and localModifiedDate come from primitive getters, so slots 8 and 9 always get
        // a number, never NULL; on read, a missing column for either becomes 0.
        stmt.bindLong(8, value.getDirtyFlag());
        stmt.bindLong(9, value.getLocalModifiedDate());
        // The embedded Attributes supplies slots 10 to 51; it is fetched once and then each of its
        // seven groups is taken from it.
        final Attributes _tmpAttributes = value.getAttributes();
        // With Attributes present, each of its seven groups is bound separately, with its own null
        // branch; without it, the final else writes NULL into all 42 attribute slots.
        if(_tmpAttributes != null) {
          // nominalWeight is group 0 and fills slots 10 to 15.
          final Attribute _tmpAttributesNominalWeight = _tmpAttributes.getNominalWeight();
          if(_tmpAttributesNominalWeight != null) {
            // absolute and multiplier are boxed Doubles: null becomes NULL, and any other value is
            // unboxed for bindDouble.
            if (_tmpAttributesNominalWeight.getAbsolute() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindDouble(10, _tmpAttributesNominalWeight.getAbsolute());
            }
            if (_tmpAttributesNominalWeight.getMultiplier() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindDouble(11, _tmpAttributesNominalWeight.getMultiplier());
            }
            if (_tmpAttributesNominalWeight.getSource() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpAttributesNominalWeight.getSource());
            }
            final Long _tmp_1;
            // Both timestamps of an Attribute go through the shared converter: for this group,
            // lastSyncedAt fills slot 13 and updatedAt fills slot 14.
            _tmp_1 = __camelTypeConverters.toLong(_tmpAttributesNominalWeight.getLastSyncedAt());
            if (_tmp_1 == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindLong(13, _tmp_1);
            }
            final Long _tmp_2;
            _tmp_2 = __camelTypeConverters.toLong(_tmpAttributesNominalWeight.getUpdatedAt());
            if (_tmp_2 == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindLong(14, _tmp_2);
            }
            if (_tmpAttributesNominalWeight.getEditedBy() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpAttributesNominalWeight.getEditedBy());
            }
          } else {
            // A missing nominalWeight writes six NULLs into slots 10 to 15, which the row
            // converter reads back as a null nominalWeight instead of building an empty Attribute.
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
          // nominalMoisture is group 1 and fills slots 16 to 21, six past the start of the
          // previous group.
          final Attribute _tmpAttributesNominalMoisture = _tmpAttributes.getNominalMoisture();
          if(_tmpAttributesNominalMoisture != null) {
            if (_tmpAttributesNominalMoisture.getAbsolute() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindDouble(16, _tmpAttributesNominalMoisture.getAbsolute());
            }
            if (_tmpAttributesNominalMoisture.getMultiplier() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindDouble(17, _tmpAttributesNominalMoisture.getMultiplier());
            }
            if (_tmpAttributesNominalMoisture.getSource() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpAttributesNominalMoisture.getSource());
            }
            final Long _tmp_3;
            // _tmp_3 and _tmp_4 hold this group's converted timestamps for slots 19 and 20.
            _tmp_3 = __camelTypeConverters.toLong(_tmpAttributesNominalMoisture.getLastSyncedAt());
            if (_tmp_3 == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindLong(19, _tmp_3);
            }
            final Long _tmp_4;
            _tmp_4 = __camelTypeConverters.toLong(_tmpAttributesNominalMoisture.getUpdatedAt());
            if (_tmp_4 == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindLong(20, _tmp_4);
            }
            if (_tmpAttributesNominalMoisture.getEditedBy() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpAttributesNominalMoisture.getEditedBy());
            }
          } else {
            // With no nominalMoisture, slots 16 to 21 are all NULL.
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
          // shrinkFactor is group 2, starting at 10 + 6 × 2 = 22 and ending at 27.
          final Attribute _tmpAttributesShrinkFactor = _tmpAttributes.getShrinkFactor();
          if(_tmpAttributesShrinkFactor != null) {
            if (_tmpAttributesShrinkFactor.getAbsolute() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindDouble(22, _tmpAttributesShrinkFactor.getAbsolute());
            }
            if (_tmpAttributesShrinkFactor.getMultiplier() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindDouble(23, _tmpAttributesShrinkFactor.getMultiplier());
            }
            if (_tmpAttributesShrinkFactor.getSource() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpAttributesShrinkFactor.getSource());
            }
            final Long _tmp_5;
            // shrinkFactor's converted lastSyncedAt and updatedAt go to slots 25 and 26.
            _tmp_5 = __camelTypeConverters.toLong(_tmpAttributesShrinkFactor.getLastSyncedAt());
            if (_tmp_5 == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindLong(25, _tmp_5);
            }
            final Long _tmp_6;
            _tmp_6 = __camelTypeConverters.toLong(_tmpAttributesShrinkFactor.getUpdatedAt());
            if (_tmp_6 == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindLong(26, _tmp_6);
            }
            if (_tmpAttributesShrinkFactor.getEditedBy() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpAttributesShrinkFactor.getEditedBy());
            }
          } else {
            // A null shrinkFactor binds NULL to slots 22 to 27, which the row converter turns back
            // into a null shrinkFactor.
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
          }
          // wetMass is group 3, from slot 28 (absolute) to slot 33 (editedBy).
          final Attribute _tmpAttributesWetMass = _tmpAttributes.getWetMass();
          if(_tmpAttributesWetMass != null) {
            if (_tmpAttributesWetMass.getAbsolute() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindDouble(28, _tmpAttributesWetMass.getAbsolute());
            }
            if (_tmpAttributesWetMass.getMultiplier() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindDouble(29, _tmpAttributesWetMass.getMultiplier());
            }
            if (_tmpAttributesWetMass.getSource() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpAttributesWetMass.getSource());
            }
            final Long _tmp_7;
            // wetMass timestamps: slot 31 holds lastSyncedAt and slot 32 holds updatedAt, each
            // NULL when the converter yields null.
            _tmp_7 = __camelTypeConverters.toLong(_tmpAttributesWetMass.getLastSyncedAt());
            if (_tmp_7 == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmp_7);
            }
            final Long _tmp_8;
            _tmp_8 = __camelTypeConverters.toLong(_tmpAttributesWetMass.getUpdatedAt());
            if (_tmp_8 == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmp_8);
            }
            if (_tmpAttributesWetMass.getEditedBy() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindString(33, _tmpAttributesWetMass.getEditedBy());
            }
          } else {
            // With no wetMass, slots 28 to 33 are NULL.
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
          // area is group 4: 10 + 6 × 4 = 34, so its six values occupy slots 34 to 39.
          final Attribute _tmpAttributesArea = _tmpAttributes.getArea();
          if(_tmpAttributesArea != null) {
            if (_tmpAttributesArea.getAbsolute() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindDouble(34, _tmpAttributesArea.getAbsolute());
            }
            if (_tmpAttributesArea.getMultiplier() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindDouble(35, _tmpAttributesArea.getMultiplier());
            }
            if (_tmpAttributesArea.getSource() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpAttributesArea.getSource());
            }
            final Long _tmp_9;
            // area's converted timestamps bind to slots 37 and 38.
            _tmp_9 = __camelTypeConverters.toLong(_tmpAttributesArea.getLastSyncedAt());
            if (_tmp_9 == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindLong(37, _tmp_9);
            }
            final Long _tmp_10;
            _tmp_10 = __camelTypeConverters.toLong(_tmpAttributesArea.getUpdatedAt());
            if (_tmp_10 == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindLong(38, _tmp_10);
            }
            if (_tmpAttributesArea.getEditedBy() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpAttributesArea.getEditedBy());
            }
          } else {
            // A null area leaves slots 34 to 39 as NULL.
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
          }
          // trueup is group 5 and fills slots 40 to 45.
          final Attribute _tmpAttributesTrueup = _tmpAttributes.getTrueup();
          if(_tmpAttributesTrueup != null) {
            if (_tmpAttributesTrueup.getAbsolute() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindDouble(40, _tmpAttributesTrueup.getAbsolute());
            }
            if (_tmpAttributesTrueup.getMultiplier() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindDouble(41, _tmpAttributesTrueup.getMultiplier());
            }
            if (_tmpAttributesTrueup.getSource() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpAttributesTrueup.getSource());
            }
            final Long _tmp_11;
            // trueup's timestamps land in slots 43 and 44.
            _tmp_11 = __camelTypeConverters.toLong(_tmpAttributesTrueup.getLastSyncedAt());
            if (_tmp_11 == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindLong(43, _tmp_11);
            }
            final Long _tmp_12;
            _tmp_12 = __camelTypeConverters.toLong(_tmpAttributesTrueup.getUpdatedAt());
            if (_tmp_12 == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindLong(44, _tmp_12);
            }
            if (_tmpAttributesTrueup.getEditedBy() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpAttributesTrueup.getEditedBy());
            }
          } else {
            // With no trueup, slots 40 to 45 are NULL.
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
          }
          // moistureRatio is the last group, number 6, and fills slots 46 to 51, the final
          // placeholders of the INSERT.
          final Attribute _tmpAttributesMoistureRatio = _tmpAttributes.getMoistureRatio();
          if(_tmpAttributesMoistureRatio != null) {
            if (_tmpAttributesMoistureRatio.getAbsolute() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindDouble(46, _tmpAttributesMoistureRatio.getAbsolute());
            }
            if (_tmpAttributesMoistureRatio.getMultiplier() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindDouble(47, _tmpAttributesMoistureRatio.getMultiplier());
            }
            if (_tmpAttributesMoistureRatio.getSource() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmpAttributesMoistureRatio.getSource());
            }
            final Long _tmp_13;
            // moistureRatio's timestamps fill slots 49 and 50.
            _tmp_13 = __camelTypeConverters.toLong(_tmpAttributesMoistureRatio.getLastSyncedAt());
            if (_tmp_13 == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindLong(49, _tmp_13);
            }
            final Long _tmp_14;
            _tmp_14 = __camelTypeConverters.toLong(_tmpAttributesMoistureRatio.getUpdatedAt());
            if (_tmp_14 == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindLong(50, _tmp_14);
            }
            if (_tmpAttributesMoistureRatio.getEditedBy() == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindString(51, _tmpAttributesMoistureRatio.getEditedBy());
            }
          } else {
            // A null moistureRatio writes NULL into slots 46 to 51.
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
          }
        } else {
          // With no Attributes at all, every slot from 10 to 51 (42 in total) is NULL, so the row
          // converter leaves the Attributes of this row null when it is read back.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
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
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
        }
      }
    };
    // Binds a single value, the key.
    this.__deletionAdapterOfMachineAdjustments = new EntityDeletionOrUpdateAdapter<MachineAdjustments>(__db) {
      @Override
      public String createQuery() {
        // Only the key identifies the row. A null key binds NULL, and key = NULL matches nothing,
        // so nothing is deleted and the count is 0.
        return "DELETE FROM `MachineAdjustments` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MachineAdjustments value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    // Uses the same 51-slot layout as the insert, plus the key a second time as slot 52 for the
    // WHERE clause.
    this.__updateAdapterOfMachineAdjustments = new EntityDeletionOrUpdateAdapter<MachineAdjustments>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column, including key, from the same getter that feeds the WHERE
        // match, so the key never changes. OR ABORT makes a constraint conflict throw, and the
        // surrounding transaction then rolls back.
        return "UPDATE OR ABORT `MachineAdjustments` SET `key` = ?,`operationId` = ?,`cropId` = ?,`lastSyncedAt` = ?,`fieldId` = ?,`season` = ?,`machineId` = ?,`dirtyFlag` = ?,`localModifiedDate` = ?,`attributes_nominalWeight_absolute_value` = ?,`attributes_nominalWeight_multiplier_value` = ?,`attributes_nominalWeight_source` = ?,`attributes_nominalWeight_lastSyncedAt` = ?,`attributes_nominalWeight_updatedAt` = ?,`attributes_nominalWeight_editedBy` = ?,`attributes_nominalMoisture_absolute_value` = ?,`attributes_nominalMoisture_multiplier_value` = ?,`attributes_nominalMoisture_source` = ?,`attributes_nominalMoisture_lastSyncedAt` = ?,`attributes_nominalMoisture_updatedAt` = ?,`attributes_nominalMoisture_editedBy` = ?,`attributes_shrinkFactor_absolute_value` = ?,`attributes_shrinkFactor_multiplier_value` = ?,`attributes_shrinkFactor_source` = ?,`attributes_shrinkFactor_lastSyncedAt` = ?,`attributes_shrinkFactor_updatedAt` = ?,`attributes_shrinkFactor_editedBy` = ?,`attributes_wetMass_absolute_value` = ?,`attributes_wetMass_multiplier_value` = ?,`attributes_wetMass_source` = ?,`attributes_wetMass_lastSyncedAt` = ?,`attributes_wetMass_updatedAt` = ?,`attributes_wetMass_editedBy` = ?,`attributes_area_absolute_value` = ?,`attributes_area_multiplier_value` = ?,`attributes_area_source` = ?,`attributes_area_lastSyncedAt` = ?,`attributes_area_updatedAt` = ?,`attributes_area_editedBy` = ?,`attributes_trueup_absolute_value` = ?,`attributes_trueup_multiplier_value` = ?,`attributes_trueup_source` = ?,`attributes_trueup_lastSyncedAt` = ?,`attributes_trueup_updatedAt` = ?,`attributes_trueup_editedBy` = ?,`attributes_moistureRatio_absolute_value` = ?,`attributes_moistureRatio_multiplier_value` = ?,`attributes_moistureRatio_source` = ?,`attributes_moistureRatio_lastSyncedAt` = ?,`attributes_moistureRatio_updatedAt` = ?,`attributes_moistureRatio_editedBy` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MachineAdjustments value) {
        // Slots 1 to 51 follow the insert binding exactly; the two must change together when a
        // column is added, or values shift into the wrong columns.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getOperationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOperationId());
        }
        if (value.getCropId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCropId());
        }
        final Long _tmp;
        // lastSyncedAt again passes through the converter into slot 4.
        _tmp = __camelTypeConverters.toLong(value.getLastSyncedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getFieldId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFieldId());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSeason());
        }
        if (value.getMachineId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMachineId());
        }
        // The primitive dirtyFlag and localModifiedDate fill slots 8 and 9 and are never NULL.
        stmt.bindLong(8, value.getDirtyFlag());
        stmt.bindLong(9, value.getLocalModifiedDate());
        // Attributes again supplies slots 10 to 51, with the same group offsets as the insert.
        final Attributes _tmpAttributes = value.getAttributes();
        if(_tmpAttributes != null) {
          // Group 0, nominalWeight, fills slots 10 to 15.
          final Attribute _tmpAttributesNominalWeight = _tmpAttributes.getNominalWeight();
          if(_tmpAttributesNominalWeight != null) {
            if (_tmpAttributesNominalWeight.getAbsolute() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindDouble(10, _tmpAttributesNominalWeight.getAbsolute());
            }
            if (_tmpAttributesNominalWeight.getMultiplier() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindDouble(11, _tmpAttributesNominalWeight.getMultiplier());
            }
            if (_tmpAttributesNominalWeight.getSource() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpAttributesNominalWeight.getSource());
            }
            final Long _tmp_1;
            _tmp_1 = __camelTypeConverters.toLong(_tmpAttributesNominalWeight.getLastSyncedAt());
            if (_tmp_1 == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindLong(13, _tmp_1);
            }
            final Long _tmp_2;
            _tmp_2 = __camelTypeConverters.toLong(_tmpAttributesNominalWeight.getUpdatedAt());
            if (_tmp_2 == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindLong(14, _tmp_2);
            }
            if (_tmpAttributesNominalWeight.getEditedBy() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpAttributesNominalWeight.getEditedBy());
            }
          } else {
            // A missing nominalWeight in an update overwrites slots 10 to 15 with NULL, erasing
            // any values the stored row held for that group.
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
          // Group 1, nominalMoisture, fills slots 16 to 21.
          final Attribute _tmpAttributesNominalMoisture = _tmpAttributes.getNominalMoisture();
          if(_tmpAttributesNominalMoisture != null) {
            if (_tmpAttributesNominalMoisture.getAbsolute() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindDouble(16, _tmpAttributesNominalMoisture.getAbsolute());
            }
            if (_tmpAttributesNominalMoisture.getMultiplier() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindDouble(17, _tmpAttributesNominalMoisture.getMultiplier());
            }
            if (_tmpAttributesNominalMoisture.getSource() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpAttributesNominalMoisture.getSource());
            }
            final Long _tmp_3;
            _tmp_3 = __camelTypeConverters.toLong(_tmpAttributesNominalMoisture.getLastSyncedAt());
            if (_tmp_3 == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindLong(19, _tmp_3);
            }
            final Long _tmp_4;
            _tmp_4 = __camelTypeConverters.toLong(_tmpAttributesNominalMoisture.getUpdatedAt());
            if (_tmp_4 == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindLong(20, _tmp_4);
            }
            if (_tmpAttributesNominalMoisture.getEditedBy() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpAttributesNominalMoisture.getEditedBy());
            }
          } else {
            // A null nominalMoisture sets columns 16 to 21 of the stored row to NULL.
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
          // Group 2, shrinkFactor, fills slots 22 to 27.
          final Attribute _tmpAttributesShrinkFactor = _tmpAttributes.getShrinkFactor();
          if(_tmpAttributesShrinkFactor != null) {
            if (_tmpAttributesShrinkFactor.getAbsolute() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindDouble(22, _tmpAttributesShrinkFactor.getAbsolute());
            }
            if (_tmpAttributesShrinkFactor.getMultiplier() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindDouble(23, _tmpAttributesShrinkFactor.getMultiplier());
            }
            if (_tmpAttributesShrinkFactor.getSource() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpAttributesShrinkFactor.getSource());
            }
            final Long _tmp_5;
            _tmp_5 = __camelTypeConverters.toLong(_tmpAttributesShrinkFactor.getLastSyncedAt());
            if (_tmp_5 == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindLong(25, _tmp_5);
            }
            final Long _tmp_6;
            _tmp_6 = __camelTypeConverters.toLong(_tmpAttributesShrinkFactor.getUpdatedAt());
            if (_tmp_6 == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindLong(26, _tmp_6);
            }
            if (_tmpAttributesShrinkFactor.getEditedBy() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpAttributesShrinkFactor.getEditedBy());
            }
          } else {
            // A null shrinkFactor clears slots 22 to 27 in the stored row.
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
          }
          // Group 3, wetMass, fills slots 28 to 33.
          final Attribute _tmpAttributesWetMass = _tmpAttributes.getWetMass();
          if(_tmpAttributesWetMass != null) {
            if (_tmpAttributesWetMass.getAbsolute() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindDouble(28, _tmpAttributesWetMass.getAbsolute());
            }
            if (_tmpAttributesWetMass.getMultiplier() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindDouble(29, _tmpAttributesWetMass.getMultiplier());
            }
            if (_tmpAttributesWetMass.getSource() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpAttributesWetMass.getSource());
            }
            final Long _tmp_7;
            _tmp_7 = __camelTypeConverters.toLong(_tmpAttributesWetMass.getLastSyncedAt());
            if (_tmp_7 == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmp_7);
            }
            final Long _tmp_8;
            _tmp_8 = __camelTypeConverters.toLong(_tmpAttributesWetMass.getUpdatedAt());
            if (_tmp_8 == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmp_8);
            }
            if (_tmpAttributesWetMass.getEditedBy() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindString(33, _tmpAttributesWetMass.getEditedBy());
            }
          } else {
            // A null wetMass clears slots 28 to 33.
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
          // Group 4, area, fills slots 34 to 39.
          final Attribute _tmpAttributesArea = _tmpAttributes.getArea();
          if(_tmpAttributesArea != null) {
            if (_tmpAttributesArea.getAbsolute() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindDouble(34, _tmpAttributesArea.getAbsolute());
            }
            if (_tmpAttributesArea.getMultiplier() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindDouble(35, _tmpAttributesArea.getMultiplier());
            }
            if (_tmpAttributesArea.getSource() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpAttributesArea.getSource());
            }
            final Long _tmp_9;
            _tmp_9 = __camelTypeConverters.toLong(_tmpAttributesArea.getLastSyncedAt());
            if (_tmp_9 == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindLong(37, _tmp_9);
            }
            final Long _tmp_10;
            _tmp_10 = __camelTypeConverters.toLong(_tmpAttributesArea.getUpdatedAt());
            if (_tmp_10 == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindLong(38, _tmp_10);
            }
            if (_tmpAttributesArea.getEditedBy() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpAttributesArea.getEditedBy());
            }
          } else {
            // A null area clears slots 34 to 39.
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
          }
          // Group 5, trueup, fills slots 40 to 45.
          final Attribute _tmpAttributesTrueup = _tmpAttributes.getTrueup();
          if(_tmpAttributesTrueup != null) {
            if (_tmpAttributesTrueup.getAbsolute() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindDouble(40, _tmpAttributesTrueup.getAbsolute());
            }
            if (_tmpAttributesTrueup.getMultiplier() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindDouble(41, _tmpAttributesTrueup.getMultiplier());
            }
            if (_tmpAttributesTrueup.getSource() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpAttributesTrueup.getSource());
            }
            final Long _tmp_11;
            _tmp_11 = __camelTypeConverters.toLong(_tmpAttributesTrueup.getLastSyncedAt());
            if (_tmp_11 == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindLong(43, _tmp_11);
            }
            final Long _tmp_12;
            _tmp_12 = __camelTypeConverters.toLong(_tmpAttributesTrueup.getUpdatedAt());
            if (_tmp_12 == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindLong(44, _tmp_12);
            }
            if (_tmpAttributesTrueup.getEditedBy() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpAttributesTrueup.getEditedBy());
            }
          } else {
            // A null trueup clears slots 40 to 45.
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
          }
          // Group 6, moistureRatio, fills slots 46 to 51.
          final Attribute _tmpAttributesMoistureRatio = _tmpAttributes.getMoistureRatio();
          if(_tmpAttributesMoistureRatio != null) {
            if (_tmpAttributesMoistureRatio.getAbsolute() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindDouble(46, _tmpAttributesMoistureRatio.getAbsolute());
            }
            if (_tmpAttributesMoistureRatio.getMultiplier() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindDouble(47, _tmpAttributesMoistureRatio.getMultiplier());
            }
            if (_tmpAttributesMoistureRatio.getSource() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmpAttributesMoistureRatio.getSource());
            }
            final Long _tmp_13;
            _tmp_13 = __camelTypeConverters.toLong(_tmpAttributesMoistureRatio.getLastSyncedAt());
            if (_tmp_13 == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindLong(49, _tmp_13);
            }
            final Long _tmp_14;
            _tmp_14 = __camelTypeConverters.toLong(_tmpAttributesMoistureRatio.getUpdatedAt());
            if (_tmp_14 == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindLong(50, _tmp_14);
            }
            if (_tmpAttributesMoistureRatio.getEditedBy() == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindString(51, _tmpAttributesMoistureRatio.getEditedBy());
            }
          } else {
            // A null moistureRatio clears slots 46 to 51.
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
          }
        } else {
          // A null Attributes in an update clears all 42 attribute columns of the matched row, so
          // reading that row back yields a null Attributes.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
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
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
        }
        // Slot 52 is the WHERE key. A null key binds NULL, matches no row, and the update reports
        // 0.
        if (value.getKey() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getKey());
        }
      }
    };
  }

  // Returns the rowid of the written row. The transaction is marked successful only after the
  // insert returns, so if it throws, endTransaction in finally rolls back.
  @Override
  public long __insert(final MachineAdjustments obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMachineAdjustments.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All items are written under one transaction, with one rowid per item in list order; if any
  // insert throws, none of the list is kept.
  @Override
  public List<Long> __insert(final List<? extends MachineAdjustments> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMachineAdjustments.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed: 0 when the key matches nothing.
  @Override
  public int __delete(final MachineAdjustments obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfMachineAdjustments.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // handleMultiple runs the key-based DELETE once per item and sums the counts; for example, keys
  // A and B that each match a row and a key C that matches none give 2.
  @Override
  public int __delete(final List<? extends MachineAdjustments> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfMachineAdjustments.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Returns the number of rows changed by UPDATE OR ABORT, which is 0 if no row has this key.
  @Override
  public int __update(final MachineAdjustments obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMachineAdjustments.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Sums the changed-row counts over the list inside one transaction, so an abort on any item also
  // undoes the updates made before it.
  @Override
  public int __update(final List<? extends MachineAdjustments> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMachineAdjustments.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Looks up the row that matches both operationId and cropId and converts it, returning null when
  // nothing matches.
  @Override
  public MachineAdjustments getMachineAdjustments(final String operationId, final String cropId) {
    // There is no ORDER BY or LIMIT; if several rows share the pair, which one moveToFirst reaches
    // is left to SQLite.
    final String _sql = "SELECT * FROM MachineAdjustments WHERE operationId = ? AND cropId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, and an = comparison with NULL is never true, so a null operationId or
    // cropId always leads to a null result.
    if (operationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, operationId);
    }
    _argIndex ++;
    if (cropId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cropId);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    // Both the cursor and the pooled query are released in finally, even if the conversion throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MachineAdjustments _result;
      // Only the first row is converted; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_com_elnodor_android_yieldanalysis_api_cyclops_model_MachineAdjustments(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds a MachineAdjustments from the cursor's current row by column name rather than position,
  // so it works with any projection. Columns missing from the cursor give null, or 0 for the two
  // primitive fields.
  private MachineAdjustments __entityCursorConverter_com_elnodor_android_yieldanalysis_api_cyclops_model_MachineAdjustments(Cursor cursor) {
    final MachineAdjustments _entity;
    // getColumnIndex returns -1 for a column the cursor does not have; every read below checks for
    // -1 before it touches the cursor.
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfOperationId = CursorUtil.getColumnIndex(cursor, "operationId");
    final int _cursorIndexOfCropId = CursorUtil.getColumnIndex(cursor, "cropId");
    final int _cursorIndexOfLastSyncedAt = CursorUtil.getColumnIndex(cursor, "lastSyncedAt");
    final int _cursorIndexOfFieldId = CursorUtil.getColumnIndex(cursor, "fieldId");
    final int _cursorIndexOfSeason = CursorUtil.getColumnIndex(cursor, "season");
    final int _cursorIndexOfMachineId = CursorUtil.getColumnIndex(cursor, "machineId");
    final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndex(cursor, "dirtyFlag");
    final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndex(cursor, "localModifiedDate");
    // The indices of all 42 attribute columns are resolved once, up front, so the null tests and
    // the reads below can share them.
    final int _cursorIndexOfAttributesNominalWeightAbsoluteValue = CursorUtil.getColumnIndex(cursor, "attributes_nominalWeight_absolute_value");
    final int _cursorIndexOfAttributesNominalWeightMultiplierValue = CursorUtil.getColumnIndex(cursor, "attributes_nominalWeight_multiplier_value");
    final int _cursorIndexOfAttributesNominalWeightSource = CursorUtil.getColumnIndex(cursor, "attributes_nominalWeight_source");
    final int _cursorIndexOfAttributesNominalWeightLastSyncedAt = CursorUtil.getColumnIndex(cursor, "attributes_nominalWeight_lastSyncedAt");
    final int _cursorIndexOfAttributesNominalWeightUpdatedAt = CursorUtil.getColumnIndex(cursor, "attributes_nominalWeight_updatedAt");
    final int _cursorIndexOfAttributesNominalWeightEditedBy = CursorUtil.getColumnIndex(cursor, "attributes_nominalWeight_editedBy");
    final int _cursorIndexOfAttributesNominalMoistureAbsoluteValue = CursorUtil.getColumnIndex(cursor, "attributes_nominalMoisture_absolute_value");
    final int _cursorIndexOfAttributesNominalMoistureMultiplierValue = CursorUtil.getColumnIndex(cursor, "attributes_nominalMoisture_multiplier_value");
    final int _cursorIndexOfAttributesNominalMoistureSource = CursorUtil.getColumnIndex(cursor, "attributes_nominalMoisture_source");
    final int _cursorIndexOfAttributesNominalMoistureLastSyncedAt = CursorUtil.getColumnIndex(cursor, "attributes_nominalMoisture_lastSyncedAt");
    final int _cursorIndexOfAttributesNominalMoistureUpdatedAt = CursorUtil.getColumnIndex(cursor, "attributes_nominalMoisture_updatedAt");
    final int _cursorIndexOfAttributesNominalMoistureEditedBy = CursorUtil.getColumnIndex(cursor, "attributes_nominalMoisture_editedBy");
    final int _cursorIndexOfAttributesShrinkFactorAbsoluteValue = CursorUtil.getColumnIndex(cursor, "attributes_shrinkFactor_absolute_value");
    final int _cursorIndexOfAttributesShrinkFactorMultiplierValue = CursorUtil.getColumnIndex(cursor, "attributes_shrinkFactor_multiplier_value");
    final int _cursorIndexOfAttributesShrinkFactorSource = CursorUtil.getColumnIndex(cursor, "attributes_shrinkFactor_source");
    final int _cursorIndexOfAttributesShrinkFactorLastSyncedAt = CursorUtil.getColumnIndex(cursor, "attributes_shrinkFactor_lastSyncedAt");
    final int _cursorIndexOfAttributesShrinkFactorUpdatedAt = CursorUtil.getColumnIndex(cursor, "attributes_shrinkFactor_updatedAt");
    final int _cursorIndexOfAttributesShrinkFactorEditedBy = CursorUtil.getColumnIndex(cursor, "attributes_shrinkFactor_editedBy");
    final int _cursorIndexOfAttributesWetMassAbsoluteValue = CursorUtil.getColumnIndex(cursor, "attributes_wetMass_absolute_value");
    final int _cursorIndexOfAttributesWetMassMultiplierValue = CursorUtil.getColumnIndex(cursor, "attributes_wetMass_multiplier_value");
    final int _cursorIndexOfAttributesWetMassSource = CursorUtil.getColumnIndex(cursor, "attributes_wetMass_source");
    final int _cursorIndexOfAttributesWetMassLastSyncedAt = CursorUtil.getColumnIndex(cursor, "attributes_wetMass_lastSyncedAt");
    final int _cursorIndexOfAttributesWetMassUpdatedAt = CursorUtil.getColumnIndex(cursor, "attributes_wetMass_updatedAt");
    final int _cursorIndexOfAttributesWetMassEditedBy = CursorUtil.getColumnIndex(cursor, "attributes_wetMass_editedBy");
    final int _cursorIndexOfAttributesAreaAbsoluteValue = CursorUtil.getColumnIndex(cursor, "attributes_area_absolute_value");
    final int _cursorIndexOfAttributesAreaMultiplierValue = CursorUtil.getColumnIndex(cursor, "attributes_area_multiplier_value");
    final int _cursorIndexOfAttributesAreaSource = CursorUtil.getColumnIndex(cursor, "attributes_area_source");
    final int _cursorIndexOfAttributesAreaLastSyncedAt = CursorUtil.getColumnIndex(cursor, "attributes_area_lastSyncedAt");
    final int _cursorIndexOfAttributesAreaUpdatedAt = CursorUtil.getColumnIndex(cursor, "attributes_area_updatedAt");
    final int _cursorIndexOfAttributesAreaEditedBy = CursorUtil.getColumnIndex(cursor, "attributes_area_editedBy");
    final int _cursorIndexOfAttributesTrueupAbsoluteValue = CursorUtil.getColumnIndex(cursor, "attributes_trueup_absolute_value");
    final int _cursorIndexOfAttributesTrueupMultiplierValue = CursorUtil.getColumnIndex(cursor, "attributes_trueup_multiplier_value");
    final int _cursorIndexOfAttributesTrueupSource = CursorUtil.getColumnIndex(cursor, "attributes_trueup_source");
    final int _cursorIndexOfAttributesTrueupLastSyncedAt = CursorUtil.getColumnIndex(cursor, "attributes_trueup_lastSyncedAt");
    final int _cursorIndexOfAttributesTrueupUpdatedAt = CursorUtil.getColumnIndex(cursor, "attributes_trueup_updatedAt");
    final int _cursorIndexOfAttributesTrueupEditedBy = CursorUtil.getColumnIndex(cursor, "attributes_trueup_editedBy");
    final int _cursorIndexOfAttributesMoistureRatioAbsoluteValue = CursorUtil.getColumnIndex(cursor, "attributes_moistureRatio_absolute_value");
    final int _cursorIndexOfAttributesMoistureRatioMultiplierValue = CursorUtil.getColumnIndex(cursor, "attributes_moistureRatio_multiplier_value");
    final int _cursorIndexOfAttributesMoistureRatioSource = CursorUtil.getColumnIndex(cursor, "attributes_moistureRatio_source");
    final int _cursorIndexOfAttributesMoistureRatioLastSyncedAt = CursorUtil.getColumnIndex(cursor, "attributes_moistureRatio_lastSyncedAt");
    final int _cursorIndexOfAttributesMoistureRatioUpdatedAt = CursorUtil.getColumnIndex(cursor, "attributes_moistureRatio_updatedAt");
    final int _cursorIndexOfAttributesMoistureRatioEditedBy = CursorUtil.getColumnIndex(cursor, "attributes_moistureRatio_editedBy");
    // key, like each String column, is null when the column is missing or holds NULL.
    final String _tmpKey;
    if (_cursorIndexOfKey == -1) {
      _tmpKey = null;
    } else {
      if (cursor.isNull(_cursorIndexOfKey)) {
        _tmpKey = null;
      } else {
        _tmpKey = cursor.getString(_cursorIndexOfKey);
      }
    }
    final String _tmpOperationId;
    if (_cursorIndexOfOperationId == -1) {
      _tmpOperationId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOperationId)) {
        _tmpOperationId = null;
      } else {
        _tmpOperationId = cursor.getString(_cursorIndexOfOperationId);
      }
    }
    final String _tmpCropId;
    if (_cursorIndexOfCropId == -1) {
      _tmpCropId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCropId)) {
        _tmpCropId = null;
      } else {
        _tmpCropId = cursor.getString(_cursorIndexOfCropId);
      }
    }
    // The stored value is read into a boxed Long so that NULL stays null until the conversion to
    // Date.
    final Date _tmpLastSyncedAt;
    if (_cursorIndexOfLastSyncedAt == -1) {
      _tmpLastSyncedAt = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfLastSyncedAt)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfLastSyncedAt);
      }
      // Converted with the same converter instance that the bindings use for writing.
      _tmpLastSyncedAt = __camelTypeConverters.toDate(_tmp);
    }
    final String _tmpFieldId;
    if (_cursorIndexOfFieldId == -1) {
      _tmpFieldId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFieldId)) {
        _tmpFieldId = null;
      } else {
        _tmpFieldId = cursor.getString(_cursorIndexOfFieldId);
      }
    }
    final String _tmpSeason;
    if (_cursorIndexOfSeason == -1) {
      _tmpSeason = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSeason)) {
        _tmpSeason = null;
      } else {
        _tmpSeason = cursor.getString(_cursorIndexOfSeason);
      }
    }
    final String _tmpMachineId;
    if (_cursorIndexOfMachineId == -1) {
      _tmpMachineId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMachineId)) {
        _tmpMachineId = null;
      } else {
        _tmpMachineId = cursor.getString(_cursorIndexOfMachineId);
      }
    }
    // Primitive columns get only the -1 check and no isNull check: a missing column gives 0.
    final int _tmpDirtyFlag;
    if (_cursorIndexOfDirtyFlag == -1) {
      _tmpDirtyFlag = 0;
    } else {
      _tmpDirtyFlag = cursor.getInt(_cursorIndexOfDirtyFlag);
    }
    // localModifiedDate stays a raw long and is not converted to a Date, matching the plain
    // bindLong on the write side.
    final long _tmpLocalModifiedDate;
    if (_cursorIndexOfLocalModifiedDate == -1) {
      _tmpLocalModifiedDate = 0;
    } else {
      _tmpLocalModifiedDate = cursor.getLong(_cursorIndexOfLocalModifiedDate);
    }
    // Attributes is built only when at least one of its 42 columns exists and is non-NULL;
    // otherwise it stays null, so a row written with a null Attributes reads back the same way.
    final Attributes _tmpAttributes;
    // The test negates "every attribute column is missing or NULL". For example, if only
    // attributes_area_source holds text, the test passes and Attributes is built, and every group
    // except area then comes out null.
    if (! ((_cursorIndexOfAttributesNominalWeightAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightAbsoluteValue)) && (_cursorIndexOfAttributesNominalWeightMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightMultiplierValue)) && (_cursorIndexOfAttributesNominalWeightSource == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightSource)) && (_cursorIndexOfAttributesNominalWeightLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightLastSyncedAt)) && (_cursorIndexOfAttributesNominalWeightUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightUpdatedAt)) && (_cursorIndexOfAttributesNominalWeightEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightEditedBy)) && (_cursorIndexOfAttributesNominalMoistureAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureAbsoluteValue)) && (_cursorIndexOfAttributesNominalMoistureMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureMultiplierValue)) && (_cursorIndexOfAttributesNominalMoistureSource == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureSource)) && (_cursorIndexOfAttributesNominalMoistureLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureLastSyncedAt)) && (_cursorIndexOfAttributesNominalMoistureUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureUpdatedAt)) && (_cursorIndexOfAttributesNominalMoistureEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureEditedBy)) && (_cursorIndexOfAttributesShrinkFactorAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorAbsoluteValue)) && (_cursorIndexOfAttributesShrinkFactorMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorMultiplierValue)) && (_cursorIndexOfAttributesShrinkFactorSource == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorSource)) && (_cursorIndexOfAttributesShrinkFactorLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorLastSyncedAt)) && (_cursorIndexOfAttributesShrinkFactorUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorUpdatedAt)) && (_cursorIndexOfAttributesShrinkFactorEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorEditedBy)) && (_cursorIndexOfAttributesWetMassAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassAbsoluteValue)) && (_cursorIndexOfAttributesWetMassMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassMultiplierValue)) && (_cursorIndexOfAttributesWetMassSource == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassSource)) && (_cursorIndexOfAttributesWetMassLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassLastSyncedAt)) && (_cursorIndexOfAttributesWetMassUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassUpdatedAt)) && (_cursorIndexOfAttributesWetMassEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassEditedBy)) && (_cursorIndexOfAttributesAreaAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesAreaAbsoluteValue)) && (_cursorIndexOfAttributesAreaMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesAreaMultiplierValue)) && (_cursorIndexOfAttributesAreaSource == -1 || cursor.isNull(_cursorIndexOfAttributesAreaSource)) && (_cursorIndexOfAttributesAreaLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesAreaLastSyncedAt)) && (_cursorIndexOfAttributesAreaUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesAreaUpdatedAt)) && (_cursorIndexOfAttributesAreaEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesAreaEditedBy)) && (_cursorIndexOfAttributesTrueupAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupAbsoluteValue)) && (_cursorIndexOfAttributesTrueupMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupMultiplierValue)) && (_cursorIndexOfAttributesTrueupSource == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupSource)) && (_cursorIndexOfAttributesTrueupLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupLastSyncedAt)) && (_cursorIndexOfAttributesTrueupUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupUpdatedAt)) && (_cursorIndexOfAttributesTrueupEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupEditedBy)) && (_cursorIndexOfAttributesMoistureRatioAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioAbsoluteValue)) && (_cursorIndexOfAttributesMoistureRatioMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioMultiplierValue)) && (_cursorIndexOfAttributesMoistureRatioSource == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioSource)) && (_cursorIndexOfAttributesMoistureRatioLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioLastSyncedAt)) && (_cursorIndexOfAttributesMoistureRatioUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioUpdatedAt)) && (_cursorIndexOfAttributesMoistureRatioEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioEditedBy)))) {
      final Attribute _tmpAttributesNominalWeight;
      // The same test, narrowed to nominalWeight's six columns: a single non-NULL value among them
      // is enough to build this Attribute.
      if (! ((_cursorIndexOfAttributesNominalWeightAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightAbsoluteValue)) && (_cursorIndexOfAttributesNominalWeightMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightMultiplierValue)) && (_cursorIndexOfAttributesNominalWeightSource == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightSource)) && (_cursorIndexOfAttributesNominalWeightLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightLastSyncedAt)) && (_cursorIndexOfAttributesNominalWeightUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightUpdatedAt)) && (_cursorIndexOfAttributesNominalWeightEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightEditedBy)))) {
        final Double _tmpAttributesNominalWeightAbsolute;
        if (_cursorIndexOfAttributesNominalWeightAbsoluteValue == -1) {
          _tmpAttributesNominalWeightAbsolute = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesNominalWeightAbsoluteValue)) {
            _tmpAttributesNominalWeightAbsolute = null;
          } else {
            // The value is read into a boxed Double so that the null branches above can leave
            // absolute or multiplier as null.
            _tmpAttributesNominalWeightAbsolute = cursor.getDouble(_cursorIndexOfAttributesNominalWeightAbsoluteValue);
          }
        }
        final Double _tmpAttributesNominalWeightMultiplier;
        if (_cursorIndexOfAttributesNominalWeightMultiplierValue == -1) {
          _tmpAttributesNominalWeightMultiplier = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesNominalWeightMultiplierValue)) {
            _tmpAttributesNominalWeightMultiplier = null;
          } else {
            _tmpAttributesNominalWeightMultiplier = cursor.getDouble(_cursorIndexOfAttributesNominalWeightMultiplierValue);
          }
        }
        final String _tmpAttributesNominalWeightSource;
        if (_cursorIndexOfAttributesNominalWeightSource == -1) {
          _tmpAttributesNominalWeightSource = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesNominalWeightSource)) {
            _tmpAttributesNominalWeightSource = null;
          } else {
            _tmpAttributesNominalWeightSource = cursor.getString(_cursorIndexOfAttributesNominalWeightSource);
          }
        }
        // Timestamp columns are read as a nullable Long and then converted to Date; _tmp_1 and
        // _tmp_2 hold this group's pair.
        final Date _tmpAttributesNominalWeightLastSyncedAt;
        if (_cursorIndexOfAttributesNominalWeightLastSyncedAt == -1) {
          _tmpAttributesNominalWeightLastSyncedAt = null;
        } else {
          final Long _tmp_1;
          if (cursor.isNull(_cursorIndexOfAttributesNominalWeightLastSyncedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getLong(_cursorIndexOfAttributesNominalWeightLastSyncedAt);
          }
          _tmpAttributesNominalWeightLastSyncedAt = __camelTypeConverters.toDate(_tmp_1);
        }
        final Date _tmpAttributesNominalWeightUpdatedAt;
        if (_cursorIndexOfAttributesNominalWeightUpdatedAt == -1) {
          _tmpAttributesNominalWeightUpdatedAt = null;
        } else {
          final Long _tmp_2;
          if (cursor.isNull(_cursorIndexOfAttributesNominalWeightUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getLong(_cursorIndexOfAttributesNominalWeightUpdatedAt);
          }
          _tmpAttributesNominalWeightUpdatedAt = __camelTypeConverters.toDate(_tmp_2);
        }
        final String _tmpAttributesNominalWeightEditedBy;
        if (_cursorIndexOfAttributesNominalWeightEditedBy == -1) {
          _tmpAttributesNominalWeightEditedBy = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesNominalWeightEditedBy)) {
            _tmpAttributesNominalWeightEditedBy = null;
          } else {
            _tmpAttributesNominalWeightEditedBy = cursor.getString(_cursorIndexOfAttributesNominalWeightEditedBy);
          }
        }
        // The Attribute is filled through setters, and fields whose columns were NULL are set to
        // null explicitly.
        _tmpAttributesNominalWeight = new Attribute();
        _tmpAttributesNominalWeight.setAbsolute(_tmpAttributesNominalWeightAbsolute);
        _tmpAttributesNominalWeight.setMultiplier(_tmpAttributesNominalWeightMultiplier);
        _tmpAttributesNominalWeight.setSource(_tmpAttributesNominalWeightSource);
        _tmpAttributesNominalWeight.setLastSyncedAt(_tmpAttributesNominalWeightLastSyncedAt);
        _tmpAttributesNominalWeight.setUpdatedAt(_tmpAttributesNominalWeightUpdatedAt);
        _tmpAttributesNominalWeight.setEditedBy(_tmpAttributesNominalWeightEditedBy);
      }  else {
        // When all six nominalWeight columns are NULL, the group is null, so an Attribute saved
        // with all six fields null comes back as null rather than as an empty object.
        _tmpAttributesNominalWeight = null;
      }
      final Attribute _tmpAttributesNominalMoisture;
      // nominalMoisture is built if any of its six columns (slots 16 to 21 on write) is non-NULL.
      if (! ((_cursorIndexOfAttributesNominalMoistureAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureAbsoluteValue)) && (_cursorIndexOfAttributesNominalMoistureMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureMultiplierValue)) && (_cursorIndexOfAttributesNominalMoistureSource == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureSource)) && (_cursorIndexOfAttributesNominalMoistureLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureLastSyncedAt)) && (_cursorIndexOfAttributesNominalMoistureUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureUpdatedAt)) && (_cursorIndexOfAttributesNominalMoistureEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureEditedBy)))) {
        final Double _tmpAttributesNominalMoistureAbsolute;
        if (_cursorIndexOfAttributesNominalMoistureAbsoluteValue == -1) {
          _tmpAttributesNominalMoistureAbsolute = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesNominalMoistureAbsoluteValue)) {
            _tmpAttributesNominalMoistureAbsolute = null;
          } else {
            _tmpAttributesNominalMoistureAbsolute = cursor.getDouble(_cursorIndexOfAttributesNominalMoistureAbsoluteValue);
          }
        }
        final Double _tmpAttributesNominalMoistureMultiplier;
        if (_cursorIndexOfAttributesNominalMoistureMultiplierValue == -1) {
          _tmpAttributesNominalMoistureMultiplier = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesNominalMoistureMultiplierValue)) {
            _tmpAttributesNominalMoistureMultiplier = null;
          } else {
            _tmpAttributesNominalMoistureMultiplier = cursor.getDouble(_cursorIndexOfAttributesNominalMoistureMultiplierValue);
          }
        }
        final String _tmpAttributesNominalMoistureSource;
        if (_cursorIndexOfAttributesNominalMoistureSource == -1) {
          _tmpAttributesNominalMoistureSource = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesNominalMoistureSource)) {
            _tmpAttributesNominalMoistureSource = null;
          } else {
            _tmpAttributesNominalMoistureSource = cursor.getString(_cursorIndexOfAttributesNominalMoistureSource);
          }
        }
        final Date _tmpAttributesNominalMoistureLastSyncedAt;
        if (_cursorIndexOfAttributesNominalMoistureLastSyncedAt == -1) {
          _tmpAttributesNominalMoistureLastSyncedAt = null;
        } else {
          final Long _tmp_3;
          if (cursor.isNull(_cursorIndexOfAttributesNominalMoistureLastSyncedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getLong(_cursorIndexOfAttributesNominalMoistureLastSyncedAt);
          }
          // _tmp_3, and _tmp_4 below, carry nominalMoisture's timestamps through the converter.
          _tmpAttributesNominalMoistureLastSyncedAt = __camelTypeConverters.toDate(_tmp_3);
        }
        final Date _tmpAttributesNominalMoistureUpdatedAt;
        if (_cursorIndexOfAttributesNominalMoistureUpdatedAt == -1) {
          _tmpAttributesNominalMoistureUpdatedAt = null;
        } else {
          final Long _tmp_4;
          if (cursor.isNull(_cursorIndexOfAttributesNominalMoistureUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getLong(_cursorIndexOfAttributesNominalMoistureUpdatedAt);
          }
          _tmpAttributesNominalMoistureUpdatedAt = __camelTypeConverters.toDate(_tmp_4);
        }
        final String _tmpAttributesNominalMoistureEditedBy;
        if (_cursorIndexOfAttributesNominalMoistureEditedBy == -1) {
          _tmpAttributesNominalMoistureEditedBy = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesNominalMoistureEditedBy)) {
            _tmpAttributesNominalMoistureEditedBy = null;
          } else {
            _tmpAttributesNominalMoistureEditedBy = cursor.getString(_cursorIndexOfAttributesNominalMoistureEditedBy);
          }
        }
        // The nominalMoisture Attribute is assembled from the six values read above; a NULL source
        // column, for instance, leaves only getSource() null.
        _tmpAttributesNominalMoisture = new Attribute();
        _tmpAttributesNominalMoisture.setAbsolute(_tmpAttributesNominalMoistureAbsolute);
        _tmpAttributesNominalMoisture.setMultiplier(_tmpAttributesNominalMoistureMultiplier);
        _tmpAttributesNominalMoisture.setSource(_tmpAttributesNominalMoistureSource);
        _tmpAttributesNominalMoisture.setLastSyncedAt(_tmpAttributesNominalMoistureLastSyncedAt);
        _tmpAttributesNominalMoisture.setUpdatedAt(_tmpAttributesNominalMoistureUpdatedAt);
        _tmpAttributesNominalMoisture.setEditedBy(_tmpAttributesNominalMoistureEditedBy);
      }  else {
        // When nominalMoisture's columns are all NULL or missing, the group stays null.
        _tmpAttributesNominalMoisture = null;
      }
      final Attribute _tmpAttributesShrinkFactor;
      // shrinkFactor follows the same rule: any non-NULL value among its six columns builds it.
      if (! ((_cursorIndexOfAttributesShrinkFactorAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorAbsoluteValue)) && (_cursorIndexOfAttributesShrinkFactorMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorMultiplierValue)) && (_cursorIndexOfAttributesShrinkFactorSource == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorSource)) && (_cursorIndexOfAttributesShrinkFactorLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorLastSyncedAt)) && (_cursorIndexOfAttributesShrinkFactorUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorUpdatedAt)) && (_cursorIndexOfAttributesShrinkFactorEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorEditedBy)))) {
        final Double _tmpAttributesShrinkFactorAbsolute;
        if (_cursorIndexOfAttributesShrinkFactorAbsoluteValue == -1) {
          _tmpAttributesShrinkFactorAbsolute = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesShrinkFactorAbsoluteValue)) {
            _tmpAttributesShrinkFactorAbsolute = null;
          } else {
            _tmpAttributesShrinkFactorAbsolute = cursor.getDouble(_cursorIndexOfAttributesShrinkFactorAbsoluteValue);
          }
        }
        final Double _tmpAttributesShrinkFactorMultiplier;
        if (_cursorIndexOfAttributesShrinkFactorMultiplierValue == -1) {
          _tmpAttributesShrinkFactorMultiplier = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesShrinkFactorMultiplierValue)) {
            _tmpAttributesShrinkFactorMultiplier = null;
          } else {
            _tmpAttributesShrinkFactorMultiplier = cursor.getDouble(_cursorIndexOfAttributesShrinkFactorMultiplierValue);
          }
        }
        final String _tmpAttributesShrinkFactorSource;
        if (_cursorIndexOfAttributesShrinkFactorSource == -1) {
          _tmpAttributesShrinkFactorSource = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesShrinkFactorSource)) {
            _tmpAttributesShrinkFactorSource = null;
          } else {
            _tmpAttributesShrinkFactorSource = cursor.getString(_cursorIndexOfAttributesShrinkFactorSource);
          }
        }
        final Date _tmpAttributesShrinkFactorLastSyncedAt;
        if (_cursorIndexOfAttributesShrinkFactorLastSyncedAt == -1) {
          _tmpAttributesShrinkFactorLastSyncedAt = null;
        } else {
          final Long _tmp_5;
          if (cursor.isNull(_cursorIndexOfAttributesShrinkFactorLastSyncedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getLong(_cursorIndexOfAttributesShrinkFactorLastSyncedAt);
          }
          // _tmp_5 holds shrinkFactor's lastSyncedAt before conversion; _tmp_6 below holds its
          // updatedAt.
          _tmpAttributesShrinkFactorLastSyncedAt = __camelTypeConverters.toDate(_tmp_5);
        }
        final Date _tmpAttributesShrinkFactorUpdatedAt;
        if (_cursorIndexOfAttributesShrinkFactorUpdatedAt == -1) {
          _tmpAttributesShrinkFactorUpdatedAt = null;
        } else {
          final Long _tmp_6;
          if (cursor.isNull(_cursorIndexOfAttributesShrinkFactorUpdatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getLong(_cursorIndexOfAttributesShrinkFactorUpdatedAt);
          }
          _tmpAttributesShrinkFactorUpdatedAt = __camelTypeConverters.toDate(_tmp_6);
        }
        final String _tmpAttributesShrinkFactorEditedBy;
        if (_cursorIndexOfAttributesShrinkFactorEditedBy == -1) {
          _tmpAttributesShrinkFactorEditedBy = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesShrinkFactorEditedBy)) {
            _tmpAttributesShrinkFactorEditedBy = null;
          } else {
            _tmpAttributesShrinkFactorEditedBy = cursor.getString(_cursorIndexOfAttributesShrinkFactorEditedBy);
          }
        }
        // The shrinkFactor Attribute is assembled; a NULL multiplier column, for instance, leaves
        // getMultiplier() null while the other fields keep their values.
        _tmpAttributesShrinkFactor = new Attribute();
        _tmpAttributesShrinkFactor.setAbsolute(_tmpAttributesShrinkFactorAbsolute);
        _tmpAttributesShrinkFactor.setMultiplier(_tmpAttributesShrinkFactorMultiplier);
        _tmpAttributesShrinkFactor.setSource(_tmpAttributesShrinkFactorSource);
        _tmpAttributesShrinkFactor.setLastSyncedAt(_tmpAttributesShrinkFactorLastSyncedAt);
        _tmpAttributesShrinkFactor.setUpdatedAt(_tmpAttributesShrinkFactorUpdatedAt);
        _tmpAttributesShrinkFactor.setEditedBy(_tmpAttributesShrinkFactorEditedBy);
      }  else {
        // With no shrinkFactor data, the group is null.
        _tmpAttributesShrinkFactor = null;
      }
      final Attribute _tmpAttributesWetMass;
      // wetMass is built when any of its six columns, slots 28 to 33 on write, carries a value.
      if (! ((_cursorIndexOfAttributesWetMassAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassAbsoluteValue)) && (_cursorIndexOfAttributesWetMassMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassMultiplierValue)) && (_cursorIndexOfAttributesWetMassSource == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassSource)) && (_cursorIndexOfAttributesWetMassLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassLastSyncedAt)) && (_cursorIndexOfAttributesWetMassUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassUpdatedAt)) && (_cursorIndexOfAttributesWetMassEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassEditedBy)))) {
        final Double _tmpAttributesWetMassAbsolute;
        if (_cursorIndexOfAttributesWetMassAbsoluteValue == -1) {
          _tmpAttributesWetMassAbsolute = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesWetMassAbsoluteValue)) {
            _tmpAttributesWetMassAbsolute = null;
          } else {
            _tmpAttributesWetMassAbsolute = cursor.getDouble(_cursorIndexOfAttributesWetMassAbsoluteValue);
          }
        }
        final Double _tmpAttributesWetMassMultiplier;
        if (_cursorIndexOfAttributesWetMassMultiplierValue == -1) {
          _tmpAttributesWetMassMultiplier = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesWetMassMultiplierValue)) {
            _tmpAttributesWetMassMultiplier = null;
          } else {
            _tmpAttributesWetMassMultiplier = cursor.getDouble(_cursorIndexOfAttributesWetMassMultiplierValue);
          }
        }
        final String _tmpAttributesWetMassSource;
        if (_cursorIndexOfAttributesWetMassSource == -1) {
          _tmpAttributesWetMassSource = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesWetMassSource)) {
            _tmpAttributesWetMassSource = null;
          } else {
            _tmpAttributesWetMassSource = cursor.getString(_cursorIndexOfAttributesWetMassSource);
          }
        }
        final Date _tmpAttributesWetMassLastSyncedAt;
        if (_cursorIndexOfAttributesWetMassLastSyncedAt == -1) {
          _tmpAttributesWetMassLastSyncedAt = null;
        } else {
          final Long _tmp_7;
          if (cursor.isNull(_cursorIndexOfAttributesWetMassLastSyncedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getLong(_cursorIndexOfAttributesWetMassLastSyncedAt);
          }
          // wetMass's timestamps are converted through _tmp_7 and _tmp_8.
          _tmpAttributesWetMassLastSyncedAt = __camelTypeConverters.toDate(_tmp_7);
        }
        final Date _tmpAttributesWetMassUpdatedAt;
        if (_cursorIndexOfAttributesWetMassUpdatedAt == -1) {
          _tmpAttributesWetMassUpdatedAt = null;
        } else {
          final Long _tmp_8;
          if (cursor.isNull(_cursorIndexOfAttributesWetMassUpdatedAt)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getLong(_cursorIndexOfAttributesWetMassUpdatedAt);
          }
          _tmpAttributesWetMassUpdatedAt = __camelTypeConverters.toDate(_tmp_8);
        }
        final String _tmpAttributesWetMassEditedBy;
        if (_cursorIndexOfAttributesWetMassEditedBy == -1) {
          _tmpAttributesWetMassEditedBy = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesWetMassEditedBy)) {
            _tmpAttributesWetMassEditedBy = null;
          } else {
            _tmpAttributesWetMassEditedBy = cursor.getString(_cursorIndexOfAttributesWetMassEditedBy);
          }
        }
        // The wetMass Attribute is assembled from its six values, in the same order as the
        // columns.
        _tmpAttributesWetMass = new Attribute();
        _tmpAttributesWetMass.setAbsolute(_tmpAttributesWetMassAbsolute);
        _tmpAttributesWetMass.setMultiplier(_tmpAttributesWetMassMultiplier);
        _tmpAttributesWetMass.setSource(_tmpAttributesWetMassSource);
        _tmpAttributesWetMass.setLastSyncedAt(_tmpAttributesWetMassLastSyncedAt);
        _tmpAttributesWetMass.setUpdatedAt(_tmpAttributesWetMassUpdatedAt);
        _tmpAttributesWetMass.setEditedBy(_tmpAttributesWetMassEditedBy);
      }  else {
        // When the wetMass columns are empty, the group is null.
        _tmpAttributesWetMass = null;
      }
      final Attribute _tmpAttributesArea;
      // area is built when any of its six columns, slots 34 to 39 on write, is non-NULL.
      if (! ((_cursorIndexOfAttributesAreaAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesAreaAbsoluteValue)) && (_cursorIndexOfAttributesAreaMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesAreaMultiplierValue)) && (_cursorIndexOfAttributesAreaSource == -1 || cursor.isNull(_cursorIndexOfAttributesAreaSource)) && (_cursorIndexOfAttributesAreaLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesAreaLastSyncedAt)) && (_cursorIndexOfAttributesAreaUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesAreaUpdatedAt)) && (_cursorIndexOfAttributesAreaEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesAreaEditedBy)))) {
        final Double _tmpAttributesAreaAbsolute;
        if (_cursorIndexOfAttributesAreaAbsoluteValue == -1) {
          _tmpAttributesAreaAbsolute = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesAreaAbsoluteValue)) {
            _tmpAttributesAreaAbsolute = null;
          } else {
            _tmpAttributesAreaAbsolute = cursor.getDouble(_cursorIndexOfAttributesAreaAbsoluteValue);
          }
        }
        final Double _tmpAttributesAreaMultiplier;
        if (_cursorIndexOfAttributesAreaMultiplierValue == -1) {
          _tmpAttributesAreaMultiplier = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesAreaMultiplierValue)) {
            _tmpAttributesAreaMultiplier = null;
          } else {
            _tmpAttributesAreaMultiplier = cursor.getDouble(_cursorIndexOfAttributesAreaMultiplierValue);
          }
        }
        final String _tmpAttributesAreaSource;
        if (_cursorIndexOfAttributesAreaSource == -1) {
          _tmpAttributesAreaSource = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesAreaSource)) {
            _tmpAttributesAreaSource = null;
          } else {
            _tmpAttributesAreaSource = cursor.getString(_cursorIndexOfAttributesAreaSource);
          }
        }
        final Date _tmpAttributesAreaLastSyncedAt;
        if (_cursorIndexOfAttributesAreaLastSyncedAt == -1) {
          _tmpAttributesAreaLastSyncedAt = null;
        } else {
          final Long _tmp_9;
          if (cursor.isNull(_cursorIndexOfAttributesAreaLastSyncedAt)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getLong(_cursorIndexOfAttributesAreaLastSyncedAt);
          }
          // area's timestamps are converted through _tmp_9 and _tmp_10.
          _tmpAttributesAreaLastSyncedAt = __camelTypeConverters.toDate(_tmp_9);
        }
        final Date _tmpAttributesAreaUpdatedAt;
        if (_cursorIndexOfAttributesAreaUpdatedAt == -1) {
          _tmpAttributesAreaUpdatedAt = null;
        } else {
          final Long _tmp_10;
          if (cursor.isNull(_cursorIndexOfAttributesAreaUpdatedAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = cursor.getLong(_cursorIndexOfAttributesAreaUpdatedAt);
          }
          _tmpAttributesAreaUpdatedAt = __camelTypeConverters.toDate(_tmp_10);
        }
        final String _tmpAttributesAreaEditedBy;
        if (_cursorIndexOfAttributesAreaEditedBy == -1) {
          _tmpAttributesAreaEditedBy = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesAreaEditedBy)) {
            _tmpAttributesAreaEditedBy = null;
          } else {
            _tmpAttributesAreaEditedBy = cursor.getString(_cursorIndexOfAttributesAreaEditedBy);
          }
        }
        // The area Attribute is assembled; with only attributes_area_source set, this object has a
        // source and five null fields.
        _tmpAttributesArea = new Attribute();
        _tmpAttributesArea.setAbsolute(_tmpAttributesAreaAbsolute);
        _tmpAttributesArea.setMultiplier(_tmpAttributesAreaMultiplier);
        _tmpAttributesArea.setSource(_tmpAttributesAreaSource);
        _tmpAttributesArea.setLastSyncedAt(_tmpAttributesAreaLastSyncedAt);
        _tmpAttributesArea.setUpdatedAt(_tmpAttributesAreaUpdatedAt);
        _tmpAttributesArea.setEditedBy(_tmpAttributesAreaEditedBy);
      }  else {
        // With no area values, the group is null.
        _tmpAttributesArea = null;
      }
      final Attribute _tmpAttributesTrueup;
      // trueup is built when any of its six columns, slots 40 to 45 on write, is non-NULL.
      if (! ((_cursorIndexOfAttributesTrueupAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupAbsoluteValue)) && (_cursorIndexOfAttributesTrueupMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupMultiplierValue)) && (_cursorIndexOfAttributesTrueupSource == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupSource)) && (_cursorIndexOfAttributesTrueupLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupLastSyncedAt)) && (_cursorIndexOfAttributesTrueupUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupUpdatedAt)) && (_cursorIndexOfAttributesTrueupEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupEditedBy)))) {
        final Double _tmpAttributesTrueupAbsolute;
        if (_cursorIndexOfAttributesTrueupAbsoluteValue == -1) {
          _tmpAttributesTrueupAbsolute = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesTrueupAbsoluteValue)) {
            _tmpAttributesTrueupAbsolute = null;
          } else {
            _tmpAttributesTrueupAbsolute = cursor.getDouble(_cursorIndexOfAttributesTrueupAbsoluteValue);
          }
        }
        final Double _tmpAttributesTrueupMultiplier;
        if (_cursorIndexOfAttributesTrueupMultiplierValue == -1) {
          _tmpAttributesTrueupMultiplier = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesTrueupMultiplierValue)) {
            _tmpAttributesTrueupMultiplier = null;
          } else {
            _tmpAttributesTrueupMultiplier = cursor.getDouble(_cursorIndexOfAttributesTrueupMultiplierValue);
          }
        }
        final String _tmpAttributesTrueupSource;
        if (_cursorIndexOfAttributesTrueupSource == -1) {
          _tmpAttributesTrueupSource = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesTrueupSource)) {
            _tmpAttributesTrueupSource = null;
          } else {
            _tmpAttributesTrueupSource = cursor.getString(_cursorIndexOfAttributesTrueupSource);
          }
        }
        final Date _tmpAttributesTrueupLastSyncedAt;
        if (_cursorIndexOfAttributesTrueupLastSyncedAt == -1) {
          _tmpAttributesTrueupLastSyncedAt = null;
        } else {
          final Long _tmp_11;
          if (cursor.isNull(_cursorIndexOfAttributesTrueupLastSyncedAt)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = cursor.getLong(_cursorIndexOfAttributesTrueupLastSyncedAt);
          }
          // trueup's timestamps are converted through _tmp_11 and _tmp_12.
          _tmpAttributesTrueupLastSyncedAt = __camelTypeConverters.toDate(_tmp_11);
        }
        final Date _tmpAttributesTrueupUpdatedAt;
        if (_cursorIndexOfAttributesTrueupUpdatedAt == -1) {
          _tmpAttributesTrueupUpdatedAt = null;
        } else {
          final Long _tmp_12;
          if (cursor.isNull(_cursorIndexOfAttributesTrueupUpdatedAt)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = cursor.getLong(_cursorIndexOfAttributesTrueupUpdatedAt);
          }
          _tmpAttributesTrueupUpdatedAt = __camelTypeConverters.toDate(_tmp_12);
        }
        final String _tmpAttributesTrueupEditedBy;
        if (_cursorIndexOfAttributesTrueupEditedBy == -1) {
          _tmpAttributesTrueupEditedBy = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesTrueupEditedBy)) {
            _tmpAttributesTrueupEditedBy = null;
          } else {
            _tmpAttributesTrueupEditedBy = cursor.getString(_cursorIndexOfAttributesTrueupEditedBy);
          }
        }
        // The trueup Attribute is assembled from its six values.
        _tmpAttributesTrueup = new Attribute();
        _tmpAttributesTrueup.setAbsolute(_tmpAttributesTrueupAbsolute);
        _tmpAttributesTrueup.setMultiplier(_tmpAttributesTrueupMultiplier);
        _tmpAttributesTrueup.setSource(_tmpAttributesTrueupSource);
        _tmpAttributesTrueup.setLastSyncedAt(_tmpAttributesTrueupLastSyncedAt);
        _tmpAttributesTrueup.setUpdatedAt(_tmpAttributesTrueupUpdatedAt);
        _tmpAttributesTrueup.setEditedBy(_tmpAttributesTrueupEditedBy);
      }  else {
        // With no trueup values, the group is null.
        _tmpAttributesTrueup = null;
      }
      final Attribute _tmpAttributesMoistureRatio;
      // moistureRatio, the last group at slots 46 to 51 on write, follows the same any-non-NULL
      // rule.
      if (! ((_cursorIndexOfAttributesMoistureRatioAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioAbsoluteValue)) && (_cursorIndexOfAttributesMoistureRatioMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioMultiplierValue)) && (_cursorIndexOfAttributesMoistureRatioSource == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioSource)) && (_cursorIndexOfAttributesMoistureRatioLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioLastSyncedAt)) && (_cursorIndexOfAttributesMoistureRatioUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioUpdatedAt)) && (_cursorIndexOfAttributesMoistureRatioEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioEditedBy)))) {
        final Double _tmpAttributesMoistureRatioAbsolute;
        if (_cursorIndexOfAttributesMoistureRatioAbsoluteValue == -1) {
          _tmpAttributesMoistureRatioAbsolute = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesMoistureRatioAbsoluteValue)) {
            _tmpAttributesMoistureRatioAbsolute = null;
          } else {
            _tmpAttributesMoistureRatioAbsolute = cursor.getDouble(_cursorIndexOfAttributesMoistureRatioAbsoluteValue);
          }
        }
        final Double _tmpAttributesMoistureRatioMultiplier;
        if (_cursorIndexOfAttributesMoistureRatioMultiplierValue == -1) {
          _tmpAttributesMoistureRatioMultiplier = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesMoistureRatioMultiplierValue)) {
            _tmpAttributesMoistureRatioMultiplier = null;
          } else {
            _tmpAttributesMoistureRatioMultiplier = cursor.getDouble(_cursorIndexOfAttributesMoistureRatioMultiplierValue);
          }
        }
        final String _tmpAttributesMoistureRatioSource;
        if (_cursorIndexOfAttributesMoistureRatioSource == -1) {
          _tmpAttributesMoistureRatioSource = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesMoistureRatioSource)) {
            _tmpAttributesMoistureRatioSource = null;
          } else {
            _tmpAttributesMoistureRatioSource = cursor.getString(_cursorIndexOfAttributesMoistureRatioSource);
          }
        }
        final Date _tmpAttributesMoistureRatioLastSyncedAt;
        if (_cursorIndexOfAttributesMoistureRatioLastSyncedAt == -1) {
          _tmpAttributesMoistureRatioLastSyncedAt = null;
        } else {
          final Long _tmp_13;
          if (cursor.isNull(_cursorIndexOfAttributesMoistureRatioLastSyncedAt)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = cursor.getLong(_cursorIndexOfAttributesMoistureRatioLastSyncedAt);
          }
          // moistureRatio's timestamps are converted through _tmp_13 and _tmp_14.
          _tmpAttributesMoistureRatioLastSyncedAt = __camelTypeConverters.toDate(_tmp_13);
        }
        final Date _tmpAttributesMoistureRatioUpdatedAt;
        if (_cursorIndexOfAttributesMoistureRatioUpdatedAt == -1) {
          _tmpAttributesMoistureRatioUpdatedAt = null;
        } else {
          final Long _tmp_14;
          if (cursor.isNull(_cursorIndexOfAttributesMoistureRatioUpdatedAt)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = cursor.getLong(_cursorIndexOfAttributesMoistureRatioUpdatedAt);
          }
          _tmpAttributesMoistureRatioUpdatedAt = __camelTypeConverters.toDate(_tmp_14);
        }
        final String _tmpAttributesMoistureRatioEditedBy;
        if (_cursorIndexOfAttributesMoistureRatioEditedBy == -1) {
          _tmpAttributesMoistureRatioEditedBy = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesMoistureRatioEditedBy)) {
            _tmpAttributesMoistureRatioEditedBy = null;
          } else {
            _tmpAttributesMoistureRatioEditedBy = cursor.getString(_cursorIndexOfAttributesMoistureRatioEditedBy);
          }
        }
        // The moistureRatio Attribute is assembled from its six values.
        _tmpAttributesMoistureRatio = new Attribute();
        _tmpAttributesMoistureRatio.setAbsolute(_tmpAttributesMoistureRatioAbsolute);
        _tmpAttributesMoistureRatio.setMultiplier(_tmpAttributesMoistureRatioMultiplier);
        _tmpAttributesMoistureRatio.setSource(_tmpAttributesMoistureRatioSource);
        _tmpAttributesMoistureRatio.setLastSyncedAt(_tmpAttributesMoistureRatioLastSyncedAt);
        _tmpAttributesMoistureRatio.setUpdatedAt(_tmpAttributesMoistureRatioUpdatedAt);
        _tmpAttributesMoistureRatio.setEditedBy(_tmpAttributesMoistureRatioEditedBy);
      }  else {
        // With no moistureRatio values, the group is null.
        _tmpAttributesMoistureRatio = null;
      }
      // Attributes holds all seven groups, and some of them may be null. Because the outer test
      // found at least one non-NULL column, the group that owns that column passed its own test,
      // so at least one group here is non-null.
      _tmpAttributes = new Attributes();
      _tmpAttributes.setNominalWeight(_tmpAttributesNominalWeight);
      _tmpAttributes.setNominalMoisture(_tmpAttributesNominalMoisture);
      _tmpAttributes.setShrinkFactor(_tmpAttributesShrinkFactor);
      _tmpAttributes.setWetMass(_tmpAttributesWetMass);
      _tmpAttributes.setArea(_tmpAttributesArea);
      _tmpAttributes.setTrueup(_tmpAttributesTrueup);
      _tmpAttributes.setMoistureRatio(_tmpAttributesMoistureRatio);
    }  else {
      // When every attribute column is missing or NULL, no Attributes object is created at all.
      _tmpAttributes = null;
    }
    // The entity is built with a no-argument constructor and then filled through setters, in
    // column order.
    _entity = new MachineAdjustments();
    _entity.setKey(_tmpKey);
    _entity.setOperationId(_tmpOperationId);
    _entity.setCropId(_tmpCropId);
    _entity.setLastSyncedAt(_tmpLastSyncedAt);
    _entity.setFieldId(_tmpFieldId);
    _entity.setSeason(_tmpSeason);
    _entity.setMachineId(_tmpMachineId);
    _entity.setDirtyFlag(_tmpDirtyFlag);
    _entity.setLocalModifiedDate(_tmpLocalModifiedDate);
    // This is null exactly when all 42 attribute columns were missing or NULL.
    _entity.setAttributes(_tmpAttributes);
    return _entity;
  }
}
