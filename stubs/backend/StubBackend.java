// Stand-in for the app's backends (main API, wallet API, belpay, Niubiz), for tests and the start command; not the real service.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loopback HTTP server that plays the four backends the app calls (main API, wallet, belpay,
 * Niubiz). State lives in memory, seeded from a JSON file; requests are routed by the
 * X-Backend-Host header that {@link BackendRedirect} adds, then by method and path.
 */
public final class StubBackend {

    /** Seed file used when none is given, relative to the working directory. */
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";

    /** Serialises responses; nulls are kept so optional fields keep their place. */
    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** The whole mutable state, as loaded from the seed. Guarded by this object's lock. */
    final JsonObject state;
    final SecureRandom random = new SecureRandom();
    /** System property holding the payment secret (a Base64 AES key) the Remote Config stand-in serves as "payment_secret". */
    public static final String PAYMENT_SECRET_PROPERTY = "backend.paymentSecret";
    /** System property holding the Niubiz address the Remote Config stand-in serves as "visa_payment_url" (reached through {@link BackendRedirect}). */
    public static final String VISA_PAYMENT_URL_PROPERTY = "backend.visaPaymentUrl";
    /** System property holding the seed's "migrationConfig" (quick login from the legacy app's session), served as "migration_config". */
    public static final String MIGRATION_CONFIG_PROPERTY = "backend.migrationConfig";
    /** System property holding the seed's "appClearData" (the data clean the home applies), served as "app_clear_data". */
    public static final String APP_CLEAR_DATA_PROPERTY = "backend.appClearData";
    /** The Niubiz address this server answers for. */
    static final String NIUBIZ_URL = "https://apitestenv.vnforapps.com";
    /** This server's payment secret, made fresh at start: the payment configuration routes encrypt the providers' credentials with it. */
    final String paymentSecret;
    /** When a test sets it, the discount scale (EarningsApi) answers its third column, "Ganancia total", with no ranges. */
    public volatile boolean discountScaleWithoutTotal;

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();

    private StubBackend(JsonObject state) throws IOException {
        this.state = state;
        byte[] key = new byte[32];
        random.nextBytes(key);
        paymentSecret = java.util.Base64.getEncoder().encodeToString(key);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        }));
        MainApi.register(this);
        WalletApi.register(this);
        WalletOnboardingApi.register(this);
        WalletCardApi.register(this);
        BelpayApi.register(this);
        NiubizApi.register(this);
        ClientsApi.register(this);
        EarningsApi.register(this);
        NotificationsApi.register(this);
        PendingOrdersApi.register(this);
        ContentApi.register(this);
        CaminoApi.register(this);
        OrderTrackingApi.register(this);
        ReferralsApi.register(this);
        FestivalApi.register(this);
        CheckoutApi.register(this);
        OnlinePaymentApi.register(this);
        BonusApi.register(this);
        OffersApi.register(this);
        ReplacementApi.register(this);
        ProfileApi.register(this);
        MultiBillingApi.register(this);
        SupportApi.register(this);
        AgilePayApi.register(this);
        OrderOptionsApi.register(this);
        UpsellingApi.register(this);
        route("any", "GET", "_stub/otp", false, this::lastOtp);
        route("any", "GET", "_stub/state", false, c -> state);
    }

    /** Starts a server seeded from {@code seed} and publishes its URL in the backend.url property. */
    public static StubBackend start(Path seed) throws IOException {
        JsonObject json = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        StubBackend backend = new StubBackend(json);
        backend.server.start();
        System.setProperty("backend.url", backend.url());
        System.setProperty(PAYMENT_SECRET_PROPERTY, backend.paymentSecret);
        System.setProperty(VISA_PAYMENT_URL_PROPERTY, NIUBIZ_URL);
        System.setProperty(MIGRATION_CONFIG_PROPERTY, backend.gson.toJson(obj(backend.state, "migrationConfig")));
        System.setProperty(APP_CLEAR_DATA_PROPERTY, backend.gson.toJson(obj(backend.state, "appClearData")));
        return backend;
    }

    /** Starts a server seeded from {@link #DEFAULT_SEED}. */
    public static StubBackend start() throws IOException {
        return start(Path.of(DEFAULT_SEED));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Stops the server and clears the backend.url property if it still points here. */
    public void stop() {
        server.stop(0);
        if (url().equals(System.getProperty("backend.url"))) {
            System.clearProperty("backend.url");
        }
        if (paymentSecret.equals(System.getProperty(PAYMENT_SECRET_PROPERTY))) {
            System.clearProperty(PAYMENT_SECRET_PROPERTY);
        }
    }

    /** Runs the server until killed: {@code java backend.StubBackend [seed.json]}. */
    public static void main(String[] args) throws Exception {
        StubBackend backend = start(Path.of(args.length > 0 ? args[0] : DEFAULT_SEED));
        System.out.println(backend.url());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    /** One endpoint: answers with a JSON tree, or a {@link Reply} for another status. */
    @FunctionalInterface
    interface Handler {
        Object handle(Call call);
    }

    /** A registered endpoint; the path is matched case-insensitively, {name} matches one segment. */
    private record Route(String backend, String method, Pattern path, List<String> names, boolean auth, Handler handler) {
    }

    /** An answer with an explicit status and optional extra headers. */
    record Reply(int status, Object body, Map<String, String> headers) {
        Reply(int status, Object body) {
            this(status, body, Map.of());
        }
    }

    /** Thrown by handlers to answer with an error status and body. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonElement body;

        ApiError(int status, JsonElement body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    /**
     * Registers a route. backend is main, wallet, belpay, niubiz or any; auth asks the backend's
     * token check to run first.
     */
    void route(String backend, String method, String path, boolean auth, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(backend, method, Pattern.compile(regex + "/?", Pattern.CASE_INSENSITIVE), names, auth, handler));
    }

    /** Which backend a request is for: the seed's host table, then host and path rules. */
    String backendFor(String host, String path) {
        JsonObject hosts = state.has("hosts") ? state.getAsJsonObject("hosts") : new JsonObject();
        String h = host == null ? "" : host.toLowerCase(Locale.ROOT);
        if (hosts.has(h)) return hosts.get(h).getAsString();
        if (h.endsWith("vnforapps.com")) return "niubiz";
        if (h.contains("payments.") || h.contains("cybersource")) return "belpay";
        if (path.toLowerCase(Locale.ROOT).startsWith("api/v1/")) return "wallet";
        return "main";
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Call call = new Call(this, ex);
            synchronized (this) {
                reply = dispatch(call);
            }
        } catch (ApiError e) {
            reply = new Reply(e.status, e.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, MainApi.errorBody(500, "Error interno del servicio de prueba: " + e));
        }
        byte[] bytes = reply.body == null ? new byte[0] : reply.body instanceof byte[] raw ? raw
                : (reply.body instanceof String s ? s : gson.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(Call call) {
        boolean pathKnown = false;
        for (Route r : routes) {
            if (!r.backend.equals("any") && !r.backend.equals(call.backend)) continue;
            Matcher m = r.path.matcher(call.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(call.method)) continue;
            for (int i = 0; i < r.names.size(); i++) {
                call.pathParams.put(r.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            if (r.auth) {
                switch (call.backend) {
                    case "main" -> MainApi.authenticate(call);
                    case "wallet" -> WalletApi.authenticate(call);
                    case "belpay" -> BelpayApi.authenticate(call);
                    default -> { }
                }
            }
            Object out = r.handler.handle(call);
            return out instanceof Reply rep ? rep : new Reply(200, out == null ? JsonNull.INSTANCE : out);
        }
        int status = pathKnown ? 405 : 404;
        return new Reply(status, MainApi.errorBody(status, "Sin ruta en el servicio de prueba: " + call.method + " /" + call.path
                + " (" + call.backend + ")"));
    }

    private Object lastOtp(Call c) {
        JsonObject otps = obj(state, "otps");
        String key = c.query("key");
        if (key != null) return otps.has(key) ? otps.get(key) : JsonNull.INSTANCE;
        return otps;
    }

    // ---------------------------------------------------------------- request

    /** One request as the handlers see it. */
    static final class Call {
        final StubBackend backend0;
        final String method;
        /** Path without the leading slash, as sent. */
        final String path;
        final String host;
        final String backend;
        final String body;
        /** The body's bytes as sent (an uploaded file's, which body, read as UTF-8, garbles). */
        final byte[] raw;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> pathParams = new HashMap<>();
        final HttpExchange exchange;
        /** Set by the backend's token check: the account (consultant or wallet user) of the token. */
        JsonObject account;
        String token;
        private JsonElement json;

        Call(StubBackend b, HttpExchange ex) throws IOException {
            backend0 = b;
            exchange = ex;
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = ex.getRequestURI().getRawPath();
            path = URLDecoder.decode(p.startsWith("/") ? p.substring(1) : p, StandardCharsets.UTF_8);
            String forwarded = ex.getRequestHeaders().getFirst("X-Backend-Host");
            host = forwarded != null ? forwarded : ex.getRequestHeaders().getFirst("Host");
            backend = b.backendFor(host, path);
            raw = ex.getRequestBody().readAllBytes();
            body = new String(raw, StandardCharsets.UTF_8);
            parseForm(ex.getRequestURI().getRawQuery(), query);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A query parameter, looked up case-insensitively. */
        String query(String name) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        String param(String name) {
            return pathParams.get(name);
        }

        /** The body as JSON (an empty object when there is none). */
        JsonElement json() {
            if (json == null) {
                json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
            }
            return json;
        }

        /** Replaces the body as the handlers see it (the wallet's envelope, once opened). */
        void json(JsonElement opened) {
            json = opened;
        }

        JsonObject jsonObject() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new ApiError(400, MainApi.errorBody(400, "Se esperaba un objeto JSON"));
            return e.getAsJsonObject();
        }

        /** The body as form fields (application/x-www-form-urlencoded). */
        Map<String, String> form() {
            Map<String, String> out = new LinkedHashMap<>();
            parseForm(body, out);
            return out;
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    /** Builds an object from key/value pairs; values go through Gson. */
    JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            out.add((String) kv[i], v instanceof JsonElement e ? e : gson.toJsonTree(v));
        }
        return out;
    }

    /** The child object under key, created when missing. */
    static JsonObject obj(JsonObject parent, String key) {
        if (!parent.has(key) || !parent.get(key).isJsonObject()) parent.add(key, new JsonObject());
        return parent.getAsJsonObject(key);
    }

    /** The child array under key, created when missing. */
    static JsonArray arr(JsonObject parent, String key) {
        if (!parent.has(key) || !parent.get(key).isJsonArray()) parent.add(key, new JsonArray());
        return parent.getAsJsonArray(key);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsDouble();
        } catch (RuntimeException ignored) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equalsIgnoreCase(e.getAsString()));
    }

    /** First object in the array whose key equals value (compared as text, ignoring case). */
    static JsonObject find(JsonArray array, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : array) {
            if (e.isJsonObject() && value.equalsIgnoreCase(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Puts e first in the array (newest movements first). */
    static void prepend(JsonArray array, JsonElement e) {
        JsonArray rest = array.deepCopy();
        while (!array.isEmpty()) array.remove(0);
        array.add(e);
        array.addAll(rest);
    }

    /** Money rounded to cents. */
    static double money(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** A random token of the given number of bytes, URL-safe. */
    /**
     * Encrypts a credential with the payment secret the way the app decrypts it: AES/CBC/PKCS5 under
     * the secret's key, sent as Base64(IV) + "]" + Base64(ciphertext). Blank values stay blank.
     */
    String encrypt(String plain) {
        if (plain == null || plain.isBlank()) return plain;
        try {
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(java.util.Base64.getDecoder().decode(paymentSecret), "AES"),
                    new javax.crypto.spec.IvParameterSpec(iv));
            java.util.Base64.Encoder b64 = java.util.Base64.getEncoder();
            return b64.encodeToString(iv) + "]" + b64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    String newToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** A random numeric code, e.g. an OTP. */
    String newDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    /** The next value of a named counter kept in the state (ids for orders, lines, movements). */
    long nextId(String name, long start) {
        JsonObject seq = obj(state, "sequences");
        long next = seq.has(name) ? seq.get(name).getAsLong() + 1 : start;
        seq.addProperty(name, next);
        return next;
    }
}
