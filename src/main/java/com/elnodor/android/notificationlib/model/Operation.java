package com.elnodor.android.notificationlib.model;

/**
 * An operation that notifications can be enabled for: its uuid (the key part of the
 * "<alertType>_operations_<uuid>" preference) and the name shown in the settings list.
 */
public class Operation {
    private final String uuid;
    private final String name;

    public Operation(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }
}
