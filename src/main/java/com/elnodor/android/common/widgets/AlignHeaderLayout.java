/*
 * Sizes the children of this header row so they line up with the columns of another view, which is
 * found by id in the root view. On attach it registers a layout listener on that view. On the
 * first layout in which that view has a child, the listener takes that child's own children as
 * columns and sorts them by left edge. It then sets each header child's width to cover colSpans[i]
 * columns, or one column each when no spans are given. Sizing happens only once, and the listener
 * is removed on detach.
 */
package com.elnodor.android.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnodor.growers.android.R;

import java.util.Arrays;
import java.util.Comparator;

public class AlignHeaderLayout extends LinearLayout
{
    private static final String TAG = AlignHeaderLayout.class.getSimpleName();

    /**
     * Id of the view to align with, looked up in the root view each time this view is attached or
     * detached.
     */
    private int alignedViewResId;
    /**
     * Per-header-child column counts, in header child order; null means each header child covers
     * one column.
     */
    private int[] colSpans;
    /**
     * Set after the first successful sizing and never cleared, so later layouts, even after
     * re-attaching, leave the widths as they are.
     */
    private boolean laidOut = false;

    public AlignHeaderLayout(Context context)
    {
        super(context);

        addOnAttachStateChangeListener(new AttachPeerLayoutChangeListener());
    }

    public AlignHeaderLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        parseAttributes(context, attrs);

        addOnAttachStateChangeListener(new AttachPeerLayoutChangeListener());
    }

    public AlignHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        parseAttributes(context, attrs);

        addOnAttachStateChangeListener(new AttachPeerLayoutChangeListener());
    }

    private void parseAttributes(Context context, AttributeSet attrs)
    {
        // Index 0 of the styleable holds the aligned view id and index 1 holds the column spans.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.com_elnodor_android_common_widgets_AlignHeaderLayout);

        alignedViewResId = a.getResourceId(0, 0);
        // Only the XML constructors check this; a view built with just a Context must get
        // setAlignedViewResId before it is attached.
        if (alignedViewResId == 0)
        {
            throw new IllegalArgumentException("AlignHeaderLayout: alignedViewResId must be specified");
        }
        String colSpansStr = a.getString(1);
        if (colSpansStr != null)
        {
            // For example "2,1,1" gives {2,1,1}; Integer.parseInt rejects spaces or non-digits, so
            // " 1" throws NumberFormatException.
            String[] colSpanIntStrs = colSpansStr.split(",");
            colSpans = new int[colSpanIntStrs.length];
            for (int i = 0; i < colSpanIntStrs.length; ++i)
            {
                colSpans[i] = Integer.parseInt(colSpanIntStrs[i]);
            }
        }

        a.recycle();
    }

    public void setAlignedViewResId(int alignedViewResId)
    {
        this.alignedViewResId = alignedViewResId;
    }

    public int getAlignedViewResId()
    {
        return alignedViewResId;
    }

    public void setColSpans(int[] colSpans)
    {
        this.colSpans = colSpans;
    }

    public int[] getColSpans()
    {
        return colSpans;
    }

    // Sizes each header child to the width of the column(s) it spans in the aligned view's first row.
    private class AlignViewLayoutChangeListener implements OnLayoutChangeListener
    {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
        {
            if (!laidOut)
            {
                ViewGroup row = (ViewGroup) v;
                if (row.getChildCount() > 0)
                {
                    // The aligned view's first child must be a ViewGroup; its children are treated
                    // as the columns.
                    ViewGroup cul = (ViewGroup) row.getChildAt(0);
                    View[] columns = getChildrenSortedByHorizontalPosition(cul);
                    int colNum = 0;
                    // With spans, there is one header child per span entry, which assumes the
                    // header has at least that many children.
                    int colend = colSpans != null ? colSpans.length : getChildCount();
                    for (int i = 0; i < colend; ++i)
                    {
                        int colLeft = columns[colNum].getLeft();
                        // The default right edge is the row's full width, so the last span
                        // stretches to the end of the row.
                        int colRight = cul.getMeasuredWidth();
                        int colSpan = 1;
                        if (colSpans != null)
                        {
                            colSpan = colSpans[i];
                        }
                        // Example with 4 columns and spans {2,2}: at i=0, colNum 0 < 2, so the
                        // width is columns[1].right - columns[0].left. At i=1, colNum 2 < 2 fails,
                        // so the width runs from columns[2].left to the row's width.
                        if (colNum < columns.length - colSpan)
                        {
                            colRight = columns[colNum + colSpan - 1].getRight();
                        }
                        View child = getChildAt(i);
                        LayoutParams lp = (LayoutParams) child.getLayoutParams();
                        lp.width = colRight - colLeft;
                        child.setLayoutParams(lp);
                        colNum += colSpan;
                    }
                    laidOut = true;
                }
            }
        }
    }

    private static class ViewLeftComparator implements Comparator<View>
    {
        @Override
        public int compare(View o1, View o2)
        {
            // Orders views by ascending left edge.
            return o1.getLeft() - o2.getLeft();
        }
    }

    private static View[] getChildrenSortedByHorizontalPosition(ViewGroup vg)
    {
        View[] childArray = new View[vg.getChildCount()];
        for (int i = 0; i < vg.getChildCount(); ++i)
        {
            childArray[i] = vg.getChildAt(i);
        }
        Arrays.sort(childArray, new ViewLeftComparator());
        return childArray;
    }

    private class AttachPeerLayoutChangeListener implements OnAttachStateChangeListener
    {
        private AlignViewLayoutChangeListener listener = null;

        @Override
        public void onViewAttachedToWindow(View v)
        {
            // A new listener is created and kept on each attach so that detach can remove exactly
            // that one.
            getRootView().findViewById(alignedViewResId).addOnLayoutChangeListener(listener = new AlignViewLayoutChangeListener());
        }

        @Override
        public void onViewDetachedFromWindow(View v)
        {
            // Skips removal when no listener was registered.
            if (listener != null)
            {
                getRootView().findViewById(alignedViewResId).removeOnLayoutChangeListener(listener);
            }
            listener = null;
        }
    }
}
