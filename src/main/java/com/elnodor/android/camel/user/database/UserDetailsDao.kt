/*
 * Declares suspending reads of stored user details, either the locale alone or the full record,
 * and either result may be null.
 */
package com.elnodor.android.camel.user.database

import com.elnodor.android.camel.room.daos.BaseDao
import com.elnodor.android.camel.user.model.UserDetails

abstract class UserDetailsDao : BaseDao<UserDetails>() {

    abstract suspend fun getLocale(): String?

    abstract suspend fun getUserDetails(): UserDetails?
}
