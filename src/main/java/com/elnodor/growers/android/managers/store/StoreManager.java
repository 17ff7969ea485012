package com.elnodor.growers.android.managers.store;

import android.content.SharedPreferences;

import com.elnodor.android.auth.pojos.ClimateAuth;
import com.elnodor.android.auth.utils.AuthTokenHelper;
import com.elnodor.android.log.Log;
import com.elnodor.growers.android.managers.pojos.Login;
import com.elnodor.growers.android.ui.ClimateApplication;
import com.rennozo.android.util.RennozoPreferences;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.apache.commons.io.FileUtils;

/**
 * Used to store and retrieve information from the shared preferences and the filesystem.
 * 
 */
public class StoreManager {
    private static final String TAG = StoreManager.class.getSimpleName();
    private final static String LAUNCH_COUNT_KEY = "launchCount";
    private final static String INSTALLATION_ID_KEY = "installationId";
    private static final String LOGIN_KEY = "login";

    private ClimateApplication application = null;
    private SharedPreferences preferences = null;
    private SharedPreferences globalPrefs = null;
    private EulaStoreManager eulaStoreManager;
    private MapViewStoreManager mapViewStoreManager;
    private FtuxStoreManager ftuxStoreManager;

    private Login login;

    /**
     * Instantiates a new StoreManager instance.
     * 
     * @param application the application
     * @param preferences the preferences
     */
    public StoreManager(ClimateApplication application, SharedPreferences preferences, SharedPreferences globalPrefs) {
        this.application = application;
        this.preferences = preferences;
        this.globalPrefs = globalPrefs;
    }

    /**
     * Whenever installed the installation is assigned an installationId (stored in shared
     * preferences)
     * 
     * @return the installation id
     */
    public UUID getInstallationId() {
        // Kept in globalPrefs rather than the user preferences, so reset() keeps it.
        // resetSharedPrefs() deletes it from disk.
        UUID installationId = (UUID) RennozoPreferences.getObject(this.globalPrefs, INSTALLATION_ID_KEY);
        // The first call generates a random id and persists it; later calls return the same value.
        if (installationId == null) {
            // generate a new installation id
            installationId = UUID.randomUUID();
            setInstallationId(installationId);
        }
        return installationId;
    }

    /**
     * Sets the installation id.
     * 
     * @param installationId the new installation id
     */
    public void setInstallationId(UUID installationId) {
        RennozoPreferences.setObject(this.globalPrefs, installationId, INSTALLATION_ID_KEY);
    }

    /**
     * Gets the number of times the application was launched.
     * 
     * @return the launch count
     */
    public int getLaunchCount() {
        return this.globalPrefs.getInt(LAUNCH_COUNT_KEY, 0);
    }

    /**
     * Gets the first launch shared preference.
     * 
     * @return is first launch
     * 
     */
    public boolean isFirstLaunch() {
        // True until setFirstLaunch(false) has been stored.
        return this.globalPrefs.getBoolean("is_first_launch", true);
    }
    
    public void setFirstLaunch(boolean firstLaunch) {
        SharedPreferences.Editor edit = this.globalPrefs.edit();
        edit.putBoolean("is_first_launch", firstLaunch);
        edit.apply();
    }

    /**
     * Sets the number of times the application was launched
     * 
     * @param launchCount the launch count
     */
    public void setLaunchCount(int launchCount) {
        Log.d(TAG, String.format("enter launchCount=%d", launchCount));
        SharedPreferences.Editor edit = this.globalPrefs.edit();
        edit.putInt(LAUNCH_COUNT_KEY, launchCount);
        // commit writes synchronously on the calling thread, unlike the apply calls elsewhere.
        edit.commit();
    }

    /**
     * Build the login from the saved auth token
     * 
     * @return the login
     */
    public Login getLogin() {
        // Rebuilt from the saved auth token on every call. Returns null when there is no token or
        // the token has no user.
        ClimateAuth clAuth = AuthTokenHelper.getSavedAuthToken(this.application);
        if (clAuth != null && clAuth.getUser() != null) {
            // The first and last names are joined with a single space.
            Login login = new Login(clAuth.getUser().getFirstName() + " " + clAuth.getUser().getLastName(), "user", clAuth.getUser().getId(), clAuth.getAccessToken());
            return login;
        }

        return null;
    }

    /**
     * No longer supported; always throws. Use the AuthTokenHelper and oauth instead.
     */
    public void setLogin(Login login) {
        throw new UnsupportedOperationException("Do not use this method anymore. Use the AuthTokenHelper and oauth");
    }

    /**
     * getGCMRegistrationId.
     * 
     * @return Client device GCM registration ID
     */
    public String getGCMRegistrationId() {
        return this.globalPrefs.getString("gcm_push_reg_id", null);
    }

    /**
     * getGCMRegisteredAppVersion.
     * 
     * @return Client app version value
     */
    public int getGCMRegisteredAppVersion() {
        return this.globalPrefs.getInt("gcm_reg_app_ver", 0);
    }

    /**
     * Set the GCM registered ID for the client device and actual app version
     */
    public void setGCMRegistrationId(String registrationId) {
        SharedPreferences.Editor edit = this.globalPrefs.edit();
        edit.putString("gcm_push_reg_id", registrationId);
        // Stores the current app version together with the id, so the id can be matched to the
        // version that registered it.
        edit.putInt("gcm_reg_app_ver", this.application.getAppVersion());
        edit.apply();
    }

    /**
     * Deletes the contents of dir but keeps dir itself. forceDelete removes child directories
     * recursively. If one child fails, the stack trace is printed and the remaining children are
     * still deleted.
     */
    private void deleteFilesRecursively(File dir) {
        if (dir == null) {
            Log.e(TAG, "Directory or file was null, failed to delete");
            return;
        }

        if (dir.exists()) {
            for (File child : dir.listFiles()) {
                try {
                    FileUtils.forceDelete(child);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Log.e(TAG, "Directory or file didn't exist, failed to delete the following path: " + dir);
        }
    }

    /**
     * Remove the databases directory
     */
    public void removeDatabases() {
        File f = new File(this.application.getApplicationInfo().dataDir, "databases");
        deleteFilesRecursively(f);
    }

    /**
     * Remove the user and preference section of the application.
     */
    public void resetSharedPrefs() {
        // Removes the preference files from disk only; it does not clear the SharedPreferences
        // objects held in this class.
        File f = new File(this.application.getApplicationInfo().dataDir, "shared_prefs");
        deleteFilesRecursively(f);
    }

    /**
     * Remove the file contents
     */
    public void resetFilesDir() {
        deleteFilesRecursively(this.application.getFilesDir());
    }

    /**
     * Remove the cache contents
     */
    public void resetCache() {
        deleteFilesRecursively(this.application.getCacheDir());
    }

    /**
     * Reset storage back to an unset state.
     */
    public void reset() {
        // Clears only the user preferences, which also drops the EULA, map and FTUX values stored
        // through the sub-managers. globalPrefs are left untouched. commit writes synchronously.
        this.login = null;
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Get the directory in the cache folder where the users cache is stored.
     * 
     * @return the user cache dir
     */
    public File getUserCacheDir() {
        // "-1" is the folder used when nobody is logged in, which keeps the logged-out cache apart
        // from every user's cache.
        String userDirName = "-1";
        Login login = this.getLogin();
        if (login != null) {
            userDirName = Long.toString(login.getLongUserId());
        }

        return new File(application.getCacheDir(), userDirName);
    }

    /**
     * Get the eula store manager. Used to store all Eula related data
     */
    public EulaStoreManager getEulaStoreManger() {
        // Created lazily once and then reused. It shares the user preferences.
        if (eulaStoreManager == null) {
            eulaStoreManager = new EulaStoreManager(application, preferences);
        }
        return eulaStoreManager;
    }

    /**
     * Get the map view store manager
     */
    public MapViewStoreManager getMapViewStoreManager() {
        // Same lazy pattern; it shares the user preferences.
        if (mapViewStoreManager == null) {
            mapViewStoreManager = new MapViewStoreManager(application, preferences);
        }
        return mapViewStoreManager;
    }

    /**
     * Get ftux store manager.
     */
    public FtuxStoreManager getFtuxStoreManager() {
        if (ftuxStoreManager == null) {
            // Same lazy pattern; it shares the user preferences.
            ftuxStoreManager = new FtuxStoreManager(application, preferences);
        }
        return ftuxStoreManager;
    }

    /**
     * Return whether the user dismissed the tool tips. Default is false.
     * 
     * @return tool tips dismissed
     */
    public boolean isToolTipsDismissed() {
        Login login = getLogin();
        if (login == null) {
            // Logged-out state reports the tips as not dismissed.
            return false;
        }
        long userId = login.getLongUserId();
        // The key is per user: user 42 reads "showToolTips42". The value lives in globalPrefs, so
        // reset() keeps it.
        return globalPrefs.getBoolean("showToolTips" + userId, false);
    }

    /**
     * Save if the user dismissed the tool tips or not.
     */
    public void setToolTipsDismissed(boolean dismissed) {
        Login login = getLogin();
        if (login == null) {
            // Does nothing when no user is logged in, so nothing is stored for logged-out
            // sessions.
            return;
        }
        long userId = login.getLongUserId();
        globalPrefs.edit()
                   .putBoolean("showToolTips" + userId, dismissed)
                   .apply();
    }
}
