// Stand-in for the translation server that receives translation ratings (AppTaskCoroutine's kind
// 5), which can't be had. A tiny HTTPS server on 127.0.0.1 with a self-signed certificate for
// 127.0.0.1 that it makes at each start (with the JDK's keytool): it accepts
// POST /v1/projects/public/{owner}/{name}/ratings with a JSON body {"clientId", "appVersion",
// "rating"} and keeps each rating, in memory and, when given a file, one line per rating in that
// file. A client trusts its certificate() as a phone trusts an installed certificate.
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONException;
import org.json.JSONObject;

public final class TranslationServer implements AutoCloseable {
    private static final Pattern RATINGS_PATH = Pattern.compile("^/v1/projects/public/([^/]+)/([^/]+)/ratings/?$");
    private static final char[] PASSWORD = "translation-server".toCharArray();

    /**
     * One received rating: the project's owner and name from the path, and the body's clientId,
     * appVersion (null when the body has none) and rating.
     */
    public static final class Rating {
        public final String owner;
        public final String name;
        public final String clientId;
        public final String appVersion;
        public final int rating;

        Rating(String owner, String name, String clientId, String appVersion, int rating) {
            this.owner = owner;
            this.name = name;
            this.clientId = clientId;
            this.appVersion = appVersion;
            this.rating = rating;
        }

        @Override
        public String toString() {
            return owner + "/" + name + " clientId=" + clientId + " appVersion=" + appVersion + " rating=" + rating;
        }
    }

    private final ServerSocket socket;
    private final X509Certificate certificate;
    private final String file;
    private final List<Rating> ratings = Collections.synchronizedList(new ArrayList<>());
    private final Thread thread;

    /**
     * Makes its certificate and listens on 127.0.0.1 at the port (0: any free port); file may be
     * null.
     */
    public TranslationServer(int port, String file) throws IOException {
        try {
            KeyStore keys = selfSignedKeys();
            this.certificate = (X509Certificate) keys.getCertificate("server");
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(managers.getKeyManagers(), null, null);
            this.socket = context.getServerSocketFactory().createServerSocket(port, 50, InetAddress.getLoopbackAddress());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        this.file = file;
        this.thread = new Thread(this::serve, "TranslationServer");
        this.thread.setDaemon(true);
        this.thread.start();
    }

    /**
     * The host to give the app as its translation server, e.g. 127.0.0.1:8099
     */
    public String host() {
        return "127.0.0.1:" + socket.getLocalPort();
    }

    /** The self-signed certificate the server shows, for clients to trust. */
    public X509Certificate certificate() {
        return certificate;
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

    /** A new RSA key with a certificate for 127.0.0.1 that it signs itself, made by keytool. */
    private static KeyStore selfSignedKeys() throws IOException, GeneralSecurityException {
        Path store = Files.createTempFile("translation-server", ".p12");
        // keytool makes the file itself; an empty one is no key store.
        Files.delete(store);
        try {
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                    "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                    "-keystore", store.toString(), "-storepass", new String(PASSWORD))
                    .redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(store)) {
                keys.load(in, PASSWORD);
            }
            return keys;
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            Files.deleteIfExists(store);
        }
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                handle(client);
            } catch (IOException e) {
                // Closed, a failed handshake or a broken connection: go on with the next one.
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
            respond(out, 404, "Not Found", "{\"error\":\"no such resource\"}");
            return;
        }
        if (!method.equals("POST")) {
            respond(out, 405, "Method Not Allowed", "{\"error\":\"only POST\"}");
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(new String(body, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            json = null;
        }
        String value = json == null || json.isNull("rating") ? null : json.optString("rating");
        if (value == null || !value.matches("[1-5]")) {
            respond(out, 400, "Bad Request", "{\"error\":\"a JSON object with a rating of 1 to 5\"}");
            return;
        }
        Rating rating = new Rating(URLDecoder.decode(matcher.group(1), "UTF-8"), URLDecoder.decode(matcher.group(2), "UTF-8"),
                json.isNull("clientId") ? null : json.optString("clientId"),
                json.isNull("appVersion") ? null : json.optString("appVersion"), Integer.parseInt(value));
        ratings.add(rating);
        if (file != null) {
            try (Writer writer = new FileWriter(file, StandardCharsets.UTF_8, true)) {
                writer.write(rating + "\n");
            }
        }
        respond(out, 201, "Created", "{\"rating\":" + rating.rating + "}");
    }

    private static void respond(OutputStream out, int code, String reason, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + code + " " + reason + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n"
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
        System.out.println("Translation ratings server at https://" + server.host()
                + " (start the app with -Dreborn.i18n.server=" + server.host()
                + " and have it trust this certificate):");
        System.out.println("-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(server.certificate().getEncoded())
                + "\n-----END CERTIFICATE-----");
        server.thread.join();
    }
}
