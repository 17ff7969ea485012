package net.selrofen.glancevideo;

/*
 * Stand-in for the Glance SDK (net.selrofen.glancevideo.VideoDefaultUI), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. The default UI of a video call: the terms dialog, the call and its voice.
 */
import java.util.Dictionary;
import net.selrofen.android.StartParams;

public class VideoDefaultUI {
  private String termsUrl;
  private boolean dialogShowing;
  private boolean started;
  private int groupId;
  private String server;
  private StartParams startParams;
  private boolean voiceEnabled;
  private boolean voiceMuted;

  public void showDialog(String termsUrl) {
    this.termsUrl = termsUrl;
    dialogShowing = true;
  }

  public void start(StartParams startParams, int groupId, String server, String termsUrl) {
    this.startParams = startParams;
    this.groupId = groupId;
    this.server = server;
    this.termsUrl = termsUrl;
    dialogShowing = false;
    started = true;
  }

  public void enableVoice(String groupId, String apiKey, Dictionary parameters, boolean muted) {
    voiceEnabled = true;
    voiceMuted = muted;
  }

  public void stop() {
    started = false;
    voiceEnabled = false;
  }

  public boolean isStarted() {
    return started;
  }
}
