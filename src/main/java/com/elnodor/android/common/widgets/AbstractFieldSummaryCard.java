/*
 * A card whose subclass supplies its content view, which the constructor builds once and adds as a
 * child. The card also stores the FieldSummaryAdapter.Holder handed to it. Every lifecycle and
 * recycler callback it implements is an empty default, so subclasses override only the ones they
 * need.
 */
package com.elnodor.android.common.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.elnodor.android.mapbook.layers.widgets.FieldSummaryAdapter;

import java.util.List;

public abstract class AbstractFieldSummaryCard extends CardView implements MiniLifecycleWidget, RecyclerViewLifecycles
{
    private FieldSummaryAdapter.Holder holder;
    private View content;

    public AbstractFieldSummaryCard(Context context)
    {
        super(context);

        // Full parent width and wrap-content height, set before any content is added.
        setLayoutParams(new ViewGroup.MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));

        // This calls the abstract createContentView while the constructor is still running, so a
        // subclass override runs before that subclass's own field initializers and must not depend
        // on them.
        createLayout();
    }

    public void setHolder(FieldSummaryAdapter.Holder holder)
    {
        this.holder = holder;
    }

    public FieldSummaryAdapter.Holder getHolder()
    {
        return holder;
    }

    private void createLayout()
    {
        content = createContentView(this);

        addView(content);
    }

    protected abstract View createContentView(ViewGroup parent);

    @Override
    protected LayoutParams generateDefaultLayoutParams()
    {
        // Children added without layout params get full width and wrap-content height.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate()
    {

    }

    @Override
    public void onViewAttachedToWindow()
    {

    }

    @Override
    public void onViewDetachedFromWindow()
    {

    }

    @Override
    public void onResume()
    {

    }

    @Override
    public void onPause()
    {

    }

    @Override
    public void onDestroy()
    {

    }

    @Override
    public void onBindViewHolder(FieldSummaryAdapter.Holder holder, int position, List<Object> payloads)
    {

    }

    @Override
    public boolean onFailedToRecycleView()
    {
        // The default reports false; subclasses that track recycling override it.
        return false;
    }

    @Override
    public void onViewRecycled()
    {

    }
}
