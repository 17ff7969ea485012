/*
 * Receives a deep link URI, shows a syncing screen, and passes the URI to DeepLinkManager together
 * with mappings built from this activity, whose handlers are tagged with @DeepLink patterns. Each
 * handler reads named placeholders from its argument map and builds either a verification task
 * with success and failure callbacks or a ready intent. That work is held back until syncing for
 * one dependency has finished. On success the target screen starts and this activity finishes; on
 * failure the progress view gives way to the reason text. Up and Back both end with
 * RESULT_CANCELED.
 */
package com.elnodor.growers.android.ui.content

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.elnodor.sync
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.sync.Dependency
import com.elnodor.android.common.Common
import com.elnodor.android.configuration.AnalyticsModules
import com.elnodor.android.deeplinks.DeepLink
import com.elnodor.android.deeplinks.DeepLinkManager
import com.elnodor.android.eva.models.EvaField
import com.elnodor.android.fha.cards.FhaDetailsActivity
import com.elnodor.android.mapbook.analytics.MapbookAnalytics
import com.elnodor.android.mapbook.layers.MapbookActivity
import com.elnodor.android.notificationlib.analytics.NotificationAnalytics
import com.elnodor.android.sync.Dependencies
import com.elnodor.android.sync.SyncStateUtils
import com.elnodor.android.weather.ui.RainfallOperationsTopicActivity
import com.elnodor.android.yieldanalysis.activities.YieldAnalysisActivity
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisQueries
import com.elnodor.growers.android.R
import com.elnodor.growers.android.ui.BaseActivity

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import toothpick.ktp.KTP

/**
 * Stays open only while a link is verified or waits for sync; every success path ends in finish().
 */
class DeepLinkActivity : BaseActivity() {

    companion object {

        /**
         * Words after a colon are placeholders whose names equal the DL_PARAM keys below, e.g.
         * :fieldId is read back with DL_PARAM_FIELD_ID.
         */
        const val DL_PATH_FIELD_MAP = "scheme://host.com/ul/field/:fieldId/map/:layer"
        /**
         * operationOwner comes from the client-id query value, while fieldId and referenceYear sit
         * in the fragment after '#'.
         */
        const val DL_PATH_EMAIL_RAINFALL = "scheme://host.com/ul/dmb/?client-id=:operationOwner&weatherType=past#/:fieldId/:referenceYear/weather"
        const val DL_PATH_FIELD_FHA_WITH_QUERY =
            "scheme://host.com/ul/dmb/?client-id=:operationOwner#/:fieldId/:referenceYear/fha/:date"
        /**
         * Shares its fragment layout with DL_PATH_FIELD_FHA_WITH_QUERY; both handlers delegate to
         * handleFhaLink.
         */
        const val DL_PATH_FIELD_FHA = "scheme://host.com/ul/dmb#/:fieldId/:referenceYear/fha/:date"
        /**
         * Handled by handleYALinkWithQuery, while the bare DL_PATH_YA goes to handleYALink.
         */
        const val DL_PATH_YA_WITH_QUERY = "scheme://dl/yield-analysis?operation=:operation"
        const val DL_PATH_YA = "scheme://dl/yield-analysis"

        /**
         * These keys must stay equal to the placeholder names in the patterns, or lookups in the
         * argument maps return null.
         */
        const val DL_PARAM_FIELD_ID = "fieldId"
        const val DL_PARAM_LAYER = "layer"
        const val DL_PARAM_REFERENCE_YEAR = "referenceYear"
        const val DL_PARAM_OPERATION_OWNER = "operationOwner"
        const val DL_PARAM_DATE = "date"
        const val DL_PARAM_OPERATION = "operation"

        @JvmStatic
        fun createStartActivityIntent(context: Context, uri: Uri?): Intent {
            val intent = Intent(context, DeepLinkActivity::class.java)
            intent.data = uri
            return intent
        }
    }

    /**
     * Filled by the KTP injection in onCreate; the rainfall and FHA success callbacks use it.
     */
    @Inject
    lateinit var notificationAnalytics: NotificationAnalytics

    /**
     * Set once in onCreate before the URI is dispatched.
     */
    private lateinit var deepLinkMappings: List<DeepLinkManager.Mapping>
    private var uri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so notificationAnalytics is ready before any handler or callback
        // can use it.
        KTP.openCamelScope().installModules(AnalyticsModules()).inject(this@DeepLinkActivity)
        super.onCreate(savedInstanceState)

        // The syncing title stays up while handlers wait for sync or verification.
        setTitle(R.string.ftux_syncing)
        setContentView(R.layout.activity_deep_link)

        deepLinkMappings = DeepLinkManager.createMappings(this)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        uri = intent.data
        // setContentView has already run, which matters because handlers such as handleYALink may
        // call setFailureState at once, and that looks up syncProgress and errorMsg.
        DeepLinkManager.invoke(this, deepLinkMappings, uri)
    }

    // Handle clicks on the menu item
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up is treated like Back: cancel and close. Coroutines in lifecycleScope are cancelled
        // when the activity is destroyed.
        if (item.itemId == android.R.id.home) {
            setResult(RESULT_CANCELED)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so the result is always RESULT_CANCELED before finishing.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Runs the task only once there are no pending or active syncs left for the given
     * dependency. Without a sync service the task is run right away.
     *
     * @param task: Task that needs to be run after sync completes.
     *
     * @param dependency: ie. Dependencies.YIELD / Dependencies.MAPBOOK ...
     */

    private fun addTaskAfterSyncComplete(
        task: AsyncTask<Void, Void, EvaField?>,
        dependency: Dependency
    ) {
        // sync hands over a service, or null when none is there; in the null case the task runs at
        // once.
        lifecycleScope.launch {
            sync(lifecycle) { service, _ ->
                if (service != null) {
                    lifecycleScope.launch {
                        // combine emits again whenever either flow changes, so the dependency
                        // check runs on every new set of pending plus active syncs.
                        service.pendingSyncs.combine(service.activeSyncs) { pending, active ->
                            pending + active
                        }.collect { remaining ->
                            if (SyncStateUtils.checkDeeplinkSyncDependenciesAreComplete(
                                    remaining,
                                    dependency
                                )
                            ) {
                                // Runs on the first emission where the dependency has no remaining
                                // syncs.
                                addTaskAndExecute(task)
                                // Cancels the inner coroutine and ends collection; without it,
                                // later emissions that pass the check would hand the same task to
                                // addTaskAndExecute again.
                                cancel()
                            }
                        }
                    }
                } else {
                    addTaskAndExecute(task)
                }
            }
        }
    }

    /**
     * This is similar to {@link #addTaskAfterSyncComplete}, but for the simple case where where the only
     * thing we need to do after sync is launching an activity.
     */
    private fun launchActivityAfterSyncComplete(intent: Intent, dependency: Dependency) {
        lifecycleScope.launch {
            sync(lifecycle) { service, _ ->
                if (service != null) {
                    lifecycleScope.launch {
                        // Same wait as in addTaskAfterSyncComplete, but the follow-up is only
                        // starting the prepared intent.
                        service.pendingSyncs.combine(service.activeSyncs) { pending, active ->
                            pending + active
                        }.collect { remaining ->
                            if (SyncStateUtils.checkDeeplinkSyncDependenciesAreComplete(
                                    remaining,
                                    dependency
                                )
                            ) {
                                startActivity(intent)
                                // Finishing after the start takes this screen out of the back
                                // stack, and cancel stops any second launch from later emissions.
                                finish()
                                cancel()
                            }
                        }
                    }
                } else {
                    // With no service there is nothing to wait for, so the target opens at once.
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * Used by every failure callback and by the empty season code case; the reason string is shown
     * as given.
     */
    fun setFailureState(reason: String) {
        // Replace progress bar with error message
        findViewById<LinearLayout>(R.id.syncProgress).visibility = View.GONE
        findViewById<TextView>(R.id.errorMsg).visibility = View.VISIBLE
        findViewById<TextView>(R.id.errorMsg).text = reason
    }

    @DeepLink(DL_PATH_EMAIL_RAINFALL)
    fun handleRainFallLink(argumentMap: Map<String, String?>) {

        // Null when the link has no client-id value; it is passed to verifyRainfallLink unchanged.
        val operationOwner = argumentMap[DL_PARAM_OPERATION_OWNER];
        val rainfallLinkTask = DeepLinkManager.verifyRainfallLink(
            this,
            operationOwner,
            object : DeepLinkManager.Callback<String> {
                override fun onSuccess(operationId: String) {
                    val intent = RainfallOperationsTopicActivity.createStartIntent(this@DeepLinkActivity)
                    // The click is recorded under PRECIP before the rainfall screen starts.
                    notificationAnalytics.notificationsLinkClicked(
                        applicationContext, "PRECIP"
                    )
                    startActivity(intent)
                    finish()
                }

                override fun onFailure(reason: String) {
                    setFailureState(reason)
                }
            })

        // The verification task starts only once WEATHER_RECENT syncs are done.
        addTaskAfterSyncComplete(rainfallLinkTask, Dependencies.WEATHER_RECENT)
    }

    @DeepLink(DL_PATH_YA)
    fun handleYALink(argumentMap: Map<String, String?>) {

        // All filters are null, so the query is not narrowed; the first returned season code is
        // opened. The early return type-checks because setFailureState returns Unit, like this
        // handler.
        val result: YieldAnalysisQueries.SeasonCodesTuple =
            YieldAnalysisQueries.queryAvailableSeasonCodes(this, null, null, null, null)
        // With no available season code there is nothing to open, and the reason is shown.
        val seasonCode = result.seasonCodes.firstOrNull()
            ?: return setFailureState(getString(R.string.yield_analysis_overview_empty))
        // Null when harvestCounts has no entry for the chosen crop year key; it is passed through
        // as is.
        val harvestCount: Int? = result.harvestCounts[seasonCode.cropYearKey]

        val intent: Intent = YieldAnalysisActivity.createStartIntent(this, harvestCount, seasonCode)
        // No verification is needed here, so only the YIELD sync is waited for.
        launchActivityAfterSyncComplete(intent, Dependencies.YIELD)
    }

    @DeepLink(DL_PATH_YA_WITH_QUERY)
    fun handleYALinkWithQuery(argumentMap: Map<String, String?>) {
        // Null when the link has no operation query value, which selects the first branch below.
        val operation = argumentMap[DL_PARAM_OPERATION];

        // The season code query runs before the operation is checked, so an empty result fails the
        // link in both branches.
        val result: YieldAnalysisQueries.SeasonCodesTuple =
            YieldAnalysisQueries.queryAvailableSeasonCodes(
                this,
                listOf(operation),
                null, null, null
            );
        val seasonCode = result.seasonCodes.firstOrNull()
            ?: return setFailureState(getString(R.string.yield_analysis_overview_empty))
        val harvestCount: Int? = result.harvestCounts[seasonCode.cropYearKey];

        if (operation == null) {
            // Launch YieldAnalysis app, no context
            val intent: Intent =
                YieldAnalysisActivity.createStartIntent(this, harvestCount, seasonCode);
            launchActivityAfterSyncComplete(intent, Dependencies.YIELD);
        } else {
            // Verify the operation, then launch YieldAnalysis app
            val verifyYieldTask =
                DeepLinkManager.verifyAndSetOperationId(this, operation,
                    object : DeepLinkManager.Callback<String> {
                        override fun onSuccess(operationId: String) {
                            val intent: Intent = YieldAnalysisActivity.createStartIntent(
                                this@DeepLinkActivity,
                                harvestCount,
                                seasonCode
                            );
                            startActivity(intent);
                            finish();
                        }

                        override fun onFailure(reason: String) {
                            setFailureState(reason);
                        }
                    });

            // Verification itself waits for YIELD syncs, like the no-operation branch.
            addTaskAfterSyncComplete(verifyYieldTask, Dependencies.YIELD);
        }
    }

    /**
     * Handle deeplink:
     * scheme://host.com/ul/field/:fieldId/map/:layer
     *
     * example:
     * scheme://host.com/ul/field/dsgwwegNN-2324432/map/yield
     *
     * @param argumentMap : deeplink path parameters
     */
    @DeepLink(DL_PATH_FIELD_MAP)
    fun handleMapLink(argumentMap: Map<String, String?>) {
        // layer is optional; fieldId may be null and goes to verifyAndNormalizeFieldId unchanged.
        val fieldId = argumentMap[DL_PARAM_FIELD_ID]
        val layer = argumentMap[DL_PARAM_LAYER]

        val mapLinkTask =
            DeepLinkManager.verifyAndNormalizeFieldId(this, fieldId,
                object : DeepLinkManager.Callback2<String, String> {
                    // This fieldId parameter shadows the outer one, so the intent gets the value
                    // from verification together with its fieldUuid.
                    override fun onSuccess(fieldId: String, fieldUuid: String) {
                        val intent =
                            MapbookActivityImpl.createStartIntent(this@DeepLinkActivity)
                        MapbookActivity.addDefaultField(intent, fieldId, fieldUuid)
                        // With no layer in the link, no initial layer is added.
                        if (layer != null) {
                            MapbookActivity.addInitialLayers(intent, layer)
                        }

                        startActivity(intent)
                        // The entry point is recorded as push_notification on each successful map
                        // link.
                        MapbookAnalytics.setEntry("push_notification")
                        finish()
                    }

                    override fun onFailure(reason: String) {
                        setFailureState(reason)
                    }
                })

        // Verification waits for MAPBOOK syncs.
        addTaskAfterSyncComplete(mapLinkTask, Dependencies.MAPBOOK)
    }

    /**
     * Handles deeplink of format
     * scheme://host.com/ul/dmb#/<fieldId>/<ref.year>/fha/<date>
     *
     * example:
     * scheme://host.com/ul/dmb#/gsrschqxbPR90-1128432/164820456236/fha/2022-03-27-18-50-07
     *
     * @param argumentMap : deeplink path parameters
     */
    @DeepLink(DL_PATH_FIELD_FHA)
    fun handleFhaLinkWithoutQuery(argumentMap: Map<String, String?>) {
        // Only the pattern differs; both FHA variants share one flow.
        handleFhaLink(argumentMap);
    }

    /**
     * Handles deeplink of format
     * scheme://host.com/ul/dmb/?client-id=<operator_code>#/<fieldId>/<ref.year>/fha/<date>
     *
     * example:
     * scheme://host.com/ul/dmb/?client-id=ABC12345#/ddpsbbscsPR90-1128433/253141672032/fha/2022-03-28-07-43-33
     *
     * @param argumentMap : deeplink path parameters
     */
    @DeepLink(DL_PATH_FIELD_FHA_WITH_QUERY)
    fun handleFhaLinkWithQuery(argumentMap: Map<String, String?>) {
        handleFhaLink(argumentMap);
    }

    /**
     * Handles FHA deeplinks
     *
     * @param argumentMap : deeplink path parameters
     */
    fun handleFhaLink(argumentMap: Map<String, String?>) {
        // Only fieldId is read here, so referenceYear, date and operationOwner do not change this
        // flow.
        val fieldId = argumentMap[DL_PARAM_FIELD_ID];

        // The crash reporter log holds fieldId, which may be null, before verification starts.
        Common.getCrashReporter().log("DeepLinkActivity/handleFhaLink. fieldId=$fieldId")

        val fhaLinkTask = DeepLinkManager.verifyFHALink(this, fieldId,
            object : DeepLinkManager.Callback<String> {
                override fun onSuccess(operationId: String) {
                    val intent: Intent = FhaDetailsActivity.createStartIntent(this@DeepLinkActivity)
                    // FHA clicks are recorded under IMAGERY, unlike the rainfall PRECIP tag.
                    notificationAnalytics.notificationsLinkClicked(
                        applicationContext,
                        "IMAGERY"
                    )
                    startActivity(intent)
                    finish()
                }

                override fun onFailure(reason: String) {
                    setFailureState(reason)
                }
            })

        // Verification waits for FHA syncs.
        addTaskAfterSyncComplete(fhaLinkTask, Dependencies.FHA)
    }
}
