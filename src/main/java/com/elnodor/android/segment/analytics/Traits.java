/*
 * User traits as an insertion-ordered map; each put method stores under a fixed key and returns
 * this same object, so calls chain, and a repeated call replaces the earlier value.
 */
package com.elnodor.android.segment.analytics;

import java.util.LinkedHashMap;

/**
 * What is known about the user, by name, sent with identify.
 */
public class Traits extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    private static final String EMAIL_KEY = "email";
    private static final String FIRST_NAME_KEY = "firstName";
    private static final String LAST_NAME_KEY = "lastName";

    public Traits() {
    }

    /**
     * A null email is stored as a null value under the key, not removed.
     */
    public Traits putEmail(String email) {
        put(EMAIL_KEY, email);
        return this;
    }

    public Traits putFirstName(String firstName) {
        put(FIRST_NAME_KEY, firstName);
        return this;
    }

    public Traits putLastName(String lastName) {
        put(LAST_NAME_KEY, lastName);
        return this;
    }
}
