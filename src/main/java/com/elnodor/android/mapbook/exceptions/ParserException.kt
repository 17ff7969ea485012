/*
 * Exception type with no-argument and message constructors, holding no extra state.
 */
package com.elnodor.android.mapbook.exceptions

class ParserException : Exception {
    constructor() : super()
    constructor(msg: String) : super(msg)
}
