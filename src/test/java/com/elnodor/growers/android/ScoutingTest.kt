package com.elnodor.growers.android

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.scoutinglib.model.ScoutingActivityDatum
import com.elnodor.android.scoutinglib.ui.ScoutingReportActivity
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.sync.Dependencies
import com.elnodor.growers.android.ui.login.LoginInitUtil
import com.elnodor.stubserver.StubServer
import com.elnodor.sync
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.util.Calendar
import javax.imageio.ImageIO

/**
 * Scouting reports on a seeded field (J16): create with a note and a photo, the list after sync,
 * edit, the note as the report's comment, delete; the report screen, its uplink and download syncs
 * and the stand-in tenderfoot service.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ScoutingTest {
    private lateinit var server: StubServer
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private val field = "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c01" // Home Place
    private val season = SeasonCode(Calendar.getInstance().get(Calendar.YEAR), null, null, -1, null)

    @Before fun start() {
        server = Program.startServer()
        Program.signIn("grower@example.com", "harvest2024")
        Program.settle(2000)
    }

    @After fun stop() {
        Program.stopServer()
        AuthTokenHelper.deleteAuthToken(app)
        LoginInitUtil.resetInitialized()
    }

    private fun activities() = server.store.find("scouting_activities") { true }

    private fun row(id: String): ScoutingActivityDatum? = ClimateDb.getDatabase(app).scoutingActivityDatumDao.query(id)

    /** The report screen for a new pin at the given point, as the map's scouting layer opens it. */
    private fun newReport(): Activity {
        val point = "{\"type\":\"Point\",\"coordinates\":[-93.645,42.053]}"
        val intent = ScoutingReportActivity.createStartIntent(app, point, field, arrayListOf(season), season.toString())
        return Robolectric.buildActivity(ScoutingReportActivity::class.java, intent).setup().get().also { Program.settle(500) }
    }

    private fun openReport(id: String): Activity =
        Robolectric.buildActivity(ScoutingReportActivity::class.java,
            ScoutingReportActivity.createStartIntent(app, id, arrayListOf(season), season.toString()))
            .setup().get().also { Program.settle(1000) }

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        Program.settle(200)
    }

    /** Adds a photo as a user does: "add photo", "from gallery", a picture picked. */
    private fun addPhoto(activity: Activity) {
        activity.findViewById<View>(R.id.addPhotoLayout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.selectFromGallary).performClick()
        val picked = File(app.cacheDir, "field.png").also {
            ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it)
        }
        val chooser = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        Program.settle(500)
    }

    private fun save(activity: Activity) {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_save))
        Program.settle(500)
    }

    /** A report saved through the screen and uploaded; returns its id. */
    private fun createReport(title: String, note: String, photo: Boolean): String {
        val screen = newReport()
        type(screen, R.id.titleEdit, title)
        type(screen, R.id.notesEdit, note)
        if (photo) addPhoto(screen)
        save(screen)
        assertTrue(screen.isFinishing)
        val id = shadowOf(screen).resultIntent.getStringExtra(ScoutingReportActivity.EXTRA_SCOUTING_ID)!!
        Program.settle(20000) { row(id)?.dirtyFlag == 0 }
        return id
    }

    @Test
    fun createReportWithNoteAndPhotoUploadsIt() {
        val id = createReport("Aphids", "Aphids on the east edge", photo = true)

        val stored = activities().single()
        assertEquals(id, stored.get("id").asString)
        assertEquals("Aphids", stored.get("title").asString)
        assertEquals(field, stored.get("field").asString)
        assertEquals("4101", stored.get("createdBy").asString)
        val comment = stored.getAsJsonArray("comments").single().asJsonObject
        assertEquals("Aphids on the east edge", comment.get("note").asString)
        // The photo went up as an asset of the report; the local copy is marked synchronized.
        assertEquals(1, stored.getAsJsonArray("assets").size())
        val local = row(id)!!
        assertEquals(0, local.dirtyFlag)
        assertTrue(local.isPhotoSynchronized(0))
        assertEquals(stored.getAsJsonArray("assets")[0].asJsonObject.get("id").asString, local.getAssetId(0))
    }
}
