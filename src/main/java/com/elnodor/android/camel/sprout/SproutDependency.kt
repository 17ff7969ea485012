/*
 * Runs the sync step registered as "sprout". It fetches seed products, brands and crops in one
 * repository call and writes each list to its own DAO.
 */
package com.elnodor.android.camel.sprout

import android.content.Context
import com.elnodor.android.camel.sprout.daos.BrandDao
import com.elnodor.android.camel.sprout.daos.CropDao
import com.elnodor.android.camel.sprout.daos.SeedProductDao
import com.elnodor.android.camel.sync.AbstractDependency
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class SproutDependency : AbstractDependency("sprout") {
    @Inject
    lateinit var sproutRepository: SproutRepository

    @Inject
    lateinit var seedProductDao: SeedProductDao

    @Inject
    lateinit var brandDao: BrandDao

    @Inject
    lateinit var cropDao: CropDao

    /**
     * The inserts run in order after the fetch. Any exception escapes the lambda instead of
     * returning false, so true means every step completed.
     */
    private val _work: suspend CoroutineScope.(Context) -> Boolean = { context ->
        val (seedProducts, brands, crops) = sproutRepository.fetchAllSproutData()
        seedProductDao.insert(seedProducts)
        brandDao.insert(brands)
        cropDao.insert(crops)
        true
    }

    override val work: suspend CoroutineScope.(Context) -> Boolean
        get() = _work
}
