// Pending (joins NotificationsTest): passes alone, but in the whole suite the settings screen
// opens without the PRECIP_push preference (the alert types that the country's features offer).
    @Test
    fun aChangedSettingIsStoredOnTheServer() {
        signInAndSync()
        val settings = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup()
        Program.settle(5000)
        val fragment = settings.get().supportFragmentManager.findFragmentByTag("notifications") as PreferenceFragmentCompat
        fragment.findPreference<SwitchPreference>("PRECIP_push")!!.performClick()
        settings.pause()
        Program.runStartedServices()
        Program.settle(15000) { server.store.all("notification_preferences").size() > 0 }
        val precip = server.store.first("notification_preferences", "user-id", "4101")!!
                .getAsJsonArray("notification-preferences").map { it.asJsonObject }
                .single { it.get("alert-type").asString == "PRECIP" }
        val push = precip.getAsJsonArray("delivery-methods").map { it.asJsonObject }
                .single { it.get("delivery-method").asString == "push" }
        assertEquals(false, push.get("enabled").asBoolean)
    }

