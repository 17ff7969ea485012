/*
 * Shared base for the EULA and privacy-policy agreement screens, extended by
 * AgreementPromptActivity and AgreementSummaryActivity. It keeps the agreement type across
 * recreation, handles the logout and agree buttons, and on agree shows a confirmation dialog that
 * starts an accept task for the user. The task's callbacks end the activity with RESULT_OK, or
 * show an error dialog that ends it with RESULT_EULA_ERROR. When a child agreement screen returns,
 * onActivityResult passes an OK result on to this activity's own caller and finishes.
 */
package com.elnodor.growers.android.ui.content;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnodor.android.log.Log;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.biz.AcceptEulaTask;
import com.elnodor.growers.android.biz.AcceptPrivacyTask;
import com.elnodor.growers.android.biz.EulaTask;
import com.elnodor.growers.android.managers.store.EulaStoreManager;
import com.elnodor.growers.android.ui.BaseActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okhttp3.ResponseBody;

public abstract class AgreementBaseActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = AgreementBaseActivity.class.getSimpleName();

    /**
     * Request codes for agreement prompts, plus RESULT_EULA_ERROR, a custom result code distinct
     * from RESULT_OK (-1) and RESULT_CANCELED (0) so a caller can tell a failed acceptance from a
     * logout.
     */
    public static final int EULA_PROMPT_REQUEST = 345;
    public static final int PRIVACY_PROMPT_REQUEST = 346;
    public static final int RESULT_EULA_ERROR = 347;

    /**
     * The prompt screen uses the SUMMARY_* codes when it opens the summary screen. The summary
     * screen returns RESULT_SUMMARY_BACK on back, and onActivityResult handles that code in its
     * default case, so the prompt stays open.
     */
    public static final int SUMMARY_EULA_REQUEST = 545;
    public static final int SUMMARY_PRIVACY_REQUEST = 546;
    public static final int RESULT_SUMMARY_BACK = 66;

    /**
     * Custom-scheme links placed in the prompt's HTML description. The prompt's link handler
     * compares the tapped span's URL with these exact strings to choose which summary to open.
     */
    public static final String URL_EULA_LINK = "com.prompt.link://eula";
    public static final String URL_PRIVACY_LINK = "com.prompt.link://pp";

    protected static final String EXTRA_AGREEMENT_TYPE = "agreementType";

    /**
     * Values carried under EXTRA_AGREEMENT_TYPE. showAgreeDialog treats TYPE_EULA and
     * TYPE_EULA_SUMMARY as the EULA and every other value as the privacy policy.
     */
    public static final String TYPE_EULA_ONLY = "eulaAgreementOnly";
    public static final String TYPE_EULA_PROMPT = "eulaAgreementPrompt";
    public static final String TYPE_EULA_DIRECT = "eulaAgreementDirect";
    public static final String TYPE_EULA_SUMMARY = "eulaSummaryAgreement";
    public static final String TYPE_EULA = "eulaAgreement";
    public static final String TYPE_PRIVACY_POLICY = "privacyAgreement";
    public static final String TYPE_PRIVACY_POLICY_PROMPT = "privacyAgreementPrompt";
    public static final String TYPE_PRIVACY_POLICY_DIRECT = "privacyAgreementDirect";
    public static final String TYPE_PRIVACY_POLICY_SUMMARY = "privacySummaryAgreement";

    private EulaStoreManager eulaStoreManger;

    /**
     * Source-retention marker with no members. It only tags String parameters meant to hold one of
     * the TYPE_* values and has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AgreementType {
    }

    /**
     * Stays null when neither the saved state nor the launching intent supplies a type.
     */
    private String agreementType;

    protected AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Saved state is checked before the intent, so a recreated activity keeps the type it had
        // when it was saved.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_AGREEMENT_TYPE)) {
            agreementType = savedInstanceState.getString(EXTRA_AGREEMENT_TYPE);
        } else if (getIntent().hasExtra(EXTRA_AGREEMENT_TYPE)) {
            agreementType = getIntent().getStringExtra(EXTRA_AGREEMENT_TYPE);
        }

        // Cached here and exposed through getEulaStoreManager; the summary screen reads file paths
        // and summaries from it.
        eulaStoreManger = getManagers().getStoreManager().getEulaStoreManger();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        super.onSaveInstanceState(savedInstanceState);

        // Persisting the type lets onCreate restore it after process death or a configuration
        // change.
        savedInstanceState.putString(EXTRA_AGREEMENT_TYPE, agreementType);
    }

    public String getAgreementType() {

        return agreementType;
    }

    public EulaStoreManager getEulaStoreManager() {

        return eulaStoreManger;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Dismissing a dialog that is still showing prevents it from outliving the destroyed
        // activity's window.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    /**
     * Only resultCode is inspected; requestCode is ignored. A child's RESULT_OK is passed on with
     * this activity's own intent, and unlisted codes such as RESULT_SUMMARY_BACK fall to default,
     * which leaves this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        Intent intent = getIntent();
        switch (resultCode) {
            case RESULT_OK: {
                setResult(RESULT_OK, intent);
                finish();

                break;
            }
            case RESULT_CANCELED:
            case RESULT_EULA_ERROR: {
                if (resultCode == RESULT_CANCELED) {
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }

                setResult(RESULT_EULA_ERROR, intent);
                finish();

                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.logoutButton) {
            logOut();
        } else if (id == R.id.agreeButton) {
            showAgreeDialog();
        }
    }

    private void showAgreeDialog() {

        // For example, TYPE_PRIVACY_POLICY_SUMMARY is neither EULA type, so it gets the privacy
        // message.
        int messageId = getAgreementType().equals(TYPE_EULA) || getAgreementType().equals(TYPE_EULA_SUMMARY) ? R.string.eula_dialog_message : R.string.privacy_dialog_message;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(messageId);
        builder.setPositiveButton(R.string.eula_agree, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (getAgreementType().equals(TYPE_EULA) || getAgreementType().equals(TYPE_EULA_SUMMARY)) {
                    // Only the task's callbacks set a result and finish the activity; the click
                    // itself only starts the task.
                    addTaskAndExecute(getAcceptEulaStatus(), getUserId());
                } else {
                    addTaskAndExecute(getAcceptPrivacyStatus(), getUserId());
                }
            }
        });
        // The empty listener still closes the dialog, because AlertDialog dismisses itself after a
        // button click; the screen stays as it was.
        builder.setNegativeButton(R.string.eula_disagree, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Reports RESULT_CANCELED with the original intent. Both the logout button and the prompt's
     * back key use this.
     */
    protected final void logOut() {
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }

    /**
     * Builds the EULA accept task. On failure it logs and shows the error dialog; on completion it
     * records tracking and then finishes with RESULT_OK.
     */
    private AcceptEulaTask getAcceptEulaStatus() {

        AcceptEulaTask task = new AcceptEulaTask(this, getManagers().getStoreManager().getEulaStoreManger());
        task.setOnExceptionListener(new EulaTask.OnExceptionListener() {
            @Override
            public void onException(Exception exception) {
                Log.e(TAG, "Error accepting EULA " + exception.getMessage());
                showAgreementError();
            }
        });
        task.setOnCompleteListener(new EulaTask.OnCompleteListener<ResponseBody>() {
            @Override
            public void onComplete(ResponseBody object) {
                // Only the EULA path calls the tracking hook; the privacy completion below does
                // not.
                setTrackingData();

                Intent intent = getIntent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        return task;
    }

    private AcceptPrivacyTask getAcceptPrivacyStatus() {

        AcceptPrivacyTask task = new AcceptPrivacyTask(this, getManagers().getStoreManager().getEulaStoreManger());
        task.setOnExceptionListener(new EulaTask.OnExceptionListener() {
            @Override
            public void onException(Exception exception) {
                Log.e(TAG, "Error accepting Privacy " + exception.getMessage());
                showAgreementError();
            }
        });
        task.setOnCompleteListener(new EulaTask.OnCompleteListener<ResponseBody>() {
            @Override
            public void onComplete(ResponseBody object) {
                Intent intent = getIntent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        return task;
    }

    /**
     * The progress dialog is hidden first, so a spinner from a fetch does not stay over the error.
     * Pressing OK ends the screen with RESULT_EULA_ERROR, and alertDialog now refers to this
     * dialog so onDestroy can dismiss it.
     */
    protected final void showAgreementError() {

        hideProgressDialog();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.eula_error_connectivity);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = getIntent();
                setResult(RESULT_EULA_ERROR, intent);
                finish();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Empty hook called after EULA acceptance succeeds; subclasses override it to log an analytics
     * event.
     */
    protected void setTrackingData() {
    }
}
