package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class SettingsInternal, which the SDK's native build
 * generates with SWIG and which the first commit does not hold. Same shape as the SWIG proxies
 * beside it (GlanceSession, DisplayParams): a native address plus calls into GlanceLibraryJNI.
 */
public class SettingsInternal extends GlanceBase {
  static {
    GlanceNative.load();
  }

  private transient long swigCPtr;


  protected SettingsInternal(long cPtr, boolean cMemoryOwn) {
    super(GlanceLibraryJNI.SettingsInternal_SWIGUpcast(cPtr), cMemoryOwn);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SettingsInternal obj) {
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
        GlanceLibraryJNI.delete_SettingsInternal(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setGs(long value) {
    GlanceLibraryJNI.SettingsInternal_gs_set(swigCPtr, this, value);
  }

  public long getGs() {
    return GlanceLibraryJNI.SettingsInternal_gs_get(swigCPtr, this);
  }

  public String Get(String arg0) {
    return GlanceLibraryJNI.SettingsInternal_Get(swigCPtr, this, arg0);
  }

  public void Set(String arg0, String arg1) {
    GlanceLibraryJNI.SettingsInternal_Set(swigCPtr, this, arg0, arg1);
  }

  public SettingsInternal() {
    this(GlanceLibraryJNI.new_SettingsInternal(), true);
  }
}
