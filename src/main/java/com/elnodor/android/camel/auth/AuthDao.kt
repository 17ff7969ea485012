package com.elnodor.android.camel.auth

import androidx.room.Dao
import androidx.room.Query
import com.elnodor.android.camel.room.daos.BaseDao

/**
 * Will hold all database operations releted to authorization data, such as fetching authorization
 * data from db, inserting into it..
 */
@Dao
abstract class AuthDao:BaseDao<Auth>() {

    @Query("DELETE FROM auth")
    abstract fun delete()

    /**
     * Returns null when the table is empty; with several rows, only the first comes back.
     */
    @Query("SELECT * FROM auth")
    abstract suspend fun query():Auth?
}
