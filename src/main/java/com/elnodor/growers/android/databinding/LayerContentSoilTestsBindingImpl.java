/*
 * Finds the nine views of an inflated layer_content_soil_tests tree under its LinearLayout root
 * and passes them to the base binding. It also tracks a dirty flag. mapBindings fills a ten-slot
 * array through sViewsWithIds. The private constructor reorders that array into the base
 * constructor's parameters, tags the root and requests a binding pass. With no expressions, the
 * pass only zeroes the flag, and setVariable and onFieldChange do nothing.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

/**
 * Binds the views of layer_content_soil_tests under its LinearLayout root. There are no expressions to
 * evaluate, so a binding pass only clears the dirty flag.
 */
public class LayerContentSoilTestsBindingImpl extends LayerContentSoilTestsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 9 to the nine view ids. Slot 0 is kept for the LinearLayout root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.peakPanel, 1);
        sViewsWithIds.put(R.id.previousBtn, 2);
        sViewsWithIds.put(R.id.text1, 3);
        sViewsWithIds.put(R.id.text2, 4);
        sViewsWithIds.put(R.id.text3, 5);
        sViewsWithIds.put(R.id.text4, 6);
        sViewsWithIds.put(R.id.nextBtn, 7);
        sViewsWithIds.put(R.id.errorMsg, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Set to -1 at construction, narrowed to 0x1 by invalidateAll and cleared by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayerContentSoilTestsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length of 10 is the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayerContentSoilTestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. errorMsg comes from slot
        // 8, the two ImageButtons from slots 7 and 2, and recyclerView, a ClimateRecyclerView,
        // from slot 9 in fifth position. text1 to text4 are read from slots 3 to 6. Any mismatch
        // between the cast type and a slot's view fails when the binding is constructed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (com.elnodor.android.common.widgets.ClimateRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root, so setRootTag can store this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the binding pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any nonzero flag, so the initial -1 also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Claims to accept any variable id but keeps nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
