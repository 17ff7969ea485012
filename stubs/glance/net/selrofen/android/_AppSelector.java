package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class _AppSelector, which the SDK's native build
 * generates with SWIG and which the first commit does not hold. Same shape as the SWIG proxies
 * beside it (GlanceSession, DisplayParams): a native address plus calls into GlanceLibraryJNI.
 */
public class _AppSelector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _AppSelector(long cPtr, boolean cMemoryOwn) {
    
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_AppSelector obj) {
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
        GlanceLibraryJNI.delete__AppSelector(swigCPtr);
      }
      swigCPtr = 0;
    }
    
  }

  public void setProcess(long value) {
    GlanceLibraryJNI._AppSelector_process_set(swigCPtr, this, value);
  }

  public long getProcess() {
    return GlanceLibraryJNI._AppSelector_process_get(swigCPtr, this);
  }

  public void setWindow(int value) {
    GlanceLibraryJNI._AppSelector_window_set(swigCPtr, this, value);
  }

  public int getWindow() {
    return GlanceLibraryJNI._AppSelector_window_get(swigCPtr, this);
  }

  public void setNames(GlanceString value) {
    GlanceLibraryJNI._AppSelector_names_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getNames() {
    long cPtr = GlanceLibraryJNI._AppSelector_names_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public _AppSelector() {
    this(GlanceLibraryJNI.new__AppSelector(), true);
  }
}
