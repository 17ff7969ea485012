package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class HostSessionInternal, which the SDK's native build
 * generates with SWIG and which the first commit does not hold. Same shape as the SWIG proxies
 * beside it (GlanceSession, DisplayParams): a native address plus calls into GlanceLibraryJNI.
 */
public class HostSessionInternal extends GlanceSession {
  private transient long swigCPtr;


  protected HostSessionInternal(long cPtr, boolean cMemoryOwn) {
    super(GlanceLibraryJNI.HostSessionInternal_SWIGUpcast(cPtr), cMemoryOwn);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(HostSessionInternal obj) {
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
        GlanceLibraryJNI.delete_HostSessionInternal(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setHs(long value) {
    GlanceLibraryJNI.HostSessionInternal_hs_set(swigCPtr, this, value);
  }

  public long getHs() {
    return GlanceLibraryJNI.HostSessionInternal_hs_get(swigCPtr, this);
  }

  public void View(StartParamsInternal arg0) {
    GlanceLibraryJNI.HostSessionInternal_View(swigCPtr, this, StartParamsInternal.getCPtr(arg0), arg0);
  }

  public void Show(StartParamsInternal arg0) {
    GlanceLibraryJNI.HostSessionInternal_Show(swigCPtr, this, StartParamsInternal.getCPtr(arg0), arg0);
  }

  public void ChangeDisplay(int arg0, int arg1) {
    GlanceLibraryJNI.HostSessionInternal_ChangeDisplay(swigCPtr, this, arg0, arg1);
  }

  public HostSessionInternal(UserInternal arg0) {
    this(GlanceLibraryJNI.new_HostSessionInternal(UserInternal.getCPtr(arg0), arg0), true);
  }
}
