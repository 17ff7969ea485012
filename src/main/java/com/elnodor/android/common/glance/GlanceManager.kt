/*
 * Starts and manages a remote Visitor session from an activity. start runs at most once per four
 * seconds, initializes the Visitor library on first use and opens a session keyed by the signed-in
 * user's id. This object registers itself as the Visitor listener. Only the initialized event sets
 * isInitialized, so start asks for initialization again until that event has arrived.
 * onPermissionsAsked receives the result of the permission request and then ends or continues the
 * running session.
 */
package com.elnodor.android.common.glance

import android.app.Activity
import android.content.Intent

import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.common.Common

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.random.Random

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import net.selrofen.android.Event
import net.selrofen.android.EventCode
import net.selrofen.android.Settings
import net.selrofen.android.StartParams
import net.selrofen.android.Visitor
import net.selrofen.android.VisitorListener

class GlanceManager: VisitorListener {
    private val GLANCE_TERMS_URL = "https://ww2.selrofen.net/terms/"
    private val GLANCE_SERVER = "www.selrofen.net"
    private val GLANCE_GROUP_ID = 20425
    private val START_SESSION_INTERVAL = 4000
    private var lastSessionStarted: Long = 0
    private var isInitialized = AtomicBoolean(false)

    fun start(activity: Activity) {
        // A call within 4000 ms of the last accepted one is ignored. For example, after a start at
        // t=10000, a call at t=13000 does nothing and one at t=14001 proceeds. The first call
        // always passes because lastSessionStarted starts at 0.
        val canRestartSession = (System.currentTimeMillis() - lastSessionStarted) > START_SESSION_INTERVAL
        if (canRestartSession) {
            lastSessionStarted = System.currentTimeMillis()
            // Without a saved auth user id, the session key is a random number from 10000 to
            // 99998, because nextInt's upper bound is exclusive.
            val glanceUserPrimaryKey = getUserId(activity)?.toString() ?: Random.nextInt(10000, 99999).toString()
            if(!this.isInitialized.get())
                initialize(activity)
            // A session that is already running is left alone, so repeated starts never open a
            // second one.
            if (!Visitor.isInSession())
                this.startSession(glanceUserPrimaryKey)
        }

    }
    /**
     * Nothing happens unless a session is active.
     */
    fun onPermissionsAsked(resultCode: Int, data: Intent?){
        if(Visitor.isInSession()) {
            if (resultCode == Activity.RESULT_CANCELED) {
                // user canceled the permission, end the session
                GlobalScope.launch {
                    Visitor.endSession()
                }
            } else if (resultCode == Activity.RESULT_OK) {
                // Result codes other than canceled or OK are ignored.
                Visitor.onPermissionSuccess(data)
            }
        }
    }


    private fun initialize(activity: Activity) {
        Common.getCrashReporter().log("Initializing Glance session")
        Visitor.init(activity, GLANCE_GROUP_ID, "", "", "", "", "")
        val settings = Settings()
        settings.Set(Settings.GLANCE_SERVER, GLANCE_SERVER)

        Visitor.addListener(this)
    }

    private fun startSession(userId: String){
        Common.getCrashReporter().log("Starting Glance session")

        val params = StartParams()
        params.setCaptureEntireScreen(false)
        params.setMediaProjectionEnabled(true)
        params.setReportErrors(true)
        params.setKey(userId)
        val displayParams = params.displayParams
        displayParams.setScale(1.0f)
        Visitor.defaultUI(true, GLANCE_TERMS_URL)
        Visitor.startSession(params)
    }

    private fun getUserId(activity: Activity): Long? {
        val savedAuth = AuthTokenHelper.getSavedAuthToken(activity)
        return savedAuth?.user?.id
    }

    override fun onGlanceVisitorEvent(event: Event) {
        Common.getCrashReporter().log("Glance event with code ${event.code} and message ${event.message}")

        // Every other event code is only logged.
        if(event.code == EventCode.EventVisitorInitialized)
            this.isInitialized.set(true)
    }
}
