/*
 * Configures a Toothpick module so that SeasonYearUtil requests resolve to the SeasonYearUtil
 * value itself.
 */
package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.season.utils.SeasonYearUtil

import toothpick.config.Module
import toothpick.ktp.binding.bind

internal object SeasonYearScopeConfig : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.bind<SeasonYearUtil>().toInstance(SeasonYearUtil)
    }
}
