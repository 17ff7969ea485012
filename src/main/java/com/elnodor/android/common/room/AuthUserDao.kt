/*
 * Room DAO for the single AuthUser row, read by the fixed id 0 and cleared by deleting every row.
 */
package com.elnodor.android.common.room

import androidx.room.Dao
import androidx.room.Query

import com.elnodor.android.auth.pojos.AuthUser

@Dao
abstract class AuthUserDao : BaseDao<AuthUser>() {

    @Query("SELECT * FROM AuthUser WHERE id = 0")
    abstract fun query(): AuthUser?

    @Query("DELETE FROM AuthUser")
    abstract fun delete()
}
