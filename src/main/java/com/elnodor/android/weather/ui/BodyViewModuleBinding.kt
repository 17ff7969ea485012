/*
 * A function object that, given a Toothpick module, binds MapbookController to the instance passed
 * in at construction.
 */
package com.elnodor.android.weather.ui

import com.elnodor.android.mapbook.ui.MapbookController
import toothpick.config.Module

class BodyViewModuleBinding(private val mapbook: MapbookController) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.bind(MapbookController::class.java).toInstance(mapbook)
    }
}
