package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.Event), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. An event from the native side: its code and message, and its named values read from the EventInternal it came with.
 */
public class Event {
  private final EventCode code;
  private final String message;
  private final EventInternal internal;

  public Event(EventInternal internal) {
    this.internal = internal;
    this.code = EventCode.swigToEnum(internal.getCode());
    GlanceString text = internal.getMessage();
    this.message = text == null ? "" : text.toStr();
  }

  public Event(EventCode code, String message) {
    this.internal = null;
    this.code = code;
    this.message = message;
  }

  public EventCode getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  /** The event's value under name, "" when it has none. */
  public String GetValue(String name) {
    if (internal == null) return "";
    GlanceString value = internal.GetValue(new GlanceString(name));
    return value == null ? "" : value.toStr();
  }
}
