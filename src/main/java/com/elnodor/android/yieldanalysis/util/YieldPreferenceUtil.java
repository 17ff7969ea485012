/*
 * Keeps two boolean flags in one app-private SharedPreferences file: whether the first-run
 * tooltips were seen, and whether the first sync finished. Each setter writes synchronously with
 * commit, and each getter returns false until its flag has been set.
 */
package com.elnodor.android.yieldanalysis.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class YieldPreferenceUtil {

    /**
     * Both flags live in this one file, so the key names below must stay distinct.
     */
    private static final String PREFERENCES = "YieldAnalysisPreferences";

    private static final String KEY_FTUX_SEEN = "ya_ftux_seen";

    private static final String KEY_FIRST_SYNC = "ya_first_sync";

	public static void setFtuxTooltipsSeen(Context context, boolean hasSeen) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putBoolean(KEY_FTUX_SEEN, hasSeen);
		// commit writes before returning, so a later getter in the same process reads the new
		// value.
		editor.commit();
	}
	
	public static boolean isFtuxTooltipsSeen(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);

		return sharedPreferences.getBoolean(KEY_FTUX_SEEN, false);
	}
	
	public static void setFirstSyncComplete(Context context, boolean hasSynced) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putBoolean(KEY_FIRST_SYNC, hasSynced);
		editor.commit();
	}
	
	public static boolean isFirstSyncComplete(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);

		return sharedPreferences.getBoolean(KEY_FIRST_SYNC, false);
	}

}
