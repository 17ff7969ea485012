/*
 * Groups six optional SingleValue readings, each null by default, in a data class that implements
 * java.io.Serializable.
 */
package com.elnodor.android.weather.pojos.v3

data class GrowingDegreeValue(val thresholdTemperature: SingleValue? = null, val baseTemperature: SingleValue? = null,
                              val medianGdd: SingleValue? = null, val meanGdd: SingleValue? = null,
                              val upperGdd: SingleValue? = null, val lowerGdd: SingleValue? = null) : java.io.Serializable
