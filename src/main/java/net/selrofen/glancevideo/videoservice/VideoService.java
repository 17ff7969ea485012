/*
 * Runs a video session over a websocket and passes its traffic to a VideoServiceListener. A
 * connect call first asks the server over HTTP for a socket endpoint: a GET of a handler URL that
 * returns "accepter", or a PUT to /offer that returns "offerer" and coder parameters. It then
 * opens a GlanceWebSocket to that endpoint. Socket callbacks come back through the webSocket
 * overrides and reach the listener as IncomingCommand objects, raw ByteBuffers, connect or
 * disconnect events, or errors. An unexpected close or error schedules a reconnect to the saved
 * socketUrl one second later on a private HandlerThread, unless the session has gone idle for
 * longer than timeoutMillis.
 */
package net.selrofen.glancevideo.videoservice;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.selrofen.android.GlanceCredentials;
import net.selrofen.android.GlanceManager;
import net.selrofen.android.HttpConnection;
import net.selrofen.android.Settings;
import net.selrofen.glancevideo.videoservice.incomingcommand.IncomingCommand;

import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoService implements GlanceWebSocket.GlanceWebSocketListener {
	static public String TAG = "GLANCE_VIDEO";
	/**
	 * May be null; every callback site checks it before calling.
	 */
	private VideoServiceListener listener;
	private String baseUrl;

	/**
	 * Set by each connect method and reused by reconnect; while it is null, a reconnect only
	 * notifies the listener and opens nothing.
	 */
	private String socketUrl;
	/**
	 * Replaced on each successful connect; updateDevice does nothing while it is null.
	 */
	public Offer offer;
	private GlanceWebSocket socket;
	/**
	 * Set by scheduleReconnect and cleared only by handleConnected; while set, sends are dropped
	 * and handleDisconnect stays silent unless the session timed out.
	 */
	private boolean reconnecting;
	/**
	 * Set by disconnect and cleared by reconnect or handleConnected; it marks a close asked for by
	 * this side, so handleDisconnect does not reconnect.
	 */
	private boolean disconnecting;

	/**
	 * Both timestamps are epoch milliseconds, and 0 means never; isTimedOut compares the later of
	 * the two with timeoutMillis (60000, one minute).
	 */
	private long lastReceiveTime;
	private long lastSendTime;
	private int timeoutMillis;

	private HandlerThread handlerThread;
	private Handler handler;



	public VideoService(String baseUrl, VideoServiceListener listener) {
		this.baseUrl = baseUrl;
		this.listener = listener;
		this.reconnecting = false;
		this.disconnecting = false;

		timeoutMillis = 60000;
		lastSendTime = 0;

		// The thread must be started before getLooper, which waits until the looper exists; the
		// handler then runs delayed reconnects off the caller's thread.
		handlerThread = new HandlerThread("VideoServiceThread");
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper());
	}

	/**
	 * Runs on the handler thread. Any old socket is closed and dropped first, then disconnecting
	 * is cleared so the close of the new socket takes the normal reconnect path. The new socket
	 * gets no User-Agent header, and reconnecting stays true until it opens.
	 */
	private void reconnect() {
		this.disconnect();
		disconnecting = false;
		if (listener != null) {
			listener.videoServiceReconnecting(this);
		}
		if (socketUrl != null) {
			try {
				this.socket = new GlanceWebSocket(new java.net.URI(socketUrl), this);
				socket.connect();
			} catch (java.net.URISyntaxException e){
				Log.e(TAG, e.toString());
			}
		}

	}
	private void handleConnected() {
        disconnecting = false;
        this.reconnecting = false;
        // Starts the idle clock at the moment of opening, so a reconnected session is not judged
        // by stale timestamps.
        this.lastReceiveTime = System.currentTimeMillis();

        if (listener != null) {
            listener.videoServiceDidConnect(this);
        }
    }

	public void connect(String videoHandlerUrl) {
		// Group id 0 means the accepter URL is used with no suffix.
		this.connect(videoHandlerUrl, 0);
	}

	public void disconnect() {
		Log.d(TAG, "VideoService disconnect");
		// The disconnecting flag makes repeat calls no-ops until reconnect or handleConnected clears it.
		// Clearing socket lets a later connect proceed past its "already active" check.
		if (socket != null && !disconnecting) {
			disconnecting = true;

			if (socket.isOpen()) {
				socket.close();
			}
			socket = null;
		}
	}

	public boolean isConnected() {
		Log.d(TAG, "VideoService isConnected");
		if(socket != null) {
            Log.d(TAG, "VideoService socket is not null. isOpen: " + socket.isOpen());
			return socket.isOpen();
		}
		return false;
	}

	public void send(String str) {
		Log.d(TAG, "VideoService send: " + str);
		// Reads the field once, so a disconnect that nulls it between the check and the send
		// cannot lead to a call on null.
		GlanceWebSocket socket = this.socket;
		if (socket != null) {
			// Data sent while a reconnect is pending is discarded, not queued.
			if (this.reconnecting) {
				return;
			}
			try {
				socket.send(str);
				// Only a successful send refreshes the idle clock; a
				// WebsocketNotConnectedException goes to the listener as an Error.
				lastSendTime = System.currentTimeMillis();
			} catch (WebsocketNotConnectedException e) {
				if (listener != null) {
					listener.videoService(this, new Error(e));
				}

			}
		}
	}

	/**
	 * Binary twin of send, with the same drop rule, idle-clock update and error reporting.
	 */
	public void sendWithData(ByteBuffer bytes) {
		GlanceWebSocket socket = this.socket;
		if (socket != null) {
			if (this.reconnecting) {
				return;
			}
			try {
				socket.send(bytes);
				lastSendTime = System.currentTimeMillis();
			} catch (WebsocketNotConnectedException e) {
				if (listener != null) {
					listener.videoService(this, new Error(e));
				}

			}
		}
	}

	/**
	 * Sends the offer PUT again with new device data and replaces only offer.coderParams; the
	 * socket and socketUrl are left alone. The network call runs on the caller's thread.
	 */
	public void updateDevice(DeviceDescriptor device, int groupId, int agentId, String agentName,
							 String passcode, GlanceCredentials credentials) {
		if (offer == null) {
			Log.d(TAG, "updateDevice called with no offer currently present");
			return;
		}

		HttpConnection httpConnection = this.requestOffer(device, groupId, agentId, agentName, passcode, credentials);

		String responseBody = null;

		if (httpConnection != null) {
			try {
				if (httpConnection.getStatus() >= 200 && httpConnection.getStatus() < 300) {
					// A body is read only for a 2xx status with a positive Content-Length; any
					// other response leaves responseBody null and only logs.
					if (httpConnection.getContentLength() > 0) {
						byte[] raw_response = httpConnection.readResponse((int) httpConnection.getContentLength(), 0);
						responseBody = new String(raw_response, "utf8");
					}
				} else {
					Log.e(TAG, "connection with non 200 response code: " + httpConnection.getStatus());
				}
			} catch (Exception e) {
				Log.e(TAG, "error occurred: " + e.toString());
			}
		}

		if (responseBody != null) {
			try {
				JSONObject jObject = new JSONObject(responseBody);

				Dictionary<String, CoderParameters> wc = new Hashtable<String, CoderParameters>();
				// Each key of "coderparams" becomes one CoderParameters built by fromDict from its
				// object; for example, two keys give two entries.
				JSONObject c = new JSONObject(jObject.get("coderparams").toString());

				Iterator<String> iter = c.keys();
				while (iter.hasNext()) {
					String key = iter.next();
					wc.put(key, CoderParameters.fromDict(new JSONObject(c.get(key).toString())));
				}

				offer.coderParams = wc;

			} catch (JSONException e) {
				Log.e("JSON Parser", "Error parsing data " + e.toString());
			}

			// The listener is told once any body arrived, even if parsing failed and coderParams
			// kept its old value.
			if (listener != null) {
				listener.videoServiceDidGetOffer(this);
			}
		} else {
			Log.e(TAG, "no responseBody found");
		}
	}

	public interface VideoServiceListener {
		void videoServiceDidGetOffer(VideoService service);

		void videoService(VideoService service, IncomingCommand command);

		void videoService(VideoService service, ByteBuffer data);

		void videoServiceDidDisconnect(VideoService service);

        void videoServiceDidConnect(VideoService service);

		void videoServiceReconnecting(VideoService service);

        void videoService(VideoService service, Error error);


	}

    @Override
	public void webSocketDidOpen(GlanceWebSocket webSocket) {
		// The listener hears of the connection and then of the offer on every open, reconnects
		// included; after connect(String, int) the offer is an empty Offer.
		this.handleConnected();

		if (listener != null) {
			listener.videoServiceDidGetOffer(this);
		}
	}

	@Override
	public void webSocket(GlanceWebSocket webSocket, String message) {
		// Any incoming frame refreshes the idle clock, even when there is no listener to dispatch
		// to.
		lastReceiveTime = System.currentTimeMillis();
		if (listener != null) {
			IncomingCommand command = IncomingCommand.getCommand(message);
			this.dispatchCommand(command);
		}
	}

	@Override
	public void webSocket(GlanceWebSocket webSocket, ByteBuffer blob) {
		lastReceiveTime = System.currentTimeMillis();
		if (listener != null) {
			this.dispatchData(blob);
		}
	}

	@Override
	public void webSocket(GlanceWebSocket webSocket, int code, String reason, boolean remote) {
		// The close code and reason are ignored; only whether the peer closed decides between
		// reconnecting and reporting.
		this.handleDisconnect(remote);
	}

	@Override
	public void webSocket(GlanceWebSocket webSocket, Error error) {
		this.handleError(error);
	}

	/**
	 * Builds the form fields for the /offer PUT and returns the connection, or null if building or
	 * sending it throws. The username is agentName if given, otherwise the credentials' username.
	 * A partnerid is sent only when it is non-zero, and mismatches between fields are only logged.
	 * Without credentials the request is marked anonymous. Hashtable rejects null values, so
	 * passcode and descriptor must be non-null.
	 */
	HttpConnection requestOffer(DeviceDescriptor descriptor, int groupId, int agentId, String agentName,
								String passcode, GlanceCredentials credentials) {
        Settings settings = new Settings();
		Dictionary<String, Object> query = new Hashtable<String, Object>();
		query.put("groupid", groupId);
        query.put("personid", agentId);
        if (agentName != null) {
            query.put("username", agentName);
        } else if (credentials != null) {
            query.put("username", credentials.getUsername());
        }
        query.put("passcode", passcode);
		query.put("videowidth", descriptor.videoWidth);
		query.put("videoheight", descriptor.videoHeight);
		query.put("modelID", "mobile-android-" + descriptor.model);
		query.put("localizedName", "mobile-android-" + descriptor.model);
        query.put("uniqueID", descriptor.uniqueId);
		query.put("clientVersion", String.format("%s VCD", settings.Get("version")));
		query.put("clientOS", String.format("Android %s %s", descriptor.model, android.os.Build.VERSION.RELEASE));
		query.put("clientName", "GlanceAndroid");
        if (credentials != null) {
            if (credentials.getPartnerID() != 0) {
                query.put("partnerid", credentials.getPartnerID());
            }
            if (credentials.getPartnerID() != 0 && groupId != 0
                    && credentials.getPartnerID() != groupId) {
                Log.d(TAG, String.format("VideoService groupid != credentials.getPartnerID(): %d, %d", groupId, credentials.getPartnerID()));
            }
            String credentialsUsername = credentials.getUsername().toStr();
            if (credentialsUsername.length() > 0 && agentName != null) {
                if (!credentialsUsername.equals(agentName)) {
                    Log.d(TAG, String.format("VideoService username != username: %s, %s", credentialsUsername, agentName));
                }
            }
        } else {
            query.put("isAnonymous", "true");
        }

		String value = settings.Get(Settings.ENABLE_AGENT_VIDEO);
		// Only the exact setting "0" turns video back off; any other value sends "true".
		if (value.equals("0")) {
			query.put("videoBackEnabled", "false");
		} else {
			query.put("videoBackEnabled", "true");
		}

		try {
			HttpConnection httpConnection = new HttpConnection();
			String[] types = {"application/json"};
			httpConnection.setAcceptTypes(types);

			// The URL object is used only for its protocol, host and port.
			URL url = new URL(baseUrl.concat("/offer"));
			String postData = this.buildQuery(query);
			// A PUT to the port of baseUrl (443 when it names none) on its host. The path is always
			// "/offer", whatever path baseUrl has. Any failure here returns null.
			if (url.getProtocol().equals("https"))
				httpConnection.setSecure();
			httpConnection.put(url.getHost(), (short) (url.getPort() != -1 ? url.getPort() : 443), "/offer", postData.getBytes("utf8"),
					"application/x-www-form-urlencoded");
			return httpConnection;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * URL-encodes each value after formatting it with %s and prefixes every pair with "&", so
	 * {groupid=5} gives "&groupid=5" and an empty dictionary gives "". Keys are not encoded, and a
	 * pair whose encoding throws is skipped. Pair order follows the Hashtable's enumeration.
	 */
	String buildQuery(Dictionary<String, Object> params) {
		StringBuilder result = new StringBuilder();

		Enumeration<String> keys = params.keys();

		while(keys.hasMoreElements()) {
			try {
				String key = keys.nextElement();

				String value = String.format("%s", params.get(key));
				value = URLEncoder.encode(value, "UTF-8");

				result.append("&");

				result.append(String.format("%s=%s",
						key,
						value
				));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return result.toString();
	}

	/**
	 * Does nothing while a socket exists; disconnect must run first. A handler URL that
	 * java.net.URL cannot parse returns at once with no listener call.
	 */
	public void connect(String baseUrl, int groupId) {
		Log.d(TAG, "videoService connect");

		if (socket != null) {
			Log.d(TAG, "There is already an active connection");
			return;
		}

		HttpConnection httpConnection = new HttpConnection();
        String[] types = {"application/json"};
        httpConnection.setAcceptTypes(types);


		try {
			new URL(baseUrl);
		} catch (MalformedURLException e) {
			return;
		}

		String host = null;
		String path = null;
		short port = 443;

		Pattern pattern = Pattern.compile("^.*?\\/\\/([^:\\/\\s]+)(?::(\\d++))?(.+)");
		Matcher m = pattern.matcher(baseUrl);

		if (m.find()) {
			host = m.group(1);
			if (m.group(2) != null) {
				port = (short) Integer.parseInt(m.group(2));
				// HttpConnection takes HTTPS only for port 443 unless told.
				if (baseUrl.regionMatches(true, 0, "https:", 0, 6))
					httpConnection.setSecure();
			}
			path = m.group(3);
		}

		if (host != null && path != null) {
			GlanceManager manager = GlanceManager.getInstance();
			String userName = manager.getApplicationName();
			Settings settings = new Settings();
			// This User-Agent header is sent only on the first socket from this method; reconnect
			// sends none.
			String agent = String.format("%s VCV (%s) OS=\"Android %s %s\"",
					settings.Get("version"), userName, android.os.Build.MODEL, android.os.Build.VERSION.RELEASE);

			// The GET runs on the caller's thread and blocks until the response is read below.
			httpConnection.get(host, port, path);

			String responseBody = null;

			try {
				if (httpConnection.getStatus() >= 200 && httpConnection.getStatus() < 300) {
					if (httpConnection.getContentLength() > 0) {
						byte[] raw_response = httpConnection.readResponse((int)
								httpConnection.getContentLength(), 0);
						responseBody = new String(raw_response, "utf8");
					}
				} else {
					Log.e(TAG, "connection with non 200 response code: " + httpConnection.getStatus());
				}
			} catch (Exception e) {
				Log.e(TAG, "error occurred: " + e.toString());
			}

			if (responseBody != null) {
				Offer offer = null;

				try {
					JSONObject jObject = new JSONObject(responseBody);

					// An empty "accepter" means the request was refused, and the "msg" text is
					// passed on as an Error. A missing key throws JSONException, which only logs
					// and returns.
					if (jObject.get("accepter").toString().length() == 0) {
						String errorMessage = jObject.get("msg").toString();
						if (listener != null) {
							listener.videoService(this, new Error(errorMessage));
						}
						return;
					}

					offer = new Offer();

					if (groupId > 0) {
						this.socketUrl = jObject.get("accepter").toString() + "/" + groupId;
					} else {
						this.socketUrl = jObject.get("accepter").toString();
					}
				} catch (JSONException e) {
					Log.e("JSON Parser", "Error parsing data " + e.toString());
					return;
				}

				GlanceWebSocket socket = null;

				try {
					Map<String, String> headers = new HashMap<String, String>();
					headers.put("User-Agent", agent);

					socket = new GlanceWebSocket(new java.net.URI(socketUrl), this, headers);
					socket.connect();
				} catch (java.net.URISyntaxException e){
					Log.e(TAG, e.toString());
				}

				// The socket is null here only when socketUrl failed URI parsing.
				if (socket == null && listener != null) {
					listener.videoService(this, new Error("can't connect to websocket URL"));
				}

				this.offer = offer;
				this.socket = socket;

			} else {
				Log.e(TAG, "no responseBody found");
			}
		}
	}

	/**
	 * Uses the later of the last send and the last receive. When both are 0 it never reports a
	 * timeout. Otherwise, with timeoutMillis at 60000, a gap of 60001 ms times out and a gap of
	 * exactly 60000 ms does not.
	 */
	private boolean isTimedOut() {
		long now = System.currentTimeMillis();
		long lastTime = 0; // Math.max(lastSendTime, lastReceiveTime);
		if (lastSendTime > lastReceiveTime) {
			lastTime = lastSendTime;
		} else {
			lastTime = lastReceiveTime;
		}
		if (lastTime == 0) {
			return false;
		}

		long elapsed = now - lastTime;
		boolean timeout = elapsed > timeoutMillis;
		if (timeout) {
			Log.d(TAG, "Timed Out " + elapsed);
		}
		return timeout;
	}
	/**
	 * Sets reconnecting at once, so sends stop before the one-second delay ends. Each call posts
	 * its own reconnect.
	 */
	private void scheduleReconnect() {
		this.reconnecting = true;
		Log.d(TAG, "VideoService Reconnect waiting for 1 seconds...");
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				reconnect();
			}
		}, 1000);
	}
	/**
	 * Reconnects only when the session has not timed out, no disconnect was asked for, and the
	 * close started on this side. In every other case the listener is told, unless a reconnect is
	 * pending and the session has not timed out. For example, a peer close during a normal session
	 * reports videoServiceDidDisconnect.
	 */
	private void handleDisconnect(boolean remote) {
		Log.d(TAG, "serviceDisconnected");
		boolean timedout = this.isTimedOut();
		if ((timedout == false) && (disconnecting == false) && (remote == false)) {
			// We will attempt reconnect
			this.scheduleReconnect();
		} else {
			// there is no point in playing reconnect
			// we will only do this if we are disconnected by user
			// or calling code
			if (disconnecting) {
				this.disconnect();
			}

			if (reconnecting == false || timedout) {
				// we only want to dispatch message if service was in connected state
				if (listener != null) {
					listener.videoServiceDidDisconnect(this);
				}
			}
		}
	}
	/**
	 * A timed-out session is torn down and the error passed on. Otherwise the error is held back
	 * and a reconnect is tried in one second.
	 */
	private void handleError(Error error) {
		if (this.isTimedOut()) {
			this.disconnect();
			if (listener != null) {
				listener.videoService(this, error);
			}
		} else {
			this.scheduleReconnect();
		}
	}
	private void dispatchCommand(final IncomingCommand command) {
		if (listener != null) {
			listener.videoService(this, command);
		}
	}
	private void dispatchData(final ByteBuffer data) {
		if (listener != null) {
			listener.videoService(this, data);
		}
	}

	/**
	 * Gets the offer with a PUT to /offer. The "offerer" value must be non-empty and becomes the
	 * socket URL with no group suffix; coder parameters are parsed into the offer. Does nothing
	 * while a socket exists.
	 */
	public void connect(DeviceDescriptor device, int groupId, int agentId, String agentName,
                        String passcode, GlanceCredentials credentials) {
		Log.d(TAG, "videoService connect");

		if (socket != null) {
			Log.d(TAG, "There is already an active connection");
			return;
		}

		HttpConnection httpConnection = this.requestOffer(device, groupId, agentId, agentName, passcode, credentials);

		String responseBody = null;

		if (httpConnection != null) {
			try {
				if (httpConnection.getStatus() >= 200 && httpConnection.getStatus() < 300) {
					if (httpConnection.getContentLength() > 0) {
						byte[] raw_response = httpConnection.readResponse((int) httpConnection.getContentLength(), 0);
						responseBody = new String(raw_response, "utf8");
					}
				} else {
					Log.e(TAG, "connection with non 200 response code: " + httpConnection.getStatus());
				}
			} catch (Exception e) {
				Log.e(TAG, "error occurred: " + e.toString());
			}
		}

		if (responseBody != null) {
			Offer offer = null;

			try {
				JSONObject jObject = new JSONObject(responseBody);

				if (jObject.get("offerer").toString().length() == 0) {
					String errorMessage = jObject.get("msg").toString();
					if (listener != null) {
						listener.videoService(this, new Error(errorMessage));
					}
					return;
				}

				offer = new Offer();

				offer.offerer = jObject.get("offerer").toString();

				Dictionary<String, CoderParameters> wc = new Hashtable<String, CoderParameters>();
				JSONObject c = new JSONObject(jObject.get("coderparams").toString());

				Iterator<String> iter = c.keys();
				while (iter.hasNext()) {
					String key = iter.next();
					wc.put(key, CoderParameters.fromDict(new JSONObject(c.get(key).toString())));
				}

				offer.coderParams = wc;

			} catch (JSONException e) {
				Log.e("JSON Parser", "Error parsing data " + e.toString());
				// If parsing fails after the offer was created, that offer is kept without
				// coderParams and the connection still goes ahead with its offerer.
				if (offer == null) {
					return;
				}
			}

			this.socketUrl = offer.offerer;
			GlanceWebSocket socket = null;

			try {
				socket = new GlanceWebSocket(new java.net.URI(socketUrl), this);
				socket.connect();
			} catch (java.net.URISyntaxException e){
				Log.e(TAG, e.toString());
			}

			// As in the GET path, this fires only when the offerer is not a valid URI.
			if (socket == null && listener != null) {
				listener.videoService(this, new Error("can't connect to websocket URL"));
			}

			// The fields are set only after socket.connect() was called; a failed URI leaves
			// socket null, so a later connect can try again.
			this.offer = offer;
			this.socket = socket;
		} else {
			Log.e(TAG, "no responseBody found");
		}
	}
}
