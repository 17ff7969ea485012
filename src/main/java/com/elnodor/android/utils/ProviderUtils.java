package com.elnodor.android.utils;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.List;

public class ProviderUtils {

    /**
     * Gets the views Uri for a particular table
     *
     * @param originalUri the Uri whose authority and leading path segments are reused
     * @param tableName   the destination table
     * @return the Uri for the table
     */
    public static Uri getUriForTable(Uri originalUri, String tableName) {
        return getUriBuilderForTable(originalUri, tableName).build();
    }

    /**
     * Gets the views Uri for a particular table
     *
     * @param originalUri the Uri whose authority and leading path segments are reused
     * @param tableName   the destination table
     * @return a builder for the table Uri
     */
    public static Uri.Builder getUriBuilderForTable(Uri originalUri, String tableName) {
        final List<String> newSegments = originalUri.getPathSegments();

        final Uri.Builder outBuilder = new Uri.Builder();
        outBuilder.authority(originalUri.getAuthority());
        outBuilder.scheme(ContentResolver.SCHEME_CONTENT);

        // do not put the last one in
        for (int i = 0; i < newSegments.size() - 1; i++) {
            outBuilder.appendPath(newSegments.get(i));
        }

        outBuilder.appendPath(tableName);

        return outBuilder;
    }


    /**
     * Gets the views Uri for a particular table
     *
     * @param destinationAuthority the authority for the destination
     * @param tclass               the destination table Class type
     * @return the Uri for the table
     */
    public static Uri getUriForTable(String destinationAuthority, @SuppressWarnings("rawtypes") Class tclass) {
        return getUriBuilderForTable(destinationAuthority, tclass).build();
    }

    /**
     * Gets the views Uri for a particular table
     *
     * @param destinationAuthority the authority for the destination
     * @param tclass               the destination table Class type
     * @return a builder for the table Uri
     */
    public static Uri.Builder getUriBuilderForTable(String destinationAuthority, @SuppressWarnings("rawtypes") Class tclass) {
        final Uri.Builder outBuilder = new Uri.Builder();
        outBuilder.authority(destinationAuthority);
        outBuilder.scheme(ContentResolver.SCHEME_CONTENT);

        // The class's simple name is the table segment. The package is dropped, and renaming the
        // class changes the Uri.
        outBuilder.appendPath(tclass.getSimpleName());

        return outBuilder;
    }

    /**
     * Gets the views Uri for a particular table
     *
     * @param destinationAuthority the authority for the destination
     * @param tableName            the destination table
     * @return the Uri for the table
     */
    public static Uri getUriForTable(String destinationAuthority, String tableName) {
        return getUriBuilderForTable(destinationAuthority, tableName).build();
    }

    /**
     * Gets the views Uri for a particular table
     *
     * @param destinationAuthority the authority for the destination
     * @param tableName            the destination table
     * @return a builder for the table Uri
     */
    public static Uri.Builder getUriBuilderForTable(String destinationAuthority, String tableName) {
        final Uri.Builder outBuilder = new Uri.Builder();
        outBuilder.authority(destinationAuthority);
        outBuilder.scheme(ContentResolver.SCHEME_CONTENT);

        outBuilder.appendPath(tableName);

        return outBuilder;
    }
}
