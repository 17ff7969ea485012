package com.elnodor.android.mapbook.layers.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import com.elnodor.android.mapbook.layers.pojos.ssurgo.GeoZone
import com.elnodor.android.mapbook.layers.pojos.ssurgo.GeoZoneCollection
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.maps.PolygonProxy
import com.elnodor.android.mapbook.utils.MapPolygonUtils
import com.cocoahero.android.geojson.MultiPolygon
import com.cocoahero.android.geojson.Polygon
import com.cocoahero.android.geojson.Ring
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions

/**
 * `MapsPolygonDrawer` constructor
 *
 * @param googleMap google map, where new polygons should be displayed
 * @param callback  callback object, which controls appearance of displayed polygons
 */
class MapsPolygonDrawer (private val googleMap: GoogleMapProxy, private val callback: Callbacks) {

    var selectedPolygon: PolygonZoneHolder? = null
        private set

    private val polygonHolders = ArrayList<PolygonZoneHolder>()

    private val polygonOptions = HashMap<PolygonProxy, PolygonOptions>()
    private val mapClickListener: GoogleMap.OnMapClickListener = object: GoogleMap.OnMapClickListener {

        override fun onMapClick(lng: LatLng) {
            // Check whether touch was inside of any rendered polygon
            // plus finding those polygon is there is any
            var polygonWithPoint: PolygonZoneHolder? = null
            // Holders are checked in insertion order. Where polygons overlap, the first matching
            // holder wins.
            outer@for ( holder in polygonHolders) {
                for (poly in holder.polygons) {
                    if (MapPolygonUtils.containsLocation(lng, poly)) {
                        polygonWithPoint = holder
                        break@outer
                    }
                }
            }

            // If touch was inside - display polygon as selected
            if ( polygonWithPoint != null) {
                setSelectedPolygon(polygonWithPoint, false)
            }
            // If touch was outside of polygon - remove current selection
            else {
                // A tap outside every polygon clears the selection.
                unselectCurrentSelection()
            }
        }
    }

    init {
        googleMap.setOnMapClickListener(mapClickListener)
    }

    /**
     * Temporary suspends the drawer
     */
    fun suspend() {
        // Only tap handling stops. Polygons and the current selection stay as they are.
        googleMap.setOnMapClickListener(null)
    }

    /**
     * Reenables the drawer
     */
    fun reenable() {
        googleMap.setOnMapClickListener(mapClickListener)
    }

    /**
     * Removes all polygons from google map
     */
    fun clear() {
        googleMap.clear()
        polygonOptions.clear()
        polygonHolders.clear()
        selectedPolygon = null
    }

    /**
     * Starts drawing of provided geo data
     *
     * @param zoneCollection geo data to draw
     * @param animate        `true` to select the first polygon and fade all polygons in
     */
    @JvmOverloads
    fun addPolygonsToMap(zoneCollection: GeoZoneCollection?, animate: Boolean = true) {

        if (zoneCollection == null || zoneCollection.geoZones == null)
            return

        for (zone in zoneCollection.geoZones!!) {

            if (zone.geometry == null)
                continue

            // Geometry types other than Polygon and MultiPolygon are skipped. The casts rely on
            // the type string matching the geometry's class.
            when (zone.geometry!!.type) {
                "Polygon" -> {
                    displayPolygon(zone.geometry as Polygon, zone)
                }
                "MultiPolygon" -> {
                    displayMultiPolygon(zone.geometry as MultiPolygon, zone)
                }
            }
        }


        if (animate && polygonHolders.size > 0) {
            // The first holder is selected with transparent rendering so the fade can bring it in.
            // With animate false, nothing is selected and no fade runs.
            setSelectedPolygon(polygonHolders[0], true)
            animatePolygonsVisible()
        }
    }

    /**
     * Returns polygon holder which contains passed geo zone
     *
     * @param zone geo zone to find
     * @return matching polygon holder or `null` if not found
     */
    fun findHolder(zone: GeoZone): PolygonZoneHolder? {
        // The match is by reference, so only the same GeoZone instance that was drawn is found.
        return polygonHolders.firstOrNull { it.zone === zone }
    }

    /**
     * Creates polygon with given rings, adds it to map and remembers its options
     *
     * @param rings rings to apply to create polygon
     */
    private fun createPolygon(rings: List<Ring>, zone: GeoZone): PolygonProxy {

        // Create options to add to map
        val opt = PolygonOptions()
        for (i in rings.indices) {

            // First ring means the boundaries of the polygon
            if (i == 0) {
                // Extract ring and create polygon options for it
                val ring = rings[i]
                opt.zIndex(2f)
                opt.strokeColor(Color.WHITE)
                opt.strokeWidth(0f)
                // The callback runs after the defaults and before any points are added, so it can
                // override zIndex and stroke and set the fill color that selection later reuses.
                callback.onAddOptions(zone, opt)
                for (position in ring.positions) {
                    opt.add(LatLng(position.latitude, position.longitude))
                }
            }
            // Other rings indicate holes in the polygon
            else {
                // Convert hole to points list and add it to options
                val ring = rings[i]
                val path = ArrayList<LatLng>()
                // A hole with null positions is added as an empty path.
                if (ring.positions != null) {
                    for (position in ring.positions) {
                        path.add(LatLng(position.latitude, position.longitude))
                    }
                }
                opt.addHole(path)
            }
        }

        // Add options to map
        val result = googleMap.addPolygon(opt)
        // These options are kept so unselectCurrentSelection can restore the stroke and base fill
        // color after selection has changed them.
        polygonOptions[result] = opt

        return result
    }

    /**
     * Adds given polygon to map
     *
     * @param polygonObject polygon to add
     * @return added map polygon or `null` if the polygon has no rings
     */
    private fun polygonToPolygonProxy(polygonObject: Polygon, zone: GeoZone): PolygonProxy? {
        // A polygon with null or empty rings produces no map polygon, and displayPolygon then
        // stores nothing.
        if (polygonObject.rings == null || polygonObject.rings.isEmpty()) {
            return null
        }

        return createPolygon(polygonObject.rings, zone)
    }

    /**
     * Displays given polygon and adds it to storage collection
     *
     * @param polygonObject polygon to display
     */
    private fun displayPolygon(polygonObject: Polygon, zone: GeoZone) {
        val polygonProxy = polygonToPolygonProxy(polygonObject, zone)

        if (polygonProxy != null) {
            addPolygonsToCollection(listOf(polygonProxy), zone)
        }
    }

    /**
     * Displays given multiple polygon and adds it to storage collection
     *
     * @param multipolygon multi-polygon to display
     */
    private fun displayMultiPolygon(multipolygon: MultiPolygon, zone: GeoZone) {
        // Display each polygon object
        val polys = ArrayList<PolygonProxy>()
        if (multipolygon.polygons != null) {
            for (poly in multipolygon.polygons) {
                val polyVm = polygonToPolygonProxy(poly, zone)

                if (polyVm != null) {
                    polys.add(polyVm)
                }
            }
        }

        // Add combined polygons to storage collection
        addPolygonsToCollection(polys, zone)
    }

    /**
     * Wraps given list into `PolygonZoneHolder` and adds it to storage collection
     *
     * @param polys polygons to wrap
     * @param zone  zone to store as additional info
     */
    private fun addPolygonsToCollection(polys: List<PolygonProxy>, zone: GeoZone) {
        // Zones that produced no polygons get no holder, so next and previous never land on them.
        if (polys.isNotEmpty()) {
            val polyHolder = PolygonZoneHolder(polys, zone)
            polygonHolders.add(polyHolder)
        }
    }

    /**
     * Selects next in order displayed polygon
     */
    operator fun next() {
        if (polygonHolders.isEmpty()) {
            return
        }

        // Select next polygon according to current selection
        if (selectedPolygon != null) {
            // The modulo wraps the last holder back to the first: with 3 holders, index 2 gives (2
            // + 1) % 3 = 0.
            val index = (polygonHolders.indexOf(selectedPolygon) + 1) % polygonHolders.size
            setSelectedPolygon(polygonHolders[index])
        }
        // Display very first polygon if nothing is selected
        else {
            setSelectedPolygon(polygonHolders[0])
        }
    }

    /**
     * Selects previous in order displayed polygon
     */
    fun previous() {
        if (polygonHolders.isEmpty()) {
            return
        }

        // Select previous polygon according to current selection
        if (selectedPolygon != null) {
            // Adding the size before subtracting one keeps the index non-negative before the
            // modulo, so the first holder wraps to the last: with 3 holders, index 0 gives (0 + 3
            // - 1) % 3 = 2.
            val index = (polygonHolders.indexOf(selectedPolygon) + polygonHolders.size - 1) % polygonHolders.size
            setSelectedPolygon(polygonHolders[index])
        }
        // Display very first polygon if nothing is selected
        else {
            setSelectedPolygon(polygonHolders[0])
        }
    }

    /**
     * Displays given polygon as selected
     *
     * @param polygonHolder polygon to display
     */
    fun setSelectedPolygon(polygonHolder: PolygonZoneHolder) {
        setSelectedPolygon(polygonHolder, false)
    }

    /**
     * Removes selection rendering from previous displayed selected polygon
     */
    fun unselectCurrentSelection() {
        if (selectedPolygon != null) {
            for (polygon in selectedPolygon!!.polygons) {

                // A polygon with no stored options keeps its selected rendering.
                val opt = polygonOptions[polygon]
                if (opt != null) {
                    polygon.strokeWidth = opt.strokeWidth
                    polygon.strokeColor = opt.strokeColor
                    // Only the alpha differs from the stored fill: 255 * 0.5 = 127.
                    polygon.fillColor = Color.argb(
                            (255 * FILL_ALPHA_UNSELECTED).toInt(),
                            Color.red(opt.fillColor),
                            Color.green(opt.fillColor),
                            Color.blue(opt.fillColor))
                }
            }
        }

        selectedPolygon = null
    }

    /**
     * Display given polygon according to passed options
     *
     * @param newSelectedPolygon polygon to display
     * @param initForAnimation   `true` if polygon fill and stroke should be initially rendered
     * as transparent objects for further animation; `false` if polygon
     * fill and stroke should be rendered according to alpha constants
     */
    private fun onPolygonSelected(newSelectedPolygon: PolygonZoneHolder, initForAnimation: Boolean) {
        selectedPolygon = newSelectedPolygon
        for (polygon in newSelectedPolygon.polygons) {
            polygon.strokeWidth = 6f
            // Only the alpha changes on selection. The RGB comes from the polygon's current fill.
            val fillColor = polygon.fillColor
            val r = Color.red(fillColor)
            val g = Color.green(fillColor)
            val b = Color.blue(fillColor)
            if (initForAnimation) {
                // Stroke and fill start fully transparent, so animatePolygonsVisible fades them in
                // from alpha 0.
                polygon.strokeColor = Color.argb((255 * 0f).toInt(), 255, 255, 255)
                polygon.fillColor = Color.argb((255 * 0f).toInt(), r, g, b)
            } else {
                polygon.strokeColor = Color.WHITE
                polygon.fillColor = Color.argb((255 * FILL_ALPHA_SELECTED).toInt(), r, g, b)
            }
        }
    }

    /**
     * Displays given polygon as selected
     *
     * @param polygonHolder    polygon to display
     * @param initForAnimation `true` if polygon fill and stroke should be initially rendered
     * as transparent objects for further animation
     */
    fun setSelectedPolygon(polygonHolder: PolygonZoneHolder, initForAnimation: Boolean) {
        // The previous selection is restored before the new one is drawn, so at most one holder
        // shows selection rendering.
        unselectCurrentSelection()
        onPolygonSelected(polygonHolder, initForAnimation)
        callback.onPolygonSelected(polygonHolder)
    }

    private fun animatePolygonsVisible() {
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.duration = 600
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // The animated value runs from 0 to 1. At the end the selected fill alpha is 255 *
                // 0.8 = 204 and the others get 255 * 0.5 = 127.
                val alpha = animation.animatedValue as Float
                // The selected index is read on every frame, so a selection change during the
                // 600 ms fade moves which holder gets the stroke fade-in.
                val selectedIndex = polygonHolders.indexOf(selectedPolygon)
                for (index in polygonHolders.indices) {
                    val holder = polygonHolders[index]
                    for (polygon in holder.polygons) {
                        // The current fill color is read on every frame and only its alpha is
                        // replaced, so the RGB set through onAddOptions is kept.
                        val holderFillColor = polygon.fillColor

                        val r = Color.red(holderFillColor)
                        val g = Color.green(holderFillColor)
                        val b = Color.blue(holderFillColor)

                        // Only the selected polygon fades its stroke in
                        val fillAlpha: Float
                        if (index == selectedIndex) {
                            val strokeAlpha = 255 * alpha
                            fillAlpha = strokeAlpha * FILL_ALPHA_SELECTED
                            polygon.strokeColor = Color.argb(strokeAlpha.toInt(), 255, 255, 255)
                        } else {
                            fillAlpha = 255 * alpha * FILL_ALPHA_UNSELECTED
                        }

                        polygon.fillColor = Color.argb(fillAlpha.toInt(), r, g, b)
                    }

                }
            }
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                if (polygonHolders.size > 0 && selectedPolygon != null) {
                    // Once the fade ends, the normal selection rendering is applied (white stroke,
                    // fill alpha 0.8), so the final look matches a non-animated selection. This
                    // also calls callback.onPolygonSelected a second time.
                    setSelectedPolygon(selectedPolygon!!)
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }

    interface Callbacks {
        fun onPolygonSelected(selectedPolygon: PolygonZoneHolder)
        fun onAddOptions(zone: GeoZone, optionsOut: PolygonOptions)
    }

    companion object {

        /**
         * Fill color alpha to render selected polygon
         */
        private val FILL_ALPHA_SELECTED = 0.8f

        /**
         * Fill color alpha to render unselected polygon
         */
        private val FILL_ALPHA_UNSELECTED = 0.5f
    }

}
