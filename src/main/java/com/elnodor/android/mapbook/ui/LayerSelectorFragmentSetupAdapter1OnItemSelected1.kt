/*
 * Runs as the background half of a season selection: it logs the chosen season to analytics, with
 * the crop's UUID looked up in the local database, and then returns the menu provider's layer
 * entries relabelled for that season.
 */
package com.elnodor.android.mapbook.ui

import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.mapbook.MapbookUiLayerProvider
import com.elnodor.android.mapbook.analytics.MapbookAnalytics
import com.elnodor.android.season.models.SeasonCode

internal class LayerSelectorFragmentSetupAdapter1OnItemSelected1(private val listener: LayerSelectorFragmentSetupAdapter1, private val yearCrop: SeasonCode) : Function0<List<MapbookUiLayerProvider>> {
    override fun invoke(): List<MapbookUiLayerProvider> {
        MapbookAnalytics.setEntry("season_map_controller")
        // Stays null when the season has no crop, and analytics then gets null.
        var cropUuid: String? = null
        yearCrop.crop?.let { crop ->
            val db = ClimateDb.getDatabase(listener.fragment.context)
            cropUuid = db.localizedCropNameDao.getUuid(crop)
        }
        // Analytics is skipped when the fragment has no context.
        listener.fragment.context?.let {
            MapbookAnalytics.seasonSelected(it, yearCrop, cropUuid)
        }
        val provider = listener.fragment.callbacks.getMenuProvider()
        // A missing field id is sent as an empty string.
        val id = listener.fragment.fieldId ?: ""
        return provider.updateLayerLabels(id, yearCrop)
    }

}
