/*
 * Shows a summary card of one field's scouting records. The constructor derives an extended date
 * range from the field's season rules, queries the scouting DAO for a LiveData list, and observes
 * it with the hosting activity as lifecycle owner. Each emission reaches onPostExecute, which
 * rewrites the title with the record count and fills at most two prebuilt rows, or shows an empty
 * state. onPostExecute dereferences cardBinding and rowViewList, so createContentView must run
 * before the first emission. Tapping the card opens the field's scouting list, and tapping a row
 * opens a point or region report; the nested Factory checks availability and builds the card.
 */
package com.elnodor.growers.android.renderers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.common.room.SeasonRuleResultDao;
import com.elnodor.android.common.widgets.AbstractFieldSummaryCard;
import com.elnodor.android.mapbook.layers.FieldWidgetFactory;
import com.elnodor.android.mapbook.layers.ui.FieldRegionReportActivity;
import com.elnodor.android.mapbook.ui.IMapbookController;
import com.elnodor.android.mapbook.ui.MapbookControllerFragment;
import com.elnodor.android.productasset.utils.ProductAssetUtils;
import com.elnodor.android.scoutinglib.model.ScoutingActivityDatum;
import com.elnodor.android.scoutinglib.ui.ScoutingReportActivity;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.android.season.utils.SeasonYearUtil;
import com.elnodor.android.sync.ScoutingDependency;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.databinding.ScoutingContextCardBinding;
import com.elnodor.growers.android.ui.scouting.ScoutingListActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ScoutingCard extends AbstractFieldSummaryCard {
  private static final String TAG = ScoutingCard.class.getSimpleName();
  /**
   * Must equal the number of rows put into rowViewList in createContentView, because onPostExecute
   * calls rowViewList.get for every index below it.
   */
  private static final int ITEM_LIMIT = 2;
  private ScoutingContextCardBinding cardBinding;
  private ArrayList<View> rowViewList;
  private String fieldUuid;
  /**
   * Medium date style for the default locale at construction time, used for each row's scouted-at
   * date.
   */
  private DateFormat dateFormat = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM);
  private SeasonCode seasonCode;
  private int year;
  private LiveData<List<ScoutingActivityDatum>> scoutingLiveData;
  /**
   * Kept as one instance so that removeObserver in onDetachedFromWindow removes the same object
   * that observe added; a fresh method reference each time would not match.
   */
  private final Observer<List<ScoutingActivityDatum>> scoutingObserver = this::onPostExecute;

  public ScoutingCard(Context context, SeasonCode seasonCode, String fieldUuid) {
    super(context);
    this.seasonCode = seasonCode;
    // Falls back to the current calendar year when no season code is given.
    this.year = seasonCode != null ? seasonCode.getYear() : Calendar.getInstance().get(Calendar.YEAR);
    this.fieldUuid = fieldUuid;
    List<SeasonCode> seasonCodes = SeasonYearUtil.INSTANCE.computeSeasonRules(context, fieldUuid);
    // The DAO widens the range of seasonCode using the field's computed season rules; its start
    // and end bound the scouting query below.
    SeasonRuleResultDao.DateRange extendedDateRange =
        ClimateDb.getDatabase(context).getSeasonRuleResultDao().getExtendedDateRange(seasonCode, seasonCodes);
    scoutingLiveData = ClimateDb.getDatabase(context)
        .getScoutingActivityDatumDao()
        .query(fieldUuid, extendedDateRange.getStart(), extendedDateRange.getEnd(), "%");
    // The context must be a FragmentActivity or this cast throws ClassCastException; as lifecycle
    // owner it pauses delivery while the activity is stopped and drops the observer when it is
    // destroyed.
    scoutingLiveData.observe(
            (FragmentActivity) context,
                scoutingObserver)
    ;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Re-adds the observer removed on detach. LiveData ignores a second observe of the same
    // observer with the same owner, and it delivers the latest list again once the owner is
    // active.
    scoutingLiveData.observe((FragmentActivity) getContext(), scoutingObserver);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Stops updates to a card that is off screen before the base class finishes detaching.
    scoutingLiveData.removeObserver(scoutingObserver);
    super.onDetachedFromWindow();
  }

  private String getTitle() {
    return getContext().getString(R.string.title_activity_scouting_list);
  }

  /**
   * Fills the record count into the string resource, e.g. 5 records gives the counted title with
   * 5.
   */
  private String getTitle(int count) {
    return getContext().getString(R.string.title_activity_scouting_list_count, count);
  }

  public String getFieldUuid() {
    return fieldUuid;
  }

  @Override
  protected View createContentView(ViewGroup parent) {
    cardBinding = ScoutingContextCardBinding.inflate(LayoutInflater.from(getContext()));
    rowViewList = new ArrayList<View>(ITEM_LIMIT);
    rowViewList.add(cardBinding.itemRowFirst);
    rowViewList.add(cardBinding.itemRowSecond);

    cardBinding.getRoot().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The list intent is built only when both a field id and a season are present; a card
        // built with a null season ignores taps.
        if (!TextUtils.isEmpty(fieldUuid) && seasonCode != null) {
          Intent intent = ScoutingListActivity.getIntent(getContext(), fieldUuid, seasonCode.toString());
          getContext().startActivity(intent);
        }
      }
    });

    return cardBinding.getRoot();
  }

  /**
   * Observer callback; the list must be non-null, since size() is called on it directly.
   */
  public void onPostExecute(List<ScoutingActivityDatum> scoutingActivityData) {

    int size = scoutingActivityData.size();
    if (size == 0) {
      cardBinding.scoutingCardTitle.setText(getTitle());
      cardBinding.noItem.setVisibility(View.VISIBLE);
      cardBinding.scoutingContainer.setVisibility(View.GONE);
    } else {
      // The title shows the full count even though only ITEM_LIMIT rows are filled; with 5 records
      // the title says 5 and the rows show the first two.
      cardBinding.scoutingCardTitle.setText(getTitle(scoutingActivityData.size()));
      cardBinding.noItem.setVisibility(View.GONE);
      cardBinding.scoutingContainer.setVisibility(View.VISIBLE);
      // Both rows are visited on every emission so that leftovers from an earlier, longer list are
      // hidden: with size 1, row 0 is filled and row 1 is set to GONE.
      for (int i = 0; i < ITEM_LIMIT; i++) {

        View view = rowViewList.get(i);
        if (i < size) {
          ScoutingActivityDatum scoutingActivityDatum = scoutingActivityData.get(i);
          view.setVisibility(View.VISIBLE);
          ImageView scoutingIcon = (ImageView) view.findViewById(R.id.scoutingIcon);
          ScoutingDependency.loadThumbnail(scoutingActivityDatum, getContext(), scoutingIcon);
          TextView scoutingTitle = (TextView) view.findViewById(R.id.scoutingTitle);
          TextView scoutingDate = (TextView) view.findViewById(R.id.scoutingDate);
          String title = scoutingActivityDatum.getTitle();
          // A null or empty title falls back to the pin-notes string.
          if(TextUtils.isEmpty(title)){
            title = getContext().getString(R.string.scouting_pin_notes);
          }
          scoutingTitle.setText(title);
          scoutingDate.setText(dateFormat.format(scoutingActivityDatum.getScoutedAt()));
          // The listener captures this emission's record and replaces any listener set on this row
          // by an earlier emission.
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Point records open the scouting report by id. Others open the region report with
              // the location's boundary, so getLocation() must be non-null for them. The season
              // string is null when no season was given.
              if(scoutingActivityDatum.isPoint()){
                Intent intent =
                    ScoutingReportActivity.createStartIntent(getContext(), scoutingActivityDatum.getId(), false);
                getContext().startActivity(intent);
              } else {

                Intent intent = FieldRegionReportActivity.createStartIntent(getContext(), scoutingActivityDatum.getId(),
                    seasonCode != null ? seasonCode.toString() : null,  scoutingActivityDatum.getTitle(),
                    scoutingActivityDatum.getNote(),  scoutingActivityDatum.getLocation().getBoundary(),scoutingActivityDatum.getFieldUuid());
                getContext().startActivity(intent);
              }

            }
          });
        } else {
          view.setVisibility(View.GONE);
        }
      }
    }
  }

  public static class Factory implements FieldWidgetFactory {

    @Override
    public boolean hasCard(FragmentActivity fragmentActivity, String s, String s1, SeasonCode seasonCode) {
      // Both the country-level and the field-level checks must pass; s is the value passed for the
      // field check.
      return ProductAssetUtils.isFeatureAvailableForCountry(fragmentActivity, "scouting") &&
          ProductAssetUtils.isFeatureAvailableForField(fragmentActivity, "scouting", s);
    }

    @Override
    public View createCard(FragmentActivity fragmentActivity, MapbookControllerFragment mapbookControllerFragment,
        IMapbookController iMapbookController, ViewGroup parent, String fieldId, String fieldUuid,
        SeasonCode seasonCode) {
      // Only the activity, season and field UUID are used; the other arguments are ignored.
      return new ScoutingCard(fragmentActivity, seasonCode, fieldUuid);
    }
  }
}
