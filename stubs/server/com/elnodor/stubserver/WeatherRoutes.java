/*
 * Stand-in for the weather backend (/api/weather/v3/... and the radar inventory and tiles), part of
 * the stand-in server. Every answer is computed from the seed data:
 *   weather_hourly.json   hourly observations per field for the last three days (day -2..0; an
 *                         hour of today counts once it has begun),
 *   weather_daily.json    daily totals and min/max temperatures per field for the rest of the
 *                         season (days -59..-3) and the climatological normal rainfall,
 *   weather_forecast.json a seven-day forecast per field (hourly forecasts are drawn from it),
 *   radar_cells.json      moving precipitation cells, drawn as coloured squares on radar tiles.
 * The seed is in US units: inches, Fahrenheit, mph. The requests that name no unit system (current
 * conditions, forecasts, daily precipitation) are answered in metric (celsius, kph, mm), as the app
 * reads them; those that name one (unit-system=us: growing degree days, recent precipitation, the
 * season summary) in US units, but for the summary's last 24 hours, which the app reads in mm.
 * The season runs from 59 days ago to today. GDU: corn method,
 * ((min(max(Tmax,50),86) + min(max(Tmin,50),86)) / 2) - 50 per day.
 */
package com.elnodor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public final class WeatherRoutes implements StubServer.Routes {

    static final int SEASON_DAYS = 60;
    private static final int FRAME_MINUTES = 15;
    private static final int FORECAST_FRAMES = 16;
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store;
        server.route("GET", "/api/weather/v3/current-conditions/fields", this::currentConditions);
        server.route("GET", "/api/weather/v3/hourly-forecast/fields", this::hourlyForecast);
        server.route("GET", "/api/weather/v3/daily-forecast/fields", this::dailyForecast);
        server.route("GET", "/api/weather/v3/daily-precip/fields", this::dailyPrecip);
        server.route("GET", "/api/weather/v3/season-observations/fields", this::seasonObservations);
        server.route("GET", "/api/weather/v3/season-precip-summary/fields", this::seasonPrecipSummary);
        server.route("GET", "/api/weather/v3/recent-precip/fields", this::recentPrecip);
        server.route("GET", "/api/weather/v3/growing-degree-days/fields", this::growingDegreeDays);
        server.route("GET", "/api/weather/radar/inventory", this::radarInventory);
        server.route("GET", "/api/weather/radar/tile", this::radarTile);
    }

    // ---- time

    private static ZoneId zone(Request request) {
        String offset = request.query("time-zone-offset");
        try {
            return offset == null || offset.isEmpty() ? ZoneId.systemDefault() : ZoneOffset.of(offset);
        } catch (Exception e) {
            return ZoneId.systemDefault();
        }
    }

    private static String iso(ZonedDateTime time) {
        return ISO.format(time.toInstant());
    }

    // ---- seed access

    private List<String> fieldIds(Request request) {
        List<String> ids = new ArrayList<>();
        String raw = request.query("field-ids");
        if (raw != null) {
            for (String id : raw.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    private JsonObject hourly(String fieldId, int day) {
        for (JsonObject row : store.find("weather_hourly", o -> fieldId.equals(o.get("fieldId").getAsString()))) {
            if (row.get("day").getAsInt() == day) {
                return row;
            }
        }
        return null;
    }

    private JsonObject daily(String fieldId) {
        return store.first("weather_daily", "fieldId", fieldId);
    }

    private JsonObject forecast(String fieldId) {
        return store.first("weather_forecast", "fieldId", fieldId);
    }

    private boolean known(String fieldId) {
        return daily(fieldId) != null && hourly(fieldId, 0) != null;
    }

    private static double at(JsonObject row, String series, int index) {
        return row.getAsJsonArray(series).get(index).getAsDouble();
    }

    /** Hours of a day that have been observed: all 24 for past days, up to now for today. */
    private static int observedHours(int day, ZonedDateTime now) {
        return day < 0 ? 24 : now.getHour() + 1;
    }

    /** The day's observed rainfall, from the hourly rows (days -2..0) or the daily totals. */
    private double dayPrecip(String fieldId, int day, ZonedDateTime now) {
        JsonObject hours = hourly(fieldId, day);
        if (hours != null) {
            double sum = 0;
            for (int h = 0; h < observedHours(day, now); h++) {
                sum += at(hours, "precip", h);
            }
            return sum;
        }
        JsonObject daily = daily(fieldId);
        int index = day - daily.get("firstDay").getAsInt();
        JsonArray precip = daily.getAsJsonArray("precip");
        return index >= 0 && index < precip.size() ? precip.get(index).getAsDouble() : 0;
    }

    /** {min, max} temperature of a day, or null when the day has no observations. */
    private double[] dayTemperatures(String fieldId, int day, ZonedDateTime now) {
        JsonObject hours = hourly(fieldId, day);
        if (hours != null) {
            double min = Double.MAX_VALUE;
            double max = -Double.MAX_VALUE;
            for (int h = 0; h < observedHours(day, now); h++) {
                double t = at(hours, "temperature", h);
                min = Math.min(min, t);
                max = Math.max(max, t);
            }
            return new double[]{min, max};
        }
        JsonObject daily = daily(fieldId);
        int index = day - daily.get("firstDay").getAsInt();
        if (index < 0 || index >= daily.getAsJsonArray("minTemperature").size()) {
            return null;
        }
        return new double[]{at(daily, "minTemperature", index), at(daily, "maxTemperature", index)};
    }

    static double gdu(double min, double max) {
        double low = Math.min(Math.max(min, 50), 86);
        double high = Math.min(Math.max(max, 50), 86);
        return (low + high) / 2 - 50;
    }

    /** Rainfall of the hours from (now - hoursBack) to now. */
    private double recentPrecip(String fieldId, int hoursBack, ZonedDateTime now) {
        double sum = 0;
        ZonedDateTime midnight = now.truncatedTo(ChronoUnit.DAYS);
        for (int back = 0; back < hoursBack; back++) {
            ZonedDateTime hour = now.truncatedTo(ChronoUnit.HOURS).minusHours(back);
            int day = (int) ChronoUnit.DAYS.between(midnight, hour.truncatedTo(ChronoUnit.DAYS));
            JsonObject hours = hourly(fieldId, day);
            if (hours != null) {
                sum += at(hours, "precip", hour.getHour());
            } else {
                // Older hours come from the daily totals, spread evenly over the day.
                sum += dayPrecip(fieldId, day, now) / 24;
            }
        }
        return sum;
    }

    private static LocalDate seasonStart(ZonedDateTime now) {
        return now.toLocalDate().minusDays(SEASON_DAYS - 1);
    }

    // ---- JSON helpers

    private static JsonObject value(String unit, double... quantities) {
        JsonObject value = new JsonObject();
        value.addProperty("u", unit);
        JsonArray q = new JsonArray();
        for (double quantity : quantities) {
            q.add(round(quantity));
        }
        value.add("q", q);
        return value;
    }

    private static JsonObject single(String unit, double quantity) {
        JsonObject value = new JsonObject();
        value.addProperty("u", unit);
        value.addProperty("q", round(quantity));
        return value;
    }

    private static double celsius(double fahrenheit) {
        return (fahrenheit - 32) * 5 / 9;
    }

    private static double kph(double mph) {
        return mph * 1.609344;
    }

    private static double mm(double inches) {
        return inches * 25.4;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static JsonObject answer(JsonArray results, List<String> missing) {
        JsonObject answer = new JsonObject();
        answer.addProperty("complete", missing.isEmpty());
        answer.add("results", results);
        JsonArray errors = new JsonArray();
        for (String id : missing) {
            JsonObject error = new JsonObject();
            error.addProperty("field_id", id);
            error.addProperty("value", "no weather data for this field");
            error.addProperty("is_retryable", false);
            errors.add(error);
        }
        answer.add("errors", errors);
        return answer;
    }

    private static JsonObject result(String fieldId, JsonObject value) {
        JsonObject result = new JsonObject();
        result.addProperty("field_id", fieldId);
        result.add("value", value);
        return result;
    }

    private static JsonObject conditions(List<String> conditions) {
        JsonObject condition = new JsonObject();
        JsonArray data = new JsonArray();
        for (String c : conditions) {
            data.add(c);
        }
        condition.add("data", data);
        return condition;
    }

    // ---- forecasts

    private Response currentConditions(Request request) {
        ZonedDateTime now = ZonedDateTime.now(zone(request));
        JsonArray results = new JsonArray();
        List<String> missing = new ArrayList<>();
        for (String id : fieldIds(request)) {
            JsonObject hours = known(id) ? hourly(id, 0) : null;
            if (hours == null) {
                missing.add(id);
                continue;
            }
            int h = now.getHour();
            JsonObject attributes = new JsonObject();
            attributes.addProperty("first_forecast_time", iso(now.truncatedTo(ChronoUnit.HOURS)));
            JsonObject variables = new JsonObject();
            List<String> condition = new ArrayList<>();
            condition.add(hours.getAsJsonArray("condition").get(h).getAsString());
            variables.add("weather_condition", conditions(condition));
            variables.add("temperature", value("celsius", celsius(at(hours, "temperature", h))));
            variables.add("dew_point", value("celsius", celsius(at(hours, "dewPoint", h))));
            variables.add("humidity", value("%", at(hours, "humidity", h)));
            variables.add("wind_speed", value("kph", kph(at(hours, "windSpeed", h))));
            variables.add("wind_direction", value("deg", at(hours, "windDirection", h)));
            variables.add("precipitation_probability", value("%", at(hours, "precip", h) > 0 ? 100 : 0));
            JsonObject value = new JsonObject();
            value.add("attributes", attributes);
            value.add("variables", variables);
            results.add(result(id, value));
        }
        return Response.json(answer(results, missing));
    }

    private Response hourlyForecast(Request request) {
        ZonedDateTime now = ZonedDateTime.now(zone(request));
        int hoursForward = parseInt(request.query("hours-forward"), 24);
        ZonedDateTime first = now.truncatedTo(ChronoUnit.HOURS).plusHours(1);
        ZonedDateTime midnight = now.truncatedTo(ChronoUnit.DAYS);
        JsonArray results = new JsonArray();
        List<String> missing = new ArrayList<>();
        for (String id : fieldIds(request)) {
            JsonObject forecast = forecast(id);
            if (forecast == null) {
                missing.add(id);
                continue;
            }
            JsonArray days = forecast.getAsJsonArray("days");
            List<String> condition = new ArrayList<>();
            int n = 0;
            double[] temperature = new double[hoursForward];
            double[] probability = new double[hoursForward];
            double[] wind = new double[hoursForward];
            double[] direction = new double[hoursForward];
            double[] humidity = new double[hoursForward];
            for (int i = 0; i < hoursForward; i++) {
                ZonedDateTime hour = first.plusHours(i);
                int d = (int) ChronoUnit.DAYS.between(midnight, hour.truncatedTo(ChronoUnit.DAYS));
                if (d >= days.size()) {
                    break;
                }
                JsonObject day = days.get(d).getAsJsonObject();
                double min = day.get("minTemperature").getAsDouble();
                double max = day.get("maxTemperature").getAsDouble();
                // Coolest before dawn, warmest mid-afternoon.
                temperature[n] = celsius((min + max) / 2 + (max - min) / 2 * Math.sin((hour.getHour() - 9) / 24.0 * 2 * Math.PI));
                probability[n] = day.get("precipitationProbability").getAsDouble();
                wind[n] = kph(day.get("windSpeed").getAsDouble());
                direction[n] = day.get("windDirection").getAsDouble();
                humidity[n] = day.get("humidity").getAsDouble();
                condition.add(day.get("condition").getAsString());
                n++;
            }
            JsonObject attributes = new JsonObject();
            attributes.addProperty("first_forecast_time", iso(first));
            JsonObject variables = new JsonObject();
            variables.add("weather_condition", conditions(condition));
            variables.add("temperature", value("celsius", java.util.Arrays.copyOf(temperature, n)));
            variables.add("precipitation_probability", value("%", java.util.Arrays.copyOf(probability, n)));
            variables.add("wind_speed", value("kph", java.util.Arrays.copyOf(wind, n)));
            variables.add("wind_direction", value("deg", java.util.Arrays.copyOf(direction, n)));
            variables.add("humidity", value("%", java.util.Arrays.copyOf(humidity, n)));
            JsonObject value = new JsonObject();
            value.add("attributes", attributes);
            value.add("variables", variables);
            results.add(result(id, value));
        }
        return Response.json(answer(results, missing));
    }

    private Response dailyForecast(Request request) {
        ZonedDateTime now = ZonedDateTime.now(zone(request));
        int daysForward = parseInt(request.query("days-forward"), 7);
        JsonArray results = new JsonArray();
        List<String> missing = new ArrayList<>();
        for (String id : fieldIds(request)) {
            JsonObject forecast = forecast(id);
            if (forecast == null) {
                missing.add(id);
                continue;
            }
            JsonArray days = forecast.getAsJsonArray("days");
            int n = Math.min(daysForward, days.size());
            double[] min = new double[n];
            double[] max = new double[n];
            double[] mean = new double[n];
            double[] probability = new double[n];
            double[] wind = new double[n];
            double[] direction = new double[n];
            double[] humidity = new double[n];
            List<String> condition = new ArrayList<>();
            for (int d = 0; d < n; d++) {
                JsonObject day = days.get(d).getAsJsonObject();
                min[d] = celsius(day.get("minTemperature").getAsDouble());
                max[d] = celsius(day.get("maxTemperature").getAsDouble());
                mean[d] = (min[d] + max[d]) / 2;
                probability[d] = day.get("precipitationProbability").getAsDouble();
                wind[d] = kph(day.get("windSpeed").getAsDouble());
                direction[d] = day.get("windDirection").getAsDouble();
                humidity[d] = day.get("humidity").getAsDouble();
                condition.add(day.get("condition").getAsString());
            }
            JsonObject attributes = new JsonObject();
            attributes.addProperty("first_forecast_time", iso(now.truncatedTo(ChronoUnit.DAYS)));
            JsonObject variables = new JsonObject();
            variables.add("weather_condition", conditions(condition));
            variables.add("temperature", value("celsius", mean));
            variables.add("min_temperature", value("celsius", min));
            variables.add("max_temperature", value("celsius", max));
            variables.add("precipitation_probability", value("%", probability));
            variables.add("wind_speed", value("kph", wind));
            variables.add("wind_direction", value("deg", direction));
            variables.add("humidity", value("%", humidity));
            JsonObject value = new JsonObject();
            value.add("attributes", attributes);
            value.add("variables", variables);
            results.add(result(id, value));
        }
        return Response.json(answer(results, missing));
    }

    // ---- precipitation

    private Response dailyPrecip(Request request) {
        ZonedDateTime now = ZonedDateTime.now(zone(request));
        JsonArray results = new JsonArray();
        List<String> missing = new ArrayList<>();
        for (String id : fieldIds(request)) {
            if (!known(id)) {
                missing.add(id);
                continue;
            }
            JsonObject value = new JsonObject();
            value.addProperty("reference_time", now.toLocalDate().toString());
            value.add("precip_since_midnight", value("mm", mm(dayPrecip(id, 0, now))));
            // The last three whole days, oldest first: yesterday is the last entry.
            value.add("precip_daily", value("mm", mm(dayPrecip(id, -3, now)), mm(dayPrecip(id, -2, now)), mm(dayPrecip(id, -1, now))));
            results.add(result(id, value));
        }
        return Response.json(answer(results, missing));
    }

    private double seasonPrecip(String fieldId, ZonedDateTime now) {
        double sum = 0;
        for (int day = -(SEASON_DAYS - 1); day <= 0; day++) {
            sum += dayPrecip(fieldId, day, now);
        }
        return sum;
    }

    private Response seasonPrecipSummary(Request request) {
        ZonedDateTime now = ZonedDateTime.now(zone(request));
        String start = iso(seasonStart(now).atStartOfDay(now.getZone()));
        JsonArray results = new JsonArray();
        List<String> missing = new ArrayList<>();
        for (String id : fieldIds(request)) {
            if (!known(id)) {
                missing.add(id);
                continue;
            }
            JsonObject attributes = new JsonObject();
            attributes.addProperty("start_date", start);
            attributes.addProperty("end_date", iso(now));
            double season = seasonPrecip(id, now);
            double average = daily(id).get("normalDailyPrecip").getAsDouble() * SEASON_DAYS;
            double last24 = recentPrecip(id, 24, now);

            JsonObject seasonPrecip = new JsonObject();
            seasonPrecip.add("attributes", attributes);
            seasonPrecip.add("value", single("in", season));
            JsonObject tenYear = new JsonObject();
            tenYear.add("attributes", attributes);
            tenYear.add("value", single("in", average));
            JsonObject recentAttributes = new JsonObject();
            recentAttributes.addProperty("reference_time", iso(now));
            JsonObject recent = new JsonObject();
            recent.add("attributes", recentAttributes);
            recent.add("value", single("mm", mm(last24)));

            JsonObject variables = new JsonObject();
            variables.add("attributes", attributes);
            variables.add("season_precip", seasonPrecip);
            variables.add("value", single("in", season));
            variables.add("season_precip_10year_average", tenYear);
            variables.add("recent_precip", recent);
            variables.add("uncertainty_lower", uncertainty("mm", mm(last24 * 0.8)));
            variables.add("uncertainty_upper", uncertainty("mm", mm(last24 * 1.2)));
            JsonObject value = new JsonObject();
            value.add("variables", variables);
            results.add(result(id, value));
        }
        return Response.json(answer(results, missing));
    }

    private static JsonObject uncertainty(String unit, double quantity) {
        JsonObject uncertainty = new JsonObject();
        uncertainty.add("value", single(unit, quantity));
        return uncertainty;
    }

    private Response recentPrecip(Request request) {
        ZonedDateTime now = ZonedDateTime.now(zone(request));
        int hoursBack = parseInt(request.query("hours-back"), 24);
        JsonArray results = new JsonArray();
        List<String> missing = new ArrayList<>();
        for (String id : fieldIds(request)) {
            if (!known(id)) {
                missing.add(id);
                continue;
            }
            double total = recentPrecip(id, hoursBack, now);
            JsonObject attributes = new JsonObject();
            attributes.addProperty("reference_time", iso(now));
            JsonObject recent = new JsonObject();
            recent.add("attributes", attributes);
            recent.add("value", single("in", total));
            JsonObject variables = new JsonObject();
            variables.add("recent_precip", recent);
            variables.add("uncertainty_lower", uncertainty("in", total * 0.8));
            variables.add("uncertainty_upper", uncertainty("in", total * 1.2));
            JsonObject value = new JsonObject();
            value.add("attributes", attributes);
            value.add("variables", variables);
            results.add(result(id, value));
        }
        return Response.json(answer(results, missing));
    }

    // ---- growing degree days

    /** Accumulated GDU per day from the season start through the given day (0 = today). */
    private List<Double> accumulatedGdu(String fieldId, int lastDay, ZonedDateTime now) {
        List<Double> accumulated = new ArrayList<>();
        double sum = 0;
        for (int day = -(SEASON_DAYS - 1); day <= lastDay; day++) {
            double[] t = dayTemperatures(fieldId, day, now);
            if (t != null) {
                sum += gdu(t[0], t[1]);
            }
            accumulated.add(sum);
        }
        return accumulated;
    }

    private Response seasonObservations(Request request) {
        ZonedDateTime now = ZonedDateTime.now(zone(request));
        LocalDate start = seasonStart(now);
        String date = request.query("date");
        JsonArray results = new JsonArray();
        List<String> missing = new ArrayList<>();
        // A season that ended on an earlier date (past years) has no observations here.
        boolean pastSeason = date != null && !date.isEmpty() && LocalDate.parse(date).isBefore(start);
        for (String id : fieldIds(request)) {
            if (!known(id)) {
                missing.add(id);
                continue;
            }
            if (pastSeason) {
                continue;
            }
            // Through yesterday: today's day is not over yet.
            List<Double> accumulated = accumulatedGdu(id, -1, now);
            double[] q = new double[accumulated.size()];
            for (int i = 0; i < q.length; i++) {
                q[i] = accumulated.get(i);
            }
            JsonObject gdu = value("gdd_F", q);
            gdu.addProperty("gdu_type", "corn");
            gdu.addProperty("first_date", start.toString());
            gdu.addProperty("last_date", now.toLocalDate().minusDays(1).toString());
            JsonObject variables = new JsonObject();
            variables.add("gdu_accumulated", gdu);
            JsonObject value = new JsonObject();
            value.add("variables", variables);
            results.add(result(id, value));
        }
        return Response.json(answer(results, missing));
    }

    private Response growingDegreeDays(Request request) {
        ZonedDateTime now = ZonedDateTime.now(zone(request));
        LocalDate requested = now.toLocalDate();
        try {
            String raw = request.query("request-date");
            if (raw != null && !raw.isEmpty()) {
                requested = LocalDate.parse(raw.substring(0, 10));
            }
        } catch (Exception ignore) {
            // An unreadable date stands for today.
        }
        int lastDay = (int) Math.min(0, ChronoUnit.DAYS.between(now.toLocalDate(), requested));
        JsonArray results = new JsonArray();
        List<String> missing = new ArrayList<>();
        for (String id : fieldIds(request)) {
            if (!known(id)) {
                missing.add(id);
                continue;
            }
            List<Double> accumulated = accumulatedGdu(id, lastDay, now);
            double gdu = accumulated.isEmpty() ? 0 : accumulated.get(accumulated.size() - 1);
            // The spread: the same days two degrees warmer and cooler.
            double upper = 0;
            double lower = 0;
            for (int day = -(SEASON_DAYS - 1); day <= lastDay; day++) {
                double[] t = dayTemperatures(id, day, now);
                if (t != null) {
                    upper += gdu(t[0] + 2, t[1] + 2);
                    lower += gdu(t[0] - 2, t[1] - 2);
                }
            }
            JsonObject value = new JsonObject();
            value.add("threshold_temperature", single("F", 86));
            value.add("base_temperature", single("F", 50));
            value.add("median_gdd", single("gdd_F", gdu));
            value.add("mean_gdd", single("gdd_F", gdu));
            value.add("upper_gdd", single("gdd_F", upper));
            value.add("lower_gdd", single("gdd_F", lower));
            results.add(result(id, value));
        }
        return Response.json(answer(results, missing));
    }

    // ---- radar

    private static long frameTime(Instant now) {
        long seconds = now.getEpochSecond();
        return seconds - seconds % (FRAME_MINUTES * 60);
    }

    private Response radarInventory(Request request) {
        long validTime = frameTime(Instant.now());
        JsonObject answer = new JsonObject();
        JsonArray regular = new JsonArray();
        // In the app's frame-type order: the radar map reads the 24-hour layer as the fourth.
        for (String layer : new String[]{"lowaltradarcontours", "radarEurope", "radarAustralian", "precip24hr"}) {
            JsonObject entry = new JsonObject();
            entry.addProperty("layer", layer);
            entry.addProperty("minimumZoom", 3);
            entry.addProperty("maximumZoom", 12);
            entry.addProperty("validTime", validTime);
            regular.add(entry);
        }
        answer.add("regularLayers", regular);
        JsonObject forecast = new JsonObject();
        forecast.addProperty("layer", "radarFcst");
        forecast.addProperty("validTime", Long.toString(validTime));
        forecast.addProperty("minimumZoom", 3);
        forecast.addProperty("maximumZoom", 12);
        JsonArray times = new JsonArray();
        for (int i = 0; i < FORECAST_FRAMES; i++) {
            times.add(validTime + (long) i * FRAME_MINUTES * 60);
        }
        forecast.add("forecastTime", times);
        JsonArray forecasts = new JsonArray();
        forecasts.add(forecast);
        answer.add("forecastLayers", forecasts);
        return Response.json(answer);
    }

    /**
     * A 256-pixel tile: each precipitation cell, moved to the frame's time, is a square coloured by
     * intensity (inches per hour). precip24hr draws where the cells passed over the last 24 hours.
     */
    private Response radarTile(Request request) throws Exception {
        String frameType = request.query("frame-type");
        int x = Integer.parseInt(request.query("x"));
        int y = Integer.parseInt(request.query("y"));
        int z = Integer.parseInt(request.query("z"));
        long validTime = parseLong(request.query("valid-time"), frameTime(Instant.now()));
        long frame = parseLong(request.query("forecast-time"), validTime);
        if (frameType == null) {
            return Response.status(400, "frame-type is required");
        }

        BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        long now = Instant.now().getEpochSecond();
        for (JsonObject cell : store.find("radar_cells", o -> true)) {
            if ("precip24hr".equals(frameType)) {
                // The cell's track over the day, one square per hour.
                for (int hour = 0; hour < 24; hour++) {
                    drawCell(g, cell, frame - hour * 3600L, now, x, y, z, 0.5f);
                }
            } else {
                drawCell(g, cell, frame, now, x, y, z, 1f);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Response.bytes(out.toByteArray(), "image/png");
    }

    private static void drawCell(Graphics2D g, JsonObject cell, long time, long now, int x, int y, int z, float alpha) {
        double hours = (time - now) / 3600.0;
        double lat = cell.get("latitude").getAsDouble() + cell.get("northKmPerHour").getAsDouble() * hours / 111.0;
        double lng = cell.get("longitude").getAsDouble()
                + cell.get("eastKmPerHour").getAsDouble() * hours / (111.0 * Math.cos(Math.toRadians(lat)));
        double radiusKm = cell.get("radiusKm").getAsDouble();
        double scale = 256 * Math.pow(2, z);
        double px = (lng + 180) / 360 * scale - x * 256.0;
        double sin = Math.sin(Math.toRadians(lat));
        double py = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale - y * 256.0;
        double metersPerPixel = 156543.03392 * Math.cos(Math.toRadians(lat)) / Math.pow(2, z);
        int r = (int) Math.max(1, radiusKm * 1000 / metersPerPixel);
        if (px + r < 0 || py + r < 0 || px - r > 256 || py - r > 256) {
            return;
        }
        g.setColor(color(cell.get("intensity").getAsDouble(), alpha));
        g.fillRect((int) (px - r), (int) (py - r), 2 * r, 2 * r);
    }

    private static Color color(double intensity, float alpha) {
        int a = (int) (180 * alpha);
        if (intensity >= 1) {
            return new Color(220, 30, 30, a);
        } else if (intensity >= 0.5) {
            return new Color(250, 200, 0, a);
        } else if (intensity >= 0.2) {
            return new Color(30, 170, 60, a);
        }
        return new Color(100, 200, 120, a);
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long parseLong(String value, long fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
