/*
 * Supplies the concrete layer_content_rx binding. A static table maps eight ids to slots 1 to 8,
 * the view tree is walked into a 9-slot array with the root at slot 0, and the cast slots go to
 * the parent's fields. With no variables or observed fields, the rebind cycle is a dirty flag held
 * under the instance lock, which invalidateAll raises and executeBindings lowers.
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

public class LayerContentRxBindingImpl extends LayerContentRxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.peakPanel, 1);
    sViewsWithIds.put(R.id.product, 2);
    sViewsWithIds.put(R.id.rateLayout, 3);
    sViewsWithIds.put(R.id.rate, 4);
    sViewsWithIds.put(R.id.rateLabel, 5);
    sViewsWithIds.put(com.elnodor.growers.android.release.R.id.previousBtn, 6);
    sViewsWithIds.put(com.elnodor.growers.android.release.R.id.nextBtn, 7);
    sViewsWithIds.put(com.elnodor.growers.android.release.R.id.listView, 8);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public LayerContentRxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the root plus the eight mapped ids. For example, rateLayout is found at slot 3 and
    // becomes the last parent argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayerContentRxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered into the parent's parameter order, so bindings[8] comes first as
    // listView and bindings[3] last as rateLayout. The 0 means there are no observed local fields.
    super(bindingComponent, root, 0
        , (android.widget.ListView) bindings[8]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first rebind, so the binding reports pending work from the start.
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
    // Returns false: no observable fields are registered, so no field change schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
