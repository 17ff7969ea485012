/*
 * Binds the field-list item layout. A static table gives four view ids the slots 1 to 4 in the
 * array that mapBindings fills, and slot 0 holds the root RelativeLayout. The constructor passes
 * the thumbnail, name, sub-line and distance views to the parent class. A single dirty flag tracks
 * whether a binding pass is owed: the constructor sets it through invalidateAll, and
 * executeBindings clears it without writing to any view.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

public class FieldsItemFieldListBindingImpl extends FieldsItemFieldListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the private constructor reads. Slot 0 is kept for
        // the root, which is why the array size below is 5, not 4.
        sViewsWithIds.put(R.id.fieldThumb, 1);
        sViewsWithIds.put(com.elnodor.growers.android.release.R.id.fieldName, 2);
        sViewsWithIds.put(R.id.fieldSubLine, 3);
        sViewsWithIds.put(R.id.distance, 4);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so the binding already counts as pending before
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FieldsItemFieldListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FieldsItemFieldListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on it.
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
            // Any nonzero value means a rebind is owed, including the starting -1 and the 0x1 that
            // invalidateAll sets.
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
