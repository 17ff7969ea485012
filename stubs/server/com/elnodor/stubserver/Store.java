/*
 * Part of the stand-in server (see StubServer): its data. Each file stubs/server/data/NAME.json
 * is loaded as collection NAME (a JSON array of objects); what the app posts is kept in the same
 * collections, in memory, for the life of the server.
 */
package com.elnodor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class Store {
    private final Map<String, JsonArray> collections = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(100000);

    public static File defaultDataDir() {
        String dir = System.getProperty("stubserver.data");
        return new File(dir != null ? dir : "stubs/server/data");
    }

    public static Store load(File dir) throws IOException {
        Store store = new Store();
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files != null) {
            for (File f : files) {
                String name = f.getName().substring(0, f.getName().length() - ".json".length());
                JsonElement data = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
                store.collections.put(name, data.getAsJsonArray());
            }
        }
        return store;
    }

    /** The collection's objects (created empty when missing). */
    public synchronized JsonArray all(String collection) {
        return collections.computeIfAbsent(collection, k -> new JsonArray());
    }

    public synchronized List<JsonObject> find(String collection, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all(collection)) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The first object whose field equals value, or null. */
    public synchronized JsonObject first(String collection, String field, String value) {
        List<JsonObject> found = find(collection, o -> o.has(field) && !o.get(field).isJsonNull()
                && o.get(field).getAsString().equals(value));
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized void add(String collection, JsonObject object) {
        all(collection).add(object);
    }

    public synchronized boolean remove(String collection, Predicate<JsonObject> filter) {
        JsonArray array = all(collection);
        for (int i = 0; i < array.size(); i++) {
            if (filter.test(array.get(i).getAsJsonObject())) {
                array.remove(i);
                return true;
            }
        }
        return false;
    }

    /** A new id, unique for the life of this server. */
    public long nextId() {
        return ids.incrementAndGet();
    }
}
