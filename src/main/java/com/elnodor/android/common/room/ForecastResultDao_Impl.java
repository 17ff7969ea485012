/*
 * Stores ForecastResult objects as rows of one SQLite table through Room and rebuilds them from
 * query rows. Three statement adapters are built once in the constructor, one each for insert,
 * delete and update. The insert and update adapters walk the nested ForecastValue, which holds
 * attributes plus nine variables, and bind each leaf to a fixed position, using two converter
 * instances to turn dates and lists into column values. Each write method wraps its adapter call
 * in a transaction that commits only when the call returns normally. The read methods bind their
 * arguments, run one query and hand the first row to a private converter that rebuilds the object
 * tree, so bind positions, SQL column lists and the column names read back must all stay in step.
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
import com.elnodor.android.weather.pojos.v3.Attributes;
import com.elnodor.android.weather.pojos.v3.ForecastResult;
import com.elnodor.android.weather.pojos.v3.ForecastValue;
import com.elnodor.android.weather.pojos.v3.Value;
import com.elnodor.android.weather.pojos.v3.Variables;
import com.elnodor.android.weather.pojos.v3.WeatherCondition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of ForecastResultDao. One row per field and forecast type; the value tree is
 * flattened into value_attributes_* and value_variables_* columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ForecastResultDao_Impl extends ForecastResultDao {
  // Database behind every statement and transaction in this class: its beginTransaction and
  // endTransaction calls bracket each write, and DBUtil.query runs each read against it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the binder that spreads one ForecastResult over its
  // 21 positions; both __insert overloads use it.
  private final EntityInsertionAdapter<ForecastResult> __insertionAdapterOfForecastResult;

  // Turns each variable's q list into a string column and back; used by the insert and update
  // binders and by the cursor converter. A change to its string format changes how rows already
  // stored are read back.
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  // Converts firstForecastTime between Date and a long column, and the weather condition data
  // between a list and a string column; shared by the binders and the cursor converter in the same
  // way.
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  // Deletes by the fieldIdAndType column alone, for both __delete overloads.
  private final EntityDeletionOrUpdateAdapter<ForecastResult> __deletionAdapterOfForecastResult;

  // Rewrites every column of the row whose fieldIdAndType matches, for both __update overloads.
  private final EntityDeletionOrUpdateAdapter<ForecastResult> __updateAdapterOfForecastResult;

  // Only builds the three adapters against the given database; no SQL runs until one of the DAO
  // methods is called.
  public ForecastResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfForecastResult = new EntityInsertionAdapter<ForecastResult>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that conflicts on a unique or primary
        // key constraint and insert the new one instead of failing, so saving a result whose key
        // is already stored overwrites it. The order of this column list fixes bind positions 1 to
        // 21 below.
        return "INSERT OR REPLACE INTO `ForecastResult` (`fieldId`,`fieldIdAndType`,`type`,`value_attributes_firstForecastTime`,`value_variables_weatherCondition_data`,`value_variables_temperature_u`,`value_variables_temperature_q`,`value_variables_minTemperature_u`,`value_variables_minTemperature_q`,`value_variables_maxTemperature_u`,`value_variables_maxTemperature_q`,`value_variables_dewPoint_u`,`value_variables_dewPoint_q`,`value_variables_humidity_u`,`value_variables_humidity_q`,`value_variables_windDirection_u`,`value_variables_windDirection_q`,`value_variables_windSpeed_u`,`value_variables_windSpeed_q`,`value_variables_precipitationProbability_u`,`value_variables_precipitationProbability_q`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions follow the column list: 1 to 3 are the plain strings, 4 the first forecast time,
      // 5 the weather condition data, then a u and q pair for each of the eight Value variables,
      // from temperature at 6 and 7 to precipitation probability at 20 and 21. Every path binds
      // all 21 positions, so each column of the row is set explicitly by this item.
      @Override
      public void bind(SupportSQLiteStatement stmt, ForecastResult value) {
        // bindString is given only non-null values; a null string is written with bindNull and
        // stored as SQL NULL.
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
        if (value.getFieldIdAndType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFieldIdAndType());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // The value tree is walked level by level; a null at any level sends all columns beneath
        // it to NULL through the matching else branches further down.
        final ForecastValue _tmpValue = value.getValue();
        if(_tmpValue != null) {
          final Attributes _tmpValueAttributes = _tmpValue.getAttributes();
          if(_tmpValueAttributes != null) {
            final Long _tmp;
            // The Date goes through the camel converter; whatever long it yields is stored at
            // position 4, and a null result becomes NULL.
            _tmp = __camelTypeConverters.toLong(_tmpValueAttributes.getFirstForecastTime());
            if (_tmp == null) {
              stmt.bindNull(4);
            } else {
              stmt.bindLong(4, _tmp);
            }
          } else {
            stmt.bindNull(4);
          }
          final Variables _tmpValueVariables = _tmpValue.getVariables();
          if(_tmpValueVariables != null) {
            final WeatherCondition _tmpValueVariablesWeatherCondition = _tmpValueVariables.getWeatherCondition();
            if(_tmpValueVariablesWeatherCondition != null) {
              final String _tmp_1;
              // The data list is checked for null here, so fromArrayList only sees non-null lists.
              // A null list and a null WeatherCondition both end as NULL at position 5, and on
              // read both come back as a null WeatherCondition, not as one holding null data.
              _tmp_1 = _tmpValueVariablesWeatherCondition.getData() == null ? null : __camelTypeConverters.fromArrayList(_tmpValueVariablesWeatherCondition.getData());
              if (_tmp_1 == null) {
                stmt.bindNull(5);
              } else {
                stmt.bindString(5, _tmp_1);
              }
            } else {
              stmt.bindNull(5);
            }
            final Value _tmpValueVariablesTemperature = _tmpValueVariables.getTemperature();
            if(_tmpValueVariablesTemperature != null) {
              // The unit string u is stored as text as it stands.
              if (_tmpValueVariablesTemperature.getU() == null) {
                stmt.bindNull(6);
              } else {
                stmt.bindString(6, _tmpValueVariablesTemperature.getU());
              }
              final String _tmp_2;
              // The q list goes to fromFloatList without a null check at this level, unlike the
              // weather condition data; its string result is bound at position 7, or NULL when the
              // converter returns null.
              _tmp_2 = __roomTypeConverters.fromFloatList(_tmpValueVariablesTemperature.getQ());
              if (_tmp_2 == null) {
                stmt.bindNull(7);
              } else {
                stmt.bindString(7, _tmp_2);
              }
            } else {
              // A missing temperature Value leaves both of its columns NULL.
              stmt.bindNull(6);
              stmt.bindNull(7);
            }
            // Same u and q pattern as temperature, at positions 8 and 9.
            final Value _tmpValueVariablesMinTemperature = _tmpValueVariables.getMinTemperature();
            if(_tmpValueVariablesMinTemperature != null) {
              if (_tmpValueVariablesMinTemperature.getU() == null) {
                stmt.bindNull(8);
              } else {
                stmt.bindString(8, _tmpValueVariablesMinTemperature.getU());
              }
              final String _tmp_3;
              _tmp_3 = __roomTypeConverters.fromFloatList(_tmpValueVariablesMinTemperature.getQ());
              if (_tmp_3 == null) {
                stmt.bindNull(9);
              } else {
                stmt.bindString(9, _tmp_3);
              }
            } else {
              stmt.bindNull(8);
              stmt.bindNull(9);
            }
            // Same pattern at positions 10 and 11.
            final Value _tmpValueVariablesMaxTemperature = _tmpValueVariables.getMaxTemperature();
            if(_tmpValueVariablesMaxTemperature != null) {
              if (_tmpValueVariablesMaxTemperature.getU() == null) {
                stmt.bindNull(10);
              } else {
                stmt.bindString(10, _tmpValueVariablesMaxTemperature.getU());
              }
              final String _tmp_4;
              _tmp_4 = __roomTypeConverters.fromFloatList(_tmpValueVariablesMaxTemperature.getQ());
              if (_tmp_4 == null) {
                stmt.bindNull(11);
              } else {
                stmt.bindString(11, _tmp_4);
              }
            } else {
              stmt.bindNull(10);
              stmt.bindNull(11);
            }
            // Same pattern at positions 12 and 13.
            final Value _tmpValueVariablesDewPoint = _tmpValueVariables.getDewPoint();
            if(_tmpValueVariablesDewPoint != null) {
              if (_tmpValueVariablesDewPoint.getU() == null) {
                stmt.bindNull(12);
              } else {
                stmt.bindString(12, _tmpValueVariablesDewPoint.getU());
              }
              final String _tmp_5;
              _tmp_5 = __roomTypeConverters.fromFloatList(_tmpValueVariablesDewPoint.getQ());
              if (_tmp_5 == null) {
                stmt.bindNull(13);
              } else {
                stmt.bindString(13, _tmp_5);
              }
            } else {
              stmt.bindNull(12);
              stmt.bindNull(13);
            }
            // Same pattern at positions 14 and 15.
            final Value _tmpValueVariablesHumidity = _tmpValueVariables.getHumidity();
            if(_tmpValueVariablesHumidity != null) {
              if (_tmpValueVariablesHumidity.getU() == null) {
                stmt.bindNull(14);
              } else {
                stmt.bindString(14, _tmpValueVariablesHumidity.getU());
              }
              final String _tmp_6;
              _tmp_6 = __roomTypeConverters.fromFloatList(_tmpValueVariablesHumidity.getQ());
              if (_tmp_6 == null) {
                stmt.bindNull(15);
              } else {
                stmt.bindString(15, _tmp_6);
              }
            } else {
              stmt.bindNull(14);
              stmt.bindNull(15);
            }
            // Same pattern at positions 16 and 17.
            final Value _tmpValueVariablesWindDirection = _tmpValueVariables.getWindDirection();
            if(_tmpValueVariablesWindDirection != null) {
              if (_tmpValueVariablesWindDirection.getU() == null) {
                stmt.bindNull(16);
              } else {
                stmt.bindString(16, _tmpValueVariablesWindDirection.getU());
              }
              final String _tmp_7;
              _tmp_7 = __roomTypeConverters.fromFloatList(_tmpValueVariablesWindDirection.getQ());
              if (_tmp_7 == null) {
                stmt.bindNull(17);
              } else {
                stmt.bindString(17, _tmp_7);
              }
            } else {
              stmt.bindNull(16);
              stmt.bindNull(17);
            }
            // Same pattern at positions 18 and 19.
            final Value _tmpValueVariablesWindSpeed = _tmpValueVariables.getWindSpeed();
            if(_tmpValueVariablesWindSpeed != null) {
              if (_tmpValueVariablesWindSpeed.getU() == null) {
                stmt.bindNull(18);
              } else {
                stmt.bindString(18, _tmpValueVariablesWindSpeed.getU());
              }
              final String _tmp_8;
              _tmp_8 = __roomTypeConverters.fromFloatList(_tmpValueVariablesWindSpeed.getQ());
              if (_tmp_8 == null) {
                stmt.bindNull(19);
              } else {
                stmt.bindString(19, _tmp_8);
              }
            } else {
              stmt.bindNull(18);
              stmt.bindNull(19);
            }
            // Same pattern at positions 20 and 21, the last columns of the statement.
            final Value _tmpValueVariablesPrecipitationProbability = _tmpValueVariables.getPrecipitationProbability();
            if(_tmpValueVariablesPrecipitationProbability != null) {
              if (_tmpValueVariablesPrecipitationProbability.getU() == null) {
                stmt.bindNull(20);
              } else {
                stmt.bindString(20, _tmpValueVariablesPrecipitationProbability.getU());
              }
              final String _tmp_9;
              _tmp_9 = __roomTypeConverters.fromFloatList(_tmpValueVariablesPrecipitationProbability.getQ());
              if (_tmp_9 == null) {
                stmt.bindNull(21);
              } else {
                stmt.bindString(21, _tmp_9);
              }
            } else {
              stmt.bindNull(20);
              stmt.bindNull(21);
            }
          } else {
            // With no Variables every variable column from 5 to 21 is NULL; position 4 was already
            // bound from the attributes above.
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
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
        } else {
          // With no ForecastValue all 18 value columns, positions 4 to 21, are NULL, so the row
          // holds only fieldId, fieldIdAndType and type.
          stmt.bindNull(4);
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
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    // Binds only the key; the other fields of the passed object play no part in which row is
    // removed.
    this.__deletionAdapterOfForecastResult = new EntityDeletionOrUpdateAdapter<ForecastResult>(__db) {
      @Override
      public String createQuery() {
        // A null fieldIdAndType binds NULL, and a comparison with NULL is never true in SQL, so
        // deleting such an object removes no row and counts 0.
        return "DELETE FROM `ForecastResult` WHERE `fieldIdAndType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ForecastResult value) {
        if (value.getFieldIdAndType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldIdAndType());
        }
      }
    };
    // Binds the same 21 positions as the insertion adapter plus the key as position 22 for the
    // WHERE clause.
    this.__updateAdapterOfForecastResult = new EntityDeletionOrUpdateAdapter<ForecastResult>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and raise an exception, which
        // leaves __update without marking the transaction successful. Positions 2 and 22 both come
        // from getFieldIdAndType, so an update writes the key back unchanged and cannot move a row
        // to another key; an object whose key matches no row updates nothing and counts 0.
        return "UPDATE OR ABORT `ForecastResult` SET `fieldId` = ?,`fieldIdAndType` = ?,`type` = ?,`value_attributes_firstForecastTime` = ?,`value_variables_weatherCondition_data` = ?,`value_variables_temperature_u` = ?,`value_variables_temperature_q` = ?,`value_variables_minTemperature_u` = ?,`value_variables_minTemperature_q` = ?,`value_variables_maxTemperature_u` = ?,`value_variables_maxTemperature_q` = ?,`value_variables_dewPoint_u` = ?,`value_variables_dewPoint_q` = ?,`value_variables_humidity_u` = ?,`value_variables_humidity_q` = ?,`value_variables_windDirection_u` = ?,`value_variables_windDirection_q` = ?,`value_variables_windSpeed_u` = ?,`value_variables_windSpeed_q` = ?,`value_variables_precipitationProbability_u` = ?,`value_variables_precipitationProbability_q` = ? WHERE `fieldIdAndType` = ?";
      }

      // Positions 1 to 21 are bound exactly as in the insertion binder; any column added to or
      // moved in one binder must be mirrored in the other and in both SQL strings.
      @Override
      public void bind(SupportSQLiteStatement stmt, ForecastResult value) {
        if (value.getFieldId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFieldId());
        }
        if (value.getFieldIdAndType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFieldIdAndType());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // Same level-by-level walk as on insert, with a null at any level sending every column
        // below it to NULL.
        final ForecastValue _tmpValue = value.getValue();
        if(_tmpValue != null) {
          final Attributes _tmpValueAttributes = _tmpValue.getAttributes();
          if(_tmpValueAttributes != null) {
            final Long _tmp;
            _tmp = __camelTypeConverters.toLong(_tmpValueAttributes.getFirstForecastTime());
            if (_tmp == null) {
              stmt.bindNull(4);
            } else {
              stmt.bindLong(4, _tmp);
            }
          } else {
            stmt.bindNull(4);
          }
          final Variables _tmpValueVariables = _tmpValue.getVariables();
          if(_tmpValueVariables != null) {
            final WeatherCondition _tmpValueVariablesWeatherCondition = _tmpValueVariables.getWeatherCondition();
            if(_tmpValueVariablesWeatherCondition != null) {
              final String _tmp_1;
              _tmp_1 = _tmpValueVariablesWeatherCondition.getData() == null ? null : __camelTypeConverters.fromArrayList(_tmpValueVariablesWeatherCondition.getData());
              if (_tmp_1 == null) {
                stmt.bindNull(5);
              } else {
                stmt.bindString(5, _tmp_1);
              }
            } else {
              stmt.bindNull(5);
            }
            final Value _tmpValueVariablesTemperature = _tmpValueVariables.getTemperature();
            if(_tmpValueVariablesTemperature != null) {
              if (_tmpValueVariablesTemperature.getU() == null) {
                stmt.bindNull(6);
              } else {
                stmt.bindString(6, _tmpValueVariablesTemperature.getU());
              }
              final String _tmp_2;
              _tmp_2 = __roomTypeConverters.fromFloatList(_tmpValueVariablesTemperature.getQ());
              if (_tmp_2 == null) {
                stmt.bindNull(7);
              } else {
                stmt.bindString(7, _tmp_2);
              }
            } else {
              stmt.bindNull(6);
              stmt.bindNull(7);
            }
            final Value _tmpValueVariablesMinTemperature = _tmpValueVariables.getMinTemperature();
            if(_tmpValueVariablesMinTemperature != null) {
              if (_tmpValueVariablesMinTemperature.getU() == null) {
                stmt.bindNull(8);
              } else {
                stmt.bindString(8, _tmpValueVariablesMinTemperature.getU());
              }
              final String _tmp_3;
              _tmp_3 = __roomTypeConverters.fromFloatList(_tmpValueVariablesMinTemperature.getQ());
              if (_tmp_3 == null) {
                stmt.bindNull(9);
              } else {
                stmt.bindString(9, _tmp_3);
              }
            } else {
              stmt.bindNull(8);
              stmt.bindNull(9);
            }
            final Value _tmpValueVariablesMaxTemperature = _tmpValueVariables.getMaxTemperature();
            if(_tmpValueVariablesMaxTemperature != null) {
              if (_tmpValueVariablesMaxTemperature.getU() == null) {
                stmt.bindNull(10);
              } else {
                stmt.bindString(10, _tmpValueVariablesMaxTemperature.getU());
              }
              final String _tmp_4;
              _tmp_4 = __roomTypeConverters.fromFloatList(_tmpValueVariablesMaxTemperature.getQ());
              if (_tmp_4 == null) {
                stmt.bindNull(11);
              } else {
                stmt.bindString(11, _tmp_4);
              }
            } else {
              stmt.bindNull(10);
              stmt.bindNull(11);
            }
            final Value _tmpValueVariablesDewPoint = _tmpValueVariables.getDewPoint();
            if(_tmpValueVariablesDewPoint != null) {
              if (_tmpValueVariablesDewPoint.getU() == null) {
                stmt.bindNull(12);
              } else {
                stmt.bindString(12, _tmpValueVariablesDewPoint.getU());
              }
              final String _tmp_5;
              _tmp_5 = __roomTypeConverters.fromFloatList(_tmpValueVariablesDewPoint.getQ());
              if (_tmp_5 == null) {
                stmt.bindNull(13);
              } else {
                stmt.bindString(13, _tmp_5);
              }
            } else {
              stmt.bindNull(12);
              stmt.bindNull(13);
            }
            final Value _tmpValueVariablesHumidity = _tmpValueVariables.getHumidity();
            if(_tmpValueVariablesHumidity != null) {
              if (_tmpValueVariablesHumidity.getU() == null) {
                stmt.bindNull(14);
              } else {
                stmt.bindString(14, _tmpValueVariablesHumidity.getU());
              }
              final String _tmp_6;
              _tmp_6 = __roomTypeConverters.fromFloatList(_tmpValueVariablesHumidity.getQ());
              if (_tmp_6 == null) {
                stmt.bindNull(15);
              } else {
                stmt.bindString(15, _tmp_6);
              }
            } else {
              stmt.bindNull(14);
              stmt.bindNull(15);
            }
            final Value _tmpValueVariablesWindDirection = _tmpValueVariables.getWindDirection();
            if(_tmpValueVariablesWindDirection != null) {
              if (_tmpValueVariablesWindDirection.getU() == null) {
                stmt.bindNull(16);
              } else {
                stmt.bindString(16, _tmpValueVariablesWindDirection.getU());
              }
              final String _tmp_7;
              _tmp_7 = __roomTypeConverters.fromFloatList(_tmpValueVariablesWindDirection.getQ());
              if (_tmp_7 == null) {
                stmt.bindNull(17);
              } else {
                stmt.bindString(17, _tmp_7);
              }
            } else {
              stmt.bindNull(16);
              stmt.bindNull(17);
            }
            final Value _tmpValueVariablesWindSpeed = _tmpValueVariables.getWindSpeed();
            if(_tmpValueVariablesWindSpeed != null) {
              if (_tmpValueVariablesWindSpeed.getU() == null) {
                stmt.bindNull(18);
              } else {
                stmt.bindString(18, _tmpValueVariablesWindSpeed.getU());
              }
              final String _tmp_8;
              _tmp_8 = __roomTypeConverters.fromFloatList(_tmpValueVariablesWindSpeed.getQ());
              if (_tmp_8 == null) {
                stmt.bindNull(19);
              } else {
                stmt.bindString(19, _tmp_8);
              }
            } else {
              stmt.bindNull(18);
              stmt.bindNull(19);
            }
            final Value _tmpValueVariablesPrecipitationProbability = _tmpValueVariables.getPrecipitationProbability();
            if(_tmpValueVariablesPrecipitationProbability != null) {
              if (_tmpValueVariablesPrecipitationProbability.getU() == null) {
                stmt.bindNull(20);
              } else {
                stmt.bindString(20, _tmpValueVariablesPrecipitationProbability.getU());
              }
              final String _tmp_9;
              _tmp_9 = __roomTypeConverters.fromFloatList(_tmpValueVariablesPrecipitationProbability.getQ());
              if (_tmp_9 == null) {
                stmt.bindNull(21);
              } else {
                stmt.bindString(21, _tmp_9);
              }
            } else {
              stmt.bindNull(20);
              stmt.bindNull(21);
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
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
        } else {
          stmt.bindNull(4);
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
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The WHERE argument is bound last and comes from the same getter as position 2, so the
        // row matched is the one whose key equals the object's key.
        if (value.getFieldIdAndType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFieldIdAndType());
        }
      }
    };
  }

  // Returns the rowid SQLite assigns to the inserted row. The insert runs in its own transaction:
  // setTransactionSuccessful is reached only if the insert returns, and endTransaction in the
  // finally block then commits; an exception skips it and the transaction is rolled back.
  @Override
  public long __insert(final ForecastResult obj) {
    // Room raises an error here if this blocking call is made while a suspending transaction is
    // open on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When OR REPLACE removes a conflicting row first, the id returned is that of the newly
      // inserted row, not of the one it replaced.
      long _result = __insertionAdapterOfForecastResult.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one rowid per item in item order. All items share one transaction, so an exception on
  // any item rolls back the items inserted before it in this call.
  @Override
  public List<Long> __insert(final List<? extends ForecastResult> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfForecastResult.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, 0 when no stored row has the object's fieldIdAndType.
  @Override
  public int __delete(final ForecastResult obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the rows affected by this one statement; the running total starts at 0 so a
      // failure leaves nothing counted.
      _total +=__deletionAdapterOfForecastResult.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // handleMultiple runs the delete once per item and returns the summed row count; all items share
  // one transaction, so an exception rolls back every delete made in this call.
  @Override
  public int __delete(final List<? extends ForecastResult> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfForecastResult.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Returns the number of rows rewritten, 0 when no row has the object's fieldIdAndType.
  @Override
  public int __update(final ForecastResult obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfForecastResult.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Updates each item in turn inside one transaction and returns the summed count; an exception on
  // one item rolls back the updates made before it in this call.
  @Override
  public int __update(final List<? extends ForecastResult> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfForecastResult.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Returns the first row whose fieldId matches, rebuilt as a ForecastResult, or null when none
  // matches.
  @Override
  public ForecastResult query(final String fieldId) {
    // LIMIT 1 has no ORDER BY, so when several rows share a fieldId, such as one per type, the
    // query does not fix which of them is returned.
    final String _sql = "SELECT * FROM ForecastResult WHERE fieldId = ? LIMIT 1";
    // The statement is taken from Room's pool sized for one argument and handed back with release
    // in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null fieldId binds NULL, and fieldId = NULL is never true in SQL, so query(null) returns
    // null even if rows with a NULL fieldId exist.
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ForecastResult _result;
      // An empty result leaves the cursor unable to move to its first row, and the method returns
      // null instead of an empty object.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_com_elnodor_android_weather_pojos_v3_ForecastResult(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row matching both the field and the second argument, which is compared
  // against the type column; null when none matches.
  @Override
  public ForecastResult query(final String fieldId, final String forecastSourceId) {
    // fieldId and type together are expected to pick one row, but LIMIT 1 still caps the result at
    // a single row if more match.
    final String _sql = "SELECT * FROM ForecastResult WHERE fieldId = ? AND type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    _argIndex ++;
    // As with fieldId, a null second argument binds NULL and matches no row, so the method then
    // returns null.
    if (forecastSourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, forecastSourceId);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ForecastResult _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_com_elnodor_android_weather_pojos_v3_ForecastResult(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows stored for one fieldId across all types; for example, a field saved with two
  // types counts 2.
  @Override
  public int count(final String fieldId) {
    final String _sql = "SELECT COUNT(*) FROM ForecastResult WHERE fieldId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null fieldId matches no row through the NULL comparison, so count(null) is 0.
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row even when no rows match, so the result is read from column
      // 0; the else branch only covers a cursor with no rows and gives 0.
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

  // Builds one ForecastResult from the row the cursor currently points at; callers move the cursor
  // first. Columns are found by name because the queries use SELECT *, and a column absent from
  // the cursor gives index -1 and is read as null.
  private ForecastResult __entityCursorConverter_com_elnodor_android_weather_pojos_v3_ForecastResult(Cursor cursor) {
    final ForecastResult _entity;
    // All 21 indexes are looked up before any value is read, because the null tests for the nested
    // objects below need every value column's index at once.
    final int _cursorIndexOfFieldId = CursorUtil.getColumnIndex(cursor, "fieldId");
    final int _cursorIndexOfFieldIdAndType = CursorUtil.getColumnIndex(cursor, "fieldIdAndType");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfValueAttributesFirstForecastTime = CursorUtil.getColumnIndex(cursor, "value_attributes_firstForecastTime");
    final int _cursorIndexOfValueVariablesWeatherConditionData = CursorUtil.getColumnIndex(cursor, "value_variables_weatherCondition_data");
    final int _cursorIndexOfValueVariablesTemperatureU = CursorUtil.getColumnIndex(cursor, "value_variables_temperature_u");
    final int _cursorIndexOfValueVariablesTemperatureQ = CursorUtil.getColumnIndex(cursor, "value_variables_temperature_q");
    final int _cursorIndexOfValueVariablesMinTemperatureU = CursorUtil.getColumnIndex(cursor, "value_variables_minTemperature_u");
    final int _cursorIndexOfValueVariablesMinTemperatureQ = CursorUtil.getColumnIndex(cursor, "value_variables_minTemperature_q");
    final int _cursorIndexOfValueVariablesMaxTemperatureU = CursorUtil.getColumnIndex(cursor, "value_variables_maxTemperature_u");
    final int _cursorIndexOfValueVariablesMaxTemperatureQ = CursorUtil.getColumnIndex(cursor, "value_variables_maxTemperature_q");
    final int _cursorIndexOfValueVariablesDewPointU = CursorUtil.getColumnIndex(cursor, "value_variables_dewPoint_u");
    final int _cursorIndexOfValueVariablesDewPointQ = CursorUtil.getColumnIndex(cursor, "value_variables_dewPoint_q");
    final int _cursorIndexOfValueVariablesHumidityU = CursorUtil.getColumnIndex(cursor, "value_variables_humidity_u");
    final int _cursorIndexOfValueVariablesHumidityQ = CursorUtil.getColumnIndex(cursor, "value_variables_humidity_q");
    final int _cursorIndexOfValueVariablesWindDirectionU = CursorUtil.getColumnIndex(cursor, "value_variables_windDirection_u");
    final int _cursorIndexOfValueVariablesWindDirectionQ = CursorUtil.getColumnIndex(cursor, "value_variables_windDirection_q");
    final int _cursorIndexOfValueVariablesWindSpeedU = CursorUtil.getColumnIndex(cursor, "value_variables_windSpeed_u");
    final int _cursorIndexOfValueVariablesWindSpeedQ = CursorUtil.getColumnIndex(cursor, "value_variables_windSpeed_q");
    final int _cursorIndexOfValueVariablesPrecipitationProbabilityU = CursorUtil.getColumnIndex(cursor, "value_variables_precipitationProbability_u");
    final int _cursorIndexOfValueVariablesPrecipitationProbabilityQ = CursorUtil.getColumnIndex(cursor, "value_variables_precipitationProbability_q");
    final String _tmpFieldId;
    // Each plain string column follows this pattern: missing column or SQL NULL gives null,
    // otherwise the stored text.
    if (_cursorIndexOfFieldId == -1) {
      _tmpFieldId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFieldId)) {
        _tmpFieldId = null;
      } else {
        _tmpFieldId = cursor.getString(_cursorIndexOfFieldId);
      }
    }
    final String _tmpFieldIdAndType;
    if (_cursorIndexOfFieldIdAndType == -1) {
      _tmpFieldIdAndType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFieldIdAndType)) {
        _tmpFieldIdAndType = null;
      } else {
        _tmpFieldIdAndType = cursor.getString(_cursorIndexOfFieldIdAndType);
      }
    }
    final String _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
    }
    final ForecastValue _tmpValue;
    // A ForecastValue is created only when at least one of the 18 value columns is present and
    // non-null. For example, a result saved with new ForecastValue(null, null) wrote NULL to
    // columns 4 to 21, so it reads back with value null rather than an empty ForecastValue.
    if (! ((_cursorIndexOfValueAttributesFirstForecastTime == -1 || cursor.isNull(_cursorIndexOfValueAttributesFirstForecastTime)) && (_cursorIndexOfValueVariablesWeatherConditionData == -1 || cursor.isNull(_cursorIndexOfValueVariablesWeatherConditionData)) && (_cursorIndexOfValueVariablesTemperatureU == -1 || cursor.isNull(_cursorIndexOfValueVariablesTemperatureU)) && (_cursorIndexOfValueVariablesTemperatureQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesTemperatureQ)) && (_cursorIndexOfValueVariablesMinTemperatureU == -1 || cursor.isNull(_cursorIndexOfValueVariablesMinTemperatureU)) && (_cursorIndexOfValueVariablesMinTemperatureQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesMinTemperatureQ)) && (_cursorIndexOfValueVariablesMaxTemperatureU == -1 || cursor.isNull(_cursorIndexOfValueVariablesMaxTemperatureU)) && (_cursorIndexOfValueVariablesMaxTemperatureQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesMaxTemperatureQ)) && (_cursorIndexOfValueVariablesDewPointU == -1 || cursor.isNull(_cursorIndexOfValueVariablesDewPointU)) && (_cursorIndexOfValueVariablesDewPointQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesDewPointQ)) && (_cursorIndexOfValueVariablesHumidityU == -1 || cursor.isNull(_cursorIndexOfValueVariablesHumidityU)) && (_cursorIndexOfValueVariablesHumidityQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesHumidityQ)) && (_cursorIndexOfValueVariablesWindDirectionU == -1 || cursor.isNull(_cursorIndexOfValueVariablesWindDirectionU)) && (_cursorIndexOfValueVariablesWindDirectionQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesWindDirectionQ)) && (_cursorIndexOfValueVariablesWindSpeedU == -1 || cursor.isNull(_cursorIndexOfValueVariablesWindSpeedU)) && (_cursorIndexOfValueVariablesWindSpeedQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesWindSpeedQ)) && (_cursorIndexOfValueVariablesPrecipitationProbabilityU == -1 || cursor.isNull(_cursorIndexOfValueVariablesPrecipitationProbabilityU)) && (_cursorIndexOfValueVariablesPrecipitationProbabilityQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesPrecipitationProbabilityQ)))) {
      final Attributes _tmpValueAttributes;
      // Attributes are created only when the first forecast time column is non-null; a stored null
      // time reads back as null Attributes.
      if (! ((_cursorIndexOfValueAttributesFirstForecastTime == -1 || cursor.isNull(_cursorIndexOfValueAttributesFirstForecastTime)))) {
        final Date _tmpValueAttributesFirstForecastTime;
        if (_cursorIndexOfValueAttributesFirstForecastTime == -1) {
          _tmpValueAttributesFirstForecastTime = null;
        } else {
          final Long _tmp;
          if (cursor.isNull(_cursorIndexOfValueAttributesFirstForecastTime)) {
            _tmp = null;
          } else {
            _tmp = cursor.getLong(_cursorIndexOfValueAttributesFirstForecastTime);
          }
          // The stored long is turned back into a Date by the same converter that produced it on
          // write.
          _tmpValueAttributesFirstForecastTime = __camelTypeConverters.toDate(_tmp);
        }
        _tmpValueAttributes = new Attributes(_tmpValueAttributesFirstForecastTime);
      }  else {
        _tmpValueAttributes = null;
      }
      final Variables _tmpValueVariables;
      // Variables are created when any of the 17 variable columns is non-null, so a Variables
      // object whose members were all null on write reads back as null.
      if (! ((_cursorIndexOfValueVariablesWeatherConditionData == -1 || cursor.isNull(_cursorIndexOfValueVariablesWeatherConditionData)) && (_cursorIndexOfValueVariablesTemperatureU == -1 || cursor.isNull(_cursorIndexOfValueVariablesTemperatureU)) && (_cursorIndexOfValueVariablesTemperatureQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesTemperatureQ)) && (_cursorIndexOfValueVariablesMinTemperatureU == -1 || cursor.isNull(_cursorIndexOfValueVariablesMinTemperatureU)) && (_cursorIndexOfValueVariablesMinTemperatureQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesMinTemperatureQ)) && (_cursorIndexOfValueVariablesMaxTemperatureU == -1 || cursor.isNull(_cursorIndexOfValueVariablesMaxTemperatureU)) && (_cursorIndexOfValueVariablesMaxTemperatureQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesMaxTemperatureQ)) && (_cursorIndexOfValueVariablesDewPointU == -1 || cursor.isNull(_cursorIndexOfValueVariablesDewPointU)) && (_cursorIndexOfValueVariablesDewPointQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesDewPointQ)) && (_cursorIndexOfValueVariablesHumidityU == -1 || cursor.isNull(_cursorIndexOfValueVariablesHumidityU)) && (_cursorIndexOfValueVariablesHumidityQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesHumidityQ)) && (_cursorIndexOfValueVariablesWindDirectionU == -1 || cursor.isNull(_cursorIndexOfValueVariablesWindDirectionU)) && (_cursorIndexOfValueVariablesWindDirectionQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesWindDirectionQ)) && (_cursorIndexOfValueVariablesWindSpeedU == -1 || cursor.isNull(_cursorIndexOfValueVariablesWindSpeedU)) && (_cursorIndexOfValueVariablesWindSpeedQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesWindSpeedQ)) && (_cursorIndexOfValueVariablesPrecipitationProbabilityU == -1 || cursor.isNull(_cursorIndexOfValueVariablesPrecipitationProbabilityU)) && (_cursorIndexOfValueVariablesPrecipitationProbabilityQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesPrecipitationProbabilityQ)))) {
        final WeatherCondition _tmpValueVariablesWeatherCondition;
        // A WeatherCondition is created only when its data column is non-null, which is why a null
        // data list does not survive the round trip inside a WeatherCondition.
        if (! ((_cursorIndexOfValueVariablesWeatherConditionData == -1 || cursor.isNull(_cursorIndexOfValueVariablesWeatherConditionData)))) {
          final List<String> _tmpValueVariablesWeatherConditionData;
          if (_cursorIndexOfValueVariablesWeatherConditionData == -1) {
            _tmpValueVariablesWeatherConditionData = null;
          } else {
            final String _tmp_1;
            _tmp_1 = cursor.getString(_cursorIndexOfValueVariablesWeatherConditionData);
            // The stored string is parsed back into a list by the camel converter, which produced
            // it on write.
            _tmpValueVariablesWeatherConditionData = _tmp_1 == null ? null : __camelTypeConverters.fromString(_tmp_1);
          }
          _tmpValueVariablesWeatherCondition = new WeatherCondition(_tmpValueVariablesWeatherConditionData);
        }  else {
          _tmpValueVariablesWeatherCondition = null;
        }
        final Value _tmpValueVariablesTemperature;
        // A Value is created when either its u or its q column is non-null. For example, a row
        // with u set and q NULL yields a Value whose q is whatever toFloatList returns for null.
        if (! ((_cursorIndexOfValueVariablesTemperatureU == -1 || cursor.isNull(_cursorIndexOfValueVariablesTemperatureU)) && (_cursorIndexOfValueVariablesTemperatureQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesTemperatureQ)))) {
          final String _tmpValueVariablesTemperatureU;
          if (_cursorIndexOfValueVariablesTemperatureU == -1) {
            _tmpValueVariablesTemperatureU = null;
          } else {
            if (cursor.isNull(_cursorIndexOfValueVariablesTemperatureU)) {
              _tmpValueVariablesTemperatureU = null;
            } else {
              _tmpValueVariablesTemperatureU = cursor.getString(_cursorIndexOfValueVariablesTemperatureU);
            }
          }
          final List<Float> _tmpValueVariablesTemperatureQ;
          if (_cursorIndexOfValueVariablesTemperatureQ == -1) {
            _tmpValueVariablesTemperatureQ = null;
          } else {
            final String _tmp_2;
            // The q column is read without an isNull check, so toFloatList receives null when only
            // the u column holds a value.
            _tmp_2 = cursor.getString(_cursorIndexOfValueVariablesTemperatureQ);
            _tmpValueVariablesTemperatureQ = __roomTypeConverters.toFloatList(_tmp_2);
          }
          _tmpValueVariablesTemperature = new Value(_tmpValueVariablesTemperatureU,_tmpValueVariablesTemperatureQ);
        }  else {
          _tmpValueVariablesTemperature = null;
        }
        // Minimum temperature is rebuilt the same way from its u and q columns.
        final Value _tmpValueVariablesMinTemperature;
        if (! ((_cursorIndexOfValueVariablesMinTemperatureU == -1 || cursor.isNull(_cursorIndexOfValueVariablesMinTemperatureU)) && (_cursorIndexOfValueVariablesMinTemperatureQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesMinTemperatureQ)))) {
          final String _tmpValueVariablesMinTemperatureU;
          if (_cursorIndexOfValueVariablesMinTemperatureU == -1) {
            _tmpValueVariablesMinTemperatureU = null;
          } else {
            if (cursor.isNull(_cursorIndexOfValueVariablesMinTemperatureU)) {
              _tmpValueVariablesMinTemperatureU = null;
            } else {
              _tmpValueVariablesMinTemperatureU = cursor.getString(_cursorIndexOfValueVariablesMinTemperatureU);
            }
          }
          final List<Float> _tmpValueVariablesMinTemperatureQ;
          if (_cursorIndexOfValueVariablesMinTemperatureQ == -1) {
            _tmpValueVariablesMinTemperatureQ = null;
          } else {
            final String _tmp_3;
            _tmp_3 = cursor.getString(_cursorIndexOfValueVariablesMinTemperatureQ);
            _tmpValueVariablesMinTemperatureQ = __roomTypeConverters.toFloatList(_tmp_3);
          }
          _tmpValueVariablesMinTemperature = new Value(_tmpValueVariablesMinTemperatureU,_tmpValueVariablesMinTemperatureQ);
        }  else {
          _tmpValueVariablesMinTemperature = null;
        }
        // Maximum temperature is rebuilt the same way.
        final Value _tmpValueVariablesMaxTemperature;
        if (! ((_cursorIndexOfValueVariablesMaxTemperatureU == -1 || cursor.isNull(_cursorIndexOfValueVariablesMaxTemperatureU)) && (_cursorIndexOfValueVariablesMaxTemperatureQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesMaxTemperatureQ)))) {
          final String _tmpValueVariablesMaxTemperatureU;
          if (_cursorIndexOfValueVariablesMaxTemperatureU == -1) {
            _tmpValueVariablesMaxTemperatureU = null;
          } else {
            if (cursor.isNull(_cursorIndexOfValueVariablesMaxTemperatureU)) {
              _tmpValueVariablesMaxTemperatureU = null;
            } else {
              _tmpValueVariablesMaxTemperatureU = cursor.getString(_cursorIndexOfValueVariablesMaxTemperatureU);
            }
          }
          final List<Float> _tmpValueVariablesMaxTemperatureQ;
          if (_cursorIndexOfValueVariablesMaxTemperatureQ == -1) {
            _tmpValueVariablesMaxTemperatureQ = null;
          } else {
            final String _tmp_4;
            _tmp_4 = cursor.getString(_cursorIndexOfValueVariablesMaxTemperatureQ);
            _tmpValueVariablesMaxTemperatureQ = __roomTypeConverters.toFloatList(_tmp_4);
          }
          _tmpValueVariablesMaxTemperature = new Value(_tmpValueVariablesMaxTemperatureU,_tmpValueVariablesMaxTemperatureQ);
        }  else {
          _tmpValueVariablesMaxTemperature = null;
        }
        // Dew point is rebuilt the same way.
        final Value _tmpValueVariablesDewPoint;
        if (! ((_cursorIndexOfValueVariablesDewPointU == -1 || cursor.isNull(_cursorIndexOfValueVariablesDewPointU)) && (_cursorIndexOfValueVariablesDewPointQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesDewPointQ)))) {
          final String _tmpValueVariablesDewPointU;
          if (_cursorIndexOfValueVariablesDewPointU == -1) {
            _tmpValueVariablesDewPointU = null;
          } else {
            if (cursor.isNull(_cursorIndexOfValueVariablesDewPointU)) {
              _tmpValueVariablesDewPointU = null;
            } else {
              _tmpValueVariablesDewPointU = cursor.getString(_cursorIndexOfValueVariablesDewPointU);
            }
          }
          final List<Float> _tmpValueVariablesDewPointQ;
          if (_cursorIndexOfValueVariablesDewPointQ == -1) {
            _tmpValueVariablesDewPointQ = null;
          } else {
            final String _tmp_5;
            _tmp_5 = cursor.getString(_cursorIndexOfValueVariablesDewPointQ);
            _tmpValueVariablesDewPointQ = __roomTypeConverters.toFloatList(_tmp_5);
          }
          _tmpValueVariablesDewPoint = new Value(_tmpValueVariablesDewPointU,_tmpValueVariablesDewPointQ);
        }  else {
          _tmpValueVariablesDewPoint = null;
        }
        // Humidity is rebuilt the same way.
        final Value _tmpValueVariablesHumidity;
        if (! ((_cursorIndexOfValueVariablesHumidityU == -1 || cursor.isNull(_cursorIndexOfValueVariablesHumidityU)) && (_cursorIndexOfValueVariablesHumidityQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesHumidityQ)))) {
          final String _tmpValueVariablesHumidityU;
          if (_cursorIndexOfValueVariablesHumidityU == -1) {
            _tmpValueVariablesHumidityU = null;
          } else {
            if (cursor.isNull(_cursorIndexOfValueVariablesHumidityU)) {
              _tmpValueVariablesHumidityU = null;
            } else {
              _tmpValueVariablesHumidityU = cursor.getString(_cursorIndexOfValueVariablesHumidityU);
            }
          }
          final List<Float> _tmpValueVariablesHumidityQ;
          if (_cursorIndexOfValueVariablesHumidityQ == -1) {
            _tmpValueVariablesHumidityQ = null;
          } else {
            final String _tmp_6;
            _tmp_6 = cursor.getString(_cursorIndexOfValueVariablesHumidityQ);
            _tmpValueVariablesHumidityQ = __roomTypeConverters.toFloatList(_tmp_6);
          }
          _tmpValueVariablesHumidity = new Value(_tmpValueVariablesHumidityU,_tmpValueVariablesHumidityQ);
        }  else {
          _tmpValueVariablesHumidity = null;
        }
        // Wind direction is rebuilt the same way.
        final Value _tmpValueVariablesWindDirection;
        if (! ((_cursorIndexOfValueVariablesWindDirectionU == -1 || cursor.isNull(_cursorIndexOfValueVariablesWindDirectionU)) && (_cursorIndexOfValueVariablesWindDirectionQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesWindDirectionQ)))) {
          final String _tmpValueVariablesWindDirectionU;
          if (_cursorIndexOfValueVariablesWindDirectionU == -1) {
            _tmpValueVariablesWindDirectionU = null;
          } else {
            if (cursor.isNull(_cursorIndexOfValueVariablesWindDirectionU)) {
              _tmpValueVariablesWindDirectionU = null;
            } else {
              _tmpValueVariablesWindDirectionU = cursor.getString(_cursorIndexOfValueVariablesWindDirectionU);
            }
          }
          final List<Float> _tmpValueVariablesWindDirectionQ;
          if (_cursorIndexOfValueVariablesWindDirectionQ == -1) {
            _tmpValueVariablesWindDirectionQ = null;
          } else {
            final String _tmp_7;
            _tmp_7 = cursor.getString(_cursorIndexOfValueVariablesWindDirectionQ);
            _tmpValueVariablesWindDirectionQ = __roomTypeConverters.toFloatList(_tmp_7);
          }
          _tmpValueVariablesWindDirection = new Value(_tmpValueVariablesWindDirectionU,_tmpValueVariablesWindDirectionQ);
        }  else {
          _tmpValueVariablesWindDirection = null;
        }
        // Wind speed is rebuilt the same way.
        final Value _tmpValueVariablesWindSpeed;
        if (! ((_cursorIndexOfValueVariablesWindSpeedU == -1 || cursor.isNull(_cursorIndexOfValueVariablesWindSpeedU)) && (_cursorIndexOfValueVariablesWindSpeedQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesWindSpeedQ)))) {
          final String _tmpValueVariablesWindSpeedU;
          if (_cursorIndexOfValueVariablesWindSpeedU == -1) {
            _tmpValueVariablesWindSpeedU = null;
          } else {
            if (cursor.isNull(_cursorIndexOfValueVariablesWindSpeedU)) {
              _tmpValueVariablesWindSpeedU = null;
            } else {
              _tmpValueVariablesWindSpeedU = cursor.getString(_cursorIndexOfValueVariablesWindSpeedU);
            }
          }
          final List<Float> _tmpValueVariablesWindSpeedQ;
          if (_cursorIndexOfValueVariablesWindSpeedQ == -1) {
            _tmpValueVariablesWindSpeedQ = null;
          } else {
            final String _tmp_8;
            _tmp_8 = cursor.getString(_cursorIndexOfValueVariablesWindSpeedQ);
            _tmpValueVariablesWindSpeedQ = __roomTypeConverters.toFloatList(_tmp_8);
          }
          _tmpValueVariablesWindSpeed = new Value(_tmpValueVariablesWindSpeedU,_tmpValueVariablesWindSpeedQ);
        }  else {
          _tmpValueVariablesWindSpeed = null;
        }
        // Precipitation probability is rebuilt the same way, from the last two columns.
        final Value _tmpValueVariablesPrecipitationProbability;
        if (! ((_cursorIndexOfValueVariablesPrecipitationProbabilityU == -1 || cursor.isNull(_cursorIndexOfValueVariablesPrecipitationProbabilityU)) && (_cursorIndexOfValueVariablesPrecipitationProbabilityQ == -1 || cursor.isNull(_cursorIndexOfValueVariablesPrecipitationProbabilityQ)))) {
          final String _tmpValueVariablesPrecipitationProbabilityU;
          if (_cursorIndexOfValueVariablesPrecipitationProbabilityU == -1) {
            _tmpValueVariablesPrecipitationProbabilityU = null;
          } else {
            if (cursor.isNull(_cursorIndexOfValueVariablesPrecipitationProbabilityU)) {
              _tmpValueVariablesPrecipitationProbabilityU = null;
            } else {
              _tmpValueVariablesPrecipitationProbabilityU = cursor.getString(_cursorIndexOfValueVariablesPrecipitationProbabilityU);
            }
          }
          final List<Float> _tmpValueVariablesPrecipitationProbabilityQ;
          if (_cursorIndexOfValueVariablesPrecipitationProbabilityQ == -1) {
            _tmpValueVariablesPrecipitationProbabilityQ = null;
          } else {
            final String _tmp_9;
            _tmp_9 = cursor.getString(_cursorIndexOfValueVariablesPrecipitationProbabilityQ);
            _tmpValueVariablesPrecipitationProbabilityQ = __roomTypeConverters.toFloatList(_tmp_9);
          }
          _tmpValueVariablesPrecipitationProbability = new Value(_tmpValueVariablesPrecipitationProbabilityU,_tmpValueVariablesPrecipitationProbabilityQ);
        }  else {
          _tmpValueVariablesPrecipitationProbability = null;
        }
        // Variables is filled through setters rather than a constructor, and any of the nine
        // members may be null here.
        _tmpValueVariables = new Variables();
        _tmpValueVariables.setWeatherCondition(_tmpValueVariablesWeatherCondition);
        _tmpValueVariables.setTemperature(_tmpValueVariablesTemperature);
        _tmpValueVariables.setMinTemperature(_tmpValueVariablesMinTemperature);
        _tmpValueVariables.setMaxTemperature(_tmpValueVariablesMaxTemperature);
        _tmpValueVariables.setDewPoint(_tmpValueVariablesDewPoint);
        _tmpValueVariables.setHumidity(_tmpValueVariablesHumidity);
        _tmpValueVariables.setWindDirection(_tmpValueVariablesWindDirection);
        _tmpValueVariables.setWindSpeed(_tmpValueVariablesWindSpeed);
        _tmpValueVariables.setPrecipitationProbability(_tmpValueVariablesPrecipitationProbability);
      }  else {
        _tmpValueVariables = null;
      }
      // The ForecastValue is built even when one of its two parts is null, as long as the other
      // part carried at least one non-null column.
      _tmpValue = new ForecastValue(_tmpValueAttributes,_tmpValueVariables);
    }  else {
      _tmpValue = null;
    }
    // The entity is filled through setters; any of the three strings, and the value tree, may be
    // null when the row held NULL.
    _entity = new ForecastResult();
    _entity.setFieldId(_tmpFieldId);
    _entity.setFieldIdAndType(_tmpFieldIdAndType);
    _entity.setType(_tmpType);
    _entity.setValue(_tmpValue);
    return _entity;
  }
}
