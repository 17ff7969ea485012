/*
 * A Switch that carries a delivery channel, email or push, read from its XML deliveryType
 * attribute, and whose checked state is loaded from a DeliveryMethod.
 */
package com.elnodor.android.notificationlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Switch;

import com.elnodor.android.notificationlib.model.DeliveryMethod;
import com.elnodor.growers.android.R;

public class DeliveryMethodSwitch extends Switch {
    public enum DeliveryType {
        email, push
    }

    private DeliveryType deliveryType;

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }

    /**
     * When created from code, no attributes are read, so deliveryType stays null.
     */
    public DeliveryMethodSwitch(Context context) {
        super(context);
    }

    public DeliveryMethodSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleAttr(context, attrs);
    }

    public DeliveryMethodSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        handleAttr(context, attrs);
    }

    private void handleAttr(Context context, AttributeSet attrs) {
        if (context == null || attrs == null) {
            return;
        }

        TypedArray style = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DeliveryMethodSwitch, 0, 0);
        try {
            // The attribute value indexes DeliveryType.values(): 0 is email, 1 is push, and a
            // value outside that range throws ArrayIndexOutOfBoundsException. The constant names
            // matter because rows match switches by comparing deliveryType.toString() with the
            // method string.
            int deliveryTypeEnumValue = style.getInteger(R.styleable.DeliveryMethodSwitch_deliveryType, 0); // default index = 0
            deliveryType = DeliveryType.values()[deliveryTypeEnumValue];
        } finally {
            style.recycle();
        }
    }

    public void init(DeliveryMethod deliveryMethod) {
        setChecked(deliveryMethod.isEnabled());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
