/*
 * Connects the numpad layout's views to the fields of NumpadDialogFragmentBinding and runs a
 * minimal binding cycle for a layout with no variables. The public constructor has mapBindings
 * walk the root once and fill a 19-slot array: slot 0 is the root LinearLayout, and slots 1 to 18
 * are the ids listed in sViewsWithIds. The private constructor then casts each slot into the
 * superclass parameters. A single dirty bit tracks whether a pass is pending: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnodor.growers.android.R;

/**
 * Finds the numpad's views by id. Nothing is bound, so executeBindings has no work.
 */
public class NumpadDialogFragmentBindingImpl extends NumpadDialogFragmentBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; these slot numbers must agree with
        // the indices the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.display_title, 1);
        sViewsWithIds.put(R.id.display_restore, 2);
        sViewsWithIds.put(R.id.display, 3);
        sViewsWithIds.put(R.id.display_error, 4);
        sViewsWithIds.put(R.id.one, 5);
        sViewsWithIds.put(R.id.two, 6);
        sViewsWithIds.put(R.id.three, 7);
        sViewsWithIds.put(R.id.backspace, 8);
        sViewsWithIds.put(R.id.four, 9);
        sViewsWithIds.put(R.id.five, 10);
        sViewsWithIds.put(R.id.six, 11);
        sViewsWithIds.put(R.id.clear, 12);
        sViewsWithIds.put(R.id.seven, 13);
        sViewsWithIds.put(R.id.eight, 14);
        sViewsWithIds.put(R.id.nine, 15);
        sViewsWithIds.put(R.id.keyboard_return, 16);
        sViewsWithIds.put(R.id.decimal_separator, 17);
        sViewsWithIds.put(R.id.zero, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public NumpadDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NumpadDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, backspace maps to 8, so bindings[8] is
        // cast to ImageButton and passed first, where the superclass expects backspace. A wrong
        // index would either fail the cast or hand a key to another field. The 0 means no observed
        // local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[18]
            );
        // Slot 0 is the root view that mapBindings was given.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then attaches this binding to the root
        // so a lookup on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single pending bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because there are no variables; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings take, so
            // it never sees a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change can ever call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings return false once this
            // pass has run.
            mDirtyFlags = 0;
        }
        // nothing to bind
    }
}
