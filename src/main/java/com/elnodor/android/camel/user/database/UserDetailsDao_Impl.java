/*
 * Stores and loads one UserDetails record in SQLite through Room. Insert, delete and update each
 * go through one adapter built in the constructor. The insert and update adapters bind the entity
 * and its nested UserPreferences and UnitsOfMeasure into 44 positional parameters, and the update
 * adds a 45th for its WHERE clause. The write methods block the calling thread and wrap every
 * call, single item or list, in its own transaction. The two suspending reads run their query
 * through CoroutinesRoom and, for the full record, rebuild the entity by looking up each column by
 * name. The writers and the reader share one converter instance.
 */
package com.elnodor.android.camel.user.database;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.camel.user.model.UnitsOfMeasure;
import com.elnodor.android.camel.user.model.UserDetails;
import com.elnodor.android.camel.user.model.UserPreferences;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of UserDetailsDao. The preferences and their units of measure are flattened
 * into columns of the one UserDetails row; roles are stored as text through CamelTypeConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDetailsDao_Impl extends UserDetailsDao {
  // The database every adapter and query runs against. The write methods begin and end
  // transactions on it directly, and the reads hand it to CoroutinesRoom and DBUtil.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement. Because of OR REPLACE, inserting a UserDetails that
  // clashes with an existing row on a uniqueness constraint replaces that row instead of failing.
  private final EntityInsertionAdapter<UserDetails> __insertionAdapterOfUserDetails;

  // A single converter instance serves both bind methods and the cursor reader, so Date and
  // role-list values are encoded and decoded by the same object on every path.
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  // Deletes by id only. Apart from the id, every field of the object passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<UserDetails> __deletionAdapterOfUserDetails;

  // Update keyed on id with OR ABORT: if a write would break a constraint, the statement fails
  // instead of replacing another row.
  private final EntityDeletionOrUpdateAdapter<UserDetails> __updateAdapterOfUserDetails;

  // Builds the three adapters once. Each one then serves every insert, delete or update this DAO
  // performs for its lifetime.
  public UserDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDetails = new EntityInsertionAdapter<UserDetails>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes parameter positions 1 to 44, and bind below must
        // follow it exactly. For example, language is the 18th column, so its value binds at index
        // 18. Adding or moving a column means renumbering every bind call here and in the update
        // adapter.
        return "INSERT OR REPLACE INTO `UserDetails` (`id`,`email`,`firstName`,`lastName`,`enabled`,`countryCode`,`tosAcceptedAt`,`firstViews`,`roles`,`source`,`mailchimp`,`phone`,`city`,`address1`,`address2`,`zip`,`firstAdministrativeDivisionCode`,`language`,`currency`,`timezone`,`unitsOfMeasureTemplateName`,`yield`,`combineMeasurementsFlowSensorLag`,`equipmentSpeed`,`planterSeederMeasurementsStopDelay`,`dryFertilizerApplication`,`soilCationExchangeCapacity`,`growingDegreeUnits`,`planterSeederMeasurementsSeedExit`,`moisture`,`liquidFertilizerApplication`,`singulation`,`planterSeederMeasurementsStartDelay`,`wind`,`combineMeasurementsMoistureLag`,`airTemperature`,`planterSeederMeasurementsWheelDistance`,`tractorGpsMeasurements`,`population`,`rowSpacing`,`precipitation`,`probabilityOfPrecipitation`,`landArea`,`combineMeasurementsGpsOffsets`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetails value) {
        // The id is a boxed value, so it is tested for null before bindLong. Unboxing a null there
        // would throw NullPointerException; instead a null id is written as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        final Integer _tmp;
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays null.
        // For example, enabled = false binds 0 at index 5.
        _tmp = value.getEnabled() == null ? null : (value.getEnabled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryCode());
        }
        final Long _tmp_1;
        // toLong is called without a null check on the Date, so it receives null when
        // tosAcceptedAt is unset. Whatever Long it returns, a null result is bound as NULL at
        // index 7.
        _tmp_1 = __camelTypeConverters.toLong(value.getTosAcceptedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getFirstViews() == null) {
          stmt.bindNull(8);
        } else {
          // firstViews is a nullable Integer; it is widened to long for bindLong only after the
          // null test.
          stmt.bindLong(8, value.getFirstViews());
        }
        final String _tmp_2;
        // Unlike the date, the roles list is checked for null before conversion, so fromArrayList
        // only ever sees a non-null list. Its single string result is stored at index 9.
        _tmp_2 = value.getRoles() == null ? null : __camelTypeConverters.fromArrayList(value.getRoles());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getSource() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSource());
        }
        final Integer _tmp_3;
        // This boolean uses the same 1, 0 or null encoding as enabled, stored at index 11.
        _tmp_3 = value.getMailchimp() == null ? null : (value.getMailchimp() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        // Indices 12 to 17 hold plain nullable strings taken straight from the entity, with no
        // conversion.
        if (value.getPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhone());
        }
        if (value.getCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCity());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAddress2());
        }
        if (value.getZip() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getZip());
        }
        if (value.getFirstAdministrativeDivisionCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFirstAdministrativeDivisionCode());
        }
        // The nested preferences object is read once. When it is null, the else branch binds NULL
        // to all 27 flattened columns from 18 to 44: the four preference strings and the 23
        // unit-of-measure columns.
        final UserPreferences _tmpPreferences = value.getPreferences();
        if(_tmpPreferences != null) {
          if (_tmpPreferences.getLanguage() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPreferences.getLanguage());
          }
          if (_tmpPreferences.getCurrency() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPreferences.getCurrency());
          }
          if (_tmpPreferences.getTimezone() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPreferences.getTimezone());
          }
          // The template name sits at index 21 and belongs to the preferences, not to the units.
          // It is therefore nulled only when the whole preferences object is null, not when the
          // units are missing.
          if (_tmpPreferences.getUnitsOfMeasureTemplateName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPreferences.getUnitsOfMeasureTemplateName());
          }
          // The units of measure are nested one level deeper. When they are absent, only indices
          // 22 to 44 are nulled, and the four preference strings already bound above keep their
          // values.
          final UnitsOfMeasure _tmpPreferencesUnitsOfMeasure = _tmpPreferences.getUnitsOfMeasure();
          if(_tmpPreferencesUnitsOfMeasure != null) {
            // Each unit of measure is a plain string column, bound in the same order as the column
            // list: yield at 22 through combineMeasurementsGpsOffsets at 44.
            if (_tmpPreferencesUnitsOfMeasure.getYield() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpPreferencesUnitsOfMeasure.getYield());
            }
            if (_tmpPreferencesUnitsOfMeasure.getCombineMeasurementsFlowSensorLag() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpPreferencesUnitsOfMeasure.getCombineMeasurementsFlowSensorLag());
            }
            if (_tmpPreferencesUnitsOfMeasure.getEquipmentSpeed() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpPreferencesUnitsOfMeasure.getEquipmentSpeed());
            }
            if (_tmpPreferencesUnitsOfMeasure.getPlanterSeederMeasurementsStopDelay() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpPreferencesUnitsOfMeasure.getPlanterSeederMeasurementsStopDelay());
            }
            if (_tmpPreferencesUnitsOfMeasure.getDryFertilizerApplication() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpPreferencesUnitsOfMeasure.getDryFertilizerApplication());
            }
            if (_tmpPreferencesUnitsOfMeasure.getSoilCationExchangeCapacity() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpPreferencesUnitsOfMeasure.getSoilCationExchangeCapacity());
            }
            if (_tmpPreferencesUnitsOfMeasure.getGrowingDegreeUnits() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpPreferencesUnitsOfMeasure.getGrowingDegreeUnits());
            }
            if (_tmpPreferencesUnitsOfMeasure.getPlanterSeederMeasurementsSeedExit() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpPreferencesUnitsOfMeasure.getPlanterSeederMeasurementsSeedExit());
            }
            if (_tmpPreferencesUnitsOfMeasure.getMoisture() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpPreferencesUnitsOfMeasure.getMoisture());
            }
            if (_tmpPreferencesUnitsOfMeasure.getLiquidFertilizerApplication() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpPreferencesUnitsOfMeasure.getLiquidFertilizerApplication());
            }
            if (_tmpPreferencesUnitsOfMeasure.getSingulation() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, _tmpPreferencesUnitsOfMeasure.getSingulation());
            }
            if (_tmpPreferencesUnitsOfMeasure.getPlanterSeederMeasurementsStartDelay() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindString(33, _tmpPreferencesUnitsOfMeasure.getPlanterSeederMeasurementsStartDelay());
            }
            if (_tmpPreferencesUnitsOfMeasure.getWind() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindString(34, _tmpPreferencesUnitsOfMeasure.getWind());
            }
            if (_tmpPreferencesUnitsOfMeasure.getCombineMeasurementsMoistureLag() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindString(35, _tmpPreferencesUnitsOfMeasure.getCombineMeasurementsMoistureLag());
            }
            if (_tmpPreferencesUnitsOfMeasure.getAirTemperature() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpPreferencesUnitsOfMeasure.getAirTemperature());
            }
            if (_tmpPreferencesUnitsOfMeasure.getPlanterSeederMeasurementsWheelDistance() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpPreferencesUnitsOfMeasure.getPlanterSeederMeasurementsWheelDistance());
            }
            if (_tmpPreferencesUnitsOfMeasure.getTractorGpsMeasurements() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindString(38, _tmpPreferencesUnitsOfMeasure.getTractorGpsMeasurements());
            }
            if (_tmpPreferencesUnitsOfMeasure.getPopulation() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpPreferencesUnitsOfMeasure.getPopulation());
            }
            if (_tmpPreferencesUnitsOfMeasure.getRowSpacing() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpPreferencesUnitsOfMeasure.getRowSpacing());
            }
            if (_tmpPreferencesUnitsOfMeasure.getPrecipitation() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmpPreferencesUnitsOfMeasure.getPrecipitation());
            }
            if (_tmpPreferencesUnitsOfMeasure.getProbabilityOfPrecipitation() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpPreferencesUnitsOfMeasure.getProbabilityOfPrecipitation());
            }
            if (_tmpPreferencesUnitsOfMeasure.getLandArea() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpPreferencesUnitsOfMeasure.getLandArea());
            }
            if (_tmpPreferencesUnitsOfMeasure.getCombineMeasurementsGpsOffsets() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmpPreferencesUnitsOfMeasure.getCombineMeasurementsGpsOffsets());
            }
          } else {
            // All 23 unit columns are bound to NULL, so the statement is complete even without a
            // UnitsOfMeasure object. On reading, this all-NULL block is exactly what makes the
            // reader return null units.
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
          }
        } else {
          // With no preferences at all, every flattened column from 18 to 44 is NULL. Combined
          // with the reader's all-null test, such a row loads back with null preferences.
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
        }
      }
    };
    // The delete adapter has its own one-parameter statement and binds nothing but the id.
    this.__deletionAdapterOfUserDetails = new EntityDeletionOrUpdateAdapter<UserDetails>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone. A UserDetails with a null id binds NULL, and in SQL `id =
        // NULL` is never true, so no row is deleted and the count is 0.
        return "DELETE FROM `UserDetails` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetails value) {
        // Same null guard as the insert, so a missing id becomes SQL NULL instead of failing on
        // unboxing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // The update adapter binds the same 44 values as the insert, then binds the id once more as
    // parameter 45 for the WHERE clause.
    this.__updateAdapterOfUserDetails = new EntityDeletionOrUpdateAdapter<UserDetails>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites all 44 columns, id included, and the WHERE clause uses parameter
        // 45. Both values come from the same getId call, so the key is written back to its own
        // value. If no row has that id, nothing changes and handle returns 0.
        return "UPDATE OR ABORT `UserDetails` SET `id` = ?,`email` = ?,`firstName` = ?,`lastName` = ?,`enabled` = ?,`countryCode` = ?,`tosAcceptedAt` = ?,`firstViews` = ?,`roles` = ?,`source` = ?,`mailchimp` = ?,`phone` = ?,`city` = ?,`address1` = ?,`address2` = ?,`zip` = ?,`firstAdministrativeDivisionCode` = ?,`language` = ?,`currency` = ?,`timezone` = ?,`unitsOfMeasureTemplateName` = ?,`yield` = ?,`combineMeasurementsFlowSensorLag` = ?,`equipmentSpeed` = ?,`planterSeederMeasurementsStopDelay` = ?,`dryFertilizerApplication` = ?,`soilCationExchangeCapacity` = ?,`growingDegreeUnits` = ?,`planterSeederMeasurementsSeedExit` = ?,`moisture` = ?,`liquidFertilizerApplication` = ?,`singulation` = ?,`planterSeederMeasurementsStartDelay` = ?,`wind` = ?,`combineMeasurementsMoistureLag` = ?,`airTemperature` = ?,`planterSeederMeasurementsWheelDistance` = ?,`tractorGpsMeasurements` = ?,`population` = ?,`rowSpacing` = ?,`precipitation` = ?,`probabilityOfPrecipitation` = ?,`landArea` = ?,`combineMeasurementsGpsOffsets` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetails value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        final Integer _tmp;
        // Booleans are encoded exactly as on insert, so a row written by either path reads back
        // the same way.
        _tmp = value.getEnabled() == null ? null : (value.getEnabled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryCode());
        }
        final Long _tmp_1;
        // As on insert, toLong receives the Date unchecked, and a null result is stored as NULL.
        _tmp_1 = __camelTypeConverters.toLong(value.getTosAcceptedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getFirstViews() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFirstViews());
        }
        final String _tmp_2;
        // Roles are null-checked before fromArrayList, matching the insert path.
        _tmp_2 = value.getRoles() == null ? null : __camelTypeConverters.fromArrayList(value.getRoles());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getSource() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSource());
        }
        final Integer _tmp_3;
        _tmp_3 = value.getMailchimp() == null ? null : (value.getMailchimp() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.getPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhone());
        }
        if (value.getCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCity());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAddress2());
        }
        if (value.getZip() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getZip());
        }
        if (value.getFirstAdministrativeDivisionCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFirstAdministrativeDivisionCode());
        }
        // Null preferences again null out indices 18 to 44, so an update can clear a stored
        // preferences block entirely.
        final UserPreferences _tmpPreferences = value.getPreferences();
        if(_tmpPreferences != null) {
          if (_tmpPreferences.getLanguage() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPreferences.getLanguage());
          }
          if (_tmpPreferences.getCurrency() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPreferences.getCurrency());
          }
          if (_tmpPreferences.getTimezone() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPreferences.getTimezone());
          }
          if (_tmpPreferences.getUnitsOfMeasureTemplateName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPreferences.getUnitsOfMeasureTemplateName());
          }
          // Absent units null only indices 22 to 44, leaving the language, currency, timezone and
          // template name just bound in place.
          final UnitsOfMeasure _tmpPreferencesUnitsOfMeasure = _tmpPreferences.getUnitsOfMeasure();
          if(_tmpPreferencesUnitsOfMeasure != null) {
            if (_tmpPreferencesUnitsOfMeasure.getYield() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpPreferencesUnitsOfMeasure.getYield());
            }
            if (_tmpPreferencesUnitsOfMeasure.getCombineMeasurementsFlowSensorLag() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpPreferencesUnitsOfMeasure.getCombineMeasurementsFlowSensorLag());
            }
            if (_tmpPreferencesUnitsOfMeasure.getEquipmentSpeed() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpPreferencesUnitsOfMeasure.getEquipmentSpeed());
            }
            if (_tmpPreferencesUnitsOfMeasure.getPlanterSeederMeasurementsStopDelay() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpPreferencesUnitsOfMeasure.getPlanterSeederMeasurementsStopDelay());
            }
            if (_tmpPreferencesUnitsOfMeasure.getDryFertilizerApplication() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpPreferencesUnitsOfMeasure.getDryFertilizerApplication());
            }
            if (_tmpPreferencesUnitsOfMeasure.getSoilCationExchangeCapacity() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpPreferencesUnitsOfMeasure.getSoilCationExchangeCapacity());
            }
            if (_tmpPreferencesUnitsOfMeasure.getGrowingDegreeUnits() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpPreferencesUnitsOfMeasure.getGrowingDegreeUnits());
            }
            if (_tmpPreferencesUnitsOfMeasure.getPlanterSeederMeasurementsSeedExit() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpPreferencesUnitsOfMeasure.getPlanterSeederMeasurementsSeedExit());
            }
            if (_tmpPreferencesUnitsOfMeasure.getMoisture() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpPreferencesUnitsOfMeasure.getMoisture());
            }
            if (_tmpPreferencesUnitsOfMeasure.getLiquidFertilizerApplication() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpPreferencesUnitsOfMeasure.getLiquidFertilizerApplication());
            }
            if (_tmpPreferencesUnitsOfMeasure.getSingulation() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, _tmpPreferencesUnitsOfMeasure.getSingulation());
            }
            if (_tmpPreferencesUnitsOfMeasure.getPlanterSeederMeasurementsStartDelay() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindString(33, _tmpPreferencesUnitsOfMeasure.getPlanterSeederMeasurementsStartDelay());
            }
            if (_tmpPreferencesUnitsOfMeasure.getWind() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindString(34, _tmpPreferencesUnitsOfMeasure.getWind());
            }
            if (_tmpPreferencesUnitsOfMeasure.getCombineMeasurementsMoistureLag() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindString(35, _tmpPreferencesUnitsOfMeasure.getCombineMeasurementsMoistureLag());
            }
            if (_tmpPreferencesUnitsOfMeasure.getAirTemperature() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpPreferencesUnitsOfMeasure.getAirTemperature());
            }
            if (_tmpPreferencesUnitsOfMeasure.getPlanterSeederMeasurementsWheelDistance() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpPreferencesUnitsOfMeasure.getPlanterSeederMeasurementsWheelDistance());
            }
            if (_tmpPreferencesUnitsOfMeasure.getTractorGpsMeasurements() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindString(38, _tmpPreferencesUnitsOfMeasure.getTractorGpsMeasurements());
            }
            if (_tmpPreferencesUnitsOfMeasure.getPopulation() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpPreferencesUnitsOfMeasure.getPopulation());
            }
            if (_tmpPreferencesUnitsOfMeasure.getRowSpacing() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpPreferencesUnitsOfMeasure.getRowSpacing());
            }
            if (_tmpPreferencesUnitsOfMeasure.getPrecipitation() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmpPreferencesUnitsOfMeasure.getPrecipitation());
            }
            if (_tmpPreferencesUnitsOfMeasure.getProbabilityOfPrecipitation() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpPreferencesUnitsOfMeasure.getProbabilityOfPrecipitation());
            }
            if (_tmpPreferencesUnitsOfMeasure.getLandArea() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpPreferencesUnitsOfMeasure.getLandArea());
            }
            if (_tmpPreferencesUnitsOfMeasure.getCombineMeasurementsGpsOffsets() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmpPreferencesUnitsOfMeasure.getCombineMeasurementsGpsOffsets());
            }
          } else {
            // Clearing all 23 unit columns here makes a later read of this row return null units.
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
          }
        } else {
          // Clears all 27 flattened columns when the updated object carries no preferences.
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
        }
        // Parameter 45 is the WHERE key. A null id binds NULL, which matches no row, so the update
        // count is 0.
        if (value.getId() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getId());
        }
      }
    };
  }

  // Inserts one row inside its own transaction and returns the id that insertAndReturnId reports
  // for the new or replaced row.
  @Override
  public long __insert(final UserDetails obj) {
    // Fails fast when called on a thread that is inside a suspending Room transaction, because
    // this blocking write would not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserDetails.insertAndReturnId(obj);
      // The transaction is marked successful only after the insert returns, so endTransaction in
      // the finally block commits. If insertAndReturnId throws, this line is skipped and
      // endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> __insert(final List<? extends UserDetails> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item goes through the same insert-or-replace statement and bind, so duplicates within
      // the list resolve the same way as separate calls would.
      List<Long> _result = __insertionAdapterOfUserDetails.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one row by id and returns the number of rows removed.
  @Override
  public int __delete(final UserDetails obj) {
    // The count is returned only after endTransaction. If the delete throws, the exception
    // propagates and no count is reported.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the delete, returning how many rows it removed.
      _total +=__deletionAdapterOfUserDetails.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __delete(final List<? extends UserDetails> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfUserDetails.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __update(final UserDetails obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single update runs inside a transaction like the other writes, so a constraint abort
      // leaves the table unchanged.
      _total +=__updateAdapterOfUserDetails.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int __update(final List<? extends UserDetails> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfUserDetails.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public Object getLocale(final Continuation<? super String> continuation) {
    // LIMIT 1 has no ORDER BY, so if the table ever holds more than one row, this query does not
    // fix which row is read.
    final String _sql = "SELECT language FROM UserDetails LIMIT 1";
    // The query has no arguments, so the statement has zero bind slots. It must be released after
    // use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the Callable runs without opening a transaction. CoroutinesRoom runs it
    // and resumes the given continuation with its result.
    return CoroutinesRoom.execute(__db, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        // The cursor is not copied (false), and no cancellation signal is passed (null).
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // On an empty table, moveToFirst returns false and the result is null.
          if(_cursor.moveToFirst()) {
            // Index 0 is the only selected column, language; a SQL NULL there also yields null.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released on every path, including when reading
          // throws.
          _cursor.close();
          _statement.release();
        }
      }

    }, continuation);
  }

  @Override
  public Object getUserDetails(final Continuation<? super UserDetails> continuation) {
    // SELECT * is safe here because the converter finds columns by name rather than by position,
    // so the table's column order does not affect this read.
    final String _sql = "SELECT * FROM UserDetails LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<UserDetails>() {
      @Override
      public UserDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserDetails _result;
          if(_cursor.moveToFirst()) {
            // Only the current row is converted; any later rows in the cursor are never visited.
            _result = __entityCursorConverter_com_elnodor_android_camel_user_model_UserDetails(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup mirrors getLocale: the cursor is closed and the pooled statement released
          // whether conversion succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }

    }, continuation);
  }

  // Turns the cursor's current row into a UserDetails, so the cursor must already be positioned on
  // a row. Each column is looked up by name. A column missing from the result (index -1) gives
  // null for its field, and so does a SQL NULL, so any projection of the table can be passed in.
  private UserDetails __entityCursorConverter_com_elnodor_android_camel_user_model_UserDetails(Cursor cursor) {
    final UserDetails _entity;
    // CursorUtil.getColumnIndex returns -1 when the named column is not part of the result; every
    // field below tests for that value before reading.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(cursor, "enabled");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "countryCode");
    final int _cursorIndexOfTosAcceptedAt = CursorUtil.getColumnIndex(cursor, "tosAcceptedAt");
    final int _cursorIndexOfFirstViews = CursorUtil.getColumnIndex(cursor, "firstViews");
    final int _cursorIndexOfRoles = CursorUtil.getColumnIndex(cursor, "roles");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfMailchimp = CursorUtil.getColumnIndex(cursor, "mailchimp");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "phone");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndex(cursor, "city");
    final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndex(cursor, "address1");
    final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndex(cursor, "address2");
    final int _cursorIndexOfZip = CursorUtil.getColumnIndex(cursor, "zip");
    final int _cursorIndexOfFirstAdministrativeDivisionCode = CursorUtil.getColumnIndex(cursor, "firstAdministrativeDivisionCode");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(cursor, "language");
    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(cursor, "currency");
    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndex(cursor, "timezone");
    final int _cursorIndexOfUnitsOfMeasureTemplateName = CursorUtil.getColumnIndex(cursor, "unitsOfMeasureTemplateName");
    // The indexes of the 23 unit columns are computed once and used twice: by the all-null tests
    // that decide whether nested objects exist, and by the reads inside those tests.
    final int _cursorIndexOfYield = CursorUtil.getColumnIndex(cursor, "yield");
    final int _cursorIndexOfCombineMeasurementsFlowSensorLag = CursorUtil.getColumnIndex(cursor, "combineMeasurementsFlowSensorLag");
    final int _cursorIndexOfEquipmentSpeed = CursorUtil.getColumnIndex(cursor, "equipmentSpeed");
    final int _cursorIndexOfPlanterSeederMeasurementsStopDelay = CursorUtil.getColumnIndex(cursor, "planterSeederMeasurementsStopDelay");
    final int _cursorIndexOfDryFertilizerApplication = CursorUtil.getColumnIndex(cursor, "dryFertilizerApplication");
    final int _cursorIndexOfSoilCationExchangeCapacity = CursorUtil.getColumnIndex(cursor, "soilCationExchangeCapacity");
    final int _cursorIndexOfGrowingDegreeUnits = CursorUtil.getColumnIndex(cursor, "growingDegreeUnits");
    final int _cursorIndexOfPlanterSeederMeasurementsSeedExit = CursorUtil.getColumnIndex(cursor, "planterSeederMeasurementsSeedExit");
    final int _cursorIndexOfMoisture = CursorUtil.getColumnIndex(cursor, "moisture");
    final int _cursorIndexOfLiquidFertilizerApplication = CursorUtil.getColumnIndex(cursor, "liquidFertilizerApplication");
    final int _cursorIndexOfSingulation = CursorUtil.getColumnIndex(cursor, "singulation");
    final int _cursorIndexOfPlanterSeederMeasurementsStartDelay = CursorUtil.getColumnIndex(cursor, "planterSeederMeasurementsStartDelay");
    final int _cursorIndexOfWind = CursorUtil.getColumnIndex(cursor, "wind");
    final int _cursorIndexOfCombineMeasurementsMoistureLag = CursorUtil.getColumnIndex(cursor, "combineMeasurementsMoistureLag");
    final int _cursorIndexOfAirTemperature = CursorUtil.getColumnIndex(cursor, "airTemperature");
    final int _cursorIndexOfPlanterSeederMeasurementsWheelDistance = CursorUtil.getColumnIndex(cursor, "planterSeederMeasurementsWheelDistance");
    final int _cursorIndexOfTractorGpsMeasurements = CursorUtil.getColumnIndex(cursor, "tractorGpsMeasurements");
    final int _cursorIndexOfPopulation = CursorUtil.getColumnIndex(cursor, "population");
    final int _cursorIndexOfRowSpacing = CursorUtil.getColumnIndex(cursor, "rowSpacing");
    final int _cursorIndexOfPrecipitation = CursorUtil.getColumnIndex(cursor, "precipitation");
    final int _cursorIndexOfProbabilityOfPrecipitation = CursorUtil.getColumnIndex(cursor, "probabilityOfPrecipitation");
    final int _cursorIndexOfLandArea = CursorUtil.getColumnIndex(cursor, "landArea");
    final int _cursorIndexOfCombineMeasurementsGpsOffsets = CursorUtil.getColumnIndex(cursor, "combineMeasurementsGpsOffsets");
    final Integer _tmpId;
    // This pattern repeats for every nullable column below. An absent column or a NULL value gives
    // null; otherwise the typed getter is used. isNull is checked first because getInt returns a
    // primitive and cannot express NULL.
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        // getInt matches the Integer type of the entity's id field.
        _tmpId = cursor.getInt(_cursorIndexOfId);
      }
    }
    final String _tmpEmail;
    if (_cursorIndexOfEmail == -1) {
      _tmpEmail = null;
    } else {
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      }
    }
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1) {
      _tmpFirstName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      }
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1) {
      _tmpLastName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      }
    }
    final Boolean _tmpEnabled;
    if (_cursorIndexOfEnabled == -1) {
      _tmpEnabled = null;
    } else {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfEnabled)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfEnabled);
      }
      // Any nonzero stored integer reads back as true, so 1 and 2 both give true, 0 gives false
      // and NULL gives null.
      _tmpEnabled = _tmp == null ? null : _tmp != 0;
    }
    final String _tmpCountryCode;
    if (_cursorIndexOfCountryCode == -1) {
      _tmpCountryCode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCountryCode)) {
        _tmpCountryCode = null;
      } else {
        _tmpCountryCode = cursor.getString(_cursorIndexOfCountryCode);
      }
    }
    final Date _tmpTosAcceptedAt;
    if (_cursorIndexOfTosAcceptedAt == -1) {
      _tmpTosAcceptedAt = null;
    } else {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfTosAcceptedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfTosAcceptedAt);
      }
      // toDate is called with null when the column is NULL, so the converter itself decides what a
      // missing timestamp becomes.
      _tmpTosAcceptedAt = __camelTypeConverters.toDate(_tmp_1);
    }
    final Integer _tmpFirstViews;
    if (_cursorIndexOfFirstViews == -1) {
      _tmpFirstViews = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFirstViews)) {
        _tmpFirstViews = null;
      } else {
        _tmpFirstViews = cursor.getInt(_cursorIndexOfFirstViews);
      }
    }
    final List<String> _tmpRoles;
    if (_cursorIndexOfRoles == -1) {
      _tmpRoles = null;
    } else {
      final String _tmp_2;
      // Unlike the other columns, roles skip the isNull test and rely on getString returning null
      // for a NULL column. That null bypasses fromString and leaves roles null.
      _tmp_2 = cursor.getString(_cursorIndexOfRoles);
      _tmpRoles = _tmp_2 == null ? null : __camelTypeConverters.fromString(_tmp_2);
    }
    final String _tmpSource;
    if (_cursorIndexOfSource == -1) {
      _tmpSource = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSource)) {
        _tmpSource = null;
      } else {
        _tmpSource = cursor.getString(_cursorIndexOfSource);
      }
    }
    final Boolean _tmpMailchimp;
    if (_cursorIndexOfMailchimp == -1) {
      _tmpMailchimp = null;
    } else {
      final Integer _tmp_3;
      if (cursor.isNull(_cursorIndexOfMailchimp)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getInt(_cursorIndexOfMailchimp);
      }
      // Uses the same nonzero-is-true rule as enabled.
      _tmpMailchimp = _tmp_3 == null ? null : _tmp_3 != 0;
    }
    final String _tmpPhone;
    if (_cursorIndexOfPhone == -1) {
      _tmpPhone = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPhone)) {
        _tmpPhone = null;
      } else {
        _tmpPhone = cursor.getString(_cursorIndexOfPhone);
      }
    }
    final String _tmpCity;
    if (_cursorIndexOfCity == -1) {
      _tmpCity = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCity)) {
        _tmpCity = null;
      } else {
        _tmpCity = cursor.getString(_cursorIndexOfCity);
      }
    }
    final String _tmpAddress1;
    if (_cursorIndexOfAddress1 == -1) {
      _tmpAddress1 = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAddress1)) {
        _tmpAddress1 = null;
      } else {
        _tmpAddress1 = cursor.getString(_cursorIndexOfAddress1);
      }
    }
    final String _tmpAddress2;
    if (_cursorIndexOfAddress2 == -1) {
      _tmpAddress2 = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAddress2)) {
        _tmpAddress2 = null;
      } else {
        _tmpAddress2 = cursor.getString(_cursorIndexOfAddress2);
      }
    }
    final String _tmpZip;
    if (_cursorIndexOfZip == -1) {
      _tmpZip = null;
    } else {
      if (cursor.isNull(_cursorIndexOfZip)) {
        _tmpZip = null;
      } else {
        _tmpZip = cursor.getString(_cursorIndexOfZip);
      }
    }
    final String _tmpFirstAdministrativeDivisionCode;
    if (_cursorIndexOfFirstAdministrativeDivisionCode == -1) {
      _tmpFirstAdministrativeDivisionCode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFirstAdministrativeDivisionCode)) {
        _tmpFirstAdministrativeDivisionCode = null;
      } else {
        _tmpFirstAdministrativeDivisionCode = cursor.getString(_cursorIndexOfFirstAdministrativeDivisionCode);
      }
    }
    final UserPreferences _tmpPreferences;
    // Preferences are built only if at least one of the 27 flattened columns is present and
    // non-null. If all 27 are absent or NULL, preferences become null. For example, a row saved
    // with a UserPreferences whose four strings and units were all null loads back with null
    // preferences, not an empty object.
    if (! ((_cursorIndexOfLanguage == -1 || cursor.isNull(_cursorIndexOfLanguage)) && (_cursorIndexOfCurrency == -1 || cursor.isNull(_cursorIndexOfCurrency)) && (_cursorIndexOfTimezone == -1 || cursor.isNull(_cursorIndexOfTimezone)) && (_cursorIndexOfUnitsOfMeasureTemplateName == -1 || cursor.isNull(_cursorIndexOfUnitsOfMeasureTemplateName)) && (_cursorIndexOfYield == -1 || cursor.isNull(_cursorIndexOfYield)) && (_cursorIndexOfCombineMeasurementsFlowSensorLag == -1 || cursor.isNull(_cursorIndexOfCombineMeasurementsFlowSensorLag)) && (_cursorIndexOfEquipmentSpeed == -1 || cursor.isNull(_cursorIndexOfEquipmentSpeed)) && (_cursorIndexOfPlanterSeederMeasurementsStopDelay == -1 || cursor.isNull(_cursorIndexOfPlanterSeederMeasurementsStopDelay)) && (_cursorIndexOfDryFertilizerApplication == -1 || cursor.isNull(_cursorIndexOfDryFertilizerApplication)) && (_cursorIndexOfSoilCationExchangeCapacity == -1 || cursor.isNull(_cursorIndexOfSoilCationExchangeCapacity)) && (_cursorIndexOfGrowingDegreeUnits == -1 || cursor.isNull(_cursorIndexOfGrowingDegreeUnits)) && (_cursorIndexOfPlanterSeederMeasurementsSeedExit == -1 || cursor.isNull(_cursorIndexOfPlanterSeederMeasurementsSeedExit)) && (_cursorIndexOfMoisture == -1 || cursor.isNull(_cursorIndexOfMoisture)) && (_cursorIndexOfLiquidFertilizerApplication == -1 || cursor.isNull(_cursorIndexOfLiquidFertilizerApplication)) && (_cursorIndexOfSingulation == -1 || cursor.isNull(_cursorIndexOfSingulation)) && (_cursorIndexOfPlanterSeederMeasurementsStartDelay == -1 || cursor.isNull(_cursorIndexOfPlanterSeederMeasurementsStartDelay)) && (_cursorIndexOfWind == -1 || cursor.isNull(_cursorIndexOfWind)) && (_cursorIndexOfCombineMeasurementsMoistureLag == -1 || cursor.isNull(_cursorIndexOfCombineMeasurementsMoistureLag)) && (_cursorIndexOfAirTemperature == -1 || cursor.isNull(_cursorIndexOfAirTemperature)) && (_cursorIndexOfPlanterSeederMeasurementsWheelDistance == -1 || cursor.isNull(_cursorIndexOfPlanterSeederMeasurementsWheelDistance)) && (_cursorIndexOfTractorGpsMeasurements == -1 || cursor.isNull(_cursorIndexOfTractorGpsMeasurements)) && (_cursorIndexOfPopulation == -1 || cursor.isNull(_cursorIndexOfPopulation)) && (_cursorIndexOfRowSpacing == -1 || cursor.isNull(_cursorIndexOfRowSpacing)) && (_cursorIndexOfPrecipitation == -1 || cursor.isNull(_cursorIndexOfPrecipitation)) && (_cursorIndexOfProbabilityOfPrecipitation == -1 || cursor.isNull(_cursorIndexOfProbabilityOfPrecipitation)) && (_cursorIndexOfLandArea == -1 || cursor.isNull(_cursorIndexOfLandArea)) && (_cursorIndexOfCombineMeasurementsGpsOffsets == -1 || cursor.isNull(_cursorIndexOfCombineMeasurementsGpsOffsets)))) {
      // Inside the branch each field is still checked on its own, because the outer test only
      // proves that at least one of the 27 columns has a value.
      final String _tmpPreferencesLanguage;
      if (_cursorIndexOfLanguage == -1) {
        _tmpPreferencesLanguage = null;
      } else {
        if (cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpPreferencesLanguage = null;
        } else {
          _tmpPreferencesLanguage = cursor.getString(_cursorIndexOfLanguage);
        }
      }
      final String _tmpPreferencesCurrency;
      if (_cursorIndexOfCurrency == -1) {
        _tmpPreferencesCurrency = null;
      } else {
        if (cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpPreferencesCurrency = null;
        } else {
          _tmpPreferencesCurrency = cursor.getString(_cursorIndexOfCurrency);
        }
      }
      final String _tmpPreferencesTimezone;
      if (_cursorIndexOfTimezone == -1) {
        _tmpPreferencesTimezone = null;
      } else {
        if (cursor.isNull(_cursorIndexOfTimezone)) {
          _tmpPreferencesTimezone = null;
        } else {
          _tmpPreferencesTimezone = cursor.getString(_cursorIndexOfTimezone);
        }
      }
      final String _tmpPreferencesUnitsOfMeasureTemplateName;
      if (_cursorIndexOfUnitsOfMeasureTemplateName == -1) {
        _tmpPreferencesUnitsOfMeasureTemplateName = null;
      } else {
        if (cursor.isNull(_cursorIndexOfUnitsOfMeasureTemplateName)) {
          _tmpPreferencesUnitsOfMeasureTemplateName = null;
        } else {
          _tmpPreferencesUnitsOfMeasureTemplateName = cursor.getString(_cursorIndexOfUnitsOfMeasureTemplateName);
        }
      }
      final UnitsOfMeasure _tmpPreferencesUnitsOfMeasure;
      // The same rule applies one level down to the 23 unit columns: if all are absent or NULL,
      // units become null even when other preference fields are set. For example, a row with only
      // timezone set loads as preferences holding that timezone and null units.
      if (! ((_cursorIndexOfYield == -1 || cursor.isNull(_cursorIndexOfYield)) && (_cursorIndexOfCombineMeasurementsFlowSensorLag == -1 || cursor.isNull(_cursorIndexOfCombineMeasurementsFlowSensorLag)) && (_cursorIndexOfEquipmentSpeed == -1 || cursor.isNull(_cursorIndexOfEquipmentSpeed)) && (_cursorIndexOfPlanterSeederMeasurementsStopDelay == -1 || cursor.isNull(_cursorIndexOfPlanterSeederMeasurementsStopDelay)) && (_cursorIndexOfDryFertilizerApplication == -1 || cursor.isNull(_cursorIndexOfDryFertilizerApplication)) && (_cursorIndexOfSoilCationExchangeCapacity == -1 || cursor.isNull(_cursorIndexOfSoilCationExchangeCapacity)) && (_cursorIndexOfGrowingDegreeUnits == -1 || cursor.isNull(_cursorIndexOfGrowingDegreeUnits)) && (_cursorIndexOfPlanterSeederMeasurementsSeedExit == -1 || cursor.isNull(_cursorIndexOfPlanterSeederMeasurementsSeedExit)) && (_cursorIndexOfMoisture == -1 || cursor.isNull(_cursorIndexOfMoisture)) && (_cursorIndexOfLiquidFertilizerApplication == -1 || cursor.isNull(_cursorIndexOfLiquidFertilizerApplication)) && (_cursorIndexOfSingulation == -1 || cursor.isNull(_cursorIndexOfSingulation)) && (_cursorIndexOfPlanterSeederMeasurementsStartDelay == -1 || cursor.isNull(_cursorIndexOfPlanterSeederMeasurementsStartDelay)) && (_cursorIndexOfWind == -1 || cursor.isNull(_cursorIndexOfWind)) && (_cursorIndexOfCombineMeasurementsMoistureLag == -1 || cursor.isNull(_cursorIndexOfCombineMeasurementsMoistureLag)) && (_cursorIndexOfAirTemperature == -1 || cursor.isNull(_cursorIndexOfAirTemperature)) && (_cursorIndexOfPlanterSeederMeasurementsWheelDistance == -1 || cursor.isNull(_cursorIndexOfPlanterSeederMeasurementsWheelDistance)) && (_cursorIndexOfTractorGpsMeasurements == -1 || cursor.isNull(_cursorIndexOfTractorGpsMeasurements)) && (_cursorIndexOfPopulation == -1 || cursor.isNull(_cursorIndexOfPopulation)) && (_cursorIndexOfRowSpacing == -1 || cursor.isNull(_cursorIndexOfRowSpacing)) && (_cursorIndexOfPrecipitation == -1 || cursor.isNull(_cursorIndexOfPrecipitation)) && (_cursorIndexOfProbabilityOfPrecipitation == -1 || cursor.isNull(_cursorIndexOfProbabilityOfPrecipitation)) && (_cursorIndexOfLandArea == -1 || cursor.isNull(_cursorIndexOfLandArea)) && (_cursorIndexOfCombineMeasurementsGpsOffsets == -1 || cursor.isNull(_cursorIndexOfCombineMeasurementsGpsOffsets)))) {
        // Each unit string is read with the same absent-or-NULL-to-null pattern as the top-level
        // columns.
        final String _tmpPreferencesUnitsOfMeasureYield;
        if (_cursorIndexOfYield == -1) {
          _tmpPreferencesUnitsOfMeasureYield = null;
        } else {
          if (cursor.isNull(_cursorIndexOfYield)) {
            _tmpPreferencesUnitsOfMeasureYield = null;
          } else {
            _tmpPreferencesUnitsOfMeasureYield = cursor.getString(_cursorIndexOfYield);
          }
        }
        final String _tmpPreferencesUnitsOfMeasureCombineMeasurementsFlowSensorLag;
        if (_cursorIndexOfCombineMeasurementsFlowSensorLag == -1) {
          _tmpPreferencesUnitsOfMeasureCombineMeasurementsFlowSensorLag = null;
        } else {
          if (cursor.isNull(_cursorIndexOfCombineMeasurementsFlowSensorLag)) {
            _tmpPreferencesUnitsOfMeasureCombineMeasurementsFlowSensorLag = null;
          } else {
            _tmpPreferencesUnitsOfMeasureCombineMeasurementsFlowSensorLag = cursor.getString(_cursorIndexOfCombineMeasurementsFlowSensorLag);
          }
        }
        final String _tmpPreferencesUnitsOfMeasureEquipmentSpeed;
        if (_cursorIndexOfEquipmentSpeed == -1) {
          _tmpPreferencesUnitsOfMeasureEquipmentSpeed = null;
        } else {
          if (cursor.isNull(_cursorIndexOfEquipmentSpeed)) {
            _tmpPreferencesUnitsOfMeasureEquipmentSpeed = null;
          } else {
            _tmpPreferencesUnitsOfMeasureEquipmentSpeed = cursor.getString(_cursorIndexOfEquipmentSpeed);
          }
        }
        final String _tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsStopDelay;
        if (_cursorIndexOfPlanterSeederMeasurementsStopDelay == -1) {
          _tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsStopDelay = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPlanterSeederMeasurementsStopDelay)) {
            _tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsStopDelay = null;
          } else {
            _tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsStopDelay = cursor.getString(_cursorIndexOfPlanterSeederMeasurementsStopDelay);
          }
        }
        final String _tmpPreferencesUnitsOfMeasureDryFertilizerApplication;
        if (_cursorIndexOfDryFertilizerApplication == -1) {
          _tmpPreferencesUnitsOfMeasureDryFertilizerApplication = null;
        } else {
          if (cursor.isNull(_cursorIndexOfDryFertilizerApplication)) {
            _tmpPreferencesUnitsOfMeasureDryFertilizerApplication = null;
          } else {
            _tmpPreferencesUnitsOfMeasureDryFertilizerApplication = cursor.getString(_cursorIndexOfDryFertilizerApplication);
          }
        }
        final String _tmpPreferencesUnitsOfMeasureSoilCationExchangeCapacity;
        if (_cursorIndexOfSoilCationExchangeCapacity == -1) {
          _tmpPreferencesUnitsOfMeasureSoilCationExchangeCapacity = null;
        } else {
          if (cursor.isNull(_cursorIndexOfSoilCationExchangeCapacity)) {
            _tmpPreferencesUnitsOfMeasureSoilCationExchangeCapacity = null;
          } else {
            _tmpPreferencesUnitsOfMeasureSoilCationExchangeCapacity = cursor.getString(_cursorIndexOfSoilCationExchangeCapacity);
          }
        }
        final String _tmpPreferencesUnitsOfMeasureGrowingDegreeUnits;
        if (_cursorIndexOfGrowingDegreeUnits == -1) {
          _tmpPreferencesUnitsOfMeasureGrowingDegreeUnits = null;
        } else {
          if (cursor.isNull(_cursorIndexOfGrowingDegreeUnits)) {
            _tmpPreferencesUnitsOfMeasureGrowingDegreeUnits = null;
          } else {
            _tmpPreferencesUnitsOfMeasureGrowingDegreeUnits = cursor.getString(_cursorIndexOfGrowingDegreeUnits);
          }
        }
        final String _tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsSeedExit;
        if (_cursorIndexOfPlanterSeederMeasurementsSeedExit == -1) {
          _tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsSeedExit = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPlanterSeederMeasurementsSeedExit)) {
            _tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsSeedExit = null;
          } else {
            _tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsSeedExit = cursor.getString(_cursorIndexOfPlanterSeederMeasurementsSeedExit);
          }
        }
        final String _tmpPreferencesUnitsOfMeasureMoisture;
        if (_cursorIndexOfMoisture == -1) {
          _tmpPreferencesUnitsOfMeasureMoisture = null;
        } else {
          if (cursor.isNull(_cursorIndexOfMoisture)) {
            _tmpPreferencesUnitsOfMeasureMoisture = null;
          } else {
            _tmpPreferencesUnitsOfMeasureMoisture = cursor.getString(_cursorIndexOfMoisture);
          }
        }
        final String _tmpPreferencesUnitsOfMeasureLiquidFertilizerApplication;
        if (_cursorIndexOfLiquidFertilizerApplication == -1) {
          _tmpPreferencesUnitsOfMeasureLiquidFertilizerApplication = null;
        } else {
          if (cursor.isNull(_cursorIndexOfLiquidFertilizerApplication)) {
            _tmpPreferencesUnitsOfMeasureLiquidFertilizerApplication = null;
          } else {
            _tmpPreferencesUnitsOfMeasureLiquidFertilizerApplication = cursor.getString(_cursorIndexOfLiquidFertilizerApplication);
          }
        }
        final String _tmpPreferencesUnitsOfMeasureSingulation;
        if (_cursorIndexOfSingulation == -1) {
          _tmpPreferencesUnitsOfMeasureSingulation = null;
        } else {
          if (cursor.isNull(_cursorIndexOfSingulation)) {
            _tmpPreferencesUnitsOfMeasureSingulation = null;
          } else {
            _tmpPreferencesUnitsOfMeasureSingulation = cursor.getString(_cursorIndexOfSingulation);
          }
        }
        final String _tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsStartDelay;
        if (_cursorIndexOfPlanterSeederMeasurementsStartDelay == -1) {
          _tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsStartDelay = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPlanterSeederMeasurementsStartDelay)) {
            _tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsStartDelay = null;
          } else {
            _tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsStartDelay = cursor.getString(_cursorIndexOfPlanterSeederMeasurementsStartDelay);
          }
        }
        final String _tmpPreferencesUnitsOfMeasureWind;
        if (_cursorIndexOfWind == -1) {
          _tmpPreferencesUnitsOfMeasureWind = null;
        } else {
          if (cursor.isNull(_cursorIndexOfWind)) {
            _tmpPreferencesUnitsOfMeasureWind = null;
          } else {
            _tmpPreferencesUnitsOfMeasureWind = cursor.getString(_cursorIndexOfWind);
          }
        }
        final String _tmpPreferencesUnitsOfMeasureCombineMeasurementsMoistureLag;
        if (_cursorIndexOfCombineMeasurementsMoistureLag == -1) {
          _tmpPreferencesUnitsOfMeasureCombineMeasurementsMoistureLag = null;
        } else {
          if (cursor.isNull(_cursorIndexOfCombineMeasurementsMoistureLag)) {
            _tmpPreferencesUnitsOfMeasureCombineMeasurementsMoistureLag = null;
          } else {
            _tmpPreferencesUnitsOfMeasureCombineMeasurementsMoistureLag = cursor.getString(_cursorIndexOfCombineMeasurementsMoistureLag);
          }
        }
        final String _tmpPreferencesUnitsOfMeasureAirTemperature;
        if (_cursorIndexOfAirTemperature == -1) {
          _tmpPreferencesUnitsOfMeasureAirTemperature = null;
        } else {
          if (cursor.isNull(_cursorIndexOfAirTemperature)) {
            _tmpPreferencesUnitsOfMeasureAirTemperature = null;
          } else {
            _tmpPreferencesUnitsOfMeasureAirTemperature = cursor.getString(_cursorIndexOfAirTemperature);
          }
        }
        final String _tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsWheelDistance;
        if (_cursorIndexOfPlanterSeederMeasurementsWheelDistance == -1) {
          _tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsWheelDistance = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPlanterSeederMeasurementsWheelDistance)) {
            _tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsWheelDistance = null;
          } else {
            _tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsWheelDistance = cursor.getString(_cursorIndexOfPlanterSeederMeasurementsWheelDistance);
          }
        }
        final String _tmpPreferencesUnitsOfMeasureTractorGpsMeasurements;
        if (_cursorIndexOfTractorGpsMeasurements == -1) {
          _tmpPreferencesUnitsOfMeasureTractorGpsMeasurements = null;
        } else {
          if (cursor.isNull(_cursorIndexOfTractorGpsMeasurements)) {
            _tmpPreferencesUnitsOfMeasureTractorGpsMeasurements = null;
          } else {
            _tmpPreferencesUnitsOfMeasureTractorGpsMeasurements = cursor.getString(_cursorIndexOfTractorGpsMeasurements);
          }
        }
        final String _tmpPreferencesUnitsOfMeasurePopulation;
        if (_cursorIndexOfPopulation == -1) {
          _tmpPreferencesUnitsOfMeasurePopulation = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPopulation)) {
            _tmpPreferencesUnitsOfMeasurePopulation = null;
          } else {
            _tmpPreferencesUnitsOfMeasurePopulation = cursor.getString(_cursorIndexOfPopulation);
          }
        }
        final String _tmpPreferencesUnitsOfMeasureRowSpacing;
        if (_cursorIndexOfRowSpacing == -1) {
          _tmpPreferencesUnitsOfMeasureRowSpacing = null;
        } else {
          if (cursor.isNull(_cursorIndexOfRowSpacing)) {
            _tmpPreferencesUnitsOfMeasureRowSpacing = null;
          } else {
            _tmpPreferencesUnitsOfMeasureRowSpacing = cursor.getString(_cursorIndexOfRowSpacing);
          }
        }
        final String _tmpPreferencesUnitsOfMeasurePrecipitation;
        if (_cursorIndexOfPrecipitation == -1) {
          _tmpPreferencesUnitsOfMeasurePrecipitation = null;
        } else {
          if (cursor.isNull(_cursorIndexOfPrecipitation)) {
            _tmpPreferencesUnitsOfMeasurePrecipitation = null;
          } else {
            _tmpPreferencesUnitsOfMeasurePrecipitation = cursor.getString(_cursorIndexOfPrecipitation);
          }
        }
        final String _tmpPreferencesUnitsOfMeasureProbabilityOfPrecipitation;
        if (_cursorIndexOfProbabilityOfPrecipitation == -1) {
          _tmpPreferencesUnitsOfMeasureProbabilityOfPrecipitation = null;
        } else {
          if (cursor.isNull(_cursorIndexOfProbabilityOfPrecipitation)) {
            _tmpPreferencesUnitsOfMeasureProbabilityOfPrecipitation = null;
          } else {
            _tmpPreferencesUnitsOfMeasureProbabilityOfPrecipitation = cursor.getString(_cursorIndexOfProbabilityOfPrecipitation);
          }
        }
        final String _tmpPreferencesUnitsOfMeasureLandArea;
        if (_cursorIndexOfLandArea == -1) {
          _tmpPreferencesUnitsOfMeasureLandArea = null;
        } else {
          if (cursor.isNull(_cursorIndexOfLandArea)) {
            _tmpPreferencesUnitsOfMeasureLandArea = null;
          } else {
            _tmpPreferencesUnitsOfMeasureLandArea = cursor.getString(_cursorIndexOfLandArea);
          }
        }
        final String _tmpPreferencesUnitsOfMeasureCombineMeasurementsGpsOffsets;
        if (_cursorIndexOfCombineMeasurementsGpsOffsets == -1) {
          _tmpPreferencesUnitsOfMeasureCombineMeasurementsGpsOffsets = null;
        } else {
          if (cursor.isNull(_cursorIndexOfCombineMeasurementsGpsOffsets)) {
            _tmpPreferencesUnitsOfMeasureCombineMeasurementsGpsOffsets = null;
          } else {
            _tmpPreferencesUnitsOfMeasureCombineMeasurementsGpsOffsets = cursor.getString(_cursorIndexOfCombineMeasurementsGpsOffsets);
          }
        }
        // The constructor arguments follow the column order from yield to
        // combineMeasurementsGpsOffsets. Every argument is a String, so a reordering of
        // UnitsOfMeasure's parameters would still compile and would silently swap values; it must
        // be matched here.
        _tmpPreferencesUnitsOfMeasure = new UnitsOfMeasure(_tmpPreferencesUnitsOfMeasureYield,_tmpPreferencesUnitsOfMeasureCombineMeasurementsFlowSensorLag,_tmpPreferencesUnitsOfMeasureEquipmentSpeed,_tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsStopDelay,_tmpPreferencesUnitsOfMeasureDryFertilizerApplication,_tmpPreferencesUnitsOfMeasureSoilCationExchangeCapacity,_tmpPreferencesUnitsOfMeasureGrowingDegreeUnits,_tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsSeedExit,_tmpPreferencesUnitsOfMeasureMoisture,_tmpPreferencesUnitsOfMeasureLiquidFertilizerApplication,_tmpPreferencesUnitsOfMeasureSingulation,_tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsStartDelay,_tmpPreferencesUnitsOfMeasureWind,_tmpPreferencesUnitsOfMeasureCombineMeasurementsMoistureLag,_tmpPreferencesUnitsOfMeasureAirTemperature,_tmpPreferencesUnitsOfMeasurePlanterSeederMeasurementsWheelDistance,_tmpPreferencesUnitsOfMeasureTractorGpsMeasurements,_tmpPreferencesUnitsOfMeasurePopulation,_tmpPreferencesUnitsOfMeasureRowSpacing,_tmpPreferencesUnitsOfMeasurePrecipitation,_tmpPreferencesUnitsOfMeasureProbabilityOfPrecipitation,_tmpPreferencesUnitsOfMeasureLandArea,_tmpPreferencesUnitsOfMeasureCombineMeasurementsGpsOffsets);
      }  else {
        // Reached only when all 23 unit columns are absent or NULL.
        _tmpPreferencesUnitsOfMeasure = null;
      }
      // Arguments are passed in the order language, currency, timezone, template name, units. The
      // first four are all Strings, so swapping two of them would also compile without error.
      _tmpPreferences = new UserPreferences(_tmpPreferencesLanguage,_tmpPreferencesCurrency,_tmpPreferencesTimezone,_tmpPreferencesUnitsOfMeasureTemplateName,_tmpPreferencesUnitsOfMeasure);
    }  else {
      // Reached only when all 27 flattened columns are absent or NULL, which is what a row saved
      // with null preferences produces.
      _tmpPreferences = null;
    }
    // Assembled in the entity constructor's parameter order. Fields from id through
    // firstAdministrativeDivisionCode come from top-level columns, and preferences come from the
    // nested block and may be null.
    _entity = new UserDetails(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpEnabled,_tmpCountryCode,_tmpTosAcceptedAt,_tmpFirstViews,_tmpRoles,_tmpSource,_tmpMailchimp,_tmpPhone,_tmpCity,_tmpAddress1,_tmpAddress2,_tmpZip,_tmpFirstAdministrativeDivisionCode,_tmpPreferences);
    return _entity;
  }
}
