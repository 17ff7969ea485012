package com.elnodor.android.common.room

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.elnodor.android.seedproduct.pojos.v3.CatalogProductDatum
import com.elnodor.android.seedproduct.pojos.v3.CountryCode

import java.util.Date

@Dao
abstract class CatalogProductDatumDao : BaseDao<CatalogProductDatum>() {

    /**
     * A NULL blocked value counts as not blocked. Results are paged, ordered by traits, then
     * productName.
     */
    @Query("""SELECT * FROM CatalogProductDatum
        WHERE prtPartnerTenantUuid = :organizationUuid
        AND cropUuid = :cropUuid
        AND (blocked IS 0 OR blocked IS NULL)
        ORDER BY traits, productName""")
    abstract fun query(organizationUuid: String, cropUuid: String, ): DataSource.Factory<Int, CatalogProductDatum>


    /**
     * name is matched as a substring; a % or _ inside name acts as a wildcard.
     */
    @Query("""SELECT * FROM CatalogProductDatum
        WHERE prtPartnerTenantUuid = :organizationUuid
        AND cropUuid = :cropUuid
        AND (blocked IS 0 OR blocked IS NULL)
        AND productName LIKE '%' || :name || '%'
        ORDER BY traits, productName""")
    abstract fun queryByName(organizationUuid: String, cropUuid: String, name: String, ): DataSource.Factory<Int, CatalogProductDatum>

    @Query("DELETE FROM CatalogProductDatum")
    abstract fun deleteAll()

    /**
     * Retrieves the last sync time for a crop and brand
     * I.e. the most recent local modification date of all products
     * that matches this criteria
     *
     * @param cropUuid UUID for a particular crop
     * @param brandUuid UUID for a particular brand
     * @return the last sync time
     */
    @Query("""SELECT MAX(localModifiedDate) FROM CatalogProductDatum
        WHERE cropUuid = :cropUuid
        AND prtPartnerTenantUuid = :brandUuid""")
    /**
     * Null when no product matches the crop and brand.
     */
    abstract fun getLastSyncTimeForCropAndBrand(cropUuid: String, brandUuid: String): Date?

    /**
     * Updates the product and their countries tables.
     * Removes the given products afterwards.
     *
     * @param inserts What products to insert to the database
     * @param deletes What products to delete from the database
     */
    @Transaction
    open fun insertDelete(inserts: List<CatalogProductDatum>, deletes: List<CatalogProductDatum>) {
        // Runs in one transaction. The country codes of deleted products are not removed here.
        insertDeep(inserts)
        delete(deletes)
    }

    /**
     * Inserts the products and their [CountryCode]s into the database.
     */
    open fun insertDeep(products: List<CatalogProductDatum>) {
        // Products are inserted before their country codes; a null or empty countryCodes list adds
        // nothing.
        insert(products)
        products.forEach {
            val codes = it.countryCodes
            if (codes?.isNotEmpty() == true) {
                // One CountryCode row per code, keyed by product uuid, so two codes give two rows.
                val countryCodes = codes.map { code -> CountryCode(it.uuid, code) }
                countryCodeDao.insert(countryCodes)
            }
        }
    }

    @Query("SELECT COUNT(*) FROM CatalogProductDatum")
    abstract fun getSize(): Int

    /**
     * Must be assigned before insertDeep gets a product with country codes; otherwise the lateinit
     * access throws.
     */
    lateinit var countryCodeDao: CountryCodeDao
}
