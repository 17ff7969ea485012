package com.elnodor.android.camel.uom.conversions

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter

/**
 * Shared seeds-per-area converters, per acre and per hectare, each in a plain and a "k seed" form,
 * built once.
 */
object SeedsPerAreaUnit {
    @JvmField val SEEDS_PER_AC = BaseConverter("seed/ac")
    @JvmField val K_SEEDS_PER_AC = BaseConverter("k seed/ac")
    @JvmField val SEEDS_PER_HA = BaseConverter("seed/ha")
    @JvmField val K_SEEDS_PER_HA = BaseConverter("k seed/ha")
}
