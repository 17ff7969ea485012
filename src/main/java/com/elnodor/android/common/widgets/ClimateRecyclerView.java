/*
 * A RecyclerView that can configure itself as a vertical list with a divider drawable between
 * items and optional item spacing read from its attributes. Every constructor chains to the
 * three-argument one, with climateRecyclerStyle as the default style.
 */
package com.elnodor.android.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnodor.growers.android.R;

public class ClimateRecyclerView extends RecyclerView
{
    public ClimateRecyclerView(Context context)
    {
        // The context-only constructor passes climateRecyclerStyle as its
        // default style.
        this(context, null, R.attr.climateRecyclerStyle);
    }

    public ClimateRecyclerView(Context context, AttributeSet attrs)
    {
        this(context, attrs, R.attr.climateRecyclerStyle);
    }

    public ClimateRecyclerView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        // This two-argument call passes no default style, so attributes set only in the
        // climateRecyclerStyle theme style are not read here; only the layout attributes and the
        // theme are.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ClimateRecyclerView);

        // Only when verticalListLayout is true does this view install its own vertical layout
        // manager, divider and spacing. Otherwise the caller must set a layout manager.
        boolean needsLayout = a.getBoolean(R.styleable.ClimateRecyclerView_verticalListLayout, false);
        if (needsLayout)
        {
            setLayoutManager(new LinearLayoutManager(getContext()));
            addItemDecoration(new DividerItemDecorator(getContext().getResources().getDrawable(R.drawable.cmn_list_divider)));
            // Dimensions are truncated to whole pixels.
            int topSpacing = (int) a.getDimension(R.styleable.ClimateRecyclerView_itemSpacingTop, 0.f);
            int leftSpacing = (int) a.getDimension(R.styleable.ClimateRecyclerView_itemSpacingLeft, 0.f);
            // Bottom spacing defaults to the top value, so setting only the top gives equal
            // spacing above and below.
            int bottomSpacing = (int) a.getDimension(R.styleable.ClimateRecyclerView_itemSpacingBottom, topSpacing);
            // The spacing decoration is added only when at least one spacing is positive.
            if (topSpacing > 0 || leftSpacing > 0 || bottomSpacing > 0)
            {
                addItemDecoration(new VerticalSpacingDecoration(leftSpacing, topSpacing, bottomSpacing));
            }
        }

        a.recycle();
    }
}
