package com.elnodor.android.deeplinks;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an {@link android.app.Activity Activity} method as the handler for deep links matching
 * the given URI pattern.
 *
 * @see DeepLinkManager#createMappings
 * @see DeepLinkManager#invoke
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface DeepLink {

    // The URI pattern, parsed with Uri.parse and matched by DeepLinkUri against incoming links.
    String value();

}
