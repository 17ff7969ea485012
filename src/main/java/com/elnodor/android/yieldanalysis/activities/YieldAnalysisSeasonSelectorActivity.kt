package com.elnodor.android.yieldanalysis.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.common.Common
import com.elnodor.android.common.dialogs.AlertDialogFragment
import com.elnodor.android.common.ui.ClimateBaseActivity
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.yieldanalysis.adapters.SeasonsAdapter
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisQueries
import com.elnodor.android.yieldanalysis.models.IdNamePair
import com.elnodor.growers.android.R
import com.elnodor.growers.android.models.EvaOperation
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_yield_analysis_season_selector.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YieldAnalysisSeasonSelectorActivity : ClimateBaseActivity() {

    private var seasonsAdapter: SeasonsAdapter? = null
    private var previousSeasonSelection: SeasonCode? = null
    private var harvestCounts: HashMap<String, Int?>? = null
    private var operationIdList: List<String>? = null
    private var selectedField: IdNamePair? = null
    private var selectedHybrid: IdNamePair? = null
    private var selectedSoil: IdNamePair? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_yield_analysis_season_selector)
        setTitle(R.string.yield_analysis_seasons_title)
        enableUpAsHome()

        // Through the safe cast, a missing or wrongly typed extra becomes null, not a crash.
        val extraSeasonCode = intent?.extras?.getSerializable(EXTRA_SEASON) as? SeasonCode
        operationIdList = intent?.extras?.getStringArrayList(EXTRA_OPERATION)
        selectedField = intent?.extras?.getSerializable(EXTRA_FIELD) as? IdNamePair
        selectedHybrid = intent?.extras?.getSerializable(EXTRA_HYBRID) as? IdNamePair
        selectedSoil = intent?.extras?.getSerializable(EXTRA_SOIL) as? IdNamePair
        // Logged once on creation and again on each back press after loading.
        logSeasonCodeValueState(extraSeasonCode)
        previousSeasonSelection = extraSeasonCode

        seasonsAdapter = SeasonsAdapter()
        // The incoming season is preselected so that confirming without a change returns the same
        // season.
        seasonsAdapter!!.selectedSeason = extraSeasonCode

        listview.layoutManager = LinearLayoutManager(this)
        listview.adapter = seasonsAdapter
        requestLoad()
    }

    private fun requestLoad() {
        lifecycleScope.launch(CamelDispatchers.IO) {
            val seasonCodesTuple = YieldAnalysisQueries.queryAvailableSeasonCodes(
                this@YieldAnalysisSeasonSelectorActivity,
                operationIdList, selectedField?.id, selectedHybrid?.id, selectedSoil?.id
            )
            // The query runs on IO, but the counts and the adapter are updated on the main thread.
            // This keeps onBackPressed from reading half-applied state.
            withContext(CamelDispatchers.Main) {
                harvestCounts = seasonCodesTuple.harvestCounts
                seasonsAdapter?.setSeasonCodesTuple(seasonCodesTuple)
            }
        }
    }

    override fun onBackPressed() {
        // harvestCounts is set only after the query returns, so it also serves as the loaded flag.
        // Leaving before then cancels without returning a season.
        if (harvestCounts == null) {
            //Season data has not been loaded
            setResult(Activity.RESULT_CANCELED, null)
            finish()
            return
        }
        logSeasonCodeValueState(previousSeasonSelection)
        val selectedSeason: SeasonCode? = seasonsAdapter?.selectedSeason
        // Back is blocked with a dialog until a season is chosen, so the result is never RESULT_OK
        // without a season.
        if (selectedSeason == null) {
            //No season has been selected
            AlertDialogFragment.newInstance(null, getString(R.string.yield_analysis_no_season_selected))
                    .show(supportFragmentManager, null)
            return
        }
        if (selectedSeason == previousSeasonSelection) {
            //Nothing has changed
        }
        // The count is looked up by the season's crop year key. A season whose key is absent from
        // the loaded counts is treated as not selectable, and the same prompt as for no selection
        // is shown.
        val seasonSelectionCount = harvestCounts?.get(selectedSeason.cropYearKey)
        val displaySeason = seasonSelectionCount != null
        if (displaySeason) {
            val intent = Intent()
            intent.putExtra(EXTRA_SEASON, selectedSeason as Serializable)
            // The flag is true only when the crop year has more than one harvest. For example, a
            // count of 1 gives false and 3 gives true.
            intent.putExtra(EXTRA_DISPLAY_SEASON, seasonSelectionCount!! > 1)
            //The season has changed if there was no previous selection or if it differs from the current selection
            val seasonChanged = (previousSeasonSelection == null ||
                    !previousSeasonSelection!!.equals(seasonsAdapter!!.selectedSeason))
            intent.putExtra(EXTRA_SEASON_CHANGED, seasonChanged)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            //Display message asking for season selection
            AlertDialogFragment.newInstance(null, getString(R.string.yield_analysis_no_season_selected))
                    .show(supportFragmentManager, null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up goes through the same checks as back, so both give the same result and dialogs.
            onBackPressed()
        }
        // Every menu item is reported as handled, not only home.
        return true
    }

    //region Assistants

    /**
     * Logs the state of a [SeasonCode] object. The event is logged every time it happens.
     * @param seasonCode The input season code being evaluated. If Null is passed, the logged parameter
     * takes the value "no_season_code_available"
     */
    private fun logSeasonCodeValueState(seasonCode: SeasonCode?) {
        val params = mutableMapOf<Any, Any>()
        params["yield_season_code_value_state"] = seasonCode?.toStringWithYearOnly() ?: "no_season_code_available"
        Common.getTracker().logEventWithParams(this, "yield_season_code_value_state", params)
    }

    //endregion

    companion object {
        //region Member Properties

        private const val EXTRA_SEASON = "extra_season"
        /** List of [String] */
        private const val EXTRA_OPERATION = "extra_operation"
        /** [Serializable]. [IdNamePair]. */
        private const val EXTRA_FIELD = "extra_field"
        /** [Serializable]. [IdNamePair]. */
        private const val EXTRA_HYBRID = "extra_hybrid"
        /** [Serializable]. [IdNamePair]. */
        private const val EXTRA_SOIL = "extra_soil"
        /**
         * [Boolean]. **In output extras only** True when the harvest count of the selected crop year is greater
         * than one.
         */
        private const val EXTRA_DISPLAY_SEASON = "extra_display_season"
        private const val EXTRA_SEASON_CHANGED = "extra_season_changed"

        //endregion

        /**
         * Creates an [Intent] to launch the activity and receive results in SeasonCodeChanged and SeasonCode Extras.
         *
         * @param context             The parent [Context].
         * @param currentSeason       The [SeasonCode] currently selected, or null.
         * @param selectedOperations  The list of currently selected [EvaOperation]s.
         * @param selectedField       The currently selected [IdNamePair] field.
         * @param selectedHybrid      The currently selected [IdNamePair] hybrid.
         * @param selectedSoil        The currently selected [IdNamePair] soil.
         * @return The created [Intent].
         */
        fun createIntent(context: Context, currentSeason: SeasonCode?, selectedOperations: List<EvaOperation>?,
                         selectedField: IdNamePair?, selectedHybrid: IdNamePair?, selectedSoil: IdNamePair?): Intent {
            val intent = Intent(context, YieldAnalysisSeasonSelectorActivity::class.java)
            // The null season is still put so the key is present, and the activity reads it back
            // as null.
            intent.putExtra(EXTRA_SEASON, currentSeason as Serializable?)
            // With no operations the extra is left out, so operationIdList reads as null rather
            // than an empty list.
            if (selectedOperations != null) {
                val operationIds = EvaOperation.getOperationIdList(selectedOperations)
                intent.putStringArrayListExtra(EXTRA_OPERATION, operationIds as ArrayList<String>)
            }
            intent.putExtra(EXTRA_FIELD, selectedField as Serializable?)
            intent.putExtra(EXTRA_HYBRID, selectedHybrid as Serializable?)
            intent.putExtra(EXTRA_SOIL, selectedSoil as Serializable?)
            return intent
        }
    }
}
