/*
 * Wires the library's Toothpick root scope at startup. initDependencies installs the core
 * bindings, then the feature modules, then injects several of those modules and the app, schedules
 * background sync and sets the log delegate. init separately starts network-state tracking.
 */
package com.elnodor.android.camel

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import com.elnodor.android.camel.agreements.AgreementsModule
import com.elnodor.android.camel.auth.AuthConfig
import com.elnodor.android.camel.auth.AuthModule
import com.elnodor.android.camel.common.AppInfo
import com.elnodor.android.camel.coroutines.CoroutinesModule
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.locations.LocationsModule
import com.elnodor.android.camel.log.Log
import com.elnodor.android.camel.log.Logger
import com.elnodor.android.camel.maplayers.MapLayerLegendsModule
import com.elnodor.android.camel.network.NetworkModule
import com.elnodor.android.camel.network.NetworkState
import com.elnodor.android.camel.room.CamelDb
import com.elnodor.android.camel.room.DbModule
import com.elnodor.android.camel.sprout.SproutModule
import com.elnodor.android.camel.ssurgolayer.SsurgoLayerModule
import com.elnodor.android.camel.sync.BackgroundSyncConfig
import com.elnodor.android.camel.sync.SyncModule
import com.elnodor.android.camel.sync.WorkManagerScheduler
import com.elnodor.android.camel.user.UserModule
import toothpick.ktp.KTP

/**
 * This class serves as the main access point from your application into the Camel library.
 * It defines a root scope for library modules as well as utilities and configurations needed by those modules
 * to do their job.
 */
object Camel {
	const val ROOT_SCOPE = "camel"

	/**
	 * Settings the host app supplies; createLogger is called twice during setup, so the logger
	 * bound in the scope and the Log delegate are separate instances unless the implementation
	 * returns a shared one.
	 */
	interface Config {
		val authConfig: AuthConfig
		val db: CamelDb
		val appInfo: AppInfo
		val backgroundSyncConfig: BackgroundSyncConfig
		fun createLogger(): Logger
	}

	fun initDependencies(app: Application, config: Config) {
		val rootScope = KTP.openCamelScope()
		// Core and type-converter bindings go in first so that the feature modules installed next,
		// and the injections that follow, can resolve the application, auth config, logger and
		// Moshi.
		rootScope.installModules(CoreModule(app, config.authConfig, config.createLogger(), config.appInfo), TypeConverterModule())
		val networkModule = NetworkModule()
		val dbModule = DbModule(config)
		val authModule = AuthModule()
		val userModule = UserModule()
		val syncModule = SyncModule(app, config.backgroundSyncConfig)
        val coroutinesModule = CoroutinesModule()
        val agreementsModule = AgreementsModule()
        val mapLayerLegendsModule = MapLayerLegendsModule()
        val ssurgoLayerModule = SsurgoLayerModule()
        val locationsModule = LocationsModule()
        val sproutModule = SproutModule()
        rootScope.installModules(networkModule, dbModule, authModule, userModule, syncModule, coroutinesModule, agreementsModule, mapLayerLegendsModule, ssurgoLayerModule)
        rootScope.installModules(locationsModule, sproutModule)
        // Injection runs only after every module is installed; the sync, coroutines, locations and
        // sprout modules are installed but not injected here.
        injectInto(authModule)
        injectInto(networkModule)
        injectInto(userModule)
        injectInto(agreementsModule)
        injectInto(mapLayerLegendsModule)
		injectInto(ssurgoLayerModule)
		injectInto(app)
		initSync(app, config)
		Log.delegate = config.createLogger()
	}

	/**
	 * Fills the object's fields from the scope that openCamelScope returns.
	 */
	private fun injectInto(obj: Any) {
		KTP.openCamelScope().inject(obj)
	}

	private fun initSync(app: Application, config: Config) {
		val deps = config.backgroundSyncConfig.dependencies
		// An empty dependency list skips scheduling entirely.
		if(deps.isNotEmpty()){
			val scheduler = WorkManagerScheduler()
			val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
			scheduler.schedule(app, alarmManager)
		}
	}

	/**
	 * Initial setup; starts tracking the network state.
	 */
	fun init(app: Application) {
		NetworkState.init(app)
	}

	fun initDeveloperTools(app: Application) {
	}
}
