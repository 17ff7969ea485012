/*
 * Concrete binding for the yield analysis screen that relays three variables into two included
 * layouts. Each setter stores its value, sets a dirty bit and requests a rebind; observed objects
 * report whole-object changes through onFieldChange, which sets the same bits. executeBindings
 * snapshots and clears the flags under the lock, pushes only the changed variables into headerView
 * and the summary include, then runs their pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all fan out to both included bindings so the three stay in step.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.R;

public class ActivityYieldAnalysisBindingImpl extends ActivityYieldAnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: 0 the root, 1 the app bar that hosts both includes, 2 the summary
        // include, 3 the header include, and 4 to 7 the map, tabs, swipe-refresh and list.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"yield_list_summary", "yield_list_header"},
            new int[] {2, 3},
            new int[] {com.elnodor.growers.android.R.layout.yield_list_summary,
                com.elnodor.growers.android.R.layout.yield_list_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.swiperefresh, 6);
        sViewsWithIds.put(com.elnodor.growers.android.release.R.id.listview, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.elnodor.growers.android.databinding.YieldListSummaryBinding mboundView1;

    public ActivityYieldAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityYieldAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three observed slots handled in onFieldChange: 0 header,
        // 1 summary, 2 headerView.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.elnodor.growers.android.databinding.YieldListHeaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        this.appbarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The summary include has no public field in the parent class, so it is kept here
        // privately and registered as contained, like headerView.
        this.mboundView1 = (com.elnodor.growers.android.databinding.YieldListSummaryBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.headerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; every mask in executeBindings includes it, so
                // all three variables are pushed again on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so the executeBindingsOn calls redo their whole view
        // state, not only the fields the parent sets.
        mboundView1.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, so this binding reports pending while a child
        // still has dirty state even if its own flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 11 handler, 13 header, 40 summary
        if (11 == variableId) {
            setHandler((com.elnodor.android.yieldanalysis.adapters.YieldListHandler) variable);
        }
        else if (13 == variableId) {
            setHeader((com.elnodor.android.yieldanalysis.models.YieldItemHeaderState) variable);
        }
        else if (40 == variableId) {
            setSummary((com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables by id can tell this layout
            // does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.elnodor.android.yieldanalysis.adapters.YieldListHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler is not observed (no updateRegistration), so calling this setter is the
            // only way bit 0x8 gets set.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setHeader(@Nullable com.elnodor.android.yieldanalysis.models.YieldItemHeaderState Header) {
        // Observes the new header in slot 0 so its later changes reach onFieldChange with local id
        // 0.
        updateRegistration(0, Header);
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setSummary(@Nullable com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel Summary) {
        // Observes the new summary in slot 1, routing its changes through onChangeSummary.
        updateRegistration(1, Summary);
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding so their observations follow
        // it.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.elnodor.android.yieldanalysis.models.YieldItemHeaderState) object, fieldId);
            case 1 :
                return onChangeSummary((com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel) object, fieldId);
            case 2 :
                return onChangeHeaderView((com.elnodor.growers.android.databinding.YieldListHeaderBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeHeader(com.elnodor.android.yieldanalysis.models.YieldItemHeaderState Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Only whole-object changes (field id 0) mark the header dirty; any other field id returns
        // false and leaves the flags untouched.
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
    /**
     * Marks bit 0x4 so the binding reports pending work; executeBindings clears it with the rest
     * of the flags.
     */
    private boolean onChangeHeaderView(com.elnodor.growers.android.databinding.YieldListHeaderBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // bits that survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the includes receive one consistent set of
        // values even if a setter runs mid-pass.
        com.elnodor.android.yieldanalysis.adapters.YieldListHandler handler = mHandler;
        com.elnodor.android.yieldanalysis.models.YieldItemHeaderState header = mHeader;
        com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel summary = mSummary;

        // 0x18 is the handler bit 0x8 plus invalidate-all 0x10; after only setSummary the flags
        // are 0x2, and 0x2 & 0x18 is 0, so the handler is not sent again.
        if ((dirtyFlags & 0x18L) != 0) {
            this.headerView.setHandler(handler);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.headerView.setHeader(header);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The summary goes to both includes because each declares its own summary variable.
            this.headerView.setSummary(summary);
            this.mboundView1.setSummary(summary);
        }
        // Runs the children's pending bindings within this pass so their views reflect the values
        // just set before it returns.
        executeBindingsOn(mboundView1);
        executeBindingsOn(headerView);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10, and each
     * executeBindings pass resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): summary
        flag 2 (0x4L): headerView
        flag 3 (0x8L): handler
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
