/*
 * Shows an agreement in a WebView, either its key-changes summary or the full text, and lets the
 * user agree or log out from there. loadAgreementOrSummary picks the title and content for a type.
 * It fetches the full document through a task when no stored file path exists, then shows or hides
 * the summary footer. The fullAgreementScreen flag records that the summary button switched to the
 * full text, so back returns to the summary instead of leaving. Leaving reports
 * RESULT_SUMMARY_BACK, which the calling prompt ignores and stays open.
 */
package com.elnodor.growers.android.ui.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.elnodor.growers.android.R;
import com.elnodor.growers.android.biz.EulaTask;
import com.elnodor.growers.android.biz.FetchEulaTask;
import com.elnodor.growers.android.biz.FetchPrivacyTask;

public class AgreementSummaryActivity extends AgreementBaseActivity {

    private static final String TAG = AgreementSummaryActivity.class.getSimpleName();

    private WebView webView;
    private TextView summaryExpand;
    private View summaryLayout;
    private View summaryButton;
    private Button logoutButton;
    private Button agreeButton;

    /**
     * True while the full text is shown after starting from a summary type; it is set by the
     * summary button and cleared by back.
     */
    private boolean fullAgreementScreen;

    public static Intent createStartActivityIntent(Context context, @AgreementType String agreementType) {

        Intent intent = new Intent(context, AgreementSummaryActivity.class);
        intent.putExtra(EXTRA_AGREEMENT_TYPE, agreementType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_agreement_summary);

        getWindow().setBackgroundDrawable(null);

        // The support action bar may be absent, depending on the theme, so the Up arrow is enabled
        // only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        webView = (WebView) findViewById(R.id.webView);
        summaryLayout = findViewById(R.id.summaryLayout);
        summaryExpand = (TextView) findViewById(R.id.summaryExpand);

        summaryButton = findViewById(R.id.summaryButton);
        // Only the two summary types react; for example, TYPE_EULA_SUMMARY switches to the full
        // TYPE_EULA text. Other types ignore the tap.
        summaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAgreementType().equals(TYPE_EULA_SUMMARY)) {
                    fullAgreementScreen = true;
                    loadAgreementOrSummary(TYPE_EULA);
                } else if (getAgreementType().equals(TYPE_PRIVACY_POLICY_SUMMARY)) {
                    fullAgreementScreen = true;
                    loadAgreementOrSummary(TYPE_PRIVACY_POLICY);
                }
            }
        });

        logoutButton = (Button) findViewById(R.id.logoutButton);
        logoutButton.setOnClickListener(this);

        agreeButton = (Button) findViewById(R.id.agreeButton);
        agreeButton.setOnClickListener(this);

        // The first load uses the launching type, which stays unchanged while the view switches
        // between summary and full text.
        loadAgreementOrSummary(getAgreementType());
    }

    /**
     * Up is treated exactly like the back key, so it follows the same summary-versus-full-text
     * logic.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return false;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * From the full text, the original summary is reloaded and the flag cleared. Otherwise the
     * screen ends with RESULT_SUMMARY_BACK, which the caller's onActivityResult does not act on.
     */
    @Override
    public void onBackPressed() {

        if (fullAgreementScreen) {
            loadAgreementOrSummary(getAgreementType());
            fullAgreementScreen = false;
        } else {
            Intent intent = getIntent();
            setResult(RESULT_SUMMARY_BACK, intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    /**
     * Sets the title and content for a type, then shows the summary footer only for the two
     * summary types; the full types hide it.
     */
    private void loadAgreementOrSummary(@AgreementType String agreementType) {

        switch (agreementType) {
            case TYPE_EULA:
                setTitle(getString(R.string.eula_agreement_title));
                // An empty or null path means the document is not stored yet, so a loading dialog
                // is shown and a fetch task runs; its completion loads the path once stored.
                String url = getEulaStoreManager().getEulaFilePath();
                if (TextUtils.isEmpty(url)) {
                    showProgressDialog(getString(R.string.common_loading));
                    addTaskAndExecute(getFetchEulaStatus());
                } else {
                    webView.loadUrl(url);
                }
                break;
            case TYPE_PRIVACY_POLICY:
                setTitle(getString(R.string.privacy_agreement_title));
                String privacyUrl = getEulaStoreManager().getPrivacyFilePath();
                if (TextUtils.isEmpty(privacyUrl)) {
                    showProgressDialog(getString(R.string.common_loading));
                    addTaskAndExecute(getFetchPrivacyStatus());
                } else {
                    webView.loadUrl(privacyUrl);
                }
                break;
            case TYPE_EULA_SUMMARY:
                setTitle(getString(R.string.eula_key_changes));
                // The summary HTML comes from the store by file name and is loaded as inline data
                // with no base URL.
                String summary = getEulaStoreManager().getSummary("eula_summary.html");
                webView.loadDataWithBaseURL(null, summary, "text/html", "UTF-8", null);
                break;
            case TYPE_PRIVACY_POLICY_SUMMARY:
                setTitle(getString(R.string.privacy_key_changes));
                String summaryPrivacy = getEulaStoreManager().getSummary("privacy_summary.html");
                webView.loadDataWithBaseURL(null, summaryPrivacy, "text/html", "UTF-8", null);
                break;
            default:
                break;
        }

        // The footer holding the "see full agreement" text and summary button is visible only in
        // summary mode, so switching to a full type hides it.
        switch (agreementType) {
            case TYPE_EULA_SUMMARY:
                summaryLayout.setVisibility(View.VISIBLE);
                summaryExpand.setText(Html.fromHtml(getString(R.string.agreement_summary_expand_eula)));
                break;
            case TYPE_PRIVACY_POLICY_SUMMARY:
                summaryLayout.setVisibility(View.VISIBLE);
                summaryExpand.setText(Html.fromHtml(getString(R.string.agreement_summary_expand_privacy)));
                break;
            default:
                summaryLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * On completion, true means the document was stored: the spinner is hidden and the path is
     * read again from the store and loaded. False or an exception shows the error dialog, which
     * ends the screen with RESULT_EULA_ERROR.
     */
    private FetchEulaTask getFetchEulaStatus() {

        FetchEulaTask task = new FetchEulaTask(this, getManagers().getStoreManager().getEulaStoreManger());
        task.setOnExceptionListener(new EulaTask.OnExceptionListener() {
            @Override
            public void onException(Exception exception) {
                showAgreementError();
            }
        });
        task.setOnCompleteListener(new EulaTask.OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Boolean object) {
                if (object) {
                    hideProgressDialog();
                    String url = getEulaStoreManager().getEulaFilePath();
                    webView.loadUrl(url);
                } else {
                    showAgreementError();
                }
            }
        });
        return task;
    }

    /**
     * Same flow as the EULA fetch, using the privacy file path.
     */
    private FetchPrivacyTask getFetchPrivacyStatus() {

        FetchPrivacyTask task = new FetchPrivacyTask(this, getManagers().getStoreManager().getEulaStoreManger());
        task.setOnExceptionListener(new EulaTask.OnExceptionListener() {
            @Override
            public void onException(Exception exception) {
                showAgreementError();
            }
        });
        task.setOnCompleteListener(new EulaTask.OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Boolean object) {
                if (object) {
                    hideProgressDialog();
                    String url = getEulaStoreManager().getPrivacyFilePath();
                    webView.loadUrl(url);
                } else {
                    showAgreementError();
                }
            }
        });
        return task;
    }

    /**
     * Logs the onboarding acceptance event after a successful EULA acceptance accepted from this
     * screen.
     */
    @Override
    protected void setTrackingData() {

        getTracker().logEventWithObjectsAndKeys(AgreementSummaryActivity.this, "Onboarding", "type", "EULA Accepted");
    }
}
