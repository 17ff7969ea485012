package com.elnodor.android.sync;

import android.content.Context;

import com.elnodor.android.eva.provider.EvaProvider;
import com.elnodor.android.mergedfield.providers.FieldProvider;
import com.elnodor.android.productasset.providers.ProductAssetProvider;
import com.elnodor.android.weather.provider.WeatherProvider;
import com.elnodor.android.weather.provider.WeatherRecentProvider;
import com.elnodor.growers.android.R;

public class SyncUtils {
    /**
     * The key is prefixed with this class's name, giving
     * com.elnodor.android.sync.SyncUtils.bypassDependencyCheck, so it does not clash with other
     * keys.
     */
    public static final String BYPASS_DEPENDENCY_CHECK = SyncUtils.class.getName() + ".bypassDependencyCheck";

    /**
     * Returns the sync authority for the given provider class, or an empty string if the
     * class is not a known sync provider.
     */
    public static String getSyncAuthority(Context context, Class providerClass) {
        String authority = "";
        // Unknown or null classes yield no type, so the authority stays empty; callers should test
        // for empty, not null.
        SyncProviderType providerType = SyncProviderType.findByClass(providerClass);
        if (providerType != null) {
            authority = providerType.getAuthority(context);
        }
        return authority;
    }


    /**
     * Maps each content provider class used for sync to the string resource holding its
     * authority.
     */
    public enum SyncProviderType {
        EVA(EvaProvider.class, R.string.sync_authority_eva),
        PRODUCT_ASSET(ProductAssetProvider.class, R.string.sync_authority_product_asset),
        WEATHER_RECENT(WeatherRecentProvider.class, R.string.sync_authority_weather_recent),
        WEATHER(WeatherProvider.class, R.string.sync_authority_weather),
        MERGE_FIELD(FieldProvider.class, R.string.sync_authority_merged_field);

        private Class providerClass;
        private int authorityRes;

        SyncProviderType(Class providerClass, int authorityRes) {
            this.providerClass = providerClass;
            this.authorityRes = authorityRes;
        }

        /**
         * Resolved from resources on every call.
         */
        public String getAuthority(Context context) {
            return context.getResources().getString(authorityRes);
        }

        /**
         * Matches by exact class equality, so a subclass of a listed provider is not found.
         * Returns null when nothing matches.
         */
        public static SyncProviderType findByClass(Class providerClass) {
            SyncProviderType result = null;
            for (SyncProviderType providerType : SyncProviderType.values()) {
                if (providerType.providerClass.equals(providerClass)) {
                    result = providerType;
                    break;
                }
            }

            return result;
        }
    }
}
