// Stand-in for the app's backend (not the real service): GraphQL at /v1/graphql, callable functions at /functions/<name>,
// Remote Config at /remote-config and placeholder media at /media/<file>, on 127.0.0.1, for the tests and the start command.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final String ROOT = "stubserver/";
    private static final String SILENT_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==";
    private static final String PLAYLIST = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n"
            + "#EXTINF:1.0,\nsilence.mp3\n#EXT-X-ENDLIST\n";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Set<String> vouchers = Collections.synchronizedSet(new HashSet<>());

    private StubServer(int port) throws IOException {
        store = new Store(resource("schema.graphqls"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        reset();
        http.start();
    }

    /** Starts on 127.0.0.1 at a free port. */
    public static StubServer start() { return start(0); }

    public static StubServer start(int port) {
        try { return new StubServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** The server root, e.g. http://127.0.0.1:40123 (no trailing slash). */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Reloads seed.json and forgets registered voucher codes. */
    public void reset() {
        store.load(resource("seed.json").replace("{{server}}", url()));
        vouchers.clear();
    }

    /** Subscribes the user's row, as an activated voucher does (a test's own call). */
    public boolean grantSubscription(String uid) { return store.grantSubscription(uid); }

    /** Lets activateVoucherCode accept this code once. */
    public void registerVoucherCode(String code) { vouchers.add(code); }

    /** Runs a GraphQL document as the given user; returns the response ({"data":..., "errors":...}). */
    public Map<String, Object> graphql(String userId, String query, Map<String, Object> variables) {
        return store.execute(query, null, variables, userId);
    }

    /** A copy of a table's rows (all users). */
    public List<Map<String, Object>> rows(String table) { return store.rows(table); }

    /** The uid the Firebase Auth stand-in gives an email: "uid-" + first 16 hex chars of sha256(email). */
    public static String uid(String email) {
        // Firebase Auth gives each new account a generated uid that does not come from the email,
        // while here the same email always maps to the same uid, even after deleteUserRelatedData
        // or reset.
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(email.getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder("uid-");
            for (int i = 0; i < 8; i++) s.append(String.format("%02x", d[i]));
            return s.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server at " + s.url());
        Thread.currentThread().join();
    }

    // ---------- HTTP ----------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (method.equals("POST") && path.equals("/v1/graphql")) graphql(ex);
            else if (method.equals("POST") && path.startsWith("/functions/")) function(ex, path.substring(11));
            else if (method.equals("GET") && path.equals("/remote-config")) json(ex, 200, store.remoteConfig);
            else if (method.equals("GET") && path.startsWith("/media/")) media(ex, path.substring(7));
            else json(ex, 404, Map.of("error", Map.of("message", "not found: " + method + " " + path)));
        } catch (RuntimeException e) {
            json(ex, 500, Map.of("error", Map.of("message", String.valueOf(e), "status", "INTERNAL")));
        } finally {
            ex.close();
        }
    }

    @SuppressWarnings("unchecked")
    private void graphql(HttpExchange ex) throws IOException {
        Map<String, Object> body;
        try {
            body = Store.GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        } catch (RuntimeException e) {
            json(ex, 400, errors("invalid-json", "invalid json: " + e.getMessage()));
            return;
        }
        if (body == null || !(body.get("query") instanceof String)) {
            json(ex, 200, errors("bad-request", "the key 'query' was not present"));
            return;
        }
        String uid;
        try {
            uid = user(ex);
        } catch (Store.Failure f) {
            json(ex, 200, errors(f.code, f.getMessage()));
            return;
        }
        json(ex, 200, store.execute((String) body.get("query"), (String) body.get("operationName"),
                (Map<String, Object>) body.get("variables"), uid));
    }

    @SuppressWarnings("unchecked")
    private void function(HttpExchange ex, String name) throws IOException {
        String uid;
        Map<String, Object> data;
        try {
            uid = user(ex);
            Map<String, Object> body = Store.GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
            data = body == null || !(body.get("data") instanceof Map) ? Map.of() : (Map<String, Object>) body.get("data");
        } catch (Store.Failure f) {
            json(ex, 401, Map.of("error", Map.of("message", f.getMessage(), "status", "UNAUTHENTICATED")));
            return;
        } catch (RuntimeException e) {
            json(ex, 400, Map.of("error", Map.of("message", "invalid json", "status", "INVALID_ARGUMENT")));
            return;
        }
        Object result;
        switch (name) {
            case "getFilteredProgrammeCallable": result = filteredProgrammes(uid, (String) data.get("tagId")); break;
            case "removeUserProgress": {
                Object id = data.get("coachProgrammeId");
                if (id == null) { fail(ex, 400, "INVALID_ARGUMENT", "coachProgrammeId is required"); return; }
                store.removeProgress(uid, id.toString());
                result = Map.of("success", true);
                break;
            }
            case "deleteUserRelatedData": store.deleteUser(uid); result = Map.of("success", true); break;
            case "activateVoucherCode": {
                Object code = data.get("code");
                if (code == null || !vouchers.contains(code.toString())) { fail(ex, 400, "INVALID_ARGUMENT", "Invalid voucher code"); return; }
                if (!store.grantSubscription(uid)) { fail(ex, 404, "NOT_FOUND", "User not found"); return; }
                vouchers.remove(code.toString());
                result = Map.of("success", true);
                break;
            }
            default: fail(ex, 404, "NOT_FOUND", "Function " + name + " not found"); return;
        }
        if (result == null) { fail(ex, 400, "INVALID_ARGUMENT", "invalid tagId"); return; }
        json(ex, 200, Collections.singletonMap("result", result));
    }

    /** Live programmes of the tag (plus those of the all-bodies tag; all of them for that tag or none) in CoachProgrammeFirebase's JSON shape. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> filteredProgrammes(String uid, String tagId) {
        Map<String, Object> where = new HashMap<>(Map.of("is_live", Map.of("_eq", true)));
        String all = store.config("all_bodies_tag_id");
        if (tagId != null && !tagId.equals(all)) where.put("body_tag_id", Map.of("_in", all == null ? List.of(tagId) : List.of(tagId, all)));
        Map<String, Object> r = store.execute("query($w: coach_programme_bool_exp) { p: coach_programme(where: $w) { id name description is_new is_live"
                + " start_date is_started is_saved agreement_presented is_subscribed_for_notification available_on_android"
                + " intro { id url type width height duration completed saved stream_url } badge { url } cover_image { url }"
                + " body_tag { id title description order is_live tag_category_id icon { url } }"
                + " category_tags { coach_programme_id tag_id tag { title order } }"
                + " coaches(order_by: [{order: asc}]) { coach { id is_active name large_profile_picture { url } tags description long_description } }"
                + " agreements { id text } benefits { id text } reviews { id text stars reviewer_details }"
                + " sessions { id name order estimated_duration_minutes is_completed cover_image { url } } } }", null, Map.of("w", where), uid);
        if (r.get("errors") != null) return null;
        List<Map<String, Object>> list = (List<Map<String, Object>>) ((Map<String, Object>) r.get("data")).get("p");
        for (Map<String, Object> p : list) {
            List<Map<String, Object>> coaches = new ArrayList<>();
            for (Object c : (List<Object>) p.get("coaches")) coaches.add((Map<String, Object>) ((Map<String, Object>) c).get("coach"));
            p.put("coaches", coaches);
            Map<String, Object> tag = (Map<String, Object>) p.get("body_tag");
            tag.put("category", Map.of("id", tag.get("tag_category_id")));
        }
        return list;
    }

    private String user(HttpExchange ex) {
        // An x-hasura-admin-secret header is not read in this stub, so a request that carries only
        // that header fails here, whereas Hasura accepts such a request with admin rights.
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null) throw new Store.Failure("invalid-headers", "Missing Authorization header in JWT authentication mode");
        if (!h.startsWith("Bearer ")) throw new Store.Failure("invalid-headers", "Malformed Authorization header");
        // Only the payload part is decoded and the signature part is never checked in this stub,
        // unlike Hasura in JWT mode, which rejects a token whose signature does not verify against
        // its configured key.
        String[] parts = h.substring(7).trim().split("\\.", -1);
        if (parts.length != 3) throw new Store.Failure("invalid-jwt", "Could not verify JWT: JWSError (CompactDecodeError Invalid number of parts: Expected 3 parts; got " + parts.length + ")");
        Map<?, ?> payload;
        try {
            payload = Store.GSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), Map.class);
        } catch (RuntimeException e) {
            throw new Store.Failure("invalid-jwt", "Could not verify JWT: JWSError (CompactDecodeError Invalid payload)");
        }
        Object exp = payload.get("exp");
        if (exp instanceof Number && ((Number) exp).longValue() * 1000 < System.currentTimeMillis())
            throw new Store.Failure("invalid-jwt", "Could not verify JWT: JWTExpired");
        Object claims = payload.get("https://hasura.io/jwt/claims");
        // This stub accepts claims both as a JSON object and as a JSON string in the same run,
        // while Hasura reads only the one format named by its claims_format setting.
        if (claims instanceof String) claims = Store.GSON.fromJson((String) claims, Map.class);
        Object uid = claims instanceof Map ? ((Map<?, ?>) claims).get("x-hasura-user-id") : null;
        // This stub requires only x-hasura-user-id and reads no role, while Hasura also requires
        // x-hasura-default-role and x-hasura-allowed-roles and takes the request's role from them.
        if (uid == null) throw new Store.Failure("jwt-missing-role-claims", "JWT claim does not contain x-hasura-user-id");
        return uid.toString();
    }

    /** Placeholder media chosen by file extension: silent mp3/wav, an HLS playlist of the silent mp3, a 1x1 png, a page with og:title/og:image (link previews). */
    private void media(HttpExchange ex, String file) throws IOException {
        String ext = file.substring(file.lastIndexOf('.') + 1);
        byte[] body;
        String type;
        switch (ext) {
            case "mp3": body = silentMp3(); type = "audio/mpeg"; break;
            case "wav": body = silentWav(); type = "audio/wav"; break;
            case "m3u8": body = PLAYLIST.getBytes(StandardCharsets.UTF_8); type = "application/vnd.apple.mpegurl"; break;
            case "png": body = Base64.getDecoder().decode(SILENT_PNG); type = "image/png"; break;
            case "html": body = ("<html><head><meta property=\"og:title\" content=\"" + file.replace(".html", "").replace('-', ' ')
                    + "\"><meta property=\"og:image\" content=\"thumb.png\"></head></html>").getBytes(StandardCharsets.UTF_8); type = "text/html"; break;
            default: json(ex, 404, Map.of("error", Map.of("message", "no media " + file))); return;
        }
        send(ex, 200, type, body);
    }

    /** About one second of MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, mono) with empty side info: silence. */
    private static byte[] silentMp3() {
        byte[] out = new byte[417 * 38];
        for (int f = 0; f < 38; f++) {
            out[f * 417] = (byte) 0xFF; out[f * 417 + 1] = (byte) 0xFB; out[f * 417 + 2] = (byte) 0x90; out[f * 417 + 3] = (byte) 0xC4;
        }
        return out;
    }

    /** Half a second of 8 kHz 8-bit mono silence. */
    private static byte[] silentWav() {
        int n = 4000;
        byte[] b = new byte[44 + n];
        java.nio.ByteBuffer h = java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        Arrays.fill(b, 44, b.length, (byte) 0x80);
        return b;
    }

    private static Map<String, Object> errors(String code, String message) {
        return Map.of("errors", List.of(Map.of("message", message, "extensions", Map.of("code", code, "path", "$"))));
    }

    private static void fail(HttpExchange ex, int status, String code, String message) throws IOException {
        json(ex, status, Map.of("error", Map.of("message", message, "status", code)));
    }

    private static void json(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    private static String resource(String name) {
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream(ROOT + name)) {
            if (in == null) throw new IllegalStateException("missing resource " + ROOT + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
