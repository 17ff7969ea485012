/*
 * Wraps a list of string ids in one final field set by the constructor.
 */
package com.elnodor.android.mapbook.layers.pojos.precision.v2;

import java.util.List;

public final class UserIds {

    private final List<String> userIds;

    public UserIds(List<String> userIds) {
        this.userIds = userIds;
    }
}
