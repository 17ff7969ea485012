// Stand-in for the Rennozo Android library's com.rennozo.android.error.RennozoException, which no
// Maven registry serves. Written from this project's call sites.
package com.rennozo.android.error;

/**
 * A checked failure reported by Rennozo-based request code.
 */
public class RennozoException extends Exception {

    private static final long serialVersionUID = 1L;

    public RennozoException(String message) {
        super(message);
    }

    public RennozoException(String message, Throwable cause) {
        super(message, cause);
    }

    public RennozoException(Throwable cause) {
        super(cause);
    }
}
