package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.DefaultUI), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. The SDK's default session UI (session key, agent and voice state); it keeps that state for the app's screens and tells its listener.
 */
import android.app.Activity;
import android.app.Application;
import java.lang.ref.WeakReference;
import java.util.Dictionary;

public class DefaultUI {
  public interface DefaultUIListener {
    void defaultUIDidClose();
  }

  private final Application application;
  private WeakReference<Activity> activity;
  private String termsUrl;
  private DefaultUIListener listener;
  private String sessionKey;
  private boolean sessionKeyVisitorDefined;
  private boolean showing;
  private boolean agentShowing;
  private boolean agentVideoShowing;
  private boolean voiceEnabled;
  private boolean voiceMuted;
  private boolean visitorDialogShowing;
  private boolean sessionStarted;

  public DefaultUI(Application application, Activity activity, String termsUrl) {
    this.application = application;
    this.activity = new WeakReference<>(activity);
    this.termsUrl = termsUrl;
  }

  public void setListener(DefaultUIListener listener) { this.listener = listener; }
  public void setTermsUrl(String termsUrl) { this.termsUrl = termsUrl; }
  public void activityChanged(Activity activity, boolean changingConfigurations) { this.activity = new WeakReference<>(activity); }
  public void setSessionKey(String sessionKey, boolean visitorDefined) { this.sessionKey = sessionKey; this.sessionKeyVisitorDefined = visitorDefined; }
  public void sessionStarted(boolean started) { this.sessionStarted = started; }
  public void showVisitorDialog() { visitorDialogShowing = true; }
  public void show() { showing = true; }
  public void agentConnected() { agentShowing = true; }
  public void showAgent() { agentShowing = true; }
  public void hideAgent() { agentShowing = false; agentVideoShowing = false; }
  public void showAgentVideoViewer() { agentVideoShowing = true; }
  public void enableVoice(String groupId, String apiKey, Dictionary parameters, boolean muted) { voiceEnabled = true; voiceMuted = muted; }
  public void disableVoice() { voiceEnabled = false; }

  public void hide() {
    boolean wasShowing = showing;
    showing = false;
    visitorDialogShowing = false;
    sessionStarted = false;
    if (wasShowing && listener != null) listener.defaultUIDidClose();
  }

  public boolean isShowing() { return showing; }
  public String getSessionKey() { return sessionKey; }
}
