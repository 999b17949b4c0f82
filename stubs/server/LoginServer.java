package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the payment login server, which cannot be had here: an HTTP server on 127.0.0.1
 * that checks the Basic credentials and PIN it was set up with, hands out a token per login and
 * records every request it is given.
 */
public final class LoginServer {
    /** One request as received: its path, Authorization header and JSON body. */
    public static final class Request {
        public final String path;
        public final String authorization;
        public final JSONObject body;

        Request(String path, String authorization, JSONObject body) {
            this.path = path;
            this.authorization = authorization;
            this.body = body;
        }
    }

    public final List<Request> requests = new ArrayList<>();
    private final String credentials;
    private final String pin;
    private final Map<String, String> tokens = new HashMap<>();
    private final HttpServer http;

    public LoginServer(String id, String password, String pin) throws IOException {
        this.credentials = "Basic " + Base64.getEncoder().encodeToString((id + ":" + password).getBytes(StandardCharsets.UTF_8));
        this.pin = pin;
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        this.http.createContext("/", this::handle);
        this.http.start();
    }

    /** The base URL that relative request paths are resolved against. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int code = 200;
        JSONObject reply = new JSONObject();
        try {
            JSONObject body = new JSONObject(text);
            requests.add(new Request(path, authorization, body));
            String requestData = body.optString("requestData");
            if (path.endsWith("/login/v1") && credentials.equals(authorization)) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, requestData);
                reply.put("status", "SUCCESS").put("token", token).put("requestData", requestData);
            } else if (path.endsWith("/confirm/v1") && requestData.equals(tokens.get(body.optString("token"))) && pin.equals(body.optString("pin"))) {
                tokens.remove(body.optString("token"));
                reply.put("status", "SUCCESS").put("referenceId", UUID.randomUUID().toString()).put("requestData", requestData);
            } else {
                code = 401;
                reply.put("status", "FAILED").put("message", path.endsWith("/confirm/v1") ? "Invalid PIN" : "Invalid credentials");
            }
        } catch (JSONException e) {
            code = 400;
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
