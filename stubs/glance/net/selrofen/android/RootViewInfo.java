package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.RootViewInfo), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. One root view of the app's windows, its layout parameters and its place on the screen.
 */
import android.view.View;
import android.view.WindowManager;

public class RootViewInfo {
  public final View view;
  public final WindowManager.LayoutParams layoutParams;
  public final int left;
  public final int top;

  public RootViewInfo(View view, WindowManager.LayoutParams layoutParams) {
    this.view = view;
    this.layoutParams = layoutParams;
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    this.left = location[0];
    this.top = location[1];
  }
}
