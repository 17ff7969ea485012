/*
 * Shows a FieldListFragment over the whole content area and acts on the chosen field in one of two
 * modes, fixed by the start intent. Started with createStartIntent, it works as a picker: a
 * selection finishes with RESULT_OK, and the caller reads the field id and name through
 * fromResultGetFieldId and fromResultGetFieldName. Started with createScoutingIntent, selecting a
 * field instead opens the mapbook on that field. It can also ask the field region report layer to
 * auto-expand. The Up button always cancels.
 */
package com.elnodor.android.fieldlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.elnodor.android.common.Common;
import com.elnodor.android.common.ui.ClimateBaseActivity;
import com.elnodor.android.mapbook.analytics.MapbookAnalytics;
import com.elnodor.android.mapbook.layers.layers.FieldRegionReportLayer;
import com.elnodor.growers.android.ui.content.MapbookActivityImpl;
import com.rennozo.android.tracker.RennozoTracker;

public class FieldListActivity extends ClimateBaseActivity implements FieldListFragment.Callbacks {
  private static final String FORWARD_SCOUTING = "forward_scouting";
  private static final String AUTO_EXPAND_REGION_ON_FORWARD = "region_expand";
  private static final String RESULT_FIELD_ID = "field_id";
  private static final String RESULT_FIELD_NAME = "field_name";
  boolean forwardScouting = false;
  private boolean autoExpandRegionOnForward;

  public static Intent createStartIntent(Context context) {
    return new Intent(context, FieldListActivity.class);
  }

  public static Intent createScoutingIntent(Context context) {
    return createScoutingIntent(context, false);
  }

  public static Intent createScoutingIntent(Context context, boolean expandLayer) {
    Intent intent = new Intent(context, FieldListActivity.class);
    // onCreate checks only whether this extra is present; its value is just the key string.
    intent.putExtra(FORWARD_SCOUTING, FORWARD_SCOUTING);
    intent.putExtra(AUTO_EXPAND_REGION_ON_FORWARD, expandLayer);
    intent.setAction(Intent.ACTION_VIEW);
    return intent;
  }

  public static String fromResultGetFieldId(Intent data) {
    return data.getStringExtra(RESULT_FIELD_ID);
  }

  public static String fromResultGetFieldName(Intent data) {
    return data.getStringExtra(RESULT_FIELD_NAME);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    FieldListFragment fragment;

    // forwardScouting is set only here, and onFieldSelected reads it to choose between the
    // scouting and picker paths.
    if (getIntent().hasExtra(FORWARD_SCOUTING)) {
      forwardScouting = true;
      fragment = FieldListFragment.newInstance(false, true);
    } else {
      fragment = FieldListFragment.newInstance();
    }

    // The extra defaults to false when absent, so a plain createStartIntent launch never
    // auto-expands the layer.
    autoExpandRegionOnForward = getIntent().getBooleanExtra(AUTO_EXPAND_REGION_ON_FORWARD, false);

    // Runs on every onCreate, including after recreation, so a new fragment replaces any one that
    // was restored.
    getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == android.R.id.home) {
      // Finishes with no data Intent, so callers must not read field values from a cancelled
      // result.
      setResult(RESULT_CANCELED);
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public RennozoTracker getTracker() {
    return Common.getTracker();
  }

  @Override
  public void onFieldSelected(String fieldId, @Nullable String fieldUuid, String fieldName) {
    if (forwardScouting) {
      // TextUtils.isEmpty is also true for null. In scouting mode, a null or empty id does
      // nothing, and the activity stays open.
      if (!TextUtils.isEmpty(fieldId)) {
        Intent iMapbook = MapbookActivityImpl.createStartIntent(getBaseContext());
        MapbookActivityImpl.addDefaultField(iMapbook, fieldId, fieldUuid);
        if (autoExpandRegionOnForward) {
          Bundle bundle = new Bundle();
          // Records in a fresh Bundle, via autoExpandBtns, that the region report layer should
          // auto-expand. This is attached under the "field region report" layer key.
          MapbookActivityImpl.addLayerData(iMapbook, "field region report", FieldRegionReportLayer.autoExpandBtns(bundle));
        }
        MapbookAnalytics.INSTANCE.setEntry("field_list");
        // The activity is not finished after this, so Back returns to the field list.
        startActivity(iMapbook);
      }
    } else {
      // Picker mode returns only the id and name, never fieldUuid, and it returns RESULT_OK even
      // when the id is empty.
      Intent intent = new Intent();
      intent.putExtra(RESULT_FIELD_ID, fieldId);
      intent.putExtra(RESULT_FIELD_NAME, fieldName);
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  /**
   * Map selection from the fragment is deliberately ignored.
   */
  @Override
  public void onMapSelected() {
  }
}
