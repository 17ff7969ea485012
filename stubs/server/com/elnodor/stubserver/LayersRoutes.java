/*
 * Stand-in backend routes for the map data layers and field-health imagery: mosaic events (v3)
 * for field-health imagery, soil tests, crop water use and prescriptions, each prescription's
 * GeoJSON document, the full-size images of imagery and water-use events, the precision nominal weight and the SSURGO soil zones (GraphQL) and
 * the application pass summary. Every answer is computed from the seeded
 * per-field data (collections "fha_imagery", "soil_samples", "water_use", "prescriptions",
 * "nominal_weights", "ssurgo_zones", "applications") over the seeded field boundaries (collection "fields") and from the request.
 */
package com.elnodor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LayersRoutes implements StubServer.Routes {
    private static final String ORIGIN = "http://localhost:" + StubServer.PORT;
    private static final double SQ_M_PER_ACRE = 4046.8564224;

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("GET", "/api/mosaic/v3/events", this::eventsSince);
        server.route("GET", "/api/mosaic/v3/events/{fieldId}", this::eventsByQuery);
        server.route("GET", "/api/mosaic/v3/events/{fieldId}/{layerName}", this::eventsByLayer);
        server.route("GET", "/mosaic/rx/{eventId}.json", this::prescriptionDocument);
        server.route("GET", "/mosaic/images/{eventId}.png", this::eventImage);
        server.route("GET", "/precision/api/nominalweight", this::nominalWeight);
        server.graphql("SsurgoLegendsValuesQuery", this::ssurgoLegends);
        server.route("POST", "/api/fieldview/rest/fieldapplication/summary/query", this::applicationSummary);
    }

    // ---- helpers ----

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private JsonObject field(String idOrUuid) {
        for (JsonObject f : server.store.find("fields", o -> true)) {
            if (idOrUuid.equalsIgnoreCase(String.valueOf(str(f, "uuid"))) || idOrUuid.equals(str(f, "id"))) return f;
        }
        return null;
    }

    private boolean sameField(JsonObject seeded, String idOrUuid) {
        String uuid = str(seeded, "fieldUuid");
        if (uuid == null) return false;
        if (uuid.equalsIgnoreCase(idOrUuid)) return true;
        JsonObject f = field(idOrUuid);
        return f != null && uuid.equalsIgnoreCase(str(f, "uuid"));
    }

    private static double[] values(JsonObject o, String name) {
        JsonArray a = o.getAsJsonArray(name);
        double[] out = new double[a == null ? 0 : a.size()];
        for (int i = 0; i < out.length; i++) out[i] = a.get(i).getAsDouble();
        return out;
    }

    private static double mean(double[] v) {
        double s = 0;
        for (double d : v) s += d;
        return v.length == 0 ? 0 : s / v.length;
    }

    private static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }

    private static JsonObject unitValue(double q, String u) {
        JsonObject o = new JsonObject();
        o.addProperty("q", q);
        o.addProperty("u", u);
        return o;
    }

    private static JsonObject payload(String uri, String type) {
        JsonObject p = new JsonObject();
        p.addProperty("uri", uri);
        JsonObject meta = new JsonObject();
        meta.addProperty("type", type);
        p.add("meta", meta);
        return p;
    }

    /** The rings' extent: west, south, east, north. */
    private static double[] bounds(List<double[][]> rings) {
        double[] b = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (double[][] ring : rings) {
            for (double[] p : ring) {
                b[0] = Math.min(b[0], p[0]); b[1] = Math.min(b[1], p[1]);
                b[2] = Math.max(b[2], p[0]); b[3] = Math.max(b[3], p[1]);
            }
        }
        return b;
    }

    private static JsonObject point(double lng, double lat) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "Point");
        JsonArray c = new JsonArray();
        c.add(lng);
        c.add(lat);
        o.add("coordinates", c);
        return o;
    }

    /** The event's full-size image, placed on the field's extent. */
    private static JsonObject fullSize(JsonObject seeded, JsonObject field) {
        JsonObject p = payload(ORIGIN + "/mosaic/images/" + str(seeded, "id") + ".png", "full-size");
        double[] b = bounds(MapbookRoutes.rings(field));
        JsonObject bbox = new JsonObject();
        bbox.add("southwest", point(b[0], b[1]));
        bbox.add("northeast", point(b[2], b[3]));
        p.getAsJsonObject("meta").add("bbox", bbox);
        return p;
    }

    private static JsonObject event(JsonObject seeded, String fieldUuid) {
        JsonObject e = new JsonObject();
        e.addProperty("id", str(seeded, "id"));
        e.addProperty("fieldId", fieldUuid);
        e.addProperty("eventDate", str(seeded, "eventDate"));
        return e;
    }

    private static JsonObject data(List<JsonObject> events) {
        JsonArray a = new JsonArray();
        events.sort((x, y) -> String.valueOf(str(y, "eventDate")).compareTo(String.valueOf(str(x, "eventDate"))));
        for (JsonObject e : events) a.add(e);
        JsonObject o = new JsonObject();
        o.add("data", a);
        return o;
    }

    // ---- events ----

    private Response eventsSince(Request request) {
        String layers = request.query("layers");
        String fields = request.query("fields");
        List<String> layerList = layers == null ? null : trimmed(layers.split(","));
        String since = request.query("updatedAtFrom");
        List<JsonObject> out = new ArrayList<>();
        if (fields != null) {
            for (String fieldId : fields.split(",")) {
                for (JsonObject e : events(fieldId.trim(), layerList, null, null)) {
                    // Events count as updated when they happened; those before the check-in are left out.
                    if (since == null || !since.matches("\\d{10,}")
                            || java.time.Instant.parse(str(e, "eventDate")).toEpochMilli() >= Long.parseLong(since)) {
                        out.add(e);
                    }
                }
            }
        }
        return Response.json(data(out));
    }

    private Response eventsByQuery(Request request) {
        String layers = request.query("layers");
        List<String> layerList = layers == null ? null : trimmed(layers.split(","));
        return Response.json(data(events(request.path("fieldId"), layerList,
                request.query("eventDateFrom"), request.query("eventDateTo"))));
    }

    private Response eventsByLayer(Request request) {
        return Response.json(data(events(request.path("fieldId"),
                Arrays.asList(request.path("layerName")), null, null)));
    }

    /** The field's events of the layers asked for (all when null) dated within [from, to]. */
    private List<JsonObject> events(String fieldId, List<String> layers, String from, String to) {
        JsonObject f = field(fieldId);
        String fieldUuid = f == null ? fieldId : str(f, "uuid");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : server.store.find("fha_imagery", o -> sameField(o, fieldId))) {
            if (wanted(layers, str(s, "layer")) && inRange(str(s, "eventDate"), from, to)) out.add(fhaEvent(s, fieldUuid, f));
        }
        if (wanted(layers, "soil.sample")) {
            for (JsonObject s : server.store.find("soil_samples", o -> sameField(o, fieldId))) {
                if (inRange(str(s, "eventDate"), from, to)) out.add(soilEvent(s, fieldUuid, f));
            }
        }
        if (wanted(layers, "cropwateruse")) {
            for (JsonObject s : server.store.find("water_use", o -> sameField(o, fieldId))) {
                if (inRange(str(s, "eventDate"), from, to)) out.add(waterEvent(s, fieldUuid, f));
            }
        }
        if (wanted(layers, "rx")) {
            for (JsonObject s : server.store.find("prescriptions", o -> sameField(o, fieldId))) {
                if (inRange(str(s, "eventDate"), from, to)) out.add(rxEvent(s, fieldUuid));
            }
        }
        // Each event names its field as the request did (the FHA sync asks by field id, the map by uuid).
        for (JsonObject e : out) e.addProperty("fieldId", fieldId);
        return out;
    }

    private static List<String> trimmed(String[] parts) {
        List<String> out = new ArrayList<>();
        for (String p : parts) out.add(p.trim());
        return out;
    }

    private static boolean wanted(List<String> layers, String layer) {
        return layers == null || layers.contains(layer);
    }

    private static boolean inRange(String date, String from, String to) {
        if (date == null) return false;
        String day = date.length() >= 10 ? date.substring(0, 10) : date;
        return (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0);
    }

    private String thumbnail(JsonObject field) {
        return ORIGIN + "/thumbnails/fields/" + (field == null ? "0" : str(field, "id"));
    }

    /** Field-health imagery: the rank shares are the seeded index values in five even buckets. */
    private JsonObject fhaEvent(JsonObject s, String fieldUuid, JsonObject field) {
        JsonObject e = event(s, fieldUuid);
        e.addProperty("layer", str(s, "layer"));
        e.addProperty("createdAt", str(s, "eventDate"));
        e.addProperty("updatedAt", str(s, "eventDate"));
        e.addProperty("deleted", false);
        double[] v = values(s, "values");
        int[] counts = new int[5];
        for (double d : v) counts[Math.max(0, Math.min(4, (int) Math.floor(d * 5)))]++;
        JsonObject mdzs = new JsonObject();
        for (int i = 0; i < 5; i++) {
            mdzs.addProperty("rank_" + (i + 1) + "_percent", v.length == 0 ? 0 : (double) counts[i] / v.length);
            mdzs.addProperty("rank_" + (i + 1) + "_pixels", counts[i]);
        }
        double m = mean(v);
        double var = 0;
        for (double d : v) var += (d - m) * (d - m);
        JsonObject meta = new JsonObject();
        meta.addProperty("reference-date", str(s, "eventDate"));
        meta.addProperty("product", str(s, "product"));
        meta.addProperty("veg-color-scheme", "2.0");
        meta.addProperty("cci-variability", v.length == 0 ? 0 : round(Math.sqrt(var / v.length), 4));
        meta.add("mdzs", mdzs);
        e.add("meta", meta);
        JsonArray payloads = new JsonArray();
        payloads.add(payload(thumbnail(field), "preview"));
        payloads.add(fullSize(s, field));
        e.add("payload", payloads);
        return e;
    }

    /** Soil test: per nutrient the average, lowest and highest of the seeded sample values. */
    private JsonObject soilEvent(JsonObject s, String fieldUuid, JsonObject field) {
        JsonObject e = event(s, fieldUuid);
        JsonObject depth = new JsonObject();
        depth.add("start", unitValue(s.get("depthStart").getAsDouble(), str(s, "depthUnit")));
        depth.add("end", unitValue(s.get("depthEnd").getAsDouble(), str(s, "depthUnit")));
        JsonArray measurements = new JsonArray();
        JsonArray payloads = new JsonArray();
        JsonObject nutrients = s.getAsJsonObject("nutrients");
        for (String nutrient : nutrients.keySet()) {
            JsonObject n = nutrients.getAsJsonObject(nutrient);
            double[] v = values(n, "values");
            double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
            for (double d : v) { min = Math.min(min, d); max = Math.max(max, d); }
            String unit = str(n, "unit");
            JsonObject m = new JsonObject();
            m.addProperty("nutrient", nutrient);
            m.add("avg", unitValue(round(mean(v), 2), unit));
            m.add("min", unitValue(v.length == 0 ? 0 : min, unit));
            m.add("max", unitValue(v.length == 0 ? 0 : max, unit));
            m.addProperty("metadataTag", str(s, "id") + "-" + nutrient);
            m.addProperty("source", str(s, "lab"));
            measurements.add(m);
            JsonObject p = payload(thumbnail(field), "preview");
            p.getAsJsonObject("meta").addProperty("metadataTag", str(s, "id") + "-" + nutrient);
            payloads.add(p);
        }
        depth.add("measurements", measurements);
        JsonArray depths = new JsonArray();
        depths.add(depth);
        JsonObject meta = new JsonObject();
        meta.addProperty("samplingEventDate", str(s, "eventDate"));
        meta.add("depths", depths);
        e.add("meta", meta);
        e.add("payload", payloads);
        return e;
    }

    /** Crop water use: the season's average of the seeded daily use, legend in five even steps. */
    private JsonObject waterEvent(JsonObject s, String fieldUuid, JsonObject field) {
        JsonObject e = event(s, fieldUuid);
        double[] v = values(s, "values");
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (double d : v) { min = Math.min(min, d); max = Math.max(max, d); }
        String unit = str(s, "unit");
        String[] colors = {"#d7191c", "#fdae61", "#ffffbf", "#abd9e9", "#2c7bb6"};
        JsonArray legend = new JsonArray();
        for (int i = 0; i < 5 && v.length > 0; i++) {
            JsonObject l = new JsonObject();
            l.addProperty("color", colors[i]);
            l.add("value", unitValue(round(min + (max - min) * i / 4.0, 2), unit));
            legend.add(l);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("source", str(s, "source"));
        meta.add("legend", legend);
        meta.add("avgCropWaterUse", unitValue(round(mean(v), 2), unit));
        e.add("meta", meta);
        JsonArray payloads = new JsonArray();
        payloads.add(payload(thumbnail(field), "preview"));
        payloads.add(fullSize(s, field));
        e.add("payload", payloads);
        return e;
    }

    /**
     * An imagery or water-use event's full-size image over the field's extent: its seeded values
     * laid out in a grid, each from red (the event's lowest) to green (its highest), inside the
     * field's boundary; transparent outside.
     */
    private Response eventImage(Request request) throws java.io.IOException {
        String id = request.path("eventId");
        List<JsonObject> found = server.store.find("fha_imagery", o -> id.equals(str(o, "id")));
        if (found.isEmpty()) found = server.store.find("water_use", o -> id.equals(str(o, "id")));
        if (found.isEmpty()) return Response.status(404, "No event " + id);
        List<double[][]> rings = MapbookRoutes.rings(field(str(found.get(0), "fieldUuid")));
        double[] b = bounds(rings);
        double[] v = values(found.get(0), "values");
        double min = Arrays.stream(v).min().orElse(0), max = Arrays.stream(v).max().orElse(0);
        int size = 128, cols = (int) Math.ceil(Math.sqrt(v.length));
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (!MapbookRoutes.inside(rings, b[0] + (x + 0.5) / size * (b[2] - b[0]), b[3] - (y + 0.5) / size * (b[3] - b[1]))) continue;
                double t = max > min ? (v[(y * cols / size * cols + x * cols / size) % v.length] - min) / (max - min) : 0.5;
                pixels[y * size + x] = 0xff000000 | ((int) Math.round(255 * (1 - t)) << 16) | ((int) Math.round(200 * t) << 8);
            }
        }
        return Response.bytes(MapbookRoutes.png(pixels, size, size), "image/png");
    }

    private JsonObject rxEvent(JsonObject s, String fieldUuid) {
        JsonObject e = event(s, fieldUuid);
        JsonObject meta = new JsonObject();
        meta.addProperty("activityType", str(s, "activityType"));
        meta.addProperty("name", str(s, "name"));
        meta.addProperty("id", str(s, "id"));
        meta.addProperty("isPrimary", true);
        meta.addProperty("season", str(s, "season"));
        e.add("meta", meta);
        JsonArray payloads = new JsonArray();
        payloads.add(payload(ORIGIN + "/mosaic/rx/" + str(s, "id") + ".json", "geojson"));
        e.add("payload", payloads);
        return e;
    }

    // ---- prescription document ----

    /**
     * The prescription as GeoJSON: the field's bounding box cut into one west-to-east strip per
     * seeded rate, each strip's area the share of the field's area, and the summary the
     * area-weighted rate over the field.
     */
    private Response prescriptionDocument(Request request) {
        String id = request.path("eventId");
        List<JsonObject> found = server.store.find("prescriptions", o -> id.equals(str(o, "id")));
        if (found.isEmpty()) return Response.status(404, "No prescription " + id);
        JsonObject rx = found.get(0);
        JsonObject field = field(str(rx, "fieldUuid"));
        List<double[][]> rings = MapbookRoutes.rings(field);
        if (rings.isEmpty()) return Response.status(404, "No boundary for " + id);
        double[][] ring = rings.get(0);
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (double[] p : ring) {
            minX = Math.min(minX, p[0]); maxX = Math.max(maxX, p[0]);
            minY = Math.min(minY, p[1]); maxY = Math.max(maxY, p[1]);
        }
        double fieldHectares = MapbookRoutes.areaSqM(ring) / 10000;
        double[] rates = values(rx, "rates");
        String unit = str(rx, "rateUnit");
        JsonObject product = new JsonObject();
        product.addProperty("name", str(rx, "product"));
        product.addProperty("brand", str(rx, "brand"));
        JsonArray features = new JsonArray();
        double total = 0;
        for (int i = 0; i < rates.length; i++) {
            double x0 = minX + (maxX - minX) * i / rates.length;
            double x1 = minX + (maxX - minX) * (i + 1) / rates.length;
            JsonArray coords = new JsonArray();
            JsonArray outer = new JsonArray();
            double[][] corners = {{x0, minY}, {x1, minY}, {x1, maxY}, {x0, maxY}, {x0, minY}};
            for (double[] c : corners) {
                JsonArray pt = new JsonArray();
                pt.add(round(c[0], 6));
                pt.add(round(c[1], 6));
                outer.add(pt);
            }
            coords.add(outer);
            JsonObject geometry = new JsonObject();
            geometry.addProperty("type", "Polygon");
            geometry.add("coordinates", coords);
            JsonObject properties = new JsonObject();
            properties.add("rate", unitValue(rates[i], unit));
            properties.add("product", product);
            JsonObject feature = new JsonObject();
            feature.addProperty("type", "Feature");
            feature.add("geometry", geometry);
            feature.add("properties", properties);
            features.add(feature);
            total += rates[i] * fieldHectares / rates.length;
        }
        JsonObject child = new JsonObject();
        child.add("rate", unitValue(round(rates.length == 0 ? 0 : total / fieldHectares, 2), unit));
        child.add("area", unitValue(round(fieldHectares, 2), "hectare"));
        JsonArray children = new JsonArray();
        children.add(child);
        JsonObject summary = new JsonObject();
        String type = String.valueOf(str(rx, "activityType")).toLowerCase();
        summary.add(type.contains("planting") ? "planting" : type.contains("fertility") ? "fertility" : "application", children);
        JsonObject doc = new JsonObject();
        doc.addProperty("type", "FeatureCollection");
        doc.addProperty("name", str(rx, "name"));
        doc.addProperty("activity-type", str(rx, "activityType"));
        doc.addProperty("primary", true);
        JsonObject attributes = new JsonObject();
        attributes.addProperty("crop", str(rx, "crop"));
        doc.add("attributes", attributes);
        doc.add("summary", summary);
        doc.add("features", features);
        return Response.json(doc);
    }

    // ---- nominal weight ----

    private Response nominalWeight(Request request) {
        String layer = request.query("layer");
        String year = request.query("year");
        for (JsonObject w : server.store.find("nominal_weights", o -> true)) {
            if (String.valueOf(str(w, "layer")).equals(layer) && String.valueOf(str(w, "year")).equals(year)) {
                JsonObject o = new JsonObject();
                o.addProperty("nominalWeight", w.get("nominalWeight").getAsDouble());
                return Response.json(o);
            }
        }
        return Response.status(404, "No nominal weight for " + layer + " " + year);
    }

    // ---- SSURGO zones (GraphQL) ----

    private static final String[] ZONE_COLORS = {"#8c510a", "#d8b365", "#f6e8c3", "#c7eae5", "#5ab4ac", "#01665e"};

    /**
     * The field's seeded soil map units for one property: each unit's share of the field becomes
     * a west-to-east strip of the field's bounding box, its area that share of the field's area,
     * and its colour follows the order of the distinct values.
     */
    private Response ssurgoLegends(Request request) {
        JsonObject variables = request.json().getAsJsonObject().getAsJsonObject("variables");
        String fieldId = str(variables, "fieldId");
        String type = str(variables, "type");
        String[][] kinds = {
                {"SOIL_TYPE_SOIL_SSURGO", "SoilTypeSoilSsurgoZone", "soilType"},
                {"GROUP_SOIL_SSURGO", "GroupSoilSsurgoZone", "group"},
                {"DRAINAGE_SOIL_SSURGO", "DrainageSoilSsurgoZone", "drainage"},
                {"CEC_SOIL_SSURGO", "CECSoilSsurgoZone", "cec"},
                {"OM_SOIL_SSURGO", "OMSoilSsurgoZone", "om"}};
        String[] kind = null;
        for (String[] k : kinds) if (k[0].equals(type)) kind = k;
        JsonObject result = new JsonObject();
        JsonObject dataObj = new JsonObject();
        JsonObject field = fieldId == null ? null : field(fieldId);
        if (field == null || kind == null) {
            dataObj.add("field", null);
            result.add("data", dataObj);
            return Response.json(result);
        }
        List<double[][]> rings = MapbookRoutes.rings(field);
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        double fieldSqM = 0;
        for (double[][] ring : rings) {
            fieldSqM += MapbookRoutes.areaSqM(ring);
            for (double[] p : ring) {
                minX = Math.min(minX, p[0]); maxX = Math.max(maxX, p[0]);
                minY = Math.min(minY, p[1]); maxY = Math.max(maxY, p[1]);
            }
        }
        List<JsonObject> units = server.store.find("ssurgo_zones", o -> sameField(o, fieldId));
        List<String> distinct = new ArrayList<>();
        double shareSum = 0;
        for (JsonObject u : units) {
            String v = u.get(kind[2]).getAsString();
            if (!distinct.contains(v)) distinct.add(v);
            shareSum += u.get("share").getAsDouble();
        }
        JsonArray zones = new JsonArray();
        double x = minX;
        for (JsonObject u : units) {
            double share = shareSum == 0 ? 0 : u.get("share").getAsDouble() / shareSum;
            double x1 = x + (maxX - minX) * share;
            JsonObject zone = new JsonObject();
            zone.addProperty("__typename", kind[1]);
            String v = u.get(kind[2]).getAsString();
            zone.addProperty("color", ZONE_COLORS[distinct.indexOf(v) % ZONE_COLORS.length]);
            JsonObject area = new JsonObject();
            area.addProperty("__typename", "ValueUnit");
            area.addProperty("unit", "sq m");
            area.addProperty("value", round(fieldSqM * share, 1));
            zone.add("area", area);
            JsonObject geometry = new JsonObject();
            geometry.addProperty("__typename", "GeoJsonGeometry");
            geometry.addProperty("type", "Polygon");
            geometry.addProperty("polygonCoordinates", "[[[" + round(x, 6) + "," + round(minY, 6) + "],[" + round(x1, 6) + ","
                    + round(minY, 6) + "],[" + round(x1, 6) + "," + round(maxY, 6) + "],[" + round(x, 6) + "," + round(maxY, 6)
                    + "],[" + round(x, 6) + "," + round(minY, 6) + "]]]");
            zone.add("geometry", geometry);
            zone.add(kind[2], u.get(kind[2]));
            zones.add(zone);
            x = x1;
        }
        JsonObject collection = new JsonObject();
        collection.addProperty("__typename", "GeoZoneCollection");
        collection.add("geoZones", zones);
        JsonObject fieldObj = new JsonObject();
        fieldObj.addProperty("__typename", "Field");
        fieldObj.add("geoZoneCollection", collection);
        dataObj.add("field", fieldObj);
        result.add("data", dataObj);
        return Response.json(result);
    }

    // ---- application summary ----

    /**
     * One application pass of a field: per product the average of the seeded as-applied rate
     * samples, the acres it covered (its coverage share of the field's area) and the amount that
     * makes; the pass totals over its products, and its average speed.
     */
    private Response applicationSummary(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        String fieldUuid = str(body, "fieldUuid");
        String pass = str(body, "applicationPassName");
        List<JsonObject> found = server.store.find("applications", o -> fieldUuid != null
                && fieldUuid.equalsIgnoreCase(str(o, "fieldUuid")) && String.valueOf(pass).equals(str(o, "passName")));
        if (found.isEmpty()) return Response.status(404, "No application " + pass);
        JsonObject application = found.get(0);
        JsonObject field = field(fieldUuid);
        List<double[][]> rings = MapbookRoutes.rings(field);
        double fieldAcres = 0;
        for (double[][] ring : rings) fieldAcres += MapbookRoutes.areaSqM(ring) / SQ_M_PER_ACRE;
        JsonArray products = new JsonArray();
        double totalAmount = 0, totalAcres = 0;
        String unit = null;
        double firstRate = 0;
        for (JsonElement e : application.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            double rate = mean(values(p, "rates"));
            double acres = fieldAcres * p.get("coverage").getAsDouble();
            JsonObject d = new JsonObject();
            d.addProperty("productName", str(p, "name"));
            d.addProperty("productUnit", str(p, "unit"));
            d.addProperty("averageRate", round(rate, 2));
            d.addProperty("totalAcresApplied", round(acres, 2));
            d.addProperty("totalAmountApplied", round(rate * acres, 1));
            products.add(d);
            if (unit == null) {
                unit = str(p, "unit");
                firstRate = rate;
            }
            // The pass total adds only the products in the pass's (first product's) unit.
            if (unit.equals(str(p, "unit"))) totalAmount += rate * acres;
            totalAcres = Math.max(totalAcres, acres);
        }
        JsonObject o = new JsonObject();
        o.addProperty("productUnit", unit);
        o.addProperty("totalAmountApplied", round(totalAmount, 1));
        o.addProperty("averageRate", round(firstRate, 2));
        o.addProperty("averageSpeed", round(mean(values(application, "speeds")), 2));
        o.addProperty("totalAcres", round(totalAcres, 2));
        o.add("productDetails", products);
        return Response.json(o);
    }
}
