/*
 * Part of the stand-in server (see StubServer): yield analysis and reports.
 *  - cyclops adjustments: read an operation's crop/field/machine adjustments, save crop and field
 *    adjustments (collections cropadjustments, fieldadjustments, machineadjustments);
 *  - rogue harvest analytics: the harvest slices of the asked fields (collection harvestslices,
 *    each slice naming its field and operation);
 *  - reports: a yield analysis report (PDF or CSV) computed from the stored slices and crop and
 *    field adjustments, and a maps report (PDF) of one field and season, adjusted alike; products
 *    named from the seed catalog (collections seed_products, seed_custom_products).
 */
package com.elnodor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Registers request handlers on the given server that read and write JSON rows in its shared
 * store, so adjustments saved by the POST routes feed the later analytics, image and report
 * routes. The adjustment and analytics routes answer 401 without an x-user-id header, and a saved
 * adjustment updates the first matching row or appends a new one. Report figures come from harvest
 * slice totals passed through adjusted, which applies the field's season multipliers, and
 * yieldRows groups them and shrinks wet mass to the crop's nominal moisture when it is wetter.
 * Responses are JSON, CSV, a flat-colour 64 by 64 PNG, or a one-page PDF built by pdf.
 */
public final class YieldRoutes implements StubServer.Routes {

    private static final String SLICES = "harvestslices";
    private static final String CROP_ADJUSTMENTS = "cropadjustments";
    private static final String FIELD_ADJUSTMENTS = "fieldadjustments";
    private static final String MACHINE_ADJUSTMENTS = "machineadjustments";

    @Override
    public void register(StubServer server) {
        Store store = server.store;

        server.route("GET", "/api/cyclops/v2/external/adjustments/{operationId}", r -> {
            if (r.header("x-user-id") == null) {
                return Response.status(401, "x-user-id missing");
            }
            String operationId = r.path("operationId");
            Date since = parseHttpDate(r.header("If-Modified-Since"));
            JsonObject out = new JsonObject();
            out.addProperty("operationId", operationId);
            out.add("cropAdjustments", adjustmentsOf(store, CROP_ADJUSTMENTS, operationId, since));
            out.add("fieldAdjustments", adjustmentsOf(store, FIELD_ADJUSTMENTS, operationId, since));
            out.add("machineAdjustments", adjustmentsOf(store, MACHINE_ADJUSTMENTS, operationId, since));
            return Response.json(out);
        });

        server.route("POST", "/api/cyclops/v2/external/adjustments/crop/{operationId}", r -> {
            if (r.header("x-user-id") == null) {
                return Response.status(401, "x-user-id missing");
            }
            String operationId = r.path("operationId");
            JsonObject body = r.json().getAsJsonObject();
            String cropId = str(body, "cropId");
            if (cropId == null) {
                return Response.status(400, "cropId missing");
            }
            JsonObject row = upsert(store, CROP_ADJUSTMENTS, o -> operationId.equals(str(o, "operationId")) && cropId.equals(str(o, "cropId")));
            row.addProperty("operationId", operationId);
            row.addProperty("cropId", cropId);
            return Response.json(save(row, body, r.header("x-user-id")));
        });

        server.route("POST", "/api/cyclops/v2/external/adjustments/field/{fieldId}", r -> {
            if (r.header("x-user-id") == null) {
                return Response.status(401, "x-user-id missing");
            }
            String fieldId = r.path("fieldId");
            JsonObject body = r.json().getAsJsonObject();
            String season = str(body, "season");
            if (season == null) {
                return Response.status(400, "season missing");
            }
            // The field's operation, from its harvest slices.
            String operationId = null;
            for (JsonObject slice : store.find(SLICES, s -> fieldId.equalsIgnoreCase(str(s, "fieldId")))) {
                operationId = str(slice, "operationId");
            }
            JsonObject row = upsert(store, FIELD_ADJUSTMENTS, o -> fieldId.equalsIgnoreCase(str(o, "fieldId")) && season.equals(str(o, "season")));
            row.addProperty("fieldId", fieldId);
            row.addProperty("season", season);
            row.addProperty("cropId", str(body, "cropId"));
            row.addProperty("operationId", operationId);
            return Response.json(save(row, body, r.header("x-user-id")));
        });

        server.route("POST", "/api/rogue/v3/harvestanalytics/", r -> {
            if (r.header("x-user-id") == null) {
                return Response.status(401, "x-user-id missing");
            }
            JsonObject body = r.json().getAsJsonObject();
            List<String> seasons = strings(body.getAsJsonArray("seasons"));
            List<String> cropIds = strings(body.getAsJsonArray("cropIds"));
            JsonArray data = new JsonArray();
            JsonArray fields = body.has("fields") ? body.getAsJsonArray("fields") : new JsonArray();
            for (JsonElement e : fields) {
                JsonObject field = e.getAsJsonObject();
                String fieldId = str(field, "fieldId");
                Date since = parseJsonDate(str(field, "ifModifiedSince"));
                for (JsonObject slice : store.find(SLICES, s -> fieldId != null && fieldId.equalsIgnoreCase(str(s, "fieldId")))) {
                    Date modified = parseJsonDate(str(slice, "lastModified"));
                    if (since != null && modified != null && !modified.after(since)) {
                        continue;
                    }
                    if (!seasons.isEmpty() && !seasons.contains(str(slice, "seasonCode"))) {
                        continue;
                    }
                    if (!cropIds.isEmpty() && !cropIds.contains(str(slice, "cropId"))) {
                        continue;
                    }
                    data.add(slice);
                }
            }
            JsonObject out = new JsonObject();
            out.add("messages", new JsonArray());
            out.add("data", data);
            return Response.json(out);
        });

        // The yield map image of one field and season (the yield analysis mini-map): the field's
        // average wet yield, after its field adjustments, as a colour from red (5 t/ha or less) to
        // green (15 t/ha or more).
        server.route("GET", "/precision/image/v2/{email}/{uuid}/{year}/{crop}/yield.png", r -> {
            String uuid = r.path("uuid");
            String prefix = r.path("year") + ":" + r.path("crop") + ":";
            Row total = new Row(uuid);
            for (JsonObject slice : store.find(SLICES, s -> uuid.equalsIgnoreCase(str(s, "fieldId"))
                    && str(s, "seasonCode") != null && str(s, "seasonCode").startsWith(prefix))) {
                for (JsonElement a : slice.getAsJsonArray("sliceAttributes")) {
                    Row part = adjusted(store, slice, a.getAsJsonObject(), uuid);
                    total.area += part.area;
                    total.wetMass += part.wetMass;
                }
            }
            if (total.area == 0) {
                return Response.status(404, "no harvest for " + uuid + " " + prefix);
            }
            double t = Math.max(0, Math.min(1, (total.wetMass / total.area - 5000) / 10000));
            int argb = 0xff000000 | ((int) Math.round(255 * (1 - t)) << 16) | ((int) Math.round(200 * t) << 8);
            int[] pixels = new int[64 * 64];
            java.util.Arrays.fill(pixels, argb);
            return Response.bytes(MapbookRoutes.png(pixels, 64, 64), "image/png");
        });

        server.route("POST", "/v1/reports/yield-analysis", r -> {
            JsonObject body = r.json().getAsJsonObject();
            String fileType = str(body, "reportFileType");
            String seasonCode = str(body, "seasonCode");
            List<String> operations = strings(body.getAsJsonArray("operationIds"));
            String groupBy = str(body, "dataGroupedBy") != null ? str(body, "dataGroupedBy") : "field";
            List<Row> rows = yieldRows(store, operations, seasonCode, groupBy);
            sortRows(rows, str(body, "sortType"), body.has("sortAscending") && body.get("sortAscending").getAsBoolean());
            if ("csv".equals(fileType)) {
                StringBuilder csv = new StringBuilder(groupBy + ",area_ha,dry_mass_kg,moisture_pct,yield_kg_per_ha\n");
                for (Row row : rows) {
                    csv.append(csvCell(row.name)).append(',').append(fmt(row.area)).append(',').append(fmt(row.dryMass))
                            .append(',').append(fmt(row.moisturePct())).append(',').append(fmt(row.yield())).append('\n');
                }
                return Response.bytes(csv.toString().getBytes(StandardCharsets.UTF_8), "text/csv");
            }
            List<String> lines = new ArrayList<>();
            lines.add("Yield analysis " + seasonCode);
            lines.add("By " + groupBy + " - area (ha), dry mass (kg), moisture (%), yield (kg/ha)");
            for (Row row : rows) {
                lines.add(row.name + "   " + fmt(row.area) + "   " + fmt(row.dryMass) + "   " + fmt(row.moisturePct()) + "   " + fmt(row.yield()));
            }
            return Response.bytes(pdf(lines), "application/pdf");
        });

        server.route("POST", "/v1/reports/maps", r -> {
            JsonObject body = r.json().getAsJsonObject();
            String fieldUuid = str(body, "fieldUuid");
            String seasonCode = str(body, "seasonCode");
            if (fieldUuid == null) {
                return Response.status(400, "fieldUuid missing");
            }
            List<String> lines = new ArrayList<>();
            lines.add("Field map report " + fieldUuid);
            lines.add("Season " + seasonCode + ", layer " + str(body, "mapLayerType"));
            for (JsonObject slice : store.find(SLICES, s -> fieldUuid.equalsIgnoreCase(str(s, "fieldId"))
                    && (seasonCode == null || seasonCode.equals(str(s, "seasonCode"))))) {
                for (JsonElement a : slice.getAsJsonArray("sliceAttributes")) {
                    Row row = adjusted(store, slice, a.getAsJsonObject(), label(store, a.getAsJsonObject(), "product"));
                    lines.add(row.name + "   " + fmt(row.area) + " ha   " + fmt(row.wetMass) + " kg wet");
                }
            }
            return Response.bytes(pdf(lines), "application/pdf");
        });
    }

    /** One report row: a field, product or soil with its summed totals. */
    private static final class Row {
        final String name;
        double area;
        double wetMass;
        double moisture;
        double dryMass;

        Row(String name) {
            this.name = name;
        }

        void add(JsonObject sliceAttribute) {
            JsonObject total = sliceAttribute.getAsJsonObject("total");
            area += quantity(total, "area");
            wetMass += quantity(total, "wetMass");
            moisture += quantity(total, "moisture");
        }

        double moisturePct() {
            return wetMass == 0 ? 0 : 100 * moisture / wetMass;
        }

        double yield() {
            return area == 0 ? 0 : dryMass / area;
        }
    }

    /**
     * The stored slices of the operations and season grouped by field, product or soil, scaled by
     * their field adjustments; dry mass is shrunk to the crop's standard moisture as the app's yield queries do.
     */
    private static List<Row> yieldRows(Store store, List<String> operations, String seasonCode, String groupBy) {
        Map<String, Row> rows = new LinkedHashMap<>();
        for (JsonObject slice : store.find(SLICES, s -> (operations.isEmpty() || operations.contains(str(s, "operationId")))
                && (seasonCode == null || seasonCode.equals(str(s, "seasonCode"))))) {
            Double nominalMoisture = null;
            Double shrink = null;
            for (JsonObject ca : store.find(CROP_ADJUSTMENTS, o -> String.valueOf(str(slice, "operationId")).equals(str(o, "operationId"))
                    && String.valueOf(str(slice, "cropId")).equals(str(o, "cropId")))) {
                nominalMoisture = value(ca, "nominalMoisture", "absolute");
                shrink = value(ca, "shrinkFactor", "absolute");
            }
            for (JsonElement e : slice.getAsJsonArray("sliceAttributes")) {
                JsonObject attribute = e.getAsJsonObject();
                String key = "field".equals(groupBy) ? str(slice, "fieldName") != null ? str(slice, "fieldName") : str(slice, "fieldId")
                        : label(store, attribute, groupBy);
                Row row = rows.computeIfAbsent(key, Row::new);
                Row part = adjusted(store, slice, attribute, key);
                row.area += part.area;
                row.wetMass += part.wetMass;
                row.moisture += part.moisture;
                double avgMoisture = part.wetMass == 0 ? 0 : part.moisture / part.wetMass;
                if (nominalMoisture == null || avgMoisture <= nominalMoisture) {
                    row.dryMass += part.wetMass;
                } else if (shrink == null) {
                    row.dryMass += part.wetMass * (1 - avgMoisture) / (1 - nominalMoisture);
                } else {
                    row.dryMass += part.wetMass * (1 - (avgMoisture - nominalMoisture) * shrink);
                }
            }
        }
        return new ArrayList<>(rows.values());
    }

    /** A slice attribute's totals scaled by its field's adjustments of the season, as the app's yield queries do. */
    private static Row adjusted(Store store, JsonObject slice, JsonObject attribute, String name) {
        Double area = null;
        Double wetMass = null;
        Double moistureRatio = null;
        for (JsonObject fa : store.find(FIELD_ADJUSTMENTS, o -> String.valueOf(str(slice, "fieldId")).equalsIgnoreCase(str(o, "fieldId"))
                && String.valueOf(str(slice, "seasonCode")).equals(str(o, "season")))) {
            area = value(fa, "area", "multiplier");
            wetMass = value(fa, "wetMass", "multiplier");
            moistureRatio = value(fa, "moistureRatio", "multiplier");
        }
        Row part = new Row(name);
        part.add(attribute);
        part.area *= area != null ? area : 1;
        part.wetMass *= wetMass != null ? wetMass : 1;
        part.moisture *= (moistureRatio != null ? moistureRatio : 1) * (wetMass != null ? wetMass : 1);
        return part;
    }

    private static void sortRows(List<Row> rows, String sortType, boolean ascending) {
        Comparator<Row> order;
        if ("area".equals(sortType)) {
            order = Comparator.comparingDouble(row -> row.area);
        } else if ("yield".equals(sortType)) {
            order = Comparator.comparingDouble(Row::yield);
        } else {
            order = Comparator.comparing(row -> row.name);
        }
        rows.sort(ascending ? order : order.reversed());
    }

    private static String label(Store store, JsonObject sliceAttribute, String groupBy) {
        JsonObject attributes = sliceAttribute.getAsJsonObject("attributes");
        if ("soil".equals(groupBy)) {
            try {
                return attributes.getAsJsonObject("expandedDetails").getAsJsonObject("soils").get("petonName").getAsString();
            } catch (RuntimeException e) {
                return "(no soil)";
            }
        }
        String product = str(attributes, "product");
        if (product == null) {
            return "(no product)";
        }
        // Slices name a catalog product by its legacy id, a custom product by its uuid: rows show its name.
        for (JsonObject p : store.find("seed_products", c -> product.equals(str(c, "legacy-id")))) return str(p, "name");
        for (JsonObject p : store.find("seed_custom_products", c -> product.equals(str(c, "uuid")))) return str(p, "name");
        return product;
    }

    private static double quantity(JsonObject total, String name) {
        return total != null && total.has(name) && !total.get(name).isJsonNull()
                ? total.getAsJsonObject(name).get("quantity").getAsDouble() : 0;
    }

    private static Double value(JsonObject adjustments, String name, String kind) {
        JsonObject attributes = adjustments.getAsJsonObject("attributes");
        if (attributes == null || !attributes.has(name) || attributes.get(name).isJsonNull()) {
            return null;
        }
        JsonElement value = attributes.getAsJsonObject(name).get(kind);
        return value == null || value.isJsonNull() ? null : value.getAsDouble();
    }

    private static JsonArray adjustmentsOf(Store store, String collection, String operationId, Date since) {
        JsonArray out = new JsonArray();
        for (JsonObject o : store.find(collection, x -> operationId.equals(str(x, "operationId")))) {
            Date synced = parseJsonDate(str(o, "lastSyncedAt"));
            if (since == null || synced == null || synced.after(since)) {
                out.add(o);
            }
        }
        return out;
    }

    private interface Match extends java.util.function.Predicate<JsonObject> {
    }

    private static JsonObject upsert(Store store, String collection, Match match) {
        List<JsonObject> found = store.find(collection, match);
        if (!found.isEmpty()) {
            return found.get(0);
        }
        JsonObject row = new JsonObject();
        row.add("attributes", new JsonObject());
        store.add(collection, row);
        return row;
    }

    /** Copies the posted attributes onto the stored row, stamped as synced now. */
    private static JsonObject save(JsonObject row, JsonObject body, String userId) {
        String now = jsonDate(new Date());
        JsonObject stored = row.getAsJsonObject("attributes");
        JsonObject posted = body.has("attributes") && body.get("attributes").isJsonObject() ? body.getAsJsonObject("attributes") : new JsonObject();
        String updatedAt = null;
        for (Map.Entry<String, JsonElement> e : posted.entrySet()) {
            if (!e.getValue().isJsonObject()) {
                continue;
            }
            JsonObject attribute = e.getValue().getAsJsonObject().deepCopy();
            attribute.addProperty("source", str(body, "source"));
            attribute.addProperty("lastSyncedAt", now);
            attribute.addProperty("editedBy", userId);
            if (str(attribute, "updatedAt") != null) {
                updatedAt = str(attribute, "updatedAt");
            }
            stored.add(e.getKey(), attribute);
        }
        row.addProperty("lastSyncedAt", now);
        JsonObject out = new JsonObject();
        out.addProperty("lastSyncedAt", now);
        out.addProperty("updatedAt", updatedAt != null ? updatedAt : now);
        out.addProperty("wasLatest", true);
        return out;
    }

    static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() && o.get(name).isJsonPrimitive() ? o.get(name).getAsString() : null;
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    private static String fmt(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static String csvCell(String value) {
        return value.contains(",") || value.contains("\"") ? "\"" + value.replace("\"", "\"\"") + "\"" : value;
    }

    /** Dates as Gson writes them when no format is set (what the app posts). */
    private static final String JSON_DATE = "MMM d, yyyy h:mm:ss a";

    /** Dates the server writes: ISO 8601 in UTC with a +0000 offset, as the app's services read them. */
    private static String jsonDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static Date parseJsonDate(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : new String[]{JSON_DATE, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(text);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    private static Date parseHttpDate(String text) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return parseJsonDate(text);
        }
    }

    /** A one-page PDF (PDF 1.4, Helvetica) with one text line per entry. */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL\n");
        for (String line : lines) {
            content.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        content.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "\nendstream",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
