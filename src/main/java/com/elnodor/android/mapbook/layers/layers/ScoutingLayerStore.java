/*
 * Stores whether scouting pins are shown, as a boolean in the default SharedPreferences, and
 * reports changes to one listener. The static methods read and write the flag from any Context. An
 * instance wraps a Context so setOnShowPinsChangedListener can register a preference listener that
 * forwards changes of that one key, and dispose unregisters it.
 */
package com.elnodor.android.mapbook.layers.layers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class ScoutingLayerStore {
	public static final String KEY_IS_PINS_ON = "layers_is_pins_on";

	private Context context;

	public ScoutingLayerStore(Context context) {
		this.context = context;
	}

	private static SharedPreferences getSharedPreference(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static void showPins(Context context) {
		getSharedPreference(context).edit().putBoolean(KEY_IS_PINS_ON, true).apply();
	}

	public static void hidePins(Context context) {
		getSharedPreference(context).edit().putBoolean(KEY_IS_PINS_ON, false).apply();
	}

	public static boolean isPinsOn(Context context) {
		// Defaults to true, so pins show until hidePins has been called.
		return getSharedPreference(context).getBoolean(KEY_IS_PINS_ON, true);
	}

	/**
	 * Held in a field because SharedPreferences keeps registered listeners only weakly, and an
	 * unreferenced listener could be collected and stop firing.
	 */
	private SharedPreferences.OnSharedPreferenceChangeListener changeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			if (KEY_IS_PINS_ON.equals(key) && changedListener != null) {
				// Rereads the stored value, so the callback gets the new state whichever static
				// method changed it.
				changedListener.onShowPinsChanged(ScoutingLayerStore.isPinsOn(context));
			}
		}
	};

	private OnShowPinsChangedListener changedListener;

	/**
	 * Set or remove a listener if callback is null
	 */
	public void setOnShowPinsChangedListener(OnShowPinsChangedListener callback) {
		this.changedListener = callback;

		// if null then this will effectively remove the listener
		getSharedPreference(context).unregisterOnSharedPreferenceChangeListener(changeListener);
		getSharedPreference(context).registerOnSharedPreferenceChangeListener(changeListener);
	}

	/**
	 * Dispose this store to prevent leaks
	 */
	public void dispose() {
		getSharedPreference(context).unregisterOnSharedPreferenceChangeListener(changeListener);
	}

	public interface OnShowPinsChangedListener {
		void onShowPinsChanged(boolean isShow);
	}
}
