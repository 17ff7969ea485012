/*
 * Binds a tooltip pager layout: a root LinearLayout and six TextViews that show a title, a dismiss
 * control, a summary, a previous control, a "position of count" line and a next-or-done control.
 * Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the object lock and updates only the
 * views whose input bits are set. Clicks reach _internalCallbackOnClick through three listener
 * objects that carry ids 1 to 3, and it calls dismiss, previous or next on whichever pager is held
 * at click time.
 */
package com.elnodor.growers.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnodor.growers.android.R;

/**
 * Implementing the Listener interface lets each callback object built with this and an id call
 * back into _internalCallbackOnClick.
 */
public class TooltipPagerBindingImpl extends TooltipPagerBinding implements com.elnodor.growers.android.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id lookup table, mapBindings finds all seven views by their
     * binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener is created once in the constructor and attached to its view only when the
     * full-invalidate bit is set in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * The count 7 sizes the bindings array: the root LinearLayout at index 0 and the six TextViews
     * at indices 1 to 6.
     */
    public TooltipPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TooltipPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Binding tags are needed only while mapBindings locates the views, so they are cleared
        // once each view is stored; setRootTag then ties the root view to this binding.
        this.content.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elnodor.growers.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.elnodor.growers.android.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.elnodor.growers.android.generated.callback.OnClickListener(this, 1);
        // This runs last, after every view and listener field is assigned, so the first binding
        // pass can touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x20 is part of every mask tested in executeBindings (0x25, 0x28, 0x30,
                // 0x20 and 0x22), so every view refreshes. Plain assignment replaces any bits that
                // were already pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to setters as follows: 33 is position, 40 is summary, 4 is count, 32 is
        // pager and 41 is title. Any other id changes nothing and returns false.
        if (33 == variableId) {
            setPosition((int) variable);
        }
        else if (40 == variableId) {
            setSummary((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setCount((int) variable);
        }
        else if (32 == variableId) {
            setPager((com.elnodor.android.tooltips.ToolTipPopupPager) variable);
        }
        else if (41 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The dirty bits are 0x1 for position, 0x2 for summary, 0x4 for count, 0x8 for pager and 0x10
     * for title. The bit is set under the lock before the rebind request, so the pending pass sees
     * it.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setSummary(@Nullable java.lang.String Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPager(@Nullable com.elnodor.android.tooltips.ToolTipPopupPager Pager) {
        this.mPager = Pager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable is registered and no field change can trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        java.lang.String summary = mSummary;
        int count = mCount;
        com.elnodor.android.tooltips.ToolTipPopupPager pager = mPager;
        java.lang.String title = mTitle;
        int pagerCurrentIndexEq0Int8Int0 = 0;
        int pagerCurrentIndex = 0;
        java.lang.String mboundView5AndroidStringYieldAnalysisTooltipPosition = null;
        java.lang.String mboundView6AndroidStringYieldAnalysisTooltipDone = null;
        boolean pagerCurrentIndexEqPagerCountJavaLangInteger = false;
        boolean pagerCurrentIndexEq0tooltipPager = false;
        int pagerCount = 0;

        // The position line depends on position (0x1), count (0x4) or a full invalidate (0x20).
        // For example, position 2 and count 5 are passed in that order as the format arguments of
        // yield_analysis_tooltip_position.
        if ((dirtyFlags & 0x25L) != 0) {
                // read @string/yield_analysis_tooltip_position
                mboundView5AndroidStringYieldAnalysisTooltipPosition = mboundView5.getResources().getString(R.string.yield_analysis_tooltip_position, position, count);
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null pager, the index and count stay 0. The index then equals 0, so the
                // previous control is hidden, and 0 does not equal count - 1 (which is -1), so the
                // next label is chosen.
                if (pager != null) {
                    // read pager.currentIndex
                    pagerCurrentIndex = pager.getCurrentIndex();
                    // read pager.count
                    pagerCount = pager.getCount();
                }


                // read (pager.currentIndex == 0)
                pagerCurrentIndexEq0tooltipPager = (pagerCurrentIndex) == (0);
                // read ((pager.currentIndex) == (0)) ? 8 : 0
                pagerCurrentIndexEq0Int8Int0 = ((pagerCurrentIndexEq0tooltipPager) ? (8) : (0));

                if((dirtyFlags & 0x28L) != 0) {
                    if(pagerCurrentIndexEq0tooltipPager) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read pager.currentIndex == (pager.count - 1)
                pagerCurrentIndexEqPagerCountJavaLangInteger = (pagerCurrentIndex) == ((pagerCount + -1));

                if((dirtyFlags & 0x28L) != 0) {
                    if(pagerCurrentIndexEqPagerCountJavaLangInteger) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read pager.currentIndex == (pager.count - 1) ? @string/yield_analysis_tooltip_done : @string/yield_analysis_tooltip_next
                mboundView6AndroidStringYieldAnalysisTooltipDone = mboundView6.getResources().getString(((pagerCurrentIndexEqPagerCountJavaLangInteger)) ? (R.string.yield_analysis_tooltip_done) : (R.string.yield_analysis_tooltip_next));
        }
        // The title view changes only when the title bit (0x10) or a full invalidate is set.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // The font and the three click listeners do not depend on any variable, so they are
        // applied only when every view is invalidated.
        if ((dirtyFlags & 0x20L) != 0) {

                com.elnodor.android.fonts.FontBindings.setFont(this.mboundView2, "mat");
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        // The mask 0x22 means only a summary change or a full invalidate rewrites mboundView3.
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, summary);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The value 8 is View.GONE and 0 is View.VISIBLE, so the previous control is hidden on
            // index 0 and shown on every later index.
            this.mboundView4.setVisibility(pagerCurrentIndexEq0Int8Int0);
            // The last page shows the done label: with count 5, index 4 equals 5 - 1 and selects
            // yield_analysis_tooltip_done, while index 3 selects yield_analysis_tooltip_next.
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringYieldAnalysisTooltipDone);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringYieldAnalysisTooltipPosition);
        }
    }
    // callback impls
    private void onDismissClick(int sourceId , android.view.View callbackArg_0) {
        // mPager is read when the click happens, not when the views were bound, so a pager set
        // later is used. A null pager makes the click do nothing.
        com.elnodor.android.tooltips.ToolTipPopupPager pager = mPager;
        boolean javaLangObjectNull = false;
        // pager != null
        javaLangObjectNull = (pager) != (null);
        if (javaLangObjectNull) {


            pager.dismiss();
        }
    }
    private void onPreviousClick(int sourceId , android.view.View callbackArg_0) {
        com.elnodor.android.tooltips.ToolTipPopupPager pager = mPager;
        boolean javaLangObjectNull = false;
        // pager != null
        javaLangObjectNull = (pager) != (null);
        if (javaLangObjectNull) {


            pager.previous();
        }
    }
    private void onNextClick(int sourceId , android.view.View callbackArg_0) {
        com.elnodor.android.tooltips.ToolTipPopupPager pager = mPager;
        boolean javaLangObjectNull = false;
        // pager != null
        javaLangObjectNull = (pager) != (null);
        if (javaLangObjectNull) {


            pager.next();
        }
    }
    /**
     * The sourceId comes from the listener created in the constructor, and ids other than 1, 2 or
     * 3 are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                this.onDismissClick( sourceId ,  callbackArg_0 );
                break;
            }
            case 2: {
                this.onPreviousClick( sourceId ,  callbackArg_0 );
                break;
            }
            case 3: {
                this.onNextClick( sourceId ,  callbackArg_0 );
                break;
            }
        }
    }
}
