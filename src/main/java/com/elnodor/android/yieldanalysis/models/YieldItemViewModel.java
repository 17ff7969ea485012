package com.elnodor.android.yieldanalysis.models;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elnodor.android.common.widgets.numpad.editvalues.AreaUomEditValue;
import com.elnodor.android.common.widgets.numpad.editvalues.YieldAreaDensityUomEditValue;
import com.elnodor.growers.android.R;

import java.lang.ref.WeakReference;

/** View model for Yield Analysis field, soil, hybrid or variety items. Expose values for one line
 * on the Yield Analysis Summary screen, either field, soil, hybrid, or variety.
 */
public class YieldItemViewModel extends BaseObservable {

    /** Query results represent fields. */
    public static final int TYPE_FIELD = 1;

    /** Query results represent soil types. */
    public static final int TYPE_SOIL = 2;

    /** Query results represent hybrids. */
    public static final int TYPE_HYBRID = 3;

    /** Query results represent varieties. */
    public static final int TYPE_VARIETY = 4;

    /** String used to identify custom hybrids. */
    private static final String CUSTOM = "CUSTOM";

    /** Replace hybrid itemIds with this label. */
    public static final String MISSING_ID = "(missing_id)";

    /** Which concrete class is being represented? */
    private final int itemType;

    private final String itemId;
    private final String itemName;
    private final String itemCaption;
    private YieldAreaDensityUomEditValue yield;
    private AreaUomEditValue land;

    /** Dashes used when data values are missing. */
    private final String dashes;

    /**
     * Held weakly so this model does not keep the context alive. The getters fall back to raw
     * values once it is collected.
     */
    private final WeakReference<Context> contextRef;

    /** Constructs an item without a crop. */
    public YieldItemViewModel(Context context, int itemType, String itemId, String itemName, String itemCaption, double nominalWeight, double aggregateYield, double aggregateLandArea, String landUnit) {
        this(context, itemType, itemId, itemName, itemCaption, nominalWeight, aggregateYield, aggregateLandArea, landUnit, null);
    }

    /** Constructs an item for the given crop. */
    public YieldItemViewModel(Context context, int itemType, String itemId, String itemName, String itemCaption, double nominalWeight, double aggregateYield, double aggregateLandArea, String landUnit, String crop) {
        super();

        // Resolved eagerly so getLandStr can still show dashes after the context is gone.
        dashes = context.getString(R.string.empty_double_dashes);
        contextRef = new WeakReference<>(context);
        this.itemType = itemType;
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemCaption = itemCaption;

        // Crop is null when the shorter constructor is used.
        yield = new YieldAreaDensityUomEditValue(context, nominalWeight, crop);
        yield.setValue(aggregateYield, "kg/ha"); // DB value is in canonical units.

        land = new AreaUomEditValue(context);
        land.setValue(aggregateLandArea, landUnit);
    }

    /** Returns the item ID, replacing empty values for hybrids with a custom message. */
    @Bindable
    public String getItemId() {
        String s;
        switch (itemType) {
        case TYPE_HYBRID:
        case TYPE_VARIETY:
            // Only hybrids and varieties substitute MISSING_ID for a null or empty id. Other types
            // return the id as-is, including null.
            s = TextUtils.isEmpty(itemId) ? MISSING_ID : itemId;
            break;
        default:
            s = itemId;
        }
        return s;
    }

    @Bindable
    public int getItemType() {
        return itemType;
    }

    /** The field name, the composite soil description for soils, or hybrid identifier for hybrids and varieties. */
    @Bindable
    public String getItemName() {
        String s;
        Context context = contextRef.get();
        // With the context collected, the raw name is returned even if it is empty. Fields never
        // get a placeholder.
        if (context == null || !TextUtils.isEmpty(itemName)) {
            s = itemName;
        } else {
            switch (itemType) {
            case TYPE_SOIL:
                s = context.getString(R.string.yield_analysis_missing_soil);
                break;
            case TYPE_VARIETY:
            case TYPE_HYBRID:
                s = context.getString(R.string.yield_analysis_missing_hybrid);
                break;
            default:
                s = itemName;
            }
        }

        return s;
    }

    /** Returns the caption, replacing the custom hybrid identifier with a readable label. */
    @Bindable
    public String getItemCaption() {
        Context context = contextRef.get();
        if (context != null) {
            switch (itemType)
            {
            case TYPE_VARIETY:
            case TYPE_HYBRID:
                // A null caption fails this check and is returned as null.
                if (CUSTOM.equals(itemCaption)) {
                    return context.getString(R.string.yield_analysis_custom_hybrid);
                }
            }
        }
        return itemCaption;
    }

    /** Returns a nicely formatted and possibly localized item's average yield string. */
    @Bindable
    public String getYieldStr() {
        return yield.getEditValueFormatted();
    }

    /** Returns an item's aggregate yield value. @see getYieldStr(). */
    @Bindable
    public float getYield() {
        // Narrowed to float for binding, so some precision is lost.
        return (float)yield.getEditValue();
    }

    /** Returns a nicely formatted and possibly localized item's total land area string. */
    @Bindable
    public String getLandStr() {
        // Empty units mean no area unit was known, so dashes are shown instead of a bare number.
        return TextUtils.isEmpty(land.getUnits()) ? dashes : land.getEditValueFormatted();
    }
}
