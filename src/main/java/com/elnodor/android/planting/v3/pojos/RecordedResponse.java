package com.elnodor.android.planting.v3.pojos;

/**
 * The server's answer to a recorded-event update. The uplink reads only the status of the call.
 */
public class RecordedResponse {
}
