package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.GuestSession), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. A guest's side of a session: looks a session up by passcode and key.
 */
public class GuestSession extends GuestSessionInternal {
  public GuestSession() {
    super();
  }

  public SessionInfoInternal lookup(String passcode, String key) {
    return Lookup(passcode, key);
  }
}
