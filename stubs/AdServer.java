// Stand-in for the ad server, an outside service. Run: java stubs/AdServer.java PORT FILE
// Answers type=banner with FILE's lines in turn ({} when it has none); prints every other query (the click reports).
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class AdServer {
    public static void main(String[] args) throws Exception {
        List<String> banners = Files.readAllLines(Path.of(args[1]));
        int[] next = {0};
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            byte[] body = new byte[0];
            if ("type=banner".equals(query)) {
                body = (banners.isEmpty() ? "{}" : banners.get(next[0]++ % banners.size())).getBytes("UTF-8");
            } else {
                System.out.println(query);
            }
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
