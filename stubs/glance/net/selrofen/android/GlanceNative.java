package net.selrofen.android;

/*
 * Loads the stand-in for the Glance SDK's native library (libglance, built from stubs/glance/jni by
 * build/android.sh), which backs GlanceLibraryJNI. The SDK's own loader is not in the first commit;
 * the stand-in classes that reach GlanceLibraryJNI first (VisitorInternal, GlanceString,
 * SettingsInternal) call load() before their first native call.
 */
final class GlanceNative {
  private static boolean loaded;

  private GlanceNative() {
  }

  static synchronized void load() {
    if (!loaded) {
      System.loadLibrary("glance");
      loaded = true;
    }
  }
}
