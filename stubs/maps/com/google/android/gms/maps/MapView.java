/* Stand-in for Google Maps SDK (play-services-maps) MapView: a plain view that hands its
 * OnMapReadyCallbacks a stand-in GoogleMap once created, and turns taps, long presses and drags
 * into map clicks and camera moves. */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
  private final GoogleMapOptions options;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final List<OnMapReadyCallback> pending = new ArrayList<>();
  private GoogleMap map;
  private boolean created;
  private GestureDetector gestures;

  public MapView(Context context) {
    this(context, (GoogleMapOptions) null);
  }

  /**
   * XML attributes are not read as map options here, unlike the SDK's MapView.
   */
  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.options = null;
  }

  public MapView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.options = null;
  }

  public MapView(Context context, GoogleMapOptions options) {
    super(context);
    this.options = options;
  }

  private GoogleMap map() {
    if (map == null) {
      map = new GoogleMap(new GoogleMap.Host() {
        @Override public int getMapWidth() { return getWidth(); }
        @Override public int getMapHeight() { return getHeight(); }
      }, options);
    }
    return map;
  }

  public void getMapAsync(OnMapReadyCallback callback) {
    pending.add(callback);
    if (created) deliver();
  }

  private void deliver() {
    handler.post(() -> {
      List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
      pending.clear();
      GoogleMap m = map();
      for (OnMapReadyCallback callback : callbacks) callback.onMapReady(m);
      m.onLoaded();
    });
  }

  public void onCreate(Bundle savedInstanceState) {
    created = true;
    if (!pending.isEmpty()) deliver();
  }

  /**
   * The lifecycle calls do nothing, except that onDestroy stops later getMapAsync calls from being
   * delivered.
   */
  public void onStart() {}
  public void onResume() {}
  public void onPause() {}
  public void onStop() {}
  public void onDestroy() { created = false; }
  public void onLowMemory() {}
  public void onSaveInstanceState(Bundle outState) {}
  public void onEnterAmbient(Bundle ambientDetails) {}
  public void onExitAmbient() {}

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (map == null) return super.onTouchEvent(event);
    if (gestures == null) {
      gestures = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override public boolean onDown(MotionEvent e) { return true; }

        @Override public boolean onSingleTapConfirmed(MotionEvent e) {
          map.onTap(new Point((int) e.getX(), (int) e.getY()));
          return true;
        }

        @Override public void onLongPress(MotionEvent e) {
          map.onLongPress(new Point((int) e.getX(), (int) e.getY()));
        }

        @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
          map.onScroll(dx, dy);
          return true;
        }
      }, handler);
    }
    return gestures.onTouchEvent(event);
  }
}
