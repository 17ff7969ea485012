package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.SWIGTYPE_p_void), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. SWIG's opaque wrapper of a native void pointer.
 */
public class SWIGTYPE_p_void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_void(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
