/*
 * Holds at most one FhaOverviewCard and passes the host's pause, resume and destroy calls on to
 * it. These calls do nothing while no card exists.
 */
package com.elnodor.android.fha.cards

import android.content.Context
import com.elnodor.android.common.widgets.BaseOperationOverviewCard
import com.elnodor.android.common.widgets.OperationModule

class FhaOverviewModule : OperationModule {
    private var fhaOverviewCard: FhaOverviewCard? = null

    override fun pauseOperationOverviewCard() {
        if (fhaOverviewCard != null) {
            fhaOverviewCard!!.onPause()
        }
    }

    override fun resumeOperationOverviewCard() {
        if (fhaOverviewCard != null) {
            fhaOverviewCard!!.onResume()
        }
    }

    override fun destroyOperationOverviewCard() {
        if (fhaOverviewCard != null) {
            fhaOverviewCard!!.onDestroy()
        }
    }

    /**
     * Pauses and destroys any earlier card before replacing it, so only the newest card receives
     * later lifecycle calls.
     */
    override fun getOperationOverviewCard(context: Context): BaseOperationOverviewCard {
        if (fhaOverviewCard != null) {
            fhaOverviewCard!!.onPause()
            fhaOverviewCard!!.onDestroy()
        }
        // Every call builds a new card from the given context, even when a card already exists.
        fhaOverviewCard = FhaOverviewCard(context)
        return fhaOverviewCard!!
    }
}
