/*
 * Binds a scouting pin-drop view that has only a FrameLayout root and nothing to evaluate. Because
 * sViewsWithIds is null and the count is 1, mapBindings fills a single slot, the root, which the
 * private constructor keeps. mDirtyFlags is guarded by the instance lock; invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views of scouting_pin_drop under its FrameLayout root. There are no expressions to
 * evaluate, so a binding pass only clears the dirty flag.
 */
public class ScoutingPinDropBindingImpl extends ScoutingPinDropBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view needs an id-to-slot mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ScoutingPinDropBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 1 is the root slot alone; there are no other slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ScoutingPinDropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no views; the 0 means no observed local fields.
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root view, cast to FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then attaches this binding to the root
        // so a lookup on that view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single pending bit and requests the first binding pass.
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
            // Any nonzero flag means a pass is still pending; the read shares the lock with the
            // writers.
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
        // With zero observed fields, no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false once this pass has run.
            mDirtyFlags = 0;
        }
    }
}
