/*
 * Stores crop adjustment records in the CropAdjustments table and reads them back, either as full
 * entities or as a report joined with canonical crop data. Writes go through three adapters that
 * share one 48-value column layout, and each write runs in its own transaction. The update adapter
 * binds the key a 49th time for its WHERE clause. Reads rebuild nested objects through two private
 * cursor converters. One shared type-converter instance turns dates into longs when binding and
 * longs into dates when reading. Three prepared statements copy an attribute's updatedAt into its
 * lastSyncedAt for one operation and crop.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.yieldanalysis.api.cyclops.model.Attribute;
import com.elnodor.android.yieldanalysis.api.cyclops.model.Attributes;
import com.elnodor.android.yieldanalysis.api.cyclops.model.CropAdjustments;
import com.elnodor.android.yieldanalysis.models.CropAdjustmentsReport;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of CropAdjustmentsDao. Each adjustment attribute is flattened into
 * attributes_<name>_* columns; a value counts as synced once its lastSyncedAt equals its updatedAt.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CropAdjustmentsDao_Impl extends CropAdjustmentsDao {
  // The database that every adapter and statement in this class is compiled against. It also
  // supplies the transactions that the write methods open and the invalidation tracker that drives
  // the LiveData report. All work here therefore shares one connection pool and one stream of
  // table-change notifications.
  private final RoomDatabase __db;

  // This adapter is reused for every insert call. Its statement is compiled once, on first use,
  // and rebound for each entity. That reuse is why the bind method sets all 48 placeholders on
  // every call instead of only the non-null ones.
  private final EntityInsertionAdapter<CropAdjustments> __insertionAdapterOfCropAdjustments;

  // One converter instance serves both directions. The bind methods call toLong on each Date
  // before binding, and the cursor converters call toDate on each long they read. Changing this
  // converter changes, all at once, the stored form of the record's lastSyncedAt, every
  // attribute's lastSyncedAt and updatedAt, and the report's date fields. Rows already on disk
  // must stay readable under any new mapping.
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  // Removes rows by matching only the key column. The rest of the passed entity is ignored, so an
  // outdated copy with the right key still deletes the current row.
  private final EntityDeletionOrUpdateAdapter<CropAdjustments> __deletionAdapterOfCropAdjustments;

  // Rewrites every column of the row whose key matches the entity's key. Fields left null on the
  // entity therefore overwrite stored values with NULL rather than leaving them as they were.
  private final EntityDeletionOrUpdateAdapter<CropAdjustments> __updateAdapterOfCropAdjustments;

  // Shared statement behind updateNominalWeightAfterSync. acquire hands out the compiled statement
  // and release hands it back, so later calls reuse it instead of compiling the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNominalWeightAfterSync;

  // Uses the same reuse pattern as the nominal weight statement, but copies the nominalMoisture
  // timestamps. Only nominalWeight, nominalMoisture and shrinkFactor have such a statement here.
  // wetMass, area, trueup and moistureRatio cannot be marked synced through this class; they
  // change only through whole-entity writes.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNominalMoistureAfterSync;

  // The third and last after-sync statement. It acts on the shrinkFactor columns with the same
  // operationId and cropId filter as the other two.
  private final SharedSQLiteStatement __preparedStmtOfUpdateShrinkFactorAfterSync;

  // Creates the adapters and statements but compiles no SQL. Each createQuery runs the first time
  // its statement is acquired, so an error in a query string surfaces on the first call that uses
  // it, not when the DAO is constructed.
  public CropAdjustmentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCropAdjustments = new EntityInsertionAdapter<CropAdjustments>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the placeholder numbers that bind uses: six record columns, then
        // seven attribute groups of six columns each, 6 + 7 × 6 = 48. On a uniqueness conflict,
        // SQLite's REPLACE deletes the existing row before inserting. Saving a record therefore
        // replaces all 48 columns instead of merging them. Inserting with an attribute set to null
        // wipes any values previously stored for that attribute.
        return "INSERT OR REPLACE INTO `CropAdjustments` (`key`,`operationId`,`cropId`,`lastSyncedAt`,`dirtyFlag`,`localModifiedDate`,`attributes_nominalWeight_absolute_value`,`attributes_nominalWeight_multiplier_value`,`attributes_nominalWeight_source`,`attributes_nominalWeight_lastSyncedAt`,`attributes_nominalWeight_updatedAt`,`attributes_nominalWeight_editedBy`,`attributes_nominalMoisture_absolute_value`,`attributes_nominalMoisture_multiplier_value`,`attributes_nominalMoisture_source`,`attributes_nominalMoisture_lastSyncedAt`,`attributes_nominalMoisture_updatedAt`,`attributes_nominalMoisture_editedBy`,`attributes_shrinkFactor_absolute_value`,`attributes_shrinkFactor_multiplier_value`,`attributes_shrinkFactor_source`,`attributes_shrinkFactor_lastSyncedAt`,`attributes_shrinkFactor_updatedAt`,`attributes_shrinkFactor_editedBy`,`attributes_wetMass_absolute_value`,`attributes_wetMass_multiplier_value`,`attributes_wetMass_source`,`attributes_wetMass_lastSyncedAt`,`attributes_wetMass_updatedAt`,`attributes_wetMass_editedBy`,`attributes_area_absolute_value`,`attributes_area_multiplier_value`,`attributes_area_source`,`attributes_area_lastSyncedAt`,`attributes_area_updatedAt`,`attributes_area_editedBy`,`attributes_trueup_absolute_value`,`attributes_trueup_multiplier_value`,`attributes_trueup_source`,`attributes_trueup_lastSyncedAt`,`attributes_trueup_updatedAt`,`attributes_trueup_editedBy`,`attributes_moistureRatio_absolute_value`,`attributes_moistureRatio_multiplier_value`,`attributes_moistureRatio_source`,`attributes_moistureRatio_lastSyncedAt`,`attributes_moistureRatio_updatedAt`,`attributes_moistureRatio_editedBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each attribute group starts at placeholder 7 + 6 × i, where i is its position in the list
      // nominalWeight, nominalMoisture, shrinkFactor, wetMass, area, trueup, moistureRatio. Inside
      // a group the order is absolute, multiplier, source, lastSyncedAt, updatedAt, editedBy. For
      // area, i is 4, so its columns take placeholders 31 to 36. This mapping must match the
      // INSERT column list exactly.
      @Override
      public void bind(SupportSQLiteStatement stmt, CropAdjustments value) {
        // Strings are checked before binding because the platform's bindString rejects null. A
        // null key, operationId or cropId is stored as SQL NULL instead.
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
        // The record-level lastSyncedAt Date passes through the shared converter. If the converter
        // yields null, column 4 is written as NULL; otherwise its long value is stored.
        _tmp = __camelTypeConverters.toLong(value.getLastSyncedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // dirtyFlag and localModifiedDate have no null branch because their getters feed bindLong
        // directly. Every inserted row therefore holds a number in columns 5 and 6.
        stmt.bindLong(5, value.getDirtyFlag());
        stmt.bindLong(6, value.getLocalModifiedDate());
        // If the whole Attributes object is missing, the final else branch fills placeholders 7 to
        // 48 with NULL. Otherwise each of the seven groups is handled on its own, and any one of
        // them can still be NULL individually.
        final Attributes _tmpAttributes = value.getAttributes();
        if(_tmpAttributes != null) {
          // nominalWeight occupies placeholders 7 to 12. Each of its six fields is nullable and
          // bound on its own, so an attribute can carry, for example, an absolute value with no
          // multiplier. The two numbers are stored as REAL through bindDouble.
          final Attribute _tmpAttributesNominalWeight = _tmpAttributes.getNominalWeight();
          if(_tmpAttributesNominalWeight != null) {
            if (_tmpAttributesNominalWeight.getAbsolute() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindDouble(7, _tmpAttributesNominalWeight.getAbsolute());
            }
            if (_tmpAttributesNominalWeight.getMultiplier() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindDouble(8, _tmpAttributesNominalWeight.getMultiplier());
            }
            if (_tmpAttributesNominalWeight.getSource() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmpAttributesNominalWeight.getSource());
            }
            final Long _tmp_1;
            // The attribute's lastSyncedAt and updatedAt are stored as longs through the
            // converter. These two columns are the pair that the after-sync statements copy from
            // updatedAt into lastSyncedAt, so both must use the same mapping.
            _tmp_1 = __camelTypeConverters.toLong(_tmpAttributesNominalWeight.getLastSyncedAt());
            if (_tmp_1 == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindLong(10, _tmp_1);
            }
            final Long _tmp_2;
            _tmp_2 = __camelTypeConverters.toLong(_tmpAttributesNominalWeight.getUpdatedAt());
            if (_tmp_2 == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindLong(11, _tmp_2);
            }
            if (_tmpAttributesNominalWeight.getEditedBy() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpAttributesNominalWeight.getEditedBy());
            }
          } else {
            // A present Attributes object with no nominalWeight still binds all six nominalWeight
            // placeholders to NULL. The statement is reused across calls, and skipping these binds
            // would leave the previous entity's values bound in their place.
            stmt.bindNull(7);
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
          }
          // nominalMoisture fills placeholders 13 to 18 with the same six-field layout. Its
          // lastSyncedAt and updatedAt sit at 16 and 17; updateNominalMoistureAfterSync later
          // copies updatedAt into lastSyncedAt.
          final Attribute _tmpAttributesNominalMoisture = _tmpAttributes.getNominalMoisture();
          if(_tmpAttributesNominalMoisture != null) {
            if (_tmpAttributesNominalMoisture.getAbsolute() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindDouble(13, _tmpAttributesNominalMoisture.getAbsolute());
            }
            if (_tmpAttributesNominalMoisture.getMultiplier() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindDouble(14, _tmpAttributesNominalMoisture.getMultiplier());
            }
            if (_tmpAttributesNominalMoisture.getSource() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpAttributesNominalMoisture.getSource());
            }
            final Long _tmp_3;
            _tmp_3 = __camelTypeConverters.toLong(_tmpAttributesNominalMoisture.getLastSyncedAt());
            if (_tmp_3 == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindLong(16, _tmp_3);
            }
            final Long _tmp_4;
            _tmp_4 = __camelTypeConverters.toLong(_tmpAttributesNominalMoisture.getUpdatedAt());
            if (_tmp_4 == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindLong(17, _tmp_4);
            }
            if (_tmpAttributesNominalMoisture.getEditedBy() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpAttributesNominalMoisture.getEditedBy());
            }
          } else {
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
          // shrinkFactor takes placeholders 19 to 24: i is 2, so it starts at 7 + 12 = 19. Its
          // timestamp pair sits at 22 and 23, the columns that updateShrinkFactorAfterSync works
          // on.
          final Attribute _tmpAttributesShrinkFactor = _tmpAttributes.getShrinkFactor();
          if(_tmpAttributesShrinkFactor != null) {
            if (_tmpAttributesShrinkFactor.getAbsolute() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindDouble(19, _tmpAttributesShrinkFactor.getAbsolute());
            }
            if (_tmpAttributesShrinkFactor.getMultiplier() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindDouble(20, _tmpAttributesShrinkFactor.getMultiplier());
            }
            if (_tmpAttributesShrinkFactor.getSource() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpAttributesShrinkFactor.getSource());
            }
            final Long _tmp_5;
            _tmp_5 = __camelTypeConverters.toLong(_tmpAttributesShrinkFactor.getLastSyncedAt());
            if (_tmp_5 == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindLong(22, _tmp_5);
            }
            final Long _tmp_6;
            _tmp_6 = __camelTypeConverters.toLong(_tmpAttributesShrinkFactor.getUpdatedAt());
            if (_tmp_6 == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindLong(23, _tmp_6);
            }
            if (_tmpAttributesShrinkFactor.getEditedBy() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpAttributesShrinkFactor.getEditedBy());
            }
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
          // wetMass takes placeholders 25 to 30. Unlike the first three groups, it has no
          // after-sync statement in this class, so its lastSyncedAt changes only when a whole
          // entity is inserted or updated.
          final Attribute _tmpAttributesWetMass = _tmpAttributes.getWetMass();
          if(_tmpAttributesWetMass != null) {
            if (_tmpAttributesWetMass.getAbsolute() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindDouble(25, _tmpAttributesWetMass.getAbsolute());
            }
            if (_tmpAttributesWetMass.getMultiplier() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindDouble(26, _tmpAttributesWetMass.getMultiplier());
            }
            if (_tmpAttributesWetMass.getSource() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpAttributesWetMass.getSource());
            }
            final Long _tmp_7;
            _tmp_7 = __camelTypeConverters.toLong(_tmpAttributesWetMass.getLastSyncedAt());
            if (_tmp_7 == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmp_7);
            }
            final Long _tmp_8;
            _tmp_8 = __camelTypeConverters.toLong(_tmpAttributesWetMass.getUpdatedAt());
            if (_tmp_8 == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmp_8);
            }
            if (_tmpAttributesWetMass.getEditedBy() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpAttributesWetMass.getEditedBy());
            }
          } else {
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
          }
          // area takes placeholders 31 to 36, the fifth group. As with every group, a null
          // Attribute and an Attribute whose six fields are all null produce the same six NULL
          // columns, and both read back as a null area.
          final Attribute _tmpAttributesArea = _tmpAttributes.getArea();
          if(_tmpAttributesArea != null) {
            if (_tmpAttributesArea.getAbsolute() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindDouble(31, _tmpAttributesArea.getAbsolute());
            }
            if (_tmpAttributesArea.getMultiplier() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindDouble(32, _tmpAttributesArea.getMultiplier());
            }
            if (_tmpAttributesArea.getSource() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindString(33, _tmpAttributesArea.getSource());
            }
            final Long _tmp_9;
            _tmp_9 = __camelTypeConverters.toLong(_tmpAttributesArea.getLastSyncedAt());
            if (_tmp_9 == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindLong(34, _tmp_9);
            }
            final Long _tmp_10;
            _tmp_10 = __camelTypeConverters.toLong(_tmpAttributesArea.getUpdatedAt());
            if (_tmp_10 == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindLong(35, _tmp_10);
            }
            if (_tmpAttributesArea.getEditedBy() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpAttributesArea.getEditedBy());
            }
          } else {
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
          }
          // trueup takes placeholders 37 to 42, and its editedBy string lands last, at 42.
          final Attribute _tmpAttributesTrueup = _tmpAttributes.getTrueup();
          if(_tmpAttributesTrueup != null) {
            if (_tmpAttributesTrueup.getAbsolute() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindDouble(37, _tmpAttributesTrueup.getAbsolute());
            }
            if (_tmpAttributesTrueup.getMultiplier() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindDouble(38, _tmpAttributesTrueup.getMultiplier());
            }
            if (_tmpAttributesTrueup.getSource() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpAttributesTrueup.getSource());
            }
            final Long _tmp_11;
            _tmp_11 = __camelTypeConverters.toLong(_tmpAttributesTrueup.getLastSyncedAt());
            if (_tmp_11 == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindLong(40, _tmp_11);
            }
            final Long _tmp_12;
            _tmp_12 = __camelTypeConverters.toLong(_tmpAttributesTrueup.getUpdatedAt());
            if (_tmp_12 == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindLong(41, _tmp_12);
            }
            if (_tmpAttributesTrueup.getEditedBy() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpAttributesTrueup.getEditedBy());
            }
          } else {
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
          }
          // moistureRatio is the last group, at 43 to 48 (7 + 6 × 6 = 43). Its editedBy lands on
          // placeholder 48, matching the 48 question marks in the INSERT.
          final Attribute _tmpAttributesMoistureRatio = _tmpAttributes.getMoistureRatio();
          if(_tmpAttributesMoistureRatio != null) {
            if (_tmpAttributesMoistureRatio.getAbsolute() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindDouble(43, _tmpAttributesMoistureRatio.getAbsolute());
            }
            if (_tmpAttributesMoistureRatio.getMultiplier() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindDouble(44, _tmpAttributesMoistureRatio.getMultiplier());
            }
            if (_tmpAttributesMoistureRatio.getSource() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpAttributesMoistureRatio.getSource());
            }
            final Long _tmp_13;
            _tmp_13 = __camelTypeConverters.toLong(_tmpAttributesMoistureRatio.getLastSyncedAt());
            if (_tmp_13 == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindLong(46, _tmp_13);
            }
            final Long _tmp_14;
            _tmp_14 = __camelTypeConverters.toLong(_tmpAttributesMoistureRatio.getUpdatedAt());
            if (_tmp_14 == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindLong(47, _tmp_14);
            }
            if (_tmpAttributesMoistureRatio.getEditedBy() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmpAttributesMoistureRatio.getEditedBy());
            }
          } else {
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
          }
        } else {
          // With no Attributes object, all 42 attribute placeholders are cleared, for the same
          // reuse reason as the per-group branches. The stored row then reads back with attributes
          // set to null.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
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
        }
      }
    };
    // Deletion binds a single value, so only the key of the passed entity matters. Changing other
    // fields on the entity has no effect on which row is removed.
    this.__deletionAdapterOfCropAdjustments = new EntityDeletionOrUpdateAdapter<CropAdjustments>(__db) {
      @Override
      public String createQuery() {
        // A null key binds NULL. Because key = NULL is never true in SQL, the statement then
        // deletes nothing, and the delete methods count 0 for that entity.
        return "DELETE FROM `CropAdjustments` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropAdjustments value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    // The update adapter shares the insert's layout for placeholders 1 to 48. It adds the key
    // again as the 49th placeholder, for the WHERE clause.
    this.__updateAdapterOfCropAdjustments = new EntityDeletionOrUpdateAdapter<CropAdjustments>(__db) {
      @Override
      public String createQuery() {
        // The SET list also writes key, with the same value the WHERE clause matches, so the key
        // itself never changes here. OR ABORT makes a constraint violation abort the statement and
        // raise an error, and that error rolls back the surrounding transaction in __update. A
        // missing row is not an error: the statement simply changes zero rows.
        return "UPDATE OR ABORT `CropAdjustments` SET `key` = ?,`operationId` = ?,`cropId` = ?,`lastSyncedAt` = ?,`dirtyFlag` = ?,`localModifiedDate` = ?,`attributes_nominalWeight_absolute_value` = ?,`attributes_nominalWeight_multiplier_value` = ?,`attributes_nominalWeight_source` = ?,`attributes_nominalWeight_lastSyncedAt` = ?,`attributes_nominalWeight_updatedAt` = ?,`attributes_nominalWeight_editedBy` = ?,`attributes_nominalMoisture_absolute_value` = ?,`attributes_nominalMoisture_multiplier_value` = ?,`attributes_nominalMoisture_source` = ?,`attributes_nominalMoisture_lastSyncedAt` = ?,`attributes_nominalMoisture_updatedAt` = ?,`attributes_nominalMoisture_editedBy` = ?,`attributes_shrinkFactor_absolute_value` = ?,`attributes_shrinkFactor_multiplier_value` = ?,`attributes_shrinkFactor_source` = ?,`attributes_shrinkFactor_lastSyncedAt` = ?,`attributes_shrinkFactor_updatedAt` = ?,`attributes_shrinkFactor_editedBy` = ?,`attributes_wetMass_absolute_value` = ?,`attributes_wetMass_multiplier_value` = ?,`attributes_wetMass_source` = ?,`attributes_wetMass_lastSyncedAt` = ?,`attributes_wetMass_updatedAt` = ?,`attributes_wetMass_editedBy` = ?,`attributes_area_absolute_value` = ?,`attributes_area_multiplier_value` = ?,`attributes_area_source` = ?,`attributes_area_lastSyncedAt` = ?,`attributes_area_updatedAt` = ?,`attributes_area_editedBy` = ?,`attributes_trueup_absolute_value` = ?,`attributes_trueup_multiplier_value` = ?,`attributes_trueup_source` = ?,`attributes_trueup_lastSyncedAt` = ?,`attributes_trueup_updatedAt` = ?,`attributes_trueup_editedBy` = ?,`attributes_moistureRatio_absolute_value` = ?,`attributes_moistureRatio_multiplier_value` = ?,`attributes_moistureRatio_source` = ?,`attributes_moistureRatio_lastSyncedAt` = ?,`attributes_moistureRatio_updatedAt` = ?,`attributes_moistureRatio_editedBy` = ? WHERE `key` = ?";
      }

      // The binding mirrors the insert adapter field for field. Both adapters must be edited
      // together whenever a column is added or reordered; otherwise values land in the wrong
      // columns of one statement but not the other.
      @Override
      public void bind(SupportSQLiteStatement stmt, CropAdjustments value) {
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
        _tmp = __camelTypeConverters.toLong(value.getLastSyncedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.getDirtyFlag());
        stmt.bindLong(6, value.getLocalModifiedDate());
        // Attribute groups use the same 7 + 6 × i numbering as the insert. Each absent group is
        // bound to NULL, so stored values for that attribute are cleared on update rather than
        // kept.
        final Attributes _tmpAttributes = value.getAttributes();
        if(_tmpAttributes != null) {
          final Attribute _tmpAttributesNominalWeight = _tmpAttributes.getNominalWeight();
          if(_tmpAttributesNominalWeight != null) {
            if (_tmpAttributesNominalWeight.getAbsolute() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindDouble(7, _tmpAttributesNominalWeight.getAbsolute());
            }
            if (_tmpAttributesNominalWeight.getMultiplier() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindDouble(8, _tmpAttributesNominalWeight.getMultiplier());
            }
            if (_tmpAttributesNominalWeight.getSource() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmpAttributesNominalWeight.getSource());
            }
            final Long _tmp_1;
            _tmp_1 = __camelTypeConverters.toLong(_tmpAttributesNominalWeight.getLastSyncedAt());
            if (_tmp_1 == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindLong(10, _tmp_1);
            }
            final Long _tmp_2;
            _tmp_2 = __camelTypeConverters.toLong(_tmpAttributesNominalWeight.getUpdatedAt());
            if (_tmp_2 == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindLong(11, _tmp_2);
            }
            if (_tmpAttributesNominalWeight.getEditedBy() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpAttributesNominalWeight.getEditedBy());
            }
          } else {
            stmt.bindNull(7);
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
          }
          final Attribute _tmpAttributesNominalMoisture = _tmpAttributes.getNominalMoisture();
          if(_tmpAttributesNominalMoisture != null) {
            if (_tmpAttributesNominalMoisture.getAbsolute() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindDouble(13, _tmpAttributesNominalMoisture.getAbsolute());
            }
            if (_tmpAttributesNominalMoisture.getMultiplier() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindDouble(14, _tmpAttributesNominalMoisture.getMultiplier());
            }
            if (_tmpAttributesNominalMoisture.getSource() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpAttributesNominalMoisture.getSource());
            }
            final Long _tmp_3;
            _tmp_3 = __camelTypeConverters.toLong(_tmpAttributesNominalMoisture.getLastSyncedAt());
            if (_tmp_3 == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindLong(16, _tmp_3);
            }
            final Long _tmp_4;
            _tmp_4 = __camelTypeConverters.toLong(_tmpAttributesNominalMoisture.getUpdatedAt());
            if (_tmp_4 == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindLong(17, _tmp_4);
            }
            if (_tmpAttributesNominalMoisture.getEditedBy() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpAttributesNominalMoisture.getEditedBy());
            }
          } else {
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
          final Attribute _tmpAttributesShrinkFactor = _tmpAttributes.getShrinkFactor();
          if(_tmpAttributesShrinkFactor != null) {
            if (_tmpAttributesShrinkFactor.getAbsolute() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindDouble(19, _tmpAttributesShrinkFactor.getAbsolute());
            }
            if (_tmpAttributesShrinkFactor.getMultiplier() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindDouble(20, _tmpAttributesShrinkFactor.getMultiplier());
            }
            if (_tmpAttributesShrinkFactor.getSource() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpAttributesShrinkFactor.getSource());
            }
            final Long _tmp_5;
            _tmp_5 = __camelTypeConverters.toLong(_tmpAttributesShrinkFactor.getLastSyncedAt());
            if (_tmp_5 == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindLong(22, _tmp_5);
            }
            final Long _tmp_6;
            _tmp_6 = __camelTypeConverters.toLong(_tmpAttributesShrinkFactor.getUpdatedAt());
            if (_tmp_6 == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindLong(23, _tmp_6);
            }
            if (_tmpAttributesShrinkFactor.getEditedBy() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpAttributesShrinkFactor.getEditedBy());
            }
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
          final Attribute _tmpAttributesWetMass = _tmpAttributes.getWetMass();
          if(_tmpAttributesWetMass != null) {
            if (_tmpAttributesWetMass.getAbsolute() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindDouble(25, _tmpAttributesWetMass.getAbsolute());
            }
            if (_tmpAttributesWetMass.getMultiplier() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindDouble(26, _tmpAttributesWetMass.getMultiplier());
            }
            if (_tmpAttributesWetMass.getSource() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpAttributesWetMass.getSource());
            }
            final Long _tmp_7;
            _tmp_7 = __camelTypeConverters.toLong(_tmpAttributesWetMass.getLastSyncedAt());
            if (_tmp_7 == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmp_7);
            }
            final Long _tmp_8;
            _tmp_8 = __camelTypeConverters.toLong(_tmpAttributesWetMass.getUpdatedAt());
            if (_tmp_8 == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmp_8);
            }
            if (_tmpAttributesWetMass.getEditedBy() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpAttributesWetMass.getEditedBy());
            }
          } else {
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
          }
          final Attribute _tmpAttributesArea = _tmpAttributes.getArea();
          if(_tmpAttributesArea != null) {
            if (_tmpAttributesArea.getAbsolute() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindDouble(31, _tmpAttributesArea.getAbsolute());
            }
            if (_tmpAttributesArea.getMultiplier() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindDouble(32, _tmpAttributesArea.getMultiplier());
            }
            if (_tmpAttributesArea.getSource() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindString(33, _tmpAttributesArea.getSource());
            }
            final Long _tmp_9;
            _tmp_9 = __camelTypeConverters.toLong(_tmpAttributesArea.getLastSyncedAt());
            if (_tmp_9 == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindLong(34, _tmp_9);
            }
            final Long _tmp_10;
            _tmp_10 = __camelTypeConverters.toLong(_tmpAttributesArea.getUpdatedAt());
            if (_tmp_10 == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindLong(35, _tmp_10);
            }
            if (_tmpAttributesArea.getEditedBy() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpAttributesArea.getEditedBy());
            }
          } else {
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
          }
          final Attribute _tmpAttributesTrueup = _tmpAttributes.getTrueup();
          if(_tmpAttributesTrueup != null) {
            if (_tmpAttributesTrueup.getAbsolute() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindDouble(37, _tmpAttributesTrueup.getAbsolute());
            }
            if (_tmpAttributesTrueup.getMultiplier() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindDouble(38, _tmpAttributesTrueup.getMultiplier());
            }
            if (_tmpAttributesTrueup.getSource() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpAttributesTrueup.getSource());
            }
            final Long _tmp_11;
            _tmp_11 = __camelTypeConverters.toLong(_tmpAttributesTrueup.getLastSyncedAt());
            if (_tmp_11 == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindLong(40, _tmp_11);
            }
            final Long _tmp_12;
            _tmp_12 = __camelTypeConverters.toLong(_tmpAttributesTrueup.getUpdatedAt());
            if (_tmp_12 == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindLong(41, _tmp_12);
            }
            if (_tmpAttributesTrueup.getEditedBy() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpAttributesTrueup.getEditedBy());
            }
          } else {
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
          }
          final Attribute _tmpAttributesMoistureRatio = _tmpAttributes.getMoistureRatio();
          if(_tmpAttributesMoistureRatio != null) {
            if (_tmpAttributesMoistureRatio.getAbsolute() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindDouble(43, _tmpAttributesMoistureRatio.getAbsolute());
            }
            if (_tmpAttributesMoistureRatio.getMultiplier() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindDouble(44, _tmpAttributesMoistureRatio.getMultiplier());
            }
            if (_tmpAttributesMoistureRatio.getSource() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpAttributesMoistureRatio.getSource());
            }
            final Long _tmp_13;
            _tmp_13 = __camelTypeConverters.toLong(_tmpAttributesMoistureRatio.getLastSyncedAt());
            if (_tmp_13 == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindLong(46, _tmp_13);
            }
            final Long _tmp_14;
            _tmp_14 = __camelTypeConverters.toLong(_tmpAttributesMoistureRatio.getUpdatedAt());
            if (_tmp_14 == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindLong(47, _tmp_14);
            }
            if (_tmpAttributesMoistureRatio.getEditedBy() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmpAttributesMoistureRatio.getEditedBy());
            }
          } else {
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
          }
        } else {
          // A null Attributes object clears all 42 attribute columns of the matched row; it does
          // not leave them as they were.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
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
        }
        // Placeholder 49 is the WHERE key. A null key binds NULL, which matches no row, so
        // updating such an entity changes nothing and returns 0.
        if (value.getKey() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getKey());
        }
      }
    };
    // Marks nominalWeight as synced for rows of one operation and crop by copying its updatedAt
    // into lastSyncedAt inside SQL. The copy uses whatever value is stored in the row, not a value
    // held in memory.
    this.__preparedStmtOfUpdateNominalWeightAfterSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: for a row whose attributes_nominalWeight_updatedAt holds 1500 and whose
        // lastSyncedAt holds 900, lastSyncedAt becomes 1500 and the two now match. If updatedAt is
        // NULL, lastSyncedAt becomes NULL too. Every row with both the given operationId and
        // cropId is changed, not just one.
        final String _query = "UPDATE CropAdjustments SET attributes_nominalWeight_lastSyncedAt = attributes_nominalWeight_updatedAt WHERE operationId = ? AND cropId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNominalMoistureAfterSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Performs the same copy for the nominalMoisture pair, restricted to the given operationId
        // and cropId. Other attributes of those rows are untouched.
        final String _query = "UPDATE CropAdjustments SET attributes_nominalMoisture_lastSyncedAt = attributes_nominalMoisture_updatedAt WHERE operationId = ? AND cropId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShrinkFactorAfterSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Copies the shrinkFactor updatedAt into its lastSyncedAt. A later __update on the same
        // row replaces both columns with whatever the entity carries, so a stale in-memory entity
        // can overwrite this copy.
        final String _query = "UPDATE CropAdjustments SET attributes_shrinkFactor_lastSyncedAt = attributes_shrinkFactor_updatedAt WHERE operationId = ? AND cropId = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one record in its own transaction and returns the SQLite row id of the
  // written row. setTransactionSuccessful is reached only if the insert did not throw. If it did
  // throw, endTransaction in finally rolls the insert back before the exception propagates.
  @Override
  public long __insert(final CropAdjustments obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity through the insertion adapter's bind method and
      // executes the INSERT OR REPLACE. Its return value is the id SQLite assigned to the row that
      // now exists.
      long _result = __insertionAdapterOfCropAdjustments.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all items in one transaction, so either every item is stored or, on an exception, none
  // are. The returned ids follow the order of the input list.
  @Override
  public List<Long> __insert(final List<? extends CropAdjustments> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is bound and executed in turn on the same reused statement. That reuse is why
      // the bind method must set all 48 placeholders for every entity.
      List<Long> _result = __insertionAdapterOfCropAdjustments.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, or 0 when no row has the entity's key. The counter starts
  // at 0 and is added to only after the delete succeeds. If the delete throws, the exception
  // leaves the method and no count is returned.
  @Override
  public int __delete(final CropAdjustments obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's key and runs the DELETE once, returning how many rows it
      // removed.
      _total +=__deletionAdapterOfCropAdjustments.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Deletes each item by key within one transaction and returns the total number of rows removed.
  // Items with no matching key add 0. If the same key appears twice, the second copy also adds 0,
  // because the row is already gone.
  @Override
  public int __delete(final List<? extends CropAdjustments> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfCropAdjustments.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Overwrites the stored row that shares the entity's key and returns how many rows changed: 1
  // for a match, 0 for none. Nothing is inserted when the key is absent, so a new record must go
  // through __insert.
  @Override
  public int __update(final CropAdjustments obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCropAdjustments.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Updates every item in one transaction and sums the changed rows. An error on any item rolls
  // back the updates already applied to earlier items in the list.
  @Override
  public int __update(final List<? extends CropAdjustments> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCropAdjustments.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Looks up the record for one operation and crop. It runs a blocking query on the calling
  // thread, without a transaction, and returns null when nothing matches.
  @Override
  public CropAdjustments getByCropId(final String operationId, final String cropId) {
    // Both arguments are bound as parameters, never pasted into the SQL text. A null for either
    // binds NULL; because = NULL is never true, the query then returns no row and the method
    // returns null.
    final String _sql = "SELECT * FROM CropAdjustments WHERE operationId = ? AND cropId = ?";
    // acquire takes a query object from Room's shared pool, sized for two arguments. release in
    // finally returns it to the pool, so the object must not be used after this method ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
    // DBUtil.query runs the bound statement with no cursor copy and no cancellation signal. The
    // returned cursor reads from the database until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CropAdjustments _result;
      // Only the first row is mapped. If several rows share the operationId and cropId, the others
      // are ignored, and which row comes first is left to SQLite because the query has no ORDER
      // BY.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_com_elnodor_android_yieldanalysis_api_cyclops_model_CropAdjustments(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released. Both steps sit in finally, so
      // they run even when mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds a report for one crop name within one operation, and the report stays current. While it
  // has an active observer, the returned LiveData recomputes whenever CropAdjustments or
  // CanonicalCropDatum changes.
  @Override
  public LiveData<CropAdjustmentsReport> getByCropName(final String operationId, final String cropName) {
    // The LEFT OUTER JOIN keeps every CanonicalCropDatum row with the given name. Each is joined
    // to this operation's adjustment whose cropId equals the datum's legacyId cast to text, so a
    // legacyId of 42 matches cropId '42'. When no adjustment matches, the adjustment columns come
    // back NULL while the canonical values still arrive. COALESCE turns the missing lastSyncedAt
    // and localModifiedDate into 0.
    final String _sql = "SELECT CA.attributes_nominalMoisture_absolute_value AS nominalMoisture, CA.attributes_nominalMoisture_updatedAt AS nominalMoistureUpdatedAt,\n CA.attributes_nominalMoisture_source AS nominalMoistureSource, CA.attributes_nominalWeight_absolute_value AS nominalWeight,\n CA.attributes_nominalWeight_updatedAt AS nominalWeightUpdatedAt, CA.attributes_nominalWeight_source AS nominalWeightSource,\n CA.attributes_shrinkFactor_absolute_value AS shrinkFactor, CA.attributes_shrinkFactor_updatedAt AS shrinkFactorUpdatedAt,\n CA.attributes_shrinkFactor_source AS shrinkFactorSource, CAST(ccd.legacyId AS TEXT) AS cropId, COALESCE(CA.lastSyncedAt, 0) AS lastModified,\n COALESCE(CA.localModifiedDate, 0) AS localModifiedDate, ccd.nominalWeight_q AS nominalWeightCanonical, ccd.nominalMoisture_q AS nominalMoistureCanonical,\n ccd.shrinkFactor AS shrinkFactorCanonical\n FROM CanonicalCropDatum ccd\n LEFT OUTER JOIN (SELECT * FROM CropAdjustments WHERE operationId = ?) CA ON CAST(ccd.legacyId AS TEXT) = CA.cropId\n WHERE ccd.name = ?\n ORDER BY ccd.name ASC";
    // There are two arguments. operationId filters the joined subquery and the crop name filters
    // the canonical table. A null operationId therefore matches no adjustment, but the report
    // still returns the canonical values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (operationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, operationId);
    }
    _argIndex ++;
    if (cropName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cropName);
    }
    _argIndex ++;
    // The false argument runs the query outside a transaction. The callable runs on Room's query
    // executor each time a watched table is invalidated, so the query does not block the thread
    // that observes the LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CanonicalCropDatum","CropAdjustments"}, false, new Callable<CropAdjustmentsReport>() {
      @Override
      public CropAdjustmentsReport call() throws Exception {
        // Every run re-executes the same bound statement, so the report always reflects the rows
        // as they are at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CropAdjustmentsReport _result;
          // A crop name with no canonical row yields no row at all, and the LiveData then emits
          // null. If several canonical rows share that name, only the first one returned is used.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_com_elnodor_android_yieldanalysis_models_CropAdjustmentsReport(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query object stays bound so the next
          // invalidation can execute the same statement again.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is finalized, once the LiveData and
      // its callable are no longer reachable. It is kept until then because every re-run needs the
      // bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs whatever query the caller built and hands back the open cursor, which the caller owns and
  // must close. Nothing here maps rows or opens a transaction, so the column set depends entirely
  // on the query passed in.
  @Override
  public Cursor getCropAdjustmentsForSync(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    return __db.query(query);
  }

  // Acquires the shared statement, binds the two filters, and executes the copy inside a
  // transaction. The arguments are bound before the transaction begins. The statement is released
  // only after endTransaction, in finally, so it goes back for reuse whether or not the update
  // threw.
  @Override
  public void updateNominalWeightAfterSync(final String operationId, final String cropId) {
    __db.assertNotSuspendingTransaction();
    // If the shared statement is already held, acquire compiles a separate copy, so overlapping
    // calls do not rebind each other's arguments.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNominalWeightAfterSync.acquire();
    int _argIndex = 1;
    if (operationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, operationId);
    }
    _argIndex ++;
    if (cropId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cropId);
    }
    _argIndex ++;
    // Even this single UPDATE runs in an explicit transaction. An exception skips
    // setTransactionSuccessful, and endTransaction then rolls the change back.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, but that count is not passed on.
      // The method returns normally whether zero or many rows matched, including when an id is
      // null or unknown.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally hands the compiled statement back even when the update throws, so the
      // next call reuses it instead of compiling a fresh copy.
      __preparedStmtOfUpdateNominalWeightAfterSync.release(_stmt);
    }
  }

  // Follows the same sequence as updateNominalWeightAfterSync, but on the nominalMoisture columns.
  // For example, with operationId 'op1' and cropId '7', every row holding both values has its
  // nominalMoisture lastSyncedAt set to its nominalMoisture updatedAt.
  @Override
  public void updateNominalMoistureAfterSync(final String operationId, final String cropId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNominalMoistureAfterSync.acquire();
    int _argIndex = 1;
    if (operationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, operationId);
    }
    _argIndex ++;
    if (cropId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cropId);
    }
    _argIndex ++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNominalMoistureAfterSync.release(_stmt);
    }
  }

  // The third after-sync update, for shrinkFactor. It touches only the shrinkFactor lastSyncedAt
  // column, so nominalWeight and nominalMoisture in the same rows keep their own values.
  @Override
  public void updateShrinkFactorAfterSync(final String operationId, final String cropId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShrinkFactorAfterSync.acquire();
    int _argIndex = 1;
    if (operationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, operationId);
    }
    _argIndex ++;
    if (cropId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cropId);
    }
    _argIndex ++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShrinkFactorAfterSync.release(_stmt);
    }
  }

  // Rebuilds one CropAdjustments entity from the cursor's current row. Each column is looked up by
  // name, so this works for any result that carries some or all of the table's columns. A missing
  // column leaves its field null, or 0 for the two primitive fields.
  private CropAdjustments __entityCursorConverter_com_elnodor_android_yieldanalysis_api_cyclops_model_CropAdjustments(Cursor cursor) {
    final CropAdjustments _entity;
    // CursorUtil.getColumnIndex returns -1 for a column the result does not contain. Every read
    // below checks for -1 before touching the cursor, so SELECT * and narrower projections both
    // map without throwing.
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfOperationId = CursorUtil.getColumnIndex(cursor, "operationId");
    final int _cursorIndexOfCropId = CursorUtil.getColumnIndex(cursor, "cropId");
    final int _cursorIndexOfLastSyncedAt = CursorUtil.getColumnIndex(cursor, "lastSyncedAt");
    final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndex(cursor, "dirtyFlag");
    final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndex(cursor, "localModifiedDate");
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
    final String _tmpKey;
    // Each nullable field goes through two checks. A -1 index means the column is not in the
    // result; isNull means the row stores NULL. Both give null, and only otherwise is the value
    // read.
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
    // The long read from the row, or null, passes through the shared converter. The Date set on
    // the entity is whatever toDate produces for that value.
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
      _tmpLastSyncedAt = __camelTypeConverters.toDate(_tmp);
    }
    // dirtyFlag has no isNull check because it is read into an int. A missing column gives 0.
    final int _tmpDirtyFlag;
    if (_cursorIndexOfDirtyFlag == -1) {
      _tmpDirtyFlag = 0;
    } else {
      _tmpDirtyFlag = cursor.getInt(_cursorIndexOfDirtyFlag);
    }
    // localModifiedDate stays a raw long on the entity. The report, by contrast, converts the same
    // column into a Date.
    final long _tmpLocalModifiedDate;
    if (_cursorIndexOfLocalModifiedDate == -1) {
      _tmpLocalModifiedDate = 0;
    } else {
      _tmpLocalModifiedDate = cursor.getLong(_cursorIndexOfLocalModifiedDate);
    }
    final Attributes _tmpAttributes;
    // Attributes is created only if at least one of the 42 attribute columns is present and
    // non-NULL. A row whose attribute columns are all NULL reads back with attributes null, not an
    // empty Attributes object. That covers rows written with attributes null and rows written with
    // seven empty groups.
    if (! ((_cursorIndexOfAttributesNominalWeightAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightAbsoluteValue)) && (_cursorIndexOfAttributesNominalWeightMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightMultiplierValue)) && (_cursorIndexOfAttributesNominalWeightSource == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightSource)) && (_cursorIndexOfAttributesNominalWeightLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightLastSyncedAt)) && (_cursorIndexOfAttributesNominalWeightUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightUpdatedAt)) && (_cursorIndexOfAttributesNominalWeightEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightEditedBy)) && (_cursorIndexOfAttributesNominalMoistureAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureAbsoluteValue)) && (_cursorIndexOfAttributesNominalMoistureMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureMultiplierValue)) && (_cursorIndexOfAttributesNominalMoistureSource == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureSource)) && (_cursorIndexOfAttributesNominalMoistureLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureLastSyncedAt)) && (_cursorIndexOfAttributesNominalMoistureUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureUpdatedAt)) && (_cursorIndexOfAttributesNominalMoistureEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesNominalMoistureEditedBy)) && (_cursorIndexOfAttributesShrinkFactorAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorAbsoluteValue)) && (_cursorIndexOfAttributesShrinkFactorMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorMultiplierValue)) && (_cursorIndexOfAttributesShrinkFactorSource == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorSource)) && (_cursorIndexOfAttributesShrinkFactorLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorLastSyncedAt)) && (_cursorIndexOfAttributesShrinkFactorUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorUpdatedAt)) && (_cursorIndexOfAttributesShrinkFactorEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesShrinkFactorEditedBy)) && (_cursorIndexOfAttributesWetMassAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassAbsoluteValue)) && (_cursorIndexOfAttributesWetMassMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassMultiplierValue)) && (_cursorIndexOfAttributesWetMassSource == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassSource)) && (_cursorIndexOfAttributesWetMassLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassLastSyncedAt)) && (_cursorIndexOfAttributesWetMassUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassUpdatedAt)) && (_cursorIndexOfAttributesWetMassEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesWetMassEditedBy)) && (_cursorIndexOfAttributesAreaAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesAreaAbsoluteValue)) && (_cursorIndexOfAttributesAreaMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesAreaMultiplierValue)) && (_cursorIndexOfAttributesAreaSource == -1 || cursor.isNull(_cursorIndexOfAttributesAreaSource)) && (_cursorIndexOfAttributesAreaLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesAreaLastSyncedAt)) && (_cursorIndexOfAttributesAreaUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesAreaUpdatedAt)) && (_cursorIndexOfAttributesAreaEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesAreaEditedBy)) && (_cursorIndexOfAttributesTrueupAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupAbsoluteValue)) && (_cursorIndexOfAttributesTrueupMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupMultiplierValue)) && (_cursorIndexOfAttributesTrueupSource == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupSource)) && (_cursorIndexOfAttributesTrueupLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupLastSyncedAt)) && (_cursorIndexOfAttributesTrueupUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupUpdatedAt)) && (_cursorIndexOfAttributesTrueupEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesTrueupEditedBy)) && (_cursorIndexOfAttributesMoistureRatioAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioAbsoluteValue)) && (_cursorIndexOfAttributesMoistureRatioMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioMultiplierValue)) && (_cursorIndexOfAttributesMoistureRatioSource == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioSource)) && (_cursorIndexOfAttributesMoistureRatioLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioLastSyncedAt)) && (_cursorIndexOfAttributesMoistureRatioUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioUpdatedAt)) && (_cursorIndexOfAttributesMoistureRatioEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesMoistureRatioEditedBy)))) {
      final Attribute _tmpAttributesNominalWeight;
      // Each group applies the same test to its own six columns. A row with only
      // attributes_nominalWeight_source set still builds a nominalWeight Attribute, with every
      // other field null. A group whose six columns are all NULL becomes null even when other
      // groups exist.
      if (! ((_cursorIndexOfAttributesNominalWeightAbsoluteValue == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightAbsoluteValue)) && (_cursorIndexOfAttributesNominalWeightMultiplierValue == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightMultiplierValue)) && (_cursorIndexOfAttributesNominalWeightSource == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightSource)) && (_cursorIndexOfAttributesNominalWeightLastSyncedAt == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightLastSyncedAt)) && (_cursorIndexOfAttributesNominalWeightUpdatedAt == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightUpdatedAt)) && (_cursorIndexOfAttributesNominalWeightEditedBy == -1 || cursor.isNull(_cursorIndexOfAttributesNominalWeightEditedBy)))) {
        final Double _tmpAttributesNominalWeightAbsolute;
        if (_cursorIndexOfAttributesNominalWeightAbsoluteValue == -1) {
          _tmpAttributesNominalWeightAbsolute = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAttributesNominalWeightAbsoluteValue)) {
            _tmpAttributesNominalWeightAbsolute = null;
          } else {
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
        // The Attribute is built with its no-argument constructor and setters, so only the six
        // fields read here are set. Anything else on the class keeps its default.
        _tmpAttributesNominalWeight = new Attribute();
        _tmpAttributesNominalWeight.setAbsolute(_tmpAttributesNominalWeightAbsolute);
        _tmpAttributesNominalWeight.setMultiplier(_tmpAttributesNominalWeightMultiplier);
        _tmpAttributesNominalWeight.setSource(_tmpAttributesNominalWeightSource);
        _tmpAttributesNominalWeight.setLastSyncedAt(_tmpAttributesNominalWeightLastSyncedAt);
        _tmpAttributesNominalWeight.setUpdatedAt(_tmpAttributesNominalWeightUpdatedAt);
        _tmpAttributesNominalWeight.setEditedBy(_tmpAttributesNominalWeightEditedBy);
      }  else {
        _tmpAttributesNominalWeight = null;
      }
      final Attribute _tmpAttributesNominalMoisture;
      // nominalMoisture is rebuilt from its own six columns under the same all-NULL rule. Its
      // presence does not depend on nominalWeight.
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
        _tmpAttributesNominalMoisture = new Attribute();
        _tmpAttributesNominalMoisture.setAbsolute(_tmpAttributesNominalMoistureAbsolute);
        _tmpAttributesNominalMoisture.setMultiplier(_tmpAttributesNominalMoistureMultiplier);
        _tmpAttributesNominalMoisture.setSource(_tmpAttributesNominalMoistureSource);
        _tmpAttributesNominalMoisture.setLastSyncedAt(_tmpAttributesNominalMoistureLastSyncedAt);
        _tmpAttributesNominalMoisture.setUpdatedAt(_tmpAttributesNominalMoistureUpdatedAt);
        _tmpAttributesNominalMoisture.setEditedBy(_tmpAttributesNominalMoistureEditedBy);
      }  else {
        _tmpAttributesNominalMoisture = null;
      }
      final Attribute _tmpAttributesShrinkFactor;
      // For shrinkFactor, absolute and multiplier come back as Double objects, so a NULL column
      // stays null instead of turning into 0.0.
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
        _tmpAttributesShrinkFactor = new Attribute();
        _tmpAttributesShrinkFactor.setAbsolute(_tmpAttributesShrinkFactorAbsolute);
        _tmpAttributesShrinkFactor.setMultiplier(_tmpAttributesShrinkFactorMultiplier);
        _tmpAttributesShrinkFactor.setSource(_tmpAttributesShrinkFactorSource);
        _tmpAttributesShrinkFactor.setLastSyncedAt(_tmpAttributesShrinkFactorLastSyncedAt);
        _tmpAttributesShrinkFactor.setUpdatedAt(_tmpAttributesShrinkFactorUpdatedAt);
        _tmpAttributesShrinkFactor.setEditedBy(_tmpAttributesShrinkFactorEditedBy);
      }  else {
        _tmpAttributesShrinkFactor = null;
      }
      final Attribute _tmpAttributesWetMass;
      // wetMass follows the same rule: a single non-NULL column among its six, for example
      // editedBy alone, is enough to produce an Attribute.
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
        _tmpAttributesWetMass = new Attribute();
        _tmpAttributesWetMass.setAbsolute(_tmpAttributesWetMassAbsolute);
        _tmpAttributesWetMass.setMultiplier(_tmpAttributesWetMassMultiplier);
        _tmpAttributesWetMass.setSource(_tmpAttributesWetMassSource);
        _tmpAttributesWetMass.setLastSyncedAt(_tmpAttributesWetMassLastSyncedAt);
        _tmpAttributesWetMass.setUpdatedAt(_tmpAttributesWetMassUpdatedAt);
        _tmpAttributesWetMass.setEditedBy(_tmpAttributesWetMassEditedBy);
      }  else {
        _tmpAttributesWetMass = null;
      }
      final Attribute _tmpAttributesArea;
      // area's timestamps are read as longs and turned back into Dates through the same converter
      // instance the bind methods used on the way in.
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
        _tmpAttributesArea = new Attribute();
        _tmpAttributesArea.setAbsolute(_tmpAttributesAreaAbsolute);
        _tmpAttributesArea.setMultiplier(_tmpAttributesAreaMultiplier);
        _tmpAttributesArea.setSource(_tmpAttributesAreaSource);
        _tmpAttributesArea.setLastSyncedAt(_tmpAttributesAreaLastSyncedAt);
        _tmpAttributesArea.setUpdatedAt(_tmpAttributesAreaUpdatedAt);
        _tmpAttributesArea.setEditedBy(_tmpAttributesAreaEditedBy);
      }  else {
        _tmpAttributesArea = null;
      }
      final Attribute _tmpAttributesTrueup;
      // trueup follows the same pattern. The outer check has already shown that some attribute
      // column is set, but that column may belong to another group, so this per-group check is
      // still needed.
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
        _tmpAttributesTrueup = new Attribute();
        _tmpAttributesTrueup.setAbsolute(_tmpAttributesTrueupAbsolute);
        _tmpAttributesTrueup.setMultiplier(_tmpAttributesTrueupMultiplier);
        _tmpAttributesTrueup.setSource(_tmpAttributesTrueupSource);
        _tmpAttributesTrueup.setLastSyncedAt(_tmpAttributesTrueupLastSyncedAt);
        _tmpAttributesTrueup.setUpdatedAt(_tmpAttributesTrueupUpdatedAt);
        _tmpAttributesTrueup.setEditedBy(_tmpAttributesTrueupEditedBy);
      }  else {
        _tmpAttributesTrueup = null;
      }
      final Attribute _tmpAttributesMoistureRatio;
      // moistureRatio is the last group. Once it is read, all seven groups are known and
      // Attributes can be assembled.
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
        _tmpAttributesMoistureRatio = new Attribute();
        _tmpAttributesMoistureRatio.setAbsolute(_tmpAttributesMoistureRatioAbsolute);
        _tmpAttributesMoistureRatio.setMultiplier(_tmpAttributesMoistureRatioMultiplier);
        _tmpAttributesMoistureRatio.setSource(_tmpAttributesMoistureRatioSource);
        _tmpAttributesMoistureRatio.setLastSyncedAt(_tmpAttributesMoistureRatioLastSyncedAt);
        _tmpAttributesMoistureRatio.setUpdatedAt(_tmpAttributesMoistureRatioUpdatedAt);
        _tmpAttributesMoistureRatio.setEditedBy(_tmpAttributesMoistureRatioEditedBy);
      }  else {
        _tmpAttributesMoistureRatio = null;
      }
      // Groups whose columns were all NULL are set as null. Callers must therefore check each of
      // the seven getters even when getAttributes is non-null.
      _tmpAttributes = new Attributes();
      _tmpAttributes.setNominalWeight(_tmpAttributesNominalWeight);
      _tmpAttributes.setNominalMoisture(_tmpAttributesNominalMoisture);
      _tmpAttributes.setShrinkFactor(_tmpAttributesShrinkFactor);
      _tmpAttributes.setWetMass(_tmpAttributesWetMass);
      _tmpAttributes.setArea(_tmpAttributesArea);
      _tmpAttributes.setTrueup(_tmpAttributesTrueup);
      _tmpAttributes.setMoistureRatio(_tmpAttributesMoistureRatio);
    }  else {
      _tmpAttributes = null;
    }
    // The entity is assembled through setters only after every column has been read, so a failure
    // while reading leaves no partly filled object behind.
    _entity = new CropAdjustments();
    _entity.setKey(_tmpKey);
    _entity.setOperationId(_tmpOperationId);
    _entity.setCropId(_tmpCropId);
    _entity.setLastSyncedAt(_tmpLastSyncedAt);
    _entity.setDirtyFlag(_tmpDirtyFlag);
    _entity.setLocalModifiedDate(_tmpLocalModifiedDate);
    _entity.setAttributes(_tmpAttributes);
    return _entity;
  }

  // Maps one row of the getByCropName query into a CropAdjustmentsReport. It reads fifteen aliased
  // columns by name; a column that is missing from the result, or NULL in the row, gives null for
  // that constructor argument.
  private CropAdjustmentsReport __entityCursorConverter_com_elnodor_android_yieldanalysis_models_CropAdjustmentsReport(Cursor cursor) {
    final CropAdjustmentsReport _entity;
    // The names looked up here are the AS aliases in the report SQL, not table columns. Renaming
    // an alias there without changing it here quietly yields null for that field.
    final int _cursorIndexOfNominalMoisture = CursorUtil.getColumnIndex(cursor, "nominalMoisture");
    final int _cursorIndexOfNominalMoistureUpdatedAt = CursorUtil.getColumnIndex(cursor, "nominalMoistureUpdatedAt");
    final int _cursorIndexOfNominalMoistureSource = CursorUtil.getColumnIndex(cursor, "nominalMoistureSource");
    final int _cursorIndexOfNominalWeight = CursorUtil.getColumnIndex(cursor, "nominalWeight");
    final int _cursorIndexOfNominalWeightUpdatedAt = CursorUtil.getColumnIndex(cursor, "nominalWeightUpdatedAt");
    final int _cursorIndexOfNominalWeightSource = CursorUtil.getColumnIndex(cursor, "nominalWeightSource");
    final int _cursorIndexOfShrinkFactor = CursorUtil.getColumnIndex(cursor, "shrinkFactor");
    final int _cursorIndexOfShrinkFactorUpdatedAt = CursorUtil.getColumnIndex(cursor, "shrinkFactorUpdatedAt");
    final int _cursorIndexOfShrinkFactorSource = CursorUtil.getColumnIndex(cursor, "shrinkFactorSource");
    final int _cursorIndexOfCropId = CursorUtil.getColumnIndex(cursor, "cropId");
    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(cursor, "lastModified");
    final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndex(cursor, "localModifiedDate");
    final int _cursorIndexOfNominalWeightCanonical = CursorUtil.getColumnIndex(cursor, "nominalWeightCanonical");
    final int _cursorIndexOfNominalMoistureCanonical = CursorUtil.getColumnIndex(cursor, "nominalMoistureCanonical");
    final int _cursorIndexOfShrinkFactorCanonical = CursorUtil.getColumnIndex(cursor, "shrinkFactorCanonical");
    // Adjustment values such as nominalMoisture are NULL when no adjustment row joined. They then
    // come back null, while the canonical columns further down can still hold values.
    final Double _tmpNominalMoisture;
    if (_cursorIndexOfNominalMoisture == -1) {
      _tmpNominalMoisture = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNominalMoisture)) {
        _tmpNominalMoisture = null;
      } else {
        _tmpNominalMoisture = cursor.getDouble(_cursorIndexOfNominalMoisture);
      }
    }
    final Date _tmpNominalMoistureUpdatedAt;
    if (_cursorIndexOfNominalMoistureUpdatedAt == -1) {
      _tmpNominalMoistureUpdatedAt = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfNominalMoistureUpdatedAt)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfNominalMoistureUpdatedAt);
      }
      _tmpNominalMoistureUpdatedAt = __camelTypeConverters.toDate(_tmp);
    }
    final String _tmpNominalMoistureSource;
    if (_cursorIndexOfNominalMoistureSource == -1) {
      _tmpNominalMoistureSource = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNominalMoistureSource)) {
        _tmpNominalMoistureSource = null;
      } else {
        _tmpNominalMoistureSource = cursor.getString(_cursorIndexOfNominalMoistureSource);
      }
    }
    final Double _tmpNominalWeight;
    if (_cursorIndexOfNominalWeight == -1) {
      _tmpNominalWeight = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNominalWeight)) {
        _tmpNominalWeight = null;
      } else {
        _tmpNominalWeight = cursor.getDouble(_cursorIndexOfNominalWeight);
      }
    }
    final Date _tmpNominalWeightUpdatedAt;
    if (_cursorIndexOfNominalWeightUpdatedAt == -1) {
      _tmpNominalWeightUpdatedAt = null;
    } else {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfNominalWeightUpdatedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfNominalWeightUpdatedAt);
      }
      _tmpNominalWeightUpdatedAt = __camelTypeConverters.toDate(_tmp_1);
    }
    final String _tmpNominalWeightSource;
    if (_cursorIndexOfNominalWeightSource == -1) {
      _tmpNominalWeightSource = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNominalWeightSource)) {
        _tmpNominalWeightSource = null;
      } else {
        _tmpNominalWeightSource = cursor.getString(_cursorIndexOfNominalWeightSource);
      }
    }
    final Double _tmpShrinkFactor;
    if (_cursorIndexOfShrinkFactor == -1) {
      _tmpShrinkFactor = null;
    } else {
      if (cursor.isNull(_cursorIndexOfShrinkFactor)) {
        _tmpShrinkFactor = null;
      } else {
        _tmpShrinkFactor = cursor.getDouble(_cursorIndexOfShrinkFactor);
      }
    }
    final Date _tmpShrinkFactorUpdatedAt;
    if (_cursorIndexOfShrinkFactorUpdatedAt == -1) {
      _tmpShrinkFactorUpdatedAt = null;
    } else {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfShrinkFactorUpdatedAt)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfShrinkFactorUpdatedAt);
      }
      _tmpShrinkFactorUpdatedAt = __camelTypeConverters.toDate(_tmp_2);
    }
    final String _tmpShrinkFactorSource;
    if (_cursorIndexOfShrinkFactorSource == -1) {
      _tmpShrinkFactorSource = null;
    } else {
      if (cursor.isNull(_cursorIndexOfShrinkFactorSource)) {
        _tmpShrinkFactorSource = null;
      } else {
        _tmpShrinkFactorSource = cursor.getString(_cursorIndexOfShrinkFactorSource);
      }
    }
    // cropId comes from the canonical datum's legacyId cast to text, so it is filled even when no
    // adjustment row matched.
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
    // lastModified is the adjustment's lastSyncedAt, or 0 through COALESCE when there is none, so
    // this column is never NULL in the report query. The converter is handed 0 rather than null in
    // that case.
    final Date _tmpLastModified;
    if (_cursorIndexOfLastModified == -1) {
      _tmpLastModified = null;
    } else {
      final Long _tmp_3;
      if (cursor.isNull(_cursorIndexOfLastModified)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getLong(_cursorIndexOfLastModified);
      }
      _tmpLastModified = __camelTypeConverters.toDate(_tmp_3);
    }
    // The report turns localModifiedDate into a Date through the converter, whereas the entity
    // keeps it as a long. As with lastModified, COALESCE makes a missing adjustment arrive here as
    // 0.
    final Date _tmpLocalModifiedDate;
    if (_cursorIndexOfLocalModifiedDate == -1) {
      _tmpLocalModifiedDate = null;
    } else {
      final Long _tmp_4;
      if (cursor.isNull(_cursorIndexOfLocalModifiedDate)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getLong(_cursorIndexOfLocalModifiedDate);
      }
      _tmpLocalModifiedDate = __camelTypeConverters.toDate(_tmp_4);
    }
    // The canonical values come from CanonicalCropDatum's nominalWeight_q, nominalMoisture_q and
    // shrinkFactor columns. They are present whether or not an adjustment exists, so the report
    // carries adjusted and canonical figures side by side.
    final Double _tmpNominalWeightCanonical;
    if (_cursorIndexOfNominalWeightCanonical == -1) {
      _tmpNominalWeightCanonical = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNominalWeightCanonical)) {
        _tmpNominalWeightCanonical = null;
      } else {
        _tmpNominalWeightCanonical = cursor.getDouble(_cursorIndexOfNominalWeightCanonical);
      }
    }
    final Double _tmpNominalMoistureCanonical;
    if (_cursorIndexOfNominalMoistureCanonical == -1) {
      _tmpNominalMoistureCanonical = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNominalMoistureCanonical)) {
        _tmpNominalMoistureCanonical = null;
      } else {
        _tmpNominalMoistureCanonical = cursor.getDouble(_cursorIndexOfNominalMoistureCanonical);
      }
    }
    final Double _tmpShrinkFactorCanonical;
    if (_cursorIndexOfShrinkFactorCanonical == -1) {
      _tmpShrinkFactorCanonical = null;
    } else {
      if (cursor.isNull(_cursorIndexOfShrinkFactorCanonical)) {
        _tmpShrinkFactorCanonical = null;
      } else {
        _tmpShrinkFactorCanonical = cursor.getDouble(_cursorIndexOfShrinkFactorCanonical);
      }
    }
    // The arguments are positional and must match the CropAdjustmentsReport constructor order. The
    // moisture group comes first, then weight, then shrink factor, then cropId, the two dates, and
    // the three canonical values. Swapping two Double arguments would still compile but would
    // silently put values in the wrong fields.
    _entity = new CropAdjustmentsReport(_tmpNominalMoisture,_tmpNominalMoistureUpdatedAt,_tmpNominalMoistureSource,_tmpNominalWeight,_tmpNominalWeightUpdatedAt,_tmpNominalWeightSource,_tmpShrinkFactor,_tmpShrinkFactorUpdatedAt,_tmpShrinkFactorSource,_tmpCropId,_tmpLastModified,_tmpLocalModifiedDate,_tmpNominalWeightCanonical,_tmpNominalMoistureCanonical,_tmpShrinkFactorCanonical);
    return _entity;
  }
}
