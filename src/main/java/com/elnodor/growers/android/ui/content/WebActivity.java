/*
 * Shows a web page in a WebViewFragment and remembers which activity the up button should return
 * to. createStartIntent packs the URL and the parent class into extras. onCreate reads the parent
 * from saved state or from the intent, and adds the fragment only when none is already tagged.
 * Back steps through the web history first, while up navigates to the stored parent class.
 */
package com.elnodor.growers.android.ui.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.elnodor.growers.android.ui.BaseActivity;
import com.elnodor.growers.android.utils.NavUtil;

public class WebActivity extends BaseActivity {

    private static final String FRAGMENT_TAG = "web";
    private static final String KEY_URL = "url";
    private static final String KEY_PARENT = "parent";
    /**
     * Class is Serializable, which lets it travel both as an intent extra and in the saved-state
     * bundle.
     */
    private Class parent;

    public static Intent createStartIntent(Context context, final Class parent, final String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_PARENT, parent);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState != null) {
            parent = (Class) savedInstanceState.getSerializable(KEY_PARENT);
        }else {
            parent = (Class) getIntent().getExtras().getSerializable(KEY_PARENT);
        }

        // After recreation the fragment manager has already restored the tagged fragment, so a new
        // one is built only when this lookup finds nothing.
        WebViewFragment web = (WebViewFragment)getSupportFragmentManager()
                .findFragmentByTag(FRAGMENT_TAG);
        if (web == null) {
            web = new WebViewFragment();
            // The fragment has no view yet at this point, so loadUrl only stores the URL and
            // onCreateView loads it later.
            web.loadUrl( getIntent().getStringExtra(KEY_URL));

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, web, FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        final WebViewFragment web = (WebViewFragment)getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // Back is consumed while the web view has history; only from the first page does it reach
        // the activity and finish it.
        if (web != null && web.canGoBack()) {
            web.getWebView().goBack();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_PARENT, parent);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtil.navigateUp(this, new Intent(this, parent));

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
