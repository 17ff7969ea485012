/*
 * Declares StringListConverter, a class with no body, members or conversion methods.
 */
package com.elnodor.android.common.room.converters

class StringListConverter
