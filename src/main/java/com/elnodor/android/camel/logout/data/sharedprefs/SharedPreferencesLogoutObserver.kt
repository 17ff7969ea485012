/*
 * On logout, deletes every entry listed directly inside the app's shared_prefs data directory,
 * running the file work on the IO dispatcher.
 */
package com.elnodor.android.camel.logout.data.sharedprefs

import android.content.Context
import com.elnodor.android.camel.logout.LogoutObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object SharedPreferencesLogoutObserver : LogoutObserver {
	private var SHARED_PREFS_DIR = "shared_prefs"

	override suspend fun notifyLogout(context: Context) = withContext(Dispatchers.IO) {
		val dir = File(context.applicationInfo.dataDir, SHARED_PREFS_DIR)
		// Skipped when the directory is absent or not a directory.
		if (dir.exists() && dir.isDirectory){
			dir.listFiles().forEach {file ->
				file.delete()
			}
		}
	}
}
