package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class GlanceBase, which the SDK's native build
 * generates with SWIG and which the first commit does not hold. Same shape as the SWIG proxies
 * beside it (GlanceSession, DisplayParams): a native address plus calls into GlanceLibraryJNI.
 */
public class GlanceBase {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GlanceBase(long cPtr, boolean cMemoryOwn) {
    
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GlanceBase obj) {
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
        GlanceLibraryJNI.delete_GlanceBase(swigCPtr);
      }
      swigCPtr = 0;
    }
    
  }

  public void OnEvent(EventInternal arg0) {
    GlanceLibraryJNI.GlanceBase_OnEvent(swigCPtr, this, EventInternal.getCPtr(arg0), arg0);
  }

  public void setOnEventListenerId(String arg0) {
    GlanceLibraryJNI.GlanceBase_setOnEventListenerId(swigCPtr, this, arg0);
  }

  public GlanceBase() {
    this(GlanceLibraryJNI.new_GlanceBase(), true);
  }
}
