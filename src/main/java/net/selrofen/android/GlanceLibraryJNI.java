/*
 * Declares the raw native calls the Java side uses to create, read, write and free objects that
 * live in native memory, and to drive the visitor, presence, host-session and guest-session
 * operations. Native objects are referred to by long handles: a new_ method returns one, _get and
 * _set pairs each read or write a single field through one, and a delete_ method takes only the
 * long and frees it. Most instance calls pass the handle together with the Java object that holds
 * it. Most getters for string, map or struct fields return a long handle, not Java data; only
 * methods declared to return String hand back Java text.
 */
package net.selrofen.android;

/**
 * Every method here is a static native entry point, matched by name and signature to a symbol in
 * the loaded native library. Renaming a method, reordering its parameters or changing a type
 * breaks that match, and the call fails with UnsatisfiedLinkError the first time it runs rather
 * than at build time. The class is package-private, so only code in net.selrofen.android can reach
 * these raw calls.
 */
class GlanceLibraryJNI {
  /**
   * These two calls take no owning object, so they read and write one piece of state held by the
   * library itself. A set replaces whatever handle a later get will return; the setter also passes
   * the Java wrapper so that object stays reachable for the duration of the native call.
   */
  public final static native void eventHandlerJniWrapper_set(long jarg1, EventHandlerJniWrapper jarg1_);
  public final static native long eventHandlerJniWrapper_get();
  /**
   * Like Connect, Disconnect and IsConnected, this call takes no presence handle, even though
   * new_PresenceInternal further down can create one. Init is given a bare long with no wrapper
   * object beside it.
   */
  public final static native void PresenceInternal_Init(long jarg1);
  public final static native void PresenceInternal_Connect();
  public final static native void PresenceInternal_Disconnect();
  public final static native boolean PresenceInternal_IsConnected();
  /**
   * The map is passed as its handle plus its MapType wrapper. The long and the object after it
   * must describe the same native map, because the native side receives both exactly as given.
   */
  public final static native void PresenceInternal_Presence(long jarg1, MapType jarg1_);
  public final static native void PresenceInternal_SignalVisibility(boolean jarg1);
  /**
   * Each long is followed by the wrapper that owns it, so this call carries two handle and wrapper
   * pairs: first a string, then a map. Swapping the order breaks the match with the native symbol.
   */
  public final static native void PresenceInternal_SignalAgent(long jarg1, GlanceString jarg1_, long jarg2, MapType jarg2_);
  public final static native long new_PresenceInternal();
  public final static native void delete_PresenceInternal(long jarg1);
  /**
   * Every accessor from here on names its target struct with the leading handle and wrapper pair.
   * callId is read and written as a bare long with no wrapper, so it holds the value itself rather
   * than pointing to a string object.
   */
  public final static native long SessionInfoInternal_callId_get(long jarg1, SessionInfoInternal jarg1_);
  public final static native void SessionInfoInternal_callId_set(long jarg1, SessionInfoInternal jarg1_, long jarg2);
  /**
   * glanceAddress is a string field. The getter returns a long handle to the native string, not
   * Java text. The setter takes the new value as a GlanceString handle plus its wrapper, the same
   * pattern used for key, hostName, offerURL and displayName below.
   */
  public final static native long SessionInfoInternal_glanceAddress_get(long jarg1, SessionInfoInternal jarg1_);
  public final static native void SessionInfoInternal_glanceAddress_set(long jarg1, SessionInfoInternal jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long SessionInfoInternal_key_get(long jarg1, SessionInfoInternal jarg1_);
  public final static native void SessionInfoInternal_key_set(long jarg1, SessionInfoInternal jarg1_, long jarg2, GlanceString jarg2_);
  /**
   * nGuests crosses as a JNI jint, a 32-bit signed value, so the Java side sees the range
   * -2147483648 to 2147483647.
   */
  public final static native int SessionInfoInternal_nGuests_get(long jarg1, SessionInfoInternal jarg1_);
  public final static native void SessionInfoInternal_nGuests_set(long jarg1, SessionInfoInternal jarg1_, int jarg2);
  public final static native long SessionInfoInternal_hostName_get(long jarg1, SessionInfoInternal jarg1_);
  public final static native void SessionInfoInternal_hostName_set(long jarg1, SessionInfoInternal jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long SessionInfoInternal_offerURL_get(long jarg1, SessionInfoInternal jarg1_);
  public final static native void SessionInfoInternal_offerURL_set(long jarg1, SessionInfoInternal jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long SessionInfoInternal_displayName_get(long jarg1, SessionInfoInternal jarg1_);
  public final static native void SessionInfoInternal_displayName_set(long jarg1, SessionInfoInternal jarg1_, long jarg2, GlanceString jarg2_);
  /**
   * Each flag from here to gesturesEnabled is a single jboolean with a getter and a setter. A
   * setter changes only the one field in the native struct named by the handle.
   */
  public final static native boolean SessionInfoInternal_isShowing_get(long jarg1, SessionInfoInternal jarg1_);
  public final static native void SessionInfoInternal_isShowing_set(long jarg1, SessionInfoInternal jarg1_, boolean jarg2);
  public final static native boolean SessionInfoInternal_isPaused_get(long jarg1, SessionInfoInternal jarg1_);
  public final static native void SessionInfoInternal_isPaused_set(long jarg1, SessionInfoInternal jarg1_, boolean jarg2);
  public final static native boolean SessionInfoInternal_isViewing_get(long jarg1, SessionInfoInternal jarg1_);
  public final static native void SessionInfoInternal_isViewing_set(long jarg1, SessionInfoInternal jarg1_, boolean jarg2);
  public final static native boolean SessionInfoInternal_isGuest_get(long jarg1, SessionInfoInternal jarg1_);
  public final static native void SessionInfoInternal_isGuest_set(long jarg1, SessionInfoInternal jarg1_, boolean jarg2);
  public final static native boolean SessionInfoInternal_isReverse_get(long jarg1, SessionInfoInternal jarg1_);
  public final static native void SessionInfoInternal_isReverse_set(long jarg1, SessionInfoInternal jarg1_, boolean jarg2);
  public final static native boolean SessionInfoInternal_isConnected_get(long jarg1, SessionInfoInternal jarg1_);
  public final static native void SessionInfoInternal_isConnected_set(long jarg1, SessionInfoInternal jarg1_, boolean jarg2);
  public final static native boolean SessionInfoInternal_sbEnabled_get(long jarg1, SessionInfoInternal jarg1_);
  public final static native void SessionInfoInternal_sbEnabled_set(long jarg1, SessionInfoInternal jarg1_, boolean jarg2);
  public final static native boolean SessionInfoInternal_rcEnabled_get(long jarg1, SessionInfoInternal jarg1_);
  public final static native void SessionInfoInternal_rcEnabled_set(long jarg1, SessionInfoInternal jarg1_, boolean jarg2);
  public final static native boolean SessionInfoInternal_rcRequested_get(long jarg1, SessionInfoInternal jarg1_);
  public final static native void SessionInfoInternal_rcRequested_set(long jarg1, SessionInfoInternal jarg1_, boolean jarg2);
  public final static native boolean SessionInfoInternal_gesturesEnabled_get(long jarg1, SessionInfoInternal jarg1_);
  public final static native void SessionInfoInternal_gesturesEnabled_set(long jarg1, SessionInfoInternal jarg1_, boolean jarg2);
  /**
   * The handle from new_ is valid until it is passed to delete_. delete_ receives only the long,
   * so a wrapper can free its native struct from the stored handle alone.
   */
  public final static native long new_SessionInfoInternal();
  public final static native void delete_SessionInfoInternal(long jarg1);
  /**
   * These six getters take no arguments and return ints read from the native library at call time.
   * Their values are fixed on the native side and are not repeated as Java literals here.
   */
  public final static native int GuestNameHidden_get();
  public final static native int GuestNameRequired_get();
  public final static native int GuestEmailHidden_get();
  public final static native int GuestEmailRequired_get();
  public final static native int GuestPhoneHidden_get();
  public final static native int GuestPhoneRequired_get();
  /**
   * Takes an event handle and its wrapper and returns a long handle; the caller gets back a
   * number, not an EventInternal object.
   */
  public final static native long VisitorInternal_CopyEvent(long jarg1, EventInternal jarg1_);
  /**
   * The two MapType constructors differ by the numeric suffix. __SWIG_0 takes nothing. __SWIG_1
   * takes another map's handle and wrapper as its source.
   */
  public final static native long new_MapType__SWIG_0();
  public final static native long new_MapType__SWIG_1(long jarg1, MapType jarg1_);
  public final static native void delete_MapType(long jarg1);
  public final static native boolean MapType_isEmpty(long jarg1, MapType jarg1_);
  public final static native void MapType_clear(long jarg1, MapType jarg1_);
  /**
   * Key and value each arrive as a GlanceString handle and wrapper, in that order. Nothing in this
   * class validates the handles, so they reach native code as given.
   */
  public final static native void MapType_putUnchecked(long jarg1, MapType jarg1_, long jarg2, GlanceString jarg2_, long jarg3, GlanceString jarg3_);
  /**
   * containsImpl and sizeImpl return Java primitives directly (boolean and int), unlike find,
   * which returns a handle.
   */
  public final static native boolean MapType_containsImpl(long jarg1, MapType jarg1_, long jarg2, GlanceString jarg2_);
  /**
   * find, begin and end each return a long iterator handle. The only release call declared for
   * iterator handles is delete_MapType_Iterator.
   */
  public final static native long MapType_find(long jarg1, MapType jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long MapType_begin(long jarg1, MapType jarg1_);
  public final static native long MapType_end(long jarg1, MapType jarg1_);
  /**
   * Removal is addressed by an iterator handle and wrapper, not by key. To remove an entry by key,
   * a caller would first obtain an iterator, for example through find.
   */
  public final static native void MapType_removeUnchecked(long jarg1, MapType jarg1_, long jarg2, MapType.Iterator jarg2_);
  public final static native int MapType_sizeImpl(long jarg1, MapType jarg1_);
  /**
   * getKey and getValue return long string handles for the entry under the iterator, not Java
   * strings. setValue writes a GlanceString handle into that same entry.
   */
  public final static native long MapType_Iterator_getKey(long jarg1, MapType.Iterator jarg1_);
  public final static native long MapType_Iterator_getValue(long jarg1, MapType.Iterator jarg1_);
  public final static native void MapType_Iterator_setValue(long jarg1, MapType.Iterator jarg1_, long jarg2, GlanceString jarg2_);
  /**
   * Advancing returns a new long handle rather than changing the iterator passed in. isNot
   * compares two iterator handles, each with its wrapper, which is how a walk from begin can be
   * tested against end.
   */
  public final static native long MapType_Iterator_getNextUnchecked(long jarg1, MapType.Iterator jarg1_);
  public final static native boolean MapType_Iterator_isNot(long jarg1, MapType.Iterator jarg1_, long jarg2, MapType.Iterator jarg2_);
  public final static native void delete_MapType_Iterator(long jarg1);
  /**
   * The event is passed as its handle and wrapper. The listener id, by contrast, is a Java String,
   * which JNI hands to native code as a jstring, so no GlanceString handle is needed for it.
   */
  public final static native void GlanceBase_OnEvent(long jarg1, GlanceBase jarg1_, long jarg2, EventInternal jarg2_);
  public final static native void GlanceBase_setOnEventListenerId(long jarg1, GlanceBase jarg1_, String jarg2);
  public final static native long new_GlanceBase();
  public final static native void delete_GlanceBase(long jarg1);
  /**
   * process is written as a bare long with no wrapper, window is an int, and names is a string
   * field passed as a GlanceString handle and wrapper.
   */
  public final static native long _AppSelector_process_get(long jarg1, _AppSelector jarg1_);
  public final static native void _AppSelector_process_set(long jarg1, _AppSelector jarg1_, long jarg2);
  public final static native int _AppSelector_window_get(long jarg1, _AppSelector jarg1_);
  public final static native void _AppSelector_window_set(long jarg1, _AppSelector jarg1_, int jarg2);
  public final static native long _AppSelector_names_get(long jarg1, _AppSelector jarg1_);
  public final static native void _AppSelector_names_set(long jarg1, _AppSelector jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long new__AppSelector();
  public final static native void delete__AppSelector(long jarg1);
  /**
   * Takes a _GlanceBase handle and wrapper, while _GlanceBase_setOnEventListener just below is
   * static and takes only a bare long.
   */
  public final static native void _GlanceBase_OnEvent(long jarg1, _GlanceBase jarg1_, long jarg2, EventInternal jarg2_);
  public final static native void _GlanceBase_setOnEventListener(long jarg1);
  /**
   * Combines three argument styles: a handle pair for the wrapper itself, a handle pair for the
   * event, and a plain Java String.
   */
  public final static native void EventHandlerJniWrapper_handleEvent(long jarg1, EventHandlerJniWrapper jarg1_, long jarg2, EventInternal jarg2_, String jarg3);
  public final static native void delete_EventHandlerJniWrapper(long jarg1);
  /**
   * Unlike most constructors here, this one needs a long argument, and that value goes to native
   * code unwrapped.
   */
  public final static native long new_EventHandlerJniWrapper(long jarg1);
  /**
   * code and type are ints read and written directly. message is a string field handled through
   * GlanceString handles.
   */
  public final static native int EventInternal_code_get(long jarg1, EventInternal jarg1_);
  public final static native void EventInternal_code_set(long jarg1, EventInternal jarg1_, int jarg2);
  public final static native long EventInternal_message_get(long jarg1, EventInternal jarg1_);
  public final static native void EventInternal_message_set(long jarg1, EventInternal jarg1_, long jarg2, GlanceString jarg2_);
  public final static native int EventInternal_type_get(long jarg1, EventInternal jarg1_);
  public final static native void EventInternal_type_set(long jarg1, EventInternal jarg1_, int jarg2);
  /**
   * GetValue looks up by a GlanceString key handle, while GetAttribute looks up by an int. Both
   * return a long, not Java data.
   */
  public final static native long EventInternal_GetValue(long jarg1, EventInternal jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long EventInternal_GetAttribute(long jarg1, EventInternal jarg1_, int jarg2);
  public final static native void delete_EventInternal(long jarg1);
  /**
   * gs is a bare long with no wrapper. Get and Set take and return Java Strings, so a caller
   * neither creates nor frees GlanceString handles for these settings.
   */
  public final static native long SettingsInternal_gs_get(long jarg1, SettingsInternal jarg1_);
  public final static native void SettingsInternal_gs_set(long jarg1, SettingsInternal jarg1_, long jarg2);
  public final static native String SettingsInternal_Get(long jarg1, SettingsInternal jarg1_, String jarg2);
  public final static native void SettingsInternal_Set(long jarg1, SettingsInternal jarg1_, String jarg2, String jarg3);
  /**
   * The Upcast calls take only a handle and return a long. The same shape recurs for UserInternal,
   * GuestSessionInternal, HostSessionInternal and GlanceSession.
   */
  public final static native long SettingsInternal_SWIGUpcast(long jarg1);
  public final static native long new_SettingsInternal();
  public final static native void delete_SettingsInternal(long jarg1);
  public final static native long UserInternal_gu_get(long jarg1, UserInternal jarg1_);
  public final static native void UserInternal_gu_set(long jarg1, UserInternal jarg1_, long jarg2);
  /**
   * Authenticate has two overloads chosen by suffix: __SWIG_0 takes only the user, and __SWIG_1
   * adds two Strings. A caller must pick the entry point whose parameters match, because each
   * suffix binds to a separate native symbol.
   */
  public final static native void UserInternal_Authenticate__SWIG_0(long jarg1, UserInternal jarg1_);
  public final static native void UserInternal_Authenticate__SWIG_1(long jarg1, UserInternal jarg1_, String jarg2, String jarg3);
  /**
   * AuthenticateWithKey __SWIG_0 takes two Strings, and __SWIG_1 puts an int before them.
   * Authenticated and GetAccountSetting just below return Java values directly.
   */
  public final static native void UserInternal_AuthenticateWithKey__SWIG_0(long jarg1, UserInternal jarg1_, String jarg2, String jarg3);
  public final static native void UserInternal_AuthenticateWithKey__SWIG_1(long jarg1, UserInternal jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void UserInternal_Logout(long jarg1, UserInternal jarg1_);
  public final static native boolean UserInternal_Authenticated(long jarg1, UserInternal jarg1_);
  public final static native String UserInternal_GetAccountSetting(long jarg1, UserInternal jarg1_, String jarg2);
  public final static native long UserInternal_SWIGUpcast(long jarg1);
  public final static native long new_UserInternal();
  public final static native void delete_UserInternal(long jarg1);
  /**
   * maskedViews crosses as a bare long, so its contents are not reachable from Java through this
   * class. keyboard is a plain boolean.
   */
  public final static native long MaskingContext_maskedViews_get(long jarg1, MaskingContext jarg1_);
  public final static native void MaskingContext_maskedViews_set(long jarg1, MaskingContext jarg1_, long jarg2);
  public final static native boolean MaskingContext_keyboard_get(long jarg1, MaskingContext jarg1_);
  public final static native void MaskingContext_keyboard_set(long jarg1, MaskingContext jarg1_, boolean jarg2);
  public final static native long new_MaskingContext();
  public final static native void delete_MaskingContext(long jarg1);
  /**
   * customViewerDelegate is a bare long with no wrapper, contentMode is an int, and the maximum
   * window size is split into two separate ints.
   */
  public final static native long ViewerContext_customViewerDelegate_get(long jarg1, ViewerContext jarg1_);
  public final static native void ViewerContext_customViewerDelegate_set(long jarg1, ViewerContext jarg1_, long jarg2);
  public final static native int ViewerContext_contentMode_get(long jarg1, ViewerContext jarg1_);
  public final static native void ViewerContext_contentMode_set(long jarg1, ViewerContext jarg1_, int jarg2);
  public final static native int ViewerContext_maxWindowSizeWidth_get(long jarg1, ViewerContext jarg1_);
  public final static native void ViewerContext_maxWindowSizeWidth_set(long jarg1, ViewerContext jarg1_, int jarg2);
  public final static native int ViewerContext_maxWindowSizeHeight_get(long jarg1, ViewerContext jarg1_);
  public final static native void ViewerContext_maxWindowSizeHeight_set(long jarg1, ViewerContext jarg1_, int jarg2);
  public final static native boolean ViewerContext_windowTopmost_get(long jarg1, ViewerContext jarg1_);
  public final static native void ViewerContext_windowTopmost_set(long jarg1, ViewerContext jarg1_, boolean jarg2);
  public final static native long new_ViewerContext__SWIG_0();
  /**
   * The five parameters match the five fields above in type and in declared order: delegate long,
   * contentMode int, width int, height int, topmost boolean. __SWIG_0 takes none of them.
   */
  public final static native long new_ViewerContext__SWIG_1(long jarg1, int jarg2, int jarg3, int jarg4, boolean jarg5);
  public final static native void delete_ViewerContext(long jarg1);
  /**
   * assign takes the target and source as two handle pairs and returns a long. toStr is the only
   * GlanceString method that yields a Java String.
   */
  public final static native long GlanceString_assign(long jarg1, GlanceString jarg1_, long jarg2, GlanceString jarg2_);
  public final static native String GlanceString_toStr(long jarg1, GlanceString jarg1_);
  /**
   * __SWIG_0 takes nothing, __SWIG_1 takes another GlanceString handle and wrapper, and __SWIG_2
   * takes a Java String. Java text becomes a handle through __SWIG_2 and comes back as text
   * through toStr.
   */
  public final static native long new_GlanceString__SWIG_0();
  public final static native long new_GlanceString__SWIG_1(long jarg1, GlanceString jarg1_);
  public final static native long new_GlanceString__SWIG_2(String jarg1);
  public final static native void delete_GlanceString(long jarg1);
  /**
   * Every VisitorInternal call from here to GetOnEventListenerId is static apart from the
   * constructor and destructor, so all of them act on the library's own visitor state, not on a
   * handle. The listener id goes in and comes back out as a Java String.
   */
  public final static native void VisitorInternal_SetOnEventListenerId(String jarg1);
  /**
   * Displays are addressed by an int index. GetDisplayName here returns a long handle, while
   * GlanceSession_GetDisplayName further down returns a Java String for the same kind of lookup.
   */
  public final static native int VisitorInternal_GetDisplayCount();
  public final static native long VisitorInternal_GetDisplayName(int jarg1);
  public final static native int VisitorInternal_GetDisplayType(int jarg1);
  public final static native int VisitorInternal_GetMainMonitor();
  public final static native void VisitorInternal_ChangeDisplay(int jarg1, int jarg2);
  /**
   * __SWIG_0 takes an int followed by four GlanceString handle pairs, and __SWIG_1 takes a single
   * VisitorInitParams handle pair. Each long must stay next to its own wrapper in the order shown.
   */
  public final static native void VisitorInternal_Init__SWIG_0(int jarg1, long jarg2, GlanceString jarg2_, long jarg3, GlanceString jarg3_, long jarg4, GlanceString jarg4_, long jarg5, GlanceString jarg5_);
  public final static native void VisitorInternal_Init__SWIG_1(long jarg1, VisitorInitParams jarg1_);
  /**
   * StartSession has three overloads: a GlanceString handle pair, no arguments, or a
   * StartParamsInternal handle pair.
   */
  public final static native void VisitorInternal_StartSession__SWIG_0(long jarg1, GlanceString jarg1_);
  public final static native void VisitorInternal_StartSession__SWIG_1();
  public final static native void VisitorInternal_StartSession__SWIG_2(long jarg1, StartParamsInternal jarg1_);
  public final static native void VisitorInternal_EndSession();
  /**
   * Returns a bare long, not a wrapper object.
   */
  public final static native long VisitorInternal_GetSessionInfo();
  /**
   * EnableRC and Pause each take one boolean and return nothing.
   */
  public final static native void VisitorInternal_EnableRC(boolean jarg1);
  public final static native void VisitorInternal_Pause(boolean jarg1);
  public final static native void VisitorInternal_Release();
  /**
   * The display settings arrive as a DisplayParams handle and wrapper. IdentifyMonitors takes
   * nothing.
   */
  public final static native void VisitorInternal_ShowDisplay(long jarg1, DisplayParams jarg1_);
  public final static native void VisitorInternal_IdentifyMonitors();
  /**
   * Settings lookup here uses a GlanceString handle in and a long out, unlike
   * SettingsInternal_Get, which works on Java Strings at both ends.
   */
  public final static native long VisitorInternal_GetVisitorSetting(long jarg1, GlanceString jarg1_);
  public final static native void VisitorInternal_LeaveChildSession(long jarg1, GlanceString jarg1_);
  /**
   * The handler is passed as a bare long with no wrapper.
   */
  public final static native void VisitorInternal_SetEventHandler(long jarg1);
  public final static native String VisitorInternal_GetOnEventListenerId();
  /**
   * The viewer context goes by handle and wrapper, so the ViewerContext fields above must be set
   * on that struct before this call if they are to be passed along in it.
   */
  public final static native void VisitorInternal_SetVideoViewerContext(long jarg1, ViewerContext jarg1_);
  public final static native long new_VisitorInternal();
  public final static native void delete_VisitorInternal(long jarg1);
  /**
   * Each of these fields is either a GlanceString field with handle-based accessors, an int
   * (groupid) or a boolean (screenshare and video).
   */
  public final static native long VisitorInitParams_visitorid_get(long jarg1, VisitorInitParams jarg1_);
  public final static native void VisitorInitParams_visitorid_set(long jarg1, VisitorInitParams jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long VisitorInitParams_site_get(long jarg1, VisitorInitParams jarg1_);
  public final static native void VisitorInitParams_site_set(long jarg1, VisitorInitParams jarg1_, long jarg2, GlanceString jarg2_);
  public final static native int VisitorInitParams_groupid_get(long jarg1, VisitorInitParams jarg1_);
  public final static native void VisitorInitParams_groupid_set(long jarg1, VisitorInitParams jarg1_, int jarg2);
  public final static native long VisitorInitParams_cameras_get(long jarg1, VisitorInitParams jarg1_);
  public final static native void VisitorInitParams_cameras_set(long jarg1, VisitorInitParams jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long VisitorInitParams_name_get(long jarg1, VisitorInitParams jarg1_);
  public final static native void VisitorInitParams_name_set(long jarg1, VisitorInitParams jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long VisitorInitParams_email_get(long jarg1, VisitorInitParams jarg1_);
  public final static native void VisitorInitParams_email_set(long jarg1, VisitorInitParams jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long VisitorInitParams_phone_get(long jarg1, VisitorInitParams jarg1_);
  public final static native void VisitorInitParams_phone_set(long jarg1, VisitorInitParams jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long VisitorInitParams_token_get(long jarg1, VisitorInitParams jarg1_);
  public final static native void VisitorInitParams_token_set(long jarg1, VisitorInitParams jarg1_, long jarg2, GlanceString jarg2_);
  public final static native boolean VisitorInitParams_screenshare_get(long jarg1, VisitorInitParams jarg1_);
  public final static native void VisitorInitParams_screenshare_set(long jarg1, VisitorInitParams jarg1_, boolean jarg2);
  public final static native boolean VisitorInitParams_video_get(long jarg1, VisitorInitParams jarg1_);
  public final static native void VisitorInitParams_video_set(long jarg1, VisitorInitParams jarg1_, boolean jarg2);
  /**
   * Unlike most no-argument constructors here, this one needs an int, which goes to native code as
   * is.
   */
  public final static native long new_VisitorInitParams(int jarg1);
  public final static native void delete_VisitorInitParams(long jarg1);
  /**
   * scale crosses as a 32-bit float. application is a struct field, read back as a long handle and
   * written with an _AppSelector handle and wrapper.
   */
  public final static native float DisplayParams_scale_get(long jarg1, DisplayParams jarg1_);
  public final static native void DisplayParams_scale_set(long jarg1, DisplayParams jarg1_, float jarg2);
  public final static native boolean DisplayParams_video_get(long jarg1, DisplayParams jarg1_);
  public final static native void DisplayParams_video_set(long jarg1, DisplayParams jarg1_, boolean jarg2);
  public final static native long DisplayParams_displayName_get(long jarg1, DisplayParams jarg1_);
  public final static native void DisplayParams_displayName_set(long jarg1, DisplayParams jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long DisplayParams_application_get(long jarg1, DisplayParams jarg1_);
  public final static native void DisplayParams_application_set(long jarg1, DisplayParams jarg1_, long jarg2, _AppSelector jarg2_);
  /**
   * Capture width and height are separate int fields, each with its own getter and setter.
   */
  public final static native int DisplayParams_captureWidth_get(long jarg1, DisplayParams jarg1_);
  public final static native void DisplayParams_captureWidth_set(long jarg1, DisplayParams jarg1_, int jarg2);
  public final static native int DisplayParams_captureHeight_get(long jarg1, DisplayParams jarg1_);
  public final static native void DisplayParams_captureHeight_set(long jarg1, DisplayParams jarg1_, int jarg2);
  public final static native long new_DisplayParams();
  public final static native void delete_DisplayParams(long jarg1);
  /**
   * displayParams nests a whole DisplayParams struct, set from that struct's handle and wrapper.
   */
  public final static native long StartParamsInternal_displayParams_get(long jarg1, StartParamsInternal jarg1_);
  public final static native void StartParamsInternal_displayParams_set(long jarg1, StartParamsInternal jarg1_, long jarg2, DisplayParams jarg2_);
  public final static native long StartParamsInternal_key_get(long jarg1, StartParamsInternal jarg1_);
  public final static native void StartParamsInternal_key_set(long jarg1, StartParamsInternal jarg1_, long jarg2, GlanceString jarg2_);
  /**
   * maxGuests is a JNI jshort, a 16-bit signed value from -32768 to 32767. A Java int must be cast
   * down to fit, so (short) 40000 becomes 40000 - 65536 = -25536.
   */
  public final static native short StartParamsInternal_maxGuests_get(long jarg1, StartParamsInternal jarg1_);
  public final static native void StartParamsInternal_maxGuests_set(long jarg1, StartParamsInternal jarg1_, short jarg2);
  /**
   * mainCallId and guestInfoFlags are bare longs with no wrapper, so they carry values directly
   * rather than handles.
   */
  public final static native long StartParamsInternal_mainCallId_get(long jarg1, StartParamsInternal jarg1_);
  public final static native void StartParamsInternal_mainCallId_set(long jarg1, StartParamsInternal jarg1_, long jarg2);
  /**
   * Each boolean from requestRC to forceTunnel is an independent field with its own getter and
   * setter.
   */
  public final static native boolean StartParamsInternal_requestRC_get(long jarg1, StartParamsInternal jarg1_);
  public final static native void StartParamsInternal_requestRC_set(long jarg1, StartParamsInternal jarg1_, boolean jarg2);
  public final static native boolean StartParamsInternal_persist_get(long jarg1, StartParamsInternal jarg1_);
  public final static native void StartParamsInternal_persist_set(long jarg1, StartParamsInternal jarg1_, boolean jarg2);
  public final static native boolean StartParamsInternal_encrypt_get(long jarg1, StartParamsInternal jarg1_);
  public final static native void StartParamsInternal_encrypt_set(long jarg1, StartParamsInternal jarg1_, boolean jarg2);
  public final static native boolean StartParamsInternal_show_get(long jarg1, StartParamsInternal jarg1_);
  public final static native void StartParamsInternal_show_set(long jarg1, StartParamsInternal jarg1_, boolean jarg2);
  public final static native boolean StartParamsInternal_instantJoin_get(long jarg1, StartParamsInternal jarg1_);
  public final static native void StartParamsInternal_instantJoin_set(long jarg1, StartParamsInternal jarg1_, boolean jarg2);
  public final static native long StartParamsInternal_guestInfoFlags_get(long jarg1, StartParamsInternal jarg1_);
  public final static native void StartParamsInternal_guestInfoFlags_set(long jarg1, StartParamsInternal jarg1_, long jarg2);
  public final static native boolean StartParamsInternal_reportErrors_get(long jarg1, StartParamsInternal jarg1_);
  public final static native void StartParamsInternal_reportErrors_set(long jarg1, StartParamsInternal jarg1_, boolean jarg2);
  public final static native boolean StartParamsInternal_viewerCloseable_get(long jarg1, StartParamsInternal jarg1_);
  public final static native void StartParamsInternal_viewerCloseable_set(long jarg1, StartParamsInternal jarg1_, boolean jarg2);
  public final static native boolean StartParamsInternal_forceTunnel_get(long jarg1, StartParamsInternal jarg1_);
  public final static native void StartParamsInternal_forceTunnel_set(long jarg1, StartParamsInternal jarg1_, boolean jarg2);
  public final static native long new_StartParamsInternal();
  public final static native void delete_StartParamsInternal(long jarg1);
  /**
   * gs is a bare long. Lookup and Join take their two identifiers as Java Strings. Lookup returns
   * a long, and Join also takes a JoinParamsInternal handle pair.
   */
  public final static native long GuestSessionInternal_gs_get(long jarg1, GuestSessionInternal jarg1_);
  public final static native void GuestSessionInternal_gs_set(long jarg1, GuestSessionInternal jarg1_, long jarg2);
  public final static native long GuestSessionInternal_Lookup(long jarg1, GuestSessionInternal jarg1_, String jarg2, String jarg3);
  public final static native void GuestSessionInternal_Join(long jarg1, GuestSessionInternal jarg1_, String jarg2, String jarg3, long jarg4, JoinParamsInternal jarg4_);
  public final static native long GuestSessionInternal_SWIGUpcast(long jarg1);
  public final static native long new_GuestSessionInternal();
  public final static native void delete_GuestSessionInternal(long jarg1);
  /**
   * guestID is a bare long value, while guestEmail, guestName and guestPhone are GlanceString
   * fields.
   */
  public final static native long JoinParamsInternal_guestID_get(long jarg1, JoinParamsInternal jarg1_);
  public final static native void JoinParamsInternal_guestID_set(long jarg1, JoinParamsInternal jarg1_, long jarg2);
  public final static native long JoinParamsInternal_guestEmail_get(long jarg1, JoinParamsInternal jarg1_);
  public final static native void JoinParamsInternal_guestEmail_set(long jarg1, JoinParamsInternal jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long JoinParamsInternal_guestName_get(long jarg1, JoinParamsInternal jarg1_);
  public final static native void JoinParamsInternal_guestName_set(long jarg1, JoinParamsInternal jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long JoinParamsInternal_guestPhone_get(long jarg1, JoinParamsInternal jarg1_);
  public final static native void JoinParamsInternal_guestPhone_set(long jarg1, JoinParamsInternal jarg1_, long jarg2, GlanceString jarg2_);
  /**
   * These five booleans are separate jboolean fields read and written one at a time.
   */
  public final static native boolean JoinParamsInternal_forceTunnel_get(long jarg1, JoinParamsInternal jarg1_);
  public final static native void JoinParamsInternal_forceTunnel_set(long jarg1, JoinParamsInternal jarg1_, boolean jarg2);
  public final static native boolean JoinParamsInternal_useNETServices_get(long jarg1, JoinParamsInternal jarg1_);
  public final static native void JoinParamsInternal_useNETServices_set(long jarg1, JoinParamsInternal jarg1_, boolean jarg2);
  public final static native boolean JoinParamsInternal_decline_get(long jarg1, JoinParamsInternal jarg1_);
  public final static native void JoinParamsInternal_decline_set(long jarg1, JoinParamsInternal jarg1_, boolean jarg2);
  public final static native boolean JoinParamsInternal_reportErrors_get(long jarg1, JoinParamsInternal jarg1_);
  public final static native void JoinParamsInternal_reportErrors_set(long jarg1, JoinParamsInternal jarg1_, boolean jarg2);
  public final static native boolean JoinParamsInternal_viewerCloseable_get(long jarg1, JoinParamsInternal jarg1_);
  public final static native void JoinParamsInternal_viewerCloseable_set(long jarg1, JoinParamsInternal jarg1_, boolean jarg2);
  public final static native long new_JoinParamsInternal();
  public final static native void delete_JoinParamsInternal(long jarg1);
  /**
   * username, loginKey, gssnid and partnerUserID are GlanceString fields. partnerID is the one
   * bare long.
   */
  public final static native long GlanceCredentials_username_get(long jarg1, GlanceCredentials jarg1_);
  public final static native void GlanceCredentials_username_set(long jarg1, GlanceCredentials jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long GlanceCredentials_loginKey_get(long jarg1, GlanceCredentials jarg1_);
  public final static native void GlanceCredentials_loginKey_set(long jarg1, GlanceCredentials jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long GlanceCredentials_gssnid_get(long jarg1, GlanceCredentials jarg1_);
  public final static native void GlanceCredentials_gssnid_set(long jarg1, GlanceCredentials jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long GlanceCredentials_partnerID_get(long jarg1, GlanceCredentials jarg1_);
  public final static native void GlanceCredentials_partnerID_set(long jarg1, GlanceCredentials jarg1_, long jarg2);
  public final static native long GlanceCredentials_partnerUserID_get(long jarg1, GlanceCredentials jarg1_);
  public final static native void GlanceCredentials_partnerUserID_set(long jarg1, GlanceCredentials jarg1_, long jarg2, GlanceString jarg2_);
  public final static native long new_GlanceCredentials();
  public final static native void delete_GlanceCredentials(long jarg1);
  /**
   * hs is a bare long. View and Show both take a StartParamsInternal handle pair, so the same
   * parameter struct type serves both calls.
   */
  public final static native long HostSessionInternal_hs_get(long jarg1, HostSessionInternal jarg1_);
  public final static native void HostSessionInternal_hs_set(long jarg1, HostSessionInternal jarg1_, long jarg2);
  public final static native void HostSessionInternal_View(long jarg1, HostSessionInternal jarg1_, long jarg2, StartParamsInternal jarg2_);
  public final static native void HostSessionInternal_Show(long jarg1, HostSessionInternal jarg1_, long jarg2, StartParamsInternal jarg2_);
  public final static native void HostSessionInternal_ChangeDisplay(long jarg1, HostSessionInternal jarg1_, int jarg2, int jarg3);
  public final static native long HostSessionInternal_SWIGUpcast(long jarg1);
  /**
   * Of all the constructors here, this is the only one that needs a UserInternal handle and
   * wrapper, so a host session is created from an existing user object.
   */
  public final static native long new_HostSessionInternal(long jarg1, UserInternal jarg1_);
  public final static native void delete_HostSessionInternal(long jarg1);
  public final static native long GlanceSession_SWIGUpcast(long jarg1);
  public final static native long new_GlanceSession();
  public final static native void delete_GlanceSession(long jarg1);
  /**
   * Like the other instance calls, these take the session handle and wrapper first. GetSessionInfo
   * returns a long, not a Java object.
   */
  public final static native long GlanceSession_GetSessionInfo(long jarg1, GlanceSession jarg1_);
  public final static native void GlanceSession_End(long jarg1, GlanceSession jarg1_);
  public final static native void GlanceSession_ShowDisplay(long jarg1, GlanceSession jarg1_, long jarg2, DisplayParams jarg2_);
  public final static native void GlanceSession_ChangeDisplay(long jarg1, GlanceSession jarg1_, int jarg2, int jarg3);
  /**
   * Takes four ints and a boolean after the session pair; the native symbol fixes their order.
   */
  public final static native void GlanceSession_DrawGesture(long jarg1, GlanceSession jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, boolean jarg6);
  public final static native void GlanceSession_SendUserMessage(long jarg1, GlanceSession jarg1_, String jarg2);
  /**
   * CanInvokeAction takes the same int argument as InvokeAction and returns a boolean.
   */
  public final static native void GlanceSession_InvokeAction(long jarg1, GlanceSession jarg1_, int jarg2);
  public final static native boolean GlanceSession_CanInvokeAction(long jarg1, GlanceSession jarg1_, int jarg2);
  /**
   * These display calls are static and take no session handle. Unlike
   * VisitorInternal_GetDisplayName, GetDisplayName here returns a Java String.
   */
  public final static native void GlanceSession_IdentifyMonitors();
  public final static native int GlanceSession_GetDisplayCount();
  public final static native String GlanceSession_GetDisplayName(int jarg1);
  public final static native int GlanceSession_GetDisplayType(int jarg1);
  public final static native int GlanceSession_GetMainMonitor();
  /**
   * DimViewer takes one boolean. SendScreenshareInvitation takes three Java Strings, so it needs
   * no GlanceString handles.
   */
  public final static native void GlanceSession_DimViewer(long jarg1, GlanceSession jarg1_, boolean jarg2);
  public final static native void GlanceSession_SendScreenshareInvitation(long jarg1, GlanceSession jarg1_, String jarg2, String jarg3, String jarg4);
}
