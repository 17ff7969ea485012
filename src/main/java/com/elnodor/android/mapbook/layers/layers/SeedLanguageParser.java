package com.elnodor.android.mapbook.layers.layers;

import java.util.Locale;

/**
 * The languages the precision planting services name seeds and units in, read from their language
 * tags ("en-US", "pt-BR"...).
 */
public final class SeedLanguageParser {

    public enum Language {
        EN_US("en", "US"),
        EN_CA("en", "CA"),
        FR_CA("fr", "CA"),
        PT_BR("pt", "BR"),
        ES_AR("es", "AR"),
        UK_UA("uk", "UA"),
        RU_RU("ru", "RU");

        private final String language;
        private final String country;

        Language(String language, String country) {
            this.language = language;
            this.country = country;
        }

        public Locale toDefaultLocale() {
            return new Locale(language, country);
        }

        /** The tag the services use, e.g. "en-US". */
        public String toTag() {
            return language + "-" + country;
        }
    }

    private SeedLanguageParser() {
    }

    /** The language of a tag such as "en-US" or "en_us"; EN_US when the tag is unknown or null. */
    public static Language parse(String tag) {
        if (tag != null) {
            String normalized = tag.replace('-', '_').toUpperCase(Locale.US);
            for (Language language : Language.values()) {
                if (language.name().equals(normalized)) {
                    return language;
                }
            }
        }
        return Language.EN_US;
    }
}
