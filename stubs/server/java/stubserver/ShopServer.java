// Stand-in for the shop's server (test/dev use only). Not the real backend; keeps everything in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in HTTP server for both app stacks, on the JDK's com.sun.net.httpserver.
 *
 * <p>Each start loads a fresh copy of the seed data (see {@link Store#load()}), so two instances never
 * share state.
 *
 * <p>Routing is by path suffix: a request matches a route when its path ends with the route's path
 * (the longest match wins), so any host prefix works, e.g. http://127.0.0.1:PORT/bd + a URLManager
 * path, or http://127.0.0.1:PORT/ + "user/login". Each route belongs to one stack, which decides the
 * envelope:
 * <ul>
 *   <li>{@link Stack#CUSTOMER} (com.fennenix.customer): {"errCode":0,"errMsg":"success","data":...};
 *       errors: errCode 500 + errMsg, 4002 for a missing/expired token (header "token").</li>
 *   <li>{@link Stack#MAIN} (cn.com.belrofen): {"code":200,"message":"成功","data":...};
 *       errors: 500 + message, 401 not logged in (header "Authorization", the raw token),
 *       10001 password changed since the token was issued.</li>
 * </ul>
 * The version check ".../rest/v/103-&lt;versionName&gt;-official-android" is called by both stacks
 * with the same body shape {code,message,data}; {@link MainApi#stackOf} decides which version record
 * answers (header "appType" = main stack).
 */
public final class ShopServer {

    enum Stack { CUSTOMER, MAIN }

    /** Returns the "data" of the envelope (any Gson-serialisable value), or throws ApiError. */
    interface Handler {
        Object handle(Req r) throws ApiError;
    }

    /** The route table: the extension point. Add a route here or in CustomerApi/MainApi.register. */
    static final class Routes {
        private record Route(Stack stack, String suffix, Pattern pattern, boolean raw, Handler h) { }

        private final List<Route> list = new ArrayList<>();

        /** Path suffix, e.g. "/open/api/.../user/login" or "user/login". */
        void add(Stack stack, String path, Handler h) {
            list.add(new Route(stack, path, null, false, h));
        }

        /** Regex found in the path; group 1, if any, becomes Req.pathArg. */
        void addPattern(Stack stack, String regex, Handler h) {
            list.add(new Route(stack, null, Pattern.compile(regex), false, h));
        }

        /** The handler returns the whole body; the stack only decides how errors look. */
        void addRaw(Stack stack, String regex, Handler h) {
            list.add(new Route(stack, null, Pattern.compile(regex), true, h));
        }

        Route find(Req r) {
            Route best = null;
            for (Route rt : list) {
                if (rt.suffix == null || !r.path.endsWith(rt.suffix)) continue;
                int cut = r.path.length() - rt.suffix.length();
                boolean boundary = rt.suffix.startsWith("/") || cut == 0 || r.path.charAt(cut - 1) == '/';
                if (boundary && (best == null || rt.suffix.length() > best.suffix.length())) best = rt;
            }
            if (best != null) return best;
            for (Route rt : list) {
                if (rt.pattern == null) continue;
                Matcher m = rt.pattern.matcher(r.path);
                if (m.find()) {
                    if (m.groupCount() >= 1) r.pathArg = m.group(1);
                    return rt;
                }
            }
            return null;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Routes routes = new Routes();
    private volatile boolean verbose;

    private ShopServer(int port) throws IOException {
        store = Store.load();
        CustomerApi.register(routes, store);
        Analysis.register(routes, store);
        MainApi.register(routes, store);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts on 127.0.0.1:port (0 = any free port), freshly seeded from data.json. */
    public static ShopServer start(int port) {
        try {
            ShopServer s = new ShopServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ShopServer s = start(port);
        s.verbose = true;
        System.out.println("stub shop server on http://127.0.0.1:" + s.port() + "/");
    }

    private void serve(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(),
                ex.getRequestHeaders(), body);
        Routes.Route rt = routes.find(r);
        Stack stack = rt != null ? rt.stack : (r.path.contains("/open/api/") ? Stack.CUSTOMER : Stack.MAIN);
        int status = 200;
        Object out;
        try {
            if (rt == null) throw new ApiError(ApiError.NOT_FOUND, "接口不存在: " + r.path);
            Object data;
            synchronized (store) {
                data = rt.h.handle(r);
            }
            out = rt.raw ? data : envelope(stack, 0, null, data);
        } catch (ApiError e) {
            if (e.code == ApiError.NOT_FOUND) status = 404;
            out = envelope(stack, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = envelope(stack, 500, "服务器内部错误: " + e, null);
        }
        if (out instanceof byte[] file) {   // a raw route's file (e.g. a PDF)
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(status, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        if (verbose) {
            String text = GSON.toJson(out);
            System.out.println(r.method + " " + r.path + " " + r.params + " -> " + status + " "
                    + (text.length() > 200 ? text.substring(0, 200) + "..." : text));
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** code 0 means success; the stack's own success code is filled in here. */
    static JsonObject envelope(Stack stack, int code, String message, Object data) {
        JsonObject o = new JsonObject();
        if (stack == Stack.CUSTOMER) {
            o.addProperty("errCode", code);
            o.addProperty("errMsg", code == 0 ? "success" : message);
        } else {
            o.addProperty("code", code == 0 ? 200 : code);
            o.addProperty("message", code == 0 ? "成功" : message);
        }
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return o;
    }
}
