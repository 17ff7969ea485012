/*
 * Part of the stand-in server (see StubServer): one HTTP request as the handlers read it.
 */
package com.elnodor.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    public final String method;
    public final String path;
    public final byte[] body;
    private final HttpExchange exchange;
    private final Map<String, String> pathParams;
    private final Map<String, String> query = new LinkedHashMap<>();

    Request(HttpExchange exchange, Map<String, String> pathParams, byte[] body) throws UnsupportedEncodingException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath();
        this.pathParams = pathParams;
        this.body = body;
        parseForm(exchange.getRequestURI().getRawQuery(), query);
    }

    public String path(String name) {
        return pathParams.get(name);
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    /** A request header, or null. */
    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String text() {
        return StubServer.utf8(body);
    }

    public JsonElement json() {
        return JsonParser.parseString(text());
    }

    /** The fields of an application/x-www-form-urlencoded body. */
    public Map<String, String> form() throws UnsupportedEncodingException {
        Map<String, String> fields = new LinkedHashMap<>();
        parseForm(text(), fields);
        return fields;
    }

    private static void parseForm(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }
}
