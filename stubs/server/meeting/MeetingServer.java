// Stand-in for the meeting server the app calls (not to be had here): a JDK HttpServer on this machine that
// answers the app's four calls from data.json beside it and refuses a token the data does not hold.
package meeting;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class MeetingServer {
    private static final Path DIR = Path.of("stubs/server/meeting");
    private final HttpServer server;
    private final JsonObject data;
    public final String url;

    public MeetingServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String self = "127.0.0.1:" + server.getAddress().getPort();
        url = "http://" + self;
        data = new Gson().fromJson(Files.readString(DIR.resolve("data.json")).replace("${self}", self), JsonObject.class);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(String.valueOf(exchange.getRequestURI().getRawQuery()));
        JsonObject users = data.getAsJsonObject("users");
        String token = params.getOrDefault("token", "");
        switch (exchange.getRequestURI().getPath()) {
            case "/api/ads/home":
                answer(exchange, data.get("ads"), "");
                break;
            case "/api/cloud/version":
                answer(exchange, data.get("cloud"), "");
                break;
            case "/api/user/autologin":
                answer(exchange, users.get(token), "登录已失效，请重新登录");
                break;
            case "/api/cloud/server":
                answer(exchange, users.has(token) ? data.get("servers") : null, "登录已失效，请重新登录");
                break;
            case "/static/ad.png":
                send(exchange, 200, "image/png", Files.readAllBytes(DIR.resolve("ad.png")));
                break;
            default:
                answer(exchange, null, "没有这个接口");
        }
    }

    /** The answer as JSON, or where there is none the refusal as text with 401. */
    private static void answer(HttpExchange exchange, JsonElement answer, String refusal) throws IOException {
        boolean ok = answer != null;
        send(exchange, ok ? 200 : 401, ok ? "application/json; charset=utf-8" : "text/plain; charset=utf-8",
                (ok ? answer.toString() : refusal).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
