// Part of the stand-in server (the real one can't be had): one request, its form fields and its user.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Req {
    public final String path;
    private final Map<String, String> params = new HashMap<>();
    /** multipart file parts: field name → bytes */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> headers = new HashMap<>();
    private final Store store;

    private Req(String path, Store store) {
        this.path = path;
        this.store = store;
    }

    static Req read(HttpExchange exchange, Store store) throws IOException {
        Req req = new Req(exchange.getRequestURI().getPath(), store);
        for (String name : exchange.getRequestHeaders().keySet()) {
            req.headers.put(name.toLowerCase(), exchange.getRequestHeaders().getFirst(name));
        }
        req.parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = req.header("content-type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/form-data") && boundary.find()) {
            req.parseMultipart(new String(body, StandardCharsets.ISO_8859_1), boundary.group(1));
        } else {
            req.parseForm(new String(body, StandardCharsets.UTF_8));
        }
        return req;
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(String body, String boundary) {
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (head.contains("filename=")) {
                files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** The form (or query) field, "" when absent. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    /** The field as an int, 0 when absent or not a number. */
    public int intParam(String name) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The page number asked for, starting at 1. */
    public int page() {
        return Math.max(1, intParam("page"));
    }

    public String header(String name) {
        String value = headers.get(name.toLowerCase());
        return value == null ? "" : value;
    }

    public Store store() {
        return store;
    }

    /** The logged-in user named by the uid and token headers, or null. */
    public Store.User user() {
        return store.user(header("uid"), header("token"));
    }
}
