package com.elnodor.android.common.room;

import com.elnodor.android.camel.locations.LocationsDao;
import com.elnodor.android.camel.log.CamelLogEventDao;
import com.elnodor.android.camel.sprout.daos.CropDao;
import com.elnodor.android.camel.sprout.daos.SeedProductDao;
import com.elnodor.android.camel.sync.DependencySyncStatsDao;
import com.elnodor.android.camel.user.database.UserDetailsDao;

@SuppressWarnings("unchecked")
public final class ClimateDb_Impl extends ClimateDb {
    /**
     * Every field is volatile, so a value written by one thread is seen by other threads without a
     * lock. The _1 suffix marks this package's AuthDao. It keeps this field apart from _authDao,
     * which holds the unrelated com.elnodor.android.camel.auth.AuthDao type.
     */
    private volatile AuthDao _authDao_1;

    private volatile AuthUserDao _authUserDao;

    /**
     * The _1 suffix marks this package's BrandDao. _brandDao holds
     * com.elnodor.android.camel.sprout.daos.BrandDao, so renaming either field to the bare type
     * name would clash.
     */
    private volatile BrandDao _brandDao_1;

    private volatile CatalogProductDatumDao _catalogProductDatumDao;

    private volatile FieldAdjustmentsDao _fieldAdjustmentsDao;

    private volatile WeatherGDUFieldDao _weatherGDUFieldDao;

    private volatile YieldAnalysisDao _yieldAnalysisDao;

    private volatile NotificationDao _notificationDao;

    private volatile NotificationFieldDao _notificationFieldDao;

    private volatile CountryFeaturesDao _countryFeaturesDao;

    private volatile CountryCodeDao _countryCodeDao;

    private volatile ForecastResultDao _forecastResultDao;

    private volatile LocationsDao _locationsDao;

    private volatile GrowingDegreeResultDao _growingDegreeResultDao;

    private volatile SeedProductDao _seedProductDao;

    private volatile CanonicalCropDatumDao _canonicalCropDatumDao;

    private volatile LocalizedCropNameDao _localizedCropNameDao;

    private volatile ProductAssetDao _productAssetDao;

    private volatile CropDao _cropDao;

    private volatile DependencySyncStatsDao _dependencySyncStatsDao;

    private volatile DailyPrecipFieldDao _dailyPrecipFieldDao;

    private volatile SeasonPrecipFieldDao _seasonPrecipFieldDao;

    private volatile SeasonRuleResultDao _seasonRuleResultDao;

    private volatile PlantingResultsDao _plantingResultsDao;

    private volatile PlantingActualDao _plantingActualDao;

    private volatile ScoutingActivityDatumDao _scoutingActivityDatumDao;

    private volatile UserDetailsDao _userDetailsDao;

    private volatile RecentResultDao _recentResultDao;

    private volatile ChunkDao _chunkDao;

    private volatile MergedFieldDao _mergedFieldDao;

    private volatile HarvestSliceDao _harvestSliceDao;

    private volatile MachineAdjustmentsDao _machineAdjustmentsDao;

    private volatile PrecisionSharedUserDao _precisionSharedUserDao;

    private volatile PrecisionSharedFieldDao _precisionSharedFieldDao;

    /**
     * Fully qualified because the simple name AuthDao already resolves to this package's type,
     * held in _authDao_1.
     */
    private volatile com.elnodor.android.camel.auth.AuthDao _authDao;

    private volatile CamelLogEventDao _camelLogEventDao;

    private volatile HomesteadFieldDao _homesteadFieldDao;

    private volatile HomesteadFarmDao _homesteadFarmDao;

    private volatile RawQueryDao _rawQueryDao;

    /**
     * Fully qualified because the simple name BrandDao already resolves to this package's type,
     * held in _brandDao_1.
     */
    private volatile com.elnodor.android.camel.sprout.daos.BrandDao _brandDao;

    private volatile SeedCustomProductsDao _seedCustomProductsDao;

    private volatile SliceAttributeRSDao _sliceAttributeRSDao;

    private volatile PlantingRecordedDao _plantingRecordedDao;

    private volatile MosaicDao _mosaicDao;

    private volatile EvaFieldDao _evaFieldDao;

    private volatile SeasonCropInfoDao _seasonCropInfoDao;

    private volatile CropAdjustmentsDao _cropAdjustmentsDao;
}
