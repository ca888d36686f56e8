// Local replacement, on loopback, for the ID-scan service (v2/start, consent, api/3.0/documents,
// end-upload) and for the analytics endpoint (track/) that the ID-scanning SDK calls. start()
// points the SDK at it through the system properties that ApiClient reads.
package com.dalratix.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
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
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IdScanServer {
    /** A session started with an API key; its reference id is also its verification token. */
    public static final class Session {
        public final String apiKey;
        public final String referenceId;
        public volatile Boolean consent;

        Session(String apiKey, String referenceId) {
            this.apiKey = apiKey;
            this.referenceId = referenceId;
        }
    }

    /** One stored document upload: its form parts by name, and whether end-upload closed it. */
    public static final class Upload {
        public final String referenceId;
        public final String uuid = UUID.randomUUID().toString();
        public final Map<String, byte[]> parts;
        public volatile boolean ended;

        Upload(String referenceId, Map<String, byte[]> parts) {
            this.referenceId = referenceId;
            this.parts = parts;
        }
    }

    private static IdScanServer running;

    private final HttpServer server;
    private final Gson gson = new Gson();
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    public final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private IdScanServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the replacement once per process and points the SDK's base URLs at it. */
    public static synchronized IdScanServer start() throws IOException {
        if (running == null) running = new IdScanServer();
        String base = "http://127.0.0.1:" + running.server.getAddress().getPort() + "/";
        System.setProperty("dalratix.stepUpUrl", base);
        System.setProperty("dalratix.uploadUrl", base);
        System.setProperty("dalratix.mixpanelUrl", base);
        return running;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (method.equals("POST") && path.equals("/v2/start")) {
                startSession(ex);
            } else if (path.equals("/consent")) {
                consent(ex, method.equals("POST"));
            } else if (method.equals("POST") && path.equals("/api/3.0/documents")) {
                documents(ex);
            } else if (method.equals("POST") && path.equals("/end-upload")) {
                endUpload(ex);
            } else if (method.equals("GET") && path.equals("/track/")) {
                track(ex);
            } else {
                reply(ex, 404, error("Not found"));
            }
        } catch (RuntimeException e) {
            reply(ex, 400, error(String.valueOf(e.getMessage())));
        }
    }

    private void startSession(HttpExchange ex) throws IOException {
        String key = apiKey(ex);
        if (key == null) {
            reply(ex, 401, error("UNAUTHORIZED"));
            return;
        }
        Session session = new Session(key, UUID.randomUUID().toString());
        sessions.put(session.referenceId, session);
        JsonObject data = new JsonObject();
        data.addProperty("referenceId", session.referenceId);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("status", "ok");
        reply(ex, 200, body);
    }

    private void consent(HttpExchange ex, boolean post) throws IOException {
        Session session = sessions.get(String.valueOf(ex.getRequestHeaders().getFirst("X-Dalratix-Verification-Token")));
        if (post) {
            JsonObject request = gson.fromJson(new String(read(ex), StandardCharsets.UTF_8), JsonObject.class);
            if (session == null || request == null || !request.has("consent")) {
                reply(ex, 400, error("Invalid consent"));
                return;
            }
            session.consent = request.get("consent").getAsBoolean();
            reply(ex, 200, new JsonObject());
            return;
        }
        JsonObject body = new JsonObject();
        if (session == null) {
            body.addProperty("code", 2002);
            body.addProperty("message", "Token expired");
        } else {
            JsonObject data = new JsonObject();
            data.addProperty("consent", Boolean.TRUE.equals(session.consent));
            body.add("data", data);
            body.addProperty("code", 200);
            body.addProperty("status", "ok");
        }
        reply(ex, 200, body);
    }

    private void documents(HttpExchange ex) throws IOException {
        String key = apiKey(ex);
        Session session = null;
        for (Session s : sessions.values()) {
            if (s.apiKey.equals(key) && Boolean.TRUE.equals(s.consent)) session = s;
        }
        if (session == null) {
            reply(ex, 401, error("UNAUTHORIZED"));
            return;
        }
        Map<String, byte[]> parts = multipart(ex);
        byte[] type = parts.get("documentType");
        boolean license = type != null && new String(type, StandardCharsets.UTF_8).equals("license");
        if (type == null || !parts.containsKey("documentFront") || (license && !parts.containsKey("documentBack"))) {
            JsonObject data = new JsonObject();
            data.add("parameters", gson.toJsonTree(new String[] {"documentType, documentFront and for a license documentBack are required"}));
            JsonObject body = error("Missing documents");
            body.add("data", data);
            reply(ex, 422, body);
            return;
        }
        Upload upload = new Upload(session.referenceId, parts);
        uploads.put(upload.uuid, upload);
        JsonObject body = new JsonObject();
        body.addProperty("referenceId", upload.referenceId);
        body.addProperty("uuid", upload.uuid);
        reply(ex, 200, body);
    }

    private void endUpload(HttpExchange ex) throws IOException {
        JsonObject request = gson.fromJson(new String(read(ex), StandardCharsets.UTF_8), JsonObject.class);
        Upload upload = request == null || !request.has("uuid") ? null : uploads.get(request.get("uuid").getAsString());
        if (upload == null) {
            reply(ex, 404, error("Unknown upload"));
            return;
        }
        upload.ended = true;
        reply(ex, 200, new JsonObject());
    }

    private void track(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        Matcher m = Pattern.compile("(?:^|&)data=([^&]*)").matcher(query == null ? "" : query);
        if (!m.find()) {
            reply(ex, 400, error("No data"));
            return;
        }
        String json = new String(Base64.getDecoder().decode(URLDecoder.decode(m.group(1), "UTF-8")), StandardCharsets.UTF_8);
        events.add(gson.fromJson(json, JsonObject.class).get("event").getAsString());
        send(ex, 200, "1".getBytes(StandardCharsets.UTF_8));
    }

    private static String apiKey(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("DalratixApiKey ") || auth.length() <= "DalratixApiKey ".length()) return null;
        return auth.substring("DalratixApiKey ".length());
    }

    /** The named parts of a multipart/form-data body. */
    private static Map<String, byte[]> multipart(HttpExchange ex) throws IOException {
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!b.find()) throw new IllegalArgumentException("Not a multipart body");
        byte[] body = read(ex);
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headerStart);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                int from = headerEnd + 4;
                int to = next - 2;
                byte[] value = new byte[to - from];
                System.arraycopy(body, from, value, 0, value.length);
                parts.put(name.group(1), value);
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] read(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("msg", message);
        body.addProperty("message", message);
        return body;
    }

    private void reply(HttpExchange ex, int code, JsonObject body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json");
        send(ex, code, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
