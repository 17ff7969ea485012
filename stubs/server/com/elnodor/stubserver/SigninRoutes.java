/*
 * Part of the stand-in server (see StubServer): sign-in and account routes, standing in for the
 * backend's OAuth token service, user service, EULA service, support assets and push-device
 * registry. Data: users.json (the seeded accounts with their passwords), eula_documents.json,
 * agreements.json (acceptances), support_assets.json; issued tokens are kept in "tokens",
 * reset and verification e-mails in "password_reset_emails" / "verification_emails", devices in
 * "push_devices". Also Firebase Remote Config's fetch (the login screen's version gate), from
 * remote_config.json.
 */
package com.elnodor.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public final class SigninRoutes implements StubServer.Routes {
    private static final String USERS = "users";
    private static final String TOKENS = "tokens";
    private static final String DOCUMENTS = "eula_documents";
    private static final String AGREEMENTS = "agreements";
    /**
     * EXPIRES_IN is only reported in the token answer. userOf never checks a token's age, so a
     * token here stays valid until a refresh_token grant removes it, whereas an OAuth server stops
     * accepting an access token once that lifetime has passed.
     */
    private static final long EXPIRES_IN = 43199;

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.route("POST", "/api/oauth/token", r -> token(store, r));
        server.route("GET", "/api/user/v2/details", r -> userDetails(store, r));
        server.route("POST", "/api/user/reset-password-email", r -> resetPassword(store, r));
        server.route("POST", "/api/user/external/v2/sendVerificationEmail", r -> sendVerification(store, r));
        server.route("GET", "/api/eula/v1/documents/eula", r -> currentDocument(store, r, "eula"));
        server.route("GET", "/api/eula/v1/documents/pp", r -> currentDocument(store, r, "pp"));
        server.route("GET", "/api/eula/v1/documents/{id}/content.html", r -> documentContent(store, r));
        server.route("GET", "/api/eula/v1/agreements", r -> agreements(store, r));
        server.route("POST", "/api/eula/v1/agreements", r -> accept(store, r));
        server.route("GET", "/static/assets/public-data/support.json", r -> support(store));
        server.route("PUT", "/api/notifications/v1/devices/{userId}/{uuid}", r -> registerDevice(store, r));
        server.route("DELETE", "/api/notifications/v1/devices/{userId}/{uuid}", r -> unregisterDevice(store, r));
        server.route("POST", "/v1/projects/{project}/namespaces/firebase:fetch", r -> remoteConfig(store));
    }

    /** The signed-in user that the request's bearer token names, or null. Other parts may use it. */
    public static JsonObject userOf(Store store, Request request) {
        String header = request.header("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        JsonObject token = store.first(TOKENS, "accessToken", header.substring(7).trim());
        if (token == null || token.get("userId").isJsonNull()) {
            return null;
        }
        return store.first(USERS, "id", token.get("userId").getAsString());
    }

    // --- OAuth token: password, refresh_token and client_credentials grants -------------------

    private static Response token(Store store, Request r) throws Exception {
        String basic = r.header("Authorization");
        if (basic == null || !basic.startsWith("Basic ")) {
            return oauthError(401, "invalid_client", "Client authentication failed");
        }
        // Only the client id is read from the Basic credentials: the secret is never checked and
        // any client id is accepted. An OAuth token endpoint authenticates the client before it
        // grants a token.
        String clientId = new String(Base64.getDecoder().decode(basic.substring(6).trim()), "UTF-8").split(":", 2)[0];
        Map<String, String> form = r.form();
        String grant = String.valueOf(form.get("grant_type"));
        JsonObject user = null;
        String scope = form.containsKey("scope") ? form.get("scope") : "user";
        switch (grant) {
            case "password": {
                String username = form.get("username");
                String password = form.get("password");
                if (username != null) {
                    for (JsonObject u : store.find(USERS, o -> o.get("email").getAsString().equalsIgnoreCase(username.trim()))) {
                        user = u;
                    }
                }
                if (user == null || password == null || !password.equals(user.get("password").getAsString())) {
                    return oauthError(400, "invalid_grant", "Bad credentials");
                }
                break;
            }
            case "refresh_token": {
                JsonObject old = store.first(TOKENS, "refreshToken", String.valueOf(form.get("refresh_token")));
                if (old == null) {
                    return oauthError(400, "invalid_grant", "Invalid refresh token");
                }
                store.remove(TOKENS, o -> o == old);
                if (!old.get("userId").isJsonNull()) {
                    user = store.first(USERS, "id", old.get("userId").getAsString());
                }
                scope = old.get("scope").getAsString();
                break;
            }
            case "client_credentials":
                scope = "client";
                break;
            default:
                return oauthError(400, "unsupported_grant_type", "Unsupported grant type " + grant);
        }
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", UUID.randomUUID().toString());
        token.addProperty("refreshToken", UUID.randomUUID().toString());
        token.addProperty("clientId", clientId);
        token.addProperty("scope", scope);
        token.add("userId", user == null ? JsonNull.INSTANCE : user.get("id"));
        store.add(TOKENS, token);

        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("access_token", token.get("accessToken").getAsString());
        answer.put("token_type", "bearer");
        answer.put("refresh_token", token.get("refreshToken").getAsString());
        answer.put("expires_in", String.valueOf(EXPIRES_IN));
        answer.put("scope", scope);
        answer.put("user", user == null ? null : authUser(user));
        return Response.json(answer);
    }

    /** The user as the token answer carries it (both the lower-case and camel-case name keys). */
    private static JsonObject authUser(JsonObject user) {
        JsonObject out = new JsonObject();
        out.add("id", user.get("id"));
        out.add("uuid", user.get("uuid"));
        out.add("email", user.get("email"));
        out.add("firstname", user.get("firstName"));
        out.add("lastname", user.get("lastName"));
        out.add("firstName", user.get("firstName"));
        out.add("lastName", user.get("lastName"));
        out.add("tosacceptedat", user.get("tosAcceptedAt"));
        out.add("emailVerificationStatus", user.get("emailVerificationStatus"));
        return out;
    }

    private static Response oauthError(int status, String error, String description) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        return Response.json(status, body);
    }

    // --- user service ---------------------------------------------------------------------------

    private static Response userDetails(Store store, Request r) {
        JsonObject caller = userOf(store, r);
        if (caller == null) {
            return Response.status(401, "Unauthorized");
        }
        String id = r.query("userId");
        JsonObject user = id == null ? caller : store.first(USERS, "id", id);
        if (user == null) {
            return Response.status(404, "No user " + id);
        }
        if (!user.get("id").equals(caller.get("id"))) {
            return Response.status(403, "Forbidden");
        }
        JsonObject out = user.deepCopy();
        out.remove("password");
        return Response.json(out);
    }

    private static Response resetPassword(Store store, Request r) {
        JsonObject body = r.json().getAsJsonObject();
        String email = body.has("email") && !body.get("email").isJsonNull() ? body.get("email").getAsString().trim() : "";
        if (email.isEmpty()) {
            return Response.status(400, "email is required");
        }
        List<JsonObject> users = store.find(USERS, o -> o.get("email").getAsString().equalsIgnoreCase(email));
        if (users.isEmpty()) {
            return Response.status(404, "No account for " + email);
        }
        JsonObject sent = new JsonObject();
        sent.addProperty("email", email);
        sent.add("to", body.get("to"));
        sent.addProperty("sentAt", now());
        store.add("password_reset_emails", sent);
        return Response.json(new JsonObject());
    }

    private static Response sendVerification(Store store, Request r) {
        JsonObject caller = userOf(store, r);
        if (caller == null) {
            return Response.status(401, "Unauthorized");
        }
        String uuid = r.header("x-authenticated-user-uuid");
        if (uuid == null || !uuid.equals(caller.get("uuid").getAsString())) {
            return Response.status(403, "Forbidden");
        }
        JsonObject body = r.json().getAsJsonObject();
        JsonObject sent = new JsonObject();
        sent.add("email", body.get("email"));
        sent.addProperty("userUuid", uuid);
        sent.addProperty("callerId", r.header("x-http-caller-id"));
        sent.addProperty("sentAt", now());
        store.add("verification_emails", sent);
        return new Response(204, new byte[0], "application/json");
    }

    // --- EULA / privacy policy ------------------------------------------------------------------

    /** The newest document of the type for the country (US when the country has none). */
    private static JsonObject latest(Store store, String type, String country) {
        JsonObject best = null;
        for (String c : new String[]{country, "US"}) {
            for (JsonObject d : store.find(DOCUMENTS, o -> o.get("documentType").getAsString().equals(type)
                    && o.get("countryCode").getAsString().equalsIgnoreCase(String.valueOf(c)))) {
                if (best == null || d.get("versionNumber").getAsInt() > best.get("versionNumber").getAsInt()) {
                    best = d;
                }
            }
            if (best != null) {
                return best;
            }
        }
        return null;
    }

    /** The document as the EULA service answers it, with its content's address on this server. */
    private static JsonObject document(Request r, JsonObject d) {
        if (d == null) {
            return null;
        }
        JsonObject out = d.deepCopy();
        out.remove("html");
        String host = r.header("Host");
        out.addProperty("htmlContentUrl", "http://" + (host != null ? host : "localhost:" + StubServer.PORT)
                + "/api/eula/v1/documents/" + d.get("id").getAsString() + "/content.html");
        out.add("pdfContentUrl", JsonNull.INSTANCE);
        return out;
    }

    private static Response currentDocument(Store store, Request r, String type) {
        String country = r.query("countryCode");
        JsonObject d = latest(store, type, country == null ? "US" : country);
        return d == null ? Response.status(404, "No " + type) : Response.json(document(r, d));
    }

    private static Response documentContent(Store store, Request r) {
        JsonObject d = store.first(DOCUMENTS, "id", r.path("id"));
        if (d == null) {
            return Response.status(404, "No document " + r.path("id"));
        }
        return new Response(200, d.get("html").getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html");
    }

    private static boolean accepted(Store store, String userId, String documentId) {
        return !store.find(AGREEMENTS, o -> o.get("userId").getAsString().equals(userId)
                && o.get("documentId").getAsString().equals(documentId)).isEmpty();
    }

    /**
     * For each document type: the current document is outstanding until the user accepts it; the
     * newest document the user has accepted is the accepted one.
     */
    private static Response agreements(Store store, Request r) {
        JsonObject user = userOf(store, r);
        if (user == null) {
            return Response.status(401, "Unauthorized");
        }
        String userId = user.get("id").getAsString();
        String country = user.get("countryCode").getAsString();
        JsonObject accepted = new JsonObject();
        JsonObject outstanding = new JsonObject();
        for (String type : new String[]{"eula", "pp"}) {
            JsonObject current = latest(store, type, country);
            JsonObject newestAccepted = null;
            for (JsonObject d : store.find(DOCUMENTS, o -> o.get("documentType").getAsString().equals(type))) {
                if (accepted(store, userId, d.get("id").getAsString())
                        && (newestAccepted == null || d.get("versionNumber").getAsInt() > newestAccepted.get("versionNumber").getAsInt())) {
                    newestAccepted = d;
                }
            }
            accepted.add(type, newestAccepted == null ? JsonNull.INSTANCE : document(r, newestAccepted));
            boolean isOutstanding = current != null && !accepted(store, userId, current.get("id").getAsString());
            outstanding.add(type, isOutstanding ? document(r, current) : JsonNull.INSTANCE);
        }
        JsonObject out = new JsonObject();
        out.add("acceptedAgreements", accepted);
        out.add("outstandingAgreements", outstanding);
        return Response.json(out);
    }

    private static Response accept(Store store, Request r) {
        JsonObject user = userOf(store, r);
        if (user == null) {
            return Response.status(401, "Unauthorized");
        }
        String userId = r.query("userId");
        if (userId != null && !userId.equals(user.get("id").getAsString())) {
            return Response.status(403, "Forbidden");
        }
        JsonObject body = r.json().getAsJsonObject();
        String documentId = body.has("documentId") && !body.get("documentId").isJsonNull() ? body.get("documentId").getAsString() : null;
        if (documentId == null || store.first(DOCUMENTS, "id", documentId) == null) {
            return Response.status(400, "Unknown document " + documentId);
        }
        JsonObject agreement = new JsonObject();
        agreement.add("userId", user.get("id"));
        agreement.addProperty("documentId", documentId);
        agreement.add("acceptedAt", body.get("acceptedAt"));
        agreement.add("source", body.get("source"));
        store.add(AGREEMENTS, agreement);
        return Response.json(agreement);
    }

    // --- customer-support assets ----------------------------------------------------------------

    private static Response support(Store store) {
        JsonObject out = new JsonObject();
        for (JsonElement e : store.all("support_assets")) {
            JsonObject entry = e.getAsJsonObject().deepCopy();
            String locale = entry.remove("locale").getAsString();
            out.add(locale, entry);
        }
        return Response.json(out);
    }

    // --- push-device registry -------------------------------------------------------------------

    private static Response registerDevice(Store store, Request r) {
        JsonObject user = userOf(store, r);
        if (user == null || !user.get("id").getAsString().equals(r.path("userId"))) {
            return Response.status(user == null ? 401 : 403, "Not allowed");
        }
        JsonObject body = r.json().getAsJsonObject();
        String id = r.path("uuid");
        JsonObject device = store.first("push_devices", "id", id);
        String now = now();
        if (device == null) {
            device = new JsonObject();
            device.addProperty("id", id);
            device.addProperty("user-id", r.path("userId"));
            device.addProperty("created-at", now);
            store.add("push_devices", device);
        }
        device.add("device-token", body.get("device-token"));
        device.add("device-type", body.get("device-type"));
        device.add("app-version", body.get("app-version"));
        device.addProperty("updated-at", now);
        return Response.json(device);
    }

    /**
     * The app unregisters after it has dropped its token (LogoutSequence), so the device's user
     * id and registration id are what identify it here.
     */
    private static Response unregisterDevice(Store store, Request r) {
        String id = r.path("uuid");
        boolean removed = store.remove("push_devices", o -> o.get("id").getAsString().equals(id)
                && o.get("user-id").getAsString().equals(r.path("userId")));
        return removed ? Response.json(new JsonObject()) : Response.status(404, "No device " + id);
    }

    // --- Firebase Remote Config ----------------------------------------------------------------

    /** The template's parameters as the fetch answers them: each key with its value. */
    private static Response remoteConfig(Store store) {
        // The project in the path and the request body are ignored, and the state is only ever
        // NO_TEMPLATE or UPDATE. Firebase Remote Config answers from the named project's template
        // and can also report NO_CHANGE.
        JsonObject entries = new JsonObject();
        for (JsonElement e : store.all("remote_config")) {
            entries.add(e.getAsJsonObject().get("key").getAsString(), e.getAsJsonObject().get("value"));
        }
        JsonObject out = new JsonObject();
        out.add("entries", entries);
        out.addProperty("state", entries.size() == 0 ? "NO_TEMPLATE" : "UPDATE");
        return Response.json(out);
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
