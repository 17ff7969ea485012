package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class ViewerContext, which the SDK's native build
 * generates with SWIG and which the first commit does not hold. Same shape as the SWIG proxies
 * beside it (GlanceSession, DisplayParams): a native address plus calls into GlanceLibraryJNI.
 */
public class ViewerContext {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ViewerContext(long cPtr, boolean cMemoryOwn) {
    
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ViewerContext obj) {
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
        GlanceLibraryJNI.delete_ViewerContext(swigCPtr);
      }
      swigCPtr = 0;
    }
    
  }

  public void setCustomViewerDelegate(long value) {
    GlanceLibraryJNI.ViewerContext_customViewerDelegate_set(swigCPtr, this, value);
  }

  public long getCustomViewerDelegate() {
    return GlanceLibraryJNI.ViewerContext_customViewerDelegate_get(swigCPtr, this);
  }

  public void setContentMode(int value) {
    GlanceLibraryJNI.ViewerContext_contentMode_set(swigCPtr, this, value);
  }

  public int getContentMode() {
    return GlanceLibraryJNI.ViewerContext_contentMode_get(swigCPtr, this);
  }

  public void setMaxWindowSizeWidth(int value) {
    GlanceLibraryJNI.ViewerContext_maxWindowSizeWidth_set(swigCPtr, this, value);
  }

  public int getMaxWindowSizeWidth() {
    return GlanceLibraryJNI.ViewerContext_maxWindowSizeWidth_get(swigCPtr, this);
  }

  public void setMaxWindowSizeHeight(int value) {
    GlanceLibraryJNI.ViewerContext_maxWindowSizeHeight_set(swigCPtr, this, value);
  }

  public int getMaxWindowSizeHeight() {
    return GlanceLibraryJNI.ViewerContext_maxWindowSizeHeight_get(swigCPtr, this);
  }

  public void setWindowTopmost(boolean value) {
    GlanceLibraryJNI.ViewerContext_windowTopmost_set(swigCPtr, this, value);
  }

  public boolean getWindowTopmost() {
    return GlanceLibraryJNI.ViewerContext_windowTopmost_get(swigCPtr, this);
  }

  public ViewerContext() {
    this(GlanceLibraryJNI.new_ViewerContext__SWIG_0(), true);
  }

  public ViewerContext(long arg0, int arg1, int arg2, int arg3, boolean arg4) {
    this(GlanceLibraryJNI.new_ViewerContext__SWIG_1(arg0, arg1, arg2, arg3, arg4), true);
  }
}
