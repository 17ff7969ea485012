/*
 * Shared keys and paths for session archiving: folder segments under external storage, preference
 * keys for the two flags, the pseudo-header names that carry the status line inside the headers
 * file, and the suffixes of the two files written for each recorded request.
 */
package com.elnodor.growers.android.utils.archive;

public interface ArchiveConstants {
	String ARCHIVE_DIR_PATH = "/archive/FieldView/";
	String ARCHIVE_DB_PATH = "/db";
	String ARCHIVE_NET_PATH = "/net";

	String RECORD_ENABLED = "record-enabled";
	String PLAYBACK_ENABLED = "playback-enabled";
	String CONTENT_TYPE_HEADER = "Content-Type";
	String STATUS_MESSAGE_HEADER = "x-okhttp-response-message";
	String STATUS_CODE_HEADER = "x-okhttp-response-code";

	String SESSION_ARCHIVE_PREFERENCES = "session-archive-preferences";

	String DEFAULT_MEDIA_TYPE = "application/octet-stream";
	String HEADERS_FILE_SUFFIX = "_headers.txt";
	String BODY_FILE_SUFFIX = "_body.txt";
}
