/*
 * Connects the six views of dmb_fab_drawing_tools that carry ids to the fields of
 * DmbFabDrawingToolsBinding. mapBindings walks the inflated tree into seven slots, with slot 0
 * being the root LinearLayout. The private constructor reorders slots 1 to 6 into the base class's
 * parameter order, and a single dirty bit tracks whether a binding pass is pending.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

/**
 * Binds the views of dmb_fab_drawing_tools under its LinearLayout root. There are no expressions to
 * evaluate, so a binding pass only clears the dirty flag.
 */
public class DmbFabDrawingToolsBindingImpl extends DmbFabDrawingToolsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow layout order: tools 1, then drawPolygon, drawFreeform, drawRectangle,
     * drawPivot, drawRegion as 2 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tools, 1);
        sViewsWithIds.put(R.id.drawPolygon, 2);
        sViewsWithIds.put(R.id.drawFreeform, 3);
        sViewsWithIds.put(R.id.drawRectangle, 4);
        sViewsWithIds.put(R.id.drawPivot, 5);
        sViewsWithIds.put(R.id.drawRegion, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Every bit set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public DmbFabDrawingToolsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DmbFabDrawingToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are in name order. For example, drawFreeform takes bindings[3],
        // drawPivot bindings[5] and tools bindings[1], so the slot numbers differ from the
        // argument positions.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root and
        // invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass evaluates nothing; clearing the flag under the lock is all it does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
