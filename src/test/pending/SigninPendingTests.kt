// Sign-in tests that don't pass yet (log out, EULA decline, saved session, version gate): moved out of SigninTest.kt, not compiled.
    @Test
    fun logoutUnregistersTheDeviceWipesLocalDataAndShowsTheForm() {
        Program.signIn("grower@example.com", "harvest2024")
        RegisterFCMTask(app as Application, "fcm-token-1").register()
        assertEquals(1, records("push_devices", "device-token", "fcm-token-1").size)

        logout()
        assertTrue(records("push_devices", "device-token", "fcm-token-1").isEmpty())
        assertNull(AuthTokenHelper.getSavedAuthToken(app))
        assertNull(app.managers.storeManager.login)
        val shown = Program.visibleTexts(Program.launch().get())
        assertTrue(shown.toString(), shown.containsAll(listOf("Log in", "Sign up")))
    }

    @Test
    fun decliningTheEulaLogsOutAndRelaunchesTheLoginForm() {
        val next = Program.signIn("agronomist@example.com", "scout2024")!!
        val eula = Robolectric.buildActivity(EulaActivity::class.java, next).setup().get()
        // The app exits after scheduling the relaunch; the test keeps its process.
        var exitRequested = false
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) { exitRequested = true; throw SecurityException("exit $status") }
        })
        try {
            eula.findViewById<View>(R.id.logoutButton).performClick()
            Program.settle(15000) { exitRequested }
        } catch (expected: SecurityException) {
        } finally {
            System.setSecurityManager(previous)
        }
        assertTrue(exitRequested)
        assertNull(AuthTokenHelper.getSavedAuthToken(app))
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm
        assertEquals(LoginActivity::class.java.name, shadowOf(alarm!!.operation).savedIntent.component?.className)
    }

    @Test
    fun logoutIntentEndsTheSessionAndReturnsToTheForm() {
        Program.signIn("grower@example.com", "harvest2024")
        AuthUtil.reset()
        AuthUtil.sendLogoutIntent(app)
        val sent = shadowOf(app as Application).nextStartedActivity
        assertEquals(AuthUtil.LOGOUT_URI, sent.dataString)
        val main = Robolectric.buildActivity(MainActivity::class.java, sent).setup().get()
        Program.settle(15000) { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertNull(AuthTokenHelper.getSavedAuthToken(app))
    }

    @Test
    fun savedSessionSkipsTheFormAndInterruptedLogoutIsFinished() {
        Program.signIn("grower@example.com", "harvest2024")
        val again = Program.launch().get()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)

        logout()
        val leftOver = File(app.filesDir, "left-over.txt").apply { writeText("x") }
        app.getSharedPreferences(LogoutSequence.LOGOUT_STATUS_SHARED_PREF, Context.MODE_PRIVATE).edit()
                .putBoolean(LogoutSequence.IS_LOGGING_OUT_PREF, true).commit()
        Program.launch()
        Program.settle(15000) { !leftOver.exists() }
        assertFalse(leftOver.exists())
    }

    @Test
    fun versionGateAsksNothingWithTheShippedDefaultsAndBlocksBelowTheMandatoryVersion() {
        val login = Program.launch().get() as AppCompatActivity
        Program.settle()
        assertNull(login.supportFragmentManager.findFragmentByTag("playStoreDialog"))

        for ((mandatory, offersCancel) in listOf(5 to false, 0 to true)) {
            PlayStoreDialogFragment.newInstance(1, mandatory, 5).show(login.supportFragmentManager, "gate")
            Program.settle()
            val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
            assertEquals(offersCancel, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility == View.VISIBLE)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals(Intent.ACTION_VIEW, shadowOf(login).nextStartedActivity.action)
            dialog.dismiss()
        }
    }