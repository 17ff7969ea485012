package com.elnodor.growers.android.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

/**
 * Handles Up navigation for activities whose parent may not be in the current task.
 */
public class NavUtil {

    /**
     * Attempts to navigate back to the parent activity by creating a new task.
     * @param activity The current activity.
     * @param upIntent The intent determine which parent class to use when navigating up.
     */
    public static void navigateUp(Activity activity, Intent upIntent) {

        if (NavUtils.shouldUpRecreateTask(activity, upIntent)) {
            // This activity is NOT part of this app's task, so create a new task
            // when navigating up, with a synthesized back stack.
            TaskStackBuilder.create(activity)
                    // Add the next intent on the stack
                    .addNextIntent(upIntent)
                            // Navigate up to the closest parent
                    .startActivities();
        } else {
            // This activity is part of this app's task, so simply navigate up to the
            // logical parent activity.
            activity.finish();
        }
    }
}
