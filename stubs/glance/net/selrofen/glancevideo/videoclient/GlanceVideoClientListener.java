package net.selrofen.glancevideo.videoclient;

/*
 * Stand-in for the Glance SDK (net.selrofen.glancevideo.videoclient.GlanceVideoClientListener), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. Hears a video client's state and frames.
 */
import android.graphics.Bitmap;

public interface GlanceVideoClientListener {
  void glanceVideoClientDidClose(GlanceVideoClient client);
  void glanceVideoClientDidConnect(GlanceVideoClient client);
  void glanceVideoClientDidStart(GlanceVideoClient client);
  void glanceVideoClientDidDecodeFirstFrame(GlanceVideoClient client);
  void glanceVideoClientDidDecodeFrame(GlanceVideoClient client, Bitmap bitmap);
  void glanceVideoClientDidDisconnect(GlanceVideoClient client);
}
