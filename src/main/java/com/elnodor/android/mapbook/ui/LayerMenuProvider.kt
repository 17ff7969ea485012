/*
 * Supplies a field's layer menu entries for a season, and the season codes that field can be
 * filtered by.
 */
package com.elnodor.android.mapbook.ui

import com.elnodor.android.mapbook.MapbookUiLayerProvider
import com.elnodor.android.season.models.SeasonCode

interface LayerMenuProvider {
    fun updateLayerLabels(fieldId: String, seasonCode: SeasonCode): List<MapbookUiLayerProvider>
    fun getYearCropFilter(fieldId: String): List<SeasonCode>?
}
