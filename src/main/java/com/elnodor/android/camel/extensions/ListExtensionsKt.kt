/*
 * Adds elements only when no equal element is already present, checked with contains, so
 * duplicates inside the added collection are dropped too.
 */
package com.elnodor.android.camel.extensions

fun <E> MutableCollection<E>.addUnique(element: E) {
    if (!this.contains(element)) this.add(element)
}

fun <E> MutableCollection<E>.addAllUnique(elements: Collection<E>) {
    elements.forEach { addUnique(it) }
}
