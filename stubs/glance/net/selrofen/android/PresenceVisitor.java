package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android.PresenceVisitor), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. The presence connection's visitor: holds the start parameters that an agent's presence request brings (none until one arrives).
 */
public class PresenceVisitor {
  private static StartParams startParams;

  public static StartParams getStartParams() {
    return startParams;
  }

  static void setStartParams(StartParams params) {
    startParams = params;
  }
}
