// Pending (joins MainScreenTest, with its helpers): each passed in the whole suite once and failed
// in the next run (the tutorial's start came before the map; no fields yet; no crop names yet):
// they depend on when the sign-in's syncs finish.
    @Test
    fun localeChangeWritesTheCropNamesAgain() {
        val db = ClimateDb.getDatabase(app)
        db.canonicalCropDatumDao.insert(CanonicalCropDatum(code = "corn", uuid = "crop-corn", legacyId = 1))
        db.localizedCropNameDao.deleteAll()
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        Program.settle(5000) { db.localizedCropNameDao.size > 0 }
        assertEquals(listOf(app.getString(R.string.season_crop_corn)), db.localizedCropNameDao.all.map { it.name })
    }
    @Test
    fun fieldMapLinkOpensTheMapbookOnThatField() {
        signedInMain()
        val link = Uri.parse("https://growers.elnodor.com/ul/field/8004/map/yield")
        val view = Intent(Intent.ACTION_VIEW, link).setPackage(app.packageName)
        val resolved = app.packageManager.resolveActivity(view, 0)!!
        assertEquals(DeepLinkActivity::class.java.name, resolved.activityInfo.name)
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, view).setup().get()
        Program.settle(20000) { deepLink.isFinishing }
        val started = shadowOf(deepLink).nextStartedActivity
        assertEquals("com.elnodor.growers.android.ui.content.MapbookActivityImpl", started.component?.className)
    }

    @Test
    fun choosingAnOperationLimitsTheFieldList() {
        // The host binds no sync service, so the main screen reads the operations that a finished
        // EVA sync stored: the sign-in's sync is let finish first.
        val next = Program.signIn("grower@example.com", "harvest2024")!!
        val stats = ClimateDb.getDatabase(app).dependencySyncStatsDao
        Program.settle(20000) { runBlocking { stats.queryLastSuccess(Dependencies.EVA.name) } > 0 }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val navigation = main.findViewById<NavigationView>(R.id.navigation)
        val operations = { (0 until navigation.menu.size()).map { navigation.menu.getItem(it) }.filter { it.groupId == R.id.operation_group } }
        Program.settle(15000) { operations().size == 3 }
        assertEquals(listOf("All operations", "Prairie Acres", "Hillcrest Grain"), operations().map { it.title.toString() })

        main.findViewById<DrawerLayout>(R.id.drawer).openDrawer(navigation)
        Program.settle(300)
        (navigation.menu as MenuBuilder).performItemAction(operations()[2], 0)
        Program.settle(1000)
        assertEquals("Hillcrest Grain", Eva.getOperationOwnerName(main))

        open(main, R.id.dashboardBtn)
        assertTrue(content(main) is FieldListFragment)
        Program.settle(5000) { Program.visibleTexts(main).contains("Creek East") }
        val shown = Program.visibleTexts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Hillcrest Grain", "Creek East", "Creek West")))
        assertFalse(shown.toString(), shown.contains("Home Place"))

        // Back from the field list returns to the overview before leaving the app.
        main.onBackPressed()
        Program.settle(500)
        assertTrue(content(main) is OperationOverviewFragment)
    }

