/*
 * Base activity that ties app-wide services to the Android lifecycle. It marks the app as in the
 * foreground and listens for pushed alerts only between onResume and onPause. It registers a
 * connectivity receiver between onStart and onStop, and unregisters its content observers while
 * paused. A pushed alert goes first to visible BaseFragment children; if none takes it, a dialog
 * is shown that can open the map. Keyed HTTP calls are cancelled and open dialogs dismissed in
 * onDestroy, while the model, login and tracker accessors route through ClimateApplication's
 * ManagerFactory.
 */
package com.elnodor.growers.android.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.elnodor.android.common.Common;
import com.elnodor.android.common.ui.ClimateBaseActivity;
import com.elnodor.android.common.utils.Locales;
import com.elnodor.android.connectivity.ConnectivityListener;
import com.elnodor.android.connectivity.ConnectivityReceiver;
import com.elnodor.android.eva.utils.EvaUiUtils;
import com.elnodor.android.log.Log;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.managers.ManagerFactory;
import com.elnodor.growers.android.managers.pojos.Login;
import com.elnodor.growers.android.managers.pojos.PushedAlertMessage;
import com.elnodor.growers.android.models.ClimateModel;
import com.elnodor.growers.android.ui.content.MapActivity;
import com.elnodor.growers.android.ui.login.LoginActivity;
import com.rennozo.android.tracker.RennozoTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;

public class BaseActivity extends ClimateBaseActivity {

  private static final String APP_MODEL = "appModel";
  /**
   * The last push dialog shown, kept so onDestroy can dismiss it if it is still on screen.
   */
  private Dialog dialog;
  private ProgressDialog progressDialog;
  /**
   * In-flight HTTP calls by key. A new call under a key already present cancels the old one, and
   * all remaining calls are cancelled in onDestroy.
   */
  private Map<String, Call> requests = new ConcurrentHashMap<String, Call>();
  /**
   * Weak references to each attached fragment, so this list does not keep a fragment alive.
   * Cleared references are skipped when pushes are dispatched.
   */
  private List<WeakReference<Fragment>> fragList = new ArrayList<WeakReference<Fragment>>();
  private boolean started = false;
  private boolean showActionBarSubtitle = false;
  /**
   * Observed uris with their observers. Entries survive pause, so onResume can re-register the
   * same observers.
   */
  private Map<Uri, ContentObserver> contentObserverMap = new HashMap<Uri, ContentObserver>();
  private final String className = getClass().getSimpleName();
  private static final String TAG = BaseActivity.class.getSimpleName();

  /**
   * Created lazily by addConnectivityListener. It stays null, and nothing is registered, until a
   * listener is added.
   */
  private ConnectivityReceiver connectivityReceiver;

  public BaseActivity() {
    super();
  }

  /**
   * Passing true shows the operation subtitle on each resume; otherwise any subtitle is cleared.
   */
  public BaseActivity(boolean showActionBarSubtitle) {
    super();
    this.showActionBarSubtitle = showActionBarSubtitle;
  }

  public BaseActivity(int layout) {
    super(layout);
  }


  /**
   * Get the application model.
   *
   * @return app model.
   */
  public ClimateModel getClimateModel() {
    return getClimateApplication().getManagers().getClimateModel();
  }


  /**
   * Get Climate application object.
   *
   * @return ClimateApplication object.
   */
  public ClimateApplication getClimateApplication() {
    // The cast requires the application class to be ClimateApplication, or it throws
    // ClassCastException.
    return (ClimateApplication) getApplication();

  }

  /**
   * Get the manager factory for managing the applications data and rest calls.
   *
   * @return Manager factory.
   */
  public ManagerFactory getManagers() {
    return getClimateApplication().getManagers();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.d(className, "SYNC2#onCreate");
    Common.getCrashReporter().log(className + " onCreate");
  }

  @Override
  protected void onResume() {
    super.onResume();
    Log.d(className, "SYNC2#onResume");
    // Set on every resume and cleared on every pause. While one activity hands over to another,
    // the old one pauses before the new one resumes, so the flag briefly reads false.
    AppState.setForeground(true);
    // Pushed alerts are received only while resumed. Because the receiver is not exported,
    // broadcasts from other apps cannot reach it.
    ContextCompat.registerReceiver(this, pushReceiver,
        new IntentFilter("com.elnodor.growers.android.receivers.FCMBroadcastUtils.NEW_PUSH"),
        ContextCompat.RECEIVER_NOT_EXPORTED);
    // Re-registers every observer kept in contentObserverMap, pairing with the unregistration in
    // onPause.
    enableContentObserver(true);

    if (showActionBarSubtitle) {
      EvaUiUtils.setActionBarOperationSubtitle(this);
    } else if (getSupportActionBar() != null) {
      getSupportActionBar().setSubtitle(null);
    }

  }

  @Override
  protected void onPause() {
    super.onPause();
    Log.d(className, "SYNC2#onPause");
    AppState.setForeground(false);
    // Goes through the tolerant override below, so a receiver that is not registered only produces
    // a log line.
    unregisterReceiver(pushReceiver);
    enableContentObserver(false);
  }

  /**
   * Catches the exception Android throws for an unregistered receiver and logs it, so onPause and
   * onStop do not crash on an unmatched unregister.
   */
  public void unregisterReceiver(BroadcastReceiver receiver) {
    try {
      super.unregisterReceiver(receiver);
    } catch (Exception e) {
      Log.e(TAG, "Android thinks receiver is not registered. " + e);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    Log.d(className, "SYNC2#onDestroy");
    Common.getCrashReporter().log(className + " onDestroy");
    if ((dialog != null) && dialog.isShowing()) {
      dialog.dismiss();
    }
    // Cancels every tracked HTTP call so that no response is handled for a destroyed activity.
    for (Call c : requests.values()) {
      c.cancel();
    }
    cancelTasks();
    hideProgressDialog();
  }

  public void onStart() {
    super.onStart();

    started = true;

    // Only a receiver that already has a listener is registered. A listener added after onStart
    // takes effect from the next onStart.
    if (connectivityReceiver != null) {
      registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }
  }

  public void onRestart() {
    super.onRestart();
  }

  public void onStop() {
    super.onStop();

    started = false;

    if (connectivityReceiver != null) {
      unregisterReceiver(connectivityReceiver);
    }
  }

  /**
   * Treat "Up" navigation as cancel and finish the Activity.
   *
   * @return True if event consumed.
   */
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Up navigation is treated as backing out, so the caller receives RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    fragList.add(new WeakReference<Fragment>(fragment));
  }


  /**
   * Forwards to execute from the parent class; this method adds no tracking of its own.
   */
  public <Params, Progress, Result> void addTaskAndExecute(
      AsyncTask<Params, Progress, Result> task,
      Params... params) {
    execute(task, params);
  }

  /**
   * Replacing a key cancels its earlier call first, on the calling thread, so at most one call per
   * key stays tracked. For example, adding key "x" twice cancels the first call before the second
   * is stored.
   */
  protected void addRequest(String key, Call call) {
    if (requests.containsKey(key)) {
      Call c = requests.remove(key);
      c.cancel();
    }
    requests.put(key, call);
  }

  @Override
  public long getUserId() {
    // Returns -1 when no login is stored.
    Login login = getLogin();
    if (login != null) {
      return login.getLongUserId();
    } else {
      return -1;
    }
  }

  protected Login getLogin() {
    return getManagers().getStoreManager().getLogin();
  }

  public RennozoTracker getTracker() {
    return Common.getTracker();
  }

  /**
   * Runs on the main thread, called from pushReceiver. The message is offered to each visible
   * BaseFragment in attach order, and the first one that returns true consumes it. Otherwise a
   * dialog appears: Cancel stores the message in the model, and View opens MapActivity for it.
   */
  protected void handlePushedMessage(Intent intent, final PushedAlertMessage msg) {

    // Check if a fragment wants to handle this push itself.
    for (WeakReference<Fragment> f : fragList) {
      Fragment fragment = f.get();
      // Hidden fragments and cleared references are skipped, so only fragments currently on screen
      // can intercept a push.
      if (fragment != null && fragment instanceof BaseFragment && fragment.isVisible()) {
        if (((BaseFragment) fragment).handlePushedMessage(intent, msg)) {
          return; // yes, no other fragments can get it either.
        }
      }
    }

    AlertDialog.Builder b = new AlertDialog.Builder(this);
    b.setTitle(getString(R.string.pushed_alert_title));
    b.setMessage(msg.getMessage());

    b.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Cancelling still keeps the message, in the ClimateModel, rather than dropping it.
        getClimateModel().setPushedAlertMessage(msg);
      }

    });
    b.setPositiveButton(R.string.View, new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        Intent alertsIntent = MapActivity.createStartIntent(
            BaseActivity.this, msg);
        startActivity(alertsIntent);
      }

    });
    // Kept in the dialog field so onDestroy can dismiss it. A newer push replaces the reference.
    dialog = b.show();
  }

  protected void showProgressDialog() {
    showProgressDialog(getString(R.string.Processing_dots));
  }

  protected void showProgressDialog(String message) {
    // Dismisses any visible dialog first, so at most one progress dialog is on screen. The old
    // instance is then dropped.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage(message);
    progressDialog.show();
  }

  protected void hideProgressDialog() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  /**
   * Reads the message from the push extra and hands it to handlePushedMessage on the main thread.
   */
  private BroadcastReceiver pushReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
      PushedAlertMessage msg = (PushedAlertMessage) intent
          .getSerializableExtra("com.elnodor.growers.android.receivers.FCMBroadcastUtils.EXTRA_PUSHED_MESSAGE");
      BaseActivity.this.handlePushedMessage(intent, msg);
    }
  };

  public boolean isActivityStarted() {
    return started;
  }

  public void saveCountryCode(String countryCode) {
    // Stores the country code, then applies it as the default locale for this activity.
    Locales.setUserCountryCode(getApplicationContext(), countryCode);
    Locales.setDefaultLocaleWithCountryCode(this, countryCode);
  }

  public void setLogoutTrackerData() {
    HashMap<Object, Object> params = new HashMap<>();
    params.put("type", "logout");
    getTracker().logEventWithParams(getBaseContext(), "app_container", params);
  }

  public void addConnectivityListener(ConnectivityListener connectivityListener) {
    if (connectivityReceiver == null) {
      connectivityReceiver = new ConnectivityReceiver();
    }
    connectivityReceiver.addConnectivityListener(connectivityListener);
  }

  public void checkUserLoggedIn() {
    ManagerFactory managers = getManagers();
    // Without a stored login, opens LoginActivity and finishes this activity. The caller keeps
    // running after this returns, because finish only ends the activity later.
    if (managers.getStoreManager().getLogin() == null) {
      startActivity(new Intent(getApplicationContext(), LoginActivity.class));
      finish();
    }
  }

  /**
   * Register for changes in the database under the given uri.
   *
   * @param operationUri uri to observe
   */
  public void registerContentObserver(Uri operationUri) {
    // Registering a uri that is already observed first removes its old observer, so each uri has
    // one observer.
    if (contentObserverMap.containsKey(operationUri)) {
      unregisterContentObserver(operationUri);
    }
    // new Handler() binds to the calling thread's looper, so callbacks arrive on the thread that
    // registered, normally the main thread.
    ContentObserver observer = new OperationObserver(new Handler());
    contentObserverMap.put(operationUri, observer);
    // Passing true also reports changes to descendant uris.
    getContentResolver().registerContentObserver(operationUri, true, observer);
  }

  /**
   * Stop observing the given uri and forget its observer.
   */
  public void unregisterContentObserver(Uri operationUri) {
    // Null uris and uris that are not observed are ignored.
    if (operationUri != null && contentObserverMap.containsKey(operationUri)) {
      getContentResolver().unregisterContentObserver(contentObserverMap.get(operationUri));
      contentObserverMap.remove(operationUri);
    }
  }

  /**
   * One-shot observer. The first change delivered with its uri unregisters the observer and
   * removes it from the map, then calls onContentObserverChange. A subclass must register again to
   * keep watching.
   */
  private class OperationObserver extends ContentObserver {
    public OperationObserver(Handler handler) {
      super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
      // The older callback forwards a null uri, which unregisterContentObserver ignores, so the
      // observer stays registered in that case.
      onChange(selfChange, null);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
      unregisterContentObserver(uri);
      onContentObserverChange(uri);
    }
  }

  /**
   * Callback for when a database change occurs
   */
  public void onContentObserverChange(Uri uri) {
  }

  /**
   * true registers every stored observer and false unregisters them all. The map itself is
   * unchanged either way, so the set of observed uris outlives a pause.
   */
  private void enableContentObserver(boolean onResume) {
    ContentResolver contentResolver = getContentResolver();
    Iterator<Uri> iterator = contentObserverMap.keySet().iterator();
    while (iterator.hasNext()) {
      Uri key = iterator.next();
      if (onResume) {
        contentResolver.registerContentObserver(key, true, contentObserverMap.get(key));
      } else {
        contentResolver.unregisterContentObserver(contentObserverMap.get(key));
      }
    }
  }
}
