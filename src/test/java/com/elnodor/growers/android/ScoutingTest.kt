package com.elnodor.growers.android

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.elnodor.android.photolib.PhotoEditActivity
import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.scoutinglib.model.ScoutingActivityDatum
import com.elnodor.android.scoutinglib.ui.ScoutingReportActivity
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.sync.Dependencies
import com.elnodor.growers.android.ui.login.LoginInitUtil
import com.elnodor.growers.android.ui.scouting.ScoutingListActivity
import com.elnodor.stubserver.StubServer
import com.elnodor.sync
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.awt.image.BufferedImage
import java.io.File
import java.util.Calendar
import javax.imageio.ImageIO

/**
 * Scouting reports on a seeded field: create with a note and a photo, the list after sync,
 * edit, the note as the report's comment, delete; the report screen, its uplink and download syncs
 * and the stand-in tenderfoot service.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ScoutingTest {
    /**
     * The server and the process reset cover the whole class, because endProcess runs only after
     * the last test. Between tests the database, shared preferences and server store keep what
     * earlier tests left, so each test makes and checks its own report ids.
     */
    companion object {
        lateinit var server: StubServer
        @BeforeClass @JvmStatic fun startServer() { server = Program.startServer() }
        @AfterClass @JvmStatic fun stopServer() {
            Program.stopServer()
            Program.endProcess()
        }
    }

    /**
     * This is a getter, not a stored value. Robolectric makes a new application for each test, so
     * each read returns the current test's application.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private val field = "3a0e6b1c-1d2f-4a3b-9c4d-5e6f7a8b9c01" // Home Place
    /**
     * This is the current calendar year's season. The same object is passed as the one-element
     * season list, and its toString as the selected season, so screens and list filter on the same
     * value.
     */
    private val season = SeasonCode(Calendar.getInstance().get(Calendar.YEAR), null, null, -1, null)

    /**
     * signIn drives the login screen until the next activity is started, but that activity is not
     * built. The extra settle lets the sign-in's own work run before the test opens its screens.
     */
    @Before fun start() {
        Program.signIn("grower@example.com", "harvest2024")
        Program.settle(2000)
    }

    /**
     * Only the token and the login init flag are cleared, so the next test's sign-in goes through
     * the login screen again. Rows and server data stay.
     */
    @After fun stop() {
        AuthTokenHelper.deleteAuthToken(app)
        LoginInitUtil.resetInitialized()
    }


    /**
     * Reads the report's row straight from the database, or null once it is gone. Tests poll it
     * inside settle conditions to see a sync's effect.
     */
    private fun row(id: String): ScoutingActivityDatum? = ClimateDb.getDatabase(app).scoutingActivityDatumDao.query(id)

    /** The report screen for a new pin at the given point, as the map's scouting layer opens it. */
    private fun newReport(): Activity {
        // A GeoJSON point, passed as the new pin's location.
        val point = "{\"type\":\"Point\",\"coordinates\":[-93.645,42.053]}"
        val intent = ScoutingReportActivity.createStartIntent(app, point, field, arrayListOf(season), season.toString())
        // The short settle lets the screen's start-up work finish before the test types into it.
        return Robolectric.buildActivity(ScoutingReportActivity::class.java, intent).setup().get().also { Program.settle(500) }
    }

    private fun openReport(id: String): Activity =
        Robolectric.buildActivity(ScoutingReportActivity::class.java,
            ScoutingReportActivity.createStartIntent(app, id, arrayListOf(season), season.toString()))
            .setup().get().also { Program.settle(1000) }

    /**
     * setText can leave work posted on the main looper, such as the save item's enabled state that
     * emptyReportCannotBeSaved checks. The settle runs that work before the next step.
     */
    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        Program.settle(200)
    }

    /** Adds a photo as a user does: "add photo", "from gallery", a picture picked. */
    private fun addPhoto(activity: Activity) {
        activity.findViewById<View>(R.id.addPhotoLayout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.selectFromGallary).performClick()
        // The picked picture is a blank 64×48 PNG, written with the host's ImageIO into the app's
        // cache.
        val picked = File(app.cacheDir, "field.png").also {
            ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it)
        }
        // Robolectric only records the chooser request, so the test takes the recorded request and
        // answers it with the picked file's URI.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        Program.settle(500)
    }

    private fun save(activity: Activity) {
        // The assertion needs the screen to have handled the save item; the settle then lets the
        // save's work run.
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
        // A successful save finishes the screen, and its result intent carries the new report's
        // id, which is how the test learns it.
        assertTrue(screen.isFinishing)
        val id = shadowOf(screen).resultIntent.getStringExtra(ScoutingReportActivity.EXTRA_SCOUTING_ID)!!
        // With a condition, settle allows five times the timeout, so this waits up to 100 s for
        // dirtyFlag 0. The id is returned even if the wait ran out, so later checks are what fail.
        Program.settle(20000) { row(id)?.dirtyFlag == 0 }
        return id
    }

    /** The download sync, as the field list's refresh runs it; waits until the report's row has its server copy. */
    private fun syncDown(id: String) {
        // runBlocking waits for the sync call itself. The settle then runs what it left posted
        // until the row carries a server comment id, for up to 100 s.
        runBlocking { app.sync(Dependencies.SCOUTING.clone(0L)) }
        Program.settle(20000) { row(id)?.commentId != null }
        assertNotNull(row(id)?.commentId)
    }

    /**
     * The server store's JSON for the report; the !! makes a missing report fail the test at once.
     */
    private fun stored(id: String): JsonObject = server.store.first("scouting_activities", "id", id)!!

    @Test
    fun createReportWithNoteAndPhotoUploadsIt() {
        val id = createReport("Aphids", "Aphids on the east edge", photo = true)

        val stored = stored(id)
        assertEquals("Aphids", stored.get("title").asString)
        assertEquals(field, stored.get("field").asString)
        // Reports made here must carry "4101" as creator; theirReport seeds "4102" as a different
        // creator.
        assertEquals("4101", stored.get("createdBy").asString)
        val comment = stored.getAsJsonArray("comments").single().asJsonObject
        assertEquals("Aphids on the east edge", comment.get("note").asString)
        // The photo went up as an asset of the report; the local copy is marked synchronized.
        assertEquals(1, stored.getAsJsonArray("assets").size())
        val local = row(id)!!
        assertEquals(0, local.dirtyFlag)
        assertTrue(local.isPhotoSynchronized(0))
        // Index 0 is the report's only photo; the row's asset id must equal the one the server
        // assigned.
        assertEquals(stored.getAsJsonArray("assets")[0].asJsonObject.get("id").asString, local.getAssetId(0))
    }

    @Test
    fun photoTakenWithTheCameraIsUploaded() {
        // As on a device, the public Pictures directory lies under the external storage (the file provider's root).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // The permissions are granted up front; the test then expects the next recorded activity
        // to be the camera's capture request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = newReport()
        type(screen, R.id.titleEdit, "Hail")
        screen.findViewById<View>(R.id.addPhotoLayout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.takePhoto).performClick()

        // The camera writes its picture to the file that the app's file provider names.
        val capture = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output URI's first segment is the file provider's path name, "pictures". The test
        // writes the image under the public Pictures directory, using the URI's last segment as
        // the file name.
        assertEquals("pictures", output.pathSegments[0])
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", File(pictures, output.lastPathSegment!!))
        // The result carries no data, as a camera's does when it writes to EXTRA_OUTPUT. The
        // screen has to read the file that the test wrote.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null)
        Program.settle(500)
        save(screen)
        val id = shadowOf(screen).resultIntent.getStringExtra(ScoutingReportActivity.EXTRA_SCOUTING_ID)!!
        Program.settle(20000) { row(id)?.dirtyFlag == 0 }

        assertEquals(1, stored(id).getAsJsonArray("assets").size())
    }

    @Test
    fun reportIsListedAfterSyncAndItsPhotoCached() {
        val id = createReport("Aphids", "Aphids on the east edge", photo = true)

        // One sync call runs both the report download and the photo download. The wait below
        // watches the photo download's byte counter in the preferences.
        runBlocking { app.sync(Dependencies.SCOUTING.clone(0L), Dependencies.SCOUTING_PHOTO.clone(0L)) }
        val photos = app.getSharedPreferences("scoutingPhotoSyncPreferences", 0)
        Program.settle(20000) { row(id)?.commentId != null && photos.getLong("totalBytesDownloadedSinceLastSync", 0) > 0 }

        // The server's copy replaced the local one: the comment has the server's id and the photo
        // its address on the server, which the photo sync fetched into the cache.
        val local = row(id)!!
        assertEquals(stored(id).getAsJsonArray("comments")[0].asJsonObject.get("id").asString, local.commentId)
        val assetId = stored(id).getAsJsonArray("assets")[0].asJsonObject.get("id").asString
        // The row now holds the photo's server address, origin plus the asset path, instead of the
        // local file.
        assertEquals(server.origin() + "/api/tenderfoot/v2/activities/$id/assets/$assetId", local.getPhoto(0))
        assertTrue(photos.getLong("totalBytesDownloadedSinceLastSync", 0) > 0)

        // Opened from the list, the report shows its title and note; its creator may delete it.
        val screen = openReport(id)
        val texts = Program.visibleTexts(screen)
        assertTrue(texts.toString(), texts.contains("Aphids"))
        assertTrue(texts.toString(), texts.contains("Aphids on the east edge"))
        assertTrue(screen.findViewById<View>(R.id.deleteReportLayout).isShown)
        assertTrue(texts.toString(), texts.contains("Delete report"))
    }

    @Test
    fun photoPickedFromTheGalleryIsUploadedAsAJpeg() {
        val id = createReport("Aphids", "Aphids on the east edge", photo = true)

        // The photo is saved as a .jpg and sent as image/jpeg; the server serves back its bytes.
        val assetId = stored(id).getAsJsonArray("assets")[0].asJsonObject.get("id").asString
        val bytes = java.net.URL(server.origin() + "/api/tenderfoot/v2/activities/$id/assets/$assetId").readBytes()
        assertEquals("JPEG", ImageIO.getImageReaders(ImageIO.createImageInputStream(bytes.inputStream())).next().formatName.uppercase())
    }

    @Test
    fun photoSyncStillCachesPhotosAfterEarlierSyncsFetchedFiftyMegabytes() {
        // Earlier photo syncs on this device fetched 50 MB in all.
        val photos = app.getSharedPreferences("scoutingPhotoSyncPreferences", 0)
        // The counter is set to 50 × 1024 × 1024 = 52,428,800 bytes, as if already fetched. Ending
        // in 1 until cap means the counter was reset and then counted up again, not grown past the
        // cap.
        val cap = 50L * 1024 * 1024
        photos.edit().putLong("totalBytesDownloadedSinceLastSync", cap).commit()
        val id = createReport("Hail", "Hail on the north end", photo = true)

        runBlocking { app.sync(Dependencies.SCOUTING.clone(0L), Dependencies.SCOUTING_PHOTO.clone(0L)) }
        Program.settle(20000) { row(id)?.commentId != null && photos.getLong("totalBytesDownloadedSinceLastSync", 0) in 1 until cap }

        // This sync fetched the new report's photo into the cache.
        val fetched = photos.getLong("totalBytesDownloadedSinceLastSync", 0)
        assertTrue(fetched.toString(), fetched in 1 until cap)
    }

    @Test
    fun fieldsReportsAreListedAfterSyncAndOpenFromTheList() {
        val id = createReport("Corn borer", "Holes in the stalks", photo = false)
        syncDown(id)

        // The field's list for the season, as the field summary's scouting card opens it.
        val list = Robolectric.buildActivity(ScoutingListActivity::class.java,
            ScoutingListActivity.getIntent(app, field, season.toString())).setup().get()
        Program.settle(5000) { Program.visibleTexts(list).contains("Corn borer") }
        assertTrue(Program.visibleTexts(list).toString(), Program.visibleTexts(list).contains("Corn borer"))

        val rows = list.findViewById<RecyclerView>(R.id.pinsList)
        // Only rows that the RecyclerView has laid out as children are searched. single fails
        // unless exactly one of them shows "Corn borer".
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.single { "Corn borer" in Program.visibleTexts(it) }
        row.findViewById<View>(R.id.activityListItem).performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(ScoutingReportActivity::class.java.name, opened.component?.className)
        assertEquals(id, opened.getStringExtra(ScoutingReportActivity.EXTRA_SCOUTING_ID))
    }

    @Test
    fun editedReportIsUploaded() {
        val id = createReport("Aphids", "Aphids on the east edge", photo = false)
        syncDown(id)

        val screen = openReport(id)
        type(screen, R.id.titleEdit, "Aphids and beetles")
        // Choosing the permanent option must reach the server as permanent = true, while the
        // comment's note stays unchanged.
        screen.findViewById<View>(R.id.radio_permanent).performClick()
        save(screen)
        Program.settle(20000) { row(id)?.dirtyFlag == 0 }

        assertEquals(0, row(id)!!.dirtyFlag)
        assertEquals("Aphids and beetles", stored(id).get("title").asString)
        assertTrue(stored(id).get("permanent").asBoolean)
        assertEquals("Aphids on the east edge", stored(id).getAsJsonArray("comments")[0].asJsonObject.get("note").asString)
    }

    @Test
    fun noteAddedToAReportGoesToItsComment() {
        // Saved with a title only: the report's comment is there, with an empty note.
        val id = createReport("East edge", "", photo = false)
        val comment = stored(id).getAsJsonArray("comments").single().asJsonObject
        // The empty note still makes a comment on the server. Its id is kept to check that the
        // later edit updates this comment rather than adding one.
        assertEquals("", comment.get("note").asString)
        syncDown(id)

        val screen = openReport(id)
        type(screen, R.id.notesEdit, "Leaf spots after the rain")
        save(screen)
        // A clean row is not enough here; the wait also needs the server's first comment to have a
        // non-empty note.
        Program.settle(20000) { row(id)?.dirtyFlag == 0 && stored(id).getAsJsonArray("comments")[0].asJsonObject.get("note").asString.isNotEmpty() }

        val comments = stored(id).getAsJsonArray("comments")
        assertEquals(1, comments.size())
        assertEquals(comment.get("id").asString, comments[0].asJsonObject.get("id").asString)
        assertEquals("Leaf spots after the rain", comments[0].asJsonObject.get("note").asString)
    }

    @Test
    fun photoDeletedInTheViewerIsDeletedOnTheServer() {
        val id = createReport("Aphids", "Aphids on the east edge", photo = true)
        syncDown(id)

        // The report's photo opens the viewer; "Delete" there, then "Update".
        val screen = openReport(id)
        // Tapping the photo inside the pager asks for the viewer for a result. Robolectric only
        // records the request, so the test builds the viewer from it and hands the viewer's result
        // code and intent back to the report screen.
        screen.findViewById<ViewPager2>(R.id.photoViewPager).findViewById<View>(R.id.imageView).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PhotoEditActivity::class.java.name, request.intent.component?.className)
        val viewer = Robolectric.buildActivity(PhotoEditActivity::class.java, request.intent).setup().get()
        assertTrue(Program.visibleTexts(viewer).contains("1 of 1"))
        viewer.findViewById<View>(R.id.photoDelete).performClick()
        shadowOf(screen).receiveResult(request.intent, shadowOf(viewer).resultCode, shadowOf(viewer).resultIntent)
        Program.settle(200)
        save(screen)
        Program.settle(20000) { row(id)?.dirtyFlag == 0 }

        assertEquals(0, stored(id).getAsJsonArray("assets").size())
        assertEquals(0, row(id)!!.assets.size)
    }

    @Test
    fun deletedReportIsGoneLocallyAndMarkedDeletedOnTheServer() {
        val id = createReport("Aphids", "Aphids on the east edge", photo = true)
        syncDown(id)

        val screen = openReport(id)
        // Deleting asks for confirmation; the dialog's positive button confirms it.
        screen.findViewById<View>(R.id.deleteReportLayout).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The wait ends once the local row is gone.
        Program.settle(20000) { row(id) == null }

        assertNull(row(id))
        assertTrue(screen.isFinishing)
        assertTrue(stored(id).get("deleted").asBoolean)
        // Its photo was deleted with it.
        assertEquals(0, stored(id).getAsJsonArray("assets").size())
    }

    @Test
    fun reportTheServerDoesNotDeleteStaysMarkedForDeletion() {
        val id = createReport("Aphids", "Aphids on the east edge", photo = false)
        syncDown(id)
        // The server no longer holds it: the delete is answered 404.
        server.store.remove("scouting_activities") { it.get("id").asString == id }
        // Counts the uplink's recorded runs by name; a count above the one taken before the delete
        // shows that the uplink has run since.
        val runs = { ClimateDb.getDatabase(app).dependencySyncStatsDao.queryByName("scouting_uplink").size }
        val before = runs()

        val screen = openReport(id)
        screen.findViewById<View>(R.id.deleteReportLayout).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Program.settle(20000) { runs() > before }

        // After the refused delete the row stays, with dirtyFlag 3, rather than being removed.
        assertEquals(3, row(id)?.dirtyFlag)
    }

    @Test
    fun emptyReportCannotBeSaved() {
        val screen = newReport()
        // This is a lambda, so each call reads the toolbar's menu as it is at that moment, after
        // any re-preparation.
        val save = { screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_save) }
        assertFalse(save().isEnabled)
        // A note alone is enough: typing it makes the screen prepare its menu again.
        type(screen, R.id.notesEdit, "Hail damage")
        assertTrue(save().isEnabled)
    }

    @Test
    fun reportTypedBeforeTheScreenTurnsIsSaved() {
        val point = "{\"type\":\"Point\",\"coordinates\":[-93.645,42.053]}"
        val intent = ScoutingReportActivity.createStartIntent(app, point, field, arrayListOf(season), season.toString())
        val controller = Robolectric.buildActivity(ScoutingReportActivity::class.java, intent).setup()
        Program.settle(500)
        type(controller.get(), R.id.titleEdit, "Rootworm")
        // The phone turns: the screen is made anew from its saved state.
        controller.recreate()
        Program.settle(500)
        val screen = controller.get()
        save(screen)
        assertTrue(screen.isFinishing)
        val id = shadowOf(screen).resultIntent.getStringExtra(ScoutingReportActivity.EXTRA_SCOUTING_ID)!!
        Program.settle(20000) { row(id) != null }
        assertEquals("Rootworm", row(id)!!.title)
    }

    /** A report without a comment that the agronomist made on a field shared with the grower, synced down. */
    private fun theirReport(id: String): String {
        // createdAt gets this fixed timestamp, while scoutedAt and updatedAt get the current time
        // in the same ISO-8601 pattern with an offset.
        val now = "2026-01-01T00:00:00.000Z"
        val theirs = JsonObject().apply {
            addProperty("id", id)
            addProperty("title", "Stand count")
            add("location", com.google.gson.JsonParser.parseString("{\"type\":\"Point\",\"coordinates\":[-93.645,42.053]}"))
            addProperty("field", field)
            addProperty("scoutedAt", java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(java.util.Date()))
            addProperty("createdAt", now)
            addProperty("createdBy", "4102")
            addProperty("updatedAt", java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(java.util.Date()))
            addProperty("updatedBy", "4102")
            addProperty("deleted", false)
            add("comments", com.google.gson.JsonArray())
            add("assets", com.google.gson.JsonArray())
        }
        // The report is put straight into the server's store, so only the download sync can bring
        // it to the device.
        server.store.add("scouting_activities", theirs)
        runBlocking { app.sync(Dependencies.SCOUTING.clone(0L)) }
        Program.settle(20000) { row(id) != null }
        return id
    }

    @Test
    fun onlyTheCreatorMayDeleteAReport() {
        // Each caller gives theirReport its own id, because the store keeps reports across the
        // class's tests.
        val screen = openReport(theirReport("scout-4102-1"))
        assertTrue(Program.visibleTexts(screen).contains("Stand count"))
        assertFalse(screen.findViewById<View>(R.id.deleteReportLayout).isShown)
        assertTrue(screen.findViewById<View>(R.id.deleteNotAllowedMessage).isShown)
        assertTrue(Program.visibleTexts(screen).contains("Only the report's creator can delete it"))
    }

    @Test
    fun noteAddedToAReportWithoutACommentReachesTheServer() {
        val id = theirReport("scout-4102-2")
        val screen = openReport(id)
        type(screen, R.id.notesEdit, "Thin stand by the waterway")
        save(screen)
        Program.settle(20000) { row(id)?.dirtyFlag == 0 }

        // The server keeps it as the report's new comment, by the grower; the next download brings it back.
        val comment = stored(id).getAsJsonArray("comments").single().asJsonObject
        assertEquals("Thin stand by the waterway", comment.get("note").asString)
        // The server records a comment's creator under created_by, unlike the report's createdBy.
        assertEquals("4101", comment.get("created_by").asString)
        syncDown(id)
        assertTrue(Program.visibleTexts(openReport(id)).contains("Thin stand by the waterway"))
    }

    @Test
    fun newReportScreenShowsItsWords() {
        val screen = newReport()
        val texts = Program.visibleTexts(screen)
        for (word in listOf("Add photo", "Title", "Notes", "Seasonal", "Permanent", "Use current location")) {
            assertTrue(texts.toString(), texts.contains(word))
        }
        assertNotNull(screen.findViewById<ImageView>(R.id.photoImageViewIcon).drawable)
        screen.findViewById<View>(R.id.addPhotoLayout).performClick()
        // The photo chooser is a dialog, so its texts are read from the dialog's own window, not
        // from the activity's view tree.
        val chooser = Program.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(chooser.toString(), chooser.containsAll(listOf("Take photo", "Gallery")))
    }
}
