/*
 * Builds the icon for a marker cluster: each call decodes a fresh copy of the cluster pin drawable
 * and draws the cluster's marker count on it. It returns that icon wrapped in ClusterOptions. The
 * two paints are set up once in the constructor and shared by every call.
 */
package com.elnodor.growers.android.map.delegates

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import com.androidmapsextensions.ClusterOptions
import com.androidmapsextensions.ClusterOptionsProvider
import com.androidmapsextensions.Marker
import com.elnodor.android.utils.PxUtil
import com.elnodor.growers.android.R
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

class ClusterOptionsProviderImpl(private val context: Context) : ClusterOptionsProvider {

    private val paint1: Paint = Paint()
    private val paint2: Paint = Paint()

    /**
     * Text sizes are given in sp and converted to pixels with the display metrics. paint1 (14sp)
     * draws plain counts and paint2 (11sp) draws the capped label.
     */
    init {
        paint1.color = Color.BLACK
        paint1.textAlign = Paint.Align.CENTER
        paint1.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
        paint2.color = Color.BLACK
        paint2.textAlign = Paint.Align.CENTER
        paint2.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, context.resources.displayMetrics)
    }

    override fun getClusterOptions(markers: List<Marker>): ClusterOptions {
        val clusterOptions = ClusterOptions()
        val opts = BitmapFactory.Options()
        // The bitmap must be mutable because a Canvas cannot draw into an immutable bitmap.
        opts.inMutable = true
        val markerCount = markers.size
        val bmp = BitmapFactoryInstrumentation.decodeResource(context.resources, R.drawable.ic_map_pin_cluster, opts)
        val canvas = Canvas(bmp)

        // A count of 150 draws the plus_99 string in the smaller paint, while 42 draws "42". The
        // paints centre text on x, which is half the bitmap width.
        if (markerCount > 99) {
            canvas.drawText(context.getString(R.string.plus_99), bmp.width.toFloat() / 2, PxUtil.toPx(context, 18).toFloat(), paint2)
        } else {
            canvas.drawText(markerCount.toString() + "", bmp.width.toFloat() / 2, PxUtil.toPx(context, 18).toFloat(), paint1)
        }
        clusterOptions.icon(BitmapDescriptorFactory.fromBitmap(bmp))
        // An anchor of (0.5, 1) puts the pin's bottom centre on the cluster position.
        clusterOptions.anchor(0.5f, 1f)

        return clusterOptions.anchor(.5f, 1.0f)
    }
}
