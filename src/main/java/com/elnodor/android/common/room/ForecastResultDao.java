package com.elnodor.android.common.room;

import com.elnodor.android.weather.pojos.v3.ForecastResult;

/**
 * Declares reads of ForecastResult rows for a field, optionally narrowed to one forecast source,
 * plus a per-field row count.
 */
public abstract class ForecastResultDao extends BaseDao<ForecastResult> {

   public abstract ForecastResult query(final String fieldId);

   public abstract ForecastResult query(final String fieldId, final String forecastSourceId);

   public abstract int count(final String fieldId);
}
