/*
 * Shows a notification whose content is a web page. It loads the notification's row through a
 * Loader, reads a URL from the cursor, and opens that URL in a WebView. The view is bound in
 * onViewCreated and the loader is started in onActivityCreated, so the WebView exists before any
 * result arrives. The header, adapter, field-list and title hooks of NotificationDetailFragment
 * are empty or return null here.
 */
package com.elnodor.android.notificationlib.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CursorAdapter;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.common.room.DaoLoader;
import com.elnodor.android.notificationlib.model.v2.Notification2;
import com.elnodor.android.notificationlib.util.NotificationCursorUtil;
import com.elnodor.growers.android.R;

public class NotificationLinkDetailFragment extends NotificationDetailFragment {

    private static final String TAG = NotificationLinkDetailFragment.class.getSimpleName();

    /**
     * This is the loader id within this fragment's LoaderManager. initLoader reuses a live loader
     * with the same id across configuration changes and hands back its last cursor instead of
     * querying again.
     */
    private static final int LINK_LOADER = 556;

    private WebView webView;

    public NotificationLinkDetailFragment() {}

    public static NotificationLinkDetailFragment newInstance(String notificationId, String alertType) {
        NotificationLinkDetailFragment fragment = new NotificationLinkDetailFragment();
        Bundle args = new Bundle();
        args.putString("notificationId", notificationId);
        args.putString("alertType", alertType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_link_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.webView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated has set webView, so onLoadFinished can use the WebView.
        getLoaderManager().initLoader(LINK_LOADER, null, new LinkLoaderCallbacks());
    }

    @Override
    protected void populateHeader(Notification2 notification) {}

    // Not used - Leaving blank
    @Override
    protected CursorAdapter createAdapter(Activity activity, Cursor fieldCursor) {
        return null;
    }

    @Override
    protected void notificationFieldDetailsLoaded(Cursor fieldData) {}

    @Override
    protected String getTitle() {
        // The title is null because the page supplies all the visible content.
        return null;
    }

    @Override
    public String getAnalyticName() {
        return "notification_l2_link_view";
    }

    private class LinkLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return new LinkDaoLoader(getContext());
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // Only the first row's URL is used, and a null or empty cursor leaves the WebView
            // blank.
            if (data != null && data.moveToFirst() && !data.isAfterLast()) {
                String url = NotificationCursorUtil.getUrl(data);

                // Keep link navigation inside the webview
                webView.setWebViewClient(new WebViewClient());
                webView.loadUrl(url);
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {}
    }

    /**
     * Queries the Room notification DAO for the fragment's current notification id, which the
     * inner class reads through the enclosing fragment.
     */
    private class LinkDaoLoader extends DaoLoader {

        public LinkDaoLoader(Context cxt) {
            super(cxt);
        }

        @Override
        public Cursor query() {
            // getContext here is the loader's own context, which an androidx Loader holds as the
            // application context, so the database lookup does not depend on the fragment still
            // being attached.
            ClimateDb db = ClimateDb.getDatabase(getContext());

            return db.getNotificationDao().queryCursor(getNotificationId());
        }
    }
}
