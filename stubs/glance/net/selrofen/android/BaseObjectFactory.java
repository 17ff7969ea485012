package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.BaseObjectFactory), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. Keeps SDK objects under string tags so that native callbacks can find them again.
 */
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class BaseObjectFactory {
  public static final BaseObjectFactory INSTANCE = new BaseObjectFactory();
  private final Map<String, Object> objects = new ConcurrentHashMap<>();
  private final AtomicLong nextTag = new AtomicLong(1);

  public String add(Object object) {
    String tag = object.getClass().getSimpleName() + "-" + nextTag.getAndIncrement();
    objects.put(tag, object);
    return tag;
  }

  public Object get(String tag) {
    return tag == null ? null : objects.get(tag);
  }

  public void remove(String tag) {
    if (tag != null) objects.remove(tag);
  }
}
