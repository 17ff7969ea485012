/*
 * String codes for growing degree units in Celsius and Fahrenheit, in exactly the spellings
 * GddFormat's lookups match literally.
 */
package com.elnodor.android.camel.uom.formatting

object Gdd {
    const val GDD_C = "gdd_C"
    const val GDD_C_LOWERCASE = "gdd_c"
    const val GDD_F = "gdd_F"
    const val GDD_F_LOWERCASE = "gdd_f"
    const val GDDC = "gddC"
    const val GDDC_LOWERCASE = "gddc"
    const val GDDF = "gddF"
    const val GDDF_LOWERCASE = "gddf"
    const val GDUC_LOWERCASE = "gduc"
    const val GDUF_LOWERCASE = "gduf"
}
