/*
 * Stand-in for the card payment gateway that com.cybefen.sdk talks to (a billing service, not rebuilt):
 * a small HTTP server on 127.0.0.1. It takes no payment: every call (initiate payment, session, execute,
 * status, callback) is answered 400 with IsSuccess false and the message "Payment declined", which the SDK
 * hands to the app as a failure. Only a test may call markPaid(): the gateway then answers as one that took
 * the payment (a session, its payment methods, a new invoice, and the invoice's status with a transaction
 * whose TransactionStatus is the gateway's own spelling "Succss").
 *
 * Use: GatewayServer gateway = GatewayServer.start(0); System.setProperty("payment.url", gateway.url());
 * ... gateway.stop();  or standalone: java ... paymentgateway.GatewayServer [port].
 */
package paymentgateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class GatewayServer {

    private final HttpServer server;
    private final AtomicInteger invoices = new AtomicInteger(1000);
    private volatile boolean paid;

    private GatewayServer(HttpServer server) {
        this.server = server;
    }

    public static GatewayServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        GatewayServer gateway = new GatewayServer(server);
        server.createContext("/", gateway::answer);
        server.start();
        return gateway;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** For tests only: from now on the gateway answers as one that took the payment. */
    public void markPaid() {
        paid = true;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String request;
        try (InputStream body = exchange.getRequestBody()) {
            request = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", paid);
        answer.addProperty("Message", paid ? "" : "Payment declined");
        answer.add("Data", paid ? paidData(exchange.getRequestURI().getPath(), request) : null);
        send(exchange, paid ? 200 : 400, answer);
    }

    private JsonObject paidData(String path, String request) {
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
        } else if (path.endsWith("ExecutePayment")) {
            int invoice = invoices.incrementAndGet();
            data.addProperty("InvoiceId", invoice);
            data.addProperty("IsDirectPayment", false);
            data.addProperty("PaymentURL", url() + "pay/" + invoice);
        } else if (path.endsWith("GetPaymentStatus")) {
            String invoice = JsonParser.parseString(request).getAsJsonObject().get("Key").getAsString();
            JsonObject transaction = new JsonObject();
            transaction.addProperty("PaymentId", "P" + invoice);
            transaction.addProperty("TransactionStatus", "Succss");
            JsonArray transactions = new JsonArray();
            transactions.add(transaction);
            data.addProperty("InvoiceId", invoice);
            data.addProperty("InvoiceStatus", "Paid");
            data.add("InvoiceTransactions", transactions);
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
