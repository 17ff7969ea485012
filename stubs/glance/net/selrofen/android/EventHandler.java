package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.EventHandler), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. Keeps the registered listeners under the ids that the native side is told, and hands each event to the listener of its id.
 */
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class EventHandler {
  private static final EventHandler INSTANCE = new EventHandler();
  private final Map<String, OnEventListener> listeners = new ConcurrentHashMap<>();
  private final AtomicInteger nextId = new AtomicInteger(1);

  public static EventHandler getInstance() {
    return INSTANCE;
  }

  /** Registers listener and returns the id under which its events arrive. */
  public static String registerEventHandler(OnEventListener listener) {
    String id = "listener-" + INSTANCE.nextId.getAndIncrement();
    INSTANCE.listeners.put(id, listener);
    return id;
  }

  public void removeListener(String id) {
    if (id != null) listeners.remove(id);
  }

  /** Delivers an event to the listener registered under id; unknown ids are dropped. */
  public void handleEvent(EventInternal event, String id) {
    OnEventListener listener = id == null ? null : listeners.get(id);
    if (listener != null) listener.OnEvent(new Event(event));
  }
}
