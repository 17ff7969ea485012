package com.elnodor.android.yieldanalysis.models;

import java.io.Serializable;

/**
 * An id with its display name: a field, hybrid, soil or operation picked in yield analysis. It
 * travels in intents and saved state, so it is Serializable.
 */
public class IdNamePair implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String id;
    private final String name;

    public IdNamePair(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
