package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.Config), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. The SDK configuration: integer options read from the application's meta-data.
 */
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Config {
  private static final Config INSTANCE = new Config();
  private Bundle metaData = new Bundle();

  public static Config getInstance() {
    return INSTANCE;
  }

  public void init(Activity activity) {
    try {
      ApplicationInfo info = activity.getPackageManager()
          .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
      if (info.metaData != null) metaData = info.metaData;
    } catch (PackageManager.NameNotFoundException e) {
      metaData = new Bundle();
    }
  }

  public int getInt(String name, int defaultValue) {
    return metaData.getInt(name, defaultValue);
  }
}
