/*
 * Immutable data class of three integer sums: low, mid and high.
 */
package com.elnodor.android.weather.pojos.v3

data class RainfallOverviewData(val lowValSum: Int, val midValSum: Int, val highValSum: Int)
