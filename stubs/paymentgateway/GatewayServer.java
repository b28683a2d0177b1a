/*
 * Stand-in for the card payment gateway that com.cybefen.sdk talks to (a billing service, not rebuilt):
 * a small HTTP server on 127.0.0.1. It opens a session for the card form (InitiateSession) and lists its
 * payment methods (InitiatePayment), but takes no payment: every other call (execute, status, callback)
 * is answered 400 with IsSuccess false and the message "Payment declined", which the SDK hands to the app
 * as a failure. It has no switch to paid; a test may subclass it and answer the payment calls itself
 * (answer(path, request)).
 *
 * Use: GatewayServer gateway = GatewayServer.start(0); System.setProperty("payment.url", gateway.url());
 * ... gateway.stop();  or standalone: java ... paymentgateway.GatewayServer [port].
 */
package paymentgateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class GatewayServer {

    private HttpServer server;

    public static GatewayServer start(int port) throws IOException {
        return new GatewayServer().listen(port);
    }

    /** Serves this gateway on [port] (0 = any free port). */
    public GatewayServer listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String request;
        try (InputStream body = exchange.getRequestBody()) {
            request = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject data = answer(exchange.getRequestURI().getPath(), request);
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", data != null);
        answer.addProperty("Message", data != null ? "" : "Payment declined");
        answer.add("Data", data);
        send(exchange, data != null ? 200 : 400, answer);
    }

    /** The Data of the answer to a call, or null when the gateway declines it. */
    protected JsonObject answer(String path, String request) {
        JsonObject data = new JsonObject();
        if (path.endsWith("InitiateSession")) {
            data.addProperty("SessionId", UUID.randomUUID().toString());
            data.addProperty("CountryCode", "KWT");
        } else if (path.endsWith("InitiatePayment")) {
            JsonObject method = new JsonObject();
            method.addProperty("PaymentMethodId", 1);
            method.addProperty("PaymentMethodEn", "KNET");
            method.addProperty("ImageUrl", url() + "knet.png");
            JsonArray methods = new JsonArray();
            methods.add(method);
            data.add("PaymentMethods", methods);
        } else {
            return null;
        }
        return data;
    }

    private static void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        GatewayServer gateway = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("payment gateway stand-in at " + gateway.url());
    }
}
