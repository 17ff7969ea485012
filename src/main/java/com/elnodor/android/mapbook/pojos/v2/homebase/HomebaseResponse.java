/*
 * Wraps one fields value of type T; the no-argument setFields returns it.
 */
package com.elnodor.android.mapbook.pojos.v2.homebase;

public class HomebaseResponse<T> {

    private T fields;

    public T setFields() {
        return fields;
    }

    public void setFields(T fields) {
        this.fields = fields;
    }
}
