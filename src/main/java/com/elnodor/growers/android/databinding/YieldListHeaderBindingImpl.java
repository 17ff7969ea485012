/*
 * Keeps the yield list header views in step with a header sort state, a yield summary and a click
 * handler. Setters and property-change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits, recomputes just the values whose mask they hit,
 * and writes them to the views. The header state decides which of three columns is highlighted,
 * which shows its arrow and which way the arrows point, while the summary fills the average yield,
 * land unit and yield label texts. Clicks on the three column areas return through
 * _internalCallbackOnClick, which hands the matching sort clause to the handler.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnodor.growers.android.R;

/**
 * Implementing Listener lets each OnClickListener built in the constructor forward its click,
 * tagged with a source id, to _internalCallbackOnClick.
 */
public class YieldListHeaderBindingImpl extends YieldListHeaderBinding implements com.elnodor.growers.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps two layout ids to fixed slots of the bindings array: search goes to slot 12 and
        // header_harvest_area to slot 13, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search, 12);
        sViewsWithIds.put(R.id.header_harvest_area, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Together with mCallback6, these listeners carry source ids: mCallback4 is 1, mCallback5 is 2
     * and mCallback6 is 3, which is how _internalCallbackOnClick tells the three sort targets
     * apart.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;

    public YieldListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-slot array, finding views through the id table
        // above or their layout tags; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private YieldListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed variables, header and summary, which use registration slots
        // 0 and 1 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[12]
            );
        // Clears the tags mapBindings used to find each bound view, so those lookup markers do not
        // stay on the views.
        this.averageYieldValue.setTag(null);
        this.headerItemLayout.setTag(null);
        this.headerYieldLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.elnodor.growers.android.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.elnodor.growers.android.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.elnodor.growers.android.generated.callback.OnClickListener(this, 1);
        // Starts with everything marked dirty, so the first executeBindings pass fills every view
        // and installs the listeners and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit: every mask tested in executeBindings includes it,
                // so this single bit redoes every view update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id to its typed setter: 13 selects header, 40 summary and 11
     * handler. Any other id returns false, telling the caller this layout has no such variable; a
     * value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setHeader((com.elnodor.android.yieldanalysis.models.YieldItemHeaderState) variable);
        }
        else if (40 == variableId) {
            setSummary((com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel) variable);
        }
        else if (11 == variableId) {
            setHandler((com.elnodor.android.yieldanalysis.adapters.YieldListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable com.elnodor.android.yieldanalysis.models.YieldItemHeaderState Header) {
        // Moves the observer in slot 0 from the previous header to the new one, so later property
        // changes on it reach onFieldChange.
        updateRegistration(0, Header);
        this.mHeader = Header;
        synchronized(this) {
            // Bit 0x1 sits in the 0x121, 0x111 and 0x109 masks, so a new header recomputes
            // direction, sort column and item text together.
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change to observers of this binding before scheduling the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setSummary(@Nullable com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel Summary) {
        // Summary is observed in slot 1; bit 0x2 sits in the 0x182, 0x102 and 0x142 masks, so
        // every summary text refreshes.
        updateRegistration(1, Summary);
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.elnodor.android.yieldanalysis.adapters.YieldListHandler Handler) {
        // The handler is not observed, and bit 0x4 is in no mask of executeBindings, so replacing
        // it changes no view; clicks read mHandler when they happen.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observation slot; true asks the library to schedule a rebind, and false
        // for an unknown slot leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.elnodor.android.yieldanalysis.models.YieldItemHeaderState) object, fieldId);
            case 1 :
                return onChangeSummary((com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.elnodor.android.yieldanalysis.models.YieldItemHeaderState Header, int fieldId) {
        // Field id 0 sets the same bit 0x1 as replacing the header, so all three header groups
        // recompute.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // Every other recognised id sets one narrow bit: 17 sets 0x8, read only by the 0x109
            // item-type group; 26 sets 0x10 for the 0x111 sort-column group; 25 sets 0x20 for the
            // 0x121 direction group.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unrecognised property id sets nothing and triggers no rebind.
        return false;
    }
    private boolean onChangeSummary(com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel Summary, int fieldId) {
        // Field id 0 sets 0x2 like a new summary; 3 sets 0x40, read only by the 0x142
        // average-yield group, and 19 sets 0x80 for the 0x182 land-unit group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so a change arriving while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sumAreaArrow = null;
        java.lang.String itemNameArrow = null;
        java.lang.String sumYieldArrow = null;
        boolean headerOrderByDesc = false;
        java.lang.String headerOrderbyColumn = null;
        boolean sortByArea = false;
        boolean sortByItemName = false;
        boolean sortByYield = false;
        int sumAreaColor = 0;
        int itemNameColor = 0;
        int sumYieldColor = 0;
        int sumAreaArrowVisibility = 0;
        int itemNameArrowVisibility = 0;
        int sumYieldArrowVisibility = 0;
        int headerItemType = 0;
        java.lang.String itemHeaderText = null;
        java.lang.String summaryLandUnit = null;
        int summaryYieldLabelIndex = 0;
        java.lang.String yieldLabelText = null;
        java.lang.String summaryAverageYieldStr = null;

        // Reads each variable once, so the whole pass works from one consistent set even if a
        // setter runs meanwhile.
        com.elnodor.android.yieldanalysis.models.YieldItemHeaderState header = mHeader;
        com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel summary = mSummary;
        com.elnodor.android.yieldanalysis.adapters.YieldListHandler handler = mHandler;

        // 0x139 is the union of the header masks 0x121, 0x111 and 0x109, so the whole header block
        // is skipped when only summary or handler bits are set.
        if ((dirtyFlags & 0x139L) != 0) {


            // Example: a change to header field 25 sets 0x20, which hits 0x121 here but not 0x111
            // or 0x109, so only the arrows are recomputed. A null header leaves orderByDesc false,
            // giving upward arrows.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (header != null) {
                        // read header.orderByDesc
                        headerOrderByDesc = header.isOrderByDesc();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(headerOrderByDesc) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // sort direction arrow: downward when descending, upward otherwise
                    sumYieldArrow = ((headerOrderByDesc) ? (mboundView6.getResources().getString(R.string.ic_mat_arrow_downward)) : (mboundView6.getResources().getString(R.string.ic_mat_arrow_upward)));
                    // The three arrows share one direction flag; which arrow is actually seen
                    // comes from the visibility values computed in the next block.
                    sumAreaArrow = ((headerOrderByDesc) ? (mboundView10.getResources().getString(R.string.ic_mat_arrow_downward)) : (mboundView10.getResources().getString(R.string.ic_mat_arrow_upward)));
                    itemNameArrow = ((headerOrderByDesc) ? (mboundView3.getResources().getString(R.string.ic_mat_arrow_downward)) : (mboundView3.getResources().getString(R.string.ic_mat_arrow_upward)));
            }
            // A null header leaves the column null, so no flag below is true: no label is
            // highlighted and every arrow is hidden.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (header != null) {
                        // read header.orderbyColumn
                        headerOrderbyColumn = header.getOrderbyColumn();
                    }

                    // which column the list is currently sorted by
                    sortByArea = (headerOrderbyColumn == "CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, sumArea");
                    // The column is tested against the same three clause strings that
                    // _internalCallbackOnClick sends to onSortClicked; the strings differ, so at
                    // most one of the three flags is true.
                    sortByItemName = (headerOrderbyColumn == "CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, itemName");
                    sortByYield = (headerOrderbyColumn == "CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, sumYield / ifnull(cropNominalWeight, 1)");
                if((dirtyFlags & 0x111L) != 0) {
                    if(sortByArea) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x111L) != 0) {
                    if(sortByItemName) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x111L) != 0) {
                    if(sortByYield) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // the sorted column is highlighted and shows its arrow
                    sumAreaColor = ((sortByArea) ? (getColorFromResource(mboundView9, R.color.ya_blue)) : (getColorFromResource(mboundView9, R.color.common_black)));
                    // Example: with the yield clause set, only sortByYield is true, so the yield
                    // label turns ya_blue and its arrow is VISIBLE, while the item-name and area
                    // labels stay common_black with arrows GONE.
                    sumAreaArrowVisibility = ((sortByArea) ? (View.VISIBLE) : (View.GONE));
                    itemNameArrowVisibility = ((sortByItemName) ? (View.VISIBLE) : (View.GONE));
                    itemNameColor = ((sortByItemName) ? (getColorFromResource(mboundView2, R.color.ya_blue)) : (getColorFromResource(mboundView2, R.color.common_black)));
                    sumYieldArrowVisibility = ((sortByYield) ? (View.VISIBLE) : (View.GONE));
                    sumYieldColor = ((sortByYield) ? (getColorFromResource(mboundView5, R.color.ya_blue)) : (getColorFromResource(mboundView5, R.color.common_black)));
            }
            // Reached only by header field 17 (bit 0x8), a new header or a full refresh.
            // getFromArray gives null for an index outside yield_analysis_item_header, so a bad
            // itemType clears the text instead of throwing; a null header uses index 0.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (header != null) {
                        // read header.itemType
                        headerItemType = header.getItemType();
                    }


                    // read resources.getStringArray(R.array.yield_analysis_item_header)[header.itemType]
                    itemHeaderText = getFromArray(mboundView2.getResources().getStringArray(R.array.yield_analysis_item_header), headerItemType);
            }
        }

        // The land unit refreshes on a new summary, a full refresh or summary field 19 through bit
        // 0x80; a null summary writes null text.
        if ((dirtyFlags & 0x182L) != 0) {


                    if (summary != null) {
                        // read summary.landUnit
                        summaryLandUnit = summary.getLandUnit();
                    }
        }

        // Mask 0x102 holds no property bit, so this label follows only a new summary object or a
        // full refresh; a null summary falls back to index 0 of avg_yield_label.
        if ((dirtyFlags & 0x102L) != 0) {


                    if (summary != null) {
                        // read summary.yieldLabelIndex
                        summaryYieldLabelIndex = summary.yieldLabelIndex;
                    }


                    // read resources.getStringArray(R.array.avg_yield_label)[summary.yieldLabelIndex]
                    yieldLabelText = getFromArray(mboundView5.getResources().getStringArray(R.array.avg_yield_label), summaryYieldLabelIndex);
        }

        // Bit 0x40 from summary field 3 reaches only this value.
        if ((dirtyFlags & 0x142L) != 0) {


                    if (summary != null) {
                        // read summary.averageYieldStr
                        summaryAverageYieldStr = summary.getAverageYieldStr();
                    }
        }

        // Each write uses the same mask as the computation that feeds it, so a view is only
        // written when its value was recomputed in this pass and never receives a default left
        // unset.
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageYieldValue, summaryAverageYieldStr);
        }
        // Listeners and the mat font depend on no variable, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x100L) != 0) {

            // headerItemLayout, headerYieldLayout and mboundView8 are wired to click sources 1, 2
            // and 3.
            this.headerItemLayout.setOnClickListener(mCallback4);
            this.headerYieldLayout.setOnClickListener(mCallback5);
            com.elnodor.android.fonts.FontBindings.setFont(this.mboundView10, "mat");
            com.elnodor.android.fonts.FontBindings.setFont(this.mboundView3, "mat");
            com.elnodor.android.fonts.FontBindings.setFont(this.mboundView6, "mat");
            this.mboundView8.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, sumAreaArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemNameArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, sumYieldArrow);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Visibility goes to the arrow views and colour to the label views, pairing
            // mboundView2/3 for item name, 5/6 for yield and 9/10 for area.
            this.mboundView10.setVisibility(sumAreaArrowVisibility);
            this.mboundView2.setTextColor(itemNameColor);
            this.mboundView3.setVisibility(itemNameArrowVisibility);
            this.mboundView5.setTextColor(sumYieldColor);
            this.mboundView6.setVisibility(sumYieldArrowVisibility);
            this.mboundView9.setTextColor(sumAreaColor);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, summaryLandUnit);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemHeaderText);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, yieldLabelText);
        }
    }
    /**
     * Handles a click from one of the three listeners: source 1 sorts by item name, 2 by yield and
     * 3 by area. Every clause starts with a CASE term that sorts rows with a null itemCaption
     * after the rest; the yield term divides sumYield by cropNominalWeight, or by 1 when that
     * weight is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elnodor.android.yieldanalysis.adapters.YieldListHandler handler = mHandler;
        java.lang.String itemNameSort = null;
        java.lang.String yieldSort = null;

        switch(sourceId) {
            case 1: {
                // With no handler set, the click is ignored.
                if((handler) != null) {

                            itemNameSort = (("CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, ") + ("itemName"));
                    handler.onSortClicked(itemNameSort);
                }
                break;
            }
            case 2: {
                if((handler) != null) {

                            yieldSort = (("CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, ") + ("sumYield / ifnull(cropNominalWeight, 1)"));
                    handler.onSortClicked(yieldSort);
                }
                break;
            }
            case 3: {
                if((handler) != null) {
                    handler.onSortClicked("CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, sumArea");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
