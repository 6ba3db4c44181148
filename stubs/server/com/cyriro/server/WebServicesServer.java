// Replacement for the tutor web service and the app-versions service (not to be had here): a small
// JSON HTTP server on localhost. GET /tutors lists the tutors of its data file, POST
// /tutors/{id}/contact checks the tutor and the fields and records the message, GET /versions lists
// the app versions of its data file.
package com.cyriro.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebServicesServer {
  public static final Path TUTORS = Paths.get("stubs/server/tutors.json");
  public static final Path VERSIONS = Paths.get("stubs/server/versions.json");
  private static final String[] CONTACT_FIELDS = {"firstName", "lastName", "email", "phone", "zip"};

  public final List<JSONObject> messages = new CopyOnWriteArrayList<>();
  private final HttpServer server;
  private final String tutors;
  private final String versions;

  /** Serves the given data files on a free localhost port until {@link #stop}. */
  public WebServicesServer(Path tutors, Path versions) throws IOException {
    this.tutors = new String(Files.readAllBytes(tutors), StandardCharsets.UTF_8);
    this.versions = new String(Files.readAllBytes(versions), StandardCharsets.UTF_8);
    server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public String url() {
    return "http://localhost:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    String method = exchange.getRequestMethod();
    try {
      if (method.equals("GET") && path.equals("/tutors")) {
        send(exchange, 200, tutors);
      } else if (method.equals("GET") && path.equals("/versions")) {
        send(exchange, 200, versions);
      } else if (method.equals("POST") && path.matches("/tutors/[^/]+/contact")) {
        contact(exchange, path.split("/")[2]);
      } else {
        send(exchange, 404, error("Not found: " + method + " " + path));
      }
    } catch (JSONException e) {
      send(exchange, 400, error("Malformed request: " + e.getMessage()));
    }
  }

  private void contact(HttpExchange exchange, String tutorId) throws IOException, JSONException {
    JSONArray all = new JSONArray(tutors);
    boolean found = false;
    for (int i = 0; i < all.length(); i++) found |= all.getJSONObject(i).getString("id").equals(tutorId);
    if (!found) {
      send(exchange, 404, error("No tutor found with id " + tutorId + "."));
      return;
    }
    JSONObject message = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    for (String field : CONTACT_FIELDS) {
      if (message.optString(field).trim().isEmpty()) {
        send(exchange, 400, error("The field " + field + " is required."));
        return;
      }
    }
    messages.add(message.put("tutorId", tutorId));
    send(exchange, 200, new JSONObject().put("ok", true).toString());
  }

  private static String error(String message) {
    try {
      return new JSONObject().put("error", message).toString();
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void send(HttpExchange exchange, int status, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
