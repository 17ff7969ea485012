/*
 * Mutable holder for support contact strings, each null until assigned.
 */
package com.elnodor.android.assets.pojos

class CustomerSupport {
    var disclaimerUrl: String? = null
    var supportEmail: String? = null
    var supportPhoneNumber: String? = null
    var websiteUrl: String? = null
}
