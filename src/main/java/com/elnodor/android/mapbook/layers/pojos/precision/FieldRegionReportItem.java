/*
 * Holds yield, moisture, speed, acreage and profit figures for one field region, plus five maps
 * that break the region down by soil, hybrid, elevation, population and planter date, where each
 * value is another item of the same kind, so reports nest to any depth. remove0Acres trims small
 * entries from this item's own maps only, while sort reorders every map and then recurses into
 * each child item. formatDateAsDay is a static helper that shares two lazily built formatters
 * across all calls, and resetFormats clears them.
 */
package com.elnodor.android.mapbook.layers.pojos.precision;

import android.text.TextUtils;

import com.elnodor.android.common.utils.NumberUtils;
import com.elnodor.android.log.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FieldRegionReportItem {

    private static final String TAG = FieldRegionReportItem.class.getSimpleName();
    /**
     * Matches a number with optional thousands commas and an optional decimal part, such as
     * "1,250" or "32.5"; PopulationComparator takes the first such run in a key as its sort value.
     */
    public static final Pattern DIGITS_REGEX = Pattern.compile("([0-9]+,)*[0-9]+(\\.[0-9]*)?");

    // Server date format, parsed in the UTC time zone
    private static final String PP_SERVER_DATE_FORMAT = "MM/dd/yy";

    /**
     * Built on the first formatDateAsDay call and then reused by every later call from any
     * instance; resetFormats sets both back to null.
     */
    private static SimpleDateFormat parseFormat;
    private static DateFormat displayFormat;

    /**
     * NaN marks a figure that was never set; NaN fails every < and > test, so remove0Acres keeps
     * such items and YieldComparator treats them as equal to anything.
     */
    private float averageYield = Float.NaN;
    private float averageMoisture = Float.NaN;
    private float averageSpeed = Float.NaN;
    private float acres = Float.NaN;
    private float profit = Float.NaN;

    private Range range;

    /**
     * Keys are category labels and values hold that category's figures; LinkedHashMap keeps
     * insertion order, which is how sort stores its result.
     */
    private LinkedHashMap<String, FieldRegionReportItem> soilStats = new LinkedHashMap<>();
    private LinkedHashMap<String, FieldRegionReportItem> hybridStats = new LinkedHashMap<>();
    private LinkedHashMap<String, FieldRegionReportItem> elevationStats = new LinkedHashMap<>();
    private LinkedHashMap<String, FieldRegionReportItem> populationStats = new LinkedHashMap<>();
    private LinkedHashMap<String, FieldRegionReportItem> planterDateStats = new LinkedHashMap<>();

    public float getAverageYield() {
        return averageYield;
    }

    public float getAverageMoisture() {
        return averageMoisture;
    }

    public float getAverageSpeed() {
        return averageSpeed;
    }

    public float getAcres() {
        return acres;
    }

    public float getProfit() {
        return profit;
    }

    public LinkedHashMap<String, FieldRegionReportItem> getSoilStats() {
        return soilStats;
    }

    public LinkedHashMap<String, FieldRegionReportItem> getHybridStats() {
        return hybridStats;
    }

    public LinkedHashMap<String, FieldRegionReportItem> getElevationStats() {
        return elevationStats;
    }

    public LinkedHashMap<String, FieldRegionReportItem> getPopulationStats() {
        return populationStats;
    }

    public LinkedHashMap<String, FieldRegionReportItem> getPlanterDateStats() {
        return planterDateStats;
    }

    public Range getRange() {
        return range;
    }

    /**
     * The scalar and range setters return this so calls can be chained; the map setters return
     * nothing and replace the map reference outright.
     */
    public FieldRegionReportItem setAcres(float acres) {
        this.acres = acres;
        return this;
    }

    public FieldRegionReportItem setAverageMoisture(float averageMoisture) {
        this.averageMoisture = averageMoisture;
        return this;
    }

    public FieldRegionReportItem setAverageYield(float averageYield) {
        this.averageYield = averageYield;
        return this;
    }

    public void setSoilStats(LinkedHashMap<String, FieldRegionReportItem> soilStats) {
        this.soilStats = soilStats;
    }

    public void setHybridStats(LinkedHashMap<String, FieldRegionReportItem> hybridStats) {
        this.hybridStats = hybridStats;
    }

    public void setPopulationStats(LinkedHashMap<String, FieldRegionReportItem> populationStats) {
        this.populationStats = populationStats;
    }

    public void setElevationStats(LinkedHashMap<String, FieldRegionReportItem> elevationStats) {
        this.elevationStats = elevationStats;
    }

    public void setPlanterDateStats(LinkedHashMap<String, FieldRegionReportItem> planterDateStats) {
        this.planterDateStats = planterDateStats;
    }

    public FieldRegionReportItem setRange(Range range) {
        this.range = range;
        return this;
    }

    /**
     * Removes each entry whose item has under 0.1 acres, so 0.05 goes and 0.1 stays, going through
     * the iterator so the map is not changed behind the running loop. A null map, a null item or
     * NaN acres is left alone.
     */
    private void removeSmallAcresFromSet(final Map<String, FieldRegionReportItem> set) {
        if (set != null) {
            Iterator<Map.Entry<String, FieldRegionReportItem>> i = set.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry<String, FieldRegionReportItem> entry = i.next();
                if (entry.getValue() != null && entry.getValue().getAcres() < 0.1) {
                    i.remove();
                }
            }
        }
    }

    /**
     * Only this item's own five maps are trimmed; the nested items inside them keep their small
     * entries.
     */
    public void remove0Acres() {
        removeSmallAcresFromSet(soilStats);
        removeSmallAcresFromSet(hybridStats);
        removeSmallAcresFromSet(elevationStats);
        removeSmallAcresFromSet(populationStats);
        removeSmallAcresFromSet(planterDateStats);
    }

    /**
     * The yield-ranked maps put the highest average yield first, and each map is replaced by a
     * newly built one, so a map taken from a getter beforehand does not show the new order. The
     * loops below then sort every child item, which recurses through the whole nested report.
     */
    public void sort() {
        PopulationComparator populationComparator = new PopulationComparator();
        YieldComparator yieldComparator = new YieldComparator();

        soilStats = sortMap(soilStats, yieldComparator);
        hybridStats = sortMap(hybridStats, yieldComparator);
        planterDateStats = sortMap(planterDateStats, yieldComparator);

        // Population and elevation are ordered by the number in their label rather than by yield.
        populationStats = sortMap(populationStats, populationComparator);
        elevationStats = sortMap(elevationStats, populationComparator);

        if (soilStats != null) {
            for (FieldRegionReportItem fieldRegionReportItem : soilStats.values()) {
                if (fieldRegionReportItem != null) {
                    fieldRegionReportItem.sort();
                }
            }
        }
        if (hybridStats != null) {
            for (FieldRegionReportItem fieldRegionReportItem : hybridStats.values()) {
                if (fieldRegionReportItem != null) {
                    fieldRegionReportItem.sort();
                }
            }
        }
        if (elevationStats != null) {
            for (FieldRegionReportItem fieldRegionReportItem : elevationStats.values()) {
                if (fieldRegionReportItem != null) {
                    fieldRegionReportItem.sort();
                }
            }
        }
        if (populationStats != null) {
            for (FieldRegionReportItem fieldRegionReportItem : populationStats.values()) {
                if (fieldRegionReportItem != null) {
                    fieldRegionReportItem.sort();
                }
            }
        }

        if (planterDateStats != null) {
            for (FieldRegionReportItem fieldRegionReportItem : planterDateStats.values()) {
                if (fieldRegionReportItem != null) {
                    fieldRegionReportItem.sort();
                }
            }
        }
    }

    /**
     * Copies the entries into a list, sorts it and rebuilds a LinkedHashMap whose insertion order
     * is the sorted order, leaving the source map unchanged. Collections.sort is stable, so
     * entries the comparator ranks equal keep their earlier relative order. A null map is returned
     * as null.
     */
    private LinkedHashMap<String, FieldRegionReportItem> sortMap(
            LinkedHashMap<String, FieldRegionReportItem> map,
            Comparator<Map.Entry<String, FieldRegionReportItem>> comparator) {
        if (map == null) {
            return null;
        }
        List<Map.Entry<String, FieldRegionReportItem>> entries =
                new ArrayList<>(map.entrySet());
        Collections.sort(entries, comparator);

        LinkedHashMap<String, FieldRegionReportItem> result = new LinkedHashMap<>();
        for (Map.Entry<String, FieldRegionReportItem> entry : entries) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    /**
     * Orders labels by the first number they contain, largest first, so "34,000" comes before
     * "30,000". A label containing "<" goes after the one it is compared with and one containing
     * ">" goes before it, checked in that order before any number is read.
     */
    private static class PopulationComparator
            implements Comparator<Map.Entry<String, FieldRegionReportItem>> {

        private final Pattern p = DIGITS_REGEX;

        @Override
        public int compare(Map.Entry<String, FieldRegionReportItem> lhs,
                           Map.Entry<String, FieldRegionReportItem> rhs) {
            if (lhs != null && lhs.getKey().contains("<")) {
                return 1;
            }
            if (rhs != null && rhs.getKey().contains("<")) {
                return -1;
            }
            if (lhs != null && lhs.getKey().contains(">")) {
                return -1;
            }
            if (rhs != null && rhs.getKey().contains(">")) {
                return 1;
            }
            // A key with no digits, or a null entry, keeps the value 0 and so sorts after any
            // positive number.
            float first = 0;
            float second = 0;
            Matcher m;
            if (lhs != null) {
                m = p.matcher(lhs.getKey());
                if (m.find()) {
                    first = NumberUtils.parseFloat(m.group(), 0f);
                }
            }
            if (rhs != null) {
                m = p.matcher(rhs.getKey());
                if (m.find()) {
                    second = NumberUtils.parseFloat(m.group(), 0f);
                }
            }
            if (first == second) {
                return 0;
            }
            return first < second ? 1 : -1;
        }
    }

    /**
     * Orders by average yield, highest first, so 210 comes before 185. Null entries or items give
     * 0, and so does any NaN yield, because NaN fails ==, > and <.
     */
    private static class YieldComparator
            implements Comparator<Map.Entry<String, FieldRegionReportItem>> {

        @Override
        public int compare(Map.Entry<String, FieldRegionReportItem> lhs,
                           Map.Entry<String, FieldRegionReportItem> rhs) {
            if (lhs == null || rhs == null || lhs.getValue() == null || rhs.getValue() == null) {
                return 0;
            }
            if (lhs.getValue().getAverageYield() == rhs.getValue().getAverageYield()) {
                return 0;
            }
            if (lhs.getValue().getAverageYield() > rhs.getValue().getAverageYield()) {
                return -1;
            }
            if (lhs.getValue().getAverageYield() < rhs.getValue().getAverageYield()) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Turns a server date such as "06/15/21" into the device's short date format for the same
     * calendar day. Null, empty and unparseable input is returned unchanged. For the two-digit
     * year, SimpleDateFormat picks the century that puts the date within 80 years before and 20
     * years after the present.
     */
    public static String formatDateAsDay(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }

        Date date;
        if (parseFormat == null) {
            parseFormat = new SimpleDateFormat(PP_SERVER_DATE_FORMAT, Locale.US);
            displayFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT);
        }
        // Parsing in UTC gives midnight UTC of the stated day, whatever the device zone is.
        parseFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            date = parseFormat.parse(input);
        } catch (ParseException e) {
            Log.w(TAG, "Could not parse date given: " + input);
            // Default to the input date
            return input;
        }

        // Subtracting the local offset moves the instant to local midnight so the shown day does
        // not slip back. At UTC-5 the offset is -5 hours, so midnight UTC becomes 05:00 UTC, which
        // is 00:00 local on the same day.
        final long offset = TimeZone.getDefault().getOffset(date.getTime());
        Date offsetDate = new Date(date.getTime() - offset);
        String formatted = displayFormat.format(offsetDate);
        // The zone set here only affects the next call; this call was formatted with whatever zone
        // displayFormat already held.
        displayFormat.setTimeZone(TimeZone.getDefault());
        return formatted;
    }

    /**
     * Package-visible; after this call, the next formatDateAsDay call builds both formatters again
     * using the default locale current at that time.
     */
    static void resetFormats() {
        parseFormat = null;
        displayFormat = null;
    }

}
