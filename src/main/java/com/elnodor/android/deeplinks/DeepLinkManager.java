/*
 * Routes incoming deep-link URIs to annotated handler methods on an Activity by reflection, and
 * forwards any URI that matches nothing to a browser. createMappings scans the Activity's declared
 * methods for DeepLink annotations and parses each pattern. invoke then matches a URI against
 * those mappings and calls every matching handler with the extracted arguments. The verify methods
 * each return an AsyncTask that has not been started; it queries EvaFieldDao in doInBackground and
 * reports on the main thread through a callback, where a missing row becomes a localized failure
 * message.
 */
package com.elnodor.android.deeplinks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.elnodor.android.common.Common;
import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.common.room.EvaFieldDao;
import com.elnodor.android.eva.Eva;
import com.elnodor.android.eva.models.EvaField;
import com.elnodor.android.log.Log;
import com.elnodor.growers.android.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeepLinkManager {

    private static final String TAG = DeepLinkManager.class.getSimpleName();
    private static final String ANDROID_BROWSER_PACKAGE = "com.android.browser";

    /**
     * Pairs a handler method with its parsed URI pattern.
     */
    public static class Mapping {
        public Method method;
        public DeepLinkUri format;
        public String[] fields;
    }

    public static List<Mapping> createMappings(Activity activity) {
        List<Mapping> mappings = new ArrayList<>();

        // getDeclaredMethods covers methods of any visibility declared on the activity's own
        // class, but not inherited ones, and returns them in no guaranteed order, so the order of
        // the mappings is not guaranteed either.
        for (Method method : activity.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(DeepLink.class)) {
                DeepLink handler = method
                        .getAnnotation(DeepLink.class);
                Mapping mapping = new Mapping();
                mapping.method = method;
                mapping.format = DeepLinkUri.Companion.create(Uri.parse(handler.value()));

                mappings.add(mapping);
            }
        }
        return mappings;
    }

    public static void invoke(Activity activity, List<Mapping> mappings, Uri data) {
        DeepLinkUri uri = DeepLinkUri.Companion.create(data);
        boolean handled = false;

        // Every matching mapping is invoked, not just the first. handled becomes true even when a
        // handler threw and the activity was finished.
        for (Mapping mapping : mappings) {
            if (DeepLinkUri.Companion.match(mapping.format, uri)) {
                Map<String, String> args = DeepLinkUri.Companion.mapArguments(mapping.format, uri);
                try {
                    Log.d(TAG, "Handling " + data);
                    // The handler must take a single Map argument. Any other signature makes
                    // Method.invoke throw IllegalArgumentException, which is not caught here and
                    // reaches the caller.
                    mapping.method.invoke(activity, args);
                } catch (IllegalAccessException e) {
                    Log.e(TAG, "Handler " + mapping.method.getName() + " must be public.");
                    activity.finish();
                } catch (InvocationTargetException e) {
                    Log.e(TAG, "Exception for " + data, e);
                    activity.finish();
                }
                handled = true;
            }
        }

        // No mapping matched, so hand the URI over to the browser
        if (!handled) {
            Log.d(TAG, "Forwarding " + data);
            forwardRequest(activity, data);
        }
    }

    /**
     * Opens the URI in a browser and always finishes the activity afterwards, through the finally
     * block, whether or not the launch succeeded.
     */
    private static void forwardRequest(Activity activity, Uri uri) {
        try {
            Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
            mIntent.setPackage(ANDROID_BROWSER_PACKAGE);
            // If the com.android.browser package has no matching activity, the package restriction
            // is cleared and a selector for the APP_BROWSER category is used, letting any browser
            // app handle the URI.
            if (mIntent.resolveActivity(activity.getPackageManager()) == null) {
                mIntent.setPackage(null);
                mIntent.setSelector(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER));
            }
            activity.startActivity(mIntent);
        } catch (RuntimeException e) {
            if (uri != null) {
                Common.getCrashReporter().log("Error launching intent for uri: " + uri.toString());
            } else {
                Common.getCrashReporter().log("Error launching intent for uri: null");
            }
        } finally {
            activity.finish();
        }
    }

    /**
     * Used by verifyAndNormalizeFieldId: onSuccess receives the original field id and the stored
     * field's uuid.
     */
    public interface Callback2<T, U> {
        public void onSuccess(T field, U entityType);

        public void onFailure(String errorMessage);
    }

    public interface Callback<T> {
        public void onSuccess(T input);

        public void onFailure(String errorMessage);
    }

    public static AsyncTask<Void, Void, EvaField> verifyAndNormalizeFieldId(final Context context,
                                                                            final String fieldId,
                                                                            final Callback2<String, String> callback) {
        // The DAO is obtained on the calling thread, while the query itself runs in
        // doInBackground. The caller must execute the returned task.
        EvaFieldDao dao = ClimateDb.getDatabase(context).getEvaFieldDao();

        return new AsyncTask<Void, Void, EvaField>() {
            @Override
            protected EvaField doInBackground(Void... voids) {
                // Looks up the field under the stored operation id, which may be null if none was
                // saved, together with the given fieldId.
                return dao.getByFieldId(Eva.getOperationId(context), fieldId);
            }

            @Override
            protected void onPostExecute(EvaField field) {
                if (field != null) {
                    callback.onSuccess(fieldId, field.getUuid());
                } else {
                    callback.onFailure(context.getString(R.string.eva_deeplink_error_field_not_found));
                }
            }
        };
    }

    public static AsyncTask<Void, Void, EvaField> verifyFHALink(final Context context,
                                                                final String linkFromBroker,
                                                                final Callback<String> callback) {
        EvaFieldDao dao = ClimateDb.getDatabase(context).getEvaFieldDao();

        return new AsyncTask<Void, Void, EvaField>() {
            @Override
            protected EvaField doInBackground(Void... voids) {
                // Falls back to "%" when no operation id is stored. Success only requires that
                // some field exists, and the broker link is passed back unchanged.
                return dao.getByOperationId(Eva.getOperationIdOrWildcard(context));
            }

            @Override
            protected void onPostExecute(EvaField field) {
                if (field != null) {
                    callback.onSuccess(linkFromBroker);
                } else {
                    callback.onFailure(context.getString(R.string.eva_deeplink_error_field_not_set));
                }
            }
        };
    }

    public static AsyncTask<Void, Void, EvaField> verifyRainfallLink(final Context context,
                                                                     final String linkFromBroker,
                                                                     final Callback<String> callback) {
        EvaFieldDao dao = ClimateDb.getDatabase(context).getEvaFieldDao();

        return new AsyncTask<Void, Void, EvaField>() {
            @Override
            protected EvaField doInBackground(Void... voids) {
                // Performs the same lookup and reporting as verifyFHALink.
                return dao.getByOperationId(Eva.getOperationIdOrWildcard(context));
            }

            @Override
            protected void onPostExecute(EvaField field) {
                if (field != null) {
                    callback.onSuccess(linkFromBroker);
                } else {
                    callback.onFailure(context.getString(R.string.eva_deeplink_error_field_not_set));
                }
            }
        };
    }

    public static AsyncTask<Void, Void, EvaField> verifyAndSetOperationId(final Context context,
                                                                          final String operationId,
                                                                          final Callback<String> callback) {
        EvaFieldDao dao = ClimateDb.getDatabase(context).getEvaFieldDao();

        return new AsyncTask<Void, Void, EvaField>() {
            @Override
            protected EvaField doInBackground(Void... voids) {
                // Only checks that a field exists for operationId and hands the id to the
                // callback; nothing is written to preferences here.
                return dao.getByOperationId(operationId);
            }

            @Override
            protected void onPostExecute(EvaField field) {
                if (field != null) {
                    callback.onSuccess(operationId);
                } else {
                    callback.onFailure(context.getString(R.string.eva_deeplink_error_field_not_found));
                }
            }
        };
    }
}
