package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.User), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. A Glance account user, the host of a HostSession.
 */
public class User extends UserInternal {
  public User() {
    super();
  }
}
