package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class GlanceCredentials, which the SDK's native build
 * generates with SWIG and which the first commit does not hold. Same shape as the SWIG proxies
 * beside it (GlanceSession, DisplayParams): a native address plus calls into GlanceLibraryJNI.
 */
public class GlanceCredentials {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GlanceCredentials(long cPtr, boolean cMemoryOwn) {
    
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GlanceCredentials obj) {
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
        GlanceLibraryJNI.delete_GlanceCredentials(swigCPtr);
      }
      swigCPtr = 0;
    }
    
  }

  public void setUsername(GlanceString value) {
    GlanceLibraryJNI.GlanceCredentials_username_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getUsername() {
    long cPtr = GlanceLibraryJNI.GlanceCredentials_username_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setLoginKey(GlanceString value) {
    GlanceLibraryJNI.GlanceCredentials_loginKey_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getLoginKey() {
    long cPtr = GlanceLibraryJNI.GlanceCredentials_loginKey_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setGssnid(GlanceString value) {
    GlanceLibraryJNI.GlanceCredentials_gssnid_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getGssnid() {
    long cPtr = GlanceLibraryJNI.GlanceCredentials_gssnid_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setPartnerID(long value) {
    GlanceLibraryJNI.GlanceCredentials_partnerID_set(swigCPtr, this, value);
  }

  public long getPartnerID() {
    return GlanceLibraryJNI.GlanceCredentials_partnerID_get(swigCPtr, this);
  }

  public void setPartnerUserID(GlanceString value) {
    GlanceLibraryJNI.GlanceCredentials_partnerUserID_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getPartnerUserID() {
    long cPtr = GlanceLibraryJNI.GlanceCredentials_partnerUserID_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public GlanceCredentials() {
    this(GlanceLibraryJNI.new_GlanceCredentials(), true);
  }
}
