/*
 * Performs one-time setup for a logged-in account. It starts a RegisterFCMTask on Common's
 * executor, switches the Appboy user, tags the crash reporter with the account id and with locale
 * and timezone details, and sets the tracker identifier. A static flag makes later calls return at
 * once until resetInitialized clears it.
 */
package com.elnodor.growers.android.ui.login;

import android.app.Application;
import android.content.Context;

import com.appboy.Appboy;
import com.elnodor.android.common.Common;
import com.elnodor.android.common.utils.Locales;
import com.elnodor.growers.android.biz.RegisterFCMTask;
import com.elnodor.growers.android.managers.ManagerFactory;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.TimeZone;

public class LoginInitUtil {

  private static boolean initialized;

  public static void setAccountIds(final Context context, ManagerFactory managers, long accountId) {
    if (initialized) {
      return;
    }
    // The flag is set before any of the work runs, so a failure partway through still blocks
    // further calls until resetInitialized is called.
    initialized = true;

    initGCM(context);

    //Setup Appboy
    Appboy.getInstance(context).changeUser(String.valueOf(accountId));

    //Setup crash reporter
    Common.getCrashReporter().setUserId(String.valueOf(accountId));
    Common.getCrashReporter().setKey("USER_COUNTRY_CODE", Locales.getUserCountryCode(context));
    Common.getCrashReporter().setKey("DEVICE_COUNTRY_CODE", Locales.getDeviceCountryCode());
    Common.getCrashReporter().setKey("DEVICE_TIMEZONE", TimeZone.getDefault().getDisplayName());

    managers.getTracker().setIdentifier(Long.toString(accountId));

  }

  public static void resetInitialized() {
    initialized = false;
  }

  private static void initGCM(final Context context) {
    // The task needs the Application, so the context is converted with getApplicationContext; the
    // cast requires that object to be an Application.
    RegisterFCMTask task = new RegisterFCMTask((Application) context.getApplicationContext());
    AsyncTaskInstrumentation.executeOnExecutor(task, Common.getExecutor(), new Void[0]);
  }
}
