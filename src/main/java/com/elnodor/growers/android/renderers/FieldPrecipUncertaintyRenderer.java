/*
 * Drives the rainfall-uncertainty caution icons and range panel inside a field stats view. The
 * constructor looks up its views from the given parent, and setData or setDataNotAvailable then
 * sets them. setData reads two limit values from a map keyed "10" and "90" and compares their
 * spread with a threshold. The icons depend only on that spread, while the range text and expanded
 * panel also need the animate flag.
 */
package com.elnodor.growers.android.renderers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnodor.android.camel.uom.formatting.LengthFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.utils.AnimationUtil;

import java.util.HashMap;

public class FieldPrecipUncertaintyRenderer {

    private ImageView cautionIcon;
    private ImageView cautionIconLast24;

    private TextView precipRangeText;

    private Context context;
    private LinearLayout precipPanel;

    private final String UNCERTAINTY_LOWER_LIMIT = "10";
    private final String UNCERTAINTY_UPPER_LIMIT = "90";
    /**
     * Spreads wider than this threshold count as uncertain. For example, limits 0.1 and 0.5 give
     * 0.4 > 0.3, so the caution shows. Limits 0.1 and 0.35 give 0.25, so it stays hidden.
     */
    private final float MAX_UNCERTAINTY_RANGE = .3f;

    public FieldPrecipUncertaintyRenderer(View view){
        context = view.getContext();
        cautionIcon = (ImageView)view.findViewById(R.id.cautionIcon);
        cautionIconLast24 = (ImageView)view.findViewById(R.id.cautionIconLast24);
        precipRangeText = (TextView)view.findViewById(R.id.precipRangeText);
        precipPanel = (LinearLayout)view.findViewById(R.id.precipPanel);
    }

    public void setData(HashMap<String, String> uncertaintyInchesMap, boolean animate){
        boolean withinUncertaintyRange = false;

        float lowerLimit = 0f;
        float upperLimit = 0f;
        // If the map or either key is missing, both limits stay 0, the spread is 0 and no caution
        // shows. Present values must parse as floats, or parseFloat throws.
        if(uncertaintyInchesMap != null && uncertaintyInchesMap.containsKey(UNCERTAINTY_LOWER_LIMIT) &&
                uncertaintyInchesMap.containsKey(UNCERTAINTY_UPPER_LIMIT)){
            lowerLimit = Float.parseFloat(uncertaintyInchesMap.get(UNCERTAINTY_LOWER_LIMIT));
            upperLimit = Float.parseFloat(uncertaintyInchesMap.get(UNCERTAINTY_UPPER_LIMIT));
        }

        if((upperLimit-lowerLimit)>MAX_UNCERTAINTY_RANGE){
            withinUncertaintyRange = true;
        }

        //uncertainty icon visibility
        if(withinUncertaintyRange){
            // Both icons follow the spread test alone, whatever the animate flag.
            cautionIcon.setVisibility(View.VISIBLE);
            cautionIconLast24.setVisibility(View.VISIBLE);
        }else{
            cautionIcon.setVisibility(View.GONE);
            cautionIconLast24.setVisibility(View.GONE);
        }

        //uncertainty message display
        if(animate && withinUncertaintyRange){
            // This branch runs only when animate is true and the spread is too wide. The limits
            // are formatted with "millimeter" as the source unit for rainfall display. In every
            // other case the panel collapses, even if the icons are visible.
            String lowerLimitInchesStr = LengthFormat.format(context, lowerLimit, "millimeter", Uom.Item.RAINFALL);

            String upperLimitInchesStr = LengthFormat.format(context, upperLimit, "millimeter", Uom.Item.RAINFALL);

            String precipRangeTextString = context.getString(R.string.precip_range_message_text, lowerLimitInchesStr, upperLimitInchesStr);
            precipRangeText.setText(precipRangeTextString);

            AnimationUtil.expand(precipPanel);
        }else{
            AnimationUtil.collapse(precipPanel);
        }
    }

    /**
     * This path ignores animate: it always shows the no-hourly-data text with only the main
     * caution icon and expands the panel.
     */
    public void setDataNotAvailable(){
        precipRangeText.setText(R.string.precip_no_hourly_data_available);
        cautionIcon.setVisibility(View.VISIBLE);
        cautionIconLast24.setVisibility(View.GONE);
        AnimationUtil.expand(precipPanel);
    }
}
