/*
 * Checks the Room database the app really opens through its camel scope: a fresh file must hold
 * the expected tables and pass Room's own schema check, each DAO must return what it was given,
 * and the EvaField content provider must read and update rows the DAOs wrote. Every test gets the
 * database through db(), which asserts the Robolectric application is ClimateApplication before
 * asking the scope, so a different test application fails there first. The stub server is started
 * once before the class and shut down after it, together with the process.
 */
package com.elnodor.growers.android

import android.content.ContentValues
import android.net.Uri
import androidx.room.RoomOpenHelper
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.auth.pojos.AuthUser
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.log.CamelLogEvent
import com.elnodor.android.camel.room.CamelDb
import com.elnodor.android.camel.sync.DependencySyncStats
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.eva.models.EvaField
import com.elnodor.android.homestead.models.Centroid
import com.elnodor.android.homestead.models.Field
import com.elnodor.android.mapbook.layers.pojos.precision.PrecisionSharedField
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo
import com.elnodor.android.notificationlib.model.v2.Notification2
import com.elnodor.android.planting.v3.pojos.PlantingPlanned
import com.elnodor.android.planting.v3.pojos.PlantingProgram
import com.elnodor.android.planting.v3.pojos.PlantingResults
import com.elnodor.android.planting.v3.pojos.Quantity
import com.elnodor.android.productasset.models.CountryFeatures
import com.elnodor.android.seedproduct.pojos.localization.LocalizedCropName
import com.elnodor.android.seedproduct.pojos.v3.CanonicalCropDatum
import com.elnodor.android.yieldanalysis.api.cyclops.model.Attribute
import com.elnodor.android.yieldanalysis.api.cyclops.model.Attributes
import com.elnodor.android.yieldanalysis.api.cyclops.model.CropAdjustments
import com.elnodor.growers.android.ui.ClimateApplication
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.ktp.KTP
import java.util.Date

/**
 * The Room database as the program opens it: ClimateApplication's camel scope hands out CamelDb,
 * which is the app's ClimateDb file.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { Program.startServer() }
        @AfterClass @JvmStatic fun stop() {
            Program.stopServer()
            Program.endProcess()
        }
    }

    /**
     * The cast to ClimateDb throws ClassCastException if the scope ever hands out another CamelDb
     * implementation.
     */
    private fun db(): ClimateDb {
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is ClimateApplication)
        return KTP.openCamelScope().getInstance(CamelDb::class.java) as ClimateDb
    }

    /**
     * The owner string fills both operationId and operationOwnerId, and queryLatLngs("owner-1")
     * below finds the field through it.
     */
    private fun evaField(id: String, uuid: String, owner: String, operation: String) = EvaField().apply {
        this.id = id; this.uuid = uuid; operationId = owner; operationOwnerId = owner; operationName = operation
    }

    @Test
    fun freshInstallCreatesEveryTableAndRoomValidatesTheSchema() {
        val db = db()
        val sqlite = db.openHelper.writableDatabase
        // generateSequence stops at the first null, and a table name is never null, so every row
        // is read; use closes the cursor.
        val tables = sqlite.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
        }
        // The table set is the failure message, so a missing table shows what exists.
        assertTrue(tables.toString(), tables.containsAll(listOf("Notification2", "PlantingResults", "UserDetails",
            "CamelLogEvent", "DependencySyncStats", "SeasonPrecipField", "HarvestSlice_sliceAttributes_List_SliceAttributeRS")))
        // android_metadata (added by Android) and sqlite_sequence (added by SQLite for
        // AUTOINCREMENT) are left out, but Room's room_master_table is counted; adding or dropping
        // an entity changes 44.
        assertEquals(44, tables.count { it != "android_metadata" && it != "sqlite_sequence" })

        // Room's own check of every table, column, key and index against the file just created.
        val callback = db.openHelper.javaClass.getDeclaredField("mCallback").apply { isAccessible = true }.get(db.openHelper)
        // mCallback and mDelegate are private Room fields: if Room renames them, getDeclaredField
        // throws NoSuchFieldException and the test fails before validating.
        val delegate = RoomOpenHelper::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(callback)
        // onValidateSchema is not public, so it must be made accessible before invoke.
        val validate = RoomOpenHelper.Delegate::class.java.getDeclaredMethod("onValidateSchema", androidx.sqlite.db.SupportSQLiteDatabase::class.java)
            .apply { isAccessible = true }
        val result = validate.invoke(delegate, sqlite) as RoomOpenHelper.ValidationResult
        // expectedFoundMsg carries Room's expected-versus-found text, which becomes the failure
        // message.
        assertTrue(result.expectedFoundMsg, result.isValid)
    }

    @Test
    fun daosReadBackWhatTheyWrite() = runBlocking {
        val db = db()
        // One crop row is looked up both ways: by code to its legacy id 133128 and by that id back
        // to uuid "c-1".
        db.canonicalCropDatumDao.insert(CanonicalCropDatum(name = "Corn", legacyId = 133128, code = "CORN", uuid = "c-1", shrinkFactor = 1.5))
        assertEquals(133128, db.canonicalCropDatumDao.getLegacyId("CORN"))
        assertEquals("c-1", db.canonicalCropDatumDao.getIdentity(133128)!!.uuid)

        db.localizedCropNameDao.reset(listOf(LocalizedCropName("c-1", 133128, "CORN", "Maïs")))
        // "MAÏS".lowercase() is "maïs", so the lookup is expected to match the stored "Maïs" by
        // lowercased name.
        assertEquals("c-1", db.localizedCropNameDao.getUuid("MAÏS".lowercase()))

        val adjustment = CropAdjustments().apply {
            cropId = "133128"; operationId = "op-1"
            attributes = Attributes().apply { shrinkFactor = Attribute().apply { absolute = 2.5; updatedAt = Date(5000) } }
        }
        db.cropAdjustmentsDao.insert(adjustment)
        // After this call the attribute's lastSyncedAt is expected to equal its updatedAt of
        // Date(5000).
        db.cropAdjustmentsDao.updateAdjustmentsAfterSync("op-1", "133128")
        val stored = db.cropAdjustmentsDao.getByCropId("op-1", "133128")!!.attributes.shrinkFactor
        assertEquals(2.5, stored.absolute!!, 0.0)
        assertEquals(Date(5000), stored.lastSyncedAt)

        // The homestead field and the EvaField share id "101" and uuid "f-1"; the name, the
        // coordinates found through the owner and the synced check all depend on that pairing.
        db.homesteadFieldDao.insert(Field().apply {
            id = "101"; uuid = "f-1"; name = "North 40"; enabled = true
            centroid = Centroid().apply { latitude = 41.5; longitude = -93.6 }
        })
        db.evaFieldDao.insert(evaField("101", "f-1", "owner-1", "Home farm"))
        assertEquals("North 40", db.homesteadFieldDao.queryName("f-1"))
        assertEquals(-93.6, db.homesteadFieldDao.queryLatLngs("owner-1").single().longitude, 0.0)
        assertTrue(db.mergedFieldDao.areAllEvaFieldsSynced())

        db.notificationDao.insert(Notification2().apply { id = "n-1"; userId = "u-1"; alertType = "PRECIP"; updated = Date(10) })
        db.notificationDao.insert(Notification2().apply { id = "n-2"; userId = "u-1"; alertType = "HAIL_ALERT"; updated = Date(20) })
        // Only n-1 gets a read time, so n-2 is the only id expected back as unread.
        db.notificationDao.updateReadTime("n-1", 30)
        assertEquals(listOf("n-2"), db.notificationDao.unreadNotificationIds(0, 10))

        db.plantingResultsDao.insert(PlantingResults().apply {
            fieldId = "101"; fieldUuid = "f-1"
            planned = PlantingPlanned().apply { program = PlantingProgram().apply { isVisible = true; productYear = 2024; population = Quantity(34000.0, "seeds/ac") } }
        })
        assertEquals(34000.0, db.plantingResultsDao.queryVisiblePlannedProgram("f-1")!!.planned.program.population.q, 0.0)

        db.precisionSharedUserDao.insert(com.elnodor.android.mapbook.layers.pojos.precision.PrecisionSharedUser().apply { climateUserId = 7 })
        // The generated row id returned by insert becomes the season's parentId; parentId 7
        // matches the shared user's climateUserId.
        val parent = db.getPrecisionSharedFieldDao().insert(PrecisionSharedField().apply { parentId = 7; cloudUUID = "f-1" })
        db.seasonCropInfoDao.insert(SeasonCropInfo().apply { parentId = parent; seasonTag = "2024:CORN:US:0:MAIN"; harvestStartDate = 1 })
        // Exactly one 2024 harvest event is expected for field "f-1", from the single season row
        // with harvestStartDate 1.
        assertEquals(1, db.seasonCropInfoDao.countHarvestEvents("f-1", 2024))

        db.dependencySyncStatsDao.insert(DependencySyncStats("EVA", 100, 200, true))
        assertEquals(100L, db.dependencySyncStatsDao.queryLastSuccess("EVA"))
        // With a limit of 10 and one event written, pruning keeps it, so query() holds exactly
        // that row.
        db.logEventDao.insertAndPrune(CamelLogEvent(4, "started", null), 10)
        assertEquals("started", db.logEventDao.query().single().message)
    }

    @Test
    fun daosRunTheirDeclaredQueries() {
        val db = db()
        db.authUserDao.insert(AuthUser("b@x.org", "B", "Bo", 5, "VERIFIED", "u-5"))
        db.authUserDao.insert(AuthUser("a@x.org", "A", "Al", 0, "VERIFIED", "u-0"))
        // Two users are inserted, and query() is expected to return the second one, "u-0", not the
        // first.
        assertEquals("u-0", db.authUserDao.query()!!.uuid)

        db.countryFeaturesDao.insert(CountryFeatures().apply { countryCode = "US"; features = listOf("radar") })
        db.countryFeaturesDao.insert(CountryFeatures().apply { countryCode = "CA"; features = listOf("yield") })
        var seen: List<String>? = null
        // The LiveData observer is never removed; settle waits until it has delivered a value.
        db.countryFeaturesDao.queryAsyncFeatures().observeForever { seen = it }
        Program.settle { seen != null }
        // Each feature list comes back as its stored JSON text, so one row reads as ["radar"] and
        // the other as ["yield"].
        assertTrue(seen.toString(), seen!!.containsAll(listOf("[\"radar\"]", "[\"yield\"]")))
    }

    @Test
    fun providerAnswersWithRowsWrittenThroughTheDaos() {
        val db = db()
        db.evaFieldDao.insert(evaField("202", "f-2", "owner-2", "River farm"))
        val resolver = ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver
        val uri = Uri.parse("content://" + ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.sync_authority_eva) + "/EvaField")
        resolver.query(uri, arrayOf("uuid", "operationName"), "id = ?", arrayOf("202"), null)!!.use { c ->
            assertTrue(c.moveToFirst())
            assertEquals("f-2", c.getString(0))
            assertEquals("River farm", c.getString(1))
        }
        // The update goes through the resolver, and the next query must see it in the same
        // database the DAO wrote.
        resolver.update(uri, ContentValues().apply { put("operationName", "Renamed") }, "id = ?", arrayOf("202"))
        resolver.query(uri, arrayOf("operationName"), "id = ?", arrayOf("202"), null)!!.use { c ->
            assertTrue(c.moveToFirst())
            assertEquals("Renamed", c.getString(0))
        }
    }
}
