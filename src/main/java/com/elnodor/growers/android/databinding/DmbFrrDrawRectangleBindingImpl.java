/*
 * Locates the nine views of an inflated dmb_frr_draw_rectangle tree under its FrameLayout root and
 * hands them to the base binding. It also keeps the dirty flag that ViewDataBinding checks. The
 * public constructor gathers the views into a ten-slot array. The private constructor distributes
 * them, tags the root and requests a pass. Because nothing is bound, executeBindings only clears
 * the flag, and variable or field changes are ignored.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

/**
 * Binds the views of dmb_frr_draw_rectangle under its FrameLayout root. There are no expressions to
 * evaluate, so a binding pass only clears the dirty flag.
 */
public class DmbFrrDrawRectangleBindingImpl extends DmbFrrDrawRectangleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to an array slot from 1 to 9, with slot 0 left for the FrameLayout root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rectangleView, 1);
        sViewsWithIds.put(R.id.degreesSliderHolder, 2);
        sViewsWithIds.put(R.id.rotationDegreesTV, 3);
        sViewsWithIds.put(R.id.degreesSlider, 4);
        sViewsWithIds.put(R.id.directions, 5);
        sViewsWithIds.put(R.id.areaOfRectangle, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.done, 9);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    /**
     * Begins at -1, becomes 0x1 through the constructor's invalidateAll and drops to 0 once
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public DmbFrrDrawRectangleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DmbFrrDrawRectangleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot sViewsWithIds gave its view, in the base constructor's
        // order. For example, areaOfRectangle comes first from slot 6, and degreesSlider third
        // from slot 4. Pairing a parameter with the wrong slot would throw a ClassCastException
        // when the types differ, and would swap the views silently when they match, as with the
        // three TextViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (com.elnodor.android.mapbook.layers.widgets.VerticalSlider) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[9]
            , (com.elnodor.android.mapbook.layers.widgets.DrawingRectangleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that identified the root during mapBindings, before setRootTag stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a scheduled binding pass instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is reported as accepted, but no value is kept.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
