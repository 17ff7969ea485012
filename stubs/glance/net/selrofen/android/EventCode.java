package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.EventCode), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. The codes of the events that the native side reports, in SWIG's enum shape.
 */
public enum EventCode {
  EventNone,
  EventVisitorInitialized,
  EventConnectedToSession,
  EventGuestCountChange,
  EventSessionEnded,
  EventChildSessionStarted,
  EventChildSessionEnded;

  public final int swigValue() {
    return ordinal();
  }

  public static EventCode swigToEnum(int swigValue) {
    EventCode[] values = values();
    return swigValue >= 0 && swigValue < values.length ? values[swigValue] : EventNone;
  }
}
