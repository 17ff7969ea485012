/*
 * Connects the crop adjustments screen to two observable models: a YieldSummaryViewModel passed on
 * to an included summary binding, and a CropAdjustmentsViewModel. The crop model's flags show or
 * hide the nominal weight and shrink factor rows, and its timestamp text fills a label. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the object lock and updates only the views whose bits are
 * set. The included summary binding takes part in this object's invalidation, pending check,
 * lifecycle owner and binding pass.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnodor.growers.android.R;

public class ActivityYieldAnalysisCropAdjustmentsBindingImpl extends ActivityYieldAnalysisCropAdjustmentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has fourteen slots. The include sits inside the root view in slot 0,
        // and its own binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"yield_adjustments_summary"},
            new int[] {6},
            new int[] {R.layout.yield_adjustments_summary});
        // Views that have ids are placed in slots 7 to 13. Slots 1 to 5 hold views without ids,
        // which are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crop_nominal_weight_title, 7);
        sViewsWithIds.put(R.id.crop_nominal_weight, 8);
        sViewsWithIds.put(R.id.crop_nominal_moisture_layout, 9);
        sViewsWithIds.put(R.id.crop_nominal_moisture_title, 10);
        sViewsWithIds.put(R.id.crop_nominal_moisture, 11);
        sViewsWithIds.put(R.id.crop_shrink_factor_title, 12);
        sViewsWithIds.put(R.id.crop_shrink_factor, 13);
    }
    // views
    @NonNull
    private final com.elnodor.growers.android.databinding.YieldAdjustmentsSummaryBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x20. Bit 0x1 means the summary was replaced or changed, 0x2 the crop model was replaced or
     * sent field id 0, 0x4, 0x8 and 0x10 the crop model sent field id 24, 39 or 20, and 0x20 a
     * full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityYieldAnalysisCropAdjustmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 14-slot array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityYieldAnalysisCropAdjustmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the summary and slot 1 for the
        // crop model, the same numbers used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.elnodor.android.common.widgets.numpad.NumpadEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.elnodor.android.common.widgets.numpad.NumpadEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.elnodor.android.common.widgets.numpad.NumpadEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Tags on the id-less views are cleared once the views have been mapped into fields.
        this.cropNominalWeightLayout.setTag(null);
        this.cropShrinkFactorLayout.setTag(null);
        this.mboundView0 = (com.elnodor.growers.android.databinding.YieldAdjustmentsSummaryBinding) bindings[6];
        // Registers the include as a child binding so that its state follows this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits become just 0x20. Every
                // mask in executeBindings contains 0x20, so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the include as well, so it also rebinds fully.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either this object's own bits or the include's bindings are
            // outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unrecognised id returns false, telling the caller that this layout has no variable
        // with that id.
        if (40 == variableId) {
            setSummary((com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel) variable);
        }
        else if (6 == variableId) {
            setCropAdjustments((com.elnodor.android.yieldanalysis.models.CropAdjustmentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel Summary) {
        // updateRegistration moves the observer for local field 0 from the old summary to the new
        // one. After that, changes on the previous object no longer mark this binding dirty.
        updateRegistration(0, Summary);
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setCropAdjustments(@Nullable com.elnodor.android.yieldanalysis.models.CropAdjustmentsViewModel CropAdjustments) {
        updateRegistration(1, CropAdjustments);
        this.mCropAdjustments = CropAdjustments;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included binding the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. An unknown slot reports that
        // nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeSummary((com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel) object, fieldId);
            case 1 :
                return onChangeCropAdjustments((com.elnodor.android.yieldanalysis.models.CropAdjustmentsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummary(com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel Summary, int fieldId) {
        // Only field id 0 marks the summary dirty. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCropAdjustments(com.elnodor.android.yieldanalysis.models.CropAdjustmentsViewModel CropAdjustments, int fieldId) {
        // Each field id sets its own bit, so executeBindings re-reads only the getter that depends
        // on it. For example, id 39 sets 0x8, which only the shrink factor mask 0x2a contains, so
        // only that row's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass therefore sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when cropAdjustments is null: both rows become GONE and the label
        // gets null text.
        boolean shrinkFactorVisibleGetShrinkFactorVisible = false;
        java.lang.String cropAdjustmentsLastUpdatedStr = null;
        boolean nominalWeightVisibleGetNominalWeightVisible = false;
        com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel summary = mSummary;
        com.elnodor.android.yieldanalysis.models.CropAdjustmentsViewModel cropAdjustments = mCropAdjustments;
        int shrinkFactorVisibleViewVISIBLEViewGONE = 0;

        int cropNominalWeightLayout_nominalWeightVisibleVISIBLE_nominalWeightVisibleGONE = 0;

        // 0x3e is every crop-related bit plus the full-refresh bit, so a summary-only change (0x1)
        // skips all crop reads.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x2a is 0x2 | 0x8 | 0x20: the crop model was replaced, it sent field id 39, or a
            // full refresh was requested.
            if((dirtyFlags & 0x2aL) != 0) {

                if (cropAdjustments != null) {
                    // read cropAdjustments.shrinkFactorVisible
                    shrinkFactorVisibleGetShrinkFactorVisible = cropAdjustments.isShrinkFactorVisible();
                }
                if(shrinkFactorVisibleGetShrinkFactorVisible) {
                        // The 0x80/0x40 and later 0x100/0x200 bits go only into the local copy;
                        // they are never written back to mDirtyFlags.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                if (shrinkFactorVisibleGetShrinkFactorVisible) {
                    shrinkFactorVisibleViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    shrinkFactorVisibleViewVISIBLEViewGONE = View.GONE;
                }
            }
            // 0x32 is 0x2 | 0x10 | 0x20, so field id 20 refreshes only the timestamp text.
            if ((dirtyFlags & 0x32L) != 0) {

                if (cropAdjustments != null) {
                    // read cropAdjustments.lastUpdatedStr
                    cropAdjustmentsLastUpdatedStr = cropAdjustments.getLastUpdatedStr();
                }
            }
            // 0x26 is 0x2 | 0x4 | 0x20, so field id 24 refreshes only the nominal weight
            // visibility.
            if((dirtyFlags & 0x26L) != 0) {

                if (cropAdjustments != null) {
                    // read cropAdjustments.nominalWeightVisible
                    nominalWeightVisibleGetNominalWeightVisible = cropAdjustments.isNominalWeightVisible();
                }
                if(nominalWeightVisibleGetNominalWeightVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                if (nominalWeightVisibleGetNominalWeightVisible) {
                    cropNominalWeightLayout_nominalWeightVisibleVISIBLE_nominalWeightVisibleGONE = View.VISIBLE;
                } else {
                    cropNominalWeightLayout_nominalWeightVisibleVISIBLE_nominalWeightVisibleGONE = View.GONE;
                }
            }
        }

        // The nominal weight layout and the view in slot 2 get the same visibility, so they appear
        // and disappear together.
        if ((dirtyFlags & 0x26L) != 0) {

            this.cropNominalWeightLayout.setVisibility(cropNominalWeightLayout_nominalWeightVisibleVISIBLE_nominalWeightVisibleGONE);
            this.mboundView2.setVisibility(cropNominalWeightLayout_nominalWeightVisibleVISIBLE_nominalWeightVisibleGONE);
        }
        // In the same way, the shrink factor layout and the view in slot 4 share one visibility
        // value.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.cropShrinkFactorLayout.setVisibility(shrinkFactorVisibleViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(shrinkFactorVisibleViewVISIBLEViewGONE);
        }
        // 0x21 covers a summary replacement or change, or a full refresh. The include receives the
        // new summary and marks itself for rebinding.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setSummary(summary);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cropAdjustmentsLastUpdatedStr);
        }
        // Runs the include's pending bindings after this object's own, so the summary handed over
        // above is applied in the same pass.
        executeBindingsOn(mboundView0);
    }
}
