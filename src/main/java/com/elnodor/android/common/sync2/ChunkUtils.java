package com.elnodor.android.common.sync2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Utility methods to assist in chunking data sets.
 */

public class ChunkUtils {

    private static String TAG = ChunkUtils.class.getSimpleName();

    private ChunkUtils() {
        // Utility class, not meant to be instantiated.
    }

    /**
     * Returns a {@link List} of {@link List} objects.
     *
     * @param sourceList  The source list to break into smaller lists.
     * @param groupLength is the size of each sub {@link List}. Must be a non-negative value.
     * @return a {@link List} of {@link List} objects.
     */
    public static <T> List<List<T>> batch(List<T> sourceList, int groupLength) {
        if (sourceList == null) {
            return null;
        }

        List<List<T>> lists = new LinkedList<>();
        int groupSize = 0;
        List<T> group = new ArrayList<>(groupLength);

        for (int x = 0; x < sourceList.size(); x++) {
            if (groupSize == groupLength) {
                lists.add(group);
                group = new ArrayList<>(groupLength);
                groupSize = 0;
            }
            group.add(sourceList.get(x));
            groupSize++;
        }

        if (group.size() > 0) {
            lists.add(group);
        }
        return lists;
    }
}
