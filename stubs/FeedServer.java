/*
 * Stand-in for the app's own feed server (http://203.0.113.10:8080/IPLCricket/), which cannot be had.
 * It answers POST and GET for /IPLCricket/<name> with the file of that name from a folder of feeds
 * (the sample feeds in stubs/ unless told another), and 404 for a file it lacks.
 * Run it with: java stubs/FeedServer.java [port] [folder]    (default 8080 and stubs)
 * Then start the app with -Dipl.server=http://127.0.0.1:<port>/IPLCricket/
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FeedServer {

	/** Serves the feeds of folder on 127.0.0.1:port (0 picks a free port) and returns the running server. */
	public static HttpServer start(int port, Path folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/IPLCricket/", exchange -> {
			String name = exchange.getRequestURI().getPath().substring("/IPLCricket/".length());
			Path file = folder.resolve(name);
			exchange.getRequestBody().readAllBytes();
			if (!Files.isRegularFile(file)) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			byte[] body = Files.readAllBytes(file);
			exchange.getResponseHeaders().set("Content-Type", (name.endsWith(".jsp") ? "text/html" : "text/xml") + "; charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		Path folder = Paths.get(args.length > 1 ? args[1] : "stubs");
		start(port, folder);
		System.out.println("Feeds of " + folder.toAbsolutePath() + " at http://127.0.0.1:" + port + "/IPLCricket/");
	}
}
