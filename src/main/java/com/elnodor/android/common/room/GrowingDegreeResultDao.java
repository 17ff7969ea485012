package com.elnodor.android.common.room;

import com.elnodor.android.weather.pojos.v3.GrowingDegreeResult;

/**
 * Declares a row count and a lookup of the GrowingDegreeResult for a field id.
 */
public abstract class GrowingDegreeResultDao extends BaseDao<GrowingDegreeResult> {

   public abstract int count();

   public abstract GrowingDegreeResult query(final String fieldId);
}
