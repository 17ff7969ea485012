/*
 * Drives the grower app's sign-in and account flows under Robolectric, with each test talking to a
 * StubServer that the shared Program helper starts before and stops after every test. A test signs
 * in through Program, builds the next activity from the Intent it returns, presses buttons, and
 * polls with Program.settle until an asynchronous result appears. It then checks the server's
 * store through records and the saved session through AuthTokenHelper. Teardown order matters: the
 * server is stopped, the saved token deleted and login initialization reset, so the next test
 * starts signed out. The process is ended only once, after the whole class has run.
 */
package com.elnodor.growers.android

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.auth.utils.AuthUtil
import com.elnodor.growers.android.biz.LogoutSequence
import com.elnodor.growers.android.biz.RegisterFCMTask
import com.elnodor.growers.android.ui.ClimateApplication
import com.elnodor.growers.android.ui.content.AgreementPromptActivity
import com.elnodor.growers.android.ui.content.DeepLinkActivity
import com.elnodor.growers.android.ui.content.EmailVerificationActivity
import com.elnodor.growers.android.ui.content.EulaActivity
import com.elnodor.growers.android.ui.content.MainActivity
import com.elnodor.growers.android.ui.content.MapbookActivityImpl
import com.elnodor.growers.android.ui.login.LoginActivity
import com.elnodor.growers.android.ui.login.LoginInitUtil
import androidx.appcompat.app.AppCompatActivity
import com.elnodor.growers.android.utils.SessionArchiveUtil
import com.elnodor.stubserver.StubServer
import com.google.gson.JsonObject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.After
import org.junit.AfterClass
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
import org.robolectric.shadows.ShadowDialog

/** Sign-in and account jobs, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SigninTest {
    /**
     * Ending the process is a class-level step, run once after every test in the class rather than
     * after each one.
     */
    companion object {
        @AfterClass @JvmStatic fun end() = Program.endProcess()
    }

    /**
     * Reassigned in start before every test from Program.startServer; touching it before start
     * throws because it is lateinit.
     */
    private lateinit var server: StubServer
    /**
     * A getter, not a stored value: it reads the Robolectric application context on each access
     * and casts it to ClimateApplication.
     */
    private val app: ClimateApplication get() = ApplicationProvider.getApplicationContext()

    @Before fun start() { server = Program.startServer() }

    /**
     * Deleting the token and resetting LoginInitUtil keeps one test's session from leaking into
     * the next, since several tests assert that no token is saved.
     */
    @After fun stop() {
        Program.stopServer()
        AuthTokenHelper.deleteAuthToken(app)
        LoginInitUtil.resetInitialized()
    }

    /**
     * Returns the records of one collection whose field is present and whose string value equals
     * value; records lacking the field are skipped rather than failing on get.
     */
    private fun records(collection: String, field: String, value: String) =
            server.store.find(collection) { it.has(field) && it.get(field).asString == value }

    /**
     * Needs a signed-in session: the !! on the saved token and on its user throws when nobody is
     * signed in, so callers sign in first.
     */
    private fun logout() {
        var done = false
        // The anonymous subclass only overrides onSequenceFinished to raise the flag, and
        // runSequence may finish asynchronously, which is why the flag is polled next.
        object : LogoutSequence(app, app.managers, AuthTokenHelper.getSavedAuthToken(app)!!.user!!.id) {
            override fun onSequenceFinished() { done = true }
        }.runSequence()
        Program.settle(15000) { done }
        // Without this check, a sequence that never finishes would let the test go on and fail
        // later on a less clear assertion.
        assertTrue("logout finished", done)
    }

    @Test
    fun goodPasswordSignsInAndOpensTheMainScreen() {
        // signIn returns the Intent the app would start next, or null when the form refuses; its
        // component names the next screen.
        val next = Program.signIn("grower@example.com", "harvest2024")
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val saved = AuthTokenHelper.getSavedAuthToken(app)!!
        assertEquals("grower@example.com", saved.user?.email)
        // Exactly one token record matching the saved access token shows that the login created
        // one server-side token and the app kept that same one.
        assertEquals(1, records("tokens", "accessToken", saved.accessToken!!).size)
        val support = app.getSharedPreferences("AssetsPreferences", Context.MODE_PRIVATE)
        // The support address arrives after login, so the AssetsPreferences file is polled until
        // the key exists before it is read.
        Program.settle(5000) { support.contains("supportEmail") }
        assertEquals("support@example.com", support.getString("supportEmail", null))
    }

    @Test
    fun wrongPasswordOrEmptyFieldShowsTheFormError() {
        // Each pair is tried in turn, a wrong password and then an empty e-mail, and neither may
        // yield a next screen or save a token.
        for ((email, password) in listOf("grower@example.com" to "wrong", "" to "harvest2024")) {
            assertNull(Program.signIn(email, password))
            assertNull(AuthTokenHelper.getSavedAuthToken(app))
        }
    }

    @Test
    fun backFromTheRefusedFormReturnsToTheLoginButtons() {
        val login = Program.launch().get()
        Program.submitLogin(login, "grower@example.com", "wrong")
        // Back on the refused form must keep the activity open and bring back the Log in and Sign
        // up buttons instead of finishing it.
        login.onBackPressed()
        assertFalse(login.isFinishing)
        assertTrue(Program.visibleTexts(login).containsAll(listOf("Log in", "Sign up")))
    }

    @Test
    fun outstandingTermsOpenTheEulaAndAgreeingRecordsThem() {
        // This account still has terms to accept, so login leads to EulaActivity instead of
        // MainActivity.
        val next = Program.signIn("agronomist@example.com", "scout2024")!!
        assertEquals(EulaActivity::class.java.name, next.component?.className)
        // Building from the returned Intent gives the EULA screen the extras login passed; setup
        // drives it through create, start and resume.
        val eula = Robolectric.buildActivity(EulaActivity::class.java, next).setup().get()
        // Agreeing opens a confirmation dialog whose positive button is pressed next; only that
        // second click confirms the agreement.
        eula.findViewById<View>(R.id.agreeButton).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // peek checks without consuming, so the nextStartedActivity call below still finds the
        // started Intent.
        Program.settle(10000) { shadowOf(eula).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(eula).nextStartedActivity.component?.className)
        // Both acceptances for user 4102 must be recorded in this order: the EULA first, then the
        // privacy policy.
        val accepted = records("agreements", "userId", "4102").map { it.get("documentId").asString }
        assertEquals(listOf("eula-us-2", "pp-us-1"), accepted)
    }

    @Test
    fun aEulaStillOutstandingAfterThePrivacyPolicyWasAcceptedOpensTheEula() {
        // A stored acceptance of pp-us-1 leaves only the EULA outstanding, and login must still
        // route to EulaActivity.
        server.store.add("agreements", JsonObject().apply {
            addProperty("userId", 4102); addProperty("documentId", "pp-us-1")
            addProperty("acceptedAt", "2024-02-01T10:00:05.000Z"); addProperty("source", "web")
        })
        val next = Program.signIn("agronomist@example.com", "scout2024")!!
        assertEquals(EulaActivity::class.java.name, next.component?.className)
    }

    @Test
    fun aLinkOpenedSignedOutLeadsThroughTheFormAndTheEulaToTheFieldsMap() {
        // The link given to signIn is carried through the form and the EULA and reaches
        // DeepLinkActivity after agreeing.
        val next = Program.signIn("agronomist@example.com", "scout2024", link = Uri.parse("https://growers.elnodor.com/ul/field/8004/map/yield"))!!
        val eula = Robolectric.buildActivity(EulaActivity::class.java, next).setup().get()
        eula.findViewById<View>(R.id.agreeButton).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Program.settle(10000) { shadowOf(eula).peekNextStartedActivity() != null }
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, shadowOf(eula).nextStartedActivity).setup().get()
        // DeepLinkActivity finishing is the signal that it has started its target, so the started
        // Intent is read only after that.
        Program.settle(20000) { deepLink.isFinishing }
        val map = shadowOf(deepLink).nextStartedActivity
        assertEquals(MapbookActivityImpl::class.java.name, map?.component?.className)
        // The field id from the link path, 8004, must arrive as the defaultFieldId extra.
        assertEquals("8004", map.getStringExtra("defaultFieldId"))
    }

    @Test
    fun logoutUnregistersTheDeviceWipesLocalDataAndShowsTheForm() {
        Program.signIn("grower@example.com", "harvest2024")
        // Registration follows signIn, and the store check confirms the device record exists
        // before logout removes it.
        RegisterFCMTask(app as Application, "fcm-token-1").register()
        assertEquals(1, records("push_devices", "device-token", "fcm-token-1").size)

        logout()
        assertTrue(records("push_devices", "device-token", "fcm-token-1").isEmpty())
        assertNull(AuthTokenHelper.getSavedAuthToken(app))
        assertNull(app.managers.storeManager.login)
        // shown is the failure message, so a failing run prints the texts that were visible.
        val shown = Program.visibleTexts(Program.launch().get())
        assertTrue(shown.toString(), shown.containsAll(listOf("Log in", "Sign up")))
    }

    @Test
    fun decliningTheEulaLogsOutAndRelaunchesTheLoginForm() {
        val next = Program.signIn("agronomist@example.com", "scout2024")!!
        val eula = Robolectric.buildActivity(EulaActivity::class.java, next).setup().get()
        // The app exits after scheduling the relaunch; the test keeps its process.
        var exitRequested = false
        // The current security manager is kept and restored in finally, so the exit hook never
        // outlives this test.
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            // Throwing keeps System.exit from ending the JVM, while the flag records that an exit
            // was asked for.
            override fun checkExit(status: Int) { exitRequested = true; throw SecurityException("exit $status") }
        })
        try {
            // The catch absorbs the SecurityException when exit is called on the thread running
            // this block; the flag alone is what the assertion relies on.
            eula.findViewById<View>(R.id.logoutButton).performClick()
            Program.settle(15000) { exitRequested }
        } catch (expected: SecurityException) {
        } finally {
            System.setSecurityManager(previous)
        }
        assertTrue(exitRequested)
        assertNull(AuthTokenHelper.getSavedAuthToken(app))
        // The relaunch is a scheduled alarm, and its PendingIntent must target LoginActivity.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm
        assertEquals(LoginActivity::class.java.name, shadowOf(alarm!!.operation).savedIntent.component?.className)
    }

    @Test
    fun logoutIntentEndsTheSessionAndReturnsToTheForm() {
        Program.signIn("grower@example.com", "harvest2024")
        AuthUtil.reset()
        AuthUtil.sendLogoutIntent(app)
        // sendLogoutIntent starts an activity whose data is LOGOUT_URI; that Intent is captured
        // and handed to MainActivity.
        val sent = shadowOf(app as Application).nextStartedActivity
        assertEquals(AuthUtil.LOGOUT_URI, sent.dataString)
        val main = Robolectric.buildActivity(MainActivity::class.java, sent).setup().get()
        // MainActivity must react to the logout data by clearing the token and starting
        // LoginActivity.
        Program.settle(15000) { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertNull(AuthTokenHelper.getSavedAuthToken(app))
    }

    @Test
    fun loggingOutOfTheUpdatedPrivacyPolicyPromptEndsTheSession() {
        // A second privacy policy document, newer than pp-us-1, makes MainActivity ask the
        // signed-in user to agree again.
        server.store.add("eula_documents", JsonObject().apply {
            addProperty("id", "pp-us-2"); addProperty("documentType", "pp"); addProperty("versionNumber", 2)
            addProperty("countryCode", "US"); addProperty("language", "en")
            addProperty("blurb", "<p>Key changes: who sees your yields.</p>"); addProperty("html", "<html><body>Privacy Policy 2</body></html>")
        })
        val main = Robolectric.buildActivity(MainActivity::class.java, Program.signIn("grower@example.com", "harvest2024")).setup().get()
        var asked: Intent? = null
        // generateSequence drains started Intents until null and keeps the first
        // AgreementPromptActivity one in asked; other Intents drained on the way are dropped.
        Program.settle(15000) { generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == AgreementPromptActivity::class.java.name }?.also { asked = it } != null }
        val request = asked!!
        val prompt = Robolectric.buildActivity(AgreementPromptActivity::class.java, request).setup().get()
        assertTrue(Program.visibleTexts(prompt).contains(prompt.getString(R.string.agreement_prompt_title_privacy)))
        prompt.findViewById<View>(R.id.logoutButton).performClick()
        // The prompt's result is handed back to MainActivity by hand, with the same request
        // Intent, its result code and its result Intent.
        shadowOf(main).receiveResult(request, shadowOf(prompt).resultCode, shadowOf(prompt).resultIntent)
        Program.settle(15000) { main.isFinishing }
        // All remaining started Intents are drained, and LoginActivity only needs to be among
        // them.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), LoginActivity::class.java.name in started)
        assertNull(AuthTokenHelper.getSavedAuthToken(app))
    }

    @Test
    fun savedSessionSkipsTheFormAndInterruptedLogoutIsFinished() {
        Program.signIn("grower@example.com", "harvest2024")
        val again = Program.launch().get()
        // With a saved token, the launcher goes straight to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)

        logout()
        // This file is written after the first logout finished, so only the resumed sequence can
        // remove it.
        val leftOver = File(app.filesDir, "left-over.txt").apply { writeText("x") }
        // Setting the logging-out flag makes the next launch resume the logout sequence.
        app.getSharedPreferences(LogoutSequence.LOGOUT_STATUS_SHARED_PREF, Context.MODE_PRIVATE).edit()
                .putBoolean(LogoutSequence.IS_LOGGING_OUT_PREF, true).commit()
        Program.launch()
        // The resumed sequence turns the database's writes back on when it ends: it is let end.
        Program.settle(15000) { !leftOver.exists() && com.elnodor.android.camel.room.daos.BaseDao.allowWrite }
        assertFalse(leftOver.exists())
    }

    /**
     * The server's version values set, a sign-in (whose login fetches them) and a logout: the
     * login form that follows.
     */
    private fun loginFormAfterFetching(mandatory: Int, recommended: Int): AppCompatActivity {
        // Every remote_config record is rewritten: the one keyed app_mandatory_version gets
        // mandatory, and each other one gets recommended.
        for (value in server.store.all("remote_config").map { it.asJsonObject }) {
            value.addProperty("value", if (value.get("key").asString == "app_mandatory_version") mandatory else recommended)
        }
        Program.signIn("grower@example.com", "harvest2024")
        val config = FirebaseRemoteConfig.getInstance()
        // The values are fetched during login, so the test waits until both read back exactly as
        // set.
        Program.settle(10000) { config.getLong("app_mandatory_version") == mandatory.toLong() && config.getLong("app_recommended_version") == recommended.toLong() }
        logout()
        // A logout follows so the next launch shows the login form, where the version dialog is
        // checked.
        return Program.launch().get() as AppCompatActivity
    }

    @Test
    fun versionBelowTheMandatoryOneOnlyOffersTheStore() {
        // With both values at 7000, the launcher must show Update required with no negative
        // button, leaving the store link as the only choice.
        val login = loginFormAfterFetching(7000, 7000)
        Program.settle()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(Program.visibleTexts(dialog.window!!.decorView).contains("Update required"))
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Program.settle()  // the dialog hands the click to its listener through the main looper
        // The positive button must start a view of the forced_upgrade_path string.
        assertEquals(app.getString(R.string.forced_upgrade_path), shadowOf(login).nextStartedActivity.dataString)
    }

    @Test
    fun recommendedVersionIsOfferedOnce() {
        // A mandatory 6000 with a recommended 7000 must give the dismissible Update available
        // dialog, tagged playStoreDialog.
        val login = loginFormAfterFetching(6000, 7000)
        Program.settle()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(Program.visibleTexts(dialog.window!!.decorView).containsAll(listOf("Update available", "Cancel")))
        assertNotNull(login.supportFragmentManager.findFragmentByTag("playStoreDialog"))
        // A second launch must not show the dialog again, so the offer is made only once.
        val again = Program.launch().get() as AppCompatActivity
        Program.settle()
        assertNull(again.supportFragmentManager.findFragmentByTag("playStoreDialog"))
    }

    @Test
    fun forgotPasswordSendsTheResetEmailOrSaysItCouldNot() {
        val login = Program.launch().get()
        login.findViewById<View>(R.id.login_button).performClick()
        // One form is reused for a known and an unknown address, and each must end with its own
        // dialog title.
        for ((email, title) in listOf("grower@example.com" to "Check your inbox", "nobody@example.com" to "Incorrect e-mail or password.")) {
            login.findViewById<TextView>(R.id.usernameField).text = email
            login.findViewById<View>(R.id.forgotPasswordLink).performClick()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The title is polled because the reset request answers asynchronously and replaces
            // the confirmation dialog.
            Program.settle(10000) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.alertTitle)?.text == title }
            assertEquals(title, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.alertTitle).text)
        }
        // Only the known address may leave a reset e-mail record.
        assertEquals(1, records("password_reset_emails", "email", "grower@example.com").size)
    }

    @Test
    fun signUpOpensTheRegistrationPage() {
        val login = Program.launch().get()
        login.findViewById<View>(R.id.signup_button).performClick()
        val browser = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The sign-up link must point at the local server's port and carry a country parameter,
        // whose value the test leaves open.
        assertTrue(browser.dataString!!, browser.dataString!!.startsWith("http://localhost:8931/signup?country="))
    }

    @Test
    fun emailVerificationReminderResendsTheLink() {
        Program.signIn("agronomist@example.com", "scout2024")
        // Built without an Intent, so the screen relies on the session saved by signIn for the
        // address.
        val screen = Robolectric.buildActivity(EmailVerificationActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.resendButton).performClick()
        Program.settle(10000) { screen.findViewById<View>(R.id.emailVerificationStatus).isShown }
        assertEquals("Verification e-mail sent to agronomist@example.com.",
                screen.findViewById<TextView>(R.id.emailVerificationStatus).text.toString())
        // One verification record for the signed-in user's uuid shows the resend reached the
        // server.
        assertEquals(1, records("verification_emails", "userUuid", "8d3f6a10-2c4b-4e7a-9f01-5b6c7d8e9a02").size)
    }







    @Test
    fun recordedSessionIsPlayedBackWithoutTheServer() {
        // The archive lives on external storage, so both storage permissions are granted first.
        shadowOf(app as Application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        assertEquals(MainActivity::class.java.name, Program.signIn("tester~record@corp.example", "record2024")?.component?.className)
        val archive = File(Environment.getExternalStorageDirectory(), "archive")
        assertTrue(archive.walk().any { it.name.endsWith("_body.txt") && it.readText().contains("tester@corp.example") })
        SessionArchiveUtil.getInstance().setRecordingEnabled(app, "tester", false)
        logout()

        // The server is gone: only the recorded answers can sign the tester in.
        Program.stopServer()
        assertEquals(MainActivity::class.java.name, Program.signIn("tester~playback@corp.example", "record2024")?.component?.className)
        // Playback for tester is switched off at the end, as recording was before logout.
        SessionArchiveUtil.getInstance().setPlaybackEnabled(app, "tester", false)
    }
}
