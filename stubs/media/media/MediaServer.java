/*
 * Stand-in for the media server of the gallery photos and the YouTube thumbnails, which can't be
 * reached here. A small local HTTP server: each image URL (.jpg, .jpeg, .png) gets an image made
 * for its path, anything else 404. The app's JVM reaches it as its HTTP proxy
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so the URLs in the code stay.
 * Start: java stubs/media/media/MediaServer.java PORT
 */
package media;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Locale;

import javax.imageio.ImageIO;

public final class MediaServer {

    public static final int WIDTH = 120;
    public static final int HEIGHT = 90;

    private MediaServer() {}

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", MediaServer::answer);
        server.start();
        return server;
    }

    /** The colour of the image made for a path (opaque RGB). */
    public static int colour(String path) {
        return 0xff000000 | (path.hashCode() & 0xffffff);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String lower = path.toLowerCase(Locale.ROOT);
        String format = lower.endsWith(".png") ? "png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "jpg" : null;
        if (format == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(colour(path)));
            g.fillRect(0, 0, WIDTH, HEIGHT);
            g.dispose();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            ImageIO.write(image, format, body);
            exchange.getResponseHeaders().set("Content-Type", "image/" + (format.equals("jpg") ? "jpeg" : "png"));
            exchange.sendResponseHeaders(200, body.size());
            exchange.getResponseBody().write(body.toByteArray());
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("Media stand-in on 127.0.0.1:" + args[0]);
    }
}
