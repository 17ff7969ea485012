/*
 * Assembles a FieldLazyDetails for one field from local storage. buildFromDatabase queries the
 * field row through the weather content provider and fills the name, crop, farm, thumbnail URL,
 * centroid and a one-item CLU list from it. It then adds recent precipitation, current, hourly and
 * daily forecasts, and growing degree days from the Room database. The thumbnail service base URL
 * and the signed-in user id are read once in the constructor and shared by every thumbnail URL the
 * instance builds.
 */
package com.elnodor.growers.android.ui.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.elnodor.android.auth.pojos.ClimateAuth;
import com.elnodor.android.auth.utils.AuthTokenHelper;
import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.common.utils.FormatUtils;
import com.elnodor.android.homestead.utils.HomesteadCursorDataUtil;
import com.elnodor.android.mergedfield.MergedField;
import com.elnodor.android.mergedfield.utils.MergedFieldCursorDataUtil;
import com.elnodor.android.utils.FieldLazyDetailsRepository;
import com.elnodor.android.utils.ProviderUtils;
import com.elnodor.android.weather.pojos.v3.ForecastResult;
import com.elnodor.android.weather.pojos.v3.GrowingDegreeResult;
import com.elnodor.android.weather.pojos.v3.Variables;
import com.elnodor.android.weather.provider.WeatherProvider;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.managers.pojos.CLU;
import com.elnodor.growers.android.managers.pojos.FieldLazyDetails;
import com.elnodor.growers.android.managers.pojos.Forecast;
import com.elnodor.growers.android.managers.pojos.LatLong;
import com.elnodor.growers.android.managers.pojos.Precipitation;
import com.elnodor.growers.android.managers.pojos.Temperature;
import com.elnodor.growers.android.managers.pojos.Wind;

import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class FieldLazyDetailsBuilder {
    private static final String TAG = FieldLazyDetailsBuilder.class.getSimpleName();
    private static final String TEN_PERCENTILE_KEY = "10";
    private static final String NINETY_PERCENTILE_KEY = "90";
    /**
     * Takes the base URL, field id and user id in that order; for example base "B", field "42" and
     * user "7" give "B/fields/42?format=png&style=mobile&user-id=7".
     */
    private static final String THUMBNAIL_URL_FORMAT = "%s/fields/%s?format=png&style=mobile&user-id=%s";

    private String thumbnailServiceUrl;
    private String oAuthId;
    private Context context;

    public FieldLazyDetailsBuilder(Context context) {
        this.context = context;
        thumbnailServiceUrl = context.getString(R.string.thumbnail_service_url);
        // Read only once here; it is null when there is no saved auth token or user, and
        // String.format then writes the text "null" as the user id.
        oAuthId = getOAuthUserId();
    }

    /**
     * Retrieve the Field details from the database
     * @param context
     * @param fieldId
     */
    public FieldLazyDetails buildFromDatabase(Context context, String fieldId) {
        FieldLazyDetails details = new FieldLazyDetails();

        // Targets the tables behind the field-weather query and matches Field.id through a bound
        // selection argument, so the id is passed as a parameter and is not spliced into the SQL.
        Uri fieldUri = ProviderUtils.getUriForTable(WeatherProvider.getAuthority(context), WeatherProvider.getFieldWeatherQuery2(context).getTables());
        String rawWhereClause = String.format(Locale.US, "%s.%s = ?", "Field", "id");

        Cursor fieldsCursor = context.getContentResolver().query(fieldUri, MergedField.MERGED_FIELD_PROJECTION_FULL, rawWhereClause, new String[] { fieldId }, null);

        // Only the first matching row is read. When no row matches, details keep their defaults;
        // the cursor is closed on each path where it is non-null.
        if (fieldsCursor != null && fieldsCursor.moveToFirst()) {
            try {
                String thumbnailUrl = getThumbnailURL(thumbnailServiceUrl, fieldId, oAuthId);

                setInfo(fieldsCursor, details);

                details.setCentroid(new LatLong(HomesteadCursorDataUtil.getFieldCentroidLatitude(fieldsCursor), HomesteadCursorDataUtil.getFieldCentroidLongitude(fieldsCursor)));

                ArrayList<CLU> clus = readCLU(fieldsCursor, thumbnailUrl);

                details.setClus(clus);
            } finally {
                fieldsCursor.close();
            }
        } else if (fieldsCursor != null) {
            fieldsCursor.close();
        }

        // Weather is read by fieldId whether or not the field row was found.
        setV3Weather(context, fieldId, details);

        return details;
    }


    private void setInfo(Cursor fieldsCursor, FieldLazyDetails details) {
        details.setId(MergedFieldCursorDataUtil.getFieldId(fieldsCursor));
        details.setGroupId(MergedFieldCursorDataUtil.getFieldId(fieldsCursor));
        details.setName(MergedFieldCursorDataUtil.getFieldName(fieldsCursor));
        details.setThumbnail(getThumbnailURL(thumbnailServiceUrl, MergedFieldCursorDataUtil.getFieldId(fieldsCursor), oAuthId));
        // The crop code becomes a localized name through the builder's own context, not the
        // context passed to buildFromDatabase.
        details.setCrop(FormatUtils.getLocalizedCropName(this.context, MergedFieldCursorDataUtil.getFieldCropCode(fieldsCursor)));
        details.setPro(MergedFieldCursorDataUtil.getFieldPro(fieldsCursor));
        details.setFarmName(MergedFieldCursorDataUtil.getFieldFarmName(fieldsCursor));
        details.setGrowerName(MergedFieldCursorDataUtil.getFieldGrowerName(fieldsCursor));
        details.setOperationName(MergedFieldCursorDataUtil.getFieldEvaOperationName(fieldsCursor));
    }

    /**
     * Returns a list holding exactly one CLU. Its fields are set only when the field id is all
     * digits, so "1234" becomes id 1234; StringUtils.isNumeric is false for null, empty, "-5" or
     * "1.5", and those leave the CLU unset. A digit string beyond the long range makes parseLong
     * throw NumberFormatException.
     */
    private static ArrayList<CLU> readCLU(Cursor fieldsCursor, String thumbnailUrl) {
        String cluIdString = HomesteadCursorDataUtil.getFieldId(fieldsCursor);

        CLU clu = new CLU();
        if (StringUtils.isNumeric(cluIdString)) {
            clu.setId(Long.parseLong(cluIdString));
            clu.setName(HomesteadCursorDataUtil.getFieldName(fieldsCursor));
            clu.setPlantedArea((float) HomesteadCursorDataUtil.getFieldAreaQuantity(fieldsCursor));
            clu.setPlantedAreaUnits(HomesteadCursorDataUtil.getFieldAreaUnits(fieldsCursor));
            clu.setThumbnail(thumbnailUrl);
        }

        ArrayList<CLU> clus = new ArrayList<>();
        clus.add(clu);

        return clus;
    }


    /**
     * Read the stored V3 weather results from the database into the details
     * @param fieldId
     * @param details
     */
    private void setV3Weather(Context context, String fieldId, FieldLazyDetails details) {
        //Read the precipitation details
        FieldLazyDetailsRepository fieldLazyDetailsRepository=new FieldLazyDetailsRepository();
        // The repository writes the recent precipitation straight into details.
        fieldLazyDetailsRepository.readRecentPrecip(context, fieldId, details);

        // Each forecast is stored under the field id with a type key of "current", "hourly" or
        // "daily"; a missing row leaves that part of details unset.
        ForecastResult forecastResult = ClimateDb.getDatabase(context).getForecastResultDao().query(fieldId, "current");
        if(forecastResult!=null) {
            updateCurrentConditions(forecastResult, details);
        }

        forecastResult = ClimateDb.getDatabase(context).getForecastResultDao().query(fieldId, "hourly");
        if(forecastResult!=null) {
            ArrayList<Forecast> nextForecasts = Forecast.convert(context, forecastResult, "hourly");
            details.setHourlyForecasts(nextForecasts);
        }

        forecastResult = ClimateDb.getDatabase(context).getForecastResultDao().query(fieldId, "daily");
        if(forecastResult!=null) {
            ArrayList<Forecast> dailyForecasts = Forecast.convert(context, forecastResult, "daily");
            details.setDailyForecast(dailyForecasts);
            // The next-24-hours precipitation comes from the first daily forecast.
            details.setNextTwentyFourHours(dailyForecasts.get(0).getPrecipitation());
        }

        GrowingDegreeResult growingDegreeResult = ClimateDb.getDatabase(context).getGrowingDegreeResultDao().query(fieldId);
        // Growing degree days are set only when the result, its value and its median are all
        // present; the median's q is truncated to a long, so 123.9 becomes 123.
        if(growingDegreeResult!=null && growingDegreeResult.getValue()!=null && growingDegreeResult.getValue().getMedianGdd()!=null) {
            details.setGrowingDegreeDays((long)growingDegreeResult.getValue().getMedianGdd().getQ());
        }

    }

    /**
     * Copies entry 0 of each current variable that is present: temperature as Fahrenheit, the
     * weather condition, and wind only when both speed and direction exist, each turned into a
     * string.
     */
    private void updateCurrentConditions(ForecastResult forecastResult, FieldLazyDetails details) {
        if(forecastResult.getValue()!=null && forecastResult.getValue().getVariables()!=null) {
            Variables currentVariables = forecastResult.getValue().getVariables();
            if (currentVariables.getTemperature() != null) {
                Temperature temperature = new Temperature();
                temperature.setFahrenheit(currentVariables.getTemperature().getQ(0));
                details.setTemperature(temperature);
            }
            if (currentVariables.getWeatherCondition() != null) {
                details.setWeatherCondition(currentVariables.getWeatherCondition().getData(0));
            }

            if (currentVariables.getWindSpeed() != null && currentVariables.getWindDirection() != null) {
                Wind wind = new Wind();
                wind.setDegrees(String.valueOf(currentVariables.getWindDirection().getQ(0)));
                wind.setMphSpeed(String.valueOf(currentVariables.getWindSpeed().getQ(0)));
                details.setWind(wind);
            }
            if (currentVariables.getPrecipitationProbability() != null) {
                Precipitation precipitation = new Precipitation();
                precipitation.setPercent(String.valueOf(currentVariables.getPrecipitationProbability().getQ(0)));
            }
        }
    }

    private String getOAuthUserId() {
        String userId;
        ClimateAuth climateAuth = AuthTokenHelper.getSavedAuthToken(context);


        if ((climateAuth != null) && (climateAuth.getUser() != null)){
            userId = String.valueOf(climateAuth.getUser().getId());
        } else {
            userId = null;
        }

        return userId;
    }

    /**
     * Static so callers can build the same URL without an instance; Locale.US keeps the formatting
     * independent of the device locale.
     */
    public static String getThumbnailURL(String thumbnailServiceUrl,
                                          String fieldId, String oAuthId) {
        return String.format(Locale.US, THUMBNAIL_URL_FORMAT,
                thumbnailServiceUrl, fieldId, oAuthId);
    }

}
