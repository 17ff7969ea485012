/*
 * Hosts the rainfall operations topic fragment and filters it from a search box in the action bar.
 * onCreate adds the fragment, injects fields from two Toothpick scopes and, when a push
 * notification opened the screen, logs that event. onDestroy closes both scopes. Each change to
 * the search text reloads the fragment and may record a search event.
 */
package com.elnodor.android.weather.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.elnodor.android.notificationlib.analytics.NotificationAnalytics
import com.elnodor.android.notificationlib.analytics.NotificationRepository
import com.elnodor.android.sync.Dependencies
import com.elnodor.android.weather.Weather
import com.elnodor.android.weather.analytics.WeatherAnalytics
import com.elnodor.growers.android.R
import com.elnodor.growers.android.ui.BaseActivity
import com.elnodor.sync
import com.rennozo.android.tracker.RennozoTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

class RainfallOperationsTopicActivity : BaseActivity() {

    /**
     * Filled by the Toothpick injection in onCreate; stays null until then.
     */
    @JvmField
    @Inject
    var notificationAnalytics: NotificationAnalytics? = null

    @JvmField
    @Inject
    var weatherAnalytics: WeatherAnalytics? = null

    @JvmField
    @Inject
    var notificationRepository: NotificationRepository? = null

    /**
     * Last search text seen, used to tell typing from deleting.
     */
    private var previousQueryText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.weather_activity_rainfall_operation_topic)

        // Add up button to action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                // Create the actual content fragment.
                .add(
                    R.id.activity_container, RainfallOperationsTopicFragment.getInstance(),
                    TOPIC_FRAGMENT_TAG
                )
                .commit()
        }

        // Injection must run before the push block below, which reads notificationRepository and
        // notificationAnalytics.
        toothpick.Toothpick
            .openScope(NotificationAnalytics::class.java)
            .apply { installModules(com.elnodor.android.configuration.AnalyticsModules()) }
            .let {
                toothpick.Toothpick.inject(this, it)
            }
        //If this activity was opened by a push notification
        if ("push" == intent.getStringExtra("deliveryChannelType")) {
            //Log the notification opened event
            val alertType = intent.getStringExtra("alertType")
            val notificationId = intent.getStringExtra("notificationId")
            lifecycleScope.launch {
                // Falls back to an empty id when the repository is absent or returns null.
                val operationId = notificationRepository?.getOperationIdForNotification(applicationContext, notificationId)
                notificationAnalytics?.notificationsOpenedPush(applicationContext, alertType, operationId ?: "")
            }

        }

        // Fills weatherAnalytics, which the search listener uses later.
        toothpick.Toothpick
            .openScope(WeatherAnalytics::class.java)
            .let {
                toothpick.Toothpick.inject(this, it)
            }

        checkUserLoggedIn()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes recent weather data on every resume; the coroutine is tied to the activity's
        // lifecycle.
        lifecycleScope.launch {
            this@RainfallOperationsTopicActivity.sync(Dependencies.WEATHER_RECENT)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the two scopes opened in onCreate.
        toothpick.Toothpick
            .closeScope(WeatherAnalytics::class.java)
        toothpick.Toothpick.closeScope(NotificationAnalytics::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.weather_menu, menu)

        val searchItem = menu.findItem(R.id.search)
        val searchView = searchItem.actionView as SearchView

        searchView.setOnSearchClickListener {
            Weather.log(applicationContext, "Overview", "Search", "ui_location", "Precip Topic")
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does nothing extra because filtering already happens on each text change.
            override fun onQueryTextSubmit(s: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(s: String): Boolean {
                val fragment = supportFragmentManager.findFragmentByTag(TOPIC_FRAGMENT_TAG) as? RainfallOperationsTopicFragment

                // The query is wrapped in percent signs, so "ab" is sent as "%ab%".
                fragment?.displayDataForTab("field.name COLLATE NOCASE DESC", "%$s%")
                fragment?.resetFieldNameHeaders(false)

                // Logs only when the text grew or kept its length: "ab" to "abc" is logged, "abc"
                // to "ab" is not.
                if (s.length >= previousQueryText.length) {
                    weatherAnalytics?.rainfallFieldSearched(applicationContext, s)
                }
                previousQueryText = s
                return true
            }
        })

        return true
    }

    override fun getTracker(): RennozoTracker? {
        return Weather.tracker
    }

    companion object {
        private val TAG: String = RainfallOperationsTopicActivity::class.java.simpleName
        private const val TOPIC_FRAGMENT_TAG = "topic_fragment_tag"

        @JvmStatic
        fun createStartIntent(context: Context?): Intent {
            return Intent(context, RainfallOperationsTopicActivity::class.java)
        }
    }
}
