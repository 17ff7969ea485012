/*
 * A settings row for one notification alert type that shows a title and description and holds a
 * switch per delivery method. The alert type, title and description come from XML attributes in
 * the constructor; onFinishInflate then inflates the row layout into this view and fills in the
 * text. init binds each DeliveryMethod of a NotificationPreference to the matching switch, whose
 * toggles write a boolean to the NotificationPreferenceFile SharedPreferences, log a tracking
 * event and mark the row changed for NotificationSettings to query.
 */
package com.elnodor.android.notificationlib.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnodor.android.notificationlib.model.DeliveryMethod;
import com.elnodor.android.notificationlib.model.NotificationPreference;
import com.elnodor.android.notificationlib.tracker.Tracker;
import com.elnodor.growers.android.R;

import java.util.HashMap;
import java.util.List;

public class NotificationSettingAlertType extends LinearLayout {
	private String alertType;
	private String title;
	private String description;
	/**
	 * Set only by a switch toggle after init and never reset, so once any switch changes it stays
	 * true for the life of this view.
	 */
	private boolean isChanged = false;

	public String getAlertType() {
		return alertType;
	}

	public NotificationSettingAlertType(Context context) {
		super(context);
		this.isChanged = false;
	}


	public NotificationSettingAlertType(Context context, AttributeSet attrs) {
		super(context, attrs);
		handleAttr(context, attrs);
		this.isChanged = false;
	}

	public NotificationSettingAlertType(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		handleAttr(context, attrs);
		this.isChanged = false;

	}

	@Override
	protected void onFinishInflate() {
	    super.onFinishInflate();
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// Inflating with this as root attaches the layout's views as children, so title,
		// description and switchBlock can only be found after this point; setters called earlier
		// only store the values, which are applied here.
		LinearLayout vg = (LinearLayout)inflater.inflate(R.layout.notification_setting_alert_type, this);

		TextView txtTitle = (TextView)vg.findViewById(R.id.title);
		TextView txtDescription = (TextView)vg.findViewById(R.id.description);

		txtTitle.setText(getTitle());
		txtDescription.setText(getDescription());

		((TextView)findViewById(R.id.title)).setText(title);
		((TextView)findViewById(R.id.description)).setText(description);

	}

	private void handleAttr(Context context, AttributeSet attrs) {
		if (context == null || attrs == null) {
			return;
		}

		TypedArray style = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NotificationSettingAlertType, 0, 0);
		try {
			if (attrs.getAttributeCount() > 0) {
				setAlertType(style.getString(R.styleable.NotificationSettingAlertType_alertType));
				setTitle(style.getString(R.styleable.NotificationSettingAlertType_settingTitle));
				setDescription(style.getString(R.styleable.NotificationSettingAlertType_description));
			}
		} finally {
			style.recycle();
		}

	}

    /**
     * Searches only the direct RelativeLayout children of switchBlock and looks at each one's
     * first child; returns the first DeliveryMethodSwitch whose type name equals deliveryMethod,
     * such as "push", or null when none match.
     */
    public DeliveryMethodSwitch getDeliveryMethodSwitchView(String deliveryMethod) {

        LinearLayout switchBar = (LinearLayout) findViewById(R.id.switchBlock);
        final int vgCount = switchBar.getChildCount();

        for (int i = 0; i < vgCount; i++) {
            View view = switchBar.getChildAt(i);
            if (view instanceof RelativeLayout) {
                View child =  ((RelativeLayout) view).getChildAt(0);
                if (child instanceof DeliveryMethodSwitch) {
                    DeliveryMethodSwitch socialSwitchView = (DeliveryMethodSwitch) child;
                    if (socialSwitchView.getDeliveryType().toString().equals(deliveryMethod)) {
                        return socialSwitchView;
                    }
                }
            }
        }

        return null;
    }

	public void init(NotificationPreference notificationPreference, final NotificationSettings parentSettings) {
		List<DeliveryMethod> deliveryMethods;

		deliveryMethods = notificationPreference.getDeliveryMethods();

		for (DeliveryMethod deliveryMethod: deliveryMethods ) {
			final String type = deliveryMethod.getDeliveryMethod();
			if (TextUtils.isEmpty(type)) {continue; }

			DeliveryMethodSwitch deliveryMethodView = getDeliveryMethodSwitchView(type);
			// The stored enabled state is applied before the listener is attached, so loading it
			// doesn't write preferences or log a tracking event.
			deliveryMethodView.init(deliveryMethod);

			// The tag lets the shared listener recover the DeliveryMethod from the toggled button.
			deliveryMethodView.setTag(deliveryMethod);

			deliveryMethodView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					SharedPreferences preferences = getContext().getSharedPreferences("NotificationPreferenceFile", Context.MODE_PRIVATE);
					SharedPreferences.Editor edit = preferences.edit();

					DeliveryMethod deliveryMethod = (DeliveryMethod)buttonView.getTag();

					// True === The delivery method is enabled for this parent notification type
					deliveryMethod.setEnabled(isChecked);
					// The key is the alert type and the method joined by an underscore, for
					// example PRECIP_push; commit() writes synchronously before tracking runs.
					edit.putBoolean(getAlertType()+"_"+deliveryMethod.getDeliveryMethod(), isChecked);
					edit.commit();
					trackPreferencesChange(getAlertType(), deliveryMethod.getDeliveryMethod(), isChecked);
					isChanged = true;

				}
			});

		}
	}

	public boolean getChanged() {
		return isChanged;
	}

	public void setAlertType(String alertType) {
		this.alertType = alertType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
		// Before onFinishInflate the TextView isn't present, so only the field is stored.
		TextView txtTitle = (TextView)findViewById(R.id.title);
		if (txtTitle != null) {
			txtTitle.setText(title);
		}
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
		TextView txtDescription = (TextView)findViewById(R.id.description);
		if (txtDescription != null) {
			txtDescription.setText(description);
		}
	}

	/**
	 * Sends one event with the channel, the notification type, a toggle value of active or
	 * inactive, and type Update settings through the Tracker singleton.
	 */
	private void trackPreferencesChange(String notificationType,String channel,boolean isEnabled){
		HashMap<Object,Object> properties = new HashMap<>();
		properties.put("channel",channel);
		properties.put("notification_type",notificationType);
		properties.put("toggle_value",isEnabled?"active":"inactive");
		properties.put("type","Update settings");
		Tracker.getInstance().logEventWithParams(getContext(),properties);

	}

}
