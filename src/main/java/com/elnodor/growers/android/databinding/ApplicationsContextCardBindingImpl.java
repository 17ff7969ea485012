/*
 * Connects the six views of applications_context_card that carry ids to the public fields of
 * ApplicationsContextCardBinding. mapBindings walks the inflated tree into a seven-slot array:
 * slot 0 is the root and slots 1 to 6 come from sViewsWithIds. The private constructor hands those
 * slots to the base class, and the dirty flag records whether a binding pass is still due.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

/**
 * Binds the views of applications_context_card under its LinearLayout root. There are no expressions to
 * evaluate, so a binding pass only clears the dirty flag.
 */
public class ApplicationsContextCardBindingImpl extends ApplicationsContextCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.itemRowFirst goes to
     * slot 2, which the constructor passes on as the base class's first LinearLayout row.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.applicationsCardTitle, 1);
        sViewsWithIds.put(R.id.itemRowFirst, 2);
        sViewsWithIds.put(R.id.itemRowSecond, 3);
        sViewsWithIds.put(R.id.itemsContainer, 4);
        sViewsWithIds.put(R.id.noItemsMessage, 5);
        sViewsWithIds.put(R.id.viewAll, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to bit 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ApplicationsContextCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ApplicationsContextCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads hold the binding's lock, since invalidation and the binding pass
        // may run on different threads.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
