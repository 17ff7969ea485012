/*
 * Connects the view_hourly_forecast layout to its binding fields. mapBindings fills eleven slots,
 * the root at index 0 and ten ids placed by sViewsWithIds, and the private constructor casts each
 * slot into the parameter position the parent expects. There are no variables, so the dirty flag
 * only records that a pass is pending, and executeBindings just clears it.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnodor.growers.android.R;

public class ViewHourlyForecastBindingImpl extends ViewHourlyForecastBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's index must match the index cast in the constructor. For example, R.id.precip
        // maps to index 7, and bindings[7] is passed as the first view argument, precip.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeLayout, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.weatherConditionIconContainer, 3);
        sViewsWithIds.put(R.id.weatherConditionIcon, 4);
        sViewsWithIds.put(R.id.rangeContainer, 5);
        sViewsWithIds.put(R.id.range, 6);
        sViewsWithIds.put(R.id.precip, 7);
        sViewsWithIds.put(R.id.windSpeedDirectionLayout, 8);
        sViewsWithIds.put(R.id.vector, 9);
        sViewsWithIds.put(R.id.windSpeed, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public ViewHourlyForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root slot plus the ten ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewHourlyForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.elnodor.growers.android.widgets.WeatherConditionImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x1 is the only bit this binding uses, and it only marks that a pass is
                // pending.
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
            // No view depends on data, so the pass only zeroes the flag, and after that
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
