/*
 * Supplies the concrete binding for layer_summary_planting_card: one mapBindings pass in the
 * public constructor fills a twelve-slot array, and the private constructor casts each slot to the
 * parent's field types. The layout declares no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

/**
 * Binds the views of layer_summary_planting_card under its LinearLayout root. There are no expressions to
 * evaluate, so a binding pass only clears the dirty flag.
 */
public class LayerSummaryPlantingCardBindingImpl extends LayerSummaryPlantingCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the LinearLayout root and the eleven ids take slots 1 to 11, giving the 12
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plantingSummaryCardTitle, 1);
        sViewsWithIds.put(R.id.noDataView, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.areaValue, 4);
        sViewsWithIds.put(R.id.seedCountValue, 5);
        sViewsWithIds.put(R.id.event0Product, 6);
        sViewsWithIds.put(R.id.event0Area, 7);
        sViewsWithIds.put(R.id.expandBtn, 8);
        sViewsWithIds.put(R.id.expandText, 9);
        sViewsWithIds.put(R.id.expandArrow, 10);
        sViewsWithIds.put(R.id.seedList, 11);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public LayerSummaryPlantingCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayerSummaryPlantingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so the slots jump around: areaValue is
        // bindings[4] because R.id.areaValue maps to 4, and expandArrow is bindings[10].
        super(bindingComponent, root, 0
            , (com.elnodor.android.common.widgets.numpad.UomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.elnodor.android.common.widgets.numpad.UomTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.elnodor.android.common.widgets.numpad.UomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag, which mapBindings used to spot the root, is cleared before
        // setRootTag records this binding on it.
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

    /**
     * No layout variables exist, so any id is accepted and the value is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields are registered, so no field change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass; afterwards hasPendingBindings reports false until the
     * next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
