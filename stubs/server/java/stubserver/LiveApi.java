// Stand-in for the shop's server (test/dev use only): the main stack's endpoints of one area (issue 20).
package stubserver;

import stubserver.ShopServer.Routes;
import stubserver.ShopServer.Stack;

/** Endpoints of this area; its own state is data.json section "live" (see Store#section). */
final class LiveApi {
    private final Store s;
    private final MainApi main;

    private LiveApi(Store s, MainApi main) {
        this.s = s;
        this.main = main;
    }

    static void register(Routes rt, Store s, MainApi main) {
        LiveApi a = new LiveApi(s, main);
    }
}
