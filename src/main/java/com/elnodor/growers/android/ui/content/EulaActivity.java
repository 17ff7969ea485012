/*
 * Shows the EULA in a web view and lets the user either accept it or log out. onCreate reads the
 * up class, the display-only flag and the redirect intent from the launching intent, then loads
 * the stored EULA file path, or first fetches the file with a FetchEulaTask. Accepting runs an
 * AcceptEulaTask whose success chains into an AcceptPrivacyTask; a failure of either task, or
 * success of the privacy task, opens the redirect intent or MainActivity and finishes. Logging
 * out, pressing back with no up class, or dismissing a fetch error with no up class runs a logout
 * sequence that schedules LoginActivity and ends the process.
 */
package com.elnodor.growers.android.ui.content;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.elnodor.android.homestead.Homestead;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.biz.AcceptEulaTask;
import com.elnodor.growers.android.biz.AcceptPrivacyTask;
import com.elnodor.growers.android.biz.EulaTask;
import com.elnodor.growers.android.biz.FetchEulaTask;
import com.elnodor.growers.android.biz.LogoutSequence;
import com.elnodor.growers.android.managers.store.EulaStoreManager;
import com.elnodor.growers.android.ui.BaseActivity;
import com.elnodor.growers.android.ui.dialogs.AlertDialogFragment;
import com.elnodor.growers.android.ui.login.LoginActivity;
import com.elnodor.growers.android.utils.NavUtil;

import okhttp3.ResponseBody;

public class EulaActivity extends BaseActivity {

    private static final String TAG = EulaActivity.class.getSimpleName();
    private static final String EVENT_NAME = "Onboarding";

    private AlertDialog alertDialog;
    private WebView webView;
    /**
     * Activity to go up to, read from the "upClass" extra; when it is null, the back and
     * fetch-error paths log out instead of navigating.
     */
    private Class upClazz;
    /**
     * When true, the agree and logout buttons are hidden and the action bar shows an up arrow, so
     * the screen only displays the text.
     */
    private boolean isOnlyDisplay = false;
    private EulaStoreManager eulaStoreManger;
    /**
     * Optional intent from the "redirect" extra, started after acceptance in place of
     * MainActivity.
     */
    private Intent redirectIntent;

    private static final String PARAM_UP_CLASS = "upClass";
    private static final String PARAM_DISPLAY_ONLY = "displayOnly";

    public static Intent createStartActivityIntent (Context context) {
        return new Intent(context, EulaActivity.class);
    }

    /**
     * Builds a display-only intent: it carries the class to return to as a Serializable extra,
     * which Class implements, and sets display-only so the buttons are hidden.
     */
    public static Intent createEulaActivityIntent (Context context, Class clazz) {
        Intent intent = new Intent(context, EulaActivity.class);
        intent.putExtra(PARAM_UP_CLASS, clazz);
        intent.putExtra(PARAM_DISPLAY_ONLY, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().hasExtra(PARAM_UP_CLASS)) {
            upClazz = (Class) getIntent().getSerializableExtra(PARAM_UP_CLASS);
        }

        if (getIntent().hasExtra(PARAM_DISPLAY_ONLY)) {
            isOnlyDisplay = getIntent().getBooleanExtra(PARAM_DISPLAY_ONLY, false);
        }

        if (getIntent().hasExtra("redirect")) {
            redirectIntent = getIntent().getParcelableExtra("redirect");
        }

        setContentView(R.layout.activity_eula);

        getWindow().setBackgroundDrawable(null);

        webView = (WebView) findViewById(R.id.webView);

        this.eulaStoreManger = getManagers().getStoreManager().getEulaStoreManger();
        // An empty path means no EULA file is stored yet; the fetch task's completion listener
        // hides the progress dialog shown here and loads the web view once a path exists.
        String localeFileURLStr = eulaStoreManger.getEulaFilePath();
        // if the URL is empty, retrieve the EULA from the server
        if(TextUtils.isEmpty(localeFileURLStr)) {
            showProgressDialog(getString(R.string.common_loading));
            addTaskAndExecute(getFetchEulaStatus());
        } else {
            webView.loadUrl(localeFileURLStr);
        }

        View buttonsLayout = findViewById(R.id.buttonLayout);

        if (isOnlyDisplay) {
            buttonsLayout.setVisibility(View.GONE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }

        View logoutButton = findViewById(R.id.logoutButton);
        View agreeButton = findViewById(R.id.agreeButton);

        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing asks for confirmation first; only the positive button logs the event
                // and starts acceptance, while the negative button just closes the dialog.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EulaActivity.this);

                alertDialogBuilder.setMessage(R.string.eula_dialog_message);
                alertDialogBuilder.setPositiveButton(R.string.eula_agree, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog, int id) {
                        Homestead.log(EulaActivity.this, EVENT_NAME, "EULA Accept");
                        acceptTos();
                    }
                });
                alertDialogBuilder.setNegativeButton(R.string.eula_disagree, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog, int id) {
                        // do nothing
                    }
                });

                // Kept in a field so onDestroy can dismiss it if the activity goes away while it
                // is still showing.
                alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Without an up class there is nowhere to return to, so leaving the screen means logging
        // out.
        if (upClazz == null) {
            logout();
        } else {
            NavUtil.navigateUp(this, new Intent(this, upClazz));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses the confirmation dialog so it does not outlive the activity's window.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    private void acceptTos() {
        // Starts the accept chain with the current user id as the task argument; redirectIntent is
        // captured by the listeners of this task and of the privacy task.
        addTaskAndExecute(getAcceptEulaStatus(redirectIntent), getUserId());
    }

    /**
     * Records logout tracking data, then runs a LogoutSequence for the current user. When the
     * sequence finishes, it sets an RTC alarm 10 ms ahead that opens LoginActivity through an
     * immutable PendingIntent, then calls System.exit(0), so the login screen starts in a fresh
     * process.
     */
    void restart() {
        setLogoutTrackerData();
        new LogoutSequence(getClimateApplication(), getManagers(), getUserId()) {
            @Override
            protected void onSequenceFinished() {
                super.onSequenceFinished();
                Intent startActivityIntent = LoginActivity.createStartActivityIntent(EulaActivity.this.getApplicationContext());
                PendingIntent mPendingIntent = PendingIntent.getActivity(EulaActivity.this, 0, startActivityIntent, PendingIntent.FLAG_IMMUTABLE);
                AlarmManager mgr = (AlarmManager) EulaActivity.this.getSystemService(Context.ALARM_SERVICE);
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 10, mPendingIntent);
                System.exit(0);
            }
        }.runSequence();
    }

    private void logout() {
        // The alert is non-cancelable, so the user cannot dismiss it while the logout sequence
        // started just after it runs.
        AlertDialogFragment logoutAlert =
            AlertDialogFragment.newInstance(getString(R.string.eula_alert_log_out_title), getString(R.string.eula_alert_log_out_msg), false);
        logoutAlert.setCancelable(false);
        getSupportFragmentManager().beginTransaction().add(logoutAlert, "dialog").commit();

        restart();
    }

    /**
     * Builds the EULA acceptance task. On success it logs the acceptance and starts the privacy
     * acceptance task; on an exception it skips privacy acceptance and moves straight on through
     * loadNextIntent.
     */
    private AcceptEulaTask getAcceptEulaStatus(final Intent redirectIntent) {
        AcceptEulaTask updateTask =
            new AcceptEulaTask(EulaActivity.this, getManagers().getStoreManager().getEulaStoreManger());
        updateTask.setOnExceptionListener(new EulaTask.OnExceptionListener() {
            @Override
            public void onException(Exception e) {
                loadNextIntent(redirectIntent);
            }
        });

        updateTask.setOnCompleteListener(new EulaTask.OnCompleteListener<ResponseBody>() {
            @Override
            public void onComplete(ResponseBody result) {
                setTrackingData();
                addTaskAndExecute(getAcceptPrivacyStatus(redirectIntent), getUserId());
            }
        });

        return updateTask;
    }

    /**
     * Builds the privacy acceptance task; both its success and its exception listeners call
     * loadNextIntent, so either outcome leaves the screen.
     */
    private AcceptPrivacyTask getAcceptPrivacyStatus(final Intent redirectIntent) {
        AcceptPrivacyTask updateTask = new AcceptPrivacyTask(this, getManagers().getStoreManager().getEulaStoreManger());
        updateTask.setOnExceptionListener(new EulaTask.OnExceptionListener() {
            @Override
            public void onException(Exception e) {
                loadNextIntent(redirectIntent);
            }
        });

        updateTask.setOnCompleteListener(new EulaTask.OnCompleteListener<ResponseBody>() {
            @Override
            public void onComplete(ResponseBody result) {
                loadNextIntent(redirectIntent);
            }
        });

        return updateTask;
    }

    /**
     * Builds the task that downloads the EULA. A true result means the store now holds a file
     * path, which is read again and loaded; a false result or an exception shows the connectivity
     * error dialog.
     */
    private FetchEulaTask getFetchEulaStatus() {
        FetchEulaTask updateTask = new FetchEulaTask(this, getManagers().getStoreManager().getEulaStoreManger());
        updateTask.setOnExceptionListener(new EulaTask.OnExceptionListener() {
            @Override
            public void onException(Exception e) {
                // we don't have a URL to render in our web view so display dialog
                handleEulaError();
            }
        });
        updateTask.setOnCompleteListener(new EulaTask.OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Boolean result) {
                if (result) {
                    hideProgressDialog();
                    // we should have the file now, reload the URL
                    String localeFileURLStr = eulaStoreManger.getEulaFilePath();
                    webView.loadUrl(localeFileURLStr);
                } else {
                    handleEulaError();
                }
            }
        });

        return updateTask;
    }

    /**
     * Hides the loading dialog and shows an error whose OK button goes up to upClazz when it is
     * set and otherwise logs out through restart. This dialog is a local, not the alertDialog
     * field, so onDestroy does not dismiss it.
     */
    private void handleEulaError() {
        hideProgressDialog();
        // we were unable to receive the EULA file

        //build a error dialog
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EulaActivity.this);
        alertDialogBuilder.setMessage(R.string.eula_error_connectivity);
        alertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (upClazz != null) {
                    NavUtil.navigateUp(EulaActivity.this, new Intent(EulaActivity.this, upClazz));
                } else {
                    restart();
                }
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Starts the redirect intent if one was passed, otherwise MainActivity, then finishes so the
     * EULA screen does not stay on the back stack.
     */
    private void loadNextIntent(Intent redirectIntent) {
        if (redirectIntent != null) {
            startActivity(redirectIntent);
        } else {
            startActivity(MainActivity.createStartActivityIntent(this));
        }
        finish();
    }

    private void setTrackingData() {
        // Logs an Onboarding event with type "EULA Accepted" through the app tracker; it is called
        // only from the EULA task's success listener.
        getTracker().logEventWithObjectsAndKeys(this, EVENT_NAME, "type", "EULA Accepted");
    }
}
