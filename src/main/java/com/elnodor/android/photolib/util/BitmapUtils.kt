/*
 * Decodes images from a content Uri or a file at reduced size, reads their rotation, and writes
 * rotated copies as JPEG. downscaleBitmap first reads only the bounds, then picks a power-of-two
 * sample size with calculateInSampleSize and decodes again with sampling. After that,
 * scaleDownBitmap resizes the result so its longer side fits. getOrientation asks the content
 * resolver for the media store orientation and falls back to getBitmapRotation, which maps the
 * EXIF tag to degrees.
 */
package com.elnodor.android.photolib.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import com.elnodor.android.log.Log
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object BitmapUtils {

    private val TAG = BitmapUtils::class.java.simpleName
    private const val DEFAULT_COMPRESSION_QUALITY = 100

    /**
     * Doubles the sample size while both halved dimensions divided by it still exceed the request,
     * so the sampled image stays at least the requested size. For example, with 4000x3000 and 800,
     * the halves are 2000x1500. At size 1 both exceed 800, so it becomes 2. Then 1000 exceeds 800
     * but 750 does not, so it returns 2. It returns 1 when the image already fits, and it needs
     * outWidth and outHeight from a bounds decode.
     */
    @JvmStatic
    fun calculateInSampleSize(bitmapOptions: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val photoHeight = bitmapOptions.outHeight
        val photoWidth = bitmapOptions.outWidth

        var inSimpleSize = 1

        if (photoHeight > reqHeight || photoWidth > reqWidth) {
            val halfHeight = photoHeight / 2
            val halfWidth = photoWidth / 2

            while (halfHeight / inSimpleSize > reqHeight && halfWidth / inSimpleSize > reqWidth) {
                inSimpleSize *= 2
            }
        }
        return inSimpleSize
    }

    @JvmStatic
    fun scaleDownBitmap(bitmap: Bitmap, maxPixels: Int): Bitmap {
        var width = bitmap.width.toFloat()
        var height = bitmap.height.toFloat()

        if (width > height) {
            if (width > maxPixels) {
                height = height * (maxPixels / width)
                width = maxPixels.toFloat()
            }
        } else {
            if (height > maxPixels) {
                width = width * (maxPixels / height)
                height = maxPixels.toFloat()
            }
        }

        return  Bitmap.createScaledBitmap(bitmap, width.roundToInt(), height.roundToInt(), false)
    }

    @JvmStatic
    fun getOrientation(context: Context, photoUri: Uri): Int {
        val cursor = context.contentResolver.query(
            photoUri, arrayOf(MediaStore.Images.ImageColumns.ORIENTATION),
            null, null, null
        )

        cursor?.use {
            if (it.moveToFirst()) {
                if (it.columnCount > 0) {
                    return it.getInt(0)
                }
            }
        }

        return getBitmapRotation(File(photoUri.path!!))
    }

    @JvmStatic
    fun getBitmapRotation(f: File): Int {
        val exif = ExifInterface(f.absolutePath)
        val orientation: Int = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0 // Either orientation is UNDEFINED, or ORIENTATION_NORMAL, or ORIENTATION_FLIP??, or ??
        }
    }

    /**
     * The stream is opened twice because the bounds pass consumes it. Returns null when the pixel
     * decode fails, and the sampled source is recycled when scaling made a new bitmap.
     */
    fun downscaleBitmap(context: Context, uri: Uri, size: Int): Bitmap? {

        //decode size
        var bitmap: Bitmap? = null

        val options = BitmapFactory.Options()
        // Fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true

        var stream: InputStream? = null
        try {
            stream = context.contentResolver.openInputStream(uri)
            BitmapFactoryInstrumentation.decodeStream(stream, null, options)
            options.inSampleSize = calculateInSampleSize(options, size, size)
        } finally {
            if (stream != null) {
                stream.close()
            }
        }

        // Cleared so the second decode returns pixels, using the sample size computed above.
        options.inJustDecodeBounds = false
        try {
            stream = context.contentResolver.openInputStream(uri)
            @SuppressLint("NewApi") val source = BitmapFactoryInstrumentation.decodeStream(stream, null, options)
            if (source != null) {
                bitmap = scaleDownBitmap(source, size)
                if (bitmap !== source) {
                    source.recycle()
                }
            }
        } finally {
            stream?.close()
        }

        return bitmap
    }

    @JvmStatic
    fun downscaleBitmap(file: File, size: Int): Bitmap? {
        //decode size
        var bitmap: Bitmap? = null

        val options: BitmapFactory.Options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        var stream: InputStream? = null
        try {
            stream = FileInputStream(file)
            BitmapFactoryInstrumentation.decodeStream(stream, null, options)
            options.inSampleSize = calculateInSampleSize(
                options, size,
                size
            )
        } finally {
            if (stream != null) {
                stream.close()
            }
        }

        options.inJustDecodeBounds = false

        try {
            stream = FileInputStream(file)
            val source = BitmapFactoryInstrumentation.decodeStream(stream, null, options)
            if (source != null) {
                bitmap = scaleDownBitmap(source, size)
                if (bitmap !== source) {
                    source.recycle()
                }
            }
        } finally {
            stream?.close()
        }

        return bitmap
    }

    @JvmStatic
    fun rotateBitmap(bitmapIn: Bitmap, fileOut: File, rotate: Int): Bitmap {
        val m = Matrix()
        m.postRotate(rotate.toFloat())

        val bitmapOutput =
            Bitmap.createBitmap(bitmapIn, 0, 0, bitmapIn.width, bitmapIn.height, m, false)
        if (bitmapOutput !== bitmapIn) {
            bitmapIn.recycle()
        }

        // write to the output file
        val out = FileOutputStream(fileOut.absolutePath)
        try {
            // Exceptions from compress propagate, while a failure to close is only logged.
            bitmapOutput.compress(Bitmap.CompressFormat.JPEG, DEFAULT_COMPRESSION_QUALITY, out)
        } finally {
            try {
                out.close()
            } catch (e: IOException) {
                Log.w(TAG, "threw an exception trying to close the file " + fileOut.absolutePath, e)
            }
        }

        return bitmapOutput
    }
}
