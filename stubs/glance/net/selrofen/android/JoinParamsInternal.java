package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class JoinParamsInternal, which the SDK's native build
 * generates with SWIG and which the first commit does not hold. Same shape as the SWIG proxies
 * beside it (GlanceSession, DisplayParams): a native address plus calls into GlanceLibraryJNI.
 */
public class JoinParamsInternal {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected JoinParamsInternal(long cPtr, boolean cMemoryOwn) {
    
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(JoinParamsInternal obj) {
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
        GlanceLibraryJNI.delete_JoinParamsInternal(swigCPtr);
      }
      swigCPtr = 0;
    }
    
  }

  public void setGuestID(long value) {
    GlanceLibraryJNI.JoinParamsInternal_guestID_set(swigCPtr, this, value);
  }

  public long getGuestID() {
    return GlanceLibraryJNI.JoinParamsInternal_guestID_get(swigCPtr, this);
  }

  public void setGuestEmail(GlanceString value) {
    GlanceLibraryJNI.JoinParamsInternal_guestEmail_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getGuestEmail() {
    long cPtr = GlanceLibraryJNI.JoinParamsInternal_guestEmail_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setGuestName(GlanceString value) {
    GlanceLibraryJNI.JoinParamsInternal_guestName_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getGuestName() {
    long cPtr = GlanceLibraryJNI.JoinParamsInternal_guestName_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setGuestPhone(GlanceString value) {
    GlanceLibraryJNI.JoinParamsInternal_guestPhone_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getGuestPhone() {
    long cPtr = GlanceLibraryJNI.JoinParamsInternal_guestPhone_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setForceTunnel(boolean value) {
    GlanceLibraryJNI.JoinParamsInternal_forceTunnel_set(swigCPtr, this, value);
  }

  public boolean getForceTunnel() {
    return GlanceLibraryJNI.JoinParamsInternal_forceTunnel_get(swigCPtr, this);
  }

  public void setUseNETServices(boolean value) {
    GlanceLibraryJNI.JoinParamsInternal_useNETServices_set(swigCPtr, this, value);
  }

  public boolean getUseNETServices() {
    return GlanceLibraryJNI.JoinParamsInternal_useNETServices_get(swigCPtr, this);
  }

  public void setDecline(boolean value) {
    GlanceLibraryJNI.JoinParamsInternal_decline_set(swigCPtr, this, value);
  }

  public boolean getDecline() {
    return GlanceLibraryJNI.JoinParamsInternal_decline_get(swigCPtr, this);
  }

  public void setReportErrors(boolean value) {
    GlanceLibraryJNI.JoinParamsInternal_reportErrors_set(swigCPtr, this, value);
  }

  public boolean getReportErrors() {
    return GlanceLibraryJNI.JoinParamsInternal_reportErrors_get(swigCPtr, this);
  }

  public void setViewerCloseable(boolean value) {
    GlanceLibraryJNI.JoinParamsInternal_viewerCloseable_set(swigCPtr, this, value);
  }

  public boolean getViewerCloseable() {
    return GlanceLibraryJNI.JoinParamsInternal_viewerCloseable_get(swigCPtr, this);
  }

  public JoinParamsInternal() {
    this(GlanceLibraryJNI.new_JoinParamsInternal(), true);
  }
}
