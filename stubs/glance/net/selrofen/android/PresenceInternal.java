package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class PresenceInternal, which the SDK's native build
 * generates with SWIG and which the first commit does not hold. Same shape as the SWIG proxies
 * beside it (GlanceSession, DisplayParams): a native address plus calls into GlanceLibraryJNI.
 */
public class PresenceInternal {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PresenceInternal(long cPtr, boolean cMemoryOwn) {
    
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PresenceInternal obj) {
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
        GlanceLibraryJNI.delete_PresenceInternal(swigCPtr);
      }
      swigCPtr = 0;
    }
    
  }

  public static void Init(long arg0) {
    GlanceLibraryJNI.PresenceInternal_Init(arg0);
  }

  public static void Connect() {
    GlanceLibraryJNI.PresenceInternal_Connect();
  }

  public static void Disconnect() {
    GlanceLibraryJNI.PresenceInternal_Disconnect();
  }

  public static boolean IsConnected() {
    return GlanceLibraryJNI.PresenceInternal_IsConnected();
  }

  public static void Presence(MapType arg0) {
    GlanceLibraryJNI.PresenceInternal_Presence(MapType.getCPtr(arg0), arg0);
  }

  public static void SignalVisibility(boolean arg0) {
    GlanceLibraryJNI.PresenceInternal_SignalVisibility(arg0);
  }

  public static void SignalAgent(GlanceString arg0, MapType arg1) {
    GlanceLibraryJNI.PresenceInternal_SignalAgent(GlanceString.getCPtr(arg0), arg0, MapType.getCPtr(arg1), arg1);
  }

  public PresenceInternal() {
    this(GlanceLibraryJNI.new_PresenceInternal(), true);
  }
}
