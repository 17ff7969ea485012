/*
 * Builds a StoreManager, a UserSettingsManager and two composite Analytics trackers on first
 * request and caches each one, so later calls return the same instance. Every getter is
 * synchronized, so concurrent callers cannot build duplicates. Construction injects featureService
 * through the Toothpick scope, and the tracker getters need it to decide whether a NewRelicTracker
 * joins the list. Each ClimateTracker receives its child trackers and this factory.
 */
package com.elnodor.growers.android.managers

import android.content.Context
import android.content.SharedPreferences

import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.common.analytics.Analytics
import com.elnodor.android.segment.rennozo.ClimateSegmentIoTracker
import com.elnodor.android.utils.FeatureService
import com.elnodor.growers.android.managers.http.UserSettingsManager
import com.elnodor.growers.android.managers.store.StoreManager
import com.elnodor.growers.android.models.ClimateModel
import com.elnodor.growers.android.trackers.ClimateTracker
import com.elnodor.growers.android.trackers.FirebaseTracker
import com.elnodor.growers.android.trackers.NewRelicTracker
import com.elnodor.growers.android.ui.ClimateApplication

import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * Lazily creates and caches tracker and manager instances.
 */
@Deprecated(level = DeprecationLevel.WARNING, message = "")
class ManagerFactory(@get:Synchronized val application: ClimateApplication,
                     @get:Synchronized val sharedPreferences: SharedPreferences,
                     private val baseUrl: String,
                     private val trackerUrl: String,
                     private val appVersion: String,
                     @get:Synchronized val climateModel: ClimateModel) {
    
    private var _climateAnalytics: Analytics? = null
    private var _storeManager: StoreManager? = null
    private var _tracker: Analytics? = null
    
    private var _userSettingsManager: UserSettingsManager? = null
    
    val featureService: FeatureService by EagerDelegateProvider(FeatureService::class.java)

    /**
     * Injection runs during construction, so featureService is resolved before any tracker getter
     * reads it.
     */
    init {
        KTP.openCamelScope().inject(this)
    }

    @get:Synchronized
    val storeManager: StoreManager
        get() {
            if (_storeManager == null) {
                // Credentials live in a separate private preferences file, distinct from the
                // sharedPreferences passed to the constructor.
                val credentialsSharedPreferences = application.getSharedPreferences("ClimateApplication",
                        Context.MODE_PRIVATE)
                _storeManager = StoreManager(application, sharedPreferences, credentialsSharedPreferences)
            }
            // The field was assigned just above while holding the lock, so the elvis only narrows
            // the nullable type.
            return _storeManager ?: throw AssertionError("Set to null by another thread")
        }

    @get:Synchronized
    val tracker: Analytics
        get() {
            if (_tracker == null) {
                val trackers = ArrayList<Analytics>()
                
                // Firebase is always included here; New Relic is added only when the feature check
                // passes.
                trackers += FirebaseTracker(application)

                if (featureService.isNewRelicEnabled(application)) {
                    trackers += NewRelicTracker()
                }

                _tracker = ClimateTracker(trackers, this)
            }
            return _tracker ?: throw AssertionError("Set to null by another thread")
        }

    @get:Synchronized
    val climateAnalytics: Analytics
        get() {
            if (_climateAnalytics == null) {
                val trackers = ArrayList<Analytics>()
                // Unlike tracker, this composite puts a Segment tracker first, built from
                // trackerUrl and appVersion.
                trackers.add(ClimateSegmentIoTracker(application, trackerUrl, appVersion, true))
                trackers.add(FirebaseTracker(application))

                if (featureService.isNewRelicEnabled(application)) {
                    trackers += NewRelicTracker()
                }

                _climateAnalytics = ClimateTracker(trackers, this)
            }
            return _climateAnalytics ?: throw AssertionError("Set to null by another thread")
        }

    @get:Synchronized
    val userSettingsManager: UserSettingsManager
        get() {
            if (_userSettingsManager == null) {
                _userSettingsManager = UserSettingsManager()
            }
            return _userSettingsManager ?: throw AssertionError("Set to null by another thread")
        }

}
