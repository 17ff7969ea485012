/*
 * Turns a record-and-replay mode for HTTP traffic on and off, and copies the app's database files
 * to external storage. setRecordingEnabled and setPlaybackEnabled store a flag in private shared
 * preferences. They then rebuild both the authenticated and the plain OkHttpClient held by
 * ClimateNetwork3, with an ArchiveInterceptor or PlaybackInterceptor added or removed. The
 * enabling call also stores the username prefix that names the per-user folder under the archive
 * directory, and archiveDatabases and the recording interceptor both write into that folder. The
 * public mutators are synchronized on the single shared instance.
 */
package com.elnodor.growers.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.elnodor.android.climatehttp.ClimateNetwork3;
import com.elnodor.android.log.Log;
import com.elnodor.growers.android.utils.archive.ArchiveConstants;
import com.elnodor.growers.android.utils.archive.ArchiveInterceptor;
import com.elnodor.growers.android.utils.archive.PlaybackInterceptor;

import java.io.File;

import okhttp3.OkHttpClient;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class SessionArchiveUtil implements ArchiveConstants {
	private static final String TAG = SessionArchiveUtil.class.getSimpleName();
	/**
	 * Created eagerly with the default provider; the constructor that takes a provider is private,
	 * so only this class can swap in another one.
	 */
	private static final SessionArchiveUtil instance = new SessionArchiveUtil();
	/**
	 * Supplies the network singleton, the external storage root and the databases folder, so every
	 * environment lookup in this class goes through this one object.
	 */
	private final DependencyProvider dependencyProvider;

	public static SessionArchiveUtil getInstance() {
		return instance;
	}

	private SessionArchiveUtil() {
		this.dependencyProvider = new DefaultDependencyProvider();
	}

	private SessionArchiveUtil(DependencyProvider dependencyProvider) {
		this.dependencyProvider = dependencyProvider;
	}

	/**
	 * The part of the login before the first '@', set by either enable call and used as the
	 * per-user archive folder name; it stays null until an enable call runs with enabled true.
	 */
	private String username;

	/**
	 * Kept so the same instance can later be found in and removed from the clients; null while not
	 * installed.
	 */
	private ArchiveInterceptor archiveInterceptor;
	private PlaybackInterceptor playbackInterceptor;

	public String getUsername() {
		return username;
	}

	public synchronized void setRecordingEnabled(Context context, String username, boolean enabled) {
		SharedPreferences preferences = context.getSharedPreferences(SESSION_ARCHIVE_PREFERENCES, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(RECORD_ENABLED, enabled);
		// commit writes synchronously, so the flag is stored before the interceptors change.
		editor.commit();

		if (enabled) {
			// For example 'a@b' becomes 'a'; a name without '@' is kept whole.
			this.username = username.split("@")[0];
			addArchiveInterceptor(context);
		} else {
			// Disabling leaves the stored username unchanged.
			removeArchiveInterceptor(context);
		}
	}

	public synchronized void setPlaybackEnabled(Context context, String username, boolean enabled) {
		SharedPreferences preferences = context.getSharedPreferences(SESSION_ARCHIVE_PREFERENCES, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(PLAYBACK_ENABLED, enabled);
		editor.commit();

		if (enabled) {
			this.username = username.split("@")[0];
			addPlaybackInterceptor(context);
		} else {
			removePlaybackInterceptor(context);
		}

	}

	/**
	 * Copies each entry of the app's databases folder into <external
	 * storage>/archive/FieldView/<username>/db under the same name, overwriting earlier copies. If
	 * the target folder cannot be made, it logs and returns; a failure on one file is logged and
	 * the loop moves on to the next.
	 */
	public synchronized void archiveDatabases(Context context) {
		Log.d(TAG, "Copying databases to sdcard");
		File dbDir = dependencyProvider.getDatabaseDirectory(context);
		File archiveDir = new File(dependencyProvider.getExternalStorageDirectory().getAbsolutePath() + ARCHIVE_DIR_PATH + this.username + ARCHIVE_DB_PATH);
		if (!archiveDir.exists() && !archiveDir.mkdirs()) {
			Log.e(TAG, "Unable to create directory: " + archiveDir.getAbsolutePath());
			return;
		}
		if (dbDir.exists() && dbDir.isDirectory()) {
			for (File file : dbDir.listFiles()) {
				try (BufferedSink sink = Okio.buffer(Okio.sink(new File(archiveDir, file.getName())));
					 Source source = Okio.source(file)) {
					sink.writeAll(source);
				} catch (Exception e) {
					Log.e(TAG, "Unable to copy database file file: " + file.getName());
				}
			}
		}
	}

	/**
	 * Reports only the stored flag, false if it was never set; it does not check whether the
	 * interceptor is installed in the clients.
	 */
	public boolean isRecordingEnabled(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(SESSION_ARCHIVE_PREFERENCES, Context.MODE_PRIVATE);
		return preferences.getBoolean(RECORD_ENABLED, false);
	}

	public boolean isPlaybackEnabled(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(SESSION_ARCHIVE_PREFERENCES, Context.MODE_PRIVATE);
		return preferences.getBoolean(PLAYBACK_ENABLED, false);
	}

	/**
	 * Creates the interceptor once and reuses it. For each of the two shared clients it builds a
	 * copy with the interceptor appended and stores that copy back in ClimateNetwork3.
	 * OkHttpClient cannot be changed in place, so replacing the stored client is what makes new
	 * calls go through the interceptor.
	 */
	private void addArchiveInterceptor(Context context) {

		Log.d(TAG, "Adding Archive Interceptor");

		// The interceptor keeps the username and folder from when it was created; a later enable
		// with another user reuses it until it has been removed.
		if (this.archiveInterceptor == null) {
			this.archiveInterceptor = new ArchiveInterceptor(dependencyProvider.getExternalStorageDirectory(), username);
		}

		// Adds Archive Interceptor to the ClimateAuthenticatedHttpClient built in climate http.
		OkHttpClient httpClient = dependencyProvider.getClimateNetwork3().getAuthHttpClient(context);
		//.. rebuild the httpClient, adding the interceptor only if it is not already there
		OkHttpClient.Builder builder = httpClient.newBuilder();
		// The interceptors do not override equals, so this is an identity check that keeps
		// repeated enable calls from appending the same instance twice.
		if (!httpClient.interceptors().contains(this.archiveInterceptor)) {
			builder.interceptors().add(this.archiveInterceptor);
		}
		httpClient = builder.build();
		dependencyProvider.getClimateNetwork3().setAuthHttpClient(httpClient);

		// Adds Archive Interceptor to the ClimateHttpClient built in climate http.
		httpClient = dependencyProvider.getClimateNetwork3().getHttpClient(context);
		//.. rebuild the httpClient, adding the interceptor only if it is not already there
		builder = httpClient.newBuilder();
		if (!httpClient.interceptors().contains(this.archiveInterceptor)) {
			builder.interceptors().add(this.archiveInterceptor);
		}
		httpClient = builder.build();
		dependencyProvider.getClimateNetwork3().setHttpClient(httpClient);
	}

	/**
	 * Same steps as addArchiveInterceptor for the playback interceptor. Because it answers without
	 * calling chain.proceed, interceptors placed after it in the same client's list do not run.
	 */
	private void addPlaybackInterceptor(Context context) {

		Log.d(TAG, "Adding Playback Interceptor");

		if (this.playbackInterceptor == null) {
			this.playbackInterceptor = new PlaybackInterceptor(dependencyProvider.getExternalStorageDirectory(), username);
		}

		// Adds Playback Interceptor to the ClimateAuthenticatedHttpClient built in climate http.
		OkHttpClient httpClient = dependencyProvider.getClimateNetwork3().getAuthHttpClient(context);
		//.. rebuild the httpClient, adding the interceptor only if it is not already there
		OkHttpClient.Builder builder = httpClient.newBuilder();
		if (!httpClient.interceptors().contains(this.playbackInterceptor)) {
			builder.interceptors().add(this.playbackInterceptor);
		}
		httpClient = builder.build();
		dependencyProvider.getClimateNetwork3().setAuthHttpClient(httpClient);

		// Adds Playback Interceptor to the ClimateHttpClient built in climate http.
		httpClient = dependencyProvider.getClimateNetwork3().getHttpClient(context);
		//.. rebuild the httpClient, adding the interceptor only if it is not already there
		builder = httpClient.newBuilder();
		if (!httpClient.interceptors().contains(this.playbackInterceptor)) {
			builder.interceptors().add(this.playbackInterceptor);
		}
		httpClient = builder.build();
		dependencyProvider.getClimateNetwork3().setHttpClient(httpClient);
	}

	/**
	 * Returns early when no interceptor was created. Otherwise it rebuilds both clients without
	 * the interceptor and then drops the reference, so the next enable creates a fresh one with
	 * the current username.
	 */
	private void removeArchiveInterceptor(Context context) {
		Log.d(TAG, "Removing Archive Interceptor");
		if (this.archiveInterceptor == null) {
			return;
		}

		OkHttpClient httpClient = dependencyProvider.getClimateNetwork3().getAuthHttpClient(context);
		OkHttpClient.Builder builder = httpClient.newBuilder();
		if (httpClient.interceptors().contains(this.archiveInterceptor)) {
			builder.interceptors().remove(this.archiveInterceptor);
		}
		httpClient = builder.build();
		dependencyProvider.getClimateNetwork3().setAuthHttpClient(httpClient);

		// Removes Archive Interceptor from the ClimateHttpClient built in climate http.
		httpClient = dependencyProvider.getClimateNetwork3().getHttpClient(context);
		//.. rebuild the httpClient without the interceptor
		builder = httpClient.newBuilder();
		if (httpClient.interceptors().contains(this.archiveInterceptor)) {
			builder.interceptors().remove(this.archiveInterceptor);
		}
		httpClient = builder.build();
		dependencyProvider.getClimateNetwork3().setHttpClient(httpClient);
		this.archiveInterceptor = null;
	}

	private void removePlaybackInterceptor(Context context) {
		Log.d(TAG, "Removing Playback Interceptor");
		if (this.playbackInterceptor == null) {
			return;
		}

		// Removes playback Interceptor from the ClimateAuthenticatedHttpClient built in climate http.
		OkHttpClient httpClient = dependencyProvider.getClimateNetwork3().getAuthHttpClient(context);
		//.. rebuild the httpClient without the interceptor
		OkHttpClient.Builder builder = httpClient.newBuilder();
		if (httpClient.interceptors().contains(this.playbackInterceptor)) {
			builder.interceptors().remove(this.playbackInterceptor);
		}
		httpClient = builder.build();
		dependencyProvider.getClimateNetwork3().setAuthHttpClient(httpClient);


		// Removes playback Interceptor from the ClimateHttpClient built in climate http.
		httpClient = dependencyProvider.getClimateNetwork3().getHttpClient(context);
		//.. rebuild the httpClient without the interceptor
		builder = httpClient.newBuilder();
		if (httpClient.interceptors().contains(this.playbackInterceptor)) {
			builder.interceptors().remove(this.playbackInterceptor);
		}
		httpClient = builder.build();
		dependencyProvider.getClimateNetwork3().setHttpClient(httpClient);
		this.playbackInterceptor = null;
	}


	/**
	 * Production provider, backed by the global network singleton and the device's external
	 * storage root.
	 */
	private static class DefaultDependencyProvider implements DependencyProvider {
		@Override
		public ClimateNetwork3 getClimateNetwork3() {
            return ClimateNetwork3.getInstance();
		}

		@Override
		public File getExternalStorageDirectory() {
			return Environment.getExternalStorageDirectory();
		}

		@Override
		public File getDatabaseDirectory(Context context) {
			// <app data dir>/databases, the folder Android uses by default for the app's SQLite
			// files.
			return new File(context.getApplicationInfo().dataDir, "databases");
		}
	}

	private interface DependencyProvider {
		ClimateNetwork3 getClimateNetwork3();
		File getExternalStorageDirectory();
		File getDatabaseDirectory(Context context);
	}
}
