/*
 * Lets a fragment get a photo from the camera or the gallery and turns it into a downscaled,
 * upright JPEG in app-private storage. getPhoto shows a chooser dialog. The camera path asks for
 * permissions, creates a target file and remembers its Uri in lastPickedImageUri before starting
 * the capture activity. The gallery path starts an image picker. The host fragment must pass its
 * activity results to handleOnActivityResult, which decodes, rotates and saves the image. It must
 * also pass its state to onSaveInstanceState and onCreate so the remembered Uri is kept across a
 * save and restore.
 */
package com.elnodor.android.photolib

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import com.elnodor.android.common.ui.ClimateBaseFragment
import com.elnodor.android.common.utils.OnGrantedCommand
import com.elnodor.android.photolib.util.BitmapUtils
import com.elnodor.android.scoutinglib.model.Asset
import com.elnodor.growers.android.R
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable

/**
 * lastPickedImageUri is the state shared between starting an activity and handling its result, and
 * every dialog, permission and activity call goes through parentFragment.
 */
class ClimatePhoto(private val parentFragment: ClimateBaseFragment) {

    /** Uri of the last image picked by the user */
    private var lastPickedImageUri: Uri? = null

    /**
     * Nothing is written when no Uri is set, so a later onCreate then leaves the field as it is.
     */
    fun onSaveInstanceState(savedInstanceState: Bundle) {
        if (lastPickedImageUri != null) {
            savedInstanceState.putString(LAST_PICKED_IMAGE_URI, lastPickedImageUri.toString())
        }
    }

    /**
     * Expects a Bundle written by onSaveInstanceState, and the key check keeps a missing entry
     * from being parsed.
     */
    fun onCreate(savedInstanceState: Bundle) {
        // Restoring the last picked image Uri
        if (savedInstanceState.containsKey(LAST_PICKED_IMAGE_URI)) {
            lastPickedImageUri =
                Uri.parse(savedInstanceState.getString(LAST_PICKED_IMAGE_URI))
        }
    }

    /**
     * The view is inflated with no parent because the dialog hosts it, and both click listeners
     * capture the created dialog so they can cancel it.
     */
    fun getPhoto() {
        val layoutInflater = LayoutInflater.from(context)
        val imageSelectView: View =
            layoutInflater.inflate(R.layout.photo_chooser_view, null)
        val camera = imageSelectView.findViewById<LinearLayout>(R.id.takePhoto)
        val gallery = imageSelectView.findViewById<LinearLayout>(R.id.selectFromGallary)
        val alertDialog = AlertDialog.Builder(parentFragment.activity)
        alertDialog.setView(imageSelectView)
        val dialog = alertDialog.create()
        // The dialog is cancelled first, and the capture intent is only built and started inside
        // onGranted, after camera and storage permissions are granted under REQUEST_PERMS.
        camera.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // TODO: Is there any value to closing this immediately?
                dialog.cancel()

                // request the camera and storage permissions before taking the photo
                parentFragment.requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    REQUEST_PERMS,
                    object : OnGrantedCommand() {
                        override fun onGranted() {
                            // The target file name is TEMP_PREFIX plus the current milliseconds
                            // plus TEMP_SUFFIX, so two captures get different names unless they
                            // start in the same millisecond.
                            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            // TODO: Figure out why we store the photo to public directory rather than application storage
                            val f = File(
                                Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES
                                ),
                                TEMP_PREFIX + System.currentTimeMillis() + TEMP_SUFFIX
                            )
                            // The Uri is stored before launching so handleOnActivityResult can
                            // still locate the image when the camera result carries no data Uri.
                            lastPickedImageUri = Uri.fromFile(f)
                            // With no attached activity the capture is not started, though the Uri
                            // above has already been stored.
                            context?.let {
                                // The capture app is given a content Uri from the FileProvider
                                // whose authority is the package name plus ".provider", and it
                                // writes the photo there.
                                val uriForFile = FileProvider.getUriForFile(it, it.applicationContext.packageName + ".provider", f)
                            cameraIntent.putExtra(
                                MediaStore.EXTRA_OUTPUT,
                                uriForFile
                            )
                            parentFragment.startActivityForResult(cameraIntent, REQUEST_CAMERA)
                            }
                        }
                    }
                )
            }
        })
        // This path asks for no permissions and starts a chooser over ACTION_PICK on external
        // images, limited to image MIME types; the result comes back under SELECT_FILE.
        gallery.setOnClickListener(object : View.OnClickListener {
            override fun onClick(clickedView: View) {
                val photoPickerIntent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                photoPickerIntent.type = "image/*"
                parentFragment.startActivityForResult(
                    Intent.createChooser(
                        photoPickerIntent,
                        parentFragment.getString(R.string.photo_select_photo)
                    ),
                    SELECT_FILE
                )
                dialog.cancel()
            }
        })
        dialog.show()
    }

    /**
     * The extra keys "imageList" and "startingImageIndex" must match the ones PhotoEditActivity
     * reads, and the result returns under EDIT_PHOTO.
     */
    fun editPhoto(imageList: ArrayList<Asset>, index: Int) {
        val photoEditActivity = Intent(parentFragment.activity, PhotoEditActivity::class.java)
        photoEditActivity.putExtra("imageList", imageList as Serializable)
        photoEditActivity.putExtra("startingImageIndex", index)
        parentFragment.startActivityForResult(photoEditActivity, EDIT_PHOTO)
    }

    /**
     * Returns null for results that are not OK and for other request codes, EDIT_PHOTO included.
     * For camera and gallery results it returns the saved file, or null when there is no activity,
     * no Uri or no decoded bitmap; IOException from decoding or writing propagates.
     */
    @Throws(java.io.IOException::class)
    fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?): File? {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA ||
                requestCode == SELECT_FILE
            ) {
                var tempFile: File? = null
                // A data Uri, as the gallery picker delivers, replaces the stored one. Without it,
                // the Uri saved by the camera path is used.
                if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        lastPickedImageUri = uri
                    }
                }
                val activity = parentFragment.activity
                if (activity != null) {
                    if (lastPickedImageUri != null) {
                        // The longer side is bounded by MAX_PIXEL_LENGTH; for example, a 4000x3000
                        // photo ends up 800x600.
                        val downsampledImage = lastPickedImageUri?.let { BitmapUtils.downscaleBitmap(activity, it, MAX_PIXEL_LENGTH) }
                        // rotate if needed and save the scaled down image
                        if (downsampledImage != null) {
                            // The rotation comes from the media store orientation column or,
                            // failing that, from the EXIF tag of the file at the Uri's path.
                            val rotation =
                                BitmapUtils.getOrientation(
                                    activity,
                                    lastPickedImageUri as Uri
                                )
                            val tempFileName =
                                TEMP_PREFIX + System.currentTimeMillis() + TEMP_SUFFIX
                            // getDir creates this private directory if it is missing, so the file
                            // can be opened for writing at once.
                            val outDir = activity.getDir(IMAGE_DIRECTORY, Context.MODE_PRIVATE)
                            tempFile = File(outDir, tempFileName)
                            // A positive rotation lets rotateBitmap rotate the image and write the
                            // JPEG. Otherwise the else branch writes the downscaled bitmap
                            // unchanged at quality 100.
                            if (rotation > 0) {
                                BitmapUtils.rotateBitmap(downsampledImage, tempFile, rotation)
                                    .also {
                                        if (it !== downsampledImage) {
                                            it.recycle()
                                        }
                                    }
                                downsampledImage.recycle()
                            } else {
                                // save to new file
                                val out = FileOutputStream(tempFile)

                                // use closes the stream even if compress throws.
                                out.use {
                                    downsampledImage.compress(
                                        Bitmap.CompressFormat.JPEG,
                                        100,
                                        it
                                    )
                                }
                                downsampledImage.recycle()
                            }
                        }
                    }
                }

                // Stays null when decoding produced no bitmap or there was no activity or Uri.
                return tempFile
            }
        }
        return null
    }

    /**
     * Null while the fragment is not attached to an activity.
     */
    private val context: Context?
        get() = parentFragment.activity

    /**
     * The three request codes tell results apart in handleOnActivityResult; REQUEST_PERMS tags the
     * permission request.
     */
    companion object {
        const val REQUEST_CAMERA = 200
        const val SELECT_FILE = 201
        const val EDIT_PHOTO = 202
        const val REQUEST_PERMS = 44

        private val TAG = ClimatePhoto::class.java.simpleName

        private const val LAST_PICKED_IMAGE_URI = "lastPickedImageUri"
        private const val IMAGE_DIRECTORY = "imageDir"
        private const val TEMP_PREFIX = "temp"
        private const val TEMP_SUFFIX = ".jpg"
        private const val MAX_PIXEL_LENGTH = 800

    }
}
