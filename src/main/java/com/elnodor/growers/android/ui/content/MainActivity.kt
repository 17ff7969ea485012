/*
 * Hosts one content screen at a time in content_frame and switches it from drawer choices that
 * NavigationManager reports through onItemSelected. The operation drop-down is filled from the
 * view model's operations LiveData. A pick is saved through Eva and rebuilds the hosted screen.
 * The chosen screen survives recreation through saved state. A logout intent, arriving at onCreate
 * or at onNewIntent, skips the normal setup and logs out at once. While a logout runs, the shared
 * loggingOut flag stops agreement checks, back navigation and any second logout. Agreement prompts
 * started from onResume report back through onActivityResult, which may chain the privacy prompt
 * after the EULA prompt or end the session.
 */
package com.elnodor.growers.android.ui.content

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.elnodor.android.auth.utils.AuthUtil
import com.elnodor.android.common.Common
import com.elnodor.android.common.utils.AppState
import com.elnodor.android.eva.Eva
import com.elnodor.android.fieldlist.FieldListFragment
import com.elnodor.growers.android.R
import com.elnodor.growers.android.biz.EulaTask
import com.elnodor.growers.android.biz.FetchSummariesTask
import com.elnodor.growers.android.biz.LogoutSequence
import com.elnodor.growers.android.models.EvaOperation
import com.elnodor.growers.android.overview.OperationOverviewFragment
import com.elnodor.growers.android.ui.BaseActivity
import com.elnodor.growers.android.ui.dialogs.AlertDialogFragment
import com.elnodor.growers.android.ui.login.LoginActivity
import com.elnodor.growers.android.ui.navigation.NavigationManager
import com.elnodor.growers.android.utils.EulaUtil
import com.elnodor.android.mapbook.analytics.MapbookAnalytics
import com.elnodor.android.mapbook.layers.MapbookActivity
import toothpick.ktp.KTP
import toothpick.smoothie.lifecycle.closeOnDestroy
import toothpick.smoothie.viewmodel.ViewModelUtil

/**
 * The app's home: a navigation drawer (overview, field list, settings, help, log out and, with the
 * beta flag, developer options) over the screen it hosts, and the operation drop-down that decides
 * whose fields are shown. Started with the logout URI, it logs out instead.
 */
class MainActivity : BaseActivity(), NavigationManager.OnNavigationListener, FieldListFragment.Callbacks {

    /** Set by MainActivity__MemberInjector from this activity's scope. */
    lateinit var mainActivityViewModel: MainActivityViewModel

    /**
     * Only assigned in onCreate after the logout-intent check, so code reached during a logout
     * started from onCreate must not touch it; onBackPressed tests loggingOut first for this
     * reason.
     */
    private lateinit var navigationManager: NavigationManager

    /**
     * Always starts with the all-operations entry, followed by the named ones; onOperationSelected
     * maps a drop-down key back to an entry through this list.
     */
    private var operations: List<EvaOperation> = emptyList()

    /**
     * Written to the saved state and read back in onCreate, so the same screen is shown after
     * recreation; LOG_OUT is never stored here.
     */
    @NavigationManager.NavOption
    private var selectedNav = NavigationManager.OVERVIEW

    /**
     * Set as soon as a logout starts and cleared only when the user cancels the unsynced-data
     * prompt.
     */
    private var loggingOut = false

    companion object {
        private const val STATE_SELECTED_NAV = "selected_nav"
        private const val CONTENT_TAG = "main_content"

        @JvmStatic
        fun createStartActivityIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

        /** True for the intent that AuthUtil.sendLogoutIntent sends. */
        @JvmStatic
        fun isLogoutIntent(intent: Intent?): Boolean = AuthUtil.LOGOUT_URI == intent?.data?.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // The view model binding is installed before inject so mainActivityViewModel can be
        // resolved, and closeOnDestroy ties the scope's lifetime to this activity; both happen
        // before the logout check.
        val scope = KTP.openScope(this)
        ViewModelUtil.installViewModelBinding(scope, this, MainActivityViewModel::class.java, null)
        scope.closeOnDestroy(this).inject(this)

        // Returns before the navigation manager and observers exist; logOut() here is forced
        // because its default reads this same intent.
        if (isLogoutIntent(intent)) {
            logOut()
            return
        }

        // On a fresh start, or when no value was saved, this falls back to OVERVIEW.
        selectedNav = savedInstanceState?.getInt(STATE_SELECTED_NAV, NavigationManager.OVERVIEW) ?: NavigationManager.OVERVIEW
        navigationManager = NavigationManager(this, selectedNav, this)

        mainActivityViewModel.operations.observe(this) { list -> showOperations(list) }
        mainActivityViewModel.noFieldsForAccount.observe(this) { noFields -> if (noFields) showNoFieldsDialog() }

        // After recreation the FragmentManager restores the content fragment itself, so the
        // screen, the first-run sync and the redirect are only started on a fresh start.
        if (savedInstanceState == null) {
            showContent(selectedNav)
            mainActivityViewModel.showFtuxSyncIfNeeded(this)
            // Login's redirect (e.g. a tapped notification's detail) opens over the overview.
            intent.getParcelableExtra<Intent>("redirect")?.let { startActivity(it) }
        }
        // Runs on every create, recreations included.
        mainActivityViewModel.verifyFieldsAndOperations(lifecycle)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The activity is already running here, so the logout is forced explicitly and the user is
        // not asked.
        if (isLogoutIntent(intent)) {
            logOut(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped during a logout so no agreement prompt opens over it.
        if (!loggingOut) {
            checkAgreements()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_SELECTED_NAV, selectedNav)
    }

    /**
     * Back first closes an open drawer, then returns any other screen to the overview, and only
     * then leaves; for example, from Settings one press shows the overview and a second press
     * leaves.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer)
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else if (!loggingOut && selectedNav != NavigationManager.OVERVIEW) {
            // The drawer highlight is moved first so it matches the screen that onItemSelected
            // then shows.
            navigationManager.setHighlighted(NavigationManager.OVERVIEW)
            onItemSelected(NavigationManager.OVERVIEW)
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than those of the two agreement prompts goes to the screen-share
        // manager.
        if (requestCode == AgreementBaseActivity.EULA_PROMPT_REQUEST || requestCode == AgreementBaseActivity.PRIVACY_PROMPT_REQUEST) {
            // The prompt's log out (or a failed accept) ends the session, as the EULA screen's does.
            if (resultCode == RESULT_CANCELED || resultCode == AgreementBaseActivity.RESULT_EULA_ERROR) {
                // The notice has no OK button and cannot be cancelled, so it stays up until the
                // forced logout replaces this task with the login screen.
                supportFragmentManager.beginTransaction().add(AlertDialogFragment.newInstance(getString(R.string.eula_alert_log_out_title),
                    getString(R.string.eula_alert_log_out_msg), false).apply { isCancelable = false }, "dialog").commitAllowingStateLoss()
                logOut(true)
            } else if (resultCode == RESULT_OK && requestCode == AgreementBaseActivity.EULA_PROMPT_REQUEST
                && managers.storeManager.eulaStoreManger.hasPrivacySummaryFileStored()) {
                // Accepting the EULA leads straight to the privacy prompt, but only when a privacy
                // summary is stored; otherwise the chain ends here.
                startActivityForResult(AgreementPromptActivity.createStartActivityIntent(this, AgreementBaseActivity.TYPE_PRIVACY_POLICY),
                    AgreementBaseActivity.PRIVACY_PROMPT_REQUEST)
            }
        } else {
            // The screen-share session asks for the media projection through this activity.
            Common.getGlanceManager().onPermissionsAsked(resultCode, data)
        }
    }

    // NavigationManager.OnNavigationListener

    override fun onItemSelected(@NavigationManager.NavOption nav: Int) {
        // LOG_OUT does not change selectedNav, so the current screen stays if the logout is
        // cancelled.
        if (nav == NavigationManager.LOG_OUT) {
            logOut()
        } else {
            selectedNav = nav
            showContent(nav)
        }
    }

    override fun selectedOperationName(): String {
        val ownerName = Eva.getOperationOwnerName(this)
        // A null or empty owner name shows the all-operations label.
        return if (ownerName.isNullOrEmpty()) getString(R.string.eva_all_operations_label) else ownerName
    }

    override fun onOperationSelected(operationId: String?) {
        // NavigationManager passes the key given to addOperation: the operation id, or "" for all.
        val operation = operations.firstOrNull { operationKey(it) == operationId }
        // A null key, or a key that is not in the list, falls back to all operations.
        if (operation == null || operation.isAllOperations()) {
            Eva.setOperationOwner(this, null, getString(R.string.eva_all_operations_label), null, null)
        } else {
            Eva.setOperationOwner(this, operation.operationOwnerId, operation.operationName,
                operation.operationId, operation.sharingSource)
        }
        // The hosted screen reads the operation when it is made, so it is made again.
        showContent(selectedNav)
    }

    // FieldListFragment.Callbacks

    override fun onFieldSelected(fieldID: String?, fieldUUID: String?, name: String?) {
        if (!fieldID.isNullOrEmpty()) {
            val intent = MapbookActivityImpl.createStartIntent(this)
            MapbookActivity.addDefaultField(intent, fieldID, fieldUUID ?: "")
            MapbookAnalytics.setEntry("field_list")
            startActivity(intent)
        }
    }

    override fun onMapSelected() {
        startActivity(MapActivity.createStartIntent(this))
    }

    private fun showContent(@NavigationManager.NavOption nav: Int) {
        // DASHBOARD opens the field list, created with true; OVERVIEW and any unmatched option
        // open the overview.
        val fragment: Fragment = when (nav) {
            NavigationManager.DASHBOARD -> FieldListFragment.newInstance(true)
            NavigationManager.SETTINGS -> SettingsFragment.newInstance()
            NavigationManager.HELP -> HelpFragment.newInstance()
            NavigationManager.DEVELOPER_OPTIONS -> DeveloperOptionsFragment.newInstance()
            else -> OperationOverviewFragment.newInstance()
        }
        // replace with one tag keeps a single content fragment. commitAllowingStateLoss does not
        // throw if the state was already saved, but that change may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, fragment, CONTENT_TAG)
            .commitAllowingStateLoss()
    }

    /**
     * Fills the drop-down: "all operations" first, then the user's own operations, then the shared
     * ones (NavigationManager reports the position as browse all / owned / shared).
     */
    private fun showOperations(list: List<EvaOperation>?) {
        // Cleared first so each new LiveData value rebuilds the list instead of appending to it.
        navigationManager.clearOperations()
        // Entries marked as all-operations are dropped and duplicates by key keep their first
        // occurrence. A stable sort then puts owned entries (null, empty or "owned" source) before
        // shared ones. Example: [shared A, owned B, owned B] becomes [B, A].
        val named = list.orEmpty().filter { !it.isAllOperations() }
            .distinctBy { operationKey(it) }
            .sortedBy { if (it.sharingSource.isNullOrEmpty() || it.sharingSource == "owned") 0 else 1 }
        // Reassigned even when there are no named operations, so onOperationSelected can still
        // resolve the all-operations key.
        operations = listOf(EvaOperation(null, getString(R.string.eva_all_operations_label), null)) + named
        // With nothing but all operations there is no choice to offer, so the drop-down stays
        // cleared.
        if (named.isEmpty()) {
            return
        }
        // No stored id gives "", which is the all-operations key, so that entry is shown as
        // selected.
        val selected = Eva.getOperationId(this) ?: ""
        for (operation in operations) {
            navigationManager.addOperation(operationKey(operation), operation.operationName ?: "", selected)
        }
    }

    /**
     * The all-operations entry maps to "". Other entries use the operation id, then the owner id,
     * then "".
     */
    private fun operationKey(operation: EvaOperation): String =
        if (operation.isAllOperations()) "" else operation.operationId ?: operation.operationOwnerId ?: ""

    private fun showNoFieldsDialog() {
        // The flag is set before the dialog is shown, so a later true value from the LiveData does
        // not show it again.
        if (AppState.isZeroFieldDialogBeenShown()) {
            return
        }
        AppState.setZeroFieldDialogBeenShown(true)
        AlertDialog.Builder(this)
            .setTitle(R.string.no_fields_title)
            .setMessage(R.string.no_fields_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Once a day the outstanding agreements are fetched; if a summary of changed terms came with
     * them, the agreement prompt is shown (the EULA's first; the privacy policy's follows it).
     */
    private fun checkAgreements() {
        // EulaUtil decides whether a check is due; setNextEulaCheck in the listener schedules the
        // next one.
        if (!EulaUtil.isEulaCheckNeeded(this)) {
            return
        }
        val eulaStoreManager = managers.storeManager.eulaStoreManger
        val task = FetchSummariesTask(this, eulaStoreManager)
        // The next check is scheduled whatever the result. A null result counts as false, and
        // nothing opens once the activity is finishing.
        task.setOnCompleteListener(EulaTask.OnCompleteListener<Boolean> { hasSummaries ->
            EulaUtil.setNextEulaCheck(this)
            if (hasSummaries == true && !isFinishing) {
                // The EULA prompt goes first when its summary is stored; the privacy prompt then
                // follows from onActivityResult.
                val eula = eulaStoreManager.hasEulaSummaryFileStored()
                startActivityForResult(AgreementPromptActivity.createStartActivityIntent(this,
                    if (eula) AgreementBaseActivity.TYPE_EULA else AgreementBaseActivity.TYPE_PRIVACY_POLICY),
                    if (eula) AgreementBaseActivity.EULA_PROMPT_REQUEST else AgreementBaseActivity.PRIVACY_PROMPT_REQUEST)
            }
        })
        addTaskAndExecute(task)
    }

    /**
     * Logs out unless there is data not yet sent to the server; then the user is asked first.
     * A forced logout (the session is gone, or the terms were refused) does not ask.
     */
    private fun logOut(forced: Boolean = isLogoutIntent(intent)) {
        // A logout already under way ignores further calls, such as a second tap or a logout
        // intent arriving meanwhile.
        if (loggingOut) {
            return
        }
        // On finish the login screen starts in a new, cleared task, so no screen of this session
        // is left to return to.
        val sequence = object : LogoutSequence(climateApplication, managers, userId) {
            override fun onSequenceStarted() {
                setLogoutTrackerData()
            }

            override fun onSequenceFinished() {
                startActivity(LoginActivity.createStartActivityIntent(applicationContext)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            }
        }
        // A forced logout runs the sequence at once, with no local-data check and no prompt.
        if (forced) {
            loggingOut = true
            sequence.runSequence()
            return
        }
        // Set before the asynchronous check so taps made while it runs are ignored.
        loggingOut = true
        var asked = false
        // The result may be delivered more than once, so asked keeps the prompt to a single
        // showing; this activity reacts only to a true value.
        mainActivityViewModel.checkLocalDataAndLogOut(this, sequence).observe(this) { hasDirtyData ->
            if (hasDirtyData == true && !asked) {
                asked = true
                AlertDialog.Builder(this)
                    .setTitle(R.string.logout_unsynced_title)
                    .setMessage(R.string.logout_unsynced_message)
                    .setPositiveButton(R.string.Log_Out) { _, _ -> sequence.runSequence() }
                    .setNegativeButton(R.string.Cancel) { _, _ ->
                        loggingOut = false
                        // Cancel reopens the way to logging out: the flag is cleared and the
                        // drawer's logout button is enabled again.
                        navigationManager.enableLogoutButton()
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }
}
