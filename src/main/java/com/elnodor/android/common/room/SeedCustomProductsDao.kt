/*
 * Adds a size count to BaseDao and an overridable insertDelete, which inserts the given list first
 * and then deletes the other.
 */
package com.elnodor.android.common.room

import com.elnodor.android.seedproduct.pojos.v3.SeedCustomProducts

abstract class SeedCustomProductsDao : BaseDao<SeedCustomProducts>() {
    abstract val size: Int

    open fun insertDelete(
        inserts: List<SeedCustomProducts>,
        deletes: List<SeedCustomProducts>
    ) {
        insert(inserts)
        delete(deletes)
    }
}
