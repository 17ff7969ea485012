/*
 * Fills ScoutingContextCardBinding from a card view and runs the binding cycle for a layout that
 * binds nothing. mapBindings fills a six-slot array: slot 0 is the root LinearLayout, and slots 1
 * to 5 are the ids listed in sViewsWithIds. The private constructor casts those slots into the
 * superclass. mDirtyFlags is guarded by the instance lock; invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

/**
 * Binds the views of scouting_context_card under its LinearLayout root. There are no expressions to
 * evaluate, so a binding pass only clears the dirty flag.
 */
public class ScoutingContextCardBindingImpl extends ScoutingContextCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the indices read in the private constructor.
        sViewsWithIds.put(R.id.itemRowFirst, 1);
        sViewsWithIds.put(R.id.itemRowSecond, 2);
        sViewsWithIds.put(R.id.noItem, 3);
        sViewsWithIds.put(R.id.scoutingCardTitle, 4);
        sViewsWithIds.put(R.id.scoutingContainer, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ScoutingContextCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScoutingContextCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are read in the superclass parameter order. For example, noItem is mapped
        // to 3, so bindings[3] is cast to TextView. A mismatched index would either fail the cast
        // or bind the wrong view. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
