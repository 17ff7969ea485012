package net.selrofen.glancevideo.videoservice;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/*
 * Stand-in for the Glance SDK (net.selrofen.glancevideo.videoservice.GlanceWebSocket), which the first
 * commit does not hold: the video service's websocket to the Glance video server, a Java-WebSocket
 * client that hands its open, messages, close and errors to its listener (VideoService).
 */
public class GlanceWebSocket extends WebSocketClient {

    public interface GlanceWebSocketListener {
        void webSocketDidOpen(GlanceWebSocket webSocket);

        void webSocket(GlanceWebSocket webSocket, String message);

        void webSocket(GlanceWebSocket webSocket, ByteBuffer blob);

        void webSocket(GlanceWebSocket webSocket, int code, String reason, boolean remote);

        void webSocket(GlanceWebSocket webSocket, Error error);
    }

    private final GlanceWebSocketListener listener;

    public GlanceWebSocket(URI serverUri, GlanceWebSocketListener listener) {
        super(serverUri);
        this.listener = listener;
    }

    public GlanceWebSocket(URI serverUri, GlanceWebSocketListener listener, Map<String, String> headers) {
        super(serverUri, headers);
        this.listener = listener;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        listener.webSocketDidOpen(this);
    }

    @Override
    public void onMessage(String message) {
        listener.webSocket(this, message);
    }

    @Override
    public void onMessage(ByteBuffer bytes) {
        listener.webSocket(this, bytes);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        listener.webSocket(this, code, reason, remote);
    }

    @Override
    public void onError(Exception ex) {
        listener.webSocket(this, new Error(ex));
    }
}
