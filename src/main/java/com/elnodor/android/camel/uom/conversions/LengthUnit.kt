package com.elnodor.android.camel.uom.conversions

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter

object LengthUnit {
    @JvmField val MILLIMETERS = BaseConverter("mm")
    @JvmField val CENTIMETERS = BaseConverter("cm")
    @JvmField val METERS = BaseConverter("m")
    @JvmField val KILOMETERS = BaseConverter("km")
    @JvmField val INCHES = BaseConverter("in")
    @JvmField val FEET = BaseConverter("ft")
    @JvmField val MILES = BaseConverter("mi")
}
