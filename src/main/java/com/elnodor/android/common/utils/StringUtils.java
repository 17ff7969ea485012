package com.elnodor.android.common.utils;

import java.util.List;

/**
 * Utils for string manipulation
 *
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Searches a String array for the given value
     * @param arr the array we're searching within
     * @param lookup the value we're searching form
     * @return index of matching element in arr, or -1 if not found
     */
    public static int indexOf(String[] arr, String lookup) {
        // Stops at the first match. A null element checked before the match throws
        // NullPointerException.
        int rc = -1;
        for (int i = 0; i < arr.length && rc == -1; i++) {
            if (arr[i].equals(lookup)) {
                rc = i;
            }
        }
        return rc;
    }

    public static String insertDelimiters(List<String> strings, String delim) {
        StringBuilder sb = new StringBuilder();
        for (String s : strings) { 
            // A delimiter goes in only once the output is non-empty, so empty leading strings add
            // none: ["", "a"] with "," gives "a".
            if (sb.length() != 0) {
                sb.append(delim);
            }
            sb.append(s);
        }
        return sb.toString();
    }
    
    public static String insertDelimiters(String[] strings, String delim) {
        StringBuilder sb = new StringBuilder();
        for (String s : strings) { 
            if (sb.length() != 0) {
                sb.append(delim);
            }
            sb.append(s);
        }
        return sb.toString();
    }
    
    /**
     * @param numReps Number of repetitions
     * @param orig Original string
     * @param delim Delimiter
     * @return original string repeated numReps times, delimited by delim
     */
    public static String repeatDelimited(int numReps, String orig, String delim) 
    {
        // Sized for numReps delimiters although only numReps - 1 are written: 3 reps of "ab" with
        // "," reserve 9 chars for "ab,ab,ab". A numReps of 0 gives an empty string; a negative one
        // throws here.
        int capLen = numReps * (orig.length() + delim.length());
        
        StringBuffer buf = new StringBuffer(capLen); 
        
        for (int i = 0; i < numReps; i++) {
            buf.append(orig);
            if (i < numReps - 1) {
                buf.append(delim);
            }
        }
        
        return buf.toString();
    }
}
