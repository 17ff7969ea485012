/*
 * Upgrades the Room database schema from version 4 to 5 by running a fixed sequence of SQL
 * statements. migrate logs around a call to migrateInternal and catches anything it throws.
 * migrateInternal first adds the Location and CamelSyncStats tables. It then works through a
 * series of existing tables, dropping a set of named indexes on each and recreating them with
 * fixed columns. Every statement is written twice, once for the SupportSQLiteDatabase API and once
 * through SQLiteInstrumentation for a raw SQLiteDatabase, chosen by one type check at the start,
 * and the statements run strictly in source order.
 */
package com.elnodor.android.common.room.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elnodor.android.log.Log
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Room applies this migration when it upgrades a database from version 4 to version 5; the two
 * numbers passed to Migration are those start and end versions.
 */
class Migration4_5 : Migration(4, 5) {

    companion object {
        /**
         * Compile-time constant used as the tag for all three log calls in migrate, so one filter
         * on this tag shows the whole run of the migration.
         */
        const val TAG = "Migration4_5"
    }

    /**
     * Entry point that Room calls with the database being upgraded. All schema work is delegated
     * to migrateInternal, so a statement added anywhere else would not be covered by the catch and
     * logging around that call.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // Catching Throwable covers Errors as well as Exceptions, for example an SQLiteException
        // raised by any one statement in migrateInternal or a ClassCastException from one of its
        // casts.
        try {
            // Logged before the type check and before the first SQL statement, so this message
            // appears even if the very first statement throws.
            Log.d(TAG, "Starting database migration...")
            // A throwing statement stops everything after it. For example, if the EvaField table
            // were absent, the first CREATE INDEX on it would throw. Location, CamelSyncStats and
            // the three EvaField drops would already have run, while every later block, from Farm
            // through ForecastResult, would be skipped.
            migrateInternal(database)
        } catch (throwable: Throwable) {
            // Failures are logged and not rethrown
            Log.e(TAG, "Database migration failed due to: ${throwable.message}", throwable)
        } finally {
            // Runs on both success and failure, so this message alone does not show the outcome;
            // only the presence or absence of the error entry before it does.
            Log.d(TAG, "Completed database migration.")
        }
    }

    /**
     * Each statement picks database.execSQL or SQLiteInstrumentation.execSQL by the db flag, and
     * both branches carry the same SQL text, so an edit must be made in both strings to keep the
     * two paths' schemas equal. The cast in each else branch runs only when the type check passed.
     * In Location only id, the primary key, is NOT NULL, and properties_unit_v is the one REAL
     * column. In CamelSyncStats all five columns are NOT NULL with no defaults, so every insert
     * must supply each one. Both use IF NOT EXISTS, so an already present table keeps its existing
     * columns.
     */
    @Suppress("LongMethod")
    private fun migrateInternal(database: SupportSQLiteDatabase) {
        // Plain SQLiteDatabase instances go through the New Relic instrumentation
        val db = (database as Any) is SQLiteDatabase
        //Add Location table
        if(!db) database.execSQL(""" CREATE TABLE IF NOT EXISTS `Location` (`id` TEXT NOT NULL,
                `locationForm` TEXT, `locationGeometry` TEXT, `properties_name` TEXT,
                `properties_taxon` TEXT, `properties_tenantId` TEXT, `properties_locationTypeId`
                TEXT, `properties_unit_p` TEXT, `properties_unit_v` REAL, `properties_unit_u` TEXT,
                PRIMARY KEY(`id`)) """)
        else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE TABLE IF NOT EXISTS `Location` (`id` TEXT NOT NULL,
                `locationForm` TEXT, `locationGeometry` TEXT, `properties_name` TEXT,
                `properties_taxon` TEXT, `properties_tenantId` TEXT, `properties_locationTypeId`
                TEXT, `properties_unit_p` TEXT, `properties_unit_v` REAL, `properties_unit_u` TEXT,
                PRIMARY KEY(`id`)) """)
        //Add CamelSyncStats table
        if(!db) database.execSQL(""" CREATE TABLE IF NOT EXISTS `CamelSyncStats` (`syncId` TEXT NOT NULL,
                `lastSuccessfulTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime`
                INTEGER NOT NULL, `success` INTEGER NOT NULL, PRIMARY KEY(`syncId`)) """)
        else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE TABLE IF NOT EXISTS `CamelSyncStats` (`syncId` TEXT NOT NULL,
                `lastSuccessfulTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime`
                INTEGER NOT NULL, `success` INTEGER NOT NULL, PRIMARY KEY(`syncId`)) """)
        //Fix EvaField
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `operationId_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `operationId_index` ")
        // Every DROP INDEX uses IF EXISTS, so an absent index does not throw and skip the later
        // statements of this method.
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `operationOwnerId_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `operationOwnerId_index` ")
        // SQLite index names are unique across the whole database, not per table, so this drops an
        // index named uuid_index whatever table it was built on; the create below then attaches
        // the name to EvaField.uuid.
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `uuid_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `uuid_index` ")
        // The three EvaField creates come only after all three drops, so each name is free again.
        // If a create ran before its drop, IF NOT EXISTS would see the old index and do nothing,
        // and the later DROP would leave that name with no index at all.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `operationId_index` ON `EvaField`
                (`operationId`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `operationId_index` ON `EvaField`
                (`operationId`) """)
        // A plain CREATE INDEX, not UNIQUE: many EvaField rows may share one operationOwnerId
        // value, and the index only speeds lookups and sorts on that column.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `operationOwnerId_index` ON `EvaField`
                (`operationOwnerId`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `operationOwnerId_index` ON `EvaField`
                (`operationOwnerId`) """)
        // After the drop above, this builds a fresh index on EvaField.uuid from the rows already
        // in the table; building an index reads every existing row, so the time this step takes
        // grows with the size of EvaField.
        if(!db) database.execSQL(" CREATE INDEX IF NOT EXISTS `uuid_index` ON `EvaField` (`uuid`) ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," CREATE INDEX IF NOT EXISTS `uuid_index` ON `EvaField` (`uuid`) ")
        //Fix Farm
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `index_Farm_id` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `index_Farm_id` ")
        // An ordinary index on Farm.id; the index itself enforces no uniqueness, so it adds no
        // check on duplicate id values beyond whatever the table already declares.
        if(!db) database.execSQL(" CREATE INDEX IF NOT EXISTS `index_Farm_id` ON `Farm` (`id`) ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," CREATE INDEX IF NOT EXISTS `index_Farm_id` ON `Farm` (`id`) ")
        //Fix NitrogenProfile
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `NitrogenProfile_fieldUuid_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `NitrogenProfile_fieldUuid_index` ")
        // Same drop-then-create pattern on NitrogenProfile.fieldUuid: whatever definition the name
        // had before, after this statement it covers exactly this one column.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `NitrogenProfile_fieldUuid_index` ON
                `NitrogenProfile` (`fieldUuid`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `NitrogenProfile_fieldUuid_index` ON
                `NitrogenProfile` (`fieldUuid`) """)
        //Fix TimeSeriesZone
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `TimeSeriesZone_fmzId_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `TimeSeriesZone_fmzId_index` ")
        // Both TimeSeriesZone drops precede both creates, matching the order used in every other
        // block that has more than one index.
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `TimeSeriesZone_fieldUuid_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `TimeSeriesZone_fieldUuid_index` ")
        // Ties the name TimeSeriesZone_fmzId_index to the fmzId column; the pairing of name and
        // column is defined only by this SQL string.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `TimeSeriesZone_fmzId_index` ON
                `TimeSeriesZone` (`fmzId`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `TimeSeriesZone_fmzId_index` ON
                `TimeSeriesZone` (`fmzId`) """)
        // Indexes fieldUuid on TimeSeriesZone, the same column name that NitrogenProfile indexes
        // above; each table keeps its own index under a table-prefixed name, so the two never
        // collide.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `TimeSeriesZone_fieldUuid_index` ON
                `TimeSeriesZone` (`fieldUuid`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `TimeSeriesZone_fieldUuid_index` ON
                `TimeSeriesZone` (`fieldUuid`) """)
        //Fix PrescriptionSummary
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `PrescriptionSummary_fmzId_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `PrescriptionSummary_fmzId_index` ")
        // PrescriptionSummary keys by fieldId, unlike the fieldUuid columns indexed on
        // TimeSeriesZone and NitrogenProfile, so a query joining these tables must use the
        // matching column on each side to hit both indexes.
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `PrescriptionSummary_fieldId_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `PrescriptionSummary_fieldId_index` ")
        // Recreated after both PrescriptionSummary drops, again so that IF NOT EXISTS cannot find
        // and keep an older index under this name.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `PrescriptionSummary_fmzId_index` ON
                `PrescriptionSummary` (`fmzId`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `PrescriptionSummary_fmzId_index` ON
                `PrescriptionSummary` (`fmzId`) """)
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `PrescriptionSummary_fieldId_index` ON
                `PrescriptionSummary` (`fieldId`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `PrescriptionSummary_fieldId_index` ON
                `PrescriptionSummary` (`fieldId`) """)
        //Fix ScoutingActivityDatum
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `scouting_field_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `scouting_field_index` ")
        // updatedAt_index has no table prefix, so it is the only index of that name in the whole
        // database. Dropping it here removes it from any table, and the create below moves it to
        // ScoutingActivityDatum. Other tables that need an updatedAt index must use distinct
        // names, as CanonicalCropDatum and CatalogProductDatum do.
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `updatedAt_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `updatedAt_index` ")
        // The index covers fieldUuid even though the name says field; the column list in the SQL,
        // not the name, decides what the index contains.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `scouting_field_index` ON
                `ScoutingActivityDatum` (`fieldUuid`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `scouting_field_index` ON
                `ScoutingActivityDatum` (`fieldUuid`) """)
        // Attaches updatedAt_index to ScoutingActivityDatum.updatedAt; creating another index with
        // this name on a different table later would be skipped by IF NOT EXISTS rather than fail.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `updatedAt_index` ON `ScoutingActivityDatum`
                (`updatedAt`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `updatedAt_index` ON `ScoutingActivityDatum`
                (`updatedAt`) """)
        //Fix NotificationField
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `NotificationField_notificationUuid_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `NotificationField_notificationUuid_index` ")
        // Both NotificationField drops run before either create, the same ordering rule as the
        // multi-index blocks above.
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `NotificationField_id_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `NotificationField_id_index` ")
        // Indexes notificationUuid, letting the rows of NotificationField that belong to one
        // notification value be found without a full table scan.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `NotificationField_notificationUuid_index`
                ON `NotificationField` (`notificationUuid`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `NotificationField_notificationUuid_index`
                ON `NotificationField` (`notificationUuid`) """)
        // A second, separate index on NotificationField.id; it is not UNIQUE, so it adds no
        // uniqueness rule of its own.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `NotificationField_id_index` ON
                `NotificationField` (`id`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `NotificationField_id_index` ON
                `NotificationField` (`id`) """)
        //Fix PrecisionSharedField
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `index_PrecisionSharedField_parentId` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `index_PrecisionSharedField_parentId` ")
        // One index on PrecisionSharedField.parentId, rebuilt from the current rows after the drop
        // above.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `index_PrecisionSharedField_parentId` ON
                `PrecisionSharedField` (`parentId`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `index_PrecisionSharedField_parentId` ON
                `PrecisionSharedField` (`parentId`) """)
        //Fix SeasonCropInfo
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `index_SeasonCropInfo_parentId` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `index_SeasonCropInfo_parentId` ")
        // The same single-index rebuild for SeasonCropInfo.parentId; the index_ prefix in the name
        // is just part of the name string.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `index_SeasonCropInfo_parentId` ON
                `SeasonCropInfo` (`parentId`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `index_SeasonCropInfo_parentId` ON
                `SeasonCropInfo` (`parentId`) """)
        //Fix Brand
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `Brand_cropUuid_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `Brand_cropUuid_index` ")
        // Indexes Brand.cropUuid, one of four tables in this method that index a cropUuid column,
        // each under its own table-prefixed name.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `Brand_cropUuid_index` ON `Brand`
                (`cropUuid`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `Brand_cropUuid_index` ON `Brand`
                (`cropUuid`) """)
        //Fix CanonicalCropDatum
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `CanonicalCropDatum_updatedAt_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `CanonicalCropDatum_updatedAt_index` ")
        // Rebuilds CanonicalCropDatum's updatedAt index under a prefixed name, distinct from the
        // unprefixed updatedAt_index now on ScoutingActivityDatum.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `CanonicalCropDatum_updatedAt_index` ON
                `CanonicalCropDatum` (`updatedAt`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `CanonicalCropDatum_updatedAt_index` ON
                `CanonicalCropDatum` (`updatedAt`) """)
        //Fix CountryCode
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `index_CountryCode_parentId` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `index_CountryCode_parentId` ")
        // Second CountryCode drop; both names are free before either create below runs.
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `index_CountryCode_code` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `index_CountryCode_code` ")
        // parentId index on CountryCode, created first of the pair, in the same order as the
        // drops.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `index_CountryCode_parentId` ON
                `CountryCode` (`parentId`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `index_CountryCode_parentId` ON
                `CountryCode` (`parentId`) """)
        // Index on CountryCode.code; non-unique, so several rows may share one code value.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `index_CountryCode_code` ON `CountryCode`
                (`code`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `index_CountryCode_code` ON `CountryCode`
                (`code`) """)
        //Fix CatalogProductDatum
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `CatalogProductDatum_updatedAt_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `CatalogProductDatum_updatedAt_index` ")
        // The legacyId index here is separate from the LocalizedCropName legacyId index further
        // down, since each carries its own table prefix.
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `CatalogProductDatum_legacyId_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `CatalogProductDatum_legacyId_index` ")
        // The uuid index on CatalogProductDatum has its own prefixed name and does not touch the
        // unprefixed uuid_index rebuilt on EvaField.
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `CatalogProductDatum_uuid_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `CatalogProductDatum_uuid_index` ")
        // All four CatalogProductDatum indexes are dropped before any are recreated. IF EXISTS lets
        // a missing one pass, so the rest of this block still runs.
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `CatalogProductDatum_cropUuid_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `CatalogProductDatum_cropUuid_index` ")
        // Four creates follow in the same order as the four drops: updatedAt, legacyId, uuid,
        // cropUuid.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `CatalogProductDatum_updatedAt_index` ON
                `CatalogProductDatum` (`updatedAt`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `CatalogProductDatum_updatedAt_index` ON
                `CatalogProductDatum` (`updatedAt`) """)
        // legacyId index on CatalogProductDatum, created second of the four.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `CatalogProductDatum_legacyId_index` ON
                `CatalogProductDatum` (`legacyId`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `CatalogProductDatum_legacyId_index` ON
                `CatalogProductDatum` (`legacyId`) """)
        // uuid index on CatalogProductDatum, created third of the four.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `CatalogProductDatum_uuid_index` ON
                `CatalogProductDatum` (`uuid`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `CatalogProductDatum_uuid_index` ON
                `CatalogProductDatum` (`uuid`) """)
        // Last of the four CatalogProductDatum indexes, on cropUuid.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `CatalogProductDatum_cropUuid_index` ON
                `CatalogProductDatum` (`cropUuid`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `CatalogProductDatum_cropUuid_index` ON
                `CatalogProductDatum` (`cropUuid`) """)
        //Fix LocalizedCropName
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `LocalizedCropName_legacyId_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `LocalizedCropName_legacyId_index` ")
        // Second LocalizedCropName drop; after it, neither of that table's two index names exists.
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `LocalizedCropName_code_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `LocalizedCropName_code_index` ")
        // legacyId index on LocalizedCropName, created first of its pair.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `LocalizedCropName_legacyId_index` ON
                `LocalizedCropName` (`legacyId`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `LocalizedCropName_legacyId_index` ON
                `LocalizedCropName` (`legacyId`) """)
        // Index on LocalizedCropName.code, the second of its pair.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `LocalizedCropName_code_index` ON
                `LocalizedCropName` (`code`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `LocalizedCropName_code_index` ON
                `LocalizedCropName` (`code`) """)
        //Fix SeedCustomProducts
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `SeedCustomProducts_cropUuid_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `SeedCustomProducts_cropUuid_index` ")
        // Index on SeedCustomProducts.cropUuid, another cropUuid column indexed under a
        // table-prefixed name.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `SeedCustomProducts_cropUuid_index` ON
                `SeedCustomProducts` (`cropUuid`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `SeedCustomProducts_cropUuid_index` ON
                `SeedCustomProducts` (`cropUuid`) """)
        //Fix HarvestSlice_sliceAttributes_List_SliceAttributeRS
        if(!db) database.execSQL(""" DROP INDEX IF EXISTS
                `index_HarvestSlice_sliceAttributes_List_SliceAttributeRS_parentId` """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" DROP INDEX IF EXISTS
                `index_HarvestSlice_sliceAttributes_List_SliceAttributeRS_parentId` """)
        // The table and index names are split across lines inside the triple-quoted strings.
        // SQLite treats the line break as whitespace between tokens, but a backquoted identifier
        // itself must stay on one line or it names a different object.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS
                `index_HarvestSlice_sliceAttributes_List_SliceAttributeRS_parentId` ON
                `HarvestSlice_sliceAttributes_List_SliceAttributeRS` (`parentId`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS
                `index_HarvestSlice_sliceAttributes_List_SliceAttributeRS_parentId` ON
                `HarvestSlice_sliceAttributes_List_SliceAttributeRS` (`parentId`) """)
        //Fix PlantingActual
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `PlantingActual_cropId_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `PlantingActual_cropId_index` ")
        // Rebuilds the cropId index on PlantingActual after its drop.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `PlantingActual_cropId_index` ON
                `PlantingActual` (`cropId`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `PlantingActual_cropId_index` ON
                `PlantingActual` (`cropId`) """)
        //Fix PlantingRecorded
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `PlantingRecorded_cropId_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `PlantingRecorded_cropId_index` ")
        // Rebuilds the cropId index on PlantingRecorded after its drop.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `PlantingRecorded_cropId_index` ON
                `PlantingRecorded` (`cropId`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `PlantingRecorded_cropId_index` ON
                `PlantingRecorded` (`cropId`) """)
        //Fix RecentResult
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `RecentResult_fieldId_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `RecentResult_fieldId_index` ")
        // Second RecentResult drop; fieldId and type are the two columns indexed below.
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `RecentResult_type_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `RecentResult_type_index` ")
        // Index on RecentResult.fieldId, rebuilt first of its pair.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `RecentResult_fieldId_index` ON
                `RecentResult` (`fieldId`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `RecentResult_fieldId_index` ON
                `RecentResult` (`fieldId`) """)
        // Index on RecentResult.type; since many rows can share one type value, the index is
        // non-unique.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `RecentResult_type_index` ON `RecentResult`
                (`type`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `RecentResult_type_index` ON `RecentResult`
                (`type`) """)
        //Fix ForecastResult
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `ForecastResult_fieldId_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `ForecastResult_fieldId_index` ")
        // Second ForecastResult drop, on the same two column names that RecentResult uses.
        if(!db) database.execSQL(" DROP INDEX IF EXISTS `ForecastResult_type_index` ") else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase," DROP INDEX IF EXISTS `ForecastResult_type_index` ")
        // Index on ForecastResult.fieldId, the same pattern as RecentResult above, under its own
        // prefixed name.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `ForecastResult_fieldId_index` ON
                `ForecastResult` (`fieldId`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `ForecastResult_fieldId_index` ON
                `ForecastResult` (`fieldId`) """)
        // Last statement of the method. When it returns without throwing, migrateInternal
        // finishes, and migrate logs completion with no error entry before it.
        if(!db) database.execSQL(""" CREATE INDEX IF NOT EXISTS `ForecastResult_type_index` ON
                `ForecastResult` (`type`) """) else SQLiteInstrumentation.execSQL(database as android.database.sqlite.SQLiteDatabase,""" CREATE INDEX IF NOT EXISTS `ForecastResult_type_index` ON
                `ForecastResult` (`type`) """)
    }
}
