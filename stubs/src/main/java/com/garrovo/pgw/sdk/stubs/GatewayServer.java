// Stand-in for the payment gateway server, which can't be had here. A small HTTPS server on
// 127.0.0.1:443 (the gateway hosts are mapped there by gateway.hosts) that answers the SDK's
// eleven POST endpoints under /payment/4.3/ with JSON in the shape of the SDK's response models,
// computed from each request. Its certificate is the one 001 ships in gateway.pem; its key is
// gateway.p12 beside this file. It reports no payment as completed unless a test calls complete().
package com.garrovo.pgw.sdk.stubs;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GatewayServer implements AutoCloseable {
    public static final String BASE_PATH = "/payment/4.3/";
    private static final char[] KEY_PASSWORD = "gateway".toCharArray();
    private static final String[] CLIENT_HEADERS = {
        "X-PGW-Client-Type", "X-PGW-Client-Version", "X-PGW-Client-ID", "X-PGW-Client-OS"
    };

    /** A request as the server received it. */
    public static final class Received {
        public final Headers headers;
        public final String body;

        Received(Headers headers, String body) {
            this.headers = headers;
            this.body = body;
        }
    }

    private static final class Reply {
        final int status;
        final String contentType;
        final String body;

        Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private final HttpsServer server;
    private final Map<String, List<Received>> received = new ConcurrentHashMap<>();
    private final Map<String, String> paidChannels = new ConcurrentHashMap<>();
    private final Set<String> completed = ConcurrentHashMap.newKeySet();
    private final AtomicReference<Reply> nextReply = new AtomicReference<>();

    private GatewayServer(HttpsServer server) {
        this.server = server;
    }

    public static GatewayServer start() throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream stream = GatewayServer.class.getResourceAsStream("gateway.p12")) {
            keyStore.load(stream, KEY_PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, KEY_PASSWORD);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        GatewayServer gateway = new GatewayServer(server);
        server.createContext(BASE_PATH, gateway::handle);
        server.start();
        return gateway;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Marks the payment of this token as completed, as the bank would. */
    public void complete(String paymentToken) {
        completed.add(paymentToken);
    }

    /** The next request, whatever it is, gets this reply instead of its own; a null type sends none. */
    public void replyNext(int status, String contentType, String body) {
        nextReply.set(new Reply(status, contentType, body));
    }

    /** The requests received on an endpoint, such as "Payment", oldest first. */
    public List<Received> received(String endpoint) {
        return received.getOrDefault(endpoint, new CopyOnWriteArrayList<>());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.computeIfAbsent(endpoint, key -> new CopyOnWriteArrayList<>())
                .add(new Received(exchange.getRequestHeaders(), body));

        Reply reply = nextReply.getAndSet(null);
        if (reply == null) {
            reply = answer(exchange, endpoint, body);
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        // -1 sends an empty body as Content-Length: 0; 0 would mean a chunked one.
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Reply json(int status, JSONObject body) {
        return new Reply(status, "application/json; charset=UTF-8", body.toString());
    }

    private static JSONObject result(String code, String description) throws JSONException {
        return new JSONObject().put("respCode", code).put("respDesc", description);
    }

    private Reply answer(HttpExchange exchange, String endpoint, String body) {
        try {
            Headers headers = exchange.getRequestHeaders();
            if (!"POST".equals(exchange.getRequestMethod())) {
                return json(405, result("9001", "Only POST is served."));
            }
            String apiType = headers.getFirst("X-PGW-API-Type");
            if (!"CORE".equals(apiType) && !"UI".equals(apiType)) {
                return json(401, result("9002", "X-PGW-API-Type is missing or unknown."));
            }
            for (String name : CLIENT_HEADERS) {
                String value = headers.getFirst(name);
                if (value == null || value.isEmpty()) {
                    return json(401, result("9002", name + " is missing."));
                }
            }
            JSONObject request;
            try {
                request = new JSONObject(body);
            } catch (JSONException e) {
                return json(200, result("9004", "The request is not readable: " + e.getMessage()));
            }
            String token = request.optString("paymentToken");
            if (token.isEmpty() && !"initialization".equals(endpoint)) {
                return json(200, result("9005", "paymentToken is required."));
            }
            JSONObject response = respond(endpoint, token, request, uiBaseUrl(headers.getFirst("Host")));
            return response == null ? json(404, result("9003", "No endpoint " + endpoint + "."))
                    : json(200, response.put("paymentToken", token));
        } catch (JSONException e) {
            return json(500, new JSONObject());
        }
    }

    /** The UI host is the API host with "-ui" after its first label, as in APIEnvironment. */
    private static String uiBaseUrl(String host) {
        String name = host == null ? "sandbox-pgw.gateway.example" : host.replaceFirst(":\\d+$", "");
        int dot = name.indexOf('.');
        return "https://" + name.substring(0, dot) + "-ui" + name.substring(dot) + "/";
    }

    private static JSONObject channel(int sequenceNo, String code, String name) throws JSONException {
        return new JSONObject().put("sequenceNo", sequenceNo).put("code", code).put("name", name);
    }

    private JSONObject respond(String endpoint, String token, JSONObject request, String uiBaseUrl)
            throws JSONException {
        switch (endpoint) {
            case "PaymentOption":
                return result("0000", "Success").put("channelCategories", new JSONArray()
                        .put(channel(1, "GCARD", "Global Card Payment"))
                        .put(channel(2, "QR", "QR Payment")));
            case "paymentOptionDetails": {
                String category = request.optString("categoryCode");
                String group = request.optString("groupCode");
                if (category.isEmpty() || group.isEmpty()) {
                    return result("9006", "categoryCode and groupCode are required.");
                }
                return result("0000", "Success").put("categoryCode", category).put("groupCode", group)
                        .put("name", group).put("channels", new JSONArray().put(new JSONObject()
                                .put("sequenceNo", 1).put("name", group + " channel")))
                        .put("totalChannel", 1);
            }
            case "Payment": {
                JSONObject payment = request.optJSONObject("payment");
                String channelCode = payment == null || payment.optJSONObject("code") == null ? ""
                        : payment.getJSONObject("code").optString("channelCode");
                if (channelCode.isEmpty()) {
                    return result("9007", "payment.code.channelCode is required.");
                }
                paidChannels.put(token, channelCode);
                return result("1001", "Redirect to authenticate the transaction.")
                        .put("channelCode", channelCode).put("type", "redirect")
                        .put("data", uiBaseUrl + "payment/4.1/#/info/" + token);
            }
            case "transactionStatus": {
                String channelCode = paidChannels.get(token);
                if (channelCode == null) {
                    return result("2002", "Transaction not found.");
                }
                return (completed.contains(token) ? result("2000", "Transaction is completed.")
                        : result("2001", "Transaction is in progress.")).put("channelCode", channelCode);
            }
            case "cancelTransaction":
                if (completed.contains(token)) {
                    return result("4001", "A completed transaction can't be cancelled.");
                }
                return result("0000", "The transaction is cancelled.");
            case "customerTokenInfo":
                return result("0000", "Success").put("customerToken", new JSONArray());
            case "exchangeRate": {
                String bin = request.optString("bin");
                return result("0000", "Success").put("providerCode", "STANDIN")
                        .put("expire", System.currentTimeMillis() / 1000 + 600)
                        .put("fxRates", new JSONArray().put(new JSONObject().put("sequenceNo", 1)
                                .put("id", bin.isEmpty() ? "none" : bin).put("currencyCode", "USD")));
            }
            case "userPreference":
                return result("0000", "Success").put("user", new JSONObject()
                        .put("preference", new JSONObject().put("locale", request.optString("locale"))));
            case "initialization":
                return result("0000", "Success").put("initialization", new JSONObject().put("locale",
                        new JSONArray().put(new JSONObject().put("code", request.optString("locale")))));
            case "paymentNotification":
                return result("0000", "A notification goes to " + request.optString("platform") + " "
                        + request.optString("recipientID") + ".");
            case "loyaltyPointInfo":
                if (request.optString("securePayToken").isEmpty()) {
                    return result("9008", "securePayToken is required.");
                }
                return result("0000", "Success").put("providerID", request.optString("providerID"))
                        .put("referenceID", request.optString("referenceID"));
            default:
                return null;
        }
    }
}
