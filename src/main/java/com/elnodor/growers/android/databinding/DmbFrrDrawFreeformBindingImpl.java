/*
 * Fills the freeform binding's fields by walking an inflated dmb_frr_draw_freeform tree, and keeps
 * the dirty flag that ViewDataBinding uses to decide when to run a binding pass. The public
 * constructor collects the views into an array. The private constructor hands them to the base
 * class, tags the root and marks everything dirty. A later pass calls executeBindings, which only
 * resets the flag because the layout binds no variables.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

/**
 * Binds the views of dmb_frr_draw_freeform under its FrameLayout root. There are no expressions to
 * evaluate, so a binding pass only clears the dirty flag.
 */
public class DmbFrrDrawFreeformBindingImpl extends DmbFrrDrawFreeformBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * four views take slots 1 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.freeformView, 1);
        sViewsWithIds.put(R.id.directions, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.done, 4);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public DmbFrrDrawFreeformBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 is the array length: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DmbFrrDrawFreeformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // cancel comes from slot 3 because sViewsWithIds maps R.id.cancel to 3, and a wrong slot
        // would fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (com.elnodor.android.mapbook.layers.widgets.DrawingFreeformView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, before setRootTag stores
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
        // Schedules a binding pass instead of running it immediately.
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
     * Accepts every variable id and stores nothing, since there are no variables to hold.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
