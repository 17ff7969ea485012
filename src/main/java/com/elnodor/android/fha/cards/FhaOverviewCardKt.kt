/*
 * Date pattern of abbreviated month and two-digit day, for example "Mar 05".
 */
@file:JvmName("FhaOverviewCardKt")

package com.elnodor.android.fha.cards

const val FHA_DATE_FORMAT = "MMM dd"
