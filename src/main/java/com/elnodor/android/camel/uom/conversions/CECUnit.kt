/*
 * Single shared BaseConverter for the "meq/100g" label, created once.
 */
package com.elnodor.android.camel.uom.conversions

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter

object CECUnit {
    @JvmField val MEQ = BaseConverter("meq/100g")
}
