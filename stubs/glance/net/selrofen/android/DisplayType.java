package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.DisplayType), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. The kind of a display, in SWIG's enum shape.
 */
public enum DisplayType {
  Unknown,
  Monitor,
  Application;

  public final int swigValue() {
    return ordinal();
  }

  public static DisplayType swigToEnum(int swigValue) {
    DisplayType[] values = values();
    return swigValue >= 0 && swigValue < values.length ? values[swigValue] : Unknown;
  }
}
