/*
 * Rebuilds the local seed product tables from a database file packaged with the app, then
 * downloads custom seed products from a REST service. The work lambda rebuilds only when the
 * catalog table is empty or the saved update time differs from the current one: it clears four
 * tables, and importData copies the raw resource to a temporary file beside the main database,
 * attaches it and copies rows across with insert-select. The saved update time is written only
 * after a successful import, so a failed import leaves the catalog empty and is tried again on a
 * later run. The custom product download runs on every invocation, whether or not an import
 * happened.
 */
package com.elnodor.android.sync

import android.content.Context
import android.database.SQLException
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.common.room.BrandDao
import com.elnodor.android.common.room.CanonicalCropDatumDao
import com.elnodor.android.common.room.CatalogProductDatumDao
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.common.room.SeedCustomProductsDao
import com.elnodor.android.seedproduct.SeedProducts
import com.elnodor.android.seedproduct.pojos.v3.SeedCustomProducts
import com.elnodor.android.seedproduct.rest.v3.SeedProductRestClient
import com.elnodor.android.seedproduct.utils.SeedProductSyncUtils
import com.elnodor.growers.android.R
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import retrofit2.Response

/**
 * The second argument is 12 hours in milliseconds: 12 * 60 * 60 * 1000 = 43,200,000.
 */
class SeedProductInitializationDependency : AbstractDependency("seed_product_initialization", 12 * 60 * 60 * 1000L) {

    @Inject
    lateinit var restAdapter: SeedProductRestClient.Apis
    @Inject
    lateinit var importer: SeedProductImporter
    @Inject
    lateinit var catalogProductDatumDao: CatalogProductDatumDao
    @Inject
    lateinit var canonicalCropDatumDao: CanonicalCropDatumDao
    @Inject
    lateinit var brandDao: BrandDao
    @Inject
    lateinit var seedCustomProductsDao: SeedCustomProductsDao

    /**
     * The lambda returns the result of downloadSeedCustomProducts, so a failed seed import is only
     * logged and never changes the returned value.
     */
    override val work: suspend CoroutineScope.(context: Context) -> Boolean = @Suppress("LABEL_NAME_CLASH")
    {
        context: Context ->
        val savedLastUpdateTime = SeedProductSyncUtils.getSavedLastUpdateTime(context)
        val currentLastUpdateTime = SeedProductSyncUtils.getCurrentLastUpdateTime(context)

        if (catalogProductDatumDao.getSize() == 0 || savedLastUpdateTime != currentLastUpdateTime) {
            try {
                val db = ClimateDb.getDatabase(context).openHelper.writableDatabase

                // The insert-select statements in importData append rows, so the old rows are
                // removed first; otherwise they would remain next to the imported copies.
                canonicalCropDatumDao.deleteAll()
                brandDao.deleteAll()
                catalogProductDatumDao.deleteAll()
                catalogProductDatumDao.countryCodeDao.deleteAll()

                Log.d(LOG_TAG, "Syncing Room DB from packaged DB")
                importData(context, R.raw.seed_room, db)
                // This line is reached only if importData did not throw, so the stored time marks
                // a finished import.
                SeedProductSyncUtils.setLastUpdateTime(context, currentLastUpdateTime)

                SeedProducts.updateLocalization(context)

            } catch (e: Exception) {
                Log.e(LOG_TAG, "error importing seed database", e)
            }
        }
        downloadSeedCustomProducts()
    }

    @VisibleForTesting
    fun importData(context: Context, resId: Int, db: SupportSQLiteDatabase) {
        // extract the packaged database
        val input = importer.openResource(context, resId)
        // The temporary copy sits in the same directory as the main database file;
        // FileOutputStream truncates any existing seed_room.db.
        val seedDir = File(db.path).parentFile
        val tempDbFile = File(seedDir, "seed_room.db")
        val output = FileOutputStream(tempDbFile)
        try {
            val buffer = ByteArray(BUFFER_SIZE)
            var read: Int
            while (true) {
                read = input.read(buffer)

                // A return of -1 means end of stream. Only the count actually read is written,
                // because the final chunk is usually shorter than the buffer.
                if (read == -1) break
                output.write(buffer, 0, read)
            }
        } finally {
            input.close()
            output.close()
        }

        var isTransaction = db.inTransaction()

        // ATTACH cannot run inside an open transaction, so close it temporarily
        if (isTransaction) {
            // Marking the caller's transaction successful commits its work so far instead of
            // rolling it back. The beginTransaction in the finally block opens a new one so that
            // the caller's later endTransaction still has a transaction to end.
            db.setTransactionSuccessful()
            db.endTransaction()
        }
        try {
            val attach = "attach database '${tempDbFile.absolutePath}' as seed_import"

            db.execSQL(attach)

            // now copy all the records from the packaged DB into the main DB
            db.execSQL("insert into CanonicalCropDatum select * from seed_import.CanonicalCropDatum")
            db.execSQL("insert into Brand select * from seed_import.Brand")
            db.execSQL("insert into CatalogProductDatum select * from seed_import.CatalogProductDatum")
            db.execSQL("insert into CountryCode select * from seed_import.CountryCode")
        } catch (e: SQLException) {
            Log.e(LOG_TAG, "error importing seed database", e)
            // Rethrowing lets the work lambda's catch skip setLastUpdateTime.
            throw e
        } finally {
            try {
                // A detach failure is only logged, so that the file delete and the transaction
                // restore below still run.
                db.execSQL("detach database seed_import")
            } catch (e: SQLException) {
                Log.e(LOG_TAG, "error detaching seed import database", e)
            }

            // clean up
            tempDbFile.delete()
            if (isTransaction) {
                db.beginTransaction()
            }
        }
    }

    private fun downloadSeedCustomProducts(): Boolean {
        try {
            val response = restAdapter.getCustomProducts(true).execute()
            // A failed status is only logged; processing continues with whatever body() returns.
            if (!isResponseSuccessful(response)) {
                Log.e(LOG_TAG, "Service down or retrofit error - SeedCustomProduct data ${response.message()}")
            }
            val body = response.body()
            if (body != null) {
                val saves = mutableListOf<SeedCustomProducts>()
                val deletes = mutableListOf<SeedCustomProducts>()

                // Null entries are skipped. Every other entry goes into either deletes or saves,
                // and both lists are applied in a single insertDelete call.
                for (i in 0 until body.data.size) {
                    val data = body.data[i]
                    if (data != null) {
                        if (data.isDeleted()) deletes += data else saves += data
                    }
                }
                seedCustomProductsDao.insertDelete(saves, deletes)
            }
        } catch (error: HttpException) {
            Log.e(LOG_TAG, "Service down or retrofit error - SeedCustomProduct data", error)
        } catch (throwable: Exception) {
            Log.e(LOG_TAG, "threw an exception parsing or inserting SeedCustomProduct data", throwable)
            return false
        }
        return true
    }

    private fun <T> isResponseSuccessful(response: Response<T>): Boolean {
        // HTTP 304 (Not Modified) is counted as success along with the 2xx codes.
        return response.isSuccessful || response.code() == 304
    }

    @VisibleForTesting
    object SeedProductImporter {
        /**
         * openRawResource throws Resources.NotFoundException if the id does not exist.
         */
        fun openResource(context: Context, resId: Int): InputStream = context.resources.openRawResource(resId)
    }

    companion object {
        /**
         * This is 65,536 bytes.
         */
        private const val BUFFER_SIZE = 1024 * 64
    }
}
