// Stand-in for the Places autocomplete web service: answers <path>/place/autocomplete/json?input=... with the names in places.txt that contain the input, case ignored.
package places;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;

/**
 * Serves each request as one JSON object whose predictions array holds only description entries,
 * in file order; unlike the Places web service, no key is checked and the reply has no status
 * field, and a missing input or other path gives 404 without a body.
 */
public final class PlacesAutocompleteServer {
    // Listens on 127.0.0.1 at port (0: a free one); reads the list relative to the project folder.
    public static HttpServer start(int port) throws IOException {
        final List<String> places = Files.readAllLines(Paths.get("stubs/places/places.txt"), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String input = null;
            String query = exchange.getRequestURI().getRawQuery();
            for (String param : query == null ? new String[0] : query.split("&")) {
                if (param.startsWith("input=")) {
                    input = URLDecoder.decode(param.substring(6), "UTF-8").toLowerCase(Locale.ROOT);
                }
            }
            if (input == null || !exchange.getRequestURI().getPath().endsWith("/place/autocomplete/json")) {
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
                exchange.close();
                return;
            }
            StringBuilder json = new StringBuilder("{\"predictions\":[");
            for (String place : places) {
                if (place.toLowerCase(Locale.ROOT).contains(input)) {
                    json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append("{\"description\":\"")
                            .append(place.replace("\\", "\\\\").replace("\"", "\\\"")).append("\"}");
                }
            }
            byte[] body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
