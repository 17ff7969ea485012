/*
 * Fills an overview card with a small map that shows the latest radar frame and its valid time.
 * Reading bodyView inflates the layout and calls setUpMap. setUpMap builds a MapbookController
 * with card-specific map UI and lifecycle stubs, opens a Toothpick scope for the card bound to
 * that controller, and attaches a RadarOverviewLayer once the map is ready and measured. The
 * layer's radarTime LiveData drives loadData, which rewrites the time text. Resume and pause are
 * forwarded to the controller, and onDestroy releases the controller, the observers and the scope.
 */
package com.elnodor.android.weather.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.elnodor.android.camel.sync.Dependency
import com.elnodor.android.common.utils.FormatUtils
import com.elnodor.android.common.widgets.BaseOperationOverviewCard
import com.elnodor.android.map.tiles.TilesView
import com.elnodor.android.mapbook.ui.ContentUi
import com.elnodor.android.mapbook.ui.LifecycleController
import com.elnodor.android.mapbook.ui.MapController
import com.elnodor.android.mapbook.ui.MapUI
import com.elnodor.android.mapbook.ui.MapbookController
import com.elnodor.android.sync.Dependencies
import com.elnodor.android.weather.analytics.WeatherAnalytics
import com.elnodor.growers.android.R
import com.elnodor.growers.android.ui.content.MapActivity
import com.google.android.gms.maps.MapView
import java.text.DateFormat
import java.util.Date
import toothpick.ktp.KTP
import toothpick.ktp.binding.module

/**
 * Overview card with a small map of the operation showing the latest radar frame
 * (RadarOverviewLayer) and its time. Tapping it opens the radar map.
 */
class RadarOperationsOverviewCard(context: Context) : BaseOperationOverviewCard(context) {

    /**
     * Set from outside; while it is null, clicks open the map without logging.
     */
    @JvmField
    var weatherAnalytics: WeatherAnalytics? = null

    /**
     * Replaced by each setUpMap and cleared in onDestroy, after which onResume and onPause do
     * nothing.
     */
    private var mapbookController: MapbookController? = null
    private var radarLayer: RadarOverviewLayer? = null
    private var radarTimeView: TextView? = null

    override val dependencyName: String
        get() = Dependencies.WEATHER_RECENT.name

    // The radar comes straight from the server; the card waits for no sync.
    override val dependencies: List<Dependency>?
        get() = null

    override val title: String?
        get() = resources.getString(R.string.weather_radar_card_title)

    /**
     * Each read inflates a fresh body and reruns setUpMap, replacing the controller and the layer.
     * radarTimeView is assigned before setUpMap because the layer's observer writes to it through
     * loadData.
     */
    override val bodyView: View
        get() {
            val body = LayoutInflater.from(context).inflate(R.layout.weather_radar_overview_body, null)
            val mapView = body.findViewById<MapView>(R.id.radar_overview_map)
            val tilesView = body.findViewById<TilesView>(R.id.radar_overview_tiles)
            radarTimeView = body.findViewById(R.id.radar_overview_time)
            radarTimeView?.text = context.getString(R.string.weather_radar_no_frames)
            // Taps on the radar tiles do nothing of their own; the card's click opens the map.
            tilesView?.setOnClickListener(BodyViewClickListener)
            setUpMap(mapView, tilesView, body.findViewById(R.id.radar_overview_progress))
            return body
        }

    override val footerView: View
        get() = LayoutInflater.from(context).inflate(R.layout.weather_radar_overview_footer, null)

    private fun setUpMap(mapView: MapView, tilesView: TilesView?, progress: View) {
        // The card's context must be a FragmentActivity; any other context makes this cast throw.
        val activity = context as FragmentActivity
        val mapController = MapController(activity, mapView)
        val controller = MapbookController(mapController, activity, CardMapUi(progress), CardLifecycleController(activity), null)
        mapbookController = controller
        // Layers of this map may inject the controller.
        KTP.openScope(this).installModules(module(BodyViewModuleBinding(controller)))

        // Drops the previous layer's observers before replacing it, so an older body's layer no
        // longer triggers loadData; this removes every radarTime observer owned by the activity.
        radarLayer?.radarTime?.removeObservers(activity)
        val layer = RadarOverviewLayer(mapView, tilesView)
        radarLayer = layer
        layer.radarTime.observe(activity) { loadData() }

        // The layer is added only after the Google map is ready and the map view has a size;
        // requestLayout forces the layout pass that fires the listener.
        mapController.onGoogleMapReady = {
            mapView.viewTreeObserver.addOnGlobalLayoutListener(DimensionsLayoutListener(mapView) { _, _ ->
                controller.addLayer(layer, LAYER_ID, 3, false, null)
            })
            mapView.requestLayout()
        }
        // The controller is started here, and the card's later onResume and onPause calls are
        // forwarded to it.
        controller.onCreate(null)
        controller.onResume()
    }

    override fun formatSubtitle(updateDate: Long): String? =
        context.getString(R.string.weather_last_updated,
            FormatUtils.formatDateAndTime(Date(updateDate), DateFormat.SHORT, DateFormat.SHORT))

    override fun onItemClicked() {
        weatherAnalytics?.radarScreenViewed(context)
        context.startActivity(MapActivity.createStartIntent(context))
    }

    /**
     * Shows the radar's valid time (epoch seconds) once the layer has loaded the inventory.
     */
    override fun loadData() {
        // radarTime holds epoch seconds as text and is multiplied by 1000 for Date; a missing or
        // non-numeric value such as "abc" gives null and shows the no-frames text.
        val time = radarLayer?.radarTime?.value?.toLongOrNull()
        radarTimeView?.text = if (time != null) {
            context.getString(R.string.weather_radar_valid_time,
                DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(time * 1000)))
        } else {
            context.getString(R.string.weather_radar_no_frames)
        }
    }

    override fun onResume() {
        mapbookController?.onResume()
    }

    override fun onPause() {
        mapbookController?.onPause()
    }

    /**
     * Undoes setUpMap: it destroys and clears the controller, removes the activity's radarTime
     * observers and closes the Toothpick scope opened for this card.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapbookController?.onDestroy()
        mapbookController = null
        (context as? FragmentActivity)?.let { radarLayer?.radarTime?.removeObservers(it) }
        KTP.closeScope(this)
    }

    /**
     * Map UI for a card: overlay views are ignored, and progress is shown only through the one
     * progress view in the body, with every lock sharing progressLocks.
     */
    private class CardMapUi(private val progress: View) : MapUI {
        override fun addOverlayView(view: View) {
        }

        override fun removeOverlayView(view: View) {
        }

        private val progressLocks = ArrayList<ContentUi.ProgressLock>()

        override fun requestProgress(): ContentUi.ProgressLock = ContentUi.ProgressLock(progress, progressLocks)
    }

    /**
     * Only activity starts reach the activity; menu, title and permission requests are ignored,
     * and fragments go to the activity's support fragment manager.
     */
    private class CardLifecycleController(private val activity: FragmentActivity) : LifecycleController {
        override fun invalidateOptionsMenu() {
        }

        override fun startActivityForResult(intent: Intent, id: Int) {
            activity.startActivityForResult(intent, id)
        }

        override fun setActionBarTitle(title: String) {
        }

        override fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        }

        override fun startActivity(intent: Intent) {
            activity.startActivity(intent)
        }

        override val childFragmentManager: FragmentManager
            get() = activity.supportFragmentManager
    }

    companion object {
        /**
         * The id under which setUpMap adds the radar layer to the controller.
         */
        private const val LAYER_ID = "radar_overview"
    }
}
