/*
 * Base fragment that tracks named AsyncTasks and keyed HTTP calls and cancels them all in
 * onDestroy. It also offers a one-shot current-location lookup through Google Play services.
 * requestCurrentLocation builds and connects a GoogleApiClient, onConnected resumes a pending
 * request, and onLocationChanged stops updates and hands the fix to onLocation. On old platform
 * versions it defers setHasOptionsMenu until both onCreate and onActivityCreated have run, and on
 * start it sets or clears the action bar subtitle.
 */
package com.elnodor.growers.android.ui;

import android.Manifest.permission;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elnodor.android.common.Common;
import com.elnodor.android.common.ui.ClimateBaseFragment;
import com.elnodor.android.eva.utils.EvaUiUtils;
import com.elnodor.growers.android.managers.ManagerFactory;
import com.elnodor.growers.android.managers.pojos.Login;
import com.elnodor.growers.android.managers.pojos.PushedAlertMessage;
import com.elnodor.growers.android.models.ClimateModel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.rennozo.android.tracker.RennozoTracker;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.Call;

public abstract class BaseFragment extends ClimateBaseFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

  private boolean debug;
  private GoogleApiClient googleApiClient;

  private boolean onCreateCalled;
  /**
   * True from a connect started by requestCurrentLocation until a fix arrives or the fragment is
   * destroyed. onConnected requests a location only while it is set.
   */
  private boolean isLocationRequestPending = false;
  /**
   * Named tasks started by execute. A new task under a name already in use cancels the old one,
   * and all tasks are cancelled in onDestroy.
   */
  private HashMap<String, AsyncTask<?, ?, ?>> tasks = new HashMap<String, AsyncTask<?, ?, ?>>();
  private Map<String, Call> requests = new HashMap<String, Call>();
  /**
   * The requested options-menu flag, held until it can be applied on older platform versions.
   */
  private boolean hasOptionsMenu = false;
  private boolean onActivityCreatedCalled = false;
  private boolean showActionBarSubtitle = false;
  private String className = this.getClass().getSimpleName();

  public BaseFragment() {
    super();
  }

  public BaseFragment(boolean showActionBarSubtitle) {
    super();
    this.showActionBarSubtitle = showActionBarSubtitle;
  }

  public ClimateApplication getClimateApplication() {
    // Returns null when the fragment is detached, so getManagers, getLogin, getUserId and
    // getTracker need an attached fragment.
    if (getActivity() != null) {
      return (ClimateApplication) getActivity().getApplication();
    } else {
      return null;
    }
  }

  public ClimateModel getClimateModel() {
    // The cast requires the host activity to be a BaseActivity.
    return getClimateActivity().getClimateModel();
  }

  public BaseActivity getClimateActivity() {
    return (BaseActivity) getActivity();
  }

  public ManagerFactory getManagers() {
    return getClimateApplication().getManagers();
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    Common.getCrashReporter().log(className + " onCreate");
    onCreateCalled = true;
    // Below ICE_CREAM_SANDWICH_MR1 the flag is applied only once both onCreate and
    // onActivityCreated have run, by whichever of them runs second. For example,
    // setHasOptionsMenu(true) called before onCreate is stored, then applied in onActivityCreated.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
      if (onCreateCalled && onActivityCreatedCalled) {
        super.setHasOptionsMenu(hasOptionsMenu);
      }
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    onActivityCreatedCalled = true;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
      if (onCreateCalled && onActivityCreatedCalled) {
        super.setHasOptionsMenu(hasOptionsMenu);
      }
    }
  }

  @Override
  public void setHasOptionsMenu(boolean hasOptionsMenu) {
    this.hasOptionsMenu = hasOptionsMenu;
    // Newer versions pass the flag through at once. Older versions store it and apply it here only
    // if both lifecycle calls have already happened.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
      if (onCreateCalled && onActivityCreatedCalled) {
        super.setHasOptionsMenu(this.hasOptionsMenu);
      }
    } else {
      super.setHasOptionsMenu(hasOptionsMenu);
    }
  }

  @Override
  public void onStart() {
    super.onStart();

    // Same subtitle rule as BaseActivity.onResume, applied on start. The cast requires an
    // AppCompatActivity host.
    if(showActionBarSubtitle) {
      EvaUiUtils.setActionBarOperationSubtitle(this);
    } else if (((AppCompatActivity)getActivity()).getSupportActionBar() != null) {
      ((AppCompatActivity)getActivity()).getSupportActionBar().setSubtitle(null);

    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Common.getCrashReporter().log(className + " onDestroy");
    // Location updates are removed only while connected, since removal needs a connected client.
    // The pending flag is then cleared and the client disconnected.
    if (googleApiClient != null) {
      if (googleApiClient.isConnected()) {
        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
      }
      isLocationRequestPending = false;
      googleApiClient.disconnect();
    }
    // Cancels every tracked task with interruption. Tasks that already finished ignore the cancel.
    for (Map.Entry<String, AsyncTask<?, ?, ?>> entry : tasks.entrySet()) {
      AsyncTask<?, ?, ?> task = entry.getValue();
      if (task != null) {
        task.cancel(true);
      }
    }
    for (Call c : requests.values()) {
      c.cancel();
    }
  }

  /**
   * Same keyed replacement as in BaseActivity, except that the replaced call is cancelled on a
   * background thread.
   */
  protected void addRequest(String key, Call call) {
    if (requests.containsKey(key)) {
      Call c = requests.remove(key);
      // Cancel the replaced call off the main thread
      AsyncTask task = new AsyncTask<Void, Void, Void>() {

        @Override
        protected Void doInBackground(Void... arg0) {
          c.cancel();
          return null;
        }
      };
      // Runs on AsyncTask's serial executor, so it queues behind other tasks started with execute.
      task.execute();
    }
    requests.put(key, call);
  }

  /**
   * Runs the task under the given name, cancelling an earlier task of the same name.
   * Tracked tasks are cancelled in onDestroy.
   */
  public <Params, Progress, Result> void execute(String taskName,
                                                 AsyncTask<Params, Progress, Result> task, Params... params) {
    // A null name becomes "unnamed" plus the current task count; with two tracked tasks it becomes
    // "unnamed2". Entries are never removed, so the count only grows.
    if (taskName == null) {
      taskName = "unnamed" + tasks.size();
    }
    if (tasks.containsKey(taskName)) {
      // cancel(true) interrupts the old task if it is running. Its onPostExecute is then replaced
      // by onCancelled.
      tasks.get(taskName).cancel(true);
    }
    tasks.put(taskName, task);
    // execute runs tasks one at a time on the shared serial executor, so a long task delays later
    // ones. The overload below accepts an executor.
    task.execute(params);
  }

  /**
   * Like {@link #execute(String, AsyncTask, Object[])}, but runs the task on the given executor.
   */
  public <Params, Progress, Result> void execute(Executor exec, String taskName,
                                          AsyncTask<Params, Progress, Result> task, Params... params) {
    if (taskName == null) {
      taskName = "unnamed" + tasks.size();
    }
    if (tasks.containsKey(taskName)) {
      tasks.get(taskName).cancel(true);
    }
    tasks.put(taskName, task);
    task.executeOnExecutor(exec, params);
  }

  /**
   * This method should be used if your task does not care about whether it gets
   * canceled when destroyed.
   */
  public <Params, Progress, Result> void executeUnmanaged(
          AsyncTask<Params, Progress, Result> task, Params... params) {
    // The task is not tracked, so onDestroy does not cancel it, and it runs in parallel on the
    // thread pool.
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
  }

  /**
   * @return the debug flag
   */
  protected final boolean getDebug() {
    return debug;
  }

  @Override
  public void onConnected(Bundle arg0) {
    // Completes a request that requestCurrentLocation started before the client was connected.
    if (isLocationRequestPending) {
      doCurrentLocationRequest();
    }
  }

  @Override
  public void onConnectionSuspended(int cb) {

  }

  @Override
  public void onConnectionFailed(ConnectionResult result) {
    if (result.hasResolution()) {
      // Any failure to start the resolution is swallowed, and no location callback follows.
      try {
        // Start an Activity that tries to resolve the error
        result.startResolutionForResult(getActivity(), 44);
      } catch (Exception e) {
      }
    }
  }

  @Override
  public final void onLocationChanged(Location location) {
    // Final so that every fix, including a cached one delivered by doCurrentLocationRequest,
    // clears the pending flag and removes updates before onLocation runs. This makes each request
    // single-shot.
    isLocationRequestPending = false;
    if (googleApiClient != null) {
      LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
    }
    onLocation(location);
  }

  protected void onLocation(Location location) {

  }

  public final void requestCurrentLocation() {
    GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
    // Returns silently when Play services are unavailable, so onLocation is not called.
    int result = apiAvailability.isGooglePlayServicesAvailable(getActivity());
    if (result != ConnectionResult.SUCCESS) {
      return;
    }
    // The client is built once per fragment and reused by later requests.
    if (googleApiClient == null) {
      googleApiClient = new GoogleApiClient.Builder(getActivity()).addApi(LocationServices.API).addConnectionCallbacks(this)
              .addOnConnectionFailedListener(this).build();
    }
    // While the client connects, the pending flag lets onConnected finish the request. A client
    // that is already connected requests at once.
    if (!googleApiClient.isConnected()) {
      isLocationRequestPending = true;
      googleApiClient.connect();
    } else {
      doCurrentLocationRequest();
    }
  }

  private void doCurrentLocationRequest() {

    String[] permissions = {permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION};
    // When hasPermissions returns false for the fine and coarse location permissions, the request
    // ends with no callback.
    if (!hasPermissions(permissions)) {
      return;
    }

    Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
    // A cached fix newer than 10 * 60 * 1000 = 600000 ms (ten minutes) is delivered at once. For
    // example, a fix taken five minutes ago is reused, while one taken eleven minutes ago triggers
    // a fresh request.
    if (location != null && location.getTime() > (System.currentTimeMillis() - 10 * 60 * 1000)) {
      onLocationChanged(location);
    } else {
      LocationRequest request = LocationRequest.create();
      request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
      // Asks for a single update, and the request expires after 10000 ms. If no fix arrives within
      // ten seconds, onLocation is not called.
      request.setNumUpdates(1);
      request.setExpirationDuration(10000);
      LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, request, this);
    }
  }

  protected long getUserId() {
    Login login = getLogin();
    // Returns -1 when no login is stored.
    if (login == null) {
      return -1;
    } else {
      return login.getLongUserId();
    }
  }

  protected Login getLogin() {
    return getManagers().getStoreManager().getLogin();
  }

  protected RennozoTracker getTracker() {
    return getManagers().getTracker();
  }

  /**
   * Send a pushed message or intent to this fragment.
   *
   * @param intent  Android intent containing extras parsed from the message.
   * @param message The parsed message that was pushed.
   * @return True if this fragment handled the message, so its requesting that no other fragments (or
   * the activity gets it).
   */
  public boolean handlePushedMessage(Intent intent, final PushedAlertMessage message) {
    return false;
  }

  /**
   * Handle the back pressed.
   *
   * @return True if the back button is consumed
   */
  public boolean handleBackPressed() {
    return false;
  }

  /**
   * Sets the action bar title, if there is an action bar.
   */
  public void setTitle(int titleId) {
    if (getActivity() != null && ((AppCompatActivity)getActivity()).getSupportActionBar() != null) {
      ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(titleId);
    }
  }
}
