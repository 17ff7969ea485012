/*
 * Stores and loads SeasonPrecipField rows in Room through three statement adapters and several
 * hand-built read queries. On the write path, the object graph is walked from field to value, then
 * to variables, then to each sub-object, and one positional parameter is bound per column; every
 * column under a missing branch gets NULL. On the read path, the private cursor converter does the
 * reverse and rebuilds a branch only when at least one of its columns holds a value. Each insert,
 * delete and update runs in its own transaction on the shared __db. Each single-row query borrows
 * a pooled statement and releases it in a finally block.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.weather.pojos.v3.RecentAttributes;
import com.elnodor.android.weather.pojos.v3.SeasonPrecip;
import com.elnodor.android.weather.pojos.v3.SeasonPrecip10YearAverage;
import com.elnodor.android.weather.pojos.v3.SeasonPrecipAttributes;
import com.elnodor.android.weather.pojos.v3.SeasonPrecipField;
import com.elnodor.android.weather.pojos.v3.SeasonPrecipValue;
import com.elnodor.android.weather.pojos.v3.SeasonPrecipVariables;
import com.elnodor.android.weather.pojos.v3.SeasonRecentPrecip;
import com.elnodor.android.weather.pojos.v3.SingleValue;
import com.elnodor.android.weather.pojos.v3.Uncertainty;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of SeasonPrecipFieldDao. One row per field; the season, ten-year average,
 * recent and uncertainty values are flattened into value_variables_* columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeasonPrecipFieldDao_Impl extends SeasonPrecipFieldDao {
  // Database that every adapter and query runs against. It also supplies the beginTransaction,
  // setTransactionSuccessful and endTransaction calls that wrap each write method, and its
  // assertNotSuspendingTransaction check runs before every read and write.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement text and the binder that fills its 24 parameters from
  // one object. Both __insert overloads go through this single adapter.
  private final EntityInsertionAdapter<SeasonPrecipField> __insertionAdapterOfSeasonPrecipField;

  // Turns Date values into the long stored in each date column and back again. The same instance
  // is used by the insert binder, the update binder and the cursor converter, so writes and reads
  // pass through the same pair of toLong and toDate calls.
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  // Binds only fieldId. Deletion therefore matches a row by that column alone, and every other
  // property of the object passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<SeasonPrecipField> __deletionAdapterOfSeasonPrecipField;

  // Rewrites all 24 columns of the row whose fieldId matches. The key is bound twice: once in the
  // SET list and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<SeasonPrecipField> __updateAdapterOfSeasonPrecipField;

  // Creates the three statement adapters once, against the given database. Each later write method
  // only hands objects to them and wraps the call in a transaction.
  public SeasonPrecipFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeasonPrecipField = new EntityInsertionAdapter<SeasonPrecipField>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions used by bind below: fieldId is 1,
        // name 2, uuid 3, dirtyFlag 4, localModifiedDate 5, and the flattened value columns run
        // from 6 to 24. Because of OR REPLACE, an insert whose key collides with an existing row
        // deletes that row and writes the new one. Re-inserting a field with a known fieldId
        // therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `SeasonPrecipField` (`fieldId`,`name`,`uuid`,`dirtyFlag`,`localModifiedDate`,`value_variables_attributes_startDate`,`value_variables_attributes_endDate`,`value_variables_seasonPrecip_attributes_startDate`,`value_variables_seasonPrecip_attributes_endDate`,`value_variables_seasonPrecip_value_u`,`value_variables_seasonPrecip_value_q`,`value_variables_value_u`,`value_variables_value_q`,`value_variables_season_precip_10year_average_attributes_startDate`,`value_variables_season_precip_10year_average_attributes_endDate`,`value_variables_season_precip_10year_average_value_u`,`value_variables_season_precip_10year_average_value_q`,`value_variables_recentPrecip_attributes_referenceTime`,`value_variables_recentPrecip_value_u`,`value_variables_recentPrecip_value_q`,`value_variables_uncertaintyLower_value_u`,`value_variables_uncertaintyLower_value_q`,`value_variables_uncertaintyUpper_value_u`,`value_variables_uncertaintyUpper_value_q`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one object into all 24 placeholders. Every position from 1 to 24 gets a value on
      // every path, so each null branch below binds NULL over the whole range it covers instead of
      // skipping it. Adding a column means updating the statement text, this binder, the update
      // binder and the cursor converter together.
      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonPrecipField value) {
        // Strings go through a null check because bindString rejects null. A null fieldId is bound
        // as NULL, and the row is then written with no key value.
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        // dirtyFlag and localModifiedDate are bound directly, with no NULL path. The reader maps
        // them back to int and long and skips an isNull check for them.
        stmt.bindLong(4, value.getDirtyFlag());
        stmt.bindLong(5, value.getLocalModifiedDate());
        // From here the nested value is flattened. Each level is checked for null, and a null
        // level turns every column beneath it into NULL. For example, a field whose value is null
        // binds NULL to positions 6 through 24, leaving only positions 1 to 5 with data.
        final SeasonPrecipValue _tmpValue = value.getValue();
        if(_tmpValue != null) {
          final SeasonPrecipVariables _tmpValueVariables = _tmpValue.getVariables();
          if(_tmpValueVariables != null) {
            // The variables' own attributes fill positions 6 and 7 with the start and end dates
            // converted to longs. If the attributes object is null, both positions get NULL.
            final SeasonPrecipAttributes _tmpValueVariablesAttributes = _tmpValueVariables.getAttributes();
            if(_tmpValueVariablesAttributes != null) {
              final Long _tmp;
              // The code checks toLong's result, not the Date. Whatever the converter returns for
              // the date decides whether position 6 gets a long or NULL.
              _tmp = __camelTypeConverters.toLong(_tmpValueVariablesAttributes.getStartDate());
              if (_tmp == null) {
                stmt.bindNull(6);
              } else {
                stmt.bindLong(6, _tmp);
              }
              final Long _tmp_1;
              _tmp_1 = __camelTypeConverters.toLong(_tmpValueVariablesAttributes.getEndDate());
              if (_tmp_1 == null) {
                stmt.bindNull(7);
              } else {
                stmt.bindLong(7, _tmp_1);
              }
            } else {
              stmt.bindNull(6);
              stmt.bindNull(7);
            }
            // The seasonPrecip block owns positions 8 to 11. Its attributes take 8 and 9, and its
            // SingleValue takes 10 for u and 11 for q. If seasonPrecip itself is null, all four
            // get NULL.
            final SeasonPrecip _tmpValueVariablesSeasonPrecip = _tmpValueVariables.getSeasonPrecip();
            if(_tmpValueVariablesSeasonPrecip != null) {
              final SeasonPrecipAttributes _tmpValueVariablesSeasonPrecipAttributes = _tmpValueVariablesSeasonPrecip.getAttributes();
              if(_tmpValueVariablesSeasonPrecipAttributes != null) {
                final Long _tmp_2;
                _tmp_2 = __camelTypeConverters.toLong(_tmpValueVariablesSeasonPrecipAttributes.getStartDate());
                if (_tmp_2 == null) {
                  stmt.bindNull(8);
                } else {
                  stmt.bindLong(8, _tmp_2);
                }
                final Long _tmp_3;
                _tmp_3 = __camelTypeConverters.toLong(_tmpValueVariablesSeasonPrecipAttributes.getEndDate());
                if (_tmp_3 == null) {
                  stmt.bindNull(9);
                } else {
                  stmt.bindLong(9, _tmp_3);
                }
              } else {
                stmt.bindNull(8);
                stmt.bindNull(9);
              }
              // The SingleValue's u is nullable and bound through a check, while q is bound
              // unconditionally from its getter.
              final SingleValue _tmpValueVariablesSeasonPrecipValue = _tmpValueVariablesSeasonPrecip.getValue();
              if(_tmpValueVariablesSeasonPrecipValue != null) {
                if (_tmpValueVariablesSeasonPrecipValue.getU() == null) {
                  stmt.bindNull(10);
                } else {
                  stmt.bindString(10, _tmpValueVariablesSeasonPrecipValue.getU());
                }
                // q is bound with bindDouble and no null check, so a present SingleValue always
                // writes a number at position 11. Only a missing SingleValue leaves that column
                // NULL. On reading, that non-NULL q alone is enough to rebuild the SingleValue
                // even when u is NULL.
                stmt.bindDouble(11, _tmpValueVariablesSeasonPrecipValue.getQ());
              } else {
                stmt.bindNull(10);
                stmt.bindNull(11);
              }
            } else {
              stmt.bindNull(8);
              stmt.bindNull(9);
              stmt.bindNull(10);
              stmt.bindNull(11);
            }
            // The variables' own SingleValue uses positions 12 and 13 under the same rule: u may
            // be NULL, and q is written whenever the SingleValue exists.
            final SingleValue _tmpValueVariablesValue = _tmpValueVariables.getValue();
            if(_tmpValueVariablesValue != null) {
              if (_tmpValueVariablesValue.getU() == null) {
                stmt.bindNull(12);
              } else {
                stmt.bindString(12, _tmpValueVariablesValue.getU());
              }
              stmt.bindDouble(13, _tmpValueVariablesValue.getQ());
            } else {
              stmt.bindNull(12);
              stmt.bindNull(13);
            }
            // The ten-year-average block mirrors seasonPrecip at positions 14 to 17: attribute
            // start and end dates first, then u and q.
            final SeasonPrecip10YearAverage _tmpValueVariablesSeasonPrecip10YearAverage = _tmpValueVariables.getSeasonPrecip10YearAverage();
            if(_tmpValueVariablesSeasonPrecip10YearAverage != null) {
              final SeasonPrecipAttributes _tmpValueVariablesSeasonPrecip10YearAverageAttributes = _tmpValueVariablesSeasonPrecip10YearAverage.getAttributes();
              if(_tmpValueVariablesSeasonPrecip10YearAverageAttributes != null) {
                final Long _tmp_4;
                _tmp_4 = __camelTypeConverters.toLong(_tmpValueVariablesSeasonPrecip10YearAverageAttributes.getStartDate());
                if (_tmp_4 == null) {
                  stmt.bindNull(14);
                } else {
                  stmt.bindLong(14, _tmp_4);
                }
                final Long _tmp_5;
                _tmp_5 = __camelTypeConverters.toLong(_tmpValueVariablesSeasonPrecip10YearAverageAttributes.getEndDate());
                if (_tmp_5 == null) {
                  stmt.bindNull(15);
                } else {
                  stmt.bindLong(15, _tmp_5);
                }
              } else {
                stmt.bindNull(14);
                stmt.bindNull(15);
              }
              final SingleValue _tmpValueVariablesSeasonPrecip10YearAverageValue = _tmpValueVariablesSeasonPrecip10YearAverage.getValue();
              if(_tmpValueVariablesSeasonPrecip10YearAverageValue != null) {
                if (_tmpValueVariablesSeasonPrecip10YearAverageValue.getU() == null) {
                  stmt.bindNull(16);
                } else {
                  stmt.bindString(16, _tmpValueVariablesSeasonPrecip10YearAverageValue.getU());
                }
                stmt.bindDouble(17, _tmpValueVariablesSeasonPrecip10YearAverageValue.getQ());
              } else {
                stmt.bindNull(16);
                stmt.bindNull(17);
              }
            } else {
              stmt.bindNull(14);
              stmt.bindNull(15);
              stmt.bindNull(16);
              stmt.bindNull(17);
            }
            // recentPrecip has a single attribute, referenceTime at position 18, followed by its
            // SingleValue at 19 and 20. Position 20 is the column that getPrecipLast24HourCursor
            // reads on its own.
            final SeasonRecentPrecip _tmpValueVariablesRecentPrecip = _tmpValueVariables.getRecentPrecip();
            if(_tmpValueVariablesRecentPrecip != null) {
              final RecentAttributes _tmpValueVariablesRecentPrecipAttributes = _tmpValueVariablesRecentPrecip.getAttributes();
              if(_tmpValueVariablesRecentPrecipAttributes != null) {
                final Long _tmp_6;
                // referenceTime goes through the same converter as the other dates, and a null
                // result is stored as NULL.
                _tmp_6 = __camelTypeConverters.toLong(_tmpValueVariablesRecentPrecipAttributes.getReferenceTime());
                if (_tmp_6 == null) {
                  stmt.bindNull(18);
                } else {
                  stmt.bindLong(18, _tmp_6);
                }
              } else {
                stmt.bindNull(18);
              }
              final SingleValue _tmpValueVariablesRecentPrecipValue = _tmpValueVariablesRecentPrecip.getValue();
              if(_tmpValueVariablesRecentPrecipValue != null) {
                if (_tmpValueVariablesRecentPrecipValue.getU() == null) {
                  stmt.bindNull(19);
                } else {
                  stmt.bindString(19, _tmpValueVariablesRecentPrecipValue.getU());
                }
                stmt.bindDouble(20, _tmpValueVariablesRecentPrecipValue.getQ());
              } else {
                stmt.bindNull(19);
                stmt.bindNull(20);
              }
            } else {
              stmt.bindNull(18);
              stmt.bindNull(19);
              stmt.bindNull(20);
            }
            // Each uncertainty bound carries only a SingleValue: lower uses positions 21 and 22,
            // upper uses 23 and 24. A present Uncertainty with a null value binds the same two
            // NULLs as a missing Uncertainty. On reading, both cases come back as a null
            // Uncertainty.
            final Uncertainty _tmpValueVariablesUncertaintyLower = _tmpValueVariables.getUncertaintyLower();
            if(_tmpValueVariablesUncertaintyLower != null) {
              final SingleValue _tmpValueVariablesUncertaintyLowerValue = _tmpValueVariablesUncertaintyLower.getValue();
              if(_tmpValueVariablesUncertaintyLowerValue != null) {
                if (_tmpValueVariablesUncertaintyLowerValue.getU() == null) {
                  stmt.bindNull(21);
                } else {
                  stmt.bindString(21, _tmpValueVariablesUncertaintyLowerValue.getU());
                }
                stmt.bindDouble(22, _tmpValueVariablesUncertaintyLowerValue.getQ());
              } else {
                stmt.bindNull(21);
                stmt.bindNull(22);
              }
            } else {
              stmt.bindNull(21);
              stmt.bindNull(22);
            }
            // The upper bound repeats the lower-bound layout two positions further on.
            final Uncertainty _tmpValueVariablesUncertaintyUpper = _tmpValueVariables.getUncertaintyUpper();
            if(_tmpValueVariablesUncertaintyUpper != null) {
              final SingleValue _tmpValueVariablesUncertaintyUpperValue = _tmpValueVariablesUncertaintyUpper.getValue();
              if(_tmpValueVariablesUncertaintyUpperValue != null) {
                if (_tmpValueVariablesUncertaintyUpperValue.getU() == null) {
                  stmt.bindNull(23);
                } else {
                  stmt.bindString(23, _tmpValueVariablesUncertaintyUpperValue.getU());
                }
                stmt.bindDouble(24, _tmpValueVariablesUncertaintyUpperValue.getQ());
              } else {
                stmt.bindNull(23);
                stmt.bindNull(24);
              }
            } else {
              stmt.bindNull(23);
              stmt.bindNull(24);
            }
          } else {
            // When variables is missing, all nineteen flattened columns, 6 through 24, become
            // NULL. Positions 1 to 5 were already bound above and keep their values.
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
          }
        } else {
          // When value is missing entirely, the same nineteen NULLs are bound as for a missing
          // variables object. On reading, both cases come back as a null value.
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
        }
      }
    };
    // Delete adapter. Its handle and handleMultiple calls return affected-row counts, which the
    // __delete overloads pass on to callers.
    this.__deletionAdapterOfSeasonPrecipField = new EntityDeletionOrUpdateAdapter<SeasonPrecipField>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. The count is 0 when no row has that fieldId. A null fieldId
        // matches nothing, because a comparison with NULL is never true in SQL.
        return "DELETE FROM `SeasonPrecipField` WHERE `fieldId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonPrecipField value) {
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
      }
    };
    // Update adapter. It shares the 24-column layout of the insert binder and adds the key once
    // more at the end.
    this.__updateAdapterOfSeasonPrecipField = new EntityDeletionOrUpdateAdapter<SeasonPrecipField>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation cancels this statement and raises an exception.
        // The write methods mark success only after the adapter returns, so that exception skips
        // setTransactionSuccessful and the transaction rolls back. Setting fieldId to the value it
        // is matched on leaves the key unchanged.
        return "UPDATE OR ABORT `SeasonPrecipField` SET `fieldId` = ?,`name` = ?,`uuid` = ?,`dirtyFlag` = ?,`localModifiedDate` = ?,`value_variables_attributes_startDate` = ?,`value_variables_attributes_endDate` = ?,`value_variables_seasonPrecip_attributes_startDate` = ?,`value_variables_seasonPrecip_attributes_endDate` = ?,`value_variables_seasonPrecip_value_u` = ?,`value_variables_seasonPrecip_value_q` = ?,`value_variables_value_u` = ?,`value_variables_value_q` = ?,`value_variables_season_precip_10year_average_attributes_startDate` = ?,`value_variables_season_precip_10year_average_attributes_endDate` = ?,`value_variables_season_precip_10year_average_value_u` = ?,`value_variables_season_precip_10year_average_value_q` = ?,`value_variables_recentPrecip_attributes_referenceTime` = ?,`value_variables_recentPrecip_value_u` = ?,`value_variables_recentPrecip_value_q` = ?,`value_variables_uncertaintyLower_value_u` = ?,`value_variables_uncertaintyLower_value_q` = ?,`value_variables_uncertaintyUpper_value_u` = ?,`value_variables_uncertaintyUpper_value_q` = ? WHERE `fieldId` = ?";
      }

      // Binds positions 1 to 24 exactly as the insert binder does, then binds the key again at 25
      // for the WHERE clause. The two binders must be edited together, or an update will write a
      // different layout from the one the insert writes and the converter reads.
      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonPrecipField value) {
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        stmt.bindLong(4, value.getDirtyFlag());
        stmt.bindLong(5, value.getLocalModifiedDate());
        // This is the same null-aware flattening as the insert binder, position for position: 6 to
        // 7 for attributes, 8 to 11 for seasonPrecip, 12 to 13 for the value, 14 to 17 for the
        // ten-year average, 18 to 20 for recentPrecip, and 21 to 24 for the two uncertainty
        // bounds.
        final SeasonPrecipValue _tmpValue = value.getValue();
        if(_tmpValue != null) {
          final SeasonPrecipVariables _tmpValueVariables = _tmpValue.getVariables();
          if(_tmpValueVariables != null) {
            final SeasonPrecipAttributes _tmpValueVariablesAttributes = _tmpValueVariables.getAttributes();
            if(_tmpValueVariablesAttributes != null) {
              final Long _tmp;
              _tmp = __camelTypeConverters.toLong(_tmpValueVariablesAttributes.getStartDate());
              if (_tmp == null) {
                stmt.bindNull(6);
              } else {
                stmt.bindLong(6, _tmp);
              }
              final Long _tmp_1;
              _tmp_1 = __camelTypeConverters.toLong(_tmpValueVariablesAttributes.getEndDate());
              if (_tmp_1 == null) {
                stmt.bindNull(7);
              } else {
                stmt.bindLong(7, _tmp_1);
              }
            } else {
              stmt.bindNull(6);
              stmt.bindNull(7);
            }
            final SeasonPrecip _tmpValueVariablesSeasonPrecip = _tmpValueVariables.getSeasonPrecip();
            if(_tmpValueVariablesSeasonPrecip != null) {
              final SeasonPrecipAttributes _tmpValueVariablesSeasonPrecipAttributes = _tmpValueVariablesSeasonPrecip.getAttributes();
              if(_tmpValueVariablesSeasonPrecipAttributes != null) {
                final Long _tmp_2;
                _tmp_2 = __camelTypeConverters.toLong(_tmpValueVariablesSeasonPrecipAttributes.getStartDate());
                if (_tmp_2 == null) {
                  stmt.bindNull(8);
                } else {
                  stmt.bindLong(8, _tmp_2);
                }
                final Long _tmp_3;
                _tmp_3 = __camelTypeConverters.toLong(_tmpValueVariablesSeasonPrecipAttributes.getEndDate());
                if (_tmp_3 == null) {
                  stmt.bindNull(9);
                } else {
                  stmt.bindLong(9, _tmp_3);
                }
              } else {
                stmt.bindNull(8);
                stmt.bindNull(9);
              }
              final SingleValue _tmpValueVariablesSeasonPrecipValue = _tmpValueVariablesSeasonPrecip.getValue();
              if(_tmpValueVariablesSeasonPrecipValue != null) {
                if (_tmpValueVariablesSeasonPrecipValue.getU() == null) {
                  stmt.bindNull(10);
                } else {
                  stmt.bindString(10, _tmpValueVariablesSeasonPrecipValue.getU());
                }
                stmt.bindDouble(11, _tmpValueVariablesSeasonPrecipValue.getQ());
              } else {
                stmt.bindNull(10);
                stmt.bindNull(11);
              }
            } else {
              stmt.bindNull(8);
              stmt.bindNull(9);
              stmt.bindNull(10);
              stmt.bindNull(11);
            }
            final SingleValue _tmpValueVariablesValue = _tmpValueVariables.getValue();
            if(_tmpValueVariablesValue != null) {
              if (_tmpValueVariablesValue.getU() == null) {
                stmt.bindNull(12);
              } else {
                stmt.bindString(12, _tmpValueVariablesValue.getU());
              }
              stmt.bindDouble(13, _tmpValueVariablesValue.getQ());
            } else {
              stmt.bindNull(12);
              stmt.bindNull(13);
            }
            final SeasonPrecip10YearAverage _tmpValueVariablesSeasonPrecip10YearAverage = _tmpValueVariables.getSeasonPrecip10YearAverage();
            if(_tmpValueVariablesSeasonPrecip10YearAverage != null) {
              final SeasonPrecipAttributes _tmpValueVariablesSeasonPrecip10YearAverageAttributes = _tmpValueVariablesSeasonPrecip10YearAverage.getAttributes();
              if(_tmpValueVariablesSeasonPrecip10YearAverageAttributes != null) {
                final Long _tmp_4;
                _tmp_4 = __camelTypeConverters.toLong(_tmpValueVariablesSeasonPrecip10YearAverageAttributes.getStartDate());
                if (_tmp_4 == null) {
                  stmt.bindNull(14);
                } else {
                  stmt.bindLong(14, _tmp_4);
                }
                final Long _tmp_5;
                _tmp_5 = __camelTypeConverters.toLong(_tmpValueVariablesSeasonPrecip10YearAverageAttributes.getEndDate());
                if (_tmp_5 == null) {
                  stmt.bindNull(15);
                } else {
                  stmt.bindLong(15, _tmp_5);
                }
              } else {
                stmt.bindNull(14);
                stmt.bindNull(15);
              }
              final SingleValue _tmpValueVariablesSeasonPrecip10YearAverageValue = _tmpValueVariablesSeasonPrecip10YearAverage.getValue();
              if(_tmpValueVariablesSeasonPrecip10YearAverageValue != null) {
                if (_tmpValueVariablesSeasonPrecip10YearAverageValue.getU() == null) {
                  stmt.bindNull(16);
                } else {
                  stmt.bindString(16, _tmpValueVariablesSeasonPrecip10YearAverageValue.getU());
                }
                stmt.bindDouble(17, _tmpValueVariablesSeasonPrecip10YearAverageValue.getQ());
              } else {
                stmt.bindNull(16);
                stmt.bindNull(17);
              }
            } else {
              stmt.bindNull(14);
              stmt.bindNull(15);
              stmt.bindNull(16);
              stmt.bindNull(17);
            }
            final SeasonRecentPrecip _tmpValueVariablesRecentPrecip = _tmpValueVariables.getRecentPrecip();
            if(_tmpValueVariablesRecentPrecip != null) {
              final RecentAttributes _tmpValueVariablesRecentPrecipAttributes = _tmpValueVariablesRecentPrecip.getAttributes();
              if(_tmpValueVariablesRecentPrecipAttributes != null) {
                final Long _tmp_6;
                _tmp_6 = __camelTypeConverters.toLong(_tmpValueVariablesRecentPrecipAttributes.getReferenceTime());
                if (_tmp_6 == null) {
                  stmt.bindNull(18);
                } else {
                  stmt.bindLong(18, _tmp_6);
                }
              } else {
                stmt.bindNull(18);
              }
              final SingleValue _tmpValueVariablesRecentPrecipValue = _tmpValueVariablesRecentPrecip.getValue();
              if(_tmpValueVariablesRecentPrecipValue != null) {
                if (_tmpValueVariablesRecentPrecipValue.getU() == null) {
                  stmt.bindNull(19);
                } else {
                  stmt.bindString(19, _tmpValueVariablesRecentPrecipValue.getU());
                }
                stmt.bindDouble(20, _tmpValueVariablesRecentPrecipValue.getQ());
              } else {
                stmt.bindNull(19);
                stmt.bindNull(20);
              }
            } else {
              stmt.bindNull(18);
              stmt.bindNull(19);
              stmt.bindNull(20);
            }
            final Uncertainty _tmpValueVariablesUncertaintyLower = _tmpValueVariables.getUncertaintyLower();
            if(_tmpValueVariablesUncertaintyLower != null) {
              final SingleValue _tmpValueVariablesUncertaintyLowerValue = _tmpValueVariablesUncertaintyLower.getValue();
              if(_tmpValueVariablesUncertaintyLowerValue != null) {
                if (_tmpValueVariablesUncertaintyLowerValue.getU() == null) {
                  stmt.bindNull(21);
                } else {
                  stmt.bindString(21, _tmpValueVariablesUncertaintyLowerValue.getU());
                }
                stmt.bindDouble(22, _tmpValueVariablesUncertaintyLowerValue.getQ());
              } else {
                stmt.bindNull(21);
                stmt.bindNull(22);
              }
            } else {
              stmt.bindNull(21);
              stmt.bindNull(22);
            }
            final Uncertainty _tmpValueVariablesUncertaintyUpper = _tmpValueVariables.getUncertaintyUpper();
            if(_tmpValueVariablesUncertaintyUpper != null) {
              final SingleValue _tmpValueVariablesUncertaintyUpperValue = _tmpValueVariablesUncertaintyUpper.getValue();
              if(_tmpValueVariablesUncertaintyUpperValue != null) {
                if (_tmpValueVariablesUncertaintyUpperValue.getU() == null) {
                  stmt.bindNull(23);
                } else {
                  stmt.bindString(23, _tmpValueVariablesUncertaintyUpperValue.getU());
                }
                stmt.bindDouble(24, _tmpValueVariablesUncertaintyUpperValue.getQ());
              } else {
                stmt.bindNull(23);
                stmt.bindNull(24);
              }
            } else {
              stmt.bindNull(23);
              stmt.bindNull(24);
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
        }
        // Position 25 is the WHERE key, and it must be bound last because it is the last
        // placeholder in the UPDATE text. With a null fieldId no row matches, and the update count
        // is 0.
        if (value.getFieldId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFieldId());
        }
      }
    };
  }

  // Inserts one row and returns the row id that the insert reports. The
  // assertNotSuspendingTransaction check runs before the transaction opens, so a call from a
  // context it rejects fails before anything is written.
  @Override
  public long __insert(final SeasonPrecipField obj) {
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful runs. Any exception from the
    // adapter skips that call, and endTransaction in the finally block then rolls the work back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSeasonPrecipField.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the items one after another inside a single transaction and returns their row ids in
  // list order. If any insert throws, the transaction is not marked successful, so none of the
  // list is kept.
  @Override
  public List<Long> __insert(final List<? extends SeasonPrecipField> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSeasonPrecipField.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows deleted, which is 0 or 1 when matching by fieldId. If the delete
  // throws, the exception propagates out of the finally block and no count is returned.
  @Override
  public int __delete(final SeasonPrecipField obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's fieldId into the DELETE and returns how many rows it removed.
      _total +=__deletionAdapterOfSeasonPrecipField.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Deletes every item under one transaction and returns the total number of rows removed.
  // Duplicates in the list count once. For example, with items whose fieldIds are A, A and B and
  // both rows present, the second delete of A finds nothing and the result is 2.
  @Override
  public int __delete(final List<? extends SeasonPrecipField> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per item and adds up the affected-row counts.
      _total +=__deletionAdapterOfSeasonPrecipField.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Returns 1 when a row with the object's fieldId exists and 0 otherwise. Unlike __insert with OR
  // REPLACE, this never creates a row for an unknown key.
  @Override
  public int __update(final SeasonPrecipField obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSeasonPrecipField.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Updates every item under one transaction and returns the sum of affected rows. Items whose
  // fieldId has no row add 0 and do not stop the others. A constraint failure on any item rolls
  // back all of them.
  @Override
  public int __update(final List<? extends SeasonPrecipField> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSeasonPrecipField.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Returns the row for fieldId, or null when none exists. Only the first row of the cursor is
  // converted.
  @Override
  public SeasonPrecipField query(final String fieldId) {
    final String _sql = "SELECT * FROM SeasonPrecipField WHERE fieldId = ?";
    // acquire borrows a pooled statement sized for one argument. It must be released after the
    // cursor closes, and the finally block does this even when conversion throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null fieldId is bound as NULL. Since a comparison with NULL never matches, the method
    // returns null rather than failing.
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    // DBUtil.query with false and null returns the database cursor directly, without copying it
    // into memory and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SeasonPrecipField _result;
      // moveToFirst returns false on an empty result, which is how the missing-row case becomes
      // null. SELECT * returns every column, so the converter finds all 24 names and fills every
      // property.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_com_elnodor_android_weather_pojos_v3_SeasonPrecipField(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts all rows in the table, whatever their contents.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM SeasonPrecipField";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 fallback would only apply if the cursor
      // came back empty.
      if(_cursor.moveToFirst()) {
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

  // Reads only the recentPrecip q for one field, as a Float. No row and a NULL column both give
  // null, which callers can tell apart from a stored 0. For example, a row written with
  // recentPrecip q = 3.5 returns 3.5, and a row written with a null recentPrecip returns null.
  @Override
  public Float getPrecipLast24HourCursor(final String fieldId) {
    final String _sql = "SELECT value_variables_recentPrecip_value_q FROM SeasonPrecipField WHERE fieldId = ?";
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
      final Float _result;
      if(_cursor.moveToFirst()) {
        // isNull is checked before getFloat because getFloat on a NULL column does not return
        // null. Without the check, a missing value would turn into a number.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getFloat(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Wraps a query built by the caller in a paging factory. Each create call makes a new
  // LimitOffsetDataSource, which pages the query with LIMIT and OFFSET. Because the query is
  // arbitrary, its result may lack some columns, and the converter then leaves those properties
  // null or 0.
  @Override
  public DataSource.Factory<Integer, SeasonPrecipField> getRainfallForSeason(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return new DataSource.Factory<Integer, SeasonPrecipField>() {
      @Override
      public LimitOffsetDataSource<SeasonPrecipField> create() {
        // The table list names the tables whose changes invalidate the data source, so a write to
        // SeasonPrecipField or EvaField makes paging reload. The false argument means pages are
        // not loaded inside a transaction.
        return new LimitOffsetDataSource<SeasonPrecipField>(__db, _internalQuery, false, new String[]{"SeasonPrecipField","EvaField"}) {
          @Override
          protected List<SeasonPrecipField> convertRows(Cursor cursor) {
            // The list is sized by the page cursor's row count. moveToNext starts before the first
            // row, so every row of the page is converted in order.
            final List<SeasonPrecipField> _res = new ArrayList<SeasonPrecipField>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SeasonPrecipField _item;
              _item = __entityCursorConverter_com_elnodor_android_weather_pojos_v3_SeasonPrecipField(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Rebuilds one entity from the cursor's current row without moving the cursor. Column positions
  // are looked up by name on every call. A name the cursor lacks gives -1, which every read below
  // treats as absent: strings and dates become null, and ints, longs and floats become 0.
  private SeasonPrecipField __entityCursorConverter_com_elnodor_android_weather_pojos_v3_SeasonPrecipField(Cursor cursor) {
    final SeasonPrecipField _entity;
    // These lookups are repeated for every row, because the converter is shared by queries whose
    // projections may differ.
    final int _cursorIndexOfFieldId = CursorUtil.getColumnIndex(cursor, "fieldId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfDirtyFlag = CursorUtil.getColumnIndex(cursor, "dirtyFlag");
    final int _cursorIndexOfLocalModifiedDate = CursorUtil.getColumnIndex(cursor, "localModifiedDate");
    final int _cursorIndexOfValueVariablesAttributesStartDate = CursorUtil.getColumnIndex(cursor, "value_variables_attributes_startDate");
    final int _cursorIndexOfValueVariablesAttributesEndDate = CursorUtil.getColumnIndex(cursor, "value_variables_attributes_endDate");
    final int _cursorIndexOfValueVariablesSeasonPrecipAttributesStartDate = CursorUtil.getColumnIndex(cursor, "value_variables_seasonPrecip_attributes_startDate");
    final int _cursorIndexOfValueVariablesSeasonPrecipAttributesEndDate = CursorUtil.getColumnIndex(cursor, "value_variables_seasonPrecip_attributes_endDate");
    final int _cursorIndexOfValueVariablesSeasonPrecipValueU = CursorUtil.getColumnIndex(cursor, "value_variables_seasonPrecip_value_u");
    final int _cursorIndexOfValueVariablesSeasonPrecipValueQ = CursorUtil.getColumnIndex(cursor, "value_variables_seasonPrecip_value_q");
    final int _cursorIndexOfValueVariablesValueU = CursorUtil.getColumnIndex(cursor, "value_variables_value_u");
    final int _cursorIndexOfValueVariablesValueQ = CursorUtil.getColumnIndex(cursor, "value_variables_value_q");
    final int _cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesStartDate = CursorUtil.getColumnIndex(cursor, "value_variables_season_precip_10year_average_attributes_startDate");
    final int _cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesEndDate = CursorUtil.getColumnIndex(cursor, "value_variables_season_precip_10year_average_attributes_endDate");
    final int _cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueU = CursorUtil.getColumnIndex(cursor, "value_variables_season_precip_10year_average_value_u");
    final int _cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueQ = CursorUtil.getColumnIndex(cursor, "value_variables_season_precip_10year_average_value_q");
    final int _cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime = CursorUtil.getColumnIndex(cursor, "value_variables_recentPrecip_attributes_referenceTime");
    final int _cursorIndexOfValueVariablesRecentPrecipValueU = CursorUtil.getColumnIndex(cursor, "value_variables_recentPrecip_value_u");
    final int _cursorIndexOfValueVariablesRecentPrecipValueQ = CursorUtil.getColumnIndex(cursor, "value_variables_recentPrecip_value_q");
    final int _cursorIndexOfValueVariablesUncertaintyLowerValueU = CursorUtil.getColumnIndex(cursor, "value_variables_uncertaintyLower_value_u");
    final int _cursorIndexOfValueVariablesUncertaintyLowerValueQ = CursorUtil.getColumnIndex(cursor, "value_variables_uncertaintyLower_value_q");
    final int _cursorIndexOfValueVariablesUncertaintyUpperValueU = CursorUtil.getColumnIndex(cursor, "value_variables_uncertaintyUpper_value_u");
    final int _cursorIndexOfValueVariablesUncertaintyUpperValueQ = CursorUtil.getColumnIndex(cursor, "value_variables_uncertaintyUpper_value_q");
    // A missing column and a NULL cell both give null for a string property.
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
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final String _tmpUuid;
    if (_cursorIndexOfUuid == -1) {
      _tmpUuid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      }
    }
    // dirtyFlag and localModifiedDate are read without an isNull check, which matches the binders:
    // they never write NULL to these columns.
    final int _tmpDirtyFlag;
    if (_cursorIndexOfDirtyFlag == -1) {
      _tmpDirtyFlag = 0;
    } else {
      _tmpDirtyFlag = cursor.getInt(_cursorIndexOfDirtyFlag);
    }
    final long _tmpLocalModifiedDate;
    if (_cursorIndexOfLocalModifiedDate == -1) {
      _tmpLocalModifiedDate = 0;
    } else {
      _tmpLocalModifiedDate = cursor.getLong(_cursorIndexOfLocalModifiedDate);
    }
    // A nested object is created only when at least one of its columns is present and non-NULL.
    // The test for the value checks the same nineteen columns as the test for variables, so a
    // rebuilt value always has non-null variables. For example, a row with only recentPrecip q =
    // 2.0 gives value, variables, recentPrecip and SingleValue(null, 2.0), with every other branch
    // null.
    final SeasonPrecipValue _tmpValue;
    if (! ((_cursorIndexOfValueVariablesAttributesStartDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesAttributesStartDate)) && (_cursorIndexOfValueVariablesAttributesEndDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesAttributesEndDate)) && (_cursorIndexOfValueVariablesSeasonPrecipAttributesStartDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipAttributesStartDate)) && (_cursorIndexOfValueVariablesSeasonPrecipAttributesEndDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipAttributesEndDate)) && (_cursorIndexOfValueVariablesSeasonPrecipValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipValueU)) && (_cursorIndexOfValueVariablesSeasonPrecipValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipValueQ)) && (_cursorIndexOfValueVariablesValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesValueU)) && (_cursorIndexOfValueVariablesValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesValueQ)) && (_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesStartDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesStartDate)) && (_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesEndDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesEndDate)) && (_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueU)) && (_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueQ)) && (_cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime == -1 || cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime)) && (_cursorIndexOfValueVariablesRecentPrecipValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipValueU)) && (_cursorIndexOfValueVariablesRecentPrecipValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipValueQ)) && (_cursorIndexOfValueVariablesUncertaintyLowerValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesUncertaintyLowerValueU)) && (_cursorIndexOfValueVariablesUncertaintyLowerValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesUncertaintyLowerValueQ)) && (_cursorIndexOfValueVariablesUncertaintyUpperValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesUncertaintyUpperValueU)) && (_cursorIndexOfValueVariablesUncertaintyUpperValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesUncertaintyUpperValueQ)))) {
      final SeasonPrecipVariables _tmpValueVariables;
      // This is the same nineteen-column test as the one above, so this branch runs exactly when
      // the enclosing one does.
      if (! ((_cursorIndexOfValueVariablesAttributesStartDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesAttributesStartDate)) && (_cursorIndexOfValueVariablesAttributesEndDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesAttributesEndDate)) && (_cursorIndexOfValueVariablesSeasonPrecipAttributesStartDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipAttributesStartDate)) && (_cursorIndexOfValueVariablesSeasonPrecipAttributesEndDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipAttributesEndDate)) && (_cursorIndexOfValueVariablesSeasonPrecipValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipValueU)) && (_cursorIndexOfValueVariablesSeasonPrecipValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipValueQ)) && (_cursorIndexOfValueVariablesValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesValueU)) && (_cursorIndexOfValueVariablesValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesValueQ)) && (_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesStartDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesStartDate)) && (_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesEndDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesEndDate)) && (_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueU)) && (_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueQ)) && (_cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime == -1 || cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime)) && (_cursorIndexOfValueVariablesRecentPrecipValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipValueU)) && (_cursorIndexOfValueVariablesRecentPrecipValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipValueQ)) && (_cursorIndexOfValueVariablesUncertaintyLowerValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesUncertaintyLowerValueU)) && (_cursorIndexOfValueVariablesUncertaintyLowerValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesUncertaintyLowerValueQ)) && (_cursorIndexOfValueVariablesUncertaintyUpperValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesUncertaintyUpperValueU)) && (_cursorIndexOfValueVariablesUncertaintyUpperValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesUncertaintyUpperValueQ)))) {
        final SeasonPrecipAttributes _tmpValueVariablesAttributes;
        // Attributes exist if either date is present. A row with only an end date therefore gives
        // attributes with a null start date.
        if (! ((_cursorIndexOfValueVariablesAttributesStartDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesAttributesStartDate)) && (_cursorIndexOfValueVariablesAttributesEndDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesAttributesEndDate)))) {
          final Date _tmpValueVariablesAttributesStartDate;
          if (_cursorIndexOfValueVariablesAttributesStartDate == -1) {
            _tmpValueVariablesAttributesStartDate = null;
          } else {
            final Long _tmp;
            if (cursor.isNull(_cursorIndexOfValueVariablesAttributesStartDate)) {
              _tmp = null;
            } else {
              _tmp = cursor.getLong(_cursorIndexOfValueVariablesAttributesStartDate);
            }
            // The Long is null for a NULL cell and is passed to toDate unchanged. Whatever toDate
            // returns for it becomes the start date.
            _tmpValueVariablesAttributesStartDate = __camelTypeConverters.toDate(_tmp);
          }
          final Date _tmpValueVariablesAttributesEndDate;
          if (_cursorIndexOfValueVariablesAttributesEndDate == -1) {
            _tmpValueVariablesAttributesEndDate = null;
          } else {
            final Long _tmp_1;
            if (cursor.isNull(_cursorIndexOfValueVariablesAttributesEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getLong(_cursorIndexOfValueVariablesAttributesEndDate);
            }
            _tmpValueVariablesAttributesEndDate = __camelTypeConverters.toDate(_tmp_1);
          }
          _tmpValueVariablesAttributes = new SeasonPrecipAttributes(_tmpValueVariablesAttributesStartDate,_tmpValueVariablesAttributesEndDate);
        }  else {
          _tmpValueVariablesAttributes = null;
        }
        final SeasonPrecip _tmpValueVariablesSeasonPrecip;
        // seasonPrecip is built if any of its four columns holds a value. Its attributes and value
        // are then decided separately, so one may be null while the other is set.
        if (! ((_cursorIndexOfValueVariablesSeasonPrecipAttributesStartDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipAttributesStartDate)) && (_cursorIndexOfValueVariablesSeasonPrecipAttributesEndDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipAttributesEndDate)) && (_cursorIndexOfValueVariablesSeasonPrecipValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipValueU)) && (_cursorIndexOfValueVariablesSeasonPrecipValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipValueQ)))) {
          final SeasonPrecipAttributes _tmpValueVariablesSeasonPrecipAttributes;
          if (! ((_cursorIndexOfValueVariablesSeasonPrecipAttributesStartDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipAttributesStartDate)) && (_cursorIndexOfValueVariablesSeasonPrecipAttributesEndDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipAttributesEndDate)))) {
            final Date _tmpValueVariablesSeasonPrecipAttributesStartDate;
            if (_cursorIndexOfValueVariablesSeasonPrecipAttributesStartDate == -1) {
              _tmpValueVariablesSeasonPrecipAttributesStartDate = null;
            } else {
              final Long _tmp_2;
              if (cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipAttributesStartDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getLong(_cursorIndexOfValueVariablesSeasonPrecipAttributesStartDate);
              }
              _tmpValueVariablesSeasonPrecipAttributesStartDate = __camelTypeConverters.toDate(_tmp_2);
            }
            final Date _tmpValueVariablesSeasonPrecipAttributesEndDate;
            if (_cursorIndexOfValueVariablesSeasonPrecipAttributesEndDate == -1) {
              _tmpValueVariablesSeasonPrecipAttributesEndDate = null;
            } else {
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipAttributesEndDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfValueVariablesSeasonPrecipAttributesEndDate);
              }
              _tmpValueVariablesSeasonPrecipAttributesEndDate = __camelTypeConverters.toDate(_tmp_3);
            }
            _tmpValueVariablesSeasonPrecipAttributes = new SeasonPrecipAttributes(_tmpValueVariablesSeasonPrecipAttributesStartDate,_tmpValueVariablesSeasonPrecipAttributesEndDate);
          }  else {
            _tmpValueVariablesSeasonPrecipAttributes = null;
          }
          final SingleValue _tmpValueVariablesSeasonPrecipValue;
          // The SingleValue is built if either u or q holds a value. Because the binders always
          // write q for a present SingleValue, a round trip preserves it even when u was null.
          if (! ((_cursorIndexOfValueVariablesSeasonPrecipValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipValueU)) && (_cursorIndexOfValueVariablesSeasonPrecipValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipValueQ)))) {
            final String _tmpValueVariablesSeasonPrecipValueU;
            if (_cursorIndexOfValueVariablesSeasonPrecipValueU == -1) {
              _tmpValueVariablesSeasonPrecipValueU = null;
            } else {
              if (cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecipValueU)) {
                _tmpValueVariablesSeasonPrecipValueU = null;
              } else {
                _tmpValueVariablesSeasonPrecipValueU = cursor.getString(_cursorIndexOfValueVariablesSeasonPrecipValueU);
              }
            }
            // q is a primitive float, and a missing column gives 0. The value is read with
            // getFloat without an isNull check, because the binders write q whenever the
            // SingleValue exists.
            final float _tmpValueVariablesSeasonPrecipValueQ;
            if (_cursorIndexOfValueVariablesSeasonPrecipValueQ == -1) {
              _tmpValueVariablesSeasonPrecipValueQ = 0;
            } else {
              _tmpValueVariablesSeasonPrecipValueQ = cursor.getFloat(_cursorIndexOfValueVariablesSeasonPrecipValueQ);
            }
            _tmpValueVariablesSeasonPrecipValue = new SingleValue(_tmpValueVariablesSeasonPrecipValueU,_tmpValueVariablesSeasonPrecipValueQ);
          }  else {
            _tmpValueVariablesSeasonPrecipValue = null;
          }
          // The sub-object is built with setters after its parts are decided, and any part that
          // was decided as null is set as null.
          _tmpValueVariablesSeasonPrecip = new SeasonPrecip();
          _tmpValueVariablesSeasonPrecip.setAttributes(_tmpValueVariablesSeasonPrecipAttributes);
          _tmpValueVariablesSeasonPrecip.setValue(_tmpValueVariablesSeasonPrecipValue);
        }  else {
          _tmpValueVariablesSeasonPrecip = null;
        }
        final SingleValue _tmpValueVariablesValue;
        // The variables' own SingleValue follows the same rule: it is built when u or q is
        // present.
        if (! ((_cursorIndexOfValueVariablesValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesValueU)) && (_cursorIndexOfValueVariablesValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesValueQ)))) {
          final String _tmpValueVariablesValueU;
          if (_cursorIndexOfValueVariablesValueU == -1) {
            _tmpValueVariablesValueU = null;
          } else {
            if (cursor.isNull(_cursorIndexOfValueVariablesValueU)) {
              _tmpValueVariablesValueU = null;
            } else {
              _tmpValueVariablesValueU = cursor.getString(_cursorIndexOfValueVariablesValueU);
            }
          }
          final float _tmpValueVariablesValueQ;
          if (_cursorIndexOfValueVariablesValueQ == -1) {
            _tmpValueVariablesValueQ = 0;
          } else {
            _tmpValueVariablesValueQ = cursor.getFloat(_cursorIndexOfValueVariablesValueQ);
          }
          _tmpValueVariablesValue = new SingleValue(_tmpValueVariablesValueU,_tmpValueVariablesValueQ);
        }  else {
          _tmpValueVariablesValue = null;
        }
        final SeasonPrecip10YearAverage _tmpValueVariablesSeasonPrecip10YearAverage;
        // The ten-year average follows the seasonPrecip pattern over positions 14 to 17: built if
        // any of its four columns holds a value, with attributes and value decided separately.
        if (! ((_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesStartDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesStartDate)) && (_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesEndDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesEndDate)) && (_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueU)) && (_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueQ)))) {
          final SeasonPrecipAttributes _tmpValueVariablesSeasonPrecip10YearAverageAttributes;
          if (! ((_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesStartDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesStartDate)) && (_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesEndDate == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesEndDate)))) {
            final Date _tmpValueVariablesSeasonPrecip10YearAverageAttributesStartDate;
            if (_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesStartDate == -1) {
              _tmpValueVariablesSeasonPrecip10YearAverageAttributesStartDate = null;
            } else {
              final Long _tmp_4;
              if (cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesStartDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getLong(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesStartDate);
              }
              _tmpValueVariablesSeasonPrecip10YearAverageAttributesStartDate = __camelTypeConverters.toDate(_tmp_4);
            }
            final Date _tmpValueVariablesSeasonPrecip10YearAverageAttributesEndDate;
            if (_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesEndDate == -1) {
              _tmpValueVariablesSeasonPrecip10YearAverageAttributesEndDate = null;
            } else {
              final Long _tmp_5;
              if (cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesEndDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getLong(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageAttributesEndDate);
              }
              _tmpValueVariablesSeasonPrecip10YearAverageAttributesEndDate = __camelTypeConverters.toDate(_tmp_5);
            }
            _tmpValueVariablesSeasonPrecip10YearAverageAttributes = new SeasonPrecipAttributes(_tmpValueVariablesSeasonPrecip10YearAverageAttributesStartDate,_tmpValueVariablesSeasonPrecip10YearAverageAttributesEndDate);
          }  else {
            _tmpValueVariablesSeasonPrecip10YearAverageAttributes = null;
          }
          final SingleValue _tmpValueVariablesSeasonPrecip10YearAverageValue;
          if (! ((_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueU)) && (_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueQ)))) {
            final String _tmpValueVariablesSeasonPrecip10YearAverageValueU;
            if (_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueU == -1) {
              _tmpValueVariablesSeasonPrecip10YearAverageValueU = null;
            } else {
              if (cursor.isNull(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueU)) {
                _tmpValueVariablesSeasonPrecip10YearAverageValueU = null;
              } else {
                _tmpValueVariablesSeasonPrecip10YearAverageValueU = cursor.getString(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueU);
              }
            }
            final float _tmpValueVariablesSeasonPrecip10YearAverageValueQ;
            if (_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueQ == -1) {
              _tmpValueVariablesSeasonPrecip10YearAverageValueQ = 0;
            } else {
              _tmpValueVariablesSeasonPrecip10YearAverageValueQ = cursor.getFloat(_cursorIndexOfValueVariablesSeasonPrecip10yearAverageValueQ);
            }
            _tmpValueVariablesSeasonPrecip10YearAverageValue = new SingleValue(_tmpValueVariablesSeasonPrecip10YearAverageValueU,_tmpValueVariablesSeasonPrecip10YearAverageValueQ);
          }  else {
            _tmpValueVariablesSeasonPrecip10YearAverageValue = null;
          }
          _tmpValueVariablesSeasonPrecip10YearAverage = new SeasonPrecip10YearAverage();
          _tmpValueVariablesSeasonPrecip10YearAverage.setAttributes(_tmpValueVariablesSeasonPrecip10YearAverageAttributes);
          _tmpValueVariablesSeasonPrecip10YearAverage.setValue(_tmpValueVariablesSeasonPrecip10YearAverageValue);
        }  else {
          _tmpValueVariablesSeasonPrecip10YearAverage = null;
        }
        final SeasonRecentPrecip _tmpValueVariablesRecentPrecip;
        // recentPrecip is built if any of its three columns holds a value: referenceTime, u or q.
        if (! ((_cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime == -1 || cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime)) && (_cursorIndexOfValueVariablesRecentPrecipValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipValueU)) && (_cursorIndexOfValueVariablesRecentPrecipValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipValueQ)))) {
          final RecentAttributes _tmpValueVariablesRecentPrecipAttributes;
          // The attributes group has a single column, so it is built exactly when referenceTime is
          // present and non-NULL.
          if (! ((_cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime == -1 || cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime)))) {
            final Date _tmpValueVariablesRecentPrecipAttributesReferenceTime;
            if (_cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime == -1) {
              _tmpValueVariablesRecentPrecipAttributesReferenceTime = null;
            } else {
              final Long _tmp_6;
              if (cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getLong(_cursorIndexOfValueVariablesRecentPrecipAttributesReferenceTime);
              }
              _tmpValueVariablesRecentPrecipAttributesReferenceTime = __camelTypeConverters.toDate(_tmp_6);
            }
            _tmpValueVariablesRecentPrecipAttributes = new RecentAttributes(_tmpValueVariablesRecentPrecipAttributesReferenceTime);
          }  else {
            _tmpValueVariablesRecentPrecipAttributes = null;
          }
          final SingleValue _tmpValueVariablesRecentPrecipValue;
          // This reads the recentPrecip SingleValue, the same q column that
          // getPrecipLast24HourCursor returns on its own.
          if (! ((_cursorIndexOfValueVariablesRecentPrecipValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipValueU)) && (_cursorIndexOfValueVariablesRecentPrecipValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipValueQ)))) {
            final String _tmpValueVariablesRecentPrecipValueU;
            if (_cursorIndexOfValueVariablesRecentPrecipValueU == -1) {
              _tmpValueVariablesRecentPrecipValueU = null;
            } else {
              if (cursor.isNull(_cursorIndexOfValueVariablesRecentPrecipValueU)) {
                _tmpValueVariablesRecentPrecipValueU = null;
              } else {
                _tmpValueVariablesRecentPrecipValueU = cursor.getString(_cursorIndexOfValueVariablesRecentPrecipValueU);
              }
            }
            final float _tmpValueVariablesRecentPrecipValueQ;
            if (_cursorIndexOfValueVariablesRecentPrecipValueQ == -1) {
              _tmpValueVariablesRecentPrecipValueQ = 0;
            } else {
              _tmpValueVariablesRecentPrecipValueQ = cursor.getFloat(_cursorIndexOfValueVariablesRecentPrecipValueQ);
            }
            _tmpValueVariablesRecentPrecipValue = new SingleValue(_tmpValueVariablesRecentPrecipValueU,_tmpValueVariablesRecentPrecipValueQ);
          }  else {
            _tmpValueVariablesRecentPrecipValue = null;
          }
          _tmpValueVariablesRecentPrecip = new SeasonRecentPrecip();
          _tmpValueVariablesRecentPrecip.setAttributes(_tmpValueVariablesRecentPrecipAttributes);
          _tmpValueVariablesRecentPrecip.setValue(_tmpValueVariablesRecentPrecipValue);
        }  else {
          _tmpValueVariablesRecentPrecip = null;
        }
        final Uncertainty _tmpValueVariablesUncertaintyLower;
        // The outer and inner tests check the same two columns, so an Uncertainty that is read
        // back always has a non-null value. An Uncertainty stored with a null value returns as a
        // null Uncertainty.
        if (! ((_cursorIndexOfValueVariablesUncertaintyLowerValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesUncertaintyLowerValueU)) && (_cursorIndexOfValueVariablesUncertaintyLowerValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesUncertaintyLowerValueQ)))) {
          final SingleValue _tmpValueVariablesUncertaintyLowerValue;
          if (! ((_cursorIndexOfValueVariablesUncertaintyLowerValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesUncertaintyLowerValueU)) && (_cursorIndexOfValueVariablesUncertaintyLowerValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesUncertaintyLowerValueQ)))) {
            final String _tmpValueVariablesUncertaintyLowerValueU;
            if (_cursorIndexOfValueVariablesUncertaintyLowerValueU == -1) {
              _tmpValueVariablesUncertaintyLowerValueU = null;
            } else {
              if (cursor.isNull(_cursorIndexOfValueVariablesUncertaintyLowerValueU)) {
                _tmpValueVariablesUncertaintyLowerValueU = null;
              } else {
                _tmpValueVariablesUncertaintyLowerValueU = cursor.getString(_cursorIndexOfValueVariablesUncertaintyLowerValueU);
              }
            }
            final float _tmpValueVariablesUncertaintyLowerValueQ;
            if (_cursorIndexOfValueVariablesUncertaintyLowerValueQ == -1) {
              _tmpValueVariablesUncertaintyLowerValueQ = 0;
            } else {
              _tmpValueVariablesUncertaintyLowerValueQ = cursor.getFloat(_cursorIndexOfValueVariablesUncertaintyLowerValueQ);
            }
            _tmpValueVariablesUncertaintyLowerValue = new SingleValue(_tmpValueVariablesUncertaintyLowerValueU,_tmpValueVariablesUncertaintyLowerValueQ);
          }  else {
            _tmpValueVariablesUncertaintyLowerValue = null;
          }
          _tmpValueVariablesUncertaintyLower = new Uncertainty();
          _tmpValueVariablesUncertaintyLower.setValue(_tmpValueVariablesUncertaintyLowerValue);
        }  else {
          _tmpValueVariablesUncertaintyLower = null;
        }
        final Uncertainty _tmpValueVariablesUncertaintyUpper;
        // The upper bound repeats the lower-bound logic over its own two columns, with the same
        // outer and inner test.
        if (! ((_cursorIndexOfValueVariablesUncertaintyUpperValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesUncertaintyUpperValueU)) && (_cursorIndexOfValueVariablesUncertaintyUpperValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesUncertaintyUpperValueQ)))) {
          final SingleValue _tmpValueVariablesUncertaintyUpperValue;
          if (! ((_cursorIndexOfValueVariablesUncertaintyUpperValueU == -1 || cursor.isNull(_cursorIndexOfValueVariablesUncertaintyUpperValueU)) && (_cursorIndexOfValueVariablesUncertaintyUpperValueQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesUncertaintyUpperValueQ)))) {
            final String _tmpValueVariablesUncertaintyUpperValueU;
            if (_cursorIndexOfValueVariablesUncertaintyUpperValueU == -1) {
              _tmpValueVariablesUncertaintyUpperValueU = null;
            } else {
              if (cursor.isNull(_cursorIndexOfValueVariablesUncertaintyUpperValueU)) {
                _tmpValueVariablesUncertaintyUpperValueU = null;
              } else {
                _tmpValueVariablesUncertaintyUpperValueU = cursor.getString(_cursorIndexOfValueVariablesUncertaintyUpperValueU);
              }
            }
            final float _tmpValueVariablesUncertaintyUpperValueQ;
            if (_cursorIndexOfValueVariablesUncertaintyUpperValueQ == -1) {
              _tmpValueVariablesUncertaintyUpperValueQ = 0;
            } else {
              _tmpValueVariablesUncertaintyUpperValueQ = cursor.getFloat(_cursorIndexOfValueVariablesUncertaintyUpperValueQ);
            }
            _tmpValueVariablesUncertaintyUpperValue = new SingleValue(_tmpValueVariablesUncertaintyUpperValueU,_tmpValueVariablesUncertaintyUpperValueQ);
          }  else {
            _tmpValueVariablesUncertaintyUpperValue = null;
          }
          _tmpValueVariablesUncertaintyUpper = new Uncertainty();
          _tmpValueVariablesUncertaintyUpper.setValue(_tmpValueVariablesUncertaintyUpperValue);
        }  else {
          _tmpValueVariablesUncertaintyUpper = null;
        }
        // The setters run after every branch is decided, and a branch left null stays null on the
        // rebuilt variables object.
        _tmpValueVariables = new SeasonPrecipVariables();
        _tmpValueVariables.setAttributes(_tmpValueVariablesAttributes);
        _tmpValueVariables.setSeasonPrecip(_tmpValueVariablesSeasonPrecip);
        _tmpValueVariables.setValue(_tmpValueVariablesValue);
        _tmpValueVariables.setSeasonPrecip10YearAverage(_tmpValueVariablesSeasonPrecip10YearAverage);
        _tmpValueVariables.setRecentPrecip(_tmpValueVariablesRecentPrecip);
        _tmpValueVariables.setUncertaintyLower(_tmpValueVariablesUncertaintyLower);
        _tmpValueVariables.setUncertaintyUpper(_tmpValueVariablesUncertaintyUpper);
      }  else {
        _tmpValueVariables = null;
      }
      // The value wrapper is built whenever variables was built, since the two tests are
      // identical.
      _tmpValue = new SeasonPrecipValue();
      _tmpValue.setVariables(_tmpValueVariables);
    }  else {
      _tmpValue = null;
    }
    // The entity itself is always created, even when every column is absent or NULL. Only its
    // value, and its null or 0 scalars, show that nothing was read.
    _entity = new SeasonPrecipField();
    _entity.setFieldId(_tmpFieldId);
    _entity.setName(_tmpName);
    _entity.setUuid(_tmpUuid);
    _entity.setDirtyFlag(_tmpDirtyFlag);
    _entity.setLocalModifiedDate(_tmpLocalModifiedDate);
    _entity.setValue(_tmpValue);
    return _entity;
  }
}
