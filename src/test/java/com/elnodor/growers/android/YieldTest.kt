/*
 * Drives the yield analysis screens in Robolectric against the stub server. Each case grants the
 * yieldAnalysis feature on chosen fields, signs in, waits for the first-run sync, then forces the
 * seed catalog and YIELD syncs and limits the analysis to Prairie Acres. Screens are built with
 * Robolectric and read through Program.visibleTexts, the Room database through count, and the
 * server's store shows what the app posted. The server and process live for the whole class, so
 * rows added by one case stay for the next.
 */
package com.elnodor.growers.android

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.betaconfig.BetaConfig
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.growers.android.models.EvaOperation
import com.elnodor.growers.android.ui.content.MainActivity
import com.elnodor.android.reporting.PDFViewerActivity
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.sync.Dependencies
import com.elnodor.android.yieldanalysis.YA
import com.elnodor.android.yieldanalysis.activities.YieldAnalysisActivity
import com.elnodor.android.yieldanalysis.activities.YieldAnalysisCropAdjustmentsActivity
import com.elnodor.android.yieldanalysis.activities.YieldAnalysisFilterActivity
import com.elnodor.android.yieldanalysis.activities.YieldAnalysisSeasonSelectorActivity
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisQueries
import com.elnodor.android.yieldanalysis.cards.YieldAnalysisOverviewCard
import com.elnodor.android.yieldanalysis.models.IdNamePair
import com.elnodor.sync
import com.elnodor.stubserver.StubServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.io.File

/**
 * Yield analysis and reports over the seeded harvest of Prairie Acres: 2023 corn on
 * Home Place (69.5 ha) and River Bottom (142 ha), soybeans on South Quarter, 2022 corn on Home Place.
 */
@RunWith(RobolectricTestRunner::class)
class YieldTest {
    /**
     * One server serves every case, and the process ends only after the last one, so database
     * rows, preferences and server rows carry over between cases.
     */
    companion object {
        lateinit var server: StubServer
        @BeforeClass @JvmStatic fun start() { server = Program.startServer() }
        @AfterClass @JvmStatic fun stop() {
            Program.stopServer()
            Program.endProcess()
        }

        /**
         * Prairie Acres' operation uuid, used for the yield operation, the seeded field adjustment
         * and the match on posted crop adjustments.
         */
        const val PRAIRIE_ACRES = "6f1c2a7e-3b4d-4e5f-8a9b-0c1d2e3f4a51"
        /**
         * The season every analysis screen opens on; its toString is the season key stored with
         * field adjustments.
         */
        val CORN_2023 = SeasonCode("2023:corn:US:1:____")
        /**
         * The three fields Prairie Acres owns; OWNED[0] is Home Place, as the drill-down and CSV
         * checks show.
         */
        val OWNED = listOf("3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c01", "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c02", "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c03")
    }

    /**
     * A getter, so each use reads the application that is current at that moment.
     */
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Binds args to the ? placeholders in order and returns the first column of the first row,
     * which a COUNT(*) query always yields, so an empty table gives 0.
     */
    private fun count(sql: String, vararg args: Any): Int =
        ClimateDb.getDatabase(context).openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    /** Signs in with yield analysis granted on the fields (only a test grants it), then syncs the seed catalog and YIELD. */
    private fun signedInWithHarvest(fields: List<String> = OWNED): Intent {
        // One field_features row per uuid; only fields listed here get yieldAnalysis = 1 in
        // ProductAsset after the sync.
        for (uuid in fields) server.store.add("field_features", JsonObject().apply {
            addProperty("entityUuid", uuid); add("features", JsonArray().apply { add("yieldAnalysis") })
        })
        // The intent the sign-in leads to, asserted non-null and returned so a case can start
        // MainActivity with it.
        val next = Program.signIn("grower@example.com", "harvest2024")!!
        // The >= check also passes when rows granted by an earlier case, still in the shared
        // store, mark more fields.
        Program.settle(30000) { count("SELECT COUNT(*) FROM ProductAsset WHERE yieldAnalysis = 1") >= fields.size }
        // A zero interval makes the sync run even if an earlier case ran it within the interval;
        // three crop rows mark the catalog as stored.
        runBlocking { context.sync(Dependencies.SEED_PRODUCT_INITIALIZATION.clone(0L)) }
        Program.settle(30000) { count("SELECT COUNT(*) FROM CanonicalCropDatum") == 3 }
        // YIELD runs after the catalog; the wait needs four harvest slices (2023 corn on two
        // fields, soybeans, 2022 corn) and two crop adjustments.
        runBlocking { context.sync(Dependencies.YIELD.clone(0L)) }
        Program.settle(30000) { count("SELECT COUNT(*) FROM HarvestSlice") >= 4 && count("SELECT COUNT(*) FROM CropAdjustments") >= 2 }
        // Limits the analysis to Prairie Acres; the overview case widens it again with an empty
        // list.
        YA.setYieldOperations(context, listOf(EvaOperation("4101", "Prairie Acres", "owned", PRAIRIE_ACRES)))
        return next
    }

    /**
     * Waits up to 5 s for Home Place to appear, which every caller takes as the sign that the
     * field list has loaded.
     */
    private fun openYieldAnalysis(intent: Intent = YieldAnalysisActivity.createStartIntent(context, null, CORN_2023)) =
        Robolectric.buildActivity(YieldAnalysisActivity::class.java, intent).setup().get()
            .also { a -> Program.settle(5000) { Program.visibleTexts(a).any { it.contains("Home Place") } } }

    @Test
    fun yieldAnalysisTotalsAndFieldDrillDown() {
        signedInWithHarvest()
        val all = openYieldAnalysis()
        val shown = Program.visibleTexts(all)
        // 211.5 ha of 2023 corn = 522.6 ac; both fields listed, the soybean field not.
        assertTrue(shown.toString(), shown.any { it.contains("522.6") })
        assertTrue(shown.containsAll(listOf("Home Place", "River Bottom")))
        assertTrue(shown.none { it.contains("South Quarter") })
        // The varieties tab names the harvested products from the seed catalog.
        all.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // Tab 1 is the varieties tab; its rows load asynchronously, so the wait looks for a
        // product name before asserting.
        Program.settle(5000) { "PG 1127" in Program.visibleTexts(all) }
        assertTrue(Program.visibleTexts(all).toString(), Program.visibleTexts(all).containsAll(listOf("Varieties", "PG 1127", "PG 1084")))

        // Drill down: one field narrows the totals to its 69.5 ha (171.7 ac).
        val field = Robolectric.buildActivity(YieldAnalysisActivity::class.java,
            YieldAnalysisActivity.createIntentBuilder(context).season(CORN_2023)
                .field(IdNamePair(OWNED[0], "Home Place")).build()).setup().get()
        // The wait may end without a match; the assertion that follows then fails and prints the
        // shown texts.
        Program.settle(5000) { Program.visibleTexts(field).any { it.contains("171.7") } }
        assertTrue(Program.visibleTexts(field).toString(), Program.visibleTexts(field).any { it.contains("171.7") })
    }

    @Test
    fun overviewCardShowsTheLatestHarvestAndOpensItsAnalysis() {
        // All operations: Hillcrest Grain's Creek East and West hold 2023 corn too.
        val next = signedInWithHarvest(OWNED + listOf("3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c04", "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c05"))
        // An empty list spans all operations, so Hillcrest Grain's two fields add their 205 ha to
        // the totals.
        YA.setYieldOperations(context, emptyList())
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.overview_list)
        // Waits until the overview holds more than three items, the yield card coming after the
        // first ones.
        Program.settle(10000) { list.adapter?.itemCount ?: 0 > 3 }
        // Depth-first search for the first YieldAnalysisOverviewCard under v; null when the tree
        // holds none.
        fun card(v: View): View? = v as? YieldAnalysisOverviewCard ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { card(g.getChildAt(it)) } }
        // RecyclerView only inflates rows near the screen, so each position is scrolled to and
        // settled before searching; firstNotNullOf throws if no position gives a card.
        val card = (0 until list.adapter!!.itemCount).firstNotNullOf { list.scrollToPosition(it); Program.settle(500); card(list) }
        // 2023 had one corn season (beside a soybean one): the season reads without a season type.
        Program.settle(5000) { "2023 Corn" in Program.visibleTexts(card) }
        assertTrue(Program.visibleTexts(card).toString(), "2023 Corn" in Program.visibleTexts(card))
        card.performClick()
        // The card's click starts the analysis; nextStartedActivity takes that intent so the
        // screen can be built from it.
        val analysis = openYieldAnalysis(shadowOf(main).nextStartedActivity)
        assertEquals("2023 Corn", analysis.supportActionBar!!.title)
        // The card's totals are the screen's over both operations: 211.5 + 205 ha = 1,029.2 ac.
        val totals = listOf(R.id.yieldOverviewHarvested, R.id.yieldOverviewTotalCrop).map { card.findViewById<TextView>(it).text.toString() }
        // totals[0] is the harvested figure; both card figures must also be shown on the analysis
        // screen.
        assertTrue("$totals", totals[0].startsWith("1,029.2") && Program.visibleTexts(analysis).containsAll(totals))
    }

    @Test
    fun pdfReportOpensInTheViewerAndCsvIsOfferedToShare() {
        signedInWithHarvest()
        // Home Place's 2023 moisture adjusted from 19.87 % (161,120.5 kg of 811,050 kg) to 14 %: under the
        // standard moisture, so the report's dry mass is the wet mass.
        server.store.add("fieldadjustments", JsonObject().apply {
            // Keyed like the app's own rows: Home Place, the 2023 corn season string and Prairie
            // Acres.
            addProperty("fieldId", OWNED[0]); addProperty("season", CORN_2023.toString()); addProperty("operationId", PRAIRIE_ACRES)
            // The multiplier scales the stored ratio to the target: 0.14 × 811050 / 161120.5 =
            // 113547 / 161120.5 ≈ 0.7047, that is 14 % / 19.87 %.
            add("attributes", JsonObject().apply { add("moistureRatio", JsonObject().apply { addProperty("absolute", 0.14); addProperty("multiplier", 0.14 * 811050 / 161120.5) }) })
        })
        // commit() writes synchronously, so the export flag is set before the screen reads it.
        context.getSharedPreferences(BetaConfig.PREF_FILE_NAME, Context.MODE_PRIVATE).edit()
            .putString("feature-flag.android.fieldview-yield-analysis-export", "true").commit()
        val screen = openYieldAnalysis()
        // RoboMenuItem hands the item id to the handler without inflating the options menu.
        screen.onOptionsItemSelected(RoboMenuItem(R.id.menu_export_pdf))
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
        // line can still take it.
        Program.settle(20000) { shadowOf(screen).peekNextStartedActivity()?.component?.className == PDFViewerActivity::class.java.name }
        val viewer = shadowOf(screen).nextStartedActivity
        assertEquals(PDFViewerActivity::class.java.name, viewer.component!!.className)
        val pdf = viewer.getSerializableExtra(PDFViewerActivity.EXTRA_FILE) as File
        // A PDF file starts with the bytes %PDF-, checked on the first five bytes.
        assertTrue(pdf.path, pdf.name.endsWith(".pdf") && pdf.readBytes().copyOf(5).decodeToString() == "%PDF-")

        screen.onOptionsItemSelected(RoboMenuItem(R.id.menu_export_csv))
        // CSV export goes through a chooser; the share intent rides inside it as EXTRA_INTENT.
        Program.settle(20000) { shadowOf(screen).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/csv", share.type)
        // The shared content URI names the CSV beside the PDF in the reports folder.
        val csvFile = File(pdf.parentFile, share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!)
        val csv = csvFile.readText()
        // Name, area 69.50 ha, wet mass 811050.00 kg and the adjusted 14.00 % moisture; the
        // trailing comma leaves the later columns unchecked.
        assertTrue(csv, csv.contains("Home Place,69.50,811050.00,14.00,"))
    }

    @Test
    fun cropAdjustmentChangesTheFiguresAndReachesTheServer() {
        signedInWithHarvest()
        val all = openYieldAnalysis()
        // Crop adjustment: nominal moisture 15.5 % -> 18 % (within 25 %); 35 % is out of the numpad's range.
        val before = Program.visibleTexts(all)
        // Crop adjustments of 2023 corn for the whole Prairie Acres operation, not a single field.
        val crop = Robolectric.buildActivity(YieldAnalysisCropAdjustmentsActivity::class.java,
            YieldAnalysisCropAdjustmentsActivity.createIntent(context, CORN_2023, IdNamePair(PRAIRIE_ACRES, "Prairie Acres"))).setup().get()
        // The stored adjustment (15.5 %) is read through the seed catalog's crop.
        Program.settle(5000) { Program.visibleTexts(crop).contains("15.5%") }
        assertTrue(Program.visibleTexts(crop).toString(), Program.visibleTexts(crop).contains("15.5%"))
        // The tap opens the numpad as a dialog fragment, taken as the manager's last fragment.
        crop.findViewById<android.view.View>(R.id.crop_nominal_moisture_layout).performClick()
        Program.settle(500)
        val pad = (crop.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
        // Maps only the digits the case enters to their numpad keys.
        val keys = mapOf('1' to R.id.one, '3' to R.id.three, '5' to R.id.five, '8' to R.id.eight)
        // Clears first so each entry replaces the last, then submits with return and lets the
        // dialog react.
        fun enter(digits: String) {
            pad.findViewById<android.view.View>(R.id.clear).performClick()
            for (d in digits) pad.findViewById<android.view.View>(keys.getValue(d)).performClick()
            pad.findViewById<android.view.View>(R.id.keyboard_return).performClick(); Program.settle(300)
        }
        // 35 % exceeds the 25 % limit, so the pad shows its error; 18 is then entered and
        // accepted.
        enter("35")
        assertTrue(Program.visibleTexts(pad).toString(), pad.findViewById<android.widget.TextView>(R.id.display_error).isShown)
        enter("18")
        crop.onOptionsItemSelected(RoboMenuItem(R.id.menu_save))
        // Matches posted crop adjustments of Prairie Acres with nominal moisture 0.18; the ?.
        // calls skip rows lacking these fields.
        val posted = { server.store.find("cropadjustments") { it.get("operationId")?.asString == PRAIRIE_ACRES &&
            it.getAsJsonObject("attributes").getAsJsonObject("nominalMoisture")?.get("absolute")?.asDouble == 0.18 } }
        Program.settle(20000) { posted().isNotEmpty() }
        // Exactly one match: saving posts the adjustment once.
        assertEquals(1, posted().size)
        // 18 % nominal shrinks the 19.8 %-moisture harvest less: same area, more dry bushels.
        val after = Program.visibleTexts(openYieldAnalysis())
        // Reads the first text ending in " bu" as a number: "12,345.6 bu" gives 12345.6.
        val bushels = { t: List<String> -> t.first { it.endsWith(" bu") }.substringBefore(' ').replace(",", "").toDouble() }
        // The area stays 522.6 ac while the dry bushels rise.
        assertTrue("$before\n$after", after.any { it.startsWith("522.6") } && bushels(after) > bushels(before))
    }

    @Test
    fun fieldAdjustmentOfTheAreaAloneKeepsTheStoredWetMassAndMoisture() {
        signedInWithHarvest()
        val season = CORN_2023.toString()
        // Sets all three attributes; per the columns checked below, the area ends with multiplier
        // 1.04, wet mass with 0.98 and moisture with 0.7.
        YieldAnalysisQueries.updateFieldAdjustments(context, season, OWNED[0], 70.0, 1.01, 800000.0, 0.98, 0.14, 0.7)
        // Only the area is set again: wet mass and moisture are passed as unset and keep their values.
        YieldAnalysisQueries.updateFieldAdjustments(context, season, OWNED[0], 72.0, 1.04, Double.MIN_VALUE, 0.0, Double.MIN_VALUE, 0.0)
        // Area comes from the second call, wet mass and moisture from the first.
        assertEquals(1, count("SELECT COUNT(*) FROM FieldAdjustments WHERE fieldId = ? AND attributes_area_multiplier_value = 1.04" +
            " AND attributes_wetMass_multiplier_value = 0.98 AND attributes_moistureRatio_multiplier_value = 0.7", OWNED[0]))
    }

    @Test
    fun filterKeepsTheFieldWhenRecreatedAndOffersOnlyItsSeasons() {
        signedInWithHarvest()
        // The filter of Home Place's analysis, recreated (e.g. on rotation) before a season is picked.
        val filter = Robolectric.buildActivity(YieldAnalysisFilterActivity::class.java,
            YieldAnalysisFilterActivity.createIntent(context, CORN_2023, false, IdNamePair(OWNED[0], "Home Place"), null, null))
            .setup().recreate().get()
        // recreate() destroys and rebuilds the filter, so the field must survive through the saved
        // state.
        Program.settle(2000)
        filter.findViewById<View>(R.id.season_layout).performClick()
        // The season row's tap starts the selector; its intent is built into a real activity to
        // read the offered seasons.
        val seasons = Robolectric.buildActivity(YieldAnalysisSeasonSelectorActivity::class.java,
            shadowOf(filter).nextStartedActivity).setup().get()
        Program.settle(5000) { Program.visibleTexts(seasons).any { it.contains("2022") } }
        // Home Place grew corn in 2023 and 2022; South Quarter's 2023 soybeans are not its seasons.
        val shown = Program.visibleTexts(seasons)
        // Home Place's 2022 season is offered and no soybean season appears.
        assertTrue(shown.toString(), shown.any { it.contains("2022") } && shown.none { it.contains("Soy", ignoreCase = true) })
    }
}
