// Fails under plain surefire (passes only with -Drobolectric.logging=stdout): the worker's first request stays ENQUEUED although the phone is charging on Wi-Fi; timing of WorkManager's constraint trackers under the host not found yet. Case of SyncTest.kt, not compiled.
    @Test
    fun backgroundSetIsScheduledAndRunByTheWorker() {
        Program.signIn(OWNER, "harvest2024")
        Program.settle(30000) { count("SELECT COUNT(*) FROM Field") == 5 }

        // The program's start set a repeating alarm near 20:00, every 12 hours; boot sets it again.
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, alarm.interval)
        assertEquals(20, Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }.get(Calendar.HOUR_OF_DAY))
        SyncBootReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(1, alarms.scheduledAlarms.size)

        // The alarm fires on a charging phone on Wi-Fi (the worker's constraints): the worker runs
        // the background set (camel LOCATION, paged GraphQL).
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        context.sendBroadcast(alarm.operation.let { shadowOf(it).savedIntent })
        // The worker records its run after the dependency has stored the locations.
        Program.settle(30000) { stats("Work Manager:" + CamelDependencies.LOCATION.name) >= 1 }
        assertEquals(5, count("SELECT COUNT(*) FROM Location"))
        assertEquals(1, count("SELECT COUNT(*) FROM Location WHERE properties_name = 'Creek East' AND locationForm = 'GEOMETRY'"))
        assertTrue(stats("Work Manager:" + CamelDependencies.LOCATION.name) >= 1)
    }

