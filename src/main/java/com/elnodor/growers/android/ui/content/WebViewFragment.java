/*
 * Fragment that builds a full-size WebView with a thin horizontal progress bar in code and loads a
 * stored URL. loadUrl can be called before or after the view exists: before, it only stores the
 * URL for onCreateView; after, it loads the page directly. The URL is saved and restored across
 * recreation. http links stay inside the web view, while other schemes are handed to an external
 * activity. onDestroy tears the web view down.
 */
package com.elnodor.growers.android.ui.content;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elnodor.android.common.ui.Refreshable;
import com.elnodor.android.eva.utils.EvaUiUtils;
import com.elnodor.android.utils.PxUtil;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.ui.BaseFragment;

public class WebViewFragment extends BaseFragment implements Refreshable {

    private static final String KEY_URL = "url";

    private RelativeLayout layout;
    private WebView webView;
    private ProgressBar progressBar;
    private String url;

    public WebViewFragment() {
        super(false);
    }

    public void loadUrl(final String url) {
        this.url = url;
        // getView() stays null until onCreateView has returned, so before then the URL is only
        // stored and onCreateView loads it.
        if (getView() != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A WebView must be out of the view hierarchy before destroy(), so the layout's children
        // are removed first.
        if (layout != null) {
            layout.removeAllViews();
        }

        if (webView != null) {
            // Any exception during teardown is swallowed, so onDestroy always completes.
            try {
                webView.stopLoading();
                webView.destroyDrawingCache();
                webView.freeMemory();
                webView.destroy();
            }catch (Exception e) {
                //no-op
            }
        }
    }

    public WebView getWebView() {
        return webView;
    }

    public boolean canGoBack() {
        // Before onCreateView there is no web view, so back falls through to the activity.
        if (webView == null) return false;

        return webView.canGoBack();
    }

    public static WebViewFragment newInstance(final String url) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.loadUrl(url);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the URL saved in onSaveInstanceState; onCreateView then loads it again, since
        // the web view itself is rebuilt.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString(KEY_URL);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The title is set only when the host has a support action bar; the cast requires the host
        // to be an AppCompatActivity.
        if(((AppCompatActivity)getActivity()).getSupportActionBar()!=null)
            ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(getString(R.string.Help));
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {

        layout = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView = new WebView(getActivity());
        webView.setId(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // A null or empty URL leaves the web view blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Example: an https address starts with "http" and stays in this view, while a
                // mailto: or tel: link becomes an ACTION_VIEW intent; if no app can handle it, the
                // failure is ignored.
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                    return false;
                }
                else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        //no-op
                        return false;
                    }
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // progressBar is assigned only further down this method, after loading has
                // started, so updates are skipped while it is unset.
                if (progressBar == null) {
                    return;
                }
                // Example: progress 35 shows the bar filled to 35; 100 (page done) or 0 hides it.
                if (progress > 0 && progress < 100) {
                    if (progressBar.getVisibility() != View.VISIBLE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(progress);
                }
                else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        layout.addView(webView, lp);

        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
        // Full width and 4 units high after PxUtil.toPx. It is added after the web view, so it
        // draws on top of it along the top edge.
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PxUtil.toPx(getActivity(), 4));
        layout.addView(progressBar, lp1);

        return layout;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the last URL passed in, not the page reached by later in-page navigation.
        outState.putString(KEY_URL, url);
    }

    @Override
    public void refresh() {
        // Refreshing only updates the action bar subtitle; the page is not reloaded.
        EvaUiUtils.setActionBarOperationSubtitle(this);
    }
}
