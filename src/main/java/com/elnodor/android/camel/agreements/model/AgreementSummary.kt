/*
 * Serializable version number and creation time of one agreement, both nullable.
 */
package com.elnodor.android.camel.agreements.model

import java.io.Serializable
import java.util.Date

data class AgreementSummary(
    val versionNumber: Int?,
    val createdAt: Date?
) : Serializable
