/*
 * Concrete binding for the developer options screen. Its static table puts the four views with ids
 * into slots 1 to 4 of a five-slot array, and slot 0 holds the root NestedScrollView. The root is
 * kept in its own field, while the other four go to the parent constructor. Binding state is a
 * single dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

public class FragmentDeveloperOptionsBindingImpl extends FragmentDeveloperOptionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.developer_is_new_relic_enabled, 1);
        sViewsWithIds.put(R.id.developer_is_new_relic_enabled_text, 2);
        sViewsWithIds.put(R.id.developer_throw_new_relic_exception, 3);
        sViewsWithIds.put(R.id.sync_recycler_view, 4);
    }
    // views
    private final androidx.core.widget.NestedScrollView rootScrollView;
    /**
     * Starts at -1 so the binding reads as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeveloperOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the mapped ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeveloperOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.elnodor.android.common.widgets.ClimateRecyclerView) bindings[4]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on it.
        this.rootScrollView.setTag(null);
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

    /**
     * Keeps no variables; it returns true for every id and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no watched field changed, which agrees with
        // the zero local field count passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
