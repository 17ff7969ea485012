/*
 * Keeps one SQLite database with a single table that records, for each HTTP exchange passed to
 * logRequest, the URL, start timestamp, elapsed time, body length, gzip-compressed length and
 * status code. logRequest reads the whole response body to measure it, so it returns a rebuilt
 * Response carrying the same bytes, and callers must use that return value instead of the one they
 * passed in. logRequest and clearLog share one lazily created helper, and onCreate builds the
 * table the first time a writable database is opened.
 */
package com.elnodor.android.climatehttp.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elnodor.android.log.Log;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetworkLoggingSQLOpenHelper extends SQLiteOpenHelper {

    private static final String TAG = NetworkLoggingSQLOpenHelper.class.getSimpleName();

    /**
     * Stays 1 while onUpgrade is empty; raising it would call onUpgrade, which leaves the schema
     * unchanged.
     */
    private static final int DB_VERSION = 1;

    public static final String TABLE_NETWORK_LOGGING   = "network_logging";
    public static final String FIELD_SEQUENCE          = "sequence";
    public static final String FIELD_URL               = "url";
    public static final String FIELD_TIMESTAMP         = "timestamp";
    public static final String FIELD_TIME_ELAPSED      = "time_elapsed";
    public static final String FIELD_CONTENT_LENGTH    = "content_length";
    public static final String FIELD_COMPRESSED_LENGTH = "compressed_length";
    public static final String FIELD_RESPONSE_CODE     = "response_code";

    private static NetworkLoggingSQLOpenHelper instance = null;

    /**
     * Builds the helper on the first call only; later calls return that same object and ignore
     * their context argument.
     */
    public static NetworkLoggingSQLOpenHelper getInstance(Context context) {
        if (null == instance) {
            instance = new NetworkLoggingSQLOpenHelper(context);
        }
        return instance;
    }

    private NetworkLoggingSQLOpenHelper(Context context) {
        super(context, "network_logging.db", null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase){
        // Column sequence is an autoincrementing key, so rows keep insertion order; timestamp and
        // time_elapsed hold milliseconds as logRequest writes them.
        String query = String.format(
                "CREATE TABLE %s (%s INTEGER PRIMARY KEY AUTOINCREMENT, %s VARCHAR(1024), %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER)",
                TABLE_NETWORK_LOGGING,
                FIELD_SEQUENCE,
                FIELD_URL,
                FIELD_TIMESTAMP,
                FIELD_TIME_ELAPSED,
                FIELD_CONTENT_LENGTH,
                FIELD_COMPRESSED_LENGTH,
                FIELD_RESPONSE_CODE
        );
        // A non-null database always passes this instanceof test, so the statement runs through
        // SQLiteInstrumentation.execSQL.
        if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
            sqLiteDatabase.execSQL(query);
        }else{
            SQLiteInstrumentation.execSQL(sqLiteDatabase, query);
        }
    }

    /**
     * Deletes every row but keeps the table, because the null where clause selects all rows.
     */
    public static void clearLog(Context context) {
        SQLiteDatabase database = getInstance(context).getWritableDatabase();
        if (!(database instanceof SQLiteDatabase)) {
            database.delete(TABLE_NETWORK_LOGGING, null, null);
        }else{
            SQLiteInstrumentation.delete(database, TABLE_NETWORK_LOGGING, null, null);
        }
    }

    /**
     * Expects timestamp to be the System.currentTimeMillis value taken when the request started; a
     * timestamp of 1000 read at 1250 stores time_elapsed 250. An IOException while reading or
     * compressing is logged and rethrown wrapped in a new IOException.
     */
    public static Response logRequest(Context context, Request request, Response response, long timestamp) throws IOException {
        try {
            // Measured before the body is read below, so the time spent in bytes() is not
            // included.
            long timeElapsed = System.currentTimeMillis() - timestamp;

            byte[] bytes = response.body().bytes();
            int uncompressedLength = bytes.length;
            int compressedLength = gzippedSize(bytes);

            // The body was consumed above, so rebuild the response around a fresh copy of it
            Response.Builder builder = new Response.Builder();
            builder.request(request);
            builder.protocol(response.protocol());
            // Pairs the buffered bytes with the original media type.
            ResponseBody body = ResponseBody.create(response.body().contentType(), bytes);
            if (!(builder instanceof Response.Builder)) {
                builder.body(body);
            }else{
                OkHttp3Instrumentation.body(builder, body);
            }
            // Headers, code, handshake and message are copied so the rebuilt response matches the
            // original apart from its in-memory body.
            builder.headers(response.headers());
            builder.code(response.code());
            builder.handshake(response.handshake());
            builder.message(response.message());
            response = builder.build();

            NetworkLoggingSQLOpenHelper helper = getInstance(context);

            ContentValues contentValues = new ContentValues();
            contentValues.put(FIELD_TIMESTAMP,         timestamp);
            contentValues.put(FIELD_TIME_ELAPSED,      timeElapsed);
            contentValues.put(FIELD_URL,               request.url().toString());
            contentValues.put(FIELD_CONTENT_LENGTH,    uncompressedLength);
            contentValues.put(FIELD_COMPRESSED_LENGTH, compressedLength);
            contentValues.put(FIELD_RESPONSE_CODE,     response.code());

            SQLiteDatabase database = helper.getWritableDatabase();
            if (!(database instanceof SQLiteDatabase)) {
                // CONFLICT_REPLACE only acts on a duplicate key; sequence is not supplied, so each
                // call adds a new row.
                database.insertWithOnConflict(TABLE_NETWORK_LOGGING, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            }else{
                SQLiteInstrumentation.insertWithOnConflict(database, TABLE_NETWORK_LOGGING, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            }

            return response;
        } catch (IOException e) {
            Log.e(TAG, "threw an exception logging request", e);
            throw new IOException(e);
        }
    }

    /**
     * Returns the size of the whole gzip stream, header and trailer included, so even an empty
     * array gives a size above zero; 4096 is the compressor's buffer size, not an input limit.
     */
    private static int gzippedSize(byte[] bytes) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream, 4096);
        gzipOutputStream.write(bytes, 0, bytes.length);
        // Writes the remaining compressed data and the trailer so the size below counts the
        // complete stream.
        gzipOutputStream.finish();
        gzipOutputStream.close();
        outputStream.close();
        return outputStream.size();
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1){
    }

    /**
     * Left empty so opening a database stored at a higher version does nothing, instead of the
     * SQLiteOpenHelper default, which throws.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion){
    }
}
