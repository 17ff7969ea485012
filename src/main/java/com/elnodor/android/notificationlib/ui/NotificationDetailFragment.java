package com.elnodor.android.notificationlib.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CursorAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.elnodor.android.common.Common;
import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.common.room.DaoLoader;
import com.elnodor.android.eva.Eva;
import com.elnodor.android.notificationlib.model.v2.Notification2;

/**
 * Base of the notification detail screens. It reads the notification ("notificationId" and
 * "alertType" in the arguments) and hands it to {@link #populateHeader}, loads the rows of its
 * fields (limited to the selected operation owner when one is set) into
 * {@link #notificationFieldDetailsLoaded}, and marks the notification read: the read time is
 * stored in Room and the NOTIFICATION sync sends it to the server with mark-as-read.
 */
public abstract class NotificationDetailFragment extends Fragment {

    /**
     * Loader id of the field rows; subclasses use other ids for their own loaders.
     */
    private static final int FIELD_LOADER = 555;

    private NotificationDetailSyncListener syncListener;

    public String getNotificationId() {
        return getArguments() != null ? getArguments().getString("notificationId") : null;
    }

    public String getAlertType() {
        return getArguments() != null ? getArguments().getString("alertType") : null;
    }

    protected abstract void populateHeader(Notification2 notification);

    protected abstract CursorAdapter createAdapter(Activity activity, Cursor fieldCursor);

    protected abstract void notificationFieldDetailsLoaded(Cursor fieldData);

    /**
     * The action bar title of the detail screen, or null to keep the current one.
     */
    protected abstract String getTitle();

    public abstract String getAnalyticName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncListener = new NotificationDetailSyncListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String notificationId = getNotificationId();
        if (notificationId == null) {
            return;
        }
        ClimateDb.getDatabase(requireContext()).getNotificationDao().query(notificationId)
                .observe(getViewLifecycleOwner(), notification -> {
                    populateHeader(notification);
                    if (notification != null && notification.getReadTime() == null) {
                        markRead(notification);
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getLoaderManager().initLoader(FIELD_LOADER, null, new FieldLoaderCallbacks());
    }

    /**
     * Stores the read time, then asks for the NOTIFICATION sync, whose outbox sends the ids read
     * since its last run to the server.
     */
    private void markRead(final Notification2 notification) {
        final Context appContext = requireContext().getApplicationContext();
        final String id = notification.getId();
        notification.setReadTime(new java.util.Date());
        Common.getExecutor().execute(() -> {
            ClimateDb.getDatabase(appContext).getNotificationDao().updateReadTime(id, System.currentTimeMillis());
            if (isAdded()) {
                requireActivity().runOnUiThread(() -> {
                    if (isAdded()) {
                        syncListener.sync();
                    }
                });
            }
        });
    }

    private class FieldLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
        @NonNull
        @Override
        public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
            return new FieldDaoLoader(requireContext().getApplicationContext(), getNotificationId());
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
            notificationFieldDetailsLoaded(data);
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            notificationFieldDetailsLoaded(null);
        }
    }

    /**
     * The notification's field rows, joined with the field, farm and crop names.
     */
    private static class FieldDaoLoader extends DaoLoader {
        private final String notificationId;

        FieldDaoLoader(Context context, String notificationId) {
            super(context);
            this.notificationId = notificationId;
        }

        @Override
        public Cursor query() {
            ClimateDb db = ClimateDb.getDatabase(getContext());
            String ownerId = Eva.getOperationOwnerId(getContext());
            if (TextUtils.isEmpty(ownerId)) {
                return db.getNotificationFieldDao().notificationFieldQuery(notificationId);
            }
            return db.getNotificationFieldDao().notificationFieldQuery(notificationId, ownerId);
        }
    }
}
