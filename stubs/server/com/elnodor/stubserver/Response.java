/*
 * Part of the stand-in server (see StubServer): what a handler answers.
 */
package com.elnodor.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Response {
    public final int status;
    public final byte[] body;
    public final String contentType;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public Response(int status, byte[] body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    /** A JSON answer: the object as Gson writes it. */
    public static Response json(Object value) {
        return json(200, value);
    }

    public static Response json(int status, Object value) {
        String text = value instanceof String ? (String) value : StubServer.GSON.toJson(value);
        return new Response(status, text.getBytes(StandardCharsets.UTF_8), "application/json");
    }

    public static Response status(int status, String message) {
        return new Response(status, message.getBytes(StandardCharsets.UTF_8), "text/plain");
    }

    public static Response bytes(byte[] body, String contentType) {
        return new Response(200, body, contentType);
    }

    public Response header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
