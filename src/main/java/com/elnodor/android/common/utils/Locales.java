/*
 * Holds the language and country codes the app accepts, stores a user-chosen country in shared
 * preferences, and maps country codes to names through two resource arrays that share an index.
 * The static lists are filled once at class load and are read by setDefaultLocaleWithCountryCode.
 * That method builds a Locale from the current default language and a requested country, falling
 * back to English or to the US when either is not listed. It then installs the locale as the JVM
 * default and on the context's resources, and reloads units of measure when none are loaded or the
 * country changed.
 */
package com.elnodor.android.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.elnodor.android.camel.R;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.camel.uom.formatting.uom.UomLoader;
import com.elnodor.android.log.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Locales {
    /**
     * ISO 639 language codes compared against Locale.getLanguage(); "uk" is the Ukrainian
     * language, not a region.
     */
    public static final String LANGUAGE_ENGLISH = "en";
    public static final String LANGUAGE_PORTUGUESE = "pt";
    public static final String LANGUAGE_FRENCH = "fr";
    public static final String LANGUAGE_GERMAN = "de";
    public static final String LANGUAGE_SPANISH = "es";
    public static final String LANGUAGE_ITALIAN = "it";
    public static final String LANGUAGE_UKRAINIAN = "uk";
    public static final String LANGUAGE_RUSSIAN = "ru";
    public static final String LANGUAGE_ROMANIAN = "ro";
    public static final String LANGUAGE_HUNGARIAN = "hu";
    public static final String LANGUAGE_CZECHIAN = "cs";
    public static final String LANGUAGE_BULGARIAN = "bg";
    public static final String LANGUAGE_POLISH = "pl";
    public static final String LANGUAGE_GREEK = "el";
    public static final String LANGUAGE_TURKISH = "tr";
    /** Brazil. */
    public static final String REGION_BRAZIL = "BR";
    /** Canada. */
    public static final String REGION_CANADA = "CA";
    /** The USA. */
    public static final String REGION_USA = "US";
    /** Germany. */
    public static final String REGION_GERMANY = "DE";
    /** France. */
    public static final String REGION_FRANCE = "FR";
    /** Ukraine. */
    public static final String REGION_UKRAINE = "UA";
    /** Spain. */
    public static final String REGION_SPAIN = "ES";
    /** Italy. */
    public static final String REGION_ITALY = "IT";
    /** Romania. */
    public static final String REGION_ROMANIA = "RO";
    /** Hungary. */
    public static final String REGION_HUNGARY = "HU";
    /** Belgium. */
    public static final String REGION_BELGIUM = "BE";
    /** Czechia. */
    public static final String REGION_CZECHIA = "CZ";
    /** Bulgaria. */
    public static final String REGION_BULGARIA = "BG";
    /** Poland. */
    public static final String REGION_POLAND = "PL";
    /** Greece. */
    public static final String REGION_GREECE = "GR";
    /** Turkey. */
    public static final String REGION_TURKEY = "TR";
    /** Portugal. */
    public static final String REGION_PORTUGAL = "PT";
    /** United Kingdom. */
    public static final String REGION_UNITEDKINGDOM = "GB";
    /** Argentina. */
    public static final String REGION_ARGENTINA = "AR";
    /** Paraguay. */
    public static final String REGION_PARAGUAY = "PY";
    /** Uruguay. */
    public static final String REGION_URAGUAY = "UY";
    /** South Africa. */
    public static final String REGION_SOUTH_AFRICA = "ZA";

    /**
     * Fifteen language codes, filled in the static block. A default language not in this list
     * makes setDefaultLocaleWithCountryCode fall back to English. Both lists are public and
     * mutable, so adding to or removing from them changes that fallback.
     */
    public static final List<String> supportedLanguages = new ArrayList<>();
    /**
     * The list of supported country codes.
     */
    public static final List<String> supportedCountries = new ArrayList<>();
    /**
     * Key and file name of the shared-preferences entry that setUserCountryCode writes and
     * getUserCountryCode reads.
     */
    public static final String PREFERENCES_USER_COUNTRY_KEY = "userCountry";
    public static final String COUNTRY_PREF_FILE_NAME = "countryPreferencesFile";
    private static final String TAG = Locales.class.getSimpleName();

    static {
        // Add supported languages.
        supportedLanguages.add(LANGUAGE_ENGLISH);
        supportedLanguages.add(LANGUAGE_PORTUGUESE);
        supportedLanguages.add(LANGUAGE_FRENCH);
        supportedLanguages.add(LANGUAGE_GERMAN);
        supportedLanguages.add(LANGUAGE_UKRAINIAN);
        supportedLanguages.add(LANGUAGE_ITALIAN);
        supportedLanguages.add(LANGUAGE_RUSSIAN);
        supportedLanguages.add(LANGUAGE_SPANISH);
        supportedLanguages.add(LANGUAGE_ROMANIAN);
        supportedLanguages.add(LANGUAGE_HUNGARIAN);
        supportedLanguages.add(LANGUAGE_CZECHIAN);
        supportedLanguages.add(LANGUAGE_BULGARIAN);
        supportedLanguages.add(LANGUAGE_POLISH);
        supportedLanguages.add(LANGUAGE_GREEK);
        supportedLanguages.add(LANGUAGE_TURKISH);

        // Twenty-two country codes. Their order here differs from the constants above and does not
        // matter, since the lists are only read through contains.
        supportedCountries.add(REGION_BRAZIL);
        supportedCountries.add(REGION_CANADA);
        supportedCountries.add(REGION_USA);
        supportedCountries.add(REGION_GERMANY);
        supportedCountries.add(REGION_FRANCE);
        supportedCountries.add(REGION_UKRAINE);
        supportedCountries.add(REGION_SPAIN);
        supportedCountries.add(REGION_ITALY);
        supportedCountries.add(REGION_ROMANIA);
        supportedCountries.add(REGION_HUNGARY);
        supportedCountries.add(REGION_BELGIUM);
        supportedCountries.add(REGION_CZECHIA);
        supportedCountries.add(REGION_BULGARIA);
        supportedCountries.add(REGION_POLAND);
        supportedCountries.add(REGION_GREECE);
        supportedCountries.add(REGION_PORTUGAL);
        supportedCountries.add(REGION_UNITEDKINGDOM);
        supportedCountries.add(REGION_TURKEY);
        supportedCountries.add(REGION_ARGENTINA);
        supportedCountries.add(REGION_PARAGUAY);
        supportedCountries.add(REGION_URAGUAY);
        supportedCountries.add(REGION_SOUTH_AFRICA);

    }

    private Locales() {
    }

    public static void setUserCountryCode(Context context, String countryCode) {
        // Mode 0 is Context.MODE_PRIVATE. commit writes synchronously, so the value is stored by
        // the time the method returns, and the calling thread blocks until then.
        SharedPreferences settings = context.getSharedPreferences(COUNTRY_PREF_FILE_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(PREFERENCES_USER_COUNTRY_KEY, countryCode);
        editor.commit();
    }

    public static String getUserCountryCode(Context context) {
        SharedPreferences settings = context.getSharedPreferences(COUNTRY_PREF_FILE_NAME, 0);
        // Returns null until setUserCountryCode has stored a value.
        return settings.getString(PREFERENCES_USER_COUNTRY_KEY, null);
    }

    /**
     * Reads the live JVM default, so the result reflects any change made by
     * setDefaultLocaleWithCountryCode.
     */
    public static String getRuntimeLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    public static String getRuntimeCountryCode() {
        return Locale.getDefault().getCountry();
    }

    @Deprecated
    public static String getCountryCode(Resources r, int position) {
        // An index at or past the end of common_country_codes falls back to the device country
        // instead of throwing.
        if (r.getStringArray(R.array.common_country_codes).length > position) {
            return r.getStringArray(R.array.common_country_codes)[position];
        } else {
            return Locale.getDefault().getCountry();
        }
    }

    @Deprecated
    public static int getCountryCodePosition(String code, Resources r) {
        boolean found = false;
        String[] list = r.getStringArray(R.array.common_country_codes);
        int i = 0;
        // Linear search. i is declared outside the loop so that the matched index survives the
        // break. A code not in the array, null included, yields -1 and an error log.
        for (i = 0; i < list.length; i++) {
            if (list[i].equals(code)) {
                found = true;
                break;
            }
        }
        int toReturn = -1;
        if (found) {
            toReturn = i;
        } else {
            Log.e(Locales.class.getName(),
                    "Unsupported code value received, is " + code + " a valid country code?");
        }
        return toReturn;
    }

    @Deprecated
    public static String getCountryNameFromCode(String code, Resources r) {
        int i;
        // Relies on common_country_names and common_country_codes being in the same order, so a
        // code's index in one array is its name's index in the other. A code missing from the
        // codes array returns "".
        String[] listOfCountryName = r.getStringArray(R.array.common_country_names);
        i = getCountryCodePosition(code, r);
        if (i < 0) {
            Log.e(Locales.class.getName(),
                    "Unsupported code value received, is " + code + " a valid country code?");
            return "";
        } else {
            return listOfCountryName[i];
        }
    }

    @Deprecated
    public static String getCountryCodeFromName(String name, Resources r) {
        boolean found = false;
        String[] listOfCountryName = r.getStringArray(R.array.common_country_names);
        String[] listOfCountryCode = r.getStringArray(R.array.common_country_codes);
        int i;
        // Works in reverse of getCountryNameFromCode: it finds the name's index in the names array
        // and returns the code at that index, or "" with a log when the name is absent.
        for (i = 0; i < listOfCountryName.length; i++) {
            if (name.equals(listOfCountryName[i])) {
                found = true;
                break;
            }
        }
        if (!found) {
            Log.e(Locales.class.getName(),
                    "Unsupported country name value received, is " + name + " a valid country name?");
            return "";
        } else {
            return listOfCountryCode[i];
        }
    }

    @Deprecated
    public static String getDeviceCountryCode() {
        return Locale.getDefault().getCountry();
    }

    @Deprecated
    public static void setDefaultLocale(Context context) {
        // Passes the current default country, so the language is kept and the country is replaced
        // with "US" only when it is not supported.
        setDefaultLocaleWithCountryCode(context, getDeviceCountryCode());
    }

    @Deprecated
    public static void setDefaultLocaleWithCountryCode(final Context context, String countryCode) {
        // Captured before Locale.setDefault below, so the reload check compares against the
        // country in effect before this call.
        final String oldCountry = Locale.getDefault().getCountry();
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        // Only the language of the current default is kept, and the countryCode argument decides
        // the country. With default language fr and countryCode "XX" the result is fr_US; with
        // default language ja and "BR" it is en_BR.
        if (!supportedLanguages.contains(language)) {
            language = "en";
        }
        if (supportedCountries.contains(countryCode)) {
            country = countryCode;
        } else {
            country = "US";
        }

        Locale locale = new Locale(language, country);
        // The JVM default is set first and then the context's resource configuration, so both
        // Locale.getDefault() and resource lookups through this context see the new locale.
        Locale.setDefault(locale);

        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        try {
            context.getResources()
                    .updateConfiguration(config, context.getResources().getDisplayMetrics());
        } catch (ClassCastException cce) {
            Log.e(TAG, "Unable to update configuration. ", cce);
        }

        // Reload units of measure when none are loaded yet or the country changed.
        if (!Uom.getInstance().hasData() ||
                !country.equalsIgnoreCase(oldCountry)) {
            // The country comparison above ignores case, so "us" against "US" counts as unchanged
            // and skips the reload when units are already loaded.
            new UomLoader(context).initAsync();
        }
    }
}
