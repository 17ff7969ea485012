package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.VideoViewerManager), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. Tracks whether the agent's video viewer runs.
 */
public class VideoViewerManager {
  private static final VideoViewerManager INSTANCE = new VideoViewerManager();
  private boolean running;

  public static VideoViewerManager getInstance() {
    return INSTANCE;
  }

  public void started() {
    running = true;
  }

  public void ended() {
    running = false;
  }

  public boolean isRunning() {
    return running;
  }
}
