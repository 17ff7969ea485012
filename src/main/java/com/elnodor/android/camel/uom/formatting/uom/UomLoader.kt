/*
 * Loads unit-of-measure JSON from app assets into the Uom singleton. Construction injects Moshi
 * through a Toothpick scope, and loadJson uses it to parse each asset. initSync picks a
 * display-units file by the default locale's country, falling back to the metric file, passes it
 * to Uom.consume, then loads the conversions file; initAsync runs the same steps on the IO
 * dispatcher.
 */
package com.elnodor.android.camel.uom.formatting.uom

import android.content.Context
import android.util.Log
import com.elnodor.android.camel.TypeConverterModule
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.openCamelScope
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okio.buffer
import okio.source
import org.json.JSONException
import org.json.JSONObject
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

class UomLoader(private val application: Context) {
    private val TAG: String = javaClass.simpleName
    val moshi: Moshi by EagerDelegateProvider(Moshi::class.java)

    /**
     * Must run before any load call, because the moshi delegate is filled by this injection.
     */
    init {
        KTP.openCamelScope()
            .installModules(TypeConverterModule())
            .inject(this)
    }

    fun initAsync() {
        CoroutineScope(CamelDispatchers.IO).launch {
            initSync()
        }
    }
    /**
     * Blocks the calling thread; Uom.getUnits calls it when its measurements map is empty. A null
     * document skips consume, but conversions still load.
     */
    fun initSync() {
        application?.let { context ->
            val doc = loadUomDoc(context, Locale.getDefault())
            doc?.let {
                Uom.getInstance().consume(it)
            }
            loadConversions(context)
        }
    }

    /**
     * For a locale with country US it looks for uom_US.json in the uom asset listing and loads
     * uom/uom_US.json, otherwise DEFAULT_FILE.
     */
    fun loadUomDoc(context: Context, locale: Locale): JSONObject? {
        val files: Array<String> = context.assets.list("uom")
        if (files.asList().contains(getFilename(locale))) {
            return loadJson(context, locale)
        }

        return loadJson(context, DEFAULT_FILE)
    }

    fun loadConversions(context: Context) {
        // Only JSONException is caught; consumeConversionJson clears conversionsMap first, so a
        // failure midway leaves it empty or partly filled.
        try {
            Uom
                .getInstance()
                .consumeConversionJson(
                    loadJson(context, UOM_CONVERSIONS_FILE)!!
                )
        } catch (e: JSONException) {
            e.printStackTrace()
            Log.e(TAG, e.toString())
        }
    }

    fun loadJson(context: Context, path: String): JSONObject? {
        var inputStream: InputStream? = null
        var inputStreamReader: InputStreamReader? = null
        // Parsing reads the stream through an okio buffer; the reader is only closed. JSON or IO
        // errors are logged and yield null.
        try {
            inputStream = context.assets.open(path)
            inputStreamReader = InputStreamReader(inputStream)
            val jsonAdapter = moshi.adapter(JSONObject::class.java)
            return jsonAdapter.fromJson(
                JsonReader.of(inputStream.source().buffer()),
            )
        } catch (e: JSONException) {
            Log.e(TAG, e.toString())
        } catch (e: IOException) {
            Log.e(TAG, e.toString())
        } finally {
            inputStreamReader.closeQuietly()
            inputStream.closeQuietly()
        }

        return null
    }

    /**
     * Null receivers do nothing; runtime exceptions from close propagate, others are swallowed.
     */
    fun Closeable?.closeQuietly() {
        try {
            this?.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (ignored: Exception) {
            // Do nothing.
        }
    }

    private fun loadJson(context: Context, locale: Locale): JSONObject? {
        val fileName = getFileAndPath(locale)
        return loadJson(context, fileName)
    }

    private fun getFilename(locale: Locale): String {
        return "uom_" + locale.country + ".json"
    }

    private fun getFileAndPath(locale: Locale): String {
        return "uom/" + getFilename(locale)
    }

    companion object {
        var DEFAULT_FILE = "uom/uom_metric.json"
            private set
        var UOM_CONVERSIONS_FILE = "uom/conversions/uom_conversions.json"
            private set
    }
}
