/*
 * Card whose shorter constructors pass climateCardStyle as the default style attribute, so the
 * theme's card style applies unless the layout overrides it.
 */
package com.elnodor.android.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.elnodor.growers.android.R;

public class ClimateCardView extends CardView
{
    public ClimateCardView(Context context)
    {
        this(context, null);
    }

    public ClimateCardView(Context context, AttributeSet attrs)
    {
        this(context, attrs, R.attr.climateCardStyle);
    }

    public ClimateCardView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
