package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.SDKObjectFactory), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. The bridge to the native library's display and screenshot work. The native library can't be had, so it records the display size and the last screenshot that the capture hands over.
 */
import android.content.Context;
import android.graphics.Bitmap;

public class SDKObjectFactory {
  private static final SDKObjectFactory INSTANCE = new SDKObjectFactory();
  private Context context;
  private int displayWidth;
  private int displayHeight;
  private float density;
  private Bitmap lastScreenShot;

  public static SDKObjectFactory getInstance() {
    return INSTANCE;
  }

  public void glanceLibraryInit(Context context, Config config) {
    this.context = context;
  }

  public void glanceLibraryInitDisplay(int width, int height, float density) {
    this.displayWidth = width;
    this.displayHeight = height;
    this.density = density;
  }

  public void renderScreenShot(Bitmap bitmap, int screenWidth, boolean forceDraw, int maskColor, int[] masks) {
    lastScreenShot = bitmap == null || bitmap.isRecycled() ? null : bitmap.copy(bitmap.getConfig(), false);
  }

  public void onLowMemoryGL() {
    lastScreenShot = null;
  }
}
