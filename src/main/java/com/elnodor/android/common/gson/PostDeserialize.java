package com.elnodor.android.common.gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotate your POJO's methods that need to be run after the POJO has all its
 * values read by Gson.
 * <p>
 * In order to enable your POJO (and all of its children) to have post-deserialize() methods to be
 * invoked, you must add the {@link com.elnodor.android.common.gson.PostDeserializeTypeAdapterFactory}
 * to your GsonBuilder when instantiating any Gson instances.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PostDeserialize {
}
