package com.elnodor.android.common.room;
import com.elnodor.android.camel.log.CamelLogEventDao;
import com.elnodor.android.camel.log.CamelLogEventDao_Impl;
import com.elnodor.android.camel.sprout.daos.CropDao;
import com.elnodor.android.camel.sprout.daos.CropDao_Impl;
import com.elnodor.android.camel.sprout.daos.SeedProductDao;
import com.elnodor.android.camel.sprout.daos.SeedProductDao_Impl;
import com.elnodor.android.camel.user.database.UserDetailsDao;
import com.elnodor.android.camel.user.database.UserDetailsDao_Impl;

/**
 * Holds one lazily built instance of each data access object and hands the same instance to every
 * caller. Each DAO is constructed with this database, so it is tied to this instance and never
 * shared with another ClimateDb_Impl. The warning suppression covers every member of the class,
 * not just one accessor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClimateDb_Impl extends ClimateDb {
  // Every cached DAO field is volatile, and the accessors depend on it. Without it, a thread on
  // the unlocked fast path could see a non-null reference before the constructor's writes are
  // visible to it. Keep the modifier on any field added to this pattern.
  private volatile UserDetailsDao _userDetailsDao;

  private volatile CamelLogEventDao _camelLogEventDao;

  private volatile CropDao _cropDao;

  // Two BrandDao types live side by side. This one is the sprout-package type and must stay fully
  // qualified, because the bare name BrandDao in this file resolves to the type in this package,
  // which is cached in _brandDao_1.
  private volatile com.elnodor.android.camel.sprout.daos.BrandDao _brandDao;

  private volatile SeedProductDao _seedProductDao;

  private volatile AuthDao _authDao_1;

  private volatile AuthUserDao _authUserDao;

  private volatile HomesteadFarmDao _homesteadFarmDao;

  private volatile HomesteadFieldDao _homesteadFieldDao;

  private volatile PrecisionSharedUserDao _precisionSharedUserDao;

  private volatile PrecisionSharedFieldDao _precisionSharedFieldDao;

  private volatile SeasonCropInfoDao _seasonCropInfoDao;

  private volatile SliceAttributeRSDao _sliceAttributeRSDao;

  // This is the same-package BrandDao, returned by getLegacyBrandDao. It is a separate cache from
  // _brandDao, and the two never share an instance.
  private volatile BrandDao _brandDao_1;

  private volatile CanonicalCropDatumDao _canonicalCropDatumDao;

  private volatile CountryCodeDao _countryCodeDao;

  private volatile CatalogProductDatumDao _catalogProductDatumDao;

  private volatile LocalizedCropNameDao _localizedCropNameDao;

  private volatile SeedCustomProductsDao _seedCustomProductsDao;

  private volatile HarvestSliceDao _harvestSliceDao;

  private volatile CropAdjustmentsDao _cropAdjustmentsDao;

  private volatile FieldAdjustmentsDao _fieldAdjustmentsDao;

  private volatile MachineAdjustmentsDao _machineAdjustmentsDao;

  private volatile YieldAnalysisDao _yieldAnalysisDao;

  private volatile EvaFieldDao _evaFieldDao;

  private volatile ProductAssetDao _productAssetDao;

  private volatile CountryFeaturesDao _countryFeaturesDao;

  private volatile PlantingResultsDao _plantingResultsDao;

  private volatile PlantingActualDao _plantingActualDao;

  private volatile PlantingRecordedDao _plantingRecordedDao;

  private volatile SeasonPrecipFieldDao _seasonPrecipFieldDao;

  private volatile MosaicDao _mosaicDao;

  private volatile RecentResultDao _recentResultDao;

  private volatile GrowingDegreeResultDao _growingDegreeResultDao;

  private volatile ForecastResultDao _forecastResultDao;

  private volatile DailyPrecipFieldDao _dailyPrecipFieldDao;

  private volatile WeatherGDUFieldDao _weatherGDUFieldDao;

  private volatile ScoutingActivityDatumDao _scoutingActivityDatumDao;

  private volatile NotificationDao _notificationDao;

  private volatile NotificationFieldDao _notificationFieldDao;

  private volatile SeasonRuleResultDao _seasonRuleResultDao;

  private volatile ChunkDao _chunkDao;

  private volatile MergedFieldDao _mergedFieldDao;

  private volatile RawQueryDao _rawQueryDao;

  // All accessors below follow the same double-checked pattern. A field is never reset once it is
  // set, so after the first call every caller gets the same object without taking a lock.
  public UserDetailsDao getUserDetailsDao() {
    // Fast path: once the DAO exists, this costs one volatile read and no locking.
    if (_userDetailsDao != null) {
      return _userDetailsDao;
    } else {
      // Locks on the database object itself, so all DAO accessors share one monitor. Any other
      // code that synchronizes on this instance will contend with first-time DAO creation.
      synchronized(this) {
        // Re-checked under the lock because two threads can both see null above. Without this
        // second test, each would build its own DAO, and one caller would keep an instance
        // different from the cached one.
        if(_userDetailsDao == null) {
          _userDetailsDao = new UserDetailsDao_Impl(this);
        }
        // Returns the field as read under the lock, which is the instance every later call will
        // see.
        return _userDetailsDao;
      }
    }
  }

  public CamelLogEventDao getLogEventDao() {
    if (_camelLogEventDao != null) {
      return _camelLogEventDao;
    } else {
      synchronized(this) {
        if(_camelLogEventDao == null) {
          _camelLogEventDao = new CamelLogEventDao_Impl(this);
        }
        return _camelLogEventDao;
      }
    }
  }

  public CropDao getCropDao() {
    if (_cropDao != null) {
      return _cropDao;
    } else {
      synchronized(this) {
        if(_cropDao == null) {
          _cropDao = new CropDao_Impl(this);
        }
        return _cropDao;
      }
    }
  }

  // Returns the sprout-package BrandDao, not the one from getLegacyBrandDao.
  public com.elnodor.android.camel.sprout.daos.BrandDao getBrandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new com.elnodor.android.camel.sprout.daos.BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  public SeedProductDao getSeedProductDao() {
    if (_seedProductDao != null) {
      return _seedProductDao;
    } else {
      synchronized(this) {
        if(_seedProductDao == null) {
          _seedProductDao = new SeedProductDao_Impl(this);
        }
        return _seedProductDao;
      }
    }
  }

  // The accessor name and the backing field name differ. _authDao_1 is the only AuthDao cache in
  // this class.
  public AuthDao getFvAuthDao() {
    if (_authDao_1 != null) {
      return _authDao_1;
    } else {
      synchronized(this) {
        if(_authDao_1 == null) {
          _authDao_1 = new AuthDao_Impl(this);
        }
        return _authDao_1;
      }
    }
  }

  public AuthUserDao getAuthUserDao() {
    if (_authUserDao != null) {
      return _authUserDao;
    } else {
      synchronized(this) {
        if(_authUserDao == null) {
          _authUserDao = new AuthUserDao_Impl(this);
        }
        return _authUserDao;
      }
    }
  }

  public HomesteadFarmDao getHomesteadFarmDao() {
    if (_homesteadFarmDao != null) {
      return _homesteadFarmDao;
    } else {
      synchronized(this) {
        if(_homesteadFarmDao == null) {
          _homesteadFarmDao = new HomesteadFarmDao_Impl(this);
        }
        return _homesteadFarmDao;
      }
    }
  }

  public HomesteadFieldDao getHomesteadFieldDao() {
    if (_homesteadFieldDao != null) {
      return _homesteadFieldDao;
    } else {
      synchronized(this) {
        if(_homesteadFieldDao == null) {
          _homesteadFieldDao = new HomesteadFieldDao_Impl(this);
        }
        return _homesteadFieldDao;
      }
    }
  }

  // Package-private, and the method has the same name as the field it fills. Inside this class, a
  // bare _precisionSharedUserDao means the field and may still be null; only the call with
  // parentheses goes through the lazy path.
  PrecisionSharedUserDao _precisionSharedUserDao() {
    if (_precisionSharedUserDao != null) {
      return _precisionSharedUserDao;
    } else {
      synchronized(this) {
        if(_precisionSharedUserDao == null) {
          _precisionSharedUserDao = new PrecisionSharedUserDao_Impl(this);
        }
        return _precisionSharedUserDao;
      }
    }
  }

  // Same name clash as above: use the method, not the field, to be sure the DAO has been built.
  PrecisionSharedFieldDao _precisionSharedFieldDao() {
    if (_precisionSharedFieldDao != null) {
      return _precisionSharedFieldDao;
    } else {
      synchronized(this) {
        if(_precisionSharedFieldDao == null) {
          _precisionSharedFieldDao = new PrecisionSharedFieldDao_Impl(this);
        }
        return _precisionSharedFieldDao;
      }
    }
  }

  public SeasonCropInfoDao getSeasonCropInfoDao() {
    if (_seasonCropInfoDao != null) {
      return _seasonCropInfoDao;
    } else {
      synchronized(this) {
        if(_seasonCropInfoDao == null) {
          _seasonCropInfoDao = new SeasonCropInfoDao_Impl(this);
        }
        return _seasonCropInfoDao;
      }
    }
  }

  // Package-private like several accessors here, so callers outside this package cannot reach this
  // DAO through the database.
  SliceAttributeRSDao getSliceAttributeRSDao() {
    if (_sliceAttributeRSDao != null) {
      return _sliceAttributeRSDao;
    } else {
      synchronized(this) {
        if(_sliceAttributeRSDao == null) {
          _sliceAttributeRSDao = new SliceAttributeRSDao_Impl(this);
        }
        return _sliceAttributeRSDao;
      }
    }
  }

  public BrandDao getLegacyBrandDao() {
    if (_brandDao_1 != null) {
      return _brandDao_1;
    } else {
      synchronized(this) {
        if(_brandDao_1 == null) {
          _brandDao_1 = new BrandDao_Impl(this);
        }
        return _brandDao_1;
      }
    }
  }

  public CanonicalCropDatumDao getCanonicalCropDatumDao() {
    if (_canonicalCropDatumDao != null) {
      return _canonicalCropDatumDao;
    } else {
      synchronized(this) {
        if(_canonicalCropDatumDao == null) {
          _canonicalCropDatumDao = new CanonicalCropDatumDao_Impl(this);
        }
        return _canonicalCropDatumDao;
      }
    }
  }

  CountryCodeDao _getCountryCodeDao() {
    if (_countryCodeDao != null) {
      return _countryCodeDao;
    } else {
      synchronized(this) {
        if(_countryCodeDao == null) {
          _countryCodeDao = new CountryCodeDao_Impl(this);
        }
        return _countryCodeDao;
      }
    }
  }

  CatalogProductDatumDao _getCatalogProductDatumDao() {
    if (_catalogProductDatumDao != null) {
      return _catalogProductDatumDao;
    } else {
      synchronized(this) {
        if(_catalogProductDatumDao == null) {
          _catalogProductDatumDao = new CatalogProductDatumDao_Impl(this);
        }
        return _catalogProductDatumDao;
      }
    }
  }

  public LocalizedCropNameDao getLocalizedCropNameDao() {
    if (_localizedCropNameDao != null) {
      return _localizedCropNameDao;
    } else {
      synchronized(this) {
        if(_localizedCropNameDao == null) {
          _localizedCropNameDao = new LocalizedCropNameDao_Impl(this);
        }
        return _localizedCropNameDao;
      }
    }
  }

  public SeedCustomProductsDao getSeedCustomProductsDao() {
    if (_seedCustomProductsDao != null) {
      return _seedCustomProductsDao;
    } else {
      synchronized(this) {
        if(_seedCustomProductsDao == null) {
          _seedCustomProductsDao = new SeedCustomProductsDao_Impl(this);
        }
        return _seedCustomProductsDao;
      }
    }
  }

  // Same name clash as _precisionSharedUserDao: the field may still be null until this method has
  // run once.
  HarvestSliceDao _harvestSliceDao() {
    if (_harvestSliceDao != null) {
      return _harvestSliceDao;
    } else {
      synchronized(this) {
        if(_harvestSliceDao == null) {
          _harvestSliceDao = new HarvestSliceDao_Impl(this);
        }
        return _harvestSliceDao;
      }
    }
  }

  public CropAdjustmentsDao getCropAdjustmentsDao() {
    if (_cropAdjustmentsDao != null) {
      return _cropAdjustmentsDao;
    } else {
      synchronized(this) {
        if(_cropAdjustmentsDao == null) {
          _cropAdjustmentsDao = new CropAdjustmentsDao_Impl(this);
        }
        return _cropAdjustmentsDao;
      }
    }
  }

  public FieldAdjustmentsDao getFieldAdjustmentsDao() {
    if (_fieldAdjustmentsDao != null) {
      return _fieldAdjustmentsDao;
    } else {
      synchronized(this) {
        if(_fieldAdjustmentsDao == null) {
          _fieldAdjustmentsDao = new FieldAdjustmentsDao_Impl(this);
        }
        return _fieldAdjustmentsDao;
      }
    }
  }

  public MachineAdjustmentsDao getMachineAdjustmentsDao() {
    if (_machineAdjustmentsDao != null) {
      return _machineAdjustmentsDao;
    } else {
      synchronized(this) {
        if(_machineAdjustmentsDao == null) {
          _machineAdjustmentsDao = new MachineAdjustmentsDao_Impl(this);
        }
        return _machineAdjustmentsDao;
      }
    }
  }

  public YieldAnalysisDao getYieldAnalysisDao() {
    if (_yieldAnalysisDao != null) {
      return _yieldAnalysisDao;
    } else {
      synchronized(this) {
        if(_yieldAnalysisDao == null) {
          _yieldAnalysisDao = new YieldAnalysisDao_Impl(this);
        }
        return _yieldAnalysisDao;
      }
    }
  }

  public EvaFieldDao getEvaFieldDao() {
    if (_evaFieldDao != null) {
      return _evaFieldDao;
    } else {
      synchronized(this) {
        if(_evaFieldDao == null) {
          _evaFieldDao = new EvaFieldDao_Impl(this);
        }
        return _evaFieldDao;
      }
    }
  }

  public ProductAssetDao getProductAssetDao() {
    if (_productAssetDao != null) {
      return _productAssetDao;
    } else {
      synchronized(this) {
        if(_productAssetDao == null) {
          _productAssetDao = new ProductAssetDao_Impl(this);
        }
        return _productAssetDao;
      }
    }
  }

  public CountryFeaturesDao getCountryFeaturesDao() {
    if (_countryFeaturesDao != null) {
      return _countryFeaturesDao;
    } else {
      synchronized(this) {
        if(_countryFeaturesDao == null) {
          _countryFeaturesDao = new CountryFeaturesDao_Impl(this);
        }
        return _countryFeaturesDao;
      }
    }
  }

  public PlantingResultsDao _getPlantingResultsDao() {
    if (_plantingResultsDao != null) {
      return _plantingResultsDao;
    } else {
      synchronized(this) {
        if(_plantingResultsDao == null) {
          _plantingResultsDao = new PlantingResultsDao_Impl(this);
        }
        return _plantingResultsDao;
      }
    }
  }

  public PlantingActualDao getPlantingActualDao() {
    if (_plantingActualDao != null) {
      return _plantingActualDao;
    } else {
      synchronized(this) {
        if(_plantingActualDao == null) {
          _plantingActualDao = new PlantingActualDao_Impl(this);
        }
        return _plantingActualDao;
      }
    }
  }

  public PlantingRecordedDao getPlantingRecordedDao() {
    if (_plantingRecordedDao != null) {
      return _plantingRecordedDao;
    } else {
      synchronized(this) {
        if(_plantingRecordedDao == null) {
          _plantingRecordedDao = new PlantingRecordedDao_Impl(this);
        }
        return _plantingRecordedDao;
      }
    }
  }

  public SeasonPrecipFieldDao getSeasonPrecipFieldDao() {
    if (_seasonPrecipFieldDao != null) {
      return _seasonPrecipFieldDao;
    } else {
      synchronized(this) {
        if(_seasonPrecipFieldDao == null) {
          _seasonPrecipFieldDao = new SeasonPrecipFieldDao_Impl(this);
        }
        return _seasonPrecipFieldDao;
      }
    }
  }

  public MosaicDao getMosaicDao() {
    if (_mosaicDao != null) {
      return _mosaicDao;
    } else {
      synchronized(this) {
        if(_mosaicDao == null) {
          _mosaicDao = new MosaicDao_Impl(this);
        }
        return _mosaicDao;
      }
    }
  }

  public RecentResultDao getRecentResultDao() {
    if (_recentResultDao != null) {
      return _recentResultDao;
    } else {
      synchronized(this) {
        if(_recentResultDao == null) {
          _recentResultDao = new RecentResultDao_Impl(this);
        }
        return _recentResultDao;
      }
    }
  }

  public GrowingDegreeResultDao getGrowingDegreeResultDao() {
    if (_growingDegreeResultDao != null) {
      return _growingDegreeResultDao;
    } else {
      synchronized(this) {
        if(_growingDegreeResultDao == null) {
          _growingDegreeResultDao = new GrowingDegreeResultDao_Impl(this);
        }
        return _growingDegreeResultDao;
      }
    }
  }

  public ForecastResultDao getForecastResultDao() {
    if (_forecastResultDao != null) {
      return _forecastResultDao;
    } else {
      synchronized(this) {
        if(_forecastResultDao == null) {
          _forecastResultDao = new ForecastResultDao_Impl(this);
        }
        return _forecastResultDao;
      }
    }
  }

  public DailyPrecipFieldDao getDailyPrecipFieldDao() {
    if (_dailyPrecipFieldDao != null) {
      return _dailyPrecipFieldDao;
    } else {
      synchronized(this) {
        if(_dailyPrecipFieldDao == null) {
          _dailyPrecipFieldDao = new DailyPrecipFieldDao_Impl(this);
        }
        return _dailyPrecipFieldDao;
      }
    }
  }

  public WeatherGDUFieldDao getWeatherGDUFieldDao() {
    if (_weatherGDUFieldDao != null) {
      return _weatherGDUFieldDao;
    } else {
      synchronized(this) {
        if(_weatherGDUFieldDao == null) {
          _weatherGDUFieldDao = new WeatherGDUFieldDao_Impl(this);
        }
        return _weatherGDUFieldDao;
      }
    }
  }

  public ScoutingActivityDatumDao getScoutingActivityDatumDao() {
    if (_scoutingActivityDatumDao != null) {
      return _scoutingActivityDatumDao;
    } else {
      synchronized(this) {
        if(_scoutingActivityDatumDao == null) {
          _scoutingActivityDatumDao = new ScoutingActivityDatumDao_Impl(this);
        }
        return _scoutingActivityDatumDao;
      }
    }
  }

  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  public NotificationFieldDao getNotificationFieldDao() {
    if (_notificationFieldDao != null) {
      return _notificationFieldDao;
    } else {
      synchronized(this) {
        if(_notificationFieldDao == null) {
          _notificationFieldDao = new NotificationFieldDao_Impl(this);
        }
        return _notificationFieldDao;
      }
    }
  }

  public SeasonRuleResultDao getSeasonRuleResultDao() {
    if (_seasonRuleResultDao != null) {
      return _seasonRuleResultDao;
    } else {
      synchronized(this) {
        if(_seasonRuleResultDao == null) {
          _seasonRuleResultDao = new SeasonRuleResultDao_Impl(this);
        }
        return _seasonRuleResultDao;
      }
    }
  }

  public ChunkDao getChunkDao() {
    if (_chunkDao != null) {
      return _chunkDao;
    } else {
      synchronized(this) {
        if(_chunkDao == null) {
          _chunkDao = new ChunkDao_Impl(this);
        }
        return _chunkDao;
      }
    }
  }

  public MergedFieldDao getMergedFieldDao() {
    if (_mergedFieldDao != null) {
      return _mergedFieldDao;
    } else {
      synchronized(this) {
        if(_mergedFieldDao == null) {
          _mergedFieldDao = new MergedFieldDao_Impl(this);
        }
        return _mergedFieldDao;
      }
    }
  }

  public RawQueryDao getRawQueryDao() {
    if (_rawQueryDao != null) {
      return _rawQueryDao;
    } else {
      synchronized(this) {
        if(_rawQueryDao == null) {
          _rawQueryDao = new RawQueryDao_Impl(this);
        }
        return _rawQueryDao;
      }
    }
  }
}
