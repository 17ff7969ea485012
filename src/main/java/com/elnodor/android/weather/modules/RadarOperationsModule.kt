/*
 * Supplies a radar overview card to its OperationModule host, creating it on the first request and
 * returning that same instance afterwards. It forwards pause, resume and destroy to the card, and
 * before the first request those calls do nothing.
 */
package com.elnodor.android.weather.modules

import android.content.Context
import com.elnodor.android.common.widgets.BaseOperationOverviewCard
import com.elnodor.android.common.widgets.OperationModule
import com.elnodor.android.weather.ui.RadarOperationsOverviewCard

class RadarOperationsModule : OperationModule {

    private var radarCard: RadarOperationsOverviewCard? = null

    override fun getOperationOverviewCard(context: Context): BaseOperationOverviewCard {
        return radarCard ?: RadarOperationsOverviewCard(context).also { radarCard = it }
    }

    override fun pauseOperationOverviewCard() {
        radarCard?.onPause()
    }

    override fun resumeOperationOverviewCard() {
        radarCard?.onResume()
    }

    override fun destroyOperationOverviewCard() {
        radarCard?.onDestroy()
    }
}
