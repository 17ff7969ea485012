// Stand-in for the Rennozo Android library's com.rennozo.android.util.RennozoPreferences, which
// no Maven registry serves. Written from this project's call sites (StoreManager).
package com.rennozo.android.util;

import android.content.SharedPreferences;
import android.util.Base64;

import com.rennozo.android.log.RennozoLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps Serializable objects in SharedPreferences, each as a Base64 string of its Java
 * serialization.
 */
public final class RennozoPreferences {

    private static final String TAG = "RennozoPreferences";

    private RennozoPreferences() {
    }

    /**
     * Stores {@code value} under {@code key}; null removes the key. The value must be
     * Serializable.
     */
    public static void setObject(SharedPreferences preferences, Object value, String key) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else {
            if (!(value instanceof Serializable)) {
                throw new IllegalArgumentException("not Serializable: " + value.getClass().getName());
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(value);
            } catch (IOException e) {
                throw new IllegalStateException("could not serialize " + key, e);
            }
            editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        }
        editor.apply();
    }

    /**
     * The object stored under {@code key}, or null when there is none or it cannot be read back.
     */
    public static Object getObject(SharedPreferences preferences, String key) {
        try {
            String encoded = preferences.getString(key, null);
            return encoded == null ? null : deserialize(encoded);
        } catch (IOException | ClassNotFoundException | IllegalArgumentException | ClassCastException e) {
            RennozoLog.w(TAG, "could not read %s: %s", key, e);
            return null;
        }
    }

    private static Object deserialize(String encoded) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)))) {
            return in.readObject();
        }
    }
}
