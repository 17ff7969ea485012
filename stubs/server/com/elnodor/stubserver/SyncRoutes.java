/*
 * Part of the stand-in server (see StubServer): the backend's core data that the sync engine
 * downloads. EVA operations (operations.json, farms.json, fields.json), product assets and
 * subscriptions (subscriptions.json, field_features.json: empty, so the account is unpaid until a
 * test adds rows), country features (country_features.json), user config (config_values.json),
 * season rules (season_rules.json, paged), homestead farms and fields, precision shared users
 * (precision_users.json, each field with its seasons' crop and planting/harvest windows from the
 * harvest slices) and the GraphQL LocationQuery (locations computed from the fields).
 */
package com.elnodor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SyncRoutes implements StubServer.Routes {
    /** Season rules per answer; more than this many rules answer 206 with X-Next-Token. */
    static final int SEASON_PAGE_SIZE = 4;
    /** Locations per GraphQL page. */
    static final int LOCATION_PAGE_SIZE = 3;

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("GET", "/api/eva/api/v1/operation", this::operations);
        server.route("GET", "/api/product-assets-java/api/v2/subscriptions", this::subscriptions);
        server.route("POST", "/api/product-assets-java/api/v1/features/query", this::features);
        server.route("GET", "/api/product-assets-java/api/v1/features/{country}/available", this::countryFeatures);
        server.route("GET", "/api/user-config/v1/external/configs/values-with-reason", this::configValues);
        server.route("GET", "/api/season/v1/seasonRules", this::seasonRules);
        server.route("POST", "/api/farms/query", this::farms);
        server.route("POST", "/api/v4/fields/query", this::fields);
        server.route("POST", "/api/fieldview/rest/fieldSpatialDefinition/v2/fieldsByUserIds", this::precisionUsers);
        server.graphql("LocationQuery", this::locations);
    }

    // ---------------------------------------------------------------------------------------------
    // Who is asking

    /**
     * The signed-in user's id: the user whose stored token (collection "tokens") the request's
     * Authorization header carries, else the x-user-id header; null when neither names one.
     */
    String userId(Request request) {
        String auth = request.header("Authorization");
        if (auth != null) {
            String token = auth.startsWith("Bearer") ? auth.substring("Bearer".length()).trim() : auth.trim();
            for (JsonObject t : server.store.find("tokens", t -> true)) {
                for (String key : new String[]{"accessToken", "access_token", "token"}) {
                    if (t.has(key) && !t.get(key).isJsonNull() && t.get(key).getAsString().equals(token)) {
                        for (String idKey : new String[]{"userId", "user_id"}) {
                            if (t.has(idKey) && !t.get(idKey).isJsonNull()) {
                                return t.get(idKey).getAsString();
                            }
                        }
                    }
                }
            }
        }
        return request.header("x-user-id");
    }

    /** The operations the user owns. */
    private List<JsonObject> ownedOperations(String userId) {
        return server.store.find("operations", o -> userId != null && userId.equals(str(o, "operationOwnerId")));
    }

    /** The operations shared with the user, each with the permission it was shared under. */
    private Map<JsonObject, String> sharedOperations(String userId) {
        Map<JsonObject, String> shared = new LinkedHashMap<>();
        for (JsonObject op : server.store.find("operations", o -> true)) {
            if (op.has("sharedWith")) {
                for (JsonElement e : op.getAsJsonArray("sharedWith")) {
                    if (userId != null && userId.equals(str(e.getAsJsonObject(), "userId"))) {
                        shared.put(op, str(e.getAsJsonObject(), "permission"));
                    }
                }
            }
        }
        return shared;
    }

    /** Every operation id the user may see. */
    private Set<String> visibleOperationIds(String userId) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject op : ownedOperations(userId)) {
            ids.add(str(op, "operationId"));
        }
        for (JsonObject op : sharedOperations(userId).keySet()) {
            ids.add(str(op, "operationId"));
        }
        return ids;
    }

    private List<JsonObject> visibleFarms(String userId) {
        Set<String> ops = visibleOperationIds(userId);
        return server.store.find("farms", f -> ops.contains(str(f, "operationId")));
    }

    private List<JsonObject> visibleFields(String userId) {
        Set<String> farmIds = new LinkedHashSet<>();
        for (JsonObject farm : visibleFarms(userId)) {
            farmIds.add(str(farm, "id"));
        }
        return server.store.find("fields", f -> farmIds.contains(str(f, "farmId")));
    }

    // ---------------------------------------------------------------------------------------------
    // EVA

    private Response operations(Request request) {
        String userId = userId(request);
        if (userId == null) {
            return Response.status(401, "no user");
        }
        boolean idOnly = "true".equalsIgnoreCase(request.query("idOnly"));
        JsonArray owned = new JsonArray();
        for (JsonObject op : ownedOperations(userId)) {
            owned.add(evaOperation(op, str(op, "permission"), idOnly));
        }
        JsonArray operationLevel = new JsonArray();
        for (Map.Entry<JsonObject, String> e : sharedOperations(userId).entrySet()) {
            operationLevel.add(evaOperation(e.getKey(), e.getValue(), idOnly));
        }
        JsonObject body = new JsonObject();
        body.add("owned", owned);
        body.add("operationLevelSharing", operationLevel);
        body.add("farmLevelSharing", new JsonArray());
        body.add("fieldLevelSharing", new JsonArray());
        return Response.json(body);
    }

    private JsonObject evaOperation(JsonObject op, String permission, boolean idOnly) {
        JsonObject out = new JsonObject();
        out.addProperty("operationId", str(op, "operationId"));
        out.addProperty("operationOwnerId", str(op, "operationOwnerId"));
        out.addProperty("operationName", str(op, "operationName"));
        out.addProperty("permission", permission);
        JsonArray farms = new JsonArray();
        for (JsonObject farm : server.store.find("farms", f -> str(op, "operationId").equals(str(f, "operationId")))) {
            JsonObject evaFarm = new JsonObject();
            evaFarm.addProperty("id", str(farm, "id"));
            evaFarm.addProperty("permission", permission);
            evaFarm.addProperty("farmOwnerUserId", str(farm, "userId"));
            JsonArray fields = new JsonArray();
            for (JsonObject field : server.store.find("fields", f -> str(farm, "id").equals(str(f, "farmId"))
                    && "ACTIVE".equalsIgnoreCase(str(f, "status")))) {
                JsonObject evaField = new JsonObject();
                evaField.addProperty("id", str(field, "id"));
                evaField.addProperty("uuid", str(field, "uuid"));
                evaField.addProperty("farmId", str(field, "farmId"));
                if (!idOnly) {
                    evaField.addProperty("name", str(field, "name"));
                }
                fields.add(evaField);
            }
            evaFarm.add("fields", fields);
            farms.add(evaFarm);
        }
        out.add("farms", farms);
        return out;
    }

    // ---------------------------------------------------------------------------------------------
    // Product assets: the account's paid entitlements

    private Response subscriptions(Request request) {
        String userId = request.header("x-user-id");
        if (userId == null) {
            userId = userId(request);
        }
        String user = userId;
        JsonArray subs = new JsonArray();
        for (JsonObject s : server.store.find("subscriptions", s -> user != null && user.equals(str(s, "userId")))) {
            subs.add(s);
        }
        JsonObject body = new JsonObject();
        body.add("subscriptions", subs);
        return Response.json(body);
    }

    private Response features(Request request) {
        String userId = userId(request);
        Set<String> visible = new LinkedHashSet<>();
        for (JsonObject field : visibleFields(userId)) {
            visible.add(str(field, "uuid"));
        }
        JsonArray entities = new JsonArray();
        JsonObject query = request.json().getAsJsonObject();
        if (query.has("entityUuidIn")) {
            for (JsonElement e : query.getAsJsonArray("entityUuidIn")) {
                String uuid = e.getAsString();
                if (!visible.contains(uuid.toLowerCase()) && !visible.contains(uuid)) {
                    continue;
                }
                Set<String> names = new LinkedHashSet<>();
                for (JsonObject row : server.store.find("field_features", r -> uuid.equalsIgnoreCase(str(r, "entityUuid")))) {
                    for (JsonElement f : row.getAsJsonArray("features")) {
                        names.add(f.getAsString());
                    }
                }
                JsonObject entity = new JsonObject();
                entity.addProperty("entityUuid", uuid);
                JsonArray features = new JsonArray();
                names.forEach(features::add);
                entity.add("features", features);
                entities.add(entity);
            }
        }
        JsonObject body = new JsonObject();
        body.add("entities", entities);
        return Response.json(body);
    }

    private Response countryFeatures(Request request) {
        JsonObject row = server.store.first("country_features", "countryCode", request.path("country").toUpperCase());
        return row == null ? Response.status(404, "no features for " + request.path("country")) : Response.json(row);
    }

    // ---------------------------------------------------------------------------------------------
    // User config

    private Response configValues(Request request) {
        String userId = userId(request);
        Map<String, JsonObject> byKey = new LinkedHashMap<>();
        // Defaults (no userId) first, then the user's own values replace them.
        for (JsonObject row : server.store.find("config_values", r -> str(r, "userId") == null)) {
            byKey.put(str(row, "configKey"), row);
        }
        for (JsonObject row : server.store.find("config_values", r -> userId != null && userId.equals(str(r, "userId")))) {
            byKey.put(str(row, "configKey"), row);
        }
        JsonArray values = new JsonArray();
        for (JsonObject row : byKey.values()) {
            JsonObject reason = new JsonObject();
            reason.addProperty("source", str(row, "source"));
            reason.addProperty("sourceKey", str(row, "sourceKey"));
            reason.addProperty("valueType", str(row, "valueType"));
            reason.addProperty("value", str(row, "value"));
            JsonObject value = new JsonObject();
            value.addProperty("config-key", str(row, "configKey"));
            value.add("value-with-reason", reason);
            values.add(value);
        }
        JsonObject body = new JsonObject();
        body.add("config-values-with-reason", values);
        body.addProperty("as-of", java.time.Instant.now().toString());
        return Response.json(body);
    }

    // ---------------------------------------------------------------------------------------------
    // Season rules: pages of SEASON_PAGE_SIZE, 206 + X-Next-Token while more remain

    private Response seasonRules(Request request) {
        List<JsonObject> rules = server.store.find("season_rules", r -> true);
        rules.sort(Comparator.comparing(r -> str(r, "id")));
        int offset = decodeToken(request.header("x-next-token"));
        int end = Math.min(rules.size(), offset + SEASON_PAGE_SIZE);
        JsonArray results = new JsonArray();
        for (JsonObject rule : rules.subList(Math.min(offset, rules.size()), end)) {
            results.add(rule);
        }
        JsonObject body = new JsonObject();
        body.add("results", results);
        if (end < rules.size()) {
            return Response.json(206, body).header("X-Next-Token", encodeToken(end));
        }
        return Response.json(body);
    }

    // ---------------------------------------------------------------------------------------------
    // Homestead

    private Response farms(Request request) {
        String userId = userId(request);
        Set<String> ids = idsOf(request.json().getAsJsonObject());
        JsonArray farms = new JsonArray();
        for (JsonObject farm : visibleFarms(userId)) {
            if (ids.contains(str(farm, "id"))) {
                JsonObject out = farm.deepCopy();
                out.remove("operationId");
                farms.add(out);
            }
        }
        JsonObject body = new JsonObject();
        body.add("farms", farms);
        return Response.json(body);
    }

    private Response fields(Request request) {
        String userId = userId(request);
        JsonObject query = request.json().getAsJsonObject();
        Set<String> ids = idsOf(query);
        boolean includeBoundary = query.has("includeBoundary") && query.get("includeBoundary").getAsBoolean();
        boolean includeDeleted = query.has("includeDeletedFields") && query.get("includeDeletedFields").getAsBoolean();
        long updatedSince = query.has("updatedSince") ? query.get("updatedSince").getAsLong() : 0L;
        JsonArray fields = new JsonArray();
        for (JsonObject field : visibleFields(userId)) {
            if (!ids.contains(str(field, "id"))) {
                continue;
            }
            if (!includeDeleted && !"ACTIVE".equalsIgnoreCase(str(field, "status"))) {
                continue;
            }
            if (updatedSince > 0 && field.has("updatedAt") && field.get("updatedAt").getAsLong() <= updatedSince) {
                continue;
            }
            JsonObject out = field.deepCopy();
            out.remove("updatedAt");
            if (!includeBoundary) {
                out.remove("boundary");
            }
            fields.add(out);
        }
        JsonObject body = new JsonObject();
        body.add("fields", fields);
        return Response.json(body);
    }

    // ---------------------------------------------------------------------------------------------
    // Mapbook: precision shared users and the fields of the operations they own

    private Response precisionUsers(Request request) {
        JsonArray users = new JsonArray();
        JsonObject query = request.json().getAsJsonObject();
        if (query.has("userIds")) {
            for (JsonElement e : query.getAsJsonArray("userIds")) {
                String id = e.getAsString();
                JsonObject user = server.store.first("precision_users", "climateUserId", id);
                if (user == null) {
                    continue;
                }
                JsonArray fields = new JsonArray();
                for (JsonObject op : ownedOperations(id)) {
                    for (JsonObject farm : server.store.find("farms", f -> str(op, "operationId").equals(str(f, "operationId")))) {
                        for (JsonObject field : server.store.find("fields", f -> str(farm, "id").equals(str(f, "farmId")))) {
                            JsonObject shared = new JsonObject();
                            shared.addProperty("cloudUUID", str(field, "uuid"));
                            shared.add("seasonCropInfos", seasonCropInfos(str(field, "uuid")));
                            fields.add(shared);
                        }
                    }
                }
                JsonObject out = new JsonObject();
                out.addProperty("climateUserId", user.get("climateUserId").getAsLong());
                out.addProperty("username", str(user, "username"));
                out.addProperty("email", str(user, "email"));
                out.add("fields", fields);
                users.add(out);
            }
        }
        JsonObject body = new JsonObject();
        body.add("fields", users);
        return Response.json(body);
    }

    /** The field's seasons with harvest data: crop and planting/harvest windows from its harvest slices; then its application passes. */
    private JsonArray seasonCropInfos(String fieldUuid) {
        Map<String, JsonObject> seasons = new LinkedHashMap<>();
        for (JsonObject slice : server.store.find("harvestslices", s -> fieldUuid.equalsIgnoreCase(str(s, "fieldId")))) {
            JsonObject info = seasons.computeIfAbsent(str(slice, "seasonCode"), tag -> {
                JsonObject o = new JsonObject();
                o.addProperty("seasonTag", tag);
                o.addProperty("crop", str(slice.getAsJsonObject("season"), "crop"));
                o.addProperty("cropId", Long.parseLong(str(slice, "cropId")));
                return o;
            });
            long modified = NotificationRoutes.parseTime(str(slice, "lastModified"));
            for (JsonElement e : slice.getAsJsonArray("sliceAttributes")) {
                JsonObject attributes = e.getAsJsonObject().getAsJsonObject("attributes");
                widen(info, "planting", NotificationRoutes.parseTime(str(attributes, "plantingDate")), modified);
                widen(info, "harvest", NotificationRoutes.parseTime(str(attributes, "harvestDate")), modified);
            }
        }
        JsonArray out = new JsonArray();
        seasons.values().forEach(out::add);
        // Application passes: one entry each, named by its pass, its season the year it began.
        for (JsonObject pass : server.store.find("applications", a -> fieldUuid.equalsIgnoreCase(str(a, "fieldUuid")))) {
            JsonObject o = new JsonObject();
            long start = pass.get("startDate").getAsLong(), end = pass.get("endDate").getAsLong();
            o.addProperty("seasonTag", String.valueOf(java.time.Instant.ofEpochMilli(start).atZone(java.time.ZoneOffset.UTC).getYear()));
            o.addProperty("crop", str(pass, "passName"));
            o.addProperty("liquidStartDate", start);
            o.addProperty("liquidEndDate", end);
            o.addProperty("liquidLastModifiedDate", end);
            out.add(o);
        }
        return out;
    }

    private static void widen(JsonObject info, String kind, long time, long modified) {
        if (time <= 0) {
            return;
        }
        if (!info.has(kind + "StartDate") || time < info.get(kind + "StartDate").getAsLong()) {
            info.addProperty(kind + "StartDate", time);
        }
        if (!info.has(kind + "EndDate") || time > info.get(kind + "EndDate").getAsLong()) {
            info.addProperty(kind + "EndDate", time);
        }
        info.addProperty(kind + "LastModifiedDate", modified);
    }

    // ---------------------------------------------------------------------------------------------
    // GraphQL LocationQuery: the user's fields as locations, LOCATION_PAGE_SIZE per page

    private Response locations(Request request) {
        String userId = userId(request);
        JsonObject variables = request.json().getAsJsonObject().has("variables")
                && request.json().getAsJsonObject().get("variables").isJsonObject()
                ? request.json().getAsJsonObject().getAsJsonObject("variables") : new JsonObject();
        String token = variables.has("nextToken") && !variables.get("nextToken").isJsonNull()
                ? variables.get("nextToken").getAsString() : null;
        List<JsonObject> fields = new ArrayList<>(visibleFields(userId));
        fields.sort(Comparator.comparing(f -> str(f, "uuid")));
        int offset = decodeToken(token);
        int end = Math.min(fields.size(), offset + LOCATION_PAGE_SIZE);
        JsonArray nodes = new JsonArray();
        for (JsonObject field : fields.subList(Math.min(offset, fields.size()), end)) {
            JsonObject farm = server.store.first("farms", "id", str(field, "farmId"));
            JsonObject geometry = new JsonObject();
            geometry.addProperty("__typename", "GeoJsonGeometry");
            // GeoJsonCoordinates and ValueUnit are custom scalars, sent as JSON text.
            geometry.addProperty("coordinates", field.getAsJsonObject("boundary").get("coordinates").toString());
            JsonObject area = new JsonObject();
            area.addProperty("p", "area");
            area.addProperty("v", field.getAsJsonObject("area").get("q").getAsDouble());
            area.addProperty("u", str(field.getAsJsonObject("area"), "u"));
            JsonObject properties = new JsonObject();
            properties.addProperty("__typename", "LocationProperties");
            properties.addProperty("name", str(field, "name"));
            properties.addProperty("taxon", "FIELD");
            properties.addProperty("tenantId", farm == null ? null : str(farm, "operationId"));
            properties.addProperty("locationTypeId", "field");
            properties.addProperty("area", area.toString());
            JsonObject node = new JsonObject();
            node.addProperty("__typename", "Location");
            node.addProperty("id", str(field, "uuid"));
            node.addProperty("locationForm", "GEOMETRY");
            node.add("geometry", geometry);
            node.add("properties", properties);
            nodes.add(node);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("__typename", "PageInfo");
        boolean more = end < fields.size();
        pageInfo.addProperty("hasNextPage", more);
        pageInfo.add("endCursor", more ? new com.google.gson.JsonPrimitive(encodeToken(end)) : JsonNull.INSTANCE);
        JsonObject locations = new JsonObject();
        locations.addProperty("__typename", "LocationConnection");
        locations.add("pageInfo", pageInfo);
        locations.add("nodes", nodes);
        JsonObject domain = new JsonObject();
        domain.addProperty("__typename", "LocationsDomain");
        domain.add("locations", locations);
        JsonObject data = new JsonObject();
        data.add("locationsDomain", domain);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Response.json(body);
    }

    // ---------------------------------------------------------------------------------------------

    private static Set<String> idsOf(JsonObject query) {
        Set<String> ids = new LinkedHashSet<>();
        if (query.has("ids")) {
            for (JsonElement e : query.getAsJsonArray("ids")) {
                ids.add(e.getAsString());
            }
        }
        return ids;
    }

    /** A page token: the offset of the next item, base64 encoded. */
    static String encodeToken(int offset) {
        return Base64.getUrlEncoder().encodeToString(("offset:" + offset).getBytes(StandardCharsets.UTF_8));
    }

    static int decodeToken(String token) {
        if (token == null || token.isEmpty()) {
            return 0;
        }
        String text = new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8);
        return Integer.parseInt(text.substring("offset:".length()));
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
