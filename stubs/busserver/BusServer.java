package busserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Small working stand-in for the bus server behind ServerURL.IP_MAIN, which can't be had here. On
 * 127.0.0.1 it answers the one request the app makes, the list of all lines with their times, with
 * the JSON array in a data file (lines.json beside this file).
 */
public class BusServer {
    private final HttpServer server;

    public BusServer(int port, final Path lines) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/WifiBusInterface/transfer/line!getAllLineTime.action", exchange -> {
            byte[] body = Files.readAllBytes(lines);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
