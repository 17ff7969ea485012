/*
 * Fills the card's body with image rows loaded off the main thread and falls back to an
 * empty-state view when no row survives. getBodyView inflates the body and keeps its two views,
 * then starts a load; onResume and onSyncFinished start loads too, which do nothing until the body
 * exists. Each load queues a job on a shared single-thread executor that reads mosaics for the
 * current operation, pairs each with its field record and posts the finished list to the
 * main-thread handler. show then rebuilds the rows, unless onDestroy has already set the destroyed
 * flag.
 */
package com.elnodor.android.fha.cards;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnodor.android.camel.sync.Dependency;
import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.common.utils.FormatUtils;
import com.elnodor.android.common.widgets.BaseOperationOverviewCard;
import com.elnodor.android.eva.Eva;
import com.elnodor.android.fha.analytics.FHAAnalytics;
import com.elnodor.android.fha.models.Mosaic;
import com.elnodor.android.fha.models.MosaicKt;
import com.elnodor.android.mirageext.MirageAuthUrlFactory;
import com.elnodor.android.sync.Dependencies;
import com.elnodor.growers.android.R;
import com.elnodor.mirage.Mirage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import toothpick.Toothpick;

/**
 * Overview card of the operation's newest field-health images: the latest scouting images
 * (fha.rank) of the last three months, each with its field and date. A tap opens the imagery
 * list ({@link FhaDetailsActivity}).
 */
public class FhaOverviewCard extends BaseOperationOverviewCard {

    /**
     * Static, so every card instance shares this one worker thread; loads run one at a time in the
     * order they were queued, and their results are posted in that same order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Filled by Toothpick.inject in the constructor; onItemClicked checks it for null before
     * logging.
     */
    FHAAnalytics fhaAnalytics;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LinearLayout imagesView;
    private TextView emptyView;
    /**
     * Set by onDestroy and read by show, so a result posted after destruction never touches the
     * views.
     */
    private boolean destroyed;

    public FhaOverviewCard(Context context) {
        super(context);
        // The card is built directly, not by Toothpick, so its members are injected here.
        Toothpick.inject(this, Toothpick.openScope(FHAAnalytics.class));
    }

    @Override
    public void onResume() {
        // Returns at once when the body view has not been created yet, because loadData checks
        // imagesView first.
        loadData();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        destroyed = true;
    }

    @Override
    public String getDependencyName() {
        return Dependencies.INSTANCE.getFHA().getName();
    }

    @Override
    public List<Dependency> getDependencies() {
        List<Dependency> dependencyList = new ArrayList<>();
        dependencyList.add(Dependencies.INSTANCE.getFHA());
        return dependencyList;
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.fha_overview_title);
    }

    @Override
    public View getBodyView() {
        View bodyView = View.inflate(getContext(), R.layout.fha_overview_card_body, null);
        imagesView = bodyView.findViewById(R.id.fhaOverviewImages);
        emptyView = bodyView.findViewById(R.id.fhaOverviewEmpty);
        // The two view fields must be set before this call, since loadData does nothing while
        // imagesView is null.
        loadData();
        return bodyView;
    }

    @Override
    public View getFooterView() {
        return View.inflate(getContext(), R.layout.fha_overview_card_footer, null);
    }

    @Override
    protected String formatSubtitle(long updateDate) {
        return getContext().getString(R.string.fha_overview_last_updated,
                FormatUtils.formatDateAndTime(new Date(updateDate), DateFormat.SHORT, DateFormat.SHORT));
    }

    @Override
    protected void onSyncFinished() {
        loadData();
    }

    /**
     * Reads the operation's newest scouting images and their fields off the main thread.
     */
    @Override
    public void loadData() {
        // Returns early before the body is inflated, because show would otherwise dereference null
        // views.
        if (imagesView == null) {
            return;
        }
        // Read on the calling thread before queueing, so the background job queries the operation
        // that was current when the load was requested.
        final Context context = getContext();
        final String operationId = Eva.getOperationIdOrWildcard(context);
        EXECUTOR.execute(() -> {
            ClimateDb db = ClimateDb.getDatabase(context);
            List<FhaDetailsActivity.FhaImageData> images = new ArrayList<>();
            for (Mosaic mosaic : db.getMosaicDao().getOverviewFhaActivities(operationId)) {
                FhaDetailsActivity.FhaFieldData field = db.getMergedFieldDao().queryFhaFieldData(mosaic.getFieldId());
                // Mosaics without matching field data are skipped: three mosaics with one unknown
                // field id give two rows.
                if (field != null) {
                    images.add(new FhaDetailsActivity.FhaImageData(mosaic.getEventDate(),
                            MosaicKt.getImageUrl(mosaic.getPayload()), field.getFieldName(),
                            field.getOperationName(), field.getFieldId(), field.getFieldUuid()));
                }
            }
            // Views may only be changed on the main thread, so the list is handed back through the
            // handler instead of being shown here.
            mainHandler.post(() -> show(images));
        });
    }

    private void show(List<FhaDetailsActivity.FhaImageData> images) {
        if (destroyed) {
            return;
        }
        // Clears the rows of any earlier load, so repeated resumes and syncs replace rows instead
        // of adding duplicates.
        imagesView.removeAllViews();
        if (images.isEmpty()) {
            imagesView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(FhaOverviewCardKt.FHA_DATE_FORMAT);
        int imageSize = getResources().getDimensionPixelSize(R.dimen.fha_overview_image_size);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (FhaDetailsActivity.FhaImageData image : images) {
            View item = inflater.inflate(R.layout.fha_overview_card_item, imagesView, false);
            ((TextView) item.findViewById(R.id.fhaOverviewFieldName)).setText(image.getFieldName());
            ((TextView) item.findViewById(R.id.fhaOverviewDate)).setText(
                    image.getDate() == null ? getContext().getString(R.string.empty_double_dashes)
                            : dateFormat.format(image.getDate()));
            // Images without a URL are not requested, and the item keeps whatever its layout puts
            // in that ImageView.
            if (image.getImageUrl() != null) {
                Mirage.get(getContext())
                        .load(image.getImageUrl())
                        .urlFactory(new MirageAuthUrlFactory(getContext()))
                        .resize(imageSize, imageSize)
                        .into((ImageView) item.findViewById(R.id.fhaOverviewImage))
                        .fade()
                        .go();
            }
            imagesView.addView(item);
        }
        emptyView.setVisibility(View.GONE);
        imagesView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onItemClicked() {
        // Logging is skipped when injection left the field unset, and the details screen still
        // opens.
        if (fhaAnalytics != null) {
            fhaAnalytics.fieldHealthEntered(getContext());
        }
        getContext().startActivity(FhaDetailsActivity.createStartIntent(getContext()));
    }
}
