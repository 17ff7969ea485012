/*
 * Feeds a RecyclerView with one card per operation module held in a RegisteredOperationModules.
 * onCreateViewHolder inflates an empty card container, and onBindViewHolder asks the module at
 * that position for its own overview card, moves it into the container and populates it. The item
 * count and each module lookup read the same RegisteredOperationModules, so replacing it through
 * the setter changes what later binds see. The setter does not tell the RecyclerView that anything
 * changed.
 */
package com.elnodor.growers.android.overview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnodor.android.common.widgets.BaseOperationOverviewCard;
import com.elnodor.android.common.widgets.ClimateCardView;
import com.elnodor.android.common.widgets.OperationModule;
import com.elnodor.growers.android.R;

public class OperationOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private RegisteredOperationModules registeredOperationModules;

  public OperationOverviewAdapter(RegisteredOperationModules registeredOperationModules) {
    this.registeredOperationModules = registeredOperationModules;
  }

  public void setRegisteredOperationModules(RegisteredOperationModules registeredOperationModules) {
    this.registeredOperationModules = registeredOperationModules;
  }

  // Create new views (invoked by the layout manager)
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                    int viewType) {
    // create a new view

    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.operation_overview_card_item, parent, false);
    // The holder starts with an empty container, and its card content is attached only at bind
    // time.
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    ViewHolder lHolder = (ViewHolder) holder;
    lHolder.operationModule = registeredOperationModules.getOperationModule(position);
    // A recycled container may still hold the card of an earlier position, so it is emptied before
    // the new card goes in.
    lHolder.mCardView.removeAllViews();
    BaseOperationOverviewCard lBaseOperationOverviewCard =
        lHolder.operationModule.getOperationOverviewCard(lHolder.mCardView.getContext());
    // A view can have only one parent, and addView throws if the card is still attached to another
    // container. The card is therefore detached first.
    if (lBaseOperationOverviewCard.getParent() != null) {
      ((ViewGroup) lBaseOperationOverviewCard.getParent()).removeView(lBaseOperationOverviewCard);
    }
    lHolder.mCardView.addView(lBaseOperationOverviewCard);
    // Populate runs after the card is attached, so it fills the card in its final container.
    lBaseOperationOverviewCard.populateCard();
  }

  @Override
  public int getItemCount() {
    return registeredOperationModules.getCount();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    public OperationModule operationModule;
    public final ClimateCardView mCardView;

    public ViewHolder(View v) {

      super(v);
      mCardView = (ClimateCardView) v.findViewById(R.id.card_view);
    }
  }
}
