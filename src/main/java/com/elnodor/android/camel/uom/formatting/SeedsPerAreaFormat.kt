/*
 * Formats seed-density values by picking a converter for the stored unit string and a display unit
 * for the requested unit string, then letting the display unit render the converted number. Value
 * units that are null, empty or contain "seed" take this path. Any other value unit goes to
 * CropAreaDensityFormat instead. The overloads build on each other: a UomFactory picks a Uom.Item,
 * Uom.getInstance() turns it into a UomDisplay, and that display's precision sets a
 * ClimateDecimalFormat while its unit names the display string.
 */
package com.elnodor.android.camel.uom.formatting

import android.content.Context

import com.elnodor.android.camel.R
import com.elnodor.android.camel.uom.conversions.SeedsPerAreaUnit
import com.elnodor.android.camel.uom.conversions.uom.BaseConverter
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay

import java.text.Format

import kotlin.jvm.JvmStatic

object SeedsPerAreaFormat {

    ///////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////// FACTORIES ////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////

    interface UomFactory {
        /**
         * Chooses which Uom.Item sets the display unit and precision, based on the unit string of
         * the stored value.
         */
        fun getUomItem(valueUnits: String?): Uom.Item
    }

    class SeedUom : UomFactory {
        override fun getUomItem(valueUnits: String?): Uom.Item {
            // Standard seeders get the long seed density item; any other unit string, such as one
            // without "seed", gets the air item.
            return if (isStandardSeeder(valueUnits)) Uom.Item.SEED_DENSITY else Uom.Item.SEED_DENSITY_AIR
        }
    }

    /**
     * Mutable, so Java callers can swap the policy through the field.
     */
    @JvmField
    var SHORT_OR_AIR: UomFactory = object : UomFactory {
        override fun getUomItem(valueUnits: String?): Uom.Item {
            // Same split as SeedUom, except that standard seeders get the short seed density item.
            return if (isStandardSeeder(valueUnits)) Uom.Item.SEED_DENSITY_SHORT else Uom.Item.SEED_DENSITY_AIR
        }
    }

    /**
     * The factory-defaulting overloads below build a new SeedUom rather than reading this field,
     * so reassigning LONG_OR_AIR does not change their default.
     */
    @JvmField
    var LONG_OR_AIR: UomFactory = SeedUom()

    ///////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////// DISPLAY UNITS ////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////

    @JvmField
    val SEEDS_PER_AC: DisplayUnit = Display(R.string.common_unit_x_seed_ac, R.string.common_unit_seed_ac, false)
    /**
     * The boolean is true for the hectare units and false for the acre units.
     */
    @JvmField
    val SEEDS_PER_HA: DisplayUnit = Display(R.string.common_unit_x_seed_ha_short, R.string.common_unit_seed_ha_short, true)
    @JvmField
    val K_SEEDS_PER_AC: DisplayUnit = Display(R.string.common_unit_x_k_seeds_ac, R.string.common_unit_k_seed_ac, false)
    @JvmField
    val K_SEEDS_PER_HA: DisplayUnit = Display(R.string.common_unit_x_k_seeds_ha, R.string.common_unit_k_seed_ha, true)
    @JvmField
    val NO_OP: DisplayUnit = NoOp()

    //////////////////////////////////////// GETTER METHODS ////////////////////////////////////

    @JvmStatic
    fun getUnit(unit: String?): BaseConverter? {
        // Matching is exact and case-sensitive, so "Seeds/ac" or extra spaces give null. These
        // four spellings per unit must stay in step with getDisplay, which accepts the same sets.
        return when (unit) {
            null -> null
            "seeds/acre", "seed/acre", "seeds/ac", "seed/ac" -> SeedsPerAreaUnit.SEEDS_PER_AC
            "seed/hectare", "seeds/hectare", "seeds/ha", "seed/ha" -> SeedsPerAreaUnit.SEEDS_PER_HA
            "k seeds/ac", "k seed/acre", "k seed/ac", "k seeds/acre" -> SeedsPerAreaUnit.K_SEEDS_PER_AC
            "k seeds/ha", "k seed/hectare", "k seeds/hectare", "k seed/ha" -> SeedsPerAreaUnit.K_SEEDS_PER_HA
            else -> null
        }
    }

    @JvmStatic
    fun getDisplay(unit: String?): DisplayUnit {
        // Any unmatched string, null included, falls back to NO_OP rather than null, so callers
        // can always call through the result.
        return when (unit) {
            "seeds/acre", "seeds/ac", "seed/ac", "seed/acre" -> SEEDS_PER_AC
            "seed/hectare", "seeds/hectare", "seeds/ha", "seed/ha" -> SEEDS_PER_HA
            "k seeds/ac", "k seed/ac", "k seed/acre", "k seeds/acre" -> K_SEEDS_PER_AC
            "k seeds/ha", "k seed/ha", "k seed/hectare", "k seeds/hectare" -> K_SEEDS_PER_HA
            else -> NO_OP
        }
    }

    //////////////////////////////////////// FORMAT METHODS ////////////////////////////////////

    @JvmStatic
    fun isStandardSeeder(valueUnits: String?): Boolean {
        // This is a substring test: "k seeds/ha" counts as standard, while "lbs/ac" does not. Null
        // or empty also counts as standard, and getUnit then gives a null base.
        return valueUnits.isNullOrEmpty() || valueUnits.contains("seed")
    }

    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, displayUnits: String?, format: Format): String {
        return if (isStandardSeeder(valueUnits)) {
            val base = getUnit(valueUnits)
            // Source and target converters come from the two strings separately. For example,
            // value units "seeds/ac" with display "k seeds/ha" pass base SEEDS_PER_AC, display
            // K_SEEDS_PER_HA and target K_SEEDS_PER_HA.
            getDisplay(displayUnits).toDisplay(context, base, getUnit(displayUnits), value, format)
        } else {
            // Non-seed units go to the crop area density formatter, with 1.0 passed as the fourth
            // argument.
            CropAreaDensityFormat.format(context, value, valueUnits, 1.0, displayUnits, format)
        }
    }

    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, uom: UomDisplay): String {
        // Creates a new format on each call, with fraction digits taken from the display's
        // precision.
        val format = ClimateDecimalFormat()
        format.setFractionDigits(uom.precision)
        return format(context, value, valueUnits, uom.unit, format)
    }

    @JvmStatic
    @JvmOverloads
    fun format(context: Context, value: Double, valueUnits: String?, factory: UomFactory = SeedUom()): String {
        // The factory sees valueUnits, so one factory can yield different items for seed and
        // non-seed units.
        return format(context, value, valueUnits, Uom.getInstance().getUnits(factory.getUomItem(valueUnits)))
    }

    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, displayUnits: String?, format: Format): String {
        return if (isStandardSeeder(valueUnits)) {
            val base = getUnit(valueUnits)
            // Unlike toDisplay, toQuantity takes the format before the value.
            getDisplay(displayUnits).toQuantity(context, base, getUnit(displayUnits), format, value)
        } else {
            CropAreaDensityFormat.formatQuantity(context, value, valueUnits, 1.0, displayUnits, format)
        }
    }

    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, uom: UomDisplay): String {
        val format = ClimateDecimalFormat()
        format.setFractionDigits(uom.precision)
        return formatQuantity(context, value, valueUnits, uom.unit, format)
    }

    @JvmStatic
    @JvmOverloads
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, factory: UomFactory = SeedUom()): String {
        return formatQuantity(context, value, valueUnits, Uom.getInstance().getUnits(factory.getUomItem(valueUnits)))
    }

    @JvmStatic
    fun getUnits(context: Context, uom: Uom.Item): String {
        // Looks up the configured display for the item and returns the unit label of its matching
        // display unit.
        return getUnits(context, Uom.getInstance().getUnits(uom))
    }

    @JvmStatic
    fun getUnits(context: Context, uom: UomDisplay): String {
        // An unrecognized unit yields the NO_OP label.
        return getDisplay(uom.unit).getUnits(context)
    }

    /**
     * Fallback display unit that combines NoOpDisplayUnit behaviour with the DisplayUnit type.
     */
    private class NoOp : NoOpDisplayUnit(), DisplayUnit
}
