/*
 * Part of the stand-in server (see StubServer): the tenderfoot scouting service. Activities (pins
 * and regions with title, colour, comments and photo assets) are stored as the app posts them,
 * with ids, authors and times the server assigns; uploaded photos are kept and served back; a
 * delete marks the activity deleted so that syncs with includeDeleted learn of it.
 */
package com.elnodor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public final class ScoutingRoutes implements StubServer.Routes {

    static final String ACTIVITIES = "scouting_activities";
    private static final String ROOT = "/api/tenderfoot";

    /** Uploaded photo bytes by asset id. */
    private final Map<String, byte[]> photos = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        Store store = server.store;

        server.route("GET", ROOT + "/v2/activities", r -> {
            boolean includeDeleted = "true".equals(r.query("includeDeleted"));
            Set<String> fields = r.query("fields") == null ? null
                    : new HashSet<>(Arrays.asList(r.query("fields").split(",")));
            long from = r.query("updatedAtFrom") == null ? 0 : parse(r.query("updatedAtFrom"));
            JsonArray data = new JsonArray();
            for (JsonObject a : store.find(ACTIVITIES, a -> (includeDeleted || !a.get("deleted").getAsBoolean())
                    && (fields == null || fields.contains(str(a, "field")))
                    && parse(str(a, "updatedAt")) >= from)) {
                data.add(a);
            }
            JsonObject body = new JsonObject();
            body.add("data", data);
            return Response.json(body);
        });

        server.route("POST", ROOT + "/v2/activities", r -> {
            JsonObject user = SigninRoutes.userOf(store, r);
            if (user == null) {
                return Response.status(401, "not signed in");
            }
            JsonObject in = r.json().getAsJsonObject();
            String userId = user.get("id").getAsString();
            String now = format(System.currentTimeMillis());
            JsonObject a = new JsonObject();
            // The app makes the report's id on the device; the server keeps it, or assigns one.
            a.addProperty("id", has(in, "id") ? in.get("id").getAsString() : String.valueOf(store.nextId()));
            a.addProperty("createdAt", now);
            a.addProperty("createdBy", userId);
            copy(in, a);
            a.addProperty("deleted", false);
            JsonArray comments = new JsonArray();
            if (in.has("comments") && in.get("comments").isJsonArray()) {
                for (JsonElement c : in.getAsJsonArray("comments")) {
                    comments.add(comment(store, c.getAsJsonObject(), new JsonObject(), userId, now));
                }
            }
            a.add("comments", comments);
            a.add("assets", new JsonArray());
            stamp(a, userId, now);
            store.add(ACTIVITIES, a);
            return Response.json(a);
        });

        server.route("PUT", ROOT + "/v2/activities/{id}", r -> {
            JsonObject user = SigninRoutes.userOf(store, r);
            JsonObject a = activity(store, r);
            if (user == null || a == null) {
                return Response.status(user == null ? 401 : 404, "no such activity");
            }
            JsonObject in = r.json().getAsJsonObject();
            String userId = user.get("id").getAsString();
            String now = format(System.currentTimeMillis());
            copy(in, a);
            // A body comment without an id (a note on a report that had none) is kept as a new
            // comment, as on create; those with ids change through the comments route.
            if (in.has("comments") && in.get("comments").isJsonArray()) {
                for (JsonElement c : in.getAsJsonArray("comments")) {
                    if (!has(c.getAsJsonObject(), "id")) {
                        a.getAsJsonArray("comments").add(comment(store, c.getAsJsonObject(), new JsonObject(), userId, now));
                    }
                }
            }
            stamp(a, userId, now);
            return listOf(a);
        });

        server.route("DELETE", ROOT + "/v2/activities/{id}", r -> {
            JsonObject user = SigninRoutes.userOf(store, r);
            JsonObject a = activity(store, r);
            if (user == null || a == null) {
                return Response.status(user == null ? 401 : 404, "no such activity");
            }
            a.addProperty("deleted", true);
            stamp(a, user.get("id").getAsString(), format(System.currentTimeMillis()));
            return listOf(a);
        });

        server.route("POST", ROOT + "/v2/activities/{id}/assets", r -> {
            JsonObject user = SigninRoutes.userOf(store, r);
            JsonObject a = activity(store, r);
            if (user == null || a == null) {
                return Response.status(user == null ? 401 : 404, "no such activity");
            }
            byte[] file = filePart(r);
            if (file == null) {
                return Response.status(400, "no file part");
            }
            String assetId = String.valueOf(store.nextId());
            photos.put(assetId, file);
            JsonObject asset = new JsonObject();
            asset.addProperty("id", assetId);
            asset.addProperty("uri", "/v2/activities/" + str(a, "id") + "/assets/" + assetId);
            a.getAsJsonArray("assets").add(asset);
            stamp(a, user.get("id").getAsString(), format(System.currentTimeMillis()));
            JsonArray assets = new JsonArray();
            assets.add(asset);
            JsonObject body = new JsonObject();
            body.add("assets", assets);
            return Response.json(body);
        });

        server.route("GET", ROOT + "/v2/activities/{id}/assets/{assetId}", r -> {
            byte[] file = photos.get(r.path("assetId"));
            return file == null ? Response.status(404, "no such photo") : Response.bytes(file, "image/jpeg");
        });

        server.route("DELETE", ROOT + "/v2/activities/{id}/assets/{assetId}", r -> {
            JsonObject user = SigninRoutes.userOf(store, r);
            JsonObject a = activity(store, r);
            if (user == null || a == null) {
                return Response.status(user == null ? 401 : 404, "no such activity");
            }
            JsonArray assets = a.getAsJsonArray("assets");
            for (int i = 0; i < assets.size(); i++) {
                if (r.path("assetId").equals(str(assets.get(i).getAsJsonObject(), "id"))) {
                    assets.remove(i);
                    photos.remove(r.path("assetId"));
                    stamp(a, user.get("id").getAsString(), format(System.currentTimeMillis()));
                    return listOf(a);
                }
            }
            return Response.status(404, "no such asset");
        });

        server.route("POST", ROOT + "/v2/activities/{id}/comments", r -> {
            JsonObject user = SigninRoutes.userOf(store, r);
            JsonObject a = activity(store, r);
            if (user == null || a == null) {
                return Response.status(user == null ? 401 : 404, "no such activity");
            }
            String userId = user.get("id").getAsString();
            String now = format(System.currentTimeMillis());
            JsonObject c = comment(store, r.json().getAsJsonObject(), new JsonObject(), userId, now);
            a.getAsJsonArray("comments").add(c);
            stamp(a, userId, now);
            return Response.json(c);
        });

        server.route("PUT", ROOT + "/v2/activities/{id}/comments/{commentId}", r -> {
            JsonObject user = SigninRoutes.userOf(store, r);
            JsonObject a = activity(store, r);
            if (user == null || a == null) {
                return Response.status(user == null ? 401 : 404, "no such activity");
            }
            for (JsonElement e : a.getAsJsonArray("comments")) {
                JsonObject c = e.getAsJsonObject();
                if (r.path("commentId").equals(str(c, "id"))) {
                    String userId = user.get("id").getAsString();
                    String now = format(System.currentTimeMillis());
                    comment(store, r.json().getAsJsonObject(), c, userId, now);
                    stamp(a, userId, now);
                    return Response.json(c);
                }
            }
            return Response.status(404, "no such comment");
        });
    }

    /** The activity that the path names (the app's delete path ends in a space), or null. */
    private static JsonObject activity(Store store, Request r) {
        return store.first(ACTIVITIES, "id", r.path("id").trim());
    }

    /** Copies the activity's own values from a body the app sent (its names in snake case). */
    private static void copy(JsonObject in, JsonObject a) {
        for (String name : new String[]{"title", "location", "area", "color", "permanent"}) {
            if (in.has(name)) {
                a.add(name, in.get(name));
            }
        }
        if (in.has("location_type")) {
            a.add("location_type", in.get("location_type"));
        }
        if (has(in, "field_uuid")) {
            a.add("field", in.get("field_uuid"));
        }
        if (has(in, "scouted_at")) {
            a.addProperty("scoutedAt", format(parse(in.get("scouted_at").getAsString())));
        }
    }

    /** Writes a comment's note and location into c, with an id the server assigns when new. */
    private static JsonObject comment(Store store, JsonObject in, JsonObject c, String userId, String now) {
        if (!c.has("id")) {
            c.addProperty("id", String.valueOf(store.nextId()));
            c.addProperty("created_at", now);
            c.addProperty("created_by", userId);
        }
        if (in.has("note")) {
            c.add("note", in.get("note"));
        }
        if (in.has("location")) {
            c.add("location", in.get("location"));
        }
        c.addProperty("updated_at", now);
        c.addProperty("updated_by", userId);
        return c;
    }

    private static void stamp(JsonObject a, String userId, String now) {
        a.addProperty("updatedAt", now);
        a.addProperty("updatedBy", userId);
    }

    private static Response listOf(JsonObject a) {
        JsonArray data = new JsonArray();
        data.add(a);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Response.json(body);
    }

    /** The bytes of the multipart body's "file" part, or null. */
    private static byte[] filePart(Request r) {
        String type = r.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String delimiter = "--" + type.substring(at + 9).replace("\"", "").trim();
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(delimiter))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !part.substring(0, headersEnd).contains("name=\"file\"")) {
                continue;
            }
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private static boolean has(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull();
    }

    private static String str(JsonObject o, String name) {
        return has(o, name) ? o.get(name).getAsString() : null;
    }

    private static final List<String> PATTERNS = Arrays.asList(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'");

    private static String format(long time) {
        SimpleDateFormat f = new SimpleDateFormat(PATTERNS.get(0), Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(time));
    }

    private static long parse(String text) {
        if (text == null) {
            return 0;
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return f.parse(text).getTime();
            } catch (ParseException ignored) {
                // the next pattern
            }
        }
        return 0;
    }
}
