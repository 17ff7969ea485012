package com.elnodor.growers.android

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (not part of the test run): starts the stand-in server, lets
 * Robolectric create the application from the manifest, starts the launcher activity and prints
 * what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStart {
    @Test
    fun start() {
        Program.startServer()
        try {
            val activity = Program.launch().get()
            Program.settle(3000)
            val shown = Program.visibleTexts(activity.window.decorView.rootView)
            println("=== ${activity.javaClass.simpleName} shows ===")
            shown.forEach { println(it) }
        } finally {
            Program.stopServer()
        }
    }
}
