/*
 * Stand-in for the app's own back-end server (market, payments, sign-in, Steam bots), which is not
 * part of this project: a small HTTP server on 127.0.0.1 that answers every request from JSON
 * files in a data folder and keeps a log of the requests it got.
 */
package cn.fenreria.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Local server stand-in.
 * <p>
 * <b>Answers.</b> A request path is looked up in the data folder after dropping the leading "/"
 * and the REST prefix "rest/app/": POST /rest/app/home/protocol/check is answered from
 * {@code <data>/home/protocol/check.json}, POST /igxe_server_status from
 * {@code <data>/igxe_server_status.json}. Candidates, first match wins:
 * <ol>
 * <li>{@code <path>.<METHOD>.raw.json}, {@code <path>.raw.json}: the whole response body, sent as
 * it is (for a refusal such as {"code":40001,"message":"...","data":null}, or an answer that is
 * not in the envelope);</li>
 * <li>{@code <path>.<METHOD>.json}, {@code <path>.json}: the data part, sent in the app's result
 * envelope {"code":1,"message":"","data":<file content>};</li>
 * <li>no file (or an empty one): an empty success, {"code":1,"message":"","data":{}}. The empty
 * object reads as a bean with no fields set; a path whose data is a list or a plain value needs a
 * file ("[]", "null", ...).</li>
 * </ol>
 * METHOD is GET, POST, PUT or DELETE, for paths used with several methods. Files are read on each
 * request, so a test may write or change them while the server runs. Every answer is HTTP 200 with
 * Content-Type application/json.
 * <p>
 * <b>Log.</b> Each request is kept as a {@link Request} (method, path as looked up, raw path,
 * query string, body, headers), readable with {@link #requests()}, {@link #requests(String)},
 * {@link #lastRequest(String)} and {@link #awaitRequest(String, long)}.
 * <p>
 * <b>Address.</b> The app's Config reads its server root from the system property
 * {@value #SERVER_PROPERTY}, by default http://127.0.0.1:{@value #DEFAULT_PORT}/. {@link #start(File)}
 * listens on the port of that property (or the default port) and, if that port is taken, on a free
 * port, and then sets the property to its own root URL, so the app calls this server.
 */
public final class LocalServer {

    public static final String SERVER_PROPERTY = "fenreria.server";
    public static final int DEFAULT_PORT = 18090;
    private static final String REST_PREFIX = "rest/app/";

    private static LocalServer running;

    private final HttpServer server;
    private final ExecutorService executor;
    private volatile File dataDir;
    private final List<Request> log = new ArrayList<>();

    /**
     * One request as the server got it.
     */
    public static final class Request {
        /** GET, POST, PUT, DELETE. */
        public final String method;
        /** The path as looked up in the data folder, e.g. "home/protocol/check". */
        public final String path;
        /** The request path as sent, e.g. "/rest/app/home/protocol/check". */
        public final String rawPath;
        /** The raw query string without "?", or "" when there is none. */
        public final String query;
        /** The body as UTF-8 text, "" when there is none. */
        public final String body;
        /** Header names in lower case. */
        public final Map<String, List<String>> headers;

        Request(String method, String path, String rawPath, String query, String body, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.rawPath = rawPath;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }

        /** First value of a header, or null. */
        public String header(String name) {
            List<String> values = headers.get(name.toLowerCase());
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        @Override
        public String toString() {
            return method + " " + rawPath + (query.isEmpty() ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private LocalServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "local-server");
            thread.setDaemon(true);
            return thread;
        });
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /**
     * Starts the server on the port named by the system property {@value #SERVER_PROPERTY} (or
     * {@value #DEFAULT_PORT}), or on a free port if that one is taken, and points the property at
     * it. If a server started here is still running, it is kept, given the new folder and pointed
     * at again (a server of another class loader in this process may have taken the property).
     */
    public static synchronized LocalServer start(File dataDir) throws IOException {
        if (running != null) {
            running.setDataDir(dataDir);
            System.setProperty(SERVER_PROPERTY, running.url());
            return running;
        }
        int port = DEFAULT_PORT;
        String configured = System.getProperty(SERVER_PROPERTY);
        if (configured != null && !configured.trim().isEmpty()) {
            int configuredPort = URI.create(configured.trim()).getPort();
            if (configuredPort > 0) {
                port = configuredPort;
            }
        }
        try {
            return start(dataDir, port);
        } catch (BindException e) {
            return start(dataDir, 0);
        }
    }

    /**
     * Starts the server on this port (0: any free port) and points the system property
     * {@value #SERVER_PROPERTY} at it.
     */
    public static synchronized LocalServer start(File dataDir, int port) throws IOException {
        if (running != null) {
            running.stop();
        }
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalServer localServer = new LocalServer(httpServer, dataDir);
        httpServer.start();
        running = localServer;
        System.setProperty(SERVER_PROPERTY, localServer.url());
        return localServer;
    }

    /**
     * The server started here and still running, or null.
     */
    public static synchronized LocalServer get() {
        return running;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * Root URL, e.g. "http://127.0.0.1:18090/".
     */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public File getDataDir() {
        return dataDir;
    }

    /**
     * Answers the next requests from this folder.
     */
    public void setDataDir(File dataDir) {
        this.dataDir = dataDir;
    }

    /**
     * Every request so far, oldest first.
     */
    public List<Request> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /**
     * The requests to one path ("home/protocol/check", as in the data folder), oldest first.
     */
    public List<Request> requests(String path) {
        String key = normalize(path);
        List<Request> result = new ArrayList<>();
        synchronized (log) {
            for (Request request : log) {
                if (request.path.equals(key)) {
                    result.add(request);
                }
            }
        }
        return result;
    }

    /**
     * The latest request to this path, or null.
     */
    public Request lastRequest(String path) {
        List<Request> list = requests(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * Waits up to timeoutMillis for a request to this path (one already logged counts) and
     * returns the latest one, or null if none came.
     */
    public Request awaitRequest(String path, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (log) {
            while (true) {
                Request request = lastRequest(path);
                long left = end - System.currentTimeMillis();
                if (request != null || left <= 0) {
                    return request;
                }
                log.wait(left);
            }
        }
    }

    public void clearRequests() {
        synchronized (log) {
            log.clear();
        }
    }

    public void stop() {
        synchronized (LocalServer.class) {
            server.stop(0);
            executor.shutdownNow();
            if (running == this) {
                running = null;
            }
        }
    }

    private static String normalize(String path) {
        String key = path == null ? "" : path;
        while (key.startsWith("/")) {
            key = key.substring(1);
        }
        if (key.startsWith(REST_PREFIX)) {
            key = key.substring(REST_PREFIX.length());
        }
        return key;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            URI uri = exchange.getRequestURI();
            String rawPath = uri.getRawPath() == null ? "/" : uri.getRawPath();
            String path = normalize(uri.getPath());
            String query = uri.getRawQuery() == null ? "" : uri.getRawQuery();
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            Map<String, List<String>> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> entry : exchange.getRequestHeaders().entrySet()) {
                headers.put(entry.getKey().toLowerCase(), Collections.unmodifiableList(new ArrayList<>(entry.getValue())));
            }
            synchronized (log) {
                log.add(new Request(method, path, rawPath, query, body, Collections.unmodifiableMap(headers)));
                log.notifyAll();
            }

            byte[] answer = answer(method, path).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } finally {
            exchange.close();
        }
    }

    private String answer(String method, String path) throws IOException {
        File dir = dataDir;
        // Only files inside the data folder are answered.
        if (dir != null && !path.isEmpty() && !path.contains("..")) {
            File raw = first(dir, path + "." + method + ".raw.json", path + ".raw.json");
            if (raw != null) {
                return read(raw);
            }
            File data = first(dir, path + "." + method + ".json", path + ".json");
            if (data != null) {
                String content = read(data).trim();
                return envelope(content.isEmpty() ? "{}" : content);
            }
        }
        return envelope("{}");
    }

    private static String envelope(String data) {
        return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
    }

    private static File first(File dir, String... names) {
        for (String name : names) {
            File file = new File(dir, name);
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
