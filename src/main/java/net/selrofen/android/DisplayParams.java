/*
 * Wraps a native display-parameters structure held by address, forwarding every getter and setter
 * through GlanceLibraryJNI. The no-argument constructor allocates a native instance that this
 * object owns; delete, also called from finalize, frees it only when owned and then zeroes the
 * address. Struct-valued getters return non-owning wrappers, which do not free the memory they
 * point at.
 */
package net.selrofen.android;

public class DisplayParams {
  /**
   * True only when this object must free the native memory; wrappers built with false leave that
   * to another owner.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DisplayParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DisplayParams obj) {
    // Returns 0 for null so callers can pass a null wrapper as a zero address.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clears ownership before freeing so a repeated call cannot free the same memory twice.
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_DisplayParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDisplayName(GlanceString value) {
    GlanceLibraryJNI.DisplayParams_displayName_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public GlanceString getDisplayName() {
    long cPtr = GlanceLibraryJNI.DisplayParams_displayName_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public void setScale(float value) {
    GlanceLibraryJNI.DisplayParams_scale_set(swigCPtr, this, value);
  }

  public float getScale() {
    return GlanceLibraryJNI.DisplayParams_scale_get(swigCPtr, this);
  }

  public void setCaptureWidth(int value) {
    GlanceLibraryJNI.DisplayParams_captureWidth_set(swigCPtr, this, value);
  }

  public int getCaptureWidth() {
    return GlanceLibraryJNI.DisplayParams_captureWidth_get(swigCPtr, this);
  }

  public void setCaptureHeight(int value) {
    GlanceLibraryJNI.DisplayParams_captureHeight_set(swigCPtr, this, value);
  }

  public int getCaptureHeight() {
    return GlanceLibraryJNI.DisplayParams_captureHeight_get(swigCPtr, this);
  }

  public void setVideo(boolean value) {
    GlanceLibraryJNI.DisplayParams_video_set(swigCPtr, this, value);
  }

  public boolean getVideo() {
    return GlanceLibraryJNI.DisplayParams_video_get(swigCPtr, this);
  }

  public void setApplication(_AppSelector value) {
    GlanceLibraryJNI.DisplayParams_application_set(swigCPtr, this, _AppSelector.getCPtr(value), value);
  }

  public _AppSelector getApplication() {
    long cPtr = GlanceLibraryJNI.DisplayParams_application_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _AppSelector(cPtr, false);
  }

  public DisplayParams() {
    this(GlanceLibraryJNI.new_DisplayParams(), true);
  }

}
