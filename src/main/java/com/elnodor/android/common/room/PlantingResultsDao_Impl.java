/*
 * Persists PlantingResults objects in one SQLite table through Room, flattening the nested planned
 * data into 50 columns: a PlantingPlanned that holds an optional PlantingProgram (with its own
 * optional SeedProduct, two Quantity values and a RelativeMaturity) and an optional
 * PlannedPrescription. The constructor builds three statement adapters whose bind methods walk
 * that object tree and fill positional parameters, so the column order in each SQL string must
 * match the bind indices exactly. Writes run an adapter inside a transaction that commits only if
 * the adapter call returns normally. Reads run a query and hand each row to one private converter
 * that rebuilds the tree. That converter creates a nested object only when at least one of its
 * columns holds a value. Dates pass through one converter object, and the treatment and zone lists
 * through another, on both the write and the read path.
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
import com.elnodor.android.common.room.converters.RoomTypeConverters;
import com.elnodor.android.planting.v3.pojos.PlannedPrescription;
import com.elnodor.android.planting.v3.pojos.PlannedPrescriptionZones;
import com.elnodor.android.planting.v3.pojos.PlantingPlanned;
import com.elnodor.android.planting.v3.pojos.PlantingProgram;
import com.elnodor.android.planting.v3.pojos.PlantingResults;
import com.elnodor.android.planting.v3.pojos.Quantity;
import com.elnodor.android.planting.v3.pojos.RelativeMaturity;
import com.elnodor.android.planting.v3.pojos.SeedProduct;
import com.elnodor.android.planting.v3.pojos.TypedQuantity;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of PlantingResultsDao. One row per field holds the planned program and
 * prescription, flattened into planned_* columns; actual and recorded events live in their own tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlantingResultsDao_Impl extends PlantingResultsDao {
  // Database that every method here opens its transactions on and runs its queries against. All
  // three adapters are also created against it, so they share its connection and transaction state
  // with the queries below.
  private final RoomDatabase __db;

  // Adapter for the INSERT OR REPLACE statement. Both __insert overloads use it to write all 50
  // columns of a row in the order its SQL string lists them.
  private final EntityInsertionAdapter<PlantingResults> __insertionAdapterOfPlantingResults;

  // Converts the program's treatments list and the prescription's zone list to one string column
  // each for binding, and back to lists when a row is read. Any change to the string format it
  // produces also changes how rows that are already stored read back.
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  // Converts every Date on the entity to a Long before binding and back from a Long when reading.
  // This covers the top-level updatedAt, planned createdAt and updatedAt, and the program's date,
  // plus the program's and prescription's own timestamps. Whatever Long it returns is stored, and
  // a null return is stored as SQL NULL.
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  // Adapter for the delete statement keyed by fieldId. Only the first parameter is bound, so the
  // other fields of the passed object play no part in choosing which row is removed.
  private final EntityDeletionOrUpdateAdapter<PlantingResults> __deletionAdapterOfPlantingResults;

  // Adapter for the update statement. It rewrites all 50 columns of the row whose fieldId equals
  // the object's own fieldId, with that same value bound a second time for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<PlantingResults> __updateAdapterOfPlantingResults;

  // Only wires the three adapters to the database; no SQL runs here. Each adapter pairs a SQL
  // string from createQuery with a bind method, and bind is invoked for each entity before the
  // statement executes. The positional indices used in bind are therefore the contract with the
  // column list in the matching SQL string.
  public PlantingResultsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert statement names its columns explicitly. Their order in this list, not the table's
    // declared order, decides which bind index fills which column.
    this.__insertionAdapterOfPlantingResults = new EntityInsertionAdapter<PlantingResults>(__db) {
      // With OR REPLACE, an insert that collides with an existing row on a unique or primary key
      // removes the old row and writes the new one instead of failing. The column list has 50
      // entries and there are 50 placeholders. Adding a column means adding a name, a placeholder,
      // a bind call on every branch of both binders, and a read in the row converter.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PlantingResults` (`fieldId`,`fieldUuid`,`updatedAt`,`latestSeasonCode`,`latestCropId`,`planned_season`,`planned_fieldUuid`,`planned_createdAt`,`planned_createdBy`,`planned_updatedAt`,`planned_updatedBy`,`planned_deleted`,`planned_program_season`,`planned_program_updatedAt`,`planned_program_deleted`,`planned_program_date`,`planned_program_treatments`,`planned_program_name`,`planned_program_sourceType`,`planned_program_cropId`,`planned_program_updatedBy`,`planned_program_createdBy`,`planned_program_id`,`planned_program_notes`,`planned_program_sourceId`,`planned_program_productYear`,`planned_program_visible`,`planned_program_createdAt`,`planned_program_seedProduct_id`,`planned_program_seedProduct_brand`,`planned_program_seedProduct_name`,`planned_program_u`,`planned_program_q`,`planned_program_relativeMaturity_q`,`planned_program_relativeMaturity_u`,`planned_program_population_u`,`planned_program_population_q`,`planned_prescription_season`,`planned_prescription_updatedAt`,`planned_prescription_deleted`,`planned_prescription_fieldUuid`,`planned_prescription_name`,`planned_prescription_fmzId`,`planned_prescription_updatedBy`,`planned_prescription_createdBy`,`planned_prescription_id`,`planned_prescription_notes`,`planned_prescription_zones`,`planned_prescription_productYear`,`planned_prescription_createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1–5 from the top-level fields, 6–12 from planned, 13–37 from
      // planned.program and 38–50 from planned.prescription. Each index from 1 to 50 is bound on
      // every path, either with a value or with NULL, so no parameter is left unset for any
      // combination of missing nested objects.
      @Override
      public void bind(SupportSQLiteStatement stmt, PlantingResults value) {
        // Reference-typed values are null-checked one by one, because bindString expects a real
        // string and a SQL NULL has to go through bindNull. The same pattern repeats for every
        // String column below.
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
        if (value.getFieldUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFieldUuid());
        }
        final Long _tmp;
        // The converter decides the Long stored for updatedAt. Only a null return is written as
        // SQL NULL, so the column's nullness depends on the converter, not directly on the Date.
        _tmp = __camelTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getLatestSeasonCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLatestSeasonCode());
        }
        // latestCropId goes in with bindLong and no null branch, so column 5 always receives a
        // number after a write through this adapter.
        stmt.bindLong(5, value.getLatestCropId());
        // When planned is null, the else branch binds NULL to every index from 6 to 50. The row
        // converter relies on that: a block that is entirely NULL reads back as a null planned.
        final PlantingPlanned _tmpPlanned = value.getPlanned();
        if(_tmpPlanned != null) {
          if (_tmpPlanned.getSeason() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpPlanned.getSeason());
          }
          if (_tmpPlanned.getFieldUuid() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpPlanned.getFieldUuid());
          }
          final Long _tmp_1;
          _tmp_1 = __camelTypeConverters.toLong(_tmpPlanned.getCreatedAt());
          if (_tmp_1 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp_1);
          }
          // The planned createdBy and updatedBy go in as plain numbers with no null branch, so a
          // non-null planned always writes values to columns 9 and 11. Together with the deleted
          // flag at 12, this guarantees that the row converter rebuilds planned when it reads the
          // row back.
          stmt.bindLong(9, _tmpPlanned.getCreatedBy());
          final Long _tmp_2;
          _tmp_2 = __camelTypeConverters.toLong(_tmpPlanned.getUpdatedAt());
          if (_tmp_2 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp_2);
          }
          stmt.bindLong(11, _tmpPlanned.getUpdatedBy());
          final int _tmp_3;
          // Booleans are stored as 1 or 0. The row converter maps any non-zero value back to true,
          // so only 0 reads back as false.
          _tmp_3 = _tmpPlanned.isDeleted() ? 1 : 0;
          stmt.bindLong(12, _tmp_3);
          // A null program nulls all 25 columns from 13 to 37. That range includes the seed
          // product, target yield, relative maturity and population columns, which sit inside the
          // program block.
          final PlantingProgram _tmpPlannedProgram = _tmpPlanned.getProgram();
          if(_tmpPlannedProgram != null) {
            if (_tmpPlannedProgram.getSeason() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpPlannedProgram.getSeason());
            }
            final Long _tmp_4;
            _tmp_4 = __camelTypeConverters.toLong(_tmpPlannedProgram.getUpdatedAt());
            if (_tmp_4 == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindLong(14, _tmp_4);
            }
            final int _tmp_5;
            _tmp_5 = _tmpPlannedProgram.isDeleted() ? 1 : 0;
            stmt.bindLong(15, _tmp_5);
            final Long _tmp_6;
            _tmp_6 = __camelTypeConverters.toLong(_tmpPlannedProgram.getDate());
            if (_tmp_6 == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindLong(16, _tmp_6);
            }
            final String _tmp_7;
            // The converter's toTypedQuantity takes the treatments list and returns the String
            // stored at 17. A null result is stored as NULL.
            _tmp_7 = __roomTypeConverters.toTypedQuantity(_tmpPlannedProgram.getTreatments());
            if (_tmp_7 == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmp_7);
            }
            if (_tmpPlannedProgram.getName() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpPlannedProgram.getName());
            }
            if (_tmpPlannedProgram.getSourceType() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpPlannedProgram.getSourceType());
            }
            stmt.bindLong(20, _tmpPlannedProgram.getCropId());
            stmt.bindLong(21, _tmpPlannedProgram.getUpdatedBy());
            stmt.bindLong(22, _tmpPlannedProgram.getCreatedBy());
            if (_tmpPlannedProgram.getId() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpPlannedProgram.getId());
            }
            if (_tmpPlannedProgram.getNotes() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpPlannedProgram.getNotes());
            }
            if (_tmpPlannedProgram.getSourceId() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpPlannedProgram.getSourceId());
            }
            // productYear, cropId, updatedBy and createdBy are bound as numbers with no null
            // branch, so a present program always fills columns 20, 21, 22 and 26.
            stmt.bindLong(26, _tmpPlannedProgram.getProductYear());
            final int _tmp_8;
            // visible is written as 1 or 0. queryVisiblePlannedProgram filters on exactly the
            // value 1, so only programs saved with visible true are found by it.
            _tmp_8 = _tmpPlannedProgram.isVisible() ? 1 : 0;
            stmt.bindLong(27, _tmp_8);
            final Long _tmp_9;
            _tmp_9 = __camelTypeConverters.toLong(_tmpPlannedProgram.getCreatedAt());
            if (_tmp_9 == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmp_9);
            }
            // The seed product maps to columns 29–31. Its id is bound as a number without a null
            // branch, so when a seed product exists column 29 is never NULL. The read side will
            // therefore rebuild it even if brand and name are both null.
            final SeedProduct _tmpPlannedProgramSeedProduct = _tmpPlannedProgram.getSeedProduct();
            if(_tmpPlannedProgramSeedProduct != null) {
              stmt.bindLong(29, _tmpPlannedProgramSeedProduct.getId());
              if (_tmpPlannedProgramSeedProduct.getBrand() == null) {
                stmt.bindNull(30);
              } else {
                stmt.bindString(30, _tmpPlannedProgramSeedProduct.getBrand());
              }
              if (_tmpPlannedProgramSeedProduct.getName() == null) {
                stmt.bindNull(31);
              } else {
                stmt.bindString(31, _tmpPlannedProgramSeedProduct.getName());
              }
            } else {
              stmt.bindNull(29);
              stmt.bindNull(30);
              stmt.bindNull(31);
            }
            // The target yield is stored in planned_program_u and planned_program_q, with no
            // target-yield prefix, unlike population's planned_program_population_u and _q. Any
            // rename here must match the column names the row converter reads. Its q is a double
            // bound with bindDouble, so a present target yield always fills column 33.
            final Quantity _tmpPlannedProgramTargetYield = _tmpPlannedProgram.getTargetYield();
            if(_tmpPlannedProgramTargetYield != null) {
              if (_tmpPlannedProgramTargetYield.getU() == null) {
                stmt.bindNull(32);
              } else {
                stmt.bindString(32, _tmpPlannedProgramTargetYield.getU());
              }
              stmt.bindDouble(33, _tmpPlannedProgramTargetYield.getQ());
            } else {
              stmt.bindNull(32);
              stmt.bindNull(33);
            }
            // RelativeMaturity keeps q and u as Strings, so both can be NULL even when the object
            // exists. Example: a RelativeMaturity with q null and u null writes NULL to 34 and 35.
            // On read, the row converter sees both NULL and sets relativeMaturity to null, not to
            // an empty object.
            final RelativeMaturity _tmpPlannedProgramRelativeMaturity = _tmpPlannedProgram.getRelativeMaturity();
            if(_tmpPlannedProgramRelativeMaturity != null) {
              if (_tmpPlannedProgramRelativeMaturity.getQ() == null) {
                stmt.bindNull(34);
              } else {
                stmt.bindString(34, _tmpPlannedProgramRelativeMaturity.getQ());
              }
              if (_tmpPlannedProgramRelativeMaturity.getU() == null) {
                stmt.bindNull(35);
              } else {
                stmt.bindString(35, _tmpPlannedProgramRelativeMaturity.getU());
              }
            } else {
              stmt.bindNull(34);
              stmt.bindNull(35);
            }
            // Population uses the same Quantity layout as the target yield: the unit string at 36
            // and the double amount at 37. A present population therefore always fills column 37.
            final Quantity _tmpPlannedProgramPopulation = _tmpPlannedProgram.getPopulation();
            if(_tmpPlannedProgramPopulation != null) {
              if (_tmpPlannedProgramPopulation.getU() == null) {
                stmt.bindNull(36);
              } else {
                stmt.bindString(36, _tmpPlannedProgramPopulation.getU());
              }
              stmt.bindDouble(37, _tmpPlannedProgramPopulation.getQ());
            } else {
              stmt.bindNull(36);
              stmt.bindNull(37);
            }
          } else {
            // Each of the 25 program indices is nulled explicitly, so the prescription block at
            // 38–50 stays aligned and no program parameter is left unbound for this entity.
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
          }
          // The prescription occupies columns 38–50 and is handled independently of the program. A
          // planned with a prescription but no program writes NULLs to 13–37 and values to 38–50,
          // and the reverse also holds.
          final PlannedPrescription _tmpPlannedPrescription = _tmpPlanned.getPrescription();
          if(_tmpPlannedPrescription != null) {
            if (_tmpPlannedPrescription.getSeason() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindString(38, _tmpPlannedPrescription.getSeason());
            }
            final Long _tmp_10;
            _tmp_10 = __camelTypeConverters.toLong(_tmpPlannedPrescription.getUpdatedAt());
            if (_tmp_10 == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindLong(39, _tmp_10);
            }
            final int _tmp_11;
            _tmp_11 = _tmpPlannedPrescription.isDeleted() ? 1 : 0;
            stmt.bindLong(40, _tmp_11);
            if (_tmpPlannedPrescription.getFieldUuid() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmpPlannedPrescription.getFieldUuid());
            }
            if (_tmpPlannedPrescription.getName() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpPlannedPrescription.getName());
            }
            if (_tmpPlannedPrescription.getFmzId() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpPlannedPrescription.getFmzId());
            }
            stmt.bindLong(44, _tmpPlannedPrescription.getUpdatedBy());
            stmt.bindLong(45, _tmpPlannedPrescription.getCreatedBy());
            if (_tmpPlannedPrescription.getId() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, _tmpPlannedPrescription.getId());
            }
            if (_tmpPlannedPrescription.getNotes() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmpPlannedPrescription.getNotes());
            }
            final String _tmp_12;
            // The zones go through the zone converter into a String at 48. As with treatments, a
            // null result from the converter is stored as NULL.
            _tmp_12 = __roomTypeConverters.toPlannedPrescriptionZones(_tmpPlannedPrescription.getZones());
            if (_tmp_12 == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmp_12);
            }
            // productYear, updatedBy, createdBy and the deleted flag are always numeric for a
            // present prescription. That is what lets the row converter detect the prescription on
            // read even when all its strings are null.
            stmt.bindLong(49, _tmpPlannedPrescription.getProductYear());
            final Long _tmp_13;
            _tmp_13 = __camelTypeConverters.toLong(_tmpPlannedPrescription.getCreatedAt());
            if (_tmp_13 == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindLong(50, _tmp_13);
            }
          } else {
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
          }
        } else {
          // With planned null, all 45 columns from 6 through 50 are nulled, so the whole planned
          // block, including program and prescription, reads back as absent.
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
        }
      }
    };
    // Deletion works from the key alone. Its bind fills the single placeholder with the entity's
    // fieldId.
    this.__deletionAdapterOfPlantingResults = new EntityDeletionOrUpdateAdapter<PlantingResults>(__db) {
      @Override
      public String createQuery() {
        // A null fieldId binds NULL, and in SQL fieldId = NULL is never true. Deleting such an
        // entity therefore removes nothing and counts 0.
        return "DELETE FROM `PlantingResults` WHERE `fieldId` = ?";
      }

      // Binds only the key. Changing any other field on the entity has no effect on which row is
      // deleted.
      @Override
      public void bind(SupportSQLiteStatement stmt, PlantingResults value) {
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
      }
    };
    // The update adapter reuses the insert binder's layout for parameters 1–50 and adds the key at
    // 51.
    this.__updateAdapterOfPlantingResults = new EntityDeletionOrUpdateAdapter<PlantingResults>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation and undoes that
        // statement's changes. The error propagates out of __update before
        // setTransactionSuccessful, so endTransaction closes without a commit. The WHERE clause
        // uses the object's current fieldId, so if an entity's fieldId is changed before update,
        // the old row is not matched and the count is 0.
        return "UPDATE OR ABORT `PlantingResults` SET `fieldId` = ?,`fieldUuid` = ?,`updatedAt` = ?,`latestSeasonCode` = ?,`latestCropId` = ?,`planned_season` = ?,`planned_fieldUuid` = ?,`planned_createdAt` = ?,`planned_createdBy` = ?,`planned_updatedAt` = ?,`planned_updatedBy` = ?,`planned_deleted` = ?,`planned_program_season` = ?,`planned_program_updatedAt` = ?,`planned_program_deleted` = ?,`planned_program_date` = ?,`planned_program_treatments` = ?,`planned_program_name` = ?,`planned_program_sourceType` = ?,`planned_program_cropId` = ?,`planned_program_updatedBy` = ?,`planned_program_createdBy` = ?,`planned_program_id` = ?,`planned_program_notes` = ?,`planned_program_sourceId` = ?,`planned_program_productYear` = ?,`planned_program_visible` = ?,`planned_program_createdAt` = ?,`planned_program_seedProduct_id` = ?,`planned_program_seedProduct_brand` = ?,`planned_program_seedProduct_name` = ?,`planned_program_u` = ?,`planned_program_q` = ?,`planned_program_relativeMaturity_q` = ?,`planned_program_relativeMaturity_u` = ?,`planned_program_population_u` = ?,`planned_program_population_q` = ?,`planned_prescription_season` = ?,`planned_prescription_updatedAt` = ?,`planned_prescription_deleted` = ?,`planned_prescription_fieldUuid` = ?,`planned_prescription_name` = ?,`planned_prescription_fmzId` = ?,`planned_prescription_updatedBy` = ?,`planned_prescription_createdBy` = ?,`planned_prescription_id` = ?,`planned_prescription_notes` = ?,`planned_prescription_zones` = ?,`planned_prescription_productYear` = ?,`planned_prescription_createdAt` = ? WHERE `fieldId` = ?";
      }

      // This binder matches the insert binder for indices 1–50. Any column change must be made in
      // both binders, both SQL strings and the row converter together, or values land in the wrong
      // columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, PlantingResults value) {
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
        if (value.getFieldUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFieldUuid());
        }
        final Long _tmp;
        _tmp = __camelTypeConverters.toLong(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getLatestSeasonCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLatestSeasonCode());
        }
        stmt.bindLong(5, value.getLatestCropId());
        final PlantingPlanned _tmpPlanned = value.getPlanned();
        if(_tmpPlanned != null) {
          if (_tmpPlanned.getSeason() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpPlanned.getSeason());
          }
          if (_tmpPlanned.getFieldUuid() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpPlanned.getFieldUuid());
          }
          final Long _tmp_1;
          _tmp_1 = __camelTypeConverters.toLong(_tmpPlanned.getCreatedAt());
          if (_tmp_1 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp_1);
          }
          stmt.bindLong(9, _tmpPlanned.getCreatedBy());
          final Long _tmp_2;
          _tmp_2 = __camelTypeConverters.toLong(_tmpPlanned.getUpdatedAt());
          if (_tmp_2 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp_2);
          }
          stmt.bindLong(11, _tmpPlanned.getUpdatedBy());
          final int _tmp_3;
          _tmp_3 = _tmpPlanned.isDeleted() ? 1 : 0;
          stmt.bindLong(12, _tmp_3);
          final PlantingProgram _tmpPlannedProgram = _tmpPlanned.getProgram();
          if(_tmpPlannedProgram != null) {
            if (_tmpPlannedProgram.getSeason() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpPlannedProgram.getSeason());
            }
            final Long _tmp_4;
            _tmp_4 = __camelTypeConverters.toLong(_tmpPlannedProgram.getUpdatedAt());
            if (_tmp_4 == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindLong(14, _tmp_4);
            }
            final int _tmp_5;
            _tmp_5 = _tmpPlannedProgram.isDeleted() ? 1 : 0;
            stmt.bindLong(15, _tmp_5);
            final Long _tmp_6;
            _tmp_6 = __camelTypeConverters.toLong(_tmpPlannedProgram.getDate());
            if (_tmp_6 == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindLong(16, _tmp_6);
            }
            final String _tmp_7;
            _tmp_7 = __roomTypeConverters.toTypedQuantity(_tmpPlannedProgram.getTreatments());
            if (_tmp_7 == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmp_7);
            }
            if (_tmpPlannedProgram.getName() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpPlannedProgram.getName());
            }
            if (_tmpPlannedProgram.getSourceType() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpPlannedProgram.getSourceType());
            }
            stmt.bindLong(20, _tmpPlannedProgram.getCropId());
            stmt.bindLong(21, _tmpPlannedProgram.getUpdatedBy());
            stmt.bindLong(22, _tmpPlannedProgram.getCreatedBy());
            if (_tmpPlannedProgram.getId() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpPlannedProgram.getId());
            }
            if (_tmpPlannedProgram.getNotes() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpPlannedProgram.getNotes());
            }
            if (_tmpPlannedProgram.getSourceId() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpPlannedProgram.getSourceId());
            }
            stmt.bindLong(26, _tmpPlannedProgram.getProductYear());
            final int _tmp_8;
            _tmp_8 = _tmpPlannedProgram.isVisible() ? 1 : 0;
            stmt.bindLong(27, _tmp_8);
            final Long _tmp_9;
            _tmp_9 = __camelTypeConverters.toLong(_tmpPlannedProgram.getCreatedAt());
            if (_tmp_9 == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmp_9);
            }
            final SeedProduct _tmpPlannedProgramSeedProduct = _tmpPlannedProgram.getSeedProduct();
            if(_tmpPlannedProgramSeedProduct != null) {
              stmt.bindLong(29, _tmpPlannedProgramSeedProduct.getId());
              if (_tmpPlannedProgramSeedProduct.getBrand() == null) {
                stmt.bindNull(30);
              } else {
                stmt.bindString(30, _tmpPlannedProgramSeedProduct.getBrand());
              }
              if (_tmpPlannedProgramSeedProduct.getName() == null) {
                stmt.bindNull(31);
              } else {
                stmt.bindString(31, _tmpPlannedProgramSeedProduct.getName());
              }
            } else {
              stmt.bindNull(29);
              stmt.bindNull(30);
              stmt.bindNull(31);
            }
            final Quantity _tmpPlannedProgramTargetYield = _tmpPlannedProgram.getTargetYield();
            if(_tmpPlannedProgramTargetYield != null) {
              if (_tmpPlannedProgramTargetYield.getU() == null) {
                stmt.bindNull(32);
              } else {
                stmt.bindString(32, _tmpPlannedProgramTargetYield.getU());
              }
              stmt.bindDouble(33, _tmpPlannedProgramTargetYield.getQ());
            } else {
              stmt.bindNull(32);
              stmt.bindNull(33);
            }
            final RelativeMaturity _tmpPlannedProgramRelativeMaturity = _tmpPlannedProgram.getRelativeMaturity();
            if(_tmpPlannedProgramRelativeMaturity != null) {
              if (_tmpPlannedProgramRelativeMaturity.getQ() == null) {
                stmt.bindNull(34);
              } else {
                stmt.bindString(34, _tmpPlannedProgramRelativeMaturity.getQ());
              }
              if (_tmpPlannedProgramRelativeMaturity.getU() == null) {
                stmt.bindNull(35);
              } else {
                stmt.bindString(35, _tmpPlannedProgramRelativeMaturity.getU());
              }
            } else {
              stmt.bindNull(34);
              stmt.bindNull(35);
            }
            final Quantity _tmpPlannedProgramPopulation = _tmpPlannedProgram.getPopulation();
            if(_tmpPlannedProgramPopulation != null) {
              if (_tmpPlannedProgramPopulation.getU() == null) {
                stmt.bindNull(36);
              } else {
                stmt.bindString(36, _tmpPlannedProgramPopulation.getU());
              }
              stmt.bindDouble(37, _tmpPlannedProgramPopulation.getQ());
            } else {
              stmt.bindNull(36);
              stmt.bindNull(37);
            }
          } else {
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
          }
          final PlannedPrescription _tmpPlannedPrescription = _tmpPlanned.getPrescription();
          if(_tmpPlannedPrescription != null) {
            if (_tmpPlannedPrescription.getSeason() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindString(38, _tmpPlannedPrescription.getSeason());
            }
            final Long _tmp_10;
            _tmp_10 = __camelTypeConverters.toLong(_tmpPlannedPrescription.getUpdatedAt());
            if (_tmp_10 == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindLong(39, _tmp_10);
            }
            final int _tmp_11;
            _tmp_11 = _tmpPlannedPrescription.isDeleted() ? 1 : 0;
            stmt.bindLong(40, _tmp_11);
            if (_tmpPlannedPrescription.getFieldUuid() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmpPlannedPrescription.getFieldUuid());
            }
            if (_tmpPlannedPrescription.getName() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpPlannedPrescription.getName());
            }
            if (_tmpPlannedPrescription.getFmzId() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpPlannedPrescription.getFmzId());
            }
            stmt.bindLong(44, _tmpPlannedPrescription.getUpdatedBy());
            stmt.bindLong(45, _tmpPlannedPrescription.getCreatedBy());
            if (_tmpPlannedPrescription.getId() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, _tmpPlannedPrescription.getId());
            }
            if (_tmpPlannedPrescription.getNotes() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmpPlannedPrescription.getNotes());
            }
            final String _tmp_12;
            _tmp_12 = __roomTypeConverters.toPlannedPrescriptionZones(_tmpPlannedPrescription.getZones());
            if (_tmp_12 == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmp_12);
            }
            stmt.bindLong(49, _tmpPlannedPrescription.getProductYear());
            final Long _tmp_13;
            _tmp_13 = __camelTypeConverters.toLong(_tmpPlannedPrescription.getCreatedAt());
            if (_tmp_13 == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindLong(50, _tmp_13);
            }
          } else {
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
          }
        } else {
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
        }
        // Index 51 is the WHERE placeholder and receives the same fieldId as index 1, so a
        // successful update leaves the key unchanged. Example: an entity with fieldId "f1" binds
        // "f1" at 1 and at 51, setting fieldId to "f1" on the row already keyed "f1".
        if (value.getFieldId() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getFieldId());
        }
      }
    };
  }

  // Runs the insert in its own transaction and returns the row id reported for the inserted row.
  // setTransactionSuccessful is reached only if the insert returns normally. If the insert throws,
  // endTransaction in finally closes the transaction without it being marked successful, so
  // nothing is committed.
  @Override
  public long __insert(final PlantingResults obj) {
    // Room's guard against running this blocking call inside a suspending transaction. It runs
    // before the transaction opens, so a rejected call starts no transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPlantingResults.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every item in one transaction, so if any item fails, none of the list is committed.
  // The returned list holds one id per inserted item, in the order the items are iterated.
  @Override
  public List<Long> __insert(final List<? extends PlantingResults> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfPlantingResults.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the delete removed. _total starts at 0 and is returned only after the
  // finally block, so a thrown exception skips the return and propagates, with the transaction
  // left uncommitted.
  @Override
  public int __delete(final PlantingResults obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfPlantingResults.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // handleMultiple deletes each item in turn and sums the affected-row counts. All deletions share
  // one transaction, so a failure part-way commits none of them. Example: deleting three entities,
  // one of which has no matching row, returns 2.
  @Override
  public int __delete(final List<? extends PlantingResults> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfPlantingResults.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Returns the number of rows the update changed. The count is 0 when no row has the entity's
  // fieldId, and the call does not throw in that case.
  @Override
  public int __update(final PlantingResults obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPlantingResults.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Counts the same way as the list delete: the rows updated across all items are summed inside
  // one transaction, which commits only if every item's update returns normally.
  @Override
  public int __update(final List<? extends PlantingResults> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPlantingResults.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Returns the first row whose fieldId equals the argument, or null when none does. A null
  // argument is bound as NULL, and since fieldId = NULL never matches in SQL, the result is then
  // always null.
  @Override
  public PlantingResults queryByFieldId(final String fieldId) {
    final String _sql = "SELECT * FROM PlantingResults WHERE fieldId = ?";
    // Acquires a query object with one argument slot. In the finally block, close frees the cursor
    // and release returns the query object even when converting the row throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PlantingResults _result;
      // Only the first row is converted. With no ORDER BY, SQLite decides which row comes first
      // when several match.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_com_elnodor_android_planting_v3_pojos_PlantingResults(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like queryByFieldId but matches fieldUuid. If several rows share one fieldUuid, only one
  // of them is returned, and which one is not fixed by the SQL.
  @Override
  public PlantingResults queryByFieldUuid(final String fieldUuid) {
    final String _sql = "SELECT * FROM PlantingResults WHERE fieldUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fieldUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldUuid);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PlantingResults _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_com_elnodor_android_planting_v3_pojos_PlantingResults(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like queryByFieldUuid but also requires planned_program_visible to be 1. Rows whose
  // planned or program is null hold NULL there, and NULL = 1 is not true, so they are never
  // returned. A program saved with visible false stores 0 and is skipped too.
  @Override
  public PlantingResults queryVisiblePlannedProgram(final String fieldUuid) {
    final String _sql = "SELECT * FROM PlantingResults WHERE fieldUuid = ? AND planned_program_visible = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fieldUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldUuid);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PlantingResults _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_com_elnodor_android_planting_v3_pojos_PlantingResults(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row in the table. An empty table yields an empty list, not null. Each row goes
  // through the same converter as the single-row queries, so nested objects follow the same
  // all-NULL rule.
  @Override
  public List<PlantingResults> query() {
    final String _sql = "SELECT * FROM PlantingResults";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is pre-sized with the cursor's row count, so adding the converted rows does not
      // need to grow it.
      final List<PlantingResults> _result = new ArrayList<PlantingResults>(_cursor.getCount());
      // moveToNext starts from the position before the first row, so the loop visits each row
      // exactly once and does not run at all for an empty result.
      while(_cursor.moveToNext()) {
        final PlantingResults _item;
        _item = __entityCursorConverter_com_elnodor_android_planting_v3_pojos_PlantingResults(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one PlantingResults from the cursor's current row without moving the cursor. Column
  // indices are looked up by name on every call, and -1 marks a column absent from the cursor.
  // Each field then gets a default: null for objects, 0 for numbers, false for booleans. Nested
  // objects are created only when at least one of their columns is present and non-null.
  private PlantingResults __entityCursorConverter_com_elnodor_android_planting_v3_pojos_PlantingResults(Cursor cursor) {
    final PlantingResults _entity;
    // Looking columns up by name, rather than by fixed positions, means the column order of SELECT
    // * does not matter here, and a projection that lacks some columns still converts.
    final int _cursorIndexOfFieldId = CursorUtil.getColumnIndex(cursor, "fieldId");
    final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndex(cursor, "fieldUuid");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfLatestSeasonCode = CursorUtil.getColumnIndex(cursor, "latestSeasonCode");
    final int _cursorIndexOfLatestCropId = CursorUtil.getColumnIndex(cursor, "latestCropId");
    final int _cursorIndexOfPlannedSeason = CursorUtil.getColumnIndex(cursor, "planned_season");
    final int _cursorIndexOfPlannedFieldUuid = CursorUtil.getColumnIndex(cursor, "planned_fieldUuid");
    final int _cursorIndexOfPlannedCreatedAt = CursorUtil.getColumnIndex(cursor, "planned_createdAt");
    final int _cursorIndexOfPlannedCreatedBy = CursorUtil.getColumnIndex(cursor, "planned_createdBy");
    final int _cursorIndexOfPlannedUpdatedAt = CursorUtil.getColumnIndex(cursor, "planned_updatedAt");
    final int _cursorIndexOfPlannedUpdatedBy = CursorUtil.getColumnIndex(cursor, "planned_updatedBy");
    final int _cursorIndexOfPlannedDeleted = CursorUtil.getColumnIndex(cursor, "planned_deleted");
    final int _cursorIndexOfPlannedProgramSeason = CursorUtil.getColumnIndex(cursor, "planned_program_season");
    final int _cursorIndexOfPlannedProgramUpdatedAt = CursorUtil.getColumnIndex(cursor, "planned_program_updatedAt");
    final int _cursorIndexOfPlannedProgramDeleted = CursorUtil.getColumnIndex(cursor, "planned_program_deleted");
    final int _cursorIndexOfPlannedProgramDate = CursorUtil.getColumnIndex(cursor, "planned_program_date");
    final int _cursorIndexOfPlannedProgramTreatments = CursorUtil.getColumnIndex(cursor, "planned_program_treatments");
    final int _cursorIndexOfPlannedProgramName = CursorUtil.getColumnIndex(cursor, "planned_program_name");
    final int _cursorIndexOfPlannedProgramSourceType = CursorUtil.getColumnIndex(cursor, "planned_program_sourceType");
    final int _cursorIndexOfPlannedProgramCropId = CursorUtil.getColumnIndex(cursor, "planned_program_cropId");
    final int _cursorIndexOfPlannedProgramUpdatedBy = CursorUtil.getColumnIndex(cursor, "planned_program_updatedBy");
    final int _cursorIndexOfPlannedProgramCreatedBy = CursorUtil.getColumnIndex(cursor, "planned_program_createdBy");
    final int _cursorIndexOfPlannedProgramId = CursorUtil.getColumnIndex(cursor, "planned_program_id");
    final int _cursorIndexOfPlannedProgramNotes = CursorUtil.getColumnIndex(cursor, "planned_program_notes");
    final int _cursorIndexOfPlannedProgramSourceId = CursorUtil.getColumnIndex(cursor, "planned_program_sourceId");
    final int _cursorIndexOfPlannedProgramProductYear = CursorUtil.getColumnIndex(cursor, "planned_program_productYear");
    final int _cursorIndexOfPlannedProgramVisible = CursorUtil.getColumnIndex(cursor, "planned_program_visible");
    final int _cursorIndexOfPlannedProgramCreatedAt = CursorUtil.getColumnIndex(cursor, "planned_program_createdAt");
    final int _cursorIndexOfPlannedProgramSeedProductId = CursorUtil.getColumnIndex(cursor, "planned_program_seedProduct_id");
    final int _cursorIndexOfPlannedProgramSeedProductBrand = CursorUtil.getColumnIndex(cursor, "planned_program_seedProduct_brand");
    final int _cursorIndexOfPlannedProgramSeedProductName = CursorUtil.getColumnIndex(cursor, "planned_program_seedProduct_name");
    final int _cursorIndexOfPlannedProgramU = CursorUtil.getColumnIndex(cursor, "planned_program_u");
    final int _cursorIndexOfPlannedProgramQ = CursorUtil.getColumnIndex(cursor, "planned_program_q");
    final int _cursorIndexOfPlannedProgramRelativeMaturityQ = CursorUtil.getColumnIndex(cursor, "planned_program_relativeMaturity_q");
    final int _cursorIndexOfPlannedProgramRelativeMaturityU = CursorUtil.getColumnIndex(cursor, "planned_program_relativeMaturity_u");
    final int _cursorIndexOfPlannedProgramPopulationU = CursorUtil.getColumnIndex(cursor, "planned_program_population_u");
    final int _cursorIndexOfPlannedProgramPopulationQ = CursorUtil.getColumnIndex(cursor, "planned_program_population_q");
    final int _cursorIndexOfPlannedPrescriptionSeason = CursorUtil.getColumnIndex(cursor, "planned_prescription_season");
    final int _cursorIndexOfPlannedPrescriptionUpdatedAt = CursorUtil.getColumnIndex(cursor, "planned_prescription_updatedAt");
    final int _cursorIndexOfPlannedPrescriptionDeleted = CursorUtil.getColumnIndex(cursor, "planned_prescription_deleted");
    final int _cursorIndexOfPlannedPrescriptionFieldUuid = CursorUtil.getColumnIndex(cursor, "planned_prescription_fieldUuid");
    final int _cursorIndexOfPlannedPrescriptionName = CursorUtil.getColumnIndex(cursor, "planned_prescription_name");
    final int _cursorIndexOfPlannedPrescriptionFmzId = CursorUtil.getColumnIndex(cursor, "planned_prescription_fmzId");
    final int _cursorIndexOfPlannedPrescriptionUpdatedBy = CursorUtil.getColumnIndex(cursor, "planned_prescription_updatedBy");
    final int _cursorIndexOfPlannedPrescriptionCreatedBy = CursorUtil.getColumnIndex(cursor, "planned_prescription_createdBy");
    final int _cursorIndexOfPlannedPrescriptionId = CursorUtil.getColumnIndex(cursor, "planned_prescription_id");
    final int _cursorIndexOfPlannedPrescriptionNotes = CursorUtil.getColumnIndex(cursor, "planned_prescription_notes");
    final int _cursorIndexOfPlannedPrescriptionZones = CursorUtil.getColumnIndex(cursor, "planned_prescription_zones");
    final int _cursorIndexOfPlannedPrescriptionProductYear = CursorUtil.getColumnIndex(cursor, "planned_prescription_productYear");
    final int _cursorIndexOfPlannedPrescriptionCreatedAt = CursorUtil.getColumnIndex(cursor, "planned_prescription_createdAt");
    final String _tmpFieldId;
    // Strings need two guards: index -1 for an absent column and isNull for SQL NULL. Either case
    // produces null.
    if (_cursorIndexOfFieldId == -1) {
      _tmpFieldId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFieldId)) {
        _tmpFieldId = null;
      } else {
        _tmpFieldId = cursor.getString(_cursorIndexOfFieldId);
      }
    }
    final String _tmpFieldUuid;
    if (_cursorIndexOfFieldUuid == -1) {
      _tmpFieldUuid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFieldUuid)) {
        _tmpFieldUuid = null;
      } else {
        _tmpFieldUuid = cursor.getString(_cursorIndexOfFieldUuid);
      }
    }
    // Dates are read as a nullable Long and passed to the converter, which also receives null for
    // a SQL NULL. An absent column skips the converter and yields null directly.
    final Date _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __camelTypeConverters.toDate(_tmp);
    }
    final String _tmpLatestSeasonCode;
    if (_cursorIndexOfLatestSeasonCode == -1) {
      _tmpLatestSeasonCode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLatestSeasonCode)) {
        _tmpLatestSeasonCode = null;
      } else {
        _tmpLatestSeasonCode = cursor.getString(_cursorIndexOfLatestSeasonCode);
      }
    }
    // latestCropId is a primitive. An absent column yields 0, while a present column is read with
    // getLong and no isNull check, so the cursor's own handling of NULL decides the value.
    final long _tmpLatestCropId;
    if (_cursorIndexOfLatestCropId == -1) {
      _tmpLatestCropId = 0;
    } else {
      _tmpLatestCropId = cursor.getLong(_cursorIndexOfLatestCropId);
    }
    final PlantingPlanned _tmpPlanned;
    // Planned is rebuilt if any of the 45 columns from 6 to 50 is present and non-null, not just
    // its own seven. A row holding only program or prescription values still produces a planned,
    // whose own fields then take whatever the cursor gives. Example: with
    // planned_prescription_name set and every other planned column NULL, planned is created with
    // season null and a prescription holding that name.
    if (! ((_cursorIndexOfPlannedSeason == -1 || cursor.isNull(_cursorIndexOfPlannedSeason)) && (_cursorIndexOfPlannedFieldUuid == -1 || cursor.isNull(_cursorIndexOfPlannedFieldUuid)) && (_cursorIndexOfPlannedCreatedAt == -1 || cursor.isNull(_cursorIndexOfPlannedCreatedAt)) && (_cursorIndexOfPlannedCreatedBy == -1 || cursor.isNull(_cursorIndexOfPlannedCreatedBy)) && (_cursorIndexOfPlannedUpdatedAt == -1 || cursor.isNull(_cursorIndexOfPlannedUpdatedAt)) && (_cursorIndexOfPlannedUpdatedBy == -1 || cursor.isNull(_cursorIndexOfPlannedUpdatedBy)) && (_cursorIndexOfPlannedDeleted == -1 || cursor.isNull(_cursorIndexOfPlannedDeleted)) && (_cursorIndexOfPlannedProgramSeason == -1 || cursor.isNull(_cursorIndexOfPlannedProgramSeason)) && (_cursorIndexOfPlannedProgramUpdatedAt == -1 || cursor.isNull(_cursorIndexOfPlannedProgramUpdatedAt)) && (_cursorIndexOfPlannedProgramDeleted == -1 || cursor.isNull(_cursorIndexOfPlannedProgramDeleted)) && (_cursorIndexOfPlannedProgramDate == -1 || cursor.isNull(_cursorIndexOfPlannedProgramDate)) && (_cursorIndexOfPlannedProgramTreatments == -1 || cursor.isNull(_cursorIndexOfPlannedProgramTreatments)) && (_cursorIndexOfPlannedProgramName == -1 || cursor.isNull(_cursorIndexOfPlannedProgramName)) && (_cursorIndexOfPlannedProgramSourceType == -1 || cursor.isNull(_cursorIndexOfPlannedProgramSourceType)) && (_cursorIndexOfPlannedProgramCropId == -1 || cursor.isNull(_cursorIndexOfPlannedProgramCropId)) && (_cursorIndexOfPlannedProgramUpdatedBy == -1 || cursor.isNull(_cursorIndexOfPlannedProgramUpdatedBy)) && (_cursorIndexOfPlannedProgramCreatedBy == -1 || cursor.isNull(_cursorIndexOfPlannedProgramCreatedBy)) && (_cursorIndexOfPlannedProgramId == -1 || cursor.isNull(_cursorIndexOfPlannedProgramId)) && (_cursorIndexOfPlannedProgramNotes == -1 || cursor.isNull(_cursorIndexOfPlannedProgramNotes)) && (_cursorIndexOfPlannedProgramSourceId == -1 || cursor.isNull(_cursorIndexOfPlannedProgramSourceId)) && (_cursorIndexOfPlannedProgramProductYear == -1 || cursor.isNull(_cursorIndexOfPlannedProgramProductYear)) && (_cursorIndexOfPlannedProgramVisible == -1 || cursor.isNull(_cursorIndexOfPlannedProgramVisible)) && (_cursorIndexOfPlannedProgramCreatedAt == -1 || cursor.isNull(_cursorIndexOfPlannedProgramCreatedAt)) && (_cursorIndexOfPlannedProgramSeedProductId == -1 || cursor.isNull(_cursorIndexOfPlannedProgramSeedProductId)) && (_cursorIndexOfPlannedProgramSeedProductBrand == -1 || cursor.isNull(_cursorIndexOfPlannedProgramSeedProductBrand)) && (_cursorIndexOfPlannedProgramSeedProductName == -1 || cursor.isNull(_cursorIndexOfPlannedProgramSeedProductName)) && (_cursorIndexOfPlannedProgramU == -1 || cursor.isNull(_cursorIndexOfPlannedProgramU)) && (_cursorIndexOfPlannedProgramQ == -1 || cursor.isNull(_cursorIndexOfPlannedProgramQ)) && (_cursorIndexOfPlannedProgramRelativeMaturityQ == -1 || cursor.isNull(_cursorIndexOfPlannedProgramRelativeMaturityQ)) && (_cursorIndexOfPlannedProgramRelativeMaturityU == -1 || cursor.isNull(_cursorIndexOfPlannedProgramRelativeMaturityU)) && (_cursorIndexOfPlannedProgramPopulationU == -1 || cursor.isNull(_cursorIndexOfPlannedProgramPopulationU)) && (_cursorIndexOfPlannedProgramPopulationQ == -1 || cursor.isNull(_cursorIndexOfPlannedProgramPopulationQ)) && (_cursorIndexOfPlannedPrescriptionSeason == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionSeason)) && (_cursorIndexOfPlannedPrescriptionUpdatedAt == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionUpdatedAt)) && (_cursorIndexOfPlannedPrescriptionDeleted == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionDeleted)) && (_cursorIndexOfPlannedPrescriptionFieldUuid == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionFieldUuid)) && (_cursorIndexOfPlannedPrescriptionName == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionName)) && (_cursorIndexOfPlannedPrescriptionFmzId == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionFmzId)) && (_cursorIndexOfPlannedPrescriptionUpdatedBy == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionUpdatedBy)) && (_cursorIndexOfPlannedPrescriptionCreatedBy == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionCreatedBy)) && (_cursorIndexOfPlannedPrescriptionId == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionId)) && (_cursorIndexOfPlannedPrescriptionNotes == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionNotes)) && (_cursorIndexOfPlannedPrescriptionZones == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionZones)) && (_cursorIndexOfPlannedPrescriptionProductYear == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionProductYear)) && (_cursorIndexOfPlannedPrescriptionCreatedAt == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionCreatedAt)))) {
      final String _tmpPlannedSeason;
      if (_cursorIndexOfPlannedSeason == -1) {
        _tmpPlannedSeason = null;
      } else {
        if (cursor.isNull(_cursorIndexOfPlannedSeason)) {
          _tmpPlannedSeason = null;
        } else {
          _tmpPlannedSeason = cursor.getString(_cursorIndexOfPlannedSeason);
        }
      }
      final String _tmpPlannedFieldUuid;
      if (_cursorIndexOfPlannedFieldUuid == -1) {
        _tmpPlannedFieldUuid = null;
      } else {
        if (cursor.isNull(_cursorIndexOfPlannedFieldUuid)) {
          _tmpPlannedFieldUuid = null;
        } else {
          _tmpPlannedFieldUuid = cursor.getString(_cursorIndexOfPlannedFieldUuid);
        }
      }
      final Date _tmpPlannedCreatedAt;
      if (_cursorIndexOfPlannedCreatedAt == -1) {
        _tmpPlannedCreatedAt = null;
      } else {
        final Long _tmp_1;
        if (cursor.isNull(_cursorIndexOfPlannedCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getLong(_cursorIndexOfPlannedCreatedAt);
        }
        _tmpPlannedCreatedAt = __camelTypeConverters.toDate(_tmp_1);
      }
      // The planned createdBy and updatedBy are read with getLong and no isNull check, matching
      // the binders, which always write a number for them when planned exists.
      final long _tmpPlannedCreatedBy;
      if (_cursorIndexOfPlannedCreatedBy == -1) {
        _tmpPlannedCreatedBy = 0;
      } else {
        _tmpPlannedCreatedBy = cursor.getLong(_cursorIndexOfPlannedCreatedBy);
      }
      final Date _tmpPlannedUpdatedAt;
      if (_cursorIndexOfPlannedUpdatedAt == -1) {
        _tmpPlannedUpdatedAt = null;
      } else {
        final Long _tmp_2;
        if (cursor.isNull(_cursorIndexOfPlannedUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getLong(_cursorIndexOfPlannedUpdatedAt);
        }
        _tmpPlannedUpdatedAt = __camelTypeConverters.toDate(_tmp_2);
      }
      final long _tmpPlannedUpdatedBy;
      if (_cursorIndexOfPlannedUpdatedBy == -1) {
        _tmpPlannedUpdatedBy = 0;
      } else {
        _tmpPlannedUpdatedBy = cursor.getLong(_cursorIndexOfPlannedUpdatedBy);
      }
      // deleted is read with getInt and compared with 0: 1 gives true and 0 gives false. An absent
      // column gives false.
      final boolean _tmpPlannedDeleted;
      if (_cursorIndexOfPlannedDeleted == -1) {
        _tmpPlannedDeleted = false;
      } else {
        final int _tmp_3;
        _tmp_3 = cursor.getInt(_cursorIndexOfPlannedDeleted);
        _tmpPlannedDeleted = _tmp_3 != 0;
      }
      final PlantingProgram _tmpPlannedProgram;
      // The program is built if any of its 25 columns, 13–37, holds a value. That includes the
      // seed product, yield, maturity and population columns, so a seed name alone is enough to
      // create a program.
      if (! ((_cursorIndexOfPlannedProgramSeason == -1 || cursor.isNull(_cursorIndexOfPlannedProgramSeason)) && (_cursorIndexOfPlannedProgramUpdatedAt == -1 || cursor.isNull(_cursorIndexOfPlannedProgramUpdatedAt)) && (_cursorIndexOfPlannedProgramDeleted == -1 || cursor.isNull(_cursorIndexOfPlannedProgramDeleted)) && (_cursorIndexOfPlannedProgramDate == -1 || cursor.isNull(_cursorIndexOfPlannedProgramDate)) && (_cursorIndexOfPlannedProgramTreatments == -1 || cursor.isNull(_cursorIndexOfPlannedProgramTreatments)) && (_cursorIndexOfPlannedProgramName == -1 || cursor.isNull(_cursorIndexOfPlannedProgramName)) && (_cursorIndexOfPlannedProgramSourceType == -1 || cursor.isNull(_cursorIndexOfPlannedProgramSourceType)) && (_cursorIndexOfPlannedProgramCropId == -1 || cursor.isNull(_cursorIndexOfPlannedProgramCropId)) && (_cursorIndexOfPlannedProgramUpdatedBy == -1 || cursor.isNull(_cursorIndexOfPlannedProgramUpdatedBy)) && (_cursorIndexOfPlannedProgramCreatedBy == -1 || cursor.isNull(_cursorIndexOfPlannedProgramCreatedBy)) && (_cursorIndexOfPlannedProgramId == -1 || cursor.isNull(_cursorIndexOfPlannedProgramId)) && (_cursorIndexOfPlannedProgramNotes == -1 || cursor.isNull(_cursorIndexOfPlannedProgramNotes)) && (_cursorIndexOfPlannedProgramSourceId == -1 || cursor.isNull(_cursorIndexOfPlannedProgramSourceId)) && (_cursorIndexOfPlannedProgramProductYear == -1 || cursor.isNull(_cursorIndexOfPlannedProgramProductYear)) && (_cursorIndexOfPlannedProgramVisible == -1 || cursor.isNull(_cursorIndexOfPlannedProgramVisible)) && (_cursorIndexOfPlannedProgramCreatedAt == -1 || cursor.isNull(_cursorIndexOfPlannedProgramCreatedAt)) && (_cursorIndexOfPlannedProgramSeedProductId == -1 || cursor.isNull(_cursorIndexOfPlannedProgramSeedProductId)) && (_cursorIndexOfPlannedProgramSeedProductBrand == -1 || cursor.isNull(_cursorIndexOfPlannedProgramSeedProductBrand)) && (_cursorIndexOfPlannedProgramSeedProductName == -1 || cursor.isNull(_cursorIndexOfPlannedProgramSeedProductName)) && (_cursorIndexOfPlannedProgramU == -1 || cursor.isNull(_cursorIndexOfPlannedProgramU)) && (_cursorIndexOfPlannedProgramQ == -1 || cursor.isNull(_cursorIndexOfPlannedProgramQ)) && (_cursorIndexOfPlannedProgramRelativeMaturityQ == -1 || cursor.isNull(_cursorIndexOfPlannedProgramRelativeMaturityQ)) && (_cursorIndexOfPlannedProgramRelativeMaturityU == -1 || cursor.isNull(_cursorIndexOfPlannedProgramRelativeMaturityU)) && (_cursorIndexOfPlannedProgramPopulationU == -1 || cursor.isNull(_cursorIndexOfPlannedProgramPopulationU)) && (_cursorIndexOfPlannedProgramPopulationQ == -1 || cursor.isNull(_cursorIndexOfPlannedProgramPopulationQ)))) {
        final String _tmpPlannedProgramSeason;
        if (_cursorIndexOfPlannedProgramSeason == -1) {
          _tmpPlannedProgramSeason = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPlannedProgramSeason)) {
            _tmpPlannedProgramSeason = null;
          } else {
            _tmpPlannedProgramSeason = cursor.getString(_cursorIndexOfPlannedProgramSeason);
          }
        }
        final Date _tmpPlannedProgramUpdatedAt;
        if (_cursorIndexOfPlannedProgramUpdatedAt == -1) {
          _tmpPlannedProgramUpdatedAt = null;
        } else {
          final Long _tmp_4;
          if (cursor.isNull(_cursorIndexOfPlannedProgramUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getLong(_cursorIndexOfPlannedProgramUpdatedAt);
          }
          _tmpPlannedProgramUpdatedAt = __camelTypeConverters.toDate(_tmp_4);
        }
        final boolean _tmpPlannedProgramDeleted;
        if (_cursorIndexOfPlannedProgramDeleted == -1) {
          _tmpPlannedProgramDeleted = false;
        } else {
          final int _tmp_5;
          _tmp_5 = cursor.getInt(_cursorIndexOfPlannedProgramDeleted);
          _tmpPlannedProgramDeleted = _tmp_5 != 0;
        }
        final Date _tmpPlannedProgramDate;
        if (_cursorIndexOfPlannedProgramDate == -1) {
          _tmpPlannedProgramDate = null;
        } else {
          final Long _tmp_6;
          if (cursor.isNull(_cursorIndexOfPlannedProgramDate)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getLong(_cursorIndexOfPlannedProgramDate);
          }
          _tmpPlannedProgramDate = __camelTypeConverters.toDate(_tmp_6);
        }
        // Treatments are read with getString and passed to the converter without an isNull check,
        // unlike the plain string columns. The converter alone decides what a NULL column turns
        // into.
        final List<TypedQuantity> _tmpPlannedProgramTreatments;
        if (_cursorIndexOfPlannedProgramTreatments == -1) {
          _tmpPlannedProgramTreatments = null;
        } else {
          final String _tmp_7;
          _tmp_7 = cursor.getString(_cursorIndexOfPlannedProgramTreatments);
          _tmpPlannedProgramTreatments = __roomTypeConverters.fromTypedQuantity(_tmp_7);
        }
        final String _tmpPlannedProgramName;
        if (_cursorIndexOfPlannedProgramName == -1) {
          _tmpPlannedProgramName = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPlannedProgramName)) {
            _tmpPlannedProgramName = null;
          } else {
            _tmpPlannedProgramName = cursor.getString(_cursorIndexOfPlannedProgramName);
          }
        }
        final String _tmpPlannedProgramSourceType;
        if (_cursorIndexOfPlannedProgramSourceType == -1) {
          _tmpPlannedProgramSourceType = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPlannedProgramSourceType)) {
            _tmpPlannedProgramSourceType = null;
          } else {
            _tmpPlannedProgramSourceType = cursor.getString(_cursorIndexOfPlannedProgramSourceType);
          }
        }
        final long _tmpPlannedProgramCropId;
        if (_cursorIndexOfPlannedProgramCropId == -1) {
          _tmpPlannedProgramCropId = 0;
        } else {
          _tmpPlannedProgramCropId = cursor.getLong(_cursorIndexOfPlannedProgramCropId);
        }
        final long _tmpPlannedProgramUpdatedBy;
        if (_cursorIndexOfPlannedProgramUpdatedBy == -1) {
          _tmpPlannedProgramUpdatedBy = 0;
        } else {
          _tmpPlannedProgramUpdatedBy = cursor.getLong(_cursorIndexOfPlannedProgramUpdatedBy);
        }
        final long _tmpPlannedProgramCreatedBy;
        if (_cursorIndexOfPlannedProgramCreatedBy == -1) {
          _tmpPlannedProgramCreatedBy = 0;
        } else {
          _tmpPlannedProgramCreatedBy = cursor.getLong(_cursorIndexOfPlannedProgramCreatedBy);
        }
        final String _tmpPlannedProgramId;
        if (_cursorIndexOfPlannedProgramId == -1) {
          _tmpPlannedProgramId = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPlannedProgramId)) {
            _tmpPlannedProgramId = null;
          } else {
            _tmpPlannedProgramId = cursor.getString(_cursorIndexOfPlannedProgramId);
          }
        }
        final String _tmpPlannedProgramNotes;
        if (_cursorIndexOfPlannedProgramNotes == -1) {
          _tmpPlannedProgramNotes = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPlannedProgramNotes)) {
            _tmpPlannedProgramNotes = null;
          } else {
            _tmpPlannedProgramNotes = cursor.getString(_cursorIndexOfPlannedProgramNotes);
          }
        }
        final String _tmpPlannedProgramSourceId;
        if (_cursorIndexOfPlannedProgramSourceId == -1) {
          _tmpPlannedProgramSourceId = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPlannedProgramSourceId)) {
            _tmpPlannedProgramSourceId = null;
          } else {
            _tmpPlannedProgramSourceId = cursor.getString(_cursorIndexOfPlannedProgramSourceId);
          }
        }
        // productYear is an int read with getInt. An absent column gives 0.
        final int _tmpPlannedProgramProductYear;
        if (_cursorIndexOfPlannedProgramProductYear == -1) {
          _tmpPlannedProgramProductYear = 0;
        } else {
          _tmpPlannedProgramProductYear = cursor.getInt(_cursorIndexOfPlannedProgramProductYear);
        }
        // visible maps back from the 1 or 0 written by the binders. Any non-zero value reads as
        // true.
        final boolean _tmpPlannedProgramVisible;
        if (_cursorIndexOfPlannedProgramVisible == -1) {
          _tmpPlannedProgramVisible = false;
        } else {
          final int _tmp_8;
          _tmp_8 = cursor.getInt(_cursorIndexOfPlannedProgramVisible);
          _tmpPlannedProgramVisible = _tmp_8 != 0;
        }
        final Date _tmpPlannedProgramCreatedAt;
        if (_cursorIndexOfPlannedProgramCreatedAt == -1) {
          _tmpPlannedProgramCreatedAt = null;
        } else {
          final Long _tmp_9;
          if (cursor.isNull(_cursorIndexOfPlannedProgramCreatedAt)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getLong(_cursorIndexOfPlannedProgramCreatedAt);
          }
          _tmpPlannedProgramCreatedAt = __camelTypeConverters.toDate(_tmp_9);
        }
        final SeedProduct _tmpPlannedProgramSeedProduct;
        // A SeedProduct is created when any of id, brand or name is present and non-null. Because
        // the binders always write a number for id, a stored seed product comes back even if its
        // brand and name were null.
        if (! ((_cursorIndexOfPlannedProgramSeedProductId == -1 || cursor.isNull(_cursorIndexOfPlannedProgramSeedProductId)) && (_cursorIndexOfPlannedProgramSeedProductBrand == -1 || cursor.isNull(_cursorIndexOfPlannedProgramSeedProductBrand)) && (_cursorIndexOfPlannedProgramSeedProductName == -1 || cursor.isNull(_cursorIndexOfPlannedProgramSeedProductName)))) {
          final long _tmpPlannedProgramSeedProductId;
          if (_cursorIndexOfPlannedProgramSeedProductId == -1) {
            _tmpPlannedProgramSeedProductId = 0;
          } else {
            _tmpPlannedProgramSeedProductId = cursor.getLong(_cursorIndexOfPlannedProgramSeedProductId);
          }
          final String _tmpPlannedProgramSeedProductBrand;
          if (_cursorIndexOfPlannedProgramSeedProductBrand == -1) {
            _tmpPlannedProgramSeedProductBrand = null;
          } else {
            if (cursor.isNull(_cursorIndexOfPlannedProgramSeedProductBrand)) {
              _tmpPlannedProgramSeedProductBrand = null;
            } else {
              _tmpPlannedProgramSeedProductBrand = cursor.getString(_cursorIndexOfPlannedProgramSeedProductBrand);
            }
          }
          final String _tmpPlannedProgramSeedProductName;
          if (_cursorIndexOfPlannedProgramSeedProductName == -1) {
            _tmpPlannedProgramSeedProductName = null;
          } else {
            if (cursor.isNull(_cursorIndexOfPlannedProgramSeedProductName)) {
              _tmpPlannedProgramSeedProductName = null;
            } else {
              _tmpPlannedProgramSeedProductName = cursor.getString(_cursorIndexOfPlannedProgramSeedProductName);
            }
          }
          _tmpPlannedProgramSeedProduct = new SeedProduct();
          _tmpPlannedProgramSeedProduct.setId(_tmpPlannedProgramSeedProductId);
          _tmpPlannedProgramSeedProduct.setBrand(_tmpPlannedProgramSeedProductBrand);
          _tmpPlannedProgramSeedProduct.setName(_tmpPlannedProgramSeedProductName);
        }  else {
          _tmpPlannedProgramSeedProduct = null;
        }
        final Quantity _tmpPlannedProgramTargetYield;
        // The target yield reads planned_program_u and planned_program_q, the same unprefixed
        // columns the binders write it to. Example: u NULL and q 5.5 builds a Quantity with u null
        // and q 5.5, while both NULL gives no target yield at all.
        if (! ((_cursorIndexOfPlannedProgramU == -1 || cursor.isNull(_cursorIndexOfPlannedProgramU)) && (_cursorIndexOfPlannedProgramQ == -1 || cursor.isNull(_cursorIndexOfPlannedProgramQ)))) {
          final String _tmpPlannedProgramTargetYieldU;
          if (_cursorIndexOfPlannedProgramU == -1) {
            _tmpPlannedProgramTargetYieldU = null;
          } else {
            if (cursor.isNull(_cursorIndexOfPlannedProgramU)) {
              _tmpPlannedProgramTargetYieldU = null;
            } else {
              _tmpPlannedProgramTargetYieldU = cursor.getString(_cursorIndexOfPlannedProgramU);
            }
          }
          final double _tmpPlannedProgramTargetYieldQ;
          if (_cursorIndexOfPlannedProgramQ == -1) {
            // An absent q column yields 0, but the Quantity is still created if u holds a value.
            _tmpPlannedProgramTargetYieldQ = 0;
          } else {
            _tmpPlannedProgramTargetYieldQ = cursor.getDouble(_cursorIndexOfPlannedProgramQ);
          }
          _tmpPlannedProgramTargetYield = new Quantity();
          _tmpPlannedProgramTargetYield.setU(_tmpPlannedProgramTargetYieldU);
          _tmpPlannedProgramTargetYield.setQ(_tmpPlannedProgramTargetYieldQ);
        }  else {
          _tmpPlannedProgramTargetYield = null;
        }
        final RelativeMaturity _tmpPlannedProgramRelativeMaturity;
        // RelativeMaturity is rebuilt only when q or u is non-null. A maturity saved with both
        // values null reads back as null, not as an empty object.
        if (! ((_cursorIndexOfPlannedProgramRelativeMaturityQ == -1 || cursor.isNull(_cursorIndexOfPlannedProgramRelativeMaturityQ)) && (_cursorIndexOfPlannedProgramRelativeMaturityU == -1 || cursor.isNull(_cursorIndexOfPlannedProgramRelativeMaturityU)))) {
          final String _tmpPlannedProgramRelativeMaturityQ;
          if (_cursorIndexOfPlannedProgramRelativeMaturityQ == -1) {
            _tmpPlannedProgramRelativeMaturityQ = null;
          } else {
            if (cursor.isNull(_cursorIndexOfPlannedProgramRelativeMaturityQ)) {
              _tmpPlannedProgramRelativeMaturityQ = null;
            } else {
              _tmpPlannedProgramRelativeMaturityQ = cursor.getString(_cursorIndexOfPlannedProgramRelativeMaturityQ);
            }
          }
          final String _tmpPlannedProgramRelativeMaturityU;
          if (_cursorIndexOfPlannedProgramRelativeMaturityU == -1) {
            _tmpPlannedProgramRelativeMaturityU = null;
          } else {
            if (cursor.isNull(_cursorIndexOfPlannedProgramRelativeMaturityU)) {
              _tmpPlannedProgramRelativeMaturityU = null;
            } else {
              _tmpPlannedProgramRelativeMaturityU = cursor.getString(_cursorIndexOfPlannedProgramRelativeMaturityU);
            }
          }
          _tmpPlannedProgramRelativeMaturity = new RelativeMaturity();
          _tmpPlannedProgramRelativeMaturity.setQ(_tmpPlannedProgramRelativeMaturityQ);
          _tmpPlannedProgramRelativeMaturity.setU(_tmpPlannedProgramRelativeMaturityU);
        }  else {
          _tmpPlannedProgramRelativeMaturity = null;
        }
        final Quantity _tmpPlannedProgramPopulation;
        // Population mirrors the target yield, using the population-prefixed columns 36 and 37,
        // with the same rule: both NULL means no population.
        if (! ((_cursorIndexOfPlannedProgramPopulationU == -1 || cursor.isNull(_cursorIndexOfPlannedProgramPopulationU)) && (_cursorIndexOfPlannedProgramPopulationQ == -1 || cursor.isNull(_cursorIndexOfPlannedProgramPopulationQ)))) {
          final String _tmpPlannedProgramPopulationU;
          if (_cursorIndexOfPlannedProgramPopulationU == -1) {
            _tmpPlannedProgramPopulationU = null;
          } else {
            if (cursor.isNull(_cursorIndexOfPlannedProgramPopulationU)) {
              _tmpPlannedProgramPopulationU = null;
            } else {
              _tmpPlannedProgramPopulationU = cursor.getString(_cursorIndexOfPlannedProgramPopulationU);
            }
          }
          final double _tmpPlannedProgramPopulationQ;
          if (_cursorIndexOfPlannedProgramPopulationQ == -1) {
            _tmpPlannedProgramPopulationQ = 0;
          } else {
            _tmpPlannedProgramPopulationQ = cursor.getDouble(_cursorIndexOfPlannedProgramPopulationQ);
          }
          _tmpPlannedProgramPopulation = new Quantity();
          _tmpPlannedProgramPopulation.setU(_tmpPlannedProgramPopulationU);
          _tmpPlannedProgramPopulation.setQ(_tmpPlannedProgramPopulationQ);
        }  else {
          _tmpPlannedProgramPopulation = null;
        }
        // The program is assembled only after all of its parts. The seed product, yield, maturity
        // and population built above, each possibly null, are set on it here.
        _tmpPlannedProgram = new PlantingProgram();
        _tmpPlannedProgram.setSeason(_tmpPlannedProgramSeason);
        _tmpPlannedProgram.setUpdatedAt(_tmpPlannedProgramUpdatedAt);
        _tmpPlannedProgram.setDeleted(_tmpPlannedProgramDeleted);
        _tmpPlannedProgram.setDate(_tmpPlannedProgramDate);
        _tmpPlannedProgram.setTreatments(_tmpPlannedProgramTreatments);
        _tmpPlannedProgram.setName(_tmpPlannedProgramName);
        _tmpPlannedProgram.setSourceType(_tmpPlannedProgramSourceType);
        _tmpPlannedProgram.setCropId(_tmpPlannedProgramCropId);
        _tmpPlannedProgram.setUpdatedBy(_tmpPlannedProgramUpdatedBy);
        _tmpPlannedProgram.setCreatedBy(_tmpPlannedProgramCreatedBy);
        _tmpPlannedProgram.setId(_tmpPlannedProgramId);
        _tmpPlannedProgram.setNotes(_tmpPlannedProgramNotes);
        _tmpPlannedProgram.setSourceId(_tmpPlannedProgramSourceId);
        _tmpPlannedProgram.setProductYear(_tmpPlannedProgramProductYear);
        _tmpPlannedProgram.setVisible(_tmpPlannedProgramVisible);
        _tmpPlannedProgram.setCreatedAt(_tmpPlannedProgramCreatedAt);
        _tmpPlannedProgram.setSeedProduct(_tmpPlannedProgramSeedProduct);
        _tmpPlannedProgram.setTargetYield(_tmpPlannedProgramTargetYield);
        _tmpPlannedProgram.setRelativeMaturity(_tmpPlannedProgramRelativeMaturity);
        _tmpPlannedProgram.setPopulation(_tmpPlannedProgramPopulation);
      }  else {
        _tmpPlannedProgram = null;
      }
      final PlannedPrescription _tmpPlannedPrescription;
      // The prescription is rebuilt if any of its 13 columns holds a value. It is independent of
      // the program, so either one can be null while the other exists.
      if (! ((_cursorIndexOfPlannedPrescriptionSeason == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionSeason)) && (_cursorIndexOfPlannedPrescriptionUpdatedAt == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionUpdatedAt)) && (_cursorIndexOfPlannedPrescriptionDeleted == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionDeleted)) && (_cursorIndexOfPlannedPrescriptionFieldUuid == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionFieldUuid)) && (_cursorIndexOfPlannedPrescriptionName == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionName)) && (_cursorIndexOfPlannedPrescriptionFmzId == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionFmzId)) && (_cursorIndexOfPlannedPrescriptionUpdatedBy == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionUpdatedBy)) && (_cursorIndexOfPlannedPrescriptionCreatedBy == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionCreatedBy)) && (_cursorIndexOfPlannedPrescriptionId == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionId)) && (_cursorIndexOfPlannedPrescriptionNotes == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionNotes)) && (_cursorIndexOfPlannedPrescriptionZones == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionZones)) && (_cursorIndexOfPlannedPrescriptionProductYear == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionProductYear)) && (_cursorIndexOfPlannedPrescriptionCreatedAt == -1 || cursor.isNull(_cursorIndexOfPlannedPrescriptionCreatedAt)))) {
        final String _tmpPlannedPrescriptionSeason;
        if (_cursorIndexOfPlannedPrescriptionSeason == -1) {
          _tmpPlannedPrescriptionSeason = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPlannedPrescriptionSeason)) {
            _tmpPlannedPrescriptionSeason = null;
          } else {
            _tmpPlannedPrescriptionSeason = cursor.getString(_cursorIndexOfPlannedPrescriptionSeason);
          }
        }
        final Date _tmpPlannedPrescriptionUpdatedAt;
        if (_cursorIndexOfPlannedPrescriptionUpdatedAt == -1) {
          _tmpPlannedPrescriptionUpdatedAt = null;
        } else {
          final Long _tmp_10;
          if (cursor.isNull(_cursorIndexOfPlannedPrescriptionUpdatedAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = cursor.getLong(_cursorIndexOfPlannedPrescriptionUpdatedAt);
          }
          _tmpPlannedPrescriptionUpdatedAt = __camelTypeConverters.toDate(_tmp_10);
        }
        final boolean _tmpPlannedPrescriptionDeleted;
        if (_cursorIndexOfPlannedPrescriptionDeleted == -1) {
          _tmpPlannedPrescriptionDeleted = false;
        } else {
          final int _tmp_11;
          _tmp_11 = cursor.getInt(_cursorIndexOfPlannedPrescriptionDeleted);
          _tmpPlannedPrescriptionDeleted = _tmp_11 != 0;
        }
        final String _tmpPlannedPrescriptionFieldUuid;
        if (_cursorIndexOfPlannedPrescriptionFieldUuid == -1) {
          _tmpPlannedPrescriptionFieldUuid = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPlannedPrescriptionFieldUuid)) {
            _tmpPlannedPrescriptionFieldUuid = null;
          } else {
            _tmpPlannedPrescriptionFieldUuid = cursor.getString(_cursorIndexOfPlannedPrescriptionFieldUuid);
          }
        }
        final String _tmpPlannedPrescriptionName;
        if (_cursorIndexOfPlannedPrescriptionName == -1) {
          _tmpPlannedPrescriptionName = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPlannedPrescriptionName)) {
            _tmpPlannedPrescriptionName = null;
          } else {
            _tmpPlannedPrescriptionName = cursor.getString(_cursorIndexOfPlannedPrescriptionName);
          }
        }
        final String _tmpPlannedPrescriptionFmzId;
        if (_cursorIndexOfPlannedPrescriptionFmzId == -1) {
          _tmpPlannedPrescriptionFmzId = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPlannedPrescriptionFmzId)) {
            _tmpPlannedPrescriptionFmzId = null;
          } else {
            _tmpPlannedPrescriptionFmzId = cursor.getString(_cursorIndexOfPlannedPrescriptionFmzId);
          }
        }
        final long _tmpPlannedPrescriptionUpdatedBy;
        if (_cursorIndexOfPlannedPrescriptionUpdatedBy == -1) {
          _tmpPlannedPrescriptionUpdatedBy = 0;
        } else {
          _tmpPlannedPrescriptionUpdatedBy = cursor.getLong(_cursorIndexOfPlannedPrescriptionUpdatedBy);
        }
        final long _tmpPlannedPrescriptionCreatedBy;
        if (_cursorIndexOfPlannedPrescriptionCreatedBy == -1) {
          _tmpPlannedPrescriptionCreatedBy = 0;
        } else {
          _tmpPlannedPrescriptionCreatedBy = cursor.getLong(_cursorIndexOfPlannedPrescriptionCreatedBy);
        }
        final String _tmpPlannedPrescriptionId;
        if (_cursorIndexOfPlannedPrescriptionId == -1) {
          _tmpPlannedPrescriptionId = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPlannedPrescriptionId)) {
            _tmpPlannedPrescriptionId = null;
          } else {
            _tmpPlannedPrescriptionId = cursor.getString(_cursorIndexOfPlannedPrescriptionId);
          }
        }
        final String _tmpPlannedPrescriptionNotes;
        if (_cursorIndexOfPlannedPrescriptionNotes == -1) {
          _tmpPlannedPrescriptionNotes = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPlannedPrescriptionNotes)) {
            _tmpPlannedPrescriptionNotes = null;
          } else {
            _tmpPlannedPrescriptionNotes = cursor.getString(_cursorIndexOfPlannedPrescriptionNotes);
          }
        }
        // The zones go through the zone converter straight from getString, like the treatments,
        // with no isNull check before the call.
        final List<PlannedPrescriptionZones> _tmpPlannedPrescriptionZones;
        if (_cursorIndexOfPlannedPrescriptionZones == -1) {
          _tmpPlannedPrescriptionZones = null;
        } else {
          final String _tmp_12;
          _tmp_12 = cursor.getString(_cursorIndexOfPlannedPrescriptionZones);
          _tmpPlannedPrescriptionZones = __roomTypeConverters.fromPlannedPrescriptionZones(_tmp_12);
        }
        final int _tmpPlannedPrescriptionProductYear;
        if (_cursorIndexOfPlannedPrescriptionProductYear == -1) {
          _tmpPlannedPrescriptionProductYear = 0;
        } else {
          _tmpPlannedPrescriptionProductYear = cursor.getInt(_cursorIndexOfPlannedPrescriptionProductYear);
        }
        final Date _tmpPlannedPrescriptionCreatedAt;
        if (_cursorIndexOfPlannedPrescriptionCreatedAt == -1) {
          _tmpPlannedPrescriptionCreatedAt = null;
        } else {
          final Long _tmp_13;
          if (cursor.isNull(_cursorIndexOfPlannedPrescriptionCreatedAt)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = cursor.getLong(_cursorIndexOfPlannedPrescriptionCreatedAt);
          }
          _tmpPlannedPrescriptionCreatedAt = __camelTypeConverters.toDate(_tmp_13);
        }
        _tmpPlannedPrescription = new PlannedPrescription();
        _tmpPlannedPrescription.setSeason(_tmpPlannedPrescriptionSeason);
        _tmpPlannedPrescription.setUpdatedAt(_tmpPlannedPrescriptionUpdatedAt);
        _tmpPlannedPrescription.setDeleted(_tmpPlannedPrescriptionDeleted);
        _tmpPlannedPrescription.setFieldUuid(_tmpPlannedPrescriptionFieldUuid);
        _tmpPlannedPrescription.setName(_tmpPlannedPrescriptionName);
        _tmpPlannedPrescription.setFmzId(_tmpPlannedPrescriptionFmzId);
        _tmpPlannedPrescription.setUpdatedBy(_tmpPlannedPrescriptionUpdatedBy);
        _tmpPlannedPrescription.setCreatedBy(_tmpPlannedPrescriptionCreatedBy);
        _tmpPlannedPrescription.setId(_tmpPlannedPrescriptionId);
        _tmpPlannedPrescription.setNotes(_tmpPlannedPrescriptionNotes);
        _tmpPlannedPrescription.setZones(_tmpPlannedPrescriptionZones);
        _tmpPlannedPrescription.setProductYear(_tmpPlannedPrescriptionProductYear);
        _tmpPlannedPrescription.setCreatedAt(_tmpPlannedPrescriptionCreatedAt);
      }  else {
        _tmpPlannedPrescription = null;
      }
      // Planned is assembled last, after the program and the prescription, so both nested objects,
      // or null, are ready to attach.
      _tmpPlanned = new PlantingPlanned();
      _tmpPlanned.setSeason(_tmpPlannedSeason);
      _tmpPlanned.setFieldUuid(_tmpPlannedFieldUuid);
      _tmpPlanned.setCreatedAt(_tmpPlannedCreatedAt);
      _tmpPlanned.setCreatedBy(_tmpPlannedCreatedBy);
      _tmpPlanned.setUpdatedAt(_tmpPlannedUpdatedAt);
      _tmpPlanned.setUpdatedBy(_tmpPlannedUpdatedBy);
      _tmpPlanned.setDeleted(_tmpPlannedDeleted);
      _tmpPlanned.setProgram(_tmpPlannedProgram);
      _tmpPlanned.setPrescription(_tmpPlannedPrescription);
    }  else {
      _tmpPlanned = null;
    }
    // The top-level entity is always created, even when every column is NULL or absent. Only
    // planned and its nested parts can come back null.
    _entity = new PlantingResults();
    _entity.setFieldId(_tmpFieldId);
    _entity.setFieldUuid(_tmpFieldUuid);
    _entity.setUpdatedAt(_tmpUpdatedAt);
    _entity.setLatestSeasonCode(_tmpLatestSeasonCode);
    _entity.setLatestCropId(_tmpLatestCropId);
    // planned may be null here. If this entity is saved again, the binders handle that by writing
    // NULL to columns 6–50.
    _entity.setPlanned(_tmpPlanned);
    return _entity;
  }
}
