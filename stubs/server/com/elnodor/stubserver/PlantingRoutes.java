/*
 * Part of the stand-in server (see StubServer): the planting and seed-catalog backend. Planting
 * events per field (all-events query; recorded events updated and deleted by the app), the seed
 * advisor's crops, brands, products and custom products, the camel "sprout" GraphQL query and
 * seed-product mutation, and FieldView+'s manual planting layer request. Seed data:
 * stubs/server/data/planting_{recorded,actual}.json and seed_{crops,brands,products,custom_products}.json
 * (the same catalog that build/seed_room/make_seed_room.py packs into the app's R.raw.seed_room).
 */
package com.elnodor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

public final class PlantingRoutes implements StubServer.Routes {
    private StubServer server;

    /** The recorded-event fields that an update sets from the app's body. */
    private static final String[] RECORDED_FIELDS = {"name", "source-type", "source-id", "zone-id", "fmz-id",
            "seed-product", "relative-maturity", "crop-id", "date", "notes", "treatments", "population", "area",
            "product-year"};

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("POST", "/api/planting/v3/all-events/fields/query", this::allEvents);
        server.route("PUT", "/api/planting/v3/recorded/events/{id}", this::updateRecorded);
        server.route("DELETE", "/api/planting/v3/recorded/events/{id}", this::deleteRecorded);
        server.route("GET", "/api/seed-advisor/v3/crops", this::crops);
        server.route("GET", "/api/seed-advisor/v3/brands/crop/{crop}", this::brands);
        server.route("POST", "/api/seed-advisor/v3/products/crop/{crop}/query", this::products);
        server.route("GET", "/api/seed-advisor/v3/products/custom/query", this::customProducts);
        server.route("POST", "/rest/fields/requestManualDatFiles", this::manualDatFiles);
        server.graphql("SproutQuery", this::sprout);
        server.graphql("postSeedProduct", this::postSeedProduct);
    }

    // ---------------------------------------------------------------------------------------------
    // Planting events

    /**
     * The events of each asked field (body "field-ids": field uuids), grouped per field; deleted
     * events only with include-deleted=true. Fields without events are left out.
     */
    private Response allEvents(Request request) {
        boolean includeDeleted = "true".equals(request.query("include-deleted"));
        JsonArray results = new JsonArray();
        for (JsonElement e : request.json().getAsJsonObject().getAsJsonArray("field-ids")) {
            String fieldUuid = e.getAsString();
            JsonArray recorded = eventsOf("planting_recorded", fieldUuid, includeDeleted);
            JsonArray actual = eventsOf("planting_actual", fieldUuid, includeDeleted);
            if (recorded.size() == 0 && actual.size() == 0) {
                continue;
            }
            JsonObject result = new JsonObject();
            result.addProperty("field-id", fieldUuid);
            result.addProperty("field-uuid", fieldUuid);
            result.add("planned", JsonNull.INSTANCE);
            result.add("recorded", recorded);
            result.add("actual", actual);
            results.add(result);
        }
        JsonObject body = new JsonObject();
        body.add("results", results);
        return Response.json(body);
    }

    private JsonArray eventsOf(String collection, String fieldUuid, boolean includeDeleted) {
        JsonArray out = new JsonArray();
        for (JsonObject event : server.store.find(collection, o -> fieldUuid.equalsIgnoreCase(string(o, "field-uuid")))) {
            if (includeDeleted || !bool(event, "deleted")) {
                out.add(event.deepCopy());
            }
        }
        return out;
    }

    /**
     * Creates or updates the recorded event with the body's values. The body names the field by
     * its id; the event is kept under the field's uuid.
     */
    private Response updateRecorded(Request request) {
        String id = request.path("id");
        JsonObject body = request.json().getAsJsonObject();
        String fieldId = string(body, "field-id");
        JsonObject field = fieldId == null ? null : server.store.first("fields", "id", fieldId);
        if (field == null || (body.has("date") && body.get("date").isJsonNull())) {
            return Response.status(400, "a recorded event needs a known field-id and a date");
        }
        String now = now();
        JsonObject event = server.store.first("planting_recorded", "id", id);
        if (event == null) {
            event = new JsonObject();
            event.addProperty("id", id);
            event.addProperty("created-at", now);
            event.addProperty("created-by", userNumber(request));
            server.store.add("planting_recorded", event);
        }
        synchronized (server.store) {
            for (String name : RECORDED_FIELDS) {
                event.add(name, body.has(name) ? body.get(name) : JsonNull.INSTANCE);
            }
            String date = string(body, "date");
            event.addProperty("field-uuid", string(field, "uuid"));
            event.addProperty("cropping-year", Integer.parseInt(date.substring(0, 4)));
            event.addProperty("season", date.substring(0, 4) + ":" + cropCode(body.get("crop-id")) + ":US:1:____");
            event.addProperty("updated-at", now);
            event.addProperty("updated-by", userNumber(request));
            event.addProperty("deleted", false);
        }
        return Response.json(event);
    }

    /** Marks the recorded event deleted; 404 when there is none. */
    private Response deleteRecorded(Request request) {
        JsonObject event = server.store.first("planting_recorded", "id", request.path("id"));
        if (event == null || bool(event, "deleted")) {
            return Response.status(404, "no recorded event " + request.path("id"));
        }
        synchronized (server.store) {
            event.addProperty("deleted", true);
            event.addProperty("updated-at", now());
        }
        JsonObject body = new JsonObject();
        body.addProperty("id", request.path("id"));
        return Response.json(body);
    }

    /**
     * FieldView+'s manual planting layer for a recorded event: one per field, crop and planting
     * time; asking again for the same one is a conflict (409).
     */
    private Response manualDatFiles(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        String key = string(body, "fieldUUID") + "/" + string(body, "cropId") + "/"
                + body.getAsJsonArray("boundaries").get(0).getAsJsonObject().get("millisecondsSinceEpoch").getAsString();
        if (server.store.first("manual_planting_layers", "key", key) != null) {
            return Response.status(409, "the planting layer exists");
        }
        body.addProperty("key", key);
        server.store.add("manual_planting_layers", body);
        return new Response(200, new byte[0], "application/json");
    }

    // ---------------------------------------------------------------------------------------------
    // Seed advisor

    /** The catalog's crops updated after updated-since. */
    private Response crops(Request request) {
        long since = millis(request.query("updated-since"));
        return data(server.store.find("seed_crops", c -> millis(string(c, "updated-at")) > since));
    }

    /** The brands of a crop with products (with-products-type) updated after updated-since. */
    private Response brands(Request request) {
        String crop = cropUuid(request.path("crop"));
        long since = millis(request.query("updated-since"));
        return data(server.store.find("seed_brands", b -> crop.equals(string(b, "crop-uuid"))
                && millis(string(b, "updated-at")) > since
                && !server.store.find("seed_products", p -> crop.equals(string(p, "crop-uuid"))
                        && string(b, "brand-uuid").equals(string(p, "brand-uuid"))).isEmpty()));
    }

    /** The crop's products of the body's brands, updated after updated-since. */
    private Response products(Request request) {
        String crop = cropUuid(request.path("crop"));
        long since = millis(request.query("updated-since"));
        Set<String> brands = new HashSet<>();
        for (JsonElement e : request.json().getAsJsonObject().getAsJsonArray("brand-uuids")) {
            brands.add(e.getAsString());
        }
        return data(server.store.find("seed_products", p -> crop.equals(string(p, "crop-uuid"))
                && brands.contains(string(p, "brand-uuid")) && millis(string(p, "updated-at")) > since));
    }

    /** The custom products; deleted ones only with include-deleted=true. */
    private Response customProducts(Request request) {
        boolean includeDeleted = "true".equals(request.query("include-deleted"));
        return data(server.store.find("seed_custom_products", p -> includeDeleted || !bool(p, "deleted")));
    }

    private static Response data(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        JsonObject body = new JsonObject();
        body.add("data", array);
        return Response.json(body);
    }

    // ---------------------------------------------------------------------------------------------
    // Sprout (camel GraphQL): the same catalog as seed products, brands and crops, plus the seed
    // products created through postSeedProduct.

    private Response sprout(Request request) {
        JsonArray products = new JsonArray();
        for (JsonObject p : server.store.find("seed_products", p -> true)) {
            JsonObject rm = p.has("rm") && p.get("rm").isJsonObject() ? p.getAsJsonObject("rm") : null;
            JsonObject node = node("SeedProduct", string(p, "uuid"), string(p, "name"), string(p, "updated-at"));
            node.addProperty("cropId", string(p, "crop-uuid"));
            node.addProperty("brandId", string(p, "brand-uuid"));
            node.addProperty("tenantId", "catalog");
            node.addProperty("relativeMaturity", rm == null ? null : valueUnit(Double.parseDouble(string(rm, "q")), string(rm, "u")));
            // Heat-unit ratings are given in GDU; days and maturity groups are comparative.
            node.addProperty("relativeMaturityMethod", rm != null && "gdu".equals(string(rm, "u")) ? "HEAT_UNITS" : "COMPARATIVE");
            products.add(node);
        }
        for (JsonObject p : server.store.find("sprout_seed_products", p -> true)) {
            products.add(p.deepCopy());
        }
        JsonArray brands = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject b : server.store.find("seed_brands", b -> true)) {
            if (seen.add(string(b, "brand-uuid"))) {
                brands.add(node("SeedBrand", string(b, "brand-uuid"), string(b, "name"), string(b, "updated-at")));
            }
        }
        JsonArray crops = new JsonArray();
        for (JsonObject c : server.store.find("seed_crops", c -> true)) {
            crops.add(node("Crop", string(c, "uuid"), string(c, "name"), string(c, "updated-at")));
        }
        JsonObject seeds = typed("SeedsDomain");
        seeds.add("seedProductList", list("SeedProductConnection", "seedProduct", products));
        seeds.add("brandList", list("SeedBrandConnection", "brand", brands));
        JsonObject reference = typed("ReferenceDomain");
        reference.add("cropList", list("CropConnection", "crop", crops));
        JsonObject data = new JsonObject();
        data.add("seedsDomain", seeds);
        data.add("referenceDomain", reference);
        return graphqlData(data);
    }

    /** Creates a seed product from the mutation's input; it is served back by SproutQuery. */
    private Response postSeedProduct(Request request) {
        JsonObject input = request.json().getAsJsonObject().getAsJsonObject("variables").getAsJsonObject("input");
        String cropId = string(input, "cropId");
        if (string(input, "name") == null || cropId == null
                || server.store.first("seed_crops", "uuid", cropId) == null) {
            return Response.json("{\"data\":{\"seedsDomain\":null},\"errors\":[{\"message\":\"a seed product needs a name and a known crop\"}]}");
        }
        String now = now();
        JsonObject product = node("SeedProduct", UUID.randomUUID().toString(), string(input, "name"), now);
        product.addProperty("cropId", cropId);
        product.addProperty("brandId", string(input, "brandId"));
        product.addProperty("tenantId", string(input, "tenantId") != null ? string(input, "tenantId") : "tenant-" + userNumber(request));
        JsonObject rm = input.has("relativeMaturity") && input.get("relativeMaturity").isJsonObject()
                ? input.getAsJsonObject("relativeMaturity") : null;
        product.addProperty("relativeMaturity", rm == null ? null : valueUnit(rm.get("v").getAsDouble(), string(rm, "u")));
        product.addProperty("relativeMaturityMethod", string(input, "relativeMaturityMethod") != null
                ? string(input, "relativeMaturityMethod") : "COMPARATIVE");
        product.addProperty("createdAt", now);
        if (string(input, "itemStatus") != null) {
            product.addProperty("itemStatus", string(input, "itemStatus"));
        }
        if (string(input, "dataLegitimacy") != null) {
            product.addProperty("dataLegitimacy", string(input, "dataLegitimacy"));
        }
        server.store.add("sprout_seed_products", product);

        JsonObject created = product.deepCopy();
        created.addProperty("breedingMethod", string(input, "breedingMethod") != null ? string(input, "breedingMethod") : "UNKNOWN");
        created.add("traitIds", input.has("traitIds") && input.get("traitIds").isJsonArray() ? input.get("traitIds") : new JsonArray());
        created.add("treatmentIds", input.has("treatmentIds") && input.get("treatmentIds").isJsonArray() ? input.get("treatmentIds") : new JsonArray());
        JsonObject seeds = typed("SeedsDomainMutation");
        seeds.add("createSeedProduct", created);
        JsonObject data = new JsonObject();
        data.add("seedsDomain", seeds);
        return graphqlData(data);
    }

    private static JsonObject node(String type, String id, String name, String updatedAt) {
        JsonObject node = typed(type);
        node.addProperty("id", id);
        node.addProperty("name", name);
        node.addProperty("updatedAt", updatedAt);
        node.addProperty("createdAt", updatedAt);
        node.addProperty("itemStatus", "ACTIVE");
        node.addProperty("dataLegitimacy", "LEGITIMATE");
        return node;
    }

    private static JsonObject typed(String type) {
        JsonObject o = new JsonObject();
        o.addProperty("__typename", type);
        return o;
    }

    private static JsonObject list(String type, String nodesAlias, JsonArray nodes) {
        JsonObject o = typed(type);
        o.add(nodesAlias, nodes);
        return o;
    }

    /** A VALUEUNIT scalar: the app reads it as JSON text {"p", "v", "u"}. */
    private static String valueUnit(double value, String unit) {
        JsonObject o = new JsonObject();
        o.addProperty("p", String.valueOf(value));
        o.addProperty("v", value);
        o.addProperty("u", unit);
        return o.toString();
    }

    private static Response graphqlData(JsonObject data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Response.json(body);
    }

    // ---------------------------------------------------------------------------------------------

    /** The catalog uuid of a crop named by its uuid or by its code (as the app's crop list gives it). */
    private String cropUuid(String uuidOrCode) {
        JsonObject crop = server.store.first("seed_crops", "code", uuidOrCode);
        return crop != null ? string(crop, "uuid") : uuidOrCode;
    }

    /** The crop code of a legacy crop id, as season codes name crops ("____" when unknown). */
    private String cropCode(JsonElement cropId) {
        if (cropId != null && !cropId.isJsonNull()) {
            for (JsonObject c : server.store.find("seed_crops", c -> c.get("legacy-id").getAsLong() == cropId.getAsLong())) {
                return string(c, "code");
            }
        }
        return "____";
    }

    /** The signed-in user's numeric id (from the stored token), 0 when unknown. */
    private long userNumber(Request request) {
        String auth = request.header("Authorization");
        if (auth != null) {
            String token = auth.replaceFirst("^Bearer\\s*", "").trim();
            for (JsonObject t : server.store.find("tokens", t -> token.equals(string(t, "accessToken")))) {
                String id = string(t, "userId");
                if (id != null && id.matches("\\d+")) {
                    return Long.parseLong(id);
                }
            }
        }
        return 0;
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static boolean bool(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() && o.get(name).getAsBoolean();
    }

    private static SimpleDateFormat iso() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    private static String now() {
        return iso().format(new Date());
    }

    /** An ISO time or epoch milliseconds; 0 when missing or unreadable (everything is newer). */
    private static long millis(String value) {
        if (value == null || value.isEmpty()) {
            return 0;
        }
        if (value.matches("\\d+")) {
            return Long.parseLong(value);
        }
        try {
            return iso().parse(value).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }
}
