/*
 * Declares a module that builds an operation overview card from a Context and exposes resume,
 * pause and destroy calls for that card.
 */
package com.elnodor.android.common.widgets;

import android.content.Context;

public interface OperationModule {

    BaseOperationOverviewCard getOperationOverviewCard( final Context context );

    void resumeOperationOverviewCard();

    void pauseOperationOverviewCard();

    void destroyOperationOverviewCard();

}
