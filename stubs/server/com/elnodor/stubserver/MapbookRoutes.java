/*
 * Stand-in backend routes for the field list and field map (Mapbook): field thumbnails, precision
 * tiles and thumbnails, legend read and update, and the field-region report. Each answer is
 * computed from the seeded fields (collection "fields", boundary as GeoJSON), the legends the app
 * has stored (collection "legends"), the seeded harvest figures (collection "precision_harvest") and
 * application passes (collection "applications").
 */
package com.elnodor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class MapbookRoutes implements StubServer.Routes {
    private static final int LEGEND_STEPS = 5;
    private static final double SQ_M_PER_ACRE = 4046.8564224;

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("GET", "/thumbnails/fields/{fieldId}", this::fieldThumbnail);
        server.route("GET", "/precision/tile/v2/{email}/{uuid}/{year}/{crop}/{layer}/{z}/{x}/{y}.png", this::tile);
        server.route("GET", "/precision/harvest/geo/thumbnail/{email}/{uuid}/{year}/{name}/applicationrate/{size}.png",
                this::precisionThumbnail);
        server.route("GET", "/api/fieldview/spatial/legend/{email}/{uuid}/{year}/{crop}/{layer}/{metric}", this::legend);
        server.route("PUT", "/precision/legend", this::putLegend);
        server.route("POST", "/api/rogue/v3/external/legacyregion/query/{fieldUUID}/{cropId}/{season}", this::regionReport);
    }

    // ---- fields ----

    private JsonObject fieldByUuid(String uuid) {
        for (JsonObject f : server.store.find("fields", o -> true)) {
            String u = str(f, "uuid");
            if (u != null && u.equalsIgnoreCase(uuid)) return f;
        }
        return null;
    }

    private JsonObject fieldById(String id) {
        for (JsonObject f : server.store.find("fields", o -> true)) {
            if (id.equals(str(f, "id")) || id.equalsIgnoreCase(String.valueOf(str(f, "uuid")))) return f;
        }
        return null;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The field's outer rings as [lng, lat] lists, from its GeoJSON boundary. */
    static List<double[][]> rings(JsonObject field) {
        List<double[][]> out = new ArrayList<>();
        if (field == null) return out;
        for (String name : new String[] {"boundary", "geometry", "geojson", "geoJson"}) {
            JsonElement e = field.get(name);
            if (e == null || e.isJsonNull()) continue;
            if (e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
            JsonObject g = e.getAsJsonObject();
            if (g.has("geometry")) g = g.getAsJsonObject("geometry");
            String type = str(g, "type");
            JsonArray coords = g.getAsJsonArray("coordinates");
            if ("Polygon".equals(type)) {
                out.add(ring(coords.get(0).getAsJsonArray()));
            } else if ("MultiPolygon".equals(type)) {
                for (JsonElement p : coords) out.add(ring(p.getAsJsonArray().get(0).getAsJsonArray()));
            }
            if (!out.isEmpty()) return out;
        }
        return out;
    }

    private static double[][] ring(JsonArray coords) {
        double[][] r = new double[coords.size()][2];
        for (int i = 0; i < coords.size(); i++) {
            JsonArray p = coords.get(i).getAsJsonArray();
            r[i][0] = p.get(0).getAsDouble();
            r[i][1] = p.get(1).getAsDouble();
        }
        return r;
    }

    static boolean inside(double[][] ring, double lng, double lat) {
        boolean in = false;
        for (int i = 0, j = ring.length - 1; i < ring.length; j = i++) {
            if ((ring[i][1] > lat) != (ring[j][1] > lat)
                    && lng < (ring[j][0] - ring[i][0]) * (lat - ring[i][1]) / (ring[j][1] - ring[i][1]) + ring[i][0]) {
                in = !in;
            }
        }
        return in;
    }

    static boolean inside(List<double[][]> rings, double lng, double lat) {
        for (double[][] r : rings) if (inside(r, lng, lat)) return true;
        return false;
    }

    /** Planar area in square metres, on an equirectangular projection at the ring's latitude. */
    static double areaSqM(double[][] ring) {
        double lat0 = 0;
        for (double[] p : ring) lat0 += p[1];
        lat0 /= ring.length;
        double mPerDegLat = 111_320.0;
        double mPerDegLng = 111_320.0 * Math.cos(Math.toRadians(lat0));
        double sum = 0;
        for (int i = 0, j = ring.length - 1; i < ring.length; j = i++) {
            sum += (ring[j][0] * mPerDegLng) * (ring[i][1] * mPerDegLat) - (ring[i][0] * mPerDegLng) * (ring[j][1] * mPerDegLat);
        }
        return Math.abs(sum) / 2.0;
    }

    // ---- images ----

    private Response fieldThumbnail(Request request) throws IOException {
        JsonObject field = fieldById(request.path("fieldId"));
        if (field == null) return Response.status(404, "no field " + request.path("fieldId"));
        return Response.bytes(renderField(rings(field), 128, 0xff4caf50), "image/png");
    }

    private Response precisionThumbnail(Request request) throws IOException {
        JsonObject field = fieldByUuid(request.path("uuid"));
        if (field == null) return Response.status(404, "no field " + request.path("uuid"));
        int size = Math.max(16, Math.min(512, Integer.parseInt(request.path("size"))));
        return Response.bytes(renderField(rings(field), size, 0xff2196f3), "image/png");
    }

    /** The field drawn in its bounding box, filled with one colour, on a transparent square. */
    private static byte[] renderField(List<double[][]> rings, int size, int argb) throws IOException {
        int[] pixels = new int[size * size];
        if (!rings.isEmpty()) {
            double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
            for (double[][] r : rings) {
                for (double[] p : r) {
                    minX = Math.min(minX, p[0]);
                    maxX = Math.max(maxX, p[0]);
                    minY = Math.min(minY, p[1]);
                    maxY = Math.max(maxY, p[1]);
                }
            }
            double span = Math.max(maxX - minX, maxY - minY);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    double lng = minX + (x + 0.5) / size * span;
                    double lat = maxY - (y + 0.5) / size * span;
                    if (inside(rings, lng, lat)) pixels[y * size + x] = argb;
                }
            }
        }
        return png(pixels, size, size);
    }

    /** A map tile: the field's pixels in the legend's middle colour, the rest transparent. */
    private Response tile(Request request) throws IOException {
        JsonObject field = fieldByUuid(request.path("uuid"));
        if (field == null) return Response.status(404, "no field " + request.path("uuid"));
        int z = Integer.parseInt(request.path("z"));
        int tx = Integer.parseInt(request.path("x"));
        int ty = Integer.parseInt(request.path("y"));
        List<double[][]> rings = rings(field);
        JsonArray legend = legendSteps(request.path("email"), request.path("uuid"), request.path("crop"), request.path("layer"));
        JsonObject mid = legend.get(legend.size() / 2).getAsJsonObject();
        int argb = 0xff000000 | (mid.get("r").getAsInt() << 16) | (mid.get("g").getAsInt() << 8) | mid.get("b").getAsInt();
        int[] pixels = new int[256 * 256];
        double n = Math.pow(2, z);
        for (int y = 0; y < 256; y++) {
            double py = (ty + (y + 0.5) / 256.0) / n;
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py))));
            for (int x = 0; x < 256; x++) {
                double lng = (tx + (x + 0.5) / 256.0) / n * 360.0 - 180.0;
                if (inside(rings, lng, lat)) pixels[y * 256 + x] = argb;
            }
        }
        return Response.bytes(png(pixels, 256, 256), "image/png");
    }

    static byte[] png(int[] argb, int width, int height) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                int p = argb[y * width + x];
                raw.write((p >> 16) & 0xff);
                raw.write((p >> 8) & 0xff);
                raw.write(p & 0xff);
                raw.write((p >>> 24) & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 6)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes("US-ASCII");
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- legends ----

    /** Default ranges per layer: min, max and units, when the user has stored no legend. */
    private static Object[] defaultRange(String layer) {
        switch (layer.toLowerCase(Locale.US)) {
            case "actualpopulation":
            case "targetpopulation":
                return new Object[] {28000.0, 36000.0, "seeds/ac"};
            case "combineelevation":
            case "elevation":
                return new Object[] {250.0, 290.0, "m"};
            case "yield":
                return new Object[] {150.0, 230.0, "bu/ac"};
            case "moisture":
                return new Object[] {14.0, 24.0, "%"};
            case "combinespeed":
            case "planterspeed":
                return new Object[] {3.0, 7.0, "mph"};
            case "cec":
                return new Object[] {10.0, 30.0, "meq/100g"};
            default:
                return new Object[] {0.0, 100.0, ""};
        }
    }

    private JsonObject storedLegend(String email, String uuid, String crop, String layer) {
        List<JsonObject> found = server.store.find("legends", o -> uuid.equalsIgnoreCase(String.valueOf(str(o, "cloudUUID")))
                && layer.equals(str(o, "mapType")) && email.equalsIgnoreCase(String.valueOf(str(o, "username")))
                && crop.equalsIgnoreCase(String.valueOf(str(o, "crop"))));
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /**
     * The legend's steps, from the stored legend or the layer's default, low (red) to high (green);
     * an applications map's (its crop the pass's name) span its first product's rates, each labelled.
     */
    private JsonArray legendSteps(String email, String uuid, String crop, String layer) {
        Object[] range = defaultRange(layer);
        double min = (Double) range[0];
        double max = (Double) range[1];
        String units = (String) range[2];
        int steps = LEGEND_STEPS;
        List<JsonObject> pass = "applications".equalsIgnoreCase(layer) ? server.store.find("applications",
                o -> uuid.equalsIgnoreCase(str(o, "fieldUuid")) && crop.equals(str(o, "passName"))) : new ArrayList<>();
        if (!pass.isEmpty()) {
            JsonObject product = pass.get(0).getAsJsonArray("products").get(0).getAsJsonObject();
            min = Double.MAX_VALUE;
            max = -Double.MAX_VALUE;
            for (JsonElement r : product.getAsJsonArray("rates")) {
                min = Math.min(min, r.getAsDouble());
                max = Math.max(max, r.getAsDouble());
            }
            units = ("GALLONS".equals(str(product, "unit")) ? "gal" : str(product, "unit").toLowerCase(Locale.US)) + "/ac";
        }
        JsonObject stored = storedLegend(email, uuid, crop, layer);
        if (stored != null) {
            min = Double.parseDouble(str(stored, "minValue"));
            max = Double.parseDouble(str(stored, "maxValue"));
            steps = Math.max(2, Integer.parseInt(str(stored, "steps")));
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < steps; i++) {
            double f = i / (double) (steps - 1);
            JsonObject step = new JsonObject();
            double value = min + (max - min) * f;
            step.addProperty("value", value);
            step.addProperty("units", units);
            if (!pass.isEmpty()) step.addProperty("stringValue", String.format(Locale.US, "%.1f %s", value, units));
            step.addProperty("r", (int) Math.round(255 * Math.min(1, 2 * (1 - f))));
            step.addProperty("g", (int) Math.round(255 * Math.min(1, 2 * f)));
            step.addProperty("b", 0);
            out.add(step);
        }
        return out;
    }

    private Response legend(Request request) {
        if (fieldByUuid(request.path("uuid")) == null) return Response.status(404, "no field " + request.path("uuid"));
        return Response.json(legendSteps(request.path("email"), request.path("uuid"), request.path("crop"), request.path("layer")));
    }

    private Response putLegend(Request request) {
        JsonObject legend = request.json().getAsJsonObject();
        for (String key : new String[] {"cloudUUID", "mapType", "username", "crop", "maxValue", "minValue", "steps"}) {
            if (str(legend, key) == null) return Response.status(400, "missing " + key);
        }
        double min = Double.parseDouble(str(legend, "minValue"));
        double max = Double.parseDouble(str(legend, "maxValue"));
        int steps = Integer.parseInt(str(legend, "steps"));
        if (max <= min || steps < 2) return Response.status(400, "bad legend range");
        server.store.remove("legends", o -> String.valueOf(str(o, "cloudUUID")).equalsIgnoreCase(str(legend, "cloudUUID"))
                && String.valueOf(str(o, "mapType")).equals(str(legend, "mapType"))
                && String.valueOf(str(o, "username")).equalsIgnoreCase(str(legend, "username"))
                && String.valueOf(str(o, "crop")).equalsIgnoreCase(str(legend, "crop")));
        server.store.add("legends", legend);
        return Response.json(legend);
    }

    // ---- field region report ----

    /**
     * The report for the posted region on the field: the region's acres inside the field (sampled
     * on a grid), and the field's seeded harvest averages for the season's year, with the population
     * and elevation buckets named by the posted legend steps, the acres split by the season's harvest slices.
     */
    private Response regionReport(Request request) {
        String uuid = request.path("fieldUUID");
        JsonObject field = fieldByUuid(uuid);
        if (field == null) return Response.status(404, "no field " + uuid);
        JsonObject body = request.json().getAsJsonObject();
        JsonObject geometry = body.getAsJsonObject("geometry").getAsJsonObject("geometry");
        double[][] region = ring(geometry.getAsJsonArray("coordinates").get(0).getAsJsonArray());
        if (region.length < 3) return Response.status(400, "region needs three points");
        List<double[][]> fieldRings = rings(field);

        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (double[] p : region) {
            minX = Math.min(minX, p[0]);
            maxX = Math.max(maxX, p[0]);
            minY = Math.min(minY, p[1]);
            maxY = Math.max(maxY, p[1]);
        }
        int grid = 60;
        int inRegion = 0;
        int inBoth = 0;
        for (int i = 0; i < grid; i++) {
            for (int j = 0; j < grid; j++) {
                double lng = minX + (i + 0.5) / grid * (maxX - minX);
                double lat = minY + (j + 0.5) / grid * (maxY - minY);
                if (inside(region, lng, lat)) {
                    inRegion++;
                    if (inside(fieldRings, lng, lat)) inBoth++;
                }
            }
        }
        double acres = inRegion == 0 ? 0 : areaSqM(region) / SQ_M_PER_ACRE * inBoth / inRegion;

        String year = request.path("season").split(":")[0];
        JsonObject report = new JsonObject();
        report.addProperty("fieldUuid", uuid.toUpperCase(Locale.US));
        report.addProperty("season", request.path("season"));
        report.addProperty("acres", round(acres));
        for (JsonObject h : server.store.find("precision_harvest", o -> uuid.equalsIgnoreCase(String.valueOf(str(o, "fieldUuid")))
                && year.equals(str(o, "year")))) {
            for (String key : new String[] {"averageYield", "averageMoisture", "averageSpeed"}) {
                if (h.has(key)) report.add(key, h.get(key));
            }
        }
        List<JsonObject> slices = new ArrayList<>();
        for (JsonObject h : server.store.find("harvestslices", o -> uuid.equalsIgnoreCase(String.valueOf(str(o, "fieldId")))
                && request.path("season").equals(str(o, "seasonCode")))) {
            for (JsonElement s : h.getAsJsonArray("sliceAttributes")) slices.add(s.getAsJsonObject());
        }
        report.add("populationStats", buckets(body.getAsJsonArray("populationBuckets"), acres, slices, "population"));
        report.add("elevationStats", buckets(body.getAsJsonArray("elevationBuckets"), acres, slices, "elevation"));
        return Response.json(report);
    }

    /**
     * One row per bucket ("low - high", plain figures rounded to one decimal), the region's acres
     * split by the share of the season's harvest slices (by area) whose attribute lies in the bucket,
     * the top bucket holding its high end.
     */
    private static JsonObject buckets(JsonArray steps, double acres, List<JsonObject> slices, String attribute) {
        JsonObject out = new JsonObject();
        if (steps == null || steps.size() < 2) return out;
        double[] area = new double[steps.size() - 1];
        double total = 0;
        for (JsonObject slice : slices) {
            JsonObject attributes = slice.getAsJsonObject("attributes");
            if (attributes == null || !attributes.has(attribute)) continue;
            double value = attributes.get(attribute).getAsDouble();
            double a = slice.getAsJsonObject("total").getAsJsonObject("area").get("quantity").getAsDouble();
            for (int i = 0; i < area.length; i++) {
                double low = Math.min(steps.get(i).getAsDouble(), steps.get(i + 1).getAsDouble());
                double high = Math.max(steps.get(i).getAsDouble(), steps.get(i + 1).getAsDouble());
                if (value >= low && (value < high || (i == area.length - 1 && value == high))) {
                    area[i] += a;
                    total += a;
                    break;
                }
            }
        }
        for (int i = 0; i < area.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("acres", total == 0 ? 0 : round(acres * area[i] / total));
            out.add(plain(steps.get(i)) + " - " + plain(steps.get(i + 1)), row);
        }
        return out;
    }

    private static String plain(JsonElement v) {
        return BigDecimal.valueOf(v.getAsDouble()).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }
}
