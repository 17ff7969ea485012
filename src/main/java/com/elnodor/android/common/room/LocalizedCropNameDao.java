/*
 * Declares the Room queries for stored localized crop names: listing them, paging the names for
 * one locale in case-insensitive order, finding a crop reference id by its display name, counting
 * rows, and replacing the whole table.
 */
package com.elnodor.android.common.room;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elnodor.android.seedproduct.pojos.localization.LocalizedCropName;
import com.elnodor.android.seedproduct.pojos.v3.CanonicalCropIdentity;

import java.util.List;

@Dao
public abstract class LocalizedCropNameDao extends BaseDao<LocalizedCropName> {

    @Query("SELECT * FROM LocalizedCropName")
    public abstract List<LocalizedCropName> getAll();

    /**
     * Columns are renamed to id and name so that each row maps onto a CanonicalCropIdentity.
     */
    @Query("SELECT canonicalCropRefId as id, localizedName as name " +
            "FROM LocalizedCropName " +
            "WHERE localeIdentifier = :localeIdentifier " +
            "ORDER BY localizedName " +
            "COLLATE NOCASE ASC")
    public abstract DataSource.Factory<Integer, CanonicalCropIdentity>
    getIdentitiesPagedList(final String localeIdentifier);


    /**
     * Matches the name ignoring case. If several rows share the name, only one id is returned.
     */
    @Query("SElECT canonicalCropRefId FROM LocalizedCropName " +
            "WHERE localizedName = :localizedName " +
            "COLLATE NOCASE")
    public abstract String getUuid(final String localizedName);

    @Query("DELETE FROM LocalizedCropName")
    public abstract void deleteAll();

    /**
     * Runs in one transaction: if the insert throws, the delete is rolled back too, so the table
     * is never left emptied by a failed reset.
     */
    @Transaction
    public void reset(List<LocalizedCropName> items) {
        deleteAll();
        insert(items);
    }

    @Query("SELECT COUNT(*) from LocalizedCropName")
    public abstract int getSize();

    /**
     * Same count as getSize, but delivered as LiveData that updates when the table changes.
     */
    @Query("SELECT COUNT(*) FROM LocalizedCropName")
    public abstract LiveData<Integer> getSizeAsync();

}
