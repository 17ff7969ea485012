package net.selrofen.glancevideo.videoservice;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Stand-in for the Glance SDK (net.selrofen.glancevideo.videoservice.CoderParameters), which the first
 * commit does not hold: the parameters of one video coder in the server's offer ("coderparams"), read
 * from its JSON object.
 */
public class CoderParameters {
    public final Map<String, Object> values = new HashMap<>();

    public static CoderParameters fromDict(JSONObject dict) throws JSONException {
        CoderParameters p = new CoderParameters();
        Iterator<String> keys = dict.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            p.values.put(key, dict.get(key));
        }
        return p;
    }
}
