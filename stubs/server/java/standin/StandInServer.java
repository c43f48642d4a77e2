// Part of the stand-in server (the real one can't be had): the JDK HTTP server, routing by path only.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInServer {

    /** Answers one path; the returned object is a {@link Reply} (sent as JSON), a String (sent as HTML) or bytes (an apk). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;
    private final AtomicInteger requestCount = new AtomicInteger();

    private StandInServer(int port) throws IOException {
        store = Store.seeded();
        UserApi.register(this);
        MineApi.register(this);
        InfoApi.register(this);
        HomeApi.register(this);
        MaterialApi.register(this);
        ShopApi.register(this);
        GroupApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
    }

    public static StandInServer start(int port) {
        try {
            StandInServer server = new StandInServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server can't listen on port " + port, e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** How many requests reached the server. */
    public int getRequestCount() {
        return requestCount.get();
    }

    public Store getStore() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requestCount.incrementAndGet();
        if (serveFile(exchange, path)) {
            return;
        }
        Object reply;
        try {
            Req req = Req.read(exchange, store);
            Handler handler = routes.get(path);
            if (handler == null) {
                System.err.println("[stand-in] unknown path " + path);
                reply = Reply.fail("unknown path " + path, new HashMap<>());
            } else {
                synchronized (store) {
                    reply = handler.handle(req);
                }
            }
        } catch (Exception e) {
            System.err.println("[stand-in] " + path + " failed: " + e);
            e.printStackTrace();
            reply = Reply.fail("服务器错误", new HashMap<>());
        }
        boolean html = reply instanceof String;
        byte[] body = reply instanceof byte[] ? (byte[]) reply
                : (html ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "application/vnd.android.package-archive"
                : (html ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The picture files the seed names (their host is the setting's too), from standin/files, a cloud-number
     *  picture's under its name less the invite code, and the uploaded ones; false when there is none. */
    private boolean serveFile(HttpExchange exchange, String path) throws IOException {
        if (!path.matches("/[\\w/]+\\.(jpg|png)")) {
            return false;
        }
        byte[] body = store.files.get(path);
        if (body == null) {
            try (InputStream in = StandInServer.class.getResourceAsStream("files" + path.replaceFirst("^/cloud/\\d+_", "/cloud/"))) {
                if (in == null) {
                    return false;
                }
                body = in.readAllBytes();
            }
        }
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        return true;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = start(port);
        System.out.println("stand-in server on 127.0.0.1:" + server.getPort());
    }
}
