// Stand-in for the catalogue backend the app syncs from (brands, device types, remotes, IR keys).
// A small HTTP server on a free port of this machine serving the API from its own data file
// (catalogue.json next to this file): GET <endpoint>?key=..&tbl=all|RemoteKeys[&date=..][&rids=..]
// [&published=1][&rkeys=0|1][&format=0][&ver=..][&isTestKey=..]. A wrong key gets 401.
// Run: java backend.CatalogueServer [catalogue.json]; it prints the URL to give the app as its
// base URL (remote config "remote_API_URL").
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CatalogueServer {
    public static final String DEFAULT_DATA = "stubs/backend/catalogue.json";

    private final HttpServer server;
    private final JsonObject catalogue;
    private final String key;
    private final String endpoint;

    private CatalogueServer(File data) throws IOException {
        try (Reader reader = Files.newBufferedReader(data.toPath(), StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        }
        key = catalogue.get("key").getAsString();
        endpoint = catalogue.get("endpoint").getAsString();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public static CatalogueServer start(File data) throws IOException {
        CatalogueServer catalogueServer = new CatalogueServer(data);
        catalogueServer.server.start();
        return catalogueServer;
    }

    /** The full endpoint URL, the value the app's base-URL setting takes. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + endpoint;
    }

    /** The key the server accepts. */
    public String key() {
        return key;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, error("method not allowed"));
                return;
            }
            if (!endpoint.equals(exchange.getRequestURI().getPath())) {
                answer(exchange, 404, error("not found"));
                return;
            }
            Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
            if (!key.equals(params.get("key"))) {
                answer(exchange, 401, error("invalid key"));
                return;
            }
            if (params.containsKey("format") && !"0".equals(params.get("format"))) {
                answer(exchange, 400, error("unsupported format"));
                return;
            }
            boolean published = "1".equals(params.get("published"));
            String date = params.get("date");
            JsonArray remotes = select(catalogue.getAsJsonArray("Remotes"), published, date);
            JsonObject body = new JsonObject();
            String table = params.get("tbl");
            if ("all".equals(table)) {
                body.add("Companies", select(catalogue.getAsJsonArray("Companies"), published, null));
                body.add("DeviceTypes", select(catalogue.getAsJsonArray("DeviceTypes"), published, null));
                body.add("Remotes", remotes);
                if ("1".equals(params.get("rkeys"))) {
                    body.add("RemoteKeys", keysOf(remotes, null, published, "RemoteKeys"));
                }
            } else if ("RemoteKeys".equals(table)) {
                String rids = params.get("rids");
                Set<String> wanted = new HashSet<>(Arrays.asList(rids == null ? new String[0] : rids.split(",")));
                // isTestKey=1 asks for the test keys, the few keys the test-remote screen tries.
                String set = "1".equals(params.get("isTestKey")) ? "TestKeys" : "RemoteKeys";
                body.add("RemoteKeys", keysOf(remotes, wanted, published, set));
            } else {
                answer(exchange, 400, error("unknown table"));
                return;
            }
            answer(exchange, 200, body);
        } finally {
            exchange.close();
        }
    }

    /** Rows that are active when only published rows are asked for, and changed after date. */
    private static JsonArray select(JsonArray rows, boolean published, String date) {
        JsonArray out = new JsonArray();
        for (JsonElement row : rows) {
            JsonObject object = row.getAsJsonObject();
            if (published && !"1".equals(object.get("isActive").getAsString())) {
                continue;
            }
            if (date != null && !date.isEmpty() && object.has("LastUpdated")
                    && object.get("LastUpdated").getAsString().compareTo(date) <= 0) {
                continue;
            }
            out.add(object);
        }
        return out;
    }

    /** The keys (of the given set) of the given remotes, limited to the RIDs in wanted when it is not null. */
    private JsonArray keysOf(JsonArray remotes, Set<String> wanted, boolean published, String set) {
        Set<String> rids = new HashSet<>();
        for (JsonElement remote : remotes) {
            String rid = remote.getAsJsonObject().get("RID").getAsString();
            if (wanted == null || wanted.contains(rid)) {
                rids.add(rid);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement key : select(catalogue.getAsJsonArray(set), published, null)) {
            if (rids.contains(key.getAsJsonObject().get("RID").getAsString())) {
                out.add(key);
            }
        }
        return out;
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return body;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void answer(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        CatalogueServer catalogueServer = start(new File(args.length > 0 ? args[0] : DEFAULT_DATA));
        System.out.println(catalogueServer.url());
    }
}
