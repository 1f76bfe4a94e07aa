// Stand-in for the app's translation backend, the Firebase realtime database and Firebase storage: one HTTP server on 127.0.0.1:8765 over the files of stubs/data.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    public static final int PORT = 8765;
    static final Path DATA = Paths.get("stubs", "data");
    static boolean started;
    static List<String> langs;
    static Map<String, String[]> table = new HashMap<>();

    /** Starts the server once per JVM; a port already bound is taken as an earlier start (another class loader). */
    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            for (String line : Files.readAllLines(DATA.resolve("translations.tsv"))) {
                String[] row = line.split("\t");
                if (langs == null) {
                    langs = Arrays.asList(row);
                } else {
                    table.put(row[0], row);
                }
            }
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", StubServer::handle);
            // the dispatcher thread takes its daemon flag from the thread that starts it
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (BindException e) {
            // already running
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stub server on http://127.0.0.1:" + PORT + "/");
        Thread.currentThread().join();
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (ex.getRequestMethod().equals("POST")) {
                Map<String, String> in = parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String out;
                if (path.equals("/translate")) {
                    out = "{\"ques\":" + quote(tr(in.get("text1"), in.get("src"))) + ",\"ans\":" + quote(tr(in.get("text1"), in.get("dest")))
                            + ",\"fake\":" + quote(tr(in.get("text2"), in.get("dest"))) + "}";
                } else if (path.equals("/sentence")) {
                    out = "{\"result\":" + quote(tr(in.get("text"), in.get("dest"))) + "}";
                } else {
                    send(ex, 404, "text/plain", "no such route");
                    return;
                }
                send(ex, 200, "application/json; charset=utf-8", out);
            } else if (path.equals("/soundUrl")) {
                Map<String, String> q = new HashMap<>();
                for (String pair : ex.getRequestURI().getRawQuery().split("&")) {
                    String[] kv = pair.split("=", 2);
                    q.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
                }
                // the text goes through stdin as UTF-8, whatever the locale
                Process p = new ProcessBuilder("/usr/bin/espeak-ng", "-v", q.get("lang"), "--stdout", "--stdin")
                        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
                try (OutputStream in = p.getOutputStream()) {
                    in.write(q.get("text").getBytes(StandardCharsets.UTF_8));
                }
                byte[] wav = p.getInputStream().readAllBytes();
                if (p.waitFor() != 0) {
                    send(ex, 500, "text/plain", "espeak-ng failed for " + q);
                    return;
                }
                send(ex, 200, "audio/wav", wav);
            } else {
                // Only the root /.json gives the database file, and it is always the whole file,
                // with any query string such as orderBy or limitToFirst ignored. The realtime
                // database's REST API also serves any subpath with .json appended, but here such a
                // path is looked up among the public files instead.
                Path file = path.equals("/.json") ? DATA.resolve("db.json") : DATA.resolve("public" + path);
                if (!Files.isRegularFile(file)) {
                    send(ex, 404, "text/plain", "not found: " + path);
                    return;
                }
                send(ex, 200, type(path), Files.readAllBytes(file));
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", "" + e.getMessage());
        }
    }

    /** English text into lang through the table; text the table lacks comes back as it is. */
    static String tr(String text, String lang) {
        int col = langs.indexOf(lang);
        if (text == null || col < 0) {
            throw new IllegalArgumentException("cannot translate " + text + " into " + lang);
        }
        String[] row = table.get(text);
        return row == null ? text : row[col];
    }

    /** The string members of a flat JSON object. */
    static Map<String, String> parse(String json) {
        Map<String, String> m = new HashMap<>();
        Matcher x = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        while (x.find()) {
            StringBuilder b = new StringBuilder();
            String s = x.group(2);
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '\\') {
                    c = s.charAt(++i);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                        i += 4;
                    } else if (c == 'n') {
                        c = '\n';
                    } else if (c == 't') {
                        c = '\t';
                    }
                }
                b.append(c);
            }
            m.put(x.group(1), b.toString());
        }
        return m;
    }

    static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                b.append('\\');
            }
            b.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return b.append('"').toString();
    }

    static String type(String path) {
        switch (path.substring(path.lastIndexOf('.') + 1)) {
            case "png": return "image/png";
            case "jpg": return "image/jpeg";
            case "pdf": return "application/pdf";
            case "html": return "text/html; charset=utf-8";
            case "json": return "application/json; charset=utf-8";
            case "mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
