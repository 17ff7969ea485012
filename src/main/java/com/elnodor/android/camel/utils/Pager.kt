/*
 * Contract for paged access: a page count and a way to fetch one page by index.
 */
package com.elnodor.android.camel.utils

interface Pager<T> {
    val pages: Int
    fun take(page: Int): List<T>
}
