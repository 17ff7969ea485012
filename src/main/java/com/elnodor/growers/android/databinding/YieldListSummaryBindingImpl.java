/*
 * Shows a YieldSummaryViewModel in a FrameLayout of four TextViews. One TextView shows a label
 * picked from the yield_label string array, and the others show the total-land, average-moisture
 * and total-crop strings. Changes are kept as bits in mDirtyFlags: setSummary and the observer
 * callbacks in onFieldChange set bits, and requestRebind schedules a pass. executeBindings then
 * takes and clears the bits and sets text only on views whose bits are set. Bit 0x1 (a new or
 * wholly changed summary) and bit 0x10 (invalidateAll) refresh every view, while 0x2, 0x4 and 0x8
 * each refresh one view.
 */
package com.elnodor.growers.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel;
import com.elnodor.growers.android.R;

public class YieldListSummaryBindingImpl extends YieldListSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView4;

    public YieldListSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the five views of the layout and returns them in an array; the casts
        // below show index 0 is the FrameLayout and indexes 1 to 4 are TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private YieldListSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.averageMoisture.setTag(null);
        // mboundView4 has no field in the superclass, so it is kept here; it receives the yield
        // label.
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.summaryLayout.setTag(null);
        this.totalCrop.setTag(null);
        this.totalHarvested.setTag(null);
        setRootTag(root);
        // Starts the first bind: invalidateAll replaces the all-ones starting value of mDirtyFlags
        // with 0x10 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set in every mask tested in executeBindings (0x11, 0x13, 0x15, 0x19), so
                // the next pass rewrites all four TextViews even before any summary is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the flags go back to zero
            // only when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the variable id this binding answers for summary; any other id leaves the binding
        // unchanged and returns false.
        if (40 == variableId) {
            setSummary((YieldSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable YieldSummaryViewModel Summary) {
        // Registers the summary under local field id 0, so its property changes come back through
        // onFieldChange case 0.
        updateRegistration(0, Summary);
        this.mSummary = Summary;
        synchronized(this) {
            // Bit 0x1 alone refreshes every view, because each mask in executeBindings includes
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummary((YieldSummaryViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a summary property id to its dirty bit and returns true so that a rebind follows. Id 0
     * stands for the whole object and sets 0x1, while 43, 1 and 42 set 0x2, 0x4 and 0x8 for the
     * land, moisture and crop strings. Unknown ids return false and change nothing.
     */
    private boolean onChangeSummary(YieldSummaryViewModel Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 42) {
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
        // Flags are copied and zeroed under the same lock the setters use, so a change that
        // arrives during this pass sets new bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String yieldSummaryLabel = null;
        java.lang.String totalHarvestedStr = null;
        java.lang.String integerMoistureStr = null;
        YieldSummaryViewModel summary = mSummary;
        java.lang.String totalCropStr = null;
        int yieldLabelIndex = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null summary the index stays 0, so the label is still read from the
                    // yield_label array.
                    if (summary != null) {
                        // read summary.yieldLabelIndex
                        yieldLabelIndex = summary.yieldLabelIndex;
                    }


                    // read @array/yield_label[summary.yieldLabelIndex]
                    yieldSummaryLabel = getFromArray(mboundView4.getResources().getStringArray(R.array.yield_label), yieldLabelIndex);
            }
            // The total-land string feeds the totalHarvested view. For example, dirtyFlags 0x2
            // passes this mask (0x2 & 0x13 = 0x2) but fails 0x11, 0x15 and 0x19, so only
            // totalHarvested gets new text.
            if ((dirtyFlags & 0x13L) != 0) {



                    if (summary != null) {
                        // read summary.getTotalLandStr()
                        totalHarvestedStr = summary.getTotalLandStr();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {



                    if (summary != null) {
                        // read summary.getAverageMoistureStr()
                        integerMoistureStr = summary.getAverageMoistureStr();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {



                    if (summary != null) {
                        // read summary.getTotalCropStr()
                        totalCropStr = summary.getTotalCropStr();
                    }
            }
        }
        // Null strings left by a null summary are still passed to setText, so clearing the summary
        // blanks these views.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.averageMoisture, integerMoistureStr);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, yieldSummaryLabel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.totalCrop, totalCropStr);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.totalHarvested, totalHarvestedStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): summary.totalLandStr
        flag 2 (0x4L): summary.averageMoistureStr
        flag 3 (0x8L): summary.totalCropStr
        flag 4 (0x10L): null
      flag mapping end*/
}
