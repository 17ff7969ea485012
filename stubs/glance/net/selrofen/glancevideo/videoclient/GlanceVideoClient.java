package net.selrofen.glancevideo.videoclient;

/*
 * Stand-in for the Glance SDK (net.selrofen.glancevideo.videoclient.GlanceVideoClient), which the first commit does not hold: the SDK ships as a
 * native library with Glance servers behind it. A client of an agent's video offer. The Glance video servers can't be had: connecting reports the connection to the listener, and no frames arrive.
 */
import android.view.Surface;

public class GlanceVideoClient {
  private GlanceVideoClientListener listener;
  private Surface outputSurface;
  private String offerUrl;
  private boolean connected;

  public void setListener(GlanceVideoClientListener listener) {
    this.listener = listener;
  }

  public void setOutputSurface(Surface surface) {
    this.outputSurface = surface;
  }

  public void connect(String offerUrl, int flags) {
    this.offerUrl = offerUrl;
    connected = true;
    if (listener != null) listener.glanceVideoClientDidConnect(this);
  }

  public void disconnect() {
    if (!connected) return;
    connected = false;
    if (listener != null) listener.glanceVideoClientDidDisconnect(this);
  }

  public boolean isConnected() {
    return connected;
  }
}
