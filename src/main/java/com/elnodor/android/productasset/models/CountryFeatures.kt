/*
 * Serializable holder pairing a country code with an optional feature list, plus constants naming
 * its two fields.
 */
package com.elnodor.android.productasset.models

import java.io.Serializable

class CountryFeatures : Serializable {
    var countryCode : String = ""
    var features : List<String>? = null

    companion object {
        const val COL_COUNTRY_CODE = "countryCode"
        const val COL_FEATURE = "features"

    }
}
