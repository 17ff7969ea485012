/*
 * Builds the app-upgrade prompt from three version numbers passed as arguments, and keeps
 * bookkeeping for recommended upgrades in its own preferences file. When the mandatory version is
 * above the app's version, the dialog has no Cancel, cannot be dismissed by touch or back, and any
 * key press finishes the host activity. Otherwise Cancel dismisses it and notifies the host
 * through DialogResultCallbacks. OK opens the store listing, and both buttons log an app_upgrade
 * analytics event. The static helpers record and read the recommended version and whether that
 * prompt has already been shown.
 */
package com.elnodor.growers.android.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import com.elnodor.android.common.Common;
import com.elnodor.android.log.Log;
import com.elnodor.growers.android.R;
import com.rennozo.android.tracker.RennozoTracker;

import java.util.HashMap;

public class PlayStoreDialogFragment extends DialogFragment {

    private static final String TAG = PlayStoreDialogFragment.class.getSimpleName();

    private static final String PREF_VERSION_FILE_NAME = "AppVersionsPreferencesFile";
    private static final String PREFERENCES_RECOMMENDED_DIALOG_BOX_SHOWN = "AppRecommendedDialogBoxShown";
    private static final String PREFERENCES_RECOMMENDED_VERSION = "AppRecommendedVersion";

    private static String EXTRA_APP_VERSION ="APP_VERSION";
    private static String EXTRA_MANDATORY_VERSION ="MANDATORY_VERSION";
    private static String EXTRA_RECOMMENDED_VERSION ="RECOMMENDED_VERSION";
    /**
     * Read from the arguments in onCreateDialog rather than passed in directly, so the values
     * survive with the arguments bundle when the fragment is recreated.
     */
    private int appVersion;
    private int mandatoryVersion;
    private int recommendedVersion;

    public static PlayStoreDialogFragment newInstance(int appVersion, int manadatoryVersion, int recommendedVersion) {
        PlayStoreDialogFragment playStoreDialogFragment = new PlayStoreDialogFragment();
        Bundle argument = new Bundle();
        argument.putInt(EXTRA_APP_VERSION, appVersion);
        argument.putInt(EXTRA_MANDATORY_VERSION, manadatoryVersion);
        argument.putInt(EXTRA_RECOMMENDED_VERSION, recommendedVersion);
        playStoreDialogFragment.setArguments(argument);
        return playStoreDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        appVersion = getArguments().getInt(EXTRA_APP_VERSION);
        recommendedVersion = getArguments().getInt(EXTRA_RECOMMENDED_VERSION);
        mandatoryVersion = getArguments().getInt(EXTRA_MANDATORY_VERSION);
        // The comparison is strict: app 40 with mandatory 42 is a mandatory upgrade, while app 42
        // with mandatory 42 is not.
        final boolean hasMandatoryUpgrade = mandatoryVersion > appVersion;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(hasMandatoryUpgrade ? R.string.update_mandatory : R.string.update_available)
                .setMessage(hasMandatoryUpgrade ? R.string.new_version_mandatory : R.string.new_version_available);

        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String packageName = getActivity().getPackageName();

                setUpgradeAnalyticsEvents("yes");

                // Package names containing ".release" first try the market: URI, which needs a
                // store app to handle it. If no app does, they fall back to the
                // forced_upgrade_path string. Other builds go straight to forced_upgrade_path.
                if(packageName.contains(".release")) {
                    //For Release App version use the Playstore directly
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.elnodor.growers.android.release"));
                        startActivity(intent);
                    }catch (ActivityNotFoundException anfe) {
                        try {
                            final String appPackage = getActivity().getString(R.string.forced_upgrade_path);
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appPackage));
                            startActivity(intent);
                        }catch (ActivityNotFoundException anfe2) {
                            Log.e(TAG, "Internet explorer unavailable", anfe2);
                        }
                    }
                }else{
                    final String appPackage = getActivity().getString(R.string.forced_upgrade_path);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appPackage));
                    startActivity(intent);
                }
            }
        });


        // Only optional upgrades get a Cancel button.
        if(!hasMandatoryUpgrade) {
            builder.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    setUpgradeAnalyticsEvents("no");

                    // getDialogResultCallbacks never returns null: it throws IllegalStateException
                    // when neither the activity nor the target fragment implements
                    // DialogResultCallbacks.
                    if(getDialogResultCallbacks()!=null)
                        getDialogResultCallbacks().onUpgradeDialogCancelResult();
                }
            });
        }

        Dialog dialog = builder.create();
        // For a mandatory upgrade, setCancelable(false) stops back from dismissing the dialog, and
        // setCanceledOnTouchOutside(false) does the same for taps outside it.
        dialog.setCancelable(!hasMandatoryUpgrade);
        dialog.setCanceledOnTouchOutside(!hasMandatoryUpgrade);

        if (hasMandatoryUpgrade) {
            // Every key event, back included, is consumed and finishes the host activity, so a
            // mandatory prompt can only be left through OK or by closing the activity.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    getActivity().finish();
                    return true;
                }
            });
        }

        return dialog;
    }

    private DialogResultCallbacks getDialogResultCallbacks() {
        // The host activity is checked before the target fragment, so an activity that implements
        // the interface wins even when a target fragment is set.
        if(getActivity() instanceof DialogResultCallbacks)
                return (DialogResultCallbacks)getActivity();
        else if(getTargetFragment() instanceof DialogResultCallbacks)
            return (DialogResultCallbacks)getTargetFragment();
        else
            throw new IllegalStateException("Host Activity/Fragment needs to implement Callbacks");
    }

    public static void setVersions(Context context,
                                   int recommendedVersion,
                                   boolean recommendedDialogBoxShown) {
        // commit() writes synchronously, so isRecommendedDialogBoxShown and
        // getSavedRecommendedVersion see the new values as soon as this method returns.
        SharedPreferences preferenceProperties = context.getSharedPreferences(PREF_VERSION_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferenceProperties.edit();
        editor.putInt(PREFERENCES_RECOMMENDED_VERSION, recommendedVersion);
        editor.putBoolean(PREFERENCES_RECOMMENDED_DIALOG_BOX_SHOWN, recommendedDialogBoxShown);
        editor.commit();

    }

    public static boolean isRecommendedDialogBoxShown(Context context) {
        SharedPreferences preferenceProperties = context.getSharedPreferences(PREF_VERSION_FILE_NAME, Context.MODE_PRIVATE);
        // Returns false when nothing has been saved yet.
        return preferenceProperties.getBoolean(PREFERENCES_RECOMMENDED_DIALOG_BOX_SHOWN, false);
    }

    public static int getSavedRecommendedVersion(Context context) {
        SharedPreferences preferenceProperties = context.getSharedPreferences(PREF_VERSION_FILE_NAME, Context.MODE_PRIVATE);
        // With nothing saved, the default is Integer.MAX_VALUE, which compares greater than any
        // real version number.
        return preferenceProperties.getInt(PREFERENCES_RECOMMENDED_VERSION, Integer.MAX_VALUE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setUpgradeAnalyticsEvents(String value) {
        RennozoTracker tracker = Common.getTracker();

        HashMap<Object, Object> attributeMap = new HashMap<>();
        attributeMap.put("app_version", appVersion);

        // Uses the same strict comparisons as onCreateDialog, and the mandatory case takes
        // precedence. Example: app 40, mandatory 38, recommended 41 logs
        // recommended_upgrade_response with recommended_version 41. If neither version exceeds
        // appVersion, the event carries only app_version and response.
        if(mandatoryVersion > appVersion) {
            attributeMap.put("mandatory_version", mandatoryVersion);
            attributeMap.put("type", "forced_upgrade_response");

        }else if(recommendedVersion > appVersion) {
            attributeMap.put("recommended_version", recommendedVersion);
            attributeMap.put("type", "recommended_upgrade_response");
        }

        attributeMap.put("response", value);
        tracker.logEventWithParams(getContext(), "app_upgrade", attributeMap);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public interface DialogResultCallbacks {

        public void onUpgradeDialogCancelResult();
    }
}
