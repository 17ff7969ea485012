package com.elnodor.android.seedproduct.pojos.v3;

/**
 * The name of a catalog record in one language, as the seed-advisor API sends it.
 */
public class NameTranslation {
    private String language;
    private String value;

    public NameTranslation(String language, String value) {
        this.language = language;
        this.value = value;
    }

    public String getLanguage() {
        return language;
    }

    public String getValue() {
        return value;
    }
}
