/*
 * Binds the field adjustments layout. A summary model is passed to an included summary binding,
 * and a field adjustments model's timestamp text fills one label. The summary and field
 * adjustments setters register observers, set dirty bits and request a rebind, while the handler
 * and original-model setters only store the reference. executeBindings copies and clears the bits
 * under the lock, updates the label and the include as the bits require, and then runs the
 * include's own pass.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnodor.growers.android.R;

public class ActivityYieldAnalysisFieldAdjustmentsBindingImpl extends ActivityYieldAnalysisFieldAdjustmentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has twelve slots. The include inside root slot 0 is stored in slot 2,
        // the id-less label in slot 1, and views with ids in slots 3 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"yield_adjustments_summary"},
            new int[] {2},
            new int[] {R.layout.yield_adjustments_summary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.harvested_area_layout, 3);
        sViewsWithIds.put(R.id.harvested_area_title, 4);
        sViewsWithIds.put(R.id.harvested_area_value, 5);
        sViewsWithIds.put(R.id.wet_weight_layout, 6);
        sViewsWithIds.put(R.id.wet_weight_title, 7);
        sViewsWithIds.put(R.id.wet_weight_value, 8);
        sViewsWithIds.put(R.id.moisture_layout, 9);
        sViewsWithIds.put(R.id.moisture_value_title, 10);
        sViewsWithIds.put(R.id.moisture_value, 11);
    }
    // views
    @NonNull
    private final com.elnodor.growers.android.databinding.YieldAdjustmentsSummaryBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Bit 0x1 means the original model sent field id 0, 0x2 the summary was replaced or changed,
     * 0x4 the field model was replaced or sent id 0, 0x10 the field model sent id 20, and 0x20 a
     * full refresh. The value stays -1 until the constructor's invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityYieldAnalysisFieldAdjustmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityYieldAnalysisFieldAdjustmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots, and their numbers match the cases in onFieldChange: 0
        // for the original model, 1 for the summary and 2 for the field model.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.elnodor.android.common.widgets.numpad.NumpadEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.elnodor.android.common.widgets.numpad.NumpadEditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.elnodor.android.common.widgets.numpad.NumpadEditText) bindings[8]
            );
        this.mboundView0 = (com.elnodor.growers.android.databinding.YieldAdjustmentsSummaryBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and the id-less label are cleared once both have been mapped into
        // fields.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20. Both masks in executeBindings contain 0x20,
                // so the label and the include are both refreshed.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either this object or the include still has work
        // queued.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Four variable ids are accepted. Any other id leaves variableSet false.
        if (11 == variableId) {
            setHandler((com.elnodor.android.yieldanalysis.activities.handlers.FieldAdjustmentsHandler) variable);
        }
        else if (30 == variableId) {
            setOriginalFieldAdjustments((com.elnodor.android.yieldanalysis.models.FieldAdjustmentsViewModel) variable);
        }
        else if (40 == variableId) {
            setSummary((com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel) variable);
        }
        else if (10 == variableId) {
            setFieldAdjustments((com.elnodor.android.yieldanalysis.models.FieldAdjustmentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.elnodor.android.yieldanalysis.activities.handlers.FieldAdjustmentsHandler Handler) {
        // The handler is stored without registering an observer, setting a dirty bit or requesting
        // a rebind.
        this.mHandler = Handler;
    }
    @Override
    public void setOriginalFieldAdjustments(@Nullable com.elnodor.android.yieldanalysis.models.FieldAdjustmentsViewModel OriginalFieldAdjustments) {
        // Like the handler, this is only stored: no observer is registered and no rebind is
        // requested.
        this.mOriginalFieldAdjustments = OriginalFieldAdjustments;
    }
    @Override
    public void setSummary(@Nullable com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel Summary) {
        // The summary is observed through local slot 1, and its bit 0x2 is part of the 0x22 mask
        // that feeds the include.
        updateRegistration(1, Summary);
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setFieldAdjustments(@Nullable com.elnodor.android.yieldanalysis.models.FieldAdjustmentsViewModel FieldAdjustments) {
        // The field model is observed through local slot 2, and its bit 0x4 is part of the 0x34
        // timestamp mask.
        updateRegistration(2, FieldAdjustments);
        this.mFieldAdjustments = FieldAdjustments;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each observed slot to its own handler. An unknown slot returns false, meaning
        // nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeOriginalFieldAdjustments((com.elnodor.android.yieldanalysis.models.FieldAdjustmentsViewModel) object, fieldId);
            case 1 :
                return onChangeSummary((com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel) object, fieldId);
            case 2 :
                return onChangeFieldAdjustments((com.elnodor.android.yieldanalysis.models.FieldAdjustmentsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOriginalFieldAdjustments(com.elnodor.android.yieldanalysis.models.FieldAdjustmentsViewModel OriginalFieldAdjustments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummary(com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldAdjustments(com.elnodor.android.yieldanalysis.models.FieldAdjustmentsViewModel FieldAdjustments, int fieldId) {
        // Field id 0 sets 0x4 and id 20 sets 0x10. Both bits are in mask 0x34, so either one
        // refreshes the timestamp label; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so changes that arrive during
        // the pass set fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fieldAdjustmentsLastUpdatedStr = null;
        com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel summary = mSummary;
        com.elnodor.android.yieldanalysis.models.FieldAdjustmentsViewModel fieldAdjustments = mFieldAdjustments;

        // 0x34 is 0x4 | 0x10 | 0x20. If fieldAdjustments is null, the string stays null and the
        // label is given null text.
        if ((dirtyFlags & 0x34L) != 0) {


                if (fieldAdjustments != null) {
                    // read fieldAdjustments.lastUpdatedStr
                    fieldAdjustmentsLastUpdatedStr = fieldAdjustments.getLastUpdatedStr();
                }
        }

        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fieldAdjustmentsLastUpdatedStr);
        }
        // 0x22 is 0x2 | 0x20: the summary was replaced or changed, or a full refresh was
        // requested. The include receives the current summary.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView0.setSummary(summary);
        }
        // Runs the include's pending bindings after this object's own, so the summary it was just
        // given is applied in the same pass.
        executeBindingsOn(mboundView0);
    }
}
