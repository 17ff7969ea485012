/*
 * Lists one field's season events, from the field UUID and season code that getIntent puts in the
 * extras. On each resume the list is queried off the main thread: the season rules are computed
 * for the field and turned into the season's extended date range, and a joined events query is run
 * over that range. The resulting cursor replaces the adapter, and the previous cursor is closed.
 * The cursor is owned by the current adapter, and onDestroy closes it.
 */
package com.elnodor.growers.android.ui.scouting

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.sqlite.db.SimpleSQLiteQuery
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.common.ui.ClimateBaseActivity
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.season.utils.SeasonYearUtil
import com.elnodor.growers.android.R
import com.elnodor.growers.android.databinding.ActivityScoutingListBinding
import com.elnodor.growers.android.listAdapters.FarmerEventsSummariesAdapter
import com.elnodor.growers.android.utils.FarmerEventsCursorUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The season events of one field (scouting reports and planting events) within the season's
 * extended date range, newest first (the field summary's scouting card opens it). A row opens the
 * report or the planting form; the list is read again on each return, so edits and deletes show.
 */
class ScoutingListActivity : ClimateBaseActivity() {
    private lateinit var binding: ActivityScoutingListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scouting_list)
        setTitle(R.string.title_activity_scouting_list)
        // The layout manager is set once here; the adapter is replaced on every resume.
        binding.pinsList.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        // Throws if the field UUID extra is missing, so callers should start this screen through
        // getIntent.
        val fieldUuid = intent.getStringExtra(EXTRA_FIELD_UUID)!!
        val seasonCode = SeasonCode(intent.getStringExtra(EXTRA_SEASON_CODE))
        binding.progressBar.visibility = View.VISIBLE
        // The coroutine is bound to the activity's lifecycle and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            var opened: Cursor? = null
            // BETWEEN includes both ends of the range, so events dated on its first or last day
            // are listed.
            val cursor = try { withContext(Dispatchers.IO) {
                val db = ClimateDb.getDatabase(this@ScoutingListActivity)
                val range = db.seasonRuleResultDao.getExtendedDateRange(seasonCode,
                    SeasonYearUtil.computeSeasonRules(this@ScoutingListActivity, fieldUuid))
                db.scoutingActivityDatumDao.getActivitiesQuery(SimpleSQLiteQuery(
                    FarmerEventsCursorUtil.getJoinSql() + " WHERE " + FarmerEventsCursorUtil.COL_FIELD_UUID + " = ? AND " + FarmerEventsCursorUtil.COL_DATE +
                        " BETWEEN ? AND ? AND " + FarmerEventsCursorUtil.COL_PLANTING_DIRTY_FLAG + " <> 3 ORDER BY " +
                        FarmerEventsCursorUtil.getSortOrder(),
                    arrayOf<Any?>(fieldUuid, range.start, range.end))).also { opened = it }
            } } catch (e: CancellationException) {
                // If cancellation arrives after the query returned but before the result is handed
                // back, the cursor is kept in opened and closed here instead of being lost.
                opened?.close()
                throw e
            }
            (binding.pinsList.adapter as? FarmerEventsSummariesAdapter)?.cursor?.close()
            // The previous adapter's cursor is closed just before the adapter holding it is
            // replaced.
            binding.pinsList.adapter = FarmerEventsSummariesAdapter(this@ScoutingListActivity, cursor)
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Closes the cursor of the last adapter set, since the adapter owns it.
     */
    override fun onDestroy() {
        (binding.pinsList.adapter as? FarmerEventsSummariesAdapter)?.cursor?.close()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_FIELD_UUID = "fieldUuid"
        private const val EXTRA_SEASON_CODE = "seasonCode"

        @JvmStatic
        fun getIntent(context: Context, fieldUuid: String, seasonCode: String): Intent =
            Intent(context, ScoutingListActivity::class.java)
                .putExtra(EXTRA_FIELD_UUID, fieldUuid)
                .putExtra(EXTRA_SEASON_CODE, seasonCode)
    }
}
