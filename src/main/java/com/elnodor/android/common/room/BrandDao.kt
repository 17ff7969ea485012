/*
 * Room queries over PrtPartnerTenant rows linked to a crop through OrganizationCropProduct and
 * OrganizationCrop. They skip organization crops flagged as deleted.
 */
package com.elnodor.android.common.room

import android.database.Cursor

import androidx.room.Dao
import androidx.room.Query

import com.elnodor.android.seedproduct.pojos.v3.Brand
import com.elnodor.android.sync.SeedProductDependency

@Dao
abstract class BrandDao : BaseDao<Brand>() {

    /**
     * GROUP BY Pt.uuid returns each partner tenant once, even when several products link it to the
     * crop. organizationCropUuid then comes from one of the grouped rows.
     */
    @Query("""SELECT Pt.*, Oc.uuid AS organizationCropUuid
        FROM PrtPartnerTenant Pt
        INNER JOIN OrganizationCropProduct Ocp on Ocp.prtPartnerTenantUuid = Pt.uuid
        INNER JOIN OrganizationCrop Oc on Oc.uuid = Ocp.organizationCropUuid
        WHERE Oc.cropUuid = :cropUuid
        AND Oc.isDeleted is 0
        GROUP BY Pt.uuid""")
    abstract fun getBrandsForCrop(cropUuid: String): List<SeedProductDependency.BrandSyncData>?

    @Query("""SELECT * FROM Trial""")
    abstract fun getIdentity(cropUuid: String): Cursor

    /**
     * Latest localModifiedDate among the partner tenants linked to the crop, using the same joins
     * and deleted filter as getBrandsForCrop.
     */
    @Query("""SELECT MAX(Pt.localModifiedDate) AS localModifiedDate
        FROM PrtPartnerTenant Pt
        INNER JOIN OrganizationCropProduct Ocp on Ocp.prtPartnerTenantUuid = Pt.uuid
        INNER JOIN OrganizationCrop Oc on Oc.uuid = Ocp.organizationCropUuid
        WHERE Oc.cropUuid = :cropUuid
        AND Oc.isDeleted is 0""")
    abstract fun getLastSyncTimeForCrop(cropUuid: String): Long

    /**
     * Clears every partner tenant, whatever its crop.
     */
    @Query("""DELETE FROM PrtPartnerTenant""")
    abstract fun deleteAll()
}
