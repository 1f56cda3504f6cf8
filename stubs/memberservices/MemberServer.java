/*
 * Stand-in for the servers that the app talks to, which can't be had here: MemberLandServices
 * (Globals.CLIENT_BASE_URL), the DOTCOM two-factor check (DOTCOM_BASE_URL) and the DOTCMS content
 * files (DOTCMS_BASE_URL + "app/"), all on one port of this machine. Plain Java on the JDK's HTTP
 * server; its data is stubs/members.json, read at start with Gson. Every answer is computed from
 * that data and the request, and writes change the data (in memory) that later reads return.
 * The data's dates are written as of its "year" and move at start by the whole years from that
 * year to today's, so what lies ahead of today or behind it stays so.
 *
 * Start: java -cp <gson jar> stubs/memberservices/MemberServer.java [port]
 * The app finds it through the memberServicesUrl setting (see Globals.getGlobalURLS).
 */
package memberservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MemberServer {
    static final String SERVICES = "/MemberLandServices/";
    private static final Pattern ISO_DATE = Pattern.compile("(\\d{4})-(\\d\\d)-(\\d\\d)(.*)");
    private static final Pattern US_DATE = Pattern.compile("(\\d\\d)([-/])(\\d\\d)\\2(\\d{4})");

    /** A request as the handlers see it. */
    public static final class Request {
        final String method;
        final Matcher path;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        final String sessionToken;
        final Headers headers;

        Request(HttpExchange exchange, Matcher path, JsonObject body) {
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.body = body;
            this.sessionToken = exchange.getRequestHeaders().getFirst("Session-Token");
            this.headers = exchange.getRequestHeaders();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
        }

        String path(int group) {
            return path.group(group);
        }
    }

    /** What a handler answers: a status, a content type and a body. */
    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply ok(JsonElement body) {
            return json(200, body);
        }
    }

    interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    final JsonObject data;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> handshakeKeys = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, JsonObject> twoFactorLogins = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public MemberServer(int port, String dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        shift(data, LocalDate.now().getYear() - data.get("year").getAsInt());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        Login.register(this);
        Content.register(this);
        Assistance.register(this);
        Inbox.register(this);
        Account.register(this);
        Push.register(this);
        Home.register(this);
        Benefits.register(this);
        Claims.register(this);
        Wellness.register(this);
        Search.register(this);
        Programs.register(this);
        Checkpoint.register(this);
    }

    public static void main(String[] args) throws IOException {
        MemberServer server = new MemberServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, "stubs/members.json");
        server.start();
        System.out.println("Member services at " + server.url());
    }

    public MemberServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The data as it stands now, writes included. */
    public JsonObject data() {
        return data;
    }

    /** The base URL that the app's memberServicesUrl setting takes. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * Adds a route. A path under MemberLandServices is written without that prefix; "{x}" stands
     * for one path segment, handed to the handler as a group.
     */
    void route(String method, String path, Handler handler) {
        String full = path.startsWith("/") ? path : SERVICES + path;
        routes.add(new Route(method, Pattern.compile(Pattern.quote(full).replace("{x}", "\\E([^/]+)\\Q")), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (HttpError e) {
            reply = e.reply;
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, error(String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                byte[] raw = readAll(exchange.getRequestBody());
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                JsonObject body = raw.length == 0 ? new JsonObject() : type != null && type.startsWith("application/x-www-form-urlencoded")
                        ? form(new String(raw, StandardCharsets.UTF_8)) : new JsonParser().parse(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
                synchronized (this) {
                    return route.handler.handle(new Request(exchange, matcher, body));
                }
            }
        }
        System.out.println("MemberServer: no route for " + exchange.getRequestMethod() + " " + path);
        return Reply.json(404, error("Not found"));
    }

    /** An answer other than 200 that a handler gives by throwing. */
    static final class HttpError extends Exception {
        final Reply reply;

        HttpError(int status, JsonElement body) {
            super("HTTP " + status);
            this.reply = Reply.json(status, body);
        }
    }

    static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error;
    }

    // Members and sessions

    JsonArray members() {
        return data.getAsJsonArray("members");
    }

    JsonObject memberByUsername(String username) {
        for (JsonElement member : members()) {
            if (member.getAsJsonObject().get("username").getAsString().equalsIgnoreCase(username)) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject memberById(String memberId) {
        for (JsonElement member : members()) {
            if (subscriberOf(member.getAsJsonObject()).get("memberId").getAsString().equals(memberId)) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject subscriberOf(JsonObject member) {
        return member.getAsJsonObject("subscriber");
    }

    static String memberId(JsonObject member) {
        return subscriberOf(member).get("memberId").getAsString();
    }

    /** The member whose session token the request carries; 401 without one. */
    JsonObject member(Request request) throws HttpError {
        JsonObject member = request.sessionToken == null ? null : sessions.get(request.sessionToken);
        if (member == null) {
            throw new HttpError(401, error("No session"));
        }
        return member;
    }

    String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }

    String openSession(JsonObject member) {
        String token = newToken();
        sessions.put(token, member);
        return token;
    }

    String newHandshake() {
        String correlationId = newToken();
        handshakeKeys.put(correlationId, newToken());
        return correlationId;
    }

    String handshakeKey(String correlationId) {
        return handshakeKeys.get(correlationId);
    }

    Map<String, JsonObject> twoFactorLogins() {
        return twoFactorLogins;
    }

    /** Undoes the app's AES256.encrypt: AES/CBC/PKCS5Padding, zero IV, the key's bytes, Base64. */
    static String decrypt(String base64, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(new byte[16]));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    /** Moves each date in the data (yyyy-MM-dd with a time or without, MM-dd-yyyy, MM/dd/yyyy) by whole years. */
    private static JsonElement shift(JsonElement element, int years) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(shift(entry.getValue(), years));
            }
        } else if (element.isJsonArray()) {
            for (int i = 0; i < element.getAsJsonArray().size(); i++) {
                element.getAsJsonArray().set(i, shift(element.getAsJsonArray().get(i), years));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher iso = ISO_DATE.matcher(element.getAsString());
            Matcher us = US_DATE.matcher(element.getAsString());
            if (iso.matches()) {
                return new JsonPrimitive(LocalDate.of(Integer.parseInt(iso.group(1)), Integer.parseInt(iso.group(2)),
                        Integer.parseInt(iso.group(3))).plusYears(years) + iso.group(4));
            }
            if (us.matches()) {
                LocalDate date = LocalDate.of(Integer.parseInt(us.group(4)), Integer.parseInt(us.group(1)), Integer.parseInt(us.group(3))).plusYears(years);
                return new JsonPrimitive(String.format("%02d%s%02d%s%d", date.getMonthValue(), us.group(2), date.getDayOfMonth(), us.group(2), date.getYear()));
            }
        }
        return element;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    /** A form body's fields as a JSON object of strings. */
    private static JsonObject form(String raw) {
        JsonObject fields = new JsonObject();
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.addProperty(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
        return fields;
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }
}
