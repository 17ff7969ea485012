/*
 * Hands out the shared default Retrofit builder from Retrofit2BuilderUtil through a static helper
 * that cannot be instantiated.
 */
package com.elnodor.android.eva.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elnodor.android.common.net.Retrofit2BuilderUtil;

import retrofit2.Retrofit;

public class EvaServiceHelper {
  private EvaServiceHelper() {}

  @NonNull
  public static Retrofit.Builder getRestBuilder(Context context) {
    return Retrofit2BuilderUtil.createDefaultBuilder(context);
  }
}
