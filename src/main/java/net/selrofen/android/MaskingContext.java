/*
 * Wraps a native masking context reached through JNI, holding its address and whether this object
 * owns that memory. The no-argument constructor allocates a native instance and takes ownership.
 * Getters and setters forward to the JNI class with the stored address. delete frees the native
 * object at most once, and only when owned; finalize calls it as a fallback.
 */
package net.selrofen.android;

class MaskingContext {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MaskingContext(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to address 0 so it can still be passed to native calls.
   */
  protected static long getCPtr(MaskingContext obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the ownership flag before freeing, and zeroing the address afterwards, make repeat
   * calls (including from finalize) do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_MaskingContext(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getKeyboard() {
    return GlanceLibraryJNI.MaskingContext_keyboard_get(swigCPtr, this);
  }

  /**
   * Returns null for a zero address; otherwise returns a wrapper that does not own the memory.
   */
  public SWIGTYPE_p_void getMaskedViews() {
    long cPtr = GlanceLibraryJNI.MaskingContext_maskedViews_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setKeyboard(boolean value) {
    GlanceLibraryJNI.MaskingContext_keyboard_set(swigCPtr, this, value);
  }

  public void setMaskedViews(SWIGTYPE_p_void value) {
    GlanceLibraryJNI.MaskingContext_maskedViews_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public MaskingContext() {
    this(GlanceLibraryJNI.new_MaskingContext(), true);
  }

}
