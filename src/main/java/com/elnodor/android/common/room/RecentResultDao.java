/*
 * Declares three reads of RecentResult rows by entityUuid: the whole row, the number of matching
 * rows, and the precip value for one date.
 */
package com.elnodor.android.common.room;

import androidx.room.Dao;
import androidx.room.Query;

import com.elnodor.android.weather.pojos.v3.RecentResult;

@Dao
public abstract class RecentResultDao extends BaseDao<RecentResult> {

    @Query("SELECT * From RecentResult WHERE entityUuid=:uuid")
    public abstract RecentResult query(String uuid);

    @Query("SELECT count(*) From RecentResult WHERE entityUuid=:uuid")
    public abstract int count(String uuid);

    @Query("SELECT precip From RecentResult WHERE entityUuid=:uuid AND date=:date")
    public abstract Float getRecentPrecip(final String uuid, final String date);
}
