/*
 * Keeps at most one activities overview card and forwards pause, resume and destroy to it. Each
 * request for a card pauses and destroys the previous one before building a new card. Lifecycle
 * calls made before the first card exists do nothing.
 */
package com.elnodor.android.activities;

import android.content.Context;

import com.elnodor.android.common.widgets.BaseOperationOverviewCard;
import com.elnodor.android.common.widgets.OperationModule;

public class ActivityOperationModules implements OperationModule {
  /**
   * Null until the first getOperationOverviewCard call. destroyOperationOverviewCard does not
   * clear it, so the destroyed card stays referenced.
   */
  private ActivitiesOperationsOverviewCard activitiesOperationsOverviewCard = null;  
  
  @Override
  public BaseOperationOverviewCard getOperationOverviewCard(Context context) {
    // release the previous card before it is replaced by a new one
    if (activitiesOperationsOverviewCard != null) {
      // The card is paused before it is destroyed, the same order the separate lifecycle methods
      // would follow.
      activitiesOperationsOverviewCard.onPause();
      activitiesOperationsOverviewCard.onDestroy();
    }
    
    activitiesOperationsOverviewCard = new ActivitiesOperationsOverviewCard(context);
    return activitiesOperationsOverviewCard;
  }

  @Override
  public void pauseOperationOverviewCard() {
    if (activitiesOperationsOverviewCard != null) {
      activitiesOperationsOverviewCard.onPause();
    }
  }

  @Override
  public void resumeOperationOverviewCard() {
    if (activitiesOperationsOverviewCard != null) {
      activitiesOperationsOverviewCard.onResume();
    }
  }

  @Override
  public void destroyOperationOverviewCard() {
    if (activitiesOperationsOverviewCard != null) {
      activitiesOperationsOverviewCard.onDestroy();
    }
  }
}
