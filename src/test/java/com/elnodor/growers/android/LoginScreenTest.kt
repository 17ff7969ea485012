/*
 * Checks under Robolectric that starting the app through its manifest reaches LoginActivity inside
 * ClimateApplication and shows the log-in and sign-up choices. Tapping log in then swaps those
 * choices for the e-mail form. The stub server runs once for the whole class, and after the last
 * test it is stopped and the process state is ended.
 */
package com.elnodor.growers.android

import com.elnodor.growers.android.ui.ClimateApplication
import com.elnodor.growers.android.ui.login.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { Program.startServer() }
        @AfterClass @JvmStatic fun stop() {
            Program.stopServer()
            Program.endProcess()
        }
    }

    @Test
    fun launcherStartsThroughTheManifestAndShowsTheLoginButtons() {
        val activity = Program.launch().get()
        assertTrue(activity is LoginActivity)
        assertTrue(activity.application is ClimateApplication)
        val shown = Program.visibleTexts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Log in", "Sign up")))

        activity.findViewById<android.view.View>(R.id.login_button).performClick()
        val form = Program.visibleTexts(activity)
        assertTrue(form.toString(), form.containsAll(listOf("E-mail", "Password", "Forgot your password?")))
        // GONE rather than INVISIBLE: the button bar must take no space once the form shows.
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.buttonBar).visibility)
    }
}
