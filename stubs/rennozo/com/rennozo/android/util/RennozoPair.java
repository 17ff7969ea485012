/*
 * Stand-in for the Rennozo library's RennozoPair (not served by any registry): a serializable pair
 * whose two values subclasses read directly.
 */
package com.rennozo.android.util;

import java.io.Serializable;

public class RennozoPair<F, S> implements Serializable {
    private static final long serialVersionUID = 1L;

    protected final F first;
    protected final S second;

    public RennozoPair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
