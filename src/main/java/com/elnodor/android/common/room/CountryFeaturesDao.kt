/*
 * Room reads of CountryFeatures, either once or as LiveData; query returns only the first row if
 * several exist.
 */
package com.elnodor.android.common.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.elnodor.android.productasset.models.CountryFeatures

@Dao
abstract class CountryFeaturesDao : BaseDao<CountryFeatures>() {
    @Query("SELECT * FROM CountryFeatures")
    abstract fun query(): CountryFeatures?

    @Query("SELECT * FROM CountryFeatures")
    abstract fun queryAsync(): LiveData<CountryFeatures>

    /**
     * Gives one list entry for each stored row's features value.
     */
    @Query("SELECT features FROM CountryFeatures")
    abstract fun queryAsyncFeatures(): LiveData<List<String>>
}
