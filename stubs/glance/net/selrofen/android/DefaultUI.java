package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.DefaultUI), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. The SDK's default session UI: a dialog asking the visitor to accept the
 * session (accepting starts it through Visitor.defaultUIStartSession), then, once connected, a dialog showing the session
 * key with a button that ends the session. It keeps the agent and voice state and tells its listener when it closes.
 */
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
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
  private boolean sessionStarted;
  private Dialog visitorDialog;
  private AlertDialog sessionDialog;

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

  /** Asks the visitor to accept the session; accepting starts it, declining leaves no session. */
  public void showVisitorDialog() {
    onUi(new Runnable() {
      @Override
      public void run() {
        Activity a = activity.get();
        if (a == null || a.isFinishing()) return;
        dismiss(visitorDialog);
        visitorDialog = new AlertDialog.Builder(a)
            .setTitle(R.string.glance_visitor_dialog_title)
            .setMessage(a.getString(R.string.glance_visitor_dialog_message, termsUrl == null ? "" : termsUrl))
            .setPositiveButton(R.string.glance_visitor_dialog_accept, (d, w) -> {
              visitorDialog = null;
              Visitor.defaultUIStartSession();
            })
            .setNegativeButton(R.string.glance_visitor_dialog_decline, (d, w) -> visitorDialog = null)
            .show();
      }
    });
  }

  /** Shows the session key and the button that ends the session. */
  public void show() {
    showing = true;
    onUi(new Runnable() {
      @Override
      public void run() {
        Activity a = activity.get();
        if (a == null || a.isFinishing() || !showing) return;
        dismiss(sessionDialog);
        sessionDialog = new AlertDialog.Builder(a)
            .setTitle(R.string.glance_session_title)
            .setMessage(sessionText(a))
            .setCancelable(false)
            .setPositiveButton(R.string.glance_session_end, (d, w) -> {
              sessionDialog = null;
              Visitor.endSession();
            })
            .show();
      }
    });
  }

  public void agentConnected() { agentShowing = true; refresh(); }
  public void showAgent() { agentShowing = true; refresh(); }
  public void hideAgent() { agentShowing = false; agentVideoShowing = false; refresh(); }
  public void showAgentVideoViewer() { agentVideoShowing = true; }
  public void enableVoice(String groupId, String apiKey, Dictionary parameters, boolean muted) { voiceEnabled = true; voiceMuted = muted; }
  public void disableVoice() { voiceEnabled = false; }

  public void hide() {
    boolean wasShowing = showing;
    showing = false;
    sessionStarted = false;
    onUi(new Runnable() {
      @Override
      public void run() {
        dismiss(visitorDialog);
        dismiss(sessionDialog);
        visitorDialog = null;
        sessionDialog = null;
      }
    });
    if (wasShowing && listener != null) listener.defaultUIDidClose();
  }

  public boolean isShowing() { return showing; }
  public String getSessionKey() { return sessionKey; }

  private String sessionText(Activity a) {
    String text = a.getString(R.string.glance_session_key, sessionKey == null ? "" : sessionKey);
    return agentShowing ? text + "\n" + a.getString(R.string.glance_session_agent_connected) : text;
  }

  private void refresh() {
    onUi(new Runnable() {
      @Override
      public void run() {
        Activity a = activity.get();
        if (sessionDialog != null && a != null) sessionDialog.setMessage(sessionText(a));
      }
    });
  }

  private void onUi(Runnable r) {
    Activity a = activity.get();
    if (a != null) a.runOnUiThread(r);
  }

  private static void dismiss(Dialog d) {
    if (d != null && d.isShowing()) d.dismiss();
  }
}
