/*
 * Background worker that runs one dependency chosen by a factory key in its input data and logs
 * the run as a stats record. Injection happens at construction, so factory and dao are set before
 * doWork runs. The work result mirrors the dependency's boolean result.
 */
package com.elnodor.android.camel.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.openCamelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

internal class DependencySyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    val factory: DependencyFactory by EagerDelegateProvider(DependencyFactory::class.java)
    val dao: DependencySyncStatsDao by EagerDelegateProvider(DependencySyncStatsDao::class.java)

    companion object {
        val FACTORY_KEY = "factory_key"
    }

    init {
        KTP.openCamelScope().inject(this)
    }

    override suspend fun doWork(): Result = coroutineScope {
        withContext(CamelDispatchers.IO) {
            val startTime = System.currentTimeMillis()
            // A missing key fails the work at once, and no stats record is written.
            val factoryKey = inputData.getString(
                FACTORY_KEY
            ) ?: return@withContext Result.failure()

            val dependency = factory.getDependency(factoryKey)

            // An unknown key or a null run counts as success, so it is still logged and reported
            // as successful.
            val success = dependency?.run?.invoke(this, applicationContext) ?: true

            // The "Work Manager:" prefix keeps these names apart from other record names, and
            // endTime is taken after run finishes.
            dao.insert(
                DependencySyncStats(
                    name = "Work Manager:$factoryKey",
                    startTime = startTime,
                    endTime = System.currentTimeMillis(),
                    success = success
                )
            )

            if (success) Result.success() else Result.failure()
        }
    }
}
