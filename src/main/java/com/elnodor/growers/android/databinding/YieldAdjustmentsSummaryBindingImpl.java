/*
 * Shows a YieldSummaryViewModel in six text views and re-renders them when the model reports
 * property changes. setSummary registers the model in observable slot 0, and onChangeSummary maps
 * each reported property id to its own dirty bit. executeBindings then calls only the getters
 * whose bits are set, and picks two labels from string arrays by yieldLabelIndex. The dirty bits
 * are 0x1 for a new or wholly changed model, 0x2 for dryWeightStr, 0x4 for totalCropStr, 0x8 for
 * averageYieldStr and 0x10 for a full invalidate.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnodor.growers.android.R;

public class YieldAdjustmentsSummaryBindingImpl extends YieldAdjustmentsSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only dryWeightLayout is found by id, at index 6; the other six slots are found by their
        // binding tags.
        sViewsWithIds.put(R.id.dryWeightLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public YieldAdjustmentsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private YieldAdjustmentsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one observable slot is used, slot 0, which holds the
        // summary model in updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Views that receive text have their tags cleared after mapping; dryWeightLayout, found by
        // id, is left as is.
        this.averageYieldValue.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.summaryLayout.setTag(null);
        this.totalDryMassValue.setTag(null);
        this.totalDryWeightValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x10 is included in every mask tested in executeBindings, so all six
                // text views refresh.
                mDirtyFlags = 0x10L;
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
        // Id 40 is the only variable, and other ids return false without any change.
        if (40 == variableId) {
            setSummary((com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummary(@Nullable com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel Summary) {
        // Registering in slot 0 moves the change listener from the previous model to this one, so
        // only the current model's notifications reach onFieldChange.
        updateRegistration(0, Summary);
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSummary((com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means every property changed, so it sets the same bit as assigning a new
     * model. The ids 8, 42 and 3 each mark one getter. Any other id returns false and requests no
     * rebind.
     */
    private boolean onChangeSummary(com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel Summary, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // dryWeightStr
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // totalCropStr
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // averageYieldStr
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel summary = mSummary;
        java.lang.String summaryAverageYieldStr = null;
        java.lang.String mboundView3AndroidStringArrayYieldLabelSummaryYieldLabelIndex = null;
        int yieldLabelIndex = 0;
        java.lang.String mboundView5AndroidStringArrayAvgYieldLabelSummaryYieldLabelIndex = null;
        java.lang.String summaryTotalCropStr = null;
        java.lang.String summaryDryWeightStr = null;

        // The mask 0x1f covers every bit, so the model is read only when at least one bit is
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The labels depend only on the model bit or a full invalidate, because
            // yieldLabelIndex is a plain field and has no property id of its own.
            if ((dirtyFlags & 0x11L) != 0) {

                    // A null model leaves the index at 0, which selects the first entry of both
                    // label arrays.
                    if (summary != null) {
                        // read summary.yieldLabelIndex
                        yieldLabelIndex = summary.yieldLabelIndex;
                    }
                if ((dirtyFlags & 0x11L) != 0) {
                    // read @array/avg_yield_label[summary.yieldLabelIndex]
                    mboundView5AndroidStringArrayAvgYieldLabelSummaryYieldLabelIndex = getFromArray(mboundView5.getResources().getStringArray(R.array.avg_yield_label), yieldLabelIndex);
                    // read @array/yield_label[summary.yieldLabelIndex]
                    mboundView3AndroidStringArrayYieldLabelSummaryYieldLabelIndex = getFromArray(mboundView3.getResources().getStringArray(R.array.yield_label), yieldLabelIndex);
                }
            }
            // A notification for id 42 sets only 0x4. The mask 0x15 matches it, but 0x19 and 0x13
            // do not, so only getTotalCropStr is called and only totalDryMassValue is rewritten.
            if ((dirtyFlags & 0x15L) != 0) {


                if (summary != null) {
                    // read summary.totalCropStr
                    summaryTotalCropStr = summary.getTotalCropStr();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                if (summary != null) {
                    // read summary.averageYieldStr
                    summaryAverageYieldStr = summary.getAverageYieldStr();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {


                if (summary != null) {
                    // read summary.dryWeightStr
                    summaryDryWeightStr = summary.getDryWeightStr();
                }
            }
        }
        // The average yield view updates when the model bit, the averageYieldStr bit (0x8) or a
        // full invalidate is set.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.averageYieldValue, summaryAverageYieldStr);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringArrayYieldLabelSummaryYieldLabelIndex);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringArrayAvgYieldLabelSummaryYieldLabelIndex);
        }
        // totalDryMassValue shows totalCropStr, so a totalCropStr change (0x4) rewrites this view.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.totalDryMassValue, summaryTotalCropStr);
        }
        // totalDryWeightValue shows dryWeightStr, so a dryWeightStr change (0x2) rewrites this
        // view.
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.totalDryWeightValue, summaryDryWeightStr);
        }
    }
}
