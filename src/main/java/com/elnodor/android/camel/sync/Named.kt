/*
 * Supplies the name GraphFactory uses as a dependency lookup key.
 */
package com.elnodor.android.camel.sync

interface Named {
    val name: String
}
