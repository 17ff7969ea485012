/*
 * Holds a width and height pair, both -1 until assigned.
 */
package com.elnodor.android.mapbook.pojos.v3.fha

data class Dimens(
    var width: Int = -1,
    var height: Int = -1,
)
