/*
 * Holds the string identifiers of country features, so callers compare feature names against these
 * values instead of literals. Several constant names do not match their values:
 * FEATURE_HISTORICAL_WEATHER is "HistoricWeather", FEATURE_SHARE_HAIL is "Hail" and
 * FEATURE_SHARE_DATAINBOX is "DataInbox". Matching is done on the value, which is case-sensitive.
 */
package com.elnodor.android.productasset.utils;

public final class CountryFeaturesConstants {

    public static final String FEATURE_WEATHER = "Weather";
    public static final String FEATURE_RAINFALL = "Rainfall";
    public static final String FEATURE_CLU = "CLU";
    public static final String FEATURE_SCOUTING = "Scouting";
    public static final String FEATURE_PLANTING = "Planting";
    public static final String FEATURE_NITROGEN_ADVISOR = "NitrogenAdvisor";
    public static final String FEATURE_YIELD_ANALYSIS = "YieldAnalysis";
    /**
     * The name says "Historical" but the value is "HistoricWeather"; match against the value.
     */
    public static final String FEATURE_HISTORICAL_WEATHER = "HistoricWeather";
    public static final String FEATURE_COVERAGE_STREAMING = "CoverageStreaming";
    public static final String FEATURE_RADAR_US = "RadarUS";
    public static final String FEATURE_PENDING_WEATHER = "PendingWeather";
    /**
     * The trailing underscore is part of the constant's name only; the value is plain "CloudSync".
     */
    public static final String FEATURE_CLOUD_SYNC_ = "CloudSync";
    public static final String FEATURE_MANUAL_SCRIPTING = "ManualScripting";
    public static final String FEATURE_ADVANCED_ZONE = "AdvancedZone";
    public static final String FEATURE_ADVANCED_RATE = "AdvancedRate";
    public static final String FEATURE_SPLITVIEW = "SplitView";
    public static final String FEATURE_FIELD_REGION_REPORT = "FieldRegionReport";
    public static final String FEATURE_FIELD_HEALTH_ADVISOR = "FieldHealthAdvisor";
    public static final String FEATURE_REMOTE_VIEW = "RemoteView";
    /**
     * The "SHARE" prefix is in the name only; the value is "Hail".
     */
    public static final String FEATURE_SHARE_HAIL = "Hail";
    public static final String FEATURE_SHARE_FIELD_FILES = "ShareFieldFiles";
    public static final String FEATURE_SHARE_DATAINBOX = "DataInbox";

    /**
     * The private constructor, together with the final class, stops instances from being created.
     */
    private CountryFeaturesConstants() {

    }
}
