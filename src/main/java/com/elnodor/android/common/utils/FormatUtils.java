/*
 * Turns numbers, dates, times and field names into display strings, and parses date strings back
 * into Date values. Number and date formatting go through two per-thread slots, one holding a
 * DecimalFormat and one a DateFormat. Each method that uses a slot first stores a freshly built
 * formatter in it and then formats with that formatter, so settings from one call, such as a UTC
 * zone, do not carry into the next. Where a method checks its input, a null date or an unsupported
 * style code is logged and answered with an empty string or null. Field subtitles join either the
 * operation name or the grower and farm names with a separator string from resources, and
 * Eva.isAllOperations on the context decides which.
 */
package com.elnodor.android.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.elnodor.android.eva.Eva;
import com.elnodor.android.eva.models.FieldSummary;
import com.elnodor.android.log.Log;
import com.elnodor.android.season.utils.LocalizedCropType;
import com.elnodor.growers.android.R;

import org.apache.commons.lang.StringUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class FormatUtils {

    /**
     * Patterns for formatDecimalToString(double, String), where the number of zeros after the
     * point sets the number of decimals: 3.14159 formatted with DECIMAL_TWO gives "3.14", and with
     * DECIMAL_ZERO gives "3".
     */
    public static final String DECIMAL_ZERO = "0";
    public static final String DECIMAL_ONE = "0.0";
    public static final String DECIMAL_TWO = "0.00";
    public static final String DECIMAL_THREE = "0.000";

    public static final String IN = "in";
    public static final String MM = "mm";
    public static final String M = "m";

    public static final String AC = "ac";
    public static final String HECTARE = "hectare";

    public static final String S_HA = "seed/hectare";

    private static final String TAG = FormatUtils.class.getName();

    private FormatUtils() {
    }

    // DecimalFormat is not thread-safe, hence the ThreadLocal
    private static final ThreadLocal<DecimalFormat> numFormat = new ThreadLocal<DecimalFormat>() {
        // Builds a default-locale DecimalFormat when a thread reads the slot without having set
        // it. Both number methods set the slot first, so this instance is replaced before it is
        // used.
        @Override
        protected DecimalFormat initialValue() {
            return new DecimalFormat();
        }
    };

    public static String formatDecimalToString(double toFormat) {
        // Replaces this thread's formatter with a default-pattern one on each call, so a pattern
        // left by the two-argument overload is not reused. In a US English locale, 1234.5678 gives
        // "1,234.568", because the default groups thousands and keeps at most three decimals.
        numFormat.set(new DecimalFormat());
        return numFormat.get().format(toFormat);
    }

    public static String formatDecimalToString(double toFormat, String formatWithDecimals) {
        // The pattern is applied as given; a malformed pattern makes the DecimalFormat constructor
        // throw IllegalArgumentException, which is not caught here.
        numFormat.set(new DecimalFormat(formatWithDecimals));
        return numFormat.get().format(toFormat);
    }

    // DateFormat is not thread-safe, hence the ThreadLocal
    private static final ThreadLocal<DateFormat> dateFormat = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return DateFormat.getDateTimeInstance();
        }
    };

    /**
     * Formats in the default time zone by delegating with atUTC set to false.
     */
    public static String formatDate(Date date, int dateFormatStyle) {
        return formatDate(date, dateFormatStyle, false);
    }

    public static String formatDate(Date date, int dateFormatStyle, boolean atUTC) {
        // The null check runs before the style check, so a null date with a bad style logs only
        // the null-date message.
        if (date == null) {
            Log.e(TAG, "Unexpected null value for date.");
            return "";
        } else if (isValidDateFormat(dateFormatStyle)) {
            // A new date-only instance is stored on every call, so the UTC zone set below applies
            // to this call alone and does not leak into a later local-time call on the same
            // thread.
            dateFormat.set(SimpleDateFormat.getDateInstance(dateFormatStyle));

            if (atUTC) {
                dateFormat.get().setTimeZone(TimeZone.getTimeZone("UTC"));
            }

            return dateFormat.get().format(date);
        } else {
            Log.e(TAG, "Unsupported format, should be DateFormat.DEFAULT, DateFormat.FULL, " +
                    "DateFormat.SHORT, DateFormat.MEDIUM or DateFormat.LONG");
            return "";
        }
    }

    /**
     * getDateInstance() with no argument uses DateFormat.DEFAULT, which is the MEDIUM style.
     */
    public static String formatDate(Date date) {
        if (date == null) {
            Log.e(TAG, "Unexpected null value for date.");
            return "";
        } else {
            dateFormat.set(SimpleDateFormat.getDateInstance());
            return dateFormat.get().format(date);
        }
    }

    /**
     * The parameter is a SimpleDateFormat pattern such as Constants.STD_DATE_FORMAT. Because it
     * shadows the static field, the slot below has to be reached as FormatUtils.dateFormat.
     */
    public static String formatDate(Date date, String dateFormat) {
        if (date == null) {
            Log.e(TAG, "Unexpected null value for date.");
            return "";
        } else {
            FormatUtils.dateFormat.set(new SimpleDateFormat(dateFormat));
            return FormatUtils.dateFormat.get().format(date);
        }
    }

    /**
     * Returns null for a null or empty pattern, and also when the text does not fit the pattern:
     * pattern "yyyy-MM-dd" with text "abc" is logged and gives null, so callers must handle null.
     */
    public static Date parseDate(String dateString, String dateFormat) {
        if (TextUtils.isEmpty(dateFormat)) {
            return null;
        }
        try {
            FormatUtils.dateFormat.set(new SimpleDateFormat(dateFormat));
            return FormatUtils.dateFormat.get().parse(dateString);
        } catch (ParseException e) {
            Log.e(TAG, "Unsupported date string format." + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Parses with a pattern and reformats with a style code. The style is checked first, so an
     * unsupported style returns "" without parsing, and a failed parse also returns "".
     */
    public static String formatDateFromString(
            String dateString, String inFormat, int outFormatStyle) {
        if (isValidDateFormat(outFormatStyle)) {
            Date date = parseDate(dateString, inFormat);

            if (date == null) {
                return "";
            } else {
                dateFormat.set(SimpleDateFormat.getDateInstance(outFormatStyle));
                return dateFormat.get().format(date);
            }
        } else {
            Log.e(TAG, "Unsupported format, should be DateFormat.DEFAULT, DateFormat.FULL, " +
                    "DateFormat.SHORT, DateFormat.MEDIUM or DateFormat.LONG");
            return "";
        }
    }

    /**
     * Uses the same style check as formatDate, but with a time-only instance, so the result holds
     * the time of day and no date.
     */
    public static String formatTime(Date date, int timeFormatStyle) {
        if (isValidDateFormat(timeFormatStyle)) {
            dateFormat.set(SimpleDateFormat.getTimeInstance(timeFormatStyle));

            return dateFormat.get().format(date);
        } else {
            Log.e(TAG, "Unsupported format, should be DateFormat.DEFAULT, DateFormat.FULL, " +
                    "DateFormat.SHORT, DateFormat.MEDIUM or DateFormat.LONG");
            return "";
        }
    }

    /**
     * Builds its own formatter instead of using the per-thread slot and does not check either
     * style code, so both must be valid DateFormat style constants or getDateTimeInstance throws
     * IllegalArgumentException.
     */
    public static String formatDateAndTime(Date date, int dateFormatStyle, int timeFormatStyle) {
        String dateAndTime;
        DateFormat dateTime =
                SimpleDateFormat.getDateTimeInstance(dateFormatStyle,
                        timeFormatStyle);
        dateAndTime = dateTime.format(date);
        return dateAndTime;
    }

    /**
     * Method to retrieve the localized crop name from the resources.
     *
     * @param context            to retrieve resource string from.
     */
    public static String getLocalizedCropName(Context context, String code) {
        // With no context the raw code is returned unchanged. Otherwise the code is mapped through
        // LocalizedCropType to a string resource id, and that string is looked up.
        if (context != null) {
            LocalizedCropType crop = LocalizedCropType.findByCode(code);
            return context.getString(crop.getResourceId());
        } else {
            return code;
        }
    }

    public static String getLocalizedProductType(Context context, String type) {
        if (context != null) {
            // Only the exact string "hybrid" picks the hybrids label; any other value, null
            // included, gets the varieties label.
            return ("hybrid".equals(type)) ?
                    context.getString(R.string.yield_analysis_section_hybrids) :
                    context.getString(R.string.yield_analysis_section_varieties);
        } else {
            return type;
        }
    }

    /**
     * Method will format the field subtitle to include the operation, or the grower and farm,
     * depending on the user's organization access.
     *
     * @param context      the android context.
     * @param fieldSummary contains the subtitle data.
     * @return the formatted string.
     */
    public static String formatFieldSubtitle(Context context, FieldSummary fieldSummary) {
        String subtitle = "";
        // A null context or summary gives an empty string. The names go into the list as returned,
        // without the empty check and capitalisation that the other overload applies through add.
        if (context != null && fieldSummary != null) {
            List<String> subtitleElements = new ArrayList<>();
            if (Eva.isAllOperations(context)) {
                subtitleElements.add(fieldSummary.getOperationName());
            } else {
                subtitleElements.add(fieldSummary.getGrowerName());
                subtitleElements.add(fieldSummary.getFarmName());
            }
            subtitle = TextUtils.join(
                    context.getString(R.string.module_fields_separator), subtitleElements);
        }
        return subtitle;
    }

    /**
     * Method will format the field subtitle to include the operation, or the grower and farm,
     * depending on the user's organization access.
     *
     * @param context          the android context.
     * @param operationName    the owning operation name.
     * @param growerName       the growing grower name.
     * @param farmName         the growing farm name.
     * @param optionalInfoName some additional information to be displayed, i.e. notes count.
     * @param displayOptional  if true, optionalInfoName will be added to the list of subtitles.
     * @return the formatted string.
     */
    public static String formatFieldSubtitle(
            Context context,
            String operationName,
            String growerName,
            String farmName,
            String optionalInfoName,
            boolean displayOptional) {
        // Unlike the FieldSummary overload, this one does not null-check context, and each name
        // passes through add. Grower "smith", an empty farm and optional "3 notes" with
        // displayOptional true give "Smith", then the separator, then "3 notes".
        ArrayList<String> subtitleElements = new ArrayList<>();

        if (Eva.isAllOperations(context)) {
            add(operationName, subtitleElements);
        } else {
            add(growerName, subtitleElements);
            add(farmName, subtitleElements);
        }

        if (displayOptional) {
            add(optionalInfoName, subtitleElements);
        }

        return TextUtils.join(
                context.getString(R.string.module_fields_separator), subtitleElements);
    }

    /**
     * Skips null or empty items. StringUtils.capitalize upper-cases only the first character, so
     * "north farm" becomes "North farm".
     */
    private static void add(String item, List<String> itemList) {
        if (!TextUtils.isEmpty(item)) {
            itemList.add(StringUtils.capitalize(item));
        }
    }

    /**
     * In java.text.DateFormat the styles FULL, LONG, MEDIUM and SHORT are 0 to 3, and DEFAULT
     * equals MEDIUM, so this accepts exactly those four values.
     */
    public static boolean isValidDateFormat(int dateFormat) {
        return dateFormat == DateFormat.FULL
                || dateFormat == DateFormat.SHORT
                || dateFormat == DateFormat.MEDIUM
                || dateFormat == DateFormat.DEFAULT
                || dateFormat == DateFormat.LONG;
    }
}
