// Stand-in for the currency-rate API that util.Conversions calls (GET latest?apikey=...). It is
// not the real service: it answers "latest" with the rates read from a data file (by default
// stubs/rates.json), wrapped as {"data": {...}}, the shape api.models.Rates is read from.
package ratesserver;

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
import java.nio.file.Paths;

public final class RatesServer {

    private RatesServer() {
    }

    /**
     * Starts the server: args are the port (8089 when left out) and the rates file.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path rates = Paths.get(args.length > 1 ? args[1] : "stubs/rates.json");
        HttpServer server = create(port, rates);
        server.start();
        System.out.println("Rate server on http://127.0.0.1:" + server.getAddress().getPort() + "/ serving " + rates);
    }

    /**
     * A server bound to 127.0.0.1 on the port (0 for a free one), not yet started.
     */
    public static HttpServer create(int port, Path ratesFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/latest", exchange -> {
            try (exchange) {
                if (!"GET".equals(exchange.getRequestMethod())) {
                    reply(exchange, 405, "{\"message\":\"Method not allowed\"}");
                } else if (apiKey(exchange) == null) {
                    reply(exchange, 401, "{\"message\":\"No API key found in request\"}");
                } else {
                    String rates = new String(Files.readAllBytes(ratesFile), StandardCharsets.UTF_8);
                    reply(exchange, 200, "{\"data\":" + rates.trim() + "}");
                }
            }
        });
        return server;
    }

    private static String apiKey(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("apikey") && eq < pair.length() - 1) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
