/*
 * Builds precision planting map tile URLs for one email, field uuid, year, crop and layer. The
 * constructor fills the URL template once and prefixes it with the precision API origin.
 * getTileUrl then only appends zoom, x and y, so the per-tile calls do no substitution or
 * encoding. Each URL it returns is logged at debug level.
 */
package com.elnodor.android.mapbook.layers.tileproviders;

import android.content.Context;
import android.net.Uri;

import com.elnodor.android.common.Common;
import com.elnodor.android.log.Log;
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues;
import com.elnodor.android.mapbook.tileproviders.MirageTileProvider;

import java.util.List;

public class PrecisionPlantingTileProvider extends MirageTileProvider {

    private static final String TAG = PrecisionPlantingTileProvider.class.getSimpleName();
	private static final String PRECISION_TILE_URL = "/tile/v2/{email}/{uuid}/{year}/{crop}/{layer}";
	private String tileBaseUrl;
	private List<LegendValues> values = null; // may be null.

    public PrecisionPlantingTileProvider(Context context, String email, String uuid, String year, String cropCode, String selectedLayer) {
        this(context, email, uuid, year, cropCode, selectedLayer, null);
    }

    public PrecisionPlantingTileProvider(Context context, String email, String uuid, String year, String cropCode, String selectedLayer, List<LegendValues> values) {
        super(context, 256, 2); // 256x256 PNG tiles
        // Email, uuid and year are inserted as given, unencoded. Crop is encoded twice, so "a b"
        // becomes "a%20b" and then "a%2520b", because the percent sign itself gets encoded.
        tileBaseUrl = Common.getPrecisionApiOriginUrl() + PRECISION_TILE_URL;
        tileBaseUrl = tileBaseUrl.replace("{email}", email);
        tileBaseUrl = tileBaseUrl.replace("{uuid}", uuid);
        tileBaseUrl = tileBaseUrl.replace("{year}", year);
        // The crop code is encoded twice.
        tileBaseUrl = tileBaseUrl.replace("{crop}", Uri.encode(Uri.encode(cropCode)));
        // The layer name is encoded once.
        tileBaseUrl = tileBaseUrl.replace("{layer}", Uri.encode(selectedLayer));
    }

    /**
     * The path order is zoom, then x, then y: zoom 12, x 3, y 5 gives the base URL plus
     * "/12/3/5.png".
     */
    @Override
    public String getTileUrl(int x, int y, int zoom) {
        String url = tileBaseUrl + "/" + zoom + "/" + x + "/" + y + ".png";
        Log.d(TAG, "tile url: " + url);
        return url;
    }
}
