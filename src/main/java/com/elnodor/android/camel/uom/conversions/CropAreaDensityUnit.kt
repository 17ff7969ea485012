package com.elnodor.android.camel.uom.conversions

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter

object CropAreaDensityUnit {
    @JvmField val BUSHELS_PER_ACRE = BaseConverter("bu/ac")
    @JvmField val BUSHELS_PER_HECTARE = BaseConverter("bu/ha")
    /**
     * ARROBAS_PER_HECTARE and ARROBAS_PER_HA are built from the same string, arroba/ha.
     * METRIC_TONS_PER_AC uses mT while METRIC_TONS_PER_HA uses mt.
     */
    @JvmField val ARROBAS_PER_HECTARE = BaseConverter("arroba/ha")
    @JvmField val METRIC_TONS_PER_HA = BaseConverter("mt/ha")
    @JvmField val METRIC_TONS_PER_AC = BaseConverter("mT/ac")
    @JvmField val KILOGRAMS_PER_HA = BaseConverter("kg/ha")
    @JvmField val POUNDS_PER_AC = BaseConverter("lb/ac")
    @JvmField val BAGS_PER_HA = BaseConverter("bag/ha")
    @JvmField val ARROBAS_PER_HA = BaseConverter("arroba/ha")
}
