/*
 * Builds the notification settings screen: after inflation it checks which features are available
 * for any field, adds one settings view per eligible configured alert type, then loads saved
 * choices from the NotificationPreferenceFile SharedPreferences into the matching rows. It also
 * reports whether any row's switches were toggled. Lookups find only direct children of
 * settingsWidgetBlock that are NotificationSettingAlertType views.
 */
package com.elnodor.android.notificationlib.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.elnodor.android.notificationlib.config.ClimateNotificationAlertTypeConfiguration;
import com.elnodor.android.notificationlib.model.NotificationPreference;
import com.elnodor.android.notificationlib.model.NotificationUserPreferencesPutRequest;
import com.elnodor.android.productasset.utils.ProductAssetUtils;
import com.elnodor.android.sync.NotificationDependency;
import com.elnodor.growers.android.R;

import java.util.HashMap;
import java.util.List;

public class NotificationSettings extends LinearLayout {

    private static final String NOTIF_PRECIP = "PRECIP";
    private static final String NOTIF_IMAGERY = "IMAGERY";
    private static final String NOTIF_URL_LINK = "URL_LINK";
    private static final String NOTIF_HAIL_ALERT = "HAIL_ALERT";
    /**
     * Feature flags computed once in onFinishInflate; they decide whether the PRECIP, HAIL_ALERT
     * and IMAGERY rows are shown.
     */
    private boolean isRainFallEnabled;
    private boolean isHailEnabled;
    private boolean isFhaEnabled;

    public NotificationSettings(Context context) {
        super(context);
    }

    public NotificationSettings(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationSettings(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        isRainFallEnabled = ProductAssetUtils.isFeatureAvailableForAnyField(this.getContext(),
                "rainfall");

        isHailEnabled = ProductAssetUtils.isFeatureAvailableForAnyField(this.getContext(),
            "hail");

        isFhaEnabled = ProductAssetUtils.isFeatureAvailableForAnyField(this.getContext(),
            "fieldHealthAdvisor");

        // Rows must be added before preferences are applied, since setUserPreferences finds rows
        // among settingsWidgetBlock's children.
        insertSettingItems();
        setUserPreferences();
    }

    private void insertSettingItems( ) {
        HashMap<String, ClimateNotificationAlertTypeConfiguration> notificationConfigurations =
            NotificationDependency.getConfigInstance().getNotificationTypes();
        LinearLayout widget = (LinearLayout)findViewById(R.id.settingsWidgetBlock);

        // Row order follows the iteration order of the HashMap's values(), which isn't defined by
        // key. Example: with hail unavailable, a HAIL_ALERT configuration is skipped, while
        // URL_LINK is always added and any alert type not named in the test is always skipped.
        for (ClimateNotificationAlertTypeConfiguration configurationItem : notificationConfigurations.values())
        {
            if (!NOTIF_URL_LINK.equals(configurationItem.getAlertType())
                    && !(NOTIF_IMAGERY.equals(configurationItem.getAlertType()) && isFhaEnabled)
                    && !(NOTIF_HAIL_ALERT.equals(configurationItem.getAlertType()) && isHailEnabled)
                    && !(NOTIF_PRECIP.equals(configurationItem.getAlertType()) && isRainFallEnabled)) {
                // Only URL links and alert types whose feature is available get a setting
                continue;
            }

            View view = configurationItem.getSettingsType().getView(this.getContext());
            widget.addView(view);
        }

    }

    /**
     * Returns the first direct child row whose alert type equals alertType, or null when none
     * matches, for example for a type filtered out by insertSettingItems.
     */
    public NotificationSettingAlertType getNotificationSettingAlertTypeView(String alertType) {

        LinearLayout settingsBlock = (LinearLayout) findViewById(R.id.settingsWidgetBlock);
        final int vgCount = settingsBlock.getChildCount();

        for (int i = 0; i < vgCount; i++) {
            View view = settingsBlock.getChildAt(i);
            if (view instanceof NotificationSettingAlertType) {
                NotificationSettingAlertType socialSwitchView = (NotificationSettingAlertType) view;
                if (socialSwitchView.getAlertType().toString().equals(alertType)) {
                    return socialSwitchView;
                }
            }
        }

        return null;
    }

    /**
     * True as soon as any row reports a toggle since it was created; the loop stops at the first
     * such row.
     */
    public boolean getChanged( ) {
        LinearLayout settingsBlock = (LinearLayout)findViewById(R.id.settingsWidgetBlock);
        final int vgCount = settingsBlock.getChildCount();

        boolean changed = false;

        for (int i = 0; i < vgCount; i++) {
            View view = settingsBlock.getChildAt(i);
            if (view instanceof NotificationSettingAlertType) {
                NotificationSettingAlertType notificationSettingAlertType = (NotificationSettingAlertType) view;
                if (notificationSettingAlertType.getChanged()){
                    changed = true;
                    break;
                }
            }
        }
        return changed;
    }

    private void setUserPreferences() {
        List<NotificationPreference> userPreferences;

        SharedPreferences preferences = getContext().getSharedPreferences("NotificationPreferenceFile", Context.MODE_PRIVATE);

        // The same NotificationPreferenceFile that row switches write to is passed to
        // NotificationUserPreferencesPutRequest.fromPreferences, whose list drives each row's
        // initial switch states.
        NotificationUserPreferencesPutRequest request = NotificationUserPreferencesPutRequest.fromPreferences(getContext(), preferences);

        userPreferences = request.getNotificationPreferences();



        for (NotificationPreference notificationPreference: userPreferences) {

            NotificationSettingAlertType alertType = getNotificationSettingAlertTypeView(notificationPreference.getAlertType());

            // Preferences whose alert type has no row, such as types hidden by the feature checks,
            // are skipped.
            if (alertType != null) {
                alertType.init(notificationPreference,this);
            }

        }
    }
}
