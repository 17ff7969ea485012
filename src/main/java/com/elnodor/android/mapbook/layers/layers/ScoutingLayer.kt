package com.elnodor.android.mapbook.layers.layers

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.mapbook.layers.MapbookFactory
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.maps.MarkerProxy
import com.elnodor.android.mapbook.ui.AbstractMapbookLayer
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.android.scoutinglib.model.ScoutingActivityDatum
import com.elnodor.android.season.models.SeasonCode
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Calendar

/**
 * The scouting layer: the scouting reports of [year] as pins when the pins setting is on
 * ([ScoutingLayerStore]). The setting is followed while the layer is shown.
 */
class ScoutingLayer(val year: Int) : AbstractMapbookLayer() {

    /** Settings of the scouting layer handed in through Toothpick. */
    class Configuration {
        var showPins: Boolean = true
    }

    /**
     * Shared by the mapbook and the scouting report screen: when a seasonal report is saved with a
     * date in another year, the season of that year becomes [newSeason].
     */
    class ScoutingViewModel : ViewModel() {
        val newSeason = MutableLiveData<SeasonCode>()

        fun getNewSeasonFromNewScoutingDate(
            context: Context?,
            seasonCodes: ArrayList<String>?,
            scoutingEventSeasonCode: SeasonCode,
            datum: ScoutingActivityDatum?
        ) {
            val scoutedAt = datum?.scoutedAt ?: return
            val calendar = Calendar.getInstance()
            calendar.time = scoutedAt
            val reportYear = calendar[Calendar.YEAR]
            if (reportYear == scoutingEventSeasonCode.year) {
                return
            }
            // Prefer the season of the report's year with the same crop, else any of that year.
            val seasons = seasonCodes?.map { SeasonCode(it) } ?: emptyList()
            val match = seasons.firstOrNull { it.year == reportYear && it.crop == scoutingEventSeasonCode.crop }
                ?: seasons.firstOrNull { it.year == reportYear }
                ?: SeasonCode(reportYear.toString())
            newSeason.postValue(match)
        }
    }

    private var store: ScoutingLayerStore? = null
    private var reports: List<ScoutingActivityDatum> = emptyList()
    private val pins = ArrayList<MarkerProxy>()

    /** Whether the pins are shown now. */
    var pinsShown: Boolean = false
        private set

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        pinsShown = ScoutingLayerStore.isPinsOn(activity)
        val layerStore = ScoutingLayerStore(activity)
        layerStore.setOnShowPinsChangedListener { isOn -> pinsShown = isOn; drawPins() }
        store = layerStore
        // The field's point reports scouted in the year (and the permanent ones), kept up to date.
        val uuid = fieldUuid ?: return
        val from = Calendar.getInstance().apply { clear(); set(year, Calendar.JANUARY, 1) }
        val to = (from.clone() as Calendar).apply { add(Calendar.YEAR, 1) }
        ClimateDb.getDatabase(activity).scoutingActivityDatumDao.query(uuid, from.timeInMillis, to.timeInMillis, "Point")
            .observe(this) { reports = it; drawPins() }
    }

    private fun drawPins() {
        pins.forEach { it.remove() }
        pins.clear()
        if (!pinsShown) return
        reports.forEach {
            pins.add(map.addMarker(MarkerOptions().position(LatLng(it.latitude, it.longitude)).title(it.title)))
        }
    }

    override fun onLayerRemoved() {
        reports = emptyList()
        drawPins()
        super.onLayerRemoved()
        store?.dispose()
        store = null
    }

    override fun getIdentifier(): String = MapbookFactory.SCOUTING

    override fun getLayerAnalyticName(): String? = MapbookFactory.TRACKER_SCOUTING

    companion object {
        @JvmStatic
        fun isPinsOn(context: Context): Boolean = ScoutingLayerStore.isPinsOn(context)
    }
}
