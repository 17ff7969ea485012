/*
 * Registers a SoilSsurgoLayer's dependencies in a Toothpick module. The model and list adapter are
 * built once, when the module is constructed; the polygon drawer and content view come from
 * providers and are created only when requested.
 */
package com.elnodor.android.mapbook.layers.layers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.elnodor.android.mapbook.layers.utils.MapsPolygonDrawer
import com.elnodor.growers.android.R

import toothpick.config.Module

/**
 * Toothpick module binding the ssurgo model, polygon drawer, content view
 * and list adapter used by [SoilSsurgoLayer].
 */
class SoilSsurgoModule(layer: SoilSsurgoLayer, contentContainer: ViewGroup) : Module() {
    init {
        bind(SsurgoModel::class.java).toInstance(SsurgoModel(layer.activity))
        bind(MapsPolygonDrawer::class.java).toProviderInstance {
            MapsPolygonDrawer(layer.map, layer)
        }
        bind(View::class.java).toProviderInstance {
            // With attachToRoot false, contentContainer supplies layout parameters but the view is
            // not added to it.
            LayoutInflater.from(layer.activity)
                .inflate(R.layout.layer_content_ssurgo, contentContainer, false)
        }
        bind(SsurgoListAdapter::class.java).toInstance(
            SsurgoListAdapter(layer.activity, layer.propertyValue.label))
    }
}
