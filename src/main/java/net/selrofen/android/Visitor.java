package net.selrofen.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Dictionary;
import java.util.HashSet;
import java.util.Set;

import net.selrofen.glancevideo.VideoDefaultUI;
import net.selrofen.glancevideo.videosession.VideoSession;

@SuppressWarnings("WeakerAccess")
public class Visitor implements OnEventListener {
	/**
	 * The single instance is created lazily by getInstance.
	 */
	private static Visitor _instance = null;

	private static boolean defaultUIEnabled = true;
	private boolean inSession = false;
	private boolean isPaused = false;
	private String eventListenerId = null;
	private int customSessionViewId = 0;
	private Set<VisitorListener> listeners = Collections.synchronizedSet(new HashSet<>());
	private String sessionKey = null;
	private StartParams startParams = null;
	private VisitorInitParams initParams;
	/**
	 * Group id and visitor id are kept statically for video calls, which read them without an
	 * instance.
	 */
	private static int glanceGroupId;
	private static String glanceVisitorId;
	private static WeakReference<Activity> mForegroundActivity;

	private int childSessions = 0;
	private long lastChildSessionStart = 0;

	private static StartParams videoDefaultUIStartParams;
	/**
	 * This default is overwritten by requestText on each video call.
	 */
	private static String videoDefaultUITermsUrl = "https://terms.example/";
	private static String defaultUIVoiceGroupId;
	private static String defaultUIVoiceApiKey;
	private static Dictionary defaultUIVoiceParameters;
	private static boolean defaultUIVoiceMuted = false;

	/**
	 * The singleton registers itself for events and passes the listener id to VisitorInternal, so
	 * OnEvent receives session events.
	 */
	private Visitor(){
		eventListenerId = EventHandler.registerEventHandler(this);

		VisitorInternal.SetOnEventListenerId(eventListenerId);
	}

	private static void _startSession(){
		Visitor v = getInstance();
		GlanceManager glanceMgr = GlanceManager.getInstance();
		if (glanceMgr == null)
			return;
		// The custom view id and the visitor-session flag are handed to the manager before
		// recording starts.
		glanceMgr.setCustomSessionViewId(v.customSessionViewId);
		glanceMgr.setIsVisitorSession(true);
		if (v.startParams != null) {
			glanceMgr.startRecording(v.startParams);
		} else {
			glanceMgr.startRecording(false);
		}
		v.inSession = true;
		v.isPaused = false;

		// The session key comes from startParams first, then sessionKey, then neither.
		// startSession(String) does not clear startParams, so parameters stored by an earlier
		// startSession(StartParams) still win.
		if (v.startParams != null) {
			VisitorInternal.StartSession(v.startParams);
		}else if (v.sessionKey != null){
			VisitorInternal.StartSession(new GlanceString(v.sessionKey));
		}else{
			VisitorInternal.StartSession();
		}
	}

	public static void addDefaultUIListener(DefaultUI.DefaultUIListener listener) {
		GlanceManager glanceManager = GlanceManager.getInstance();
		if (glanceManager == null) return;

		DefaultUI ui = glanceManager.getDefaultUIInstance();
		if (ui == null) return;

		ui.setListener(listener);
	}

	public static void addListener(VisitorListener listener){
		Visitor v = getInstance();
		v.listeners.add(listener);
	}

	/**
	 * Add a view to the set of masked views.
	 * @param view the android view to be masked
	 */
	public static void addMaskedView(View view) {
		// A null view is ignored.
		if (view != null) {
			MaskManager.getInstance().addMaskedView(view);
		}
	}

	/**
	 * Add a view id to the set of masked view ids.
	 * @param viewId the id of the view to be masked
	 */
	public static void addMaskedViewId(int viewId) {
		MaskManager.getInstance().addMaskedViewId(viewId);
	}

	/**
	 * Append a set of views to the masked views.
	 * @param views set of views to mask. Will be appended to current masked views.
	 */
	public static void addMaskedViews(Set<View> views) {
		// A null or empty set is ignored here. setMaskedViews passes its argument through
		// unchecked.
		if (views != null && !views.isEmpty()) {
			MaskManager.getInstance().addMaskedViews(views);
		}
	}

	public static void changeDisplay(int width, int height)
	{
		VisitorInternal.ChangeDisplay(width, height);
	}

	public static void clearCustomSessionViewId() {
		Visitor v = getInstance();
		// 0 is both the initial and the cleared value of the custom view id.
		v.customSessionViewId = 0;
	}


	/**
	 * Enables or disables Glance's UI prompts.  Glance's UI prompts ask the visitor if they accept a
	 * session before it starts.
	 * @param uiEnabled True to enable Glance's UI prompts, false to disable them.
	 */
	public static void defaultUI(boolean uiEnabled)
	{
		defaultUIEnabled = uiEnabled;

		GlanceManager glanceManager = GlanceManager.getInstance();
		if (glanceManager != null) {
			if (defaultUIEnabled) {
				DefaultUI ui = glanceManager.getDefaultUIInstance();
				if (ui != null) {
					// A stored api key marks voice as enabled, so disabling voice here is tied to
					// that key. All stored voice settings are cleared below whether the UI is
					// enabled or disabled.
					if (defaultUIVoiceApiKey != null)
						ui.disableVoice();
				}
				glanceManager.setUpDefaultUI();
			} else {
				glanceManager.tearDownDefaultUI();
			}
		}
		defaultUIVoiceGroupId = null;
		defaultUIVoiceApiKey = null;
		defaultUIVoiceParameters = null;
	}

	/* package */
	static void defaultUIStartSession() {
		_startSession();
		DefaultUI ui = GlanceManager.getInstance().getDefaultUIInstance();
		if (ui != null)
			ui.sessionStarted(false);
	}

	public static void endSession(){
		GlanceManager glanceMgr = GlanceManager.getInstance();
		if (glanceMgr != null) {
			glanceMgr.stopRecording();
			glanceMgr.setIsVisitorSession(false);
		}

		Visitor v = getInstance();
		v.inSession = false;
		v.isPaused = false;
		VisitorInternal.EndSession();
	}

	/**
	 * The instance is created on first use, so the first call to any method that needs it also
	 * registers the event handler.
	 */
	public static Visitor getInstance(){
		if (_instance == null)
			_instance = new Visitor();
		return _instance;
	}

	private static String getVisitorSetting(String name){
		return VisitorInternal.GetVisitorSetting(new GlanceString(name)).toStr();
	}

	/**
	 * Hide the Agent Viewer
	 */
	public static void hideAgentViewer() {
		GlanceManager glanceManager = GlanceManager.getInstance();
		if (glanceManager != null) {
			glanceManager.stopShowing();
		}
	}

	public static void init(Activity activity, int groupid, String address, String domain, String visitorFullName,
							String visitorEmail, String visitorId){

		Glance.init(activity);
		mForegroundActivity = new WeakReference<Activity>(activity);

		Visitor v = getInstance();

		VisitorInitParams initParams = new VisitorInitParams(groupid);

		glanceGroupId = groupid;
		// A null or empty visitor id is not stored, so an id from an earlier init remains in
		// glanceVisitorId.
		if (visitorId != null && visitorId.length() > 0) {
			glanceVisitorId = visitorId;
			initParams.setVisitorid(new GlanceString(visitorId));
		}
		v.initParams = initParams;

		VisitorInternal.Init(initParams);

		Settings settings = new Settings();
		// Agent video is switched on after every init.
		settings.Set(Settings.ENABLE_AGENT_VIDEO, "1");
	}

	public static void init(Activity activity, VisitorInitParams initParams){

		Glance.init(activity);
		mForegroundActivity = new WeakReference<Activity>(activity);

		Visitor v = getInstance();

		glanceGroupId = initParams.getGroupid();
		// This overload always takes the visitor id from the params, so it also feeds the
		// delegation-key fallback for video calls.
		glanceVisitorId = initParams.getVisitorid().toStr();
		v.initParams = initParams;

		VisitorInternal.Init(initParams);

		Settings settings = new Settings();
		settings.Set(Settings.ENABLE_AGENT_VIDEO, "1");
	}

	public static boolean isInSession(){
		Visitor v = getInstance();
		return v.inSession;
	}

	public static boolean isPaused(){
		Visitor v = getInstance();
		return v.isPaused;
	}

	/**
	 * Check if device supports 2-way video capabilities
	 * @return true if 2-way video supported, false otherwise
	 */
	public static boolean isVideoAvailable(){
		// From API 22 on, 2-way video needs an H264 encoder.
		if (android.os.Build.VERSION.SDK_INT >= 22) {
			// Only regular codecs are scanned. Video counts as available only if the named H.264
			// software encoder exists and lists the "video/avc" type. API 22 is Android 5.1, which
			// matches the message shown on failure.
			MediaCodecList codecs = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
			for (MediaCodecInfo codec : codecs.getCodecInfos()) {
				if (codec.isEncoder() && codec.getName().equalsIgnoreCase("OMX.google.h264.encoder")) {
					String[] supportedTypes = codec.getSupportedTypes();
					for (String s : supportedTypes) {
						if (s.equalsIgnoreCase("video/avc")) {
							return true;
						}
					}
				}
			}
		}

		return false;
	}

	/**
	 * Mask the keyboard when it becomes visible.
	 * @param enable true to mask the keyboard, false otherwise
	 */
	public static void maskKeyboard(boolean enable) {
		GlanceManager glanceManager = GlanceManager.getInstance();
		if (glanceManager != null) {
			glanceManager.maskKeyboard(enable);
		}
	}

	public static void onPermissionFailure(){
		GlanceManager glanceManager = GlanceManager.getInstance();
		if (glanceManager != null){
			glanceManager.onPermissionFailure();
		}
	}

	public static void onPermissionSuccess(Intent data){
		GlanceManager glanceManager = GlanceManager.getInstance();
		if (glanceManager != null){
			glanceManager.onPermissionSuccess(data);
		}
	}

	public static void pause(boolean pause){
		VisitorInternal.Pause(pause);
	}

	/**
	 * Unlike endSession, this does not stop recording.
	 */
	public static void release(){
		GlanceManager glanceMgr = GlanceManager.getInstance();
		if (glanceMgr != null)
			glanceMgr.setIsVisitorSession(false);

		Visitor v = getInstance();
		v.inSession = false;
		v.isPaused = false;
		VisitorInternal.Release();
	}

	public static void removeListener(VisitorListener listener){
		Visitor v = getInstance();
		v.listeners.remove(listener);
	}

	/**
	 * Remove a view from the set of masked views.
	 * @param view a previously masked view
	 */
	public static void removeMaskedView(View view) {
		if (view != null) {
			MaskManager.getInstance().removeMaskedView(view);
		}
	}

	/**
	 * Removes view id from set of masked view ids.
	 * @param viewId a view id for a previously masked view
	 */
	public static void removeMaskedViewId(int viewId) {
		MaskManager.getInstance().removeMaskedViewId(viewId);
	}

	public static void setCustomSessionViewId(int viewId) {
		Visitor v = getInstance();
		v.customSessionViewId = viewId;
	}

	/**
	 * Set the view ids to be masked.
	 * @param viewIds view ids to be masked
	 */
	public static void setMaskedViewIds(Set<Integer> viewIds) {
		MaskManager.getInstance().setMaskedViewIds(viewIds);
	}

	/**
	 * Set the views to be masked.
	 * @param views set of views to mask.
	 */
	public static void setMaskedViews(Set<View> views) {
		MaskManager.getInstance().setMaskedViews(views);
	}

	/**
	 * Show the Agent Viewer
	 */
	public static void showAgentViewer() {
		GlanceManager glanceManager = GlanceManager.getInstance();
		if (glanceManager != null) {
			glanceManager.startShowing();
		}
	}

	private static void showVisitorDialog(){
		GlanceManager glanceManager = GlanceManager.getInstance();
		if (glanceManager == null)
			return;
		DefaultUI ui = glanceManager.getDefaultUIInstance();
		if (ui != null)
			ui.showVisitorDialog();
	}

	public static void startPresenceSession(){
		Visitor v = getInstance();
		GlanceManager glanceMgr = GlanceManager.getInstance();
		if (glanceMgr != null) {
			glanceMgr.setCustomSessionViewId(v.customSessionViewId);
			glanceMgr.setIsVisitorSession(true);

			// Start parameters from the presence visitor take precedence over those from
			// startSession(StartParams).
			StartParams startParam = PresenceVisitor.getStartParams();
			if (startParam == null)
				startParam = v.startParams;
			if (startParam != null) {
				glanceMgr.startRecording(startParam);
			} else {
				glanceMgr.startRecording(false);
			}
			v.inSession = true;
			v.isPaused = false;
			VisitorInternal.StartSession();

			if (defaultUIEnabled) {
				DefaultUI ui = glanceMgr.getDefaultUIInstance();
				if (ui != null)
					ui.sessionStarted(true);
			}
		}
	}

	/**
	 * With the default UI enabled, only the visitor dialog is shown here and no session is
	 * started.
	 */
	public static void startSession(){
		if (defaultUIEnabled)
			showVisitorDialog();
		else
			_startSession();
	}

	/**
	 * Starts the video call with the default display settings.
	 */
	public static void startVideoCall(String delegationKey, String cameraType, String requestText){
		_startVideoCall(delegationKey, cameraType, 0, 0, 0, 0, requestText, null, null, null, false, true);
	}

	/**
	 * Starts the video call with the default display settings and
	 * whether or not the terms of use will be displayed.
	 * @param showTermsOfUseDialog Whether or not the terms of use dialog will be displayed.
	 */
	public static void startVideoCall(String delegationKey, String cameraType, String requestText, boolean showTermsOfUseDialog){
		_startVideoCall(delegationKey, cameraType, 0, 0, 0, 0, requestText, null, null, null, false, showTermsOfUseDialog);
	}

	/**
	 * Starts the video call with parameterized display settings.
	 * @param width The capture width
	 * @param height	The capture height
	 */
	public static void startVideoCall(String delegationKey, String cameraType, int width, int height, int rotation, int rotate90,
									  String requestText){
		_startVideoCall(delegationKey, cameraType, width, height, rotation, rotate90, requestText, null, null, null, false, true);
	}

	/**
	 * Starts the video call with parameterized display settings and
	 * whether or not the terms of use will be displayed.
	 * @param width The capture width
	 * @param height	The capture height
	 * @param showTermsOfUseDialog Whether or not the terms of use dialog will be displayed.
 	 */
	public static void startVideoCall(String delegationKey, String cameraType, int width, int height, int rotation, int rotate90,
									  String requestText, boolean showTermsOfUseDialog){
		_startVideoCall(delegationKey, cameraType, width, height, rotation, rotate90, requestText, null, null, null, false, showTermsOfUseDialog);
	}

	public static void startVideoCall(String delegationKey, String cameraType, int width, int height,
									  int rotation, int rotate90,
									  String requestText,
									  String voiceGroupId, String voiceApiKey, Dictionary voiceParameters,
									  boolean muted){
		_startVideoCall(delegationKey, cameraType, width, height, rotation,rotate90, requestText, voiceGroupId, voiceApiKey,
				voiceParameters, muted, true);
	}

	public static void startVideoCall(String delegationKey, String cameraType, int width, int height,
									  int rotation, int rotate90,
									  String requestText,
									  String voiceGroupId, String voiceApiKey, Dictionary voiceParameters,
									  boolean muted, boolean showTermsOfUseDialog){
		_startVideoCall(delegationKey, cameraType, width, height, rotation,rotate90, requestText, voiceGroupId, voiceApiKey,
				voiceParameters, muted, showTermsOfUseDialog);
	}

	private static void _startVideoCall(String delegationKey, String cameraType, int width, int height,
										int rotation, int rotate90,
										String requestText,
										String voiceGroupId, String voiceApiKey, Dictionary voiceParameters,
										boolean muted, boolean showTermsOfUseDialog){
		/* Make sure 2-way video is available on this device */
		if (!isVideoAvailable()) {
			Log.e("GLANCE", "2-Way Video is only available on devices with Android 5.1 and above");

			// The dialog is posted to the main looper, so this path can be taken from any thread.
			// The activity is held weakly and read only when the runnable runs.
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					Activity activity = (mForegroundActivity != null) ? mForegroundActivity.get() : null;
					if (activity == null || activity.isFinishing())
						return;
					AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
					alertDialog.setTitle("Unable to start 2-Way Video");
					alertDialog.setMessage("2-Way Video is only available on devices with Android 5.1 and above.");
					alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Done",
							(dialog, which) -> {});
					alertDialog.show();
				}
			});

			return;
		}

		// Set up the guest session start params
		StartParams glanceParams = new StartParams();
		// An empty delegation key falls back to the visitor id given at init.
		if (delegationKey.length()==0)
			delegationKey = glanceVisitorId;
		glanceParams.setKey(delegationKey);
		// A null camera type becomes "front".
		glanceParams.getDisplayParams().setDisplayName(new GlanceString((cameraType==null
				?"front":cameraType)));
		glanceParams.getDisplayParams().setScale(1.0f);
		glanceParams.getDisplayParams().setCaptureWidth(width);
		glanceParams.getDisplayParams().setCaptureHeight(height);

		// These are stored statically so the parameterless startVideoCall() can start the call
		// later, directly or after the terms dialog. requestText replaces the default terms URL.
		videoDefaultUIStartParams = glanceParams;
		videoDefaultUITermsUrl = requestText;

		// keep the voice settings only if both group id and api key are given
		if ((voiceGroupId != null) && (!voiceGroupId.isEmpty())
				&& (voiceApiKey != null) && (!voiceApiKey.isEmpty())) {
			defaultUIVoiceGroupId = voiceGroupId;
			defaultUIVoiceApiKey = voiceApiKey;
			defaultUIVoiceParameters = voiceParameters;
			defaultUIVoiceMuted = muted;
		}

		// Only show the dialog if the user requests it.  Otherwise, start the video call directly.
		if (showTermsOfUseDialog) {
			// Create and show the visitor decision dialog
			GlanceManager glanceManager = GlanceManager.getInstance();
			VideoDefaultUI videoUI = (glanceManager != null) ? glanceManager.getVideoDefaultUIInstance() : null;
			if (videoUI != null)
				videoUI.showDialog(videoDefaultUITermsUrl);
		} else {
			startVideoCall();
		}
	}

	public static void startVideoCall(){
		GlanceManager glanceManager = GlanceManager.getInstance();
		Settings settings = new Settings();

		String videoServer = getVisitorSetting("VServer");
		if (videoServer.length() > 0){
			VideoSession.setServer(String.format("https://%s", videoServer));
		}

		String server = settings.Get(Settings.GLANCE_SERVER);
		if (glanceManager != null) {
			VideoDefaultUI videoUI = glanceManager.getVideoDefaultUIInstance();
			videoUI.start(videoDefaultUIStartParams, glanceGroupId, server, videoDefaultUITermsUrl);
			// This uses the same both-non-empty rule as when the settings were stored. Voice is
			// enabled only after the video UI has been started.
			if ((defaultUIVoiceGroupId != null) && (!defaultUIVoiceGroupId.isEmpty())
					&& (defaultUIVoiceApiKey != null) && (!defaultUIVoiceApiKey.isEmpty()))
				videoUI.enableVoice(defaultUIVoiceGroupId, defaultUIVoiceApiKey,
						defaultUIVoiceParameters, defaultUIVoiceMuted);
		}
	}

	/* package */
	static void startedPresenceSession(){
		Visitor v = getInstance();
		GlanceManager glanceMgr = GlanceManager.getInstance();
		if (glanceMgr != null) {
			glanceMgr.setCustomSessionViewId(v.customSessionViewId);
			glanceMgr.setIsVisitorSession(true);

			StartParams startParam = PresenceVisitor.getStartParams();
			if (startParam == null)
				startParam = v.startParams;
			if (startParam != null) {
				glanceMgr.startRecording(startParam);
			} else {
				glanceMgr.startRecording(false);
			}
			v.inSession = true;
			v.isPaused = false;
		}
	}

	public String getVisitorId () {
		if (this.initParams != null)
			return this.initParams.getVisitorid().toStr();
		return null;
	}

	public static void startSession(String sessionKey){
		Visitor v = getInstance();

		v.sessionKey = sessionKey;

		// The key is stored before branching, so it is used whether the session starts now or
		// later through the dialog.
		if (defaultUIEnabled)
			showVisitorDialog();
		else
			_startSession();
	}

	public static void startSession(StartParams startParams){
		Visitor v = getInstance();
		v.startParams = startParams;

		if (defaultUIEnabled)
			showVisitorDialog();
		else
			_startSession();
	}

	/**
	 * The local flag is flipped first and then forwarded. Calling pause(boolean) directly does not
	 * update isPaused.
	 */
	public static void togglePause(){
		Visitor v = getInstance();
		v.isPaused = !v.isPaused;

		pause(v.isPaused);
	}

	@Override
	public void OnEvent(Event event) {
		if (event.getCode() == EventCode.EventConnectedToSession){
			// isSelfId is true when the connected session key equals the visitor id, ignoring
			// case.
			GlanceManager glanceManager = GlanceManager.getInstance();
			if (glanceManager != null) {
				String sessionKey = event.GetValue("sessionkey");
				boolean isSelfId = false;

				if (initParams != null && initParams.getVisitorid() != null){
					isSelfId = sessionKey.equalsIgnoreCase(initParams.getVisitorid().toStr());
				}

				glanceManager.setSessionKey(sessionKey, isSelfId);

				if (defaultUIEnabled)
					glanceManager.startShowingDefaultUI();
			}
		}

		if (event.getCode() == EventCode.EventGuestCountChange) {
			GlanceManager glanceManager = GlanceManager.getInstance();
			String guestCount = event.GetValue("guestcount");

			// The guest count arrives as a string and is parsed as an integer. agentConnected runs
			// only for a count above zero.
			if (glanceManager != null && Integer.parseInt(guestCount) > 0){
				glanceManager.agentConnected();
			}
		}

		// A server-side end mirrors endSession locally but does not call
		// VisitorInternal.EndSession.
		if (event.getCode() == EventCode.EventSessionEnded){
			GlanceManager glanceMgr = GlanceManager.getInstance();
			if (glanceMgr != null) {
				glanceMgr.stopRecording();
				glanceMgr.setIsVisitorSession(false);
			}

			Visitor v = getInstance();
			v.inSession = false;
			v.isPaused = false;
		}

		if (event.getCode() == EventCode.EventChildSessionStarted) {
			++childSessions;
			lastChildSessionStart = System.currentTimeMillis();
			showAgentViewer();
		}

		if (event.getCode() == EventCode.EventChildSessionEnded) {
			// An end event with no open child session is ignored, so the counter never drops below
			// zero and a stray end cannot hide the viewer.
			if (childSessions > 0) {
				--childSessions;
				long now = System.currentTimeMillis();
				// A child session that ends within one second of the most recent child start
				// leaves the agent viewer showing. With a start at 10,000 ms and an end at 10,800
				// ms, the viewer stays up; an end at 11,200 ms hides it.
				if (now - lastChildSessionStart > 1000)
					hideAgentViewer();
			}
		}

		// The listeners are copied while holding the synchronized set's own lock, because the copy
		// iterates the set. Callbacks then run on the copy, so a listener may add or remove
		// listeners during its callback.
		Set<VisitorListener> safeListenerSet;
		synchronized (listeners){
			safeListenerSet = new HashSet<>(listeners);
		}

		for(VisitorListener vl : safeListenerSet){
			vl.onGlanceVisitorEvent(event);
		}
	}

	/**
	 * Enables or disables Glance's UI prompts.  Glance's UI prompts ask the visitor if they accept a
	 * session before it starts.
	 * @param uiEnabled True to enable Glance's UI prompts, false to disable them.
	 * @param optionalMessageLabel Optional message shown by the default UI.
	 */
	public static void defaultUI(boolean uiEnabled, String optionalMessageLabel)
	{
		defaultUIEnabled = uiEnabled;

		GlanceManager glanceManager = GlanceManager.getInstance();
		if (glanceManager != null) {
			if (defaultUIEnabled) {
				DefaultUI ui = glanceManager.getDefaultUIInstance();
				if (ui != null) {
					if (defaultUIVoiceApiKey != null)
						ui.disableVoice();
				}
				// Same as defaultUI(boolean), with the label passed on to the default UI setup.
				glanceManager.setUpDefaultUI(optionalMessageLabel);
			} else {
				glanceManager.tearDownDefaultUI();
			}
		}
		defaultUIVoiceGroupId = null;
		defaultUIVoiceApiKey = null;
		defaultUIVoiceParameters = null;
	}


	/**
	 * Enables or disables Glance's UI prompts.  Glance's UI prompts ask the visitor if they accept a
	 * session before it starts.
	 *
	 * @param uiEnabled True to enable Glance's UI prompts, false to disable them.
	 * @param optionalMessageLabel Optional message shown by the default UI.
	 * @param voiceGroupId Group ID for the voice conference to join.
	 * @param voiceGroupApiKey API key for the voice conference to join.
	 * @param voiceParameters Additional voice parameters. Must be a Dictionary object.
	 * @param muted  Whether or not the microphone should be muted upon connection.
	 */
	public static void defaultUI(boolean uiEnabled, String optionalMessageLabel,
								 String voiceGroupId, String voiceGroupApiKey,
								 Dictionary voiceParameters, boolean muted){
		Log.d("Visitor", "calling defaultUI method with voice options");
		defaultUIEnabled = uiEnabled;
		// The voice state is read before it is cleared, so disableVoice is called only when voice
		// had been enabled earlier.
		boolean hadVoice = (defaultUIVoiceApiKey != null);
		// Voice settings are cleared first, so new arguments that are rejected leave nothing from
		// an earlier call behind.
		defaultUIVoiceGroupId = null;
		defaultUIVoiceApiKey = null;
		defaultUIVoiceParameters = null;

		if (defaultUIEnabled) {
			GlanceManager glanceManager = GlanceManager.getInstance();
			if (glanceManager != null)
				glanceManager.setUpDefaultUI(optionalMessageLabel);

			if ((voiceGroupId != null) && (!voiceGroupId.isEmpty())
		&& (voiceGroupApiKey != null) && (!voiceGroupApiKey.isEmpty())) {
				defaultUIVoiceGroupId = voiceGroupId;
				defaultUIVoiceApiKey = voiceGroupApiKey;
				defaultUIVoiceParameters = voiceParameters;

				DefaultUI ui = (glanceManager != null) ? glanceManager.getDefaultUIInstance() : null;
				if (ui != null)
					ui.enableVoice(defaultUIVoiceGroupId, defaultUIVoiceApiKey,
						   defaultUIVoiceParameters, muted);
			} else {
				DefaultUI ui = (glanceManager != null) ? glanceManager.getDefaultUIInstance() : null;
				if (ui != null) {
					if (hadVoice)
						ui.disableVoice();
				}
			}
		} else {
			GlanceManager glanceManager = GlanceManager.getInstance();
			if (glanceManager != null)
				glanceManager.tearDownDefaultUI();
		}
	}
}
