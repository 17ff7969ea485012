/*
 * Reads the stored customer-support details off the main thread on behalf of
 * Assets.getCustomerSupport.
 */
package com.elnodor.android.assets.tasks;

import android.content.Context;

import com.elnodor.android.assets.Assets;
import com.elnodor.android.assets.pojos.CustomerSupport;
import com.elnodor.android.common.tasks.LiveDataAsyncTask;

import java.lang.ref.WeakReference;

public class GetCustomerSupportTask extends LiveDataAsyncTask<Void, Void, CustomerSupport> {
  /**
   * Held weakly so the context can be collected while the task waits. If it has been collected,
   * the task yields null instead of empty defaults.
   */
  private final WeakReference<Context> contextRef;

  public GetCustomerSupportTask(final Context context) {
    contextRef = new WeakReference<>(context);
  }
  
  @Override
  protected CustomerSupport doInBackground(Void... params) {
    Context context = contextRef.get();
    if (context == null) {
      return null;
    }
    
    return Assets.readCustomerSupport(context);
  }
}
