/*
 * Summary card for a field and year that shows two preview thumbnails, a date, a GDU text or a
 * no-data message. setFieldId and createContentView can run in either order, and whichever comes
 * second starts loading, because loading needs both the views and a field id. Two fetch tasks run
 * in parallel: the "fha.rank" result fills the first thumbnail and starts the weather GDU task,
 * and the "fha.abs" result fills the second. Each result sets its flag and updates the no-data
 * state, and onDestroy cancels the three tasks.
 */
package com.elnodor.android.mapbook.layers.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnodor.android.common.Common;
import com.elnodor.android.common.utils.FormatUtils;
import com.elnodor.android.common.widgets.AbstractFieldSummaryCard;
import com.elnodor.android.mapbook.biz.v3.FetchV3FhaImageDataTask;
import com.elnodor.android.mapbook.pojos.v3.MosaicData;
import com.elnodor.android.mapbook.pojos.v3.fha.FhaMosaicResponse;
import com.elnodor.android.mapbook.pojos.v3.fha.FhaPayload;
import com.elnodor.android.mapbook.pojos.v3.fha.FhaRankAndAbsMeta;
import com.elnodor.android.mirageext.MirageAuthUrlFactory;
import com.elnodor.android.weather.WeatherGduTask;
import com.elnodor.growers.android.R;
import com.elnodor.mirage.Mirage;

import java.util.Date;

public class FhaSummaryCard extends AbstractFieldSummaryCard {
    public FhaSummaryCard(Context context) {
        super(context);
    }

    @Override
    protected View createContentView(ViewGroup container) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layer_summary_fha_body, container, false);
        thumb1 = (ImageView) view.findViewById(R.id.thumb1);
        thumb2 = (ImageView) view.findViewById(R.id.thumb2);
        dateView = (TextView) view.findViewById(R.id.dateView);
        gduView = (TextView) view.findViewById(R.id.gduView);
        noDataView = (TextView) view.findViewById(R.id.noDataView);
        content = view.findViewById(net.selrofen.android.R.id.content);
        // If setFieldId already ran, loading starts here now that the views exist.
        if (fieldId != null) {
            loadFhaImages();
        }

        return view;
    }

    public void setFieldId(String fieldId, int year) {
        this.fieldId = fieldId;
        this.year = year;
        // A non-null thumb1 means the content view was inflated; before that the values are only
        // stored.
        if (thumb1 != null) {
            loadFhaImages();
        }
    }

    private void loadPreviewImage(MosaicData<FhaRankAndAbsMeta, FhaPayload> mosaic, ImageView thumb) {
        // A missing mosaic or payload leaves the thumbnail as it was.
        if (mosaic == null || mosaic.getPayload() == null) {
            return;
        }

        // findPreview chooses the entry to show from the payload; a null result also skips
        // loading.
        FhaPayload payload = FhaPayload.Companion.findPreview(mosaic.getPayload());
        if (payload == null) {
            return;
        }

        String path = payload.getUri();

        // Loads the payload's URI into the thumbnail through MirageAuthUrlFactory, with a fade-in.
        Mirage.get(getContext())
                .load(path)
                .urlFactory(new MirageAuthUrlFactory(getContext()))
                .into(thumb)
                .fade()
                .go();
    }

    private void applyGdu(MosaicData<FhaRankAndAbsMeta, FhaPayload> mosaic) {
        if (mosaic == null || mosaic.getMeta() == null) {
            return;
        }

        Date startDate = mosaic.getMeta().getReferenceDate();
        // The running GDU task is kept as gduView's tag, so each new result cancels the previous
        // task before replacing it.
        WeatherGduTask existingTask = (WeatherGduTask) gduView.getTag();

        if (existingTask != null) {
            existingTask.cancel(true);
        }

        // startDate may be null here; it is passed to the task anyway, and only the date text
        // depends on the null check below.
        weatherGduTask = new WeatherGduTask(getContext(), startDate, fieldId, gduView, false);
        weatherGduTask.executeOnExecutor(Common.getExecutor());
        gduView.setTag(weatherGduTask);

        if (startDate != null) {
            String dateString = FormatUtils.formatDate(startDate, 2);
            dateView.setText(dateString);
        }
    }

    private void loadFhaImages() {
        // Both requests use "2011" as the start and year + 1 as a string as the end.
        rankDataTask = new FetchV3FhaImageDataTask(getContext(), fieldId, "fha.rank", "2011", Integer.toString(year + 1)) {
            @Override
            protected void onPostExecute(FhaMosaicResponse response) {
                super.onPostExecute(response);

                if (response == null || response.getData() == null || response.getData().isEmpty()) {
                    hasRankData = false;
                    checkForNoData();
                    return;
                }
                // Rank data uses the first mosaic in the list for both the thumbnail and the GDU
                // reference date.
                loadPreviewImage(response.getData().get(0), thumb1);
                applyGdu(response.getData().get(0));
                hasRankData = true;
                checkForNoData();
            }
        };
        rankDataTask.executeOnExecutor(Common.getExecutor());

        absDataTask = new FetchV3FhaImageDataTask(getContext(), fieldId, "fha.abs", "2011", Integer.toString(year + 1)) {
            @Override
            protected void onPostExecute(FhaMosaicResponse response) {
                super.onPostExecute(response);

                if (response == null || response.getData() == null || response.getData().isEmpty()) {
                    hasAbsData = false;
                    checkForNoData();
                    return;
                }
                // Abs data uses the last mosaic instead, e.g. index 3 when there are 4 entries.
                loadPreviewImage(response.getData().get(response.getData().size() - 1), thumb2);
                hasAbsData = true;
                checkForNoData();
            }
        };
        absDataTask.executeOnExecutor(Common.getExecutor());
    }

    private void checkForNoData() {
        // The no-data view is shown only when both flags are false, and hidden again once
        // either series has data.
        if (!hasAbsData && !hasRankData) {
            noDataView.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // A field is null only if its task never started; each cancel allows interruption.
        if (rankDataTask != null) {
            rankDataTask.cancel(true);
        }

        if (absDataTask != null) {
            absDataTask.cancel(true);
        }

        if (weatherGduTask != null) {
            weatherGduTask.cancel(true);
        }
    }

    private WeatherGduTask weatherGduTask;
    private FetchV3FhaImageDataTask rankDataTask;
    private FetchV3FhaImageDataTask absDataTask;
    private String fieldId;
    private int year;
    private ImageView thumb1;
    private ImageView thumb2;
    private TextView dateView;
    private TextView gduView;
    private TextView noDataView;
    private View content;
    private boolean hasRankData;
    /**
     * Because this starts true, a rank result on its own can never show the no-data view, which
     * appears only after the abs task also reports nothing.
     */
    private boolean hasAbsData = true;
}
