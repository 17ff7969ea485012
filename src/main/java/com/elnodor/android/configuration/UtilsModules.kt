/*
 * Registers utility and third-party singletons with Toothpick. Provider bindings run when a type
 * is requested, while instance bindings are fixed when the module is built.
 */
package com.elnodor.android.configuration

import com.elnodor.android.common.featureflag.LaunchDarkly
import com.elnodor.android.sync.SeedProductInitializationDependency
import com.elnodor.android.utils.YieldAnalysisUtils
import com.elnodor.growers.android.utils.NetworkUtil
import com.google.android.gms.common.GoogleApiAvailability

import javax.inject.Provider

import toothpick.config.Module

class UtilsModules : Module() {

    init {
        bind(YieldAnalysisUtils::class.java).toProviderInstance(Provider { YieldAnalysisUtils() })
        // This provider returns the same SeedProductImporter object on every call, because that
        // value is a Kotlin object rather than a constructor call.
        bind(SeedProductInitializationDependency.SeedProductImporter::class.java).toProviderInstance(
                Provider {SeedProductInitializationDependency.SeedProductImporter})
        bind(NetworkUtil::class.java).toInstance(NetworkUtil())
        bind(GoogleApiAvailability::class.java).toInstance(GoogleApiAvailability.getInstance())
        // LaunchDarkly is bound as its single object value, just as GoogleApiAvailability uses the
        // shared getInstance result.
        bind(LaunchDarkly::class.java).toInstance(LaunchDarkly)
    }
}
