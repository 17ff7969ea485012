package net.selrofen.android;

/**
 * <p>Java wrapper around a native Glance session.</p>
 *
 * <p>Call ShowDisplay() with the appropriate display parameters to host the
 * display, and End() to request the end of the session.</p>
 *
 * @see GlanceBase
 */


public class GlanceSession extends GlanceBase {
  /**
   * Native object pointer; 0 once deleted.
   */
  private transient long swigCPtr;

  protected GlanceSession(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer to the same native object. cMemoryOwn decides
    // whether this wrapper frees it.
    super(GlanceLibraryJNI.GlanceSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GlanceSession obj) {
    // A null wrapper maps to a 0 pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native delete, and the pointer is zeroed, so a second call
      // frees nothing. The base delete always runs.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_GlanceSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
  * Get the number of attached displays
  */
  public static int GetDisplayCount() {
    // Static: no session instance is needed to query displays.
    return GlanceLibraryJNI.GlanceSession_GetDisplayCount();
  }

  /**
   * Get the name of the specified display
   */
  public static String GetDisplayName(int displayIndex) {
    return GlanceLibraryJNI.GlanceSession_GetDisplayName(displayIndex);
  }

  /**
   * Get the type of the specified display
   * @param displayIndex - index of the display
   * @return Display type of this display
   */
  public static DisplayType GetDisplayType(int displayIndex) {
    return DisplayType.swigToEnum(GlanceLibraryJNI.GlanceSession_GetDisplayType(displayIndex));
  }

  /**
   * Get the index of the main (start) monitor
   */
  public static int GetMainMonitor() {
    return GlanceLibraryJNI.GlanceSession_GetMainMonitor();
  }

  /** Causes the monitor identifier to display. Used to identify each monitor with a number */
  public static void IdentifyMonitors() {
    GlanceLibraryJNI.GlanceSession_IdentifyMonitors();
  }

  /**
   * Returns whether the action can be invoked.
   */
  public boolean CanInvokeAction(Action action) {
    return GlanceLibraryJNI.GlanceSession_CanInvokeAction(swigCPtr, this, action.swigValue());
  }

  /**
   * Changes the display size used by GlanceSession to send the display
   * data to the Glance service
   * @param width The new display width
   * @param height The new display height
   */
  public void ChangeDisplay(int width, int height) {
    // Host and visitor code call this with sizes already multiplied by the current scale.
    GlanceLibraryJNI.GlanceSession_ChangeDisplay(swigCPtr, this, width, height);
  }

  /**
   * Dims or undims the viewer.
   * @param dim - true to dim the screen; false to undim the screen
   */
  public void DimViewer(boolean dim) {
    GlanceLibraryJNI.GlanceSession_DimViewer(swigCPtr, this, dim);
  }

  /**
   * Draws a gesture from one point to another.
   * @param x1 - The x coordinate where the gesture starts.
   * @param y1 - The y coordinate where the gesture starts.
   * @param x2 - The x coordinate where the gesture ends.
   * @param y2 - The y coordinate where the gesture ends.
   * @param swipe - whether the gesture is a swipe
   */
  public void DrawGesture(int x1, int y1, int x2, int y2, boolean swipe) {
    GlanceLibraryJNI.GlanceSession_DrawGesture(swigCPtr, this, x1, y1, x2, y2, swipe);
  }

  /**
   * Sends a request to end this session.
   */
  public void End() {
    GlanceLibraryJNI.GlanceSession_End(swigCPtr, this);
  }

  /**
   * Get the SessionInfoInternal structure containing information about the
   * session for which this GlanceSession object was created.
   */
  public SessionInfoInternal GetSessionInfo() {
    // true gives the returned wrapper ownership of the native structure, so it frees it when
    // deleted.
    return new SessionInfoInternal(GlanceLibraryJNI.GlanceSession_GetSessionInfo(swigCPtr, this), true);
  }

  /**
   * Requests the host to perform the specified action.
   */
  public void InvokeAction(Action action) {
    GlanceLibraryJNI.GlanceSession_InvokeAction(swigCPtr, this, action.swigValue());
  }

  /**
   * Sends an invitation to view the host's screen.
   * @param primaryAgentName - The primary Agent the user should start the session with.
   * @param message - The message to display asking to share the screen.
   * @param acceptText - Text to display on the accept button.
   */
  public void SendScreenshareInvitation(String primaryAgentName, String message, String acceptText) {
    GlanceLibraryJNI.GlanceSession_SendScreenshareInvitation(swigCPtr, this, primaryAgentName, message, acceptText);
  }

  /**
   * Sends a message to the Agent.
   * @param msg The message to send to the Agent.
   */
  public void SendUserMessage(String msg) {
    GlanceLibraryJNI.GlanceSession_SendUserMessage(swigCPtr, this, msg);
  }

  /**
   * Begin hosting the display with the given parameters, or change the
   * current host parameters.
   *
   * @param displayParams The parameters to use for hosting
   */
  public void ShowDisplay(DisplayParams displayParams) {
    // The Java parameters object is passed alongside its pointer.
    GlanceLibraryJNI.GlanceSession_ShowDisplay(swigCPtr, this, DisplayParams.getCPtr(displayParams), displayParams);
  }

  public GlanceSession() {
    // Objects created here own their native session and free it on delete.
    this(GlanceLibraryJNI.new_GlanceSession(), true);
  }

}
