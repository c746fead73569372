package welriza.main;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * Test helpers: a download server on loopback, and lookups of the windows the code opens.
 */
public class Helpers {

    // Serves the given bodies by path (e.g. "/music/arrakis.ogg"), 404 for the rest, and points
    // welriza.url at it.
    public static HttpServer serve(final Map<String, byte[]> files) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {

            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = files.get(exchange.getRequestURI().getPath());
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                }
                exchange.close();
            }
        });
        server.start();
        System.setProperty("welriza.url", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    // Returns once the Swing thread has run everything queued before this call.
    public static void waitForSwing() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {

            @Override
            public void run() {
            }
        });
    }

    public static Frame frame(String title) {
        for (Frame frame : Frame.getFrames()) {
            if (frame.getTitle().equals(title)) return frame;
        }
        return null;
    }

    public static <T> T find(Container container, Class<T> type) {
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) return type.cast(child);
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
