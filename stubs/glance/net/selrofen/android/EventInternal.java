package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class EventInternal, which the SDK's native build
 * generates with SWIG and which the first commit does not hold. Same shape as the SWIG proxies
 * beside it (GlanceSession, DisplayParams): a native address plus calls into GlanceLibraryJNI.
 */
public class EventInternal {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected EventInternal(long cPtr, boolean cMemoryOwn) {
    
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EventInternal obj) {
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
        GlanceLibraryJNI.delete_EventInternal(swigCPtr);
      }
      swigCPtr = 0;
    }
    
  }

  public void setCode(int value) {
    GlanceLibraryJNI.EventInternal_code_set(swigCPtr, this, value);
  }

  public int getCode() {
    return GlanceLibraryJNI.EventInternal_code_get(swigCPtr, this);
  }

  public void setMessage(GlanceString value) {
    GlanceLibraryJNI.EventInternal_message_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getMessage() {
    long cPtr = GlanceLibraryJNI.EventInternal_message_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setType(int value) {
    GlanceLibraryJNI.EventInternal_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return GlanceLibraryJNI.EventInternal_type_get(swigCPtr, this);
  }

  public GlanceString GetValue(GlanceString arg0) {
    long cPtr = GlanceLibraryJNI.EventInternal_GetValue(swigCPtr, this, GlanceString.getCPtr(arg0), arg0);
    return (cPtr == 0) ? null : new GlanceString(cPtr, true);
  }

  public GlanceString GetAttribute(int arg0) {
    long cPtr = GlanceLibraryJNI.EventInternal_GetAttribute(swigCPtr, this, arg0);
    return (cPtr == 0) ? null : new GlanceString(cPtr, true);
  }
}
