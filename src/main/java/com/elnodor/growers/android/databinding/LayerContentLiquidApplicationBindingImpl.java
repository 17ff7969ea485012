/*
 * Builds the concrete binding for layer_content_liquid_application. It walks the view tree into a
 * 7-slot array using a static id-to-slot table, then hands the cast slots to the parent
 * constructor. No variables or observed fields exist, so the rebind cycle is only a dirty flag
 * guarded by the instance lock: invalidateAll sets it and requests a rebind, and executeBindings
 * resets it.
 */
package com.elnodor.growers.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

public class LayerContentLiquidApplicationBindingImpl extends LayerContentLiquidApplicationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, so the six ids take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.peekPanel, 1);
    sViewsWithIds.put(com.elnodor.growers.android.release.R.id.previousBtn, 2);
    sViewsWithIds.put(com.elnodor.growers.android.release.R.id.nextBtn, 3);
    sViewsWithIds.put(androidx.work.R.id.title, 4);
    sViewsWithIds.put(com.elnodor.growers.android.release.R.id.subTitle, 5);
    sViewsWithIds.put(com.elnodor.growers.android.release.R.id.listView, 6);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public LayerContentLiquidApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 7 slots: the root plus six mapped views. For example, listView lands in slot 6
    // and is passed first to the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayerContentLiquidApplicationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ListView) bindings[6]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root after its plain tag is cleared. invalidateAll then
    // schedules the first executeBindings.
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
    // Returns true from construction (flag -1, then 1) until executeBindings sets the flag to 0.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
