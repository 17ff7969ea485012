/*
 * Holds one shared location dependency and one sprout dependency, created on first access to the
 * object.
 */
package com.elnodor.android.camel.sync

import com.elnodor.android.camel.locations.LocationDependency
import com.elnodor.android.camel.sprout.SproutDependency

object CamelDependencies {
    val LOCATION = LocationDependency()
    val SPROUT = SproutDependency()
}
