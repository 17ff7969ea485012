package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class VisitorInitParams, which the SDK's native build
 * generates with SWIG and which the first commit does not hold. Same shape as the SWIG proxies
 * beside it (GlanceSession, DisplayParams): a native address plus calls into GlanceLibraryJNI.
 */
public class VisitorInitParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VisitorInitParams(long cPtr, boolean cMemoryOwn) {
    
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VisitorInitParams obj) {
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
        GlanceLibraryJNI.delete_VisitorInitParams(swigCPtr);
      }
      swigCPtr = 0;
    }
    
  }

  public void setVisitorid(GlanceString value) {
    GlanceLibraryJNI.VisitorInitParams_visitorid_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getVisitorid() {
    long cPtr = GlanceLibraryJNI.VisitorInitParams_visitorid_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setSite(GlanceString value) {
    GlanceLibraryJNI.VisitorInitParams_site_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getSite() {
    long cPtr = GlanceLibraryJNI.VisitorInitParams_site_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setGroupid(int value) {
    GlanceLibraryJNI.VisitorInitParams_groupid_set(swigCPtr, this, value);
  }

  public int getGroupid() {
    return GlanceLibraryJNI.VisitorInitParams_groupid_get(swigCPtr, this);
  }

  public void setCameras(GlanceString value) {
    GlanceLibraryJNI.VisitorInitParams_cameras_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getCameras() {
    long cPtr = GlanceLibraryJNI.VisitorInitParams_cameras_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setName(GlanceString value) {
    GlanceLibraryJNI.VisitorInitParams_name_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getName() {
    long cPtr = GlanceLibraryJNI.VisitorInitParams_name_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setEmail(GlanceString value) {
    GlanceLibraryJNI.VisitorInitParams_email_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getEmail() {
    long cPtr = GlanceLibraryJNI.VisitorInitParams_email_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setPhone(GlanceString value) {
    GlanceLibraryJNI.VisitorInitParams_phone_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getPhone() {
    long cPtr = GlanceLibraryJNI.VisitorInitParams_phone_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setToken(GlanceString value) {
    GlanceLibraryJNI.VisitorInitParams_token_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getToken() {
    long cPtr = GlanceLibraryJNI.VisitorInitParams_token_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setScreenshare(boolean value) {
    GlanceLibraryJNI.VisitorInitParams_screenshare_set(swigCPtr, this, value);
  }

  public boolean getScreenshare() {
    return GlanceLibraryJNI.VisitorInitParams_screenshare_get(swigCPtr, this);
  }

  public void setVideo(boolean value) {
    GlanceLibraryJNI.VisitorInitParams_video_set(swigCPtr, this, value);
  }

  public boolean getVideo() {
    return GlanceLibraryJNI.VisitorInitParams_video_get(swigCPtr, this);
  }

  public VisitorInitParams(int arg0) {
    this(GlanceLibraryJNI.new_VisitorInitParams(arg0), true);
  }
}
