package com.elnodor.android.common.widgets.numpad.editvalues;

import android.content.Context;

import androidx.annotation.IntDef;

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter;
import com.elnodor.android.camel.uom.formatting.CropAreaDensityFormat;
import com.elnodor.android.camel.uom.formatting.DisplayUnit;
import com.elnodor.android.camel.uom.formatting.NumberFormat;
import com.elnodor.android.camel.uom.formatting.VolumetricDensityFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A density value that can either store, either, format, or convert its value between an area or
 * volume unit of measure.
 */
public final class ApplicationDensityUomEditValue extends BaseNumpadEditValue {
    /**
     * The sentinel stays distinct from AREA and VOLUME. It holds until setValue recognises a unit.
     */
    private static final int UNKNOWN = Integer.MAX_VALUE;
    private static final int AREA = 0;
    private static final int VOLUME = 1;

    // Use to tag and retrieve density type correctly
    @IntDef({AREA, VOLUME, UNKNOWN})
    @Retention(RetentionPolicy.SOURCE)
    private @interface DensityType {
    }

    /**
     * localeDisplay and the converters are assigned only by setValue. Call it before formatting,
     * precision or units are read.
     */
    private int densityType = UNKNOWN;

    private final Context context;

    private UomDisplay localeDisplay;
    private DisplayUnit volumeDensityConverter;
    private DisplayUnit areaDensityConverter;
    private BaseConverter localeAreaDensityUnit;
    private BaseConverter localeVolumeDensityUnit;
    private double areaConversion = 1d;

    public ApplicationDensityUomEditValue(final Context context) {
        this.context = context;
    }

    /**
     * Set the original value along with the UoM that it was specified in.
     *
     * @param value           original value in original units
     * @param unit            unit it's specified in
     */
    public void setValue(double value, String unit) {
        // An area conversion of 1 means the unit is used as given.
        setValue(value, unit, 1d);
    }

    /**
     * Set the original value along with the UoM that it was specified in, and by how many units
     * wide.
     *
     * @param value           original value in original units
     * @param unit            unit it's specified in
     * @param areaConversion  number of units/width wide area is (used for some liquid UoM)
     */
    public void setValue(final double value, final String unit, final double areaConversion) {
        // Volume units are tried first, so a unit known to both formats is treated as volumetric.
        final BaseConverter volumeUnitFrom = VolumetricDensityFormat.getUnit(unit);
        if (volumeUnitFrom != null) {
            densityType = VOLUME;

            localeDisplay = Uom.getInstance()
                    .getUnits(Uom.Item.VOLUMETRIC_DENSITY);
            localeVolumeDensityUnit = VolumetricDensityFormat.getUnit(localeDisplay.getUnit());
            volumeDensityConverter = VolumetricDensityFormat.getDisplay(localeDisplay.getUnit());

            // Values are stored in the locale's display unit. If the conversion returns null, the
            // raw value is kept unconverted.
            final Double val = volumeUnitFrom.convert(context, localeVolumeDensityUnit, value);
            setOriginalValue(val != null ? val : value);
            setEditValue(getOriginalValue());
            return;
        }
        final BaseConverter areaUnitFrom = CropAreaDensityFormat.getUnit(unit, areaConversion);
        if (areaUnitFrom != null) {
            densityType = AREA;
            this.areaConversion = areaConversion;

            localeDisplay = Uom.getInstance()
                    .getUnits(Uom.Item.AREA_DENSITY_APPLICATION);
            // The same areaConversion is applied to both the source unit and the locale unit.
            localeAreaDensityUnit = CropAreaDensityFormat.getUnit(localeDisplay.getUnit(), areaConversion);
            areaDensityConverter = CropAreaDensityFormat.getDisplay(localeDisplay.getUnit());

            final Double val = areaUnitFrom.convert(context, localeAreaDensityUnit, value);
            setOriginalValue(val != null ? val : value);
            setEditValue(getOriginalValue());
        } else {
            // An unrecognised unit keeps the value as given. It uses an empty UomDisplay and
            // reports no units.
            densityType = UNKNOWN;
            localeDisplay = new UomDisplay();
            setOriginalValue(value);
            setEditValue(value);
        }
    }

    /**
     * The associated UoM value. Changes to this value will convert to/from the original value.
     *
     * @param unit            unit
     * @return                UoM (density) value in its original unit of measure
     */
    public double getValue(String unit) {
        // Converts the edit value from the locale unit back to the requested unit. If no converter
        // exists or the conversion returns null, the edit value is returned unchanged.
        Double val;
        switch (densityType) {
            case AREA:
                val = localeAreaDensityUnit == null ? null
                        : localeAreaDensityUnit.convert(context, CropAreaDensityFormat.getUnit(unit, areaConversion),
                                getEditValue());
                return val == null ? getEditValue() : val;
            case VOLUME:
                val = localeVolumeDensityUnit == null ? null
                        : localeVolumeDensityUnit.convert(context, VolumetricDensityFormat.getUnit(unit),
                                getEditValue());
                return val == null ? getEditValue() : val;
            case UNKNOWN:
            default:
                return getEditValue();
        }
    }

    @Override
    public String getEditValueFormatted() {
        return NumberFormat.format(getEditValue(), localeDisplay);
    }

    @Override
    public String getOriginalValueFormatted() {
        return NumberFormat.format(getOriginalValue(), localeDisplay);
    }

    @Override
    public int getPrecision() {
        return localeDisplay.getPrecision();
    }

    @Override
    public String getUnits() {
        switch (densityType) {
            case AREA:
                return areaDensityConverter.getUnits(context);
            case VOLUME:
                return volumeDensityConverter.getUnits(context);
            case UNKNOWN:
            default:
                return "";
        }
    }
}
