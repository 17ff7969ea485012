/*
 * Concrete binding for a product row. Five TextViews with ids take slots 1 to 5 of a six-slot
 * array, and the root LinearLayout takes slot 0. The private constructor passes the five text
 * views to the parent in the parent's parameter order. A dirty flag, set by invalidateAll and
 * cleared by executeBindings, is the only binding state.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

public class LayerContentApplicationProductItemBindingImpl extends LayerContentApplicationProductItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.rate, 2);
        sViewsWithIds.put(R.id.rateUnit, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.amountUnit, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports true before invalidateAll narrows the flag to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayerContentApplicationProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayerContentApplicationProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from the slot numbers: amount is slot 4 and amountUnit slot 5,
        // yet they come first, followed by name from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind is requested only once rootLayout and every parent field are
        // set.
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
        // Always false, in line with the zero local field count given to super, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
