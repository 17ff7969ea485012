/*
 * Runs the login screen and decides where the user goes once signed in. onCreate checks the
 * minimum app version, then either forwards an already stored login straight to goToNextPage or
 * shows the button bar and the username/password form. A successful sign-in starts a chain of
 * tasks: the auth token task, then the country code fetch, then the agreements fetch, and finally
 * goToNextPage, which picks the EULA, deep link, redirect or main screen. The form switches
 * between natural, error, processing and hidden visibility states through the button and focus
 * listeners. redirectIntent and passIntentToNextPage are set in onCreate and read in goToNextPage,
 * and the version fields filled by requestVersion are read again by the analytics and
 * dialog-cancel callbacks.
 */
package com.elnodor.growers.android.ui.login

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.elnodor.android.assets.Assets
import com.elnodor.android.auth.biz.AuthTokenTask
import com.elnodor.android.auth.exceptions.NotAuthorizedException
import com.elnodor.android.auth.pojos.ClimateAuth
import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.auth.utils.AuthUtil
import com.elnodor.android.camel.auth.CamelAuth
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.common.Common
import com.elnodor.android.common.featureflag.LaunchDarkly
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.common.utils.OnGrantedCommand
import com.elnodor.android.homestead.Homestead
import com.elnodor.android.log.Log
import com.elnodor.android.sync.Dependencies
import com.elnodor.android.utils.IntentUtils
import com.elnodor.growers.android.R
import com.elnodor.growers.android.biz.EulaTask
import com.elnodor.growers.android.biz.FetchAgreementsTask
import com.elnodor.growers.android.biz.FetchCountryCodeTask
import com.elnodor.growers.android.biz.ForgotPasswordTask
import com.elnodor.growers.android.biz.LogoutSequence
import com.elnodor.growers.android.trackers.FirebaseUserPropertyUtils
import com.elnodor.growers.android.ui.BaseActivity
import com.elnodor.growers.android.ui.content.DeepLinkActivity
import com.elnodor.growers.android.ui.content.EulaActivity
import com.elnodor.growers.android.ui.content.MainActivity
import com.elnodor.growers.android.ui.dialogs.PlayStoreDialogFragment
import com.elnodor.growers.android.utils.SecurityUtil
import com.elnodor.growers.android.utils.SessionArchiveUtil
import com.elnodor.growers.android.widgets.ErrorEditText
import com.elnodor.javaSync
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.rennozo.android.log.RennozoLog
import com.rennozo.android.tracker.RennozoTracker

import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import toothpick.ktp.KTP

/**
 * Implements PlayStoreDialogFragment.DialogResultCallbacks so the upgrade dialog added in
 * requestVersion can report a cancel back through onUpgradeDialogCancelResult.
 */
class LoginActivity : BaseActivity(), PlayStoreDialogFragment.DialogResultCallbacks {

    /**
     * The order matters: injection comes before the version check, and the version check comes
     * before setContentView. A blocked version therefore finishes without inflating the layout or
     * touching any view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        climateApplication.initNewRelic()
        // Fills the @Inject fields launchDarkly and camelAuth; later code reads them with ?. so a
        // null field skips the call.
        KTP.openCamelScope().inject(this)
        // When the check fails, the minimum-version screen is started and this activity finishes;
        // the return keeps the rest of onCreate from running on a finishing activity.
        if (!MinimumVersionRequiredActivity.check()) {
            startActivity(Intent(baseContext, MinimumVersionRequiredActivity::class.java))
            finish()
            return
        }
        setContentView(R.layout.activity_login)
        supportActionBar?.hide()

        // These extras are written by createStartActivityIntent(context, redirectIntent,
        // passIntentToNextPage). Without a "redirect" extra, passIntentToNextPage keeps its
        // default of false.
        if (intent.hasExtra("redirect")) {
            redirectIntent = intent.getParcelableExtra("redirect")
            passIntentToNextPage = intent.getBooleanExtra(PASS_INTENT_TO_NEXT_PAGE, false)
        }

        window.setBackgroundDrawableResource(R.drawable.bg_login_corn)
        // A Handler built without a Looper binds to the calling thread's looper, here the main
        // thread, so the delayed scroll below runs on the UI thread.
        handler = Handler()

        findViewById<View>(R.id.login_button).setOnClickListener(loginButtonOnClickListener)
        findViewById<View>(R.id.signup_button).setOnClickListener(signupButtonOnClickListener)
        (findViewById<View>(R.id.cancel) as Button).setOnClickListener(cancelButtonOnClickListener)
        (findViewById<View>(R.id.scrollView) as ScrollView).scrollTo(0, 300);

        // When the keyboard shows scroll to the bottom, when it hides scroll back to the top
        val root = findViewById<View>(R.id.root) as RelativeLayout
        // Runs on every layout pass of the root, so the scroll position follows each keyboard show
        // or hide.
        root.viewTreeObserver.addOnGlobalLayoutListener {
            // Difference between the window's root view and this layout. For example, 1920 minus
            // 1100 gives 820, which is above the 100 threshold, so a keyboard is assumed; 1920
            // minus 1900 gives 20, which is not.
            val heightDiff = (findViewById<View>(R.id.root) as RelativeLayout).rootView.height - (findViewById<View>(R.id.root) as RelativeLayout).height

            if (heightDiff > 100) {
                // A keyboard must be showing, so scroll to the bottom
                handler?.postDelayed({
                    // Looked up again when the 250 ms delayed block runs, after the layout has
                    // settled, so maxScrollAmount reflects the shrunken window.
                    val scrollView = findViewById<View>(R.id.scrollView) as ScrollView
                    scrollView.smoothScrollTo(0, scrollView.maxScrollAmount)
                }, 250)
            } else {
                // No keyboard showing, so default the scroll to 0
                (findViewById<View>(R.id.scrollView) as ScrollView).scrollTo(0, 0)
            }
        }

        // A stored login with a token skips the form entirely: goToNextPage(false) never routes to
        // the EULA here, and requestVersion is not called on this path.
        val existingLogin = managers.storeManager.login
        if (existingLogin != null && existingLogin.authToken != null) {
            goToNextPage(false)
        } else {
            // When this flag is set, the logout sequence is run again here behind the
            // non-cancelable logoutDialog, which is dismissed only in onSequenceFinished.
            val logoutSharedPrefs = getSharedPreferences("logout_status_shared_pref", Context.MODE_PRIVATE)
            if (logoutSharedPrefs.getBoolean("is_logging_out", false)) {
                logoutDialog.show()
                object : LogoutSequence(climateApplication, managers, userId) {
                    override fun onSequenceFinished() {
                        super.onSequenceFinished()
                        logoutDialog.dismiss()
                    }
                }.runSequence()
            }
            // Any exception from clearing memory or from reading the two string resources is only
            // logged, and the form stays usable with whatever text the fields hold.
            try {
                climateApplication.clearMemory()
                (findViewById<View>(R.id.usernameField) as ErrorEditText).setText(resources.getString(R.string.default_email))
                (findViewById<View>(R.id.passwordField) as ErrorEditText).setText(resources.getString(R.string.default_password))
            } catch (e: Exception) {
                Log.d(TAG, "onCreate: Couldn't load defaultUsername or defaultPassword")
            }

            (findViewById<View>(R.id.passwordField) as ErrorEditText).setOnEditorActionListener { v, actionId, event ->
                RennozoLog.d(TAG, "onEditorAction: enter: i=%s", actionId.toString())

                // Both the IME Done action and IME_NULL, which the enter key of a hardware
                // keyboard sends, start login; returning true consumes the event, and false leaves
                // other actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                    onLoginPressed(v)
                    true
                } else {
                    false
                }
            }

            // Only reached when no stored login exists, so the upgrade dialog is offered only on
            // the login form.
            requestVersion()
        }
        // Runs on both branches, including after goToNextPage has already called finish.
        setLogPageTrackerData()
    }

    /**
     * Takes a View so it matches a click handler; the editor action passes the password field. The
     * processing state is shown first, then the keyboard is hidden, then the username is checked
     * for a special suffix before the login task runs.
     */
    fun onLoginPressed(v: View) {
        setFormInProcessingState()

        // We want to hide the keyboard upon signing in
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((findViewById<View>(R.id.usernameField) as ErrorEditText).applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        val concatenatedUserName = (findViewById<View>(R.id.usernameField) as ErrorEditText).text.toString()
        if (concatenatedUserName.contains(RECORD_SUFFIX)) {
            val userName = concatenatedUserName.replace(RECORD_SUFFIX, CLIMATE_DOMAIN) // Strip off the ~record
            (findViewById<View>(R.id.usernameField) as ErrorEditText).setText(userName)
            // PERM_REQ1 identifies this request; the OnGrantedCommand receives the outcome.
            requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, PERM_REQ1, object : OnGrantedCommand() {
                override fun onGranted() {
                    SessionArchiveUtil.getInstance().setRecordingEnabled(baseContext, userName, true)
                    executeLoginTask()
                }

                override fun onDenied() {
                    executeLoginTask()
                }
            })

        } else if (concatenatedUserName.contains(PLAYBACK_SUFFIX)) {
            // Same handling as the record suffix, but it asks for read permission and enables
            // playback instead of recording.
            val userName = concatenatedUserName.replace(PLAYBACK_SUFFIX, CLIMATE_DOMAIN) // Strip off the ~playback
            (findViewById<View>(R.id.usernameField) as ErrorEditText).setText(userName)
            requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, PERM_REQ2, object : OnGrantedCommand() {
                override fun onGranted() {
                    SessionArchiveUtil.getInstance().setPlaybackEnabled(baseContext, userName, true)
                    executeLoginTask()
                }

                override fun onDenied() {
                    executeLoginTask()
                }
            })
        } else {
            executeLoginTask()
        }
    }

    /**
     * Builds a dialog around an EditText prefilled with the current username. Continue cancels any
     * earlier reset task and starts a new one, and that task's result is shown in
     * lostPasswordDialog.
     */
    fun onForgotPasswordPressed(v: View) {
        Log.d(TAG, "onForgotPasswordPressed: enter")
        val alert = AlertDialog.Builder(this)
        val email = EditText(this)
        // Gives the dynamically created field a fixed resource id.
        email.id = R.id.forgotPassword
        email.setText((findViewById<View>(R.id.usernameField) as ErrorEditText).text)

        // Logs the page view before the dialog is built and shown.
        Common.getTracker().logPage(this, "login_forgot_pass_view")
        forgotPasswordDialog = alert.setTitle(getString(R.string.login_forgot_your_password))
                .setMessage(getString(R.string.login_enter_your_email))
                .setPositiveButton(getString(R.string.login_continue)) { _, _ ->
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        progressDialog?.dismiss()
                        progressDialog = ProgressDialog(this@LoginActivity)
                    }
                    // A previous reset task that is not yet cancelled is cancelled before the
                    // field is overwritten, so at most one reference is kept for onDestroy to
                    // cancel.
                    if (forgotPasswordTask != null && !forgotPasswordTask!!.isCancelled) {
                        forgotPasswordTask!!.cancel(true)
                    }
                    // email.text is read when Continue is tapped, so edits made inside the dialog
                    // are used; the same text goes to the tracker on success. The task is run on
                    // the thread pool executor rather than the default serial one.
                    forgotPasswordTask = object : ForgotPasswordTask(this@LoginActivity, email.text.toString()) {

                        // On success, the address is tracked and a "check your inbox" dialog is
                        // shown; it is stored so onDestroy can dismiss it.
                        override fun onPostSuccess(data: Map<String, Any>?) {
                            setForgotPasswordTrackerData(email.text.toString())
                            if (progressDialog != null && progressDialog!!.isShowing) {
                                progressDialog?.dismiss()
                            }
                            lostPasswordDialog = AlertDialog.Builder(this@LoginActivity)
                                    .setTitle(getString(R.string.login_check_your_inbox))
                                    .setMessage(getString(R.string.login_email_sent))
                                    .setPositiveButton(getString(android.R.string.ok)) { _, _ -> }
                                    .show()
                        }

                        // On failure, the message is logged and an error dialog is shown in the
                        // same lostPasswordDialog slot.
                        override fun onPostFailure(e: Exception) {
                            Log.d(TAG, "climate returned error" + e.message)
                            if (progressDialog != null && progressDialog!!.isShowing) {
                                progressDialog?.dismiss()
                            }
                            lostPasswordDialog = AlertDialog.Builder(this@LoginActivity)
                                    .setTitle(getString(R.string.login_error))
                                    .setMessage(getString(R.string.login_unable_to_send))
                                    .setPositiveButton(getString(android.R.string.ok)) { _, _ -> }
                                    .show()
                        }
                    }
                    (forgotPasswordTask as ForgotPasswordTask).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                }
                .setNegativeButton(getString(R.string.login_cancel)) { _, _ -> }
                .create()
        // AppCompat dialog dimensions are reused as spacing: the top padding goes on the left and
        // right, and the divider size goes on the top and bottom.
        val dialogPadding = resources.getDimension(R.dimen.abc_dialog_padding_top_material).toInt()
        val dialogMiddlePadding = resources.getDimension(R.dimen.abc_dialog_title_divider_material).toInt()
        // setView with explicit spacing is called after create() and before show(), the order
        // AlertDialog needs for a custom view.
        forgotPasswordDialog?.setView(email, dialogPadding, dialogMiddlePadding, dialogPadding, dialogMiddlePadding)
        forgotPasswordDialog?.show()
    }

    /**
     * A GONE button bar means the username/password form is open. Back then returns to the
     * login/signup buttons instead of leaving the activity.
     */
    override fun onBackPressed() {
        // If we're showing the log in button (login/signup) and not the log in form (username/password), then hitting back should kill the application
        val buttonBar = findViewById<View>(R.id.buttonBar) as LinearLayout
        if (buttonBar.visibility == LinearLayout.GONE) {
            setFormInHiddenState()
            (findViewById<View>(R.id.buttonBar) as LinearLayout).visibility = LinearLayout.VISIBLE
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Installed only by setFormInErrorState. The first focus on either field calls
     * setFormInNaturalState, which clears the error and removes this listener, so it fires once
     * per error.
     */
    private val errorFocusListener = OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            setFormInNaturalState()
        }
    }

    /**
     * Shows the form with no error: hides the spinner and message, clears both fields' error flag,
     * and detaches the focus listeners.
     */
    internal fun setFormInNaturalState() {
        (findViewById<View>(R.id.processing) as LinearLayout).visibility = LinearLayout.GONE
        (findViewById<View>(R.id.loginForm) as RelativeLayout).visibility = RelativeLayout.VISIBLE
        (findViewById<View>(R.id.errorMsg) as TextView).visibility = TextView.INVISIBLE
        (findViewById<View>(R.id.usernameField) as ErrorEditText).isError = false
        (findViewById<View>(R.id.passwordField) as ErrorEditText).isError = false
        (findViewById<View>(R.id.usernameField) as ErrorEditText).onFocusChangeListener = null
        (findViewById<View>(R.id.passwordField) as ErrorEditText).onFocusChangeListener = null
    }

    /**
     * Shows the form with the error message and both fields flagged, and arms errorFocusListener
     * so the next focus clears the error.
     */
    internal fun setFormInErrorState() {
        (findViewById<View>(R.id.processing) as LinearLayout).visibility = LinearLayout.GONE
        (findViewById<View>(R.id.loginForm) as RelativeLayout).visibility = RelativeLayout.VISIBLE
        (findViewById<View>(R.id.errorMsg) as TextView).visibility = TextView.VISIBLE
        (findViewById<View>(R.id.usernameField) as ErrorEditText).isError = true
        (findViewById<View>(R.id.passwordField) as ErrorEditText).isError = true
        (findViewById<View>(R.id.usernameField) as ErrorEditText).onFocusChangeListener = errorFocusListener
        (findViewById<View>(R.id.passwordField) as ErrorEditText).onFocusChangeListener = errorFocusListener
    }

    /**
     * The form is made INVISIBLE, keeping its space, while the button bar is GONE; the spinner is
     * shown in their place.
     */
    private fun setFormInProcessingState() {
        (findViewById<View>(R.id.loginForm) as RelativeLayout).visibility = RelativeLayout.INVISIBLE
        (findViewById<View>(R.id.buttonBar) as LinearLayout).visibility = LinearLayout.GONE
        (findViewById<View>(R.id.processing) as LinearLayout).visibility = LinearLayout.VISIBLE
    }

    /**
     * Leaves the button bar untouched; every caller sets it VISIBLE right after.
     */
    private fun setFormInHiddenState() {
        (findViewById<View>(R.id.loginForm) as RelativeLayout).visibility = RelativeLayout.INVISIBLE
        (findViewById<View>(R.id.processing) as LinearLayout).visibility = LinearLayout.INVISIBLE
    }

    /**
     * Reveals the form by removing the button bar; setFormInNaturalState also hides any earlier
     * error.
     */
    private val loginButtonOnClickListener = OnClickListener {
        val buttonBar = findViewById<View>(R.id.buttonBar) as LinearLayout
        buttonBar.visibility = LinearLayout.GONE
        setFormInNaturalState()
        Common.getTracker().logPage(this, "login_user_pass_view")
    }

    /**
     * Logs the signup start and opens the registration page in a browser.
     */
    private val signupButtonOnClickListener = OnClickListener { // Record that signup was initiated
        Homestead.log(this, EVENT_NAME, "Sign Up Start")
        // The device locale's country is uppercased into the register_url format, for example "de"
        // becomes "DE".
        val registrationURL = getString(R.string.register_url, resources.configuration.locale.country.uppercase(Locale.getDefault()))
        IntentUtils.launchBrowser(this@LoginActivity, registrationURL)
    }

    /**
     * v is null-checked before its window token is used to hide the keyboard.
     */
    private val cancelButtonOnClickListener = OnClickListener { v ->
        // Ensure the keyboard is hidden
        if (v != null) {
            val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        // Returns to the button bar and empties both fields, so a later login starts blank.
        setFormInHiddenState()
        val buttonBar = findViewById<View>(R.id.buttonBar) as LinearLayout
        buttonBar.visibility = LinearLayout.VISIBLE

        // Remove the user name and password when canceling.
        (findViewById<View>(R.id.usernameField) as ErrorEditText).setText("")
        (findViewById<View>(R.id.passwordField) as ErrorEditText).setText("")
    }

    /**
     * Lazy, so the dialog is built only when a pending logout is found in onCreate. It cannot be
     * cancelled, which keeps it up until the sequence finishes.
     */
    private val logoutDialog: AlertDialog by lazy {
        AlertDialog.Builder(this).apply {
            setTitle(R.string.eula_alert_log_out_title)
            setView(R.layout.dialog_logout)
            setCancelable(false)
        }.create()
    }

    /**
     * Reads the credentials, builds the token task with its callbacks, then clears the local
     * database before queuing it.
     */
    private fun executeLoginTask() {
        // The predicate it <= ' ' trims leading and trailing spaces and control characters from
        // the username; the password is used as typed.
        val userName = (findViewById<View>(R.id.usernameField) as ErrorEditText).text.toString().trim { it <= ' ' }
        val password = (findViewById<View>(R.id.passwordField) as ErrorEditText).text.toString()

        // The task object is created here but only queued at the end of the coroutine below, after
        // the database is cleared.
        val authToken = object : AuthTokenTask(this@LoginActivity, userName, password) {
            override fun onPostFailure(e: Exception) {
                super.onPostFailure(e)
                Common.getTracker().logPage(this@LoginActivity, "login_fail")
                Log.d(TAG, "failed auth: $e")
                // A NotAuthorizedException marks the fields as wrong. Any other exception returns
                // to the plain form and shows a connectivity toast.
                if (e is NotAuthorizedException) {
                    setFormInErrorState()
                } else { // Not an auth error, probably a connection error
                    setFormInNaturalState()
                    Toast.makeText(this@LoginActivity, getString(R.string.login_error_connectivity), Toast.LENGTH_LONG).show()
                }
            }

            // Tracks the login, stores the account ids of the returned user if there is one, then
            // starts the country code → agreements → goToNextPage chain.
            override fun onPostSuccess(auth: ClimateAuth) {
                super.onPostSuccess(auth)
                setLoginTrackerData(auth)
                auth.user?.apply {
                    LoginInitUtil.setAccountIds(this@LoginActivity, managers, id)
                }

                // Fetch the country code and agreements, then launch the next page
                addTaskAndExecute(countryCodeStatus, userId)
            }
        }

        // Launched on lifecycleScope, so it is cancelled with the activity. Table clearing runs on
        // the IO dispatcher; camelAuth.login and queuing the task happen after it, and
        // camelAuth.login is skipped if injection left camelAuth null.
        lifecycleScope.launch {
            withContext(CamelDispatchers.IO) { ClimateDb.getDatabase(this@LoginActivity).clearAllTables() }
            camelAuth?.login(userName, password)
            addTaskAndExecute(authToken)
        }
    }

    /**
     * Without a stored login, it falls back to the error form and stays here. Otherwise it starts
     * the FTUX sync, builds the target intent, sets user analytics and feature flags, then starts
     * the target and finishes.
     */
    private fun goToNextPage(goToEula: Boolean) {
        if (managers.storeManager.login == null) {
            setFormInErrorState()
            return
        }
        AuthUtil.reset()
        val appContext = applicationContext!!
        appContext.javaSync(Dependencies.FTUX_SYNC)

        var intent: Intent?
        val data = getIntent().data
        // A hierarchical data URI, such as an https link but not a mailto one, goes to
        // DeepLinkActivity, wrapped in the EULA screen when goToEula is true. On this path remote
        // config is not set up and redirectIntent is ignored.
        if (data != null && data.isHierarchical) {
            intent = DeepLinkActivity.createStartActivityIntent(appContext, data)
            if (goToEula) {
                val eulaIntent: Intent = EulaActivity.createStartActivityIntent(appContext)
                eulaIntent.putExtra("redirect", intent)
                intent = eulaIntent
            }
        } else {
            setUpFirebaseRemoteConfig()
            if (goToEula) {
                intent = EulaActivity.createStartActivityIntent(appContext)
            } else {
                intent = MainActivity.createStartActivityIntent(appContext) // If the EULA has been updated, get it out of the way before forwarding on to the redirect
            }
            // A redirect is used only when SecurityUtil.allowRedirect accepts it. With
            // passIntentToNextPage true, it rides along as an extra on the EULA or main intent;
            // with false, it replaces that intent outright, including the EULA one.
            if (redirectIntent != null && SecurityUtil.allowRedirect(appContext, redirectIntent)) {
                if (passIntentToNextPage) {
                    intent!!.putExtra("redirect", redirectIntent)
                } else {
                    intent = redirectIntent
                }
            }
        }
        // Needs a saved token with a user that has both an email and a uuid; if any of these is
        // null, both the analytics property and the feature flag init are skipped.
        val authToken = AuthTokenHelper.getSavedAuthToken(appContext)
        if (authToken != null) {
            val user = authToken.user
            if (user != null) {
                val email = user.email
                val userUuid = user.uuid
                if (email != null && userUuid != null) {
                    val isEmployee = FirebaseUserPropertyUtils.isUserAnEmployee(email)
                    FirebaseAnalytics.getInstance(appContext).setUserProperty(
                            "employee_or_customer", if (isEmployee) "employee" else "customer")

                    // Initialize the feature flags for this user
                    launchDarkly?.init(climateApplication, userUuid)
                }
            }
        }
        // RESULT_OK is set before finishing, so a caller that started this screen for a result
        // sees success.
        startActivity(intent)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Applies settings and in-app defaults from remote_config_defaults, then starts
     * fetchAndActivate without waiting for it.
     */
    private fun setUpFirebaseRemoteConfig() {
        val config = FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build()
        FirebaseRemoteConfig.getInstance().setConfigSettings(config)
        FirebaseRemoteConfig.getInstance().setDefaults(R.xml.remote_config_defaults)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /**
     * Each read of this property builds a new task with fresh listeners. Success and failure both
     * save a country code, initialise Assets with it and then start the agreements fetch; a
     * failure falls back to the default locale's country.
     */
    internal val countryCodeStatus: FetchCountryCodeTask
        get() {
            val getCountryCodeTask: FetchCountryCodeTask = FetchCountryCodeTask(this)
            getCountryCodeTask.setOnExceptionListener(object : EulaTask.OnExceptionListener {
                override fun onException(e: Exception?) {
                    // Set locale as a fallback in case countryCode fetching fails
                    saveCountryCode(Locale.getDefault().country)
                    Assets.init(application, Locale.getDefault().country)
                    // arrayOfNulls<Void>(0) passes an empty vararg of task parameters.
                    addTaskAndExecute(agreementsStatus, *arrayOfNulls<Void>(0))
                }
            })
            getCountryCodeTask.setOnCompleteListener(object : EulaTask.OnCompleteListener<String> {
                override fun onComplete(countryCode: String) {
                    saveCountryCode(countryCode)
                    Assets.init(application, countryCode)
                    addTaskAndExecute(agreementsStatus, *arrayOfNulls<Void>(0))
                }
            })
            return getCountryCodeTask
        }

    /**
     * Also builds a new task on each read. A failure continues without the EULA, and a result is
     * cast to Boolean to decide whether the EULA screen comes first.
     */
    private val agreementsStatus: FetchAgreementsTask
        get() {
            val getAgreementsTask: FetchAgreementsTask = FetchAgreementsTask(this, managers.storeManager.eulaStoreManger)
            getAgreementsTask.setOnExceptionListener(object : EulaTask.OnExceptionListener {
                override fun onException(e: Exception?) {
                    // If fetching EULA fails, allow the user to continue anyway
                    goToNextPage(false)
                }
            })
            getAgreementsTask.setOnCompleteListener(object : EulaTask.OnCompleteListener<Any?> {
                override fun onComplete(hasEulaToAccept: Any?) {
                    goToNextPage(hasEulaToAccept as Boolean)
                }
            })
            return getAgreementsTask
        }

    /**
     * Hides the progress dialog and shows the message; tapping OK runs logout.
     */
    private fun handleEulaError(errorMessage: String) {
        hideProgressDialog()
        val builder = AlertDialog.Builder(this@LoginActivity)
        builder.setMessage(errorMessage)
        builder.setPositiveButton(android.R.string.ok) { _, _ ->
            logout()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Tracks the logout, then, once the sequence finishes, returns the screen to the button bar
     * with empty fields.
     */
    private fun logout() {
        setLogoutTrackerData()
        object : LogoutSequence(climateApplication, managers, userId) {
            override fun onSequenceFinished() {
                super.onSequenceFinished()
                setFormInHiddenState()
                (findViewById<View>(R.id.buttonBar) as LinearLayout).visibility = LinearLayout.VISIBLE
                (findViewById<View>(R.id.usernameField) as ErrorEditText).setText("")
                (findViewById<View>(R.id.passwordField) as ErrorEditText).setText("")
            }
        }.runSequence()
    }

    /**
     * Requests a token with no credentials. On success it stores the access token in accessToken
     * and saves the response through AuthTokenHelper; on failure it logs the message.
     */
    private fun initAuth() {
        Log.d(TAG, "fetching auth token")
        addTaskAndExecute(object : AuthTokenTask(this) {
            override fun onPostSuccess(authResponse: ClimateAuth) {
                super.onPostSuccess(authResponse)
                // Passing false as the last argument makes log() print nothing.
                log(TAG, "auth response user is: " + authResponse.user, false)
                accessToken = authResponse.accessToken
                log(TAG, "client logged in: $accessToken", false)
                AuthTokenHelper.saveAuthToken(this@LoginActivity, authResponse)
                log(TAG, "checking saved token user: ${AuthTokenHelper.getSavedAuthToken(this@LoginActivity)?.user}", false)
            }

            override fun onPostFailure(e: Exception) {
                super.onPostFailure(e)
                Log.d(TAG, """
     failed to log client in ${e.message}
     ${e.stackTrace}
     """.trimIndent())
            }
        })
    }

    private fun requestVersion() {
        // Remote config values are read as Long and narrowed to Int; before any fetch has been
        // activated, these are the values set as defaults.
        mandatoryVersion = FirebaseRemoteConfig.getInstance().getLong("app_mandatory_version").toInt()
        recommendedVersion = FirebaseRemoteConfig.getInstance().getLong("app_recommended_version").toInt()
        appVersion = getAppVersion(baseContext)
        val playStoreDialogFragment = PlayStoreDialogFragment.newInstance(appVersion, mandatoryVersion, recommendedVersion)
        // A mandatory version above the installed one always shows the dialog and saves the
        // recommended version with false. Otherwise the dialog shows when the recommended version
        // is newer than the app and either newer than the saved one or not yet shown. Example:
        // app 100, mandatory 90, recommended 105, saved 105, not shown: the dialog appears.
        if (mandatoryVersion > appVersion) {
            PlayStoreDialogFragment.setVersions(applicationContext, recommendedVersion, false)
            setUpgradeAnalyticsEvents()
            supportFragmentManager.beginTransaction().add(playStoreDialogFragment, "playStoreDialog").commit()
        } else if (recommendedVersion > appVersion && (recommendedVersion > PlayStoreDialogFragment.getSavedRecommendedVersion(applicationContext) || !PlayStoreDialogFragment.isRecommendedDialogBoxShown(applicationContext))) {
            PlayStoreDialogFragment.setVersions(applicationContext, recommendedVersion, true)
            setUpgradeAnalyticsEvents()
            supportFragmentManager.beginTransaction().add(playStoreDialogFragment, "playStoreDialog").commit()
        }
    }

    /**
     * Saves the recommended version with true, the same call the recommended branch of
     * requestVersion makes.
     */
    override fun onUpgradeDialogCancelResult() {
        PlayStoreDialogFragment.setVersions(applicationContext, recommendedVersion, true)
    }

    /**
     * Dismisses dialogs still attached to this window and cancels the reset task before the
     * activity is destroyed.
     */
    override fun onDestroy() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
        if (lostPasswordDialog != null) {
            lostPasswordDialog!!.dismiss()
        }
        if (forgotPasswordDialog != null) {
            forgotPasswordDialog!!.dismiss()
        }
        if (forgotPasswordTask != null) {
            forgotPasswordTask!!.cancel(true)
        }
        super.onDestroy()
    }

    /**
     * Set in onCreate and used only for the delayed keyboard scroll.
     */
    private var handler: Handler? = null
    var progressDialog: ProgressDialog? = null
    private var forgotPasswordDialog: AlertDialog? = null
    private var lostPasswordDialog: AlertDialog? = null
    var forgotPasswordTask: ForgotPasswordTask? = null
    /**
     * Together with passIntentToNextPage, it comes from the launch intent's extras and is read by
     * goToNextPage.
     */
    private var redirectIntent: Intent? = null
    private var passIntentToNextPage = false
    /**
     * The three version fields are filled by requestVersion and read by setUpgradeAnalyticsEvents
     * and onUpgradeDialogCancelResult.
     */
    private var appVersion = 0
    private var mandatoryVersion = 0
    private var recommendedVersion = 0
    private var accessToken: String? = null

    /**
     * Filled by the Toothpick injection in onCreate; nullable, so callers use ?. .
     */
    @JvmField
    @Inject
    var launchDarkly: LaunchDarkly? = null

    @JvmField
    @Inject
    var camelAuth: CamelAuth? = null

    private fun setUpgradeAnalyticsEvents() {
        // The cast assumes Common.getTracker returns a RennozoTracker; any other type throws
        // ClassCastException here.
        val tracker = Common.getTracker() as RennozoTracker
        val params = HashMap<String, Any>()
        params["app_version"] = appVersion
        // When neither version is above appVersion, only app_version would be sent and "type" would
        // be absent, but requestVersion calls this only when one of them is above it.
        if (mandatoryVersion > appVersion) {
            // Forced upgrade takes precedence: with app 100, mandatory 110 and recommended 120,
            // only mandatory_version and "forced_upgrade_offered" are sent.
            params["mandatory_version"] = mandatoryVersion
            params["type"] = "forced_upgrade_offered"
        } else if (recommendedVersion > appVersion) {
            params["recommended_version"] = recommendedVersion
            params["type"] = "recommended_upgrade_offered"
        }
        // Passes a new HashMap copy of params rather than the map itself.
        tracker.logEventWithParams(baseContext, "app_upgrade", HashMap(params))
    }

    internal fun setLoginTrackerData(auth: ClimateAuth) {
        val params: MutableMap<String, Any> = HashMap()
        // The name is built as first name, a space, then last name.
        params["name"] = auth.user?.firstName.toString() + " " + auth.user?.lastName
        params["type"] = "login"
        managers.tracker.logEventWithParams(baseContext, "app_container", HashMap(params))
    }

    /**
     * Logged under the Onboarding event name with the address passed in.
     */
    internal fun setForgotPasswordTrackerData(email: String?) {
        val params: MutableMap<String, Any?> = HashMap()
        params["type"] = "forgot_password"
        params["email"] = email
        managers.tracker.logEventWithParams(baseContext, EVENT_NAME, HashMap(params))
    }

    private fun setLogPageTrackerData() {
        // Uses the tracker inherited from the base class, unlike the other tracker helpers here.
        tracker.logPage(this, "login")
    }

    /**
     * Returns the installed versionCode; a missing package becomes a RuntimeException instead of a
     * checked exception.
     */
    private fun getAppVersion(context: Context): Int {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("Could not get package name: $e")
        }
    }

    companion object {
        val TAG: String = LoginActivity::class.java.simpleName
        private const val EVENT_NAME = "Onboarding"

        @Suppress("SameParameterValue")
        fun log(tag: String, s: String, log: Boolean) {
            if (log) {
                Log.d(tag, s)
            }
        }

        private const val PASS_INTENT_TO_NEXT_PAGE = "passIntentToNextPage"
        /**
         * Suffix matching and replacement: a username containing RECORD_SUFFIX or PLAYBACK_SUFFIX
         * has that suffix replaced by CLIMATE_DOMAIN, so only the text before "~" is kept.
         */
        const val CLIMATE_DOMAIN = "@corp.example"
        const val RECORD_SUFFIX = "~record@corp.example"
        const val PLAYBACK_SUFFIX = "~playback@corp.example"
        /**
         * Request codes passed to requestPermissions so the record and playback permission results
         * can be told apart.
         */
        const val PERM_REQ1 = 1
        const val PERM_REQ2 = 2

        @JvmStatic
        fun createStartActivityIntent(context: Context): Intent {
            // Uses the application context, so the returned intent holds no reference to the
            // calling activity.
            return Intent(context.applicationContext, LoginActivity::class.java)
        }

        fun createRestartActivityIntent(context: Context): Intent {
            val intent = Intent(context.applicationContext, LoginActivity::class.java)
            // CLEAR_TASK only takes effect together with NEW_TASK; together they drop the existing
            // task and start login at its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        @JvmStatic
        fun createStartActivityIntent(context: Context?, redirectIntent: Intent?, passIntentToNextPage: Boolean): Intent {
            // Writes the extras onCreate reads back; a null redirectIntent still sets the
            // "redirect" key, so onCreate reads both values.
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("redirect", redirectIntent)
            intent.putExtra(PASS_INTENT_TO_NEXT_PAGE, passIntentToNextPage)
            return intent
        }
    }
}
