/*
 * Creates a Retrofit client whose base URL is a string resource, and declares one POST that sends
 * a planting event body and expects no response body.
 */
package com.elnodor.android.fieldviewplus.apis

import android.content.Context
import com.elnodor.android.common.gson.GsonBuilderUtils
import com.elnodor.android.common.net.Retrofit2BuilderUtil
import com.elnodor.android.fieldviewplus.pojos.PlantingEventBody
import com.elnodor.android.planting.v3.apis.PlantingApis
import com.elnodor.growers.android.R
import java.util.Date
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class FieldViewPlusApis{

    companion object {

        fun getApis(context: Context): Apis {
            return getRestBuilder(context).build().create<Apis>(Apis::class.java)
        }

        private fun getRestBuilder(context: Context): Retrofit.Builder {
            val baseUrl = context.resources.getString(R.string.base_url_fieldviewplus)
            // Date fields are parsed with PlantingApis.ShortDateDeserializer, registered on the
            // shared Gson builder.
            return Retrofit2BuilderUtil.createDefaultBuilder(context, GsonBuilderUtils.getClimateBuilder().registerTypeAdapter(Date::class.java, PlantingApis.ShortDateDeserializer()), null, baseUrl)
        }
    }

    interface Apis{
        /**
         * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
         * in the base URL.
         */
        @POST("/rest/fields/requestManualDatFiles")
        fun createManualPlantingLayer(@Body planting: PlantingEventBody): Call<Void>
    }

}
