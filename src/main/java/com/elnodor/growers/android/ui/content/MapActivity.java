/*
 * Hosts the radar map screen: it adds a DashboardMapFragment, which shows a pushed alert message
 * when one was passed in, keeps the screen on, and logs a page view on each resume.
 * WeatherAnalytics is injected from a Toothpick scope that onCreate opens and onDestroy closes,
 * and it records the close click on the up arrow.
 */
package com.elnodor.growers.android.ui.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import com.elnodor.android.common.Common;
import com.elnodor.android.weather.analytics.WeatherAnalytics;
import com.elnodor.growers.android.managers.pojos.FieldLazyDetails;
import com.elnodor.growers.android.managers.pojos.PushedAlertMessage;
import com.elnodor.growers.android.ui.BaseActivity;
import com.elnodor.growers.android.utils.NavUtil;

import javax.inject.Inject;

import toothpick.Toothpick;

public class MapActivity extends BaseActivity {
    @Inject
    WeatherAnalytics weatherAnalytics;

    private static final String MESSAGE_EXTRA = "mapMessage";

    private static final String FIELD_EXTRA = "mapField";

    public static Intent createStartIntent (Context context) {
        return new Intent(context, MapActivity.class);
    }

    public static Intent createStartIntent(Context context, PushedAlertMessage message){
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra(MESSAGE_EXTRA, message);

        return intent;
    }

    public static Intent createStartIntent(Context context, FieldLazyDetails field){
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra(FIELD_EXTRA, field);

        return intent;
    }

    public MapActivity () {
        super(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Common.getTracker().logPage(this, "map_radar_view");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the scope opened in onCreate, so the next instance opens a new one.
        Toothpick.closeScope(WeatherAnalytics.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing "map" fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            DashboardMapFragment mapFragment;
            if (getIntent().hasExtra(MESSAGE_EXTRA)) {
                mapFragment = DashboardMapFragment.newInstance((PushedAlertMessage) getIntent().getSerializableExtra(MESSAGE_EXTRA));
            } else {
                mapFragment = DashboardMapFragment.newInstance();
            }

            getSupportFragmentManager().beginTransaction().add(android.R.id.content, mapFragment, "map").commit();
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Injects weatherAnalytics from the scope keyed by WeatherAnalytics.class;
        // onOptionsItemSelected relies on it being set here.
        Toothpick.inject(this,Toothpick.openScope(WeatherAnalytics.class));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up returns to MainActivity, then logs a radar "close" click with the application
            // context.
            NavUtil.navigateUp(MapActivity.this, new Intent(this, MainActivity.class));
            weatherAnalytics.radarButtonClicked(getApplicationContext(), "close", false);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
