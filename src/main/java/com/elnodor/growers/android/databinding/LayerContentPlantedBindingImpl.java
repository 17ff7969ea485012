/*
 * Creates the concrete layer_content_planted binding. The tree is walked into a two-slot array,
 * with the root in slot 0 and columnPanel in slot 1, and the panel is cast and handed to the
 * parent. The layout has no variables, so rebinding only toggles a dirty flag under the instance
 * lock.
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

public class LayerContentPlantedBindingImpl extends LayerContentPlantedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.columnPanel, 1);
  }
  /**
   * -1 marks everything dirty before construction finishes. invalidateAll then narrows it to 1,
   * and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public LayerContentPlantedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayerContentPlantedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casting slot 1 fails with a ClassCastException if the view with that id is not a
    // UomTextColumnPanelView.
    super(bindingComponent, root, 0
        , (com.elnodor.android.mapbook.layers.widgets.UomTextColumnPanelView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // There is nothing to apply, so running the pending bindings just resets the flag, which makes
    // hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
