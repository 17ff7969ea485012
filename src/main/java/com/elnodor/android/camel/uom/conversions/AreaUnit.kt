/*
 * Shared area converters, each built once from its label; @JvmField exposes them to Java as static
 * fields.
 */
package com.elnodor.android.camel.uom.conversions

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter

object AreaUnit {
    @JvmField val ACRES = BaseConverter("ac")
    @JvmField val SQ_METERS = BaseConverter("meter^2")
    @JvmField val HECTARES = BaseConverter("ha")
}
