package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class SessionInfoInternal, which the SDK's native build
 * generates with SWIG and which the first commit does not hold. Same shape as the SWIG proxies
 * beside it (GlanceSession, DisplayParams): a native address plus calls into GlanceLibraryJNI.
 */
public class SessionInfoInternal {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SessionInfoInternal(long cPtr, boolean cMemoryOwn) {
    
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SessionInfoInternal obj) {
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
        GlanceLibraryJNI.delete_SessionInfoInternal(swigCPtr);
      }
      swigCPtr = 0;
    }
    
  }

  public void setCallId(long value) {
    GlanceLibraryJNI.SessionInfoInternal_callId_set(swigCPtr, this, value);
  }

  public long getCallId() {
    return GlanceLibraryJNI.SessionInfoInternal_callId_get(swigCPtr, this);
  }

  public void setGlanceAddress(GlanceString value) {
    GlanceLibraryJNI.SessionInfoInternal_glanceAddress_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getGlanceAddress() {
    long cPtr = GlanceLibraryJNI.SessionInfoInternal_glanceAddress_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setKey(GlanceString value) {
    GlanceLibraryJNI.SessionInfoInternal_key_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getKey() {
    long cPtr = GlanceLibraryJNI.SessionInfoInternal_key_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setNGuests(int value) {
    GlanceLibraryJNI.SessionInfoInternal_nGuests_set(swigCPtr, this, value);
  }

  public int getNGuests() {
    return GlanceLibraryJNI.SessionInfoInternal_nGuests_get(swigCPtr, this);
  }

  public void setHostName(GlanceString value) {
    GlanceLibraryJNI.SessionInfoInternal_hostName_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getHostName() {
    long cPtr = GlanceLibraryJNI.SessionInfoInternal_hostName_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setOfferURL(GlanceString value) {
    GlanceLibraryJNI.SessionInfoInternal_offerURL_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getOfferURL() {
    long cPtr = GlanceLibraryJNI.SessionInfoInternal_offerURL_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setDisplayName(GlanceString value) {
    GlanceLibraryJNI.SessionInfoInternal_displayName_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getDisplayName() {
    long cPtr = GlanceLibraryJNI.SessionInfoInternal_displayName_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setIsShowing(boolean value) {
    GlanceLibraryJNI.SessionInfoInternal_isShowing_set(swigCPtr, this, value);
  }

  public boolean getIsShowing() {
    return GlanceLibraryJNI.SessionInfoInternal_isShowing_get(swigCPtr, this);
  }

  public void setIsPaused(boolean value) {
    GlanceLibraryJNI.SessionInfoInternal_isPaused_set(swigCPtr, this, value);
  }

  public boolean getIsPaused() {
    return GlanceLibraryJNI.SessionInfoInternal_isPaused_get(swigCPtr, this);
  }

  public void setIsViewing(boolean value) {
    GlanceLibraryJNI.SessionInfoInternal_isViewing_set(swigCPtr, this, value);
  }

  public boolean getIsViewing() {
    return GlanceLibraryJNI.SessionInfoInternal_isViewing_get(swigCPtr, this);
  }

  public void setIsGuest(boolean value) {
    GlanceLibraryJNI.SessionInfoInternal_isGuest_set(swigCPtr, this, value);
  }

  public boolean getIsGuest() {
    return GlanceLibraryJNI.SessionInfoInternal_isGuest_get(swigCPtr, this);
  }

  public void setIsReverse(boolean value) {
    GlanceLibraryJNI.SessionInfoInternal_isReverse_set(swigCPtr, this, value);
  }

  public boolean getIsReverse() {
    return GlanceLibraryJNI.SessionInfoInternal_isReverse_get(swigCPtr, this);
  }

  public void setIsConnected(boolean value) {
    GlanceLibraryJNI.SessionInfoInternal_isConnected_set(swigCPtr, this, value);
  }

  public boolean getIsConnected() {
    return GlanceLibraryJNI.SessionInfoInternal_isConnected_get(swigCPtr, this);
  }

  public void setSbEnabled(boolean value) {
    GlanceLibraryJNI.SessionInfoInternal_sbEnabled_set(swigCPtr, this, value);
  }

  public boolean getSbEnabled() {
    return GlanceLibraryJNI.SessionInfoInternal_sbEnabled_get(swigCPtr, this);
  }

  public void setRcEnabled(boolean value) {
    GlanceLibraryJNI.SessionInfoInternal_rcEnabled_set(swigCPtr, this, value);
  }

  public boolean getRcEnabled() {
    return GlanceLibraryJNI.SessionInfoInternal_rcEnabled_get(swigCPtr, this);
  }

  public void setRcRequested(boolean value) {
    GlanceLibraryJNI.SessionInfoInternal_rcRequested_set(swigCPtr, this, value);
  }

  public boolean getRcRequested() {
    return GlanceLibraryJNI.SessionInfoInternal_rcRequested_get(swigCPtr, this);
  }

  public void setGesturesEnabled(boolean value) {
    GlanceLibraryJNI.SessionInfoInternal_gesturesEnabled_set(swigCPtr, this, value);
  }

  public boolean getGesturesEnabled() {
    return GlanceLibraryJNI.SessionInfoInternal_gesturesEnabled_get(swigCPtr, this);
  }

  public SessionInfoInternal() {
    this(GlanceLibraryJNI.new_SessionInfoInternal(), true);
  }
}
