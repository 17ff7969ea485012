package com.elnodor.android.mapbook.layers.layers

import android.content.Context

import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.homestead.models.Query

/**
 * Loads the field centroids, for all owners when no owner id is given.
 */
internal class LoadAllCentroidsLambda(private val ownerId: String?, private val context: Context) : Function0<List<Query>> {
    /**
     * An empty owner id is treated like null and loads centroids for every owner.
     */
    override fun invoke() = if (ownerId.isNullOrEmpty()) {
        ClimateDb.getDatabase(context).homesteadFieldDao.queryLatLngs()
    } else {
        ClimateDb.getDatabase(context).homesteadFieldDao.queryLatLngs(ownerId)
    }
}
