package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.OnEventListener), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. Receives the events of a session.
 */
public interface OnEventListener {
  void OnEvent(Event event);
}
