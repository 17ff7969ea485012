package com.elnodor.growers.android.ui.login;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elnodor.growers.android.R;

/**
 * Shown instead of the app when this device's Android version is older than the oldest one the
 * app supports; the only way on is to close it.
 */
public class MinimumVersionRequiredActivity extends AppCompatActivity {

    /** The oldest Android API level the app runs on (the manifest's minSdkVersion). */
    public static final int MINIMUM_SDK_VERSION = Build.VERSION_CODES.M;

    /**
     * True when this device may run the app.
     */
    public static boolean check() {
        return Build.VERSION.SDK_INT >= MINIMUM_SDK_VERSION;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minimum_version_required);
        ((TextView) findViewById(R.id.minimumVersionMessage)).setText(
                getString(R.string.minimum_version_required_message, Build.VERSION.RELEASE));
        findViewById(R.id.closeButton).setOnClickListener(v -> finishAffinity());
    }
}
