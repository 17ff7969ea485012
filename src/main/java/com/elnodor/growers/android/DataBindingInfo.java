/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.elnodor.growers.android;

public class DataBindingInfo
{
}
