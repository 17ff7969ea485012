/*
 * Defines the app's Room database, with one accessor for each DAO, and keeps one process-wide
 * instance of it. getDatabase builds that instance lazily under a class lock and registers the
 * schema migrations; reset closes and clears it so the next call builds it again;
 * createTestInstance and setInstance install an instance directly. Some public DAO getters fetch a
 * raw DAO through an underscore or package-private accessor and hand it the other DAOs it needs
 * before returning it. hasLocalDirtyData asks RawQueryDao for a dirty-record count on a fixed list
 * of tables.
 */
package com.elnodor.android.common.room;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.elnodor.android.camel.room.CamelDb;
import com.elnodor.android.common.room.migrations.Migration10_11;
import com.elnodor.android.common.room.migrations.Migration11_12;
import com.elnodor.android.common.room.migrations.Migration1_2;
import com.elnodor.android.common.room.migrations.Migration2_3;
import com.elnodor.android.common.room.migrations.Migration3_4;
import com.elnodor.android.common.room.migrations.Migration4_5;
import com.elnodor.android.common.room.migrations.Migration5_6;
import com.elnodor.android.common.room.migrations.Migration6_7;
import com.elnodor.android.common.room.migrations.Migration7_8;
import com.elnodor.android.common.room.migrations.Migration8_9;
import com.elnodor.android.common.room.migrations.Migration9_10;

import java.util.ArrayList;
import java.util.List;

public abstract class ClimateDb extends CamelDb {

   /**
    * Log tag shared by reset and getDatabase, taken from the class's simple name.
    */
   private static final String TAG = ClimateDb.class.getSimpleName();

   // @formatter:off

   public abstract BrandDao getLegacyBrandDao();
   public abstract RecentResultDao getRecentResultDao();
   public abstract AuthDao getFvAuthDao();
   public abstract AuthUserDao getAuthUserDao();
   public abstract SeedCustomProductsDao getSeedCustomProductsDao();
   public abstract MosaicDao getMosaicDao();
   public abstract LocalizedCropNameDao getLocalizedCropNameDao();
   public abstract ProductAssetDao getProductAssetDao();
   public abstract CountryFeaturesDao getCountryFeaturesDao();
   public abstract YieldAnalysisDao getYieldAnalysisDao();
   public abstract CanonicalCropDatumDao getCanonicalCropDatumDao();
   public abstract SeasonCropInfoDao getSeasonCropInfoDao();
   public abstract PlantingActualDao getPlantingActualDao();
   public abstract PlantingRecordedDao getPlantingRecordedDao();
   public abstract WeatherGDUFieldDao getWeatherGDUFieldDao();
   public abstract DailyPrecipFieldDao getDailyPrecipFieldDao();
   public abstract SeasonPrecipFieldDao getSeasonPrecipFieldDao();
   public abstract GrowingDegreeResultDao getGrowingDegreeResultDao();
   public abstract CropAdjustmentsDao getCropAdjustmentsDao();
   public abstract FieldAdjustmentsDao getFieldAdjustmentsDao();
   public abstract MachineAdjustmentsDao getMachineAdjustmentsDao();
   public abstract ForecastResultDao getForecastResultDao();
   public abstract SeasonRuleResultDao getSeasonRuleResultDao();
   public abstract RawQueryDao getRawQueryDao();
   public abstract ChunkDao getChunkDao();
   public abstract NotificationDao getNotificationDao();
   public abstract NotificationFieldDao getNotificationFieldDao();
   public abstract EvaFieldDao getEvaFieldDao();
   public abstract MergedFieldDao getMergedFieldDao();
   public abstract HomesteadFarmDao getHomesteadFarmDao();
   public abstract HomesteadFieldDao getHomesteadFieldDao();

   public abstract ScoutingActivityDatumDao getScoutingActivityDatumDao();
   /**
    * This accessor and the package-private ones below return DAOs before their dependencies are
    * set; outside code should use the public wrappers near the end of the class, which do that
    * wiring.
    */
   public abstract PlantingResultsDao _getPlantingResultsDao();
   abstract HarvestSliceDao _harvestSliceDao();
   abstract SliceAttributeRSDao getSliceAttributeRSDao();
   abstract PrecisionSharedUserDao _precisionSharedUserDao();
   abstract PrecisionSharedFieldDao _precisionSharedFieldDao();
   abstract CatalogProductDatumDao _getCatalogProductDatumDao();
   abstract CountryCodeDao _getCountryCodeDao();

   /**
    * Installs db as the shared instance, so later getDatabase calls return it instead of building
    * one.
    */
   public static void setInstance(final ClimateDb db) { instance = db; }

   /**
    * Volatile so that the unlocked read in getDatabase sees a fully built database that another
    * thread published inside the lock.
    */
   private static volatile ClimateDb instance;

   /**
    * Holding the class lock keeps this from interleaving with the locked build in getDatabase;
    * after it runs, the next getDatabase call opens a fresh database. The logged stack shows which
    * app code asked for the close.
    */
   public static void reset() { synchronized (ClimateDb.class) {
      if (instance != null) {
         Log.i(TAG, "reset()#close "+getStackTrace());
         instance.close();
      }
      instance=null;
   }}

   /**
    * Builds an in-memory database with no migrations and also stores it as the shared instance, so
    * code that calls getDatabase afterwards uses it.
    */
   public static ClimateDb createTestInstance(Context context) {
      return instance = Room.inMemoryDatabaseBuilder(context, ClimateDb.class)
            .allowMainThreadQueries()
            .setJournalMode(RoomDatabase.JournalMode.
                  TRUNCATE)
            .build();
   }

   // Collects the app's own frames of the current call stack for logging
   private static String getStackTrace() {
      final StringBuilder sb = new StringBuilder();
      try {
         final StackTraceElement[] ste = Thread.currentThread().getStackTrace();
         if (ste != null) {
            for (final StackTraceElement s: ste) {
               // Keeps only frames whose class starts with "com.elnodor", so platform and library
               // frames are dropped. Each kept frame looks like "com.elnodor.X.m:42 < ", and the
               // result always ends with that separator.
               if (s.getClassName().startsWith("com.elnodor")) {
                  sb.append(s.getClassName());
                  sb.append(".");
                  sb.append(s.getMethodName());
                  sb.append(":");
                  sb.append(s.getLineNumber());
                  sb.append(" < ");
               }
            }
         }
      }
      catch (final Throwable e) {
         // A failure while reading the stack is only logged, and the text built so far is
         // returned.
         Log.e(TAG, "getStackTrace(): "+e.getMessage());
      }
      return sb.toString();
   }

   public static ClimateDb getDatabase(Context context) {
      // The fast path reads the volatile field once and skips the lock when an instance already
      // exists.
      ClimateDb db = instance;
      if (db == null) {
         synchronized (ClimateDb.class) {
            // Reads the field again inside the lock, because another thread may have built the
            // instance while this one waited.
            db = instance;
            if (db == null) {
               Log.i(TAG, "getDatabase()#databaseBuilder "+getStackTrace());
               // The application context keeps the database from holding on to a shorter-lived
               // context. Room chains the migration steps; for example, opening a version 9 file
               // to reach version 12 runs Migration9_10, Migration10_11 and Migration11_12 in
               // turn. allowMainThreadQueries turns off Room's main-thread check, and TRUNCATE
               // sets SQLite's rollback-journal mode instead of WAL.
               db = instance = Room.databaseBuilder(context.getApplicationContext(), ClimateDb.class, "climate_room_db")
                     .allowMainThreadQueries()
                     .addMigrations(new Migration1_2())
                     .addMigrations(new Migration2_3())
                     .addMigrations(new Migration3_4())
                     .addMigrations(new Migration4_5())
                     .addMigrations(new Migration5_6())
                     .addMigrations(new Migration6_7())
                     .addMigrations(new Migration7_8())
                     .addMigrations(new Migration8_9())
                     .addMigrations(new Migration9_10())
                     .addMigrations(new Migration10_11())
                     .addMigrations(new Migration11_12())
                     .setJournalMode(RoomDatabase.JournalMode.
                           TRUNCATE)
                     .build();
            }
         }
      }
      return db;
   }

   /**
    * Returns true as soon as any listed table reports a count above zero, and false only after
    * every table reports zero. For example, if Brand gives 0 and CanonicalCropDatum gives 3, it
    * returns true after two queries and never queries the rest.
    */
   public boolean hasLocalDirtyData() {
      boolean[] dirtyData = {false};

      // Each entry must match a table name exactly, since it is passed into the raw query; the
      // list order only decides which tables are checked before the first hit.
      List<String> dirtyTables = new ArrayList<String>() {{
         add("Brand");
         add("CanonicalCropDatum");
         add("CatalogProductDatum");
         add("CropAdjustments");
         add("DailyPrecipField");
         add("FieldAdjustments");
         add("GrowingDegreeResult");
         add("HarvestSlice");
         add("MachineAdjustments");
         add("PlantingRecorded");
         add("RecentResult");
         add("ScoutingActivityDatum");
         add("SeasonPrecipField");
         add("HarvestSlice_sliceAttributes_List_SliceAttributeRS");
         add("WeatherGDUField");
      }};

      for (String table : dirtyTables) {
         SupportSQLiteQuery query = getRawQueryDao().createQueryNumDirtyRecords(table);
         int num = getRawQueryDao().queryNumDirtyRecords(query);
         if (num > 0) {
            dirtyData[0] = true;
            break;
         }
      }

      return dirtyData[0];
   }

   /**
    * The setter runs on every call. The field DAO it receives comes from
    * getPrecisionSharedFieldDao, so it has already been given its SeasonCropInfoDao.
    */
   public PrecisionSharedUserDao getPrecisionSharedUserDao() {
      PrecisionSharedUserDao precisionSharedUserDao = _precisionSharedUserDao();
      precisionSharedUserDao.setPrecisionSharedFieldDao(getPrecisionSharedFieldDao());
      return precisionSharedUserDao;
   }

   public PrecisionSharedFieldDao getPrecisionSharedFieldDao() {
      PrecisionSharedFieldDao precisionSharedFieldDao = _precisionSharedFieldDao();
      precisionSharedFieldDao.setSeasonCropInfoDao(getSeasonCropInfoDao());
      return precisionSharedFieldDao;
   }

   /**
    * Hands the catalog DAO the raw CountryCodeDao from the package-private accessor.
    */
   public CatalogProductDatumDao getCatalogProductDatumDao() {
      CatalogProductDatumDao catalogProductDatumDao =  _getCatalogProductDatumDao();
      catalogProductDatumDao.setCountryCodeDao(_getCountryCodeDao());
      return catalogProductDatumDao;
   }

   public HarvestSliceDao getHarvestSliceDao() {
      HarvestSliceDao harvestSliceDao =   _harvestSliceDao();
      harvestSliceDao.setSliceAttributeRSDao(getSliceAttributeRSDao());
      return harvestSliceDao;
   }

   /**
    * Needs both the actual and the recorded planting DAOs before it is returned.
    */
   public PlantingResultsDao getPlantingResultsDao() {
      PlantingResultsDao plantingResultsDao = _getPlantingResultsDao();
      plantingResultsDao.setPlantingActualDao(getPlantingActualDao());
      plantingResultsDao.setPlantingRecordedDao(getPlantingRecordedDao());
      return plantingResultsDao;
   }


   // @formatter:on
}
