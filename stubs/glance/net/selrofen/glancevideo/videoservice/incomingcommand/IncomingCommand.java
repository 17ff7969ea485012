package net.selrofen.glancevideo.videoservice.incomingcommand;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Stand-in for the Glance SDK (net.selrofen.glancevideo.videoservice.incomingcommand.IncomingCommand),
 * which the first commit does not hold: a text command the video server sends over the websocket,
 * a JSON object whose "command" names it; the whole object is kept as its parameters.
 */
public class IncomingCommand {
    public final String name;
    public final JSONObject params;

    IncomingCommand(String name, JSONObject params) {
        this.name = name;
        this.params = params;
    }

    /** Parses message; a message that isn't a JSON object gives a command with no name. */
    public static IncomingCommand getCommand(String message) {
        try {
            JSONObject json = new JSONObject(message);
            return new IncomingCommand(json.optString("command", null), json);
        } catch (JSONException e) {
            return new IncomingCommand(null, new JSONObject());
        }
    }
}
