/*
 * Public start settings: most accessors forward to StartParamsInternal, which keeps each value in
 * a native object. The two flags for capturing the whole screen and media projection live only in
 * Java fields, and their getters are package-private.
 */
package net.selrofen.android;

public class StartParams extends StartParamsInternal {
	/**
	 * Plain Java fields that are never sent to the native object; both stay false until set.
	 */
	private boolean mCaptureEntireScreen = false;
	private boolean mMediaProjectionEnabled = false;
	boolean isCaptureEntireScreen() {
		return mCaptureEntireScreen;
	}
	
	public void setCaptureEntireScreen(boolean captureEntireScreen) {
		mCaptureEntireScreen = captureEntireScreen;
	}
    

	  public void setDisplayParams(DisplayParams value) {
	    super.setDisplayParams(value);
	  }

	  public DisplayParams getDisplayParams() {
	    return super.getDisplayParams();
	  }

	  public void setEncrypt(boolean value) {
	    super.setEncrypt(value);
	  }

	  public boolean getEncrypt() {
	    return super.getEncrypt();
	  }

	  public void setForceTunnel(boolean value) {
	    super.setForceTunnel(value);
	  }

	  public boolean getForceTunnel() {
	    return super.getForceTunnel();
	  }

	  public void setGuestInfoFlags(long value) {
	    super.setGuestInfoFlags(value);
	  }

	  public long getGuestInfoFlags() {
	    return super.getGuestInfoFlags();
	  }

	  public void setInstantJoin(boolean value) {
	    super.setInstantJoin(value);
	  }

	  public boolean getInstantJoin() {
	    return super.getInstantJoin();
	  }

	  public void setKey(String value) {
		  // The Java string is wrapped in a GlanceString before it is stored, since the inherited
		  // key setter takes that type.
		  GlanceString value2 = new GlanceString(value);
		  super.setKey(value2);
	  }


	  public String getKeyAsString() {
		  // Converts the stored GlanceString back to a Java String, the reverse of setKey.
		  return getKey().toStr();
	  }

	  public void setMainCallId(long value) {
	    super.setMainCallId(value);
	  }

	  public long getMainCallId() {
	    return super.getMainCallId();
	  }

	  public void setMaxGuests(short value) {
	    super.setMaxGuests(value);
	  }

	  public short getMaxGuests() {
	    return super.getMaxGuests();
	  }

	  public void setPersist(boolean value) {
	    super.setPersist(value);
	  }

	  public boolean getPersist() {
	    return super.getPersist();
	  }

	  public void setReportErrors(boolean value) {
	    super.setReportErrors(value);
	  }

	  public boolean getReportErrors() {
	    return super.getReportErrors();
	  }

	  public void setRequestRC(boolean value) {
	    super.setRequestRC(value);
	  }

	  public boolean getRequestRC() {
	    return super.getRequestRC();
	  }

	  public void setShow(boolean value) {
	    super.setShow(value);
	  }

	  public boolean getShow() {
	    return super.getShow();
	  }

	  public void setViewerCloseable(boolean value) {
	    super.setViewerCloseable(value);
	  }

	  public boolean getViewerCloseable() {
	    return super.getViewerCloseable();
	  }

	  public void delete() {
	    // Frees the native object once; later calls do nothing, and the finalizer also calls it.
	    super.delete();
	  }
	  
	  boolean isMediaProjectionEnabled() {
		  // Package-private, so only code in this package reads the flag.
		  return mMediaProjectionEnabled;
	  }
	  
	  public void setMediaProjectionEnabled(boolean value) {
		  mMediaProjectionEnabled = value;
	  }

}
