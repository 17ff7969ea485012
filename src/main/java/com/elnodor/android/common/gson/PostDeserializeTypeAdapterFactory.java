/*
 * Gson factory that wraps the usual adapter of any class declaring @PostDeserialize methods, so
 * each such method is invoked with no arguments on every object Gson builds. create finds the
 * methods by reflection on the raw type; for classes with none it returns null, which makes Gson
 * try its other factories. Serialization goes straight to the wrapped adapter, and getInstance
 * exposes one shared factory.
 */
package com.elnodor.android.common.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PostDeserializeTypeAdapterFactory implements TypeAdapterFactory {

    private static final TypeAdapterFactory factory = new PostDeserializeTypeAdapterFactory();

    private PostDeserializeTypeAdapterFactory() {
        super();
    }

    public static TypeAdapterFactory getInstance() {
        return factory;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final List<Method> methods = PostDeserializeTypeAdapterFactory.getMethods(type.getRawType());
        if (methods.isEmpty()) {
            return null;
        }

        // getDelegateAdapter skips this factory, so the wrapped adapter is the one Gson would
        // otherwise use, and create is not entered again for this type.
        final TypeAdapter<T> delegateTypeAdapter = gson.getDelegateAdapter(this, type);
        return new PostDeserializeTypeAdapter<T>(delegateTypeAdapter, methods);
    }

    /**
     * getDeclaredMethods lists this class's own methods of any visibility but none it inherits, so
     * annotated methods declared in a superclass are not found.
     */
    private static List<Method> getMethods(final Class<?> clazz) {
        final List<Method> methods = new ArrayList<>();

        // Primitive types yield an empty list, so create returns null for them.
        if (!clazz.isPrimitive()) {
            for (final Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(PostDeserialize.class)) {
                    methods.add(method);
                }
            }
        }

        return methods;
    }

    private static final class PostDeserializeTypeAdapter<T> extends TypeAdapter<T> {

        private final TypeAdapter<T> delegateTypeAdapter;
        private final Iterable<Method> methods;

        private PostDeserializeTypeAdapter(final TypeAdapter<T> delegateTypeAdapter, final Iterable<Method> methods) {
            super();

            this.delegateTypeAdapter = delegateTypeAdapter;
            this.methods = methods;
        }

        @Override
        public void write(final JsonWriter out, final T value) throws IOException {
            this.delegateTypeAdapter.write(out, value);
        }

        @Override
        public T read(final JsonReader in) throws IOException {
            try {
                final T value = this.delegateTypeAdapter.read(in);
                if (value == null) {
                    return null;
                }
                // Runs in getDeclaredMethods order, which is unspecified. Methods are invoked with
                // no arguments. A JSON null gives a null value, which is returned without invoking
                // any method.
                for (final Method method: this.methods) {
                    method.invoke(value);
                }
                return value;
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IOException(e);
            }
        }
    }

}
