package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.VisitorListener), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. Receives the events of the visitor session (Visitor.addListener).
 */
public interface VisitorListener {
  void onGlanceVisitorEvent(Event event);
}
