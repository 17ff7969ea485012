/*
 * Drives planting through the app's screens against a StubServer: sign-in, the syncs that copy the
 * seed catalog and download planting events, and the planting form's edits, checks and deletes,
 * with uploads checked on the server's records. Each case gets its server from `start` and tears
 * it down in `stop`, which also deletes the saved auth token and resets the login set-up, while
 * the process itself is ended only once, after the whole class. `signedInWithPlantings` is the
 * common entry: it waits for the fields and then forces the catalog and planting syncs. Local
 * state is read by raw SQL through `count`, and `tap`, `openForm` and `choose` build each next
 * activity by hand from the intent recorded on the previous one's shadow.
 */
package com.elnodor.growers.android

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.camel.sync.CamelDependencies
import com.elnodor.android.camel.sync.Dependency
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.plantingui.renderers.PlantingFormActivity
import com.elnodor.android.plantingui.renderers.SelectSeedActivity
import com.elnodor.android.season.utils.SeasonYearUtil
import com.elnodor.android.sync.Dependencies
import com.elnodor.growers.android.ui.content.MainActivity
import com.elnodor.growers.android.ui.login.LoginInitUtil
import com.elnodor.stubserver.StubServer
import com.elnodor.sync
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Planting events and the seed catalog, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PlantingTest {
    /**
     * Record ids that the tests look up both in the server's store and in the local tables. The
     * field ids are paired with the field names passed to `openForm`.
     */
    companion object {
        const val HOME_PLACE = "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c01"
        const val RIVER_BOTTOM = "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c02"
        const val SOUTH_QUARTER = "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c03"
        const val CORN_EVENT = "9d1c0000-0000-4000-8000-000000000001"
        const val NO_CROP_EVENT = "9d1c0000-0000-4000-8000-000000000002"
        const val MACHINE_EVENT = "ac7a0000-0000-4000-8000-000000000001"

        /**
         * Unlike the per-case teardown in `stop`, the process is ended once, after every case has
         * run.
         */
        @AfterClass @JvmStatic fun end() = Program.endProcess()
    }

    private lateinit var server: StubServer
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    @Before fun start() {
        server = Program.startServer()
    }

    /**
     * The process lives on between cases, so sign-in state is undone here. Without this, the next
     * case's `signIn` would find a saved token and skip the once-per-process login set-up.
     */
    @After fun stop() {
        Program.stopServer()
        AuthTokenHelper.deleteAuthToken(context)
        LoginInitUtil.resetInitialized()
    }

    /**
     * Opens Room's readable database and returns column 0 of the first row, so it suits only
     * single-value queries such as `COUNT(*)`. `COUNT(*)` always returns one row, and `use` closes
     * the cursor.
     */
    private fun count(sql: String, vararg args: Any): Int =
        ClimateDb.getDatabase(context).openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    /**
     * Counts the `DependencySyncStats` rows recorded under one dependency name; `syncNow` uses
     * this count as its sign that a sync has finished.
     */
    private fun stats(name: String) = count("SELECT COUNT(*) FROM DependencySyncStats WHERE name = ?", name)

    /** Runs one sync now, as a refresh does (a zero interval), and waits until it is recorded. */
    private fun syncNow(dependency: Dependency) {
        // The count is taken before syncing, so the wait below ends only when this sync adds a
        // row; for example, with 2 rows before, it waits for 3. An update to an existing row would
        // not end the wait.
        val before = stats(dependency.name)
        // `clone(0L)` gives a zero interval, so the sync runs even if one ran moments ago.
        // `runBlocking` waits for the suspend call to return.
        runBlocking { context.sync(dependency.clone(0L)) }
        Program.settle(30000) { stats(dependency.name) > before }
    }

    /**
     * Signs in; the first-run sync brings the fields, then the seed catalog and the planting events
     * ([moved] first to the newest season of its field, the one that the field's map shows). Returns
     * the main screen's intent.
     */
    private fun signedInWithPlantings(moved: String? = null): Intent {
        val next = Program.signIn("grower@example.com", "harvest2024")!!
        // Five rows in both `EvaField` and `Field` mean the first-run sync has stored every field.
        // The planting download below needs them.
        Program.settle(30000) { count("SELECT COUNT(*) FROM EvaField") == 5 && count("SELECT COUNT(*) FROM Field") == 5 }
        // This edits the server's record before the `PLANTING` download, so the local copy arrives
        // with the moved date. If the field's newest season code is for year 2024, the date
        // becomes "2024-05-02". `!!` fails the case if the field has no season.
        moved?.let { recorded(it)!!.apply {
            val year = runBlocking(Dispatchers.IO) { SeasonYearUtil.getMostRecentSeasonCode(context, get("field-uuid").asString)!!.year }
            addProperty("date", "$year-05-02")
        } }
        // The catalog is synced before the events, so the form can show each event's crop and seed
        // by name.
        syncNow(Dependencies.SEED_PRODUCT_INITIALIZATION)
        syncNow(Dependencies.PLANTING)
        return next
    }

    /** Taps the innermost clickable view that shows [text] and starts the activity that the tap opens. */
    private fun tap(activity: Activity, text: String): Activity {
        // A depth-first search that tries children before the group itself, so the innermost
        // clickable view whose texts contain `text` is returned. A parent matches only when none
        // of its descendants does.
        fun find(view: View): View? =
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
                ?: view.takeIf { it.hasOnClickListeners() && Program.visibleTexts(it).any { shown -> text in shown } }
        Program.settle(20000) { find(activity.window.decorView) != null }
        // `performClick` returns true only if a listener handled the click. The assertion message
        // lists what was on screen, to show why the text was not found.
        assertTrue("$text in ${Program.visibleTexts(activity)}", find(activity.window.decorView)!!.performClick())
        // Robolectric records the intent but does not start the activity, so the next screen is
        // built and set up from that intent.
        val intent = shadowOf(activity).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** Opens an event of the activities list in the form, as FarmerEventsSummariesAdapter does. */
    private fun openForm(eventId: String, fieldName: String, fieldUuid: String, type: String): Activity {
        val intent = PlantingFormActivity.createStartIntent(context, eventId, fieldName, fieldUuid, type)
        val form = Robolectric.buildActivity(PlantingFormActivity::class.java, intent).setup().get()
        // A non-empty crop label means the event has loaded. For an event with no crop, the label
        // shows "--", which also ends the wait.
        Program.settle(10000) { form.findViewById<TextView>(R.id.planting_crop).text.isNotEmpty() }
        return form
    }

    /** Taps the form's crop or seed entry, taps the item in the list that opens, and hands the choice back. */
    private fun choose(form: Activity, entry: Int, item: String) {
        form.findViewById<View>(entry).performClick()
        // The list is started for a result, so its choice must be handed back by hand with
        // `receiveResult` below.
        val started = shadowOf(form).nextStartedActivityForResult
        assertTrue("a list opened from ${Program.visibleTexts(form)}", started != null)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<Activity>
        val list = Robolectric.buildActivity(type, started.intent).setup().get()
        // The list's rows are laid out on the next frames.
        Program.settle(10000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); itemView(list, item) != null }
        val recycler = list.findViewById<RecyclerView>(R.id.list)
        // The message reports the list's texts, item and child counts, size and crop count, to
        // show why a row was missing.
        assertTrue("$item in ${Program.visibleTexts(list)} items ${recycler.adapter?.itemCount} children ${recycler.childCount} " +
            "size ${recycler.width}x${recycler.height} crops ${count("SELECT COUNT(*) FROM LocalizedCropName")}", itemView(list, item) != null)
        itemView(list, item)!!.performClick()
        Program.settle(1000)
        // A tap on a row is expected to finish the list. Its result code and intent are then
        // passed to the form, as the system would do.
        assertTrue(list.isFinishing)
        shadowOf(form).receiveResult(started.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        Program.settle(2000)
    }

    /**
     * Looks only at the RecyclerView's attached children and matches the `item_name` text exactly,
     * so a row that is scrolled out of view is not found.
     */
    private fun itemView(list: Activity, text: String): View? {
        val recycler = list.findViewById<RecyclerView>(R.id.list)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.item_name).text.toString() == text }
    }

    /**
     * The server's `planting_recorded` record with this id, or null if there is none.
     */
    private fun recorded(id: String) = server.store.first("planting_recorded", "id", id)

    @Test
    fun seedCatalogIsCopiedFromThePackagedDatabase() {
        signedInWithPlantings()
        // These counts are those of the packaged catalog: 3 crops, 7 products and 9 country codes.
        assertEquals(3, count("SELECT COUNT(*) FROM CanonicalCropDatum"))
        assertEquals(7, count("SELECT COUNT(*) FROM CatalogProductDatum"))
        assertEquals(1, count("SELECT COUNT(*) FROM CatalogProductDatum WHERE name = 'HL 31E7' AND brandName = 'Heartland Seed Co' AND rm_q = '3.1'"))
        assertEquals(9, count("SELECT COUNT(*) FROM CountryCode"))
        assertEquals(1, count("SELECT COUNT(*) FROM LocalizedCropName WHERE name = 'Soybeans' AND legacyId = 133130"))
    }

    @Test
    fun plantingDownloadStoresTheFieldsEvents() {
        signedInWithPlantings()
        assertEquals(2, count("SELECT COUNT(*) FROM PlantingRecorded"))
        assertEquals(1, count("SELECT COUNT(*) FROM PlantingRecorded WHERE id = ? AND cropId = 133128 AND seedProduct_name = 'PG 1127' " +
            "AND population_q = 34000 AND dirtyFlag = 0", CORN_EVENT))
        // The machine event lands in `PlantingActual`, not `PlantingRecorded`, which holds the 2
        // recorded events.
        assertEquals(1, count("SELECT COUNT(*) FROM PlantingActual WHERE id = ? AND fieldUuid = ?", MACHINE_EVENT, SOUTH_QUARTER))
    }

    @Test
    fun recordedEventOpensFromTheFieldsListAndIsSentOnSave() {
        // This is added before sign-in, so Home Place carries the scouting feature when the fields
        // sync and its map can offer the Scouting card.
        server.store.add("field_features", JsonObject().apply {
            addProperty("entityUuid", HOME_PLACE)
            add("features", JsonArray().apply { add("scouting") })
        })
        // Moving the corn event into the field's newest season makes it show under the season that
        // the map opens on.
        val main = Robolectric.buildActivity(MainActivity::class.java, signedInWithPlantings(moved = CORN_EVENT)).setup().get()
        // Overview → Activities card → Home Place → its map's scouting card → the event's row.
        val cards = main.findViewById<RecyclerView>(R.id.overview_list)
        // Each check scrolls to the last card so the Activities card gets laid out. `?: 1` gives
        // position 0 while there is no adapter.
        Program.settle(10000) { cards.scrollToPosition((cards.adapter?.itemCount ?: 1) - 1); "Activities" in Program.visibleTexts(main) }
        // The last "Home Place" is the event's row in the scouting card, not the field entry
        // tapped second.
        val form = tap(tap(tap(tap(main, "Activities"), "Home Place"), "Scouting"), "Home Place")
        assertTrue(form is PlantingFormActivity)
        Program.settle(5000) { Program.visibleTexts(form).contains("Corn") }
        val shown = Program.visibleTexts(form)
        for (text in listOf("Home Place", "Corn", "Prairie Gold Genetics PG 1127", "34000", "Planted after rain", "Save", "Delete")) {
            assertTrue("$text in $shown", shown.contains(text))
        }

        form.findViewById<EditText>(R.id.planting_population).setText("36000")
        form.findViewById<View>(R.id.planting_save).performClick()
        // The save's upload is checked on the server's record, where the population quantity must
        // become 36000.
        Program.settle(20000) { recorded(CORN_EVENT)!!.getAsJsonObject("population").get("q").asDouble == 36000.0 }
        assertEquals(36000.0, recorded(CORN_EVENT)!!.getAsJsonObject("population").get("q").asDouble, 0.0)
    }

    @Test
    fun chosenCropAndSeedAreSentByTheUplinkAndComeBackWithTheNextDownload() {
        signedInWithPlantings()
        val form = openForm(CORN_EVENT, "Home Place", HOME_PLACE, "planting_recorded")
        choose(form, R.id.planting_crop, "Soybeans")
        assertEquals("Soybeans", form.findViewById<TextView>(R.id.planting_crop).text.toString())
        // The crop is chosen first because seeds are listed per crop (see
        // `savingWithoutACropIsRefused`).
        choose(form, R.id.planting_seed, "Heartland Seed Co HL 31E7")
        assertEquals("Heartland Seed Co HL 31E7", form.findViewById<TextView>(R.id.planting_seed).text.toString())
        // 150000 is accepted for soybeans, while 60000 is refused for corn in
        // `seedingRateAboveTheCropsLimitIsRefused`.
        form.findViewById<EditText>(R.id.planting_population).setText("150000")
        form.findViewById<View>(R.id.planting_save).performClick()
        // Save starts the uplink.
        Program.settle(20000) { count("SELECT COUNT(*) FROM PlantingRecorded WHERE id = ? AND cropId = 133130 AND dirtyFlag = 0", CORN_EVENT) == 1 }
        assertTrue(form.isFinishing)
        val sent = recorded(CORN_EVENT)!!
        assertEquals(133130, sent.get("crop-id").asInt)
        assertEquals("HL 31E7", sent.getAsJsonObject("seed-product").get("name").asString)
        assertEquals(150000.0, sent.getAsJsonObject("population").get("q").asDouble, 0.0)
        assertEquals("2024:soybeans:US:1:____", sent.get("season").asString)

        // The next download replaces the field's events with the server's.
        server.store.first("planting_recorded", "id", CORN_EVENT)!!.addProperty("notes", "Checked by agronomist")
        syncNow(Dependencies.PLANTING)
        assertEquals(1, count("SELECT COUNT(*) FROM PlantingRecorded WHERE id = ? AND cropId = 133130 AND seedProduct_name = 'HL 31E7' " +
            "AND notes = 'Checked by agronomist' AND dirtyFlag = 0", CORN_EVENT))
    }

    @Test
    fun savingWithoutACropIsRefused() {
        signedInWithPlantings()
        val form = openForm(NO_CROP_EVENT, "River Bottom", RIVER_BOTTOM, "planting_recorded")
        assertEquals("--", form.findViewById<TextView>(R.id.planting_crop).text.toString())
        // Seeds are listed per crop: the seed list doesn't open.
        form.findViewById<View>(R.id.planting_seed).performClick()
        Program.settle(1000)
        assertTrue(Program.visibleTexts(form).contains("Choose a crop first."))
        // Drains every intent the form started until none is left, so any launch of the seed list
        // is caught.
        val started = generateSequence { shadowOf(form).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(started.toString(), SelectSeedActivity::class.java.name in started)
        form.findViewById<View>(R.id.planting_save).performClick()
        Program.settle(1000)
        assertTrue(Program.visibleTexts(form).contains("Choose a crop before saving."))
        assertFalse(form.isFinishing)
        // The refused save left the row as it was: still one row for the event, with `dirtyFlag`
        // 0.
        assertEquals(1, count("SELECT COUNT(*) FROM PlantingRecorded WHERE id = ? AND dirtyFlag = 0", NO_CROP_EVENT))
    }

    @Test
    fun seedingRateAboveTheCropsLimitIsRefused() {
        signedInWithPlantings()
        val form = openForm(CORN_EVENT, "Home Place", HOME_PLACE, "planting_recorded")
        Program.settle(5000) { Program.visibleTexts(form).contains("Corn") }
        // Corn: at most 50,000 seeds per acre.
        form.findViewById<EditText>(R.id.planting_population).setText("60000")
        form.findViewById<View>(R.id.planting_save).performClick()
        Program.settle(1000)
        assertTrue(Program.visibleTexts(form).contains("The seeding rate is out of range for this crop."))
        // The population stays at the downloaded 34000 and the row is not marked dirty, so nothing
        // was saved.
        assertEquals(1, count("SELECT COUNT(*) FROM PlantingRecorded WHERE id = ? AND dirtyFlag = 0 AND population_q = 34000", CORN_EVENT))
    }

    @Test
    fun deletedEventIsDeletedOnTheServer() {
        signedInWithPlantings()
        val form = openForm(CORN_EVENT, "Home Place", HOME_PLACE, "planting_recorded")
        form.findViewById<View>(R.id.planting_delete).performClick()
        // Delete asks for confirmation first; the positive button confirms it.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Delete starts the uplink.
        // The local row is kept, marked deleted, and no longer opens.
        Program.settle(20000) { count("SELECT COUNT(*) FROM PlantingRecorded WHERE id = ? AND deleted = 1 AND dirtyFlag = 0", CORN_EVENT) == 1 }
        assertTrue(form.isFinishing)
        assertTrue(recorded(CORN_EVENT)!!.get("deleted").asBoolean)
    }

    @Test
    fun savedMachineEventIsRecordedAnew() {
        signedInWithPlantings()
        val form = openForm(MACHINE_EVENT, "South Quarter", SOUTH_QUARTER, "planting_actual")
        Program.settle(5000) { Program.visibleTexts(form).contains("Soybeans") }
        assertTrue(Program.visibleTexts(form).contains("Heartland Seed Co HL 29X4"))
        form.findViewById<EditText>(R.id.planting_population).setText("145000")
        form.findViewById<View>(R.id.planting_save).performClick()
        // The save creates a new `PlantingRecorded` row whose id the test does not know, so the
        // row is found by field. On the server, `single()` requires exactly one record for that
        // field.
        Program.settle(20000) { count("SELECT COUNT(*) FROM PlantingRecorded WHERE fieldUuid = ? AND cropId = 133130 AND dirtyFlag = 0", SOUTH_QUARTER) == 1 }
        val sent = server.store.find("planting_recorded") { it.get("field-uuid").asString == SOUTH_QUARTER }.single()
        assertEquals(145000.0, sent.getAsJsonObject("population").get("q").asDouble, 0.0)
        // After a new download, the field still has one recorded row at 145000, and the machine
        // event is still stored.
        syncNow(Dependencies.PLANTING)
        assertEquals(1, count("SELECT COUNT(*) FROM PlantingRecorded WHERE fieldUuid = ? AND population_q = 145000 AND dirtyFlag = 0", SOUTH_QUARTER))
        assertEquals(1, count("SELECT COUNT(*) FROM PlantingActual WHERE id = ?", MACHINE_EVENT))
    }

    @Test
    fun seedProductSyncAddsTheServersNewProducts() {
        signedInWithPlantings()
        // `deepCopy` leaves the original record untouched. The copy gets its own uuid, legacy id
        // and name, and an `updated-at` later than that of any other seeded record.
        val product = server.store.first("seed_products", "uuid", "5eed0000-0000-4000-8000-000000000006")!!.deepCopy().apply {
            addProperty("uuid", "5eed0000-0000-4000-8000-000000000099")
            addProperty("legacy-id", 920099)
            addProperty("name", "HL 33Z1")
            addProperty("updated-at", "2030-01-01T00:00:00.000Z")
        }
        server.store.add("seed_products", product)
        syncNow(Dependencies.SEED_PRODUCT)
        // The copy keeps the original's `cropUuid`, so the new product is filed under the same
        // crop.
        assertEquals(1, count("SELECT COUNT(*) FROM CatalogProductDatum WHERE name = 'HL 33Z1' AND cropUuid = 'c0a1e000-0000-4000-8000-000000000002'"))
    }

    @Test
    fun sproutSyncStoresTheCamelCatalog() {
        signedInWithPlantings()
        // The `SPROUT` sync fills separate tables, whose counts match those of the packaged
        // catalog: 7 products and 3 crops.
        syncNow(CamelDependencies.SPROUT)
        assertEquals(7, count("SELECT COUNT(*) FROM SeedProduct"))
        assertEquals(3, count("SELECT COUNT(*) FROM CamelBrand"))
        assertEquals(3, count("SELECT COUNT(*) FROM Crop"))
    }
}
