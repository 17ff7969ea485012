package com.elnodor.android.mapbook.layers.loaders;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.elnodor.android.mapbook.layers.utils.FieldUtils;
import com.elnodor.android.mapbook.layers.utils.PrecisionPlantingUtils;

/**
 * A Loader for getting the precision api values of a field and season.
 */
public final class PrecisionAsyncLoader extends AsyncTaskLoader<PrecisionPlantingUtils.PrecisionApiValues> {

    private final String fieldLegacyId;
    private final String seasonCode;

    public PrecisionAsyncLoader(Context context, String fieldLegacyId, String seasonCode) {
        super(context);

        this.fieldLegacyId = fieldLegacyId;
        this.seasonCode = seasonCode;

        // mark the content as changed so that the first start triggers a load.
        onContentChanged();
    }

    @Override
    public PrecisionPlantingUtils.PrecisionApiValues loadInBackground() {
        // The precision lookup takes a UUID, so the legacy id is converted first. Both calls run
        // on the loader's background thread.
        String fieldUuid = FieldUtils.convertFieldIdToUuid(getContext(), fieldLegacyId);
        return PrecisionPlantingUtils.findPrecisionApiValues(getContext(), fieldUuid, seasonCode);
    }

    @Override
    protected void onStartLoading() {
        // takeContentChanged also clears the flag, so a restart after a finished load keeps the
        // old result instead of reloading.
        if (takeContentChanged()) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        // Attempt to cancel the current load task if possible.
        cancelLoad();
    }
}
