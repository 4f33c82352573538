// Stand-in for the app's three servers (the ad configuration, the theme-video list and the
// background-image list), which nobody has here. JDK only; run from the project root with
//   java stubs/server/StubServer.java [port]
// It listens on 127.0.0.1 (port 8765 by default) and serves, from the files beside it:
//   GET  /ads.txt           the ad configuration, key$value#key$value...
//   GET  /privacy.html      the privacy-policy page
//   POST /list              form field package=<folder>: {"data":{"posts":[{"file_name":"<url>"}...]}}
//                           listing the files of content/<folder>/
//   GET  /files/<folder>/<name>  one of those files
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class StubServer {
    static Path root;
    static int port;

    public static void main(String[] args) throws IOException {
        port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        root = Paths.get(System.getProperty("stub.root", "stubs/server"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ads.txt", exchange -> sendFile(exchange, root.resolve("ads.txt"), "text/plain"));
        server.createContext("/privacy.html", exchange -> sendFile(exchange, root.resolve("privacy.html"), "text/html"));
        server.createContext("/list", StubServer::list);
        server.createContext("/files/", exchange -> {
            Path file = root.resolve("content").resolve(exchange.getRequestURI().getPath().substring("/files/".length())).normalize();
            sendFile(exchange, file.startsWith(root.resolve("content")) ? file : root.resolve("missing"), "application/octet-stream");
        });
        server.start();
        System.out.println("stub server on http://127.0.0.1:" + port);
    }

    static void list(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String folder = null;
        for (String field : form.split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && URLDecoder.decode(pair[0], StandardCharsets.UTF_8).equals("package")) {
                folder = URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
            }
        }
        Path dir = folder == null ? null : root.resolve("content").resolve(folder).normalize();
        if (!"POST".equals(exchange.getRequestMethod()) || dir == null || !dir.startsWith(root.resolve("content")) || !Files.isDirectory(dir)) {
            send(exchange, 404, "{\"error\":\"unknown package\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        String posts;
        try (Stream<Path> files = Files.list(dir)) {
            String base = "http://127.0.0.1:" + port + "/files/" + dir.getFileName() + "/";
            posts = files.filter(Files::isRegularFile).map(p -> p.getFileName().toString()).sorted()
                    .map(name -> "{\"file_name\":\"" + base + name + "\"}").collect(Collectors.joining(","));
        }
        send(exchange, 200, ("{\"data\":{\"posts\":[" + posts + "]}}").getBytes(StandardCharsets.UTF_8), "application/json");
    }

    static void sendFile(HttpExchange exchange, Path file, String type) throws IOException {
        if (Files.isRegularFile(file)) {
            send(exchange, 200, Files.readAllBytes(file), type);
        } else {
            send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
