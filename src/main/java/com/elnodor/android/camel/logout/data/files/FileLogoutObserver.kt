/*
 * On logout, wipes the app's internal files directory, including the directory itself, with a
 * depth-first recursive delete run on the IO dispatcher.
 */
package com.elnodor.android.camel.logout.data.files

import android.content.Context
import com.elnodor.android.camel.logout.LogoutObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object FileLogoutObserver : LogoutObserver {

    override suspend fun notifyLogout(context: Context) {
        withContext(Dispatchers.IO) {
            deleteFilesRecursive(context.filesDir)
        }
    }

    suspend fun deleteFilesRecursive(fileOrDirectory: File?) {
        if (fileOrDirectory == null) return
        if (fileOrDirectory.isDirectory) {
            fileOrDirectory.listFiles().forEach { deleteFilesRecursive(it) }
            // File.delete removes only empty directories, so the children are deleted first.
            fileOrDirectory.delete()
            return
        }
        fileOrDirectory.delete()
    }
}
