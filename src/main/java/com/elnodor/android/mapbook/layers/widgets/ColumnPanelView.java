package com.elnodor.android.mapbook.layers.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnodor.growers.android.R;

/**
 * A RelativeLayout that provides a column based layout, used for numerical data.  This view
 * also supports a title and sub-title views
 */
public abstract class ColumnPanelView<V extends TextView> extends RelativeLayout
{

    /** The TextView that shows the view title */
    private TextView titleView;

    /** The TextView that shows the view sub-title */
    private TextView subTitleView;

    /** The linear layout containing the column layouts */
    private LinearLayout linearLayout;

    public ColumnPanelView(Context context)
    {
        this(context, null);
    }

    public ColumnPanelView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * The order matters: titleView and subTitleView get their ids before later views use them as
     * anchors in BELOW rules.
     */
    public ColumnPanelView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        // create the text views
        titleView = new TextView(context, null, R.attr.climateTitle);
        // The subtitle's BELOW rule anchors on this id; without it the rule has nothing to anchor
        // to.
        titleView.setId(R.id.ColumnPanelView_titleView);
        LayoutParams p1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(titleView, p1);

        subTitleView = new TextView(context, null, R.attr.climateSubhead);
        subTitleView.setId(R.id.ColumnPanelView_subTitleView);
        LayoutParams p2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        p2.addRule(RelativeLayout.BELOW, titleView.getId());
        // Hidden until setSubtitle is called. RelativeLayout skips a GONE anchor, so the columns
        // then sit directly below the title.
        subTitleView.setVisibility(View.GONE);
        addView(subTitleView, p2);

        // create the linear layout that will contain the columns
        linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        // The columns fill the rest of the panel, and CENTER_VERTICAL centres the groups within
        // that height.
        LayoutParams p3 = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        p3.addRule(RelativeLayout.BELOW, subTitleView.getId());
        addView(linearLayout, p3);

        // load the styled attributes
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.ColumnPanelView, 0, 0);

        // The finally block recycles the TypedArray even if createColumn or a subclass's
        // createNumericView throws.
        try
        {
            int count = a.getInteger(R.styleable.ColumnPanelView_columnPanelCount, 0);
            // A missing count defaults to 0, which leaves the panel with no columns until
            // createColumn is called again.
            createColumn(count);

            CharSequence title = a.getText(R.styleable.ColumnPanelView_android_title);
            // A missing or empty title hides the view; setTitle later makes it visible again.
            if (!TextUtils.isEmpty(title))
            {
                this.titleView.setText(title);
            }
            else
            {
                this.titleView.setVisibility(View.GONE);
            }
        }
        finally
        {
            a.recycle();
        }
    }

    /**
     * Called to add a relative layout rule to the title view
     *
     * @param rule      The rule id
     */
    public void addTitleLayoutRule(int rule)
    {
        // Rules only accumulate; nothing here removes one. Setting the params again makes the new
        // rule take effect on the next layout.
        RelativeLayout.LayoutParams params = (LayoutParams) titleView.getLayoutParams();

        params.addRule(rule);

        titleView.setLayoutParams(params);
    }

    /**
     * Called to add a relative layout rule to the subtitle view
     *
     * @param rule      The rule id
     */
    public void addSubtitleLayoutRule(int rule)
    {
        RelativeLayout.LayoutParams params = (LayoutParams) subTitleView.getLayoutParams();
        params.addRule(rule);
        subTitleView.setLayoutParams(params);
    }

    /**
     * Called to set the text to be used as the title.
     *
     * @param title     The title
     */
    public void setTitle(CharSequence title)
    {
        // Forced visible because the constructor hides the title when no title attribute is given.
        // An empty title still leaves a visible, empty view.
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    /**
     * Called to set the text to be used as the sub-title.
     *
     * @param title     The sub-title
     */
    public void setSubtitle(CharSequence title)
    {
        // The subtitle starts GONE, so it must be made visible here.
        subTitleView.setVisibility(View.VISIBLE);
        subTitleView.setText(title);
    }

    /**
     * @return                  The sub-title text view
     */
    public TextView getSubTitleView()
    {
        return subTitleView;
    }

    /** @return The title text view */
    public TextView getTitleView()
    {
        return titleView;
    }

    /**
     * Called to get a linear layout for the specified column group index
     *
     * @param index     The index of the column group to retrieve
     * @return          The column group layout
     */
    public LinearLayout getGroupAtIndex(int index)
    {
        // Returns null for an index past the last column.
        return (LinearLayout) linearLayout.getChildAt(index);
    }

    /**
     * Called to retrieve a text view at the specified index
     *
     * @param groupIndex    The index of the column group
     * @param childIndex    The index of the view within the column group
     * @return              The text view
     */
    public TextView getTextViewAt(int groupIndex, int childIndex)
    {
        // Child 0 of each group is the numeric view and child 1 the description, in the order
        // createColumn adds them.
        TextView textView = (TextView) ((ViewGroup) this.linearLayout.getChildAt(groupIndex)).getChildAt(childIndex);
        return textView;
    }

    /**
     * Called to get the text view for the column that shows the numerical value
     *
     * @param groupIndex    The index of the column group
     * @param childIndex    The index of the view within the column group
     * @return              The numeric text view
     */
    public V getNumericTextViewAt(int groupIndex, int childIndex)
    {
        // Only child 0 of each group was made by createNumericView.
        V textView = (V) ((ViewGroup) this.linearLayout.getChildAt(groupIndex)).getChildAt(childIndex);
        return textView;
    }

    /**
     * Called to create the specified number of columns.  Note, it will remove any existing columns in
     * the layout
     *
     * @param count     The number of columns
     */
    public void createColumn(int count)
    {
        // remove any views
        linearLayout.removeAllViews();

        // set the weight sum
        linearLayout.setWeightSum(count);

        // create the new views
        for (int i = 0; i < count; i++)
        {
            // create a linear layout for the data and ui text view
            LinearLayout columngroup = new LinearLayout(getContext());
            columngroup.setOrientation(LinearLayout.VERTICAL);
            columngroup.setGravity(Gravity.CENTER_HORIZONTAL);
            // Zero width with weight 1 splits the row evenly against the weight sum; for example,
            // 4 columns each take a quarter of the width.
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp1.weight = 1;
            linearLayout.addView(columngroup, lp1);

            // add the item of the column
            V text = createNumericView(getContext(), null, R.attr.climateSubhead);
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The value wraps onto at most two lines instead of scrolling sideways when the column
            // is narrow.
            text.setMaxLines(2);
            text.setHorizontallyScrolling(false);
            columngroup.addView(text, lp2);

            // add the description
            TextView subtext = new TextView(getContext(), null, R.attr.climateSubData);
            LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            columngroup.addView(subtext, lp3);
        }
    }

    /**
     * Only delegates; the layout itself comes entirely from RelativeLayout.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Called from createColumn, and so from this class's constructor, before any subclass field
     * initializers or constructor body have run. Implementations must not rely on subclass state.
     */
    protected abstract V createNumericView(Context context, AttributeSet attrs, int climateSubhead);
}
