package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class EventHandlerJniWrapper, which the SDK's native build
 * generates with SWIG and which the first commit does not hold. Same shape as the SWIG proxies
 * beside it (GlanceSession, DisplayParams): a native address plus calls into GlanceLibraryJNI.
 */
public class EventHandlerJniWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected EventHandlerJniWrapper(long cPtr, boolean cMemoryOwn) {
    
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EventHandlerJniWrapper obj) {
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
        GlanceLibraryJNI.delete_EventHandlerJniWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
    
  }

  public void handleEvent(EventInternal arg0, String arg1) {
    GlanceLibraryJNI.EventHandlerJniWrapper_handleEvent(swigCPtr, this, EventInternal.getCPtr(arg0), arg0, arg1);
  }

  public EventHandlerJniWrapper(long arg0) {
    this(GlanceLibraryJNI.new_EventHandlerJniWrapper(arg0), true);
  }
}
