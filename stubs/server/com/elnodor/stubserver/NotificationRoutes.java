/*
 * Part of the stand-in server (see StubServer): the notification service. Notifications are seeded
 * per user and field (data/notifications.json), preferences are stored as the app sends them,
 * mark-as-read stamps the read time, and sync events (data/sync_events.json) are served since a
 * time.
 */
package com.elnodor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class NotificationRoutes implements StubServer.Routes {

    static final String NOTIFICATIONS = "notifications";
    static final String PREFERENCES = "notification_preferences";
    static final String SYNC_EVENTS = "sync_events";

    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final String[] ALERT_TYPES = {"PRECIP", "HAIL_ALERT", "SOIL_GROWER", "DATA_INBOX", "IMAGERY"};

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        long now = System.currentTimeMillis();
        // Seeded items say how many days ago they happened; they get their dates at start.
        for (String collection : new String[]{NOTIFICATIONS, SYNC_EVENTS}) {
            for (JsonElement e : store.all(collection)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("days-ago")) {
                    long at = now - (long) (o.get("days-ago").getAsDouble() * DAY);
                    o.remove("days-ago");
                    o.addProperty("created", format(at));
                    if (!o.has("updated")) {
                        o.addProperty("updated", format(at));
                    }
                }
            }
        }

        server.route("GET", "/api/notifications/v2/notifications/{userId}", r -> {
            String userId = r.path("userId");
            int limit = r.query("limit") != null ? Integer.parseInt(r.query("limit")) : 100;
            long since = parseTime(r.query("since"));
            // "index" names the date that "since" applies to: updated (the default) or created.
            String index = r.query("index") != null ? r.query("index") : "updated";
            List<JsonObject> found = store.find(NOTIFICATIONS, n -> userId.equals(str(n, "user-id"))
                    && parseTime(str(n, index)) > since);
            found.sort(Comparator.comparingLong(n -> parseTime(str(n, index))));
            JsonArray page = new JsonArray();
            for (int i = 0; i < found.size() && i < limit; i++) {
                JsonObject n = found.get(i).deepCopy();
                // The count of fields the alert names, from its field list.
                JsonObject data = n.has("data") && n.get("data").isJsonObject() ? n.getAsJsonObject("data") : null;
                n.addProperty("num-fields", data != null && data.has("fields") ? data.getAsJsonArray("fields").size() : 0);
                page.add(n);
            }
            JsonObject body = new JsonObject();
            body.add("notifications", page);
            // More than one page: the next one starts after the last item's date.
            body.addProperty("next-token", found.size() > limit ? str(found.get(limit - 1), index) : null);
            return Response.json(body);
        });

        server.route("POST", "/api/notifications/v1/mark-as-read", r -> {
            JsonObject req = r.json().getAsJsonObject();
            String userId = str(req, "user-id");
            int succeeded = 0;
            JsonArray errors = new JsonArray();
            String readTime = format(System.currentTimeMillis());
            if (req.has("notification-ids")) {
                for (JsonElement id : req.getAsJsonArray("notification-ids")) {
                    JsonObject n = store.first(NOTIFICATIONS, "id", id.getAsString());
                    if (n != null && (userId == null || userId.equals(str(n, "user-id")))) {
                        synchronized (store) {
                            if (n.get("read-time") == null || n.get("read-time").isJsonNull()) {
                                n.addProperty("read-time", readTime);
                                n.addProperty("updated", readTime);
                            }
                        }
                        succeeded++;
                    } else {
                        JsonObject error = new JsonObject();
                        error.addProperty("id", id.getAsString());
                        error.addProperty("message", "no such notification for this user");
                        errors.add(error);
                    }
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("succeeded", succeeded);
            body.addProperty("failed", errors.size());
            body.add("errors", errors);
            return Response.json(body);
        });

        server.route("GET", "/api/notifications/v2/preferences/{userId}", r -> {
            String userId = r.path("userId");
            JsonObject stored = store.first(PREFERENCES, "user-id", userId);
            JsonObject body = new JsonObject();
            if (stored != null) {
                body.add("notification-preferences", stored.get("notification-preferences").deepCopy());
                body.add("updated", stored.get("updated"));
            } else {
                // A user who never saved preferences gets every alert type by push, for every
                // operation.
                JsonArray prefs = new JsonArray();
                for (String type : ALERT_TYPES) {
                    JsonObject p = new JsonObject();
                    p.addProperty("alert-type", type);
                    JsonArray methods = new JsonArray();
                    methods.add(method("email", false));
                    methods.add(method("push", true));
                    p.add("delivery-methods", methods);
                    p.add("enabled-operations", new JsonArray());
                    p.addProperty("all-operations", true);
                    prefs.add(p);
                }
                body.add("notification-preferences", prefs);
            }
            return Response.json(body);
        });

        server.route("PUT", "/api/notifications/v2/preferences/{userId}", r -> {
            String userId = r.path("userId");
            JsonObject req = r.json().getAsJsonObject();
            if (!req.has("notification-preferences") || !req.get("notification-preferences").isJsonArray()) {
                return Response.status(400, "notification-preferences missing");
            }
            JsonObject stored = new JsonObject();
            stored.addProperty("user-id", userId);
            stored.add("notification-preferences", req.get("notification-preferences"));
            stored.addProperty("updated", format(System.currentTimeMillis()));
            store.remove(PREFERENCES, p -> userId.equals(str(p, "user-id")));
            store.add(PREFERENCES, stored);
            return new Response(204, new byte[0], "application/json");
        });

        server.route("GET", "/api/notifications/sync/v1/events", r -> {
            int limit = r.query("limit") != null ? Integer.parseInt(r.query("limit")) : 100;
            long since = parseTime(r.query("since"));
            List<JsonObject> found = store.find(SYNC_EVENTS, e -> parseTime(str(e, "created")) > since);
            found.sort(Comparator.comparingLong(e -> parseTime(str(e, "created"))));
            JsonArray events = new JsonArray();
            for (int i = 0; i < found.size() && i < limit; i++) {
                events.add(found.get(i).deepCopy());
            }
            JsonObject body = new JsonObject();
            body.add("events", events);
            return Response.json(body);
        });

        // Device registration and removal (PUT/DELETE /api/notifications/v1/devices/{userId}/{uuid})
        // are served by SigninRoutes, which checks the signed-in user.
    }

    private static JsonObject method(String name, boolean enabled) {
        JsonObject m = new JsonObject();
        m.addProperty("delivery-method", name);
        m.addProperty("enabled", enabled);
        return m;
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    /** The format the app's date deserializer reads: ISO 8601 in UTC with milliseconds. */
    static String format(long time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(time));
    }

    /**
     * A time as the app sends it (ISO 8601 with or without milliseconds or zone, or epoch
     * milliseconds); 0 when absent or unreadable.
     */
    static long parseTime(String value) {
        if (value == null || value.isEmpty()) {
            return 0L;
        }
        if (value.matches("-?\\d+")) {
            return Long.parseLong(value);
        }
        String v = value.replace("Z", "+0000").replaceAll("([+-]\\d\\d):(\\d\\d)$", "$1$2");
        List<String> patterns = new ArrayList<>();
        patterns.add("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        patterns.add("yyyy-MM-dd'T'HH:mm:ssZ");
        patterns.add("yyyy-MM-dd'T'HH:mm:ss.SSS");
        patterns.add("yyyy-MM-dd'T'HH:mm:ss");
        patterns.add("yyyy-MM-dd");
        for (String p : patterns) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            f.setLenient(false);
            try {
                return f.parse(v).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return 0L;
    }
}
