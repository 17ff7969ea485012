/*
 * Builds one shared instance of each sync dependency, groups them into fixed lists for full,
 * foreground, first-run and immediate syncs, and links each to its parents when the object is
 * first initialized. The eager lists hold the same instances as the named fields, so parents added
 * in init show through them. The lazy lists are built on first read, after init has already run.
 * Parent chains run from EVA through PRODUCT_ASSET and HOMESTEAD down to SCOUTING and its
 * children.
 */
package com.elnodor.android.sync

import com.elnodor.android.camel.sync.Dependency

object Dependencies {
    val MAPBOOK = MapbookDependency()
    val FHA = FhaDependency()
    val PRODUCT_ASSET = ProductAssetDependency()
    val HOMESTEAD = HomesteadDependency()
    val SCOUTING = ScoutingDependency()
    val SCOUTING_UPLINK = ScoutingUplinkDependency()
    val SCOUTING_PHOTO = ScoutingPhotoDependency()
    val EVA = EvaDependency()
    val CONFIG = ConfigDependency()
    val PLANTING = PlantingDependency()
    val PLANTING_UPLINK = PlantingUplinkDependency()
    val NOTIFICATION = NotificationDependency()
    val SEED_PRODUCT_INITIALIZATION = SeedProductInitializationDependency()
    val SEED_PRODUCT = SeedProductDependency()
    val SEASON = SeasonDependency()
    val WEATHER_RECENT = WeatherRecentDependency()
    val WEATHER_HISTORICAL = WeatherHistoricalDependency()
    val YIELD = YieldDependency()
    val YIELD_UPLOAD = YieldUploadDependency()

    /**
     * Holds all 19 named instances once each, in an order that differs from the fields:
     * YIELD_UPLOAD comes before YIELD and SCOUTING_PHOTO comes last.
     */
    val ALL_DEPENDENCIES: List<Dependency> = listOf(
        MAPBOOK,
        FHA,
        PRODUCT_ASSET,
        HOMESTEAD,
        SCOUTING,
        SCOUTING_UPLINK,
        EVA,
        CONFIG,
        PLANTING,
        PLANTING_UPLINK,
        NOTIFICATION,
        YIELD_UPLOAD,
        YIELD,
        SEED_PRODUCT_INITIALIZATION,
        SEED_PRODUCT,
        SEASON,
        WEATHER_RECENT,
        WEATHER_HISTORICAL,
        SCOUTING_PHOTO
    )

    // All dependencies except SEED_PRODUCT
    val ALL_FOREGROUND_DEPENDENCIES: List<Dependency> by lazy {
        mutableListOf<Dependency>().apply {
            addAll(ALL_DEPENDENCIES)
            // Removal matches by equality on the shared instance and leaves 18 entries;
            // SEED_PRODUCT_INITIALIZATION stays in.
            remove(SEED_PRODUCT)
        }
    }

    /**
     * A first-run set of five, holding the shared instances rather than clones.
     */
    val FTUX_SYNC: List<Dependency> = listOf(
        CONFIG,
        PRODUCT_ASSET,
        NOTIFICATION,
        WEATHER_RECENT,
        FHA
    )

    // Clones of ALL_DEPENDENCIES, each created with clone(0L)
    val ALL_DEPENDENCIES_SYNC_NOW: List<Dependency> by lazy {
        mutableListOf<Dependency>().apply {
            ALL_DEPENDENCIES.forEach { dep ->
                add(dep.clone(0L))
            }
        }
    }

    // Foreground dependencies that are not part of FTUX_SYNC
    val FTUX_SYNC_AFTER: List<Dependency> by lazy {
        mutableListOf<Dependency>().apply {
            addAll(ALL_FOREGROUND_DEPENDENCIES)
            // Drops every entry that is also in FTUX_SYNC, so 18 foreground entries minus 5 leaves
            // 13, still in ALL_DEPENDENCIES order.
            removeAll(FTUX_SYNC)
        }
    }

    /**
     * Runs after the eager fields above. HOMESTEAD gets two parents, EVA and PRODUCT_ASSET, and
     * PRODUCT_ASSET itself has EVA as a parent.
     */
    init {
        PRODUCT_ASSET.addParents(EVA)
        SEASON.addParents(EVA)
        CONFIG.addParents(EVA)
        HOMESTEAD.addParents(EVA)

        PLANTING.addParents(PRODUCT_ASSET)
        PLANTING_UPLINK.addParents(PRODUCT_ASSET)
        HOMESTEAD.addParents(PRODUCT_ASSET)
        YIELD.addParents(PRODUCT_ASSET)
        YIELD_UPLOAD.addParents(PRODUCT_ASSET)
        WEATHER_HISTORICAL.addParents(PRODUCT_ASSET)
        WEATHER_RECENT.addParents(PRODUCT_ASSET)
        FHA.addParents(PRODUCT_ASSET)

        NOTIFICATION.addParents(HOMESTEAD)
        SCOUTING.addParents(HOMESTEAD)
        MAPBOOK.addParents(HOMESTEAD)
        SCOUTING_PHOTO.addParents(SCOUTING)
        SCOUTING_UPLINK.addParents(SCOUTING)

        SEED_PRODUCT.addParents(SEED_PRODUCT_INITIALIZATION)
    }
}
