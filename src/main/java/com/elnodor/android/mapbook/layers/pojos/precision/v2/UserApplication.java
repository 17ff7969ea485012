/*
 * Holds a user id, field uuid, pass name and start and end longs, all set once by the constructor;
 * no accessors are declared.
 */
package com.elnodor.android.mapbook.layers.pojos.precision.v2;

public final class UserApplication {

    private long userId;
    private String fieldUuid;
    private String applicationPassName;
    private long startDate;
    private long endDate;

    public UserApplication(long userId, String fieldUuid, String applicationPassName, long startDate, long endDate) {
        this.userId = userId;
        this.fieldUuid = fieldUuid;
        this.applicationPassName = applicationPassName;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
