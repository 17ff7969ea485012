/*
 * Makes the app's data-access objects injectable through Toothpick by registering one provider per
 * DAO type. All but one provider call ClimateDb.getDatabase with the constructor's context and
 * return the matching DAO property. NotificationPreferenceDAO is the exception: it is built
 * directly and never touches ClimateDb. Building the module only records the bindings, so the
 * database is not reached until Toothpick first asks one of these providers for its DAO. Each of
 * the 36 classes is bound exactly once.
 */
package com.elnodor.android.configuration

import android.content.Context

import com.elnodor.android.common.room.AuthDao
import com.elnodor.android.common.room.AuthUserDao
import com.elnodor.android.common.room.BrandDao
import com.elnodor.android.common.room.CanonicalCropDatumDao
import com.elnodor.android.common.room.CatalogProductDatumDao
import com.elnodor.android.common.room.ChunkDao
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.common.room.CountryFeaturesDao
import com.elnodor.android.common.room.CropAdjustmentsDao
import com.elnodor.android.common.room.DailyPrecipFieldDao
import com.elnodor.android.common.room.EvaFieldDao
import com.elnodor.android.common.room.FieldAdjustmentsDao
import com.elnodor.android.common.room.ForecastResultDao
import com.elnodor.android.common.room.GrowingDegreeResultDao
import com.elnodor.android.common.room.HarvestSliceDao
import com.elnodor.android.common.room.HomesteadFarmDao
import com.elnodor.android.common.room.HomesteadFieldDao
import com.elnodor.android.common.room.LocalizedCropNameDao
import com.elnodor.android.common.room.MachineAdjustmentsDao
import com.elnodor.android.common.room.MergedFieldDao
import com.elnodor.android.common.room.MosaicDao
import com.elnodor.android.common.room.NotificationDao
import com.elnodor.android.common.room.NotificationFieldDao
import com.elnodor.android.common.room.PlantingActualDao
import com.elnodor.android.common.room.PlantingRecordedDao
import com.elnodor.android.common.room.PlantingResultsDao
import com.elnodor.android.common.room.PrecisionSharedFieldDao
import com.elnodor.android.common.room.PrecisionSharedUserDao
import com.elnodor.android.common.room.ProductAssetDao
import com.elnodor.android.common.room.RecentResultDao
import com.elnodor.android.common.room.ScoutingActivityDatumDao
import com.elnodor.android.common.room.SeasonCropInfoDao
import com.elnodor.android.common.room.SeasonPrecipFieldDao
import com.elnodor.android.common.room.SeasonRuleResultDao
import com.elnodor.android.common.room.SeedCustomProductsDao
import com.elnodor.android.common.room.WeatherGDUFieldDao
import com.elnodor.android.notificationlib.sqlite.NotificationPreferenceDAO

import javax.inject.Provider

import toothpick.config.Module

/**
 * The context is not stored as a property, but every anonymous provider below captures it, so it
 * stays reachable as long as this module and its providers do. Whatever context the caller passes
 * is therefore the one every ClimateDb lookup uses.
 */
class DaoModules(context: Context) : Module() {
    /**
     * Every bind call runs during construction. None of them calls get(), so creating the module
     * does no database work and cannot fail on database setup.
     */
    init {
        // toProviderInstance registers this provider object itself, not a DAO. The DAO is looked
        // up only when get() is invoked, which is why the module can be built before the database
        // is usable.
        bind(AuthDao::class.java).toProviderInstance(object : Provider<AuthDao> {
            // The declared return type ties the binding key to the ClimateDb property. If a
            // property's type ever stopped matching the bound class, this line would fail to
            // compile rather than inject the wrong DAO.
            override fun get() : AuthDao {
                // The property name does not follow the bound type's name, so this provider is the
                // only place that links AuthDao to fvAuthDao. Renaming either side means updating
                // this line.
                return ClimateDb.getDatabase(context).fvAuthDao
            }
        })
        bind(AuthUserDao::class.java).toProviderInstance(object : Provider<AuthUserDao> {
            override fun get() : AuthUserDao {
                return ClimateDb.getDatabase(context).authUserDao
            }
        })
        bind(BrandDao::class.java).toProviderInstance(object : Provider<BrandDao> {
            override fun get() : BrandDao {
                // The same holds here: BrandDao is served from legacyBrandDao, and nothing but
                // this line connects the two names.
                return ClimateDb.getDatabase(context).legacyBrandDao
            }
        })
        bind(CanonicalCropDatumDao::class.java).toProviderInstance(object : Provider<CanonicalCropDatumDao> {
            override fun get() : CanonicalCropDatumDao {
                return ClimateDb.getDatabase(context).canonicalCropDatumDao
            }
        })
        bind(CatalogProductDatumDao::class.java).toProviderInstance(object : Provider<CatalogProductDatumDao> {
            override fun get() : CatalogProductDatumDao {
                return ClimateDb.getDatabase(context).catalogProductDatumDao
            }
        })
        // Each provider calls getDatabase anew on every get() instead of keeping a database
        // reference in the module. Any reuse of the database or DAO therefore depends on what
        // getDatabase returns, not on this class.
        bind(ChunkDao::class.java).toProviderInstance(object : Provider<ChunkDao> {
            override fun get() : ChunkDao {
                return ClimateDb.getDatabase(context).chunkDao
            }
        })
        bind(CountryFeaturesDao::class.java).toProviderInstance(object : Provider<CountryFeaturesDao> {
            override fun get() : CountryFeaturesDao {
                return ClimateDb.getDatabase(context).countryFeaturesDao
            }
        })
        bind(CropAdjustmentsDao::class.java).toProviderInstance(object : Provider<CropAdjustmentsDao> {
            override fun get() : CropAdjustmentsDao {
                return ClimateDb.getDatabase(context).cropAdjustmentsDao
            }
        })
        bind(DailyPrecipFieldDao::class.java).toProviderInstance(object : Provider<DailyPrecipFieldDao> {
            override fun get() : DailyPrecipFieldDao {
                return ClimateDb.getDatabase(context).dailyPrecipFieldDao
            }
        })
        bind(FieldAdjustmentsDao::class.java).toProviderInstance(object : Provider<FieldAdjustmentsDao> {
            override fun get() : FieldAdjustmentsDao {
                return ClimateDb.getDatabase(context).fieldAdjustmentsDao
            }
        })
        bind(HarvestSliceDao::class.java).toProviderInstance(object : Provider<HarvestSliceDao> {
            override fun get() : HarvestSliceDao {
                return ClimateDb.getDatabase(context).harvestSliceDao
            }
        })
        bind(HomesteadFieldDao::class.java).toProviderInstance(object : Provider<HomesteadFieldDao> {
            override fun get() : HomesteadFieldDao {
                return ClimateDb.getDatabase(context).homesteadFieldDao
            }
        })
        bind(MachineAdjustmentsDao::class.java).toProviderInstance(object : Provider<MachineAdjustmentsDao> {
            override fun get() : MachineAdjustmentsDao {
                return ClimateDb.getDatabase(context).machineAdjustmentsDao
            }
        })
        bind(MosaicDao::class.java).toProviderInstance(object : Provider<MosaicDao> {
            override fun get() : MosaicDao {
                return ClimateDb.getDatabase(context).mosaicDao
            }
        })
        // NotificationDao comes from ClimateDb, while NotificationPreferenceDAO, bound next, comes
        // from a different package and a different source. The two similar names must not be
        // swapped when editing.
        bind(NotificationDao::class.java).toProviderInstance(object : Provider<NotificationDao> {
            override fun get() : NotificationDao {
                return ClimateDb.getDatabase(context).notificationDao
            }
        })
        // This binding does not depend on the context or on ClimateDb, so it keeps working even if
        // the database cannot be opened.
        bind(NotificationPreferenceDAO::class.java).toProviderInstance(object : Provider<NotificationPreferenceDAO> {
            override fun get(): NotificationPreferenceDAO {
                // A new NotificationPreferenceDAO is constructed on every get(), so any state one
                // instance holds is not shared with instances from other calls.
                return NotificationPreferenceDAO()
            }
        })

        // From here the bindings return to the ClimateDb pattern, reading one property per DAO
        // type from the same database object.
        bind(PlantingActualDao::class.java).toProviderInstance(object : Provider<PlantingActualDao> {
            override fun get() : PlantingActualDao {
                return ClimateDb.getDatabase(context).plantingActualDao
            }
        })
        bind(PlantingRecordedDao::class.java).toProviderInstance(object : Provider<PlantingRecordedDao> {
            override fun get() : PlantingRecordedDao {
                return ClimateDb.getDatabase(context).plantingRecordedDao
            }
        })
        bind(PlantingResultsDao::class.java).toProviderInstance(object : Provider<PlantingResultsDao> {
            override fun get() : PlantingResultsDao {
                return ClimateDb.getDatabase(context).plantingResultsDao
            }
        })
        // PrecisionSharedFieldDao and PrecisionSharedUserDao are separate binding keys backed by
        // separate ClimateDb properties, even though their names are close.
        bind(PrecisionSharedFieldDao::class.java).toProviderInstance(object : Provider<PrecisionSharedFieldDao> {
            override fun get() : PrecisionSharedFieldDao {
                return ClimateDb.getDatabase(context).precisionSharedFieldDao
            }
        })
        bind(PrecisionSharedUserDao::class.java).toProviderInstance(object : Provider<PrecisionSharedUserDao> {
            override fun get() : PrecisionSharedUserDao {
                return ClimateDb.getDatabase(context).precisionSharedUserDao
            }
        })
        bind(ProductAssetDao::class.java).toProviderInstance(object : Provider<ProductAssetDao> {
            override fun get() : ProductAssetDao {
                return ClimateDb.getDatabase(context).productAssetDao
            }
        })
        bind(ScoutingActivityDatumDao::class.java).toProviderInstance(object : Provider<ScoutingActivityDatumDao> {
            override fun get() : ScoutingActivityDatumDao {
                return ClimateDb.getDatabase(context).scoutingActivityDatumDao
            }
        })
        // SeasonCropInfoDao, SeasonPrecipFieldDao and SeasonRuleResultDao are each bound to their
        // own property. A type that is imported but not bound here cannot be injected through this
        // module.
        bind(SeasonCropInfoDao::class.java).toProviderInstance(object : Provider<SeasonCropInfoDao> {
            override fun get() : SeasonCropInfoDao {
                return ClimateDb.getDatabase(context).seasonCropInfoDao
            }
        })
        bind(SeasonPrecipFieldDao::class.java).toProviderInstance(object : Provider<SeasonPrecipFieldDao> {
            override fun get() : SeasonPrecipFieldDao {
                return ClimateDb.getDatabase(context).seasonPrecipFieldDao
            }
        })
        bind(SeasonRuleResultDao::class.java).toProviderInstance(object : Provider<SeasonRuleResultDao> {
            override fun get() : SeasonRuleResultDao {
                return ClimateDb.getDatabase(context).seasonRuleResultDao
            }
        })
        bind(SeedCustomProductsDao::class.java).toProviderInstance(object : Provider<SeedCustomProductsDao> {
            override fun get() : SeedCustomProductsDao {
                return ClimateDb.getDatabase(context).seedCustomProductsDao
            }
        })
        // Up to this binding the entries run alphabetically. After it the order is arbitrary,
        // which makes no difference because each binding is looked up by its class.
        bind(WeatherGDUFieldDao::class.java).toProviderInstance(object : Provider<WeatherGDUFieldDao> {
            override fun get() : WeatherGDUFieldDao {
                return ClimateDb.getDatabase(context).weatherGDUFieldDao
            }
        })
        // EvaFieldDao and the bindings after it follow the same shape as the earlier ones: the
        // providers capture the context and resolve the database lazily on each get().
        bind(EvaFieldDao::class.java).toProviderInstance(object : Provider<EvaFieldDao> {
            override fun get() : EvaFieldDao {
                return ClimateDb.getDatabase(context).evaFieldDao
            }
        })
        bind(ForecastResultDao::class.java).toProviderInstance(object : Provider<ForecastResultDao> {
            override fun get() : ForecastResultDao {
                return ClimateDb.getDatabase(context).forecastResultDao
            }
        })
        // GrowingDegreeResultDao and WeatherGDUFieldDao are distinct types with distinct
        // properties. Neither binding stands in for the other.
        bind(GrowingDegreeResultDao::class.java).toProviderInstance(object : Provider<GrowingDegreeResultDao> {
            override fun get() : GrowingDegreeResultDao {
                return ClimateDb.getDatabase(context).growingDegreeResultDao
            }
        })
        // HomesteadFarmDao is bound separately from HomesteadFieldDao higher up. Both read the
        // same database through the same context.
        bind(HomesteadFarmDao::class.java).toProviderInstance(object : Provider<HomesteadFarmDao> {
            override fun get() : HomesteadFarmDao {
                return ClimateDb.getDatabase(context).homesteadFarmDao
            }
        })
        bind(LocalizedCropNameDao::class.java).toProviderInstance(object : Provider<LocalizedCropNameDao> {
            override fun get() : LocalizedCropNameDao {
                return ClimateDb.getDatabase(context).localizedCropNameDao
            }
        })
        // NotificationFieldDao is a third notification-related binding, served from ClimateDb like
        // NotificationDao.
        bind(NotificationFieldDao::class.java).toProviderInstance(object : Provider<NotificationFieldDao> {
            override fun get() : NotificationFieldDao {
                return ClimateDb.getDatabase(context).notificationFieldDao
            }
        })
        bind(RecentResultDao::class.java).toProviderInstance(object : Provider<RecentResultDao> {
            override fun get() : RecentResultDao {
                return ClimateDb.getDatabase(context).recentResultDao
            }
        })
        // To add another DAO, import its type, add a binding in the same shape, and return the
        // ClimateDb property whose type matches. Without a binding, Toothpick cannot supply that
        // type from this module.
        bind(MergedFieldDao::class.java).toProviderInstance(object : Provider<MergedFieldDao> {
            override fun get() : MergedFieldDao {
                // This is the last of the 35 bindings that read from ClimateDb. Like the others,
                // it captures the same context and looks up the database again on every get().
                return ClimateDb.getDatabase(context).mergedFieldDao
            }
        })
    }
}
