/*
 * Holds one product asset record: the owning entity, the product, variant and year, three
 * timestamps, and one boolean per feature it enables. The COL_ constants name the table and its
 * columns. The feature column names also key a case-insensitive map from feature name to a setter
 * that switches that feature on, so a list of feature strings can be applied to an asset by
 * lookup. All feature flags start false.
 */
package com.elnodor.android.productasset.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

/**
 * Properties representing a product asset and the features it enables.
 */
public class ProductAsset {

    public static final String CLIMATE_PRO = "ClimatePro";

    /**
     * Table name used with the COL_PA_ column names below.
     */
    public static final String TABLE_PRODUCT_ASSET = "ProductAsset";

    public static final String COL_PA_ENTITY_TYPE = "entityType";
    /**
     * This constant's value is "entityUuid", matching the entityUuid field.
     */
    public static final String COL_PA_ENTITY_ID = "entityUuid";
    public static final String COL_PA_PRODUCT_ID = "productId";
    public static final String COL_PA_PRODUCT_VARIANT = "productVariant";
    public static final String COL_PA_PRODUCT_YEAR = "productYear";
    public static final String COL_PA_EXPIRES_AT = "expiresAt";
    public static final String COL_PA_CREATED_AT = "createdAt";
    public static final String COL_PA_UPDATED_AT = "updatedAt";

    /**
     * Each feature column name is spelled exactly like its boolean field, for example
     * "historicWeather" for historicWeather.
     */
    public static final String COL_WEATHER = "weather";
    public static final String COL_RAINFALL = "rainfall";
    public static final String COL_HISTORICWEATHER = "historicWeather";
    public static final String COL_RADAR = "radar";
    public static final String COL_HAIL = "hail";
    public static final String COL_PENDINGWEATHER = "pendingWeather";
    public static final String COL_NITROGENADVISOR = "nitrogenAdvisor";
    public static final String COL_FIELDHEALTHADVISOR = "fieldHealthAdvisor";
    public static final String COL_YIELDANALYSIS = "yieldAnalysis";
    public static final String COL_MANUALSCRIPTING = "manualScripting";
    public static final String COL_ADVANCEDZONE = "advancedZone";
    public static final String COL_ADVANCEDRATE = "advancedRate";
    public static final String COL_CLU = "clu";
    public static final String COL_SPLITVIEW = "splitView";
    public static final String COL_FIELDREGIONREPORT = "fieldRegionReport";
    public static final String COL_REMOTEVIEW = "remoteView";
    public static final String COL_SCOUTING = "scouting";
    public static final String COL_PLANTING = "planting";

    /**
     * These five features are also registered in the map. Their put order differs from their
     * declaration order, which has no effect on a sorted map.
     */
    public static final String COL_FORECAST = "forecast";
    public static final String COL_SOILMAP = "soilMap";
    public static final String COL_CROPWATERUSEMAP = "cropWaterUseMap";
    public static final String COL_CURRENTCONDITIONS = "currentConditions";
    public static final String COL_DATAMANAGER = "dataManager";

    /**
     * Because of CASE_INSENSITIVE_ORDER, "Weather", "WEATHER" and "weather" all find the same
     * setter, and iteration runs alphabetically ignoring case. The map is public and mutable, and
     * it is filled once in the static initializer when the class loads.
     */
    public static final Map<String, FeatureSetter> AVAILABLE_FEATURES_MAP = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    static {
        // Each entry sets exactly one flag to true and none clears a flag, so applying several
        // setters to one asset only adds features. All 23 feature columns have an entry.
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_WEATHER, (ProductAsset asset) -> asset.setWeather(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_RAINFALL, (ProductAsset asset) -> asset.setRainfall(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_HISTORICWEATHER, (ProductAsset asset) -> asset.setHistoricWeather(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_RADAR, (ProductAsset asset) -> asset.setRadar(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_HAIL, (ProductAsset asset) -> asset.setHail(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_PENDINGWEATHER, (ProductAsset asset) -> asset.setPendingWeather(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_NITROGENADVISOR, (ProductAsset asset) -> asset.setNitrogenAdvisor(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_FIELDHEALTHADVISOR, (ProductAsset asset) -> asset.setFieldHealthAdvisor(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_YIELDANALYSIS, (ProductAsset asset) -> asset.setYieldAnalysis(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_MANUALSCRIPTING, (ProductAsset asset) -> asset.setManualScripting(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_ADVANCEDZONE, (ProductAsset asset) -> asset.setAdvancedZone(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_ADVANCEDRATE, (ProductAsset asset) -> asset.setAdvancedRate(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_CLU, (ProductAsset asset) -> asset.setClu(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_SPLITVIEW, (ProductAsset asset) -> asset.setSplitView(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_FIELDREGIONREPORT, (ProductAsset asset) -> asset.setFieldRegionReport(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_REMOTEVIEW, (ProductAsset asset) -> asset.setRemoteView(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_SCOUTING, (ProductAsset asset) -> asset.setScouting(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_PLANTING, (ProductAsset asset) -> asset.setPlanting(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_CURRENTCONDITIONS, (ProductAsset asset) -> asset.setCurrentConditions(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_FORECAST, (ProductAsset asset) -> asset.setForecast(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_CROPWATERUSEMAP, (ProductAsset asset) -> asset.setCropWaterUseMap(true));
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_DATAMANAGER, (ProductAsset asset) -> asset.setDataManager(true));
        // Missing this put would leave a "soilMap" feature string with no setter, and a lookup for
        // it would return null.
        AVAILABLE_FEATURES_MAP.put(ProductAsset.COL_SOILMAP, (ProductAsset asset) -> asset.setSoilMap(true));
    }

    /**
     * SOURCE retention means the compiler discards this annotation, so it cannot be read by
     * reflection at runtime. It declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AssetFeature {
    }

    /**
     * Identity of the owning entity, stored under the COL_PA_ENTITY_ID and COL_PA_ENTITY_TYPE
     * columns. Both are null until set.
     */
    private String entityUuid;
    private String entityType;
    private String productId;

    private String productVariant;

    /**
     * An int, so it reads 0 until setProductYear is called.
     */
    private int productYear;

    /**
     * Like createdAt and updatedAt, this is null until its setter runs. The setter stores the Date
     * reference it is given.
     */
    private Date expiresAt;

    private Date createdAt;

    private Date updatedAt;

    /**
     * Feature flags default to false. Only their setters or the map entries change them.
     */
    private boolean weather;
    private boolean rainfall;
    private boolean historicWeather;
    private boolean radar;
    private boolean hail;
    private boolean pendingWeather;
    private boolean nitrogenAdvisor;
    private boolean fieldHealthAdvisor;
    private boolean yieldAnalysis;
    private boolean manualScripting;
    private boolean advancedZone;
    private boolean advancedRate;
    private boolean clu;
    private boolean splitView;
    private boolean fieldRegionReport;
    private boolean remoteView;
    private boolean scouting;
    private boolean planting;

    private boolean forecast;
    private boolean soilMap;
    private boolean cropWaterUseMap;
    private boolean currentConditions;
    private boolean dataManager;

    /**
     * A single abstract method, so each lambda in AVAILABLE_FEATURES_MAP implements it. set()
     * changes the asset passed to it rather than returning a new one.
     */
    public interface FeatureSetter {
        void set(ProductAsset asset);
    }

    /**
     * Each flag has a plain getter and setter with no checks. The setters accept false, which is
     * the only way to clear a flag, since the map entries only set true.
     */
    public boolean isWeather() {
        return weather;
    }

    public void setWeather(boolean weather) {
        this.weather = weather;
    }

    public boolean isRainfall() {
        return rainfall;
    }

    public void setRainfall(boolean rainfall) {
        this.rainfall = rainfall;
    }

    public boolean isHistoricWeather() {
        return historicWeather;
    }

    public void setHistoricWeather(boolean historicWeather) {
        this.historicWeather = historicWeather;
    }

    public boolean isRadar() {
        return radar;
    }

    public void setRadar(boolean radar) {
        this.radar = radar;
    }

    public boolean isHail() {
        return hail;
    }

    public void setHail(boolean hail) {
        this.hail = hail;
    }

    public boolean isPendingWeather() {
        return pendingWeather;
    }

    public void setPendingWeather(boolean pendingWeather) {
        this.pendingWeather = pendingWeather;
    }

    public boolean isNitrogenAdvisor() {
        return nitrogenAdvisor;
    }

    public void setNitrogenAdvisor(boolean nitrogenAdvisor) {
        this.nitrogenAdvisor = nitrogenAdvisor;
    }

    public boolean isFieldHealthAdvisor() {
        return fieldHealthAdvisor;
    }

    public void setFieldHealthAdvisor(boolean fieldHealthAdvisor) {
        this.fieldHealthAdvisor = fieldHealthAdvisor;
    }

    public boolean isYieldAnalysis() {
        return yieldAnalysis;
    }

    public void setYieldAnalysis(boolean yieldAnalysis) {
        this.yieldAnalysis = yieldAnalysis;
    }

    public boolean isManualScripting() {
        return manualScripting;
    }

    public void setManualScripting(boolean manualScripting) {
        this.manualScripting = manualScripting;
    }

    public boolean isAdvancedZone() {
        return advancedZone;
    }

    public void setAdvancedZone(boolean advancedZone) {
        this.advancedZone = advancedZone;
    }

    public boolean isAdvancedRate() {
        return advancedRate;
    }

    public void setAdvancedRate(boolean advancedRate) {
        this.advancedRate = advancedRate;
    }

    public boolean isClu() {
        return clu;
    }

    public void setClu(boolean clu) {
        this.clu = clu;
    }

    public boolean isSplitView() {
        return splitView;
    }

    public void setSplitView(boolean splitView) {
        this.splitView = splitView;
    }

    public boolean isFieldRegionReport() {
        return fieldRegionReport;
    }

    public void setFieldRegionReport(boolean fieldRegionReport) {
        this.fieldRegionReport = fieldRegionReport;
    }

    public boolean isRemoteView() {
        return remoteView;
    }

    public void setRemoteView(boolean remoteView) {
        this.remoteView = remoteView;
    }

    /**
     * These identity and timestamp accessors read and write the fields directly and are not
     * reached through the feature map.
     */
    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getEntityUuid() {
        return entityUuid;
    }

    public void setEntityUuid(String entityUuid) {
        this.entityUuid = entityUuid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductVariant() {
        return productVariant;
    }

    public void setProductVariant(String productVariant) {
        this.productVariant = productVariant;
    }

    public int getProductYear() {
        return productYear;
    }

    /**
     * Any int is accepted, including 0 or negative values.
     */
    public void setProductYear(int productYear) {
        this.productYear = productYear;
    }

    public Date getExpiresAt() {
        return expiresAt;
    }

    /**
     * No check ties expiresAt to createdAt or updatedAt; each date is set independently.
     */
    public void setExpiresAt(Date expiresAt) {
        this.expiresAt = expiresAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isScouting() {
        return scouting;
    }

    public void setScouting(boolean scouting) {
        this.scouting = scouting;
    }

    public boolean isPlanting() {
        return planting;
    }

    /**
     * The "planting" map entry calls this with true.
     */
    public void setPlanting(boolean planting) {
        this.planting = planting;
    }

    public boolean isCurrentConditions() {
        return currentConditions;
    }

    public void setCurrentConditions(boolean currentConditions) {
        this.currentConditions = currentConditions;
    }

    public boolean isForecast() {
        return forecast;
    }

    public void setForecast(boolean forecast) {
        this.forecast = forecast;
    }

    public boolean isCropWaterUseMap() {
        return cropWaterUseMap;
    }

    public void setCropWaterUseMap(boolean cropWaterUseMap) {
        this.cropWaterUseMap = cropWaterUseMap;
    }

    public boolean isDataManager() {
        return dataManager;
    }

    public void setDataManager(boolean dataManager) {
        this.dataManager = dataManager;
    }

    public boolean isSoilMap() {
        return soilMap;
    }

    /**
     * Called with true by the "soilMap" map entry. A caller must pass false to turn the feature
     * off again.
     */
    public void setSoilMap(boolean soilMap) {
        this.soilMap = soilMap;
    }
}
