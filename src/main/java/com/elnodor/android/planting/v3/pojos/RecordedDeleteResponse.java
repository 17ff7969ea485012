package com.elnodor.android.planting.v3.pojos;

/**
 * The server's answer to a recorded-event delete. The uplink reads only the status of the call.
 */
public class RecordedDeleteResponse {
}
