/*
 * Screen where the user picks the operations and season that filter yield analysis, with field,
 * hybrid and soil passed in as fixed filters. On creation it takes the operation list from YA and
 * the season from the intent or saved state. It then queries in the background which season codes
 * exist for those filters, and drops the current season if it is not among them. Picking
 * operations or a season opens a selector activity whose result is saved through YA, and a new
 * operation set starts another season query. Leaving requires a season and returns it, with its
 * display flag, as the result.
 */
package com.elnodor.android.yieldanalysis.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.common.Common
import com.elnodor.android.common.dialogs.AlertDialogFragment
import com.elnodor.android.common.ui.ClimateBaseActivity
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.yieldanalysis.YA
import com.elnodor.android.yieldanalysis.analytics.YieldAnalysisAnalytics
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisQueries
import com.elnodor.android.yieldanalysis.models.IdNamePair
import com.elnodor.growers.android.R
import com.elnodor.growers.android.models.EvaOperation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toothpick.Toothpick
import toothpick.ktp.delegate.inject
import java.util.HashMap

class YieldAnalysisFilterActivity : ClimateBaseActivity(R.layout.activity_yield_analysis_filter) {

    /**
     * Filled by the Toothpick.inject call in onCreate; read only when leaving the screen, to
     * report a changed season.
     */
    private val yieldAnalysisAnalytics: YieldAnalysisAnalytics by inject()

    var selectedOperations: List<EvaOperation>? = null
    var selectedField: IdNamePair? = null
    var selectedHybrid: IdNamePair? = null
    var selectedSoil: IdNamePair? = null
    var currentSeason: SeasonCode? = null

    /**
     * Passed to SeasonCode.getDisplayString and returned to the caller together with the season.
     */
    private var isDisplaySeason = false
    /**
     * Set only from the season selector's result and not kept in saved state, so it is false again
     * after the activity is recreated.
     */
    private var seasonSelectionChanged = false
    /**
     * The most recent season query; requestLoad cancels the previous one when it starts another.
     */
    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.yield_analysis_filter_title)
        enableUpAsHome()

        // Operations always come from preferences, also on recreation; the value put into saved
        // state is not read back here.
        selectedOperations = YA.getYieldOperations(this)

        // Field, hybrid and soil are always read from the intent. On recreation the season and
        // its display flag are restored from saved state.
        if (savedInstanceState == null) {
            currentSeason = intent.getSerializableExtra(EXTRA_SEASON) as? SeasonCode
            isDisplaySeason = intent.getBooleanExtra(EXTRA_DISPLAY_SEASON, false)

            selectedField = intent.getSerializableExtra(EXTRA_FIELD) as? IdNamePair
            selectedHybrid = intent.getSerializableExtra(EXTRA_HYBRID) as? IdNamePair
            selectedSoil = intent.getSerializableExtra(EXTRA_SOIL) as? IdNamePair
        } else {
            currentSeason = savedInstanceState.getSerializable(EXTRA_SEASON) as? SeasonCode
            isDisplaySeason = savedInstanceState.getBoolean(EXTRA_DISPLAY_SEASON)

            selectedField = intent.getSerializableExtra(EXTRA_FIELD) as? IdNamePair
            selectedHybrid = intent.getSerializableExtra(EXTRA_HYBRID) as? IdNamePair
            selectedSoil = intent.getSerializableExtra(EXTRA_SOIL) as? IdNamePair
        }

        findViewById<LinearLayout>(R.id.operation_layout).setOnClickListener {
            Common.getTracker().logEvent(this, "yield_change_operation")
            startActivityForResult(

                    YieldAnalysisOperationSelectorActivity.createIntent(this, selectedOperations, selectedField, selectedHybrid, selectedSoil), OPERATIONS_REQUEST_CODE)
        }

        findViewById<LinearLayout>(R.id.season_layout).setOnClickListener {
            // Logs the season as its year-only string, or a fixed marker when no season is set,
            // before opening the season selector.
            val params =  currentSeason?.toStringWithYearOnly()?.let { code ->
                HashMap<Any, Any>().apply { put("yield_season_code_value_state",code) }
            } ?: run {
                HashMap<Any, Any>().apply { put("yield_season_code_value_state","no_season_code_available") }
            }
            Common.getTracker().logEventWithParams(this, "yield_season_code_value_state",params)

            Common.getTracker().logEvent(this, "yield_change_season")
            startActivityForResult(
                    YieldAnalysisSeasonSelectorActivity.createIntent(
                            this,
                            currentSeason,
                            selectedOperations,
                            selectedField,
                            selectedHybrid,
                            selectedSoil),
                    SEASONS_REQUEST_CODE)
        }

        Toothpick.inject(this, Toothpick.openScope(YieldAnalysisAnalytics::class.java))

        // Initial view binding and load to correct season code
        bindView()
        // bindView runs once straight away with the unchecked season, then again when this query
        // finishes.
        requestLoad()
    }

    /**
     * Runs the season query on the IO dispatcher with the selected operation IDs and the field,
     * hybrid and soil IDs (null when not given), then switches to Main to change state and views.
     * The new job is launched first and then replaces loadJob, cancelling the older load so a
     * superseded query does not rebind the screen.
     */
    private fun requestLoad() = lifecycleScope.launch(CamelDispatchers.IO) {
        val operationIds = EvaOperation.getOperationIdList(selectedOperations)

        val seasons = YieldAnalysisQueries.queryAvailableSeasonCodes(
                this@YieldAnalysisFilterActivity,
                operationIds,
                selectedField?.id,
                selectedHybrid?.id,
                selectedSoil?.id)
        val seasonCodes = seasons.seasonCodes

        withContext(CamelDispatchers.Main) {
            // If we have a selected season code but it's no longer in available codes then set
            // currentSeason = null
            currentSeason?.run {
                // For example, if the current season is not offered for a newly chosen operation,
                // it is cleared. The season row then shows the select-season prompt, and leaving
                // is blocked until another season is picked.
                if (!seasonCodes.contains(this)) {
                    currentSeason = null
                }
            }
            bindView()
        }
    }.also { loadJob?.cancel(); loadJob = it }

    fun bindView() {
        val operationLayout = findViewById<LinearLayout>(R.id.operation_layout)
        // The operation row is hidden whenever there is no operation list.
        operationLayout.visibility = if (selectedOperations != null) View.VISIBLE else View.GONE

        val seasonView = findViewById<TextView>(R.id.seasonView)
        // With no season a prompt is shown; otherwise the display string depends on
        // isDisplaySeason.
        val seasonText = if (currentSeason == null) getString(R.string.yield_analysis_select_season) else currentSeason?.getDisplayString(this, isDisplaySeason) ?: ""
        seasonView.text = seasonText

        val operationView = findViewById<TextView>(R.id.operationView)
        operationView.text = EvaOperation.buildUiDisplay(this, selectedOperations)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            putSerializable(EXTRA_OPERATION, arrayListOf(selectedOperations))
            putSerializable(EXTRA_SEASON, currentSeason)
            putBoolean(EXTRA_DISPLAY_SEASON, isDisplaySeason)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled selector or a missing extra leaves the operations unchanged.
        if (requestCode == OPERATIONS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val operations = data?.getSerializableExtra(EXTRA_OPERATION) as? List<EvaOperation>
            operations?.let {
                // Set view with new operations
                selectedOperations = it
                // Save operations to preferences
                YA.setYieldOperations(this, it)
                // New operations can remove the current season, so the available codes are queried
                // again.
                requestLoad()
            }
        }

        if (requestCode == SEASONS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // An OK result without a season extra sets the season to null, and that null is also
            // saved to preferences.
            currentSeason = data?.getSerializableExtra(EXTRA_SEASON) as? SeasonCode
            isDisplaySeason = data?.getBooleanExtra(EXTRA_DISPLAY_SEASON, false) ?: false
            seasonSelectionChanged = data?.getBooleanExtra(EXTRA_SEASON_CHANGED, false) ?: false

            YA.setYieldSeason(this, currentSeason)
        }
        // Runs for every result, including cancelled ones and unknown request codes.
        bindView()
    }

    override fun onBackPressed() {
        // Without a season the user cannot leave; a dialog asks for one and no result is set.
        if (currentSeason == null) {
            AlertDialogFragment.newInstance(
                    null,
                    getString(R.string.yield_analysis_select_season_dialog)
            ).show(supportFragmentManager, null)
            return
        }

        if (seasonSelectionChanged) {
            yieldAnalysisAnalytics.yieldAnalysisFilterSelected(this)
        }

        // The caller gets the season and its display flag; operations were already saved to
        // preferences when they were chosen.
        setResult(Activity.RESULT_OK,
                Intent().apply {
                    putExtra(EXTRA_SEASON, currentSeason)
                    putExtra(EXTRA_DISPLAY_SEASON, isDisplaySeason)
                })
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up button goes through the same season check and result as back.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_SEASON_CHANGED = "extra_season_changed"
        const val EXTRA_SEASON = "extra_season"
        const val EXTRA_OPERATION = "extra_operation"
        private const val EXTRA_HYBRID = "extra_hybrid"
        private const val EXTRA_SOIL = "extra_soil"
        private const val EXTRA_FIELD = "extra_field"
        private const val EXTRA_AVAILABLE_SEASONS = "extra_available_seasons"
        const val EXTRA_DISPLAY_SEASON = "extra_display_season"
        /**
         * Request codes that tell the two selector results apart in onActivityResult.
         */
        private const val OPERATIONS_REQUEST_CODE = 2
        private const val SEASONS_REQUEST_CODE = 1

        /**
         * Builds the launch intent. Field, hybrid and soil are read from it on every creation,
         * and they narrow which seasons are available.
         */
        fun createIntent(
                context: Context,
                currentSeasonCode: SeasonCode?,
                isDisplaySeasonCode: Boolean,
                field: IdNamePair?,
                hybrid: IdNamePair?,
                soil: IdNamePair?
        ): Intent =
                Intent(context, YieldAnalysisFilterActivity::class.java).apply {
                    putExtra(EXTRA_SEASON, currentSeasonCode)
                    putExtra(EXTRA_DISPLAY_SEASON, isDisplaySeasonCode)

                    putExtra(EXTRA_FIELD, field)
                    putExtra(EXTRA_HYBRID, hybrid)
                    putExtra(EXTRA_SOIL, soil)
                }
    }
}
