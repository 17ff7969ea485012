package com.elnodor.growers.android

import android.Manifest
import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.scoutinglib.ui.ScoutingReportActivity
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.growers.android.ui.login.LoginInitUtil
import com.elnodor.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import java.util.Calendar
import javax.imageio.ImageIO
import org.robolectric.shadows.ShadowDialog

/**
 * Scouting cases that don't pass yet: the camera photo fails under the host (reason at the test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ScoutingPendingTests {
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

    // Fails under the host only: Robolectric's getExternalStorageDirectory() is not the parent of
    // getExternalStoragePublicDirectory(), so FileProvider finds no external-path root for the photo.
    @Test
    fun photoTakenWithTheCameraIsUploaded() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val point = "{\"type\":\"Point\",\"coordinates\":[-93.645,42.053]}"
        val screen = Robolectric.buildActivity(ScoutingReportActivity::class.java,
            ScoutingReportActivity.createStartIntent(app, point, field, arrayListOf(season), season.toString())).setup().get()
        Program.settle(500)
        screen.findViewById<EditText>(R.id.titleEdit).setText("Hail")
        screen.findViewById<View>(R.id.addPhotoLayout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.takePhoto).performClick()

        // The camera writes its picture to the file that the app's file provider names.
        val capture = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("pictures", output.pathSegments[0])
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", File(pictures, output.lastPathSegment!!))
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null)
        Program.settle(500)
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_save))
        val id = shadowOf(screen).resultIntent.getStringExtra(ScoutingReportActivity.EXTRA_SCOUTING_ID)!!
        Program.settle(20000) { ClimateDb.getDatabase(app).scoutingActivityDatumDao.query(id)?.dirtyFlag == 0 }

        assertEquals(1, server.store.first("scouting_activities", "id", id)!!.getAsJsonArray("assets").size())
    }
}
