/*
 * Concrete binding for the application item layout. The static table gives each of the twenty-five
 * views with ids a slot from 1 to 25. mapBindings fills a 26-slot array in which slot 0 holds the
 * root LinearLayout, and the private constructor rearranges the slots into the parent's parameter
 * order. The root goes into its own field, and the rest become the parent's handles. A single
 * dirty flag records whether a binding pass is owed, and executeBindings clears it without
 * touching any view.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

public class LayerContentApplicationItemBindingImpl extends LayerContentApplicationItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here and the indexes read in the constructor must agree. For example,
        // amount2 is slot 12 and is read as bindings[12] for the first parent argument.
        sViewsWithIds.put(R.id.topDivider, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(com.elnodor.growers.android.release.R.id.thumbnail, 3);
        sViewsWithIds.put(androidx.work.R.id.title, 4);
        sViewsWithIds.put(R.id.fromTime, 5);
        sViewsWithIds.put(R.id.timeSeparator, 6);
        sViewsWithIds.put(R.id.toTime, 7);
        sViewsWithIds.put(R.id.totalAmountContainer, 8);
        sViewsWithIds.put(R.id.totalAmount, 9);
        sViewsWithIds.put(R.id.totalAmountUnit, 10);
        sViewsWithIds.put(R.id.details, 11);
        sViewsWithIds.put(R.id.amount2, 12);
        sViewsWithIds.put(R.id.amount2Unit, 13);
        sViewsWithIds.put(R.id.area, 14);
        sViewsWithIds.put(R.id.areaUnit, 15);
        sViewsWithIds.put(R.id.rateUnit, 16);
        sViewsWithIds.put(R.id.rate, 17);
        sViewsWithIds.put(R.id.speedUnit, 18);
        sViewsWithIds.put(R.id.speed, 19);
        sViewsWithIds.put(R.id.productsHeader, 20);
        sViewsWithIds.put(R.id.products, 21);
        sViewsWithIds.put(R.id.productsToggle, 22);
        sViewsWithIds.put(R.id.expandArrow, 23);
        sViewsWithIds.put(R.id.expandText, 24);
        sViewsWithIds.put(R.id.bottomDivider, 25);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 so the binding reads as pending before invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayerContentApplicationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 slots: slot 0 for the root plus one for each of the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayerContentApplicationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. rateUnit is slot 16 but
        // is passed after rate from slot 17, and speedUnit at 18 and speed at 19 swap the same
        // way.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[25]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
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
     * Holds no variables; it returns true for any id without storing anything.
     */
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
        // Only clears the flag and sets no view values, so hasPendingBindings turns false after
        // the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
