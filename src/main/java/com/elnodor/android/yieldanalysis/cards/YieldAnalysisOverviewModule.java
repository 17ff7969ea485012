/*
 * Hands the host one yield-analysis overview card at a time and forwards pause, resume and destroy
 * to the card it last created. All three lifecycle relays do nothing until a card has been
 * requested.
 */
package com.elnodor.android.yieldanalysis.cards;

import android.content.Context;

import com.elnodor.android.common.widgets.BaseOperationOverviewCard;
import com.elnodor.android.common.widgets.OperationModule;

/**
 * {@link OperationModule} implementation for the YieldAnalysis module.
 */
public class YieldAnalysisOverviewModule implements OperationModule {
    private YieldAnalysisOverviewCard yieldAnalysisOverviewCard = null;

    @Override
    public BaseOperationOverviewCard getOperationOverviewCard(Context context) {
        // Pausing and destroying the previous card before the field is overwritten keeps that card
        // from living on with nothing left to stop it.
        if (yieldAnalysisOverviewCard != null) {
            yieldAnalysisOverviewCard.onPause();
            yieldAnalysisOverviewCard.onDestroy();
        }

        yieldAnalysisOverviewCard = new YieldAnalysisOverviewCard(context);

        return yieldAnalysisOverviewCard;
    }

    @Override
    public void pauseOperationOverviewCard() {
        if (yieldAnalysisOverviewCard != null) {
            yieldAnalysisOverviewCard.onPause();
        }
    }

    @Override
    public void resumeOperationOverviewCard() {
        if (yieldAnalysisOverviewCard != null) {
            yieldAnalysisOverviewCard.onResume();
        }
    }

    @Override
    public void destroyOperationOverviewCard() {
        if (yieldAnalysisOverviewCard != null) {
            yieldAnalysisOverviewCard.onDestroy();
        }
    }
}
