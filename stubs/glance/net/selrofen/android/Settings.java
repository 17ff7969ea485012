package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.Settings), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. The SDK settings by name, read and written through SettingsInternal.
 */
public class Settings extends SettingsInternal {
  public static final String GLANCE_SERVER = "GlanceServer";
  public static final String ENABLE_AGENT_VIDEO = "EnableAgentVideo";

  public Settings() {
    super();
  }
}
