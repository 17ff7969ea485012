/*
 * Wraps one native start-parameters object by holding its address in swigCPtr. Each get/set pair
 * reads or writes one field of that object through a GlanceLibraryJNI call, passing the address
 * together with the Java object. swigCMemOwn records whether this wrapper must free the object,
 * which delete does at most once; finalize also reaches delete.
 */
package net.selrofen.android;

class StartParamsInternal {
	  public void setDisplayParams(DisplayParams value) {
	    GlanceLibraryJNI.StartParamsInternal_displayParams_set(swigCPtr, this, DisplayParams.getCPtr(value), value);
	  }

	  public DisplayParams getDisplayParams() {
	    long cPtr = GlanceLibraryJNI.StartParamsInternal_displayParams_get(swigCPtr, this);
	    // The wrapper is built with memoryOwn false, so it does not own the native field; a zero
	    // address yields null.
	    return (cPtr == 0) ? null : new DisplayParams(cPtr, false);
	  }

	  public void setEncrypt(boolean value) {
	    GlanceLibraryJNI.StartParamsInternal_encrypt_set(swigCPtr, this, value);
	  }

	  public boolean getEncrypt() {
	    return GlanceLibraryJNI.StartParamsInternal_encrypt_get(swigCPtr, this);
	  }

	  public void setForceTunnel(boolean value) {
	    GlanceLibraryJNI.StartParamsInternal_forceTunnel_set(swigCPtr, this, value);
	  }

	  public boolean getForceTunnel() {
	    return GlanceLibraryJNI.StartParamsInternal_forceTunnel_get(swigCPtr, this);
	  }

	  public void setGuestInfoFlags(long value) {
	    GlanceLibraryJNI.StartParamsInternal_guestInfoFlags_set(swigCPtr, this, value);
	  }

	  public long getGuestInfoFlags() {
	    return GlanceLibraryJNI.StartParamsInternal_guestInfoFlags_get(swigCPtr, this);
	  }

	  public void setInstantJoin(boolean value) {
	    GlanceLibraryJNI.StartParamsInternal_instantJoin_set(swigCPtr, this, value);
	  }

	  public boolean getInstantJoin() {
	    return GlanceLibraryJNI.StartParamsInternal_instantJoin_get(swigCPtr, this);
	  }

	  public void setKey(GlanceString value) {
	    GlanceLibraryJNI.StartParamsInternal_key_set(swigCPtr, this, GlanceString.getCPtr(value), value);
	  }

	  public GlanceString getKey() {
	    long cPtr = GlanceLibraryJNI.StartParamsInternal_key_get(swigCPtr, this);
	    // As with getDisplayParams, the key wrapper does not own its memory, and a zero address
	    // gives null.
	    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
	  }

	  public void setMainCallId(long value) {
	    GlanceLibraryJNI.StartParamsInternal_mainCallId_set(swigCPtr, this, value);
	  }

	  public long getMainCallId() {
	    return GlanceLibraryJNI.StartParamsInternal_mainCallId_get(swigCPtr, this);
	  }

	  public void setMaxGuests(short value) {
	    // A Java short limits the maximum guest count to the range -32768 to 32767.
	    GlanceLibraryJNI.StartParamsInternal_maxGuests_set(swigCPtr, this, value);
	  }

	  public short getMaxGuests() {
	    return GlanceLibraryJNI.StartParamsInternal_maxGuests_get(swigCPtr, this);
	  }

	  public void setPersist(boolean value) {
	    GlanceLibraryJNI.StartParamsInternal_persist_set(swigCPtr, this, value);
	  }

	  public boolean getPersist() {
	    return GlanceLibraryJNI.StartParamsInternal_persist_get(swigCPtr, this);
	  }

	  public void setReportErrors(boolean value) {
	    GlanceLibraryJNI.StartParamsInternal_reportErrors_set(swigCPtr, this, value);
	  }

	  public boolean getReportErrors() {
	    return GlanceLibraryJNI.StartParamsInternal_reportErrors_get(swigCPtr, this);
	  }

	  public void setRequestRC(boolean value) {
	    GlanceLibraryJNI.StartParamsInternal_requestRC_set(swigCPtr, this, value);
	  }

	  public boolean getRequestRC() {
	    return GlanceLibraryJNI.StartParamsInternal_requestRC_get(swigCPtr, this);
	  }

	  public void setShow(boolean value) {
	    GlanceLibraryJNI.StartParamsInternal_show_set(swigCPtr, this, value);
	  }

	  public boolean getShow() {
	    return GlanceLibraryJNI.StartParamsInternal_show_get(swigCPtr, this);
	  }

	  public void setViewerCloseable(boolean value) {
	    GlanceLibraryJNI.StartParamsInternal_viewerCloseable_set(swigCPtr, this, value);
	  }

	  public boolean getViewerCloseable() {
	    return GlanceLibraryJNI.StartParamsInternal_viewerCloseable_get(swigCPtr, this);
	  }

	  public StartParamsInternal() {
	    // Allocates a new native object and takes ownership of it, so delete will free it.
	    this(GlanceLibraryJNI.new_StartParamsInternal(), true);
	  }

	  /**
	   * This method calls the delete() method.
	   */
	  @Override 
	  protected void finalize() {
	    // Because delete clears the pointer, this does nothing if delete was already called
	    // explicitly.
	    delete();
	  }

	  /**
	   * This method deletes the underlying C++ object.
	   */
	  public synchronized void delete() {
	    // A zero address means the object was already deleted. Ownership is cleared before the
	    // native free, so the object is freed at most once, and synchronized keeps two threads
	    // from both freeing it.
	    if(swigCPtr != 0) {
	      if(swigCMemOwn) {
	        swigCMemOwn = false;
	        GlanceLibraryJNI.delete_StartParamsInternal(swigCPtr);
	      }
	      // Non-owning wrappers also drop their address here, without freeing anything.
	      swigCPtr = 0;
	    }
	  }

	  /**
	   * transient keeps the native address and the ownership flag out of Java serialization, where
	   * an address from another process would be meaningless.
	   */
	  protected transient boolean swigCMemOwn;  
	  private transient long swigCPtr;                        

	  protected StartParamsInternal(long CPtr, boolean memoryOwn) {
	    // Wraps an existing address; memoryOwn decides whether delete frees it.
	    swigCMemOwn = memoryOwn;
	    swigCPtr = CPtr;
	  }

	  protected static long getCPtr(StartParamsInternal obj) {
	    // A null wrapper maps to address 0 for native calls.
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }
}
