/*
 * Holds the single unit key that CECFormat recognises.
 */
package com.elnodor.android.camel.uom.formatting

object CEC {
    const val MEQ = "meq/100g"
}
