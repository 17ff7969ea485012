/*
 * Supplies the concrete binding for layer_content_fha. A static table maps view ids to slots, the
 * tree is walked into a 13-slot array, and each slot is cast and handed up to the abstract
 * parent's fields. The layout binds no variables or observable fields, so the rebind cycle only
 * tracks a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. The flag is read and written only under the instance lock.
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

public class LayerContentFhaBindingImpl extends LayerContentFhaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
    // take slots 1 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.peakPanel, 1);
    sViewsWithIds.put(R.id.columnPanel, 2);
    sViewsWithIds.put(androidx.work.R.id.title, 3);
    sViewsWithIds.put(com.elnodor.growers.android.release.R.id.subTitle, 4);
    sViewsWithIds.put(R.id.column1Top, 5);
    sViewsWithIds.put(R.id.column1Btm, 6);
    sViewsWithIds.put(R.id.column2Top, 7);
    sViewsWithIds.put(R.id.column2Btm, 8);
    sViewsWithIds.put(com.elnodor.growers.android.release.R.id.previousBtn, 9);
    sViewsWithIds.put(com.elnodor.growers.android.release.R.id.nextBtn, 10);
    sViewsWithIds.put(R.id.bioMsg, 11);
    sViewsWithIds.put(com.elnodor.growers.android.release.R.id.listView, 12);
  }
  /**
   * Starts with all bits set, so hasPendingBindings is true from construction until the first
   * executeBindings clears the flag.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public LayerContentFhaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size: the root in slot 0 plus the twelve mapped ids. For example, the view
    // with id bioMsg is found at slot 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayerContentFhaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because nothing is observed. The slots are reordered into the
    // parent's parameter order, so bindings[11] goes first as bioMsg and bindings[3] goes last as
    // title.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ListView) bindings[12]
        , (android.widget.ImageButton) bindings[10]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's plain tag once mapping has used it. setRootTag then links this binding to
    // the root, so a later bind on the same view can find it.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
