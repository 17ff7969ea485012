/*
 * Gives callers the host operations they need: menu invalidation, starting activities, permission
 * requests, title changes and the child fragment manager.
 */
package com.elnodor.android.mapbook.ui

import android.content.Intent

import androidx.fragment.app.FragmentManager

interface LifecycleController {

    fun invalidateOptionsMenu()

    fun startActivityForResult(intent: Intent, id: Int)

    fun setActionBarTitle(title: String)

    fun requestPermissions(permissions: Array<String>, requestCode: Int)

    fun startActivity(intent: Intent)

    val childFragmentManager: FragmentManager

}
