/*
 * Holds at most one rainfall overview card and forwards pause, resume and destroy calls to it. The
 * lifecycle methods do nothing until getOperationOverviewCard has created a card.
 */
package com.elnodor.android.weather.modules;

import android.content.Context;

import com.elnodor.android.common.widgets.BaseOperationOverviewCard;
import com.elnodor.android.common.widgets.OperationModule;
import com.elnodor.android.weather.ui.RainfallOperationsOverviewCard;

public class RainfallOperationsModule implements OperationModule {

    private RainfallOperationsOverviewCard rainfallOperationsOverviewCard;

    public RainfallOperationsModule() {
        this.rainfallOperationsOverviewCard = null;
    }

    public BaseOperationOverviewCard getOperationOverviewCard(final Context context) {

        // Before the card is replaced, the old one is paused and then destroyed so its lifecycle
        // ends. Each call returns a fresh card built with the given context.
        if (rainfallOperationsOverviewCard != null) {

            rainfallOperationsOverviewCard.onPause();
            rainfallOperationsOverviewCard.onDestroy();
        }

        rainfallOperationsOverviewCard = new RainfallOperationsOverviewCard(context);
        return rainfallOperationsOverviewCard;
    }

    public void pauseOperationOverviewCard() {

        if (rainfallOperationsOverviewCard != null) {

            rainfallOperationsOverviewCard.onPause();
        }
    }

    public void resumeOperationOverviewCard() {

        if (rainfallOperationsOverviewCard != null) {

            rainfallOperationsOverviewCard.onResume();
        }
    }

    /**
     * The field is not cleared here, so a later getOperationOverviewCard call pauses and destroys
     * this same card again before replacing it.
     */
    public void destroyOperationOverviewCard() {

        if (rainfallOperationsOverviewCard != null) {

            rainfallOperationsOverviewCard.onDestroy();
        }
    }

}
