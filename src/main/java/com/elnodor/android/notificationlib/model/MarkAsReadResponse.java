/*
 * Gson-mapped mark-as-read result: success and failure counts plus per-id errors, which default to
 * an empty list.
 */
package com.elnodor.android.notificationlib.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class MarkAsReadResponse {

    @Expose
    private int succeeded;
    @Expose
    private int failed;
    @Expose
    private List<MarkAsReadErrorForId> errors = new ArrayList<>();

}
