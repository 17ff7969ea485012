/*
 * Holds the exact mass unit spellings that MassFormat matches against, so singular, plural and
 * abbreviated forms of one unit are separate constants. Any new spelling must be added here and to
 * the when branches in MassFormat to be recognized.
 */
package com.elnodor.android.camel.uom.formatting

object Mass {
    const val MILLIGRAM = "milligram"
    const val MG = "mg"

    const val GRAMS = "grams"
    const val GM = "gm"
    const val G = "g"

    const val KILOGRAMS = "kilograms"
    const val KG = "kg"

    const val POUNDS = "pounds"
    const val LBS = "lbs"
    const val LB = "lb"

    const val OUNCES = "ounces"
    const val OZ = "oz"

    const val BAG = "bag"
    const val SACA = "saca"
    const val SACAS = "sacas"

    const val TON = "ton"
    const val SHORT_TON = "short-ton"
    const val SHORT_TONS = "short tons"
    const val US_TONS = "us tons"

    const val IMPERIAL_TONS = "imperial tons"

    const val METRIC_TONS = "metric tons"
    const val MT = "mt"

    const val BU = "bu"
    const val BUSHELS = "bushels"

    const val ARROBA = "arroba"
    const val ARROBAS = "arrobas"
}
