/*
 * Holds a seed density that may be either a seed count per area or a mass per area, as chosen by
 * the uom of the last setValue. updateUom resolves one locale display from a Uom item and builds
 * both a seed converter pair and a mass converter pair from its single unit. isInSeedUnits then
 * picks which pair setValue, setEditRange, getValue and getUnits use. The origin value is always
 * copied from the converted edit value. setEditRange and getValue depend on that flag, so a
 * setValue with a non-empty uom should come first.
 */
package com.elnodor.android.common.widgets.numpad.editvalues;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter;
import com.elnodor.android.camel.uom.formatting.CropAreaDensityFormat;
import com.elnodor.android.camel.uom.formatting.DisplayUnit;
import com.elnodor.android.camel.uom.formatting.SeedsPerAreaFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay;

/**
 * Handles storing a seed density UOM value, and converting between origin and edit uoms.
 * These uoms are dependent on how the data is set, so is more complicated
 */

public final class SeedDensityUomEditValue extends BaseNumpadEditValue {

    private final Context context;

    // the last set uom unit
    private UomDisplay uomDisplay;

    /**
     * Display and converter pairs for the two kinds of density, both built from the same locale
     * unit in updateUom; only the pair matching isInSeedUnits is used.
     */
    private DisplayUnit localeSeedDensityConverter;
    private BaseConverter localeSeedDensityUnit;

    private DisplayUnit localeMassDensityConverter;
    private BaseConverter localeMassDensityUnit;

    // true if standard seeder, false if mass
    private boolean isInSeedUnits = true;

    public SeedDensityUomEditValue(@NonNull final Context context,
                                   @NonNull final Uom.Item uomItem) {
        this.context = context;

        updateUom(uomItem);
    }

    /**
     * Switches the locale display to the item the factory maps this uom to, then converts into it;
     * the two-argument overload keeps the current display.
     */
    public void setValue(final double value,
                         @NonNull final String uom,
                         @NonNull SeedsPerAreaFormat.UomFactory seedsUomFactory) {
        updateUom(seedsUomFactory.getUomItem(uom));
        setValue(value, uom);
    }

    public void setValue(final double value, @NonNull final String uom) {
        // An empty uom stores the value unconverted and leaves isInSeedUnits at its previous
        // setting.
        if (TextUtils.isEmpty(uom)) {
            setEditValue(value);
        } else {
            // The uom decides between the seed and mass converters, and the flag stays set for
            // later getValue, setEditRange and getUnits calls.
            isInSeedUnits = SeedsPerAreaFormat.isStandardSeeder(uom);

            if (isInSeedUnits) {
                final BaseConverter unit = SeedsPerAreaFormat.getUnit(uom);
                final Double edit = unit == null ? null : unit.convert(context, localeSeedDensityUnit, value);
                setEditValue(edit != null ? edit : value);
            } else {
                // Built with a nominal weight of 1.0, matching the locale mass converter made in
                // updateUom.
                final BaseConverter unit = CropAreaDensityFormat.getUnit(uom, 1.0);
                final Double edit = unit == null ? null : unit.convert(context, localeMassDensityUnit, value);
                setEditValue(edit != null ? edit : value);
            }
        }
        // The origin mirrors the converted edit value, so both start in the locale unit.
        setOriginalValue(getEditValue());
    }

    /**
     * Unlike the mass and yield classes, an unknown uom or a failed conversion keeps the raw bound
     * and still sets the range; each bound falls back on its own, e.g. an unknown uom with 10 to
     * 20 sets 10 to 20.
     */
    public void setEditRange(double min, double max,
                             @NonNull final String uom, @NonNull final String title) {
        if (isInSeedUnits) {
            final BaseConverter unit = SeedsPerAreaFormat.getUnit(uom);
            if (unit != null) {
                final Double minAppValue = unit.convert(context, localeSeedDensityUnit, min);
                final Double maxAppValue = unit.convert(context, localeSeedDensityUnit, max);
                min = minAppValue == null ? min : minAppValue;
                max = maxAppValue == null ? max : maxAppValue;
            }
        } else {
            final BaseConverter unit = CropAreaDensityFormat.getUnit(uom, 1.0);
            if (unit != null) {
                final Double minAppValue = unit.convert(context, localeMassDensityUnit, min);
                final Double maxAppValue = unit.convert(context, localeMassDensityUnit, max);
                min = minAppValue == null ? min : minAppValue;
                max = maxAppValue == null ? max : maxAppValue;
            }
        }
        setEditRange(min, max, title);
    }

    public double getValue(@NonNull final String localeProductType) {
        if (isInSeedUnits) {
            final BaseConverter unit = SeedsPerAreaFormat.getUnit(localeProductType);
            final Double value = localeSeedDensityUnit == null
                    ? null : localeSeedDensityUnit.convert(context, unit, getEditValue());
            return value == null ? getEditValue() : value;
        } else {
            // Uses the getUnit overload without a nominal weight, unlike the conversions in
            // setValue and setEditRange.
            final BaseConverter unit = CropAreaDensityFormat.getUnit(localeProductType);
            final Double value = localeMassDensityUnit == null
                    ? null : localeMassDensityUnit.convert(context, unit, getEditValue());
            return value == null ? getEditValue() : value;
        }
    }

    @NonNull
    @Override
    public String getEditValueFormatted() {
        // Seed and mass modes both format through SeedsPerAreaFormat with the current display.
        return SeedsPerAreaFormat.formatQuantity(context, getEditValue(), uomDisplay.getUnit(), uomDisplay);
    }

    @NonNull
    @Override
    public String getOriginalValueFormatted() {
        return SeedsPerAreaFormat.formatQuantity(context, getOriginalValue(), uomDisplay.getUnit(), uomDisplay);
    }

    @NonNull
    @Override
    public String getUnits() {
        final DisplayUnit unit = isInSeedUnits
                ? localeSeedDensityConverter
                : localeMassDensityConverter;
        return unit.getUnits(context);
    }

    @Override
    public int getPrecision() {
        return uomDisplay.getPrecision();
    }
    
    /**
     * Rebuilds both converter pairs from the display's single unit, so switching items keeps the
     * seed and mass converters tied to the same locale unit.
     */
    private void updateUom(@NonNull final Uom.Item uomItem) {
        uomDisplay = Uom.getInstance().getUnits(uomItem);
        final String unit = uomDisplay.getUnit();

        localeSeedDensityConverter = SeedsPerAreaFormat.getDisplay(unit);
        localeSeedDensityUnit = SeedsPerAreaFormat.getUnit(unit);

        localeMassDensityConverter = CropAreaDensityFormat.getDisplay(unit);
        localeMassDensityUnit = CropAreaDensityFormat.getUnit(unit, 1.0);
    }

}
