// Stand-in of the cook API server, which can't be reached here: a server on 127.0.0.1 that answers
// category/query, menu/search (by cid or by name, paged) and the ad config from
// stubs/cook-data.json, and serves every image address in its answers as stubs/placeholder.jpg.
package cookserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class CookServer {
    /** Set by a test: the ad config's data entry; with none it answers 500. */
    public static volatile String ads = "ads";
    private static CookServer running;
    private final JsonObject data;
    private final byte[] image = Files.readAllBytes(Paths.get("stubs/placeholder.jpg"));
    private final String base;

    private CookServer() throws IOException {
        data = JsonParser.parseString(Files.readString(Paths.get("stubs/cook-data.json"))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // Starts once per JVM and points RetrofitClient at it.
    public static synchronized void start() throws IOException {
        if (running == null) {
            running = new CookServer();
            System.setProperty("cook.api.url", running.base + "/v1/cook/");
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", UTF_8));
        }
        byte[] body = image;
        if (path.endsWith("/category/query")) {
            body = answer(data.get("categories"));
        } else if (path.endsWith("/menu/search")) {
            body = search(query);
        } else if (path.endsWith("/ad/config") && data.has(ads)) {
            body = data.get(ads).toString().getBytes(UTF_8);
        }
        exchange.sendResponseHeaders(body == image && !path.startsWith("/img/") ? 500 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private byte[] search(Map<String, String> query) {
        int page = Integer.parseInt(query.get("page"));
        int size = Integer.parseInt(query.get("size"));
        JsonArray recipes = data.getAsJsonArray("recipes");
        JsonArray found = new JsonArray();
        for (int i = 0; i < recipes.size(); i++) {
            JsonObject recipe = recipes.get(i).getAsJsonObject();
            if (query.containsKey("cid") ? recipe.getAsJsonArray("ctgIds").contains(new JsonPrimitive(query.get("cid")))
                    : recipe.get("name").getAsString().contains(query.get("name"))) {
                found.add(menu(i, recipe));
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(found.size(), page * size); i++) {
            list.add(found.get(i));
        }
        if (list.size() == 0) {
            return "{\"retCode\":\"20201\",\"msg\":\"查询不到数据\"}".getBytes(UTF_8);
        }
        JsonObject result = new JsonObject();
        result.addProperty("curPage", page);
        result.addProperty("total", found.size());
        result.add("list", list);
        return answer(result);
    }

    // A recipe of the data file in the cook API's shape, its images served here.
    private JsonObject menu(int index, JsonObject source) {
        String menuId = "m" + (index + 1);
        String image = base + "/img/" + menuId;
        JsonArray method = new JsonArray();
        JsonArray steps = source.getAsJsonArray("steps");
        for (int i = 0; i < steps.size(); i++) {
            JsonObject step = new JsonObject();
            step.addProperty("img", image + "-" + (i + 1) + ".jpg");
            step.addProperty("step", (i + 1) + ". " + steps.get(i).getAsString());
            method.add(step);
        }
        JsonObject recipe = new JsonObject();
        recipe.addProperty("img", image + ".jpg");
        recipe.add("title", source.get("name"));
        recipe.add("sumary", source.get("sumary"));
        recipe.addProperty("ingredients", source.get("ingredients").toString());
        recipe.addProperty("method", method.toString());
        JsonObject menu = new JsonObject();
        menu.addProperty("menuId", menuId);
        menu.add("name", source.get("name"));
        menu.add("ctgIds", source.get("ctgIds"));
        menu.addProperty("thumbnail", image + ".jpg");
        menu.add("recipe", recipe);
        return menu;
    }

    private static byte[] answer(JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("retCode", "200");
        answer.addProperty("msg", "success");
        answer.add("result", result);
        return answer.toString().getBytes(UTF_8);
    }
}
