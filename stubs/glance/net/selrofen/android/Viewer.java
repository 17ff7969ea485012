package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.Viewer), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. The viewer of an agent's screen: keeps the listeners that draw it (SessionView).
 */
import android.graphics.Bitmap;
import android.graphics.Rect;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class Viewer {
  public interface ViewerListener {
    void activateToolTip(boolean active, boolean subscribed);
    void closeWindow();
    void destroyWindow();
    void drawImage(Bitmap bitmap, Rect dest);
    void end();
    void initBitmap(int width, int height);
    void setUrl(String videoViewerUrl, int flags);
    void setup(int width, int height);
    void show(boolean success, boolean canAnnotate);
    void tearDown();
    void updateCursor(boolean moved);
  }

  private static final Viewer INSTANCE = new Viewer();
  private final Set<ViewerListener> listeners = new CopyOnWriteArraySet<>();

  public static Viewer getInstance() {
    return INSTANCE;
  }

  public void addListener(ViewerListener listener) {
    listeners.add(listener);
  }

  public void removeListener(ViewerListener listener) {
    listeners.remove(listener);
  }

  /** Ends the viewing for every listener. */
  public void end() {
    for (ViewerListener listener : listeners) listener.end();
  }
}
