/*
 * Stand-in for the wallpaper content server: a small working HTTP server on 127.0.0.1 (no outside
 * network) that answers the paths WallpaperApi declares from the JSON and media files of a data
 * folder (stubs/data). "{base_url}" in a JSON file is replaced by this server's base URL when
 * served, so media URLs point back here.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Paths (relative to the base URL):
 * POST themes (JSON body with package_name) -> themes.json;
 * GET themes/{idTheme}/categories -> categories/{idTheme}.json;
 * GET categories/{idCategory}/media -> media/{idCategory}.json;
 * GET posts -> posts.json; GET files/... -> the file under files/.
 * Unknown ids or paths answer 404.
 */
public final class ContentServer {
    public static final String BASE_URL_TOKEN = "{base_url}";

    private static final Pattern PACKAGE_NAME = Pattern.compile("\"package_name\"\\s*:\\s*\"([^\"]+)\"");
    private static final Pattern CATEGORIES = Pattern.compile("/themes/(\\d+)/categories");
    private static final Pattern MEDIA = Pattern.compile("/categories/(\\d+)/media");

    private final Path dataDir;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile boolean failing;
    private HttpServer server;
    private ExecutorService executor;

    /** Serves the data folder named by the system property contentserver.data, else stubs/data. */
    public ContentServer() {
        this(defaultDataDir());
    }

    public ContentServer(Path dataDir) {
        this.dataDir = dataDir.toAbsolutePath().normalize();
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public ContentServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** For example http://127.0.0.1:41234/ (ends with a slash, as Retrofit needs). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** While set, every request answers 500. */
    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    /** Requests served so far, as "METHOD /path", oldest first. */
    public List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            requests.add(method + " " + path);
            if (failing) {
                send(exchange, 500, "text/plain", "server failure".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Matcher categories = CATEGORIES.matcher(path);
            Matcher media = MEDIA.matcher(path);
            if (path.equals("/themes")) {
                if (!method.equals("POST")) {
                    send(exchange, 405, "text/plain", new byte[0]);
                    return;
                }
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (!PACKAGE_NAME.matcher(body).find()) {
                    send(exchange, 400, "text/plain", "package_name missing".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                sendJson(exchange, dataDir.resolve("themes.json"));
            } else if (!method.equals("GET")) {
                send(exchange, 405, "text/plain", new byte[0]);
            } else if (categories.matches()) {
                sendJson(exchange, dataDir.resolve("categories").resolve(categories.group(1) + ".json"));
            } else if (media.matches()) {
                sendJson(exchange, dataDir.resolve("media").resolve(media.group(1) + ".json"));
            } else if (path.equals("/posts")) {
                sendJson(exchange, dataDir.resolve("posts.json"));
            } else if (path.startsWith("/files/")) {
                Path file = dataDir.resolve(path.substring(1)).normalize();
                if (!file.startsWith(dataDir.resolve("files")) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, contentType(file), Files.readAllBytes(file));
                }
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private void sendJson(HttpExchange exchange, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                .replace(BASE_URL_TOKEN, getBaseUrl());
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString();
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        return "application/octet-stream";
    }

    private static Path defaultDataDir() {
        String property = System.getProperty("contentserver.data");
        if (property != null) {
            return Paths.get(property);
        }
        for (String candidate : new String[] {"stubs/data", "../stubs/data"}) {
            if (Files.isDirectory(Paths.get(candidate))) {
                return Paths.get(candidate);
            }
        }
        throw new IllegalStateException("content server data folder not found (stubs/data)");
    }

    /** Usage: ContentServer [port (default 8080)] [data folder]. Runs until the process ends. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ContentServer contentServer =
                args.length > 1 ? new ContentServer(Paths.get(args[1])) : new ContentServer();
        contentServer.start(port);
        System.out.println("Content server at " + contentServer.getBaseUrl() + " serving "
                + contentServer.dataDir);
    }
}
