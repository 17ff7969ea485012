/*
 * Concrete binding for the fields list screen. It maps the view switcher, recycler view and
 * empty-text view to slots 1 to 3, takes the root SwipeRefreshLayout from slot 0, and passes all
 * four to the parent constructor. Here the root has no field of its own: it becomes the parent's
 * swipeLayout. One dirty flag records whether a binding pass is pending, and executeBindings only
 * clears it.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

public class FieldsListFragmentBindingImpl extends FieldsListFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewSwitcher, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.text_empty, 3);
    }
    /**
     * Holds -1 until invalidateAll sets it to 0x1. Either value makes hasPendingBindings return
     * true.
     */
    private long mDirtyFlags = -1L;

    public FieldsListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 for the root plus one for each of the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FieldsListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elnodor.android.common.widgets.ClimateRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ViewSwitcher) bindings[1]
            );
        // swipeLayout is bindings[0], the root, so this clears the root's tag before setRootTag
        // stores this binding there.
        this.swipeLayout.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
