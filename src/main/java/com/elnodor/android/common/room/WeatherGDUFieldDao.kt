/*
 * Declares GDU weather lookups keyed by a first-date string: one nullable record by id, or a
 * cursor when queried by date alone.
 */
package com.elnodor.android.common.room

import android.database.Cursor
import com.elnodor.android.weather.pojos.v3.WeatherGDUField

abstract class WeatherGDUFieldDao : BaseDao<WeatherGDUField>() {
    abstract fun query(id: String, firstDate: String): WeatherGDUField?

    abstract fun query(firstDate: String): Cursor
}
