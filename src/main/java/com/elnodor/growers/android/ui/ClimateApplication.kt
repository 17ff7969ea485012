package com.elnodor.growers.android.ui

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.work.Configuration
import com.elnodor.android.auth.Auth
import com.elnodor.android.betaconfig.BetaConfig
import com.elnodor.android.camel.Camel
import com.elnodor.android.camel.auth.AuthConfig
import com.elnodor.android.camel.common.AppInfo
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.log.LogcatLogger
import com.elnodor.android.camel.log.Logger
import com.elnodor.android.camel.room.CamelDb
import com.elnodor.android.camel.sync.BackgroundSyncConfig
import com.elnodor.android.camel.sync.CamelDependencies
import com.elnodor.android.camel.sync.Dependency
import com.elnodor.android.climatehttp.ClimateNetwork3
import com.elnodor.android.common.Common
import com.elnodor.android.common.analytics.Analytics
import com.elnodor.android.common.crashreporter.NewRelicCrashReporter
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.configuration.ApiModules
import com.elnodor.android.configuration.DaoModules
import com.elnodor.android.configuration.UtilsModules
import com.elnodor.android.homestead.Homestead
import com.elnodor.android.mapbook.layers.FieldSummaryCardsFactory
import com.elnodor.android.mapbook.layers.widgets.ApplicationsSummaryCard
import com.elnodor.android.mirageext.DiskCacheFactory
import com.elnodor.android.notificationlib.config.ClimateNotificationLibraryConfiguration
import com.elnodor.android.scoutinglib.config.ScoutingLibraryConfiguration
import com.elnodor.android.sync.NotificationDependency
import com.elnodor.android.utils.FeatureService
import com.elnodor.growers.android.BuildConfig
import com.elnodor.growers.android.R
import com.elnodor.growers.android.managers.ManagerFactory
import com.elnodor.growers.android.models.ClimateModel
import com.elnodor.growers.android.renderers.ScoutingCard
import com.elnodor.growers.android.renderers.WeatherModuleCard
import com.elnodor.mirage.Mirage
import com.newrelic.agent.android.NewRelic
import toothpick.config.Module
import toothpick.ktp.KTP
import java.util.Locale

/**
 * The program's start: points the HTTP clients at the API origins, sets up the camel library
 * (DI scope, database, network, background sync) and the app's own modules, and builds the
 * managers that the screens share.
 */
class ClimateApplication : Application(), Configuration.Provider {

    lateinit var managers: ManagerFactory
        private set

    override fun onCreate() {
        super.onCreate()
        Common.setClimateApiOriginUrl(getString(R.string.climate_api_origin))
        Common.setPrecisionApiOriginUrl(getString(R.string.precision_api_origin))
        Auth.init(getString(R.string.auth_client_id), getString(R.string.auth_client_secret))
        BetaConfig.init(getString(R.string.climate_api_origin), getString(R.string.sync_authority_eva))

        Camel.init(this)
        Camel.initDependencies(this, Config(this))
        KTP.openCamelScope().installModules(ApiModules(this), DaoModules(this), UtilsModules())

        managers = ManagerFactory(this, getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE),
            getString(R.string.climate_api_origin), getString(R.string.segment_write_key),
            BuildConfig.VERSION_NAME, ClimateModel())
        Common.setTracker(managers.tracker)
        Common.setClimateAnalytics(managers.climateAnalytics)
        // The screens' analytics wrappers (NotificationAnalytics, FHAAnalytics, ...) inject this one.
        KTP.openCamelScope().installModules(object : Module() {
            init { bind(Analytics::class.java).toInstance(managers.climateAnalytics) }
        })
        Homestead.setTracker(managers.tracker)
        ClimateNetwork3.setTracker(managers.tracker)
        Common.addCrashReporter(NewRelicCrashReporter())
        // Images load through Mirage's dynamic cache, falling back to the assets synced for offline use.
        Mirage.get(this).setDefaultDiskCache(DiskCacheFactory.createDefaultCache(this))
        // The field map's summary cards, in the order they are shown (once per process: the list is shared).
        if (FieldSummaryCardsFactory.getInstance().count == 0) {
            FieldSummaryCardsFactory.getInstance()
                .addCardFactory(FieldSummaryCardsFactory.FIELD_CARD)
                .addCardFactory(WeatherModuleCard.Factory())
                .addCardFactory(FieldSummaryCardsFactory.FIELD_HEALTH_CARD)
                .addCardFactory(FieldSummaryCardsFactory.PLANTED_CARD)
                .addCardFactory(FieldSummaryCardsFactory.HARVEST_CARD)
                .addCardFactory(KTP.openCamelScope().getInstance(ApplicationsSummaryCard.Factory::class.java))
                .addCardFactory(ScoutingCard.Factory())
        }

        // The notification library: its alert types and the program's screens for them.
        NotificationDependency.create(this, ClimateNotificationLibraryConfiguration.Builder(this)
            .setTracker(managers.tracker)
            .setCallbacks(AppNotificationCallbacks())
            .registerAlertTypePrecip()
            .registerAlertTypeHail()
            .registerAlertSoilGrower()
            .registerAlertDataInbox()
            .registerAlertTypeImagery()
            .build())
        // The scouting library: its tracker, photo file provider and thumbnail service.
        ScoutingLibraryConfiguration.setInstance(ScoutingLibraryConfiguration.Builder().setTracker(managers.tracker)
            .setProvider("$packageName.provider").setThumbnailURL(getString(R.string.thumbnail_service_url)).build(this))
        // The channel that pushed alerts are posted on.
        getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel(PUSH_CHANNEL_ID, getString(R.string.push_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT))
    }

    /**
     * Starts New Relic when its flag is on for this user.
     */
    fun initNewRelic() {
        if (managers.featureService.isNewRelicEnabled(this)) {
            NewRelic.withApplicationToken(BuildConfig.NEW_RELIC_TOKEN).start(this)
        }
    }

    /**
     * Drops what is held in memory for the signed-in user.
     */
    fun clearMemory() {
        managers.climateModel.reset()
    }

    fun getAppVersion(): Int = BuildConfig.VERSION_CODE

    /**
     * WorkManager (camel's background sync) starts on first use with this configuration, since the
     * library's own start-up provider is not in the manifest.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    private class Config(private val app: ClimateApplication) : Camel.Config {
        override val authConfig = object : AuthConfig {
            override val authClientId: String = app.getString(R.string.auth_client_id)
            override val authClientSecretKey: String = app.getString(R.string.auth_client_secret)
        }
        override val db: CamelDb by lazy { ClimateDb.getDatabase(app) }
        override val appInfo = object : AppInfo {
            override fun getVersionNumber() = BuildConfig.VERSION_NAME
            override fun getClientName() = BuildConfig.APPLICATION_ID
            override fun getDeviceLocale(): String = Locale.getDefault().toString()
        }
        override val backgroundSyncConfig = object : BackgroundSyncConfig {
            override val dependencies: List<Dependency> = listOf(CamelDependencies.LOCATION, CamelDependencies.SPROUT)
        }
        override fun createLogger(): Logger = LogcatLogger()
    }

    companion object {
        private const val USER_PREFERENCES = "ClimateUserPreferences"
        private const val PUSH_CHANNEL_ID = "com.elnodor.growers.android.receivers.channel"
    }
}
