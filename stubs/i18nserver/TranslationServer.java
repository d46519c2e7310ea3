// Stand-in for the translation server that receives translation ratings (RatingRequest), which
// can't be had. A tiny HTTP server on 127.0.0.1: it accepts
// POST {server}/projects/{id}/ratings with a form body and keeps each rating, in memory and, when
// given a file, one line per rating in that file. GET of the same path lists the kept ratings.
// Run it on its own with: java i18nserver.TranslationServer [port] [file]
package i18nserver;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TranslationServer implements AutoCloseable {
    private static final Pattern RATINGS_PATH = Pattern.compile("^/projects/([^/]+)/ratings/?$");

    /**
     * One received rating: the project from the path and the form's fields (language, app,
     * version, rating).
     */
    public static final class Rating {
        public final String projectId;
        public final Map<String, String> fields;

        Rating(String projectId, Map<String, String> fields) {
            this.projectId = projectId;
            this.fields = fields;
        }

        @Override
        public String toString() {
            return "project=" + projectId + " " + fields;
        }
    }

    private final ServerSocket socket;
    private final String file;
    private final List<Rating> ratings = Collections.synchronizedList(new ArrayList<>());
    private final Thread thread;

    /**
     * Listens on 127.0.0.1 at the port (0: any free port); file may be null.
     */
    public TranslationServer(int port, String file) throws IOException {
        this.socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.file = file;
        this.thread = new Thread(this::serve, "TranslationServer");
        this.thread.setDaemon(true);
        this.thread.start();
    }

    /**
     * The address to give the app as its translation server, e.g. http://127.0.0.1:8099
     */
    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    public List<Rating> ratings() {
        synchronized (ratings) {
            return new ArrayList<>(ratings);
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                handle(client);
            } catch (IOException e) {
                // Closed, or a broken connection: go on with the next one.
            }
        }
    }

    private void handle(Socket client) throws IOException {
        InputStream in = client.getInputStream();
        String requestLine = readLine(in);
        if (requestLine == null) {
            return;
        }
        int length = 0;
        String header;
        while ((header = readLine(in)) != null && !header.isEmpty()) {
            int colon = header.indexOf(':');
            if (colon > 0 && header.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                length = Integer.parseInt(header.substring(colon + 1).trim());
            }
        }
        byte[] body = in.readNBytes(length);
        String[] parts = requestLine.split(" ");
        String method = parts[0];
        String path = parts.length > 1 ? parts[1] : "/";
        Matcher matcher = RATINGS_PATH.matcher(path);
        OutputStream out = client.getOutputStream();
        if (!matcher.matches()) {
            respond(out, 404, "Not Found", "no such resource\n");
            return;
        }
        String projectId = URLDecoder.decode(matcher.group(1), "UTF-8");
        if (method.equals("POST")) {
            Rating rating = new Rating(projectId, parseForm(new String(body, StandardCharsets.UTF_8)));
            String value = rating.fields.get("rating");
            if (value == null || !value.matches("[1-5]")) {
                respond(out, 400, "Bad Request", "rating must be 1 to 5\n");
                return;
            }
            ratings.add(rating);
            if (file != null) {
                try (Writer writer = new FileWriter(file, StandardCharsets.UTF_8, true)) {
                    writer.write(rating + "\n");
                }
            }
            respond(out, 201, "Created", "ok\n");
        } else if (method.equals("GET")) {
            StringBuilder text = new StringBuilder();
            for (Rating rating : ratings()) {
                if (rating.projectId.equals(projectId)) {
                    text.append(rating).append('\n');
                }
            }
            respond(out, 200, "OK", text.toString());
        } else {
            respond(out, 405, "Method Not Allowed", "\n");
        }
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }

    private static void respond(OutputStream out, int code, String reason, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + code + " " + reason + "\r\n"
                + "Content-Type: text/plain; charset=utf-8\r\n"
                + "Content-Length: " + bytes.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        String file = args.length > 1 ? args[1] : null;
        TranslationServer server = new TranslationServer(port, file);
        System.out.println("Translation ratings server at " + server.url()
                + " (start the app with -D" + "reborn.i18n.server=" + server.url() + ")");
        server.thread.join();
    }
}
