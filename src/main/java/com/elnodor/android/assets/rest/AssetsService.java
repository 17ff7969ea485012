/*
 * Retrofit declaration of one GET endpoint whose JSON body is a map that Assets looks up by
 * locale.
 */
package com.elnodor.android.assets.rest;

import com.elnodor.android.assets.pojos.CustomerSupport;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AssetsService {  
  @GET("/static/assets/public-data/support.json")
  Call<Map<String,CustomerSupport>> getCustomerSupport();
}
