/*
 * Receives country features and whether to add the radar card after loading.
 */
package com.elnodor.growers.android.overview

import com.elnodor.android.productasset.models.CountryFeatures

interface OverviewCardVisibilityTaskResponse {
    fun onLoadFinished(countryFeatures: CountryFeatures, addRadarOverviewCard: Boolean)
}
