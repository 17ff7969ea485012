/*
 * Fetches customer-support contact details from the climate API origin, stores the entry for one
 * locale in private shared preferences, and reads it back. init starts an asynchronous Retrofit
 * call whose response goes to writeCustomerSupport. getCustomerSupport runs readCustomerSupport on
 * a background task and exposes the result as LiveData. Until a write succeeds, reads return empty
 * strings.
 */
package com.elnodor.android.assets;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.elnodor.android.assets.pojos.CustomerSupport;
import com.elnodor.android.assets.rest.AssetsService;
import com.elnodor.android.assets.tasks.GetCustomerSupportTask;
import com.elnodor.android.auth.parsers.GsonBuilderUtil;
import com.elnodor.android.common.Common;
import com.elnodor.android.common.net.Retrofit2BuilderUtil;
import com.google.gson.FieldNamingPolicy;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class Assets {
  private static final String PREF_FILE_NAME = "AssetsPreferences";
  private static final String PREF_WEBSITE_URL = "websiteUrl";
  private static final String PREF_SUPPORT_EMAIL = "supportEmail";
  private static final String PREF_SUPPORT_PHONE_NUMBER = "supportPhoneNumber";
  private static final String PREF_DISCLAIMER_URL = "disclaimerUrl";

  /**
   * Returns at once, and storing happens later in the Retrofit callback. The locale must exactly
   * match a key of the returned map, or nothing is stored.
   */
  public static void init(final Application application, final String locale) {
    AssetsService service = buildService(application);
    service.getCustomerSupport().enqueue(new Callback<Map<String,CustomerSupport>>() {
      @Override
      public void onResponse(Call<Map<String,CustomerSupport>> call,
          Response<Map<String,CustomerSupport>> response) {
        // Retrofit's body() is null for a non-success HTTP status, and writeCustomerSupport then
        // returns without writing.
        Map<String,CustomerSupport> map = response.body();
        writeCustomerSupport(application, locale, map);
      }
      
      @Override
      public void onFailure(Call<Map<String,CustomerSupport>> call, Throwable t) {}
    });
  }

  public static LiveData<CustomerSupport> getCustomerSupport(final Context context) {
    return new GetCustomerSupportTask(context).executeOnThreadPool();
  }
  
  /**
   * Never returns null. Each missing key falls back to an empty string, so before any write the
   * result has four empty fields.
   */
  public static CustomerSupport readCustomerSupport(final Context context) {
    SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    
    CustomerSupport customerSupport = new CustomerSupport();
    customerSupport.setWebsiteUrl(prefs.getString(PREF_WEBSITE_URL, ""));
    customerSupport.setSupportEmail(prefs.getString(PREF_SUPPORT_EMAIL, ""));
    customerSupport.setSupportPhoneNumber(prefs.getString(PREF_SUPPORT_PHONE_NUMBER, ""));
    customerSupport.setDisclaimerUrl(prefs.getString(PREF_DISCLAIMER_URL, ""));
    
    return customerSupport;
  }
  
  /**
   * Stores only the entry for the given locale. A null map, or a locale with no entry, leaves
   * preferences untouched: a map with keys en and de and locale fr writes nothing.
   */
  public static void writeCustomerSupport(final Application application, final String locale,
      final Map<String,CustomerSupport> customerSupportMap) {
    if (customerSupportMap == null) {
      return;
    }
    
    
    CustomerSupport customerSupport = customerSupportMap.get(locale);
    if (customerSupport != null) {
      SharedPreferences prefs = application.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString(PREF_WEBSITE_URL, customerSupport.getWebsiteUrl());
      editor.putString(PREF_SUPPORT_EMAIL, customerSupport.getSupportEmail());
      editor.putString(PREF_SUPPORT_PHONE_NUMBER, customerSupport.getSupportPhoneNumber());
      editor.putString(PREF_DISCLAIMER_URL, customerSupport.getDisclaimerUrl());
      // apply() updates the in-memory preferences at once and writes to disk in the background, so
      // a following read already sees the new values.
      editor.apply();
    }
  }

  private static AssetsService buildService(final Application application) {
    // The underscore naming policy maps JSON names onto the camelCase fields, for example
    // website_url to websiteUrl.
    final Retrofit.Builder builder = Retrofit2BuilderUtil.createDefaultBuilder(application,
        GsonBuilderUtil.getGsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES),
        null,
        Common.getClimateApiOriginUrl())
        ;

    return builder.build().create(AssetsService.class);
  }
}
