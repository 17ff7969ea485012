package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.OverlayManager), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. The overlays that a session lays over the app (session view, agent cursor, video viewer) and whether the screen is being recorded.
 */
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import java.lang.ref.WeakReference;

public class OverlayManager {
  public enum ViewerMode { VIEWER, VIDEO }

  private final Application application;
  private WeakReference<Activity> activity;
  private ViewerMode viewerMode = ViewerMode.VIEWER;
  private int customSessionViewId;
  private SessionView customSessionView;
  private Bitmap cursorBitmap;
  private boolean recording;
  private boolean showingSession;
  private String videoId;
  private int videoSessionId;

  public OverlayManager(Application application, Activity activity) {
    this.application = application;
    this.activity = new WeakReference<>(activity);
  }

  public void activityChanged(Activity activity) { this.activity = new WeakReference<>(activity); }
  public ViewerMode getViewerMode() { return viewerMode; }
  public void setCursorBitmap(Bitmap bitmap) { this.cursorBitmap = bitmap; }
  public void setCustomSessionViewId(int id) { this.customSessionViewId = id; }
  public void setCustomSessionView(SessionView view) { this.customSessionView = view; }
  public void startRecording() { recording = true; }
  public void stopRecording() { recording = false; }
  public void showSession() { showingSession = true; }
  public void stopShowSession() { showingSession = false; }

  public void startVideoViewer(String videoId, int sessionId) {
    this.videoId = videoId;
    this.videoSessionId = sessionId;
    viewerMode = ViewerMode.VIDEO;
    VideoViewerManager.getInstance().started();
  }

  public void closeVideoViewer() {
    videoId = null;
    viewerMode = ViewerMode.VIEWER;
  }
}
