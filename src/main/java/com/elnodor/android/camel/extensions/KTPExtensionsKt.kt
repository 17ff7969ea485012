/*
 * Opens the Toothpick scope named "camel", so every caller that injects from it uses the same
 * scope name.
 */
@file:JvmName("KTPExtensionsKt")

package com.elnodor.android.camel.extensions

import toothpick.Scope
import toothpick.ktp.KTP

fun KTP.openCamelScope(): Scope = KTP.openScope("camel")
