/*
 * String constants used as JSON keys; the private constructor blocks instances.
 */
package com.elnodor.android.mapbook.layers.layers;

public class SsurgoJsonKeys {
	public final static String MUKEY = "mukey";
	public final static String MUNAME = "muname";
	private SsurgoJsonKeys() {
	}
}
