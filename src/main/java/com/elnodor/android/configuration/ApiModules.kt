/*
 * Binds the REST API types used by the feature libraries into Toothpick. Each type gets a lambda
 * that asks that library's builder for its API object, using the Application. Because these are
 * provider bindings, no client is built when the module is constructed; a lambda runs only when
 * something requests its type.
 */
package com.elnodor.android.configuration

import android.app.Application

import com.elnodor.android.betaconfig.rest.UserConfigRestServer
import com.elnodor.android.eva.rest.EvaRestServer
import com.elnodor.android.fieldviewplus.apis.FieldViewPlusApis
import com.elnodor.android.homestead.rest.HomesteadRestServer
import com.elnodor.android.mapbook.layers.net.PrecisionPlantingApis
import com.elnodor.android.mapbook.net.GeoJsonApis
import com.elnodor.android.mapbook.net.v3.MosaicApis
import com.elnodor.android.mapbook.net.v3.MosaicRetrofitBuilder
import com.elnodor.android.notificationlib.network.NotificationRestServer
import com.elnodor.android.planting.v3.apis.PlantingApis
import com.elnodor.android.productasset.rest.ProductAssetRestServer
import com.elnodor.android.reporting.rest.ReportsRestServer
import com.elnodor.android.scoutinglib.network.ScoutingRESTServer
import com.elnodor.android.season.rest.SeasonRestService
import com.elnodor.android.seedproduct.rest.v3.SeedProductRestClient
import com.elnodor.android.weather.rest.WeatherRestAdapter
import com.elnodor.android.yieldanalysis.api.cyclops.HarvestAdjustmentsService
import com.elnodor.android.yieldanalysis.api.rogue.HarvestAnalyticsService
import com.elnodor.android.sync.NotificationDependency

import toothpick.config.Module
import toothpick.ktp.binding.CanBeNamed

/**
 * The application parameter is not stored as a property, but every provider lambda below closes
 * over it, so the module keeps that reference while it is installed.
 */
class ApiModules(application: Application) : Module() {
    init {
        //Configuration module
        CanBeNamed(bind(UserConfigRestServer::class.java)).toProviderInstance { UserConfigRestServer.Builder.getApis(application) }
        CanBeNamed(bind(EvaRestServer::class.java)).toProviderInstance { EvaRestServer.Builder.getApis(application) }
        CanBeNamed(bind(PrecisionPlantingApis::class.java)).toProviderInstance { PrecisionPlantingApis.Builder.getApis(application) }
        CanBeNamed(bind(PlantingApis.Apis::class.java)).toProviderInstance { PlantingApis.getApis(application) }
        CanBeNamed(bind(ProductAssetRestServer.Apis::class.java)).toProviderInstance { ProductAssetRestServer.getApis(application) }
        CanBeNamed(bind(SeedProductRestClient.Apis::class.java)).toProviderInstance { SeedProductRestClient.getApis(application) }
        // Map book Module
        CanBeNamed(bind(MosaicApis::class.java)).toProviderInstance {
            MosaicRetrofitBuilder.getMosaicApis(application)
        }
        // Scouting exposes its client through getRestAdapter, but the bound type is still the
        // ScoutingRESTServer.Apis interface.
        CanBeNamed(bind(ScoutingRESTServer.Apis::class.java)).toProviderInstance {
            ScoutingRESTServer.getRestAdapter(application)
        }
        CanBeNamed(bind(HomesteadRestServer.Apis::class.java)).toProviderInstance {
            HomesteadRestServer.getApis(application)
        }
        CanBeNamed(bind(WeatherRestAdapter.Apis::class.java)).toProviderInstance {
            WeatherRestAdapter.getApis(application)
        }
        CanBeNamed(bind(GeoJsonApis.Apis::class.java)).toProviderInstance {
            GeoJsonApis.getApis(application)
        }
        //YieldAnalysisModule
        CanBeNamed(bind(HarvestAdjustmentsService.Apis::class.java)).
                toProviderInstance { HarvestAdjustmentsService.getApis(application) }
        CanBeNamed(bind(HarvestAnalyticsService.Apis::class.java)).
                toProviderInstance { HarvestAnalyticsService.getApis(application) }

        CanBeNamed(bind(FieldViewPlusApis.Apis::class.java)).
                toProviderInstance { FieldViewPlusApis.getApis(application) }
        CanBeNamed(bind(WeatherRestAdapter.Apis::class.java)).toProviderInstance { WeatherRestAdapter.getApis(application) }

        // Here the bound type is SeasonRestService itself rather than a nested Apis interface, and
        // the client comes from its nested RetrofitBuilder.
        CanBeNamed(bind(SeasonRestService::class.java)).toProviderInstance {
            SeasonRestService.RetrofitBuilder.getApis(application)
        }
        CanBeNamed(bind(WeatherRestAdapter.Apis::class.java)).toProviderInstance {
            WeatherRestAdapter.getApis(application)
        }
        //Notification
        CanBeNamed(bind(NotificationRestServer::class.java)).toProviderInstance {
            NotificationDependency.getNotificationRESTAdapter(application)
        }
        //Reports
        CanBeNamed(bind(ReportsRestServer.Apis::class.java)).toProviderInstance {
            ReportsRestServer.getApis(application)
        }
    }
}
