// Pending: the field list shows no rows under the chosen operation yet ("Fields", the search box
// and the operation's name show; FieldListFragment's paged rows of Creek East / Creek West don't).
// Joins MainScreenTest (its companion, endProcess, open, content) when they do.
package com.elnodor.growers.android

class MainScreenPendingTest {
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
        Program.settle(5000) { Program.visibleTexts(main).contains("Creek East") }
        val shown = Program.visibleTexts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Creek East", "Creek West")))
        assertFalse(shown.toString(), shown.contains("Home Place"))

        // Back from the field list returns to the overview before leaving the app.
        main.onBackPressed()
        Program.settle(500)
        assertTrue(content(main) is OperationOverviewFragment)
    }
}
