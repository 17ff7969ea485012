package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class GuestSessionInternal, which the SDK's native build
 * generates with SWIG and which the first commit does not hold. Same shape as the SWIG proxies
 * beside it (GlanceSession, DisplayParams): a native address plus calls into GlanceLibraryJNI.
 */
public class GuestSessionInternal extends GlanceSession {
  private transient long swigCPtr;


  protected GuestSessionInternal(long cPtr, boolean cMemoryOwn) {
    super(GlanceLibraryJNI.GuestSessionInternal_SWIGUpcast(cPtr), cMemoryOwn);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GuestSessionInternal obj) {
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
        GlanceLibraryJNI.delete_GuestSessionInternal(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setGs(long value) {
    GlanceLibraryJNI.GuestSessionInternal_gs_set(swigCPtr, this, value);
  }

  public long getGs() {
    return GlanceLibraryJNI.GuestSessionInternal_gs_get(swigCPtr, this);
  }

  public SessionInfoInternal Lookup(String arg0, String arg1) {
    long cPtr = GlanceLibraryJNI.GuestSessionInternal_Lookup(swigCPtr, this, arg0, arg1);
    return (cPtr == 0) ? null : new SessionInfoInternal(cPtr, true);
  }

  public void Join(String arg0, String arg1, JoinParamsInternal arg2) {
    GlanceLibraryJNI.GuestSessionInternal_Join(swigCPtr, this, arg0, arg1, JoinParamsInternal.getCPtr(arg2), arg2);
  }

  public GuestSessionInternal() {
    this(GlanceLibraryJNI.new_GuestSessionInternal(), true);
  }
}
