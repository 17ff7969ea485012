package com.elnodor.android.common.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * This utility class provides methods for comparing dates.
 */
public final class DateUtils {

    private DateUtils() {}

    /**
     * Checks whether of not two {@link Date} objects have the same day.
     *
     * @param firstDate  the first date to compare.
     * @param secondDate the second date to compare.
     * @return true if both dates are for the same day.
     */
    public static boolean isSameDay(Date firstDate, Date secondDate) {
        boolean isSame = false;

        if (firstDate != null && secondDate != null) {
            Calendar calFirst = Calendar.getInstance();
            calFirst.setTime(firstDate);

            Calendar calSecond = Calendar.getInstance();
            calSecond.setTime(secondDate);

            isSame = isSameDay(calFirst, calSecond);
        }

        return isSame;
    }

    /**
     * Checks whether of not two {@link Calendar} objects have the same day.
     *
     * @param firstCal  the first calendar to compare.
     * @param secondCal the second calendar to compare.
     * @return true if both calendars have the same day of the year.
     */
    public static boolean isSameDay(Calendar firstCal, Calendar secondCal) {
        return firstCal != null
                && secondCal != null
                && firstCal.get(Calendar.DAY_OF_YEAR) == secondCal.get(
                Calendar.DAY_OF_YEAR)
                && firstCal.get(Calendar.YEAR) == secondCal.get(Calendar.YEAR)
                && firstCal.get(Calendar.ERA) == secondCal.get(Calendar.ERA);
    }
}
