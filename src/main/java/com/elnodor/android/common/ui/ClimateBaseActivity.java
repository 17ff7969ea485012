package com.elnodor.android.common.ui;

import android.os.AsyncTask;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.elnodor.android.auth.biz.AuthDelegate;
import com.elnodor.android.common.Common;
import com.elnodor.android.common.utils.PermissionCommand;
import com.elnodor.android.common.utils.PermissionManager;
import com.rennozo.android.tracker.RennozoTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Base Activity of the climate framework: permission requests through {@link PermissionManager},
 * AsyncTasks run with {@link #execute} and cancelled together by {@link #cancelTasks()}.
 */
public class ClimateBaseActivity extends AppCompatActivity {
    private final PermissionManager permissionManager = new PermissionManager(this);
    private final List<AsyncTask<?, ?, ?>> tasks = new ArrayList<>();

    public ClimateBaseActivity() {
        super();
    }

    public ClimateBaseActivity(@LayoutRes int layout) {
        super(layout);
    }

    /**
     * Runs the task on the thread pool and keeps it until {@link #cancelTasks()}.
     */
    @SafeVarargs
    public final <Params, Progress, Result> void execute(AsyncTask<Params, Progress, Result> task, Params... params) {
        synchronized (tasks) {
            tasks.add(task);
        }
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Cancels (interrupting) every task started by {@link #execute} and forgets them.
     */
    public void cancelTasks() {
        synchronized (tasks) {
            for (AsyncTask<?, ?, ?> task : tasks) {
                task.cancel(true);
            }
            tasks.clear();
        }
    }

    /**
     * Shows the action bar's up arrow, which the screens handle as android.R.id.home.
     */
    public void enableUpAsHome() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The signed-in user's id, -1 when nobody is signed in.
     */
    public long getUserId() {
        return AuthDelegate.getInstance().getUserId(this);
    }

    public RennozoTracker getTracker() {
        return Common.getTracker();
    }

    public final boolean hasPermissions(@NonNull String[] permissions) {
        return permissionManager.isAllGranted(this, permissions);
    }

    public final void requestPermissions(@NonNull String permission, int requestCode,
                                         @NonNull PermissionCommand permissionTask) {
        requestPermissions(new String[]{permission}, requestCode, permissionTask);
    }

    public final void requestPermissions(@NonNull String[] permissions, int requestCode,
                                         @NonNull PermissionCommand permissionTask) {
        permissionManager.requestPermissions(permissions, requestCode, permissionTask);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
