package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class VisitorInternal, which the SDK's native build
 * generates with SWIG and which the first commit does not hold. Same shape as the SWIG proxies
 * beside it (GlanceSession, DisplayParams): a native address plus calls into GlanceLibraryJNI.
 */
public class VisitorInternal {
  static {
    GlanceNative.load();
  }

  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VisitorInternal(long cPtr, boolean cMemoryOwn) {
    
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VisitorInternal obj) {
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
        GlanceLibraryJNI.delete_VisitorInternal(swigCPtr);
      }
      swigCPtr = 0;
    }
    
  }

  public static EventInternal CopyEvent(EventInternal arg0) {
    long cPtr = GlanceLibraryJNI.VisitorInternal_CopyEvent(EventInternal.getCPtr(arg0), arg0);
    return (cPtr == 0) ? null : new EventInternal(cPtr, true);
  }

  public static void SetOnEventListenerId(String arg0) {
    GlanceLibraryJNI.VisitorInternal_SetOnEventListenerId(arg0);
  }

  public static int GetDisplayCount() {
    return GlanceLibraryJNI.VisitorInternal_GetDisplayCount();
  }

  public static GlanceString GetDisplayName(int arg0) {
    long cPtr = GlanceLibraryJNI.VisitorInternal_GetDisplayName(arg0);
    return (cPtr == 0) ? null : new GlanceString(cPtr, true);
  }

  public static int GetDisplayType(int arg0) {
    return GlanceLibraryJNI.VisitorInternal_GetDisplayType(arg0);
  }

  public static int GetMainMonitor() {
    return GlanceLibraryJNI.VisitorInternal_GetMainMonitor();
  }

  public static void ChangeDisplay(int arg0, int arg1) {
    GlanceLibraryJNI.VisitorInternal_ChangeDisplay(arg0, arg1);
  }

  public static void Init(int arg0, GlanceString arg1, GlanceString arg2, GlanceString arg3, GlanceString arg4) {
    GlanceLibraryJNI.VisitorInternal_Init__SWIG_0(arg0, GlanceString.getCPtr(arg1), arg1, GlanceString.getCPtr(arg2), arg2, GlanceString.getCPtr(arg3), arg3, GlanceString.getCPtr(arg4), arg4);
  }

  public static void Init(VisitorInitParams arg0) {
    GlanceLibraryJNI.VisitorInternal_Init__SWIG_1(VisitorInitParams.getCPtr(arg0), arg0);
  }

  public static void StartSession(GlanceString arg0) {
    GlanceLibraryJNI.VisitorInternal_StartSession__SWIG_0(GlanceString.getCPtr(arg0), arg0);
  }

  public static void StartSession() {
    GlanceLibraryJNI.VisitorInternal_StartSession__SWIG_1();
  }

  public static void StartSession(StartParamsInternal arg0) {
    GlanceLibraryJNI.VisitorInternal_StartSession__SWIG_2(StartParamsInternal.getCPtr(arg0), arg0);
  }

  public static void EndSession() {
    GlanceLibraryJNI.VisitorInternal_EndSession();
  }

  public static SessionInfoInternal GetSessionInfo() {
    long cPtr = GlanceLibraryJNI.VisitorInternal_GetSessionInfo();
    return (cPtr == 0) ? null : new SessionInfoInternal(cPtr, true);
  }

  public static void EnableRC(boolean arg0) {
    GlanceLibraryJNI.VisitorInternal_EnableRC(arg0);
  }

  public static void Pause(boolean arg0) {
    GlanceLibraryJNI.VisitorInternal_Pause(arg0);
  }

  public static void Release() {
    GlanceLibraryJNI.VisitorInternal_Release();
  }

  public static void ShowDisplay(DisplayParams arg0) {
    GlanceLibraryJNI.VisitorInternal_ShowDisplay(DisplayParams.getCPtr(arg0), arg0);
  }

  public static void IdentifyMonitors() {
    GlanceLibraryJNI.VisitorInternal_IdentifyMonitors();
  }

  public static GlanceString GetVisitorSetting(GlanceString arg0) {
    long cPtr = GlanceLibraryJNI.VisitorInternal_GetVisitorSetting(GlanceString.getCPtr(arg0), arg0);
    return (cPtr == 0) ? null : new GlanceString(cPtr, true);
  }

  public static void LeaveChildSession(GlanceString arg0) {
    GlanceLibraryJNI.VisitorInternal_LeaveChildSession(GlanceString.getCPtr(arg0), arg0);
  }

  public static void SetEventHandler(long arg0) {
    GlanceLibraryJNI.VisitorInternal_SetEventHandler(arg0);
  }

  public static String GetOnEventListenerId() {
    return GlanceLibraryJNI.VisitorInternal_GetOnEventListenerId();
  }

  public static void SetVideoViewerContext(ViewerContext arg0) {
    GlanceLibraryJNI.VisitorInternal_SetVideoViewerContext(ViewerContext.getCPtr(arg0), arg0);
  }

  public VisitorInternal() {
    this(GlanceLibraryJNI.new_VisitorInternal(), true);
  }
}
