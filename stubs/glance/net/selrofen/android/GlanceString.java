package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class GlanceString, which the SDK's native build
 * generates with SWIG and which the first commit does not hold. Same shape as the SWIG proxies
 * beside it (GlanceSession, DisplayParams): a native address plus calls into GlanceLibraryJNI.
 */
public class GlanceString {
  static {
    GlanceNative.load();
  }

  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GlanceString(long cPtr, boolean cMemoryOwn) {
    
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GlanceString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_GlanceString(swigCPtr);
      }
      swigCPtr = 0;
    }
    
  }

  public GlanceString assign(GlanceString arg0) {
    long cPtr = GlanceLibraryJNI.GlanceString_assign(swigCPtr, this, GlanceString.getCPtr(arg0), arg0);
    return (cPtr == 0) ? null : new GlanceString(cPtr, true);
  }

  public String toStr() {
    return GlanceLibraryJNI.GlanceString_toStr(swigCPtr, this);
  }

  public GlanceString() {
    this(GlanceLibraryJNI.new_GlanceString__SWIG_0(), true);
  }

  public GlanceString(GlanceString arg0) {
    this(GlanceLibraryJNI.new_GlanceString__SWIG_1(GlanceString.getCPtr(arg0), arg0), true);
  }

  public GlanceString(String arg0) {
    this(GlanceLibraryJNI.new_GlanceString__SWIG_2(arg0), true);
  }
}
