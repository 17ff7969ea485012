/*
 * A vertical legend that shows one color swatch with a label for each LegendValues entry,
 * optionally under a title, and can cap its own height. makeLegend rebuilds all children on each
 * call and asks a LabelMakerDelegate for each label, passing the entry together with its
 * neighbours in the list. onMeasure converts the value given to setMaxHeight with PxUtil.toPx and
 * uses it as an AT_MOST height limit.
 */
package com.elnodor.android.mapbook.layers.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues;
import com.elnodor.android.utils.PxUtil;
import com.elnodor.growers.android.R;

import java.util.List;

public class PrecisionLegend extends LinearLayout {
    /**
     * upper is the previous entry in the list and lower is the next one; each is null at its end
     * of the list.
     */
    public interface LabelMakerDelegate {
        String onMakeLabel(LegendValues value, LegendValues upper, LegendValues lower);
    }

    /**
     * -1 means no height cap; onMeasure then uses the parent's height spec unchanged.
     */
    private int maxHeight = -1;


    public PrecisionLegend(Context context) {
        this(context, null);
    }

    @SuppressWarnings("WeakerAccess")
    public PrecisionLegend(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrecisionLegend(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }

    @SuppressWarnings("unused")
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With maxHeight 200, the height spec becomes AT_MOST of toPx(200), so the legend may be
        // shorter but never taller, whatever the parent asked for.
        if (maxHeight > -1) {
            int hms = MeasureSpec.makeMeasureSpec(
                    PxUtil.toPx(getContext(), maxHeight),
                    MeasureSpec.AT_MOST
            );
            super.onMeasure(widthMeasureSpec, hms);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void makeLegend(String title, List<LegendValues> colors, LabelMakerDelegate delegate) {
        // Children are cleared before the null check, so a null list leaves an empty legend.
        removeAllViews();
        if (colors == null) return;
        if(!TextUtils.isEmpty(title)) {
            TextView titleText = new TextView(getContext(), null, R.attr.climateCaptionInverse);
            titleText.setText(title);
            addView(titleText);
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < colors.size(); i++) {
            View entry = inflater.inflate(R.layout.layer_legend_generic_color_item, this, false);
            // Each row gets a fixed height of 40 converted by PxUtil.toPx, and its width wraps its
            // content.
            entry.setLayoutParams(new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    PxUtil.toPx(getContext(), 40))
            );
            ImageView colorImage = (ImageView) entry.findViewById(R.id.imageView);
            LegendValues itemValue = colors.get(i);
            // Alpha is always 255, so every swatch is opaque.
            colorImage.setBackgroundColor(Color.argb(
                    255,
                    itemValue.getR(),
                    itemValue.getG(),
                    itemValue.getB()
            ));
            TextView labelText = (TextView) entry.findViewById(R.id.textView);
            // With three entries, index 0 passes (c0, null, c1), index 1 passes (c1, c0, c2) and
            // index 2 passes (c2, c1, null).
            LegendValues topValue = null;
            if (i > 0) {
                topValue = colors.get(i - 1);
            }
            LegendValues bottomValue = null;
            if (i < colors.size() - 1) {
                bottomValue = colors.get(i + 1);
            }
            // delegate must be non-null whenever colors has at least one entry.
            String label = delegate.onMakeLabel(itemValue, topValue, bottomValue);
            labelText.setText(label);
            addView(entry);
        }
    }
}
