/*
 * Implements the Room database for ClimateDb. It creates, drops, validates and empties the SQLite
 * tables behind the app's entities, and hands out one cached data access object per DAO field.
 * Room's open helper drives the anonymous delegate built in createOpenHelper: createAllTables
 * makes each table and index and writes the identity row, onOpen turns on foreign keys and starts
 * invalidation tracking, and onValidateSchema compares every live table with its expected layout
 * after creation or migration. clearAllTables deletes all rows in one transaction, then
 * checkpoints and vacuums the file. The table lists in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables use the same order and must be
 * edited together.
 */
package com.elnodor.android.common.room;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.elnodor.android.camel.locations.LocationsDao;
import com.elnodor.android.camel.locations.LocationsDao_Impl;
import com.elnodor.android.camel.log.CamelLogEventDao;
import com.elnodor.android.camel.log.CamelLogEventDao_Impl;
import com.elnodor.android.camel.sprout.daos.CropDao;
import com.elnodor.android.camel.sprout.daos.CropDao_Impl;
import com.elnodor.android.camel.sprout.daos.SeedProductDao;
import com.elnodor.android.camel.sprout.daos.SeedProductDao_Impl;
import com.elnodor.android.camel.sync.DependencySyncStatsDao;
import com.elnodor.android.camel.sync.DependencySyncStatsDao_Impl;
import com.elnodor.android.camel.user.database.UserDetailsDao;
import com.elnodor.android.camel.user.database.UserDetailsDao_Impl;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database for ClimateDb. It creates, drops and checks every table the entities map to. The
 * DDL in createAllTables and the checks in onValidateSchema must describe the same schema, or
 * opening the database fails validation.
 * <p>
 * Room database for ClimateDb: it lists the tables observers can watch, wipes every table, and
 * creates each DAO once on first request.
 * <p>
 * Holds one lazily built instance of each data access object and hands the same instance to every
 * caller. Each DAO is constructed with this database, so it is tied to this instance and never
 * shared with another ClimateDb_Impl. The warning suppression covers every member of the class,
 * not just one accessor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClimateDb_Impl extends ClimateDb {
  /**
   * Every field is volatile, so a value written by one thread is seen by other threads without a
   * lock. The _1 suffix marks this package's AuthDao. It keeps this field apart from _authDao,
   * which holds the unrelated com.elnodor.android.camel.auth.AuthDao type.
   */
  private volatile AuthDao _authDao_1;

  // Every DAO field below follows the same life cycle. It is null until its getter first runs,
  // then fixed for the life of this database object, because no method in this class sets a DAO
  // field back to null, not even clearAllTables. This one is filled by getAuthUserDao.
  private volatile AuthUserDao _authUserDao;

  /**
   * The _1 suffix marks this package's BrandDao. _brandDao holds
   * com.elnodor.android.camel.sprout.daos.BrandDao, so renaming either field to the bare type
   * name would clash.
   */
  // This is the same-package BrandDao, returned by getLegacyBrandDao. It is a separate cache from
  // _brandDao, and the two never share an instance.
  private volatile BrandDao _brandDao_1;

  // Reached only through _getCatalogProductDatumDao, which has package visibility. Callers outside
  // this package cannot obtain this DAO from this class directly.
  private volatile CatalogProductDatumDao _catalogProductDatumDao;

  // Built on the first call to getFieldAdjustmentsDao, with this database as its only constructor
  // argument.
  private volatile FieldAdjustmentsDao _fieldAdjustmentsDao;

  // Cached for getWeatherGDUFieldDao. The type is neither imported nor qualified, so it resolves
  // to a type in this package.
  private volatile WeatherGDUFieldDao _weatherGDUFieldDao;

  // Cached for getYieldAnalysisDao. No table in createAllTables carries the YieldAnalysis name,
  // yet this field is built lazily and kept in the same way as the others.
  private volatile YieldAnalysisDao _yieldAnalysisDao;

  // Cached for getNotificationDao. The schema holds the tables Notification2 and
  // NotificationField; none is named plain Notification.
  private volatile NotificationDao _notificationDao;

  // Cached for getNotificationFieldDao.
  private volatile NotificationFieldDao _notificationFieldDao;

  // Cached for getCountryFeaturesDao.
  private volatile CountryFeaturesDao _countryFeaturesDao;

  // Filled through the package-private _getCountryCodeDao. That getter's name starts with an
  // underscore, unlike the public get-prefixed getters.
  private volatile CountryCodeDao _countryCodeDao;

  // Cached for getForecastResultDao.
  private volatile ForecastResultDao _forecastResultDao;

  // Typed with LocationsDao, imported from com.elnodor.android.camel.locations. It is filled by
  // getLocationsDao, which carries @Override, so a supertype of this class declares that getter.
  private volatile LocationsDao _locationsDao;

  // Cached for getGrowingDegreeResultDao.
  private volatile GrowingDegreeResultDao _growingDegreeResultDao;

  // Typed with SeedProductDao, imported from com.elnodor.android.camel.sprout.daos, and filled by
  // getSeedProductDao.
  private volatile SeedProductDao _seedProductDao;

  // Cached for getCanonicalCropDatumDao.
  private volatile CanonicalCropDatumDao _canonicalCropDatumDao;

  // Cached for getLocalizedCropNameDao.
  private volatile LocalizedCropNameDao _localizedCropNameDao;

  // Cached for getProductAssetDao.
  private volatile ProductAssetDao _productAssetDao;

  // Typed with CropDao, imported from com.elnodor.android.camel.sprout.daos. Its getter,
  // getCropDao, sits next to the sprout BrandDao and SeedProductDao getters.
  private volatile CropDao _cropDao;

  // Filled by getDependencySyncStatsDao, one of the getters marked @Override.
  private volatile DependencySyncStatsDao _dependencySyncStatsDao;

  // Cached for getDailyPrecipFieldDao.
  private volatile DailyPrecipFieldDao _dailyPrecipFieldDao;

  // Cached for getSeasonPrecipFieldDao.
  private volatile SeasonPrecipFieldDao _seasonPrecipFieldDao;

  // Cached for getSeasonRuleResultDao.
  private volatile SeasonRuleResultDao _seasonRuleResultDao;

  // Filled by _getPlantingResultsDao. That getter is public even though its name starts with an
  // underscore.
  private volatile PlantingResultsDao _plantingResultsDao;

  // Cached for getPlantingActualDao.
  private volatile PlantingActualDao _plantingActualDao;

  // Cached for getScoutingActivityDatumDao.
  private volatile ScoutingActivityDatumDao _scoutingActivityDatumDao;

  // Typed with UserDetailsDao, imported from com.elnodor.android.camel.user.database, and filled
  // by getUserDetailsDao.
  private volatile UserDetailsDao _userDetailsDao;

  // Cached for getRecentResultDao.
  private volatile RecentResultDao _recentResultDao;

  // Cached for getChunkDao. No table in this schema is named Chunk.
  private volatile ChunkDao _chunkDao;

  // Cached for getMergedFieldDao. No table in this schema is named MergedField.
  private volatile MergedFieldDao _mergedFieldDao;

  // Shares its name with the package-private method _harvestSliceDao(). Java keeps fields and
  // methods in separate namespaces, so inside that method the bare name _harvestSliceDao reads
  // this field.
  private volatile HarvestSliceDao _harvestSliceDao;

  // Cached for getMachineAdjustmentsDao.
  private volatile MachineAdjustmentsDao _machineAdjustmentsDao;

  // Shares its name with the package-private accessor method _precisionSharedUserDao(). That
  // method reads and writes this field.
  private volatile PrecisionSharedUserDao _precisionSharedUserDao;

  // Shares its name with the package-private accessor method _precisionSharedFieldDao(), which
  // fills it on first use.
  private volatile PrecisionSharedFieldDao _precisionSharedFieldDao;

  /**
   * Fully qualified because the simple name AuthDao already resolves to this package's type,
   * held in _authDao_1.
   * <p>
   * The DAO fields are volatile so that the unlocked null check in each getter sees a fully
   * constructed instance published by another thread.
   */
  private volatile com.elnodor.android.camel.auth.AuthDao _authDao;

  // Filled by getLogEventDao. The getter's name drops the Camel part of the type name
  // CamelLogEventDao.
  private volatile CamelLogEventDao _camelLogEventDao;

  // Cached for getHomesteadFieldDao.
  private volatile HomesteadFieldDao _homesteadFieldDao;

  // Cached for getHomesteadFarmDao.
  private volatile HomesteadFarmDao _homesteadFarmDao;

  // Cached for getRawQueryDao. No table in this schema is named RawQuery.
  private volatile RawQueryDao _rawQueryDao;

  /**
   * Fully qualified because the simple name BrandDao already resolves to this package's type,
   * held in _brandDao_1.
   */
  // Two BrandDao types live side by side. This one is the sprout-package type and must stay fully
  // qualified, because the bare name BrandDao in this file resolves to the type in this package,
  // which is cached in _brandDao_1.
  private volatile com.elnodor.android.camel.sprout.daos.BrandDao _brandDao;

  // Cached for getSeedCustomProductsDao.
  private volatile SeedCustomProductsDao _seedCustomProductsDao;

  // Filled by getSliceAttributeRSDao, which has package visibility and no public modifier.
  private volatile SliceAttributeRSDao _sliceAttributeRSDao;

  // Cached for getPlantingRecordedDao.
  private volatile PlantingRecordedDao _plantingRecordedDao;

  // Cached for getMosaicDao.
  private volatile MosaicDao _mosaicDao;

  // Cached for getEvaFieldDao.
  private volatile EvaFieldDao _evaFieldDao;

  // Cached for getSeasonCropInfoDao.
  private volatile SeasonCropInfoDao _seasonCropInfoDao;

  // Cached for getCropAdjustmentsDao. It is the last DAO field, and each field in the list pairs
  // with exactly one getter further down.
  private volatile CropAdjustmentsDao _cropAdjustmentsDao;

 /**
  * Builds the Room open helper, which creates and drops the tables, runs the open and migration
  * callbacks, and validates the schema of each table.
  */
 @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(12) declares schema version 12. The two strings passed after the delegate are the
    // identity hash and the legacy hash that RoomOpenHelper compares with the row stored in
    // room_master_table when the file opens. The first string must equal the literal written by
    // the INSERT at the end of createAllTables; if they differ on an existing file, opening fails
    // instead of silently using a schema that does not match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // RoomOpenHelper calls this on a brand-new file, and again after dropAllTables during
      // destructive migration. Every statement uses IF NOT EXISTS, so a table that already exists
      // is skipped and keeps its old shape instead of causing an error. Some child tables come
      // before their parents, for example PrecisionSharedField before PrecisionSharedUser. SQLite
      // does not check a foreign key's parent table when CREATE TABLE runs, so this order is
      // accepted.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Statements on a plain SQLiteDatabase go through the New Relic instrumentation.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `ClimateAuth` (`roomId` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, `accessToken` TEXT, `tokenType` TEXT, `refreshToken` TEXT, `expiresIn` TEXT, `scope` TEXT, `email` TEXT, `lastName` TEXT, `tosAcceptedAt` TEXT, `firstName` TEXT, `id` INTEGER, `emailVerificationStatus` TEXT, `uuid` TEXT, PRIMARY KEY(`roomId`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `ClimateAuth` (`roomId` INTEGER NOT NULL, `isEncrypted` INTEGER NOT NULL, `accessToken` TEXT, `tokenType` TEXT, `refreshToken` TEXT, `expiresIn` TEXT, `scope` TEXT, `email` TEXT, `lastName` TEXT, `tosAcceptedAt` TEXT, `firstName` TEXT, `id` INTEGER, `emailVerificationStatus` TEXT, `uuid` TEXT, PRIMARY KEY(`roomId`))"); }
        // AuthUser is keyed by the TEXT column uuid, and all six of its columns are NOT NULL. In
        // ClimateAuth above, every column except roomId and isEncrypted may hold null. The
        // AuthUser check in onValidateSchema sets notNull=true on all six columns and primary-key
        // position 1 on uuid; changing only one side makes validation fail.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `AuthUser` (`email` TEXT NOT NULL, `lastName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `id` INTEGER NOT NULL, `emailVerificationStatus` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthUser` (`email` TEXT NOT NULL, `lastName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `id` INTEGER NOT NULL, `emailVerificationStatus` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))"); }
        // EvaField is keyed by TEXT id. Its uuid column uses COLLATE NOCASE, so equality tests on
        // uuid fold ASCII letter case: 'ABC' and 'abc' compare equal. Every other column here is
        // nullable TEXT.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `EvaField` (`id` TEXT NOT NULL, `farmId` TEXT, `uuid` TEXT COLLATE NOCASE, `operationId` TEXT, `operationOwnerId` TEXT, `operationName` TEXT, `permission` TEXT, `sharingSource` TEXT, PRIMARY KEY(`id`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `EvaField` (`id` TEXT NOT NULL, `farmId` TEXT, `uuid` TEXT COLLATE NOCASE, `operationId` TEXT, `operationOwnerId` TEXT, `operationName` TEXT, `permission` TEXT, `sharingSource` TEXT, PRIMARY KEY(`id`))"); }
        // A plain non-unique index, so duplicate operationId values are allowed. The same name,
        // the column list ["operationId"] and unique=false appear in the matching Index entry in
        // onValidateSchema.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `operationId_index` ON `EvaField` (`operationId`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `operationId_index` ON `EvaField` (`operationId`)"); }
        // A second non-unique index on EvaField, this time on operationOwnerId. It is also listed
        // in the EvaField index set checked in onValidateSchema, which holds three entries.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `operationOwnerId_index` ON `EvaField` (`operationOwnerId`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `operationOwnerId_index` ON `EvaField` (`operationOwnerId`)"); }
        // The index on uuid takes the column's NOCASE collation by default, so case-insensitive
        // lookups on uuid can use it. Index names share one namespace across the whole database: a
        // later CREATE INDEX IF NOT EXISTS that reused uuid_index on another table would do
        // nothing.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `uuid_index` ON `EvaField` (`uuid`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `uuid_index` ON `EvaField` (`uuid`)"); }
        // Farm is keyed by TEXT id. The INTEGER columns createdBy, updatedBy, userId and enabled
        // are NOT NULL, so writing null to any of them fails with a constraint error. The TEXT
        // columns growerName, name, createdAt and updatedAt may be null.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `Farm` (`growerName` TEXT, `updatedAt` TEXT, `createdBy` INTEGER NOT NULL, `name` TEXT, `createdAt` TEXT, `updatedBy` INTEGER NOT NULL, `id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `Farm` (`growerName` TEXT, `updatedAt` TEXT, `createdBy` INTEGER NOT NULL, `name` TEXT, `createdAt` TEXT, `updatedBy` INTEGER NOT NULL, `id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))"); }
        // The name follows the index_<Table>_<column> pattern. onValidateSchema expects exactly
        // this one non-unique index on Farm.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `index_Farm_id` ON `Farm` (`id`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Farm_id` ON `Farm` (`id`)"); }
        // Field has 18 columns, keyed by TEXT id. Only symmetricOverlapPercent, version and
        // enabled are NOT NULL. uuid uses NOCASE but has no index, and the Field check in
        // onValidateSchema expects an empty index set. Column names with an underscore, such as
        // area_q, area_u and the centroid_ columns, come through to SQL exactly as written here.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `Field` (`name` TEXT, `boundary` TEXT, `sourceMetadata` TEXT, `farmId` TEXT, `id` TEXT NOT NULL, `symmetricOverlapPercent` INTEGER NOT NULL, `uuid` TEXT COLLATE NOCASE, `version` INTEGER NOT NULL, `timestamp` TEXT, `enabled` INTEGER NOT NULL, `status` TEXT, `source_boundary` TEXT, `source_attributes` TEXT, `area_u` TEXT, `area_q` REAL, `centroid_longitude` REAL, `centroid_latitude` REAL, `centroid_type` TEXT, PRIMARY KEY(`id`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `Field` (`name` TEXT, `boundary` TEXT, `sourceMetadata` TEXT, `farmId` TEXT, `id` TEXT NOT NULL, `symmetricOverlapPercent` INTEGER NOT NULL, `uuid` TEXT COLLATE NOCASE, `version` INTEGER NOT NULL, `timestamp` TEXT, `enabled` INTEGER NOT NULL, `status` TEXT, `source_boundary` TEXT, `source_attributes` TEXT, `area_u` TEXT, `area_q` REAL, `centroid_longitude` REAL, `centroid_latitude` REAL, `centroid_type` TEXT, PRIMARY KEY(`id`))"); }
        // ScoutingActivityDatum has 18 columns, keyed by TEXT id. fieldUuid compares
        // case-insensitively through NOCASE. area is REAL NOT NULL, and permanent, deleted,
        // dirtyFlag and localModifiedDate are INTEGER NOT NULL. The time columns scoutedAt,
        // createdAt and updatedAt are nullable INTEGER.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `ScoutingActivityDatum` (`id` TEXT NOT NULL, `title` TEXT, `location` TEXT, `locationType` TEXT, `fieldUuid` TEXT COLLATE NOCASE, `color` TEXT, `scoutedAt` INTEGER, `permanent` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createdAt` INTEGER, `createdBy` TEXT, `updatedAt` INTEGER, `updatedBy` TEXT, `comments` TEXT, `assets` TEXT, `area` REAL NOT NULL, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, PRIMARY KEY(`id`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `ScoutingActivityDatum` (`id` TEXT NOT NULL, `title` TEXT, `location` TEXT, `locationType` TEXT, `fieldUuid` TEXT COLLATE NOCASE, `color` TEXT, `scoutedAt` INTEGER, `permanent` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createdAt` INTEGER, `createdBy` TEXT, `updatedAt` INTEGER, `updatedBy` TEXT, `comments` TEXT, `assets` TEXT, `area` REAL NOT NULL, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, PRIMARY KEY(`id`))"); }
        // Indexes fieldUuid and inherits its NOCASE collation, so lookups by field uuid match
        // regardless of ASCII letter case.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `scouting_field_index` ON `ScoutingActivityDatum` (`fieldUuid`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `scouting_field_index` ON `ScoutingActivityDatum` (`fieldUuid`)"); }
        // This index name carries no table prefix. Because index names are global in an SQLite
        // file, a new index anywhere named updatedAt_index would clash, and with IF NOT EXISTS the
        // second CREATE would quietly do nothing.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `updatedAt_index` ON `ScoutingActivityDatum` (`updatedAt`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `updatedAt_index` ON `ScoutingActivityDatum` (`updatedAt`)"); }
        // UserDetails has 44 columns, all nullable, including the key id. A single-column INTEGER
        // PRIMARY KEY becomes SQLite's rowid alias, so inserting null for id assigns the next
        // rowid instead of storing null. That is why the validator records id with notNull=false
        // and primary-key position 1.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `UserDetails` (`id` INTEGER, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `enabled` INTEGER, `countryCode` TEXT, `tosAcceptedAt` INTEGER, `firstViews` INTEGER, `roles` TEXT, `source` TEXT, `mailchimp` INTEGER, `phone` TEXT, `city` TEXT, `address1` TEXT, `address2` TEXT, `zip` TEXT, `firstAdministrativeDivisionCode` TEXT, `language` TEXT, `currency` TEXT, `timezone` TEXT, `unitsOfMeasureTemplateName` TEXT, `yield` TEXT, `combineMeasurementsFlowSensorLag` TEXT, `equipmentSpeed` TEXT, `planterSeederMeasurementsStopDelay` TEXT, `dryFertilizerApplication` TEXT, `soilCationExchangeCapacity` TEXT, `growingDegreeUnits` TEXT, `planterSeederMeasurementsSeedExit` TEXT, `moisture` TEXT, `liquidFertilizerApplication` TEXT, `singulation` TEXT, `planterSeederMeasurementsStartDelay` TEXT, `wind` TEXT, `combineMeasurementsMoistureLag` TEXT, `airTemperature` TEXT, `planterSeederMeasurementsWheelDistance` TEXT, `tractorGpsMeasurements` TEXT, `population` TEXT, `rowSpacing` TEXT, `precipitation` TEXT, `probabilityOfPrecipitation` TEXT, `landArea` TEXT, `combineMeasurementsGpsOffsets` TEXT, PRIMARY KEY(`id`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `UserDetails` (`id` INTEGER, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `enabled` INTEGER, `countryCode` TEXT, `tosAcceptedAt` INTEGER, `firstViews` INTEGER, `roles` TEXT, `source` TEXT, `mailchimp` INTEGER, `phone` TEXT, `city` TEXT, `address1` TEXT, `address2` TEXT, `zip` TEXT, `firstAdministrativeDivisionCode` TEXT, `language` TEXT, `currency` TEXT, `timezone` TEXT, `unitsOfMeasureTemplateName` TEXT, `yield` TEXT, `combineMeasurementsFlowSensorLag` TEXT, `equipmentSpeed` TEXT, `planterSeederMeasurementsStopDelay` TEXT, `dryFertilizerApplication` TEXT, `soilCationExchangeCapacity` TEXT, `growingDegreeUnits` TEXT, `planterSeederMeasurementsSeedExit` TEXT, `moisture` TEXT, `liquidFertilizerApplication` TEXT, `singulation` TEXT, `planterSeederMeasurementsStartDelay` TEXT, `wind` TEXT, `combineMeasurementsMoistureLag` TEXT, `airTemperature` TEXT, `planterSeederMeasurementsWheelDistance` TEXT, `tractorGpsMeasurements` TEXT, `population` TEXT, `rowSpacing` TEXT, `precipitation` TEXT, `probabilityOfPrecipitation` TEXT, `landArea` TEXT, `combineMeasurementsGpsOffsets` TEXT, PRIMARY KEY(`id`))"); }
        // Notification2 is keyed by TEXT id. numFields is the only other NOT NULL column. The
        // table has no indexes, and the check in onValidateSchema expects none.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `Notification2` (`id` TEXT NOT NULL, `userId` TEXT, `readTime` INTEGER, `updated` INTEGER, `created` INTEGER, `alertType` TEXT, `numFields` INTEGER NOT NULL, `url` TEXT, `text` TEXT, PRIMARY KEY(`id`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification2` (`id` TEXT NOT NULL, `userId` TEXT, `readTime` INTEGER, `updated` INTEGER, `created` INTEGER, `alertType` TEXT, `numFields` INTEGER NOT NULL, `url` TEXT, `text` TEXT, PRIMARY KEY(`id`))"); }
        // NotificationField is keyed by the TEXT column notificationUuidAndFieldId, not by id.
        // Both id and notificationUuid are ordinary nullable columns with their own indexes, and
        // every remaining column carries the data_ prefix.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `NotificationField` (`notificationUuidAndFieldId` TEXT NOT NULL, `notificationUuid` TEXT, `id` TEXT, `data_hailSize` REAL, `data_hailSizeRange` TEXT, `data_applications` INTEGER, `data_projectionDescription` TEXT, `data_projectionColorCode` TEXT, `data_units` TEXT, `data_currentN` REAL, `data_rankThumbnailUrl` TEXT, `data_absThumbnailUrl` TEXT, `data_referenceDate` TEXT, `data_sampleDate` TEXT, `data_precipAmount_q` REAL, `data_precipAmount_u` TEXT, `data_projection_q` REAL, `data_projection_u` TEXT, PRIMARY KEY(`notificationUuidAndFieldId`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationField` (`notificationUuidAndFieldId` TEXT NOT NULL, `notificationUuid` TEXT, `id` TEXT, `data_hailSize` REAL, `data_hailSizeRange` TEXT, `data_applications` INTEGER, `data_projectionDescription` TEXT, `data_projectionColorCode` TEXT, `data_units` TEXT, `data_currentN` REAL, `data_rankThumbnailUrl` TEXT, `data_absThumbnailUrl` TEXT, `data_referenceDate` TEXT, `data_sampleDate` TEXT, `data_precipAmount_q` REAL, `data_precipAmount_u` TEXT, `data_projection_q` REAL, `data_projection_u` TEXT, PRIMARY KEY(`notificationUuidAndFieldId`))"); }
        // Non-unique index on notificationUuid, so many NotificationField rows can share one
        // notification uuid.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `NotificationField_notificationUuid_index` ON `NotificationField` (`notificationUuid`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `NotificationField_notificationUuid_index` ON `NotificationField` (`notificationUuid`)"); }
        // Non-unique index on NotificationField.id. Because id is not the key here, several rows
        // may hold the same id.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `NotificationField_id_index` ON `NotificationField` (`id`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `NotificationField_id_index` ON `NotificationField` (`id`)"); }
        // PrecisionSharedField uses INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never reuses an
        // id, even after deletes. parentId is NOT NULL and references
        // PrecisionSharedUser.climateUserId with ON DELETE CASCADE: deleting a user row removes
        // its field rows, but only while foreign_keys is on, which onOpen sets. cloudUUID compares
        // case-insensitively.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `PrecisionSharedField` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `cloudUUID` TEXT COLLATE NOCASE, FOREIGN KEY(`parentId`) REFERENCES `PrecisionSharedUser`(`climateUserId`) ON UPDATE NO ACTION ON DELETE CASCADE )")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `PrecisionSharedField` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `cloudUUID` TEXT COLLATE NOCASE, FOREIGN KEY(`parentId`) REFERENCES `PrecisionSharedUser`(`climateUserId`) ON UPDATE NO ACTION ON DELETE CASCADE )"); }
        // Lets SQLite find the child rows for a parentId without scanning the whole table, both
        // for lookups and when a cascading delete on PrecisionSharedUser removes children.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `index_PrecisionSharedField_parentId` ON `PrecisionSharedField` (`parentId`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PrecisionSharedField_parentId` ON `PrecisionSharedField` (`parentId`)"); }
        // PrecisionSharedUser is keyed by INTEGER climateUserId NOT NULL, which
        // PrecisionSharedField.parentId references. It declares no foreign keys of its own, so it
        // is the root of the cascade chain.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `PrecisionSharedUser` (`climateUserId` INTEGER NOT NULL, `username` TEXT, `accessEmail` TEXT, PRIMARY KEY(`climateUserId`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `PrecisionSharedUser` (`climateUserId` INTEGER NOT NULL, `username` TEXT, `accessEmail` TEXT, PRIMARY KEY(`climateUserId`))"); }
        // SeasonCropInfo rows hang off PrecisionSharedField through parentId, with ON DELETE
        // CASCADE. Deleting one PrecisionSharedUser row therefore removes its PrecisionSharedField
        // rows, and those deletions in turn remove their SeasonCropInfo rows. All date and cropId
        // columns are INTEGER NOT NULL; crop and seasonTag may be null.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `SeasonCropInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `harvestStartDate` INTEGER NOT NULL, `harvestEndDate` INTEGER NOT NULL, `harvestLastModifiedDate` INTEGER NOT NULL, `liquidStartDate` INTEGER NOT NULL, `liquidEndDate` INTEGER NOT NULL, `liquidLastModifiedDate` INTEGER NOT NULL, `crop` TEXT, `cropId` INTEGER NOT NULL, `plantingEndDate` INTEGER NOT NULL, `plantingLastModifiedDate` INTEGER NOT NULL, `plantingStartDate` INTEGER NOT NULL, `seasonTag` TEXT, FOREIGN KEY(`parentId`) REFERENCES `PrecisionSharedField`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `SeasonCropInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `harvestStartDate` INTEGER NOT NULL, `harvestEndDate` INTEGER NOT NULL, `harvestLastModifiedDate` INTEGER NOT NULL, `liquidStartDate` INTEGER NOT NULL, `liquidEndDate` INTEGER NOT NULL, `liquidLastModifiedDate` INTEGER NOT NULL, `crop` TEXT, `cropId` INTEGER NOT NULL, `plantingEndDate` INTEGER NOT NULL, `plantingLastModifiedDate` INTEGER NOT NULL, `plantingStartDate` INTEGER NOT NULL, `seasonTag` TEXT, FOREIGN KEY(`parentId`) REFERENCES `PrecisionSharedField`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"); }
        // Index on the foreign-key column parentId, matching the single Index entry the
        // SeasonCropInfo check expects.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `index_SeasonCropInfo_parentId` ON `SeasonCropInfo` (`parentId`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SeasonCropInfo_parentId` ON `SeasonCropInfo` (`parentId`)"); }
        // Brand is keyed by the TEXT column cropAndBrandUuids. dirtyFlag and localModifiedDate are
        // the only NOT NULL columns besides the key. Per the validation message, this table maps
        // com.elnodor.android.seedproduct.pojos.v3.Brand, while CamelBrand maps a different Brand
        // class.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `Brand` (`cropAndBrandUuids` TEXT NOT NULL, `brandUuid` TEXT, `name` TEXT, `cropUuid` TEXT, `mappings` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, PRIMARY KEY(`cropAndBrandUuids`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `Brand` (`cropAndBrandUuids` TEXT NOT NULL, `brandUuid` TEXT, `name` TEXT, `cropUuid` TEXT, `mappings` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, PRIMARY KEY(`cropAndBrandUuids`))"); }
        // Non-unique index on cropUuid, so several Brand rows can share one crop.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `Brand_cropUuid_index` ON `Brand` (`cropUuid`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `Brand_cropUuid_index` ON `Brand` (`cropUuid`)"); }
        // CanonicalCropDatum is keyed by TEXT uuid. shrinkFactor is REAL NOT NULL; deleted,
        // legacyId, dirtyFlag and localModifiedDate are INTEGER NOT NULL. The nominalWeight and
        // nominalMoisture columns are split into _q and _u columns, with _q as REAL and _u as
        // TEXT.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `CanonicalCropDatum` (`name` TEXT, `updatedAt` INTEGER, `shrinkFactor` REAL NOT NULL, `deleted` INTEGER NOT NULL, `legacyId` INTEGER NOT NULL, `productType` TEXT, `code` TEXT, `uuid` TEXT NOT NULL, `translations` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `nominalWeight_q` REAL, `nominalWeight_u` TEXT, `nominalMoisture_q` REAL, `nominalMoisture_u` TEXT, `source_code` TEXT, `source_id` TEXT, PRIMARY KEY(`uuid`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `CanonicalCropDatum` (`name` TEXT, `updatedAt` INTEGER, `shrinkFactor` REAL NOT NULL, `deleted` INTEGER NOT NULL, `legacyId` INTEGER NOT NULL, `productType` TEXT, `code` TEXT, `uuid` TEXT NOT NULL, `translations` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `nominalWeight_q` REAL, `nominalWeight_u` TEXT, `nominalMoisture_q` REAL, `nominalMoisture_u` TEXT, `source_code` TEXT, `source_id` TEXT, PRIMARY KEY(`uuid`))"); }
        // Non-unique index on updatedAt. The column is nullable, and rows with null updatedAt are
        // still stored in the index.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `CanonicalCropDatum_updatedAt_index` ON `CanonicalCropDatum` (`updatedAt`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `CanonicalCropDatum_updatedAt_index` ON `CanonicalCropDatum` (`updatedAt`)"); }
        // CountryCode has an AUTOINCREMENT key and a nullable parentId that references
        // CatalogProductDatum.uuid with ON DELETE CASCADE. A row whose parentId is null passes the
        // foreign-key check without any parent row, while a non-null parentId must match an
        // existing CatalogProductDatum.uuid.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `CountryCode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` TEXT, `code` TEXT, FOREIGN KEY(`parentId`) REFERENCES `CatalogProductDatum`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `CountryCode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` TEXT, `code` TEXT, FOREIGN KEY(`parentId`) REFERENCES `CatalogProductDatum`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )"); }
        // Index on the foreign-key column parentId, used when cascading deletes from
        // CatalogProductDatum look for child rows.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `index_CountryCode_parentId` ON `CountryCode` (`parentId`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CountryCode_parentId` ON `CountryCode` (`parentId`)"); }
        // Non-unique index on code, so the same code value can appear once per parent product.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `index_CountryCode_code` ON `CountryCode` (`code`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CountryCode_code` ON `CountryCode` (`code`)"); }
        // CatalogProductDatum is keyed by TEXT uuid and is the parent of CountryCode. deleted,
        // legacyId, generic, dirtyFlag and localModifiedDate are INTEGER NOT NULL. rm_q is TEXT
        // here, not REAL, and the validator expects TEXT for it too.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `CatalogProductDatum` (`updatedAt` INTEGER, `deleted` INTEGER NOT NULL, `name` TEXT, `legacyId` INTEGER NOT NULL, `cropUuid` TEXT, `brandUuid` TEXT, `uuid` TEXT NOT NULL, `brandName` TEXT, `generic` INTEGER NOT NULL, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `source_code` TEXT, `source_id` TEXT, `rm_q` TEXT, `rm_u` TEXT, PRIMARY KEY(`uuid`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogProductDatum` (`updatedAt` INTEGER, `deleted` INTEGER NOT NULL, `name` TEXT, `legacyId` INTEGER NOT NULL, `cropUuid` TEXT, `brandUuid` TEXT, `uuid` TEXT NOT NULL, `brandName` TEXT, `generic` INTEGER NOT NULL, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `source_code` TEXT, `source_id` TEXT, `rm_q` TEXT, `rm_u` TEXT, PRIMARY KEY(`uuid`))"); }
        // The first of four non-unique indexes on CatalogProductDatum. The check in
        // onValidateSchema sizes its index set for exactly these four.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `CatalogProductDatum_updatedAt_index` ON `CatalogProductDatum` (`updatedAt`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `CatalogProductDatum_updatedAt_index` ON `CatalogProductDatum` (`updatedAt`)"); }
        // Index on legacyId, which is INTEGER NOT NULL in this table.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `CatalogProductDatum_legacyId_index` ON `CatalogProductDatum` (`legacyId`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `CatalogProductDatum_legacyId_index` ON `CatalogProductDatum` (`legacyId`)"); }
        // Index on uuid, which is also the table's primary key column.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `CatalogProductDatum_uuid_index` ON `CatalogProductDatum` (`uuid`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `CatalogProductDatum_uuid_index` ON `CatalogProductDatum` (`uuid`)"); }
        // Index on cropUuid, the last of the four CatalogProductDatum indexes.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `CatalogProductDatum_cropUuid_index` ON `CatalogProductDatum` (`cropUuid`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `CatalogProductDatum_cropUuid_index` ON `CatalogProductDatum` (`cropUuid`)"); }
        // LocalizedCropName has four columns, keyed by TEXT uuid; legacyId is INTEGER NOT NULL.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `LocalizedCropName` (`uuid` TEXT NOT NULL, `legacyId` INTEGER NOT NULL, `code` TEXT, `name` TEXT, PRIMARY KEY(`uuid`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalizedCropName` (`uuid` TEXT NOT NULL, `legacyId` INTEGER NOT NULL, `code` TEXT, `name` TEXT, PRIMARY KEY(`uuid`))"); }
        // Non-unique index on legacyId.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `LocalizedCropName_legacyId_index` ON `LocalizedCropName` (`legacyId`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `LocalizedCropName_legacyId_index` ON `LocalizedCropName` (`legacyId`)"); }
        // Non-unique index on code. The column is nullable, so rows without a code still get index
        // entries.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `LocalizedCropName_code_index` ON `LocalizedCropName` (`code`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `LocalizedCropName_code_index` ON `LocalizedCropName` (`code`)"); }
        // SeedCustomProducts is keyed by TEXT uuid. Note the column spelled brandUUid with two
        // capital Us; the validator lists the same spelling, and any query or migration must match
        // it exactly. deleted, updatedBy and generic are NOT NULL.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `SeedCustomProducts` (`updatedAt` INTEGER, `deleted` INTEGER NOT NULL, `cropUuid` TEXT, `name` TEXT, `updatedBy` INTEGER NOT NULL, `generic` INTEGER NOT NULL, `operations` TEXT, `brandUUid` TEXT, `brandName` TEXT, `uuid` TEXT NOT NULL, `rm_q` TEXT, `rm_u` TEXT, PRIMARY KEY(`uuid`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `SeedCustomProducts` (`updatedAt` INTEGER, `deleted` INTEGER NOT NULL, `cropUuid` TEXT, `name` TEXT, `updatedBy` INTEGER NOT NULL, `generic` INTEGER NOT NULL, `operations` TEXT, `brandUUid` TEXT, `brandName` TEXT, `uuid` TEXT NOT NULL, `rm_q` TEXT, `rm_u` TEXT, PRIMARY KEY(`uuid`))"); }
        // Non-unique index on cropUuid for SeedCustomProducts.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `SeedCustomProducts_cropUuid_index` ON `SeedCustomProducts` (`cropUuid`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `SeedCustomProducts_cropUuid_index` ON `SeedCustomProducts` (`cropUuid`)"); }
        // CropAdjustments has 48 columns. Six are leading columns: key (TEXT primary key),
        // operationId, cropId, lastSyncedAt, dirtyFlag and localModifiedDate. The other 42 come
        // from seven attribute groups (nominalWeight, nominalMoisture, shrinkFactor, wetMass,
        // area, trueup, moistureRatio), each with six columns: absolute_value, multiplier_value,
        // source, lastSyncedAt, updatedAt and editedBy. So 6 + 7 × 6 = 48.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `CropAdjustments` (`key` TEXT NOT NULL, `operationId` TEXT, `cropId` TEXT, `lastSyncedAt` INTEGER, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `attributes_nominalWeight_absolute_value` REAL, `attributes_nominalWeight_multiplier_value` REAL, `attributes_nominalWeight_source` TEXT, `attributes_nominalWeight_lastSyncedAt` INTEGER, `attributes_nominalWeight_updatedAt` INTEGER, `attributes_nominalWeight_editedBy` TEXT, `attributes_nominalMoisture_absolute_value` REAL, `attributes_nominalMoisture_multiplier_value` REAL, `attributes_nominalMoisture_source` TEXT, `attributes_nominalMoisture_lastSyncedAt` INTEGER, `attributes_nominalMoisture_updatedAt` INTEGER, `attributes_nominalMoisture_editedBy` TEXT, `attributes_shrinkFactor_absolute_value` REAL, `attributes_shrinkFactor_multiplier_value` REAL, `attributes_shrinkFactor_source` TEXT, `attributes_shrinkFactor_lastSyncedAt` INTEGER, `attributes_shrinkFactor_updatedAt` INTEGER, `attributes_shrinkFactor_editedBy` TEXT, `attributes_wetMass_absolute_value` REAL, `attributes_wetMass_multiplier_value` REAL, `attributes_wetMass_source` TEXT, `attributes_wetMass_lastSyncedAt` INTEGER, `attributes_wetMass_updatedAt` INTEGER, `attributes_wetMass_editedBy` TEXT, `attributes_area_absolute_value` REAL, `attributes_area_multiplier_value` REAL, `attributes_area_source` TEXT, `attributes_area_lastSyncedAt` INTEGER, `attributes_area_updatedAt` INTEGER, `attributes_area_editedBy` TEXT, `attributes_trueup_absolute_value` REAL, `attributes_trueup_multiplier_value` REAL, `attributes_trueup_source` TEXT, `attributes_trueup_lastSyncedAt` INTEGER, `attributes_trueup_updatedAt` INTEGER, `attributes_trueup_editedBy` TEXT, `attributes_moistureRatio_absolute_value` REAL, `attributes_moistureRatio_multiplier_value` REAL, `attributes_moistureRatio_source` TEXT, `attributes_moistureRatio_lastSyncedAt` INTEGER, `attributes_moistureRatio_updatedAt` INTEGER, `attributes_moistureRatio_editedBy` TEXT, PRIMARY KEY(`key`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `CropAdjustments` (`key` TEXT NOT NULL, `operationId` TEXT, `cropId` TEXT, `lastSyncedAt` INTEGER, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `attributes_nominalWeight_absolute_value` REAL, `attributes_nominalWeight_multiplier_value` REAL, `attributes_nominalWeight_source` TEXT, `attributes_nominalWeight_lastSyncedAt` INTEGER, `attributes_nominalWeight_updatedAt` INTEGER, `attributes_nominalWeight_editedBy` TEXT, `attributes_nominalMoisture_absolute_value` REAL, `attributes_nominalMoisture_multiplier_value` REAL, `attributes_nominalMoisture_source` TEXT, `attributes_nominalMoisture_lastSyncedAt` INTEGER, `attributes_nominalMoisture_updatedAt` INTEGER, `attributes_nominalMoisture_editedBy` TEXT, `attributes_shrinkFactor_absolute_value` REAL, `attributes_shrinkFactor_multiplier_value` REAL, `attributes_shrinkFactor_source` TEXT, `attributes_shrinkFactor_lastSyncedAt` INTEGER, `attributes_shrinkFactor_updatedAt` INTEGER, `attributes_shrinkFactor_editedBy` TEXT, `attributes_wetMass_absolute_value` REAL, `attributes_wetMass_multiplier_value` REAL, `attributes_wetMass_source` TEXT, `attributes_wetMass_lastSyncedAt` INTEGER, `attributes_wetMass_updatedAt` INTEGER, `attributes_wetMass_editedBy` TEXT, `attributes_area_absolute_value` REAL, `attributes_area_multiplier_value` REAL, `attributes_area_source` TEXT, `attributes_area_lastSyncedAt` INTEGER, `attributes_area_updatedAt` INTEGER, `attributes_area_editedBy` TEXT, `attributes_trueup_absolute_value` REAL, `attributes_trueup_multiplier_value` REAL, `attributes_trueup_source` TEXT, `attributes_trueup_lastSyncedAt` INTEGER, `attributes_trueup_updatedAt` INTEGER, `attributes_trueup_editedBy` TEXT, `attributes_moistureRatio_absolute_value` REAL, `attributes_moistureRatio_multiplier_value` REAL, `attributes_moistureRatio_source` TEXT, `attributes_moistureRatio_lastSyncedAt` INTEGER, `attributes_moistureRatio_updatedAt` INTEGER, `attributes_moistureRatio_editedBy` TEXT, PRIMARY KEY(`key`))"); }
        // FieldAdjustments repeats the 42 attribute columns of CropAdjustments, with eight leading
        // columns: it adds fieldId and season, so 8 + 42 = 50. Here operationId and fieldId use
        // COLLATE NOCASE, unlike the same-named columns in CropAdjustments and MachineAdjustments.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `FieldAdjustments` (`key` TEXT NOT NULL, `operationId` TEXT COLLATE NOCASE, `cropId` TEXT, `lastSyncedAt` INTEGER, `fieldId` TEXT COLLATE NOCASE, `season` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `attributes_nominalWeight_absolute_value` REAL, `attributes_nominalWeight_multiplier_value` REAL, `attributes_nominalWeight_source` TEXT, `attributes_nominalWeight_lastSyncedAt` INTEGER, `attributes_nominalWeight_updatedAt` INTEGER, `attributes_nominalWeight_editedBy` TEXT, `attributes_nominalMoisture_absolute_value` REAL, `attributes_nominalMoisture_multiplier_value` REAL, `attributes_nominalMoisture_source` TEXT, `attributes_nominalMoisture_lastSyncedAt` INTEGER, `attributes_nominalMoisture_updatedAt` INTEGER, `attributes_nominalMoisture_editedBy` TEXT, `attributes_shrinkFactor_absolute_value` REAL, `attributes_shrinkFactor_multiplier_value` REAL, `attributes_shrinkFactor_source` TEXT, `attributes_shrinkFactor_lastSyncedAt` INTEGER, `attributes_shrinkFactor_updatedAt` INTEGER, `attributes_shrinkFactor_editedBy` TEXT, `attributes_wetMass_absolute_value` REAL, `attributes_wetMass_multiplier_value` REAL, `attributes_wetMass_source` TEXT, `attributes_wetMass_lastSyncedAt` INTEGER, `attributes_wetMass_updatedAt` INTEGER, `attributes_wetMass_editedBy` TEXT, `attributes_area_absolute_value` REAL, `attributes_area_multiplier_value` REAL, `attributes_area_source` TEXT, `attributes_area_lastSyncedAt` INTEGER, `attributes_area_updatedAt` INTEGER, `attributes_area_editedBy` TEXT, `attributes_trueup_absolute_value` REAL, `attributes_trueup_multiplier_value` REAL, `attributes_trueup_source` TEXT, `attributes_trueup_lastSyncedAt` INTEGER, `attributes_trueup_updatedAt` INTEGER, `attributes_trueup_editedBy` TEXT, `attributes_moistureRatio_absolute_value` REAL, `attributes_moistureRatio_multiplier_value` REAL, `attributes_moistureRatio_source` TEXT, `attributes_moistureRatio_lastSyncedAt` INTEGER, `attributes_moistureRatio_updatedAt` INTEGER, `attributes_moistureRatio_editedBy` TEXT, PRIMARY KEY(`key`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `FieldAdjustments` (`key` TEXT NOT NULL, `operationId` TEXT COLLATE NOCASE, `cropId` TEXT, `lastSyncedAt` INTEGER, `fieldId` TEXT COLLATE NOCASE, `season` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `attributes_nominalWeight_absolute_value` REAL, `attributes_nominalWeight_multiplier_value` REAL, `attributes_nominalWeight_source` TEXT, `attributes_nominalWeight_lastSyncedAt` INTEGER, `attributes_nominalWeight_updatedAt` INTEGER, `attributes_nominalWeight_editedBy` TEXT, `attributes_nominalMoisture_absolute_value` REAL, `attributes_nominalMoisture_multiplier_value` REAL, `attributes_nominalMoisture_source` TEXT, `attributes_nominalMoisture_lastSyncedAt` INTEGER, `attributes_nominalMoisture_updatedAt` INTEGER, `attributes_nominalMoisture_editedBy` TEXT, `attributes_shrinkFactor_absolute_value` REAL, `attributes_shrinkFactor_multiplier_value` REAL, `attributes_shrinkFactor_source` TEXT, `attributes_shrinkFactor_lastSyncedAt` INTEGER, `attributes_shrinkFactor_updatedAt` INTEGER, `attributes_shrinkFactor_editedBy` TEXT, `attributes_wetMass_absolute_value` REAL, `attributes_wetMass_multiplier_value` REAL, `attributes_wetMass_source` TEXT, `attributes_wetMass_lastSyncedAt` INTEGER, `attributes_wetMass_updatedAt` INTEGER, `attributes_wetMass_editedBy` TEXT, `attributes_area_absolute_value` REAL, `attributes_area_multiplier_value` REAL, `attributes_area_source` TEXT, `attributes_area_lastSyncedAt` INTEGER, `attributes_area_updatedAt` INTEGER, `attributes_area_editedBy` TEXT, `attributes_trueup_absolute_value` REAL, `attributes_trueup_multiplier_value` REAL, `attributes_trueup_source` TEXT, `attributes_trueup_lastSyncedAt` INTEGER, `attributes_trueup_updatedAt` INTEGER, `attributes_trueup_editedBy` TEXT, `attributes_moistureRatio_absolute_value` REAL, `attributes_moistureRatio_multiplier_value` REAL, `attributes_moistureRatio_source` TEXT, `attributes_moistureRatio_lastSyncedAt` INTEGER, `attributes_moistureRatio_updatedAt` INTEGER, `attributes_moistureRatio_editedBy` TEXT, PRIMARY KEY(`key`))"); }
        // HarvestSlice is keyed by TEXT sliceUuid and is the parent of
        // HarvestSlice_sliceAttributes_List_SliceAttributeRS. fieldId compares case-insensitively.
        // The season_ columns hold one flattened season value; season_year and season_position are
        // nullable INTEGER.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `HarvestSlice` (`sliceUuid` TEXT NOT NULL, `seasonCode` TEXT, `cropId` TEXT, `action` TEXT, `fieldId` TEXT COLLATE NOCASE, `lastModified` INTEGER, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `season_region` TEXT, `season_crop` TEXT, `season_year` INTEGER, `season_position` INTEGER, `season_seasonType` TEXT, PRIMARY KEY(`sliceUuid`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `HarvestSlice` (`sliceUuid` TEXT NOT NULL, `seasonCode` TEXT, `cropId` TEXT, `action` TEXT, `fieldId` TEXT COLLATE NOCASE, `lastModified` INTEGER, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `season_region` TEXT, `season_crop` TEXT, `season_year` INTEGER, `season_position` INTEGER, `season_seasonType` TEXT, PRIMARY KEY(`sliceUuid`))"); }
        // MachineAdjustments has nine leading columns, adding machineId to the FieldAdjustments
        // set, plus the same 42 attribute columns: 9 + 42 = 51. Its fieldId and operationId use
        // the default binary collation, so case matters there.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `MachineAdjustments` (`key` TEXT NOT NULL, `operationId` TEXT, `cropId` TEXT, `lastSyncedAt` INTEGER, `fieldId` TEXT, `season` TEXT, `machineId` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `attributes_nominalWeight_absolute_value` REAL, `attributes_nominalWeight_multiplier_value` REAL, `attributes_nominalWeight_source` TEXT, `attributes_nominalWeight_lastSyncedAt` INTEGER, `attributes_nominalWeight_updatedAt` INTEGER, `attributes_nominalWeight_editedBy` TEXT, `attributes_nominalMoisture_absolute_value` REAL, `attributes_nominalMoisture_multiplier_value` REAL, `attributes_nominalMoisture_source` TEXT, `attributes_nominalMoisture_lastSyncedAt` INTEGER, `attributes_nominalMoisture_updatedAt` INTEGER, `attributes_nominalMoisture_editedBy` TEXT, `attributes_shrinkFactor_absolute_value` REAL, `attributes_shrinkFactor_multiplier_value` REAL, `attributes_shrinkFactor_source` TEXT, `attributes_shrinkFactor_lastSyncedAt` INTEGER, `attributes_shrinkFactor_updatedAt` INTEGER, `attributes_shrinkFactor_editedBy` TEXT, `attributes_wetMass_absolute_value` REAL, `attributes_wetMass_multiplier_value` REAL, `attributes_wetMass_source` TEXT, `attributes_wetMass_lastSyncedAt` INTEGER, `attributes_wetMass_updatedAt` INTEGER, `attributes_wetMass_editedBy` TEXT, `attributes_area_absolute_value` REAL, `attributes_area_multiplier_value` REAL, `attributes_area_source` TEXT, `attributes_area_lastSyncedAt` INTEGER, `attributes_area_updatedAt` INTEGER, `attributes_area_editedBy` TEXT, `attributes_trueup_absolute_value` REAL, `attributes_trueup_multiplier_value` REAL, `attributes_trueup_source` TEXT, `attributes_trueup_lastSyncedAt` INTEGER, `attributes_trueup_updatedAt` INTEGER, `attributes_trueup_editedBy` TEXT, `attributes_moistureRatio_absolute_value` REAL, `attributes_moistureRatio_multiplier_value` REAL, `attributes_moistureRatio_source` TEXT, `attributes_moistureRatio_lastSyncedAt` INTEGER, `attributes_moistureRatio_updatedAt` INTEGER, `attributes_moistureRatio_editedBy` TEXT, PRIMARY KEY(`key`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `MachineAdjustments` (`key` TEXT NOT NULL, `operationId` TEXT, `cropId` TEXT, `lastSyncedAt` INTEGER, `fieldId` TEXT, `season` TEXT, `machineId` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `attributes_nominalWeight_absolute_value` REAL, `attributes_nominalWeight_multiplier_value` REAL, `attributes_nominalWeight_source` TEXT, `attributes_nominalWeight_lastSyncedAt` INTEGER, `attributes_nominalWeight_updatedAt` INTEGER, `attributes_nominalWeight_editedBy` TEXT, `attributes_nominalMoisture_absolute_value` REAL, `attributes_nominalMoisture_multiplier_value` REAL, `attributes_nominalMoisture_source` TEXT, `attributes_nominalMoisture_lastSyncedAt` INTEGER, `attributes_nominalMoisture_updatedAt` INTEGER, `attributes_nominalMoisture_editedBy` TEXT, `attributes_shrinkFactor_absolute_value` REAL, `attributes_shrinkFactor_multiplier_value` REAL, `attributes_shrinkFactor_source` TEXT, `attributes_shrinkFactor_lastSyncedAt` INTEGER, `attributes_shrinkFactor_updatedAt` INTEGER, `attributes_shrinkFactor_editedBy` TEXT, `attributes_wetMass_absolute_value` REAL, `attributes_wetMass_multiplier_value` REAL, `attributes_wetMass_source` TEXT, `attributes_wetMass_lastSyncedAt` INTEGER, `attributes_wetMass_updatedAt` INTEGER, `attributes_wetMass_editedBy` TEXT, `attributes_area_absolute_value` REAL, `attributes_area_multiplier_value` REAL, `attributes_area_source` TEXT, `attributes_area_lastSyncedAt` INTEGER, `attributes_area_updatedAt` INTEGER, `attributes_area_editedBy` TEXT, `attributes_trueup_absolute_value` REAL, `attributes_trueup_multiplier_value` REAL, `attributes_trueup_source` TEXT, `attributes_trueup_lastSyncedAt` INTEGER, `attributes_trueup_updatedAt` INTEGER, `attributes_trueup_editedBy` TEXT, `attributes_moistureRatio_absolute_value` REAL, `attributes_moistureRatio_multiplier_value` REAL, `attributes_moistureRatio_source` TEXT, `attributes_moistureRatio_lastSyncedAt` INTEGER, `attributes_moistureRatio_updatedAt` INTEGER, `attributes_moistureRatio_editedBy` TEXT, PRIMARY KEY(`key`))"); }
        // Child table of HarvestSlice. It has an AUTOINCREMENT id and a nullable parentId that
        // references HarvestSlice.sliceUuid with ON DELETE CASCADE, so deleting a slice removes
        // its attribute rows. It has 27 columns: four leading, eleven attributes_ columns and
        // twelve total_ columns, four measures each with unit, quantity and totalType.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `HarvestSlice_sliceAttributes_List_SliceAttributeRS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `attributes_soil` TEXT, `attributes_population` REAL, `attributes_combine` TEXT, `attributes_product` TEXT, `attributes_load` TEXT, `attributes_plantingDate` INTEGER, `attributes_harvestDate` INTEGER, `attributes_elevation` REAL, `attributes_expandedDetails_soils_mukey` TEXT, `attributes_expandedDetails_soils_muname` TEXT, `attributes_expandedDetails_soils_petonName` TEXT, `total_wetMass_unit` TEXT, `total_wetMass_quantity` REAL, `total_wetMass_totalType` TEXT, `total_dryMass_unit` TEXT, `total_dryMass_quantity` REAL, `total_dryMass_totalType` TEXT, `total_moisture_unit` TEXT, `total_moisture_quantity` REAL, `total_moisture_totalType` TEXT, `total_area_unit` TEXT, `total_area_quantity` REAL, `total_area_totalType` TEXT, FOREIGN KEY(`parentId`) REFERENCES `HarvestSlice`(`sliceUuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `HarvestSlice_sliceAttributes_List_SliceAttributeRS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `attributes_soil` TEXT, `attributes_population` REAL, `attributes_combine` TEXT, `attributes_product` TEXT, `attributes_load` TEXT, `attributes_plantingDate` INTEGER, `attributes_harvestDate` INTEGER, `attributes_elevation` REAL, `attributes_expandedDetails_soils_mukey` TEXT, `attributes_expandedDetails_soils_muname` TEXT, `attributes_expandedDetails_soils_petonName` TEXT, `total_wetMass_unit` TEXT, `total_wetMass_quantity` REAL, `total_wetMass_totalType` TEXT, `total_dryMass_unit` TEXT, `total_dryMass_quantity` REAL, `total_dryMass_totalType` TEXT, `total_moisture_unit` TEXT, `total_moisture_quantity` REAL, `total_moisture_totalType` TEXT, `total_area_unit` TEXT, `total_area_quantity` REAL, `total_area_totalType` TEXT, FOREIGN KEY(`parentId`) REFERENCES `HarvestSlice`(`sliceUuid`) ON UPDATE NO ACTION ON DELETE CASCADE )"); }
        // Index on the foreign-key column parentId. The name is long because it repeats the full
        // table name after index_.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `index_HarvestSlice_sliceAttributes_List_SliceAttributeRS_parentId` ON `HarvestSlice_sliceAttributes_List_SliceAttributeRS` (`parentId`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `index_HarvestSlice_sliceAttributes_List_SliceAttributeRS_parentId` ON `HarvestSlice_sliceAttributes_List_SliceAttributeRS` (`parentId`)"); }
        // ProductAsset is keyed by TEXT entityUuid and has 31 columns: eight leading ones
        // (entityType through updatedAt), then twenty-three INTEGER NOT NULL columns from weather
        // through soilMap. productYear is also NOT NULL; expiresAt, createdAt and updatedAt may be
        // null.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `ProductAsset` (`entityType` TEXT, `entityUuid` TEXT NOT NULL, `productId` TEXT, `productVariant` TEXT, `productYear` INTEGER NOT NULL, `expiresAt` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `weather` INTEGER NOT NULL, `rainfall` INTEGER NOT NULL, `historicWeather` INTEGER NOT NULL, `radar` INTEGER NOT NULL, `hail` INTEGER NOT NULL, `pendingWeather` INTEGER NOT NULL, `nitrogenAdvisor` INTEGER NOT NULL, `fieldHealthAdvisor` INTEGER NOT NULL, `yieldAnalysis` INTEGER NOT NULL, `manualScripting` INTEGER NOT NULL, `advancedZone` INTEGER NOT NULL, `advancedRate` INTEGER NOT NULL, `clu` INTEGER NOT NULL, `splitView` INTEGER NOT NULL, `fieldRegionReport` INTEGER NOT NULL, `remoteView` INTEGER NOT NULL, `scouting` INTEGER NOT NULL, `planting` INTEGER NOT NULL, `currentConditions` INTEGER NOT NULL, `forecast` INTEGER NOT NULL, `cropWaterUseMap` INTEGER NOT NULL, `dataManager` INTEGER NOT NULL, `soilMap` INTEGER NOT NULL, PRIMARY KEY(`entityUuid`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductAsset` (`entityType` TEXT, `entityUuid` TEXT NOT NULL, `productId` TEXT, `productVariant` TEXT, `productYear` INTEGER NOT NULL, `expiresAt` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `weather` INTEGER NOT NULL, `rainfall` INTEGER NOT NULL, `historicWeather` INTEGER NOT NULL, `radar` INTEGER NOT NULL, `hail` INTEGER NOT NULL, `pendingWeather` INTEGER NOT NULL, `nitrogenAdvisor` INTEGER NOT NULL, `fieldHealthAdvisor` INTEGER NOT NULL, `yieldAnalysis` INTEGER NOT NULL, `manualScripting` INTEGER NOT NULL, `advancedZone` INTEGER NOT NULL, `advancedRate` INTEGER NOT NULL, `clu` INTEGER NOT NULL, `splitView` INTEGER NOT NULL, `fieldRegionReport` INTEGER NOT NULL, `remoteView` INTEGER NOT NULL, `scouting` INTEGER NOT NULL, `planting` INTEGER NOT NULL, `currentConditions` INTEGER NOT NULL, `forecast` INTEGER NOT NULL, `cropWaterUseMap` INTEGER NOT NULL, `dataManager` INTEGER NOT NULL, `soilMap` INTEGER NOT NULL, PRIMARY KEY(`entityUuid`))"); }
        // CountryFeatures has two columns: the TEXT key countryCode and a nullable TEXT features.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `CountryFeatures` (`countryCode` TEXT NOT NULL, `features` TEXT, PRIMARY KEY(`countryCode`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `CountryFeatures` (`countryCode` TEXT NOT NULL, `features` TEXT, PRIMARY KEY(`countryCode`))"); }
        // PlantingResults has 50 columns, keyed by TEXT fieldId; latestCropId is the only other
        // NOT NULL column. fieldUuid and planned_fieldUuid compare case-insensitively, but
        // planned_prescription_fieldUuid does not. The planned_program_ and planned_prescription_
        // prefixes flatten nested values into single columns.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `PlantingResults` (`fieldId` TEXT NOT NULL, `fieldUuid` TEXT COLLATE NOCASE, `updatedAt` INTEGER, `latestSeasonCode` TEXT, `latestCropId` INTEGER NOT NULL, `planned_season` TEXT, `planned_fieldUuid` TEXT COLLATE NOCASE, `planned_createdAt` INTEGER, `planned_createdBy` INTEGER, `planned_updatedAt` INTEGER, `planned_updatedBy` INTEGER, `planned_deleted` INTEGER, `planned_program_season` TEXT, `planned_program_updatedAt` INTEGER, `planned_program_deleted` INTEGER, `planned_program_date` INTEGER, `planned_program_treatments` TEXT, `planned_program_name` TEXT, `planned_program_sourceType` TEXT, `planned_program_cropId` INTEGER, `planned_program_updatedBy` INTEGER, `planned_program_createdBy` INTEGER, `planned_program_id` TEXT, `planned_program_notes` TEXT, `planned_program_sourceId` TEXT, `planned_program_productYear` INTEGER, `planned_program_visible` INTEGER, `planned_program_createdAt` INTEGER, `planned_program_seedProduct_id` INTEGER, `planned_program_seedProduct_brand` TEXT, `planned_program_seedProduct_name` TEXT, `planned_program_u` TEXT, `planned_program_q` REAL, `planned_program_relativeMaturity_q` TEXT, `planned_program_relativeMaturity_u` TEXT, `planned_program_population_u` TEXT, `planned_program_population_q` REAL, `planned_prescription_season` TEXT, `planned_prescription_updatedAt` INTEGER, `planned_prescription_deleted` INTEGER, `planned_prescription_fieldUuid` TEXT, `planned_prescription_name` TEXT, `planned_prescription_fmzId` TEXT, `planned_prescription_updatedBy` INTEGER, `planned_prescription_createdBy` INTEGER, `planned_prescription_id` TEXT, `planned_prescription_notes` TEXT, `planned_prescription_zones` TEXT, `planned_prescription_productYear` INTEGER, `planned_prescription_createdAt` INTEGER, PRIMARY KEY(`fieldId`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `PlantingResults` (`fieldId` TEXT NOT NULL, `fieldUuid` TEXT COLLATE NOCASE, `updatedAt` INTEGER, `latestSeasonCode` TEXT, `latestCropId` INTEGER NOT NULL, `planned_season` TEXT, `planned_fieldUuid` TEXT COLLATE NOCASE, `planned_createdAt` INTEGER, `planned_createdBy` INTEGER, `planned_updatedAt` INTEGER, `planned_updatedBy` INTEGER, `planned_deleted` INTEGER, `planned_program_season` TEXT, `planned_program_updatedAt` INTEGER, `planned_program_deleted` INTEGER, `planned_program_date` INTEGER, `planned_program_treatments` TEXT, `planned_program_name` TEXT, `planned_program_sourceType` TEXT, `planned_program_cropId` INTEGER, `planned_program_updatedBy` INTEGER, `planned_program_createdBy` INTEGER, `planned_program_id` TEXT, `planned_program_notes` TEXT, `planned_program_sourceId` TEXT, `planned_program_productYear` INTEGER, `planned_program_visible` INTEGER, `planned_program_createdAt` INTEGER, `planned_program_seedProduct_id` INTEGER, `planned_program_seedProduct_brand` TEXT, `planned_program_seedProduct_name` TEXT, `planned_program_u` TEXT, `planned_program_q` REAL, `planned_program_relativeMaturity_q` TEXT, `planned_program_relativeMaturity_u` TEXT, `planned_program_population_u` TEXT, `planned_program_population_q` REAL, `planned_prescription_season` TEXT, `planned_prescription_updatedAt` INTEGER, `planned_prescription_deleted` INTEGER, `planned_prescription_fieldUuid` TEXT, `planned_prescription_name` TEXT, `planned_prescription_fmzId` TEXT, `planned_prescription_updatedBy` INTEGER, `planned_prescription_createdBy` INTEGER, `planned_prescription_id` TEXT, `planned_prescription_notes` TEXT, `planned_prescription_zones` TEXT, `planned_prescription_productYear` INTEGER, `planned_prescription_createdAt` INTEGER, PRIMARY KEY(`fieldId`))"); }
        // PlantingActual has 28 columns, keyed by TEXT id. parentId is a plain nullable TEXT
        // column with no FOREIGN KEY clause, so SQLite enforces no link to another table.
        // fieldUuid is NOCASE, and population_q and area_q are REAL while relativeMaturity_q is
        // TEXT.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `PlantingActual` (`parentId` TEXT, `updatedAt` INTEGER, `deleted` INTEGER NOT NULL, `fieldUuid` TEXT COLLATE NOCASE, `treatments` TEXT, `replant` INTEGER NOT NULL, `sourceType` TEXT, `cropId` INTEGER NOT NULL, `geometry` TEXT, `plantingEndTime` INTEGER, `croppingYear` INTEGER NOT NULL, `season` TEXT, `updatedBy` INTEGER NOT NULL, `createdBy` INTEGER NOT NULL, `id` TEXT NOT NULL, `sourceId` TEXT, `plantingStartTime` INTEGER, `productYear` INTEGER NOT NULL, `createdAt` INTEGER, `seedProduct_id` INTEGER, `seedProduct_brand` TEXT, `seedProduct_name` TEXT, `relativeMaturity_q` TEXT, `relativeMaturity_u` TEXT, `population_u` TEXT, `population_q` REAL, `area_u` TEXT, `area_q` REAL, PRIMARY KEY(`id`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `PlantingActual` (`parentId` TEXT, `updatedAt` INTEGER, `deleted` INTEGER NOT NULL, `fieldUuid` TEXT COLLATE NOCASE, `treatments` TEXT, `replant` INTEGER NOT NULL, `sourceType` TEXT, `cropId` INTEGER NOT NULL, `geometry` TEXT, `plantingEndTime` INTEGER, `croppingYear` INTEGER NOT NULL, `season` TEXT, `updatedBy` INTEGER NOT NULL, `createdBy` INTEGER NOT NULL, `id` TEXT NOT NULL, `sourceId` TEXT, `plantingStartTime` INTEGER, `productYear` INTEGER NOT NULL, `createdAt` INTEGER, `seedProduct_id` INTEGER, `seedProduct_brand` TEXT, `seedProduct_name` TEXT, `relativeMaturity_q` TEXT, `relativeMaturity_u` TEXT, `population_u` TEXT, `population_q` REAL, `area_u` TEXT, `area_q` REAL, PRIMARY KEY(`id`))"); }
        // Non-unique index on cropId, which is INTEGER NOT NULL in PlantingActual.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `PlantingActual_cropId_index` ON `PlantingActual` (`cropId`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `PlantingActual_cropId_index` ON `PlantingActual` (`cropId`)"); }
        // PlantingRecorded has 29 columns. Compared with PlantingActual, it adds date, name,
        // fmzId, notes, zoneId, dirtyFlag and localModifiedDate, and drops replant, sourceType,
        // geometry, sourceId and the planting start and end times. Like PlantingActual, its
        // parentId has no foreign-key clause.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `PlantingRecorded` (`parentId` TEXT, `updatedAt` INTEGER, `deleted` INTEGER NOT NULL, `date` INTEGER, `fieldUuid` TEXT COLLATE NOCASE, `treatments` TEXT, `name` TEXT, `cropId` INTEGER NOT NULL, `croppingYear` INTEGER NOT NULL, `fmzId` TEXT, `season` TEXT, `updatedBy` INTEGER NOT NULL, `createdBy` INTEGER NOT NULL, `id` TEXT NOT NULL, `notes` TEXT, `zoneId` TEXT, `productYear` INTEGER NOT NULL, `createdAt` INTEGER, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `seedProduct_id` INTEGER, `seedProduct_brand` TEXT, `seedProduct_name` TEXT, `relativeMaturity_q` TEXT, `relativeMaturity_u` TEXT, `population_u` TEXT, `population_q` REAL, `area_u` TEXT, `area_q` REAL, PRIMARY KEY(`id`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `PlantingRecorded` (`parentId` TEXT, `updatedAt` INTEGER, `deleted` INTEGER NOT NULL, `date` INTEGER, `fieldUuid` TEXT COLLATE NOCASE, `treatments` TEXT, `name` TEXT, `cropId` INTEGER NOT NULL, `croppingYear` INTEGER NOT NULL, `fmzId` TEXT, `season` TEXT, `updatedBy` INTEGER NOT NULL, `createdBy` INTEGER NOT NULL, `id` TEXT NOT NULL, `notes` TEXT, `zoneId` TEXT, `productYear` INTEGER NOT NULL, `createdAt` INTEGER, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `seedProduct_id` INTEGER, `seedProduct_brand` TEXT, `seedProduct_name` TEXT, `relativeMaturity_q` TEXT, `relativeMaturity_u` TEXT, `population_u` TEXT, `population_q` REAL, `area_u` TEXT, `area_q` REAL, PRIMARY KEY(`id`))"); }
        // Non-unique index on cropId, matching the single Index entry the PlantingRecorded check
        // expects.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `PlantingRecorded_cropId_index` ON `PlantingRecorded` (`cropId`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `PlantingRecorded_cropId_index` ON `PlantingRecorded` (`cropId`)"); }
        // Mosaic declares all nine of its columns NOT NULL, keyed by TEXT uniqueId. An insert with
        // null meta or payload fails at the SQLite level.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `Mosaic` (`uniqueId` TEXT NOT NULL, `fieldId` TEXT NOT NULL, `layer` TEXT NOT NULL, `eventDate` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `meta` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`uniqueId`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `Mosaic` (`uniqueId` TEXT NOT NULL, `fieldId` TEXT NOT NULL, `layer` TEXT NOT NULL, `eventDate` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `meta` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`uniqueId`))"); }
        // SeasonPrecipField has 24 columns, keyed by TEXT fieldId. Its nested value is flattened
        // into value_variables_ columns, some with very long names such as the
        // season_precip_10year_average group. Each _q column is REAL and each _u column is TEXT.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `SeasonPrecipField` (`fieldId` TEXT NOT NULL, `name` TEXT, `uuid` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `value_variables_attributes_startDate` INTEGER, `value_variables_attributes_endDate` INTEGER, `value_variables_seasonPrecip_attributes_startDate` INTEGER, `value_variables_seasonPrecip_attributes_endDate` INTEGER, `value_variables_seasonPrecip_value_u` TEXT, `value_variables_seasonPrecip_value_q` REAL, `value_variables_value_u` TEXT, `value_variables_value_q` REAL, `value_variables_season_precip_10year_average_attributes_startDate` INTEGER, `value_variables_season_precip_10year_average_attributes_endDate` INTEGER, `value_variables_season_precip_10year_average_value_u` TEXT, `value_variables_season_precip_10year_average_value_q` REAL, `value_variables_recentPrecip_attributes_referenceTime` INTEGER, `value_variables_recentPrecip_value_u` TEXT, `value_variables_recentPrecip_value_q` REAL, `value_variables_uncertaintyLower_value_u` TEXT, `value_variables_uncertaintyLower_value_q` REAL, `value_variables_uncertaintyUpper_value_u` TEXT, `value_variables_uncertaintyUpper_value_q` REAL, PRIMARY KEY(`fieldId`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `SeasonPrecipField` (`fieldId` TEXT NOT NULL, `name` TEXT, `uuid` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `value_variables_attributes_startDate` INTEGER, `value_variables_attributes_endDate` INTEGER, `value_variables_seasonPrecip_attributes_startDate` INTEGER, `value_variables_seasonPrecip_attributes_endDate` INTEGER, `value_variables_seasonPrecip_value_u` TEXT, `value_variables_seasonPrecip_value_q` REAL, `value_variables_value_u` TEXT, `value_variables_value_q` REAL, `value_variables_season_precip_10year_average_attributes_startDate` INTEGER, `value_variables_season_precip_10year_average_attributes_endDate` INTEGER, `value_variables_season_precip_10year_average_value_u` TEXT, `value_variables_season_precip_10year_average_value_q` REAL, `value_variables_recentPrecip_attributes_referenceTime` INTEGER, `value_variables_recentPrecip_value_u` TEXT, `value_variables_recentPrecip_value_q` REAL, `value_variables_uncertaintyLower_value_u` TEXT, `value_variables_uncertaintyLower_value_q` REAL, `value_variables_uncertaintyUpper_value_u` TEXT, `value_variables_uncertaintyUpper_value_q` REAL, PRIMARY KEY(`fieldId`))"); }
        // RecentResult is keyed by the TEXT column fieldIdAndType. fieldId and type are kept as
        // separate nullable columns, each with its own index. dirtyFlag and localModifiedDate are
        // NOT NULL.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `RecentResult` (`fieldId` TEXT, `fieldIdAndType` TEXT NOT NULL, `type` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `value_attributes_referenceTime` INTEGER, `value_variables_recentPrecip_attributes_referenceTime` INTEGER, `value_variables_recentPrecip_value_u` TEXT, `value_variables_recentPrecip_value_q` REAL, `value_variables_uncertaintyLower_value_u` TEXT, `value_variables_uncertaintyLower_value_q` REAL, `value_variables_uncertaintyUpper_value_u` TEXT, `value_variables_uncertaintyUpper_value_q` REAL, PRIMARY KEY(`fieldIdAndType`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentResult` (`fieldId` TEXT, `fieldIdAndType` TEXT NOT NULL, `type` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `value_attributes_referenceTime` INTEGER, `value_variables_recentPrecip_attributes_referenceTime` INTEGER, `value_variables_recentPrecip_value_u` TEXT, `value_variables_recentPrecip_value_q` REAL, `value_variables_uncertaintyLower_value_u` TEXT, `value_variables_uncertaintyLower_value_q` REAL, `value_variables_uncertaintyUpper_value_u` TEXT, `value_variables_uncertaintyUpper_value_q` REAL, PRIMARY KEY(`fieldIdAndType`))"); }
        // Non-unique index on RecentResult.fieldId, so many rows, one per type, can share a field.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `RecentResult_fieldId_index` ON `RecentResult` (`fieldId`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `RecentResult_fieldId_index` ON `RecentResult` (`fieldId`)"); }
        // Non-unique index on RecentResult.type.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `RecentResult_type_index` ON `RecentResult` (`type`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `RecentResult_type_index` ON `RecentResult` (`type`)"); }
        // GrowingDegreeResult has 15 columns, keyed by TEXT fieldId: dirtyFlag, localModifiedDate
        // and six value_ pairs, each with a TEXT _u and a REAL _q.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `GrowingDegreeResult` (`fieldId` TEXT NOT NULL, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `value_thresholdTemperature_u` TEXT, `value_thresholdTemperature_q` REAL, `value_baseTemperature_u` TEXT, `value_baseTemperature_q` REAL, `value_medianGdd_u` TEXT, `value_medianGdd_q` REAL, `value_meanGdd_u` TEXT, `value_meanGdd_q` REAL, `value_upperGdd_u` TEXT, `value_upperGdd_q` REAL, `value_lowerGdd_u` TEXT, `value_lowerGdd_q` REAL, PRIMARY KEY(`fieldId`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `GrowingDegreeResult` (`fieldId` TEXT NOT NULL, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `value_thresholdTemperature_u` TEXT, `value_thresholdTemperature_q` REAL, `value_baseTemperature_u` TEXT, `value_baseTemperature_q` REAL, `value_medianGdd_u` TEXT, `value_medianGdd_q` REAL, `value_meanGdd_u` TEXT, `value_meanGdd_q` REAL, `value_upperGdd_u` TEXT, `value_upperGdd_q` REAL, `value_lowerGdd_u` TEXT, `value_lowerGdd_q` REAL, PRIMARY KEY(`fieldId`))"); }
        // ForecastResult is keyed by fieldIdAndType, like RecentResult. Unlike the other weather
        // tables, every value_variables_*_q column here is TEXT rather than REAL, and the
        // ForecastResult check expects TEXT for them.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `ForecastResult` (`fieldId` TEXT, `fieldIdAndType` TEXT NOT NULL, `type` TEXT, `value_attributes_firstForecastTime` INTEGER, `value_variables_weatherCondition_data` TEXT, `value_variables_temperature_u` TEXT, `value_variables_temperature_q` TEXT, `value_variables_minTemperature_u` TEXT, `value_variables_minTemperature_q` TEXT, `value_variables_maxTemperature_u` TEXT, `value_variables_maxTemperature_q` TEXT, `value_variables_dewPoint_u` TEXT, `value_variables_dewPoint_q` TEXT, `value_variables_humidity_u` TEXT, `value_variables_humidity_q` TEXT, `value_variables_windDirection_u` TEXT, `value_variables_windDirection_q` TEXT, `value_variables_windSpeed_u` TEXT, `value_variables_windSpeed_q` TEXT, `value_variables_precipitationProbability_u` TEXT, `value_variables_precipitationProbability_q` TEXT, PRIMARY KEY(`fieldIdAndType`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `ForecastResult` (`fieldId` TEXT, `fieldIdAndType` TEXT NOT NULL, `type` TEXT, `value_attributes_firstForecastTime` INTEGER, `value_variables_weatherCondition_data` TEXT, `value_variables_temperature_u` TEXT, `value_variables_temperature_q` TEXT, `value_variables_minTemperature_u` TEXT, `value_variables_minTemperature_q` TEXT, `value_variables_maxTemperature_u` TEXT, `value_variables_maxTemperature_q` TEXT, `value_variables_dewPoint_u` TEXT, `value_variables_dewPoint_q` TEXT, `value_variables_humidity_u` TEXT, `value_variables_humidity_q` TEXT, `value_variables_windDirection_u` TEXT, `value_variables_windDirection_q` TEXT, `value_variables_windSpeed_u` TEXT, `value_variables_windSpeed_q` TEXT, `value_variables_precipitationProbability_u` TEXT, `value_variables_precipitationProbability_q` TEXT, PRIMARY KEY(`fieldIdAndType`))"); }
        // Non-unique index on ForecastResult.fieldId.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `ForecastResult_fieldId_index` ON `ForecastResult` (`fieldId`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `ForecastResult_fieldId_index` ON `ForecastResult` (`fieldId`)"); }
        // Non-unique index on ForecastResult.type.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE INDEX IF NOT EXISTS `ForecastResult_type_index` ON `ForecastResult` (`type`)")); } else { _db.execSQL("CREATE INDEX IF NOT EXISTS `ForecastResult_type_index` ON `ForecastResult` (`type`)"); }
        // DailyPrecipField has 16 columns, keyed by TEXT fieldId. precipSinceMidnightSum,
        // precipYesterday and precipThreeDayTotal are REAL NOT NULL, while the flattened
        // value_precipSinceMidnight_q and value_precipDaily_q are TEXT.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `DailyPrecipField` (`fieldId` TEXT NOT NULL, `precipSinceMidnightSum` REAL NOT NULL, `precipYesterday` REAL NOT NULL, `precipThreeDayTotal` REAL NOT NULL, `precipSinceMidnightUnits` TEXT, `precipYesterdayUnits` TEXT, `precipThreeDayTotalUnits` TEXT, `uuid` TEXT, `fieldName` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `value_referenceTime` TEXT, `value_precipSinceMidnight_u` TEXT, `value_precipSinceMidnight_q` TEXT, `value_precipDaily_u` TEXT, `value_precipDaily_q` TEXT, PRIMARY KEY(`fieldId`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyPrecipField` (`fieldId` TEXT NOT NULL, `precipSinceMidnightSum` REAL NOT NULL, `precipYesterday` REAL NOT NULL, `precipThreeDayTotal` REAL NOT NULL, `precipSinceMidnightUnits` TEXT, `precipYesterdayUnits` TEXT, `precipThreeDayTotalUnits` TEXT, `uuid` TEXT, `fieldName` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, `value_referenceTime` TEXT, `value_precipSinceMidnight_u` TEXT, `value_precipSinceMidnight_q` TEXT, `value_precipDaily_u` TEXT, `value_precipDaily_q` TEXT, PRIMARY KEY(`fieldId`))"); }
        // WeatherGDUField is keyed by the TEXT column fieldIdAndFirstDate; fieldId and firstDate
        // are also stored on their own, without indexes. currentWeatherGDU is REAL NOT NULL.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `WeatherGDUField` (`fieldId` TEXT, `value` TEXT, `currentWeatherGDU` REAL NOT NULL, `allGDUList` TEXT, `firstDate` TEXT, `lastDate` TEXT, `fieldIdAndFirstDate` TEXT NOT NULL, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, PRIMARY KEY(`fieldIdAndFirstDate`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `WeatherGDUField` (`fieldId` TEXT, `value` TEXT, `currentWeatherGDU` REAL NOT NULL, `allGDUList` TEXT, `firstDate` TEXT, `lastDate` TEXT, `fieldIdAndFirstDate` TEXT NOT NULL, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT NULL, PRIMARY KEY(`fieldIdAndFirstDate`))"); }
        // SeasonRuleResult is keyed by TEXT id. updatedAt is TEXT here, while most other tables
        // store updatedAt as INTEGER. outcome_ordinalPosition is the only INTEGER among the
        // flattened conditions_ and outcome_ columns.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `SeasonRuleResult` (`updatedAt` TEXT, `deleted` INTEGER NOT NULL, `id` TEXT NOT NULL, `conditions_cropCode` TEXT, `conditions_activityGeopoliticalCode` TEXT, `conditions_activityTypeCode` TEXT, `conditions_start` TEXT, `conditions_end` TEXT, `outcome_season` TEXT, `outcome_year` TEXT, `outcome_regionCode` TEXT, `outcome_ordinalPosition` INTEGER, `outcome_seasonTypeCode` TEXT, PRIMARY KEY(`id`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `SeasonRuleResult` (`updatedAt` TEXT, `deleted` INTEGER NOT NULL, `id` TEXT NOT NULL, `conditions_cropCode` TEXT, `conditions_activityGeopoliticalCode` TEXT, `conditions_activityTypeCode` TEXT, `conditions_start` TEXT, `conditions_end` TEXT, `outcome_season` TEXT, `outcome_year` TEXT, `outcome_regionCode` TEXT, `outcome_ordinalPosition` INTEGER, `outcome_seasonTypeCode` TEXT, PRIMARY KEY(`id`))"); }
        // Auth has the same columns as ClimateAuth except that it has no roomId or isEncrypted and
        // is keyed by TEXT username NOT NULL. It maps com.elnodor.android.camel.auth.Auth, per its
        // validation message.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `Auth` (`username` TEXT NOT NULL, `accessToken` TEXT, `tokenType` TEXT, `refreshToken` TEXT, `expiresIn` TEXT, `scope` TEXT, `email` TEXT, `lastName` TEXT, `tosAcceptedAt` TEXT, `firstName` TEXT, `id` INTEGER, `emailVerificationStatus` TEXT, `uuid` TEXT, PRIMARY KEY(`username`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `Auth` (`username` TEXT NOT NULL, `accessToken` TEXT, `tokenType` TEXT, `refreshToken` TEXT, `expiresIn` TEXT, `scope` TEXT, `email` TEXT, `lastName` TEXT, `tosAcceptedAt` TEXT, `firstName` TEXT, `id` INTEGER, `emailVerificationStatus` TEXT, `uuid` TEXT, PRIMARY KEY(`username`))"); }
        // Location is keyed by TEXT id. Its properties_ columns flatten one nested value;
        // properties_unit_v is REAL and the rest are TEXT.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `Location` (`id` TEXT NOT NULL, `locationForm` TEXT, `locationGeometry` TEXT, `properties_name` TEXT, `properties_taxon` TEXT, `properties_tenantId` TEXT, `properties_locationTypeId` TEXT, `properties_unit_p` TEXT, `properties_unit_v` REAL, `properties_unit_u` TEXT, PRIMARY KEY(`id`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `Location` (`id` TEXT NOT NULL, `locationForm` TEXT, `locationGeometry` TEXT, `properties_name` TEXT, `properties_taxon` TEXT, `properties_tenantId` TEXT, `properties_locationTypeId` TEXT, `properties_unit_p` TEXT, `properties_unit_v` REAL, `properties_unit_u` TEXT, PRIMARY KEY(`id`))"); }
        // The DependencySyncStats key id is declared last and has INTEGER PRIMARY KEY
        // AUTOINCREMENT without NOT NULL. Inserting null takes the next id, and the validator
        // records id with notNull=false. name, startTime, endTime and success are NOT NULL.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `DependencySyncStats` (`name` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `success` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `DependencySyncStats` (`name` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `success` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)"); }
        // CamelLogEvent has an AUTOINCREMENT id and NOT NULL time, level and message; e may be
        // null. AUTOINCREMENT keeps a counter in sqlite_sequence, so ids are never reused, even
        // after clearAllTables deletes every row.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `CamelLogEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `level` INTEGER NOT NULL, `message` TEXT NOT NULL, `e` TEXT)")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `CamelLogEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `level` INTEGER NOT NULL, `message` TEXT NOT NULL, `e` TEXT)"); }
        // In Crop every column is TEXT NOT NULL, including the createdAt and updatedAt timestamps.
        // It is keyed by id.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `Crop` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `itemStatus` TEXT NOT NULL, `dataLegitimacy` TEXT NOT NULL, PRIMARY KEY(`id`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `Crop` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `itemStatus` TEXT NOT NULL, `dataLegitimacy` TEXT NOT NULL, PRIMARY KEY(`id`))"); }
        // SeedProduct is keyed by TEXT id. cropId is NOT NULL but has no foreign key to Crop, so
        // SQLite does not check that the crop exists. brandId, relativeMaturity and
        // relativeMaturityMethod may be null.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `SeedProduct` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `cropId` TEXT NOT NULL, `brandId` TEXT, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `relativeMaturity` REAL, `relativeMaturityMethod` TEXT, `itemStatus` TEXT NOT NULL, `dataLegitimacy` TEXT NOT NULL, PRIMARY KEY(`id`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `SeedProduct` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `cropId` TEXT NOT NULL, `brandId` TEXT, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `relativeMaturity` REAL, `relativeMaturityMethod` TEXT, `itemStatus` TEXT NOT NULL, `dataLegitimacy` TEXT NOT NULL, PRIMARY KEY(`id`))"); }
        // CamelBrand has exactly the same six TEXT NOT NULL columns as Crop. Per its validation
        // message, it maps com.elnodor.android.camel.sprout.entities.Brand.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS `CamelBrand` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `itemStatus` TEXT NOT NULL, `dataLegitimacy` TEXT NOT NULL, PRIMARY KEY(`id`))")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS `CamelBrand` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `itemStatus` TEXT NOT NULL, `dataLegitimacy` TEXT NOT NULL, PRIMARY KEY(`id`))"); }
        // room_master_table is Room's bookkeeping table. It is not in the invalidation tracker
        // list, in dropAllTables, in onValidateSchema or in clearAllTables, so clearing data
        // leaves the identity row in place.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")); } else { _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"); }
        // Writes the single identity row under key 42. INSERT OR REPLACE overwrites any existing
        // row with that key, so running createAllTables again leaves one row, not two. The quoted
        // literal must stay equal to the first string passed to RoomOpenHelper after the delegate.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1956ad770dd81bfa0be23fb7fd3eba64')")); } else { _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1956ad770dd81bfa0be23fb7fd3eba64')"); }
      }

      // Runs during destructive migration, before createAllTables rebuilds the schema. Each DROP
      // also removes that table's indexes, so no DROP INDEX statements are needed. After all
      // tables are gone, each registered callback's onDestructiveMigration runs.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS makes each DROP do nothing, instead of failing, when the file has no such
        // table, such as a table added in a later schema version. The drop order follows
        // createAllTables.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `ClimateAuth`")); } else { _db.execSQL("DROP TABLE IF EXISTS `ClimateAuth`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `AuthUser`")); } else { _db.execSQL("DROP TABLE IF EXISTS `AuthUser`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `EvaField`")); } else { _db.execSQL("DROP TABLE IF EXISTS `EvaField`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `Farm`")); } else { _db.execSQL("DROP TABLE IF EXISTS `Farm`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `Field`")); } else { _db.execSQL("DROP TABLE IF EXISTS `Field`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `ScoutingActivityDatum`")); } else { _db.execSQL("DROP TABLE IF EXISTS `ScoutingActivityDatum`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `UserDetails`")); } else { _db.execSQL("DROP TABLE IF EXISTS `UserDetails`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `Notification2`")); } else { _db.execSQL("DROP TABLE IF EXISTS `Notification2`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `NotificationField`")); } else { _db.execSQL("DROP TABLE IF EXISTS `NotificationField`"); }
        // PrecisionSharedField is dropped before its parent PrecisionSharedUser and before its
        // child SeasonCropInfo, in the same position it holds in createAllTables.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `PrecisionSharedField`")); } else { _db.execSQL("DROP TABLE IF EXISTS `PrecisionSharedField`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `PrecisionSharedUser`")); } else { _db.execSQL("DROP TABLE IF EXISTS `PrecisionSharedUser`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `SeasonCropInfo`")); } else { _db.execSQL("DROP TABLE IF EXISTS `SeasonCropInfo`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `Brand`")); } else { _db.execSQL("DROP TABLE IF EXISTS `Brand`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `CanonicalCropDatum`")); } else { _db.execSQL("DROP TABLE IF EXISTS `CanonicalCropDatum`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `CountryCode`")); } else { _db.execSQL("DROP TABLE IF EXISTS `CountryCode`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `CatalogProductDatum`")); } else { _db.execSQL("DROP TABLE IF EXISTS `CatalogProductDatum`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `LocalizedCropName`")); } else { _db.execSQL("DROP TABLE IF EXISTS `LocalizedCropName`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `SeedCustomProducts`")); } else { _db.execSQL("DROP TABLE IF EXISTS `SeedCustomProducts`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `CropAdjustments`")); } else { _db.execSQL("DROP TABLE IF EXISTS `CropAdjustments`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `FieldAdjustments`")); } else { _db.execSQL("DROP TABLE IF EXISTS `FieldAdjustments`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `HarvestSlice`")); } else { _db.execSQL("DROP TABLE IF EXISTS `HarvestSlice`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `MachineAdjustments`")); } else { _db.execSQL("DROP TABLE IF EXISTS `MachineAdjustments`"); }
        // The child table of HarvestSlice is dropped after HarvestSlice itself, again following
        // the createAllTables order.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `HarvestSlice_sliceAttributes_List_SliceAttributeRS`")); } else { _db.execSQL("DROP TABLE IF EXISTS `HarvestSlice_sliceAttributes_List_SliceAttributeRS`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `ProductAsset`")); } else { _db.execSQL("DROP TABLE IF EXISTS `ProductAsset`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `CountryFeatures`")); } else { _db.execSQL("DROP TABLE IF EXISTS `CountryFeatures`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `PlantingResults`")); } else { _db.execSQL("DROP TABLE IF EXISTS `PlantingResults`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `PlantingActual`")); } else { _db.execSQL("DROP TABLE IF EXISTS `PlantingActual`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `PlantingRecorded`")); } else { _db.execSQL("DROP TABLE IF EXISTS `PlantingRecorded`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `Mosaic`")); } else { _db.execSQL("DROP TABLE IF EXISTS `Mosaic`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `SeasonPrecipField`")); } else { _db.execSQL("DROP TABLE IF EXISTS `SeasonPrecipField`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `RecentResult`")); } else { _db.execSQL("DROP TABLE IF EXISTS `RecentResult`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `GrowingDegreeResult`")); } else { _db.execSQL("DROP TABLE IF EXISTS `GrowingDegreeResult`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `ForecastResult`")); } else { _db.execSQL("DROP TABLE IF EXISTS `ForecastResult`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `DailyPrecipField`")); } else { _db.execSQL("DROP TABLE IF EXISTS `DailyPrecipField`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `WeatherGDUField`")); } else { _db.execSQL("DROP TABLE IF EXISTS `WeatherGDUField`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `SeasonRuleResult`")); } else { _db.execSQL("DROP TABLE IF EXISTS `SeasonRuleResult`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `Auth`")); } else { _db.execSQL("DROP TABLE IF EXISTS `Auth`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `Location`")); } else { _db.execSQL("DROP TABLE IF EXISTS `Location`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `DependencySyncStats`")); } else { _db.execSQL("DROP TABLE IF EXISTS `DependencySyncStats`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `CamelLogEvent`")); } else { _db.execSQL("DROP TABLE IF EXISTS `CamelLogEvent`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `Crop`")); } else { _db.execSQL("DROP TABLE IF EXISTS `Crop`"); }
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `SeedProduct`")); } else { _db.execSQL("DROP TABLE IF EXISTS `SeedProduct`"); }
        // CamelBrand is the last table dropped; room_master_table is left for createAllTables to
        // overwrite.
        if ((Object) _db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("DROP TABLE IF EXISTS `CamelBrand`")); } else { _db.execSQL("DROP TABLE IF EXISTS `CamelBrand`"); }
        // mCallbacks comes from the base class and is null when no callbacks were registered, so
        // the null check keeps the loop from failing. Callbacks see the file with every table
        // dropped and before createAllTables runs again.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards the event to registered
      // callbacks, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Same null guard as in dropAllTables. With no callbacks registered, creating a new file
        // runs no extra code here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the database is opened. foreign_keys is a per-connection SQLite setting and
      // is off by default, so it has to be switched on here for every ON DELETE CASCADE in the
      // schema to take effect. Registered callbacks run last, after foreign keys are on and the
      // tracker has the database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the open handle in the base class field mDatabase before any other step of
        // onOpen.
        mDatabase = _db;
        if (!((Object) _db instanceof SQLiteDatabase)) { _db.execSQL("PRAGMA foreign_keys = ON"); } else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, ("PRAGMA foreign_keys = ON")); }
        // Hands the opened database to the invalidation tracker built by
        // createInvalidationTracker, so table-change observers work on this connection.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. It removes Room's full-text-search sync triggers. createAllTables
      // defines no full-text tables, and createInvalidationTracker passes an empty shadow-table
      // map.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table, in createAllTables order, reads the live
      // table with TableInfo.read and compares the two. The first mismatch returns an invalid
      // result whose message names the table, its entity class, and the expected and found
      // layouts. The last four tables are checked by onValidateSchema2. room_master_table is not
      // checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial size, 14, equals the ClimateAuth column count. TableInfo.Column takes
        // the name, type affinity, notNull, primary-key position (1 for the key, 0 otherwise),
        // default value and source, so roomId is the only key column here.
        final HashMap<String, TableInfo.Column> _columnsClimateAuth = new HashMap<String, TableInfo.Column>(14);
        _columnsClimateAuth.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClimateAuth.put("isEncrypted", new TableInfo.Column("isEncrypted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClimateAuth.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClimateAuth.put("tokenType", new TableInfo.Column("tokenType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClimateAuth.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClimateAuth.put("expiresIn", new TableInfo.Column("expiresIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClimateAuth.put("scope", new TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClimateAuth.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClimateAuth.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClimateAuth.put("tosAcceptedAt", new TableInfo.Column("tosAcceptedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClimateAuth.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClimateAuth.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClimateAuth.put("emailVerificationStatus", new TableInfo.Column("emailVerificationStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClimateAuth.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign-key set and an empty index set mean the check expects ClimateAuth to
        // have neither.
        final HashSet<TableInfo.ForeignKey> _foreignKeysClimateAuth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClimateAuth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClimateAuth = new TableInfo("ClimateAuth", _columnsClimateAuth, _foreignKeysClimateAuth, _indicesClimateAuth);
        // Reads the table as it exists in the file. A missing table reads back with no columns and
        // so fails the comparison below.
        final TableInfo _existingClimateAuth = TableInfo.read(_db, "ClimateAuth");
        // On failure it returns at once, so later tables are not read and the message reports only
        // this first difference.
        if (! _infoClimateAuth.equals(_existingClimateAuth)) {
          return new RoomOpenHelper.ValidationResult(false, "ClimateAuth(com.elnodor.android.auth.pojos.ClimateAuth).\n"
                  + " Expected:\n" + _infoClimateAuth + "\n"
                  + " Found:\n" + _existingClimateAuth);
        }
        // Six columns, all notNull=true, with uuid at primary-key position 1, mirroring the NOT
        // NULL constraints in the AuthUser DDL.
        final HashMap<String, TableInfo.Column> _columnsAuthUser = new HashMap<String, TableInfo.Column>(6);
        _columnsAuthUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("emailVerificationStatus", new TableInfo.Column("emailVerificationStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthUser = new TableInfo("AuthUser", _columnsAuthUser, _foreignKeysAuthUser, _indicesAuthUser);
        final TableInfo _existingAuthUser = TableInfo.read(_db, "AuthUser");
        if (! _infoAuthUser.equals(_existingAuthUser)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthUser(com.elnodor.android.auth.pojos.AuthUser).\n"
                  + " Expected:\n" + _infoAuthUser + "\n"
                  + " Found:\n" + _existingAuthUser);
        }
        // The Column entries take no collation argument, so uuid's NOCASE collation from the DDL
        // appears nowhere in this check. The three Index entries must match the three CREATE INDEX
        // statements for EvaField.
        final HashMap<String, TableInfo.Column> _columnsEvaField = new HashMap<String, TableInfo.Column>(8);
        _columnsEvaField.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaField.put("farmId", new TableInfo.Column("farmId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaField.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaField.put("operationId", new TableInfo.Column("operationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaField.put("operationOwnerId", new TableInfo.Column("operationOwnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaField.put("operationName", new TableInfo.Column("operationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaField.put("permission", new TableInfo.Column("permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaField.put("sharingSource", new TableInfo.Column("sharingSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvaField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvaField = new HashSet<TableInfo.Index>(3);
        _indicesEvaField.add(new TableInfo.Index("operationId_index", false, Arrays.asList("operationId")));
        _indicesEvaField.add(new TableInfo.Index("operationOwnerId_index", false, Arrays.asList("operationOwnerId")));
        _indicesEvaField.add(new TableInfo.Index("uuid_index", false, Arrays.asList("uuid")));
        final TableInfo _infoEvaField = new TableInfo("EvaField", _columnsEvaField, _foreignKeysEvaField, _indicesEvaField);
        final TableInfo _existingEvaField = TableInfo.read(_db, "EvaField");
        if (! _infoEvaField.equals(_existingEvaField)) {
          return new RoomOpenHelper.ValidationResult(false, "EvaField(com.elnodor.android.eva.models.EvaField).\n"
                  + " Expected:\n" + _infoEvaField + "\n"
                  + " Found:\n" + _existingEvaField);
        }
        // Nine Farm columns and one index. id is TEXT with notNull=true and primary-key position
        // 1; the four NOT NULL integers are flagged true.
        final HashMap<String, TableInfo.Column> _columnsFarm = new HashMap<String, TableInfo.Column>(9);
        _columnsFarm.put("growerName", new TableInfo.Column("growerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarm.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarm.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarm.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarm.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarm.put("updatedBy", new TableInfo.Column("updatedBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarm.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarm.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFarm.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFarm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFarm = new HashSet<TableInfo.Index>(1);
        _indicesFarm.add(new TableInfo.Index("index_Farm_id", false, Arrays.asList("id")));
        final TableInfo _infoFarm = new TableInfo("Farm", _columnsFarm, _foreignKeysFarm, _indicesFarm);
        final TableInfo _existingFarm = TableInfo.read(_db, "Farm");
        if (! _infoFarm.equals(_existingFarm)) {
          return new RoomOpenHelper.ValidationResult(false, "Farm(com.elnodor.android.homestead.models.Farm).\n"
                  + " Expected:\n" + _infoFarm + "\n"
                  + " Found:\n" + _existingFarm);
        }
        // Eighteen Field columns, no foreign keys and no indexes. An extra index created on Field
        // outside createAllTables would make this check fail.
        final HashMap<String, TableInfo.Column> _columnsField = new HashMap<String, TableInfo.Column>(18);
        _columnsField.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("boundary", new TableInfo.Column("boundary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("sourceMetadata", new TableInfo.Column("sourceMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("farmId", new TableInfo.Column("farmId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("symmetricOverlapPercent", new TableInfo.Column("symmetricOverlapPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("source_boundary", new TableInfo.Column("source_boundary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("source_attributes", new TableInfo.Column("source_attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("area_u", new TableInfo.Column("area_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("area_q", new TableInfo.Column("area_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("centroid_longitude", new TableInfo.Column("centroid_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("centroid_latitude", new TableInfo.Column("centroid_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("centroid_type", new TableInfo.Column("centroid_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesField = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoField = new TableInfo("Field", _columnsField, _foreignKeysField, _indicesField);
        final TableInfo _existingField = TableInfo.read(_db, "Field");
        if (! _infoField.equals(_existingField)) {
          return new RoomOpenHelper.ValidationResult(false, "Field(com.elnodor.android.homestead.models.Field).\n"
                  + " Expected:\n" + _infoField + "\n"
                  + " Found:\n" + _existingField);
        }
        // Eighteen ScoutingActivityDatum columns and two indexes, scouting_field_index and
        // updatedAt_index. area is REAL with notNull=true, matching REAL NOT NULL in the DDL.
        final HashMap<String, TableInfo.Column> _columnsScoutingActivityDatum = new HashMap<String, TableInfo.Column>(18);
        _columnsScoutingActivityDatum.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoutingActivityDatum.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoutingActivityDatum.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoutingActivityDatum.put("locationType", new TableInfo.Column("locationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoutingActivityDatum.put("fieldUuid", new TableInfo.Column("fieldUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoutingActivityDatum.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoutingActivityDatum.put("scoutedAt", new TableInfo.Column("scoutedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoutingActivityDatum.put("permanent", new TableInfo.Column("permanent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoutingActivityDatum.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoutingActivityDatum.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoutingActivityDatum.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoutingActivityDatum.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoutingActivityDatum.put("updatedBy", new TableInfo.Column("updatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoutingActivityDatum.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoutingActivityDatum.put("assets", new TableInfo.Column("assets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoutingActivityDatum.put("area", new TableInfo.Column("area", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoutingActivityDatum.put("dirtyFlag", new TableInfo.Column("dirtyFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoutingActivityDatum.put("localModifiedDate", new TableInfo.Column("localModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScoutingActivityDatum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScoutingActivityDatum = new HashSet<TableInfo.Index>(2);
        _indicesScoutingActivityDatum.add(new TableInfo.Index("scouting_field_index", false, Arrays.asList("fieldUuid")));
        _indicesScoutingActivityDatum.add(new TableInfo.Index("updatedAt_index", false, Arrays.asList("updatedAt")));
        final TableInfo _infoScoutingActivityDatum = new TableInfo("ScoutingActivityDatum", _columnsScoutingActivityDatum, _foreignKeysScoutingActivityDatum, _indicesScoutingActivityDatum);
        final TableInfo _existingScoutingActivityDatum = TableInfo.read(_db, "ScoutingActivityDatum");
        if (! _infoScoutingActivityDatum.equals(_existingScoutingActivityDatum)) {
          return new RoomOpenHelper.ValidationResult(false, "ScoutingActivityDatum(com.elnodor.android.scoutinglib.model.ScoutingActivityDatum).\n"
                  + " Expected:\n" + _infoScoutingActivityDatum + "\n"
                  + " Found:\n" + _existingScoutingActivityDatum);
        }
        // Forty-four UserDetails columns. id has notNull=false yet primary-key position 1, which
        // matches the nullable INTEGER PRIMARY KEY in the DDL; marking it notNull=true would fail
        // against tables created by the shown DDL.
        final HashMap<String, TableInfo.Column> _columnsUserDetails = new HashMap<String, TableInfo.Column>(44);
        _columnsUserDetails.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("tosAcceptedAt", new TableInfo.Column("tosAcceptedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("firstViews", new TableInfo.Column("firstViews", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("mailchimp", new TableInfo.Column("mailchimp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("firstAdministrativeDivisionCode", new TableInfo.Column("firstAdministrativeDivisionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("unitsOfMeasureTemplateName", new TableInfo.Column("unitsOfMeasureTemplateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("yield", new TableInfo.Column("yield", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("combineMeasurementsFlowSensorLag", new TableInfo.Column("combineMeasurementsFlowSensorLag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("equipmentSpeed", new TableInfo.Column("equipmentSpeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("planterSeederMeasurementsStopDelay", new TableInfo.Column("planterSeederMeasurementsStopDelay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("dryFertilizerApplication", new TableInfo.Column("dryFertilizerApplication", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("soilCationExchangeCapacity", new TableInfo.Column("soilCationExchangeCapacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("growingDegreeUnits", new TableInfo.Column("growingDegreeUnits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("planterSeederMeasurementsSeedExit", new TableInfo.Column("planterSeederMeasurementsSeedExit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("moisture", new TableInfo.Column("moisture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("liquidFertilizerApplication", new TableInfo.Column("liquidFertilizerApplication", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("singulation", new TableInfo.Column("singulation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("planterSeederMeasurementsStartDelay", new TableInfo.Column("planterSeederMeasurementsStartDelay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("wind", new TableInfo.Column("wind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("combineMeasurementsMoistureLag", new TableInfo.Column("combineMeasurementsMoistureLag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("airTemperature", new TableInfo.Column("airTemperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("planterSeederMeasurementsWheelDistance", new TableInfo.Column("planterSeederMeasurementsWheelDistance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("tractorGpsMeasurements", new TableInfo.Column("tractorGpsMeasurements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("population", new TableInfo.Column("population", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("rowSpacing", new TableInfo.Column("rowSpacing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("precipitation", new TableInfo.Column("precipitation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("probabilityOfPrecipitation", new TableInfo.Column("probabilityOfPrecipitation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("landArea", new TableInfo.Column("landArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("combineMeasurementsGpsOffsets", new TableInfo.Column("combineMeasurementsGpsOffsets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDetails = new TableInfo("UserDetails", _columnsUserDetails, _foreignKeysUserDetails, _indicesUserDetails);
        final TableInfo _existingUserDetails = TableInfo.read(_db, "UserDetails");
        if (! _infoUserDetails.equals(_existingUserDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "UserDetails(com.elnodor.android.camel.user.model.UserDetails).\n"
                  + " Expected:\n" + _infoUserDetails + "\n"
                  + " Found:\n" + _existingUserDetails);
        }
        // Nine Notification2 columns. numFields is the only non-key column with notNull=true.
        final HashMap<String, TableInfo.Column> _columnsNotification2 = new HashMap<String, TableInfo.Column>(9);
        _columnsNotification2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification2.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification2.put("readTime", new TableInfo.Column("readTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification2.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification2.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification2.put("alertType", new TableInfo.Column("alertType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification2.put("numFields", new TableInfo.Column("numFields", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification2.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification2.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification2 = new TableInfo("Notification2", _columnsNotification2, _foreignKeysNotification2, _indicesNotification2);
        final TableInfo _existingNotification2 = TableInfo.read(_db, "Notification2");
        if (! _infoNotification2.equals(_existingNotification2)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification2(com.elnodor.android.notificationlib.model.v2.Notification2).\n"
                  + " Expected:\n" + _infoNotification2 + "\n"
                  + " Found:\n" + _existingNotification2);
        }
        // Eighteen NotificationField columns and two indexes. The key is
        // notificationUuidAndFieldId, not id.
        final HashMap<String, TableInfo.Column> _columnsNotificationField = new HashMap<String, TableInfo.Column>(18);
        _columnsNotificationField.put("notificationUuidAndFieldId", new TableInfo.Column("notificationUuidAndFieldId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationField.put("notificationUuid", new TableInfo.Column("notificationUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationField.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationField.put("data_hailSize", new TableInfo.Column("data_hailSize", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationField.put("data_hailSizeRange", new TableInfo.Column("data_hailSizeRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationField.put("data_applications", new TableInfo.Column("data_applications", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationField.put("data_projectionDescription", new TableInfo.Column("data_projectionDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationField.put("data_projectionColorCode", new TableInfo.Column("data_projectionColorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationField.put("data_units", new TableInfo.Column("data_units", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationField.put("data_currentN", new TableInfo.Column("data_currentN", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationField.put("data_rankThumbnailUrl", new TableInfo.Column("data_rankThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationField.put("data_absThumbnailUrl", new TableInfo.Column("data_absThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationField.put("data_referenceDate", new TableInfo.Column("data_referenceDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationField.put("data_sampleDate", new TableInfo.Column("data_sampleDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationField.put("data_precipAmount_q", new TableInfo.Column("data_precipAmount_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationField.put("data_precipAmount_u", new TableInfo.Column("data_precipAmount_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationField.put("data_projection_q", new TableInfo.Column("data_projection_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationField.put("data_projection_u", new TableInfo.Column("data_projection_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationField = new HashSet<TableInfo.Index>(2);
        _indicesNotificationField.add(new TableInfo.Index("NotificationField_notificationUuid_index", false, Arrays.asList("notificationUuid")));
        _indicesNotificationField.add(new TableInfo.Index("NotificationField_id_index", false, Arrays.asList("id")));
        final TableInfo _infoNotificationField = new TableInfo("NotificationField", _columnsNotificationField, _foreignKeysNotificationField, _indicesNotificationField);
        final TableInfo _existingNotificationField = TableInfo.read(_db, "NotificationField");
        if (! _infoNotificationField.equals(_existingNotificationField)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationField(com.elnodor.android.notificationlib.model.v2.NotificationField).\n"
                  + " Expected:\n" + _infoNotificationField + "\n"
                  + " Found:\n" + _existingNotificationField);
        }
        // Three PrecisionSharedField columns. The AUTOINCREMENT key id has notNull=true because
        // the DDL says NOT NULL explicitly.
        final HashMap<String, TableInfo.Column> _columnsPrecisionSharedField = new HashMap<String, TableInfo.Column>(3);
        _columnsPrecisionSharedField.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrecisionSharedField.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrecisionSharedField.put("cloudUUID", new TableInfo.Column("cloudUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrecisionSharedField = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. "CASCADE", "NO ACTION" here matches ON UPDATE
        // NO ACTION ON DELETE CASCADE in the DDL, even though the DDL text lists the two actions
        // in the opposite order.
        _foreignKeysPrecisionSharedField.add(new TableInfo.ForeignKey("PrecisionSharedUser", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("climateUserId")));
        final HashSet<TableInfo.Index> _indicesPrecisionSharedField = new HashSet<TableInfo.Index>(1);
        _indicesPrecisionSharedField.add(new TableInfo.Index("index_PrecisionSharedField_parentId", false, Arrays.asList("parentId")));
        final TableInfo _infoPrecisionSharedField = new TableInfo("PrecisionSharedField", _columnsPrecisionSharedField, _foreignKeysPrecisionSharedField, _indicesPrecisionSharedField);
        final TableInfo _existingPrecisionSharedField = TableInfo.read(_db, "PrecisionSharedField");
        if (! _infoPrecisionSharedField.equals(_existingPrecisionSharedField)) {
          return new RoomOpenHelper.ValidationResult(false, "PrecisionSharedField(com.elnodor.android.mapbook.layers.pojos.precision.PrecisionSharedField).\n"
                  + " Expected:\n" + _infoPrecisionSharedField + "\n"
                  + " Found:\n" + _existingPrecisionSharedField);
        }
        // Three PrecisionSharedUser columns. climateUserId is the INTEGER key with notNull=true;
        // there are no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsPrecisionSharedUser = new HashMap<String, TableInfo.Column>(3);
        _columnsPrecisionSharedUser.put("climateUserId", new TableInfo.Column("climateUserId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrecisionSharedUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrecisionSharedUser.put("accessEmail", new TableInfo.Column("accessEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrecisionSharedUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrecisionSharedUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrecisionSharedUser = new TableInfo("PrecisionSharedUser", _columnsPrecisionSharedUser, _foreignKeysPrecisionSharedUser, _indicesPrecisionSharedUser);
        final TableInfo _existingPrecisionSharedUser = TableInfo.read(_db, "PrecisionSharedUser");
        if (! _infoPrecisionSharedUser.equals(_existingPrecisionSharedUser)) {
          return new RoomOpenHelper.ValidationResult(false, "PrecisionSharedUser(com.elnodor.android.mapbook.layers.pojos.precision.PrecisionSharedUser).\n"
                  + " Expected:\n" + _infoPrecisionSharedUser + "\n"
                  + " Found:\n" + _existingPrecisionSharedUser);
        }
        // Fourteen SeasonCropInfo columns. Every INTEGER column is notNull=true, and crop and
        // seasonTag are the only nullable ones.
        final HashMap<String, TableInfo.Column> _columnsSeasonCropInfo = new HashMap<String, TableInfo.Column>(14);
        _columnsSeasonCropInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonCropInfo.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonCropInfo.put("harvestStartDate", new TableInfo.Column("harvestStartDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonCropInfo.put("harvestEndDate", new TableInfo.Column("harvestEndDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonCropInfo.put("harvestLastModifiedDate", new TableInfo.Column("harvestLastModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonCropInfo.put("liquidStartDate", new TableInfo.Column("liquidStartDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonCropInfo.put("liquidEndDate", new TableInfo.Column("liquidEndDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonCropInfo.put("liquidLastModifiedDate", new TableInfo.Column("liquidLastModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonCropInfo.put("crop", new TableInfo.Column("crop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonCropInfo.put("cropId", new TableInfo.Column("cropId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonCropInfo.put("plantingEndDate", new TableInfo.Column("plantingEndDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonCropInfo.put("plantingLastModifiedDate", new TableInfo.Column("plantingLastModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonCropInfo.put("plantingStartDate", new TableInfo.Column("plantingStartDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonCropInfo.put("seasonTag", new TableInfo.Column("seasonTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeasonCropInfo = new HashSet<TableInfo.ForeignKey>(1);
        // Expects parentId to reference PrecisionSharedField.id with delete cascade. The
        // referenced column name must be id, the key declared in the PrecisionSharedField DDL.
        _foreignKeysSeasonCropInfo.add(new TableInfo.ForeignKey("PrecisionSharedField", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSeasonCropInfo = new HashSet<TableInfo.Index>(1);
        _indicesSeasonCropInfo.add(new TableInfo.Index("index_SeasonCropInfo_parentId", false, Arrays.asList("parentId")));
        final TableInfo _infoSeasonCropInfo = new TableInfo("SeasonCropInfo", _columnsSeasonCropInfo, _foreignKeysSeasonCropInfo, _indicesSeasonCropInfo);
        final TableInfo _existingSeasonCropInfo = TableInfo.read(_db, "SeasonCropInfo");
        if (! _infoSeasonCropInfo.equals(_existingSeasonCropInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "SeasonCropInfo(com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo).\n"
                  + " Expected:\n" + _infoSeasonCropInfo + "\n"
                  + " Found:\n" + _existingSeasonCropInfo);
        }
        // Seven Brand columns with cropAndBrandUuids as the key and one index,
        // Brand_cropUuid_index.
        final HashMap<String, TableInfo.Column> _columnsBrand = new HashMap<String, TableInfo.Column>(7);
        _columnsBrand.put("cropAndBrandUuids", new TableInfo.Column("cropAndBrandUuids", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("brandUuid", new TableInfo.Column("brandUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("cropUuid", new TableInfo.Column("cropUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("mappings", new TableInfo.Column("mappings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("dirtyFlag", new TableInfo.Column("dirtyFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("localModifiedDate", new TableInfo.Column("localModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrand = new HashSet<TableInfo.Index>(1);
        _indicesBrand.add(new TableInfo.Index("Brand_cropUuid_index", false, Arrays.asList("cropUuid")));
        final TableInfo _infoBrand = new TableInfo("Brand", _columnsBrand, _foreignKeysBrand, _indicesBrand);
        final TableInfo _existingBrand = TableInfo.read(_db, "Brand");
        if (! _infoBrand.equals(_existingBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "Brand(com.elnodor.android.seedproduct.pojos.v3.Brand).\n"
                  + " Expected:\n" + _infoBrand + "\n"
                  + " Found:\n" + _existingBrand);
        }
        // Seventeen CanonicalCropDatum columns and one index on updatedAt. shrinkFactor is REAL
        // with notNull=true.
        final HashMap<String, TableInfo.Column> _columnsCanonicalCropDatum = new HashMap<String, TableInfo.Column>(17);
        _columnsCanonicalCropDatum.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanonicalCropDatum.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanonicalCropDatum.put("shrinkFactor", new TableInfo.Column("shrinkFactor", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanonicalCropDatum.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanonicalCropDatum.put("legacyId", new TableInfo.Column("legacyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanonicalCropDatum.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanonicalCropDatum.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanonicalCropDatum.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanonicalCropDatum.put("translations", new TableInfo.Column("translations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanonicalCropDatum.put("dirtyFlag", new TableInfo.Column("dirtyFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanonicalCropDatum.put("localModifiedDate", new TableInfo.Column("localModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanonicalCropDatum.put("nominalWeight_q", new TableInfo.Column("nominalWeight_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanonicalCropDatum.put("nominalWeight_u", new TableInfo.Column("nominalWeight_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanonicalCropDatum.put("nominalMoisture_q", new TableInfo.Column("nominalMoisture_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanonicalCropDatum.put("nominalMoisture_u", new TableInfo.Column("nominalMoisture_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanonicalCropDatum.put("source_code", new TableInfo.Column("source_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCanonicalCropDatum.put("source_id", new TableInfo.Column("source_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCanonicalCropDatum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCanonicalCropDatum = new HashSet<TableInfo.Index>(1);
        _indicesCanonicalCropDatum.add(new TableInfo.Index("CanonicalCropDatum_updatedAt_index", false, Arrays.asList("updatedAt")));
        final TableInfo _infoCanonicalCropDatum = new TableInfo("CanonicalCropDatum", _columnsCanonicalCropDatum, _foreignKeysCanonicalCropDatum, _indicesCanonicalCropDatum);
        final TableInfo _existingCanonicalCropDatum = TableInfo.read(_db, "CanonicalCropDatum");
        if (! _infoCanonicalCropDatum.equals(_existingCanonicalCropDatum)) {
          return new RoomOpenHelper.ValidationResult(false, "CanonicalCropDatum(com.elnodor.android.seedproduct.pojos.v3.CanonicalCropDatum).\n"
                  + " Expected:\n" + _infoCanonicalCropDatum + "\n"
                  + " Found:\n" + _existingCanonicalCropDatum);
        }
        // Three CountryCode columns. parentId has notNull=false, matching the nullable foreign-key
        // column in the DDL.
        final HashMap<String, TableInfo.Column> _columnsCountryCode = new HashMap<String, TableInfo.Column>(3);
        _columnsCountryCode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCode.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCode.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryCode = new HashSet<TableInfo.ForeignKey>(1);
        // Expects parentId to reference CatalogProductDatum.uuid with delete cascade. The two
        // index entries below cover parentId and code.
        _foreignKeysCountryCode.add(new TableInfo.ForeignKey("CatalogProductDatum", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesCountryCode = new HashSet<TableInfo.Index>(2);
        _indicesCountryCode.add(new TableInfo.Index("index_CountryCode_parentId", false, Arrays.asList("parentId")));
        _indicesCountryCode.add(new TableInfo.Index("index_CountryCode_code", false, Arrays.asList("code")));
        final TableInfo _infoCountryCode = new TableInfo("CountryCode", _columnsCountryCode, _foreignKeysCountryCode, _indicesCountryCode);
        final TableInfo _existingCountryCode = TableInfo.read(_db, "CountryCode");
        if (! _infoCountryCode.equals(_existingCountryCode)) {
          return new RoomOpenHelper.ValidationResult(false, "CountryCode(com.elnodor.android.seedproduct.pojos.v3.CountryCode).\n"
                  + " Expected:\n" + _infoCountryCode + "\n"
                  + " Found:\n" + _existingCountryCode);
        }
        // Fifteen CatalogProductDatum columns. The index set is sized 4 for the four CREATE INDEX
        // statements on this table.
        final HashMap<String, TableInfo.Column> _columnsCatalogProductDatum = new HashMap<String, TableInfo.Column>(15);
        _columnsCatalogProductDatum.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogProductDatum.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogProductDatum.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogProductDatum.put("legacyId", new TableInfo.Column("legacyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogProductDatum.put("cropUuid", new TableInfo.Column("cropUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogProductDatum.put("brandUuid", new TableInfo.Column("brandUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogProductDatum.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogProductDatum.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogProductDatum.put("generic", new TableInfo.Column("generic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogProductDatum.put("dirtyFlag", new TableInfo.Column("dirtyFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogProductDatum.put("localModifiedDate", new TableInfo.Column("localModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogProductDatum.put("source_code", new TableInfo.Column("source_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogProductDatum.put("source_id", new TableInfo.Column("source_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogProductDatum.put("rm_q", new TableInfo.Column("rm_q", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogProductDatum.put("rm_u", new TableInfo.Column("rm_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogProductDatum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogProductDatum = new HashSet<TableInfo.Index>(4);
        _indicesCatalogProductDatum.add(new TableInfo.Index("CatalogProductDatum_updatedAt_index", false, Arrays.asList("updatedAt")));
        _indicesCatalogProductDatum.add(new TableInfo.Index("CatalogProductDatum_legacyId_index", false, Arrays.asList("legacyId")));
        _indicesCatalogProductDatum.add(new TableInfo.Index("CatalogProductDatum_uuid_index", false, Arrays.asList("uuid")));
        _indicesCatalogProductDatum.add(new TableInfo.Index("CatalogProductDatum_cropUuid_index", false, Arrays.asList("cropUuid")));
        final TableInfo _infoCatalogProductDatum = new TableInfo("CatalogProductDatum", _columnsCatalogProductDatum, _foreignKeysCatalogProductDatum, _indicesCatalogProductDatum);
        final TableInfo _existingCatalogProductDatum = TableInfo.read(_db, "CatalogProductDatum");
        if (! _infoCatalogProductDatum.equals(_existingCatalogProductDatum)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogProductDatum(com.elnodor.android.seedproduct.pojos.v3.CatalogProductDatum).\n"
                  + " Expected:\n" + _infoCatalogProductDatum + "\n"
                  + " Found:\n" + _existingCatalogProductDatum);
        }
        // Four LocalizedCropName columns and two indexes, on legacyId and on code.
        final HashMap<String, TableInfo.Column> _columnsLocalizedCropName = new HashMap<String, TableInfo.Column>(4);
        _columnsLocalizedCropName.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedCropName.put("legacyId", new TableInfo.Column("legacyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedCropName.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedCropName.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalizedCropName = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalizedCropName = new HashSet<TableInfo.Index>(2);
        _indicesLocalizedCropName.add(new TableInfo.Index("LocalizedCropName_legacyId_index", false, Arrays.asList("legacyId")));
        _indicesLocalizedCropName.add(new TableInfo.Index("LocalizedCropName_code_index", false, Arrays.asList("code")));
        final TableInfo _infoLocalizedCropName = new TableInfo("LocalizedCropName", _columnsLocalizedCropName, _foreignKeysLocalizedCropName, _indicesLocalizedCropName);
        final TableInfo _existingLocalizedCropName = TableInfo.read(_db, "LocalizedCropName");
        if (! _infoLocalizedCropName.equals(_existingLocalizedCropName)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalizedCropName(com.elnodor.android.seedproduct.pojos.localization.LocalizedCropName).\n"
                  + " Expected:\n" + _infoLocalizedCropName + "\n"
                  + " Found:\n" + _existingLocalizedCropName);
        }
        // Twelve SeedCustomProducts columns. The brandUUid key in this map and the column name
        // inside the Column entry must both keep that exact spelling.
        final HashMap<String, TableInfo.Column> _columnsSeedCustomProducts = new HashMap<String, TableInfo.Column>(12);
        _columnsSeedCustomProducts.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedCustomProducts.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedCustomProducts.put("cropUuid", new TableInfo.Column("cropUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedCustomProducts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedCustomProducts.put("updatedBy", new TableInfo.Column("updatedBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedCustomProducts.put("generic", new TableInfo.Column("generic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedCustomProducts.put("operations", new TableInfo.Column("operations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedCustomProducts.put("brandUUid", new TableInfo.Column("brandUUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedCustomProducts.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedCustomProducts.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedCustomProducts.put("rm_q", new TableInfo.Column("rm_q", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedCustomProducts.put("rm_u", new TableInfo.Column("rm_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeedCustomProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeedCustomProducts = new HashSet<TableInfo.Index>(1);
        _indicesSeedCustomProducts.add(new TableInfo.Index("SeedCustomProducts_cropUuid_index", false, Arrays.asList("cropUuid")));
        final TableInfo _infoSeedCustomProducts = new TableInfo("SeedCustomProducts", _columnsSeedCustomProducts, _foreignKeysSeedCustomProducts, _indicesSeedCustomProducts);
        final TableInfo _existingSeedCustomProducts = TableInfo.read(_db, "SeedCustomProducts");
        if (! _infoSeedCustomProducts.equals(_existingSeedCustomProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "SeedCustomProducts(com.elnodor.android.seedproduct.pojos.v3.SeedCustomProducts).\n"
                  + " Expected:\n" + _infoSeedCustomProducts + "\n"
                  + " Found:\n" + _existingSeedCustomProducts);
        }
        // Map sized 48 for CropAdjustments: 6 leading columns plus 7 attribute groups of 6 columns
        // each. Every attribute column has notNull=false.
        final HashMap<String, TableInfo.Column> _columnsCropAdjustments = new HashMap<String, TableInfo.Column>(48);
        _columnsCropAdjustments.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("operationId", new TableInfo.Column("operationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("cropId", new TableInfo.Column("cropId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("lastSyncedAt", new TableInfo.Column("lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("dirtyFlag", new TableInfo.Column("dirtyFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("localModifiedDate", new TableInfo.Column("localModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_nominalWeight_absolute_value", new TableInfo.Column("attributes_nominalWeight_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_nominalWeight_multiplier_value", new TableInfo.Column("attributes_nominalWeight_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_nominalWeight_source", new TableInfo.Column("attributes_nominalWeight_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_nominalWeight_lastSyncedAt", new TableInfo.Column("attributes_nominalWeight_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_nominalWeight_updatedAt", new TableInfo.Column("attributes_nominalWeight_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_nominalWeight_editedBy", new TableInfo.Column("attributes_nominalWeight_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_nominalMoisture_absolute_value", new TableInfo.Column("attributes_nominalMoisture_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_nominalMoisture_multiplier_value", new TableInfo.Column("attributes_nominalMoisture_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_nominalMoisture_source", new TableInfo.Column("attributes_nominalMoisture_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_nominalMoisture_lastSyncedAt", new TableInfo.Column("attributes_nominalMoisture_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_nominalMoisture_updatedAt", new TableInfo.Column("attributes_nominalMoisture_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_nominalMoisture_editedBy", new TableInfo.Column("attributes_nominalMoisture_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_shrinkFactor_absolute_value", new TableInfo.Column("attributes_shrinkFactor_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_shrinkFactor_multiplier_value", new TableInfo.Column("attributes_shrinkFactor_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_shrinkFactor_source", new TableInfo.Column("attributes_shrinkFactor_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_shrinkFactor_lastSyncedAt", new TableInfo.Column("attributes_shrinkFactor_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_shrinkFactor_updatedAt", new TableInfo.Column("attributes_shrinkFactor_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_shrinkFactor_editedBy", new TableInfo.Column("attributes_shrinkFactor_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_wetMass_absolute_value", new TableInfo.Column("attributes_wetMass_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_wetMass_multiplier_value", new TableInfo.Column("attributes_wetMass_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_wetMass_source", new TableInfo.Column("attributes_wetMass_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_wetMass_lastSyncedAt", new TableInfo.Column("attributes_wetMass_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_wetMass_updatedAt", new TableInfo.Column("attributes_wetMass_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_wetMass_editedBy", new TableInfo.Column("attributes_wetMass_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_area_absolute_value", new TableInfo.Column("attributes_area_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_area_multiplier_value", new TableInfo.Column("attributes_area_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_area_source", new TableInfo.Column("attributes_area_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_area_lastSyncedAt", new TableInfo.Column("attributes_area_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_area_updatedAt", new TableInfo.Column("attributes_area_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_area_editedBy", new TableInfo.Column("attributes_area_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_trueup_absolute_value", new TableInfo.Column("attributes_trueup_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_trueup_multiplier_value", new TableInfo.Column("attributes_trueup_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_trueup_source", new TableInfo.Column("attributes_trueup_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_trueup_lastSyncedAt", new TableInfo.Column("attributes_trueup_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_trueup_updatedAt", new TableInfo.Column("attributes_trueup_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_trueup_editedBy", new TableInfo.Column("attributes_trueup_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_moistureRatio_absolute_value", new TableInfo.Column("attributes_moistureRatio_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_moistureRatio_multiplier_value", new TableInfo.Column("attributes_moistureRatio_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_moistureRatio_source", new TableInfo.Column("attributes_moistureRatio_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_moistureRatio_lastSyncedAt", new TableInfo.Column("attributes_moistureRatio_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_moistureRatio_updatedAt", new TableInfo.Column("attributes_moistureRatio_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropAdjustments.put("attributes_moistureRatio_editedBy", new TableInfo.Column("attributes_moistureRatio_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCropAdjustments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCropAdjustments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCropAdjustments = new TableInfo("CropAdjustments", _columnsCropAdjustments, _foreignKeysCropAdjustments, _indicesCropAdjustments);
        final TableInfo _existingCropAdjustments = TableInfo.read(_db, "CropAdjustments");
        if (! _infoCropAdjustments.equals(_existingCropAdjustments)) {
          return new RoomOpenHelper.ValidationResult(false, "CropAdjustments(com.elnodor.android.yieldanalysis.api.cyclops.model.CropAdjustments).\n"
                  + " Expected:\n" + _infoCropAdjustments + "\n"
                  + " Found:\n" + _existingCropAdjustments);
        }
        // Map sized 50 for FieldAdjustments: 8 leading columns plus the same 42 attribute columns.
        // The NOCASE collation on operationId and fieldId is not part of these entries.
        final HashMap<String, TableInfo.Column> _columnsFieldAdjustments = new HashMap<String, TableInfo.Column>(50);
        _columnsFieldAdjustments.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("operationId", new TableInfo.Column("operationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("cropId", new TableInfo.Column("cropId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("lastSyncedAt", new TableInfo.Column("lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("fieldId", new TableInfo.Column("fieldId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("dirtyFlag", new TableInfo.Column("dirtyFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("localModifiedDate", new TableInfo.Column("localModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_nominalWeight_absolute_value", new TableInfo.Column("attributes_nominalWeight_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_nominalWeight_multiplier_value", new TableInfo.Column("attributes_nominalWeight_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_nominalWeight_source", new TableInfo.Column("attributes_nominalWeight_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_nominalWeight_lastSyncedAt", new TableInfo.Column("attributes_nominalWeight_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_nominalWeight_updatedAt", new TableInfo.Column("attributes_nominalWeight_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_nominalWeight_editedBy", new TableInfo.Column("attributes_nominalWeight_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_nominalMoisture_absolute_value", new TableInfo.Column("attributes_nominalMoisture_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_nominalMoisture_multiplier_value", new TableInfo.Column("attributes_nominalMoisture_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_nominalMoisture_source", new TableInfo.Column("attributes_nominalMoisture_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_nominalMoisture_lastSyncedAt", new TableInfo.Column("attributes_nominalMoisture_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_nominalMoisture_updatedAt", new TableInfo.Column("attributes_nominalMoisture_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_nominalMoisture_editedBy", new TableInfo.Column("attributes_nominalMoisture_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_shrinkFactor_absolute_value", new TableInfo.Column("attributes_shrinkFactor_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_shrinkFactor_multiplier_value", new TableInfo.Column("attributes_shrinkFactor_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_shrinkFactor_source", new TableInfo.Column("attributes_shrinkFactor_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_shrinkFactor_lastSyncedAt", new TableInfo.Column("attributes_shrinkFactor_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_shrinkFactor_updatedAt", new TableInfo.Column("attributes_shrinkFactor_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_shrinkFactor_editedBy", new TableInfo.Column("attributes_shrinkFactor_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_wetMass_absolute_value", new TableInfo.Column("attributes_wetMass_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_wetMass_multiplier_value", new TableInfo.Column("attributes_wetMass_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_wetMass_source", new TableInfo.Column("attributes_wetMass_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_wetMass_lastSyncedAt", new TableInfo.Column("attributes_wetMass_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_wetMass_updatedAt", new TableInfo.Column("attributes_wetMass_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_wetMass_editedBy", new TableInfo.Column("attributes_wetMass_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_area_absolute_value", new TableInfo.Column("attributes_area_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_area_multiplier_value", new TableInfo.Column("attributes_area_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_area_source", new TableInfo.Column("attributes_area_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_area_lastSyncedAt", new TableInfo.Column("attributes_area_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_area_updatedAt", new TableInfo.Column("attributes_area_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_area_editedBy", new TableInfo.Column("attributes_area_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_trueup_absolute_value", new TableInfo.Column("attributes_trueup_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_trueup_multiplier_value", new TableInfo.Column("attributes_trueup_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_trueup_source", new TableInfo.Column("attributes_trueup_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_trueup_lastSyncedAt", new TableInfo.Column("attributes_trueup_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_trueup_updatedAt", new TableInfo.Column("attributes_trueup_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_trueup_editedBy", new TableInfo.Column("attributes_trueup_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_moistureRatio_absolute_value", new TableInfo.Column("attributes_moistureRatio_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_moistureRatio_multiplier_value", new TableInfo.Column("attributes_moistureRatio_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_moistureRatio_source", new TableInfo.Column("attributes_moistureRatio_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_moistureRatio_lastSyncedAt", new TableInfo.Column("attributes_moistureRatio_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_moistureRatio_updatedAt", new TableInfo.Column("attributes_moistureRatio_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldAdjustments.put("attributes_moistureRatio_editedBy", new TableInfo.Column("attributes_moistureRatio_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFieldAdjustments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFieldAdjustments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFieldAdjustments = new TableInfo("FieldAdjustments", _columnsFieldAdjustments, _foreignKeysFieldAdjustments, _indicesFieldAdjustments);
        final TableInfo _existingFieldAdjustments = TableInfo.read(_db, "FieldAdjustments");
        if (! _infoFieldAdjustments.equals(_existingFieldAdjustments)) {
          return new RoomOpenHelper.ValidationResult(false, "FieldAdjustments(com.elnodor.android.yieldanalysis.api.cyclops.model.FieldAdjustments).\n"
                  + " Expected:\n" + _infoFieldAdjustments + "\n"
                  + " Found:\n" + _existingFieldAdjustments);
        }
        // Thirteen HarvestSlice columns, no foreign keys and no indexes. HarvestSlice is the
        // parent that the attribute table below references.
        final HashMap<String, TableInfo.Column> _columnsHarvestSlice = new HashMap<String, TableInfo.Column>(13);
        _columnsHarvestSlice.put("sliceUuid", new TableInfo.Column("sliceUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSlice.put("seasonCode", new TableInfo.Column("seasonCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSlice.put("cropId", new TableInfo.Column("cropId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSlice.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSlice.put("fieldId", new TableInfo.Column("fieldId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSlice.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSlice.put("dirtyFlag", new TableInfo.Column("dirtyFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSlice.put("localModifiedDate", new TableInfo.Column("localModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSlice.put("season_region", new TableInfo.Column("season_region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSlice.put("season_crop", new TableInfo.Column("season_crop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSlice.put("season_year", new TableInfo.Column("season_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSlice.put("season_position", new TableInfo.Column("season_position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSlice.put("season_seasonType", new TableInfo.Column("season_seasonType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHarvestSlice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHarvestSlice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHarvestSlice = new TableInfo("HarvestSlice", _columnsHarvestSlice, _foreignKeysHarvestSlice, _indicesHarvestSlice);
        final TableInfo _existingHarvestSlice = TableInfo.read(_db, "HarvestSlice");
        if (! _infoHarvestSlice.equals(_existingHarvestSlice)) {
          return new RoomOpenHelper.ValidationResult(false, "HarvestSlice(com.elnodor.android.yieldanalysis.api.rogue.model.HarvestSlice).\n"
                  + " Expected:\n" + _infoHarvestSlice + "\n"
                  + " Found:\n" + _existingHarvestSlice);
        }
        // Map sized 51 for MachineAdjustments: 9 leading columns, machineId included, plus the 42
        // attribute columns.
        final HashMap<String, TableInfo.Column> _columnsMachineAdjustments = new HashMap<String, TableInfo.Column>(51);
        _columnsMachineAdjustments.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("operationId", new TableInfo.Column("operationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("cropId", new TableInfo.Column("cropId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("lastSyncedAt", new TableInfo.Column("lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("fieldId", new TableInfo.Column("fieldId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("machineId", new TableInfo.Column("machineId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("dirtyFlag", new TableInfo.Column("dirtyFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("localModifiedDate", new TableInfo.Column("localModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_nominalWeight_absolute_value", new TableInfo.Column("attributes_nominalWeight_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_nominalWeight_multiplier_value", new TableInfo.Column("attributes_nominalWeight_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_nominalWeight_source", new TableInfo.Column("attributes_nominalWeight_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_nominalWeight_lastSyncedAt", new TableInfo.Column("attributes_nominalWeight_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_nominalWeight_updatedAt", new TableInfo.Column("attributes_nominalWeight_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_nominalWeight_editedBy", new TableInfo.Column("attributes_nominalWeight_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_nominalMoisture_absolute_value", new TableInfo.Column("attributes_nominalMoisture_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_nominalMoisture_multiplier_value", new TableInfo.Column("attributes_nominalMoisture_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_nominalMoisture_source", new TableInfo.Column("attributes_nominalMoisture_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_nominalMoisture_lastSyncedAt", new TableInfo.Column("attributes_nominalMoisture_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_nominalMoisture_updatedAt", new TableInfo.Column("attributes_nominalMoisture_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_nominalMoisture_editedBy", new TableInfo.Column("attributes_nominalMoisture_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_shrinkFactor_absolute_value", new TableInfo.Column("attributes_shrinkFactor_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_shrinkFactor_multiplier_value", new TableInfo.Column("attributes_shrinkFactor_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_shrinkFactor_source", new TableInfo.Column("attributes_shrinkFactor_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_shrinkFactor_lastSyncedAt", new TableInfo.Column("attributes_shrinkFactor_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_shrinkFactor_updatedAt", new TableInfo.Column("attributes_shrinkFactor_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_shrinkFactor_editedBy", new TableInfo.Column("attributes_shrinkFactor_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_wetMass_absolute_value", new TableInfo.Column("attributes_wetMass_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_wetMass_multiplier_value", new TableInfo.Column("attributes_wetMass_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_wetMass_source", new TableInfo.Column("attributes_wetMass_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_wetMass_lastSyncedAt", new TableInfo.Column("attributes_wetMass_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_wetMass_updatedAt", new TableInfo.Column("attributes_wetMass_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_wetMass_editedBy", new TableInfo.Column("attributes_wetMass_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_area_absolute_value", new TableInfo.Column("attributes_area_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_area_multiplier_value", new TableInfo.Column("attributes_area_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_area_source", new TableInfo.Column("attributes_area_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_area_lastSyncedAt", new TableInfo.Column("attributes_area_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_area_updatedAt", new TableInfo.Column("attributes_area_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_area_editedBy", new TableInfo.Column("attributes_area_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_trueup_absolute_value", new TableInfo.Column("attributes_trueup_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_trueup_multiplier_value", new TableInfo.Column("attributes_trueup_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_trueup_source", new TableInfo.Column("attributes_trueup_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_trueup_lastSyncedAt", new TableInfo.Column("attributes_trueup_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_trueup_updatedAt", new TableInfo.Column("attributes_trueup_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_trueup_editedBy", new TableInfo.Column("attributes_trueup_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_moistureRatio_absolute_value", new TableInfo.Column("attributes_moistureRatio_absolute_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_moistureRatio_multiplier_value", new TableInfo.Column("attributes_moistureRatio_multiplier_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_moistureRatio_source", new TableInfo.Column("attributes_moistureRatio_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_moistureRatio_lastSyncedAt", new TableInfo.Column("attributes_moistureRatio_lastSyncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_moistureRatio_updatedAt", new TableInfo.Column("attributes_moistureRatio_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineAdjustments.put("attributes_moistureRatio_editedBy", new TableInfo.Column("attributes_moistureRatio_editedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMachineAdjustments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMachineAdjustments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMachineAdjustments = new TableInfo("MachineAdjustments", _columnsMachineAdjustments, _foreignKeysMachineAdjustments, _indicesMachineAdjustments);
        final TableInfo _existingMachineAdjustments = TableInfo.read(_db, "MachineAdjustments");
        if (! _infoMachineAdjustments.equals(_existingMachineAdjustments)) {
          return new RoomOpenHelper.ValidationResult(false, "MachineAdjustments(com.elnodor.android.yieldanalysis.api.cyclops.model.MachineAdjustments).\n"
                  + " Expected:\n" + _infoMachineAdjustments + "\n"
                  + " Found:\n" + _existingMachineAdjustments);
        }
        // The local variables use the short name HarvestSliceAttribute, but the TableInfo and the
        // read below use the full table name HarvestSlice_sliceAttributes_List_SliceAttributeRS,
        // with 27 columns.
        final HashMap<String, TableInfo.Column> _columnsHarvestSliceAttribute = new HashMap<String, TableInfo.Column>(27);
        _columnsHarvestSliceAttribute.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("dirtyFlag", new TableInfo.Column("dirtyFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("localModifiedDate", new TableInfo.Column("localModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("attributes_soil", new TableInfo.Column("attributes_soil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("attributes_population", new TableInfo.Column("attributes_population", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("attributes_combine", new TableInfo.Column("attributes_combine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("attributes_product", new TableInfo.Column("attributes_product", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("attributes_load", new TableInfo.Column("attributes_load", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("attributes_plantingDate", new TableInfo.Column("attributes_plantingDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("attributes_harvestDate", new TableInfo.Column("attributes_harvestDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("attributes_elevation", new TableInfo.Column("attributes_elevation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("attributes_expandedDetails_soils_mukey", new TableInfo.Column("attributes_expandedDetails_soils_mukey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("attributes_expandedDetails_soils_muname", new TableInfo.Column("attributes_expandedDetails_soils_muname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("attributes_expandedDetails_soils_petonName", new TableInfo.Column("attributes_expandedDetails_soils_petonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("total_wetMass_unit", new TableInfo.Column("total_wetMass_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("total_wetMass_quantity", new TableInfo.Column("total_wetMass_quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("total_wetMass_totalType", new TableInfo.Column("total_wetMass_totalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("total_dryMass_unit", new TableInfo.Column("total_dryMass_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("total_dryMass_quantity", new TableInfo.Column("total_dryMass_quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("total_dryMass_totalType", new TableInfo.Column("total_dryMass_totalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("total_moisture_unit", new TableInfo.Column("total_moisture_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("total_moisture_quantity", new TableInfo.Column("total_moisture_quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("total_moisture_totalType", new TableInfo.Column("total_moisture_totalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("total_area_unit", new TableInfo.Column("total_area_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("total_area_quantity", new TableInfo.Column("total_area_quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestSliceAttribute.put("total_area_totalType", new TableInfo.Column("total_area_totalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHarvestSliceAttribute = new HashSet<TableInfo.ForeignKey>(1);
        // Expects parentId to reference HarvestSlice.sliceUuid with delete cascade, matching the
        // FOREIGN KEY clause in the DDL.
        _foreignKeysHarvestSliceAttribute.add(new TableInfo.ForeignKey("HarvestSlice", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("sliceUuid")));
        final HashSet<TableInfo.Index> _indicesHarvestSliceAttribute = new HashSet<TableInfo.Index>(1);
        _indicesHarvestSliceAttribute.add(new TableInfo.Index("index_HarvestSlice_sliceAttributes_List_SliceAttributeRS_parentId", false, Arrays.asList("parentId")));
        final TableInfo _infoHarvestSliceAttribute = new TableInfo("HarvestSlice_sliceAttributes_List_SliceAttributeRS", _columnsHarvestSliceAttribute, _foreignKeysHarvestSliceAttribute, _indicesHarvestSliceAttribute);
        final TableInfo _existingHarvestSliceAttribute = TableInfo.read(_db, "HarvestSlice_sliceAttributes_List_SliceAttributeRS");
        if (! _infoHarvestSliceAttribute.equals(_existingHarvestSliceAttribute)) {
          return new RoomOpenHelper.ValidationResult(false, "HarvestSlice_sliceAttributes_List_SliceAttributeRS(com.elnodor.android.yieldanalysis.api.rogue.model.SliceAttributeRS).\n"
                  + " Expected:\n" + _infoHarvestSliceAttribute + "\n"
                  + " Found:\n" + _existingHarvestSliceAttribute);
        }
        // Thirty-one ProductAsset columns. The twenty-three columns from weather through soilMap,
        // plus productYear, carry notNull=true.
        final HashMap<String, TableInfo.Column> _columnsProductAsset = new HashMap<String, TableInfo.Column>(31);
        _columnsProductAsset.put("entityType", new TableInfo.Column("entityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("entityUuid", new TableInfo.Column("entityUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("productVariant", new TableInfo.Column("productVariant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("productYear", new TableInfo.Column("productYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("expiresAt", new TableInfo.Column("expiresAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("weather", new TableInfo.Column("weather", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("rainfall", new TableInfo.Column("rainfall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("historicWeather", new TableInfo.Column("historicWeather", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("radar", new TableInfo.Column("radar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("hail", new TableInfo.Column("hail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("pendingWeather", new TableInfo.Column("pendingWeather", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("nitrogenAdvisor", new TableInfo.Column("nitrogenAdvisor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("fieldHealthAdvisor", new TableInfo.Column("fieldHealthAdvisor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("yieldAnalysis", new TableInfo.Column("yieldAnalysis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("manualScripting", new TableInfo.Column("manualScripting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("advancedZone", new TableInfo.Column("advancedZone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("advancedRate", new TableInfo.Column("advancedRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("clu", new TableInfo.Column("clu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("splitView", new TableInfo.Column("splitView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("fieldRegionReport", new TableInfo.Column("fieldRegionReport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("remoteView", new TableInfo.Column("remoteView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("scouting", new TableInfo.Column("scouting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("planting", new TableInfo.Column("planting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("currentConditions", new TableInfo.Column("currentConditions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("forecast", new TableInfo.Column("forecast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("cropWaterUseMap", new TableInfo.Column("cropWaterUseMap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("dataManager", new TableInfo.Column("dataManager", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAsset.put("soilMap", new TableInfo.Column("soilMap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductAsset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductAsset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductAsset = new TableInfo("ProductAsset", _columnsProductAsset, _foreignKeysProductAsset, _indicesProductAsset);
        final TableInfo _existingProductAsset = TableInfo.read(_db, "ProductAsset");
        if (! _infoProductAsset.equals(_existingProductAsset)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductAsset(com.elnodor.android.productasset.models.ProductAsset).\n"
                  + " Expected:\n" + _infoProductAsset + "\n"
                  + " Found:\n" + _existingProductAsset);
        }
        // Two CountryFeatures columns: the key countryCode and a nullable features column.
        final HashMap<String, TableInfo.Column> _columnsCountryFeatures = new HashMap<String, TableInfo.Column>(2);
        _columnsCountryFeatures.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryFeatures.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryFeatures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryFeatures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryFeatures = new TableInfo("CountryFeatures", _columnsCountryFeatures, _foreignKeysCountryFeatures, _indicesCountryFeatures);
        final TableInfo _existingCountryFeatures = TableInfo.read(_db, "CountryFeatures");
        if (! _infoCountryFeatures.equals(_existingCountryFeatures)) {
          return new RoomOpenHelper.ValidationResult(false, "CountryFeatures(com.elnodor.android.productasset.models.CountryFeatures).\n"
                  + " Expected:\n" + _infoCountryFeatures + "\n"
                  + " Found:\n" + _existingCountryFeatures);
        }
        // Fifty PlantingResults columns. fieldId is the key and latestCropId is the only other
        // column with notNull=true.
        final HashMap<String, TableInfo.Column> _columnsPlantingResults = new HashMap<String, TableInfo.Column>(50);
        _columnsPlantingResults.put("fieldId", new TableInfo.Column("fieldId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("fieldUuid", new TableInfo.Column("fieldUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("latestSeasonCode", new TableInfo.Column("latestSeasonCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("latestCropId", new TableInfo.Column("latestCropId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_season", new TableInfo.Column("planned_season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_fieldUuid", new TableInfo.Column("planned_fieldUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_createdAt", new TableInfo.Column("planned_createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_createdBy", new TableInfo.Column("planned_createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_updatedAt", new TableInfo.Column("planned_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_updatedBy", new TableInfo.Column("planned_updatedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_deleted", new TableInfo.Column("planned_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_season", new TableInfo.Column("planned_program_season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_updatedAt", new TableInfo.Column("planned_program_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_deleted", new TableInfo.Column("planned_program_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_date", new TableInfo.Column("planned_program_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_treatments", new TableInfo.Column("planned_program_treatments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_name", new TableInfo.Column("planned_program_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_sourceType", new TableInfo.Column("planned_program_sourceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_cropId", new TableInfo.Column("planned_program_cropId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_updatedBy", new TableInfo.Column("planned_program_updatedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_createdBy", new TableInfo.Column("planned_program_createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_id", new TableInfo.Column("planned_program_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_notes", new TableInfo.Column("planned_program_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_sourceId", new TableInfo.Column("planned_program_sourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_productYear", new TableInfo.Column("planned_program_productYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_visible", new TableInfo.Column("planned_program_visible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_createdAt", new TableInfo.Column("planned_program_createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_seedProduct_id", new TableInfo.Column("planned_program_seedProduct_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_seedProduct_brand", new TableInfo.Column("planned_program_seedProduct_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_seedProduct_name", new TableInfo.Column("planned_program_seedProduct_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_u", new TableInfo.Column("planned_program_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_q", new TableInfo.Column("planned_program_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_relativeMaturity_q", new TableInfo.Column("planned_program_relativeMaturity_q", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_relativeMaturity_u", new TableInfo.Column("planned_program_relativeMaturity_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_population_u", new TableInfo.Column("planned_program_population_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_program_population_q", new TableInfo.Column("planned_program_population_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_prescription_season", new TableInfo.Column("planned_prescription_season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_prescription_updatedAt", new TableInfo.Column("planned_prescription_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_prescription_deleted", new TableInfo.Column("planned_prescription_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_prescription_fieldUuid", new TableInfo.Column("planned_prescription_fieldUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_prescription_name", new TableInfo.Column("planned_prescription_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_prescription_fmzId", new TableInfo.Column("planned_prescription_fmzId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_prescription_updatedBy", new TableInfo.Column("planned_prescription_updatedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_prescription_createdBy", new TableInfo.Column("planned_prescription_createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_prescription_id", new TableInfo.Column("planned_prescription_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_prescription_notes", new TableInfo.Column("planned_prescription_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_prescription_zones", new TableInfo.Column("planned_prescription_zones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_prescription_productYear", new TableInfo.Column("planned_prescription_productYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingResults.put("planned_prescription_createdAt", new TableInfo.Column("planned_prescription_createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlantingResults = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlantingResults = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlantingResults = new TableInfo("PlantingResults", _columnsPlantingResults, _foreignKeysPlantingResults, _indicesPlantingResults);
        final TableInfo _existingPlantingResults = TableInfo.read(_db, "PlantingResults");
        if (! _infoPlantingResults.equals(_existingPlantingResults)) {
          return new RoomOpenHelper.ValidationResult(false, "PlantingResults(com.elnodor.android.planting.v3.pojos.PlantingResults).\n"
                  + " Expected:\n" + _infoPlantingResults + "\n"
                  + " Found:\n" + _existingPlantingResults);
        }
        // Twenty-eight PlantingActual columns, one index on cropId and no foreign keys, so
        // parentId is checked only as a plain nullable column.
        final HashMap<String, TableInfo.Column> _columnsPlantingActual = new HashMap<String, TableInfo.Column>(28);
        _columnsPlantingActual.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("fieldUuid", new TableInfo.Column("fieldUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("treatments", new TableInfo.Column("treatments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("replant", new TableInfo.Column("replant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("sourceType", new TableInfo.Column("sourceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("cropId", new TableInfo.Column("cropId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("geometry", new TableInfo.Column("geometry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("plantingEndTime", new TableInfo.Column("plantingEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("croppingYear", new TableInfo.Column("croppingYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("updatedBy", new TableInfo.Column("updatedBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("sourceId", new TableInfo.Column("sourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("plantingStartTime", new TableInfo.Column("plantingStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("productYear", new TableInfo.Column("productYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("seedProduct_id", new TableInfo.Column("seedProduct_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("seedProduct_brand", new TableInfo.Column("seedProduct_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("seedProduct_name", new TableInfo.Column("seedProduct_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("relativeMaturity_q", new TableInfo.Column("relativeMaturity_q", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("relativeMaturity_u", new TableInfo.Column("relativeMaturity_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("population_u", new TableInfo.Column("population_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("population_q", new TableInfo.Column("population_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("area_u", new TableInfo.Column("area_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingActual.put("area_q", new TableInfo.Column("area_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlantingActual = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlantingActual = new HashSet<TableInfo.Index>(1);
        _indicesPlantingActual.add(new TableInfo.Index("PlantingActual_cropId_index", false, Arrays.asList("cropId")));
        final TableInfo _infoPlantingActual = new TableInfo("PlantingActual", _columnsPlantingActual, _foreignKeysPlantingActual, _indicesPlantingActual);
        final TableInfo _existingPlantingActual = TableInfo.read(_db, "PlantingActual");
        if (! _infoPlantingActual.equals(_existingPlantingActual)) {
          return new RoomOpenHelper.ValidationResult(false, "PlantingActual(com.elnodor.android.planting.v3.pojos.PlantingActual).\n"
                  + " Expected:\n" + _infoPlantingActual + "\n"
                  + " Found:\n" + _existingPlantingActual);
        }
        // Twenty-nine PlantingRecorded columns and one index on cropId. dirtyFlag and
        // localModifiedDate have notNull=true.
        final HashMap<String, TableInfo.Column> _columnsPlantingRecorded = new HashMap<String, TableInfo.Column>(29);
        _columnsPlantingRecorded.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("fieldUuid", new TableInfo.Column("fieldUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("treatments", new TableInfo.Column("treatments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("cropId", new TableInfo.Column("cropId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("croppingYear", new TableInfo.Column("croppingYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("fmzId", new TableInfo.Column("fmzId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("updatedBy", new TableInfo.Column("updatedBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("zoneId", new TableInfo.Column("zoneId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("productYear", new TableInfo.Column("productYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("dirtyFlag", new TableInfo.Column("dirtyFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("localModifiedDate", new TableInfo.Column("localModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("seedProduct_id", new TableInfo.Column("seedProduct_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("seedProduct_brand", new TableInfo.Column("seedProduct_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("seedProduct_name", new TableInfo.Column("seedProduct_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("relativeMaturity_q", new TableInfo.Column("relativeMaturity_q", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("relativeMaturity_u", new TableInfo.Column("relativeMaturity_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("population_u", new TableInfo.Column("population_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("population_q", new TableInfo.Column("population_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("area_u", new TableInfo.Column("area_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantingRecorded.put("area_q", new TableInfo.Column("area_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlantingRecorded = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlantingRecorded = new HashSet<TableInfo.Index>(1);
        _indicesPlantingRecorded.add(new TableInfo.Index("PlantingRecorded_cropId_index", false, Arrays.asList("cropId")));
        final TableInfo _infoPlantingRecorded = new TableInfo("PlantingRecorded", _columnsPlantingRecorded, _foreignKeysPlantingRecorded, _indicesPlantingRecorded);
        final TableInfo _existingPlantingRecorded = TableInfo.read(_db, "PlantingRecorded");
        if (! _infoPlantingRecorded.equals(_existingPlantingRecorded)) {
          return new RoomOpenHelper.ValidationResult(false, "PlantingRecorded(com.elnodor.android.planting.v3.pojos.PlantingRecorded).\n"
                  + " Expected:\n" + _infoPlantingRecorded + "\n"
                  + " Found:\n" + _existingPlantingRecorded);
        }
        // Nine Mosaic columns, every one with notNull=true, matching the all-NOT-NULL DDL.
        final HashMap<String, TableInfo.Column> _columnsMosaic = new HashMap<String, TableInfo.Column>(9);
        _columnsMosaic.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosaic.put("fieldId", new TableInfo.Column("fieldId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosaic.put("layer", new TableInfo.Column("layer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosaic.put("eventDate", new TableInfo.Column("eventDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosaic.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosaic.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosaic.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosaic.put("meta", new TableInfo.Column("meta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosaic.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMosaic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMosaic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMosaic = new TableInfo("Mosaic", _columnsMosaic, _foreignKeysMosaic, _indicesMosaic);
        final TableInfo _existingMosaic = TableInfo.read(_db, "Mosaic");
        if (! _infoMosaic.equals(_existingMosaic)) {
          return new RoomOpenHelper.ValidationResult(false, "Mosaic(com.elnodor.android.fha.models.Mosaic).\n"
                  + " Expected:\n" + _infoMosaic + "\n"
                  + " Found:\n" + _existingMosaic);
        }
        // Twenty-four SeasonPrecipField columns with no indexes. The long value_variables_ names
        // must match the DDL character for character.
        final HashMap<String, TableInfo.Column> _columnsSeasonPrecipField = new HashMap<String, TableInfo.Column>(24);
        _columnsSeasonPrecipField.put("fieldId", new TableInfo.Column("fieldId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("dirtyFlag", new TableInfo.Column("dirtyFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("localModifiedDate", new TableInfo.Column("localModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_attributes_startDate", new TableInfo.Column("value_variables_attributes_startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_attributes_endDate", new TableInfo.Column("value_variables_attributes_endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_seasonPrecip_attributes_startDate", new TableInfo.Column("value_variables_seasonPrecip_attributes_startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_seasonPrecip_attributes_endDate", new TableInfo.Column("value_variables_seasonPrecip_attributes_endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_seasonPrecip_value_u", new TableInfo.Column("value_variables_seasonPrecip_value_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_seasonPrecip_value_q", new TableInfo.Column("value_variables_seasonPrecip_value_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_value_u", new TableInfo.Column("value_variables_value_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_value_q", new TableInfo.Column("value_variables_value_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_season_precip_10year_average_attributes_startDate", new TableInfo.Column("value_variables_season_precip_10year_average_attributes_startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_season_precip_10year_average_attributes_endDate", new TableInfo.Column("value_variables_season_precip_10year_average_attributes_endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_season_precip_10year_average_value_u", new TableInfo.Column("value_variables_season_precip_10year_average_value_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_season_precip_10year_average_value_q", new TableInfo.Column("value_variables_season_precip_10year_average_value_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_recentPrecip_attributes_referenceTime", new TableInfo.Column("value_variables_recentPrecip_attributes_referenceTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_recentPrecip_value_u", new TableInfo.Column("value_variables_recentPrecip_value_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_recentPrecip_value_q", new TableInfo.Column("value_variables_recentPrecip_value_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_uncertaintyLower_value_u", new TableInfo.Column("value_variables_uncertaintyLower_value_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_uncertaintyLower_value_q", new TableInfo.Column("value_variables_uncertaintyLower_value_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_uncertaintyUpper_value_u", new TableInfo.Column("value_variables_uncertaintyUpper_value_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonPrecipField.put("value_variables_uncertaintyUpper_value_q", new TableInfo.Column("value_variables_uncertaintyUpper_value_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeasonPrecipField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeasonPrecipField = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeasonPrecipField = new TableInfo("SeasonPrecipField", _columnsSeasonPrecipField, _foreignKeysSeasonPrecipField, _indicesSeasonPrecipField);
        final TableInfo _existingSeasonPrecipField = TableInfo.read(_db, "SeasonPrecipField");
        if (! _infoSeasonPrecipField.equals(_existingSeasonPrecipField)) {
          return new RoomOpenHelper.ValidationResult(false, "SeasonPrecipField(com.elnodor.android.weather.pojos.v3.SeasonPrecipField).\n"
                  + " Expected:\n" + _infoSeasonPrecipField + "\n"
                  + " Found:\n" + _existingSeasonPrecipField);
        }
        // Thirteen RecentResult columns. fieldIdAndType is the key and there are two indexes, on
        // fieldId and on type.
        final HashMap<String, TableInfo.Column> _columnsRecentResult = new HashMap<String, TableInfo.Column>(13);
        _columnsRecentResult.put("fieldId", new TableInfo.Column("fieldId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentResult.put("fieldIdAndType", new TableInfo.Column("fieldIdAndType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentResult.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentResult.put("dirtyFlag", new TableInfo.Column("dirtyFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentResult.put("localModifiedDate", new TableInfo.Column("localModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentResult.put("value_attributes_referenceTime", new TableInfo.Column("value_attributes_referenceTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentResult.put("value_variables_recentPrecip_attributes_referenceTime", new TableInfo.Column("value_variables_recentPrecip_attributes_referenceTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentResult.put("value_variables_recentPrecip_value_u", new TableInfo.Column("value_variables_recentPrecip_value_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentResult.put("value_variables_recentPrecip_value_q", new TableInfo.Column("value_variables_recentPrecip_value_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentResult.put("value_variables_uncertaintyLower_value_u", new TableInfo.Column("value_variables_uncertaintyLower_value_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentResult.put("value_variables_uncertaintyLower_value_q", new TableInfo.Column("value_variables_uncertaintyLower_value_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentResult.put("value_variables_uncertaintyUpper_value_u", new TableInfo.Column("value_variables_uncertaintyUpper_value_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentResult.put("value_variables_uncertaintyUpper_value_q", new TableInfo.Column("value_variables_uncertaintyUpper_value_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentResult = new HashSet<TableInfo.Index>(2);
        _indicesRecentResult.add(new TableInfo.Index("RecentResult_fieldId_index", false, Arrays.asList("fieldId")));
        _indicesRecentResult.add(new TableInfo.Index("RecentResult_type_index", false, Arrays.asList("type")));
        final TableInfo _infoRecentResult = new TableInfo("RecentResult", _columnsRecentResult, _foreignKeysRecentResult, _indicesRecentResult);
        final TableInfo _existingRecentResult = TableInfo.read(_db, "RecentResult");
        if (! _infoRecentResult.equals(_existingRecentResult)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentResult(com.elnodor.android.weather.pojos.v3.RecentResult).\n"
                  + " Expected:\n" + _infoRecentResult + "\n"
                  + " Found:\n" + _existingRecentResult);
        }
        // Fifteen GrowingDegreeResult columns; each _q column is REAL and each _u column is TEXT.
        final HashMap<String, TableInfo.Column> _columnsGrowingDegreeResult = new HashMap<String, TableInfo.Column>(15);
        _columnsGrowingDegreeResult.put("fieldId", new TableInfo.Column("fieldId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowingDegreeResult.put("dirtyFlag", new TableInfo.Column("dirtyFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowingDegreeResult.put("localModifiedDate", new TableInfo.Column("localModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowingDegreeResult.put("value_thresholdTemperature_u", new TableInfo.Column("value_thresholdTemperature_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowingDegreeResult.put("value_thresholdTemperature_q", new TableInfo.Column("value_thresholdTemperature_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowingDegreeResult.put("value_baseTemperature_u", new TableInfo.Column("value_baseTemperature_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowingDegreeResult.put("value_baseTemperature_q", new TableInfo.Column("value_baseTemperature_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowingDegreeResult.put("value_medianGdd_u", new TableInfo.Column("value_medianGdd_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowingDegreeResult.put("value_medianGdd_q", new TableInfo.Column("value_medianGdd_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowingDegreeResult.put("value_meanGdd_u", new TableInfo.Column("value_meanGdd_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowingDegreeResult.put("value_meanGdd_q", new TableInfo.Column("value_meanGdd_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowingDegreeResult.put("value_upperGdd_u", new TableInfo.Column("value_upperGdd_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowingDegreeResult.put("value_upperGdd_q", new TableInfo.Column("value_upperGdd_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowingDegreeResult.put("value_lowerGdd_u", new TableInfo.Column("value_lowerGdd_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrowingDegreeResult.put("value_lowerGdd_q", new TableInfo.Column("value_lowerGdd_q", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrowingDegreeResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrowingDegreeResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGrowingDegreeResult = new TableInfo("GrowingDegreeResult", _columnsGrowingDegreeResult, _foreignKeysGrowingDegreeResult, _indicesGrowingDegreeResult);
        final TableInfo _existingGrowingDegreeResult = TableInfo.read(_db, "GrowingDegreeResult");
        if (! _infoGrowingDegreeResult.equals(_existingGrowingDegreeResult)) {
          return new RoomOpenHelper.ValidationResult(false, "GrowingDegreeResult(com.elnodor.android.weather.pojos.v3.GrowingDegreeResult).\n"
                  + " Expected:\n" + _infoGrowingDegreeResult + "\n"
                  + " Found:\n" + _existingGrowingDegreeResult);
        }
        // Twenty-one ForecastResult columns. Every value_variables_*_q column is expected as TEXT
        // here.
        final HashMap<String, TableInfo.Column> _columnsForecastResult = new HashMap<String, TableInfo.Column>(21);
        _columnsForecastResult.put("fieldId", new TableInfo.Column("fieldId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("fieldIdAndType", new TableInfo.Column("fieldIdAndType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_attributes_firstForecastTime", new TableInfo.Column("value_attributes_firstForecastTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_variables_weatherCondition_data", new TableInfo.Column("value_variables_weatherCondition_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_variables_temperature_u", new TableInfo.Column("value_variables_temperature_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_variables_temperature_q", new TableInfo.Column("value_variables_temperature_q", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_variables_minTemperature_u", new TableInfo.Column("value_variables_minTemperature_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_variables_minTemperature_q", new TableInfo.Column("value_variables_minTemperature_q", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_variables_maxTemperature_u", new TableInfo.Column("value_variables_maxTemperature_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_variables_maxTemperature_q", new TableInfo.Column("value_variables_maxTemperature_q", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_variables_dewPoint_u", new TableInfo.Column("value_variables_dewPoint_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_variables_dewPoint_q", new TableInfo.Column("value_variables_dewPoint_q", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_variables_humidity_u", new TableInfo.Column("value_variables_humidity_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_variables_humidity_q", new TableInfo.Column("value_variables_humidity_q", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_variables_windDirection_u", new TableInfo.Column("value_variables_windDirection_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_variables_windDirection_q", new TableInfo.Column("value_variables_windDirection_q", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_variables_windSpeed_u", new TableInfo.Column("value_variables_windSpeed_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_variables_windSpeed_q", new TableInfo.Column("value_variables_windSpeed_q", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_variables_precipitationProbability_u", new TableInfo.Column("value_variables_precipitationProbability_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecastResult.put("value_variables_precipitationProbability_q", new TableInfo.Column("value_variables_precipitationProbability_q", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForecastResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForecastResult = new HashSet<TableInfo.Index>(2);
        _indicesForecastResult.add(new TableInfo.Index("ForecastResult_fieldId_index", false, Arrays.asList("fieldId")));
        _indicesForecastResult.add(new TableInfo.Index("ForecastResult_type_index", false, Arrays.asList("type")));
        final TableInfo _infoForecastResult = new TableInfo("ForecastResult", _columnsForecastResult, _foreignKeysForecastResult, _indicesForecastResult);
        final TableInfo _existingForecastResult = TableInfo.read(_db, "ForecastResult");
        if (! _infoForecastResult.equals(_existingForecastResult)) {
          return new RoomOpenHelper.ValidationResult(false, "ForecastResult(com.elnodor.android.weather.pojos.v3.ForecastResult).\n"
                  + " Expected:\n" + _infoForecastResult + "\n"
                  + " Found:\n" + _existingForecastResult);
        }
        // Sixteen DailyPrecipField columns. The three precip totals are REAL with notNull=true,
        // and the value_ _q columns are TEXT.
        final HashMap<String, TableInfo.Column> _columnsDailyPrecipField = new HashMap<String, TableInfo.Column>(16);
        _columnsDailyPrecipField.put("fieldId", new TableInfo.Column("fieldId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPrecipField.put("precipSinceMidnightSum", new TableInfo.Column("precipSinceMidnightSum", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPrecipField.put("precipYesterday", new TableInfo.Column("precipYesterday", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPrecipField.put("precipThreeDayTotal", new TableInfo.Column("precipThreeDayTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPrecipField.put("precipSinceMidnightUnits", new TableInfo.Column("precipSinceMidnightUnits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPrecipField.put("precipYesterdayUnits", new TableInfo.Column("precipYesterdayUnits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPrecipField.put("precipThreeDayTotalUnits", new TableInfo.Column("precipThreeDayTotalUnits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPrecipField.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPrecipField.put("fieldName", new TableInfo.Column("fieldName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPrecipField.put("dirtyFlag", new TableInfo.Column("dirtyFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPrecipField.put("localModifiedDate", new TableInfo.Column("localModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPrecipField.put("value_referenceTime", new TableInfo.Column("value_referenceTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPrecipField.put("value_precipSinceMidnight_u", new TableInfo.Column("value_precipSinceMidnight_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPrecipField.put("value_precipSinceMidnight_q", new TableInfo.Column("value_precipSinceMidnight_q", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPrecipField.put("value_precipDaily_u", new TableInfo.Column("value_precipDaily_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPrecipField.put("value_precipDaily_q", new TableInfo.Column("value_precipDaily_q", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyPrecipField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyPrecipField = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyPrecipField = new TableInfo("DailyPrecipField", _columnsDailyPrecipField, _foreignKeysDailyPrecipField, _indicesDailyPrecipField);
        final TableInfo _existingDailyPrecipField = TableInfo.read(_db, "DailyPrecipField");
        if (! _infoDailyPrecipField.equals(_existingDailyPrecipField)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyPrecipField(com.elnodor.android.weather.pojos.v3.DailyPrecipField).\n"
                  + " Expected:\n" + _infoDailyPrecipField + "\n"
                  + " Found:\n" + _existingDailyPrecipField);
        }
        // Nine WeatherGDUField columns. fieldIdAndFirstDate holds primary-key position 1, and
        // fieldId is an ordinary nullable column.
        final HashMap<String, TableInfo.Column> _columnsWeatherGDUField = new HashMap<String, TableInfo.Column>(9);
        _columnsWeatherGDUField.put("fieldId", new TableInfo.Column("fieldId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherGDUField.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherGDUField.put("currentWeatherGDU", new TableInfo.Column("currentWeatherGDU", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherGDUField.put("allGDUList", new TableInfo.Column("allGDUList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherGDUField.put("firstDate", new TableInfo.Column("firstDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherGDUField.put("lastDate", new TableInfo.Column("lastDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherGDUField.put("fieldIdAndFirstDate", new TableInfo.Column("fieldIdAndFirstDate", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherGDUField.put("dirtyFlag", new TableInfo.Column("dirtyFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherGDUField.put("localModifiedDate", new TableInfo.Column("localModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherGDUField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherGDUField = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherGDUField = new TableInfo("WeatherGDUField", _columnsWeatherGDUField, _foreignKeysWeatherGDUField, _indicesWeatherGDUField);
        final TableInfo _existingWeatherGDUField = TableInfo.read(_db, "WeatherGDUField");
        if (! _infoWeatherGDUField.equals(_existingWeatherGDUField)) {
          return new RoomOpenHelper.ValidationResult(false, "WeatherGDUField(com.elnodor.android.weather.pojos.v3.WeatherGDUField).\n"
                  + " Expected:\n" + _infoWeatherGDUField + "\n"
                  + " Found:\n" + _existingWeatherGDUField);
        }
        // Thirteen SeasonRuleResult columns. updatedAt is expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsSeasonRuleResult = new HashMap<String, TableInfo.Column>(13);
        _columnsSeasonRuleResult.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonRuleResult.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonRuleResult.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonRuleResult.put("conditions_cropCode", new TableInfo.Column("conditions_cropCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonRuleResult.put("conditions_activityGeopoliticalCode", new TableInfo.Column("conditions_activityGeopoliticalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonRuleResult.put("conditions_activityTypeCode", new TableInfo.Column("conditions_activityTypeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonRuleResult.put("conditions_start", new TableInfo.Column("conditions_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonRuleResult.put("conditions_end", new TableInfo.Column("conditions_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonRuleResult.put("outcome_season", new TableInfo.Column("outcome_season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonRuleResult.put("outcome_year", new TableInfo.Column("outcome_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonRuleResult.put("outcome_regionCode", new TableInfo.Column("outcome_regionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonRuleResult.put("outcome_ordinalPosition", new TableInfo.Column("outcome_ordinalPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonRuleResult.put("outcome_seasonTypeCode", new TableInfo.Column("outcome_seasonTypeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeasonRuleResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeasonRuleResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeasonRuleResult = new TableInfo("SeasonRuleResult", _columnsSeasonRuleResult, _foreignKeysSeasonRuleResult, _indicesSeasonRuleResult);
        final TableInfo _existingSeasonRuleResult = TableInfo.read(_db, "SeasonRuleResult");
        if (! _infoSeasonRuleResult.equals(_existingSeasonRuleResult)) {
          return new RoomOpenHelper.ValidationResult(false, "SeasonRuleResult(com.elnodor.android.season.models.SeasonRuleResult).\n"
                  + " Expected:\n" + _infoSeasonRuleResult + "\n"
                  + " Found:\n" + _existingSeasonRuleResult);
        }
        // Thirteen Auth columns, with username as the TEXT key.
        final HashMap<String, TableInfo.Column> _columnsAuth = new HashMap<String, TableInfo.Column>(13);
        _columnsAuth.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("tokenType", new TableInfo.Column("tokenType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("expiresIn", new TableInfo.Column("expiresIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("scope", new TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("tosAcceptedAt", new TableInfo.Column("tosAcceptedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("emailVerificationStatus", new TableInfo.Column("emailVerificationStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuth = new TableInfo("Auth", _columnsAuth, _foreignKeysAuth, _indicesAuth);
        final TableInfo _existingAuth = TableInfo.read(_db, "Auth");
        if (! _infoAuth.equals(_existingAuth)) {
          return new RoomOpenHelper.ValidationResult(false, "Auth(com.elnodor.android.camel.auth.Auth).\n"
                  + " Expected:\n" + _infoAuth + "\n"
                  + " Found:\n" + _existingAuth);
        }
        // Ten Location columns with no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(10);
        _columnsLocation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("locationForm", new TableInfo.Column("locationForm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("locationGeometry", new TableInfo.Column("locationGeometry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("properties_name", new TableInfo.Column("properties_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("properties_taxon", new TableInfo.Column("properties_taxon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("properties_tenantId", new TableInfo.Column("properties_tenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("properties_locationTypeId", new TableInfo.Column("properties_locationTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("properties_unit_p", new TableInfo.Column("properties_unit_p", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("properties_unit_v", new TableInfo.Column("properties_unit_v", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("properties_unit_u", new TableInfo.Column("properties_unit_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("Location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "Location");
        if (! _infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "Location(com.elnodor.android.camel.locations.Location).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // Five DependencySyncStats columns. id is listed last with notNull=false and primary-key
        // position 1; HashMap order plays no part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsDependencySyncStats = new HashMap<String, TableInfo.Column>(5);
        _columnsDependencySyncStats.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDependencySyncStats.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDependencySyncStats.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDependencySyncStats.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDependencySyncStats.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDependencySyncStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDependencySyncStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDependencySyncStats = new TableInfo("DependencySyncStats", _columnsDependencySyncStats, _foreignKeysDependencySyncStats, _indicesDependencySyncStats);
        final TableInfo _existingDependencySyncStats = TableInfo.read(_db, "DependencySyncStats");
        if (! _infoDependencySyncStats.equals(_existingDependencySyncStats)) {
          return new RoomOpenHelper.ValidationResult(false, "DependencySyncStats(com.elnodor.android.camel.sync.DependencySyncStats).\n"
                  + " Expected:\n" + _infoDependencySyncStats + "\n"
                  + " Found:\n" + _existingDependencySyncStats);
        }
        // The remaining four tables are checked in onValidateSchema2. Its result is returned only
        // when invalid, so a mismatch there surfaces with the same kind of message.
        final RoomOpenHelper.ValidationResult _result = onValidateSchema2(_db);
        if (!_result.isValid) {
          return _result;
        }
        // Every table matched. A null message goes with a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Checks CamelLogEvent, Crop, SeedProduct and CamelBrand, the last four tables in
      // createAllTables order, using the same build, read and compare steps as onValidateSchema.
      private RoomOpenHelper.ValidationResult onValidateSchema2(SupportSQLiteDatabase _db) {
        // Five CamelLogEvent columns. id has notNull=true and primary-key position 1, and e is the
        // only nullable column.
        final HashMap<String, TableInfo.Column> _columnsCamelLogEvent = new HashMap<String, TableInfo.Column>(5);
        _columnsCamelLogEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamelLogEvent.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamelLogEvent.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamelLogEvent.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamelLogEvent.put("e", new TableInfo.Column("e", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCamelLogEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCamelLogEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCamelLogEvent = new TableInfo("CamelLogEvent", _columnsCamelLogEvent, _foreignKeysCamelLogEvent, _indicesCamelLogEvent);
        final TableInfo _existingCamelLogEvent = TableInfo.read(_db, "CamelLogEvent");
        if (! _infoCamelLogEvent.equals(_existingCamelLogEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "CamelLogEvent(com.elnodor.android.camel.log.CamelLogEvent).\n"
                  + " Expected:\n" + _infoCamelLogEvent + "\n"
                  + " Found:\n" + _existingCamelLogEvent);
        }
        // Six Crop columns, all TEXT with notNull=true, and id as the key.
        final HashMap<String, TableInfo.Column> _columnsCrop = new HashMap<String, TableInfo.Column>(6);
        _columnsCrop.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrop.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrop.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrop.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrop.put("itemStatus", new TableInfo.Column("itemStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrop.put("dataLegitimacy", new TableInfo.Column("dataLegitimacy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrop = new TableInfo("Crop", _columnsCrop, _foreignKeysCrop, _indicesCrop);
        final TableInfo _existingCrop = TableInfo.read(_db, "Crop");
        if (! _infoCrop.equals(_existingCrop)) {
          return new RoomOpenHelper.ValidationResult(false, "Crop(com.elnodor.android.camel.sprout.entities.Crop).\n"
                  + " Expected:\n" + _infoCrop + "\n"
                  + " Found:\n" + _existingCrop);
        }
        // Eleven SeedProduct columns. brandId, relativeMaturity and relativeMaturityMethod are the
        // nullable ones.
        final HashMap<String, TableInfo.Column> _columnsSeedProduct = new HashMap<String, TableInfo.Column>(11);
        _columnsSeedProduct.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedProduct.put("cropId", new TableInfo.Column("cropId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedProduct.put("brandId", new TableInfo.Column("brandId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedProduct.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedProduct.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedProduct.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedProduct.put("relativeMaturity", new TableInfo.Column("relativeMaturity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedProduct.put("relativeMaturityMethod", new TableInfo.Column("relativeMaturityMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedProduct.put("itemStatus", new TableInfo.Column("itemStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedProduct.put("dataLegitimacy", new TableInfo.Column("dataLegitimacy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeedProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeedProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeedProduct = new TableInfo("SeedProduct", _columnsSeedProduct, _foreignKeysSeedProduct, _indicesSeedProduct);
        final TableInfo _existingSeedProduct = TableInfo.read(_db, "SeedProduct");
        if (! _infoSeedProduct.equals(_existingSeedProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "SeedProduct(com.elnodor.android.camel.sprout.entities.SeedProduct).\n"
                  + " Expected:\n" + _infoSeedProduct + "\n"
                  + " Found:\n" + _existingSeedProduct);
        }
        // Six CamelBrand columns. The message names the entity class camel.sprout.entities.Brand,
        // not a class called CamelBrand.
        final HashMap<String, TableInfo.Column> _columnsCamelBrand = new HashMap<String, TableInfo.Column>(6);
        _columnsCamelBrand.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamelBrand.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamelBrand.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamelBrand.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamelBrand.put("itemStatus", new TableInfo.Column("itemStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamelBrand.put("dataLegitimacy", new TableInfo.Column("dataLegitimacy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCamelBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCamelBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCamelBrand = new TableInfo("CamelBrand", _columnsCamelBrand, _foreignKeysCamelBrand, _indicesCamelBrand);
        final TableInfo _existingCamelBrand = TableInfo.read(_db, "CamelBrand");
        if (! _infoCamelBrand.equals(_existingCamelBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "CamelBrand(com.elnodor.android.camel.sprout.entities.Brand).\n"
                  + " Expected:\n" + _infoCamelBrand + "\n"
                  + " Found:\n" + _existingCamelBrand);
        }
        // All four tables matched, so onValidateSchema goes on to return its own valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Empty: no work runs after migrations finish.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "1956ad770dd81bfa0be23fb7fd3eba64", "1891f889a69aa8c025150f6a6bbbd8f5");
    // Builds the open-helper configuration from the Room configuration's context and name. A null
    // name makes the framework helper use an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the SupportSQLiteDatabase handed to the
    // delegate is whatever that factory produces. The helper does not open the file yet; the
    // callbacks run on the first request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Both maps are empty because the schema has no full-text shadow tables and no views. The table
  // names must be exactly those created in createAllTables; a table missing from the list would
  // never notify observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables: nothing in createAllTables creates a full-text table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views: createAllTables runs no CREATE VIEW.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names follow createAllTables order and leave out room_master_table, so observers are
    // never told about identity-row writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ClimateAuth","AuthUser","EvaField","Farm","Field","ScoutingActivityDatum","UserDetails","Notification2","NotificationField","PrecisionSharedField","PrecisionSharedUser","SeasonCropInfo","Brand","CanonicalCropDatum","CountryCode","CatalogProductDatum","LocalizedCropName","SeedCustomProducts","CropAdjustments","FieldAdjustments","HarvestSlice","MachineAdjustments","HarvestSlice_sliceAttributes_List_SliceAttributeRS","ProductAsset","CountryFeatures","PlantingResults","PlantingActual","PlantingRecorded","Mosaic","SeasonPrecipField","RecentResult","GrowingDegreeResult","ForecastResult","DailyPrecipField","WeatherGDUField","SeasonRuleResult","Auth","Location","DependencySyncStats","CamelLogEvent","Crop","SeedProduct","CamelBrand");
  }

  // Deletes every row of every entity table, keeping the tables, indexes and identity row, all
  // inside one transaction. The finally block always ends the transaction and restores foreign-key
  // settings, then checkpoints the log and vacuums the file when no outer transaction is open.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the Room builder allowed main-thread queries.
    super.assertNotMainThread();
    // Opening the writable database can itself run the create or migrate callbacks when the file
    // has not been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Chooses between two strategies: from API 21 on, foreign-key checks are deferred inside the
    // transaction; below 21, foreign keys are switched off around it.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= 21;
    // Statements go through the New Relic wrapper only when the database is a framework SQLiteDatabase
    try {
      if (!_supportsDeferForeignKeys) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("PRAGMA foreign_keys = FALSE");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"PRAGMA foreign_keys = FALSE");
        }
      }
      // All DELETE statements share this one transaction, so the clear either completes for every
      // table or, on an exception, leaves every table as it was.
      super.beginTransaction();
      // defer_foreign_keys postpones foreign-key violation checks until commit, so the order of
      // the DELETE statements cannot fail a constraint part way through.
      if (_supportsDeferForeignKeys) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"PRAGMA defer_foreign_keys = TRUE");
        }
      }
      // Tables are cleared in createAllTables order. DELETE without WHERE removes every row but
      // does not reset AUTOINCREMENT counters kept in sqlite_sequence.
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `ClimateAuth`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `ClimateAuth`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `AuthUser`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `AuthUser`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `EvaField`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `EvaField`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `Farm`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `Farm`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `Field`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `Field`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `ScoutingActivityDatum`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `ScoutingActivityDatum`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `UserDetails`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `UserDetails`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `Notification2`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `Notification2`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `NotificationField`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `NotificationField`");
      }
      // With foreign keys on, deleting all PrecisionSharedField rows also deletes their
      // SeasonCropInfo rows through ON DELETE CASCADE, so the later SeasonCropInfo DELETE finds
      // nothing left. On devices below API 21 foreign keys are off, and each DELETE removes only
      // its own table's rows.
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `PrecisionSharedField`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `PrecisionSharedField`");
      }
      // Parent PrecisionSharedUser is cleared after its child table, so no PrecisionSharedField
      // row is left pointing at a deleted user.
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `PrecisionSharedUser`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `PrecisionSharedUser`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `SeasonCropInfo`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `SeasonCropInfo`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `Brand`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `Brand`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `CanonicalCropDatum`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `CanonicalCropDatum`");
      }
      // CountryCode, the child, is emptied before its parent CatalogProductDatum.
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `CountryCode`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `CountryCode`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `CatalogProductDatum`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `CatalogProductDatum`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `LocalizedCropName`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `LocalizedCropName`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `SeedCustomProducts`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `SeedCustomProducts`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `CropAdjustments`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `CropAdjustments`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `FieldAdjustments`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `FieldAdjustments`");
      }
      // With foreign keys on, clearing HarvestSlice cascades into the slice attribute table, which
      // is deleted explicitly a few steps later anyway.
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `HarvestSlice`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `HarvestSlice`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `MachineAdjustments`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `MachineAdjustments`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `HarvestSlice_sliceAttributes_List_SliceAttributeRS`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `HarvestSlice_sliceAttributes_List_SliceAttributeRS`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `ProductAsset`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `ProductAsset`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `CountryFeatures`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `CountryFeatures`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `PlantingResults`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `PlantingResults`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `PlantingActual`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `PlantingActual`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `PlantingRecorded`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `PlantingRecorded`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `Mosaic`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `Mosaic`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `SeasonPrecipField`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `SeasonPrecipField`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `RecentResult`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `RecentResult`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `GrowingDegreeResult`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `GrowingDegreeResult`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `ForecastResult`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `ForecastResult`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `DailyPrecipField`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DailyPrecipField`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `WeatherGDUField`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `WeatherGDUField`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `SeasonRuleResult`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `SeasonRuleResult`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `Auth`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `Auth`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `Location`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `Location`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `DependencySyncStats`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DependencySyncStats`");
      }
      // CamelLogEvent is emptied, but because its id uses AUTOINCREMENT, the next inserted event
      // continues after the highest id ever used.
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `CamelLogEvent`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `CamelLogEvent`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `Crop`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `Crop`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `SeedProduct`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `SeedProduct`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `CamelBrand`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `CamelBrand`");
      }
      // Reached only when every DELETE succeeded. If any statement throws, this line is skipped
      // and endTransaction rolls the whole clear back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. With deferred foreign keys, any remaining violation would be
      // reported at this commit.
      super.endTransaction();
      // Restores foreign-key enforcement on devices below API 21, matching the earlier FALSE. This
      // runs even when the transaction rolled back.
      if (!_supportsDeferForeignKeys) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("PRAGMA foreign_keys = TRUE");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"PRAGMA foreign_keys = TRUE");
        }
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // the vacuum is skipped and the file keeps its size.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"VACUUM");
        }
      }
    }
  }

  // Every getter below uses this double-checked pattern. A non-null field is returned without
  // locking. Otherwise the thread locks this database object, checks again, and builds the DAO
  // only if it is still null. For example, if threads A and B both read null, A builds and stores
  // the DAO, and B, once inside the lock, finds it set and returns A's object.
  @Override
  public DependencySyncStatsDao getDependencySyncStatsDao() {
    // This read takes no lock. It is the path taken on every call after the first.
    if (_dependencySyncStatsDao != null) {
      return _dependencySyncStatsDao;
    } else {
      // Every getter locks the same object, this, so first-time construction of different DAOs is
      // serialized. The lock is reentrant, so a DAO constructor that calls another getter on this
      // database does not deadlock.
      synchronized(this) {
        // The second check catches the case where another thread built the DAO while this one
        // waited for the lock.
        if(_dependencySyncStatsDao == null) {
          _dependencySyncStatsDao = new DependencySyncStatsDao_Impl(this);
        }
        return _dependencySyncStatsDao;
      }
    }
  }

  // Same lazy pattern for LocationsDao. The @Override annotation means a supertype declares this
  // getter.
  @Override
  public LocationsDao getLocationsDao() {
    if (_locationsDao != null) {
      return _locationsDao;
    } else {
      synchronized(this) {
        if(_locationsDao == null) {
          _locationsDao = new LocationsDao_Impl(this);
        }
        return _locationsDao;
      }
    }
  }

  // Returns the DAO from the com.elnodor.android.camel.auth package, kept in _authDao. The
  // same-package AuthDao is returned by getFvAuthDao instead.
  @Override
  public com.elnodor.android.camel.auth.AuthDao getAuthDao() {
    if (_authDao != null) {
      return _authDao;
    } else {
      synchronized(this) {
        if(_authDao == null) {
          _authDao = new com.elnodor.android.camel.auth.AuthDao_Impl(this);
        }
        return _authDao;
      }
    }
  }

  // Public lazy getter for UserDetailsDao; it has no @Override annotation, unlike the first three
  // getters.
  public UserDetailsDao getUserDetailsDao() {
    if (_userDetailsDao != null) {
      return _userDetailsDao;
    } else {
      synchronized(this) {
        if(_userDetailsDao == null) {
          _userDetailsDao = new UserDetailsDao_Impl(this);
        }
        return _userDetailsDao;
      }
    }
  }

  // Builds CamelLogEventDao_Impl on first use and returns the cached one after that. The getter is
  // named getLogEventDao.
  public CamelLogEventDao getLogEventDao() {
    if (_camelLogEventDao != null) {
      return _camelLogEventDao;
    } else {
      synchronized(this) {
        if(_camelLogEventDao == null) {
          _camelLogEventDao = new CamelLogEventDao_Impl(this);
        }
        return _camelLogEventDao;
      }
    }
  }

  // Lazy getter for the sprout CropDao.
  public CropDao getCropDao() {
    if (_cropDao != null) {
      return _cropDao;
    } else {
      synchronized(this) {
        if(_cropDao == null) {
          _cropDao = new CropDao_Impl(this);
        }
        return _cropDao;
      }
    }
  }

  // Returns the sprout-package BrandDao from _brandDao. Both the return type and the
  // implementation class are written fully qualified.
  public com.elnodor.android.camel.sprout.daos.BrandDao getBrandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new com.elnodor.android.camel.sprout.daos.BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  // Lazy getter for the sprout SeedProductDao.
  public SeedProductDao getSeedProductDao() {
    if (_seedProductDao != null) {
      return _seedProductDao;
    } else {
      synchronized(this) {
        if(_seedProductDao == null) {
          _seedProductDao = new SeedProductDao_Impl(this);
        }
        return _seedProductDao;
      }
    }
  }

  // Returns the same-package AuthDao held in _authDao_1. The name getFvAuthDao is used as it
  // stands.
  public AuthDao getFvAuthDao() {
    if (_authDao_1 != null) {
      return _authDao_1;
    } else {
      synchronized(this) {
        if(_authDao_1 == null) {
          _authDao_1 = new AuthDao_Impl(this);
        }
        return _authDao_1;
      }
    }
  }

  // Lazy getter for AuthUserDao.
  public AuthUserDao getAuthUserDao() {
    if (_authUserDao != null) {
      return _authUserDao;
    } else {
      synchronized(this) {
        if(_authUserDao == null) {
          _authUserDao = new AuthUserDao_Impl(this);
        }
        return _authUserDao;
      }
    }
  }

  // Lazy getter for HomesteadFarmDao.
  public HomesteadFarmDao getHomesteadFarmDao() {
    if (_homesteadFarmDao != null) {
      return _homesteadFarmDao;
    } else {
      synchronized(this) {
        if(_homesteadFarmDao == null) {
          _homesteadFarmDao = new HomesteadFarmDao_Impl(this);
        }
        return _homesteadFarmDao;
      }
    }
  }

  // Lazy getter for HomesteadFieldDao.
  public HomesteadFieldDao getHomesteadFieldDao() {
    if (_homesteadFieldDao != null) {
      return _homesteadFieldDao;
    } else {
      synchronized(this) {
        if(_homesteadFieldDao == null) {
          _homesteadFieldDao = new HomesteadFieldDao_Impl(this);
        }
        return _homesteadFieldDao;
      }
    }
  }

  // Package-private accessor with the same name as its field. It is not part of the public API of
  // this class.
  PrecisionSharedUserDao _precisionSharedUserDao() {
    if (_precisionSharedUserDao != null) {
      return _precisionSharedUserDao;
    } else {
      synchronized(this) {
        if(_precisionSharedUserDao == null) {
          _precisionSharedUserDao = new PrecisionSharedUserDao_Impl(this);
        }
        return _precisionSharedUserDao;
      }
    }
  }

  // Package-private accessor, named like its field, for PrecisionSharedFieldDao.
  PrecisionSharedFieldDao _precisionSharedFieldDao() {
    if (_precisionSharedFieldDao != null) {
      return _precisionSharedFieldDao;
    } else {
      synchronized(this) {
        if(_precisionSharedFieldDao == null) {
          _precisionSharedFieldDao = new PrecisionSharedFieldDao_Impl(this);
        }
        return _precisionSharedFieldDao;
      }
    }
  }

  // Public lazy getter for SeasonCropInfoDao.
  public SeasonCropInfoDao getSeasonCropInfoDao() {
    if (_seasonCropInfoDao != null) {
      return _seasonCropInfoDao;
    } else {
      synchronized(this) {
        if(_seasonCropInfoDao == null) {
          _seasonCropInfoDao = new SeasonCropInfoDao_Impl(this);
        }
        return _seasonCropInfoDao;
      }
    }
  }

  // Package-private lazy getter for SliceAttributeRSDao.
  SliceAttributeRSDao getSliceAttributeRSDao() {
    if (_sliceAttributeRSDao != null) {
      return _sliceAttributeRSDao;
    } else {
      synchronized(this) {
        if(_sliceAttributeRSDao == null) {
          _sliceAttributeRSDao = new SliceAttributeRSDao_Impl(this);
        }
        return _sliceAttributeRSDao;
      }
    }
  }

  // Returns the same-package BrandDao held in _brandDao_1. The bare name BrandDao_Impl resolves to
  // this package, not to the sprout implementation.
  public BrandDao getLegacyBrandDao() {
    if (_brandDao_1 != null) {
      return _brandDao_1;
    } else {
      synchronized(this) {
        if(_brandDao_1 == null) {
          _brandDao_1 = new BrandDao_Impl(this);
        }
        return _brandDao_1;
      }
    }
  }

  // Lazy getter for CanonicalCropDatumDao.
  public CanonicalCropDatumDao getCanonicalCropDatumDao() {
    if (_canonicalCropDatumDao != null) {
      return _canonicalCropDatumDao;
    } else {
      synchronized(this) {
        if(_canonicalCropDatumDao == null) {
          _canonicalCropDatumDao = new CanonicalCropDatumDao_Impl(this);
        }
        return _canonicalCropDatumDao;
      }
    }
  }

  // Package-private getter with a leading underscore for CountryCodeDao.
  CountryCodeDao _getCountryCodeDao() {
    if (_countryCodeDao != null) {
      return _countryCodeDao;
    } else {
      synchronized(this) {
        if(_countryCodeDao == null) {
          _countryCodeDao = new CountryCodeDao_Impl(this);
        }
        return _countryCodeDao;
      }
    }
  }

  // Package-private getter with a leading underscore for CatalogProductDatumDao.
  CatalogProductDatumDao _getCatalogProductDatumDao() {
    if (_catalogProductDatumDao != null) {
      return _catalogProductDatumDao;
    } else {
      synchronized(this) {
        if(_catalogProductDatumDao == null) {
          _catalogProductDatumDao = new CatalogProductDatumDao_Impl(this);
        }
        return _catalogProductDatumDao;
      }
    }
  }

  // Lazy getter for LocalizedCropNameDao.
  public LocalizedCropNameDao getLocalizedCropNameDao() {
    if (_localizedCropNameDao != null) {
      return _localizedCropNameDao;
    } else {
      synchronized(this) {
        if(_localizedCropNameDao == null) {
          _localizedCropNameDao = new LocalizedCropNameDao_Impl(this);
        }
        return _localizedCropNameDao;
      }
    }
  }

  // Lazy getter for SeedCustomProductsDao.
  public SeedCustomProductsDao getSeedCustomProductsDao() {
    if (_seedCustomProductsDao != null) {
      return _seedCustomProductsDao;
    } else {
      synchronized(this) {
        if(_seedCustomProductsDao == null) {
          _seedCustomProductsDao = new SeedCustomProductsDao_Impl(this);
        }
        return _seedCustomProductsDao;
      }
    }
  }

  // Package-private accessor whose name is the same as its field, _harvestSliceDao.
  HarvestSliceDao _harvestSliceDao() {
    if (_harvestSliceDao != null) {
      return _harvestSliceDao;
    } else {
      synchronized(this) {
        if(_harvestSliceDao == null) {
          _harvestSliceDao = new HarvestSliceDao_Impl(this);
        }
        return _harvestSliceDao;
      }
    }
  }

  // Lazy getter for CropAdjustmentsDao.
  public CropAdjustmentsDao getCropAdjustmentsDao() {
    if (_cropAdjustmentsDao != null) {
      return _cropAdjustmentsDao;
    } else {
      synchronized(this) {
        if(_cropAdjustmentsDao == null) {
          _cropAdjustmentsDao = new CropAdjustmentsDao_Impl(this);
        }
        return _cropAdjustmentsDao;
      }
    }
  }

  // Lazy getter for FieldAdjustmentsDao.
  public FieldAdjustmentsDao getFieldAdjustmentsDao() {
    if (_fieldAdjustmentsDao != null) {
      return _fieldAdjustmentsDao;
    } else {
      synchronized(this) {
        if(_fieldAdjustmentsDao == null) {
          _fieldAdjustmentsDao = new FieldAdjustmentsDao_Impl(this);
        }
        return _fieldAdjustmentsDao;
      }
    }
  }

  // Lazy getter for MachineAdjustmentsDao.
  public MachineAdjustmentsDao getMachineAdjustmentsDao() {
    if (_machineAdjustmentsDao != null) {
      return _machineAdjustmentsDao;
    } else {
      synchronized(this) {
        if(_machineAdjustmentsDao == null) {
          _machineAdjustmentsDao = new MachineAdjustmentsDao_Impl(this);
        }
        return _machineAdjustmentsDao;
      }
    }
  }

  // Lazy getter for YieldAnalysisDao.
  public YieldAnalysisDao getYieldAnalysisDao() {
    if (_yieldAnalysisDao != null) {
      return _yieldAnalysisDao;
    } else {
      synchronized(this) {
        if(_yieldAnalysisDao == null) {
          _yieldAnalysisDao = new YieldAnalysisDao_Impl(this);
        }
        return _yieldAnalysisDao;
      }
    }
  }

  // Lazy getter for EvaFieldDao.
  public EvaFieldDao getEvaFieldDao() {
    if (_evaFieldDao != null) {
      return _evaFieldDao;
    } else {
      synchronized(this) {
        if(_evaFieldDao == null) {
          _evaFieldDao = new EvaFieldDao_Impl(this);
        }
        return _evaFieldDao;
      }
    }
  }

  // Lazy getter for ProductAssetDao.
  public ProductAssetDao getProductAssetDao() {
    if (_productAssetDao != null) {
      return _productAssetDao;
    } else {
      synchronized(this) {
        if(_productAssetDao == null) {
          _productAssetDao = new ProductAssetDao_Impl(this);
        }
        return _productAssetDao;
      }
    }
  }

  // Lazy getter for CountryFeaturesDao.
  public CountryFeaturesDao getCountryFeaturesDao() {
    if (_countryFeaturesDao != null) {
      return _countryFeaturesDao;
    } else {
      synchronized(this) {
        if(_countryFeaturesDao == null) {
          _countryFeaturesDao = new CountryFeaturesDao_Impl(this);
        }
        return _countryFeaturesDao;
      }
    }
  }

  // Public getter despite its leading underscore. It caches PlantingResultsDao like the others.
  public PlantingResultsDao _getPlantingResultsDao() {
    if (_plantingResultsDao != null) {
      return _plantingResultsDao;
    } else {
      synchronized(this) {
        if(_plantingResultsDao == null) {
          _plantingResultsDao = new PlantingResultsDao_Impl(this);
        }
        return _plantingResultsDao;
      }
    }
  }

  // Lazy getter for PlantingActualDao.
  public PlantingActualDao getPlantingActualDao() {
    if (_plantingActualDao != null) {
      return _plantingActualDao;
    } else {
      synchronized(this) {
        if(_plantingActualDao == null) {
          _plantingActualDao = new PlantingActualDao_Impl(this);
        }
        return _plantingActualDao;
      }
    }
  }

  // Lazy getter for PlantingRecordedDao.
  public PlantingRecordedDao getPlantingRecordedDao() {
    if (_plantingRecordedDao != null) {
      return _plantingRecordedDao;
    } else {
      synchronized(this) {
        if(_plantingRecordedDao == null) {
          _plantingRecordedDao = new PlantingRecordedDao_Impl(this);
        }
        return _plantingRecordedDao;
      }
    }
  }

  // Lazy getter for SeasonPrecipFieldDao.
  public SeasonPrecipFieldDao getSeasonPrecipFieldDao() {
    if (_seasonPrecipFieldDao != null) {
      return _seasonPrecipFieldDao;
    } else {
      synchronized(this) {
        if(_seasonPrecipFieldDao == null) {
          _seasonPrecipFieldDao = new SeasonPrecipFieldDao_Impl(this);
        }
        return _seasonPrecipFieldDao;
      }
    }
  }

  // Lazy getter for MosaicDao.
  public MosaicDao getMosaicDao() {
    if (_mosaicDao != null) {
      return _mosaicDao;
    } else {
      synchronized(this) {
        if(_mosaicDao == null) {
          _mosaicDao = new MosaicDao_Impl(this);
        }
        return _mosaicDao;
      }
    }
  }

  // Lazy getter for RecentResultDao.
  public RecentResultDao getRecentResultDao() {
    if (_recentResultDao != null) {
      return _recentResultDao;
    } else {
      synchronized(this) {
        if(_recentResultDao == null) {
          _recentResultDao = new RecentResultDao_Impl(this);
        }
        return _recentResultDao;
      }
    }
  }

  // Lazy getter for GrowingDegreeResultDao.
  public GrowingDegreeResultDao getGrowingDegreeResultDao() {
    if (_growingDegreeResultDao != null) {
      return _growingDegreeResultDao;
    } else {
      synchronized(this) {
        if(_growingDegreeResultDao == null) {
          _growingDegreeResultDao = new GrowingDegreeResultDao_Impl(this);
        }
        return _growingDegreeResultDao;
      }
    }
  }

  // Lazy getter for ForecastResultDao.
  public ForecastResultDao getForecastResultDao() {
    if (_forecastResultDao != null) {
      return _forecastResultDao;
    } else {
      synchronized(this) {
        if(_forecastResultDao == null) {
          _forecastResultDao = new ForecastResultDao_Impl(this);
        }
        return _forecastResultDao;
      }
    }
  }

  // Lazy getter for DailyPrecipFieldDao.
  public DailyPrecipFieldDao getDailyPrecipFieldDao() {
    if (_dailyPrecipFieldDao != null) {
      return _dailyPrecipFieldDao;
    } else {
      synchronized(this) {
        if(_dailyPrecipFieldDao == null) {
          _dailyPrecipFieldDao = new DailyPrecipFieldDao_Impl(this);
        }
        return _dailyPrecipFieldDao;
      }
    }
  }

  // Lazy getter for WeatherGDUFieldDao.
  public WeatherGDUFieldDao getWeatherGDUFieldDao() {
    if (_weatherGDUFieldDao != null) {
      return _weatherGDUFieldDao;
    } else {
      synchronized(this) {
        if(_weatherGDUFieldDao == null) {
          _weatherGDUFieldDao = new WeatherGDUFieldDao_Impl(this);
        }
        return _weatherGDUFieldDao;
      }
    }
  }

  // Lazy getter for ScoutingActivityDatumDao.
  public ScoutingActivityDatumDao getScoutingActivityDatumDao() {
    if (_scoutingActivityDatumDao != null) {
      return _scoutingActivityDatumDao;
    } else {
      synchronized(this) {
        if(_scoutingActivityDatumDao == null) {
          _scoutingActivityDatumDao = new ScoutingActivityDatumDao_Impl(this);
        }
        return _scoutingActivityDatumDao;
      }
    }
  }

  // Lazy getter for NotificationDao.
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Lazy getter for NotificationFieldDao.
  public NotificationFieldDao getNotificationFieldDao() {
    if (_notificationFieldDao != null) {
      return _notificationFieldDao;
    } else {
      synchronized(this) {
        if(_notificationFieldDao == null) {
          _notificationFieldDao = new NotificationFieldDao_Impl(this);
        }
        return _notificationFieldDao;
      }
    }
  }

  // Lazy getter for SeasonRuleResultDao.
  public SeasonRuleResultDao getSeasonRuleResultDao() {
    if (_seasonRuleResultDao != null) {
      return _seasonRuleResultDao;
    } else {
      synchronized(this) {
        if(_seasonRuleResultDao == null) {
          _seasonRuleResultDao = new SeasonRuleResultDao_Impl(this);
        }
        return _seasonRuleResultDao;
      }
    }
  }

  // Lazy getter for ChunkDao.
  public ChunkDao getChunkDao() {
    if (_chunkDao != null) {
      return _chunkDao;
    } else {
      synchronized(this) {
        if(_chunkDao == null) {
          _chunkDao = new ChunkDao_Impl(this);
        }
        return _chunkDao;
      }
    }
  }

  // Lazy getter for MergedFieldDao.
  public MergedFieldDao getMergedFieldDao() {
    if (_mergedFieldDao != null) {
      return _mergedFieldDao;
    } else {
      synchronized(this) {
        if(_mergedFieldDao == null) {
          _mergedFieldDao = new MergedFieldDao_Impl(this);
        }
        return _mergedFieldDao;
      }
    }
  }

  // Last lazy getter, for RawQueryDao. Like every getter here, once built it returns the same
  // instance until this database object is discarded.
  public RawQueryDao getRawQueryDao() {
    if (_rawQueryDao != null) {
      return _rawQueryDao;
    } else {
      synchronized(this) {
        if(_rawQueryDao == null) {
          _rawQueryDao = new RawQueryDao_Impl(this);
        }
        return _rawQueryDao;
      }
    }
  }
}
