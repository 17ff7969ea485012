/*
 * Registers one object for each analytics or notification type with Toothpick, so every consumer
 * injected from a scope that installs this module gets that same object.
 */
package com.elnodor.android.configuration

import com.elnodor.android.fha.analytics.FHAAnalytics
import com.elnodor.android.notificationlib.analytics.NotificationAnalytics
import com.elnodor.android.notificationlib.analytics.NotificationRepository
import com.elnodor.android.weather.analytics.WeatherAnalytics
import com.elnodor.android.yieldanalysis.analytics.YieldAnalysisAnalytics

import toothpick.config.Module

class AnalyticsModules : Module() {
    init {
        // toInstance builds each object while the module is constructed, before any injection asks
        // for it.
        bind(WeatherAnalytics::class.java).toInstance(WeatherAnalytics())
        bind(YieldAnalysisAnalytics::class.java).toInstance(YieldAnalysisAnalytics())
        bind(FHAAnalytics::class.java).toInstance(FHAAnalytics())
        bind(NotificationAnalytics::class.java).toInstance(NotificationAnalytics())
        bind(NotificationRepository::class.java).toInstance(NotificationRepository())
    }
}
