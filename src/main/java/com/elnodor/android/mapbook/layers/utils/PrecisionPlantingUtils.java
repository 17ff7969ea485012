package com.elnodor.android.mapbook.layers.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.elnodor.android.common.Common;
import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.common.room.SeasonCropInfoDao;
import com.elnodor.android.mapbook.layers.pojos.precision.PrecisionSharedUser;
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.android.season.utils.LocalizedCropType;
import com.elnodor.growers.android.R;
import com.elnodor.mirage.Mirage;

import java.util.ArrayList;
import java.util.List;

public final class PrecisionPlantingUtils {

    /**
     * All flags stay false when fieldId or code is null.
     */
    public static final class PrecisionEventTypes {
        private boolean hasHarvest;
        private boolean hasPlanting;
        private boolean hasOneOrMoreApplications;

        public boolean hasHarvest() {
            return hasHarvest;
        }

        public boolean hasPlanting() {
            return hasPlanting;
        }

        public boolean hasOneOrMoreApplications() {
            return hasOneOrMoreApplications;
        }
    }

    public static class PrecisionApiValues {
        private String accessEmail;
        private String cloudUuid;
        private SeasonCropInfo seasonCropInfo;

        /**
         * Only findPrecisionApiValues fills this object. Its fields stay null when the ids are
         * empty or no shared user is found.
         */
        private PrecisionApiValues() {
        }

        public String getAccessEmail() {
            return accessEmail;
        }

        public String getCloudUuid() {
            return cloudUuid;
        }

        public SeasonCropInfo getSeasonCropInfo() {
            return seasonCropInfo;
        }
    }

    public static class UserApplications {

        private PrecisionSharedUser user;
        private List<SeasonCropInfo> applications;
        private boolean isDetailsEnabled;

        public PrecisionSharedUser getUser() {
            return user;
        }

        // Never should return null
        public List<SeasonCropInfo> getApplications() {
            // The fallback list is new on each call, so additions to it are not kept.
            return (applications == null) ? new ArrayList<SeasonCropInfo>() : applications;
        }

        public void setDetailsEnabled(boolean isDetailsEnabled){
            this.isDetailsEnabled = isDetailsEnabled;
        }

        public boolean isDetailsEnabled(){
            return isDetailsEnabled;
        }
    }

    /**
     * Thumbnail url path, for application data use only
     */
    private static String APPLICATION_THUMBNAIL_URL =
            "/harvest/geo/thumbnail/{email}/{uuid}/{year}/{name}/applicationrate/{sizePixels}.png";

    private static final String TAG = PrecisionPlantingUtils.class.getName();

    private static final String CORN = "Corn";
    private static final String SOYBEANS = "Soybeans";
    private static final String WHEAT = "Wheat";

    private PrecisionPlantingUtils() {
    }

    public static PrecisionApiValues findPrecisionApiValues(Context context, String fieldUuid, String fieldId) {
        PrecisionApiValues precisionApiValues = new PrecisionApiValues();
        // Both ids are required; otherwise every value is returned as null.
        if (!TextUtils.isEmpty(fieldUuid) && !TextUtils.isEmpty(fieldId)) {

            PrecisionSharedUser precisionSharedUser = ClimateDb.getDatabase(context)
                    .getPrecisionSharedUserDao()
                    .queryDeep(fieldUuid, fieldId);
            if (precisionSharedUser != null) {
                precisionApiValues.cloudUuid = fieldUuid;
                precisionApiValues.accessEmail = precisionSharedUser.getAccessEmail();
                if (precisionSharedUser.getFields() != null &&
                        !precisionSharedUser.getFields().isEmpty()) {
                    // Only the first field and its first season crop info are used; any others are
                    // ignored.
                    if (precisionSharedUser.getFields().get(0).getSeasonCropInfos() != null &&
                            !precisionSharedUser.getFields().get(0).getSeasonCropInfos().isEmpty()){
                        precisionApiValues.seasonCropInfo = precisionSharedUser.getFields().get(0).getSeasonCropInfos().get(0);
                    }
                }
            }
        }
        return precisionApiValues;
    }

    private static PrecisionSharedUser findFieldOwner(final Context ctx, final String fieldId) {
        return ClimateDb.getDatabase(ctx)
                .getPrecisionSharedUserDao()
                .findUserByFieldId(fieldId);
    }

    /**
     * Retrieve the harvest and planting seasons that are applied to
     * for this field identifier if any exist.
     *
     * @param fieldId database identifier to the given field we are inspecting
     *
     * @return a list of the yearly seasons that are found for this field
     */
    public static List<String> getHarvestAndPlantingSeasons(Context context, String fieldId) {
        List<String> appliedHarvestPlantingSeasons = new ArrayList<>();
        if (TextUtils.isEmpty(fieldId)) {
            return appliedHarvestPlantingSeasons;
        }

        // A null query result becomes an empty list, so callers never receive null.
        List<String> result = ClimateDb.getDatabase(context)
                .getSeasonCropInfoDao()
                .findHarvestAndPlantingSeasons(fieldId);
        if (result != null) {
            appliedHarvestPlantingSeasons = result;
        }

        return appliedHarvestPlantingSeasons;
    }

    /**
     * Retrieve the list of applications seasons that are applied to
     * for this field identifier if any exist.
     *
     * @param fieldId database identifier to the given field we are inspecting
     *
     * @return a list of the yearly applications that are found for this field
     */
    public static List<String> getApplications(Context context, String fieldId) {
        List<String> applicationSeasons = new ArrayList<>();
        if (TextUtils.isEmpty(fieldId)) {
            return applicationSeasons;
        }

        List<String> result = ClimateDb.getDatabase(context)
                .getSeasonCropInfoDao()
                .findApplications(fieldId);
        if (result != null) {
            applicationSeasons = result;
        }

        return applicationSeasons;
    }

    /**
     * Retrieve the list of applications for the given seasonCode that are applied to
     * for this field identifier if any exist.
     *
     * @param fieldId database identifier to the given field we are inspecting
     * @param seasonCode the season whose year is used to find the applications
     * @return the field owner and the applications found for this field
     */
    public static UserApplications getApplications(final Context ctx, final String fieldId,
            final SeasonCode seasonCode) {
        UserApplications user = new UserApplications();
        // If ctx is null, fieldId is empty or seasonCode is null, user stays null and
        // getApplications() returns an empty list.
        if (ctx != null && !TextUtils.isEmpty(fieldId) && seasonCode != null) {
            user.user = findFieldOwner(ctx, fieldId);
            user.applications = ClimateDb.getDatabase(ctx)
                    .getSeasonCropInfoDao()
                    .findApplications(fieldId, seasonCode.getYear());
            if (user.applications == null) {
                user.applications = new ArrayList<>();
            }
        }
        return user;
    }

    /**
     * Retrieve the harvest, planting and application events available to this seasoncode.
     *
     * @param fieldId database identifier to the given field we are inspecting
     * @param code the seasoncode in which to use when finding planting & harvest events
     * @return return the available events
     */
    public static PrecisionEventTypes getEvents(Context ctx, String fieldId, SeasonCode code) {
        PrecisionEventTypes events = new PrecisionEventTypes();
        // Only nulls are rejected here, so an empty fieldId is still queried. Harvest and planting
        // counts use the full season code, while applications use only its year.
        if (fieldId != null && code != null){
            SeasonCropInfoDao seasonCropInfoDao = ClimateDb.getDatabase(ctx).getSeasonCropInfoDao();
            events.hasHarvest = seasonCropInfoDao.countHarvestEvents(fieldId, code) > 0;
            events.hasPlanting = seasonCropInfoDao.countPlantingEvents(fieldId, code) > 0;
            events.hasOneOrMoreApplications = seasonCropInfoDao.countApplicationEvents(fieldId, code.getYear()) > 0;
        }
        return events;
    }

    /**
     * Three localized codes map to fixed names, and WHEAT_SPRING becomes "Wheat". Any other value,
     * including null, is returned unchanged.
     */
    public static String getPrecisionCropString(String cropType) {
        if (LocalizedCropType.CORN.getCode().equals(cropType)) {
            return CORN;
        } else if (LocalizedCropType.SOYBEANS.getCode().equals(cropType)) {
            return SOYBEANS;
        } else if (LocalizedCropType.WHEAT_SPRING.getCode().equals(cropType)) {
            return WHEAT;
        } else {
            return cropType;
        }
    }

    public static String createThumbUrl(final Context ctx, final PrecisionSharedUser user,
            final String uuid,
            final SeasonCropInfo seasonCropInfo) {
        if (ctx == null || user == null || uuid == null || seasonCropInfo == null) {
            return null;
        }
        if (user.getAccessEmail() == null) {
            return null;
        }
        // Only the year of the season tag goes into the URL.
        SeasonCode seasonCode = new SeasonCode(seasonCropInfo.getSeasonTag());
        // getDimension returns pixels as a float; the cast truncates the fraction.
        int imageSize = (int)ctx.getResources().getDimension(R.dimen.common_card_image_size);
        // String.replace inserts each value verbatim into every matching token, with no URL
        // encoding.
        return (Common.getPrecisionApiOriginUrl()
                + PrecisionPlantingUtils.APPLICATION_THUMBNAIL_URL)
                .replace("{email}", user.getAccessEmail())
                .replace("{uuid}", uuid)
                .replace("{year}", Integer.toString(seasonCode.getYear()))
                .replace("{name}", seasonCropInfo.getCrop())
                .replace("{sizePixels}", Integer.toString(imageSize));
    }


    public static void loadApplicationThumbnail(Context ctx, ImageView target, PrecisionSharedUser user,
            String uuid, SeasonCropInfo seasonCropInfo) {
        // Returns without touching target when any input is missing and no URL can be built.
        if (ctx == null) {
            return;
        }
        String url = createThumbUrl(ctx, user, uuid, seasonCropInfo);
        if (url == null) {
            return;
        }
        Mirage.get(ctx)
                .load(url)
                .into(target)
                .fade()
                .go();
    }
}
