package net.selrofen.glancevideo.videosession;

/*
 * Stand-in for the Glance SDK (net.selrofen.glancevideo.videosession.VideoSession), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. The video server that video sessions use.
 */
public class VideoSession {
  private static String server;

  public static void setServer(String url) {
    server = url;
  }

  public static String getServer() {
    return server;
  }
}
