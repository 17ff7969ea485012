/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
 * (JDK com.sun.net.httpserver + Gson). It serves only the endpoints the app calls, each computing
 * its answer from the seed data in stubs/server/data and from what the app has posted.
 */
package com.elnodor.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    /** The port that the app's origin resources (res/values/strings*.xml) name. */
    public static final int PORT = 8931;
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The route table: each part of the app adds its routes in its own file and lists it here. */
    private static List<Routes> parts() {
        return Arrays.<Routes>asList(
                new SyncRoutes(),
                new SigninRoutes(),
                new MapbookRoutes(),
                new WeatherRoutes(),
                new NotificationRoutes(),
                new YieldRoutes(),
                new LayersRoutes(),
                new ScoutingRoutes(),
                new PlantingRoutes()
        );
    }

    /** One part's routes. */
    public interface Routes {
        void register(StubServer server);
    }

    /** Handles one request. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Handler> graphqlOperations = new LinkedHashMap<>();
    public final Store store;
    private HttpServer http;

    public StubServer(Store store) {
        this.store = store;
        for (Routes part : parts()) {
            part.register(this);
        }
    }

    /** Starts a server on {@link #PORT} over the seed data in stubs/server/data. */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer(Store.load(Store.defaultDataDir()));
        server.listen(PORT);
        return server;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
        }
    }

    public String origin() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    /**
     * Adds a route. The path may hold {name} parts, each matching one path segment, which the
     * handler reads with {@link Request#path(String)}.
     */
    public void route(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([^}]+)}").matcher(path);
        StringBuffer regex = new StringBuffer();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex + "/?"), names, handler));
    }

    /**
     * Adds a GraphQL operation: POST /graphql (the app's opus origin) hands each request to the
     * handler named by the body's operationName.
     */
    public void graphql(String operationName, Handler handler) {
        if (graphqlOperations.isEmpty()) {
            route("POST", "/graphql", request -> {
                String name = request.json().getAsJsonObject().get("operationName").getAsString();
                Handler h = graphqlOperations.get(name);
                return h == null ? Response.status(404, "no GraphQL operation " + name) : h.handle(request);
            });
        }
        graphqlOperations.put(operationName, handler);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String path = exchange.getRequestURI().getRawPath();
            Route found = null;
            Matcher match = null;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (m.matches() && r.method.equalsIgnoreCase(exchange.getRequestMethod())) {
                    found = r;
                    match = m;
                    break;
                }
            }
            if (found == null) {
                response = Response.status(404, "no route for " + exchange.getRequestMethod() + " " + path);
            } else {
                Map<String, String> params = new LinkedHashMap<>();
                for (int i = 0; i < found.names.size(); i++) {
                    params.put(found.names.get(i), URLDecoder.decode(match.group(i + 1), "UTF-8"));
                }
                response = found.handler.handle(new Request(exchange, params, readAll(exchange.getRequestBody())));
            }
        } catch (Exception e) {
            response = Response.status(500, String.valueOf(e));
        }
        for (Map.Entry<String, String> h : response.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server alone until killed. */
    public static void main(String[] args) throws Exception {
        StubServer server = start();
        System.out.println("stand-in server on " + server.origin());
        Thread.currentThread().join();
    }

    static String utf8(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
