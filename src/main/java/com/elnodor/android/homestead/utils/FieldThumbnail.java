/*
 * Shows a field's PNG thumbnail, stored in the app files directory as <uuid>.png, in an ImageView
 * through Mirage with a fade. When that file is absent, a ThumbnailProvider first moves <uuid>.png
 * from the app data directory into place and then decodes it.
 */
package com.elnodor.android.homestead.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.elnodor.android.log.Log;
import com.elnodor.mirage.Mirage;
import com.elnodor.mirage.load.BitmapProvider;

import java.io.File;
import java.io.IOException;
import java.net.URI;

public class FieldThumbnail {

    private static String TAG = FieldThumbnail.class.getSimpleName();

    public static void loadThumbnail(final ImageView imageView, final String uuid) {
        // With no uuid there is no file name to build, so the view is left unchanged.
        if (TextUtils.isEmpty(uuid)) {
            return;
        }

        // Built as a file URI so the same string can go to Mirage, while the File is made from its
        // path part.
        final String fileName =
                "file://" + imageView.getContext().getFilesDir() + "/" + uuid + ".png";
        File thumb = new File(URI.create(fileName).getPath());
        if (thumb.exists()) {
            Mirage.get(imageView.getContext())
                    .load(fileName)
                    .into(imageView).fade().go();
        } else {
            Mirage.get(imageView.getContext())
                    .load(new ThumbnailProvider(imageView.getContext(), uuid, thumb))
                    .into(imageView).fade().go();
        }
    }

    private static class ThumbnailProvider implements BitmapProvider {
        private final Context context;

        private final String uuid;

        private final File file;

        ThumbnailProvider(final Context context, final String uuid, final File file) {
            this.context = context;
            this.uuid = uuid;
            this.file = file;
        }

        /**
         * Runs when the copy in the files directory was absent at the time loadThumbnail ran; if
         * Mirage throws IOException, it writes a debug log and returns null.
         */
        @Override
        public Bitmap load() {

            // Move a thumbnail from the data directory into the files directory before loading it.
            File newthumb = new File(
                    URI.create("file://" + context.getApplicationInfo().dataDir + "/" + uuid
                            + ".png").getPath());
            newthumb.renameTo(file);
            Bitmap bitmap = null;
            try {
                bitmap = Mirage.get(context).load(file).goSync();
            } catch (IOException e) {
                Log.d(TAG, "Failed to load image. " + e.getLocalizedMessage());
            }

            return bitmap;
        }

        @Override
        public String id() {
            return uuid;
        }
    }
}
