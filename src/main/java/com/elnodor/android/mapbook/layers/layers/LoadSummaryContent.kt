/*
 * Fills an operation overview layer's summary list for one field. It resolves the field's UUID and
 * first season code, then keeps the indexes of the card factories that report a card for that
 * field. Finally it installs a new adapter built from those indexes.
 */
package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.mapbook.layers.FieldSummaryCardsFactory
import com.elnodor.android.mapbook.layers.utils.FieldUtils
import com.elnodor.android.mapbook.layers.widgets.FieldSummaryAdapter
import com.elnodor.android.season.models.SeasonCode

import kotlinx.coroutines.withContext

/**
 * The UUID, season and card lookups run on the caller's dispatcher; only the adapter swap moves to
 * Main.
 */
internal suspend fun OperationOverviewLayer.loadSummaryContent(fieldId: String) {
    val context = activity
    var seasonCode: SeasonCode? = null
    val helpfulSummmaryCardIndexes = ArrayList<Int>()
    val summaryCardsFactory = FieldSummaryCardsFactory.getInstance()
    //The current season, this may be null if there is no current plan year found
    val fieldUuid = FieldUtils.convertFieldIdToUuid(context, fieldId)
    if (fieldUuid != null) {
        val seasonCodes = seasonUtil.computeSeasonRules(context, fieldUuid)
        if (seasonCodes != null && !seasonCodes.isEmpty()) {
            // Only the first computed season is used; a null or empty list, or a null UUID, leaves
            // seasonCode null.
            seasonCode = seasonCodes[0]
        }
    }
    // Keep only the cards that have something to show for this field
    for (i in 0 until summaryCardsFactory.count) {
        if (summaryCardsFactory.getCardFactory(i).hasCard(context, fieldId, fieldUuid, seasonCode)) {
            helpfulSummmaryCardIndexes.add(i)
        }
    }
    // View updates need the main thread; if recyclerView is null the adapter is still stored but
    // not attached.
    withContext(CamelDispatchers.Main) {
        summaryAdapter = FieldSummaryAdapter(activity, mapbook, helpfulSummmaryCardIndexes, fieldId, fieldUuid, seasonCode)
        recyclerView?.adapter = summaryAdapter
    }
}
